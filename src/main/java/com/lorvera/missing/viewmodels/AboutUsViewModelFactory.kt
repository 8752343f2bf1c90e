package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.repositories.ApiRepository

import java.util.HashMap

import javax.inject.Inject

class AboutUsViewModelFactory @Inject constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AboutUsViewModel(headers, repository) as T
    }
}
