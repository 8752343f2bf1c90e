/*
 * Holds one user's contact and profile details as immutable, non-null values; equality compares
 * every field.
 */
package com.lorvera.missing.models.userlistModel

data class User(
    val country_code: String,
    val email: String,
    val first_name: String,
    val id: Int,
    val last_name: String,
    val mobile: String,
    val profile_pic: String,
    val profile_pic_thumb: String,
    val random_id: String
)
