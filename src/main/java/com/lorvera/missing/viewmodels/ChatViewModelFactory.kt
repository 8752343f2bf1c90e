/*
 * Supplies ViewModelProvider with ChatViewModel instances built from the injected headers map and
 * repository.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import java.util.HashMap
import javax.inject.Inject

class ChatViewModelFactory @Inject constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; every request gets a new ChatViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatViewModel(
            headers,
            repository
        ) as T
    }
}
