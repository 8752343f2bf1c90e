/*
 * Describes one history entry: alert code and status, start and end times, from and destination
 * coordinates as Double, direction data, video URL, session id, and name and picture fields.
 */
package com.lorvera.missing.models.alertHistory

data class History(
    val alert_code: String,
    val alert_status: String,
    val created: String,
    val destination_lat: Double,
    val destination_lng: Double,
    val direction_data: String,
    val end_date_time: String,
    val from_lat: Double,
    val from_lng: Double,
    val id: Int,
    val mobile: String,
    val start_date_time: String,
    val video_url: String,
    val session_id: String,
    val full_name: String,
    val last_name: String,
    val first_name: String,
    val profile_pic: String,
    val profile_thumb_pic: String
)
