/*
 * Describes one shelter: contact details, web links, file names and a map position, linked to a
 * user through user_id.
 */
package com.lorvera.missing.models.usershelterlist

data class UserShelter(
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
    val random_id: String,
    val shelter_lat: Double,
    val shelter_long: Double,
    val site_url: String,
    val user_id: Int
)
