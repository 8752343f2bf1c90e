/*
 * Holds a request status and a total unread count, both stored as mutable strings.
 */
package com.lorvera.missing.models

data class ChatCount(
    var request_status: String = "",
    var total_unread_count: String = ""
)
