/*
 * Gives a screen access to user-list, volunteer, invitation, default and error results held by the
 * shared ApiRepository, and starts the matching repository requests. Each request method launches
 * a coroutine on the IO dispatcher in viewModelScope with the caller's multipart body and the
 * injected headers, then returns at once. Results arrive later through the LiveData getters, not
 * as return values, so callers observe a getter first and then call the request method.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.userList.ResponseUserListData
import com.lorvera.missing.models.userlistModel.UserLIst
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.util.HashMap

class UserAlertViewModel(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository

) : ViewModel() {

    /**
     * This getter reads the same repository property as volunteerresponseData, so both properties
     * expose one source.
     */
    val responseData: LiveData<ResponseUserListData>
        get() = repository.getGetUserData

    val responseUsrData: LiveData<UserLIst>
        get() = repository.getGetUserListData()

    val volunteerresponseData: LiveData<ResponseUserListData>
        get() = repository.getGetUserData

    val getInvitationData:LiveData<SentInvitationModel>
        get() = repository.getGetInvitationData

    /**
     * Like every getter here, this is recomputed on each read, so the repository is asked again
     * every time the property is accessed.
     */
    val defaultData:LiveData<ResponseDefault>
        get() = repository.getDefaultData()

    val errorData:LiveData<ResponseBody>
        get() = repository.getErrorData()

    /**
     * The job belongs to viewModelScope and is cancelled when the view model is cleared; repeated
     * calls start separate jobs that may overlap.
     */
    fun sendUserListData(body : HashMap<String,RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserList(body,headers)
        }
    }

    fun volunteerListData(body : HashMap<String,RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getVolunteerList(body,headers)
        }
    }

    fun sendInvitationData(body : HashMap<String,RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSentInvitation(body,headers)
        }
    }

    fun addVolunteerData(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.addVolunteerData(body,headers)
        }
    }

    fun getInviterUserList(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getInviterUserList(body,headers)
        }
    }

    fun acceptMemberInvitation(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.acceptInvitation(body,headers)
        }
    }
}
