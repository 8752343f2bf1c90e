/*
 * Holds one exploration record: its creator, mandate, route, travel type, description, start and
 * end times and coordinates, finalize flag, and attached clues; clue_ids holds Clue objects, not
 * numbers.
 */
package com.lorvera.missing.models.explorationData

import com.lorvera.missing.models.clueData.Clue

/**
 * Every field has a default, so an instance can be built with no arguments; ints default to -1 and
 * coordinates to 0.0.
 */
data class Exploration(
    var id: Int = -1,
    val created: String = "",
    val user_id: Int = -1,
    val random_id: String = "",
    var mandate_id: Int = -1,
    val mandate_random_id: String = "",
    var direction_route: String = "",
    var travel_type: Int  = -1,
    var description: String  = "",
    val start_time: String  = "",
    val end_time: String  = "",
    val user_first_name: String = "",
    val user_last_name: String = "",
    val end_location_latitude: Double = 0.0,
    val end_location_longitude: Double = 0.0,
    val start_location_latitude: Double = 0.0,
    val start_location_longitude: Double = 0.0,
    val is_finalize: Boolean = false,
    var time_done: Long = 0,
    val clue_ids: List<Clue> = mutableListOf(),
    val user_profile_pic_thumb: String = ""
)
