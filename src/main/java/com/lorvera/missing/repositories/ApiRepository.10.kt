package com.lorvera.missing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.explorationData.ResponseExplorationList
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody

// Sends requests to the API and posts each successful response body, or the error
// body of a 401 response, to the matching live data.
class ApiRepository constructor(private val apiService: ApiService) {
    /**
     * Shared by most request methods, so an observer cannot tell which call produced a value.
     * postValue may dispatch only the last value when several arrive before the main thread runs,
     * so a quick second call can hide the first result.
     */
    private val defaultLiveData = MutableLiveData<ResponseDefault>()
    /**
     * Exposed as mutable, so callers can also set values directly, and those values reach the same
     * observers as posted responses.
     */
    val getDefaultLiveData: MutableLiveData<ResponseDefault> get() = defaultLiveData

    /**
     * Receives the 401 error bodies from every method. A ResponseBody is a one-shot stream, so its
     * content can be read only once, by whichever observer reads it first.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()
    val getErrorLiveData: MutableLiveData<ResponseBody> get() = errorLiveData

    private val itemViewLiveData = MutableLiveData<ResponseDefault>()
    val getItemViewLiveData: MutableLiveData<ResponseDefault> get() = itemViewLiveData

    /**
     * Fed by both animalDelete and shelterDelete.
     */
    private val delete_animalData = MutableLiveData<ResponseDefault>()
    val getDelete_animalData: MutableLiveData<ResponseDefault> get() = delete_animalData

    private val explorationListLiveData = MutableLiveData<ResponseExplorationList>()
    val getExplorationListLiveData: MutableLiveData<ResponseExplorationList> get() = explorationListLiveData

    /**
     * Any failure other than 401, and a success with a null body, posts nothing, so observers get
     * no signal for those outcomes; every request method below follows the same rule.
     */
    suspend fun sendReportMail(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.sendReportMail(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun volunteerChatOnOff(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.volunteerChatOnOff(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun requestAsVolunteer(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.requestAsVolunteer(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun sendChatMessage(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.sendChatMessage(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun userChatMessageRead(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.userChatMessageRead(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun shelterAnimalChat(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.shelterAnimalChat(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun getExplorationList(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.getExplorationList(body, header)
        if (response.isSuccessful && response.body() != null) {
            // Only this call posts a ResponseExplorationList, so it has its own live data.
            explorationListLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun deleteItem(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.deleteItem(body, header)
        if (response.isSuccessful && response.body() != null) {
            defaultLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun viewItem(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.viewItem(body, header)
        if (response.isSuccessful && response.body() != null) {
            // Item views use their own live data, so their results never mix with the shared
            // default responses.
            itemViewLiveData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    suspend fun animalDelete(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.animalDelete(body, header)
        if (response.isSuccessful && response.body() != null) {
            delete_animalData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }

    /**
     * Posts to the same live data as animalDelete, so an observer of either delete also receives
     * the other's result.
     */
    suspend fun shelterDelete(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val response = apiService.shelterDelete(body, header)
        if (response.isSuccessful && response.body() != null) {
            delete_animalData.postValue(response.body())
        } else if (response.code() == 401 && response.errorBody() != null) {
            errorLiveData.postValue(response.errorBody())
        }
    }
}
