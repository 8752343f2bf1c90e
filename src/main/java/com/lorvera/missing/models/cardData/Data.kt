/*
 * Holds one card's details, such as brand, expiry month and year, last four digits and default
 * flag.
 */
package com.lorvera.missing.models.cardData

data class Data(
    val brand: String,
    val b2c_token: String,
    val country: String,
    val cvc_check: String,
    val default_card: Boolean,
    val exp_month: Int,
    val exp_year: Int,
    val funding: String,
    val id: String,
    val last4: String
)
