/*
 * Posts a high-importance notification from a title, message, type and target intent, using the
 * alert sound for call invitations and the normal sound otherwise. Each sound gets its own
 * channel. On Android 8 and later, the posted channel's current settings are read back, and when
 * the channel would play nothing, the sound is played directly through a short-lived MediaPlayer.
 */
package com.lorvera.missing.utility

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.lorvera.missing.R

import java.util.Random

class NotificationUtils(private val context: Context) {

    fun showNotification(title: String?, message: String?,notifyType: String,intent: Intent) {

        // Separate channel ids keep the two sounds apart, because a channel's sound is fixed once
        // the channel exists.
        val channelId = if (notifyType == "call_invitation_notify_type") {
            "alert_channel" // Alert sound channel
        } else {
            "normal_channel" // Normal sound channel
        }
        val random = Random()
        val m = random.nextInt(543254)

        val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        println("peinrNotidfsdoifsdf  $notifyType")
        val myUri = if (notifyType.equals("call_invitation_notify_type")) {
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.alert_sound}")
        } else {
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.normal}")
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The random m, from 0 to 543253, is used only as the PendingIntent request code. The
        // notification id comes from the clock instead.
        val pendingIntent = PendingIntent.getActivity(context, m, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // 🔔 Create separate channels for Android 8+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val channel = NotificationChannel(
                channelId,
                "missing",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setSound(myUri, audioAttributes)
                enableVibration(true)
                enableLights(true)
                description = ""
            }
            notificationManager.createNotificationChannel(channel)
        }

        // A null title or message is replaced by blank text. The builder's setSound applies only
        // below Android 8; from 8 onward the channel's sound is used.
        val notification: Notification =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_missing_app_logo)
                .setContentTitle(title ?: "                                ")
                .setContentText(message ?: "")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setSound(myUri)
                .build()

        // The current time in milliseconds truncated to Int keeps its low 32 bits, so
        // notifications posted in different milliseconds get different ids.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)

        // The sound is played again through MediaPlayer after posting only where the channel
        // is muted, so it is heard there too. Where the channel sound plays, it is heard once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reading the channel back picks up changes the user made in system settings, which
            // createNotificationChannel does not undo. IMPORTANCE_LOW and below post without
            // sound.
            val postedChannel = notificationManager.getNotificationChannel(channelId)
            if (postedChannel == null || postedChannel.sound == null ||
                postedChannel.importance < NotificationManager.IMPORTANCE_DEFAULT
            ) {
                playFallbackSoundIfNeeded(notifyType)
            }
        }
    }

    private fun playFallbackSoundIfNeeded(notifyType: String) {
        try {
            println("prioetuoiretuire  if  $notifyType")
            // MediaPlayer.create prepares the player itself and returns null on failure. Calling
            // start on null then throws, and the catch only prints it.
            val mp = if (notifyType == "call_invitation_notify_type") {
                MediaPlayer.create(context, R.raw.alert_sound)
            } else {
                MediaPlayer.create(context, R.raw.normal)
            }
            mp.start()
            // Each fallback player releases itself when playback completes. No reference is kept,
            // so it cannot be stopped early.
            mp.setOnCompletionListener { it.release() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
