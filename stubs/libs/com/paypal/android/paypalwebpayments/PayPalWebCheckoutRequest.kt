// Stand-in for com.paypal.android.paypalwebpayments.PayPalWebCheckoutRequest (the PayPal Android SDK is
// not served): the order to approve in the web checkout.
package com.paypal.android.paypalwebpayments

class PayPalWebCheckoutRequest(val orderId: String)
