/*
 * Mutable record of one chat user's contact and profile fields.
 */
package com.lorvera.missing.models

data class UserChat(
    var id: String = "",
    var is_for_access: String = "",
    var user_id: String = "",
    var email: String = "",
    var mobile: String = "",
    var created: String = "",
    var invite_status: String = "",
    var full_name: String = "",
    var last_name: String = "",
    var country_code: String = "",
    var profile_pic: String = "",
    var profile_pic_thumb: String = ""
)
