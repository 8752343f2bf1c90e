/*
 * Pairs a response message with a Data payload that carries a session_id and a token.
 */
package com.lorvera.missing.models.CreateSessionModel

data class CreateSessionModel(
    val `data`: Data,
    val message: String
)
