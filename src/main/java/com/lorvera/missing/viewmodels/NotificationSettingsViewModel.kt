/*
 * Supplies a notification settings screen with two kinds of data: the locally stored user record,
 * posted on request by getSetting, and the repository's user and error LiveData. Settings changes
 * go to the repository's editUserData on the IO dispatcher with the injected headers.
 */
package com.lorvera.missing.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.ApiRepository
import com.lorvera.missing.repositories.StorageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class NotificationSettingsViewModel(private val headers: HashMap<String, String>,
                                    private val repository: ApiRepository) : ViewModel() {
    private val currentUserLiveData = MutableLiveData<UserInfo>()
    val currentUserData: LiveData<UserInfo>
        get() = currentUserLiveData

    /**
     * Reads the stored user through a StorageUtil built on the application instance; postValue may
     * be called from any thread and delivers to currentUserData observers on the main thread.
     */
    fun getSetting() {
        val storageUtil = StorageUtil(MissingApplication.instance as Context)
        val userData = storageUtil.userData
        currentUserLiveData.postValue(userData)
    }

    val userData: LiveData<ResponseUserData>
        get() = repository.userData
    val errorData: LiveData<ResponseBody>
        get() = repository.getErrorData()

    /**
     * Runs in viewModelScope, so the request is cancelled once the ViewModel is cleared; imageFile
     * is null when no image part is sent.
     */
    fun updateNotificationSettings(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?) {
        viewModelScope.launch(Dispatchers.IO) { repository.editUserData(body, imageFile, headers) }
    }

}
