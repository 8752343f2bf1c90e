/*
 * Bundles one saved clue, one clue detail and a list of clue entries; all three response classes
 * in this package wrap it.
 */
package com.lorvera.missing.models.clueData

data class Data(
        val clue_save: Clue,
        val clue_detail:Clue,
        val clue: List<ClueList>
)
