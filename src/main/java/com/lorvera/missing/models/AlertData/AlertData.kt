/*
 * Immutable value holder pairing a Data payload with a message string.
 */
package com.lorvera.missing.models.AlertData

data class AlertData(
    val `data`: Data,
    val message: String
)
