/*
 * Wraps the member list payload with a message and a separate total_count integer.
 */
package com.lorvera.missing.models.userList

data class ResponseUserListData(
    val data: Data,
    val message: String,
    val total_count: Int
)
