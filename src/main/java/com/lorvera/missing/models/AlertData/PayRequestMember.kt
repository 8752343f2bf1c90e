/*
 * Holds an alert member's identity and profile fields as an immutable value, matching
 * PaidActiveContact without its end time and payment fields.
 */
package com.lorvera.missing.models.AlertData

/**
 * All thirteen properties are non-null and have no defaults.
 */
data class PayRequestMember(
    val country_code: String,
    val created: String,
    val email: String,
    val first_name: String,
    val full_name: String,
    val id: Int,
    val invite_status: String,
    val last_name: String,
    val mobile: String,
    val profile_pic: String,
    val profile_pic_thumb: String,
    val user_alert_id: Int,
    val user_id: Int
)
