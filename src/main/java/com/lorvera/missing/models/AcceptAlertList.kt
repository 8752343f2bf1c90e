/*
 * Holds an immutable id and alert_status string; equality compares both values.
 */
package com.lorvera.missing.models

data class AcceptAlertList(
    val id : Int,
    val alert_status : String,
)
