/*
 * Top-level archive response that pairs a message with a Data holding archives.
 */
package com.lorvera.missing.models.getArchiveAlert

data class ArchiveAlertModel(
    val `data`: Data,
    val message: String
)
