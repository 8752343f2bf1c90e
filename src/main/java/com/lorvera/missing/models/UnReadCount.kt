/*
 * Carries a message with an integer unread total count, both immutable.
 */
package com.lorvera.missing.models

data class UnReadCount(val message:String,val unread_total_count:Int,)
