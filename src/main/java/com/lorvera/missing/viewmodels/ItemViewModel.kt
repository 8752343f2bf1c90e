/*
 * Passes item, image, card and payment requests from the screens to ApiRepository, and exposes the
 * repository's LiveData holders that carry the results back. Each action method starts a coroutine
 * on Dispatchers.IO inside viewModelScope and hands the repository its body map plus the headers
 * given at construction. Any value a repository call returns is discarded here, so callers observe
 * a getter first and then trigger the matching action. Coroutines still running are cancelled when
 * the view model is cleared.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.Image
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.itemData.ResponseItemDetail
import com.lorvera.missing.models.itemData.ResponseItemList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The same headers map instance is sent with every request this view model makes.
 */
class ItemViewModel(private val headers: HashMap<String, String>, private val repository: ApiRepository) : ViewModel() {

    /**
     * Like the other getters, this asks the repository for its holder on every access and caches
     * nothing here.
     */
    val uploadImage: LiveData<Image> get() {
        return repository.getUploadImageData()
    }

    val defaultData: LiveData<ResponseDefault> get() {
        return repository.getDefaultData()
    }

    fun getItemViewData(): LiveData<ResponseDefault> {
        return repository.itemViewData
    }

    fun getItemListData(): LiveData<ResponseItemList> {
        return repository.itemListData
    }

    val itemDetailData: LiveData<ResponseItemDetail> get() {
        return repository.itemDetailData
    }

    val errorData: LiveData<ResponseBody> get() {
        return repository.getErrorData()
    }

    /**
     * This getter and confirmPurchase both read getPurchaseData, so an observer of either one
     * receives whatever the repository posts to that holder.
     */
    val purchaseData: LiveData<ResponseDefault> get() {
        return repository.getPurchaseData()
    }

    fun getCardListData(): LiveData<ResponseCardList> {
        return repository.getCardListData()
    }

    fun getPaymentIntentData(): LiveData<ResponsePaymentIntent> {
        return repository.getPaymentIntentData()
    }

    /**
     * The result of confirmPurchase, which the repository posts to its purchase holder.
     */
    val confirmPurchase: LiveData<ResponseDefault> get() {
        return repository.getPurchaseData()
    }

    /**
     * Only the headers are sent. The list arrives through getCardListData.
     */
    fun getCardList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCardList(headers)
        }
    }

    /**
     * The result comes back through getPaymentIntentData, not through a return value.
     */
    fun setPaymentIntent(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setPaymentIntent(body,headers)
        }
    }

    /**
     * This method shares its name with the confirmPurchase property. A call with a body resolves
     * here, and a plain property access resolves to the getter.
     */
    fun confirmPurchase(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmPurchase(body, headers)
        }
    }

    fun createUpdateItem(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.createUpdateItem(body, headers)
        }
    }

    fun getItemList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getItemList(body, headers)
        }
    }

    fun getMyItemList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyItemList(body, headers)
        }
    }

    fun getItemDetail(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getItemDetail(body, headers)
        }
    }

    /**
     * The report is forwarded to the repository's sendReportMail.
     */
    fun reportItem(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendReportMail(body,headers)
        }
    }

    fun deleteItem(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(body,headers)
        }
    }

    fun viewItem(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.viewItem(body,headers)
        }
    }

    /**
     * This forwards to savePurchaseData. It is separate from confirmPurchase, although both
     * results are read from getPurchaseData.
     */
    fun purchaseItem(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.savePurchaseData(body,headers)
        }
    }

    fun imagesRemove(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getimagesRemove(body,headers)
        }
    }

    /**
     * imageFile may be null and is passed through unchanged. The result is read from the
     * uploadImage property, which has the same name as this method.
     */
    fun uploadImage(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadImage(body,imageFile,headers)
        }
    }

    fun getRepublic(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRepublic(body,headers)
        }
    }
}
