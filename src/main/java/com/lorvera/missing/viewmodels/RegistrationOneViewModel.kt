/*
 * Loads setting data for the first registration step. init asks the repository for it on the IO
 * dispatcher with a language-code header, and settingData hands back the repository's LiveData for
 * observers.
 */
package com.lorvera.missing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.missing.models.settingData.ResponseSettingData
import com.lorvera.missing.repositories.ApiRepository
import com.lorvera.missing.utility.AppLanguageSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationOneViewModel(private val repository: ApiRepository) : ViewModel() {
    val settingData: LiveData<ResponseSettingData>
        get() = repository.settingData

    /**
     * No header map is injected here, so each call builds one holding only "lc" and launches a new
     * request.
     */
    fun init() {
        val hashMap = HashMap<String, String>()
        // "lc" header carries the app language code
        hashMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
        viewModelScope.launch(Dispatchers.IO) { repository.getSettingData(hashMap) }
    }

}
