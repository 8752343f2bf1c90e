package com.lorvera.missing.models.filtermodel

/**
 * The animal-list filter; every field starts empty and is sent as it stands.
 */
data class FilterModel(
    var type: String? = "",
    var race: String? = "",
    var address: String? = "",
    var gender: String? = "",
    var man_type: String? = "",
    var latitude: String? = "",
    var longitude: String? = ""
)
