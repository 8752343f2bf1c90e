/*
 * Holds one notification as immutable values, and data-class equality compares all twelve
 * properties, so a shared notification_id alone doesn't make two entries equal.
 */
package com.lorvera.missing.models.notificationData

data class Notification(
    val created: String,
    val device_type: String,
    val message: String,
    val notification_id: Int,
    val notify_type: String,
    val receiver_user_id: Int,
    val related_id: Int,
    val sender_user_id: Int,
    val status: Boolean,
    val title: String,
    val url: String,
    val user_id: Int
)
