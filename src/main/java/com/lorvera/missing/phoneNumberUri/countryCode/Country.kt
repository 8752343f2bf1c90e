package com.lorvera.missing.phoneNumberUri.countryCode

import java.io.Serializable

/**
 * A country of the picker: display name, lower-case ISO code ("fr"), dialling code without "+"
 * ("33") and its flag emoji. Serializable, since the picker returns it in an intent extra.
 */
data class Country(
    val name: String,
    val iso: String,
    val phoneCode: String,
    val flag: String
) : Serializable {

    /** Matches an empty query, or one (lower-case) contained in the name, or the ISO or dialling code it starts. */
    fun isEligibleForQuery(query: String): Boolean {
        if (query.isEmpty()) return true
        return name.lowercase().contains(query) || iso.startsWith(query) || phoneCode.startsWith(query)
    }
}
