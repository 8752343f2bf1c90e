/*
 * Wraps one ShelterDetailsData record together with a message string.
 */
package com.lorvera.missing.models.shelterDetail

data class ShelterDetails(
    val data: ShelterDetailsData,
    val message: String
)
