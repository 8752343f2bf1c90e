/*
 * Submits the second registration step. registerUser sends the multipart form fields and optional
 * image with a language-code header on the IO dispatcher, and callers observe the outcome through
 * registerData and errorData, the repository's LiveData.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.loginRegister.ResponseRegister
import com.lorvera.missing.repositories.ApiRepository
import com.lorvera.missing.utility.AppLanguageSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class RegistrationTwoViewModel(private val repository: ApiRepository) : ViewModel() {
    val registerData: LiveData<ResponseRegister>
        get() = repository.registerData
    val errorData: LiveData<ResponseBody>
        get() = repository.getErrorData()

    /**
     * Each call builds its own header map and launches a separate request in viewModelScope;
     * imageFile is null when no image is attached.
     */
    fun registerUser(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?) {
        val hashMap = HashMap<String, String>()
        // "lc" header carries the app language code
        hashMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
        viewModelScope.launch(Dispatchers.IO) { repository.registerUser(body, imageFile, hashMap) }
    }

}
