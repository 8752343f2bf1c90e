/*
 * Wraps the AnoutUs entries in a single list; the data class compares two instances by that whole
 * list.
 */
package com.lorvera.missing.models.aboutUs

data class Data(
    val anout_us_list: List<AnoutUs>
)
