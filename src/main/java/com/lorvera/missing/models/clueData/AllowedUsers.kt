package com.lorvera.missing.models.clueData

/**
 * Every property has a default, so AllowedUsers() is valid and gets id -1 and empty strings.
 */
data class AllowedUsers(
    val id: Int= -1,
    val first_name: String="",
    val last_name: String="",
    val profile_pic: String=""
)
