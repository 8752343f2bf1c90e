package com.lorvera.missing.models

/**
 * One point of a LocationList.
 */
data class MultipleList(
    val latitude: Double,
    val longitude: Double
)
