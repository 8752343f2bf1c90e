package com.lorvera.missing.activities

import com.android.billingclient.api.Purchase

/**
 * Passes an updated purchase on to the activity's `handlePurchase`.
 */
internal suspend fun ItemFoundDetailActivity.handlePurchaseUpdate(purchase: Purchase) {
    // This only delegates; any suspension or failure comes from handlePurchase.
    handlePurchase(purchase)
}
