/*
 * Pairs a message with an ExplorationData holding the explorations.
 */
package com.lorvera.missing.models.explorationData

data class ResponseExplorationList(
    val message: String,
    val data: ExplorationData
)
