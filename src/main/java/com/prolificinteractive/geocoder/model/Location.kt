/*
 * Carries a latitude and longitude, either possibly null, through an Android Parcel. Before each
 * value, writeToParcel writes a presence int. Creator reads that int and reads a double only when
 * the int is nonzero, so the reads mirror the writes.
 */
package com.prolificinteractive.geocoder.model

import android.os.Parcel
import android.os.Parcelable

data class Location(val latitude: Double?, val longitude: Double?) : Parcelable {
    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // A zero flag gives null and reads no double. For example, null latitude and longitude
            // 2.5 are written as 0, 1, 2.5.
            val latitude = if (parcel.readInt() != 0) parcel.readDouble() else null
            val longitude = if (parcel.readInt() != 0) parcel.readDouble() else null

            return Location(latitude, longitude)
        }

        override fun newArray(n: Int): Array<Location?> {
            return arrayOfNulls(n)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a presence flag: 1 if set, 0 if null.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } ?: run {
            parcel.writeInt(0)
        }

        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
