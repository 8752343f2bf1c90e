/*
 * Supplies MessagingViewModel instances to ViewModelProvider, handing over the injected headers
 * map and repository.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class MessagingViewModelFactory @Inject constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
): ViewModelProvider.Factory {

    /**
     * Builds a MessagingViewModel whatever modelClass is requested, then casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MessagingViewModel(headers,repository) as T
    }
}
