/*
 * Wraps one non-null list of Guildedoc entries as an immutable data class.
 */
package com.lorvera.missing.models.guide

data class Data(
    val guildedoc_list: List<Guildedoc>
)
