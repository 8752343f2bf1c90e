/*
 * Pairs a message string with the shared clue Data payload, the same shape as ResponseMyClues.
 */
package com.lorvera.missing.models.clueData

data class ResponseClueDetail (

        val message: String,
        val data: Data)
