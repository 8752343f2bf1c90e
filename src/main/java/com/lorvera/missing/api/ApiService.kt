/*
 * Declares the Retrofit contract through which the app reaches its backend. Each method maps one
 * POST path, relative to the client's base URL, to a suspend call that returns the raw
 * retrofit2.Response. As a result, an HTTP error status comes back as an unsuccessful Response
 * rather than an exception, while network and body-conversion failures are thrown into the calling
 * coroutine. Most methods send a multipart form built from a caller-supplied map of RequestBody
 * parts, some also attach one or two optional file parts, and the rest send an empty body. Every
 * method also takes a header map, which callers pass on each call, and nothing in the interface
 * keeps state between calls.
 */
package com.lorvera.missing.api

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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations. Paths have
 * no leading slash, so they resolve under the base URL's path. Multipart methods have three rules.
 * First, the part map must hold at least one entry or some file part must be non-null, because
 * OkHttp refuses to build a multipart body with zero parts. Second, a null map, null key or null
 * value in either the part map or the header map makes Retrofit throw before anything is sent.
 * Third, HashMap iteration order sets the part order, and a key put twice keeps only its last
 * value.
 */
interface ApiService {
    @Multipart
    @POST("users/register")
    suspend fun registerUser(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part imageFile: MultipartBody.Part?,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseRegister>

    /**
     * Sends form fields only; with no file part, the map is the sole source of parts and must not
     * be empty.
     */
    @Multipart
    @POST("login/socialLoginChk")
    suspend fun socialLoginCheck(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseSocialLoginCheck>

    /**
     * Decodes into the shared ResponseDefault. On a non-2xx status, body() is null and the
     * server's payload is only readable through errorBody().
     */
    @Multipart
    @POST("users/logout")
    suspend fun logoutUser(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Has the same parameter and return types as logoutUser, so swapping one call for the other
     * compiles silently; only the path tells them apart.
     */
    @Multipart
    @POST("users/userStatusChk")
    suspend fun userStatusCheck(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    @Multipart
    @POST("settings/uploadImages")
    suspend fun uploadImage(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part imageFile: MultipartBody.Part?,
        @HeaderMap header: HashMap<String, String>
    ): Response<Image>


    /**
     * The file part may be null: a profile edit without a new image sends no file part.
     */
    @Multipart
    @POST("users/editSetting")
    suspend fun editUserData(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part imageFile: MultipartBody.Part?,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseUserData>

    /**
     * Header-only call: Retrofit still sends a POST, with an empty body because no body parameter
     * exists. It decodes into the same ResponseUserData that editUserData returns.
     */
    @POST("users/viewProfile")
    suspend fun viewProfile(
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseUserData>

    /**
     * Sends an empty POST body; the header map is the only input.
     */
    @POST("about_us/list")
    suspend fun aboutUsList(
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseAboutUs>

    /**
     * Same empty-body pattern as aboutUsList; nothing beyond the headers reaches the server.
     */
    @POST("faqs/faqList")
    suspend fun getFaqList(
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseFaqList>

    /**
     * Only the header map is sent, and the reply decodes into ResponseSettingData.
     */
    @POST("settings/settingData")
    suspend fun getSettingData(
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseSettingData>

    /**
     * As with editUserData, the file part may be null.
     */
    @Multipart
    @POST("mandates/createOrUpdate")
    suspend fun createUpdateMandate(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part imageFile: MultipartBody.Part?,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseCreateMandate>

    /**
     * Several mandate list calls decode into ResponseMandateList: this one plus the found, urgent,
     * own, investigation, search and lost lists, and also imagesRemove. Any change to that model
     * therefore reaches all of them at once.
     */
    @Multipart
    @POST("mandates/mandateRecentList")
    suspend fun mandateRecentList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseMandateList>


    /**
     * Has the same parameter and response types as mandateRecentList; only the path differs.
     */
    @Multipart
    @POST("mandates/mandateFoundList")
    suspend fun mandateFoundList(
         @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ):Response<ResponseMandateList>

    /**
     * Also shares its signature with mandateRecentList; the path alone selects this list.
     */
    @Multipart
    @POST("mandates/mandateUrgentList")
    suspend fun mandateUrgentList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseMandateList>

    /**
     * Decodes into ResponseMandateDetail, the same type that getMyLatestMandate returns.
     */
    @Multipart
    @POST("mandates/detail")
    suspend fun getMandateDetail(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseMandateDetail>

    /**
     * Form-driven list of the user's own mandates, decoded into the shared ResponseMandateList.
     */
    @Multipart
    @POST("mandates/myMandates")
    suspend fun myMandateList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseMandateList>

    /**
     * AlertHistory is decoded by this call only among the methods here.
     */
    @Multipart
    @POST("user_alerts/alertList")
    suspend fun alertHistory(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<AlertHistory>

    /**
     * Shares the AlertData model with getAlertData; this variant sends form fields, while the
     * other sends only headers.
     */
    @Multipart
    @POST("user_alerts/alertDetail")
    suspend fun alertDetail(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<AlertData>

    /**
     * A failed deletion does not throw. Callers must check isSuccessful() or code() on the
     * returned Response before acting on the result.
     */
    @Multipart
    @POST("mandates/delete")
    suspend fun deleteMandate(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseDefault>


    /**
     * The reply decodes into ResponseDefault rather than into any mandate type.
     */
    @Multipart
    @POST("mandates/markMandateFound")
    suspend fun markMandateFound(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseDefault>


    /**
     * Header-only counterpart of alertDetail; both decode into AlertData.
     */
    @POST("user_alerts/getAlertData")
    suspend fun getAlertData(
        @HeaderMap header: HashMap<String , String>
    ):Response<AlertData>

    /**
     * Header-only card listing. addNewCard, deleteCard and setDefaultCard change the card set
     * through the same stripe path prefix.
     */
    @POST("stripe/cardList")
    suspend fun getCardList(
        @HeaderMap header: HashMap<String , String>
    ) : Response<ResponseCardList>

    /**
     * Header-only, yet it decodes into ResponseMandateList like the form-driven lists, so no form
     * field can narrow the result.
     */
    @POST("mandates/myInvestigations")
    suspend fun getMyInvestigations(
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseMandateList>

    /**
     * Returns ResponseAddCard, a type separate from the list model that getCardList decodes.
     */
    @Multipart
    @POST("stripe/addCard")
    suspend fun addNewCard(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseAddCard>

    /**
     * Many calls here, under user_alerts and other prefixes, decode into SentInvitationModel
     * whatever their action. A change to that model affects invitations, code checks, alert setup,
     * removals, volunteer calls and alertChat together.
     */
    @Multipart
    @POST("user_alerts/sendInvitation")
    suspend fun sendInvitation(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Same signature as sendInvitation, so the path alone separates a renewal from an invitation.
     */
    @Multipart
    @POST("user_alerts/renewAlertData")
    suspend fun renewAlertData(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * One of several alert setup calls that all take identical parameters; the chosen method fixes
     * the path the server receives.
     */
    @Multipart
    @POST("user_alerts/setupOtherAlertData")
    suspend fun setupOtherAlertData(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Posts to the setupAlertDataWithPaypal path, while setupAlertDataStripe1 posts to
     * setupAlertDataWithStripe. Both take the same arguments, so picking the method is the only
     * thing that decides which path is hit.
     */
    @Multipart
    @POST("user_alerts/setupAlertDataWithPaypal")
    suspend fun setupAlertDataStripe(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Plain setup path. Its parameters match the two payment-path variants exactly, so nothing in
     * the signature shows which flow a caller uses.
     */
    @Multipart
    @POST("user_alerts/setupAlertData")
    suspend fun setupAlertData(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Header-only; the request body is empty, so no form field accompanies the code request.
     */
    @POST("user_alerts/sendEmailCode")
    suspend fun sendEmailCode(
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * One of four setPaymentIntent paths (user_alerts, donations, shelters, mandates), each
     * decoding into ResponsePaymentIntent. The interface ties none of them to a later confirm
     * call, so ordering the intent and any confirmation is left to callers.
     */
    @Multipart
    @POST("user_alerts/setPaymentIntent")
    suspend fun setAlertPaymentIntent(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponsePaymentIntent>

    /**
     * Decodes into SentInvitationModel, so whether the code was accepted can only come from that
     * model's fields or the HTTP status.
     */
    @Multipart
    @POST("user_alerts/verifyCode")
    suspend fun verifyCode(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Removal decodes into SentInvitationModel as well, not into ResponseDefault as the mandate
     * and item deletions do.
     */
    @Multipart
    @POST("user_alerts/removeAlert")
    suspend fun removeAlert(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Posts to the user_alerts changeCode path; the Kotlin name and the path differ, and only the
     * path reaches the server.
     */
    @Multipart
    @POST("user_alerts/changeCode")
    suspend fun changePassword(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Form-driven alert action; it shares the SentInvitationModel reply with the other alert
     * actions.
     */
    @Multipart
    @POST("user_alerts/letsgoAlert")
    suspend fun letsgoAlert(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Same signature as removeMySelf; only the path differs.
     */
    @Multipart
    @POST("user_alerts/removeContact")
    suspend fun removeContact(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Same signature as removeContact; the path alone selects this action.
     */
    @Multipart
    @POST("user_alerts/removeMySelf")
    suspend fun removeMySelf(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Whether this accepts or refuses can only be carried by the form fields, since the path is
     * the same for both.
     */
    @Multipart
    @POST("user_alerts/acceptRefuse")
    suspend fun user_alertsAcceptRefuse(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>


    /**
     * Mandate-side purchase confirmation. guide_documents, donations and shelters each have their
     * own confirm path further down.
     */
    @Multipart
    @POST("mandates/confirmPurchase")
    suspend fun confirmPurchase(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseDefault>

    /**
     * Shares ResponseItemList with itemList; only the path differs.
     */
    @Multipart
    @POST("items/myList")
    suspend fun getMyItems(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseItemList>

    /**
     * Form-driven item list, decoded into the same ResponseItemList as getMyItems.
     */
    @Multipart
    @POST("items/list")
    suspend fun itemList(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseItemList>

    /**
     * Decodes into ResponseItemDetail, which no other call here returns.
     */
    @Multipart
    @POST("items/itemDetail")
    suspend fun getItemDetail(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseItemDetail>

    /**
     * Decodes into ResponseMemberList; acceptMemberInvitation is the other call under the members
     * prefix.
     */
    @Multipart
    @POST("members/memberList")
    suspend fun memberList(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseMemberList>

    /**
     * Header-only with an empty body, so no form field is sent with the account deletion.
     */
    @POST("users/deleteUserAccount")
    suspend fun deleteUser(
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseDefault>

    /**
     * Reply is ResponseDefault; success must be judged from the Response status and that model.
     */
    @Multipart
    @POST("items/delete")
    suspend fun deleteItem(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseDefault>

    /**
     * Sends form fields only; a report cannot carry a file part through this method.
     */
    @Multipart
    @POST("reports/sendMail")
    suspend fun sendReportMail(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseDefault>

    /**
     * Records a view; viewItem does the same for items under their own prefix.
     */
    @Multipart
    @POST("mandates/viewMandates")
    suspend fun viewMandate(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<ResponseDefault>

    /**
     * Decodes into SentInvitationModel, unlike sendChatMessage and shelterAnimalChat, which return
     * ResponseDefault.
     */
    @Multipart
    @POST("user_alert_chats/alertChat")
    suspend fun alertChat(
        @PartMap body: HashMap<String , @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String , String>
    ):Response<SentInvitationModel>

    /**
     * Header-only; the empty body carries no list of users.
     */
    @POST("users/unblockAllUser")
    suspend fun unblockAllUsers(
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Text-only chat send: there is no file part parameter, so every field travels in the map.
     */
    @Multipart
    @POST("user_chats/userChat")
    suspend fun sendChatMessage(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Same signature as sendChatMessage; the path alone marks messages as read.
     */
    @Multipart
    @POST("user_chats/userChatIsRead")
    suspend fun userChatMessageRead(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * CreateSessionModel is decoded by this call only.
     */
    @Multipart
    @POST("user_alert_chats/sessionCreate")
    suspend fun sessionCreate(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<CreateSessionModel>

    /**
     * Decodes into ResponseUserListData, the same type that volunteerList returns.
     */
    @Multipart
    @POST("user_alerts/userList")
    suspend fun userList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseUserListData>


    /**
     * Decodes into UserLIst, a model separate from the ResponseUserListData that userList returns.
     */
    @Multipart
    @POST("invite_users/userList")
    suspend fun inviteUserList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<UserLIst>

    /**
     * One of several calls under the invite_users prefix; its reply is ResponseDefault.
     */
    @Multipart
    @POST("invite_users/invite")
    suspend fun invite(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Note the plural: this posts under invite_users, while resendInvitation posts under
     * user_alerts and decodes into SentInvitationModel.
     */
    @Multipart
    @POST("invite_users/resendInvitations")
    suspend fun resendInvitations(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Deletes through the invite_users prefix; account removal is deleteUser, which posts to a
     * users path.
     */
    @Multipart
    @POST("invite_users/delete")
    suspend fun userDelete(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Lists explorations although its path sits under the clues prefix.
     */
    @Multipart
    @POST("clues/seeAllExplorations")
    suspend fun getExplorationList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseExplorationList>

    /**
     * Search variant of the mandate lists; any search terms travel as form fields.
     */
    @Multipart
    @POST("mandates/mandateList")
    suspend fun searchMandateList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseMandateList>

    /**
     * Unlike createUpdateMandate, it takes no file part, so every field goes through the map.
     */
    @Multipart
    @POST("clues/createOrUpdate")
    suspend fun createUpdateClue(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseNewClue>

    /**
     * Decodes into ResponseClueDetail; getMyClues decodes into a separate ResponseMyClues.
     */
    @Multipart
    @POST("clues/clueDetail")
    suspend fun getClueDetail(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseClueDetail>

    /**
     * Returns ResponseCreateExploration, while completeExploration and deleteExploration reply
     * with ResponseDefault.
     */
    @Multipart
    @POST("explorations/create")
    suspend fun createExploration(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseCreateExploration>

    /**
     * Posts to mandates myPerdus and decodes into the shared ResponseMandateList.
     */
    @Multipart
    @POST("mandates/myPerdus")
    suspend fun myLostList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseMandateList>

    /**
     * Header-only; it decodes into ResponseMyExplorations, not into ResponseExplorationList.
     */
    @POST("clues/myExplorations")
    suspend fun getMyExplorations(
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseMyExplorations>

    /**
     * Header-only with an empty body.
     */
    @POST("clues/myClues")
    suspend fun getMyClues(
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseMyClues>

    /**
     * Form-driven, yet it decodes into the detail model shared with getMandateDetail.
     */
    @Multipart
    @POST("mandates/myLatestMandate")
    suspend fun getMyLatestMandate(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseMandateDetail>

    /**
     * Form-driven notification list; the unread count comes from getUnreadNotificationCount.
     */
    @Multipart
    @POST("notifications/notificationList")
    suspend fun getNotificationList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseNotificationList>

    /**
     * Its reply decodes into ResponseMandateList, so changes to that model also affect this call.
     */
    @Multipart
    @POST("settings/imagesRemove")
    suspend fun imagesRemove(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseMandateList>

    /**
     * Decision call with a ResponseDefault reply; the choice itself can only travel in the form
     * fields.
     */
    @Multipart
    @POST("users/allowRefuse")
    suspend fun allowRefuse(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Replies with ResponseDefault, while addAsVolunteer, isVolunteer and removeVolunteer decode
     * into SentInvitationModel.
     */
    @Multipart
    @POST("users/requestAsVolunteer")
    suspend fun requestAsVolunteer(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Card removal under the stripe prefix; the card to remove must be named in the form fields.
     */
    @Multipart
    @POST("stripe/deleteCard")
    suspend fun deleteCard(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Same signature as deleteCard; only the path differs.
     */
    @Multipart
    @POST("stripe/setdefaultCard")
    suspend fun setDefaultCard(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Decodes into SentInvitationModel like the other user_alerts actions.
     */
    @Multipart
    @POST("user_alerts/removePayRequest")
    suspend fun removePayRequest(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>

    /**
     * Shares the SentInvitationModel reply with isVolunteer and removeVolunteer.
     */
    @Multipart
    @POST("users/addAsVolunteer")
    suspend fun addAsVolunteer(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>

    /**
     * Any yes-or-no answer has to be read from SentInvitationModel fields, since the return type
     * is not a Boolean.
     */
    @Multipart
    @POST("users/isVolunteer")
    suspend fun isVolunteer(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>

    /**
     * Posts to the items republish path; republishMandate does the same under the mandates prefix.
     */
    @Multipart
    @POST("items/republish")
    suspend fun getRepublic(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Item create and update share one path with a ResponseDefault reply, and no file part is
     * accepted.
     */
    @Multipart
    @POST("items/createOrUpdate")
    suspend fun createUpdateItem(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Decodes into ShelterListModel, the same type that getUrgentAnimalList returns.
     */
    @Multipart
    @POST("shelters/animalsList")
    suspend fun getShelterList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ShelterListModel>

    /**
     * Decodes into UserShelterList, a different model from the animal lists.
     */
    @Multipart
    @POST("shelters/list")
    suspend fun ourShelterList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<UserShelterList>

    /**
     * Same signature and response type as getShelterList; the path picks the boosted list.
     */
    @Multipart
    @POST("shelters/boostAnimalsList")
    suspend fun getUrgentAnimalList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ShelterListModel>

    /**
     * Shelter create and update share one path; no file part is accepted.
     */
    @Multipart
    @POST("shelters/createOrUpdate")
    suspend fun createUpdateShelter(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Animal create and update share one path with a ResponseDefault reply.
     */
    @Multipart
    @POST("shelters/animalCreateOrUpdate")
    suspend fun animalCreateOrUpdate(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * ResponseAnimalDetails is decoded by this call only.
     */
    @Multipart
    @POST("shelters/animalDetail")
    suspend fun animalDetail(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseAnimalDetails>

    /**
     * Acceptance posts under members, while refuseMemberInvitation posts under invite_users.
     */
    @Multipart
    @POST("members/requestAccept")
    suspend fun acceptMemberInvitation(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Counterpart of acceptMemberInvitation, under a different path prefix.
     */
    @Multipart
    @POST("invite_users/invitationRefuse")
    suspend fun refuseMemberInvitation(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * UnReadCount is decoded by this call only; it still needs a non-empty part map.
     */
    @Multipart
    @POST("notifications/unreadNotificationCount")
    suspend fun getUnreadNotificationCount(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<UnReadCount>


    /**
     * Mandate confirmation with a ResponseDefault reply.
     */
    @Multipart
    @POST("mandates/confirmPerduDeVue")
    suspend fun confirmPerduDeVue(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Exploration completion; only the HTTP status and ResponseDefault report the outcome.
     */
    @Multipart
    @POST("explorations/completeExploration")
    suspend fun completeExploration(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Posts to mandates perdusRecentList and shares the mandate list model.
     */
    @Multipart
    @POST("mandates/perdusRecentList")
    suspend fun lostList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseMandateList>

    /**
     * Clue deletion with a ResponseDefault reply.
     */
    @Multipart
    @POST("clues/delete")
    suspend fun deleteClue(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Exploration deletion; the same signature as deleteClue, with a different path.
     */
    @Multipart
    @POST("explorations/delete")
    suspend fun deleteExploration(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Same signature as cancelReward; the path alone decides confirm or cancel.
     */
    @Multipart
    @POST("mandates/confirmReward")
    suspend fun confirmReward(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>


    /**
     * Counterpart of confirmReward, with a ResponseDefault reply.
     */
    @Multipart
    @POST("mandates/cancelReward")
    suspend fun cancelReward(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Singular form under user_alerts; it decodes into SentInvitationModel.
     */
    @Multipart
    @POST("user_alerts/resendInvitation")
    suspend fun resendInvitation(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>

    /**
     * Shelter deletion; animalDelete removes animals through its own path.
     */
    @Multipart
    @POST("shelters/delete")
    suspend fun shelterDelete(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Animal deletion with a ResponseDefault reply.
     */
    @Multipart
    @POST("shelters/animalDelete")
    suspend fun animalDelete(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * ShelterDetails is decoded by this call only.
     */
    @Multipart
    @POST("shelters/detail")
    suspend fun shelterDetails(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ShelterDetails>

    /**
     * Header-only listing of bank accounts; the body is empty.
     */
    @POST("stripe/allBankAccounts")
    suspend fun getAccountList(
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseAccountList>

    /**
     * Same signature as deleteAccount; only the path differs.
     */
    @Multipart
    @POST("stripe/setdefaultBankAccount")
    suspend fun setDefaultAccount(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Bank account removal with a ResponseDefault reply.
     */
    @Multipart
    @POST("stripe/deleteBankAccount")
    suspend fun deleteAccount(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Takes two optional file parts, and each null part is dropped on its own. For example, if
     * only imageFileTwo is present, the request carries the map entries plus that single file
     * part.
     */
    @Multipart
    @POST("stripe/addStripeAccount")
    suspend fun addStripeAccount(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part imageFileOne: MultipartBody.Part?,
        @Part imageFileTwo: MultipartBody.Part?,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Adds a bank account from form fields only, with no file part.
     */
    @Multipart
    @POST("stripe/addBankAccount")
    suspend fun addBankAccount(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Form-driven shelter contact with a ResponseDefault reply.
     */
    @Multipart
    @POST("shelters/contactMissing")
    suspend fun contactMissing(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Donation payment intent, decoded into ResponsePaymentIntent; confirmDonationsPurchase is the
     * matching confirm path.
     */
    @Multipart
    @POST("donations/setPaymentIntent")
    suspend fun setDonatPaymentIntent(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponsePaymentIntent>

    /**
     * Shelter payment intent; confirmUrgentPurchase posts under the same shelters prefix.
     */
    @Multipart
    @POST("shelters/setPaymentIntent")
    suspend fun setShelterPaymentIntent(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponsePaymentIntent>

    /**
     * Donation confirmation with a ResponseDefault reply.
     */
    @Multipart
    @POST("donations/confirmDonate")
    suspend fun confirmDonationsPurchase(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Shelter confirmation; the outcome is known only from the HTTP status and ResponseDefault.
     */
    @Multipart
    @POST("shelters/confirmUrgent")
    suspend fun confirmUrgentPurchase(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Mandate payment intent, decoded into ResponsePaymentIntent like the other three intent
     * calls.
     */
    @Multipart
    @POST("mandates/setPaymentIntent")
    suspend fun setPaymentIntent(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponsePaymentIntent>

    /**
     * In-app purchase report, sent as form fields only.
     */
    @Multipart
    @POST("subscriptions/inAppPurchase")
    suspend fun inAppPurchase(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>


    /**
     * Same signature as inAppPurchase; only the path differs.
     */
    @Multipart
    @POST("subscriptions/inAppGuideDocument")
    suspend fun inAppGuideDocument(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Decodes into guideModel, which no other call here returns.
     */
    @Multipart
    @POST("guide_documents/docList")
    suspend fun guideDocuments(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<guideModel>

    /**
     * Guide purchase confirmation with a ResponseDefault reply.
     */
    @Multipart
    @POST("guide_documents/confirmPurchase")
    suspend fun confirmPurchaseGuide(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>

    /**
     * Same signature as turnOffAlert; the path alone picks the action.
     */
    @Multipart
    @POST("user_alerts/turnAlert")
    suspend fun turnAlert(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>

    /**
     * Counterpart of turnAlert, decoded into SentInvitationModel.
     */
    @Multipart
    @POST("user_alerts/turnOffAlert")
    suspend fun turnOffAlert(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>


    /**
     * Contact switch-off; it shares its signature with turnOffAlert.
     */
    @Multipart
    @POST("user_alerts/turnOffContact")
    suspend fun turnOffContact(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>


    /**
     * Volunteer removal, decoded into SentInvitationModel.
     */
    @Multipart
    @POST("users/removeVolunteer")
    suspend fun removeVolunteer(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>


    /**
     * Subscription cancellation; the reply decodes into SentInvitationModel, not ResponseDefault.
     */
    @Multipart
    @POST("user_alerts/cancelStripeSub")
    suspend fun cancelStripeSub(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>


    /**
     * Posts to the setupAlertDataWithStripe path, with arguments identical to
     * setupAlertDataStripe, which posts to the Paypal path.
     */
    @Multipart
    @POST("user_alerts/setupAlertDataWithStripe")
    suspend fun setupAlertDataStripe1(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<SentInvitationModel>


    /**
     * Shelter animal chat replies with ResponseDefault, like sendChatMessage.
     */
    @Multipart
    @POST("user_chats/shelterAnimalChat")
    suspend fun shelterAnimalChat(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>


    /**
     * Item view record; it has the same signature as viewMandate, under the items prefix.
     */
    @Multipart
    @POST("items/viewItems")
    suspend fun viewItem(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>


    /**
     * Written with a fully qualified name, yet it is the same ResponseUserListData type that
     * userList returns.
     */
    @Multipart
    @POST("users/volunteerList")
    suspend fun volunteerList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<com.lorvera.missing.models.userList.ResponseUserListData>


    /**
     * Toggle call; the on or off state can only travel in the form fields.
     */
    @Multipart
    @POST("users/volunteerChatOnOff")
    suspend fun volunteerChatOnOff(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>


    /**
     * Shares VolunteerListResponse with volunteerMandateList.
     */
    @Multipart
    @POST("user_chats/volunteerChat")
    suspend fun volunteerChat(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<VolunteerListResponse>


    /**
     * Mandate list for volunteers, decoded into VolunteerListResponse rather than
     * ResponseMandateList.
     */
    @Multipart
    @POST("mandates/volunteerMandateList")
    suspend fun volunteerMandateList(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<VolunteerListResponse>

    /**
     * Mandate republish; getRepublic does the same for items.
     */
    @Multipart
    @POST("mandates/republishMandate")
    suspend fun republishMandate(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ResponseDefault>


    /**
     * RequestAlertDataModel is decoded by this call only.
     */
    @Multipart
    @POST("user_alerts/getRequestAlertData")
    suspend fun getRequestAlertData(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<RequestAlertDataModel>

    /**
     * Returns StartArchiveModel, while getArchiveAlert returns ArchiveAlertModel.
     */
    @Multipart
    @POST("user_alert_chats/startArchiveAlert")
    suspend fun startArchiveAlert(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<StartArchiveModel>

    /**
     * Archive fetch under user_alert_chats; it needs a non-empty part map like every multipart
     * call.
     */
    @Multipart
    @POST("user_alert_chats/getArchiveAlert")
    suspend fun getArchiveAlert(
        @PartMap body: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @HeaderMap header: HashMap<String, String>
    ): Response<ArchiveAlertModel>

}
