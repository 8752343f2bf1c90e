/*
 * Connects the UI to ApiRepository: each request method starts a coroutine on the IO dispatcher in
 * viewModelScope, passes the stored headers to the repository, and returns at once without a
 * result. Responses reach callers only through the LiveData properties, which read through to
 * repository state. Callers should therefore observe the matching property, for example
 * settingData after calling settingData(). Pending requests are cancelled when the ViewModel is
 * cleared.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.AlertData.AlertData
import com.lorvera.missing.models.UnReadCount
import com.lorvera.missing.models.settingData.ResponseSettingData
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.repositories.ApiRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The same headers map goes with every repository call made here.
 */
class MainViewModel(private val headers: HashMap<String, String>, private val repository: ApiRepository) : ViewModel() {

    fun settingData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSettingData(headers)
        }
    }

    val settingData: LiveData<ResponseSettingData>
        get() = repository.settingData

    fun userData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserData(headers)
        }
    }

    fun userStatusCheck(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.userStatusCheck(body, headers)
        }
    }

    /**
     * Makes the same getUserData request as userData(), so its result also arrives through
     * userData.
     */
    fun viewProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserData(headers)
        }
    }

    // Loads the alert data, exposed through defaultDataAlert
    fun getMemberList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAlertData(headers)
        }
    }


    val userData: LiveData<ResponseUserData>
        get() = repository.currentUserData

    fun getUnreadNotificationCount(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUnreadNotificationCount(body, headers)
        }

    }

    val unredData: LiveData<UnReadCount>
        get() = repository.unreadData


    val defaultDataAlert: LiveData<AlertData>
        get() = repository.getGetData

    /**
     * Unlike the other properties, this calls a repository method on every read.
     */
    val errorData: LiveData<ResponseBody>
        get() = repository.getErrorData()
}
