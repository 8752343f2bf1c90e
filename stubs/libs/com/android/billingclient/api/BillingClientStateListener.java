// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing needs the Play Store app): told when the stand-in billing service is connected.
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);

  void onBillingServiceDisconnected();
}
