// Stand-in for com.stripe.android.model.CardParams (stripe-android's dependency closure does not
// resolve): a card as entered, with the checks a token needs (Luhn number, expiry not past, CVC).
package com.stripe.android.model

import java.util.Calendar

class CardParams(
    internal val number: String,
    val expMonth: Int,
    val expYear: Int,
    internal val cvc: String? = null,
) {
    /** Null when the card can be tokenized, else the reason it cannot. */
    internal fun validationError(): String? = when {
        !isValidNumber(number) -> "Your card number is invalid."
        !isValidExpiry(expMonth, expYear) -> "Your card's expiration date is invalid."
        cvc != null && !(cvc.length in 3..4 && cvc.all { it.isDigit() }) -> "Your card's security code is invalid."
        else -> null
    }

    internal companion object {
        fun isValidNumber(number: String): Boolean {
            if (number.length !in 13..19 || !number.all { it.isDigit() }) return false
            var sum = 0
            number.reversed().forEachIndexed { i, c ->
                var d = c - '0'
                if (i % 2 == 1) {
                    d *= 2
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }

        fun isValidExpiry(month: Int, year: Int): Boolean {
            if (month !in 1..12) return false
            val now = Calendar.getInstance()
            val thisYear = now.get(Calendar.YEAR)
            val thisMonth = now.get(Calendar.MONTH) + 1
            return year > thisYear || (year == thisYear && month >= thisMonth)
        }
    }
}
