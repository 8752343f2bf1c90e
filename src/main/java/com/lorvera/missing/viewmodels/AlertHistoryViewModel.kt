/*
 * Exposes alert history from ApiRepository as LiveData and starts history requests on a background
 * coroutine. getAlertHistory launches on Dispatchers.IO in viewModelScope with the caller's body
 * and the injected headers. Results arrive through alertHistoryData, and errors through the
 * repository's error LiveData.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.alertHistory.AlertHistory
import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

class AlertHistoryViewModel(private val headers: HashMap<String, String>, private val repository: ApiRepository): ViewModel() {

    val alertHistoryData: LiveData<AlertHistory> get() {
        return  repository.getSetHistoryAlert()
    }

    /**
     * Unlike the data property, errors are reached through a function call that returns the
     * repository's error LiveData.
     */
    fun getErrorData(): LiveData<ResponseBody> {
        return  repository.getErrorData()
    }

    fun getAlertHistory(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO){
            repository.getHistoryAlert(body, headers)
        }
    }
}
