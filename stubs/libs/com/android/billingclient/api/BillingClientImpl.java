// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing needs the Play Store
// app): the stand-in store behind BillingClient. Callbacks arrive on the main thread. Purchases made
// while BillingClient.testPaid is set are kept (per process) until consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BillingClientImpl extends BillingClient {
  private static final String CURRENCY = "EUR";
  private static final long DEFAULT_PRICE_MICROS = 4_990_000L;
  /** Prices (micros) of the ids the app asks for; any other id costs DEFAULT_PRICE_MICROS. */
  private static final Map<String, Long> PRICE_MICROS = new LinkedHashMap<>();
  /** Purchases owned, by purchase token, with their product type. */
  private static final Map<String, Purchase> owned = new LinkedHashMap<>();
  private static final Map<String, String> ownedTypes = new LinkedHashMap<>();

  static {
    // The app's price table (Constants.setValues): boosts com.missing.<24h|72h|1w>[.<type>.<local|regional|national>]
    String[] durations = {"24h", "72h", "1w"};
    String[] reaches = {"local", "regional", "national"};
    long[][] prices = {{4_990_000L, 9_990_000L, 14_990_000L}, {9_990_000L, 19_990_000L, 29_990_000L},
        {19_990_000L, 39_990_000L, 59_990_000L}};
    for (int d = 0; d < durations.length; d++) {
      PRICE_MICROS.put("com.missing." + durations[d], prices[0][d]);
      for (String type : new String[] {"people", "animal", "vehicule", "object"}) {
        for (int r = 0; r < reaches.length; r++) {
          PRICE_MICROS.put("com.missing." + durations[d] + "." + type + "." + reaches[r], prices[r][d]);
        }
      }
    }
    PRICE_MICROS.put("com.missing.1y.perdudevue", 9_990_000L);
    PRICE_MICROS.put("com.missing.founditems", 2_990_000L);
    PRICE_MICROS.put("com.missing.guide.team", 4_990_000L);
    PRICE_MICROS.put("com.missing.guide.neighbours", 2_990_000L);
    // SOS subscriptions, per month: <contacts - 1>.99 EUR, <contacts>.99 EUR with video.
    for (int contacts = 1; contacts <= 5; contacts++) {
      PRICE_MICROS.put("com.missing.sos_" + contacts + "contacts", (contacts - 1) * 1_000_000L + 990_000L);
      PRICE_MICROS.put("com.missing.sos_" + contacts + "contacts_vdo", contacts * 1_000_000L + 990_000L);
    }
  }

  private final Context context;
  private final PurchasesUpdatedListener purchasesUpdatedListener;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final Random random = new Random();
  private volatile boolean connected;

  BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.purchasesUpdatedListener = purchasesUpdatedListener;
  }

  private static BillingResult result(int code, String message) {
    return new BillingResult(code, message);
  }

  private static BillingResult ok() {
    return result(BillingResponseCode.OK, "");
  }

  private static BillingResult disconnected() {
    return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
  }

  private static long priceMicros(String productId) {
    Long price = PRICE_MICROS.get(productId);
    return price != null ? price : DEFAULT_PRICE_MICROS;
  }

  private static String formatPrice(long micros) {
    return String.format(Locale.FRANCE, "%.2f €", micros / 1_000_000.0);
  }

  @Override
  public void startConnection(BillingClientStateListener listener) {
    connected = true;
    main.post(() -> listener.onBillingSetupFinished(ok()));
  }

  @Override
  public void endConnection() {
    connected = false;
  }

  @Override
  public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
    List<ProductDetails> details = new ArrayList<>();
    if (connected) {
      for (QueryProductDetailsParams.Product product : params.products) {
        long micros = priceMicros(product.productId);
        details.add(new ProductDetails(product.productId, product.productType, micros, CURRENCY, formatPrice(micros)));
      }
    }
    BillingResult result = connected ? ok() : disconnected();
    main.post(() -> listener.onProductDetailsResponse(result, details));
  }

  @Override
  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
    List<SkuDetails> details = new ArrayList<>();
    if (connected) {
      for (String sku : params.skus) details.add(new SkuDetails(sku, params.type, formatPrice(priceMicros(sku))));
    }
    BillingResult result = connected ? ok() : disconnected();
    main.post(() -> listener.onSkuDetailsResponse(result, details));
  }

  @Override
  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
    queryPurchasesAsync(params.productType, listener);
  }

  @Override
  public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
    List<Purchase> purchases = new ArrayList<>();
    if (connected) {
      synchronized (owned) {
        for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
          if (skuType.equals(ownedTypes.get(entry.getKey()))) purchases.add(entry.getValue());
        }
      }
    }
    BillingResult result = connected ? ok() : disconnected();
    main.post(() -> listener.onQueryPurchasesResponse(result, purchases));
  }

  @Override
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!connected) return disconnected();
    String productId;
    String type;
    if (params.skuDetails != null) {
      productId = params.skuDetails.getSku();
      type = params.skuDetails.getType();
    } else {
      ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
      productId = details.getProductId();
      type = details.getProductType();
    }
    synchronized (owned) {
      for (Purchase purchase : owned.values()) {
        if (purchase.getProducts().contains(productId)) {
          BillingResult result = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
          main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
          return result;
        }
      }
    }
    if (!testPaid) {
      main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
          result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null));
      return ok();
    }
    Purchase purchase = newPurchase(productId, type);
    List<Purchase> purchases = new ArrayList<>();
    purchases.add(purchase);
    main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(ok(), purchases));
    return ok();
  }

  private Purchase newPurchase(String productId, String type) {
    try {
      String orderId = String.format(Locale.ROOT, "GPA.%04d-%04d-%04d-%05d",
          random.nextInt(10000), random.nextInt(10000), random.nextInt(10000), random.nextInt(100000));
      String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
      JSONObject json = new JSONObject()
          .put("orderId", orderId)
          .put("packageName", context.getPackageName())
          .put("productIds", new JSONArray().put(productId))
          .put("purchaseTime", System.currentTimeMillis())
          .put("purchaseState", 0)
          .put("purchaseToken", token)
          .put("quantity", 1)
          .put("autoRenewing", BillingClient.ProductType.SUBS.equals(type))
          .put("acknowledged", false);
      Purchase purchase = new Purchase(json.toString(), "");
      synchronized (owned) {
        owned.put(token, purchase);
        ownedTypes.put(token, type);
      }
      return purchase;
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
    BillingResult result;
    if (!connected) {
      result = disconnected();
    } else {
      synchronized (owned) {
        Purchase purchase = owned.get(params.purchaseToken);
        if (purchase == null) {
          result = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        } else {
          try {
            JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
            owned.put(params.purchaseToken, new Purchase(json.toString(), purchase.getSignature()));
          } catch (JSONException e) {
            throw new IllegalStateException(e);
          }
          result = ok();
        }
      }
    }
    main.post(() -> listener.onAcknowledgePurchaseResponse(result));
  }

  @Override
  ConsumeResult consume(ConsumeParams params) {
    if (!connected) return new ConsumeResult(disconnected(), null);
    synchronized (owned) {
      if (owned.remove(params.purchaseToken) == null) {
        return new ConsumeResult(result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."), null);
      }
      ownedTypes.remove(params.purchaseToken);
    }
    return new ConsumeResult(ok(), params.purchaseToken);
  }
}
