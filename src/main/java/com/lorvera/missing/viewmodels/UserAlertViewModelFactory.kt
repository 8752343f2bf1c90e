/*
 * Builds UserAlertViewModel instances for ViewModelProvider from an injected headers map and
 * ApiRepository, handing the same two objects to every view model it creates.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import java.util.HashMap
import javax.inject.Inject

class UserAlertViewModelFactory @Inject constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserAlertViewModel(headers, repository) as T
    }
}
