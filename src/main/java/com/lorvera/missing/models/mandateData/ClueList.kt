package com.lorvera.missing.models.mandateData

/**
 * Holds clueData.Clue items, not this package's Clue, with a full name and profile picture.
 */
data class ClueList(val clue_list: List<com.lorvera.missing.models.clueData.Clue>, val full_name: String, val profile_pic: String)
