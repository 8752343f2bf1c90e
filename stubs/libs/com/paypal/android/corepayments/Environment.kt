// Stand-in for com.paypal.android.corepayments.Environment (the PayPal Android SDK is not served).
package com.paypal.android.corepayments

enum class Environment { LIVE, SANDBOX }
