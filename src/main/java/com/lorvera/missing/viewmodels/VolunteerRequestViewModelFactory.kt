/*
 * Supplies the injected headers and repository to a new VolunteerRequestViewModel; create returns
 * that type whatever modelClass is requested.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.repositories.ApiRepository

import javax.inject.Inject

class VolunteerRequestViewModelFactory @Inject constructor(private val headers: HashMap<String, String>,private val repository: ApiRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VolunteerRequestViewModel(headers,repository) as T
    }
}
