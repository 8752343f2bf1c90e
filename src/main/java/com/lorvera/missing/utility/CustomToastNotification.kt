package com.lorvera.missing.utility

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.lorvera.missing.databinding.CustomToastNotificationBinding

/**
 * Shows [msg] at once in a toast drawn with the custom_toast_notification layout.
 */
class CustomToastNotification(context: Context, msg: String?) {

    init {
        val binding = CustomToastNotificationBinding.inflate(LayoutInflater.from(context))
        binding.tvMessage.text = msg ?: ""
        val toast = Toast(context.applicationContext)
        toast.duration = Toast.LENGTH_LONG
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.show()
    }
}
