/*
 * Holds one shelter's contact, address and identity fields, plus a list of Animal values.
 */
package com.lorvera.missing.models.shelterDetail

import com.lorvera.missing.models.settingData.Animal

/**
 * Coordinates are separate Double latitude and longitude fields, and animal_type may be empty.
 */
data class ShelterDetailsData(
    val address: String,
    val back_file_name: String,
    val city: String,
    val description: String,
    val donation_url: String,
    val email: String,
    val file_name: String,
    val id: Int,
    val name: String,
    val national_number: String,
    val phone: String,
    val postal_code: String,
    val shelter_lat: Double,
    val shelter_long: Double,
    val site_url: String,
    val random_id: String,
    val user_id: Int,
    val animal_type: List<Animal>

)
