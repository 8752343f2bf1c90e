/*
 * Loads the FAQ list through ApiRepository and exposes the repository's FAQ and error LiveData.
 * getFAQ runs the request on Dispatchers.IO with the stored headers and returns at once, so
 * results arrive only by observing faqListData or errorData.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.faqData.ResponseFaqList
import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class FaqViewModel(private val headers : HashMap<String, String> , private val repository: ApiRepository) : ViewModel() {

val faqListData : LiveData<ResponseFaqList>
get() {
    return repository.faqListData
}

val errorData : LiveData<ResponseBody>
get() = repository.getErrorData()


/**
 * viewModelScope cancels a request still running when the ViewModel is cleared.
 */
fun getFAQ() {
    viewModelScope.launch(Dispatchers.IO) {
        repository.getFaqList(headers)
    }
}

}
