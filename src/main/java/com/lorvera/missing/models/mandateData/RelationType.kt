/*
 * Holds a relation type as a pair of strings: random_id and title.
 */
package com.lorvera.missing.models.mandateData

data class RelationType(val random_id: String,
val title: String)
