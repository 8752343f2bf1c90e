/*
 * Builds MyProfileViewModel for ViewModelProvider, passing on the header map and repository that
 * constructor injection supplies.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import java.util.HashMap
import javax.inject.Inject

class MyProfileViewModelFactory @Inject constructor(
    private val headers: HashMap<String, String>,
    private val repository: ApiRepository)
    : ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: create returns a MyProfileViewModel whatever class modelClass
            // names.
            @Suppress("UNCHECKED_CAST")
            return MyProfileViewModel(headers, repository) as T
        }
    }
