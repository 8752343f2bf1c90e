/*
 * Bundles a list of AnimalData with a message and a total count.
 */
package com.lorvera.missing.models.shelterList

data class ShelterListModel(
    val data: List<AnimalData>,
    val message: String,
    val total_count: Int
)
