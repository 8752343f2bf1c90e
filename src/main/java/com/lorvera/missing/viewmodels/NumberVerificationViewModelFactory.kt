/*
 * Creates NumberVerificationViewModel instances from the injected header map and repository.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class NumberVerificationViewModelFactory @Inject constructor(private val headers: HashMap<String, String>,
                                                             private val repository: ApiRepository) :
        ViewModelProvider.Factory {
    /**
     * Returns a NumberVerificationViewModel whatever modelClass is, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NumberVerificationViewModel(headers, repository) as T
    }
}
