// Stand-in for com.stripe.android.paymentsheet.PaymentSheet (stripe-android's dependency closure does
// not resolve): presenting answers PaymentSheetResult.Canceled on the main thread (no money moves);
// Failed for an empty client secret.
// Test switch (only test code sets it): PaymentSheet.testPaid = true makes presenting answer Completed.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class PaymentSheet(fragment: Fragment, private val callback: PaymentSheetResultCallback) {
    private val main = Handler(Looper.getMainLooper())

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration?) {
        val result = when {
            paymentIntentClientSecret.isBlank() ->
                PaymentSheetResult.Failed(IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string."))
            testPaid -> PaymentSheetResult.Completed
            else -> PaymentSheetResult.Canceled
        }
        main.post { callback.onPaymentSheetResult(result) }
    }

    class Configuration(val merchantDisplayName: String, val customer: CustomerConfiguration? = null)

    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    companion object {
        /** Set only by test code: presenting then answers Completed instead of Canceled. */
        @JvmField
        @Volatile
        var testPaid: Boolean = false
    }
}
