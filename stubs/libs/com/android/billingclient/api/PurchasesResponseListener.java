// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Play Billing needs the Play Store app): receives the purchases the user owns.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
  void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
