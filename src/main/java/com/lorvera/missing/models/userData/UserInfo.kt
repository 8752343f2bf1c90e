/*
 * Holds one user's account, profile, location, role flags and notification preferences as an
 * immutable value, with the user's settings nested as a SettingData. Being a data class, it gets
 * equals, hashCode, toString, copy and componentN built from every constructor property, so two
 * instances are equal only when all fields match, settings included.
 */
package com.lorvera.missing.models.userData

import com.lorvera.missing.models.settingData.SettingData

/**
 * Every field is a non-null val, and description is the only one with a default, so a constructor
 * call must supply all the others. id and user_id are separate properties, and equality and copy
 * treat them independently.
 */
data class UserInfo (
    val apple_user_id : String,
    val country : String,
    val country_code : String,
    val country_flag : String,
    val country_prefix : String,
    val created : String,
    val dob : String,
    val dudid : String,
    val email : String,
    val facebook_user_id : String,
    val first_name : String,
    val full_name : String,
    val gender : String,
    val google_user_id : String,
    val id : Int,
    val settings : SettingData,
    val shelter_id : Int,
    val last_name : String,
    val mobile : String,
    val modified : String,
    val national_number : String,
    val notification : Boolean,
    val is_refuge : Boolean,
    val notify_me_of_nearby_mandates : Boolean,
    val notify_me_of_new_message : Boolean,
    val notify_me_of_news_missing : Boolean,
    val profile_pic : String,
    val profile_thumb_pic : String,
    val role : Int,
    val social_type : String,
    val status : Boolean,
    val is_ambassadors : Boolean,
    val is_volunteer : Boolean,
    val is_boost_status : Boolean,
    val user_latitude : Double,
    val user_longitude : Double,
    val description : String = "",
    val user_id : Int,
    val is_member : Boolean,
    val is_tester : Boolean,
    val mandate_id : Int,
    val invite_user_id : Int,
    val lapcare_key : String,
    val complete_status : String,
    val alert_request_status : String,
    val total_contact_request : Int
) {
    // Id; JVM name avoids clashing with the id getter
    @JvmName("getId_2")
    fun getId() = id
}
