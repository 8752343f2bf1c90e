package com.lorvera.missing.models.mandateData

/**
 * Groups ClueList entries under a title, a color code and a status title.
 */
data class Clue(val list: List<ClueList>, val title: String, val color_code: String, val status_title: String) {

}
