/*
 * Pairs the notification Data with a message and a total_count stored apart from the list.
 */
package com.lorvera.missing.models.notificationData

data class ResponseNotificationList(
    val data: Data,
    val message: String,
    val total_count: Int
)
