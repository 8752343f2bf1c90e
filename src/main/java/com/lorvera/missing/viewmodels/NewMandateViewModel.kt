/*
 * Gives a screen access to mandate, image, card and payment calls without letting it touch the
 * repository directly. Each action method starts a background coroutine that passes the caller's
 * body, plus the headers fixed at construction, to one repository call. The methods return
 * nothing. Results come back only through the LiveData properties, which forward every read to the
 * repository. A caller therefore observes a property first and then triggers the matching method.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.mandateData.ResponseCreateMandate
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class NewMandateViewModel constructor(private val headers: HashMap<String, String>,
                                      private val repository: ApiRepository) : ViewModel() {
    /**
     * The getter runs on every access and keeps no reference, so observers always get whatever
     * LiveData object the repository hands back at that moment.
     */
    val createMandate :LiveData<ResponseCreateMandate>
        get() = repository.createMandateData
    val uploadImage :LiveData<Image>
        get() = repository.getUploadImageData()
    val errorData :LiveData<ResponseBody>
        get() = repository.getErrorData()
    val purchaseData :LiveData<ResponseDefault>
        get() = repository.getPurchaseData()
    val republishMandateData :LiveData<ResponseDefault>
        get() = repository.republishMandateData
    val cardListData :LiveData<ResponseCardList>
        get() = repository.getCardListData()
    val paymentIntentData :LiveData<ResponsePaymentIntent>
        get() = repository.getPaymentIntentData()
    /**
     * This property shares its name with the confirmPurchase method below; Kotlin resolves them
     * separately.
     */
    val confirmPurchase :LiveData<ResponseDefault>
        get() = repository.getDefaultData()


    fun getCardList(){
        // The IO dispatcher keeps network work off the main thread. viewModelScope cancels
        // unfinished calls once the ViewModel is cleared.
        viewModelScope.launch (Dispatchers.IO){
            repository.getCardList(headers)
        }
    }

    fun setPaymentIntent(body: HashMap<String, RequestBody>){
        viewModelScope.launch (Dispatchers.IO){
            repository.setPaymentIntent(body, headers)
        }
    }

    fun confirmPurchase(body: HashMap<String, RequestBody>){
        viewModelScope.launch (Dispatchers.IO){
            repository.confirmPurchase(body, headers)
        }
    }

    /**
     * imageFile may be null and is passed to the repository unchanged.
     */
    fun createMandate(body: MutableMap<String, RequestBody>,imageFile: MultipartBody.Part?){
        viewModelScope.launch (Dispatchers.IO){
            // The HashMap copy is made inside the coroutine, not at call time. Changes the caller
            // makes to body before the coroutine starts can still reach the request.
            repository.createUpdateMandate(HashMap(body), imageFile, headers)
        }
    }

    fun imagesRemove(body: MutableMap<String, RequestBody>){
        viewModelScope.launch (Dispatchers.IO){
            repository.getimagesRemove(HashMap(body), headers)
        }
    }

    fun uploadImage(body: MutableMap<String, RequestBody>,imageFile: MultipartBody.Part?){
        viewModelScope.launch (Dispatchers.IO){
            repository.uploadImage(HashMap(body), imageFile, headers)
        }
    }

    fun purchaseBoost(body: HashMap<String, RequestBody>){
        viewModelScope.launch (Dispatchers.IO){
            repository.savePurchaseData(body, headers)
        }
    }

    fun republishMandate(body: HashMap<String, RequestBody>){
        viewModelScope.launch (Dispatchers.IO){
            repository.republishMandate(body, headers)
        }
    }
}
