// Stand-in for com.android.billingclient.api.Purchase (Play Billing needs the Play Store app): a purchase read from its JSON, as Play sends it (purchaseState 0 = purchased, 4 = pending).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purchase time, quantity, auto-renewal and account identifiers have no getters in this stub,
 * unlike Play Billing's Purchase, which has them.
 */
public final class Purchase {
  public static final class PurchaseState {
    public static final int UNSPECIFIED_STATE = 0;
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private PurchaseState() {}
  }

  private final String originalJson;
  private final String signature;
  private final JSONObject json;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.originalJson = jsonPurchaseInfo;
    this.signature = signature;
    this.json = new JSONObject(jsonPurchaseInfo);
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public String getSignature() {
    return signature;
  }

  public String getOrderId() {
    String orderId = json.optString("orderId");
    return orderId.isEmpty() ? null : orderId;
  }

  public String getPackageName() {
    return json.optString("packageName");
  }

  public List<String> getProducts() {
    List<String> products = new ArrayList<>();
    JSONArray ids = json.optJSONArray("productIds");
    if (ids != null) {
      for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
    } else if (json.has("productId")) {
      products.add(json.optString("productId"));
    }
    return products;
  }

  public String getPurchaseToken() {
    return json.optString("token", json.optString("purchaseToken"));
  }

  public int getPurchaseState() {
    switch (json.optInt("purchaseState", 1)) {
      case 0: return PurchaseState.PURCHASED;
      case 4: return PurchaseState.PENDING;
      default: return PurchaseState.UNSPECIFIED_STATE;
    }
  }

  public boolean isAcknowledged() {
    return json.optBoolean("acknowledged", true);
  }

  @Override public String toString() {
    return "Purchase. Json: " + originalJson;
  }
}
