/*
 * Pairs a user id with a username; equality and copies compare both fields.
 */
package com.lorvera.missing.utility

data class CreateChatId (
    val userId:String,
    val username:String
)
