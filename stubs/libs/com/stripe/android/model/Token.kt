// Stand-in for com.stripe.android.model.Token (stripe-android's dependency closure does not resolve):
// a card token made by the stand-in Stripe.createCardToken.
package com.stripe.android.model

class Token internal constructor(val id: String) {
    override fun toString(): String = "Token(id=$id)"
}
