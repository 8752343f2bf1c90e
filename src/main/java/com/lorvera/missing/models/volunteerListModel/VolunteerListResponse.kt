/*
 * Top-level result that carries a message, the Data payload and two URL strings alongside it.
 */
package com.lorvera.missing.models.volunteerListModel

data class VolunteerListResponse(
    val message: String,
    val data: Data,
    val file_url: String,
    val thumb_file_url: String
)
