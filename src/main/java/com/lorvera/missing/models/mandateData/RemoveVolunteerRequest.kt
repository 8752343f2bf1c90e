package com.lorvera.missing.models.mandateData

/**
 * Body of users/removeVolunteer: the volunteer's user id and the mandate id.
 */
data class RemoveVolunteerRequest(
    val invite_user_id: Int,
    val mandate_id: Int
)
