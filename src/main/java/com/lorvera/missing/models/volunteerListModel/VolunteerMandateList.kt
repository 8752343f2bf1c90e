/*
 * Holds one volunteer mandate record as an immutable data class: ids and owner details,
 * descriptive fields for people, animals and objects, a place given both as text and as latitude
 * and longitude doubles, dates and durations kept as strings, view and chat counters, and attached
 * MandateFile entries.
 */
package com.lorvera.missing.models.volunteerListModel

/**
 * Every property is a non-null val, so each one must be supplied at construction; equals and
 * hashCode compare all of them, and copy shares the same mandate_files list.
 */
data class VolunteerMandateList(
    val id: Int,
    val dob: String,
    val city: String,
    val color: Int,
    val place: String,
    val height: Int,
    val gender: String,
    val user_age: Int,
    val distance: String,
    val random_id: String,
    val device_id: String,
    val user_type: String,
    val last_name: String,
    val first_name: String,
    val address_ip: String,
    val model_type: Int,
    val assumption: String,
    val animal_type: Int,
    val object_name: String,
    val description: String,
    val animal_name: String,
    val animal_breed: String,
    val mandate_type: String,
    val registration: String,
    val mandate_status: String,
    val identification: String,
    val place_latitude: Double,
    val boost_duration: String,
    val found_date_time: String,
    val place_longitude: Double,
    val user_view_count: Int,
    val user_chat_count: Int,
    val distinctive_signs: String,
    val postal_code: String,
    val missing_date_time: String,
    val mandate_files: List<MandateFile>,
    val entry_type: String,
    val lost_sight_since: String,
    val relation_type_id: Int,
    val perdu_description: String
)
