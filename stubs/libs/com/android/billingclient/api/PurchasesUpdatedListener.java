// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing needs the Play Store app): receives the outcome of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
  void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
