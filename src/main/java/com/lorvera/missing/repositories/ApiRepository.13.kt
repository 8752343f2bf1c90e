package com.lorvera.missing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Suspend calls that send payment, purchase, reward, animal, contact and mandate
 * requests to the API and post each successful or unauthorized response to its
 * LiveData.
 */
class ApiRepository(private val apiService: ApiService,
                    private val defaultLiveData:MutableLiveData<ResponseDefault>,
                    private val errorLiveData:MutableLiveData<ResponseBody>,
                    private val purchaseLiveData:MutableLiveData<ResponseDefault>,
                    private val paymentIntentLiveData:MutableLiveData<ResponsePaymentIntent>,
                    private val cancelRewardLiveData:MutableLiveData<ResponseDefault>,
                    private val deleteMandateLiveData:MutableLiveData<ResponseDefault>) {
  /**
   * This is the only call whose success value is a ResponsePaymentIntent, so it has its own
   * LiveData.
   */
  suspend fun setAlertPaymentIntent(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    // Exceptions from the call, such as network failures, are not caught here. They reach the
    // caller and no LiveData is updated.
    val result: Response<ResponsePaymentIntent> = apiService.setAlertPaymentIntent(body, header)
    if (result.isSuccessful && result.body() != null)
      paymentIntentLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      // Only a 401 that carries an error body reaches errorLiveData. Any other failed status, or a
      // success with no body, posts nothing, so observers get no signal for those outcomes. The
      // posted ResponseBody can be read only once, so a single observer should read and close it.
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmPurchase(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    val result: Response<ResponseDefault> = apiService.confirmPurchase(body, header)
    if (result.isSuccessful && result.body() != null)
      // Seven calls share purchaseLiveData, so an observer cannot tell which request produced a
      // value. postValue also keeps only the latest value if several arrive before the main thread
      // runs.
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmDonationsPurchase(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    val result: Response<ResponseDefault> = apiService.confirmDonationsPurchase(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmUrgentPurchase(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    val result: Response<ResponseDefault> = apiService.confirmUrgentPurchase(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  /**
   * Animal, contact and guide results also go to purchaseLiveData, so purchase observers receive
   * them too.
   */
  suspend fun animalCreateOrUpdate(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    val result: Response<ResponseDefault> = apiService.animalCreateOrUpdate(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun contactMissing(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    val result: Response<ResponseDefault> = apiService.contactMissing(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmPerduDeVue(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    val result: Response<ResponseDefault> = apiService.confirmPerduDeVue(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmPurchaseGuide(
    body: HashMap<String, RequestBody>,
    header: HashMap<String, String>
  ) {
    val result: Response<ResponseDefault> = apiService.confirmPurchaseGuide(body, header)
    if (result.isSuccessful && result.body() != null)
      purchaseLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun confirmReward(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    val result: Response<ResponseDefault> = apiService.confirmReward(body, header)
    if (result.isSuccessful && result.body() != null)
      // Reward confirmation goes to defaultLiveData, not purchaseLiveData.
      defaultLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun cancelReward(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    val result: Response<ResponseDefault> = apiService.cancelReward(body, header)
    if (result.isSuccessful && result.body() != null)
      // Cancel and delete results have their own LiveData, so purchase observers never receive
      // them.
      cancelRewardLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

  suspend fun deleteMandate(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
    val result: Response<ResponseDefault> = apiService.deleteMandate(body, header)
    if (result.isSuccessful && result.body() != null)
      deleteMandateLiveData.postValue(result.body())
    else if (result.code() == 401 && result.errorBody() != null)
      errorLiveData.postValue(result.errorBody())
  }

}
