/*
 * Connects screens to ApiRepository for alert, invitation, archive, session, card and payment
 * requests. Each action method starts a coroutine in viewModelScope on Dispatchers.IO. It passes
 * the repository the caller's body map together with the headers given at construction, then
 * returns at once with no result. The LiveData getters hold nothing of their own and return the
 * repository's LiveData, so a screen triggers an action and then observes the matching getter.
 * Work started here is tied to viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.AlertData.AlertData
import com.lorvera.missing.models.CreateSessionModel.CreateSessionModel
import com.lorvera.missing.models.RequestAlertData.RequestAlertDataModel
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.getArchiveAlert.ArchiveAlertModel
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.startArchive.StartArchiveModel
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.repositories.ApiRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The headers map is kept by reference and sent with every request. Changes the caller makes to
 * that map after construction therefore show up in later requests.
 */
class AlertViewModel(
    private val headers: HashMap<String,String>,
    private val repository: ApiRepository
) : ViewModel() {
    /**
     * Custom getters like this one read the repository each time they are accessed instead of
     * caching, so the repository decides which LiveData instance observers get.
     */
    val defaultData:LiveData<AlertData> get(){
        return repository.getGetData
    }
    fun getGetRemoveContactData():LiveData<SentInvitationModel>{
        return repository.getGetRemoveContactData
    }
    val setRequestAlertData:LiveData<RequestAlertDataModel> get(){
        return repository.getRequestAlert
    }
    val invitationData:LiveData<SentInvitationModel> get(){
        // Calls a repository function on every read, so whether two reads return the same LiveData
        // depends on the repository.
        return repository.getSetacceptAlertData()
    }
    fun getGetResentData():LiveData<SentInvitationModel>{
        return repository.getGetResendInvitationData
    }
    val setupAlertDAta:LiveData<SentInvitationModel> get(){
        return repository.getSetSetupAlertData
    }
    fun getOffData():LiveData<SentInvitationModel>{
        return repository.getSetOfAlertData()
    }
    val letsgoAlert:LiveData<SentInvitationModel> get(){
        return repository.setletsgoAlert
    }
    fun getTurnAlert():LiveData<SentInvitationModel>{
        return repository.getSetTurnAlert()
    }
    /**
     * This property shares its name with the turnOffAlert(body) function below. Reading it without
     * arguments gives the LiveData, while calling it with a body sends the request.
     */
    val turnOffAlert:LiveData<SentInvitationModel> get(){
        return repository.setTurnOffAlert
    }
    /**
     * This no-argument overload only exposes the result. The getSessionCreate(body) overload
     * further down starts the request.
     */
    fun getSessionCreate():LiveData<CreateSessionModel>{
        return repository.setsessionCreate
    }
    fun getSetArchiveAlert():LiveData<ArchiveAlertModel>{
        return repository.setArchiveAlert
    }
    /**
     * Exposes the repository's error stream as a raw OkHttp ResponseBody. Such a body can be
     * consumed only once, so if several observers read it, only the first one gets the content.
     */
    val errorData:LiveData<ResponseBody> get(){
        return repository.getErrorData()
    }
    val userData:LiveData<ResponseUserData> get(){
        return  repository.currentUserData
    }
    fun getCardListData():LiveData<ResponseCardList>{
        return repository.getCardListData()
    }
    fun getPaymentIntentData():LiveData<ResponsePaymentIntent>{
        return repository.getPaymentIntentData()
    }
    /**
     * The purchase result comes from the repository's shared ResponseDefault stream rather than
     * from a purchase-specific one.
     */
    fun getConfirmPurchase():LiveData<ResponseDefault>{
        return repository.getDefaultData()
    }
    fun getAlertDetail():LiveData<AlertData>{
        return repository.getGetDataDetails
    }
    val startArchive:LiveData<StartArchiveModel> get(){
        return repository.startArchiveData
    }
    fun  confirmPurchase(body: HashMap<String,RequestBody>){
        // Running on Dispatchers.IO keeps the network call off the main thread. The Job returned
        // by launch is discarded, so callers cannot wait for or cancel a single request, and
        // repeated calls run as separate concurrent requests.
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmPurchase(body,headers)
        }
    }
    fun  setAlertPaymentIntent(body: HashMap<String,RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setAlertPaymentIntent(body,headers)
        }
    }

    /**
     * Sends only the headers and takes no body.
     */
    fun  getCardList(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCardList(headers)
        }
    }
    fun  acceptMemberAlert(body: HashMap<String,RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAcceptAlert(body,headers)
        }
    }
    /**
     * This overload only returns the LiveData. The one taking a body, further down, sends the
     * request.
     */
    fun getRemovePayRequest():LiveData<SentInvitationModel>{
        return repository.getSetremovePayRequest()
    }
    fun getMemberList(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAlertData(headers)
        }
    }

    /**
     * The body map is handed to the repository unchanged; this class adds or checks no keys.
     */
    fun RemoveContactsData(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
           repository.getRemoveContact(body,headers)
        }
    }
    fun getAlertDetails(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
           repository.getalertDetail(body,headers)
        }
    }
    fun ResendInvitationData(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getReSentInvitation(body,headers)
        }
    }

    fun SetupAlertData(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getSetupAlertData(body,headers)
        }
    }
    /**
     * Takes the same kind of body as SetupAlertData but calls a different repository method.
     */
    fun SetupOtherAlertData(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getsetupOtherAlertData(body,headers)
        }
    }

    fun SetrenewAlertData(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getrenewAlertData(body,headers)
        }
    }
    fun SetupAlertDataStripe(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getSetupAlertDataStripe(body,headers)
        }
    }

    fun OffAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getOfAlert(body,headers)
        }
    }

    fun TurnAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getTurnAlert(body,headers)
        }
    }

    fun removeAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.removeAlert(body,headers)
        }
    }

    fun turnOffAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getTurnOffAlert(body,headers)
        }
    }

    /**
     * Despite the get prefix, this overload returns Unit and only starts the request. Its result
     * appears through the no-argument getSessionCreate().
     */
    fun getSessionCreate(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getSessionCreate(body,headers)
        }
    }

    /**
     * Starts the call whose outcome the startArchive property exposes, since both read from
     * repository members named for starting an archive.
     */
    fun getstartArchiveAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.startArchiveAlert(body,headers)
        }
    }

    fun getArchiveAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getArchiveAlert(body,headers)
        }
    }

    fun getRequestAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getRequestAlertData(body,headers)
        }
    }

    fun getletsgoAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getletsgoAlert(body,headers)
        }
    }
    /**
     * This loads the user. Its result is read through userData.
     */
    fun getUserData_2(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserData(headers)
        }
    }

    /**
     * Starts the request whose result is read through the no-argument getRemovePayRequest() above.
     */
    fun getRemovePayRequest(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getremovePayRequest(body,headers)
        }
    }

    fun getremoveMySelf(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getremoveMySelf(body,headers)
        }
    }
    /**
     * Like every action method here, this returns nothing. Any outcome has to be observed through
     * the repository's LiveData.
     */
    fun getcancelStripeSub(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getcancelStripeSub(body,headers)
        }
    }
}
