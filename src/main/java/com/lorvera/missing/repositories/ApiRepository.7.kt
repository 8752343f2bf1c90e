package com.lorvera.missing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.ResponseAnimalDetails
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.aboutUs.ResponseAboutUs
import com.lorvera.missing.models.guide.guideModel
import com.lorvera.missing.models.itemData.ResponseItemList
import com.lorvera.missing.models.mandateData.ResponseMandateList
import com.lorvera.missing.models.shelterDetail.ShelterDetails
import com.lorvera.missing.models.shelterList.ShelterListModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.util.HashMap

// The suspend network calls below send a request through the ApiService and
// post the successful body, or a 401 error body, to the matching live data.
class ApiRepository(private val apiService: ApiService) {

    /**
     * Both createUpdateItem and createUpdateShelter post here, so an observer cannot tell from the
     * value alone which of the two calls produced it.
     */
    private val defaultLiveData = MutableLiveData<ResponseDefault>()
    private val shelterDetailsDa = MutableLiveData<ShelterDetails>()
    /**
     * Shared by every call below, and only 401 responses with an error body reach it. Other
     * failures, and success responses with a null body, post nothing anywhere.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()
    /**
     * Filled by both searchMandateList and mandateFoundList. The last of the two to finish
     * replaces the other's result.
     */
    private val searchMandateLiveData = MutableLiveData<ResponseMandateList>()
    private val aboutUsLiveData = MutableLiveData<ResponseAboutUs>()
    private val guideDocumentsLive = MutableLiveData<guideModel>()
    private val shelterListLive = MutableLiveData<ShelterListModel>()
    private val animalDetailsData = MutableLiveData<ResponseAnimalDetails>()
    private val urgentAnimalListLive = MutableLiveData<ShelterListModel>()
    private val itemListLiveData = MutableLiveData<ResponseItemList>()

    /**
     * Exceptions thrown by the ApiService call are not caught here; they reach the calling
     * coroutine and no live data is updated.
     */
    suspend fun searchMandateList(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.searchMandateList(param, header)
        // The null check keeps a 2xx response with an empty body from posting null to observers.
        if (result.isSuccessful && result.body() != null) {
            // postValue may be called off the main thread. If several results are posted before
            // the main thread runs, observers see only the latest.
            searchMandateLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Shares searchMandateLiveData with searchMandateList, so the same observers receive found and
     * searched mandates alike.
     */
    suspend fun mandateFoundList(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.mandateFoundList(param, header)
        if (result.isSuccessful && result.body() != null) {
            searchMandateLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getAboutUsList(header: HashMap<String, String>) {
        val result = apiService.aboutUsList(header)
        if (result.isSuccessful && result.body() != null) {
            aboutUsLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun guideDocuments(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.guideDocuments(param, header)
        if (result.isSuccessful && result.body() != null) {
            guideDocumentsLive.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getShelterList(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.getShelterList(param, header)
        if (result.isSuccessful && result.body() != null) {
            shelterListLive.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun animalDetail(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.animalDetail(param, header)
        if (result.isSuccessful && result.body() != null) {
            animalDetailsData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getUrgentAnimalList(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.getUrgentAnimalList(param, header)
        if (result.isSuccessful && result.body() != null) {
            urgentAnimalListLive.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Writes its result to the same defaultLiveData as createUpdateShelter.
     */
    suspend fun createUpdateItem(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.createUpdateItem(param, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun shelterDetails(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.shelterDetails(param, header)
        if (result.isSuccessful && result.body() != null) {
            shelterDetailsDa.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun createUpdateShelter(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.createUpdateShelter(param, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getItemList(param: HashMap<String?, RequestBody?>, header: HashMap<String, String>) {
        val result = apiService.itemList(param, header)
        if (result.isSuccessful && result.body() != null) {
            itemListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }
}
