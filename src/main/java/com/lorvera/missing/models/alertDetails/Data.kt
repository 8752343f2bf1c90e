/*
 * Describes one alert's settings: its time window, permission flags, contact count and member
 * list.
 */
package com.lorvera.missing.models.alertDetails

/**
 * Times are kept as raw strings, and nothing here parses or checks them.
 */
data class Data(
    val configure_for: String,
    val created: String,
    val end_date_time: String,
    val id: Int,
    val is_audio_video_permission: Boolean,
    val is_camera: Boolean,
    val is_critical_notification: Boolean,
    val is_location: Boolean,
    val is_microphone: Boolean,
    val members: List<Member>,
    val number_of_contact: Int,
    val total_active_members: Int
)
