// Stand-in for com.stripe.android.Stripe (stripe-android's dependency closure does not resolve): card
// tokens made offline. createCardToken checks the card (Luhn number, expiry not past, CVC) and answers,
// on the main thread, a new token id ("tok_" and 24 random characters) or an error. No money moves.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import java.security.SecureRandom

class Stripe(context: Context, private val publishableKey: String) {
    private val main = Handler(Looper.getMainLooper())

    fun createCardToken(cardParams: CardParams, callback: ApiResultCallback<Token>) {
        val error = cardParams.validationError()
        main.post {
            if (error != null) {
                callback.onError(IllegalArgumentException(error))
            } else {
                callback.onSuccess(Token(newTokenId()))
            }
        }
    }

    private fun newTokenId(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        return "tok_" + (1..24).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }
}
