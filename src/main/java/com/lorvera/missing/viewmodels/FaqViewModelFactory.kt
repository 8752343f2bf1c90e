/*
 * Supplies FaqViewModel instances to ViewModelProvider from an injected headers map and
 * ApiRepository.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import javax.inject.Inject

class FaqViewModelFactory @Inject constructor(private val headers : HashMap<String,String>,private val repository: ApiRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // The requested modelClass is ignored, and the unchecked cast always yields a FaqViewModel.
      return FaqViewModel(headers, repository) as T
    }
}
