/*
 * Builds the application's dependency graph and fills the injected fields of screens and
 * fragments. A Builder takes an optional NetworkModule, falls back to a new one when none is
 * given, and hands it to ApplicationComponentImpl, whose initialize step wires memoized Retrofit
 * and ApiService providers plus an image-loader provider. Each public inject overload forwards to
 * a private helper that builds fresh view-model factories and passes them to the matching members
 * injector. Each factory wraps a new ApiRepository over the one shared ApiService; all but the
 * login and two registration factories also take an authorization header read from the module.
 * Shared objects live per component instance, so separately built components never share network
 * objects.
 */
package com.lorvera.missing.di;

import com.lorvera.missing.activities.ActiveSOSAlertActivity;
import com.lorvera.missing.activities.ActiveSOSAlertActivity_MembersInjector;
import com.lorvera.missing.activities.ActiverAbonnementActivity;
import com.lorvera.missing.activities.ActiverAbonnementActivity_MembersInjector;
import com.lorvera.missing.activities.AddClueActivity;
import com.lorvera.missing.activities.AddClueActivity_MembersInjector;
import com.lorvera.missing.activities.AddVolunteerActivity;
import com.lorvera.missing.activities.AddVolunteerActivity_MembersInjector;
import com.lorvera.missing.activities.AlertChatActivity;
import com.lorvera.missing.activities.AlertChatActivity_MembersInjector;
import com.lorvera.missing.activities.AnimalAdoptionListActivity;
import com.lorvera.missing.activities.AnimalAdoptionListActivity_MembersInjector;
import com.lorvera.missing.activities.AnimalDetailsActivity;
import com.lorvera.missing.activities.AnimalDetailsActivity_MembersInjector;
import com.lorvera.missing.activities.ChatActivity;
import com.lorvera.missing.activities.ChatActivity_MembersInjector;
import com.lorvera.missing.activities.ChooseMemberActivity;
import com.lorvera.missing.activities.ChooseMemberActivity_MembersInjector;
import com.lorvera.missing.activities.ClueDetailActivity;
import com.lorvera.missing.activities.ClueDetailActivity_MembersInjector;
import com.lorvera.missing.activities.ContactHistoryActivity;
import com.lorvera.missing.activities.ContactHistoryActivity_MembersInjector;
import com.lorvera.missing.activities.ContactsActivity;
import com.lorvera.missing.activities.ContactsActivity_MembersInjector;
import com.lorvera.missing.activities.ExplorationDetailActivity;
import com.lorvera.missing.activities.ExplorationDetailActivity_MembersInjector;
import com.lorvera.missing.activities.ExplorationListActivity;
import com.lorvera.missing.activities.ExplorationListActivity_MembersInjector;
import com.lorvera.missing.activities.ExplorationModeActivity;
import com.lorvera.missing.activities.ExplorationModeActivity_MembersInjector;
import com.lorvera.missing.activities.ExplorationReportActivity;
import com.lorvera.missing.activities.ExplorationReportActivity_MembersInjector;
import com.lorvera.missing.activities.FaqActivity;
import com.lorvera.missing.activities.FaqActivity_MembersInjector;
import com.lorvera.missing.activities.GuidesActivity;
import com.lorvera.missing.activities.GuidesActivity_MembersInjector;
import com.lorvera.missing.activities.IdentityDocumentsActivity;
import com.lorvera.missing.activities.IdentityDocumentsActivity_MembersInjector;
import com.lorvera.missing.activities.InvestigationsActivity;
import com.lorvera.missing.activities.InvestigationsActivity_MembersInjector;
import com.lorvera.missing.activities.InviterContactActivity;
import com.lorvera.missing.activities.InviterContactActivity_MembersInjector;
import com.lorvera.missing.activities.ItemFoundDetailActivity;
import com.lorvera.missing.activities.ItemFoundDetailActivity_MembersInjector;
import com.lorvera.missing.activities.ItemsFoundActivity;
import com.lorvera.missing.activities.ItemsFoundActivity_MembersInjector;
import com.lorvera.missing.activities.LocationFullActivity;
import com.lorvera.missing.activities.LocationFullActivity_MembersInjector;
import com.lorvera.missing.activities.LoginActivity;
import com.lorvera.missing.activities.LoginActivity_MembersInjector;
import com.lorvera.missing.activities.LostDetailActivity;
import com.lorvera.missing.activities.LostDetailActivity_MembersInjector;
import com.lorvera.missing.activities.LostMandatesActivity;
import com.lorvera.missing.activities.LostMandatesActivity_MembersInjector;
import com.lorvera.missing.activities.MainActivity;
import com.lorvera.missing.activities.MainActivity_MembersInjector;
import com.lorvera.missing.activities.MandateDetailActivity;
import com.lorvera.missing.activities.MandateDetailActivity_MembersInjector;
import com.lorvera.missing.activities.MarkFoundActivity;
import com.lorvera.missing.activities.MarkFoundActivity_MembersInjector;
import com.lorvera.missing.activities.MissingLocationActivity;
import com.lorvera.missing.activities.MissingLocationActivity_MembersInjector;
import com.lorvera.missing.activities.ModeAlertActivity;
import com.lorvera.missing.activities.ModeAlertActivity_MembersInjector;
import com.lorvera.missing.activities.ModifyNumberActivity;
import com.lorvera.missing.activities.ModifyNumberActivity_MembersInjector;
import com.lorvera.missing.activities.MyAccountsActivity;
import com.lorvera.missing.activities.MyAccountsActivity_MembersInjector;
import com.lorvera.missing.activities.MyCardsActivity;
import com.lorvera.missing.activities.MyCardsActivity_MembersInjector;
import com.lorvera.missing.activities.MyCluesActivity;
import com.lorvera.missing.activities.MyCluesActivity_MembersInjector;
import com.lorvera.missing.activities.MyExplorationsActivity;
import com.lorvera.missing.activities.MyExplorationsActivity_MembersInjector;
import com.lorvera.missing.activities.MyItemsFoundActivity;
import com.lorvera.missing.activities.MyItemsFoundActivity_MembersInjector;
import com.lorvera.missing.activities.MyMandatesActivity;
import com.lorvera.missing.activities.MyMandatesActivity_MembersInjector;
import com.lorvera.missing.activities.MyProfileActivity;
import com.lorvera.missing.activities.MyProfileActivity_MembersInjector;
import com.lorvera.missing.activities.MyRefugeActivity;
import com.lorvera.missing.activities.MyRefugeActivity_MembersInjector;
import com.lorvera.missing.activities.NewAccountActivity;
import com.lorvera.missing.activities.NewAccountActivity_MembersInjector;
import com.lorvera.missing.activities.NewAnimalActivity;
import com.lorvera.missing.activities.NewAnimalActivity_MembersInjector;
import com.lorvera.missing.activities.NewCardActivity;
import com.lorvera.missing.activities.NewCardActivity_MembersInjector;
import com.lorvera.missing.activities.NewClueActivity;
import com.lorvera.missing.activities.NewClueActivity_MembersInjector;
import com.lorvera.missing.activities.NewLostFourActivity;
import com.lorvera.missing.activities.NewLostFourActivity_MembersInjector;
import com.lorvera.missing.activities.NewLostOneActivity;
import com.lorvera.missing.activities.NewLostOneActivity_MembersInjector;
import com.lorvera.missing.activities.NewLostRewardActivity;
import com.lorvera.missing.activities.NewLostRewardActivity_MembersInjector;
import com.lorvera.missing.activities.NewLostTwoActivity;
import com.lorvera.missing.activities.NewLostTwoActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateFiveActivity;
import com.lorvera.missing.activities.NewMandateFiveActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateFourActivity;
import com.lorvera.missing.activities.NewMandateFourActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateOneAnimalActivity;
import com.lorvera.missing.activities.NewMandateOneAnimalActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateOneObjectActivity;
import com.lorvera.missing.activities.NewMandateOneObjectActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateOnePeopleActivity;
import com.lorvera.missing.activities.NewMandateOnePeopleActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateOneVehicleActivity;
import com.lorvera.missing.activities.NewMandateOneVehicleActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateRewardActivity;
import com.lorvera.missing.activities.NewMandateRewardActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateSixActivity;
import com.lorvera.missing.activities.NewMandateSixActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateThreeActivity;
import com.lorvera.missing.activities.NewMandateThreeActivity_MembersInjector;
import com.lorvera.missing.activities.NewMandateTwoActivity;
import com.lorvera.missing.activities.NewMandateTwoActivity_MembersInjector;
import com.lorvera.missing.activities.NewObjectFoundActivity;
import com.lorvera.missing.activities.NewObjectFoundActivity_MembersInjector;
import com.lorvera.missing.activities.NewPasswordActivity;
import com.lorvera.missing.activities.NewPasswordActivity_MembersInjector;
import com.lorvera.missing.activities.NotificationSettingsActivity;
import com.lorvera.missing.activities.NotificationSettingsActivity_MembersInjector;
import com.lorvera.missing.activities.NumberVerificationActivity;
import com.lorvera.missing.activities.NumberVerificationActivity_MembersInjector;
import com.lorvera.missing.activities.ParticipateActivity;
import com.lorvera.missing.activities.ParticipateActivity_MembersInjector;
import com.lorvera.missing.activities.QueFaireActivity;
import com.lorvera.missing.activities.QueFaireActivity_MembersInjector;
import com.lorvera.missing.activities.RegistrationStepOneActivity;
import com.lorvera.missing.activities.RegistrationStepOneActivity_MembersInjector;
import com.lorvera.missing.activities.RegistrationStepTwoActivity;
import com.lorvera.missing.activities.RegistrationStepTwoActivity_MembersInjector;
import com.lorvera.missing.activities.SearchActivity;
import com.lorvera.missing.activities.SearchActivity_MembersInjector;
import com.lorvera.missing.activities.SearchInviterActivity;
import com.lorvera.missing.activities.SearchInviterActivity_MembersInjector;
import com.lorvera.missing.activities.SettingsActivity;
import com.lorvera.missing.activities.SettingsActivity_MembersInjector;
import com.lorvera.missing.activities.ShelterDetailsActivity;
import com.lorvera.missing.activities.ShelterDetailsActivity_MembersInjector;
import com.lorvera.missing.activities.ShelterListActivity;
import com.lorvera.missing.activities.ShelterListActivity_MembersInjector;
import com.lorvera.missing.activities.SolvedDisappearancesActivity;
import com.lorvera.missing.activities.SolvedDisappearancesActivity_MembersInjector;
import com.lorvera.missing.activities.SupportMissingActivity;
import com.lorvera.missing.activities.SupportMissingActivity_MembersInjector;
import com.lorvera.missing.activities.TeamMembersActivity;
import com.lorvera.missing.activities.TeamMembersActivity_MembersInjector;
import com.lorvera.missing.activities.TheyTalkAboutUsActivity;
import com.lorvera.missing.activities.TheyTalkAboutUsActivity_MembersInjector;
import com.lorvera.missing.activities.UserListActivity;
import com.lorvera.missing.activities.UserListActivity_MembersInjector;
import com.lorvera.missing.activities.VolunteerChatActivity;
import com.lorvera.missing.activities.VolunteerChatActivity_MembersInjector;
import com.lorvera.missing.activities.VolunteerStatusActivity;
import com.lorvera.missing.activities.VolunteerStatusActivity_MembersInjector;
import com.lorvera.missing.api.ApiService;
import com.lorvera.missing.bottomSheets.InviteBottomSheetFragment;
import com.lorvera.missing.bottomSheets.InviteBottomSheetFragment_MembersInjector;
import com.lorvera.missing.fragments.HomeFragment;
import com.lorvera.missing.fragments.HomeFragment_MembersInjector;
import com.lorvera.missing.fragments.InvestigationsFragment;
import com.lorvera.missing.fragments.InvestigationsFragment_MembersInjector;
import com.lorvera.missing.fragments.MOIFragment;
import com.lorvera.missing.fragments.MOIFragment_MembersInjector;
import com.lorvera.missing.fragments.MapFragment;
import com.lorvera.missing.fragments.MapFragment_MembersInjector;
import com.lorvera.missing.fragments.MessagingFragment;
import com.lorvera.missing.fragments.MessagingFragment_MembersInjector;
import com.lorvera.missing.fragments.PROCHESFragment;
import com.lorvera.missing.fragments.PROCHESFragment_MembersInjector;
import com.lorvera.missing.fragments.SOSAlertFragment;
import com.lorvera.missing.fragments.SOSAlertFragment_MembersInjector;
import com.lorvera.missing.repositories.ApiRepository;
import com.lorvera.missing.utility.ImageLoadInView_Factory;
import com.lorvera.missing.viewmodels.AboutUsViewModelFactory;
import com.lorvera.missing.viewmodels.AccountViewModelFactory;
import com.lorvera.missing.viewmodels.AlertHistoryViewModelFactory;
import com.lorvera.missing.viewmodels.AlertViewModelFactory;
import com.lorvera.missing.viewmodels.AnimalViewModelFactory;
import com.lorvera.missing.viewmodels.CardViewModelFactory;
import com.lorvera.missing.viewmodels.ChangePasswordViewModelFactory;
import com.lorvera.missing.viewmodels.ChatViewModelFactory;
import com.lorvera.missing.viewmodels.ClueViewModelFactory;
import com.lorvera.missing.viewmodels.EditNumberViewModelFactory;
import com.lorvera.missing.viewmodels.ExplorationViewModelFactory;
import com.lorvera.missing.viewmodels.FaqViewModelFactory;
import com.lorvera.missing.viewmodels.GuideViewModelFactory;
import com.lorvera.missing.viewmodels.ItemViewModelFactory;
import com.lorvera.missing.viewmodels.LoginViewModelFactory;
import com.lorvera.missing.viewmodels.MainViewModelFactory;
import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory;
import com.lorvera.missing.viewmodels.MandateListViewModelFactory;
import com.lorvera.missing.viewmodels.MessagingViewModelFactory;
import com.lorvera.missing.viewmodels.MyProfileViewModelFactory;
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;
import com.lorvera.missing.viewmodels.NotificationSettingsViewModelFactory;
import com.lorvera.missing.viewmodels.NumberVerificationViewModelFactory;
import com.lorvera.missing.viewmodels.RegistrationOneViewModelFactory;
import com.lorvera.missing.viewmodels.RegistrationTwoViewModelFactory;
import com.lorvera.missing.viewmodels.RewardViewModelFactory;
import com.lorvera.missing.viewmodels.SettingsViewModelFactory;
import com.lorvera.missing.viewmodels.UserAlertViewModelFactory;
import com.lorvera.missing.viewmodels.UserViewModelFactory;
import com.lorvera.missing.viewmodels.VolunteerRequestViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Cannot be instantiated: the private constructor leaves the static builder and create methods as
 * the only entry points, and both end in a call to Builder.build.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new, empty Builder on every call. Builders share no state, and nothing in the graph
   * is created until build is called on one of them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with the default NetworkModule. Each call makes a separate component
   * with its own memoized Retrofit and ApiService, so two components obtained this way never hand
   * out the same service instance.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * Collects the optional module before the component exists. A builder can be built more than
   * once: build reads the stored module each time, so two builds share the module object but not
   * their memoized providers, because those are fields of each component.
   */
  public static final class Builder {
    /**
     * Null until networkModule(...) is called or until build supplies a default. Build writes the
     * default back here, so a second build reuses that same default module.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Replaces the default module, for example with one set up for a different server
     * configuration. Returns this for chaining, and if called more than once the last module
     * passed wins.
     */
    public Builder networkModule(final NetworkModule module) {
      // Preconditions.checkNotNull throws NullPointerException on null. Passing null therefore
      // fails at once and does not put the builder back to using the default module.
      this.networkModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Finishes configuration and constructs the component, which runs initialize at once. No
     * Retrofit or ApiService is built yet, because the DoubleCheck providers call their delegate
     * only on the first get.
     */
    public ApplicationComponent build() {
      // A missing module is replaced by one built with the no-argument constructor, so
      // NetworkModule must keep an accessible no-argument constructor for create() to work.
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The component keeps this module reference. Later calls on the builder do not affect a
      // component already built, but the module object itself is the same one the builder holds.
      return new ApplicationComponentImpl(this.networkModule);
    }
  }

  /**
   * Holds the providers and implements every inject overload of ApplicationComponent. Single
   * instances here are single per object of this class: the memoized providers are instance
   * fields, so their values live exactly as long as the component that owns them.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept so each view-model factory method can ask the module for the authorization header at
     * the moment of injection, instead of reading one header value at construction and reusing it.
     */
    private final NetworkModule networkModule;
    private final ApplicationComponentImpl applicationComponentImpl = this;
    /**
     * Memoized by DoubleCheck in initialize. Every apiRepository() call reads from it, so all
     * repositories built by this component wrap the same ApiService instance.
     */
    private Provider<ApiService> providesApiServiceProvider;
    /**
     * Memoized Retrofit source. In the code shown, only the ApiService provider reads it; no
     * inject helper takes Retrofit directly.
     */
    private Provider<Retrofit> providesRetrofitProvider;
    /**
     * Factory for the ImageLoadInView type, kept only to build the provider on the next field.
     */
    private ImageLoadInView_Factory imageLoadInViewProvider;
    /**
     * Read by seven inject helpers: HomeFragment, SOSAlertFragment, InvestigationsFragment,
     * MapFragment, MessagingFragment, MyProfileActivity and InvestigationsActivity. It is not
     * wrapped in DoubleCheck, so this component adds no caching around get().
     */
    private Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider;
    /**
     * Stores the module first, so the header calls in the factory methods can read it. Initialize
     * receives the same reference as its parameter.
     */
    private ApplicationComponentImpl(NetworkModule networkModule) {
      this.networkModule = networkModule;
      // Runs last in the constructor, so every provider field is assigned before the component is
      // returned from build and before any inject call can read those fields.
      initialize(networkModule);
    }

    /**
     * Builds a new ApiRepository on every call, so each view-model factory gets its own repository
     * object. providesApiServiceProvider.get() still returns the memoized service. The first call
     * anywhere in the component triggers creation of Retrofit and then of ApiService.
     */
    private ApiRepository apiRepository() {
      return new ApiRepository(providesApiServiceProvider.get());
    }

    /**
     * Login is one of three factories, with the two registration factories, built from the
     * repository alone and given no authorization header argument.
     */
    private LoginViewModelFactory loginViewModelFactory() {
      return new LoginViewModelFactory(apiRepository());
    }

    /**
     * Pattern shared by the header-taking methods below: ask the module for the header, create a
     * new repository and wrap both in a new factory. Nothing is cached, so screens injected at
     * different times get whatever the module returns at that moment. Used by TeamMembersActivity
     * and ChooseMemberActivity.
     */
    private UserViewModelFactory userViewModelFactory() {
      return new UserViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by UserListActivity, AddVolunteerActivity and SearchInviterActivity; each injection
     * receives its own factory instance.
     */
    private UserAlertViewModelFactory userAlertViewModelFactory() {
      return new UserAlertViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by GuidesActivity.
     */
    private GuideViewModelFactory guideViewModelFactory() {
      return new GuideViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Shared by VolunteerStatusActivity, VolunteerChatActivity and ParticipateActivity, although
     * each still gets a separate factory instance and repository.
     */
    private VolunteerRequestViewModelFactory volunteerRequestViewModelFactory() {
      return new VolunteerRequestViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * The most widely used factory type: eleven helpers call this, covering the alert, contact and
     * subscription screens plus InviteBottomSheetFragment, MOIFragment and PROCHESFragment. Each
     * gets a new instance.
     */
    private AlertViewModelFactory alertViewModelFactory() {
      return new AlertViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by AlertChatActivity and ChatActivity.
     */
    private ChatViewModelFactory chatViewModelFactory() {
      return new ChatViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Reaches ContactHistoryActivity through the injector method named
     * injectAlertViewModelFactory. To trace where the history factory goes, search for this method
     * rather than for the injector name.
     */
    private AlertHistoryViewModelFactory alertHistoryViewModelFactory() {
      return new AlertHistoryViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by NumberVerificationActivity, through its number-verification injector.
     */
    private NumberVerificationViewModelFactory numberVerificationViewModelFactory() {
      return new NumberVerificationViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Header-free, like the login factory; used by RegistrationStepTwoActivity.
     */
    private RegistrationTwoViewModelFactory registrationTwoViewModelFactory() {
      return new RegistrationTwoViewModelFactory(apiRepository());
    }

    /**
     * Header-free. RegistrationStepOneActivity receives it through injectMainViewModelFactory, not
     * through an injector named for registration.
     */
    private RegistrationOneViewModelFactory registrationOneViewModelFactory() {
      return new RegistrationOneViewModelFactory(apiRepository());
    }

    /**
     * Used only by NewPasswordActivity.
     */
    private ChangePasswordViewModelFactory changePasswordViewModelFactory() {
      return new ChangePasswordViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by MainActivity. It is a different type from the registration-one factory that
     * RegistrationStepOneActivity receives through its similarly named injector.
     */
    private MainViewModelFactory mainViewModelFactory() {
      return new MainViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Second most widely used type: HomeFragment, InvestigationsFragment, MapFragment,
     * InvestigationsActivity, MyMandatesActivity, SearchActivity, SolvedDisappearancesActivity and
     * LostMandatesActivity all receive it.
     */
    private MandateListViewModelFactory mandateListViewModelFactory() {
      return new MandateListViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by NotificationSettingsActivity.
     */
    private NotificationSettingsViewModelFactory notificationSettingsViewModelFactory() {
      return new NotificationSettingsViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by MyProfileActivity, which also receives the image-loader factory.
     */
    private MyProfileViewModelFactory myProfileViewModelFactory() {
      return new MyProfileViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Serves the multi-step creation screens: the four NewMandateOne variants, NewMandateTwo,
     * Three, Five and Six, and NewLostOne, Two and Four. NewMandateFourActivity gets the
     * mandate-detail factory instead.
     */
    private NewMandateViewModelFactory newMandateViewModelFactory() {
      return new NewMandateViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by TheyTalkAboutUsActivity.
     */
    private AboutUsViewModelFactory aboutUsViewModelFactory() {
      return new AboutUsViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by NewObjectFoundActivity, ItemsFoundActivity, ItemFoundDetailActivity and
     * MyItemsFoundActivity.
     */
    private ItemViewModelFactory itemViewModelFactory() {
      return new ItemViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by NewClueActivity, MyCluesActivity, AddClueActivity and ClueDetailActivity.
     */
    private ClueViewModelFactory clueViewModelFactory() {
      return new ClueViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by ModifyNumberActivity.
     */
    private EditNumberViewModelFactory editNumberViewModelFactory() {
      return new EditNumberViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by FaqActivity.
     */
    private FaqViewModelFactory faqViewModelFactory() {
      return new FaqViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by MandateDetailActivity, MarkFoundActivity, LostDetailActivity and
     * NewMandateFourActivity.
     */
    private MandateDetailViewModelFactory mandateDetailViewModelFactory() {
      return new MandateDetailViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by SettingsActivity.
     */
    private SettingsViewModelFactory settingsViewModelFactory() {
      return new SettingsViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by the five exploration screens: MyExplorations, ExplorationMode, ExplorationList,
     * ExplorationReport and ExplorationDetail.
     */
    private ExplorationViewModelFactory explorationViewModelFactory() {
      return new ExplorationViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used only by MessagingFragment.
     */
    private MessagingViewModelFactory messagingViewModelFactory() {
      return new MessagingViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by NewCardActivity and MyCardsActivity.
     */
    private CardViewModelFactory cardViewModelFactory() {
      return new CardViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by IdentityDocumentsActivity, NewAccountActivity and MyAccountsActivity.
     */
    private AccountViewModelFactory accountViewModelFactory() {
      return new AccountViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by NewMandateRewardActivity and NewLostRewardActivity.
     */
    private RewardViewModelFactory rewardViewModelFactory() {
      return new RewardViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Used by the seven shelter and animal screens, from SupportMissingActivity through
     * ShelterListActivity, each receiving its own instance.
     */
    private AnimalViewModelFactory animalViewModelFactory() {
      return new AnimalViewModelFactory(NetworkModule_ProvidesAuthorizationHeaderFactory.providesAuthorizationHeader(networkModule), apiRepository());
    }

    /**
     * Wires the providers once per component. Only the Retrofit and ApiService providers are
     * memoized; the image-loading pair is created without DoubleCheck.
     */
    private void initialize(final NetworkModule networkModule) {
      // The ApiService provider shares the single Retrofit provider.
      this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModule));
      // Must come after the Retrofit assignment, because the current value of
      // providesRetrofitProvider is passed in here; swapping the two lines would give the
      // ApiService factory null. With both memoized, the first get() builds Retrofit once and
      // ApiService once, even when called from several threads.
      this.providesApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(networkModule, providesRetrofitProvider));
      // Creates only the factory for the image-loader type; no loader instance is built here.
      this.imageLoadInViewProvider = ImageLoadInView_Factory.create();
      // Wraps the factory from the previous line, so screens receive an ImageLoadInViewFactory
      // rather than the concrete loader type.
      this.imageLoadInViewFactoryProvider = ImageLoadInViewFactory_Impl.create(imageLoadInViewProvider);
    }

    /**
     * Each inject overload forwards to a private helper and discards the instance it returns. Java
     * picks the overload by the argument's static type, so a subclass passed as its parent type
     * gets only the parent's members.
     */
    @Override
    public void inject(final LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(final TeamMembersActivity activity) {
      injectTeamMembersActivity(activity);
    }

    @Override
    public void inject(final UserListActivity activity) {
      injectUserListActivity(activity);
    }

    @Override
    public void inject(final GuidesActivity activity) {
      injectGuidesActivity(activity);
    }

    @Override
    public void inject(final AddVolunteerActivity activity) {
      injectAddVolunteerActivity(activity);
    }

    @Override
    public void inject(final VolunteerStatusActivity activity) {
      injectVolunteerStatusActivity(activity);
    }

    @Override
    public void inject(final VolunteerChatActivity activity) {
      injectVolunteerChatActivity(activity);
    }

    @Override
    public void inject(final ParticipateActivity activity) {
      injectParticipateActivity(activity);
    }

    @Override
    public void inject(final QueFaireActivity activity) {
      injectQueFaireActivity(activity);
    }

    @Override
    public void inject(final MissingLocationActivity activity) {
      injectMissingLocationActivity(activity);
    }

    @Override
    public void inject(final AlertChatActivity activity) {
      injectAlertChatActivity(activity);
    }

    @Override
    public void inject(final LocationFullActivity activity) {
      injectLocationFullActivity(activity);
    }

    @Override
    public void inject(final ModeAlertActivity activity) {
      injectModeAlertActivity(activity);
    }

    @Override
    public void inject(final ContactHistoryActivity activity) {
      injectContactHistoryActivity(activity);
    }

    @Override
    public void inject(final NumberVerificationActivity activity) {
      injectNumberVerificationActivity(activity);
    }

    @Override
    public void inject(final RegistrationStepTwoActivity activity) {
      injectRegistrationStepTwoActivity(activity);
    }

    @Override
    public void inject(final RegistrationStepOneActivity activity) {
      injectRegistrationStepOneActivity(activity);
    }

    @Override
    public void inject(final SearchInviterActivity activity) {
      injectSearchInviterActivity(activity);
    }

    @Override
    public void inject(final InviterContactActivity activity) {
      injectInviterContactActivity(activity);
    }

    @Override
    public void inject(final ActiveSOSAlertActivity activity) {
      injectActiveSOSAlertActivity(activity);
    }

    @Override
    public void inject(final ActiverAbonnementActivity activity) {
      injectActiverAbonnementActivity(activity);
    }

    @Override
    public void inject(final ContactsActivity activity) {
      injectContactsActivity(activity);
    }

    @Override
    public void inject(final NewPasswordActivity activity) {
      injectNewPasswordActivity(activity);
    }

    @Override
    public void inject(final MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fragments use the same one-overload-per-type scheme as activities. HomeFragment's helper
     * sets both the image-loader factory and the mandate-list factory.
     */
    @Override
    public void inject(final HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * The bottom sheet is injected like the fragments; its helper sets only the alert view-model
     * factory.
     */
    @Override
    public void inject(final InviteBottomSheetFragment fragment) {
      injectInviteBottomSheetFragment(fragment);
    }

    @Override
    public void inject(final MOIFragment fragment) {
      injectMOIFragment(fragment);
    }

    /**
     * SOSAlertFragment's helper sets only the image-loader factory and gives it no view-model
     * factory.
     */
    @Override
    public void inject(final SOSAlertFragment fragment) {
      injectSOSAlertFragment(fragment);
    }

    @Override
    public void inject(final PROCHESFragment fragment) {
      injectPROCHESFragment(fragment);
    }

    @Override
    public void inject(final InvestigationsFragment fragment) {
      injectInvestigationsFragment(fragment);
    }

    @Override
    public void inject(final NotificationSettingsActivity activity) {
      injectNotificationSettingsActivity(activity);
    }

    @Override
    public void inject(final MyProfileActivity activity) {
      injectMyProfileActivity(activity);
    }

    @Override
    public void inject(final MyMandatesActivity activity) {
      injectMyMandatesActivity(activity);
    }

    @Override
    public void inject(final NewMandateOnePeopleActivity activity) {
      injectNewMandateOnePeopleActivity(activity);
    }

    @Override
    public void inject(final NewMandateTwoActivity activity) {
      injectNewMandateTwoActivity(activity);
    }

    @Override
    public void inject(final NewMandateThreeActivity activity) {
      injectNewMandateThreeActivity(activity);
    }

    @Override
    public void inject(final TheyTalkAboutUsActivity activity) {
      injectTheyTalkAboutUsActivity(activity);
    }

    @Override
    public void inject(final SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(final NewObjectFoundActivity activity) {
      injectNewObjectFoundActivity(activity);
    }

    @Override
    public void inject(final ItemsFoundActivity activity) {
      injectItemsFoundActivity(activity);
    }

    @Override
    public void inject(final NewClueActivity activity) {
      injectNewClueActivity(activity);
    }

    /**
     * MapFragment follows the two-dependency pattern of HomeFragment.
     */
    @Override
    public void inject(final MapFragment fragment) {
      injectMapFragment(fragment);
    }

    @Override
    public void inject(final ModifyNumberActivity activity) {
      injectModifyNumberActivity(activity);
    }

    @Override
    public void inject(final FaqActivity activity) {
      injectFaqActivity(activity);
    }

    @Override
    public void inject(final NewMandateSixActivity activity) {
      injectNewMandateSixActivity(activity);
    }

    @Override
    public void inject(final NewMandateOneObjectActivity activity) {
      injectNewMandateOneObjectActivity(activity);
    }

    @Override
    public void inject(final NewMandateOneVehicleActivity activity) {
      injectNewMandateOneVehicleActivity(activity);
    }

    @Override
    public void inject(final NewMandateOneAnimalActivity activity) {
      injectNewMandateOneAnimalActivity(activity);
    }

    @Override
    public void inject(final MandateDetailActivity activity) {
      injectMandateDetailActivity(activity);
    }

    @Override
    public void inject(final MyCluesActivity activity) {
      injectMyCluesActivity(activity);
    }

    @Override
    public void inject(final SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(final MyExplorationsActivity activity) {
      injectMyExplorationsActivity(activity);
    }

    @Override
    public void inject(final ExplorationModeActivity activity) {
      injectExplorationModeActivity(activity);
    }

    /**
     * MessagingFragment also receives two dependencies, but pairs the image loader with the
     * messaging factory.
     */
    @Override
    public void inject(final MessagingFragment fragment) {
      injectMessagingFragment(fragment);
    }

    @Override
    public void inject(final SolvedDisappearancesActivity activity) {
      injectSolvedDisappearancesActivity(activity);
    }

    @Override
    public void inject(final ItemFoundDetailActivity activity) {
      injectItemFoundDetailActivity(activity);
    }

    @Override
    public void inject(final ChatActivity activity) {
      injectChatActivity(activity);
    }

    @Override
    public void inject(final ExplorationListActivity activity) {
      injectExplorationListActivity(activity);
    }

    @Override
    public void inject(final AddClueActivity activity) {
      injectAddClueActivity(activity);
    }

    @Override
    public void inject(final MyItemsFoundActivity activity) {
      injectMyItemsFoundActivity(activity);
    }

    @Override
    public void inject(final NewMandateFiveActivity activity) {
      injectNewMandateFiveActivity(activity);
    }

    @Override
    public void inject(final ClueDetailActivity activity) {
      injectClueDetailActivity(activity);
    }

    @Override
    public void inject(final ChooseMemberActivity activity) {
      injectChooseMemberActivity(activity);
    }

    @Override
    public void inject(final ExplorationReportActivity activity) {
      injectExplorationReportActivity(activity);
    }

    @Override
    public void inject(final MarkFoundActivity activity) {
      injectMarkFoundActivity(activity);
    }

    @Override
    public void inject(final ExplorationDetailActivity activity) {
      injectExplorationDetailActivity(activity);
    }

    @Override
    public void inject(final NewCardActivity activity) {
      injectNewCardActivity(activity);
    }

    @Override
    public void inject(final MyCardsActivity activity) {
      injectMyCardsActivity(activity);
    }

    @Override
    public void inject(final IdentityDocumentsActivity activity) {
      injectIdentityDocumentsActivity(activity);
    }

    @Override
    public void inject(final NewAccountActivity activity) {
      injectNewAccountActivity(activity);
    }

    @Override
    public void inject(final MyAccountsActivity activity) {
      injectMyAccountsActivity(activity);
    }

    @Override
    public void inject(final NewMandateRewardActivity activity) {
      injectNewMandateRewardActivity(activity);
    }

    @Override
    public void inject(final LostMandatesActivity activity) {
      injectLostMandatesActivity(activity);
    }

    @Override
    public void inject(final LostDetailActivity activity) {
      injectLostDetailActivity(activity);
    }

    @Override
    public void inject(final NewLostOneActivity activity) {
      injectNewLostOneActivity(activity);
    }

    @Override
    public void inject(final NewLostTwoActivity activity) {
      injectNewLostTwoActivity(activity);
    }

    @Override
    public void inject(final NewLostFourActivity activity) {
      injectNewLostFourActivity(activity);
    }

    @Override
    public void inject(final NewLostRewardActivity activity) {
      injectNewLostRewardActivity(activity);
    }

    @Override
    public void inject(final SupportMissingActivity activity) {
      injectSupportMissingActivity(activity);
    }

    @Override
    public void inject(final MyRefugeActivity activity) {
      injectMyRefugeActivity(activity);
    }

    @Override
    public void inject(final ShelterDetailsActivity activity) {
      injectShelterDetailsActivity(activity);
    }

    @Override
    public void inject(final NewAnimalActivity activity) {
      injectNewAnimalActivity(activity);
    }

    @Override
    public void inject(final AnimalDetailsActivity activity) {
      injectAnimalDetailsActivity(activity);
    }

    @Override
    public void inject(final AnimalAdoptionListActivity activity) {
      injectAnimalAdoptionListActivity(activity);
    }

    @Override
    public void inject(final ShelterListActivity activity) {
      injectShelterListActivity(activity);
    }

    @Override
    public void inject(final NewMandateFourActivity activity) {
      injectNewMandateFourActivity(activity);
    }

    /**
     * Last overload; InvestigationsActivity receives the same two dependency types as
     * InvestigationsFragment.
     */
    @Override
    public void inject(final InvestigationsActivity activity) {
      injectInvestigationsActivity(activity);
    }

    /**
     * Helpers like this one set each dependency through the matching members injector and return
     * the same instance. A new factory is built on every call, so injecting the same object twice
     * gives it a new factory object.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginViewModelFactory(instance, loginViewModelFactory());
      return instance;
    }

    /**
     * TeamMembersActivity and ChooseMemberActivity share the user factory type, but each call
     * creates its own instance over its own repository.
     */
    private TeamMembersActivity injectTeamMembersActivity(TeamMembersActivity instance) {
      TeamMembersActivity_MembersInjector.injectViewModelFactory(instance, userViewModelFactory());
      return instance;
    }

    private UserListActivity injectUserListActivity(UserListActivity instance) {
      // The header and repository are obtained at this moment, not when the component was built.
      UserListActivity_MembersInjector.injectUserAlertViewModelFactory(instance, userAlertViewModelFactory());
      return instance;
    }

    private GuidesActivity injectGuidesActivity(GuidesActivity instance) {
      // A call here is often the first to touch ApiService, in which case it builds Retrofit and
      // the service on this thread.
      GuidesActivity_MembersInjector.injectViewModelFactory(instance, guideViewModelFactory());
      return instance;
    }

    private AddVolunteerActivity injectAddVolunteerActivity(AddVolunteerActivity instance) {
      // Same factory type as UserListActivity and SearchInviterActivity, but a separate instance.
      AddVolunteerActivity_MembersInjector.injectUserAlertViewModelFactory(instance, userAlertViewModelFactory());
      return instance;
    }

    private VolunteerStatusActivity injectVolunteerStatusActivity(
        VolunteerStatusActivity instance) {
      // The three volunteer screens share this factory type.
      VolunteerStatusActivity_MembersInjector.injectViewModelFactory(instance, volunteerRequestViewModelFactory());
      return instance;
    }

    private VolunteerChatActivity injectVolunteerChatActivity(VolunteerChatActivity instance) {
      VolunteerChatActivity_MembersInjector.injectViewModelFactory(instance, volunteerRequestViewModelFactory());
      return instance;
    }

    private ParticipateActivity injectParticipateActivity(ParticipateActivity instance) {
      ParticipateActivity_MembersInjector.injectViewModelFactory(instance, volunteerRequestViewModelFactory());
      return instance;
    }

    private QueFaireActivity injectQueFaireActivity(QueFaireActivity instance) {
      // First of the alert-factory helpers; each builds its own AlertViewModelFactory.
      QueFaireActivity_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private MissingLocationActivity injectMissingLocationActivity(
        MissingLocationActivity instance) {
      MissingLocationActivity_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private AlertChatActivity injectAlertChatActivity(AlertChatActivity instance) {
      AlertChatActivity_MembersInjector.injectViewModelFactory(instance, chatViewModelFactory());
      return instance;
    }

    private LocationFullActivity injectLocationFullActivity(LocationFullActivity instance) {
      LocationFullActivity_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private ModeAlertActivity injectModeAlertActivity(ModeAlertActivity instance) {
      ModeAlertActivity_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private ContactHistoryActivity injectContactHistoryActivity(ContactHistoryActivity instance) {
      // The alert-history factory goes into the member named for an alert factory;
      // AlertViewModelFactory itself is never passed to this screen.
      ContactHistoryActivity_MembersInjector.injectAlertViewModelFactory(instance, alertHistoryViewModelFactory());
      return instance;
    }

    private NumberVerificationActivity injectNumberVerificationActivity(
        NumberVerificationActivity instance) {
      // Header taken from the module at injection time, like the other header-taking factories.
      NumberVerificationActivity_MembersInjector.injectNumberVerificationViewModelFactory(instance, numberVerificationViewModelFactory());
      return instance;
    }

    private RegistrationStepTwoActivity injectRegistrationStepTwoActivity(
        RegistrationStepTwoActivity instance) {
      // No header is fetched for this screen, since its factory takes only the repository.
      RegistrationStepTwoActivity_MembersInjector.injectRegistrationTwoViewModelFactory(instance, registrationTwoViewModelFactory());
      return instance;
    }

    private RegistrationStepOneActivity injectRegistrationStepOneActivity(
        RegistrationStepOneActivity instance) {
      // The registration-one factory, not the main one, is passed to injectMainViewModelFactory.
      RegistrationStepOneActivity_MembersInjector.injectMainViewModelFactory(instance, registrationOneViewModelFactory());
      return instance;
    }

    private SearchInviterActivity injectSearchInviterActivity(SearchInviterActivity instance) {
      SearchInviterActivity_MembersInjector.injectUserAlertViewModelFactory(instance, userAlertViewModelFactory());
      return instance;
    }

    private InviterContactActivity injectInviterContactActivity(InviterContactActivity instance) {
      InviterContactActivity_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private ActiveSOSAlertActivity injectActiveSOSAlertActivity(ActiveSOSAlertActivity instance) {
      ActiveSOSAlertActivity_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private ActiverAbonnementActivity injectActiverAbonnementActivity(
        ActiverAbonnementActivity instance) {
      ActiverAbonnementActivity_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      ContactsActivity_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private NewPasswordActivity injectNewPasswordActivity(NewPasswordActivity instance) {
      // The password screen's factory still takes the header, unlike the login and registration
      // factories.
      NewPasswordActivity_MembersInjector.injectViewModelFactory(instance, changePasswordViewModelFactory());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity alone receives the main factory type.
      MainActivity_MembersInjector.injectMainViewModelFactory(instance, mainViewModelFactory());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The image-loader factory is set before the view-model factory; both are in place once the
      // public inject returns.
      HomeFragment_MembersInjector.injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, mandateListViewModelFactory());
      return instance;
    }

    private InviteBottomSheetFragment injectInviteBottomSheetFragment(
        InviteBottomSheetFragment instance) {
      InviteBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private MOIFragment injectMOIFragment(MOIFragment instance) {
      // MOIFragment and PROCHESFragment receive the same factory type, as separate instances.
      MOIFragment_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private SOSAlertFragment injectSOSAlertFragment(SOSAlertFragment instance) {
      // The only dependency this fragment receives from the component.
      SOSAlertFragment_MembersInjector.injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
      return instance;
    }

    private PROCHESFragment injectPROCHESFragment(PROCHESFragment instance) {
      PROCHESFragment_MembersInjector.injectViewModelFactory(instance, alertViewModelFactory());
      return instance;
    }

    private InvestigationsFragment injectInvestigationsFragment(InvestigationsFragment instance) {
      // Same two-step order as HomeFragment: image loader, then mandate-list factory.
      InvestigationsFragment_MembersInjector.injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
      InvestigationsFragment_MembersInjector.injectViewModelFactory(instance, mandateListViewModelFactory());
      return instance;
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      NotificationSettingsActivity_MembersInjector.injectNotificationSettingsViewModelFactory(instance, notificationSettingsViewModelFactory());
      return instance;
    }

    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      // MyProfileActivity and InvestigationsActivity are the two activities that also receive the
      // image-loader factory.
      MyProfileActivity_MembersInjector.injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
      MyProfileActivity_MembersInjector.injectMyProfileViewModelFactory(instance, myProfileViewModelFactory());
      return instance;
    }

    private MyMandatesActivity injectMyMandatesActivity(MyMandatesActivity instance) {
      MyMandatesActivity_MembersInjector.injectMandateListViewModelFactory(instance, mandateListViewModelFactory());
      return instance;
    }

    private NewMandateOnePeopleActivity injectNewMandateOnePeopleActivity(
        NewMandateOnePeopleActivity instance) {
      // First of the new-mandate creation steps; the steps receive separate factory instances, so
      // any state shared between steps does not come from this component.
      NewMandateOnePeopleActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private NewMandateTwoActivity injectNewMandateTwoActivity(NewMandateTwoActivity instance) {
      NewMandateTwoActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private NewMandateThreeActivity injectNewMandateThreeActivity(
        NewMandateThreeActivity instance) {
      NewMandateThreeActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private TheyTalkAboutUsActivity injectTheyTalkAboutUsActivity(
        TheyTalkAboutUsActivity instance) {
      TheyTalkAboutUsActivity_MembersInjector.injectViewModelFactory(instance, aboutUsViewModelFactory());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Search reuses the mandate-list factory type.
      SearchActivity_MembersInjector.injectViewModelFactory(instance, mandateListViewModelFactory());
      return instance;
    }

    private NewObjectFoundActivity injectNewObjectFoundActivity(NewObjectFoundActivity instance) {
      NewObjectFoundActivity_MembersInjector.injectViewModelFactory(instance, itemViewModelFactory());
      return instance;
    }

    private ItemsFoundActivity injectItemsFoundActivity(ItemsFoundActivity instance) {
      ItemsFoundActivity_MembersInjector.injectViewModelFactory(instance, itemViewModelFactory());
      return instance;
    }

    private NewClueActivity injectNewClueActivity(NewClueActivity instance) {
      NewClueActivity_MembersInjector.injectViewModelFactory(instance, clueViewModelFactory());
      return instance;
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      // Same dependencies, in the same order, as HomeFragment.
      MapFragment_MembersInjector.injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
      MapFragment_MembersInjector.injectViewModelFactory(instance, mandateListViewModelFactory());
      return instance;
    }

    private ModifyNumberActivity injectModifyNumberActivity(ModifyNumberActivity instance) {
      ModifyNumberActivity_MembersInjector.injectViewModelFactory(instance, editNumberViewModelFactory());
      return instance;
    }

    private FaqActivity injectFaqActivity(FaqActivity instance) {
      FaqActivity_MembersInjector.injectViewModelFactory(instance, faqViewModelFactory());
      return instance;
    }

    private NewMandateSixActivity injectNewMandateSixActivity(NewMandateSixActivity instance) {
      NewMandateSixActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private NewMandateOneObjectActivity injectNewMandateOneObjectActivity(
        NewMandateOneObjectActivity instance) {
      NewMandateOneObjectActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private NewMandateOneVehicleActivity injectNewMandateOneVehicleActivity(
        NewMandateOneVehicleActivity instance) {
      NewMandateOneVehicleActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private NewMandateOneAnimalActivity injectNewMandateOneAnimalActivity(
        NewMandateOneAnimalActivity instance) {
      NewMandateOneAnimalActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private MandateDetailActivity injectMandateDetailActivity(MandateDetailActivity instance) {
      // Detail factory, shared by type with MarkFoundActivity, LostDetailActivity and
      // NewMandateFourActivity.
      MandateDetailActivity_MembersInjector.injectViewModelFactory(instance, mandateDetailViewModelFactory());
      return instance;
    }

    private MyCluesActivity injectMyCluesActivity(MyCluesActivity instance) {
      MyCluesActivity_MembersInjector.injectViewModelFactory(instance, clueViewModelFactory());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, settingsViewModelFactory());
      return instance;
    }

    private MyExplorationsActivity injectMyExplorationsActivity(MyExplorationsActivity instance) {
      MyExplorationsActivity_MembersInjector.injectViewModelFactory(instance, explorationViewModelFactory());
      return instance;
    }

    private ExplorationModeActivity injectExplorationModeActivity(
        ExplorationModeActivity instance) {
      ExplorationModeActivity_MembersInjector.injectViewModelFactory(instance, explorationViewModelFactory());
      return instance;
    }

    private MessagingFragment injectMessagingFragment(MessagingFragment instance) {
      MessagingFragment_MembersInjector.injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
      // Messaging factory rather than the mandate-list one that the other image-loading fragments
      // receive.
      MessagingFragment_MembersInjector.injectViewModelFactory(instance, messagingViewModelFactory());
      return instance;
    }

    private SolvedDisappearancesActivity injectSolvedDisappearancesActivity(
        SolvedDisappearancesActivity instance) {
      SolvedDisappearancesActivity_MembersInjector.injectViewModelFactory(instance, mandateListViewModelFactory());
      return instance;
    }

    private ItemFoundDetailActivity injectItemFoundDetailActivity(ItemFoundDetailActivity instance) {
      ItemFoundDetailActivity_MembersInjector.injectViewModelFactory(instance, itemViewModelFactory());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      ChatActivity_MembersInjector.injectViewModelFactory(instance, chatViewModelFactory());
      return instance;
    }

    private ExplorationListActivity injectExplorationListActivity(
        ExplorationListActivity instance) {
      ExplorationListActivity_MembersInjector.injectViewModelFactory(instance, explorationViewModelFactory());
      return instance;
    }

    private AddClueActivity injectAddClueActivity(AddClueActivity instance) {
      AddClueActivity_MembersInjector.injectViewModelFactory(instance, clueViewModelFactory());
      return instance;
    }

    private MyItemsFoundActivity injectMyItemsFoundActivity(MyItemsFoundActivity instance) {
      MyItemsFoundActivity_MembersInjector.injectViewModelFactory(instance, itemViewModelFactory());
      return instance;
    }

    private NewMandateFiveActivity injectNewMandateFiveActivity(NewMandateFiveActivity instance) {
      NewMandateFiveActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private ClueDetailActivity injectClueDetailActivity(ClueDetailActivity instance) {
      ClueDetailActivity_MembersInjector.injectViewModelFactory(instance, clueViewModelFactory());
      return instance;
    }

    private ChooseMemberActivity injectChooseMemberActivity(ChooseMemberActivity instance) {
      // Shares the user factory type with TeamMembersActivity.
      ChooseMemberActivity_MembersInjector.injectViewModelFactory(instance, userViewModelFactory());
      return instance;
    }

    private ExplorationReportActivity injectExplorationReportActivity(
        ExplorationReportActivity instance) {
      ExplorationReportActivity_MembersInjector.injectViewModelFactory(instance, explorationViewModelFactory());
      return instance;
    }

    private MarkFoundActivity injectMarkFoundActivity(MarkFoundActivity instance) {
      // Marking found uses the mandate-detail factory, the same type as MandateDetailActivity.
      MarkFoundActivity_MembersInjector.injectViewModelFactory(instance, mandateDetailViewModelFactory());
      return instance;
    }

    private ExplorationDetailActivity injectExplorationDetailActivity(
        ExplorationDetailActivity instance) {
      ExplorationDetailActivity_MembersInjector.injectViewModelFactory(instance, explorationViewModelFactory());
      return instance;
    }

    private NewCardActivity injectNewCardActivity(NewCardActivity instance) {
      NewCardActivity_MembersInjector.injectViewModelFactory(instance, cardViewModelFactory());
      return instance;
    }

    private MyCardsActivity injectMyCardsActivity(MyCardsActivity instance) {
      MyCardsActivity_MembersInjector.injectViewModelFactory(instance, cardViewModelFactory());
      return instance;
    }

    private IdentityDocumentsActivity injectIdentityDocumentsActivity(
        IdentityDocumentsActivity instance) {
      IdentityDocumentsActivity_MembersInjector.injectViewModelFactory(instance, accountViewModelFactory());
      return instance;
    }

    private NewAccountActivity injectNewAccountActivity(NewAccountActivity instance) {
      NewAccountActivity_MembersInjector.injectViewModelFactory(instance, accountViewModelFactory());
      return instance;
    }

    private MyAccountsActivity injectMyAccountsActivity(MyAccountsActivity instance) {
      MyAccountsActivity_MembersInjector.injectViewModelFactory(instance, accountViewModelFactory());
      return instance;
    }

    private NewMandateRewardActivity injectNewMandateRewardActivity(
        NewMandateRewardActivity instance) {
      NewMandateRewardActivity_MembersInjector.injectViewModelFactory(instance, rewardViewModelFactory());
      return instance;
    }

    private LostMandatesActivity injectLostMandatesActivity(LostMandatesActivity instance) {
      LostMandatesActivity_MembersInjector.injectMandateListViewModelFactory(instance, mandateListViewModelFactory());
      return instance;
    }

    private LostDetailActivity injectLostDetailActivity(LostDetailActivity instance) {
      // The lost-item detail screen shares the mandate-detail factory type with the mandate
      // screens.
      LostDetailActivity_MembersInjector.injectViewModelFactory(instance, mandateDetailViewModelFactory());
      return instance;
    }

    private NewLostOneActivity injectNewLostOneActivity(NewLostOneActivity instance) {
      // The lost-item creation steps reuse the new-mandate factory type.
      NewLostOneActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private NewLostTwoActivity injectNewLostTwoActivity(NewLostTwoActivity instance) {
      NewLostTwoActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private NewLostFourActivity injectNewLostFourActivity(NewLostFourActivity instance) {
      NewLostFourActivity_MembersInjector.injectViewModelFactory(instance, newMandateViewModelFactory());
      return instance;
    }

    private NewLostRewardActivity injectNewLostRewardActivity(NewLostRewardActivity instance) {
      // The lost-item reward step uses the same factory type as NewMandateRewardActivity.
      NewLostRewardActivity_MembersInjector.injectViewModelFactory(instance, rewardViewModelFactory());
      return instance;
    }

    private SupportMissingActivity injectSupportMissingActivity(SupportMissingActivity instance) {
      // The seven animal-related helpers from here down to ShelterListActivity all use the animal
      // factory.
      SupportMissingActivity_MembersInjector.injectViewModelFactory(instance, animalViewModelFactory());
      return instance;
    }

    private MyRefugeActivity injectMyRefugeActivity(MyRefugeActivity instance) {
      MyRefugeActivity_MembersInjector.injectViewModelFactory(instance, animalViewModelFactory());
      return instance;
    }

    private ShelterDetailsActivity injectShelterDetailsActivity(ShelterDetailsActivity instance) {
      ShelterDetailsActivity_MembersInjector.injectViewModelFactory(instance, animalViewModelFactory());
      return instance;
    }

    private NewAnimalActivity injectNewAnimalActivity(NewAnimalActivity instance) {
      NewAnimalActivity_MembersInjector.injectViewModelFactory(instance, animalViewModelFactory());
      return instance;
    }

    private AnimalDetailsActivity injectAnimalDetailsActivity(AnimalDetailsActivity instance) {
      AnimalDetailsActivity_MembersInjector.injectViewModelFactory(instance, animalViewModelFactory());
      return instance;
    }

    private AnimalAdoptionListActivity injectAnimalAdoptionListActivity(
        AnimalAdoptionListActivity instance) {
      AnimalAdoptionListActivity_MembersInjector.injectViewModelFactory(instance, animalViewModelFactory());
      return instance;
    }

    private ShelterListActivity injectShelterListActivity(ShelterListActivity instance) {
      ShelterListActivity_MembersInjector.injectViewModelFactory(instance, animalViewModelFactory());
      return instance;
    }

    private NewMandateFourActivity injectNewMandateFourActivity(NewMandateFourActivity instance) {
      // Gets the mandate-detail factory, unlike the other NewMandate steps, which get the
      // new-mandate factory.
      NewMandateFourActivity_MembersInjector.injectViewModelFactory(instance, mandateDetailViewModelFactory());
      return instance;
    }

    private InvestigationsActivity injectInvestigationsActivity(InvestigationsActivity instance) {
      // Image loader first, then the mandate-list factory, matching InvestigationsFragment.
      InvestigationsActivity_MembersInjector.injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
      InvestigationsActivity_MembersInjector.injectViewModelFactory(instance, mandateListViewModelFactory());
      return instance;
    }
  }
}
