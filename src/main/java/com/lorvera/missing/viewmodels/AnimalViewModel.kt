/*
 * Gives the UI the repository's LiveData streams and starts repository requests in coroutines on
 * the IO dispatcher. Every request carries the headers map supplied at construction. The trigger
 * methods return no result and no Job, so a caller watches the exposed LiveData properties to see
 * what comes back. The coroutines run in viewModelScope, so they are cancelled when the view model
 * is cleared. Several properties read the same repository getter, so they report the same values.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.Image
import com.lorvera.missing.models.ResponseAnimalDetails
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.mandateData.ResponseMandateList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.shelterDetail.ShelterDetails
import com.lorvera.missing.models.shelterList.ShelterListModel
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.models.usershelterlist.UserShelterList
import com.lorvera.missing.repositories.ApiRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The headers map is stored once and passed unchanged to every repository call, so any header
 * change must happen in this map or in a new instance.
 */
class AnimalViewModel(private val headers : HashMap<String, String>, private val repository: ApiRepository) : ViewModel() {

    /**
     * A custom getter with no backing field: each read calls the repository getter again, and the
     * view model keeps no copy of the value.
     */
    val defaultData: LiveData<ResponseDefault> get() = repository.getDefaultData()
    fun getRecentMandateDataRadius500(): LiveData<ResponseMandateList> = repository.recentMandateData1
    val animalDelete: LiveData<ResponseDefault> get() = repository.deleteAnimal
    val uploadImage: LiveData<Image> get() = repository.getUploadImageData()
    /**
     * Exposes the raw error body as ResponseBody. Observers must read and parse it themselves.
     */
    val errorData: LiveData<ResponseBody> get() = repository.getErrorData()
    val ourShelterList: LiveData<UserShelterList> get() = repository.ourShelterList
    fun getContactResponse(): LiveData<ResponseDefault> = repository.getPurchaseData()
    val getAnimalDetails: LiveData<ResponseAnimalDetails> get() = repository.getAnimalDetails
    val cardListData: LiveData<ResponseCardList> get() = repository.getCardListData()
    val getShelterListData: LiveData<ShelterListModel> get() = repository.getShelterListData
    val paymentIntentData: LiveData<ResponsePaymentIntent> get() = repository.getPaymentIntentData()
    /**
     * This property reads the same getDefaultData() as defaultData, so observers of either see
     * identical values. The confirmPurchase(body) method of the same name is a separate trigger,
     * and the two are told apart only by call syntax.
     */
    val confirmPurchase: LiveData<ResponseDefault> get() = repository.getDefaultData()
    /**
     * Shares getPurchaseData() with getContactResponse, so both report the same values.
     */
    val purchaseData: LiveData<ResponseDefault> get() = repository.getPurchaseData()
    val setShelterDetails: LiveData<ShelterDetails> get() = repository.setShelterDetails
    val userData: LiveData<ResponseUserData> get() = repository.currentUserData


    fun getOurShelterList(body: HashMap<String, RequestBody>){
        // Each call launches its own coroutine. Repeated calls therefore run in parallel, and no
        // single request can be awaited or cancelled here.
        viewModelScope.launch(Dispatchers.IO) { repository.getOurShelterList(body,headers) }
    }

    fun getCardList(){
        viewModelScope.launch (Dispatchers.IO) { repository.getCardList(headers) }
    }

    fun setPaymentIntent(body: HashMap<String, RequestBody>){
        // This goes to setDonatPaymentIntent. The shelter variant below uses a different
        // repository method, while both share the paymentIntentData property.
        viewModelScope.launch (Dispatchers.IO) { repository.setDonatPaymentIntent(body,headers) }
    }

    fun setShelterPaymentIntent(body: HashMap<String, RequestBody>){
        viewModelScope.launch (Dispatchers.IO) { repository.setShelterPaymentIntent(body,headers) }
    }

    fun confirmPurchase(body: HashMap<String, RequestBody>){
        // The property reads getDefaultData(), but this trigger calls confirmDonationsPurchase.
        // The urgent variant below uses its own repository method.
        viewModelScope.launch (Dispatchers.IO) { repository.confirmDonationsPurchase(body,headers) }
    }

    fun confirmUrgentPurchase(body: HashMap<String, RequestBody>){
        viewModelScope.launch (Dispatchers.IO) { repository.confirmUrgentPurchase(body,headers) }
    }

    fun getShelterList(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.getShelterList(body,headers) }
    }

    fun getAnimalDetail(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.animalDetail(body,headers) }
    }

    fun getShelterDetails(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.shelterDetails(body,headers) }
    }

    fun imagesRemove(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.getimagesRemove(body,headers) }
    }

    fun animalDelete(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.animalDelete(body,headers) }
    }

    fun shelterDelete(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.shelterDelete(body,headers) }
    }
    /**
     * A null imageFile is passed through unchanged, so the repository decides what an upload with
     * no file part means.
     */
    fun uploadImage(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?){
        viewModelScope.launch(Dispatchers.IO) { repository.uploadImage(body,imageFile,headers) }
    }
    fun animalCreateOrUpdate(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.animalCreateOrUpdate(body,headers) }
    }
    fun createUpdateShelter(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.createUpdateShelter(body,headers) }
    }
    fun reportShelter(body: HashMap<String, RequestBody>){
        // Sends the body to sendReportMail, not to a shelter-specific repository method.
        viewModelScope.launch(Dispatchers.IO) { repository.sendReportMail(body,headers) }
    }
    fun contactMissing(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.contactMissing(body,headers) }
    }
    fun getRecentMandatesRadius(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) { repository.getRecentMandateListRadius500(body,headers) }
    }
    fun viewProfile(){
        // Only the headers go with this request, because no body parameter is taken.
        viewModelScope.launch(Dispatchers.IO) { repository.getUserData(headers) }
    }
}
