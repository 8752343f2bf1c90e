/*
 * Drives password change, email code sending and verification, and alert toggling by launching
 * ApiRepository calls on the IO dispatcher with a shared headers map. The request methods return
 * nothing. Each result is read from a repository LiveData behind a getter, and that getter queries
 * the repository again on every read. Callers observe the property paired with a request and then
 * call it.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.repositories.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ChangePasswordViewModel(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModel() {
    /**
     * Filled after ChangePassword runs; every result stream in this class uses the
     * SentInvitationModel type.
     */
    val defData: LiveData<SentInvitationModel> get() {
        return repository.setChangePassword
    }

    val verifyCode: LiveData<SentInvitationModel> get() {
        return repository.setverifyCode
    }

    val errorData: LiveData<ResponseBody> get() {
        return repository.getErrorData()
    }

    /**
     * The property and the turnOffAlert function can share a name because one is read as
     * turnOffAlert and the other is called as turnOffAlert(body).
     */
    val turnOffAlert: LiveData<SentInvitationModel> get() {
        return repository.setTurnOffAlert
    }

    val turnAlert: LiveData<SentInvitationModel> get() {
        return repository.getSetTurnAlert()
    }

    val setsendEmailCode: LiveData<SentInvitationModel> get() {
        return repository.setsendEmailCode
    }


    fun ChangePassword(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getChangePassword(body, headers)
        }
    }

    fun turnOffAlert(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTurnOffAlert(body, headers)
        }
    }

    /**
     * Takes no body; only the headers are passed, and the outcome is read from setsendEmailCode.
     */
    fun sendEmailCode() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendEmailCode(headers)
        }
    }

    fun verifyCode(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getverifyCode(body, headers)
        }
    }

    fun removeAlert(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeAlert(body, headers)
        }
    }

}
