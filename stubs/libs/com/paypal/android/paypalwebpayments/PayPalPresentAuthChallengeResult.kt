// Stand-in for com.paypal.android.paypalwebpayments.PayPalPresentAuthChallengeResult (the PayPal
// Android SDK is not served): whether the web checkout could be opened.
package com.paypal.android.paypalwebpayments

sealed class PayPalPresentAuthChallengeResult {
    class Success(val authState: String) : PayPalPresentAuthChallengeResult()

    class Failure(val error: Exception) : PayPalPresentAuthChallengeResult()

    object NoResult : PayPalPresentAuthChallengeResult()
}
