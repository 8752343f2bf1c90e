/*
 * Declares the Dagger component that connects the app's activities and fragments to the objects
 * that NetworkModule provides. Dagger generates an implementation of this interface at build time.
 * Each inject overload fills the @Inject-annotated members of the screen passed to it. Because the
 * component is @Singleton, the Retrofit and ApiService bindings that NetworkModule marks
 * @Singleton are built once per component object and shared by every screen injected through it,
 * while the unscoped header map is rebuilt on each call. A screen must call its overload before it
 * reads any injected member, or those members are still unset.
 */
package com.lorvera.missing.di

import com.lorvera.missing.activities.ActiveSOSAlertActivity
import com.lorvera.missing.activities.ActiverAbonnementActivity
import com.lorvera.missing.activities.AddClueActivity
import com.lorvera.missing.activities.AddVolunteerActivity
import com.lorvera.missing.activities.AlertChatActivity
import com.lorvera.missing.activities.AnimalAdoptionListActivity
import com.lorvera.missing.activities.AnimalDetailsActivity
import com.lorvera.missing.activities.ChatActivity
import com.lorvera.missing.activities.ChooseMemberActivity
import com.lorvera.missing.activities.ClueDetailActivity
import com.lorvera.missing.activities.ContactHistoryActivity
import com.lorvera.missing.activities.ContactsActivity
import com.lorvera.missing.activities.ExplorationDetailActivity
import com.lorvera.missing.activities.ExplorationListActivity
import com.lorvera.missing.activities.ExplorationModeActivity
import com.lorvera.missing.activities.ExplorationReportActivity
import com.lorvera.missing.activities.FaqActivity
import com.lorvera.missing.activities.GuidesActivity
import com.lorvera.missing.activities.IdentityDocumentsActivity
import com.lorvera.missing.activities.InvestigationsActivity
import com.lorvera.missing.activities.InviterContactActivity
import com.lorvera.missing.activities.ItemFoundDetailActivity
import com.lorvera.missing.activities.ItemsFoundActivity
import com.lorvera.missing.activities.LocationFullActivity
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.LostDetailActivity
import com.lorvera.missing.activities.LostMandatesActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.MarkFoundActivity
import com.lorvera.missing.activities.MissingLocationActivity
import com.lorvera.missing.activities.ModeAlertActivity
import com.lorvera.missing.activities.ModifyNumberActivity
import com.lorvera.missing.activities.MyAccountsActivity
import com.lorvera.missing.activities.MyCardsActivity
import com.lorvera.missing.activities.MyCluesActivity
import com.lorvera.missing.activities.MyExplorationsActivity
import com.lorvera.missing.activities.MyItemsFoundActivity
import com.lorvera.missing.activities.MyMandatesActivity
import com.lorvera.missing.activities.MyProfileActivity
import com.lorvera.missing.activities.MyRefugeActivity
import com.lorvera.missing.activities.NewAccountActivity
import com.lorvera.missing.activities.NewAnimalActivity
import com.lorvera.missing.activities.NewCardActivity
import com.lorvera.missing.activities.NewClueActivity
import com.lorvera.missing.activities.NewLostFourActivity
import com.lorvera.missing.activities.NewLostOneActivity
import com.lorvera.missing.activities.NewLostRewardActivity
import com.lorvera.missing.activities.NewLostTwoActivity
import com.lorvera.missing.activities.NewMandateFiveActivity
import com.lorvera.missing.activities.NewMandateFourActivity
import com.lorvera.missing.activities.NewMandateOneAnimalActivity
import com.lorvera.missing.activities.NewMandateOneObjectActivity
import com.lorvera.missing.activities.NewMandateOnePeopleActivity
import com.lorvera.missing.activities.NewMandateOneVehicleActivity
import com.lorvera.missing.activities.NewMandateRewardActivity
import com.lorvera.missing.activities.NewMandateSixActivity
import com.lorvera.missing.activities.NewMandateThreeActivity
import com.lorvera.missing.activities.NewMandateTwoActivity
import com.lorvera.missing.activities.NewObjectFoundActivity
import com.lorvera.missing.activities.NewPasswordActivity
import com.lorvera.missing.activities.NotificationSettingsActivity
import com.lorvera.missing.activities.NumberVerificationActivity
import com.lorvera.missing.activities.ParticipateActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.activities.RegistrationStepOneActivity
import com.lorvera.missing.activities.RegistrationStepTwoActivity
import com.lorvera.missing.activities.SearchActivity
import com.lorvera.missing.activities.SearchInviterActivity
import com.lorvera.missing.activities.SettingsActivity
import com.lorvera.missing.activities.ShelterDetailsActivity
import com.lorvera.missing.activities.ShelterListActivity
import com.lorvera.missing.activities.SolvedDisappearancesActivity
import com.lorvera.missing.activities.SupportMissingActivity
import com.lorvera.missing.activities.TeamMembersActivity
import com.lorvera.missing.activities.TheyTalkAboutUsActivity
import com.lorvera.missing.activities.UserListActivity
import com.lorvera.missing.activities.VolunteerChatActivity
import com.lorvera.missing.activities.VolunteerStatusActivity
import com.lorvera.missing.bottomSheets.InviteBottomSheetFragment
import com.lorvera.missing.fragments.HomeFragment
import com.lorvera.missing.fragments.InvestigationsFragment
import com.lorvera.missing.fragments.MOIFragment
import com.lorvera.missing.fragments.MapFragment
import com.lorvera.missing.fragments.MessagingFragment
import com.lorvera.missing.fragments.PROCHESFragment
import com.lorvera.missing.fragments.SOSAlertFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
interface ApplicationComponent {
    fun inject(activeSOSAlertActivity: ActiveSOSAlertActivity)
    fun inject(activerAbonnementActivity: ActiverAbonnementActivity)
    fun inject(addClueActivity: AddClueActivity)
    fun inject(addVolunteerActivity: AddVolunteerActivity)
    fun inject(alertChatActivity: AlertChatActivity)
    fun inject(animalAdoptionListActivity: AnimalAdoptionListActivity)
    fun inject(animalDetailsActivity: AnimalDetailsActivity)
    fun inject(chatActivity: ChatActivity)
    fun inject(chooseMemberActivity: ChooseMemberActivity)
    fun inject(clueDetailActivity: ClueDetailActivity)
    fun inject(contactHistoryActivity: ContactHistoryActivity)
    fun inject(contactsActivity: ContactsActivity)
    fun inject(explorationDetailActivity: ExplorationDetailActivity)
    fun inject(explorationListActivity: ExplorationListActivity)
    fun inject(explorationModeActivity: ExplorationModeActivity)
    fun inject(explorationReportActivity: ExplorationReportActivity)
    fun inject(faqActivity: FaqActivity)
    fun inject(guidesActivity: GuidesActivity)
    fun inject(identityDocumentsActivity: IdentityDocumentsActivity)
    fun inject(investigationsActivity: InvestigationsActivity)
    fun inject(inviterContactActivity: InviterContactActivity)
    fun inject(itemFoundDetailActivity: ItemFoundDetailActivity)
    fun inject(itemsFoundActivity: ItemsFoundActivity)
    fun inject(locationFullActivity: LocationFullActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(lostDetailActivity: LostDetailActivity)
    fun inject(lostMandatesActivity: LostMandatesActivity)
    /**
     * The overloads differ only by parameter type, so the caller must pass a reference typed as
     * the concrete screen class. A reference typed as a common supertype such as Activity matches
     * no overload and does not compile.
     */
    fun inject(mainActivity: MainActivity)
    fun inject(mandateDetailActivity: MandateDetailActivity)
    fun inject(markFoundActivity: MarkFoundActivity)
    fun inject(missingLocationActivity: MissingLocationActivity)
    fun inject(modeAlertActivity: ModeAlertActivity)
    fun inject(modifyNumberActivity: ModifyNumberActivity)
    fun inject(nyAccountsActivity: MyAccountsActivity)
    fun inject(myCardsActivity: MyCardsActivity)
    fun inject(myCluesActivity: MyCluesActivity)
    fun inject(myExplorationsActivity: MyExplorationsActivity)
    fun inject(myItemsFoundActivity: MyItemsFoundActivity)
    fun inject(myMandatesActivity: MyMandatesActivity)
    fun inject(myProfileActivity: MyProfileActivity)
    /**
     * Unscoped bindings such as NetworkModule's header map are rebuilt on every inject call, so a
     * screen keeps the token and language stored at the moment it was injected. A screen injected
     * while no access token is stored keeps a map without Authorization until it is injected
     * again.
     */
    fun inject(refugeActivity: MyRefugeActivity)
    fun inject(newAccountActivity: NewAccountActivity)
    fun inject(newAnimalActivity: NewAnimalActivity)
    fun inject(newCardActivity: NewCardActivity)
    fun inject(newClueActivity: NewClueActivity)
    fun inject(newLostFourActivity: NewLostFourActivity)
    fun inject(newLostOneActivity: NewLostOneActivity)
    fun inject(newLostRewardActivity: NewLostRewardActivity)
    fun inject(newLostTwoActivity: NewLostTwoActivity)
    fun inject(newMandateFiveActivity: NewMandateFiveActivity)
    fun inject(newMandateFourActivity: NewMandateFourActivity)
    fun inject(newMandateOneAnimalActivity: NewMandateOneAnimalActivity)
    fun inject(newMandateOneObjectActivity: NewMandateOneObjectActivity)
    fun inject(newMandateOnePeopleActivity: NewMandateOnePeopleActivity)
    fun inject(newMandateOneVehicleActivity: NewMandateOneVehicleActivity)
    fun inject(newMandateRewardActivity: NewMandateRewardActivity)
    fun inject(newMandateSixActivity: NewMandateSixActivity)
    fun inject(newMandateThreeActivity: NewMandateThreeActivity)
    fun inject(newMandateTwoActivity: NewMandateTwoActivity)
    fun inject(newObjectFoundActivity: NewObjectFoundActivity)
    fun inject(newPasswordActivity: NewPasswordActivity)
    fun inject(notificationSettingsActivity: NotificationSettingsActivity)
    fun inject(numberVerificationActivity: NumberVerificationActivity)
    fun inject(participateActivity: ParticipateActivity)
    fun inject(queFaireActivity: QueFaireActivity)
    fun inject(registrationStepOneActivity: RegistrationStepOneActivity)
    fun inject(registrationStepTwoActivity: RegistrationStepTwoActivity)
    fun inject(searchActivity: SearchActivity)
    fun inject(searchInviterActivity: SearchInviterActivity)
    fun inject(settingsActivity: SettingsActivity)
    fun inject(shelterDetailsActivity: ShelterDetailsActivity)
    fun inject(shelterListActivity: ShelterListActivity)
    fun inject(solvedDisappearancesActivity: SolvedDisappearancesActivity)
    fun inject(supportMissingActivity: SupportMissingActivity)
    fun inject(teamMembersActivity: TeamMembersActivity)
    fun inject(theyTalkAboutUsActivity: TheyTalkAboutUsActivity)
    fun inject(userListActivity: UserListActivity)
    fun inject(volunteerChatActivity: VolunteerChatActivity)
    fun inject(volunteerStatusActivity: VolunteerStatusActivity)
    /**
     * Fragments and the bottom sheet go through the same component as the activities. When one
     * component object serves both, a fragment and its host activity receive the same Retrofit and
     * ApiService instances.
     */
    fun inject(inviteBottomSheetFragment: InviteBottomSheetFragment)
    fun inject(homeFragment: HomeFragment)
    fun inject(investigationsFragment: InvestigationsFragment)
    fun inject(moiFragment: MOIFragment)
    fun inject(mapFragment: MapFragment)
    fun inject(messagingFragment: MessagingFragment)
    fun inject(prochesFragment: PROCHESFragment)
    fun inject(sosAlertFragment: SOSAlertFragment)
}
