/*
 * Holds session_id and token as plain strings, nested in CreateSessionModel as its data field.
 */
package com.lorvera.missing.models.CreateSessionModel

data class Data(
    val session_id: String,
    val token: String
)
