/*
 * Holds one FAQ entry with its integer id, question and answer.
 */
package com.lorvera.missing.models.faqData

data class FaqX(
    val answer: String,
    val id: Int,
    val question: String
)
