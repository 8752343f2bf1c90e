package com.lorvera.missing.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.AlertData.AlertData
import com.lorvera.missing.models.RequestAlertData.RequestAlertDataModel
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.userList.ResponseUserListData
import com.lorvera.missing.models.volunteerListModel.VolunteerListResponse

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Each call posts its parsed body into a LiveData that screens observe instead of returning it to
 * the caller.
 */
class ApiRepository {


    /**
     * The service is created once per repository instance, so all calls here share it.
     */
    private val apiService = RetrofitInit.getInstance().create(ApiService::class.java)

    private val volunteerList = MutableLiveData<VolunteerListResponse>()

    /**
     * Shared by every call in this class, so one 401 body from any request lands here.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()

    //*WebServices LiveData Alert Request
    suspend fun getRequestAlertData(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        // Network exceptions are not caught here and propagate to the calling coroutine.
        val result = apiService.getRequestAlertData(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                // postValue works from any thread and delivers on the main thread; several posts
                // before delivery can collapse to the last one.
                RequestAlert.postValue(result.body())
            }
            // Only a 401 with an error body is reported; any other failure code, or a success with
            // a null body, posts nothing and observers keep the last value.
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }

    //*WebServices Alert Request
    private val RequestAlert = MutableLiveData<RequestAlertDataModel>()


    //*WebServices LiveData
    private val alertLiveData = MutableLiveData<AlertData>()

    /**
     * Read-only view so callers observe alert data without being able to post into it.
     */
    val getGetData: LiveData<AlertData>
        get() = alertLiveData


    //*WebServices AlertDetais LiveData
    private val alertLiveDataDetais = MutableLiveData<AlertData>()
    val getGetDataDetails: LiveData<AlertData>
        get() = alertLiveDataDetais



    //*WebServices
    suspend fun getAlertData(
        header: HashMap<String, String>
    ) {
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
        val result = apiService.alertDetail(data,header)
        when {
            result.isSuccessful && result.body() != null -> {

                alertLiveDataDetais.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }
    //*WebServices LiveData
    private val userListData = MutableLiveData<ResponseUserListData>()
    val getGetUserData: LiveData<ResponseUserListData>
        get() = userListData
    //*WebServices
    suspend fun getUserList(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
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
        val result = apiService.volunteerList(data,header)
        when {
            result.isSuccessful && result.body() != null -> {

                // Volunteer list results go into userListData, so observers of getGetUserData
                // receive both user-list and volunteer-list responses and cannot tell which call
                // produced a value.
                userListData.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }

    //*WebServices LiveData
    private val sentInvitation = MutableLiveData<SentInvitationModel>()
    val getGetInvitationData: LiveData<SentInvitationModel>
        get() = sentInvitation

    //*WebServices
    suspend fun getSentInvitation(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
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
        val result = apiService.addAsVolunteer(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                // Adding a volunteer posts into sentInvitation, so getGetInvitationData observers
                // see results from sending an invitation, adding a volunteer and removing a
                // volunteer alike.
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
        val result = apiService.removeVolunteer(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                // Same shared sentInvitation stream as addVolunteerData and getSentInvitation.
                sentInvitation.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }

    //*WebServices LiveData
    private val resentInvitation = MutableLiveData<SentInvitationModel>()
    val getGetResendInvitationData: LiveData<SentInvitationModel>
        get() = resentInvitation

    //*WebServices
    suspend fun getReSentInvitation(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.resendInvitation(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                resentInvitation.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }

    //*WebServices LiveData
    private val removeContact = MutableLiveData<SentInvitationModel>()
    val getGetRemoveContactData: LiveData<SentInvitationModel>
        get() = removeContact
    //*WebServices
    suspend fun getRemoveContact(
        data: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.removeContact(data, header)
        when {
            result.isSuccessful && result.body() != null -> {

                removeContact.postValue(result.body())
            }
            result.code() == 401 && result.errorBody() != null -> errorLiveData.postValue(result.errorBody())
        }
    }


    //*WebServices LiveData
    private val setupAlertData = MutableLiveData<SentInvitationModel>()
    val getSetSetupAlertData: LiveData<SentInvitationModel>
        get() = setupAlertData

}
