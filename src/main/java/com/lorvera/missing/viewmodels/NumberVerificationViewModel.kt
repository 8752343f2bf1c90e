/*
 * Backs number verification with two repository calls run in viewModelScope on the IO dispatcher.
 * socialLoginCheck sends the form body with a language-code header, and editUserData sends the
 * body and optional image with the injected headers. Callers observe loginData, userData and
 * errorData, which hand back the repository's LiveData on each access.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.loginRegister.ResponseSocialLoginCheck
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.repositories.ApiRepository
import com.lorvera.missing.utility.AppLanguageSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class NumberVerificationViewModel(private val headers: HashMap<String, String>,
                                  private val repository: ApiRepository) : ViewModel() {
    val loginData: LiveData<ResponseSocialLoginCheck>
        get() = repository.loginData
    val userData: LiveData<ResponseUserData>
        get() = repository.userData
    val errorData: LiveData<ResponseBody>
        get() = repository.getErrorData()

    /**
     * Builds a new header map on each call instead of using the injected headers, so only the "lc"
     * entry goes with this request.
     */
    fun socialLoginCheck(body: HashMap<String, RequestBody>) {
        val hashMap = HashMap<String, String>()
        // "lc" header carries the app language code
        hashMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
        viewModelScope.launch(Dispatchers.IO) { repository.socialLoginCheck(body, hashMap) }
    }

    /**
     * Unlike socialLoginCheck, this call passes the injected headers unchanged.
     */
    fun editUserData(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?) {
        viewModelScope.launch(Dispatchers.IO) { repository.editUserData(body, imageFile, headers) }
    }
}
