/*
 * Holds one shelter's contact, address, coordinate and file-name fields as an immutable value.
 */
package com.lorvera.missing.models.shelterList

/**
 * As a data class, its equals, hashCode and copy cover every constructor field, including id.
 */
data class ShelterData(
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
    val user_id: Int
)
