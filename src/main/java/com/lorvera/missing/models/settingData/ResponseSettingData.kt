package com.lorvera.missing.models.settingData

/**
 * Reply of settings/settingData; data holds the lists and the flat setting record.
 */
data class ResponseSettingData(
    val `data`: Data,
    val message: String
)
