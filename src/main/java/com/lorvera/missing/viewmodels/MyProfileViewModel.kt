/*
 * Exposes the profile screen's data and actions by forwarding to ApiRepository with one header map
 * fixed at construction. Each action launches a coroutine on Dispatchers.IO in viewModelScope, so
 * the work is cancelled when the ViewModel is cleared. No action returns a result; observers read
 * the outcome through the LiveData properties, which the repository supplies.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.repositories.ApiRepository
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class MyProfileViewModel(
    private val headers: HashMap<String,String>,
    private val repository: ApiRepository
)
    : ViewModel() {

    // LiveData
    val currentUserData: LiveData<ResponseUserData>
        get() = repository.currentUserData

    val userData: LiveData<ResponseUserData>
        get() = repository.userData

    /**
     * Calls repository.getDefaultData() again on every property read, because nothing is cached
     * here.
     */
    val defaultData: LiveData<ResponseDefault>
        get() = repository.getDefaultData()

    val errorData: LiveData<ResponseBody>
        get() = repository.getErrorData()

    // UserData; JVM name avoids clashing with the userData getter
    @JvmName("getUserData_2")
    fun getUserData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserData(headers)
        }
    }

    /**
     * imageFile may be null and is passed to the repository unchanged, together with the text
     * parts in body.
     */
    fun editUserData(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.editUserData(body, imageFile, headers)
        }
    }

    fun logoutUser(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.logoutUser(body, headers)
        }
    }

    /**
     * Returns at once after launching, so a caller cannot await the deletion through this method.
     */
    fun deleteUser() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteUser(headers)
        }
    }
}
