/*
 * Wraps a message string and the userData Data payload.
 */
package com.lorvera.missing.models.userData

data class ResponseMemberList(
    val message: String,
    val data: Data
)
