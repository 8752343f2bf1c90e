// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResultCallback (stripe-android's dependency
// closure does not resolve): receives the result of a presented payment sheet.
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
