/*
 * Lets the ViewModel provider build an EditNumberViewModel from an injected headers map and
 * ApiRepository; create ignores modelClass and always returns a new one cast to T.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class EditNumberViewModelFactory @Inject constructor(
    private val headers : HashMap<String, String>,
    private val repository : ApiRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditNumberViewModel(headers, repository) as T
    }
}
