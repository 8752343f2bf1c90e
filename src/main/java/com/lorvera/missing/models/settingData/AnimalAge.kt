package com.lorvera.missing.models.settingData

/**
 * The id is text: mandates store it in animal_age and screens compare the two as strings.
 */
data class AnimalAge(
    val id: String,
    val title: String
)
