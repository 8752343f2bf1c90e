/*
 * Mutable pairing of an integer id with a count, both defaulting to zero.
 */
package com.lorvera.missing.models

data class VolunteerChatCountModel (
    var id: Int = 0,
    var count: Int = 0
        )
