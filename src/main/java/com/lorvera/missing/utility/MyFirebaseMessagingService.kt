/*
 * Receives Firebase Cloud Messaging events. A refreshed token is saved through StorageUtil. Each
 * message that carries a notification payload has its data map routed by notify_type to a target
 * activity and then posted as a system notification. showNotification reads the data keys and
 * picks the activity and extras for each type, and some types first write the related id or text
 * into shared Constants fields. ShowNotification then builds the PendingIntent, the shared channel
 * and the notification itself. Call invitations also hold a partial wake lock and play an
 * alarm-stream sound through the mp field, which the completion listener, resetPlayer and
 * onDestroy release again.
 */
package com.lorvera.missing.utility

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.PowerManager
import android.text.Html
import android.util.Log

import androidx.core.app.NotificationCompat

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.ActiverAbonnementActivity
import com.lorvera.missing.activities.ClueDetailActivity
import com.lorvera.missing.activities.ContactHistoryActivity
import com.lorvera.missing.activities.ContactsActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.ModeAlertActivity
import com.lorvera.missing.activities.MyAccountsActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.activities.VolunteerChatActivity
import com.lorvera.missing.repositories.StorageUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

@Suppress("DEPRECATION")
class MyFirebaseMessagingService() : FirebaseMessagingService() {
    private var mNotificationManager : NotificationManager? = null
    /**
     * Set only for call invitations. It is cleared by releaseWakeLock after the alarm finishes, or
     * when resetPlayer stops a playing alarm.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * The single alarm player. A new call invitation releases the previous player before replacing
     * it, so this field never points at more than one alarm.
     */
    private var mp : MediaPlayer? = null
    /**
     * FCM calls this when the registration token is created or rotated. The token is printed and
     * assigned to StorageUtil's deviceToken.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        println("fireBaseToken   $token")
        StorageUtil(applicationContext).deviceToken=token


    }
    /**
     * Only messages with a notification payload reach showNotification, and only their data map is
     * passed on, so data-only messages produce nothing here. While the app is in the background,
     * FCM displays notification-payload messages itself and does not call this method.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            val data = remoteMessage.data
            showNotification(data)
        }
    }
    private fun handleIncomingCall(data: Map<String, String?>) {
        val notifyType = data["notify_type"]

        Log.d("ReceiverNotification", "Incoming call received, opening activity.     $notifyType")


        if (notifyType == "call_invitation_notify_type") {
            Log.d("ReceiverNotification", "Incoming call received, opening activity.     $notifyType")

            val alertServiceIntent = Intent(this, AlertService::class.java)
            alertServiceIntent.putExtra("notifyType", notifyType)
            sendBroadcast(alertServiceIntent)
        }
    }

    /**
     * Maps notify_type to the activity that the notification opens. Branches that need an id
     * convert related_id with toInt(), so a non-numeric related_id throws NumberFormatException
     * there and a missing one leaves the extra null. Unknown types fall through to else, and a
     * null notify_type posts nothing.
     */
    private fun showNotification(data: Map<String, String>) { Log.e("NOTIFICATION_DATA", data.toString())

        val title = data["title"]
        val message = data["message"]
        val status = data["status"]
        val user_id = data["user_id"]
        val sender_user_id = data["sender_user_id"]
        val related_id = data["related_id"]
        val notifyType = data["notify_type"]
        val random_id = data["random_id"]
        val url = data["url"]
        // Each branch that reads intent assigns it first. Two branches build their Intent inline
        // instead.
        lateinit var intent : Intent

                if (notifyType.equals("exploration_ongoing_background_notify_type")) {
                    (application as MissingApplication).getCurrentActivity()

                }

        // Notifications without a type are not shown
        if (notifyType != null) {
            when (notifyType) {
                "user_not_open_app_notify_type" -> ShowNotification(message, title, Intent(this@MyFirebaseMessagingService,MainActivity::class.java), notifyType,related_id)
                "mandate_expire_soon_notify_type" -> {
                    // All mandate_* types open MandateDetailActivity keyed by mandate_id. For
                    // example, related_id "15" is put as the Int 15.
                    intent = Intent(this@MyFirebaseMessagingService,MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id",related_id?.toInt())
                    ShowNotification(message, title, intent,notifyType,related_id)

                }

                "mandate_expire_notify_type" -> {
                    intent = Intent(this@MyFirebaseMessagingService,MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id",related_id?.toInt())
                    ShowNotification(message, title, intent,notifyType,related_id)
                }
                "mandate_premium_notify_type" -> {
                    intent = Intent(this@MyFirebaseMessagingService,MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id",related_id?.toInt())
                    ShowNotification(message, title, intent,notifyType,related_id)
                }

                "mandate_urgent_premium_notify_type" -> {
                    intent = Intent(this@MyFirebaseMessagingService,MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id",related_id?.toInt())
                    ShowNotification(message, title, intent,notifyType,related_id)
                }


                "mandate_premium_expire_notify_type" -> {
                    intent = Intent(this@MyFirebaseMessagingService,MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id",related_id?.toInt())
                    ShowNotification(message, title, intent,notifyType,related_id)
                }

                "mandate_found_notify_type" -> {
                    intent = Intent(this@MyFirebaseMessagingService,MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id",related_id?.toInt())
                    ShowNotification(message, title, intent,notifyType,related_id)
                }
                "clue_receive_notify_type" -> {
                    // For example, related_id "42" opens ClueDetailActivity with clue_id 42 and
                    // from set to "Notification".
                    intent = Intent(
                        this@MyFirebaseMessagingService,
                        ClueDetailActivity::class.java
                    )
                    intent.putExtra("clue_id", related_id?.toInt())
                    intent.putExtra("from","Notification")
                    ShowNotification(message, title, intent, notifyType, related_id)
                }

                "clue_approve_notify_type" -> {

                    intent = Intent(
                        this@MyFirebaseMessagingService,
                        MandateDetailActivity::class.java
                    )
                    intent.putExtra("mandate_id", related_id?.toInt())
                    ShowNotification(message, title, intent, notifyType, related_id)
                }

                "clue_refuse_notify_type" -> {

                    intent = Intent(
                        this@MyFirebaseMessagingService,
                        MandateDetailActivity::class.java
                    )
                    intent.putExtra("mandate_id", related_id?.toInt())
                    ShowNotification(message, title, intent, notifyType, related_id)
                }

                "group_invitation_notify_type" -> {
                    intent=Intent(this@MyFirebaseMessagingService , MainActivity::class.java)
                    // The title, message and related id are copied into shared Constants fields
                    // before posting. Because toString() is called on nullable values, a null is
                    // stored as the text "null".
                    Constants.title = title.toString()
                    Constants.massage = message.toString()
                    Constants.relatedId = related_id.toString()
                    ShowNotification(message,title, intent,notifyType,related_id)
                }



                "group_invitation_accept_notify_type" -> {
                    intent=Intent(this@MyFirebaseMessagingService, ContactsActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "group_invitation_refuse_notify_type" -> {
                    intent=Intent(this@MyFirebaseMessagingService, ContactsActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }


                "pay_group_invitation_notify_type" -> {
                    // ALERTID is overwritten by every payment and end-call message, so it holds
                    // the most recent one. The same id also travels in the intent as the extra
                    // "other".
                    Constants.ALERTID = related_id.toString()
                    intent=Intent(this@MyFirebaseMessagingService, ActiverAbonnementActivity::class.java)
                    intent.putExtra("other",related_id)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "pay_done_group_invitation_notify_type" -> {
                    Constants.ALERTID = related_id.toString()
                    intent=Intent(this@MyFirebaseMessagingService, MainActivity::class.java)
                    intent.putExtra("other_pay",related_id)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "invitation_accept_notify_type" -> {
                    intent=Intent(this@MyFirebaseMessagingService,MainActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "invitation_refuse_notify_type" -> {
                    intent=Intent(this@MyFirebaseMessagingService,MainActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "call_invitation_notify_type" -> {

                    // Call invitations store their id in REQUESTALERTID. ShowNotification also
                    // starts the alarm sound and the wake lock for this type.
                    Constants.REQUESTALERTID = related_id.toString()


                    intent=Intent(this@MyFirebaseMessagingService,QueFaireActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "end_call_invitation_notify_type" -> {

                    Constants.ALERTID = related_id.toString()
                    intent=Intent(this@MyFirebaseMessagingService,ContactHistoryActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }



                "invitation_member_notify_type" -> {
                    intent=Intent(this@MyFirebaseMessagingService,MainActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "member_remove_notify_type" -> {
                    intent = Intent(
                        this@MyFirebaseMessagingService,
                        MandateDetailActivity::class.java
                    )
                    intent.putExtra("mandate_id", related_id?.toInt())
                    ShowNotification(message, title, intent, notifyType, related_id)
                }

                "notify_alert_chat_group" -> {
                    Constants.relatedId = related_id.toString()
                    // A related_id of exactly "0" opens ModeAlertActivity. Any other value,
                    // including a missing one (which becomes "null"), opens QueFaireActivity.
                    intent=if (related_id.toString().equals("0")){
                        Intent(this@MyFirebaseMessagingService,ModeAlertActivity::class.java)
                    }else Intent(this@MyFirebaseMessagingService,QueFaireActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)                }

                "notify_volunteer_chat_group" -> {

                    intent=Intent(this@MyFirebaseMessagingService,VolunteerChatActivity::class.java)
                    // mandate_id is converted to Int as in the mandate branches, while random_id
                    // is passed through unchanged as a String.
                    intent.putExtra("mandate_id",related_id?.toInt())
                    intent.putExtra("random_id",random_id)
                    ShowNotification(message,title, intent,notifyType,related_id)

                }
                "receiverTurnOffAlert" -> {
                    intent=Intent(this@MyFirebaseMessagingService,QueFaireActivity::class.java)
                    intent.putExtra("title",title)
                    // The message is stored under the key "massage", so readers must use that
                    // exact key.
                    intent.putExtra("massage",message)
                    intent.putExtra("relatedId",related_id.toString())
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "notify_type_chat_one_to_one" -> {
                    intent=Intent(this@MyFirebaseMessagingService,MainActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                    "paymentReleased"->{
                    // paymentReleased, addBankAccount and paymentRefund all open
                    // MyAccountsActivity with no extras.
                    intent=Intent(this@MyFirebaseMessagingService,MyAccountsActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "addBankAccount"->{
                    intent=Intent(this@MyFirebaseMessagingService,MyAccountsActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "adminNotify"->{

                    intent=Intent(this@MyFirebaseMessagingService,MainActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }

                "exploration_done_notify_type"->{
                    ShowNotification(message, title, Intent(this@MyFirebaseMessagingService,MainActivity::class.java),notifyType,related_id)
                }

                "paymentRefund"->{
                    intent=Intent(this@MyFirebaseMessagingService,MyAccountsActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)
                }
                else -> {
                    // Any unlisted notify_type still produces a notification, which opens
                    // MainActivity.
                    intent=Intent(this@MyFirebaseMessagingService,MainActivity::class.java)
                    ShowNotification(message,title, intent,notifyType,related_id)

                }
            }
        }

    }

    /**
     * m is a random value from 0 to 543253. It serves both as the PendingIntent request code and
     * as the notification id, so separate messages normally get separate notifications and
     * separate PendingIntents instead of overwriting each other.
     */
    private fun ShowNotification(
        message: String?,
        title: String?,
        intent: Intent?,
        notifyType: String?,
        related_id: String?
    ) {

        val random = Random()
        val m = random.nextInt(543254)

        val CHANNEL_ID = "my_channel_01"
        val name: CharSequence = getString(R.string.app_name)

        val myUri: Uri
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code and a matching intent. From Android 12 a mutability flag such as
        // FLAG_IMMUTABLE must be given.
        val pendingIntent = PendingIntent.getActivity(this, m, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Only call invitations get the alert sound and the separate alarm playback. Every other
        // type uses the raw normal sound.
        if (notifyType == "call_invitation_notify_type") {

            println("call_invitation_notify_type  $notifyType")
            myUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + R.raw.alert_sound)
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            // A partial wake lock keeps the CPU running but not the screen, so the alarm can keep
            // playing while the device sleeps. The timeout makes the lock lapse even if playback
            // never completes.
            wakeLock =pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::NotificationWakeLock")
            // Acquire wake lock for 10 minutes (600,000 milliseconds)
            wakeLock?.acquire(10 * 60 * 1000L /*10 minutes*/)

            try {
                // Releasing the previous player first silences an alarm from an earlier call that
                // is still ringing. prepare() is synchronous, so start() runs only after the sound
                // is loaded.
                mp?.release()
                mp = MediaPlayer()
                mp!!.setDataSource(applicationContext, myUri)
                // STREAM_ALARM makes playback follow the alarm volume rather than the notification
                // volume. The stream type must be set before prepare().
                mp!!.setAudioStreamType(AudioManager.STREAM_ALARM)
                mp!!.prepare()
                mp!!.start()

                // Register listener to release the wake lock after playback completion
                mp?.setOnCompletionListener {
                    it.release()
                    // The field is cleared only if it still refers to this player, because a newer
                    // call may have replaced mp before this one finished.
                    if (mp === it) mp = null
                    releaseWakeLock() // Release the CPU
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            myUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + R.raw.normal)
        }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val mChannel: NotificationChannel
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Every type shares my_channel_01. Android fixes a channel's sound, vibration and lights
        // when the channel is first created, and later createNotificationChannel calls with the
        // same id do not change them. The sound chosen by whichever message created the channel
        // therefore stays in effect.
        mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.enableVibration(true)
        // The first value is the delay before vibrating, and the rest alternate on and off: wait
        // 100 ms, vibrate 200, pause 300, vibrate 400 and so on, 2800 ms in total.
        mChannel.vibrationPattern = longArrayOf(
            100, 200, 300, 400,
            500, 400, 300, 200, 400
        )

        // USAGE_NOTIFICATION_RINGTONE tells the system to treat the channel sound as a ringtone.
        mChannel.setSound(
            myUri, AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
        );
        notificationManager.createNotificationChannel(mChannel)

        // The message is parsed as HTML for both the collapsed text and the expanded BigTextStyle.
        // Auto-cancel dismisses the notification when it is tapped, which launches pendingIntent.
        val mBuilder = NotificationCompat.Builder(this,CHANNEL_ID)
            .setTicker(message).setContentTitle(title).setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setStyle(NotificationCompat.BigTextStyle().bigText(
                Html.fromHtml(
                    message
                )
            )).setContentText(Html.fromHtml(message)).setAutoCancel(true).setDefaults(
                Notification.DEFAULT_ALL).setContentIntent(pendingIntent)
        // Posts under id m. A later message drawing the same m would replace this notification.
        notificationManager.notify(m, mBuilder.build())
    }

    /**
     * Clearing the field after release stops later calls from releasing the same lock again.
     */
    private fun releaseWakeLock() {
        wakeLock?.release()
        wakeLock = null
    }

    /**
     * Acts only while mp is playing: it stops, resets and frees the alarm player, then releases
     * the wake lock. A player that is not playing is left untouched.
     */
    fun resetPlayer() {
        if (mp != null)
            if (mp!!.isPlaying) {
                mp!!.stop()
                mp!!.reset()
                mp!!.release()
                mp=null
            releaseWakeLock()

        }
    }

    private fun setAlarmVolume() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)

        audioManager.setStreamVolume(
            AudioManager.STREAM_ALARM,
            maxVolume,
            0
        )
    }

    /**
     * Stopping the alarm when the service is destroyed keeps the player and the wake lock from
     * outliving it.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetPlayer()
    }
}
