/*
 * Wraps the list of Archive entries carried inside an ArchiveAlertModel.
 */
package com.lorvera.missing.models.getArchiveAlert

data class Data(
    val archive_list: List<Archive>
)
