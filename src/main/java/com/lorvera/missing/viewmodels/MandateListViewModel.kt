/*
 * Sends API requests through ApiRepository and exposes the repository's LiveData so a screen can
 * read mandate, shelter, item and invitation data. Each fetch method launches a coroutine in
 * viewModelScope on Dispatchers.IO and passes the repository its body map plus the shared headers.
 * The fetch methods return nothing, so callers read results by observing the LiveData members
 * further down, which only forward objects the repository holds. The class keeps no state besides
 * its two constructor values. Its coroutines are cancelled when the ViewModel is cleared.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.itemData.ResponseItemList
import com.lorvera.missing.models.mandateData.ResponseMandateDetail
import com.lorvera.missing.models.mandateData.ResponseMandateList
import com.lorvera.missing.models.sendInvitation.SentInvitationModel
import com.lorvera.missing.models.shelterList.ShelterListModel
import com.lorvera.missing.models.usershelterlist.UserShelterList
import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Every request receives the same headers map instance, so an entry changed in that map after
 * construction reaches later calls. Because the constructor takes arguments, whoever creates this
 * ViewModel must supply both values, for example through a factory.
 */
class MandateListViewModel(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModel() {
    /**
     * The body map of keys to okhttp RequestBody values is passed through unchanged, and this
     * method neither checks it nor copies it.
     */
    fun getMyMandates(body: HashMap<String, RequestBody>) {
        // Each call starts an independent coroutine. Calling a fetch method twice runs both
        // requests at the same time, and this code does not decide which one finishes last.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyMandateList(body, headers)
        }
    }

    /**
     * This request takes no body and sends only the headers. Its results are read through
     * myInvestigationData.
     */
    fun getMyExplorations() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyInvestigations(headers)
        }
    }

    fun getUrgentMandates(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUrgentMandateList(body, headers)
        }
    }

    fun getRecentMandates(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRecentMandateList(body, headers)
        }
    }

    /**
     * Its results are read through recentMandateDataRadius500, which returns
     * recentMandateData1, not the recentMandateData used by getRecentMandates.
     */
    fun getRecentMandatesRadius(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRecentMandateListRadius500(body, headers)
        }
    }

    /**
     * This overload, which takes a body, starts the request. The no-argument getOurShelterList
     * further down returns the LiveData<UserShelterList> that callers observe.
     */
    fun getOurShelterList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOurShelterList(body, headers)
        }
    }

    fun getLostList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLostList(body, headers)
        }
    }
    fun getMyLatestMandate(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyLatestMandate(body, headers)
        }
    }

    fun getMyLostList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyLostList(body, headers)
        }
    }

    fun searchMandates(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.searchMandateList(body, headers)
        }
    }

    fun foundMandates(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.mandateFoundList(body, headers)
        }
    }

    fun acceptMemberInvitation(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.acceptMemberInvitation(body, headers)
        }
    }

    fun getUnreadNotificationCount(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUnreadNotificationCount(body, headers)
        }
    }

    fun refuseMemberInvitation(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.refuseMemberInvitation(body, headers)
        }
    }

    fun getItemList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getItemList(body, headers)
        }
    }

    fun getShelterList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getShelterList(body, headers)
        }
    }

    fun getUrgentAnimalList(body: HashMap<String, RequestBody>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUrgentAnimalList(body, headers)
        }
    }

    /**
     * Each custom getter reads the repository property on every access instead of storing it here.
     * An observer therefore gets whatever object the repository holds at that moment.
     */
    val getShelterListData:LiveData<ShelterListModel> get() {
        return repository.getShelterListData
    }

    val getUrgentAnimalListData:LiveData<ShelterListModel> get() {
        return repository.getUrgentAnimalListData
    }

    /**
     * Unlike the properties, these are functions that call repository methods each time they run.
     * What they return depends on those methods.
     */
    fun getDefaultData(): LiveData<ResponseDefault> {
        return repository.getDefaultData()
    }

    fun getAlertData(): LiveData<SentInvitationModel> {
        return repository.getSetacceptAlertData()
    }

    val mandateDetailData: LiveData<ResponseMandateDetail> get() {
        return repository.mandateDetailData
    }

    val itemListData: LiveData<ResponseItemList> get() {
        return repository.itemListData
    }

    /**
     * This overload shares its name with the fetch method above that takes a body. Kotlin tells
     * the two apart by their parameter lists.
     */
    fun getOurShelterList(): LiveData<UserShelterList> {
        return repository.ourShelterList
    }

    val myMandateData: LiveData<ResponseMandateList> get() {
        return repository.myMandateData
    }

    val myInvestigationData: LiveData<ResponseMandateList> get() {
        return repository.myInvestigationData
    }

    val urgentMandateData: LiveData<ResponseMandateList> get() {
        return repository.urgentMandateData
    }

    val recentMandateData: LiveData<ResponseMandateList> get() {
        return repository.recentMandateData
    }

    /**
     * The name refers to a radius, but the value comes from recentMandateData1. This is a
     * different object from recentMandateData, so observing one does not receive updates meant for
     * the other.
     */
    val recentMandateDataRadius500: LiveData<ResponseMandateList> get() {
        return repository.recentMandateData1
    }

    val lostListData: LiveData<ResponseMandateList> get() {
        return repository.lostListData
    }

    val myLostListData: LiveData<ResponseMandateList> get() {
        return repository.myLostListData
    }

    val searchMandateData: LiveData<ResponseMandateList> get() {
        return repository.searchMandateData
    }


    /**
     * The ViewModel has one errorData rather than one per request. It carries a raw ResponseBody
     * instead of a parsed model, so its type alone does not show which call produced it.
     */
    val errorData: LiveData<ResponseBody> get() {
        return repository.getErrorData()
    }
}
