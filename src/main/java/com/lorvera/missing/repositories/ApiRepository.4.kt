package com.lorvera.missing.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.CreateSessionModel.CreateSessionModel
import com.lorvera.missing.models.getArchiveAlert.ArchiveAlertModel
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.startArchive.StartArchiveModel

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Each call posts a successful, non-null body to its own LiveData and a 401 error body to the
 * shared errorLiveData. Any other outcome emits nothing, and exceptions from the service call are
 * not caught here, so they reach the caller.
 */
class ApiRepository(private val apiService: ApiService) {

    /**
     * Shared by every call in this class, so an observer cannot tell which request returned the
     * 401. A ResponseBody is a one-shot stream, so only the first reader gets its content.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()
    private val turnAlert = MutableLiveData<SentInvitationModel>()

    suspend fun getTurnAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.turnAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            // postValue is safe from any thread, but if two posts land before the main thread
            // runs, observers see only the later one.
            turnAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Posts into the same turnAlert as getTurnAlert, so observers cannot tell whether a value came
     * from turning an alert on or removing it.
     */
    suspend fun removeAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.removeAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            turnAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    private val turnOffAlert = MutableLiveData<SentInvitationModel>()
    val setTurnOffAlert: LiveData<SentInvitationModel>
        get() = turnOffAlert

    suspend fun getTurnOffAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.turnOffAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            turnOffAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    private val sessionCreate = MutableLiveData<CreateSessionModel>()
    val setsessionCreate: LiveData<CreateSessionModel>
        get() = sessionCreate

    private val startArchive = MutableLiveData<StartArchiveModel>()
    val tartArchive: LiveData<StartArchiveModel>
        get() = startArchive

    private val ArchiveAlert = MutableLiveData<ArchiveAlertModel>()
    val setArchiveAlert: LiveData<ArchiveAlertModel>
        get() = ArchiveAlert

    /**
     * Follows the same success and 401 handling as the alert calls above, posting into
     * sessionCreate.
     */
    suspend fun getSessionCreate(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.sessionCreate(body, header)
        if (result.isSuccessful && result.body() != null) {
            sessionCreate.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun startArchiveAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.startArchiveAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            startArchive.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getArchiveAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.getArchiveAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            ArchiveAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    private val alertChat = MutableLiveData<SentInvitationModel>()
    val setalertChat: LiveData<SentInvitationModel>
        get() = alertChat

    suspend fun getalertChat(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.alertChat(body, header)
        if (result.isSuccessful && result.body() != null) {
            alertChat.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    private val letsgoAlert = MutableLiveData<SentInvitationModel>()
    val setletsgoAlert: LiveData<SentInvitationModel>
        get() = letsgoAlert

    suspend fun getletsgoAlert(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.letsgoAlert(body, header)
        if (result.isSuccessful && result.body() != null) {
            letsgoAlert.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    private val changePasswordData = MutableLiveData<SentInvitationModel>()
    val setChangePassword: LiveData<SentInvitationModel>
        get() = changePasswordData

    suspend fun getChangePassword(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.changePassword(body, header)
        if (result.isSuccessful && result.body() != null) {
            changePasswordData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    private val verifyCode = MutableLiveData<SentInvitationModel>()
    val setverifyCode: LiveData<SentInvitationModel>
        get() = verifyCode

    suspend fun getverifyCode(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.verifyCode(body, header)
        if (result.isSuccessful && result.body() != null) {
            verifyCode.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
}
