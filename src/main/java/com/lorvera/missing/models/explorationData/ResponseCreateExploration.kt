/*
 * Pairs an exploration id with a message string.
 */
package com.lorvera.missing.models.explorationData

data class ResponseCreateExploration(
    val exploration_id: Int,
    val message: String
)
