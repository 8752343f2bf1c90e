/*
 * Holds one animal's record as read-only values: descriptive text, boolean status flags, integer
 * ids, a list of FileName entries and a nested ShelterData.
 */
package com.lorvera.missing.models.shelterList

/**
 * As a data class, equality, hashCode and copy use all 25 properties, and none is nullable, so
 * each value must be given.
 */
data class AnimalData(
    val adoption_fees: String,
    val age: String,
    val arrival_date: String,
    val description: String,
    val file_name: List<FileName>,
    val gender: String,
    val id: Int,
    val is_chipped_tattooed: Boolean,
    val is_deparasitized: Boolean,
    val is_no_charge: Boolean,
    val is_not_age: Boolean,
    val is_sterilized: Boolean,
    val is_vaccinated: Boolean,
    val man_type: String,
    val name: String,
    val deeplink_url: String,
    val race: String,
    val random_id: String,
    val shelter_data: ShelterData,
    val shelter_id: Int,
    val special_features: String,
    val donation_url: String,
    val site_url: String,
    val type: Int,
    val user_id: Int
)
