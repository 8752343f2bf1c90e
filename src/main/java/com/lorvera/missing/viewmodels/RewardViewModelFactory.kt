/*
 * Builds RewardViewModel instances for ViewModelProvider from the injected headers and repository.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class RewardViewModelFactory @Inject constructor(private val headers : HashMap<String,String>,
                                                 private val repository: ApiRepository
) : ViewModelProvider.Factory
{
    // modelClass is not consulted. Every call returns a new RewardViewModel sharing the same
    // headers map and repository.
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        return RewardViewModel(headers,repository) as T
    }
}
