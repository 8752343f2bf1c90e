package com.lorvera.missing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.accountData.ResponseAccountList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

// Suspending calls that send card, bank account, Stripe account and payment intent requests
// through the API service and post each successful response, or an unauthorised error body,
// to its matching live data.
class ApiRepository(
    private val apiService: ApiService,
    private val errorLiveData: MutableLiveData<ResponseBody>
) {

    /**
     * The calls below fill these with postValue, which can be called off the main thread. If
     * several values are posted before the main thread runs, observers get only the last one.
     */
    private val setDefaultCardLiveData: MutableLiveData<ResponseDefault> = MutableLiveData()
    private val deleteCardLiveData: MutableLiveData<ResponseDefault> = MutableLiveData()
    private val addStripeLiveData: MutableLiveData<ResponseDefault> = MutableLiveData()
    private val addAccountLiveData: MutableLiveData<ResponseDefault> = MutableLiveData()
    private val accountListLiveData: MutableLiveData<ResponseAccountList> = MutableLiveData()
    private val setDefaultAccountLiveData: MutableLiveData<ResponseDefault> = MutableLiveData()
    private val deleteAccountLiveData: MutableLiveData<ResponseDefault> = MutableLiveData()
    private val paymentIntentLiveData: MutableLiveData<ResponsePaymentIntent> = MutableLiveData()

    suspend fun setDefaultCard(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.setDefaultCard(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        // isSuccessful covers any 2xx code. A 2xx with no body, such as a 204, posts nothing here.
        // Any failure other than 401, such as 400 or 500, also posts nothing, so the caller gets
        // no value for either case.
        if (result.isSuccessful && responseDefault != null) {
            setDefaultCardLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun deleteCard(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.deleteCard(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            deleteCardLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    /**
     * Both image parts are non-null and go to the service in the same call as the form fields.
     */
    suspend fun addStripeAccount(body: HashMap<String, RequestBody>, imageFileOne: MultipartBody.Part, imageFileTwo: MultipartBody.Part, header: HashMap<String, String>) {
        val result = apiService.addStripeAccount(body, imageFileOne, imageFileTwo, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            addStripeLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }


    suspend fun addBankAccount(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.addBankAccount(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            addAccountLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    /**
     * This is the only call here with no request body; it sends just the header map.
     */
    suspend fun getAccountList(header: HashMap<String, String>) {
        val result = apiService.getAccountList(header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            accountListLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun setDefaultAccount(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.setDefaultAccount(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            setDefaultAccountLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun deleteAccount(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.deleteAccount(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            deleteAccountLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun setPaymentIntent(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.setPaymentIntent(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            paymentIntentLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun setDonatPaymentIntent(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.setDonatPaymentIntent(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            // This shares paymentIntentLiveData with setPaymentIntent and setShelterPaymentIntent.
            // An observer gets whichever intent was posted last and cannot tell which of the three
            // calls produced it.
            paymentIntentLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

    suspend fun setShelterPaymentIntent(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.setShelterPaymentIntent(body, header)
        val responseDefault = result.body(); val errorResponse = result.errorBody()
        if (result.isSuccessful && responseDefault != null) {
            paymentIntentLiveData.postValue(responseDefault)
        } else if (result.code() == 401 && errorResponse != null) {
            errorLiveData.postValue(errorResponse)
        }
    }

}
