/*
 * Wraps the user list that UserLIst carries in its data field.
 */
package com.lorvera.missing.models.userlistModel

data class Data(
    val user_list: List<User>
)
