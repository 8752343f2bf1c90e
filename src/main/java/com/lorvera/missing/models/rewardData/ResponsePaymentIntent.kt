/*
 * Holds a payment-intent reply as eleven non-null properties, ten Strings and one Int,
 * cart_ride_id, and none of them has a default value.
 */
package com.lorvera.missing.models.rewardData

data class ResponsePaymentIntent(
    val message: String,
    val decline_code: String,
    val client_secret: String,
    val booking_number: String,
    val cart_ride_id: Int,
    val payment_intent_id: String,
    val applied_card_type: String,
    val ephemeralKey: String,
    val subscriptionId: String,
    val customerId: String,
    val transaction_id: String
)
