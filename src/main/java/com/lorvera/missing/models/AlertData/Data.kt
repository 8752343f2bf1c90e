/*
 * Holds one alert record as read-only values: dates, permission flags, counts, status and code
 * strings, and lists of members, pay requests and contacts.
 */
package com.lorvera.missing.models.AlertData

/**
 * Being a data class, equals, hashCode and copy use every constructor property, including the
 * lists.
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
    val total_active_members: Int,
    val complete_status: String,
    val alert_code: String,
    val pay_request_members: List<PayRequestMember>,
    val active_members: List<Member>,
    val contact_request_list: List<ContactRequestList>,
    val paid_active_contact: List<PaidActiveContact>,
)
