/*
 * Supplies ExplorationViewModel instances to ViewModelProvider, passing on an injected headers map
 * and ApiRepository.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import javax.inject.Inject

class ExplorationViewModelFactory @Inject constructor (private val headers : HashMap<String,String>,  private val repository: ApiRepository): ViewModelProvider.Factory {
    override fun<T : ViewModel> create(modelClass: Class<T>): T {
     // modelClass is never checked, and the cast is unchecked, so this factory fits only requests
     // for ExplorationViewModel.
     return ExplorationViewModel(headers,repository) as T
    }
}
