// Stand-in for com.paypal.android.paypalwebpayments.PayPalWebCheckoutClient (the PayPal Android SDK is
// not served): no browser opens. start() answers Success and then, on the main thread, returns to the
// activity as the checkout's redirect would: it delivers the return URL to the activity's onNewIntent
// with opType=cancel (the buyer canceled; the activity's own cancel path runs). An empty order id
// answers Failure.
// Test switch (only test code sets it): PayPalWebCheckoutClient.testPaid = true makes the return carry
// opType=payment (approved), so the activity goes on to capture the order.
package com.paypal.android.paypalwebpayments

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.paypal.android.corepayments.CoreConfig

class PayPalWebCheckoutClient(
    context: Context,
    private val coreConfig: CoreConfig,
    private val returnUrl: String,
) {
    fun start(activity: Activity, request: PayPalWebCheckoutRequest): PayPalPresentAuthChallengeResult {
        if (request.orderId.isBlank()) {
            return PayPalPresentAuthChallengeResult.Failure(IllegalArgumentException("orderId must not be empty"))
        }
        val returnUri = Uri.parse(returnUrl).buildUpon()
            .appendQueryParameter("opType", if (testPaid) "payment" else "cancel")
            .appendQueryParameter("token", request.orderId)
            .build()
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing && !activity.isDestroyed) {
                Instrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, returnUri))
            }
        }
        return PayPalPresentAuthChallengeResult.Success(authState = request.orderId)
    }

    companion object {
        /** Set only by test code: the checkout then returns approved instead of canceled. */
        @JvmField
        @Volatile
        var testPaid: Boolean = false
    }
}
