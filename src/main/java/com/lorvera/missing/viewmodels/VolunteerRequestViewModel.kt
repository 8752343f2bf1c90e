/*
 * Exposes an ApiRepository's LiveData streams to the UI and starts its requests, each sent with
 * the headers given at construction. Each request method launches a coroutine on Dispatchers.IO in
 * viewModelScope and returns nothing, so callers observe the matching LiveData property, or
 * errorData, for the outcome. Because viewModelScope is cancelled when the ViewModel is cleared,
 * requests still pending then stop with it.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.Image
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.volunteerListModel.VolunteerListResponse
import com.lorvera.missing.repositories.ApiRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class VolunteerRequestViewModel (
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModel() {

    /**
     * Each of these properties is a getter, so every read returns the repository's current
     * LiveData rather than a reference held here.
     */
    val defaultData: LiveData<ResponseDefault>
        get() = repository.getDefaultData()

    val getVolunteerData: LiveData<SentInvitationModel>
        get() = repository.setVolunteer


    val getVolunteerListData: LiveData<VolunteerListResponse>
        get() = repository.setVolunteerList


    /**
     * Reads the same repository field as getVolunteerListData, so both properties deliver
     * identical values to their observers.
     */
    val getVolunteerChatData: LiveData<VolunteerListResponse>
        get() = repository.setVolunteerList

    val errorData: LiveData<ResponseBody>
        get() = repository.getErrorData()

    /**
     * Backed by the repository's getGetInvitationData rather than a removal-specific stream.
     */
    val getRemoveVolunteerData: LiveData<SentInvitationModel>
        get() = repository.getGetInvitationData

    val uploadImage: LiveData<Image>
        get() = repository.getUploadImageData()


    /**
     * The launched job is not kept, so repeated calls run concurrently and cannot be cancelled
     * individually.
     */
    fun callVolunteerApi(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.isVolunteer(body,headers)
        }
    }

    fun callVolunteerListApi(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.volunteerMandateList(body,headers)
        }
    }

    fun callVolunteerChatApi(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.volunteerChat(body,headers)
        }
    }

    fun reportMandate(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendReportMail(body, headers)
        }
    }

    fun volunteerChatOnOff(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.volunteerChatOnOff(body, headers)
        }
    }

    fun removeVolunteer(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeVolunteer(body,headers)
        }
    }
    /**
     * imageFile may be null; it is handed to the repository unchanged alongside the text parts.
     */
    fun uploadImage(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadImage(body,imageFile,headers)
        }
    }
}
