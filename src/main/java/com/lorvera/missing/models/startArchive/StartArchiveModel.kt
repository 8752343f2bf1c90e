/*
 * Pairs an archive identifier string with a message string as one immutable value.
 */
package com.lorvera.missing.models.startArchive

data class StartArchiveModel(
    val archiveId: String,
    val message: String
)
