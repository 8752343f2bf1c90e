package com.lorvera.missing.utility

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks runtime permissions for an activity; the answer to a request arrives in the activity's
 * onRequestPermissionsResult with the given request code.
 */
class PermissionCaller private constructor(private val activity: Activity) {

    /** True if every permission is granted; otherwise requests the missing ones and returns false. */
    fun isListOfPermission(permissions: Array<String>, requestCode: Int): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }

    companion object {
        fun getInstance(activity: Activity): PermissionCaller = PermissionCaller(activity)
    }
}
