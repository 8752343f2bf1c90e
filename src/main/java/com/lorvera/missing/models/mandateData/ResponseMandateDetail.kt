/*
 * Has the same shape as ResponseCreateMandate: a Data payload plus a message string.
 */
package com.lorvera.missing.models.mandateData

data class ResponseMandateDetail(val data: Data, val message: String)
