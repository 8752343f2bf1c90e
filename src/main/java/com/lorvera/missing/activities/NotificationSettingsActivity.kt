/*
 * Shows three notification toggles for the user's account and saves them to the server whenever
 * one changes. On start it fetches the current settings through the view model. It fills in the
 * switches while a flag suppresses their change listeners, so loading server values does not
 * trigger an update. Each user toggle shows a blocking progress dialog and sends all three switch
 * states together as multipart fields. Responses arrive through three LiveData observers: fetched
 * settings, a saved user record that is stored locally, and an error body that can log the user
 * out when the account is reported inactive.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNotificationSettingsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NotificationSettingsViewModel
import com.lorvera.missing.viewmodels.NotificationSettingsViewModelFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class NotificationSettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationSettingsBinding
    private lateinit var notificationSettingsViewModel: NotificationSettingsViewModel

    /**
     * This is filled by the application component's inject call in onCreate, which must run before
     * ViewModelProvider reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var notificationSettingsViewModelFactory: NotificationSettingsViewModelFactory
    private var progressDialog: Dialog? = null
    /**
     * True only while server values are being written into the switches, so the listeners can tell
     * programmatic changes from user taps.
     */
    private var applyingServerSettings = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings)
        (application as MissingApplication).getApplicationComponent().inject(this)
        notificationSettingsViewModel = ViewModelProvider(
            this,
            notificationSettingsViewModelFactory
        )[NotificationSettingsViewModel::class.java]

        // Setting isChecked fires each switch's change listener synchronously, so the flag must be
        // raised before the first assignment and cleared only after the last one.
        notificationSettingsViewModel.currentUserData.observe(this) {
            applyingServerSettings = true
            binding.switchNearbyMandates.isChecked = it.notify_me_of_nearby_mandates
            binding.switchNewMessage.isChecked = it.notify_me_of_new_message
            binding.switchNewsMissing.isChecked = it.notify_me_of_news_missing
            applyingServerSettings = false
        }

        notificationSettingsViewModel.userData.observe(this) {
            dismissProgressBar()
            // A successful update returns the refreshed user record, which replaces the locally
            // stored copy.
            StorageUtil(this).setUserData(it.data.user_info)
        }
        notificationSettingsViewModel.errorData.observe(this) {
            dismissProgressBar()
            // An error body that is not valid JSON is ignored after the dialog closes, leaving the
            // switches in the state the user set.
            val jObjError = try {
                JSONObject(it.string())
            } catch (e: JSONException) {
                return@observe
            }
            if (jObjError.has("active")) {
                // Only an explicit "active": false logs the user out; a missing key or true leaves
                // the session alone.
                if (!jObjError.getBoolean("active")) {
                    StorageUtil(this).logoutUser()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    // finishAffinity closes every activity in this task, so Back from
                    // LoginActivity cannot reach signed-in screens.
                    finishAffinity()
                }
            }
        }

        // All three listeners behave the same: each toggle sends the full set of three states, not
        // just the one that changed.
        binding.switchNearbyMandates.setOnCheckedChangeListener { compoundButton, b ->
            if (applyingServerSettings) return@setOnCheckedChangeListener
            loadProgressBar()
            updateNotificationSettings()
        }
        binding.switchNewMessage.setOnCheckedChangeListener { compoundButton, b ->
            if (applyingServerSettings) return@setOnCheckedChangeListener
            loadProgressBar()
            updateNotificationSettings()
        }
        binding.switchNewsMissing.setOnCheckedChangeListener { compoundButton, b ->
            if (applyingServerSettings) return@setOnCheckedChangeListener
            loadProgressBar()
            updateNotificationSettings()
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Without a connection the settings are never fetched, so the switches keep their layout
        // defaults until the screen is reopened.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            notificationSettingsViewModel.getSetting()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * The dialog is built only when none is cached. It has no dim and a transparent background, so
     * only the spinning loader shows, and it cannot be cancelled, so it stays until a response
     * observer dismisses it.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            // below line keeps no transformation after the animation ends
            rotate.fillAfter = false
            // below line is to start animation on our imageview
            binding.ivProgressLoader.startAnimation(rotate)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * The reference is cleared after dismissing, so the next loadProgressBar builds a new dialog
     * and restarts its rotate animation; a dialog that exists but is not showing is kept.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * An offline check runs first, so no request is sent and the spinner from the listener is
     * removed when there is no connection.
     */
    private fun updateNotificationSettings() {
        if (!NetworkAlertUtility.isInternetConnection(this)) {
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this)
            return
        }

        loadProgressBar()
        StorageUtil(this).getDeviceToken()

        val params = HashMap<String, RequestBody>()
        params["post_for"] = "notificationSetting"
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Each switch maps to "1" when checked and "0" otherwise; for example news on, messages
        // off and mandates on sends news "1", messages "0", mandates "1".
        if (binding.switchNewsMissing.isChecked) {
            params["notify_me_of_news_missing"] = "1"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else {
            params["notify_me_of_news_missing"] = "0"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        if (binding.switchNewMessage.isChecked) {
            params["notify_me_of_new_message"] = "1"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else {
            params["notify_me_of_new_message"] = "0"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        if (binding.switchNearbyMandates.isChecked) {
            params["notify_me_of_nearby_mandates"] = "1"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else {
            params["notify_me_of_nearby_mandates"] = "0"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        // The Android ID is sent with the settings alongside the three flags, and post_for labels
        // the request as a notification setting update.
        params["device_id"] = Utility.getAndroidId(this)
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())

        notificationSettingsViewModel.updateNotificationSettings(params, null)
    }
}
