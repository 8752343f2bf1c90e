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
 * Every request below sends this same headers map. It is held by reference, so a change made to it
 * by whoever supplied it also affects later requests.
 */
class AlertViewModel(
    private val headers: HashMap<String,String>,
    private val repository: ApiRepository
) : ViewModel() {
    fun getDefaultData():LiveData<AlertData>{
        return repository.getData
    }
    fun getGetRemoveContactData():LiveData<SentInvitationModel>{
        return repository.getRemoveContactData
    }
    fun getSetRequestAlertData():LiveData<RequestAlertDataModel>{
        return repository.getRequestAlert
    }
    fun getInvitationData():LiveData<SentInvitationModel>{
        return repository.setacceptAlertData
    }
    fun getGetResentData():LiveData<SentInvitationModel>{
        return repository.getResendInvitationData
    }
    fun getSetupAlertDAta():LiveData<SentInvitationModel>{
        return repository.setSetupAlertData
    }
    fun getOffData():LiveData<SentInvitationModel>{
        return repository.setOfAlertData
    }
    fun getLetsgoAlert():LiveData<SentInvitationModel>{
        return repository.setletsgoAlert
    }
    fun getTurnAlert():LiveData<SentInvitationModel>{
        return repository.setTurnAlert
    }
    fun getTurnOffAlert():LiveData<SentInvitationModel>{
        return repository.setTurnOffAlert
    }
    fun getSessionCreate():LiveData<CreateSessionModel>{
        return repository.setsessionCreate
    }
    fun getSetArchiveAlert():LiveData<ArchiveAlertModel>{
        return repository.setArchiveAlert
    }
    /**
     * This is the only error stream this class exposes. A ResponseBody here does not say which
     * request produced it.
     */
    fun getErrorData():LiveData<ResponseBody>{
        return repository.errorData
    }
    fun getUserData():LiveData<ResponseUserData>{
        return  repository.currentUserData
    }
    fun getCardListData():LiveData<ResponseCardList>{
        return repository.cardListData
    }
    fun getPaymentIntentData():LiveData<ResponsePaymentIntent>{
        return repository.paymentIntentData
    }
    fun getConfirmPurchase():LiveData<ResponseDefault>{
        return repository.defaultData
    }
    fun getAlertDetail():LiveData<AlertData>{
        return repository.getDataDetails
    }
    fun getStartArchive():LiveData<StartArchiveModel>{
        return repository.tartArchive
    }
    fun  confirmPurchase(body: HashMap<String,RequestBody>){
        // The request runs on the IO dispatcher inside viewModelScope. It is cancelled if the view
        // model is cleared while the request is still in flight.
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmPurchase(body,headers)
        }
    }
    fun  setAlertPaymentIntent(body: HashMap<String,RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setAlertPaymentIntent(body,headers)
        }
    }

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
     * This overload only returns the result stream. The overload that takes a body is the one that
     * sends the request.
     */
    fun getRemovePayRequest():LiveData<SentInvitationModel>{
        return repository.setremovePayRequest
    }
    fun getMemberList(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAlertData(headers)
        }
    }

    fun RemoveContactsData(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
           repository.getRemoveContact(body,headers)
        }
    }
    /**
     * Despite the name, this sends the detail request. Its result is read through getAlertDetail.
     */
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
     * This overload sends the request. The overload with no arguments only returns the result
     * stream.
     */
    fun getSessionCreate(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getSessionCreate(body,headers)
        }
    }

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
     * This loads the user. Its result is read through getUserData.
     */
    fun getUserData_2(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserData(headers)
        }
    }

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
    fun getcancelStripeSub(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getcancelStripeSub(body,headers)
        }
    }
}
