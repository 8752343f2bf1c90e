/*
 * Pairs one alert's Data payload with a message string.
 */
package com.lorvera.missing.models.alertDetails

data class AlertDetailsModel(
    val data: Data,
    val message: String
)
