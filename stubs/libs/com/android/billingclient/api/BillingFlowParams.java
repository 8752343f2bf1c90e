// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing needs the Play Store app): what a purchase flow buys: product details (with an offer token for subscriptions) or SKU details.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
  final List<ProductDetailsParams> productDetailsParamsList;
  final SkuDetails skuDetails;

  private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList, SkuDetails skuDetails) {
    this.productDetailsParamsList = productDetailsParamsList;
    this.skuDetails = skuDetails;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
    private SkuDetails skuDetails;

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      this.productDetailsParamsList = new ArrayList<>(list);
      return this;
    }

    public Builder setSkuDetails(SkuDetails skuDetails) {
      this.skuDetails = skuDetails;
      return this;
    }

    public BillingFlowParams build() {
      if (productDetailsParamsList.isEmpty() && skuDetails == null) {
        throw new IllegalArgumentException("Details of the products must be provided.");
      }
      return new BillingFlowParams(productDetailsParamsList, skuDetails);
    }
  }

  public static final class ProductDetailsParams {
    final ProductDetails productDetails;
    final String offerToken;

    private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
      this.productDetails = productDetails;
      this.offerToken = offerToken;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;
      private String offerToken;

      public Builder setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      public Builder setOfferToken(String offerToken) {
        this.offerToken = offerToken;
        return this;
      }

      public ProductDetailsParams build() {
        if (productDetails == null) throw new IllegalArgumentException("ProductDetails is required");
        return new ProductDetailsParams(productDetails, offerToken);
      }
    }
  }
}
