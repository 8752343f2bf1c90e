/*
 * Groups a message and total_count with the nested Data holding history_list.
 */
package com.lorvera.missing.models.alertHistory

data class AlertHistory(
    val data: Data,
    val message: String,
    val total_count: Int
)
