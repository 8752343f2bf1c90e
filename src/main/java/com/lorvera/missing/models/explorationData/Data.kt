/*
 * Wraps a list of MyExploration entries; it is a separate type from the clue package's Data
 * despite sharing the name.
 */
package com.lorvera.missing.models.explorationData

data class Data(
        val my_explorations: List<MyExploration>
)
