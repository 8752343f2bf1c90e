/*
 * Exposes clue LiveData held by ApiRepository and starts repository calls that list, upload an
 * image for, create or update, fetch the detail of, and delete clues. Each action launches a
 * coroutine on Dispatchers.IO in viewModelScope, passing its request body together with the
 * constructor's headers map. Results never come back from these methods; screens observe the
 * repository's LiveData instead.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.clueData.ResponseClueDetail
import com.lorvera.missing.models.clueData.ResponseMyClues
import com.lorvera.missing.models.clueData.ResponseNewClue
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ClueViewModel (private val headers : HashMap<String, String>, private val repository: ApiRepository) : ViewModel() {

    fun getMyCluesData(): LiveData<ResponseMyClues> = repository.myCluesData
    /**
     * These are custom getters, so every read goes back to the repository instead of keeping one
     * cached reference.
     */
    val newClueData: LiveData<ResponseNewClue> get() = repository.newClueData
    val clueDetailData: LiveData<ResponseClueDetail> get() = repository.clueDetailData
    val defaultData: LiveData<ResponseDefault> get() = repository.getDefaultData()
    val uploadImage: LiveData<Image> get() = repository.getUploadImageData()
    val errorData: LiveData<ResponseBody> get() = repository.getErrorData()

    fun getClue(){
        // The job is cancelled when this ViewModel is cleared, and the caller gets nothing back.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyClues(headers)
        }
    }

    fun uploadImage(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?){
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadImage(body, imageFile, headers)
        }
    }

    fun createUpdateClue(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.createUpdateClue(body, headers)
        }
    }

    fun getClueDetail(body: HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.getClueDetail(body, headers)
        }
    }

    fun deleteClue(body:  HashMap<String, RequestBody>){
        viewModelScope.launch(Dispatchers.IO){
            repository.deleteClue(body, headers)
        }
    }
}
