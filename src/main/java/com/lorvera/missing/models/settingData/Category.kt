/*
 * Immutable id-title pair that Data uses for two separate lists.
 */
package com.lorvera.missing.models.settingData

data class Category(
        val id: Int,
        val title: String
)
