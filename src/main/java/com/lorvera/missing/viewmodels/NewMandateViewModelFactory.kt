/*
 * Builds the mandate ViewModel with injected headers and repository, so the lifecycle library can
 * create it with constructor arguments.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class NewMandateViewModelFactory @Inject constructor(private val headers: HashMap<String, String>,
                                                     private val repository: ApiRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted: every request yields a NewMandateViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewMandateViewModel(headers, repository) as T
}
