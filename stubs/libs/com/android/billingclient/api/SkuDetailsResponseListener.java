// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Play Billing needs the Play Store app): receives the SKU details asked for.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
  void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
