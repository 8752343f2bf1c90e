/*
 * Pairs a volunteer datetime string with its mandate entries; VolunteerListResponse holds this as
 * its data field.
 */
package com.lorvera.missing.models.volunteerListModel

data class Data(
    val volunteer_datetime: String,
    val volunteer_mandate_list: List<VolunteerMandateList>
)
