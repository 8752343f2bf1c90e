// Stand-in for com.stripe.android.PaymentConfiguration (stripe-android's dependency closure does not
// resolve): keeps the publishable key process-wide, as the SDK does.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}
