/*
 * Holds an id, a title and a separate integer value, compared together.
 */
package com.lorvera.missing.models.settingData

data class Weight(
    val id: Int,
    val title: String,
    val value: Int
)
