package com.lorvera.missing.repositories

import androidx.lifecycle.MutableLiveData

import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.loginRegister.ResponseRegister
import com.lorvera.missing.models.loginRegister.ResponseSocialLoginCheck
import com.lorvera.missing.models.mandateData.ResponseMandateList
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.models.volunteerListModel.VolunteerListResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Each call posts a successful, non-null body to the LiveData for its result type and a 401 error
 * body to errorLiveData. Any other status, or a success with no body, posts nothing. Exceptions
 * thrown by apiService, such as a network IOException, go to the caller.
 */
class ApiRepository(private val apiService: ApiService) {

    /***********************************LiveData initiate**************************************/

    private val loginLiveData = MutableLiveData<ResponseSocialLoginCheck>()

    private val registerLiveData = MutableLiveData<ResponseRegister>()

    private val currentUserLiveData = MutableLiveData<ResponseUserData>()

    /**
     * Results from editUserData land here, not in currentUserLiveData, so observers of the profile
     * fetched by getUserData do not see the edit.
     */
    private val userLiveData = MutableLiveData<ResponseUserData>()

    /**
     * deleteUser, logoutUser and getRepublic all post here, so an observer cannot tell which of
     * them produced a value.
     */
    private val defaultLiveData = MutableLiveData<ResponseDefault>()
    /**
     * This property has the same name as the isVolunteer function; inside that function it refers
     * to this LiveData.
     */
    private val isVolunteer = MutableLiveData<SentInvitationModel>()
    /**
     * volunteerMandateList and volunteerChat both post here, so the latest value may come from
     * either call.
     */
    private val volunteerList = MutableLiveData<VolunteerListResponse>()
    private val myMandateLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * Every endpoint shares this sink. An OkHttp ResponseBody stream can be read only once, so
     * only the first observer to read it gets its content.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()

    /*******************************************login/register starts**************************************/

      /*********** Function to check login*/
    suspend fun socialLoginCheck(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response: Response<ResponseSocialLoginCheck> = apiService.socialLoginCheck(body, header)
        // Both checks are needed because a successful status can still come with a null body.
        // Posting that null would reach observers as a value.
        if (response.isSuccessful && response.body() != null) {
            // postValue is used because the suspend call may resume off the main thread. Values
            // posted in quick succession before the main thread runs collapse to the last one.
            loginLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            // Only 401 reaches observers here; other error codes are dropped silently.
            errorLiveData.postValue(response.errorBody())
        }
    }
    // Register user
    suspend fun registerUser(
        body: HashMap<String, RequestBody>,
        imageFile: MultipartBody.Part,
        header: HashMap<String, String>
    ) {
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
        imageFile: MultipartBody.Part,
        header: HashMap<String, String>
    ) {
        val response: Response<ResponseUserData> =
            apiService.editUserData(body, imageFile, header)
        if (response.isSuccessful && response.body() != null) {
            userLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun deleteUser(header: HashMap<String, String>) {
        val response: Response<ResponseDefault> = apiService.deleteUser(header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

     // Logout user
      suspend fun logoutUser(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response: Response<ResponseDefault> = apiService.logoutUser(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }


    suspend fun getRepublic(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response: Response<ResponseDefault> = apiService.getRepublic(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun isVolunteer(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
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
        val response: Response<ResponseMandateList> = apiService.myMandateList(body, header)
        if (response.isSuccessful && response.body() != null) {
            myMandateLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }
}
