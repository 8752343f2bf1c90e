/*
 * Holds one item as an immutable value; being a data class, it gets field-by-field equality, copy
 * and destructuring, with attached files held as a list of Files.
 */
package com.lorvera.missing.models.itemData

import com.lorvera.missing.models.Files

/**
 * Every property is non-null, so construction needs every value, while distance stays a String.
 */
data class Item(val id: Int, val city: String, val title: String, val status: Boolean, val is_seen : Boolean,
                val created: String, val user_id: Int, val address: String, val random_id: String,
                val description: String, val seen_date_time : String, val category_id: Int, val animal_type_id: Int,
                val user_view_count : Int, val user_chat_count : Int, val address_latitude: Double,
                val address_longitude: Double, val distance: String, val file_name : String,
                val item_files : List<Files>, val user_first_name : String, val user_last_name : String, val is_item_paid : Boolean)
