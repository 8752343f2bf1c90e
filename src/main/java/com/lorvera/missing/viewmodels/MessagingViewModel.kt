/*
 * Forwards notification and invitation requests from the UI to ApiRepository on a background
 * coroutine, passing the same headers map with every call. No method returns a result; each launch
 * only triggers the repository, and outcomes arrive through the LiveData properties at the bottom.
 * Callers therefore observe those properties and then invoke the request methods.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.notificationData.ResponseNotificationList
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

class MessagingViewModel(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModel() {
    /**
     * Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared before
     * it finishes; the IO dispatcher keeps the network call off the main thread.
     */
    fun getNotificationList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getNotificationList(body, headers)
        }
    }

    fun getUnreadNotificationCount(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUnreadNotificationCount(body,headers)
        }
    }

    fun acceptMemberInvitation(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.acceptMemberInvitation(body, headers)
        }
    }

    fun acceptMemberAlert(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAcceptAlert(body, headers)
        }
    }

    fun refuseMemberInvitation(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.refuseMemberInvitation(body, headers)
        }
    }

    fun allowRefuseVolunteer(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.allowRefuse(body, headers)
        }
    }

    /**
     * Custom getters ask the repository on each read rather than holding a reference here.
     */
    val notificationListData: LiveData<ResponseNotificationList> get() = repository.notificationListData
    val defaultData: LiveData<ResponseDefault> get() = repository.getDefaultData()
    /**
     * Reads the same repository getter as defaultData, so observers of either receive the same
     * responses.
     */
    val setallowRefuseVolunteer: LiveData<ResponseDefault> get() = repository.getDefaultData()
    val alertData: LiveData<SentInvitationModel> get() = repository.getSetacceptAlertData()
    val errorData: LiveData<ResponseBody> get() = repository.getErrorData()

}
