/*
 * Holds an id and a title; equality compares both fields.
 */
package com.lorvera.missing.models.settingData

data class RelationType(
    val id: Int,
    val title: String
)
