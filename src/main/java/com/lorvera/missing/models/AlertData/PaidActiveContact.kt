/*
 * Holds one alert contact's identity, profile and payment fields as an immutable value, with dates
 * kept as plain strings.
 */
package com.lorvera.missing.models.AlertData

/**
 * All nineteen properties are non-null and have no defaults, so every one must be supplied at
 * construction.
 */
data class PaidActiveContact(
    val country_code: String,
    val created: String,
    val end_date_time: String,
    val email: String,
    val first_name: String,
    val full_name: String,
    val payment_id: String,
    val pay_by_me: Boolean,
    val in_app_product_id: String,
    val stripe_subscription_id: String,
    val payment_gateway: String,
    val id: Int,
    val invite_status: String,
    val last_name: String,
    val mobile: String,
    val profile_pic: String,
    val profile_pic_thumb: String,
    val user_alert_id: Int,
    val user_id: Int
)
