/*
 * Groups Clue values under one title; neither property has a default.
 */
package com.lorvera.missing.models.clueData

data class ClueList(
    val title: String,
    val list: List<Clue>

)
