package com.lorvera.missing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.mandateData.ResponseCreateMandate
import com.lorvera.missing.models.mandateData.ResponseMandateList
import com.lorvera.missing.models.usershelterlist.UserShelterList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.util.HashMap

// Suspend calls that fetch mandate, shelter and lost-list data from the API
// and post the results, or the error bodies of 401 responses, to their live data.
class ApiRepository(private val apiService: ApiService) {

    private val myMandateLiveData = MutableLiveData<ResponseMandateList>()
    private val myInvestigationLiveData = MutableLiveData<ResponseMandateList>()
    private val createMandateLiveData = MutableLiveData<ResponseCreateMandate>()
    private val uploadImageLiveData = MutableLiveData<Image>()
    /**
     * Every call below shares this, so an observer sees a 401 error body without knowing which
     * request failed. An OkHttp ResponseBody can be read only once, so only one consumer should
     * read each posted body.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()


    private val urgentMandateLiveData = MutableLiveData<ResponseMandateList>()
    private val recentMandateLiveData = MutableLiveData<ResponseMandateList>()
    /**
     * Written only by getRecentMandateListRadius500.
     */
    private val recentMandateLiveData1 = MutableLiveData<ResponseMandateList>()
    private val ourShelterData = MutableLiveData<UserShelterList>()
    private val lostListLiveData = MutableLiveData<ResponseMandateList>()
    private val myLostListLiveData = MutableLiveData<ResponseMandateList>()

    /**
     * Any exception thrown by the service call is not caught here and reaches the caller's
     * coroutine; the same holds for every method below.
     */
    suspend fun getMyInvestigations(queryMap: HashMap<String, String>) {

        val response = apiService.getMyInvestigations(queryMap)

        // A successful response with no body, and every failure other than 401, posts nothing, so
        // observers keep their previous value.
        if (response.isSuccessful && response.body() != null) {
            // postValue can be called from any thread, but if several values are posted before the
            // main thread runs, observers receive only the last one.
            myInvestigationLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            // A 401 with no error body also posts nothing.
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }

    suspend fun getimagesRemove(
        queryMap: HashMap<String, RequestBody>,
        headers: HashMap<String, String>
    ) {
        val response = apiService.imagesRemove(queryMap, headers)

        if (response.isSuccessful && response.body() != null) {
            // Only this method writes myMandateLiveData in this class, even though the call
            // removes images.
            myMandateLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }

    suspend fun createUpdateMandate(
        queryMap: HashMap<String, RequestBody>,
        images: MultipartBody.Part ,
        headers: HashMap<String, String>
    ) {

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
        images: MultipartBody.Part ,
        headers: HashMap<String, String>
    ) {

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

        // Uses the same endpoint as getRecentMandateList, but posts to recentMandateLiveData1, so
        // the two results are held separately.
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

        val response = apiService.myLostList(queryMap,headers)

        if (response.isSuccessful && response.body() != null) {
            myLostListLiveData.postValue(response.body()!!)
        } else if (response.code() == 401) {
            if (response.errorBody() != null) {
                errorLiveData.postValue(response.errorBody()!!)
            }
        }
    }

}
