// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing needs the Play Store app): a product of the stand-in store with its price: a one-time offer for in-app products, one subscription offer (with its offer token) for subscriptions.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
  private final String productId;
  private final String productType;
  private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
  private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

  ProductDetails(String productId, String productType, long priceMicros, String currencyCode, String formattedPrice) {
    this.productId = productId;
    this.productType = productType;
    if (BillingClient.ProductType.SUBS.equals(productType)) {
      oneTimePurchaseOfferDetails = null;
      // The offer token here is "offer:" plus the product id, and the offer has no pricing phases,
      // so the price arguments go unused for subscriptions. In Play Billing the token comes from
      // Google Play and each offer lists its pricing phases.
      subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails("offer:" + productId));
    } else {
      oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(formattedPrice, priceMicros, currencyCode);
      subscriptionOfferDetails = null;
    }
  }

  public String getProductId() {
    return productId;
  }

  public String getProductType() {
    return productType;
  }

  /** Null for subscriptions. */
  public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
    return oneTimePurchaseOfferDetails;
  }

  /** Null for in-app products. */
  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return subscriptionOfferDetails;
  }

  @Override public String toString() {
    return "ProductDetails{productId='" + productId + "', productType='" + productType + "', oneTimePurchaseOfferDetails="
        + oneTimePurchaseOfferDetails + ", subscriptionOfferDetails=" + subscriptionOfferDetails + "}";
  }

  public static final class OneTimePurchaseOfferDetails {
    private final String formattedPrice;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getFormattedPrice() {
      return formattedPrice;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }

    @Override public String toString() {
      return "{formattedPrice='" + formattedPrice + "', priceAmountMicros=" + priceAmountMicros
          + ", priceCurrencyCode='" + priceCurrencyCode + "'}";
    }
  }

  public static final class SubscriptionOfferDetails {
    private final String offerToken;

    SubscriptionOfferDetails(String offerToken) {
      this.offerToken = offerToken;
    }

    public String getOfferToken() {
      return offerToken;
    }

    @Override public String toString() {
      return "{offerToken='" + offerToken + "'}";
    }
  }
}
