/*
 * Starts the settings fetch and the unblock-all request on Dispatchers.IO inside viewModelScope,
 * passing the stored headers. Results are exposed only as LiveData held by the repository. A
 * screen calls getSetting or unblockAllUsers, then observes settingData, defaultData or errorData.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.settingData.ResponseSettingData
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class SettingsViewModel(private val headers : HashMap<String,String>,
                        private val repository: ApiRepository
) : ViewModel(){
    fun getSetting(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSettingData(headers)
        }
    }
    /**
     * Nothing is returned here. The view model's only outputs are its three LiveData getters.
     */
    fun unblockAllUsers(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.unblockAllUsers(headers)
        }
    }
    val errorData : LiveData<ResponseBody> get() {
        return repository.getErrorData()
    }
    val settingData : LiveData<ResponseSettingData> get() {
        return repository.settingData
    }
    val defaultData : LiveData<ResponseDefault> get() {
        return repository.getDefaultData()
    }
}
