/*
 * Walks the user through enabling notifications and then forwards them to the next screen. Tapping
 * Continue either asks for the notification permission (API 33 and above) or opens the system
 * notification settings screen (older versions). The app advances as soon as notifications are
 * found enabled: on a granted permission result, or in onResume after the user returns from
 * settings. The phone, country and uid extras received here are kept in fields and passed on
 * unchanged to whichever activity comes next, chosen by location status, the "to_activity" extra
 * and whether an access token is stored.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNotificationRequestBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide

class NotificationRequestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationRequestBinding
    /**
     * These four fields hold the incoming extras only so that moveForward can copy them onto the
     * outgoing intent; each is null when its extra was absent.
     */
    private var phoneNumber: String? = ""
    private var countryCode: String? = ""
    private var countryFlag: String? = ""
    private var uid: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_request)
        phoneNumber = intent.getStringExtra("phone_number")
        countryCode = intent.getStringExtra("country_code")
        countryFlag = intent.getStringExtra("country_flag")
        uid = intent.getStringExtra("uid")
        Glide.with(this).load(R.drawable.lottie_notification_permission_240b46ae)
            .into(binding.ivAnimation)
        binding.tvButtonContinue.setOnClickListener { askNotificationPermission() }
    }

    /**
     * This check is what advances the user after the settings screen opened on pre-33 devices, and
     * it also skips this screen when notifications are already enabled on arrival.
     */
    override fun onResume() {
        super.onResume()
        if (Utility.checkNotificationStatus(this)) {
            moveForward()
        }
    }

    // Moves on once the notification permission is granted
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // A denial does nothing, so the user stays here and can tap Continue again to
                // re-request.
                moveForward()
            }
        }

    /**
     * Called only from the Continue button, so each path runs once per tap.
     */
    private fun askNotificationPermission() {
        // The runtime permission only exists from API Level 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    moveForward()
                }

                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    // The user declined once; the request is made again on this tap.
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                else -> {
                    // You can directly ask for the permission.
                    // The registered ActivityResultCallback gets the result of this request.
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            // Before API 33 there is no runtime permission to request, so the user is sent to this
            // app's notification settings page and onResume picks up the result on return.
            val settingsIntent = Intent()
            settingsIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(settingsIntent)
        }
    }

    private fun moveForward() {
        // This local shadows the activity's own intent property, which is why the incoming intent
        // is read through getIntent() below.
        var intent = Intent()
        // Location comes first: without it the user always goes to LocationRequestActivity,
        // regardless of the other checks.
        if (!Utility.checkLocationStatus(this)) {
            intent = Intent(this, LocationRequestActivity::class.java)
        } else {
            if (getIntent().hasExtra("to_activity")) {
                intent = Intent(this, MainActivity::class.java)
            } else {
                // With no stored access token the user has not finished signing up, so
                // registration starts; otherwise MainActivity opens.
                if (StorageUtil(this).getAccessToken() == null) {
                    intent = Intent(this, RegistrationStartActivity::class.java)
                } else {
                    intent = Intent(this, MainActivity::class.java)
                }
            }
        }
        // The "to_activity" marker is passed on as "Main", so later screens in the chain also end
        // at MainActivity.
        if (getIntent().hasExtra("to_activity")) {
            intent.putExtra("to_activity", "Main")
        }
        intent.putExtra("phone_number", phoneNumber)
        intent.putExtra("country_code", countryCode)
        intent.putExtra("country_flag", countryFlag)
        intent.putExtra("uid", uid)
        startActivity(intent)
        // Finishing removes this screen from the back stack so Back cannot return to the
        // permission prompt.
        finish()
    }
}
