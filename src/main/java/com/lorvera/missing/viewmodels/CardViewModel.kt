/*
 * Backs a card-management screen by sending list, add, set-default and delete requests to
 * ApiRepository on the IO dispatcher. The request methods return nothing. Each outcome reaches the
 * UI only through the matching repository LiveData, so callers observe those properties first and
 * then trigger the request. The one headers map given at construction goes with every call.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseAddCard
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The headers map is held by reference and never copied here, so later edits to it elsewhere reach
 * the requests that follow.
 */
class CardViewModel constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModel() {


    /**
     * These custom getters have no backing field, so every read asks the repository again.
     */
    val cardListData: LiveData<ResponseCardList> get() {
        return repository.getCardListData()
    }

    val addCardData: LiveData<ResponseAddCard> get() {
        return repository.addCardData
    }

    val defaultCardData: LiveData<ResponseDefault> get() {
        return repository.setDefaultCardData
    }

    val deleteCardData: LiveData<ResponseDefault> get() {
        return repository.deleteCardData
    }

    /**
     * This class has no error stream for each request; errors from any call are read from this one
     * repository source.
     */
    val errorData: LiveData<ResponseBody> get() {
        return repository.getErrorData()
    }


    /**
     * viewModelScope cancels the launched coroutine when the ViewModel is cleared.
     */
    fun getCardList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCardList(headers)
        }
    }

    fun addNewCard(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addNewCard(body, headers)
        }
    }

    fun setDefaultCard(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setDefaultCard(body, headers)
        }
    }

    fun deleteCard(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteCard(body, headers)
        }
    }
}
