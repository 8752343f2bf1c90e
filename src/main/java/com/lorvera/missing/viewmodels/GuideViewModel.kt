/*
 * Exposes the repository's guide, purchase, confirmation, card list and payment intent results as
 * LiveData, and starts the matching repository requests on the IO dispatcher inside
 * viewModelScope. Every request passes the same constructor headers. Callers start a request
 * through one of the functions and observe a property. The launched coroutines return nothing to
 * the caller, so any result can only come back through the repository's LiveData.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.guide.guideModel
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class GuideViewModel(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModel() {

    val setGuideData: LiveData<guideModel>
        get() = repository.guideDocumentsData

    /**
     * Unlike setGuideData, this property and the three below call a repository getter function
     * each time they are read, instead of reading a repository property.
     */
    val purchaseData: LiveData<ResponseDefault>
        get() = repository.getPurchaseData()

    val confirmPurchase: LiveData<ResponseDefault>
        get() = repository.getDefaultData()

    val cardListData: LiveData<ResponseCardList>
        get() = repository.getCardListData()

    val paymentIntentData: LiveData<ResponsePaymentIntent>
        get() = repository.getPaymentIntentData()

    fun getCardList() {

        // Coroutines launched here are cancelled when the ViewModel is cleared; the function
        // returns before the request finishes.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCardList(headers)
        }

    }

    fun getGuideData(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.guideDocuments(body, headers)
        }
    }

    fun purchaseSubscription(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.inAppGuideDocument(body, headers)
        }
    }

    fun setPaymentIntent(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setPaymentIntent(body, headers)
        }
    }

    fun confirmPurchaseGuide(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmPurchaseGuide(body, headers)
        }
    }
}
