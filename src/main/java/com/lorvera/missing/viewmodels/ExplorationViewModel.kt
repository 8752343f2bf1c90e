/*
 * Exposes exploration and mandate results held by ApiRepository as LiveData, and starts the
 * matching repository requests. Each request method launches a coroutine on Dispatchers.IO in
 * viewModelScope and returns at once. Outcomes reach the UI only through the LiveData properties,
 * including errorData. Every request passes the same constructor-supplied headers map.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.explorationData.ResponseCreateExploration
import com.lorvera.missing.models.explorationData.ResponseExplorationList
import com.lorvera.missing.models.explorationData.ResponseMyExplorations
import com.lorvera.missing.models.mandateData.ResponseMandateDetail
import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * headers is stored once and forwarded unchanged to each repository call below.
 */
class ExplorationViewModel(private val headers : HashMap<String, String>, private val repository : ApiRepository) : ViewModel() {

    /**
     * A custom getter with no backing field, so each read returns whatever LiveData the repository
     * holds at that moment.
     */
    val myExplorationData : LiveData<ResponseMyExplorations>
    get() = repository.myExplorationsData

    val explorationListData : LiveData<ResponseExplorationList>
    get() = repository.explorationListData

    val createExplorationData : LiveData<ResponseCreateExploration>
    get() {
        return repository.createExplorationData
    }

    val completeExplorationData : LiveData<ResponseDefault>
        get() {
            return repository.completeExplorationData
        }

    /**
     * This getter calls repository.getDefaultData() on every read, so observers should keep the
     * LiveData they got once rather than re-reading the property.
     */
    val defaultData : LiveData<ResponseDefault>
    get() {
        return repository.getDefaultData()
    }

    val errorData : LiveData<ResponseBody>
    get() = repository.getErrorData()

    val mandateDetailData : LiveData<ResponseMandateDetail>
    get() {
        return repository.mandateDetailData
    }


    /**
     * The launched Job is not returned, so callers cannot await or cancel this request directly.
     */
    fun getMyExplorations() {
        // Dispatchers.IO keeps the repository call off the main thread, and viewModelScope cancels
        // it when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyExplorations(headers)
        }
    }

    /**
     * body maps part names to RequestBody values and is passed through untouched, alongside
     * headers.
     */
    fun getMandateDetail(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMandateDetail(body, headers)
        }
    }

    fun createExploration(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.createExploration(body, headers)
        }
    }

    fun completeExploration(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.completeExploration(body, headers)
        }
    }

    fun deleteExploration(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteExploration(body, headers)
        }
    }

    fun getExplorationList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getExplorationList(body, headers)
        }
    }

}
