/*
 * Creates an ItemViewModel from the injected headers and repository on every ViewModelProvider
 * request, whatever modelClass asks for.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class ItemViewModelFactory @Inject constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so asking for another ViewModel class fails only where the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemViewModel(headers, repository) as T
}
