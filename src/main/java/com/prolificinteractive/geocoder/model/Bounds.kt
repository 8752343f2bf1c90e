/*
 * Holds an area given by its southwest and northeast corners so it can pass through an Android
 * Parcel. writeToParcel writes both corners in Location's format, and Creator reads them back.
 */
package com.prolificinteractive.geocoder.model

import android.os.Parcel
import android.os.Parcelable

data class Bounds(val southwest: Location, val northeast: Location): Parcelable {
    class Creator : Parcelable.Creator<Bounds> {
        override fun createFromParcel(parcel: Parcel): Bounds {
            // Reads must follow the write order, southwest then northeast, or the two corners come
            // back swapped.
            val southWest = Location.CREATOR.createFromParcel(parcel)
            val northEast = Location.CREATOR.createFromParcel(parcel)

            return Bounds(southWest, northEast)
        }

        override fun newArray(n: Int): Array<Bounds?> {
            return arrayOfNulls(n)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        southwest.writeToParcel(parcel, 0)
        northeast.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
