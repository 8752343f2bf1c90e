/*
 * Pairs guide Data with a message and a count.
 */
package com.lorvera.missing.models.guide

data class guideModel(
    val data: Data,
    val message: String,
    val total_count: Int
)
