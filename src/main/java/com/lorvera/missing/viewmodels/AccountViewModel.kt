/*
 * Exposes account results from ApiRepository as LiveData and starts account requests on background
 * coroutines. Each action method launches on Dispatchers.IO inside viewModelScope and passes the
 * caller's body plus the injected headers map to the repository. Nothing is returned directly; the
 * outcome is read by observing the matching LiveData property, with errorData exposing the
 * repository's error stream. The same headers map goes with every request.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.accountData.ResponseAccountList
import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class AccountViewModel(private val headers: HashMap<String, String>, private val repository: ApiRepository): ViewModel() {

    /**
     * The getter re-reads the repository field on each access rather than caching it, so callers
     * always get the repository's current LiveData instance.
     */
    val addStripeData: LiveData<ResponseDefault> get() {
        return  repository.addStripeData
    }
    val addAccountData: LiveData<ResponseDefault> get() {
        return  repository.addAccountData
    }

    val accountListData: LiveData<ResponseAccountList> get() {
        return  repository.accountListData
    }

    /**
     * Backed by the repository's setDefaultAccountData, which setDefaultAccount fills.
     */
    val defaultAccountData: LiveData<ResponseDefault> get(){
        return  repository.setDefaultAccountData
    }

    val deleteAccountData: LiveData<ResponseDefault> get(){
        return  repository.deleteAccountData
    }

    val errorData: LiveData<ResponseBody> get() {
        return  repository.getErrorData()
    }

    fun getAccountList() {
        // Coroutines in viewModelScope are cancelled when this ViewModel is cleared, so a request
        // still running at that point is abandoned.
        viewModelScope.launch(Dispatchers.IO){
            repository.getAccountList(headers)
        }
    }

    /**
     * Both image parts may be null and are forwarded to the repository unchanged.
     */
    fun addStripeAccount(body: HashMap<String, RequestBody> ,imageFileOne: MultipartBody.Part?,
                            imageFileTwo: MultipartBody.Part?) {
        viewModelScope.launch(Dispatchers.IO){
            repository.addStripeAccount(body,imageFileOne,imageFileTwo, headers)
        }
    }

    fun addBankAccount(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO){
            repository.addBankAccount(body, headers)
        }
    }

    fun setDefaultAccount(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO){
            repository.setDefaultAccount(body, headers)
        }
    }

    fun deleteAccount(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO){
            repository.deleteAccount(body, headers)
        }
    }
}
