/*
 * Groups a message, an unread total, a shelter id and two file URL strings, all read-only.
 */
package com.lorvera.missing.models

data class ResponseDefault(val message:String, val unread_total_count:Int , val shelter_id:Int,val file_url:String,val thumb_file_url:String)
