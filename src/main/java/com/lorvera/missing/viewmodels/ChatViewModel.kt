/*
 * Exposes chat-related repository data to the UI and starts chat requests off the main thread.
 * Each action method launches a coroutine on Dispatchers.IO and forwards its form parts together
 * with the headers map given at construction. The methods return nothing, so the LiveData
 * properties are the only results this class exposes.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.repositories.ApiRepository
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ChatViewModel(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModel() {


    /**
     * Custom getters run on every access, so each read returns whatever LiveData the repository
     * hands back at that moment instead of a reference stored here.
     */
    val uploadImage get(): LiveData<Image> = repository.getUploadImageData()
    val defaultData get(): LiveData<ResponseDefault> = repository.getDefaultData()
    val alertChat get(): LiveData<SentInvitationModel> = repository.setalertChat

    val errorData: LiveData<ResponseBody> get() = repository.getErrorData()

    fun sendChatMessage(body: HashMap<String, RequestBody>) {
        // The job belongs to viewModelScope, so it is cancelled when the view model is cleared,
        // and the Job is not kept for awaiting.
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendChatMessage(body, headers)
        }
    }

    fun userChatMessageRead(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.userChatMessageRead(body, headers)
        }
    }

    fun shelterAnimalChat(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.shelterAnimalChat(body, headers)
        }
    }

    fun sendChatAlertMessage(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getalertChat(body, headers)
        }
    }

    fun uploadImage(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadImage(body, imageFile, headers)
        }
    }

}
