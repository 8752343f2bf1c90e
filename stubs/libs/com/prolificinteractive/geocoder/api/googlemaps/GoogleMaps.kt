// Stand-in for com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps (not served): the Google
// geocoding API entry with its key; the stand-in Geocoder geocodes with android.location.Geocoder instead.
package com.prolificinteractive.geocoder.api.googlemaps

class GoogleMaps private constructor(val apiKey: String) {
    companion object {
        @JvmStatic
        fun create(apiKey: String): GoogleMaps = GoogleMaps(apiKey)
    }
}
