package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.aboutUs.ResponseAboutUs
import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class AboutUsViewModel(private val headers: HashMap<String, String>, private val repository: ApiRepository) : ViewModel() {

    val aboutUsData: LiveData<ResponseAboutUs>
        get() = repository.aboutUsData

    val errorData: LiveData<ResponseBody>
        get() = repository.getErrorData()

    /**
     * Returns before the request finishes; the list arrives on aboutUsData.
     */
    fun getAbout() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAboutUsList(headers)
        }
    }
}
