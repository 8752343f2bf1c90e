// Stand-in for com.android.billingclient.api.BillingClient (Play Billing needs the Play Store app): a
// plain stand-in store that answers "not paid". It connects, gives product and SKU details (with prices
// from a small table in BillingClientImpl) for the ids asked, and reports the purchases owned; a
// purchase flow ends with USER_CANCELED and no purchase.
// Test switch (only test code sets it): BillingClient.testPaid = true makes a purchase flow end with a
// PURCHASED Purchase of the product instead.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {
  /** Set only by test code: purchase flows then end PURCHASED instead of USER_CANCELED. */
  public static volatile boolean testPaid = false;

  public static final class BillingResponseCode {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    private BillingResponseCode() {}
  }

  public static final class ProductType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";

    private ProductType() {}
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";

    private SkuType() {}
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public abstract void startConnection(BillingClientStateListener listener);

  public abstract void endConnection();

  public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

  public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

  public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

  public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

  public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

  public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

  /** Consumes on the calling thread; used by the consumePurchase extension. */
  abstract ConsumeResult consume(ConsumeParams params);

  public static final class Builder {
    private final Context context;
    private PurchasesUpdatedListener listener;
    private boolean pendingPurchasesEnabled;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      pendingPurchasesEnabled = true;
      return this;
    }

    public BillingClient build() {
      if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
      if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      if (!pendingPurchasesEnabled) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
      return new BillingClientImpl(context, listener);
    }
  }
}
