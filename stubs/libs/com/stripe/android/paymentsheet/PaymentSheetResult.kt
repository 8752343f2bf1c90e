// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResult (stripe-android's dependency closure
// does not resolve): how a presented payment sheet ended.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}
