/*
 * Wraps the list of FAQ groups carried inside a ResponseFaqList.
 */
package com.lorvera.missing.models.faqData

data class Data(
    val faq: List<Faq>
)
