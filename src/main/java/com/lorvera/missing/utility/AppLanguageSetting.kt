/*
 * Maps the device's default locale language to the app's code: "fr" only when that language is
 * French, and "en" for every other language.
 */
package com.lorvera.missing.utility

import java.util.Locale

class AppLanguageSetting{

    companion object {

        fun getDefaultLanguageCode(): String {
            val languageCode = Locale.getDefault().language
            val defaultLanguageCode = if (languageCode == "fr") {
                "fr"
            } else {
                "en"
            }
            return defaultLanguageCode
        }
    }
}
