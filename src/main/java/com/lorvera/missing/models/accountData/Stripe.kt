/*
 * Holds a person's identity, address and bank accounts as immutable values.
 */
package com.lorvera.missing.models.accountData

/**
 * line2 and phone are typed Any, so callers must check their type before use.
 */
data class Stripe(
    val BankAccounts: List<BankAccount>,
    val city: String,
    val country: String,
    val dob: String,
    val first_name: String,
    val id: String,
    val last_name: String,
    val line1: String,
    val line2: Any,
    val phone: Any,
    val postal_code: String,
    val state: String,
    val support_email: String,
    val url: String,
    val verification_status: String
)
