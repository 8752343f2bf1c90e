/*
 * Pairs one UserInfo record with a list of member UserInfo records.
 */
package com.lorvera.missing.models.userData

data class Data(
    val user_info: UserInfo,
    val member_list: List<UserInfo>
)
