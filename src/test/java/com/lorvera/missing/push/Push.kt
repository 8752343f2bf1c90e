package com.lorvera.missing.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.lorvera.missing.R
import com.lorvera.missing.utility.MyFirebaseMessagingService
import host.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Test support for the push, widget and shake jobs: the device's side (FCM delivery, notification taps, the accelerometer). */
object Push {
    val app get() = RuntimeEnvironment.getApplication()

    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * FCM hands the app a message with a notification block (gcm.n.*) and the backend's [data] keys; returns the
     * notification the app posted for it, or null.
     */
    fun deliver(data: Map<String, String>, notification: Boolean = true): Notification? {
        val before = notifications.allNotifications.toSet()
        val bundle = Bundle()
        data.forEach { (k, v) -> bundle.putString(k, v) }
        if (notification) { bundle.putString("gcm.n.e", "1"); bundle.putString("gcm.n.title", data["title"]) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        return notifications.allNotifications.firstOrNull { it !in before }
    }

    /** The screen a tap on [notification] asks Android to open. */
    fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /** The phone's accelerometer; must exist before the main screen asks for it. */
    fun accelerometer() {
        shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
            .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    /** The phone lies still, then is shaken once (readings as the accelerometer reports them, m/s²). */
    fun shake(activity: Activity) {
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        for (values in listOf(floatArrayOf(0f, 0f, 9.81f), floatArrayOf(0f, 0.1f, 9.8f), floatArrayOf(11f, 6f, 9.8f)))
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                .setTimestamp(System.nanoTime()).build())
        Host.settle(1000)
    }

    /** The fragment shown in the main screen's tab area. */
    fun tab(main: Activity) = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.flFragment)
}
