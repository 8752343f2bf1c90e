/*
 * Builds AlertHistoryViewModel with an injected headers map and ApiRepository, returning it for
 * any requested class through an unchecked cast.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import javax.inject.Inject

class AlertHistoryViewModelFactory @Inject constructor(private val headers: HashMap<String, String>, private val repository: ApiRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AlertHistoryViewModel(headers, repository) as T
}
