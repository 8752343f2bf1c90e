package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class EditNumberViewModel (private val headers : HashMap<String, String>, private val repository: ApiRepository) : ViewModel()  {

    fun getUserData(): LiveData<ResponseUserData> = repository.userData
    fun getErrorData(): LiveData<ResponseBody> = repository.getErrorData()

    /**
     * imageFile is nullable and handed to the repository as is. Nothing is returned: callers
     * observe getUserData and getErrorData, and the IO coroutine is cancelled with this ViewModel.
     */
    fun editUserData(body : HashMap<String, RequestBody>, imageFile : MultipartBody.Part?){
        viewModelScope.launch(Dispatchers.IO) {
            repository.editUserData(body, imageFile, headers)
        }
    }
}
