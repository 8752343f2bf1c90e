// Stand-in for com.prolificinteractive.geocoder.GeocoderBuilder (not served): builds a Geocoder that
// hands reverse geocoding on to android.location.Geocoder (the API key and downloader are kept but
// not used: no HTTP call is made).
package com.prolificinteractive.geocoder

import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader

class GeocoderBuilder {
    private val apis = mutableListOf<GoogleMaps>()
    private var downloaderFactory: OkHttpDownloader.OkHttpFactory? = null

    fun addGeocodingApi(api: GoogleMaps): GeocoderBuilder {
        apis.add(api)
        return this
    }

    fun setDownloaderFactory(factory: OkHttpDownloader.OkHttpFactory): GeocoderBuilder {
        downloaderFactory = factory
        return this
    }

    fun build(): Geocoder {
        check(apis.isNotEmpty()) { "No geocoding API added" }
        return Geocoder()
    }
}
