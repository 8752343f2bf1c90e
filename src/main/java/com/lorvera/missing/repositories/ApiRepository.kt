package com.lorvera.missing.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.AlertData.AlertData
import com.lorvera.missing.models.CreateSessionModel.CreateSessionModel
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.RequestAlertData.RequestAlertDataModel
import com.lorvera.missing.models.ResponseAnimalDetails
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.UnReadCount
import com.lorvera.missing.models.aboutUs.ResponseAboutUs
import com.lorvera.missing.models.accountData.ResponseAccountList
import com.lorvera.missing.models.alertHistory.AlertHistory
import com.lorvera.missing.models.cardData.ResponseAddCard
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.clueData.ResponseClueDetail
import com.lorvera.missing.models.clueData.ResponseMyClues
import com.lorvera.missing.models.clueData.ResponseNewClue
import com.lorvera.missing.models.explorationData.ResponseCreateExploration
import com.lorvera.missing.models.explorationData.ResponseExplorationList
import com.lorvera.missing.models.explorationData.ResponseMyExplorations
import com.lorvera.missing.models.faqData.ResponseFaqList
import com.lorvera.missing.models.getArchiveAlert.ArchiveAlertModel
import com.lorvera.missing.models.guide.guideModel
import com.lorvera.missing.models.itemData.ResponseItemDetail
import com.lorvera.missing.models.itemData.ResponseItemList
import com.lorvera.missing.models.loginRegister.ResponseRegister
import com.lorvera.missing.models.loginRegister.ResponseSocialLoginCheck
import com.lorvera.missing.models.mandateData.ResponseCreateMandate
import com.lorvera.missing.models.mandateData.ResponseMandateDetail
import com.lorvera.missing.models.mandateData.ResponseMandateList
import com.lorvera.missing.models.notificationData.ResponseNotificationList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.settingData.ResponseSettingData
import com.lorvera.missing.models.shelterDetail.ShelterDetails
import com.lorvera.missing.models.shelterList.ShelterListModel
import com.lorvera.missing.models.startArchive.StartArchiveModel
import com.lorvera.missing.models.userData.ResponseMemberList
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.models.userList.ResponseUserListData
import com.lorvera.missing.models.userlistModel.UserLIst
import com.lorvera.missing.models.usershelterlist.UserShelterList
import com.lorvera.missing.models.volunteerListModel.VolunteerListResponse

import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody

// Repository that calls the API and posts the results to LiveData holders,
// exposed read-only through the accessors below.
class ApiRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * Each call has its own holder, so one screen's result never reaches another screen's
     * observer. A holder keeps its last value, and an observer that subscribes later receives it
     * at once, even if it is left over from an earlier request.
     */
    private val settingLiveData = MutableLiveData<ResponseSettingData>()
    private val loginLiveData = MutableLiveData<ResponseSocialLoginCheck>()
    private val registerLiveData = MutableLiveData<ResponseRegister>()
    private val currentUserLiveData = MutableLiveData<ResponseUserData>()
    private val userLiveData = MutableLiveData<ResponseUserData>()
    /**
     * ResponseDefault is the result type of many of the holders below. Each keeps its own
     * instance, so a delete or purchase result never arrives on defaultData's observers.
     */
    private val defaultLiveData = MutableLiveData<ResponseDefault>()
    private val shelterDetailsDa = MutableLiveData<ShelterDetails>()
    private val isVolunteer = MutableLiveData<SentInvitationModel>()

    private val volunteerList = MutableLiveData<VolunteerListResponse>()
    private val unreadLiveData = MutableLiveData<UnReadCount>()
    private val createExplorationLiveData = MutableLiveData<ResponseCreateExploration>()
    private val completeExplorationLiveData = MutableLiveData<ResponseDefault>()
    private val itemViewLiveData = MutableLiveData<ResponseDefault>()
    private val delete_animalData = MutableLiveData<ResponseDefault>()
    private val myMandateLiveData = MutableLiveData<ResponseMandateList>()
    private val myInvestigationLiveData = MutableLiveData<ResponseMandateList>()
    private val createMandateLiveData = MutableLiveData<ResponseCreateMandate>()
    private val uploadImageLiveData = MutableLiveData<Image>()
    /**
     * ResponseBody is a one-shot stream from OkHttp. Once one observer reads it, the content is
     * gone for every other observer, and for the same value redelivered after a resubscribe.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()
    /**
     * Several holders share ResponseMandateList. They are kept apart so that the urgent, recent,
     * lost, own and search lists never overwrite each other when their requests finish in any
     * order.
     */
    private val urgentMandateLiveData = MutableLiveData<ResponseMandateList>()
    private val recentMandateLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * A second holder of the same type as recentMandateLiveData, exposed as recentMandateData1.
     * Posting to one never updates the other, so each must be fed by its own call.
     */
    private val recentMandateLiveData1 = MutableLiveData<ResponseMandateList>()
    private val ourShelterData = MutableLiveData<UserShelterList>()
    private val urgentLostLiveData = MutableLiveData<ResponseMandateList>()
    private val lostListLiveData = MutableLiveData<ResponseMandateList>()
    private val myLostListLiveData = MutableLiveData<ResponseMandateList>()
    private val searchMandateLiveData = MutableLiveData<ResponseMandateList>()
    private val aboutUsLiveData = MutableLiveData<ResponseAboutUs>()
    private val guideDocumentsLive = MutableLiveData<guideModel>()
    private val shelterListLive = MutableLiveData<ShelterListModel>()
    private val animalDetailsData = MutableLiveData<ResponseAnimalDetails>()
    private val urgentAnimalListLive = MutableLiveData<ShelterListModel>()
    private val itemListLiveData = MutableLiveData<ResponseItemList>()
    private val newClueLiveData = MutableLiveData<ResponseNewClue>()
    private val faqListLiveData = MutableLiveData<ResponseFaqList>()
    private val mandateDetailLiveData = MutableLiveData<ResponseMandateDetail>()
    private val myCluesLiveData = MutableLiveData<ResponseMyClues>()
    private val myExplorationsLiveData = MutableLiveData<ResponseMyExplorations>()
    private val notificationListLiveData = MutableLiveData<ResponseNotificationList>()
    private val itemDetailLiveData = MutableLiveData<ResponseItemDetail>()
    private val explorationListLiveData = MutableLiveData<ResponseExplorationList>()
    private val clueDetailLiveData = MutableLiveData<ResponseClueDetail>()
    private val purchaseLiveData = MutableLiveData<ResponseDefault>()
    private val memberListLiveData = MutableLiveData<ResponseMemberList>()
    private val republishMandateLiveData = MutableLiveData<ResponseDefault>()
    private val cardListLiveData = MutableLiveData<ResponseCardList>()
    private val addCardLiveData = MutableLiveData<ResponseAddCard>()
    private val setDefaultCardLiveData = MutableLiveData<ResponseDefault>()
    private val deleteCardLiveData = MutableLiveData<ResponseDefault>()
    private val addStripeLiveData = MutableLiveData<ResponseDefault>()
    private val addAccountLiveData = MutableLiveData<ResponseDefault>()
    private val accountListLiveData = MutableLiveData<ResponseAccountList>()
    private val setDefaultAccountLiveData = MutableLiveData<ResponseDefault>()
    private val deleteAccountLiveData = MutableLiveData<ResponseDefault>()
    private val paymentIntentLiveData = MutableLiveData<ResponsePaymentIntent>()
    private val cancelRewardLiveData = MutableLiveData<ResponseDefault>()
    private val deleteMandateLiveData = MutableLiveData<ResponseDefault>()
    private val sendEmailCode = MutableLiveData<SentInvitationModel>()
    private val RequestAlert = MutableLiveData<RequestAlertDataModel>()
    private val alertLiveData = MutableLiveData<AlertData>()
    private val alertLiveDataDetais = MutableLiveData<AlertData>()
    private val userListData = MutableLiveData<ResponseUserListData>()
    private val sentInvitation = MutableLiveData<SentInvitationModel>()
    private val resentInvitation = MutableLiveData<SentInvitationModel>()
    private val removeContact = MutableLiveData<SentInvitationModel>()
    private val setupAlertData = MutableLiveData<SentInvitationModel>()
    private val acceptAlert = MutableLiveData<SentInvitationModel>()
    private val historyAlert = MutableLiveData<AlertHistory>()
    private val removePayRequest = MutableLiveData<SentInvitationModel>()
    private val OffAlert = MutableLiveData<SentInvitationModel>()
    private val turnAlert = MutableLiveData<SentInvitationModel>()
    private val turnOffAlert = MutableLiveData<SentInvitationModel>()
    private val sessionCreate = MutableLiveData<CreateSessionModel>()
    private val startArchive = MutableLiveData<StartArchiveModel>()
    private val ArchiveAlert = MutableLiveData<ArchiveAlertModel>()
    private val alertChat = MutableLiveData<SentInvitationModel>()
    private val letsgoAlert = MutableLiveData<SentInvitationModel>()
    private val changePasswordData = MutableLiveData<SentInvitationModel>()
    private val verifyCode = MutableLiveData<SentInvitationModel>()
    private val userListDataMe = MutableLiveData<UserLIst>()

    /**
     * Each accessor returns its private holder typed as LiveData, so only this repository can post
     * and callers can only observe. The getter returns the same holder on every read, so every
     * observer of one accessor sees the same updates.
     */
    val settingData: LiveData<ResponseSettingData>
        get() = settingLiveData

    val loginData: LiveData<ResponseSocialLoginCheck>
        get() = loginLiveData

    val registerData: LiveData<ResponseRegister>
        get() = registerLiveData

    val currentUserData: LiveData<ResponseUserData>
        get() = currentUserLiveData

    val userData: LiveData<ResponseUserData>
        get() = userLiveData

    val defaultData: LiveData<ResponseDefault>
        get() = defaultLiveData

    val setShelterDetails: LiveData<ShelterDetails>
        get() = shelterDetailsDa

    val setVolunteer: LiveData<SentInvitationModel>
        get() = isVolunteer

    val setVolunteerList: LiveData<VolunteerListResponse>
        get() = volunteerList

    val unreadData: LiveData<UnReadCount>
        get() = unreadLiveData

    val createExplorationData: LiveData<ResponseCreateExploration>
        get() = createExplorationLiveData

    val completeExplorationData: LiveData<ResponseDefault>
        get() = completeExplorationLiveData

    val itemViewData: LiveData<ResponseDefault>
        get() = itemViewLiveData

    val deleteAnimal: LiveData<ResponseDefault>
        get() = delete_animalData

    val myMandateData: LiveData<ResponseMandateList>
        get() = myMandateLiveData

    val myInvestigationData: LiveData<ResponseMandateList>
        get() = myInvestigationLiveData

    val createMandateData: LiveData<ResponseCreateMandate>
        get() = createMandateLiveData

    val uploadImageData: LiveData<Image>
        get() = uploadImageLiveData

    val errorData: LiveData<ResponseBody>
        get() = errorLiveData

    val urgentMandateData: LiveData<ResponseMandateList>
        get() = urgentMandateLiveData

    val recentMandateData: LiveData<ResponseMandateList>
        get() = recentMandateLiveData

    val recentMandateData1: LiveData<ResponseMandateList>
        get() = recentMandateLiveData1

    val ourShelterList: LiveData<UserShelterList>
        get() = ourShelterData

    val urgentLostData: LiveData<ResponseMandateList>
        get() = urgentLostLiveData

    val lostListData: LiveData<ResponseMandateList>
        get() = lostListLiveData

    val myLostListData: LiveData<ResponseMandateList>
        get() = myLostListLiveData

    val searchMandateData: LiveData<ResponseMandateList>
        get() = searchMandateLiveData

    val aboutUsData: LiveData<ResponseAboutUs>
        get() = aboutUsLiveData

    val guideDocumentsData: LiveData<guideModel>
        get() = guideDocumentsLive

    val getShelterListData: LiveData<ShelterListModel>
        get() = shelterListLive

    val getAnimalDetails: LiveData<ResponseAnimalDetails>
        get() = animalDetailsData

    val getUrgentAnimalListData: LiveData<ShelterListModel>
        get() = urgentAnimalListLive

    val itemListData: LiveData<ResponseItemList>
        get() = itemListLiveData

    val newClueData: LiveData<ResponseNewClue>
        get() = newClueLiveData

    val faqListData: LiveData<ResponseFaqList>
        get() = faqListLiveData

    val mandateDetailData: LiveData<ResponseMandateDetail>
        get() = mandateDetailLiveData

    val myCluesData: LiveData<ResponseMyClues>
        get() = myCluesLiveData

    val myExplorationsData: LiveData<ResponseMyExplorations>
        get() = myExplorationsLiveData

    val notificationListData: LiveData<ResponseNotificationList>
        get() = notificationListLiveData

    val itemDetailData: LiveData<ResponseItemDetail>
        get() = itemDetailLiveData

    val explorationListData: LiveData<ResponseExplorationList>
        get() = explorationListLiveData

    val clueDetailData: LiveData<ResponseClueDetail>
        get() = clueDetailLiveData

    val purchaseData: LiveData<ResponseDefault>
        get() = purchaseLiveData

    val memberListData: LiveData<ResponseMemberList>
        get() = memberListLiveData

    val republishMandateData: LiveData<ResponseDefault>
        get() = republishMandateLiveData

    val cardListData: LiveData<ResponseCardList>
        get() = cardListLiveData

    val addCardData: LiveData<ResponseAddCard>
        get() = addCardLiveData

    val setDefaultCardData: LiveData<ResponseDefault>
        get() = setDefaultCardLiveData

    val deleteCardData: LiveData<ResponseDefault>
        get() = deleteCardLiveData

    val addStripeData: LiveData<ResponseDefault>
        get() = addStripeLiveData

    val addAccountData: LiveData<ResponseDefault>
        get() = addAccountLiveData

    val accountListData: LiveData<ResponseAccountList>
        get() = accountListLiveData

    val setDefaultAccountData: LiveData<ResponseDefault>
        get() = setDefaultAccountLiveData

    val deleteAccountData: LiveData<ResponseDefault>
        get() = deleteAccountLiveData

    val paymentIntentData: LiveData<ResponsePaymentIntent>
        get() = paymentIntentLiveData

    val cancelRewardData: LiveData<ResponseDefault>
        get() = cancelRewardLiveData

    val deleteMandateData: LiveData<ResponseDefault>
        get() = deleteMandateLiveData

    val setsendEmailCode: LiveData<SentInvitationModel>
        get() = sendEmailCode


    /**
     * Fetches settings and publishes them through settingData rather than returning them. The
     * header map is handed to the service as given. Nothing here catches exceptions from the call,
     * so any it throws propagate to the calling coroutine and nothing is posted.
     */
    suspend fun getSettingData(
        header: HashMap<String, String>
    ) {
        val response = apiService.getSettingData(header)
        // Only a non-null body is posted. An error status or empty body leaves settingData
        // unchanged, so observers keep the previous settings and get no signal that this call
        // failed. errorData is not posted here either.
        if (response.body() != null) {
            // postValue is used instead of setValue because this suspend function may resume off
            // the main thread. If two values are posted before the main thread runs, observers see
            // only the later one.
            settingLiveData.postValue(response.body())
        }

    }


    /**
     * Exposes RequestAlert read-only, in the same way as the accessors above.
     */
    val getRequestAlert: LiveData<RequestAlertDataModel> get() = RequestAlert


}
