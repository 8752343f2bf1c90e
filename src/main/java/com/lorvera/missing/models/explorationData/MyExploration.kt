/*
 * Groups explorations under one mandate's id and random id.
 */
package com.lorvera.missing.models.explorationData

data class MyExploration(
    val mandate_id: Int,
    val mandate_random_id: String,
    val explorations: List<Exploration>
)
