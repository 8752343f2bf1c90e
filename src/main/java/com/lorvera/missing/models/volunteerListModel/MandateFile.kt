/*
 * Describes one file by numeric id, type and name; as a data class, equality compares all three.
 */
package com.lorvera.missing.models.volunteerListModel

data class MandateFile(
    val id: Int,
    val file_type: String,
    val file_name: String
)
