/*
 * Holds the clue Data payload and a message, declaring data first, so destructuring order differs
 * from the other two responses.
 */
package com.lorvera.missing.models.clueData

data class ResponseNewClue(
        val data: Data,
        val message: String
)
