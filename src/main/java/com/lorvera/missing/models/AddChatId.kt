/*
 * Mutable chat participant record; every field has a default, allowing no-argument construction.
 */
package com.lorvera.missing.models

data class AddChatId(
    var chatId: String = "",
    var userImage: String = "",
    var first_name: String = "",
    var last_name: String = "",
    var is_ambassadors: Boolean = false
)
