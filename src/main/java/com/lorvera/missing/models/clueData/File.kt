/*
 * Describes one file record, linked to a clue and a user through integer ids.
 */
package com.lorvera.missing.models.clueData

data class File(
    val clue_id: Int,
    val file_name: String,
    val file_type: String,
    val id: Int,
    val user_id: Int
)
