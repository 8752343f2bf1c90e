/*
 * Carries a message and the shared clue Data payload used by the other clue responses.
 */
package com.lorvera.missing.models.clueData

data class ResponseMyClues (

        val message: String,
        val data: Data
)
