/*
 * Pairs a file name string with an integer id; AnimalData holds a list of these.
 */
package com.lorvera.missing.models.shelterList

data class FileName(
    val file_name: String,
    val id: Int
)
