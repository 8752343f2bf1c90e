package com.lorvera.missing.models.mandateData

/**
 * Pairs an integer id with a complain_file string and its file_type string.
 */
data class MandateComplainFile(val id:Int, val complain_file: String, val file_type: String) {
}
