/*
 * Holds one volunteer record; every field has a default, so VolunteerList() needs no arguments.
 */
package com.lorvera.missing.models.mandateData

data class VolunteerList(
    var id : Int = -1,
    val created :String="",
    val user_id : Int = -1,
    val first_name :String = "",
    val last_name :String = "",
    val user_full_name :String = "",
    val invite_status :String = "",
    val is_volunteer : Boolean= false,
    val is_ambassadors : Boolean = false,
    val user_profile_pic : String = ""
)
