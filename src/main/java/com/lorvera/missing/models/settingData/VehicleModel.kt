/*
 * Stores an id with its title as a value-compared data class.
 */
package com.lorvera.missing.models.settingData

data class VehicleModel(
    val id: Int,
    val title: String
)
