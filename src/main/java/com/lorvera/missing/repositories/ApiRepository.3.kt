package com.lorvera.missing.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.alertHistory.AlertHistory
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

// Suspend calls to the alert API that post their results to live data,
// plus getters that expose that live data.
class ApiRepository constructor(
    private val apiService: ApiService,
) {

    /**
     * Every call in this class shares this one error stream. Only 401 responses that carry an
     * error body reach it, so an observer cannot tell which call was rejected.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()
    val error: LiveData<ResponseBody>
        get() = errorLiveData

    /**
     * Setup, setup-other, renew and Stripe setup all post here. An observer sees the latest
     * response from whichever call finished last, not from the one it started.
     */
    private val setupAlertData = MutableLiveData<SentInvitationModel>()
    val AlertData: LiveData<SentInvitationModel>
        get() = setupAlertData
    private val acceptAlert = MutableLiveData<SentInvitationModel>()
    val setacceptAlert: LiveData<SentInvitationModel>
        get() = acceptAlert
    private val historyAlert = MutableLiveData<AlertHistory>()

    /**
     * Remove-pay-request, Stripe cancel and remove-myself all post their results here, so they
     * cannot be told apart by observing.
     */
    private val removePayRequest = MutableLiveData<SentInvitationModel>()

    private val OffAlert = MutableLiveData<SentInvitationModel>()

    private val turnAlert = MutableLiveData<SentInvitationModel>()


    /**
     * Sends the setup request and publishes the outcome. Nothing is returned, so callers must
     * observe AlertData and error for the result.
     */
    suspend fun getSetupAlertData(body: HashMap<String, RequestBody>,
                                  header:HashMap<String,String>) {
        val result: Response<SentInvitationModel> = apiService.setupAlertData(body,header)
        // A 2xx response with a null body posts nothing. Failures other than 401 post nothing
        // either, so observers keep whatever value they last had.
        if (result.isSuccessful && result?.body() != null) {
            // postValue hands the value to the main thread, so this may run on any coroutine
            // dispatcher. If several posts land before the main thread runs, only the last is
            // delivered.
            setupAlertData.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    suspend fun getsetupOtherAlertData(body: HashMap<String, RequestBody>,
                                  header:HashMap<String,String>) {
        val result: Response<SentInvitationModel> = apiService.setupOtherAlertData(body,header)
        if (result.isSuccessful && result?.body() != null) {
            setupAlertData.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    suspend fun getrenewAlertData(body: HashMap<String, RequestBody>,
                                       header:HashMap<String,String>) {
        val result: Response<SentInvitationModel> = apiService.renewAlertData(body,header)
        if (result.isSuccessful && result?.body() != null) {
            setupAlertData.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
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
     * Returns the backing live data typed as read-only, the same object setacceptAlert exposes.
     */
    fun getSetacceptAlertData(): LiveData<SentInvitationModel> {
        return acceptAlert
    }

    suspend fun getAcceptAlert(body: HashMap<String, RequestBody>,
                               header:HashMap<String,String>) {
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
        val result: Response<SentInvitationModel> = apiService.removePayRequest(body,header)
        if (result.isSuccessful && result?.body() != null) {
            removePayRequest.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    suspend fun getcancelStripeSub(body: HashMap<String, RequestBody>,
                                    header:HashMap<String,String>) {
        val result: Response<SentInvitationModel> = apiService.cancelStripeSub(body,header)
        if (result.isSuccessful && result?.body() != null) {
            removePayRequest.postValue(result.body())
        } else if (result.code() == 401 && result?.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
    suspend fun getremoveMySelf(body: HashMap<String, RequestBody>,
                                   header:HashMap<String,String>) {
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

    /**
     * The turnOffContact response is published through OffAlert, read via getSetOfAlertData.
     */
    suspend fun getOfAlert(body: HashMap<String, RequestBody>,
                                  header:HashMap<String,String>) {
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

}
