/*
 * Wraps the exploration list that ResponseExplorationList carries in its data field.
 */
package com.lorvera.missing.models.explorationData

data class ExplorationData(
    val my_explorations: List<Exploration>
)
