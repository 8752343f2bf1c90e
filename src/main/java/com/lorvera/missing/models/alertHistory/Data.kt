/*
 * Single-field wrapper whose history_list carries the History entries.
 */
package com.lorvera.missing.models.alertHistory

data class Data(
    val history_list: List<History>
)
