/*
 * Hands ChangePasswordViewModel the injected headers map and repository.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class ChangePasswordViewModelFactory @Inject constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModelProvider.Factory {

    /**
     * Returns a ChangePasswordViewModel for any modelClass through an unchecked cast, so a
     * mismatched type fails only at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChangePasswordViewModel(headers, repository) as T

    }
}
