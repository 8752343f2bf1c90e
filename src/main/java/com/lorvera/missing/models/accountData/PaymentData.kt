/*
 * One payment record where payment_time is the only nullable field, so callers must handle null,
 * while the reward amount and created time are kept as strings.
 */
package com.lorvera.missing.models.accountData

data class PaymentData(
    val created: String,
    val error_status: Boolean,
    val id: Int,
    val mandate_id: Int,
    val payment_status: Boolean,
    val payment_time: String?,
    val random_id: String,
    val reward_amount: String,
    val mandate_status: String
)
