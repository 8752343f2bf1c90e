/*
 * Holds one member record as thirteen non-nullable properties; being a data class, equality,
 * hashCode, copy and toString use all of them.
 */
package com.lorvera.missing.models.alertDetails

data class Member(
    val country_code: String,
    val created: String,
    val email: String,
    val first_name: String,
    val full_name: String,
    val id: Int,
    val invite_status: String,
    val is_for_access: Int,
    val last_name: String,
    val mobile: String,
    val profile_pic: String,
    val profile_pic_thumb: String,
    val user_id: Int
)
