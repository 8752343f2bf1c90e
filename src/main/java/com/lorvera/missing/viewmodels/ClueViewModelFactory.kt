/*
 * Lets the ViewModel provider build a ClueViewModel from an injected headers map and
 * ApiRepository; create ignores modelClass and always returns one cast to T.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class ClueViewModelFactory @Inject constructor(private val headers: HashMap<String, String>, private val repository: ApiRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ClueViewModel(headers, repository) as T
    }
}
