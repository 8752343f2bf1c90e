/*
 * Pairs a message string with a single Data value, immutably.
 */
package com.lorvera.missing.models.itemData

data class ResponseItemDetail(val message: String, val data : Data)
