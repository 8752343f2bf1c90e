/*
 * Holds a viewport given by its southwest and northeast corners so it can pass through an Android
 * Parcel. It uses the same corner layout as Bounds, with each corner in Location's flagged format.
 */
package com.prolificinteractive.geocoder.model

import android.os.Parcel
import android.os.Parcelable

data class Viewport(val southwest: Location, val northeast: Location): Parcelable {
    class Creator : Parcelable.Creator<Viewport> {
        override fun createFromParcel(parcel: Parcel): Viewport {
            val southWest = Location.CREATOR.createFromParcel(parcel)
            val northEast = Location.CREATOR.createFromParcel(parcel)

            return Viewport(southWest, northEast)
        }

        override fun newArray(n: Int): Array<Viewport?> {
            return arrayOfNulls(n)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Creator reads in this same order, so the two must change together.
        southwest.writeToParcel(parcel, 0)
        northeast.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
