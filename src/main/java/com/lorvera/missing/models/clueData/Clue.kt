/*
 * Holds one clue record as an immutable value. Every property has a default, so a Clue can be
 * built with no arguments. Numeric ids and counts then default to -1, coordinates to 0.0 and the
 * audience flags to false.
 */
package com.lorvera.missing.models.clueData

import com.lorvera.missing.models.Files

/**
 * As a data class, equality, hashCode and copy use all listed properties. The four audience flags
 * are independent booleans.
 */
data class Clue(
    val city: String ="",
    val clue_date: String ="",
    val clue_date_time: String ="",
    val clue_place: String="",
    val clue_place_latitude: Double =0.0,
    val clue_place_longitude: Double =0.0,
    val clue_status: String="",
    val clue_type_title: String="",
    val clue_type_id: Int =-1,
    val created: String="",
    val description: String="",
    val file: List<Files> = arrayListOf(),
    val allowed_users :  List<AllowedUsers> = arrayListOf(),
    val id: Int = -1,
    val mandate_id: Int = -1,
    val mandate_random_id: String="",
    val random_id: String ="",
    val reliablity_level: String="",
    val status_id: Int=-1,
    val tot_specific_users: Int =-1,
    val user_first_name: String="",
    val user_full_name: String="",
    val user_id: Int =-1,
    val user_last_name: String="",
    val user_profile_pic: String ="",
    val is_all_ambassadors: Boolean = false,
    val is_all_volunteers: Boolean = false,
    val is_all_users: Boolean = false,
    val is_specific_users: Boolean = false,
)
