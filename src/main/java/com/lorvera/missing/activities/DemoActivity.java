/*
 * Runs a subscription purchase screen on the Play Billing Library. onCreate builds a BillingClient
 * and connects it; on a successful setup it queries details for the single product named in
 * packages. Query results replace the contents of productDetails. The payment button reads that
 * list two seconds after re-running the query and launches the billing flow for the first
 * product's first offer. Purchase results come back through the builder's listener, which passes
 * each one to handlePurchase.
 */
package com.lorvera.missing.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvera.missing.R;
import com.lorvera.missing.databinding.ActivityDemoBinding;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class DemoActivity extends AppCompatActivity {
    /**
     * Built in onCreate. queryForProducts, handlePurchase and the button task all dereference it,
     * so none of them may run before it exists.
     */
    private BillingClient billingClient;
    /**
     * Changed only by a successful, non-empty query; a failed or empty result keeps the earlier
     * contents, so a tap can still launch a flow with older details.
     */
    private List<ProductDetails> productDetails = new ArrayList<>();
    /**
     * Product ID sent in every details query, always paired with the subscription product type.
     */
    private String packages = "com.missing.sos_1contacts_vdo";
    private ActivityDemoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo);
        View view = binding.getRoot();

        // Initialize BillingClient
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(DemoActivity.this,""+billingResult.getDebugMessage(),Toast.LENGTH_SHORT).show();
                    // User cancelled the purchase
                } else {
                    Toast.makeText(DemoActivity.this,""+billingResult.getDebugMessage(),Toast.LENGTH_SHORT).show();
                    // Any other error code
                }
            }
        };

        // The listener set here is the only path by which purchase results from launchBillingFlow
        // reach this activity.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // Setup completes asynchronously. Only an OK result triggers the first product query;
        // other codes and a disconnect lead to no action.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready; query the products.
                    queryForProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });


            // Each tap starts a fresh query and does not wait for its callback. It schedules the
            // launch two seconds later on the main thread's Handler; if productDetails is still
            // empty then, nothing is launched.
            binding.tvPayment.setOnClickListener(view1 ->{

                queryForProducts();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (productDetails != null && !productDetails.isEmpty()) {
                            // This code will run after 2 seconds
                            Log.d("DelayedTask", "This runs after a 2-second delay: " + productDetails.get(0));
                            // Start the billing flow
                            ProductDetails productDetailsList = productDetails.get(0);
                            // Only a product with at least one subscription offer is bought here,
                            // using the first offer's token; a product with no offers is skipped
                            // without any message.
                            if (productDetailsList.getSubscriptionOfferDetails() != null && !productDetailsList.getSubscriptionOfferDetails().isEmpty()) {
                                String offerToken = productDetailsList.getSubscriptionOfferDetails().get(0).getOfferToken();
                                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetailsList)
                                        .setOfferToken(offerToken)
                                        .build());

                                // Create billing flow parameters.
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build();
                                billingClient.launchBillingFlow(DemoActivity.this, billingFlowParams);
                            }
                        }
                    }

                }, 2000); // 2000 milliseconds = 2 seconds


            });

    }

    /**
     * For a PURCHASED state, logs the first product ID, so getProducts must hold an entry. It
     * acknowledges only when isAcknowledged is false, and its callback ignores the result. States
     * other than PURCHASED and PENDING get no action.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // If the purchase state is purchased, acknowledge it
            Log.d("sdsdfgdgdfgdff",purchase.getProducts().get(0));
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> { });
            }
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // Pending purchases are only logged
            Log.e("Purchase Status", "Pending");
        }
    }
    /**
     * Fills productDetails asynchronously from a one-product subscription query, so callers cannot
     * count on the list being updated when this method returns.
     */
    private void queryForProducts() {
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.from(new QueryProductDetailsParams.Product[]{
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(packages)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()}))
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Keep the latest product details for the billing flow
                    if (productDetailsList != null && !productDetailsList.isEmpty()) {
                        // Clearing and then adding keeps the same list object that the delayed
                        // button task reads, and repeated queries replace entries instead of
                        // appending duplicates.
                        productDetails.clear();
                        productDetails.addAll(productDetailsList);

                    }
                } else {
                    // Handle query failure
                    Log.e("BillingError", "Error querying product details: " + billingResult.getDebugMessage());
                }
            }
        });
    }


}
