/*
 * Immutable record of one contact request: ids, sender, title, message, status, creation text.
 */
package com.lorvera.missing.models.AlertData

data class ContactRequestList(
    val created: String,
    val id: Int,
    val invite_status: String,
    val message: String,
    val sender_user_id: Int,
    val title: String,
    val user_alert_id: Int
)
