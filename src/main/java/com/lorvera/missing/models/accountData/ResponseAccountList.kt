/*
 * Top-level account response that carries the Data payload with stripe_message and title strings.
 */
package com.lorvera.missing.models.accountData

data class ResponseAccountList(
    val data: Data,
    val stripe_message: String,
    val title: String
)
