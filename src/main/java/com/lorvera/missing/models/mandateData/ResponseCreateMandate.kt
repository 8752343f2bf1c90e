/*
 * Pairs a Data payload with a message string; neither field is nullable.
 */
package com.lorvera.missing.models.mandateData

data class ResponseCreateMandate(val data: Data,
val message: String)
