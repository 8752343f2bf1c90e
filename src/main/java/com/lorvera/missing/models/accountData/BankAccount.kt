/*
 * Holds one bank account's holder, bank, string id, status, last4 string and currency-default
 * flag.
 */
package com.lorvera.missing.models.accountData

data class BankAccount(
    val account_holder_name: String,
    val bank_name: String,
    val default_for_currency: Boolean,
    val id: String,
    val last4: String,
    val status: String
)
