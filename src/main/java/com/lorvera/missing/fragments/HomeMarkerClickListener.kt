/*
 * Opens the mandate detail screen when a map marker is tapped, passing the marker's tag as the
 * "mandate_id" integer extra.
 */
package com.lorvera.missing.fragments

import android.content.Intent

import com.lorvera.missing.activities.MandateDetailActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class HomeMarkerClickListener(private val fragment: HomeFragment):GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        // The marker's tag holds the mandate id
        val mandateId=(marker.tag.toString()).toInt()
        val intent = Intent(fragment.context,MandateDetailActivity::class.java)
        intent.putExtra("mandate_id",mandateId)
        fragment.startActivity(intent)
        // Returning true marks the click as consumed, so the map skips its default marker
        // handling.
        return true
    }
}
