/*
 * Describes one archive entry by id, session id and archive URL.
 */
package com.lorvera.missing.models.getArchiveAlert

data class Archive(
    val archive_url: String,
    val id: String,
    val sessionId: String
)
