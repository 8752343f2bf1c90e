package com.lorvera.missing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.clueData.ResponseMyClues
import com.lorvera.missing.models.clueData.ResponseNewClue
import com.lorvera.missing.models.explorationData.ResponseCreateExploration
import com.lorvera.missing.models.explorationData.ResponseMyExplorations
import com.lorvera.missing.models.faqData.ResponseFaqList
import com.lorvera.missing.models.itemData.ResponseItemList
import com.lorvera.missing.models.mandateData.ResponseMandateDetail
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Suspend calls that fetch items, clues, FAQs, mandates and explorations and
 * post their successful bodies, or 401 error bodies, to the matching live data.
 */
class ApiRepository(private val apiService: ApiService) {

    private val itemListLiveData = MutableLiveData<ResponseItemList>()
    private val myCluesLiveData = MutableLiveData<ResponseMyClues>()
    private val faqListLiveData = MutableLiveData<ResponseFaqList>()
    private val newClueLiveData = MutableLiveData<ResponseNewClue>()
    /**
     * Both getMandateDetail and getMyLatestMandate write here.
     */
    private val mandateDetailLiveData = MutableLiveData<ResponseMandateDetail>()
    private val republishMandateLiveData = MutableLiveData<ResponseDefault>()
    private val myExplorationsLiveData = MutableLiveData<ResponseMyExplorations>()
    private val createExplorationLiveData = MutableLiveData<ResponseCreateExploration>()
    /**
     * This is fed only by unblockAllUsers, separately from the republish result, even though both
     * carry a ResponseDefault.
     */
    private val defaultLiveData = MutableLiveData<ResponseDefault>()


    /**
     * Every call below shares this error channel, and only 401 responses reach it. Any other
     * failed status leaves all live data unchanged. An exception thrown by apiService propagates
     * to the caller.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()

    /**
     * Get My Item's List
     *
     */
    suspend fun getMyItemList(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.getMyItems(body, header)
        // A successful response with a null body, such as a 204, posts nothing, and observers see
        // no change.
        if (result.isSuccessful && result.body() != null) {
            // postValue may be called from any thread. If several values are posted before the
            // main thread runs, observers receive only the last one.
            itemListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            // An OkHttp ResponseBody is a one-shot stream, so only the first observer that reads
            // the posted body gets its content.
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to create or update a clue
     *
     */
    suspend fun createUpdateClue(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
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
        val result = apiService.getMyLatestMandate(body, header)
        if (result.isSuccessful && result.body() != null) {
            // This posts to the same live data as getMandateDetail, so observers cannot tell which
            // call produced a value. Whichever response is posted last replaces the other.
            mandateDetailLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Function to republish a mandate
     */
    suspend fun republishMandate(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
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
        // A successful result posts nothing, so callers get no confirmation that the mandate was
        // marked as seen.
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
        val result = apiService.createExploration(body,header)
        if(result.isSuccessful && result.body() != null){
            createExplorationLiveData.postValue(result.body())
        }else if(result.code() == 401 && result.errorBody() != null){
            errorLiveData.postValue(result.errorBody())
        }
    }



}
