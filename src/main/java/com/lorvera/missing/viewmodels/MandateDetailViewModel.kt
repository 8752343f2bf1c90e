/*
 * Relays mandate-screen requests to ApiRepository and exposes the repository's LiveData so the
 * screen can observe results. Each action method launches a coroutine on the IO dispatcher in
 * viewModelScope and passes the caller's multipart body map with the constructor's headers. The
 * action methods return nothing, so their outcome reaches callers only through the LiveData
 * getters, which read repository fields or calls on every access. Because viewModelScope is
 * cancelled when the view model is cleared, requests still running at that point are cancelled
 * too.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.mandateData.ResponseMandateDetail
import com.lorvera.missing.models.mandateData.ResponseMandateList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The same headers map is passed to every repository call, so a change to it made after
 * construction affects every later request.
 */
class MandateDetailViewModel(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) :
    ViewModel() {

    fun getMandateDetailData(): LiveData<ResponseMandateDetail> {
        return repository.mandateDetailData
    }

    fun getDefaultData(): LiveData<ResponseDefault> {
        return repository.getDefaultData()
    }

    /**
     * Calls the same repository.getDefaultData() as getDefaultData, so observers of the two cannot
     * tell which request produced a value.
     */
    fun getSetRequestAsVolunteer(): LiveData<ResponseDefault> {
        return repository.getDefaultData()
    }

    fun getErrorData(): LiveData<ResponseBody> {
        return repository.getErrorData()
    }

    fun getUrgentMandateData(): LiveData<ResponseMandateList> {
        return repository.urgentMandateData
    }

    fun getRepublishMandateData(): LiveData<ResponseDefault> {
        return repository.republishMandateData
    }

    fun getDeleteMandateData(): LiveData<ResponseDefault> {
        return repository.deleteMandateData
    }

    /**
     * A computed getter: each read calls the repository again, and nothing is cached in this view
     * model.
     */
    val purchaseData: LiveData<ResponseDefault> get() {
        return repository.getPurchaseData()
    }

    fun getInvitationData(): LiveData<SentInvitationModel> {
        return repository.getSetacceptAlertData()
    }

    /**
     * Computed on each read, like purchaseData.
     */
    val paymentIntentData: LiveData<ResponsePaymentIntent> get() {
        return repository.getPaymentIntentData()
    }

    /**
     * Reads the repository property getGetInvitationData, a different source from the
     * getSetacceptAlertData call behind getInvitationData.
     */
    fun getGetRemoveVolunteerData(): LiveData<SentInvitationModel> {
        return repository.getGetInvitationData
    }

    fun getCardListData() : LiveData<ResponseCardList> {
        return repository.getCardListData()
    }

    /**
     * Reads repository.getPurchaseData(), the same source as purchaseData.
     */
    val purchasePerduDeVueData : LiveData<ResponseDefault> get() {
        return  repository.getPurchaseData()
    }

    // Property forms of the getters above, for the callers that read them so; JVM names avoid
    // clashing with getX(), which other callers use
    val mandateDetailData: LiveData<ResponseMandateDetail> @JvmName("getMandateDetailData_2") get() = getMandateDetailData()
    val defaultData: LiveData<ResponseDefault> @JvmName("getDefaultData_2") get() = getDefaultData()
    val setRequestAsVolunteer: LiveData<ResponseDefault> @JvmName("getSetRequestAsVolunteer_2") get() = getSetRequestAsVolunteer()
    val errorData: LiveData<ResponseBody> @JvmName("getErrorData_2") get() = getErrorData()
    val deleteMandateData: LiveData<ResponseDefault> @JvmName("getDeleteMandateData_2") get() = getDeleteMandateData()
    val getRemoveVolunteerData: LiveData<SentInvitationModel> @JvmName("getGetRemoveVolunteerData_2") get() = getGetRemoveVolunteerData()

    /**
     * The only request here without a body; the repository gets just the headers.
     */
    fun getCardList(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCardList(headers)
        }
    }

    /**
     * The launched Job is discarded, so callers can neither await nor cancel the request. Two
     * quick calls start two parallel requests whose results may arrive in either order.
     */
    fun getMandateDetail(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMandateDetail(body,headers)
        }
    }

    fun viewMandate(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.viewMandate(body,headers)
        }
    }

    /**
     * Forwards to repository.sendReportMail.
     */
    fun reportMandate(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendReportMail(body,headers)
        }
    }

    fun requestAsVolunteer(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.requestAsVolunteer(body,headers)
        }
    }

    /**
     * Forwards to repository.getAcceptAlert despite the differing method name.
     */
    fun acceptMemberAlert(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAcceptAlert(body,headers)
        }
    }

    fun allowRefuseVolunteer(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.allowRefuse(body,headers)
        }
    }

    /**
     * Shown results come from the urgentMandateData getter, which reads
     * repository.urgentMandateData.
     */
    fun getUrgentMandates(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUrgentMandateList(body,headers)
        }
    }

    fun markMandateFound(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.markMandateFound(body,headers)
        }
    }

    /**
     * Reads of republish results go through getRepublishMandateData.
     */
    fun republishMandate(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.republishMandate(body,headers)
        }
    }

    fun deleteMandate(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteMandate(body,headers)
        }
    }

    /**
     * Forwards to repository.savePurchaseData; purchaseData and purchasePerduDeVueData both read
     * repository.getPurchaseData().
     */
    fun purchaseBoost(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.savePurchaseData(body,headers)
        }
    }

    fun removeVolunteer(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeVolunteer(body,headers)
        }
    }

    /**
     * Shares its repository read path with purchaseBoost only through purchasePerduDeVueData,
     * which calls getPurchaseData.
     */
    fun confirmPerduDeVue(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmPerduDeVue(body,headers)
        }
    }

    /**
     * Payment intent results are read through paymentIntentData, which calls
     * repository.getPaymentIntentData().
     */
    fun setPaymentIntent(body: HashMap<String,RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setPaymentIntent(body,headers)
        }
    }

}
