package com.lorvera.missing.models.cardData

/**
 * Holds exactly one Data record; data, message and title are all required and non-null.
 */
data class ResponseAddCard(
    val data: Data,
    val message: String,
    val title: String
)
