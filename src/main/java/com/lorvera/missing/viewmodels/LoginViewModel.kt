/*
 * Loads settings and runs the social login check through the repository on the IO dispatcher. It
 * also exposes the repository's settings, login and error LiveData for observers. Each request
 * builds fresh headers that hold only the lc code from AppLanguageSetting.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.loginRegister.ResponseSocialLoginCheck
import com.lorvera.missing.models.settingData.ResponseSettingData
import com.lorvera.missing.repositories.ApiRepository
import com.lorvera.missing.utility.AppLanguageSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

class LoginViewModel (
    private val repository: ApiRepository
) : ViewModel() {

    fun getSetting() {
        // Headers are built on each call, not injected, so the language code is read again at
        // every request.
        val headers = HashMap<String, String>()
        headers["lc"] = AppLanguageSetting.getDefaultLanguageCode()
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSettingData(headers)
        }
    }

    val settingData: LiveData<ResponseSettingData>
        get() = repository.settingData

    val loginData: LiveData<ResponseSocialLoginCheck>
        get() = repository.loginData

    val errorData: LiveData<ResponseBody>
        get() = repository.getErrorData()

    /**
     * Passes body unchanged to the repository and returns before the request finishes.
     */
    fun socialLoginCheck(body: HashMap<String, RequestBody>) {
        val headers = HashMap<String, String>()
        headers["lc"] = AppLanguageSetting.getDefaultLanguageCode()
        viewModelScope.launch(Dispatchers.IO) {
            repository.socialLoginCheck(body, headers)
        }
    }

}
