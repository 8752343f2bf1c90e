/*
 * Builds a CardViewModel from the injected headers and ApiRepository, whatever class is requested.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class CardViewModelFactory @Inject constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked, so asking for another ViewModel type fails
     * only where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CardViewModel(headers, repository) as T
    }
}
