/*
 * Combines the PaymentData list with the Stripe record and a boolean account-status flag.
 */
package com.lorvera.missing.models.accountData

data class Data(
    val Payments: List<PaymentData>,
    val Stripe: Stripe,
    val stripe_account_status: Boolean
)
