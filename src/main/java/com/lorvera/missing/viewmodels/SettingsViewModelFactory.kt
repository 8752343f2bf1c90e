/*
 * Creates SettingsViewModel for ViewModelProvider from the injected headers and repository.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class SettingsViewModelFactory @Inject constructor(private val headers : HashMap<String,String>,
                                                   private val repository: ApiRepository
) : ViewModelProvider.Factory
{
    // modelClass is ignored, so each call yields a fresh SettingsViewModel sharing one headers map
    // and repository.
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        return SettingsViewModel(headers,repository) as T
    }
}
