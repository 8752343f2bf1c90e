/*
 * Top-level FAQ response that pairs a message with the Data holding groups.
 */
package com.lorvera.missing.models.faqData

data class ResponseFaqList(
    val `data`: Data,
    val message: String
)
