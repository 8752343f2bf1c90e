/*
 * Holds request headers and the repository, but declares no members of its own.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.ViewModel
import com.lorvera.missing.repositories.ApiRepository

class SendInvitationViewModel(private val headers : HashMap<String,String>,
                              private val repository: ApiRepository
) : ViewModel(){

}
