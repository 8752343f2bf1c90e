/*
 * Holds one alert record with its code, sender and receiver ids, name and pictures, permission
 * flags, start and destination coordinates, and a list of members.
 */
package com.lorvera.missing.models.RequestAlertData

import com.lorvera.missing.models.AlertData.Member

data class Data(
    val alert_code: String,
    val created: String,
    val first_name: String,
    val full_name: String,
    val id: Int,
    val is_audio_video_permission: Boolean,
    val is_camera: Boolean,
    val is_critical_notification: Boolean,
    val is_location: Boolean,
    val is_microphone: Boolean,
    val last_name: String,
    val number_of_contact: Int,
    val profile_pic: String,
    val profile_thumb_pic: String,
    val gender: String,
    val user_id: Int,
    val receiver_id: Int,
    val sender_id: Int,
    val from_lat: Double,
    val from_lng: Double,
    val destination_lat: Double,
    val destination_lng: Double,
    val members: List<Member>
)
