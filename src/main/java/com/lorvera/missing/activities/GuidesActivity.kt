/*
 * Shows a paged list of guide documents loaded through GuideViewModel, and opens a guide's PDF
 * when it is free, already bought or the user is boosted; otherwise it starts a payment either in
 * PaymentPaypalActivity or through a Google Play Billing in-app purchase. onResume calls
 * getGuideData, the setGuideData observer fills guildedocList for the adapter, and reaching the
 * bottom of the scroll view asks for the next page. An item click stores packege, amount, itemId
 * and priceForAny in fields. Later, asynchronous steps read those fields to build requests:
 * handlePurchase then purchaseItem for Play, and onActivityResult then confirmPurchase for PayPal.
 * Each request shows the progress dialog, and the matching LiveData observer dismisses it.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.GuideAdapter
import com.lorvera.missing.databinding.ActivityGuidesBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.guide.Guildedoc
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.GuideViewModel
import com.lorvera.missing.viewmodels.GuideViewModelFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.Stripe
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class GuidesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuidesBinding

    /**
     * Filled by the applicationComponent inject call in onCreate, which must run before
     * ViewModelProvider reads it.
     */
    @Inject
    lateinit var viewModelFactory: GuideViewModelFactory
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar, so the next load
     * builds a new dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * Attached to binding.clPrepayReward in onCreate; every click handler below collapses it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Read from the stored user data; when true, every guide opens without payment. It stays false
     * if that data cannot be read.
     */
    private var boostStatus: Boolean = false
    private var defaultCard: Data? = null
    private lateinit var viewModel: GuideViewModel
    private lateinit var adapter: GuideAdapter
    /**
     * Passed to GuideAdapter at construction and changed in place, followed by
     * notifyDataSetChanged, rather than being replaced.
     */
    private val guildedocList: MutableList<Guildedoc> = ArrayList()
    /**
     * Page index sent as page_number, starting at 1. Page 1 replaces the list and later pages are
     * appended.
     */
    private var recentPageNumber: Int = 1
    /**
     * Total reported by the server; paging stops once guildedocList.size reaches it.
     */
    private var totalRecentCount: Int = 0
    private var stripe: Stripe? = null
    private lateinit var billingClient: BillingClient
    /**
     * Filled by the queryForProducts callback; the Play path launches billing with its first
     * entry.
     */
    private val productDetails: MutableList<ProductDetails> = mutableListOf()
    /**
     * In-app product id of the last clicked guide, used for the product query and sent as
     * in_app_product_id by both purchase requests.
     */
    private var packege: String = ""
    /**
     * Price of the last clicked guide; confirmPurchase sends it, and the pre-pay button passes it
     * to the PayPal screen.
     */
    var amount: Float = 0.0f
    /**
     * String form of the price looked up in Constants.keyValueArray by packege; it is parsed for
     * the PayPal amount and sent by purchaseItem.
     */
    var priceForAny = ""
    /**
     * Id of the last clicked guide as text, sent as releted_id.
     */
    private var itemId: String = ""
    private var appliedCardType: String = ""
    /**
     * Order id returned by the PayPal screen; confirmPurchase sends it as both transaction fields.
     */
    private var orderid: String = ""

    /**
     * Used for both PayPal launches, so onActivityResult can tell their results apart.
     */
    val REQUEST_CODE = 1

    /**
     * Wires the views, the billing client, the LiveData observers, the adapter and paging. The
     * first page is not loaded here; onResume loads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guides)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guides)

        (application as MissingApplication).applicationComponent.inject(this)

        // clPrepayReward must be a child of a CoordinatorLayout, or BottomSheetBehavior.from
        // throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        setSupportActionBar(binding.toolbar)
        // Finishes the screen; the collapse that follows only affects the sheet while it is
        // closing.
        binding.toolbar.setNavigationOnClickListener {
            finish()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.tvBack.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.ivMenuDots.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            startActivity(Intent(this@GuidesActivity, MyCardsActivity::class.java))
        }

        // Runs before the adapter exists, so whatever it sets up is in place before any click
        // reads Constants.keyValueArray.
        Constants.setValues()

        // On OK with a non-null list, each purchase is handled in its own GlobalScope coroutine,
        // which is not tied to this activity's lifecycle. A user cancel and any other error both
        // show the billing debug message.
        val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    GlobalScope.launch {
                        handlePurchase(purchase)
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                CustomToastNotification(this, billingResult.debugMessage)
            } else {
                CustomToastNotification(this, billingResult.debugMessage)
            }
        }
        // Pending purchases must be enabled, or the Play Billing library refuses to build the
        // client.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        // Once connected, it queries details for whatever packege holds at that moment; the Play
        // path queries again after a click sets it.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryForProducts()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })


        // sessionManager.userData!! throws when no user is stored; the empty catch then leaves
        // boostStatus false.
        try {
            val sessionManager = StorageUtil(this)
            val userData: UserInfo = sessionManager.userData!!
            boostStatus = userData.is_boost_status
        } catch (e: Exception) {
        }

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(GuideViewModel::class.java)

        // Page 1 clears the list before appending, so a reload from onResume does not duplicate
        // rows. The empty-state view is shown only when nothing is left after appending.
        viewModel.setGuideData.observe(this) {
            dismissProgressBar()
            if (recentPageNumber == 1) {
                guildedocList.clear()
            }
            totalRecentCount = it.total_count
            guildedocList.addAll(it.data.guildedoc_list)
            adapter.notifyDataSetChanged()
            if (guildedocList.isNotEmpty()) {
                binding.llEmptyGuide.visibility = View.GONE
            } else {
                binding.llEmptyGuide.visibility = View.VISIBLE
            }
        }
        // Fires after the server records a Play purchase; the list is reloaded so the new
        // purchase_status shows.
        viewModel.purchaseData.observe(this) {
            dismissProgressBar()
            getGuideData()
        }
        // Fires after a PayPal payment is confirmed; it shows the server's message but does not
        // reload the list.
        viewModel.confirmPurchase.observe(this) {
            dismissProgressBar()
            CustomToastNotification(this, it.message)
        }


        // Created once and reused for every click; putExtra overwrites "pdf_file" each time, so
        // only the latest file is sent.
        val pdfIntent = Intent(this@GuidesActivity, PdfVviewerActivity::class.java)
        adapter = GuideAdapter(this@GuidesActivity,
            guildedocList, object : GuideAdapter.OnItemClick {
                // Stores the clicked guide's package, price and id first, because every payment
                // path and the later server calls read them from the fields. Example: is_free
                // false, boostStatus false, purchase_status false and is_paypal_purchase_guide
                // true leads to the PayPal screen with the looked-up price.
                override fun onItemSelected(position: Int) {
                    packege = guildedocList[position].inapp_package_id
                    amount = guildedocList[position].price
                    itemId = guildedocList[position].id.toString()

                    // Free guides and boosted users skip every purchase check.
                    if (guildedocList[position].is_free || boostStatus) {
                        pdfIntent.putExtra(
                            "pdf_file",
                            guildedocList[position].pdf_file
                        )
                        startActivity(pdfIntent)
                    } else {
                        if (guildedocList[position].purchase_status) {
                            pdfIntent.putExtra(
                                "pdf_file",
                                guildedocList[position].pdf_file
                            )
                            startActivity(pdfIntent)
                        } else {
                            // An empty package id skips the lookup, and priceForAny keeps whatever
                            // it held before.
                            if (packege != "") {
                                val amountPurchase =
                                    Constants.keyValueArray[packege] as Float?
                                Log.e("TAG", "onCreateButton: $packege = $amountPurchase")
                                priceForAny = amountPurchase.toString()
                            }
                            // PayPal path: the looked-up price is parsed to a Double and sent as
                            // "amount"; the result comes back in onActivityResult.
                            if (guildedocList[position].is_paypal_purchase_guide) {
                                var amountF = priceForAny.toDouble()

                                val intent = Intent(
                                    applicationContext,
                                    PaymentPaypalActivity::class.java
                                )
                                intent.putExtra("intentType", "payment")
                                intent.putExtra("amount", amountF)
                                startActivityForResult(intent, REQUEST_CODE)
                                System.out.println("dsjfdklfjskd  $amountF")
                            } else {
                                // queryProductDetailsAsync answers later on its own callback, so
                                // the coroutine waits a fixed 2000 ms on the main thread before
                                // reading productDetails.
                                queryForProducts()
                                CoroutineScope(Dispatchers.Main).launch {
                                    delay(2000)
                                    // No product details arrived in time, nothing to buy
                                    if (productDetails.isEmpty()) return@launch
                                    Log.d(
                                        "DelayedTask",
                                        "This runs after a 2-second delay  " + productDetails[0].toString()
                                    );
                                    // Only one product is bought per flow, taken from the first
                                    // query result.
                                    val productDetailsParamsList = listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                            .setProductDetails(productDetails[0])
                                            .build()
                                    )
                                    val billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build()
                                    // The outcome arrives in purchaseUpdateListener, not here.
                                    billingClient.launchBillingFlow(this@GuidesActivity, billingFlowParams)
                                }
                            }
                        }
                    }

                }

            })
        binding.rvRecycler.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this@GuidesActivity)
        binding.rvRecycler.adapter = adapter

        // Bottom is reached when scrollY equals the content height minus the viewport height. For
        // example, with content 3000 px and viewport 1800 px, that is scrollY 1200. If the list
        // holds 10 of 25 items, the page becomes 2 and the next 10 are fetched and appended.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                Log.e("SIZE", "CURRENT=" + guildedocList.size)
                Log.e("SIZE", "TOTAL=" + totalRecentCount)
                if (guildedocList.size < totalRecentCount) {
                    recentPageNumber++
                    getGuideData()
                }
            }
        })
        // Opens PayPal with the stored amount of the last clicked guide, then handles the result
        // like an item click.
        binding.tvButtonPrePay.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            val intent = Intent(
                this@GuidesActivity,
                PaymentPaypalActivity::class.java
            )
            intent.putExtra("intentType", "payment")
            intent.putExtra("amount", amount)
            startActivityForResult(intent, REQUEST_CODE)
        }
        checkSubscription()
    }
    /**
     * Uses its own local BillingClient, separate from the field, to list existing subscription
     * purchases. The results are only logged, and its purchase listener does nothing.
     */
    fun checkSubscription(){
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        }

        // Initialize BillingClient
        val billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()

        // Start the connection to Google Play Store
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)  // Use SUBS for subscriptions
                        .build()

                    // The callback's billingResult shadows the outer one; only this query's code
                    // is checked.
                    billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.d("testOffer",purchases.size.toString()+" size")
                            if (purchases.isNotEmpty()){
                                for ((index, purchase) in purchases.withIndex()) {
                                    Log.d("testOffer", purchase.originalJson)
                                    Log.d("testOffer", "index " + index)
                                }
                            }

                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Consumes the purchase on the IO dispatcher through the KTX suspend consumePurchase, so the
     * same in-app product can be bought again. purchaseItem runs after that call returns.
     */
    suspend private fun handlePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val consumeResult = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }
        // purchaseItem shows a dialog and starts a ViewModel request, so it is moved back to the
        // main thread from the GlobalScope coroutine.
        runOnUiThread {
            System.out.println("hkgdfgkjfsdskjfghjdshfds  $packege ${purchase.purchaseToken} ${purchase.orderId} ${purchase.originalJson} ")
            purchaseItem(purchase)
        }
    }

    /**
     * Asks Play for one INAPP product whose id is the current packege.
     */
    private fun queryForProducts() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(packege)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        ).build()

        // productDetails is replaced only when a non-empty list comes back, so it keeps the result
        // of the latest successful query.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            // process returned productDetailsList
            if (!productDetailsList.isNullOrEmpty()) {
                productDetails.clear()
                productDetails.addAll(productDetailsList)
            }
        }
    }

    /**
     * Runs on the first show and after returning from the PDF viewer, PayPal or the cards screen,
     * so the current page is refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        getGuideData()
    }

    /**
     * Only a PayPal result with RESULT_OK and type "Payment" leads to confirmPurchase; any other
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                    val responseCode = data!!.getStringExtra("type")
                    // The cast to String? followed by toString() turns a missing order_id into
                    // text instead of null.
                    orderid = (data.getStringExtra("order_id") as String?).toString()

                    if (responseCode.equals("Payment")) {
                        System.out.println("My Payment Successful  $orderid")
                        confirmPurchase()
                    }
                }
            }
        }
    }

    /**
     * Does nothing but show the network alert when offline. Otherwise it asks for recentPageNumber
     * with a limit of 10, so two pages fill the list with up to 20 rows.
     */
    private fun getGuideData() {
        if (NetworkAlertUtility.isInternetConnection(this@GuidesActivity)) {
            loadProgressBar()
            val callMap: HashMap<String, RequestBody> = HashMap()
            callMap["limit"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "10"
            )
            callMap["page_number"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "$recentPageNumber"
            )
            callMap["role_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "3"
            )
            callMap["app_version"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "1.8"
            )
            callMap["lc"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "en"
            )
            callMap["app_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "1"
            )
            // The answer arrives in the setGuideData observer, which dismisses the progress
            // dialog.
            viewModel.getGuideData(callMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@GuidesActivity)
        }
    }
    /**
     * Reports a consumed Play purchase to the server. Apart from the purchase itself, every value
     * comes from the fields set by the last item click.
     */
    private fun purchaseItem(purchase:Purchase) {
        if (NetworkAlertUtility.isInternetConnection(this@GuidesActivity)) {
            loadProgressBar()
            val callMap: HashMap<String, RequestBody> = HashMap()
            callMap["amount"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                priceForAny
            )
            callMap["app_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "1"
            )
            callMap["is_sandbox"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "0"
            )
            callMap["app_version"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "1.8"
            )
            callMap["package"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "Guide Documents"
            )
            callMap["role_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "3"
            )
            callMap["releted_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                itemId.toString()
            )
            // purchase.orderId is asserted non-null; a purchase without an order id throws here.
            callMap["payment_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(),purchase.orderId!!
               )
            callMap["device_type"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "Android"
            )
            callMap["end_date_time"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                ""
            )
            callMap["payment_status"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "purchased"
            )
            callMap["payment_gateway"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "Google Play Store"
            )
            callMap["in_app_product_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                packege
            )
            callMap["purchase_type"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "Item"
            )
            callMap["device_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this@GuidesActivity)
            )
            // The reply reaches the purchaseData observer, which reloads the guide list.
            viewModel.purchaseSubscription(callMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@GuidesActivity)
        }
    }
    /**
     * Confirms a PayPal payment for the last clicked guide. amount is sent as text, so 4.99f
     * becomes "4.99".
     */
    private fun confirmPurchase() {
        if (NetworkAlertUtility.isInternetConnection(this@GuidesActivity)) {
            loadProgressBar()
            val callMap: HashMap<String, RequestBody> = HashMap()
            callMap["amount"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "$amount"
            )
            callMap["package"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                ""
            )
            callMap["releted_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                itemId.toString()
            )
            callMap["device_type"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "Android"
            )
            callMap["payment_status"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "1"
            )
            callMap["payment_gateway"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "PayPal"
            )
            callMap["payment_type"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "PayPal"
            )
            callMap["app_version"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "1.8"
            )
            callMap["app_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "1"
            )
            callMap["role_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "3"
            )
            callMap["in_app_product_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                packege
            )
            callMap["lc"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                AppLanguageSetting.getDefaultLanguageCode().toString()
            )
            callMap["purchase_type"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "GuideDocument"
            )
            callMap["applied_card_type"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                ""
            )
            callMap["device_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this@GuidesActivity)
            )
            callMap["is_sandbox"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "0"
            )
            callMap["payment_intent_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                ""
            )
            // The PayPal order id is sent under both transaction_id and payment_transaction_id.
            callMap["transaction_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                orderid
            )
            callMap["payment_transaction_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                orderid
            )

            // The reply reaches the confirmPurchase observer, which shows its message.
            viewModel.confirmPurchaseGuide(callMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@GuidesActivity)
        }
    }


    /**
     * Builds a non-cancelable dialog with a transparent, undimmed background and a rotating
     * loader, and keeps it until it is dismissed.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this@GuidesActivity),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val animRotate =
                AnimationUtils.loadAnimation(this@GuidesActivity, R.anim.rotate)
            animRotate.fillAfter = false
            binding.ivProgressLoader.startAnimation(animRotate)
            progressDialog = Dialog(this@GuidesActivity)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        // show is skipped when the dialog is already visible, so back-to-back requests don't stack
        // dialogs.
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * The reference is cleared only when the dialog was showing; the next loadProgressBar then
     * builds a new dialog and restarts the animation.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }
}
