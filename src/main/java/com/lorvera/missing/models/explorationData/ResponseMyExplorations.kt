/*
 * Pairs a message string with a Data payload from this package.
 */
package com.lorvera.missing.models.explorationData

data class ResponseMyExplorations(
    val message: String,
    val data: Data
)
