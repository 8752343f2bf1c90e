/*
 * Pairs an integer id with a title, compared by value.
 */
package com.lorvera.missing.models.settingData

data class TravelType(
    val id: Int,
    val title: String
)
