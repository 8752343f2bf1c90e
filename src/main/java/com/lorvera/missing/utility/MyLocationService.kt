package com.lorvera.missing.utility

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.firebase.database.FirebaseDatabase
import com.lorvera.missing.R
import com.lorvera.missing.repositories.StorageUtil

/**
 * Foreground service started by ModeAlertActivity while an SOS alert runs: it keeps sending the
 * user's position to alert_request_live/<alert code>/<user id> (latitude, longitude), where the
 * contacts' screens read it, also when the app is in the background.
 */
class MyLocationService : Service(), LocationListener {

    private var locationManager: LocationManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.active_location), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.active_location))
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        startUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager = manager
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, INTERVAL_MS, 0f, this)
                }
            } catch (e: SecurityException) {
                // Without the location permission there is nothing to send.
                stopSelf()
                return
            } catch (e: IllegalArgumentException) {
                // The device has no such provider.
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        val chatId = Constants.chatId
        val user = StorageUtil(this).userData ?: return
        if (chatId.isEmpty()) return
        val map: MutableMap<String, Any> = HashMap()
        map["latitude"] = location.latitude
        map["longitude"] = location.longitude
        FirebaseDatabase.getInstance().reference.child("alert_request_live")
            .child(chatId)
            .child(user.id.toString())
            .updateChildren(map)
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "location_channel"
        private const val NOTIFICATION_ID = 1001
        private const val INTERVAL_MS = 10_000L
    }
}
