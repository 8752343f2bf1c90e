/*
 * Lets a screen load the member list, resend invitations and delete users through the shared
 * ApiRepository. Each action launches a coroutine on the IO dispatcher in viewModelScope with the
 * caller's body and the injected headers, then returns. Outcomes are read afterwards from the
 * memberListData, defaultData and errorData getters.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.userData.ResponseMemberList
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.util.HashMap

class UserViewModel(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository) : ViewModel() {

    val memberListData: LiveData<ResponseMemberList>
        get() = repository.memberListData

    val defaultData:LiveData<ResponseDefault>
        get() = repository.getDefaultData()

    val errorData:LiveData<ResponseBody>
        get() = repository.getErrorData()

    /**
     * Each call starts a new job owned by viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    fun getMemberList(body : HashMap<String,RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
                repository.getMemberList(body, headers)
            }
    }

    fun acceptMemberInvitation(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.resendInvitations(body,headers)
        }
    }

    fun userDelete(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.userDelete(body, headers)
        }
    }
}
