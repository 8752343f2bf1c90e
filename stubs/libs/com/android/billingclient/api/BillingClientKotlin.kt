// Stand-in for com.android.billingclient.api's Kotlin extensions (billing-ktx; Play Billing needs the
// Play Store app): consumePurchase, which consumes a purchase of the stand-in store.
package com.android.billingclient.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    withContext(Dispatchers.IO) { consume(params) }
