/*
 * Carries the same two fields as ResponseMemberList, but declares data before message.
 */
package com.lorvera.missing.models.userData

data class ResponseUserData(
    val data: Data,
    val message: String
)
