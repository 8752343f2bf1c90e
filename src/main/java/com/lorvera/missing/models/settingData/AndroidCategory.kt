/*
 * Id and title are fixed, but checked is a var that counts toward equals and hashCode.
 */
package com.lorvera.missing.models.settingData

data class AndroidCategory(
        val id: Int,
        val title: String,
        var checked: Boolean
)
