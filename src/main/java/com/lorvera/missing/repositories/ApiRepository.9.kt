package com.lorvera.missing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.UnReadCount
import com.lorvera.missing.models.itemData.ResponseItemDetail
import com.lorvera.missing.models.notificationData.ResponseNotificationList
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.util.HashMap

// Holds the service and live-data fields and the suspend calls that post exploration,
// invitation, notification and item results to them.
class ApiRepository(private val apiService: ApiService) {

    /**
     * Every call except the notification-list, unread-count and item-detail ones posts here, so an
     * observer sees only the latest of those results and cannot tell which call produced it.
     */
    private val defaultLiveData = MutableLiveData<ResponseDefault>()

    private val notificationListLiveData = MutableLiveData<ResponseNotificationList>()
    private val itemDetailLiveData = MutableLiveData<ResponseItemDetail>()
    /**
     * Receives error bodies only for 401 responses; other failure codes post nothing to any field.
     */
    private val errorLiveData = MutableLiveData<ResponseBody>()
    private val unreadLiveData = MutableLiveData<UnReadCount>()

    /**
     * Each call below follows one pattern: a success with a body goes to its data field, a 401
     * with an error body goes to errorLiveData, and anything else posts nothing.
     */
    suspend fun completeExploration(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.completeExploration(body, header)
        // If the service returns null, the !! throws NullPointerException out of this suspend
        // function instead of posting. A successful response with a null body falls through to the
        // 401 check, so it posts nothing.
        if (result?.isSuccessful!! && result.body() != null) {
            // postValue may be called off the main thread; values posted before the main thread
            // dispatches are coalesced, so observers see only the last one.
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            // An OkHttp ResponseBody can be read only once, so only the first observer that reads
            // it gets its content.
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun deleteExploration(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.deleteExploration(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getNotificationList(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.getNotificationList(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            notificationListLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getUnreadNotificationCount(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.getUnreadNotificationCount(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            unreadLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun acceptMemberInvitation(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.acceptMemberInvitation(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }


    suspend fun acceptInvitation(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.invite(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun resendInvitations(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.resendInvitations(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun userDelete(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.userDelete(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun refuseMemberInvitation(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.refuseMemberInvitation(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun allowRefuse(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.allowRefuse(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            defaultLiveData.postValue(result.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

    suspend fun getItemDetail(
        body: HashMap<String, RequestBody>,
        header: HashMap<String, String>
    ) {
        val result = apiService.getItemDetail(body, header)
        if (result?.isSuccessful!! && result.body() != null) {
            itemDetailLiveData.postValue(result!!.body())
        } else if (result.code() == 401 && result.errorBody() != null) {
            errorLiveData.postValue(result.errorBody())
        }
    }

}
