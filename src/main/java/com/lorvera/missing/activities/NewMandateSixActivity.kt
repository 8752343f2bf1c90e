/*
 * Runs the boost step of the mandate flow: it loads Google Play one-time products for the chosen
 * visibility area and mandate type, shows their prices and discounts, and lets the user pay
 * through Google Play or a PayPal screen. The Play path goes purchasesUpdatedListener →
 * handlePurchase → purchaseBoost → purchaseData observer, and the PayPal path goes
 * startActivityForResult → onActivityResult → confirmPurchase → confirmPurchase observer. Both
 * paths end in createMandate when the "from" extra is empty, or in republishMandate otherwise. The
 * fields boostDuration, productDetail, priceForAny and orderid are set by earlier clicks and
 * callbacks and read by later requests, so the order of these steps matters.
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewMandateSixBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NewMandateViewModel
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.stripe.android.Stripe
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

class NewMandateSixActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewMandateSixBinding
    private lateinit var viewModel: NewMandateViewModel
    /**
     * Attached to clPrepayReward in onCreate; this file only ever collapses it, from tvBack and
     * ivMenuDots.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Filled by applicationComponent.inject(this) in onCreate, which must run before the
     * ViewModelProvider line that reads it.
     */
    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory

    /**
     * Sent as text in every request; it stays -1, and is sent as "-1", when the "mandate_id" extra
     * is missing.
     */
    private var mandateId = -1
    /**
     * Expected to be 1 to 4, which selects both the product family in queryForProducts and the
     * mandate_type text in createMandate. onCreate falls back to 1 when the extra is missing, so
     * -1 only lasts until then.
     */
    private var mandateType = -1
    /**
     * Empty means no boost is chosen. Any other value must be exactly "24 Hours", "72 Hours" or "1
     * week", because every when branch that reads it compares against those strings, and
     * createMandate and republishMandate send it as it stands.
     */
    private var boostDuration = ""
    /**
     * A null or empty value selects the new-mandate path; any other value selects republishing an
     * existing mandate.
     */
    private var from: String? = ""
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar, so each show
     * after a dismissal builds a new dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * Set by the PayPal click handlers from Constants.keyValueArray, then read later by
     * confirmPurchase as the "amount", so that handler has to run before a PayPal result comes
     * back.
     */
    var priceForAny = 0f
    /**
     * Raw priceAmountMicros values from Play, filled by setProductsData and read only by
     * calculateDiscount.
     */
    private var price24: Long = 0
    private var price72: Long = 0
    private var price1: Long = 0
    private var price24S: Float = 0f
    private var price72S: Float = 0f
    private var price1S: Float = 0f
    /**
     * Product IDs for 24h, 72h and 1 week in that order (productId74 holds the 72h one). They stay
     * empty until a product query returns, and until then the PayPal handlers map the choice to ""
     * and do nothing.
     */
    var productId24 = ""
    var productId74 = ""
    var productId1 = ""
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    private var stripe: Stripe? = null

    /**
     * Filled in onActivityResult; a missing "order_id" extra gives the text "null" here because of
     * the string template.
     */
    private var orderid: String = ""

    /**
     * Shared by the startActivityForResult calls and the check in onActivityResult.
     */
    val REQUEST_CODE = 1
    /**
     * Two-letter language code of the default locale, set in onCreate; it decides how the PayPal
     * amount is rounded.
     */
    var language = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_six)

        language = Locale.getDefault().getLanguage()

        // The fallback for mandate_type is 1, unlike the -1 field default.
        mandateId = intent.getIntExtra("mandate_id", -1)
        mandateType = intent.getIntExtra("mandate_type", 1)
        from = intent.getStringExtra("from")
        // Runs before any click handler can read Constants.keyValueArray.
        Constants.setValues()

        // When boosting an existing mandate, the toolbar shows the boost title and the skip option
        // is hidden; INVISIBLE still keeps its layout space.
        if (!from.isNullOrEmpty()) {
            binding.toolbar.title = resources.getText(R.string.boost_visibility).toString()
            binding.tvContinueWithoutOption.visibility = View.INVISIBLE
        }

        // Shown until billing setup fails or disconnects, or until the product query returns; each
        // of those calls dismissProgressBar.
        loadProgressBar()
        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[NewMandateViewModel::class.java]

        // New-mandate path: opens the reward screen with the id from the server response, not the
        // local mandateId. Republish path: only closes this screen.
        viewModel.createMandate.observe(this) {
            dismissProgressBar()

            if (from.isNullOrEmpty()) {
                startActivity(
                    Intent(this@NewMandateSixActivity, NewMandateRewardActivity::class.java).apply {
                        putExtra("mandate_id", it.data.mandate.id)
                        putExtra("mandate_type", mandateType)
                    })
            } else {
                finish()
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.clPrepayReward)
        // The end of the republish path: shows the server message and closes the screen.
        viewModel.republishMandateData.observe(this) {
            dismissProgressBar()
            CustomToastNotification(this@NewMandateSixActivity, it.message)
            finish()
        }

        // Result of purchaseBoost, the Google Play path; it leads to the same next step as the
        // PayPal observer below.
        viewModel.purchaseData.observe(this) {
            dismissProgressBar()
            if (from.isNullOrEmpty()) {
                createMandate()
            } else {
                republishMandate()
            }
        }

        // Result of confirmPurchase, the PayPal path.
        viewModel.confirmPurchase.observe(this) {
            dismissProgressBar()
            if (from.isNullOrEmpty()) {
                createMandate()
            } else {
                republishMandate()
            }
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()

            // Reads the error body as text; a body that is not JSON makes the JSONObject
            // constructor throw.
            val errorMessage = it.string()
            val errorData = JSONObject(errorMessage)

            // Only an explicit "active": false logs the user out. With no such key, or with true,
            // the screen stays and only the progress dialog is hidden.
            if (errorData.has("active")) {
                if (!errorData.getBoolean("active")) {
                    StorageUtil(this@NewMandateSixActivity).logoutUser()
                    startActivity(Intent(this@NewMandateSixActivity, LoginActivity::class.java))
                    // finishAffinity closes every activity in the task, so Back cannot return to
                    // signed-in screens.
                    finishAffinity()
                }
            }
        }

        // Success with purchases starts one coroutine per purchase to consume it and report it. A
        // cancel and every other error code each show the library's debug message as a toast.
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        GlobalScope.launch {
                            handlePurchase(purchase)
                        }
                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle an error caused by a user cancelling the purchase flow.
                    CustomToastNotification(
                        this@NewMandateSixActivity,
                        billingResult.debugMessage
                    )
                } else {
                    // Handle any other error codes.
                    CustomToastNotification(
                        this@NewMandateSixActivity,
                        billingResult.debugMessage
                    )
                }
            }

        // The Billing library needs enablePendingPurchases before build; the listener above gets
        // every purchase result for this client.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous. Success loads the products; a failure or a disconnect
        // only hides the progress dialog, with no retry here.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryForProducts()
                } else {
                    dismissProgressBar()
                }
            }

            override fun onBillingServiceDisconnected() {
                dismissProgressBar()
            }
        })

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Each tab is a visibility area (0 local, 1 regional, 2 national). Product IDs depend on
        // the area, so every selection updates the info texts and queries the products again.
        binding.tlVisibilityLevel.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (binding.tlVisibilityLevel.selectedTabPosition) {
                    0 -> {
                        binding.tvInfoTitle.text = resources.getText(R.string.local_zone).toString()
                        binding.tvInfoDescription.text =
                            resources.getText(R.string.around_area).toString()
                    }

                    1 -> {
                        binding.tvInfoTitle.text =
                            resources.getText(R.string.zone_regional).toString()
                        binding.tvInfoDescription.text =
                            resources.getText(R.string.around_area_150).toString()
                    }

                    2 -> {
                        binding.tvInfoTitle.text =
                            resources.getText(R.string.zone_national).toString()
                        binding.tvInfoDescription.text =
                            resources.getText(R.string.around_area500).toString()
                    }
                }

                queryForProducts()

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Opens PayPal directly: unlike tvButtonContinue, it checks neither paypal_status nor an
        // empty boostDuration. An unmatched or not-yet-loaded product gives "" and the click does
        // nothing.
        binding.tvButtonPrePay.setOnClickListener {

            var productId = when (boostDuration) {
                "72 Hours" -> productId74
                "24 Hours" -> productId24
                "1 week" -> productId1
                else -> ""
            }

            if (productId != "") {
                // Prices for PayPal come from the Constants table keyed by the Play product ID,
                // not from the Play price.
                priceForAny = Constants.keyValueArray[productId] as Float

                val priceToSend = if (language != "fr") {
                    String.format("%.2f", priceForAny).toDouble()
                } else {
                    priceForAny.toDouble()
                }

                Log.e("TAG", "onCreateButton new: $productId = $priceForAny   $priceToSend")

                // The result comes back in onActivityResult with REQUEST_CODE.
                val intent = Intent(this, PaymentPaypalActivity::class.java)
                intent.putExtra("intentType", "payment")
                intent.putExtra("amount", priceToSend)
                startActivityForResult(intent, REQUEST_CODE)
            }
        }

        // Collapses the prepay sheet and hides its dim overlay.
        binding.tvBack.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = View.GONE
        }

        // Collapses the sheet and hides the overlay before opening MyCardsActivity.
        binding.ivMenuDots.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = View.GONE
            startActivity(Intent(this@NewMandateSixActivity, MyCardsActivity::class.java))
        }

        // The three radio buttons are made mutually exclusive by hand. Each checked button
        // unchecks the other two, and only a checked event writes boostDuration, so unchecks never
        // clear it.
        binding.rb1Week.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.rb24Hour.isChecked = false
                binding.rb72Hour.isChecked = false
                boostDuration = "1 week"
            }
        }

        binding.rb24Hour.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.rb1Week.isChecked = false
                binding.rb72Hour.isChecked = false
                boostDuration = "24 Hours"
            }
        }

        binding.rb72Hour.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.rb24Hour.isChecked = false
                binding.rb1Week.isChecked = false
                boostDuration = "72 Hours"
            }
        }

        // Requires a chosen duration, then picks the payment route from the stored user's
        // paypal_status flag; getUserData()!! expects a stored user.
        binding.tvButtonContinue.setOnClickListener {
            if (boostDuration.isEmpty()) {
                CustomToastNotification(
                    this@NewMandateSixActivity,
                    resources.getText(R.string.your_boost).toString()
                )
            } else {
                // PayPal route, the same steps as tvButtonPrePay.
                if (StorageUtil(this@NewMandateSixActivity).getUserData()!!.settings.paypal_status) {
                    var productId = when (boostDuration) {
                        "72 Hours" -> productId74
                        "24 Hours" -> productId24
                        "1 week" -> productId1
                        else -> ""
                    }

                    if (productId != "") {
                        priceForAny = Constants.keyValueArray[productId] as Float

                        val priceToSend = if (language != "fr") {
                            String.format("%.2f", priceForAny).toDouble()
                        } else {
                            priceForAny.toDouble()
                        }

                        Log.e("TAG", "onCreateButton: $productId = $priceForAny   $priceForAny   $priceToSend")

                        val intent = Intent(this, PaymentPaypalActivity::class.java)
                        intent.putExtra("intentType", "payment")
                        intent.putExtra("amount", priceToSend)
                        startActivityForResult(intent, REQUEST_CODE)
                    }
                } else {
                    // Google Play route: picks the loaded product whose ID starts with the chosen
                    // duration's prefix. If nothing matches, productDetail keeps whatever it held
                    // before, possibly null.
                    when (boostDuration) {
                        "72 Hours" -> {
                            for (i in productDetails.indices) {
                                if (productDetails[i].productId.startsWith("com.missing.72h")) {
                                    productDetail = productDetails[i]
                                    break
                                }
                            }
                        }

                        "24 Hours" -> {
                            for (i in productDetails.indices) {
                                if (productDetails[i].productId.startsWith("com.missing.24h")) {
                                    productDetail = productDetails[i]
                                    break
                                }
                            }
                        }

                        "1 week" -> {
                            for (i in productDetails.indices) {
                                if (productDetails[i].productId.startsWith("com.missing.1w")) {
                                    productDetail = productDetails[i]
                                    break
                                }
                            }
                        }
                    }

                    // A null productDetail makes the !! throw, and the empty catch then ends the
                    // click with no message. Otherwise the purchase result arrives later in
                    // purchasesUpdatedListener, not here.
                    try {
                        val billingFlowParams =
                            BillingFlowParams
                                .newBuilder()
                                .setProductDetailsParamsList(
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetail!!)
                                            .build()
                                    )
                                )
                                .build()
                        billingClient.launchBillingFlow(this, billingFlowParams)
                    } catch (e: Exception) {

                    }
                }
            }
        }

        // Skips payment altogether: clearing boostDuration makes createMandate leave out
        // "boost_duration".
        binding.tvContinueWithoutOption.setOnClickListener {
            boostDuration = ""
            createMandate()
        }

        // Selecting tab 1 at startup runs onTabSelected, which fills the regional texts and starts
        // the first product query.
        binding.tlVisibilityLevel.selectTab(binding.tlVisibilityLevel.getTabAt(1))
    }

    /**
     * Only a RESULT_OK for REQUEST_CODE whose "type" extra is "Payment" goes on to
     * confirmPurchase; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                val type = data!!.getStringExtra("type")
                orderid = "${data!!.getStringExtra("order_id")}"
                if (type == "Payment") {
                    println("My Payment Successful  $orderid")
                    confirmPurchase()
                }
            }
        }
    }

    /**
     * Builds three INAPP product IDs (1 week, 72h, 24h) from the selected area and mandateType.
     * For example, tab 1 with mandateType 2 asks for the three "animal.regional" IDs. A
     * mandateType outside 1..4 leaves the list empty.
     */
    private fun queryForProducts() {
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        when (binding.tlVisibilityLevel.selectedTabPosition) {
            0 -> {
                when (mandateType) {
                    1 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.people.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.people.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.people.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    2 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.animal.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.animal.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.animal.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    3 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.vehicule.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.vehicule.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.vehicule.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    4 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.object.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.object.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.object.local")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }
                }
            }

            1 -> {
                when (mandateType) {
                    1 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.people.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.people.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.people.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    2 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.animal.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.animal.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.animal.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    3 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.vehicule.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.vehicule.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.vehicule.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    4 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.object.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.object.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.object.regional")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }
                }
            }

            2 -> {
                when (mandateType) {
                    1 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.people.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.people.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.people.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    2 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.animal.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.animal.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.animal.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    3 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.vehicule.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.vehicule.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.vehicule.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }

                    4 -> {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.1w.object.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.72h.object.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )

                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("com.missing.24h.object.national")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }
                }
            }
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productList
            )
            .build()

        // The callback hides the progress dialog and replaces the previous product list
        // completely, so only the current area's products remain for the price display and the
        // Play selection.
        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            dismissProgressBar()

            Log.e("LIST", productDetailsList.toString())

            productDetails.clear()
            productDetails.addAll(productDetailsList)
            setProductsData()
        }
    }

    /**
     * Posted to the UI thread because it writes to views and the billing callback may run on
     * another thread.
     */
    private fun setProductsData() {
        runOnUiThread {
            for (i in productDetails.indices) {
                // Products are sorted by ID prefix; any ID that starts with neither
                // "com.missing.24h" nor "com.missing.72h" falls into the else branch and is shown
                // as the 1-week product.
                if (productDetails[i].productId.startsWith("com.missing.24h")) {
                    binding.tvPrice24Hours.text =
                        productDetails[i].oneTimePurchaseOfferDetails!!.formattedPrice
                    price24 = productDetails[i].oneTimePurchaseOfferDetails!!.priceAmountMicros
                    val priceCurrency =
                        productDetails[i].oneTimePurchaseOfferDetails!!.priceCurrencyCode
                    productId24 = productDetails[i].productId
                } else if (productDetails[i].productId.startsWith("com.missing.72h")) {
                    binding.tvPrice72Hours.text =
                        productDetails[i].oneTimePurchaseOfferDetails!!.formattedPrice
                    price72 = productDetails[i].oneTimePurchaseOfferDetails!!.priceAmountMicros
                    productId74 = productDetails[i].productId
                } else {
                    binding.tvPrice1Week.text =
                        productDetails[i].oneTimePurchaseOfferDetails!!.formattedPrice
                    price1 = productDetails[i].oneTimePurchaseOfferDetails!!.priceAmountMicros
                    productId1 = productDetails[i].productId
                }

                Log.e("TAG", "setProductsDataD: " + productDetails[i].productId)
            }

            // Runs once per query, after all three prices are stored.
            calculateDiscount()
        }
    }

    // Savings of the 72h and 1 week packs compared to buying the 24h pack repeatedly
    private fun calculateDiscount() {
        // The micros units cancel out. For example, price24 1,990,000 and price72 4,990,000 give
        // (5,970,000 − 4,990,000) / 5,970,000 × 100 ≈ 16.4, and toInt truncates that to 16. With
        // price1 9,990,000 the week value is ≈ 28.3, shown as 28.
        val num1: Float = ((price24 * 3f) - price72) / (price24 * 3f) * 100
        val num2: Float = ((price24 * 7f) - price1) / (price24 * 7f) * 100

        val discount1 = num1.toInt()
        val discount2 = num2.toInt()

        binding.tvDiscount72.text = "Soit $discount1% de réduction"
        binding.tvDiscountWeek.text = "Soit $discount2% de réduction"
    }

    /**
     * Reuses the dialog while it exists; otherwise it builds a transparent, non-cancelable dialog
     * with a spinning loader. The show step is skipped if the dialog is already showing, so
     * repeated calls don't stack dialogs.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )

            val rotate =
                AnimationUtils.loadAnimation(this@NewMandateSixActivity, R.anim.rotate).apply {
                    fillAfter = false
                }
            binding.ivProgressLoader.startAnimation(rotate)

            progressDialog = Dialog(this@NewMandateSixActivity)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }

        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Dismisses and clears the reference only when the dialog is showing; a hidden but existing
     * dialog is kept and reused.
     */
    private fun dismissProgressBar() {
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Consumes the purchase so the one-time product can be bought again. The consume runs on the
     * IO dispatcher through the KTX suspend call, and reporting to the server then moves back to
     * the UI thread because purchaseBoost touches views and the view model.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        val consumeResult = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }

        runOnUiThread {
            purchaseBoost(purchase)
        }
    }

    /**
     * Reports a finished PayPal payment. The amount is priceForAny from the last PayPal click, and
     * orderid comes from the PayPal screen's result.
     */
    private fun confirmPurchase() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val map = HashMap<String, RequestBody>()
            // Float.toString gives text such as "4.99" for 4.99f.
            map["amount"] =
                priceForAny.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // A boostDuration outside the three known strings leaves "package" out of the request.
            when (boostDuration) {
                "72 Hours" -> {
                    map["package"] =
                        "72 hours".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                "24 Hours" -> {
                    map["package"] =
                        "24 hours".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                "1 week" -> {
                    map["package"] =
                        "1 week".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            }
            map["releted_id"] =
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] =
                "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["end_date_time"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_status"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_gateway"] =
                "PayPal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_type"] = "PayPal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["purchase_type"] =
                "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] =
                Utility.getAndroidId(this@NewMandateSixActivity)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_sandbox"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_intent_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["applied_card_type"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The same PayPal order id is sent in three fields.
            map["transaction_id"] =
                orderid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_id"] =
                orderid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_transaction_id"] =
                orderid.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.confirmPurchase(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Reports a Google Play purchase. It depends on productDetail still being the product chosen
     * at the click, and on the purchase having an orderId (the !! below).
     */
    private fun purchaseBoost(purchase: Purchase) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val map = HashMap<String, RequestBody>()
            // Sends the Play formatted price text, which includes the currency symbol, not a plain
            // number.
            map["amount"] =
                productDetail!!.oneTimePurchaseOfferDetails!!.formattedPrice
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            when (boostDuration) {
                "72 Hours" -> {
                    map["package"] =
                        "72 hours".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                "24 Hours" -> {
                    map["package"] =
                        "24 hours".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                "1 week" -> {
                    map["package"] =
                        "1 week".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            }
            map["releted_id"] =
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_id"] =
                purchase.orderId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] =
                "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["end_date_time"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_status"] =
                "purchased".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_gateway"] =
                "Google Play Store".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["in_app_product_id"] =
                "com.missing.founditems".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["purchase_type"] =
                "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] =
                Utility.getAndroidId(this@NewMandateSixActivity)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The area is read from the tab that is selected now, not from the tab active at the
            // click.
            when (binding.tlVisibilityLevel.selectedTabPosition) {
                0 -> {
                    map["visiable_area"] =
                        "Local".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                1 -> {
                    map["visiable_area"] =
                        "Regional".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                2 -> {
                    map["visiable_area"] =
                        "National".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            }

            viewModel.purchaseBoost(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends step "6" of the mandate form. Type 1..4 maps to Person, Animal, Vehicle or Object; any
     * other type leaves mandate_type out.
     */
    private fun createMandate() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val map = HashMap<String, RequestBody>()
            map["step"] = "6".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["entry_type"] = "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            when (mandateType) {
                1 -> {
                    map["mandate_type"] =
                        "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                2 -> {
                    map["mandate_type"] =
                        "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                3 -> {
                    map["mandate_type"] =
                        "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                4 -> {
                    map["mandate_type"] =
                        "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            }

            map["mandate_id"] =
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Only sent when a boost was chosen, so the skip option produces a request with no
            // boost.
            if (boostDuration.isNotEmpty()) {
                map["boost_duration"] =
                    boostDuration.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            // Uses the same tab-to-area mapping as purchaseBoost, so the saved area matches the
            // paid product.
            when (binding.tlVisibilityLevel.selectedTabPosition) {
                0 -> {
                    map["visiable_area"] =
                        "Local".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                1 -> {
                    map["visiable_area"] =
                        "Regional".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                2 -> {
                    map["visiable_area"] =
                        "National".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

            }

            map["device_id"] =
                Utility.getAndroidId(this@NewMandateSixActivity)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.createMandate(map, null)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Republishing sends only the mandate id, the optional boost duration and the device id;
     * unlike createMandate, it sends no area.
     */
    private fun republishMandate() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val map = HashMap<String, RequestBody>()
            map["mandate_id"] =
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            if (boostDuration.isNotEmpty()) {
                map["boost_duration"] =
                    boostDuration.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            map["device_id"] =
                Utility.getAndroidId(this@NewMandateSixActivity)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.republishMandate(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Assigned in onCreate before startConnection; every later billing call relies on that.
     */
    private lateinit var billingClient: BillingClient
    /**
     * The product chosen by the last Play click, read later by purchaseBoost when the purchase is
     * reported.
     */
    private var productDetail: ProductDetails? = null
    /**
     * Replaced in full by each product query result and searched by ID prefix.
     */
    private val productDetails = ArrayList<ProductDetails>()
}
