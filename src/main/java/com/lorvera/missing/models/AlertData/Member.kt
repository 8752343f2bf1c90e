/*
 * Carries one member's contact, name, invite and picture details as read-only values; Data uses it
 * for both members and active_members.
 */
package com.lorvera.missing.models.AlertData

data class Member(
    val country_code: String,
    val created: String,
    val email: String,
    val first_name: String,
    val full_name: String,
    val id: Int,
    val is_for_access: String,
    val user_id: Int,
    val invite_status: String,
    val last_name: String,
    val mobile: String,
    val profile_pic: String,
    val profile_pic_thumb: String
)
