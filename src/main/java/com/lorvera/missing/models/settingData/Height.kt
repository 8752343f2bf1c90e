/*
 * Pairs an id and title with a Float value for each height entry.
 */
package com.lorvera.missing.models.settingData

data class Height(
        val id: Int,
        val title: String,
        val value: Float
)
