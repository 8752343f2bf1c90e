/*
 * Holds the notification list that ResponseNotificationList carries as its data field.
 */
package com.lorvera.missing.models.notificationData

data class Data(
    val notification_list: List<Notification>
)
