/*
 * Supplies SendInvitationViewModel to ViewModelProvider, with its headers and repository injected
 * through the constructor.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.repositories.ApiRepository
import javax.inject.Inject

class SendInvitationViewModelFactory @Inject constructor(private val headers : HashMap<String,String>,
                                                         private val repository: ApiRepository
) : ViewModelProvider.Factory
{
    // Returns a SendInvitationViewModel for whatever modelClass is requested. Each instance gets
    // the same headers map and repository.
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        return SendInvitationViewModel(headers,repository) as T
    }
}
