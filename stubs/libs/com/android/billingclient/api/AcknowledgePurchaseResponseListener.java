// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing needs the Play Store app): told when a purchase is acknowledged.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
