/*
 * Carries one Data value, a message and an integer total_count.
 */
package com.lorvera.missing.models.itemData

data class ResponseItemList(val data : Data, val message: String, val total_count: Int)
