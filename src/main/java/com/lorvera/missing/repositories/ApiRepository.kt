/*
 * Wraps ApiService endpoints in suspend methods that wait for the HTTP response and publish the
 * outcome through LiveData instead of returning it. Most methods post the parsed body to their
 * target holder when the status is 2xx and a body exists. They post the raw error body to the
 * shared errorLiveData when the status is 401, and do nothing for any other status. Callers run
 * these methods inside a coroutine and observe the matching read-only property; postValue delivers
 * the value later on the main thread. Several methods share one holder, so an observer sees
 * whichever finished last, and no method reads any holder's current value.
 */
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

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

// Repository that calls the API and posts the results to LiveData holders,
// exposed read-only through the accessors below.
class ApiRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * Written only by getSettingData and exposed read-only as settingData.
     */
    private val settingLiveData = MutableLiveData<ResponseSettingData>()
    /**
     * Written only by socialLoginCheck.
     */
    private val loginLiveData = MutableLiveData<ResponseSocialLoginCheck>()
    /**
     * Written only by registerUser.
     */
    private val registerLiveData = MutableLiveData<ResponseRegister>()
    /**
     * Written only by getUserData. editUserData posts to userLiveData instead, so an observer of
     * currentUserData does not receive the result of an edit.
     */
    private val currentUserLiveData = MutableLiveData<ResponseUserData>()
    /**
     * Written only by editUserData and exposed as userData.
     */
    private val userLiveData = MutableLiveData<ResponseUserData>()
    /**
     * Shared target of many unrelated calls, such as deleteUser, logoutUser, createUpdateItem,
     * completeExploration, the invitation and chat calls, deleteItem, deleteClue, markMandateFound
     * and confirmReward. An observer gets only the last body posted by any of them, so it must
     * know which call it started to interpret the value.
     */
    private val defaultLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by shelterDetails.
     */
    private val shelterDetailsLiveData = MutableLiveData<ShelterDetails>()
    /**
     * Has the same name as the isVolunteer method. Kotlin resolves properties and functions
     * separately, so inside that method isVolunteer.postValue refers to this holder.
     */
    private val isVolunteer = MutableLiveData<SentInvitationModel>()

    /**
     * Filled by both volunteerMandateList and volunteerChat, which return the same response type,
     * so each replaces the other's result.
     */
    private val volunteerList = MutableLiveData<VolunteerListResponse>()
    /**
     * Written only by getUnreadNotificationCount.
     */
    private val unreadLiveData = MutableLiveData<UnReadCount>()
    /**
     * Written only by createExploration.
     */
    private val createExplorationLiveData = MutableLiveData<ResponseCreateExploration>()
    private val completeExplorationLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by viewItem. Because it is separate from defaultLiveData, an item view result
     * never reaches observers of that shared holder.
     */
    private val itemViewLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written by animalDelete and shelterDelete alike, so one observer sees the outcome of either
     * delete without being able to tell which.
     */
    private val delete_animalData = MutableLiveData<ResponseDefault>()
    /**
     * Written by getMyMandateList and also by getimagesRemove. The image removal response replaces
     * the list that observers hold.
     */
    private val myMandateLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * Written only by getMyInvestigations, the one call in this class that sends a string query
     * map and no separate header map.
     */
    private val myInvestigationLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * Written only by createUpdateMandate.
     */
    private val createMandateLiveData = MutableLiveData<ResponseCreateMandate>()
    /**
     * Written only by uploadImage.
     */
    private val uploadImageLiveData = MutableLiveData<Image>()
    /**
     * Shared error channel. Every method except getSettingData posts the error body of a 401
     * response here, with no marker of which request failed. Each value is an OkHttp ResponseBody,
     * a stream that can be consumed only once, so only the first reader gets its content.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()
    /**
     * Written only by getUrgentMandateList.
     */
    private val urgentMandateLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * recentMandateLiveData and recentMandateLiveData1 both receive mandateRecentList responses,
     * from getRecentMandateList and getRecentMandateListRadius500 respectively. Two lists from the
     * same endpoint can therefore be held at once without one overwriting the other.
     */
    private val recentMandateLiveData = MutableLiveData<ResponseMandateList>()
    private val recentMandateLiveData1 = MutableLiveData<ResponseMandateList>()
    /**
     * Written only by getOurShelterList.
     */
    private val ourShelterData = MutableLiveData<UserShelterList>()
    private val urgentLostLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * Written only by getLostList; myLostListLiveData below is filled separately by getMyLostList.
     */
    private val lostListLiveData = MutableLiveData<ResponseMandateList>()
    private val myLostListLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * Written by searchMandateList and mandateFoundList, so the two result lists replace each
     * other in this one holder.
     */
    private val searchMandateLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * Written only by getAboutUsList.
     */
    private val aboutUsLiveData = MutableLiveData<ResponseAboutUs>()
    /**
     * Written only by guideDocuments.
     */
    private val guideDocumentsLive = MutableLiveData<guideModel>()
    /**
     * shelterListLive and urgentAnimalListLive carry the same ShelterListModel type. They are
     * filled separately, by getShelterList and getUrgentAnimalList.
     */
    private val shelterListLive = MutableLiveData<ShelterListModel>()
    /**
     * Written only by animalDetail.
     */
    private val animalDetailsData = MutableLiveData<ResponseAnimalDetails>()
    private val urgentAnimalListLive = MutableLiveData<ShelterListModel>()
    /**
     * Written by getItemList and getMyItemList alike, so the general list and the user's own list
     * replace each other.
     */
    private val itemListLiveData = MutableLiveData<ResponseItemList>()
    /**
     * Written only by createUpdateClue.
     */
    private val newClueLiveData = MutableLiveData<ResponseNewClue>()
    /**
     * Written only by getFaqList.
     */
    private val faqListLiveData = MutableLiveData<ResponseFaqList>()
    /**
     * Written by getMandateDetail and getMyLatestMandate, which both answer with
     * ResponseMandateDetail.
     */
    private val mandateDetailLiveData = MutableLiveData<ResponseMandateDetail>()
    /**
     * Written only by getMyClues.
     */
    private val myCluesLiveData = MutableLiveData<ResponseMyClues>()
    /**
     * Written only by getMyExplorations.
     */
    private val myExplorationsLiveData = MutableLiveData<ResponseMyExplorations>()
    /**
     * Written only by getNotificationList.
     */
    private val notificationListLiveData = MutableLiveData<ResponseNotificationList>()
    /**
     * Written only by getItemDetail.
     */
    private val itemDetailLiveData = MutableLiveData<ResponseItemDetail>()
    /**
     * Written only by getExplorationList. It is exposed read-only as explorationListData and also
     * as the mutable getExplorationListLiveData.
     */
    private val explorationListLiveData = MutableLiveData<ResponseExplorationList>()
    /**
     * Written only by getClueDetail.
     */
    private val clueDetailLiveData = MutableLiveData<ResponseClueDetail>()
    /**
     * Shared by savePurchaseData, inAppGuideDocument, confirmPurchase, confirmDonationsPurchase,
     * confirmUrgentPurchase, animalCreateOrUpdate, contactMissing, confirmPerduDeVue and
     * confirmPurchaseGuide. Observers see only the latest of these results.
     */
    private val purchaseLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by getMemberList.
     */
    private val memberListLiveData = MutableLiveData<ResponseMemberList>()
    /**
     * Written only by republishMandate, which is separate from getRepublic; that method posts to
     * defaultLiveData.
     */
    private val republishMandateLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by getCardList.
     */
    private val cardListLiveData = MutableLiveData<ResponseCardList>()
    /**
     * Written only by addNewCard.
     */
    private val addCardLiveData = MutableLiveData<ResponseAddCard>()
    /**
     * Written only by setDefaultCard.
     */
    private val setDefaultCardLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by deleteCard.
     */
    private val deleteCardLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by addStripeAccount.
     */
    private val addStripeLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by addBankAccount.
     */
    private val addAccountLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by getAccountList.
     */
    private val accountListLiveData = MutableLiveData<ResponseAccountList>()
    /**
     * Written only by setDefaultAccount.
     */
    private val setDefaultAccountLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by deleteAccount.
     */
    private val deleteAccountLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Shared by setPaymentIntent, setDonatPaymentIntent, setShelterPaymentIntent and
     * setAlertPaymentIntent. An intent from one flow replaces any intent still held from another.
     */
    private val paymentIntentLiveData = MutableLiveData<ResponsePaymentIntent>()
    /**
     * Written only by cancelReward. confirmReward posts to defaultLiveData instead.
     */
    private val cancelRewardLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Written only by deleteMandate.
     */
    private val deleteMandateLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Has the same name as the sendEmailCode method. Inside that method the name resolves to this
     * holder, and setsendEmailCode exposes it.
     */
    private val sendEmailCode = MutableLiveData<SentInvitationModel>()
    /**
     * Written only by getRequestAlertData and exposed as getRequestAlert.
     */
    private val RequestAlert = MutableLiveData<RequestAlertDataModel>()
    /**
     * alertLiveData and alertDetailsLiveData share the AlertData type but are separate holders.
     * They are filled by getAlertData and getalertDetail respectively, so opening a detail does
     * not replace the list.
     */
    private val alertLiveData = MutableLiveData<AlertData>()
    private val alertDetailsLiveData = MutableLiveData<AlertData>()
    /**
     * Written by getUserList and by getVolunteerList, which both return ResponseUserListData.
     */
    private val userListData = MutableLiveData<ResponseUserListData>()
    /**
     * Written by getSentInvitation, addVolunteerData and removeVolunteer, so all three report
     * through getGetInvitationData.
     */
    private val sentInvitation = MutableLiveData<SentInvitationModel>()
    /**
     * Written only by getReSentInvitation.
     */
    private val resentInvitation = MutableLiveData<SentInvitationModel>()
    /**
     * Written only by getRemoveContact.
     */
    private val removeContact = MutableLiveData<SentInvitationModel>()
    /**
     * Written by getSetupAlertData, getsetupOtherAlertData, getrenewAlertData and
     * getSetupAlertDataStripe. It is readable through both getSetSetupAlertData and AlertData.
     */
    private val setupAlertData = MutableLiveData<SentInvitationModel>()
    /**
     * Written only by getAcceptAlert. setacceptAlert and getSetacceptAlertData both return this
     * same object.
     */
    private val acceptAlert = MutableLiveData<SentInvitationModel>()
    /**
     * Written only by getHistoryAlert.
     */
    private val historyAlert = MutableLiveData<AlertHistory>()
    /**
     * Written by getremovePayRequest, getcancelStripeSub and getremoveMySelf.
     */
    private val removePayRequest = MutableLiveData<SentInvitationModel>()
    /**
     * Written only by getOfAlert, and distinct from turnOffAlert, which getTurnOffAlert fills.
     */
    private val OffAlert = MutableLiveData<SentInvitationModel>()
    /**
     * Written by getTurnAlert and removeAlert.
     */
    private val turnAlert = MutableLiveData<SentInvitationModel>()
    private val turnOffAlert = MutableLiveData<SentInvitationModel>()
    /**
     * Written only by getSessionCreate.
     */
    private val sessionCreate = MutableLiveData<CreateSessionModel>()
    /**
     * Written only by startArchiveAlert.
     */
    private val startArchive = MutableLiveData<StartArchiveModel>()
    /**
     * Written only by getArchiveAlert.
     */
    private val ArchiveAlert = MutableLiveData<ArchiveAlertModel>()
    private val alertChat = MutableLiveData<SentInvitationModel>()
    private val letsgoAlert = MutableLiveData<SentInvitationModel>()
    private val changePasswordData = MutableLiveData<SentInvitationModel>()
    private val verifyCode = MutableLiveData<SentInvitationModel>()
    /**
     * Written only by getInviterUserList and exposed through getGetUserListData. It is a different
     * holder from userListData despite the similar names.
     */
    private val userListDataMe = MutableLiveData<UserLIst>()

    /**
     * Each property of this form returns the private MutableLiveData typed as LiveData. Observers
     * can read and observe the holder but cannot post to it without a cast.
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

    /**
     * Returns the shared defaultLiveData; see that field for the calls that write it.
     */
    fun getDefaultData(): LiveData<ResponseDefault> = defaultLiveData

    val setShelterDetails: LiveData<ShelterDetails>
        get() = shelterDetailsLiveData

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

    fun getUploadImageData(): LiveData<Image> = uploadImageLiveData

    /**
     * One of three views of errorLiveData, alongside error and the mutable getErrorLiveData.
     */
    fun getErrorData(): LiveData<ResponseBody> = errorLiveData

    val urgentMandateData: LiveData<ResponseMandateList>
        get() = urgentMandateLiveData

    val recentMandateData: LiveData<ResponseMandateList>
        get() = recentMandateLiveData

    /**
     * Backed by recentMandateLiveData1, which only getRecentMandateListRadius500 fills.
     */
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

    /**
     * Backed by shelterListLive; getUrgentAnimalListData carries the same type from a different
     * holder.
     */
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

    /**
     * Returns the holder shared by the purchase confirmations, the guide calls, contactMissing and
     * animalCreateOrUpdate.
     */
    fun getPurchaseData(): LiveData<ResponseDefault> = purchaseLiveData

    val memberListData: LiveData<ResponseMemberList>
        get() = memberListLiveData

    val republishMandateData: LiveData<ResponseDefault>
        get() = republishMandateLiveData

    /**
     * Returns the card list holder, which only getCardList fills.
     */
    fun getCardListData(): LiveData<ResponseCardList> = cardListLiveData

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

    /**
     * Returns the holder shared by the four payment intent calls.
     */
    fun getPaymentIntentData(): LiveData<ResponsePaymentIntent> = paymentIntentLiveData

    val cancelRewardData: LiveData<ResponseDefault>
        get() = cancelRewardLiveData

    val deleteMandateData: LiveData<ResponseDefault>
        get() = deleteMandateLiveData

    /**
     * Backed by the sendEmailCode holder, written only by the sendEmailCode method.
     */
    val setsendEmailCode: LiveData<SentInvitationModel>
        get() = sendEmailCode


    suspend fun getSettingData(
        header: HashMap<String, String>
    ) {
        val response = apiService.getSettingData(header)
        // Unlike the other calls here, this one checks only that a body was parsed and has no 401
        // branch. Retrofit leaves body() null for non-2xx responses, so in practice only a 2xx
        // response with a body is posted. Every failure, 401 included, leaves both settingLiveData
        // and errorLiveData unchanged.
        if (response.body() != null) {
            settingLiveData.postValue(response.body())
        }

    }


    val getRequestAlert: LiveData<RequestAlertDataModel> get() = RequestAlert


    //*WebServices LiveData Alert Request
    suspend fun getRequestAlertData(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.getRequestAlertData(data, header)
        // The when has no else branch, so a response matching neither case posts nothing. For
        // example, a 500 or a 403 leaves both RequestAlert and errorLiveData unchanged, and
        // observers keep the previous value.
        when {
            // isSuccessful covers codes 200 to 299. A 204 with an empty body is successful but has
            // a null body, so it is dropped as well.
            result.isSuccessful && result.body() != null -> {

                RequestAlert.postValue(result.body())
            }
            // Only a 401 is forwarded to the shared error channel. A caller learns of any other
            // failure only by the absence of a new value.
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }


    val getGetData: LiveData<AlertData>
        get() = alertLiveData


    //*WebServices AlertDetais LiveData
    val getGetDataDetails: LiveData<AlertData>
        get() = alertDetailsLiveData


    //*WebServices
    suspend fun getAlertData(
        header: HashMap<String, String>
    ) {
        // The header map is the only input; no form fields are sent with this request.
        val result = apiService.getAlertData(header)
        when {
            result.isSuccessful && result.body() != null -> {

                alertLiveData.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }

    //*WebServices
    suspend fun getalertDetail(
        data : HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Fills alertDetailsLiveData, separate from the list getAlertData fills. The form map
        // selects what to fetch, and this method passes it on unchanged.
        val result = apiService.alertDetail(data,header)
        when {
            result.isSuccessful && result.body() != null -> {

                alertDetailsLiveData.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }
    //*WebServices LiveData
    val getGetUserData: LiveData<ResponseUserListData>
        get() = userListData
    //*WebServices
    suspend fun getUserList(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Posts to userListData, the same holder getVolunteerList writes.
        val result = apiService.userList(data,header)
        when {
            result.isSuccessful && result.body() != null -> {

                userListData.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }
    //*WebServices
    suspend fun getVolunteerList(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // The body goes to userListData, the holder getUserList also writes. Observers of
        // getGetUserData see whichever of the two calls finished last.
        val result = apiService.volunteerList(data,header)
        when {
            result.isSuccessful && result.body() != null -> {

                userListData.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }

    //*WebServices LiveData
    val getGetInvitationData: LiveData<SentInvitationModel>
        get() = sentInvitation

    //*WebServices
    suspend fun getSentInvitation(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Shares sentInvitation with addVolunteerData and removeVolunteer; all three endpoints
        // return SentInvitationModel.
        val result = apiService.sendInvitation(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                sentInvitation.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }
    //*WebServices
    suspend fun addVolunteerData(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Reports on the same holder as invitations, so an observer of getGetInvitationData must
        // know which of the three calls it started.
        val result = apiService.addAsVolunteer(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                sentInvitation.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }
    //*WebServices
    suspend fun removeVolunteer(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // The third writer of sentInvitation. A removal result replaces any earlier invitation or
        // add result still held there.
        val result = apiService.removeVolunteer(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                sentInvitation.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }

    //*WebServices LiveData
    val getGetResendInvitationData: LiveData<SentInvitationModel>
        get() = resentInvitation

    //*WebServices
    suspend fun getReSentInvitation(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Resent invitations have their own holder, so they do not disturb observers of
        // sentInvitation.
        val result = apiService.resendInvitation(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                resentInvitation.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }

    //*WebServices LiveData
    val getGetRemoveContactData: LiveData<SentInvitationModel>
        get() = removeContact
    //*WebServices
    suspend fun getRemoveContact(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Only writer of removeContact. As elsewhere, a failure other than 401 leaves the previous
        // value in place.
        val result = apiService.removeContact(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                removeContact.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }


    //*WebServices LiveData
    val getSetSetupAlertData: LiveData<SentInvitationModel>
        get() = setupAlertData


    // Suspend calls to the alert API that post their results to live data,
    // plus getters that expose that live data.

    val error: LiveData<ResponseBody>
        get() = errorLiveData

    /**
     * Its name matches the imported AlertData model type. Used as an expression, the name means
     * this property; used as a type, it means the class. It returns the same holder as
     * getSetSetupAlertData.
     */
    val AlertData: LiveData<SentInvitationModel>
        get() = setupAlertData
    val setacceptAlert: LiveData<SentInvitationModel>
        get() = acceptAlert


    suspend fun getSetupAlertData(body: HashMap<String, RequestBody>,
                                  header:HashMap<String,String>) {
        // Posts to setupAlertData on a 2xx response with a body, and to errorLiveData on a 401
        // with an error body. Any other outcome posts nothing.
        val result: Response<SentInvitationModel> = apiService.setupAlertData(body,header)
        if (result.isSuccessful && result?.body() != null) {
            setupAlertData.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    /**
     * Another writer of setupAlertData. A result from this call looks the same to observers as one
     * from getSetupAlertData, so the caller must track which request it sent.
     */
    suspend fun getsetupOtherAlertData(body: HashMap<String, RequestBody>,
                                  header:HashMap<String,String>) {
        val result: Response<SentInvitationModel> = apiService.setupOtherAlertData(body,header)
        if (result.isSuccessful && result?.body() != null) {
            setupAlertData.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    /**
     * Renewal reports through setupAlertData too, replacing whatever a setup call posted before.
     */
    suspend fun getrenewAlertData(body: HashMap<String, RequestBody>,
                                       header:HashMap<String,String>) {
        val result: Response<SentInvitationModel> = apiService.renewAlertData(body,header)
        if (result.isSuccessful && result?.body() != null) {
            setupAlertData.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    /**
     * Sends its form map to setupAlertDataStripe; the outcome is again posted to setupAlertData.
     */
    suspend fun getSetupAlertDataStripe(body: HashMap<String, RequestBody>,
                                  header:HashMap<String,String>) {
        val result: Response<SentInvitationModel> = apiService.setupAlertDataStripe(body,header)
        if (result.isSuccessful && result?.body() != null) {
            setupAlertData.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    /**
     * Function form of setacceptAlert; both return acceptAlert.
     */
    fun getSetacceptAlertData(): LiveData<SentInvitationModel> {
        return acceptAlert
    }

    suspend fun getAcceptAlert(body: HashMap<String, RequestBody>,
                               header:HashMap<String,String>) {
        // Only writer of acceptAlert. A 401 goes to the shared error channel, and any other
        // failure changes nothing.
        val result: Response<SentInvitationModel> = apiService.user_alertsAcceptRefuse(body,header)
        if (result.isSuccessful && result?.body() != null) {
            acceptAlert.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    fun getSetHistoryAlert(): LiveData<AlertHistory> {
        return historyAlert
    }
    suspend fun getHistoryAlert(body: HashMap<String, RequestBody>,
                               header:HashMap<String,String>) {
        // The history response is the only value that ever reaches historyAlert; each new call
        // replaces the previous list.
        val result: Response<AlertHistory> = apiService.alertHistory(body,header)
        if (result.isSuccessful && result?.body() != null) {
            historyAlert.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    fun getSetremovePayRequest(): LiveData<SentInvitationModel> {
        return removePayRequest
    }

    suspend fun getremovePayRequest(body: HashMap<String, RequestBody>,
                               header:HashMap<String,String>) {
        // First of three writers of removePayRequest; getcancelStripeSub and getremoveMySelf post
        // to the same holder.
        val result: Response<SentInvitationModel> = apiService.removePayRequest(body,header)
        if (result.isSuccessful && result?.body() != null) {
            removePayRequest.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    suspend fun getcancelStripeSub(body: HashMap<String, RequestBody>,
                                    header:HashMap<String,String>) {
        // Posts to removePayRequest, so observers of getSetremovePayRequest also receive the
        // result of cancelStripeSub.
        val result: Response<SentInvitationModel> = apiService.cancelStripeSub(body,header)
        if (result.isSuccessful && result?.body() != null) {
            removePayRequest.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    suspend fun getremoveMySelf(body: HashMap<String, RequestBody>,
                                   header:HashMap<String,String>) {
        // Third writer of removePayRequest. If this and another writer post before the main thread
        // runs, LiveData delivers only the value posted last.
        val result: Response<SentInvitationModel> = apiService.removeMySelf(body,header)
        if (result.isSuccessful && result?.body() != null) {
            removePayRequest.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    fun getSetOfAlertData(): LiveData<SentInvitationModel> {
        return OffAlert
    }

    suspend fun getOfAlert(body: HashMap<String, RequestBody>,
                                  header:HashMap<String,String>) {
        // Calls turnOffContact and posts to OffAlert, read through getSetOfAlertData.
        val result: Response<SentInvitationModel> = apiService.turnOffContact(body,header)
        if (result.isSuccessful && result?.body() != null) {
            OffAlert.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    fun getSetTurnAlert(): LiveData<SentInvitationModel> {
        return turnAlert
    }


    /**
     * Shares turnAlert with removeAlert, so getSetTurnAlert reports whichever of the two finished
     * last.
     */
    suspend fun getTurnAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.turnAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            turnAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Reports into turnAlert, so a removal result replaces any turn result observers hold.
     */
    suspend fun removeAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.removeAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            turnAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    val setTurnOffAlert: LiveData<SentInvitationModel>
        get() = turnOffAlert

    /**
     * Only writer of turnOffAlert, read through setTurnOffAlert.
     */
    suspend fun getTurnOffAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.turnOffAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            turnOffAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    val setsessionCreate: LiveData<CreateSessionModel>
        get() = sessionCreate

    val startArchiveData: LiveData<StartArchiveModel>
        get() = startArchive

    val setArchiveAlert: LiveData<ArchiveAlertModel>
        get() = ArchiveAlert

    /**
     * Only writer of sessionCreate; the parsed CreateSessionModel goes to observers as received.
     */
    suspend fun getSessionCreate(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.sessionCreate(body, header)
        if (result.isSuccessful && result.body() != null) {
            sessionCreate.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * startArchiveAlert and getArchiveAlert each have their own holder and response type, so
     * starting and fetching can be observed independently.
     */
    suspend fun startArchiveAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.startArchiveAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            startArchive.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Fills ArchiveAlert, exposed as setArchiveAlert.
     */
    suspend fun getArchiveAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.getArchiveAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            ArchiveAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    val setalertChat: LiveData<SentInvitationModel>
        get() = alertChat

    /**
     * Only writer of alertChat, exposed as setalertChat.
     */
    suspend fun getalertChat(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.alertChat(body, header)
        if (result.isSuccessful && result.body() != null) {
            alertChat.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    val setletsgoAlert: LiveData<SentInvitationModel>
        get() = letsgoAlert

    /**
     * Only writer of letsgoAlert, exposed as setletsgoAlert.
     */
    suspend fun getletsgoAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.letsgoAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            letsgoAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    val setChangePassword: LiveData<SentInvitationModel>
        get() = changePasswordData

    /**
     * Sends the caller's form map as given and posts the SentInvitationModel result to
     * changePasswordData.
     */
    suspend fun getChangePassword(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.changePassword(body, header)
        if (result.isSuccessful && result.body() != null) {
            changePasswordData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    val setverifyCode: LiveData<SentInvitationModel>
        get() = verifyCode

    /**
     * Posts to verifyCode, exposed as setverifyCode. A response with any non-2xx status other than
     * 401 posts nothing, so an observer cannot tell it apart from a call still in flight.
     */
    suspend fun getverifyCode(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.verifyCode(body, header)
        if (result.isSuccessful && result.body() != null) {
            verifyCode.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    /***********************************LiveData initiate**************************************/


    /*******************************************login/register starts**************************************/

      /*********** Function to check login*/
    suspend fun socialLoginCheck(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // The result goes to loginLiveData. Unlike registerUser, this call sends only form fields
        // and no file part.
        val response: Response<ResponseSocialLoginCheck> = apiService.socialLoginCheck(body, header)
        if (response.isSuccessful && response.body() != null) {
            loginLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }
    // Register user
    suspend fun registerUser(
        body: HashMap<String, RequestBody>,
        imageFile: MultipartBody.Part?,
        header: HashMap<String, String>
    ) {
        // imageFile may be null; it is handed to the service unchanged along with the form fields.
        val response: Response<ResponseRegister> =
            apiService.registerUser(body, imageFile, header)
        if (response.isSuccessful && response.body() != null) {
            registerLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    /*******************************************login/register ends**************************************/

    /*******************************************viewProfile starts**************************************/

     // Get user data
    suspend fun getUserData(header: HashMap<String, String>) {
        // A request that sends only the header map; the profile lands in currentUserLiveData.
        val response: Response<ResponseUserData> =
            apiService.viewProfile(header)
        if (response.isSuccessful && response.body() != null) {
            currentUserLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

     // Edit user
    suspend fun editUserData(
        body: HashMap<String, RequestBody>,
        imageFile: MultipartBody.Part?,
        header: HashMap<String, String>
    ) {
        // The edited profile goes to userLiveData, not currentUserLiveData. Screens observing
        // currentUserData see changes only after another getUserData call.
        val response: Response<ResponseUserData> =
            apiService.editUserData(body, imageFile, header)
        if (response.isSuccessful && response.body() != null) {
            userLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun deleteUser(header: HashMap<String, String>) {
        // Posts to defaultLiveData, so the deletion result is a ResponseDefault like any other in
        // that shared holder.
        val response: Response<ResponseDefault> = apiService.deleteUser(header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

     // Logout user
      suspend fun logoutUser(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Logout also posts to defaultLiveData. If another writer posts before the main thread
        // runs, observers may see only the later value.
        val response: Response<ResponseDefault> = apiService.logoutUser(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }


    suspend fun getRepublic(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Another defaultLiveData writer, separate from republishMandate, which has its own
        // holder.
        val response: Response<ResponseDefault> = apiService.getRepublic(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun isVolunteer(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Writes to the isVolunteer holder of the same name.
        val response: Response<SentInvitationModel> = apiService.isVolunteer(body, header)
        if (response.isSuccessful && response.body() != null) {
            isVolunteer.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

     /*******************************************viewProfile ends**************************************/

    /*******************************************mandate starts**************************************/

    suspend fun volunteerMandateList(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // volunteerMandateList and volunteerChat both return VolunteerListResponse and both post
        // to volunteerList.
        val response: Response<VolunteerListResponse> = apiService.volunteerMandateList(body, header)
        if (response.isSuccessful && response.body() != null) {
            volunteerList.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun volunteerChat(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Writes volunteerList too, so the chat response replaces the mandate list observers hold.
        val response: Response<VolunteerListResponse> = apiService.volunteerChat(body, header)
        if (response.isSuccessful && response.body() != null) {
            volunteerList.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }


     /*******************************************mandate ends**************************************/

     /*******************************************my mandate starts**************************************/

    suspend fun getMyMandateList(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // First writer of myMandateLiveData; getimagesRemove posts there as well.
        val response: Response<ResponseMandateList> = apiService.myMandateList(body, header)
        if (response.isSuccessful && response.body() != null) {
            myMandateLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }


    // Suspend calls that fetch mandate, shelter and lost-list data from the API
    // and post the results, or the error bodies of 401 responses, to their live data.


    suspend fun getMyInvestigations(queryMap: HashMap<String, String>) {

        // The only call here that takes a HashMap<String, String> and no header map; the map is
        // handed to the service as is.
        val response = apiService.getMyInvestigations(queryMap)

        if (response.isSuccessful && response.body() != null) {
            // The !! cannot throw, because the same condition has just checked body() for null,
            // and Response.body() returns the same stored value on each call.
            myInvestigationLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }

    suspend fun getimagesRemove(
        queryMap: HashMap<String, RequestBody>,
        headers: HashMap<String, String>
    ) {
        // Image removal answers with a mandate list and posts it to myMandateLiveData, replacing
        // the list from getMyMandateList.
        val response = apiService.imagesRemove(queryMap, headers)

        if (response.isSuccessful && response.body() != null) {
            myMandateLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }

    suspend fun createUpdateMandate(
        queryMap: HashMap<String, RequestBody>,
        images: MultipartBody.Part? ,
        headers: HashMap<String, String>
    ) {

        // images is nullable and is forwarded unchanged with the form map and headers.
        val response = apiService.createUpdateMandate(queryMap, images, headers)

        if (response.isSuccessful && response.body() != null) {
            createMandateLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }


    suspend fun uploadImage(
        queryMap: HashMap<String, RequestBody>,
        images: MultipartBody.Part? ,
        headers: HashMap<String, String>
    ) {

        // Posts the parsed Image to uploadImageLiveData; the form map and part go to the service
        // exactly as the caller built them.
        val response = apiService.uploadImage(queryMap, images, headers)

        if (response.isSuccessful && response.body() != null) {
            uploadImageLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }


    suspend fun getUrgentMandateList(
        queryMap: HashMap<String, RequestBody>,
        headers: HashMap<String, String>
    ) {

        // The urgent list has its own holder, so it never replaces either recent list.
        val response = apiService.mandateUrgentList(queryMap,headers)

        if (response.isSuccessful && response.body() != null) {
           urgentMandateLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }


    suspend fun getRecentMandateList(
        queryMap: HashMap<String, RequestBody>,
        headers: HashMap<String, String>
    ) {

        // Shares the mandateRecentList endpoint with getRecentMandateListRadius500 but writes
        // recentMandateLiveData.
        val response = apiService.mandateRecentList(queryMap,headers)

        if (response.isSuccessful && response.body() != null) {
           recentMandateLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }


    suspend fun getRecentMandateListRadius500(
        queryMap: HashMap<String, RequestBody>,
        headers: HashMap<String, String>
    ) {

        // Same service call as getRecentMandateList. The only difference in this method is the
        // target, recentMandateLiveData1, so the caller's query map decides what distinguishes the
        // two results.
        val response = apiService.mandateRecentList(queryMap,headers)

        if (response.isSuccessful && response.body() != null) {
            recentMandateLiveData1.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }


    suspend fun getOurShelterList(
        queryMap: HashMap<String, RequestBody>,
        headers: HashMap<String, String>
    ) {

        // Posts the UserShelterList body to ourShelterData.
        val response = apiService.ourShelterList(queryMap,headers)

        if (response.isSuccessful && response.body() != null) {
            ourShelterData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }


    suspend fun getLostList(
        queryMap: HashMap<String, RequestBody>,
        headers: HashMap<String, String>
    ) {

        // Fills lostListLiveData; getMyLostList uses a different endpoint and holder.
        val response = apiService.lostList(queryMap,headers)

        if (response.isSuccessful && response.body() != null) {
            lostListLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }


    suspend fun getMyLostList(
        queryMap: HashMap<String, RequestBody>,
        headers: HashMap<String, String>
    ) {

        // Fills myLostListLiveData only, leaving the general lost list untouched.
        val response = apiService.myLostList(queryMap,headers)

        if (response.isSuccessful && response.body() != null) {
            myLostListLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }


    // The suspend network calls below send a request through the ApiService and
    // post the successful body, or a 401 error body, to the matching live data.


    suspend fun searchMandateList(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Search results share searchMandateLiveData with mandateFoundList.
        val result = apiService.searchMandateList(param, header)
        if (result.isSuccessful && result.body() != null) {
            searchMandateLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun mandateFoundList(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts the found list into searchMandateLiveData, so observers of searchMandateData also
        // receive this list.
        val result = apiService.mandateFoundList(param, header)
        if (result.isSuccessful && result.body() != null) {
            searchMandateLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getAboutUsList(header: HashMap<String, String>) {
        // Sends only the header map and fills aboutUsLiveData.
        val result = apiService.aboutUsList(header)
        if (result.isSuccessful && result.body() != null) {
            aboutUsLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun guideDocuments(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Fills guideDocumentsLive with a guideModel. inAppGuideDocument is a different call that
        // posts a ResponseDefault to purchaseLiveData.
        val result = apiService.guideDocuments(param, header)
        if (result.isSuccessful && result.body() != null) {
            guideDocumentsLive.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getShelterList(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Fills shelterListLive, kept apart from the urgent animal list of the same type.
        val result = apiService.getShelterList(param, header)
        if (result.isSuccessful && result.body() != null) {
            shelterListLive.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun animalDetail(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Only writer of animalDetailsData.
        val result = apiService.animalDetail(param, header)
        if (result.isSuccessful && result.body() != null) {
            animalDetailsData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getUrgentAnimalList(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Fills urgentAnimalListLive, so the urgent list does not replace the shelter list.
        val result = apiService.getUrgentAnimalList(param, header)
        if (result.isSuccessful && result.body() != null) {
            urgentAnimalListLive.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun createUpdateItem(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to the shared defaultLiveData alongside many other create and delete calls.
        val result = apiService.createUpdateItem(param, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun shelterDetails(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Only writer of shelterDetailsLiveData, exposed as setShelterDetails.
        val result = apiService.shelterDetails(param, header)
        if (result.isSuccessful && result.body() != null) {
            shelterDetailsLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun createUpdateShelter(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to the shared defaultLiveData, like createUpdateItem.
        val result = apiService.createUpdateShelter(param, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getItemList(param: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // First of two writers of itemListLiveData; getMyItemList is the other.
        val result = apiService.itemList(param, header)
        if (result.isSuccessful && result.body() != null) {
            itemListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    /**
     * Get My Item's List
     *
     */
    suspend fun getMyItemList(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Writes itemListLiveData like getItemList, so whichever list call finishes last is what
        // itemListData shows.
        val result = apiService.getMyItems(body, header)
        if (result.isSuccessful && result.body() != null) {
            itemListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to create or update a clue
     *
     */
    suspend fun createUpdateClue(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Only writer of newClueLiveData.
        val result = apiService.createUpdateClue(body, header)
        if (result.isSuccessful && result.body() != null) {
            newClueLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to get the list of FAQs
     *
     */
    suspend fun getFaqList(header: HashMap<String, String>) {
        // Sends only the header map.
        val result = apiService.getFaqList(header)
        if (result.isSuccessful && result.body() != null) {
            faqListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to get the List of my clues
     */
    suspend fun getMyClues(header: HashMap<String, String>) {
        // Sends only the header map; the result goes to myCluesLiveData.
        val result = apiService.getMyClues(header)
        if (result.isSuccessful && result.body() != null) {
            myCluesLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to get the mandate detail
     */
    suspend fun getMandateDetail(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Shares mandateDetailLiveData with getMyLatestMandate.
        val result = apiService.getMandateDetail(body, header)
        if (result.isSuccessful && result.body() != null) {
            mandateDetailLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function that gives my latest mandate
     *
     */
    suspend fun getMyLatestMandate(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts into mandateDetailLiveData, replacing any detail fetched by getMandateDetail.
        val result = apiService.getMyLatestMandate(body, header)
        if (result.isSuccessful && result.body() != null) {
            mandateDetailLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to republish a mandate
     */
    suspend fun republishMandate(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Only writer of republishMandateLiveData.
        val result = apiService.republishMandate(body, header)
        if (result.isSuccessful && result.body() != null) {
            republishMandateLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to unblock all blocked users
     *
     */
    suspend fun unblockAllUsers(header: HashMap<String, String>) {
        // Sends only the header map and posts the result to the shared defaultLiveData.
        val result = apiService.unblockAllUsers(header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to make mandate seen
     *
     */
    suspend fun viewMandate(body: HashMap<String, RequestBody>, header: HashMap<String, String>){
        val result = apiService.viewMandate(body, header)
        // A successful response is used only to choose the branch; its body is discarded and no
        // holder changes. The only observable effect of this call is a 401 error post.
        if (result.isSuccessful && result.body() != null) {
            //no need to handle response
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to get my explorations
     *
     */
    suspend fun getMyExplorations(header: HashMap<String, String>){
        // Sends only the header map and fills myExplorationsLiveData.
        val result = apiService.getMyExplorations(header)
        if(result.isSuccessful && result.body() != null){
            myExplorationsLiveData.postValue(result.body())
        } else if(result.code() == 401 && result.errorBody() != null){
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to create explorations
     *
     */
    suspend fun createExploration(body: HashMap<String, RequestBody>, header: HashMap<String, String>){
        // Only writer of createExplorationLiveData.
        val result = apiService.createExploration(body,header)
        if(result.isSuccessful && result.body() != null){
            createExplorationLiveData.postValue(result.body())
        }else if(result.code() == 401 && result.errorBody() != null){
            errorLiveData.postValue(result.errorBody())
        }
    }


    suspend fun completeExploration(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Posts the completion result to the shared defaultLiveData.
        val result = apiService.completeExploration(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun deleteExploration(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Posts to the shared defaultLiveData, so a deletion result looks like a completion result
        // to observers.
        val result = apiService.deleteExploration(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getNotificationList(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Only writer of notificationListLiveData.
        val result = apiService.getNotificationList(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            notificationListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getUnreadNotificationCount(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Only writer of unreadLiveData, exposed as unreadData.
        val result = apiService.getUnreadNotificationCount(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            unreadLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun acceptMemberInvitation(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Posts to the shared defaultLiveData, like the other invitation calls that follow.
        val result = apiService.acceptMemberInvitation(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    suspend fun acceptInvitation(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Calls the service's invite endpoint and posts the result to defaultLiveData.
        val result = apiService.invite(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun resendInvitations(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Another defaultLiveData writer. It is separate from getReSentInvitation, which uses
        // resentInvitation.
        val result = apiService.resendInvitations(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun userDelete(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Posts to defaultLiveData; the same holder receives deleteUser results, so observers must
        // know which call they started.
        val result = apiService.userDelete(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun refuseMemberInvitation(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Posts to defaultLiveData, where a refusal looks like an acceptance to observers.
        val result = apiService.refuseMemberInvitation(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun allowRefuse(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Posts to defaultLiveData.
        val result = apiService.allowRefuse(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getItemDetail(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.getItemDetail(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            // Only writer of itemDetailLiveData; the !! adds nothing, since result is a non-null
            // local.
            itemDetailLiveData.postValue(result!!.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    // Sends requests to the API and posts each successful response body, or the error
    // body of a 401 response, to the matching live data.
    val getDefaultLiveData: MutableLiveData<ResponseDefault> get() = defaultLiveData

    /**
     * Exposes the mutable error holder, so a caller can post or set values into it directly,
     * unlike the read-only error and getErrorData views.
     */
    val getErrorLiveData: MutableLiveData<ResponseBody> get() = errorLiveData

    /**
     * Mutable view of itemViewLiveData, which viewItem writes.
     */
    val getItemViewLiveData: MutableLiveData<ResponseDefault> get() = itemViewLiveData

    /**
     * Mutable view of delete_animalData, which animalDelete and shelterDelete write.
     */
    val getDelete_animalData: MutableLiveData<ResponseDefault> get() = delete_animalData

    /**
     * Mutable view of explorationListLiveData, which getExplorationList writes.
     */
    val getExplorationListLiveData: MutableLiveData<ResponseExplorationList> get() = explorationListLiveData

    suspend fun sendReportMail(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to the shared defaultLiveData.
        val response = apiService.sendReportMail(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun volunteerChatOnOff(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to the shared defaultLiveData; the chat switch result is indistinguishable there
        // from other ResponseDefault values.
        val response = apiService.volunteerChatOnOff(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun requestAsVolunteer(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to defaultLiveData.
        val response = apiService.requestAsVolunteer(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun sendChatMessage(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to defaultLiveData. Sending several messages quickly may let observers see only
        // the last result, because postValue merges pending posts.
        val response = apiService.sendChatMessage(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun userChatMessageRead(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to defaultLiveData.
        val response = apiService.userChatMessageRead(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun shelterAnimalChat(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to defaultLiveData.
        val response = apiService.shelterAnimalChat(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun getExplorationList(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Only writer of explorationListLiveData.
        val response = apiService.getExplorationList(body, header)
        if (response.isSuccessful && response.body() != null) {
            explorationListLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun deleteItem(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to defaultLiveData.
        val response = apiService.deleteItem(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun viewItem(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to itemViewLiveData rather than the shared default holder.
        val response = apiService.viewItem(body, header)
        if (response.isSuccessful && response.body() != null) {
            itemViewLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun animalDelete(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // First writer of delete_animalData.
        val response = apiService.animalDelete(body, header)
        if (response.isSuccessful && response.body() != null) {
            delete_animalData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun shelterDelete(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Also writes delete_animalData, so a shelter deletion result replaces an animal deletion
        // result.
        val response = apiService.shelterDelete(body, header)
        if (response.isSuccessful && response.body() != null) {
            delete_animalData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }


    /**
     * Returns userListDataMe, the holder only getInviterUserList fills.
     */
    fun getGetUserListData(): LiveData<UserLIst> {
        return userListDataMe
    }

    suspend fun deleteClue(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to the shared defaultLiveData.
        val result = apiService.deleteClue(body, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getClueDetail(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Only writer of clueDetailLiveData.
        val result = apiService.getClueDetail(body, header)
        if (result.isSuccessful && result.body() != null) {
            clueDetailLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun savePurchaseData(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Calls the service's inAppPurchase endpoint and posts to purchaseLiveData.
        val result = apiService.inAppPurchase(body, header)
        if (result.isSuccessful && result.body() != null) {
            purchaseLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun inAppGuideDocument(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Shares purchaseLiveData with the purchase confirmations.
        val result = apiService.inAppGuideDocument(body, header)
        if (result.isSuccessful && result.body() != null) {
            purchaseLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getMemberList(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Only writer of memberListLiveData.
        val result = apiService.memberList(body, header)
        if (result.isSuccessful && result.body() != null) {
            memberListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getInviterUserList(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to userListDataMe, not userListData, so getGetUserListData rather than
        // getGetUserData reports this result.
        val result = apiService.inviteUserList(body, header)
        if (result.isSuccessful && result.body() != null) {
            userListDataMe.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun markMandateFound(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to the shared defaultLiveData.
        val result = apiService.markMandateFound(body, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun userStatusCheck(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to the shared defaultLiveData.
        val result = apiService.userStatusCheck(body, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getCardList(header: HashMap<String, String>) {
        // Sends only the header map and fills cardListLiveData.
        val result = apiService.getCardList(header)
        if (result.isSuccessful && result.body() != null) {
            cardListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun sendEmailCode(header: HashMap<String, String>){
        // Sends only the header map. Inside this method, sendEmailCode names the holder of the
        // same name, not this function.
        val result = apiService.sendEmailCode(header)
        if (result.isSuccessful && result.body() != null) {
            sendEmailCode.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun addNewCard(body: HashMap<String, RequestBody>, header: HashMap<String, String>){
        // Only writer of addCardLiveData.
        val result = apiService.addNewCard(body, header)
        if (result.isSuccessful && result.body() != null) {
            addCardLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    // Suspending calls that send card, bank account, Stripe account and payment intent requests
    // through the API service and post each successful response, or an unauthorised error body,
    // to its matching live data.


    suspend fun setDefaultCard(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.setDefaultCard(body, header)
        // Reading body() and errorBody() once into locals lets the compiler treat them as non-null
        // inside each branch, so no !! is needed. The outcome matches the methods that call body()
        // twice.
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            setDefaultCardLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun deleteCard(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Same pattern as setDefaultCard, posting to deleteCardLiveData.
        val result = apiService.deleteCard(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            deleteCardLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    /**
     * Both image parts (either may be null) go to the service in the same call as the form fields.
     */
    suspend fun addStripeAccount(body: HashMap<String, RequestBody>, imageFileOne: MultipartBody.Part?, imageFileTwo: MultipartBody.Part?, header: HashMap<String, String>) {
        // Posts to addStripeLiveData on success, with the same 401 rule as the other calls.
        val result = apiService.addStripeAccount(body, imageFileOne, imageFileTwo, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            addStripeLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }


    suspend fun addBankAccount(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to addAccountLiveData.
        val result = apiService.addBankAccount(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            addAccountLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun getAccountList(header: HashMap<String, String>) {
        // Sends only the header map and fills accountListLiveData.
        val result = apiService.getAccountList(header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            accountListLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun setDefaultAccount(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to setDefaultAccountLiveData.
        val result = apiService.setDefaultAccount(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            setDefaultAccountLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun deleteAccount(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Posts to deleteAccountLiveData.
        val result = apiService.deleteAccount(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            deleteAccountLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun setPaymentIntent(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // First of four writers of paymentIntentLiveData.
        val result = apiService.setPaymentIntent(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            paymentIntentLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun setDonatPaymentIntent(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Writes paymentIntentLiveData, replacing any intent from setPaymentIntent that observers
        // still hold.
        val result = apiService.setDonatPaymentIntent(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            paymentIntentLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun setShelterPaymentIntent(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        // Third writer of paymentIntentLiveData.
        val result = apiService.setShelterPaymentIntent(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            paymentIntentLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }


  suspend fun setAlertPaymentIntent(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    // Fourth writer of paymentIntentLiveData. The if and else without braces each guard a single
    // statement, with the same branch rules as elsewhere.
    val result: Response<ResponsePaymentIntent> = apiService.setAlertPaymentIntent(body, header)
    if (result.isSuccessful && result.body() != null)
      paymentIntentLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmPurchase(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    // Posts to purchaseLiveData.
    val result: Response<ResponseDefault> = apiService.confirmPurchase(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmDonationsPurchase(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    // Posts to purchaseLiveData, shared with the other confirmations.
    val result: Response<ResponseDefault> = apiService.confirmDonationsPurchase(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmUrgentPurchase(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    // Posts to purchaseLiveData.
    val result: Response<ResponseDefault> = apiService.confirmUrgentPurchase(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun animalCreateOrUpdate(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    // Posts to purchaseLiveData rather than defaultLiveData, so observers of getPurchaseData also
    // receive this result.
    val result: Response<ResponseDefault> = apiService.animalCreateOrUpdate(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun contactMissing(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    // Posts to purchaseLiveData.
    val result: Response<ResponseDefault> = apiService.contactMissing(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmPerduDeVue(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    // Posts to purchaseLiveData.
    val result: Response<ResponseDefault> = apiService.confirmPerduDeVue(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmPurchaseGuide(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    // Posts to purchaseLiveData.
    val result: Response<ResponseDefault> = apiService.confirmPurchaseGuide(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmReward(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    // Posts to defaultLiveData, unlike cancelReward, which has its own holder.
    val result: Response<ResponseDefault> = apiService.confirmReward(body, header)
    if (result.isSuccessful && result.body() != null)
      defaultLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun cancelReward(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    // Only writer of cancelRewardLiveData.
    val result: Response<ResponseDefault> = apiService.cancelReward(body, header)
    if (result.isSuccessful && result.body() != null)
      cancelRewardLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun deleteMandate(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    // Only writer of deleteMandateLiveData.
    val result: Response<ResponseDefault> = apiService.deleteMandate(body, header)
    if (result.isSuccessful && result.body() != null)
      deleteMandateLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

}
