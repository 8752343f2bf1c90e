/*
 * Wraps a BillingClient supplied at construction and exposes it as a public property.
 */
package com.lorvera.missing.utility

import com.android.billingclient.api.BillingClient

class MyBillingClient(val billingClient: BillingClient) {
    fun cancelSubscription(subscriptionId: String) {

    }
}
