// Stand-in for com.prolificinteractive.geocoder.Geocoder (not served): reverse geocoding through
// android.location.Geocoder, in the application's context. getFromLocation returns a deferred lookup
// whose blockingGet() runs it on the calling thread (callers call it off the main thread).
package com.prolificinteractive.geocoder

import android.app.ActivityThread
import com.prolificinteractive.geocoder.model.Address

class Geocoder internal constructor() {
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): Lookup<List<Address>> =
        Lookup {
            val context = ActivityThread.currentApplication()
                ?: throw IllegalStateException("No application to geocode in")
            val found = android.location.Geocoder(context).getFromLocation(latitude, longitude, maxResults).orEmpty()
            found.map { address ->
                Address(
                    formattedAddress = (0..address.maxAddressLineIndex).map { address.getAddressLine(it) }
                        .joinToString(", ").ifEmpty { null },
                    locality = address.locality,
                    postalCode = address.postalCode,
                )
            }
        }

    /** A lookup that runs when blockingGet() is called; its errors are thrown there. */
    class Lookup<T> internal constructor(private val work: () -> T) {
        fun blockingGet(): T = work()
    }
}
