/*
 * Both fields are var, so equality and hash change if either is reassigned.
 */
package com.lorvera.missing.models.settingData

data class Animal(
        var id: Int,
        var title: String
)
