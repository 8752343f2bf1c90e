/*
 * Holds just a list of Member entries, with no separate user record.
 */
package com.lorvera.missing.models.userList

data class Data(
    val member_list: List<Member>
)
