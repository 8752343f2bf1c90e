/*
 * Pairs a Data wrapper of users with a message and total_count; nothing ties total_count to the
 * list's size.
 */
package com.lorvera.missing.models.userlistModel

data class UserLIst(
    val data: Data,
    val message: String,
    val total_count: Int
)
