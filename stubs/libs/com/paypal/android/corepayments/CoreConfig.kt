// Stand-in for com.paypal.android.corepayments.CoreConfig (the PayPal Android SDK is not served): the
// client id and environment of the stand-in checkout.
package com.paypal.android.corepayments

class CoreConfig @JvmOverloads constructor(
    val clientId: String,
    val environment: Environment = Environment.SANDBOX,
)
