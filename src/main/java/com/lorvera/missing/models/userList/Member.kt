/*
 * Flat record of one member's contact details, names, numeric id, gender and two profile picture
 * strings.
 */
package com.lorvera.missing.models.userList

data class Member(
    val country_code: String,
    val email: String,
    val first_name: String,
    val full_name: String,
    val id: Int,
    val last_name: String,
    val gender: String,
    val mobile: String,
    val profile_pic: String,
    val profile_pic_thumb: String
)
