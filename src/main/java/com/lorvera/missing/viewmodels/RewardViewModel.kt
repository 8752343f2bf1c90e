/*
 * Runs the reward and payment-card network calls on background coroutines and exposes their
 * outcomes as LiveData taken from the shared ApiRepository. Each action method launches in
 * viewModelScope on Dispatchers.IO with the stored headers and returns at once. Callers then
 * observe the matching LiveData getter for the result. Errors from all of these calls are read
 * from one shared error stream.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

class RewardViewModel(private val headers : HashMap<String,String>,
                      private val repository: ApiRepository
) : ViewModel(){
    /**
     * The repository call's return value is discarded inside the coroutine, so the card list can
     * only be read through getCardListData. The job is tied to viewModelScope.
     */
    fun getCardList(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCardList(headers)
        }
    }
    fun setPaymentIntent(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setPaymentIntent(body,headers)
        }
    }
    fun confirmReward(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmReward(body,headers)
        }
    }
    fun cancelReward(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.cancelReward(body,headers)
        }
    }
    fun getCardListData() : LiveData<ResponseCardList> {
        return repository.getCardListData()
    }
    fun getPaymentIntentData() : LiveData<ResponsePaymentIntent> {
        return repository.getPaymentIntentData()
    }
    /**
     * Custom getter, so each read asks the repository again. It reads getDefaultData, the same
     * source that SettingsViewModel.defaultData uses.
     */
    val confirmRewardData : LiveData<ResponseDefault> get() {
        return repository.getDefaultData()
    }
    val cancelRewardData : LiveData<ResponseDefault> get() {
        return repository.cancelRewardData
    }
    val errorData : LiveData<ResponseBody> get() {
        return repository.getErrorData()
    }
}
