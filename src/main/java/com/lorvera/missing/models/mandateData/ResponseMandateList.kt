/*
 * Adds an integer total_count to the usual Data payload and message string.
 */
package com.lorvera.missing.models.mandateData

data class ResponseMandateList(val data: Data, val message: String, val total_count: Int)
