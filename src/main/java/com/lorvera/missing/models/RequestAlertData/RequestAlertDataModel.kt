/*
 * Pairs a response message with the single Data alert record from this package.
 */
package com.lorvera.missing.models.RequestAlertData

data class RequestAlertDataModel(
    val `data`: Data,
    val message: String
)
