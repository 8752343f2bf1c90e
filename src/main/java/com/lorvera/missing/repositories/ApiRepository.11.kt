package com.lorvera.missing.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.ResponseAddCard
import com.lorvera.missing.models.cardData.ResponseCardList
import com.lorvera.missing.models.clueData.ResponseClueDetail
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.userData.ResponseMemberList
import com.lorvera.missing.models.userlistModel.UserLIst

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Suspend calls that fetch data from the API and post the results,
 * or 401 error bodies, to live data.
 */
class ApiRepository(private val apiService: ApiService,
                    private val defaultLiveData: MutableLiveData<ResponseDefault>,
                    private val errorLiveData: MutableLiveData<ResponseBody>,
                    private val clueDetailLiveData: MutableLiveData<ResponseClueDetail>,
                    private val purchaseLiveData: MutableLiveData<ResponseDefault>,
                    private val memberListLiveData: MutableLiveData<ResponseMemberList>,
                    private val cardListLiveData: MutableLiveData<ResponseCardList>,
                    private val addCardLiveData: MutableLiveData<ResponseAddCard>,
                    private val sendEmailCode: MutableLiveData<SentInvitationModel>,
                    private val userListDataMe: MutableLiveData<UserLIst>) {


    /**
     * Read-only view of the same live data that getInviterUserList posts to.
     */
    fun getGetUserListData(): LiveData<UserLIst> {
        return userListDataMe
    }

    /**
     * postValue can be called from any thread. If several posts land before the main thread
     * dispatches them, observers get only the last one.
     */
    suspend fun deleteClue(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.deleteClue(body, header)
        if (result.isSuccessful && result.body() != null) {
            // defaultLiveData also receives the results of markMandateFound and userStatusCheck,
            // so an observer cannot tell which call produced a value.
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            // Only a 401 with an error body reaches errorLiveData. Other failure codes, and a
            // success with a null body, post nothing, so observers see no change. Exceptions
            // thrown by apiService are not caught here and reach the calling coroutine. The posted
            // ResponseBody is a one-shot stream, so only the first observer that reads it gets its
            // content.
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getClueDetail(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.getClueDetail(body, header)
        if (result.isSuccessful && result.body() != null) {
            clueDetailLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun savePurchaseData(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.inAppPurchase(body, header)
        if (result.isSuccessful && result.body() != null) {
            // purchaseLiveData also receives inAppGuideDocument results, which share the
            // ResponseDefault type.
            purchaseLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun inAppGuideDocument(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.inAppGuideDocument(body, header)
        if (result.isSuccessful && result.body() != null) {
            // Posts to purchaseLiveData rather than defaultLiveData, so purchase observers see
            // this result too.
            purchaseLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getMemberList(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.memberList(body, header)
        if (result.isSuccessful && result.body() != null) {
            memberListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getInviterUserList(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.inviteUserList(body, header)
        if (result.isSuccessful && result.body() != null) {
            userListDataMe.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun markMandateFound(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.markMandateFound(body, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun userStatusCheck(body: HashMap<String, RequestBody>, header: HashMap<String, String>) {
        val result = apiService.userStatusCheck(body, header)
        if (result.isSuccessful && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Sends headers only, with no multipart body. The same 401-only error rule applies.
     */
    suspend fun getCardList(header: HashMap<String, String>) {
        val result = apiService.getCardList(header)
        if (result.isSuccessful && result.body() != null) {
            cardListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    /**
     * Shares its name with the sendEmailCode live data property, which the body refers to.
     */
    suspend fun sendEmailCode(header: HashMap<String, String>){
        val result = apiService.sendEmailCode(header)
        if (result.isSuccessful && result.body() != null) {
            sendEmailCode.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun addNewCard(body: HashMap<String, RequestBody>, header: HashMap<String, String>){
        val result = apiService.addNewCard(body, header)
        if (result.isSuccessful && result.body() != null) {
            addCardLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

}
