/*
 * Immutable id-title pair, compared by value through the generated equals.
 */
package com.lorvera.missing.models.settingData

data class ClueType(
        val id: Int,
        val title: String
)
