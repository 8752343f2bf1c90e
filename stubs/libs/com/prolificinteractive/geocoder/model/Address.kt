// Stand-in for com.prolificinteractive.geocoder.model.Address (not served): the fields of a reverse
// geocoding result that the app reads, filled from android.location.Address.
package com.prolificinteractive.geocoder.model

data class Address(
    val formattedAddress: String?,
    val locality: String?,
    val postalCode: String?,
)
