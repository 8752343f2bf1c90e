// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing needs the Play Store app): a SKU of the stand-in store with its price.
package com.android.billingclient.api;

public final class SkuDetails {
  private final String sku;
  private final String type;
  private final String price;

  SkuDetails(String sku, String type, String price) {
    this.sku = sku;
    this.type = type;
    this.price = price;
  }

  public String getSku() {
    return sku;
  }

  public String getType() {
    return type;
  }

  public String getPrice() {
    return price;
  }

  /** The price before any discount; the stand-in store has no discounts. */
  public String getOriginalPrice() {
    return price;
  }

  @Override public String toString() {
    return "SkuDetails: {sku='" + sku + "', type='" + type + "', price='" + price + "'}";
  }
}
