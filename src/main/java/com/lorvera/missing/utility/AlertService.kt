/*
 * Reads the title, message, related id and notifyType extras from the starting intent and logs the
 * notify type. It builds an intent for QueFaireActivity, which every notifyType value maps to,
 * null included. It then stops itself, and START_NOT_STICKY keeps the system from recreating it
 * after it is killed.
 */
package com.lorvera.missing.utility

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.lorvera.missing.activities.QueFaireActivity

class AlertService: Service() {
    override fun onBind(intent: Intent?): IBinder? {

        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationMessage = intent?.getStringExtra("message")
        val notificationTitle = intent?.getStringExtra("title")
        val notificationRelatedID = intent?.getStringExtra("related_id")

        val notifyType = intent?.getStringExtra("notifyType")

        Log.d("ReceiverNotifyType", "Received intent with action: ${intent?.action}  ${notifyType}")

        val redirectIntent = when (notifyType) {
            else -> Intent(
                this,
                QueFaireActivity::class.java
            ) // Activité par défaut si l'action est nulle ou non reconnue
        }


        stopSelf()

        return START_NOT_STICKY
    }



}
