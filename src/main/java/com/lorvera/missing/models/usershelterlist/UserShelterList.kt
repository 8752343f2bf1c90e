/*
 * Holds shelters directly as a list, with no Data-style wrapper, plus a message.
 */
package com.lorvera.missing.models.usershelterlist

data class UserShelterList(
    val data: List<UserShelter>,
    val message: String
)
