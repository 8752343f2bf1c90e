/*
 * Names one FAQ group by title and holds its FaqX entries.
 */
package com.lorvera.missing.models.faqData

data class Faq(
    val faq_list: List<FaqX>,
    val title: String
)
