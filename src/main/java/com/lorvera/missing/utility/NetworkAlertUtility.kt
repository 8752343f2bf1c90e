package com.lorvera.missing.utility

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.lorvera.missing.R

/**
 * Connectivity check made before each request, and the alert shown when there is none.
 */
object NetworkAlertUtility {

    fun isInternetConnection(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun showNetworkFailureAlert(context: Context?) {
        if (context == null || (context is Activity && context.isFinishing)) return
        AlertDialog.Builder(context)
            .setTitle(R.string.no_internet)
            .setMessage(R.string.msg_no_network)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
