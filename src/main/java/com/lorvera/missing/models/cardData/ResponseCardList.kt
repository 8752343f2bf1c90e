package com.lorvera.missing.models.cardData

/**
 * Carries a list of Data records; an empty list is allowed but null is not.
 */
data class ResponseCardList(
    val message: String,
    val title: String,
    val data: List<Data>
)
