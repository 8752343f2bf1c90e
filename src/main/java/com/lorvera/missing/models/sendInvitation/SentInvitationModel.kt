/*
 * Holds an invitation's message with two file URLs as immutable strings.
 */
package com.lorvera.missing.models.sendInvitation

data class SentInvitationModel (
    val message: String,
    val file_url: String,
    val thumb_file_url: String
)
