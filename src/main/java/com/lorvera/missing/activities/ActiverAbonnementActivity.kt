/*
 * Lets the user choose how many emergency contacts (one to five) an alert covers and whether
 * audio/video is included, shows the matching monthly subscription price from Play Billing, and
 * takes payment through PaymentPaypalActivity or an in-app subscription. It then posts the
 * activation to the server through AlertViewModel. onCreate connects the billing client and loads
 * nine subscription products into skuDetailList and skuDetailsMap. The selection methods write
 * Constants.MEMBERCOUNT, Constants.OPTIONVIDEO and productID, and setUpSubscriptionData derives
 * the button label and priceForAny. A finished payment leads to getrenewAlertData or
 * getSetupOtherAlertData, which read those shared values, and ViewModel observers handle the
 * server replies.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityActiverAbonnementBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.Stripe
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import androidx.lifecycle.Observer

/**
 * Screen state lives in the fields below and in the Constants globals. A count method (one() to
 * five()) must have run before a payment, so that productID, boostDuration and priceForAny
 * describe the product being bought.
 */
class ActiverAbonnementActivity : AppCompatActivity(), AcknowledgePurchaseResponseListener {

    /**
     * Filled by applicationComponent.inject in onCreate. That call must run before the
     * ViewModelProvider call that uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory
    private lateinit var viewModel: AlertViewModel
    private lateinit var binding: ActivityActiverAbonnementBinding
    private var is_location: Boolean = false
    private var is_camera: Boolean = false
    private var is_lois_microphonecation: Boolean = false
    private var is_critical_notification: Boolean = false
    private var is_audio_video_permission: Boolean = false
    /**
     * "0" means contacts only and "1" adds audio/video. It is set by option() and AudioVideo(),
     * and every count method reads it to choose the product family.
     */
    private var checkOption: String = "0"
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private val subscriptionOfferDetails: MutableList<ProductDetails.SubscriptionOfferDetails> = mutableListOf()
    /**
     * Nothing in this class assigns it, so it stays null and the form builders fall into their
     * catch branches when reading it.
     */
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    private var progressDialog: Dialog? = null
    /**
     * Filled once by the SKU query in onCreate. setUpSubscriptionData scans this list, so no price
     * can be shown until that query has returned.
     */
    private val skuDetailList: ArrayList<SkuDetails> = ArrayList()
    /**
     * Holds the same products keyed by product id. The buy button reads it with !!, so productID
     * must name a product the store actually returned.
     */
    private val skuDetailsMap = HashMap<String, SkuDetails>()
    private lateinit var billingClient: BillingClient
    private var amount = ""
    private var productId = ""
    val REQUEST_CODE = 1
    private var orderId = ""
    private var paymentStatus = ""
    private var stripe: Stripe? = null
    private lateinit var purchaseToken: String
    /**
     * Product id of the current selection, set by one() to five(). It is sent as in_app_product_id
     * and used as the key into skuDetailsMap.
     */
    private var productID = ""
    /**
     * Holds the product id matched by setUpSubscriptionData. It is used as the key into
     * Constants.keyValueArray to look up the price sent to the server.
     */
    private var boostDuration: String = ""
    private var defaultCard: Data? = null
    private var subscriptionDe: ProductDetails.SubscriptionOfferDetails? = null
    var productId24 = ""
    /**
     * Price text sent as amount in both forms and parsed as a Double for PayPal. It first comes
     * from the product's original price and may then be replaced by the Constants.keyValueArray
     * value.
     */
    var priceForAny = ""
    private var appliedCardType = ""
    /**
     * Payment channel label sent as both payment_method and paid_by in the activation forms.
     */
    private var paidByType = ""
    private var number_of_contact = ""
    /**
     * Alert id taken from the "other" extra. An empty value means the user's own alert is renewed
     * after a purchase; any other value routes the purchase to getSetupOtherAlertData.
     */
    private var alertIdother: String = ""
    private var subscriptionInfoTextView: TextView? = null
    private var subscriptionManager: SubscriptionManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activer_abonnement)
        // Binds the layout and keeps the generated binding that every view access below goes
        // through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activer_abonnement)
        (application as MissingApplication).applicationComponent.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AlertViewModel::class.java)
        // Requires a stored user; the !! throws if StorageUtil returns none.
        val first_name = StorageUtil(this).getUserData()!!.first_name


        Log.d("SOSActivity", "6")
        Constants.setValues()
        binding.minTitle.text = first_name + " " + getString(R.string.mathieu_active)
        binding.actTitle.text = getString(R.string.choise) + " " + first_name + "."
        binding.problemTille.text = getString(R.string.problem) + " " + first_name + " à un problème."
        binding.topBar.back.setOnClickListener { onBackPressed() }
        binding.topBar.title.setText(R.string.active_alert)
        binding.topBar.menu.visibility = View.GONE

        binding.webView.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.text_general_conditions_of_use))
            intent.putExtra("url", "https://www.google.com/")
            startActivity(intent)
        }


        // Behavior of the prepay panel; the two handlers below only ever collapse it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        binding.ivMenuDots.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            startActivity(
                Intent(this, MyCardsActivity::class.java)
            )
        }

        binding.tvBack.setOnClickListener { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED }

        // Play Billing reports purchase outcomes here, not through launchBillingFlow. On OK, each
        // purchase is processed in its own coroutine because handlePurchase1 suspends while
        // consuming. Cancellation and other errors both show the billing debug message.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    GlobalScope.launch {
                        handlePurchase1(purchase)
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                CustomToastNotification(this, billingResult.debugMessage)
            } else {
                CustomToastNotification(this, billingResult.debugMessage)
            }
        }
        billingClient =
            BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        // The connection is asynchronous, so products are queried only after setup reports OK.
        // Nothing is retried if setup fails or the service disconnects.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // All nine subscription ids that the count methods and setUpSubscriptionData
                    // refer to. A product the store does not return is absent from both
                    // collections.
                    val skuList: MutableList<String> = ArrayList()
                    skuList.add("com.missing.sos_2contacts")
                    skuList.add("com.missing.sos_3contacts")
                    skuList.add("com.missing.sos_4contacts")
                    skuList.add("com.missing.sos_5contacts")
                    skuList.add("com.missing.sos_1contacts_vdo")
                    skuList.add("com.missing.sos_2contacts_vdo")
                    skuList.add("com.missing.sos_3contacts_vdo")
                    skuList.add("com.missing.sos_4contacts_vdo")
                    skuList.add("com.missing.sos_5contacts_vdo")

                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    // Results are appended to skuDetailList and indexed by id in skuDetailsMap;
                    // list!! assumes the callback supplies a list. Dismissing the loader is posted
                    // with runOnUiThread so the dialog is touched on the main thread.
                    billingClient.querySkuDetailsAsync(
                        params.build()
                    ) { billingResult, list ->
                        skuDetailList.addAll(list!!)
                        for (skuDetails in list) {
                            skuDetailsMap[skuDetails.sku] = skuDetails
                        }

                        runOnUiThread {
                            dismissProgressBar()
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                dismissProgressBar()
            }
        })


        // Picks the payment channel from the user's paypal_status setting. The PayPal path goes
        // through PaymentPaypalActivity and returns in onActivityResult. Otherwise the Play
        // Billing flow runs and its result arrives in purchasesUpdatedListener.
        binding.buyNow.setOnClickListener {
            println("ukdfshjsdgjl  " + StorageUtil(this).getStripeEnable())
            if (StorageUtil(this).getUserData()!!.settings.paypal_status) {
                Log.d("SOSActivity", "3")
                // Requires the SKU query to have returned productID; otherwise the !! throws.
                val skuDetails1 = skuDetailsMap.get(productID)!!
                amount = skuDetails1.price
                // One contact without video is the tier one() labels as free, so the alert is
                // posted at once with no payment.
                if (checkOption.equals("0") && Constants.MEMBERCOUNT.equals("1")) {
                    getrenewAlertData()
                    paidByType = ""
                } else {
                    // priceForAny is replaced by the Constants.keyValueArray entry for the
                    // selected product. It must then parse as a Double, because the PayPal screen
                    // receives it as amountInEuros.
                    if (boostDuration != "") {
                        val data = Constants.keyValueArray[boostDuration]
                        paidByType = "PayPal"
                        val price = data
                        Log.e(
                            "TAG",
                            "onCreateButton: $boostDuration = $price"
                        )
                        priceForAny = price.toString()
                    }




                    val amountInEuros = priceForAny.toDouble()
                    val intent = Intent(this, PaymentPaypalActivity::class.java)
                    intent.putExtra("intentType", "payment")
                    intent.putExtra("amount", amountInEuros)
                    // The PayPal screen's result comes back to onActivityResult under
                    // REQUEST_CODE.
                    startActivityForResult(intent, REQUEST_CODE)
                }
            } else { // in-app purchase
                Log.d("SOSActivity", "1")
                // Free tier, no payment. With an "other" extra, that alert id becomes
                // Constants.ALERTID and the setup form for the other alert is sent; otherwise the
                // user's own alert is renewed. The catch also falls back to renewing.
                if (checkOption.equals("0") && Constants.MEMBERCOUNT.equals("1")) {
                    try {
                        Log.d("SOSActivity", "1")
                        val other = intent.getStringExtra("other")
                        if (!other.equals("") && other != null) {
                            Constants.ALERTID = other!!
                            getSetupOtherAlertData()
                        } else getrenewAlertData()
                    } catch (e: Exception) {
                        getrenewAlertData()
                    }
                } else {
                    Log.d("SOSActivity", "2")
                    try {
                        // Records in Constants.checkOtherUserPayment whether this payment is for
                        // another user's alert, leaving it empty when it is not.
                        val other = intent.getStringExtra("other")
                        if (!other.equals("") && other != null) {
                            Constants.ALERTID = other!!
                            Constants.checkOtherUserPayment = other
                        } else Constants.checkOtherUserPayment = ""

                    } catch (e: Exception) {
                        Constants.checkOtherUserPayment = ""
                    }
                    if (boostDuration != "") {
                        val data = Constants.keyValueArray[boostDuration]
                        paidByType = "Strip"
                        val price = data
                        Log.e(
                            "TAG",
                            "onCreateButton: $boostDuration = $price"
                        )
                        priceForAny = price.toString()
                    }

                    // Requires productID to be in skuDetailsMap; amount keeps the store's
                    // formatted price.
                    val skuDetails = skuDetailsMap[productID]!!
                    amount = skuDetails.price


                    paidByType = "InApp"
                    // The response code is discarded; the purchase outcome is delivered to
                    // purchasesUpdatedListener instead.
                    val billingFlowParams =
                        BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()
                    billingClient.launchBillingFlow(this, billingFlowParams).responseCode
                }
            }
        }

        // Each count button recomputes the product and button label for the current video option.
        binding.one.setOnClickListener {
            one()
        }
        binding.tow.setOnClickListener {
            two()
        }
        binding.three.setOnClickListener {
            three()
        }
        binding.four.setOnClickListener {
            four()
        }
        binding.five.setOnClickListener {
            five()
        }
        // Switching the option resets the count to one, so the label and productID match the newly
        // chosen product family.
        binding.optin.setOnClickListener {
            option()
            one()
        }

        binding.audioVideo.setOnClickListener {
            AudioVideo()
            one()
        }

        // Fires after an activation request succeeds. It opens BrovoActivity, and finishAffinity
        // closes this screen and the activities below it in the task, so Back does not return
        // here.
        viewModel.setupAlertDAta.observe(this, Observer {
            dismissProgressBar()
            val intent = Intent (this@ActiverAbonnementActivity, BrovoActivity::class.java)
            intent.putExtra("key", "blank")
            startActivity(intent)
            finishAffinity()
        })
        // Only refreshes priceForAny from Constants.keyValueArray; it starts no payment.
        binding.tvButtonPrePay.setOnClickListener {
            if (boostDuration != "") {
                val data = Constants.keyValueArray[boostDuration]
                val price = data
                Log.e(
                    "TAG",
                    "onCreateButton: $boostDuration = $price"
                )
                priceForAny = price.toString()
            }
        }

        binding.renewSubscription.setOnClickListener {
            isUserHasSubscription()
        }

        // Alert Details
        try {
            // With an "other" extra, the alert id is stored in Constants.ALERTID and its details
            // are requested, and the detail observer restores the saved choices. Without it, the
            // screen starts at one contact without video.
            val other = intent.getStringExtra("other")
            alertIdother = other.toString()
            if (!other.equals("") && other != null) {
                Constants.ALERTID = other!!
                getDetails(other)
            } else {
                one()
                option()
            }

        } catch (e: Exception) {
            alertIdother = ""
        }

        try {
            // A "renew" extra also loads alert details, but it leaves Constants.ALERTID untouched
            // and clears alertIdother, so a later purchase renews. Both blocks run on every start,
            // so this block's defaults can follow an "other" request; the detail observer applies
            // the stored values when the reply arrives.
            val renew = intent.getStringExtra("renew")
            if (!renew.equals("") && renew != null) {
                alertIdother = ""
                getDetails(renew)
            } else {
                one()
                option()
            }
        } catch (e: Exception) {
            alertIdother = ""
        }


        // Restores the alert's saved state. The video option is applied first, because one() to
        // five() choose the product from checkOption; the contact count comes second. A count
        // outside "1" to "5" leaves the current selection as it is.
        viewModel.getAlertDetail().observe(
            this,
            Observer {
                dismissProgressBar()
                is_location = it.data.is_location
                is_camera = it.data.is_camera
                is_lois_microphonecation = it.data.is_microphone
                is_critical_notification = it.data.is_critical_notification
                is_audio_video_permission = it.data.is_audio_video_permission
                number_of_contact = it.data.number_of_contact.toString()
                println("alertDetails   "+number_of_contact+"  "+is_camera+"  "+is_audio_video_permission+"  "+is_location+"  "+is_lois_microphonecation+"  "+is_critical_notification)
                if (is_audio_video_permission)
                    AudioVideo()
                else
                    option()

                when (number_of_contact) {
                    "1" -> one()
                    "2" -> two()
                    "3" -> three()
                    "4" -> four()
                    "5" -> five()
                }
            })


        // Server errors arrive as a raw body, and a body that is not JSON is shown as the parse
        // exception. "active": false signs the user out and restarts at LoginActivity; otherwise
        // the server's message is shown.
        viewModel.errorData.observe(this, Observer {
            dismissProgressBar()
            var stringByBody = it.string()
            val responseObject = try {
                JSONObject(stringByBody)
            } catch (e: Exception) {
                CustomToastNotification(this, e.toString())
                return@Observer
            }
            if (responseObject.has("active") && !responseObject.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else {
                try {
                    val message = responseObject.getString("message")
                    CustomToastNotification(this, message)

                } catch (e: Exception) {
                    CustomToastNotification(this, e.toString())
                }

            }
        })

    }


    /**
     * Handles the PayPal result and requires data on RESULT_OK (data!!). A "Payment" type stores
     * the order id and renews the alert with paidByType PayPal; any other result is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val type = data!!.getStringExtra("type")
            val itemId = data.getStringExtra("order_id")
            orderId = itemId.toString()
            if (type.equals("Payment")) {
                println("My Payment Successful  " + orderId)
                paidByType = "PayPal"
                getrenewAlertData()
            }
        }
    }


    /**
     * Processes a purchase on a background coroutine. States other than PURCHASED, such as
     * pending, are ignored. The purchase is consumed on the IO dispatcher before its order id is
     * recorded for the forms. The form is then sent through runOnUiThread because this code runs
     * off the main thread.
     */
    suspend fun handlePurchase1(purchase: Purchase) {

        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }

        purchaseToken = purchase.purchaseToken
        paymentStatus = "purchased"
        productId = purchase.products[0]
        productId = purchase.orderId!!
        orderId = purchase.orderId!!
        val packageName = purchase.packageName
        Log.d(
            "sadhsdjkfslkjsajl",
            productId + "  " + orderId + "  " + amount + "  " + alertIdother
        )
        // Recomputes priceForAny from Constants.keyValueArray, so the form sends that value as
        // amount.
        if (boostDuration != "") {
            val data = Constants.keyValueArray[boostDuration]
            val price = data
            Log.e(
                "TAG",
                "onCreateButton: $boostDuration = $price"
            )
            priceForAny = price.toString()
        }


        // An empty alertIdother renews the user's own alert; any other value sends the setup form
        // for that alert.
        runOnUiThread {
            try {
                val other = alertIdother
                if (other.equals("") && other!!.length == 0) {
                    println("lkghdfgdlhkjfgdf  $other")
                    getrenewAlertData()
                } else {
                    println("lkghdfgdlhkjfgdf els $other")
                    getSetupOtherAlertData()
                }
            } catch (e: Exception) {
                getrenewAlertData()
            }
        }


    }

    // value 2..5: contacts without video, 6..10: 1..5 contacts with video
    private fun setUpSubscriptionData(value: Int) {
        // Scans the loaded products for the one matching value, and only that match sets the
        // label, boostDuration and priceForAny from originalPrice. For example, value 8 matches
        // the 3-contact video product and labels the button "Activer pour <price> / mois".
        var _2Months: String = ""
        var _3Months: String = ""
        var _4Months: String = ""
        var _5Months: String = ""

        var _6Month: String = ""
        var _7Months: String = ""
        var _8Months: String = ""
        var _9Months: String = ""
        var _10Months: String = ""
        // If the SKU query has not returned yet, nothing matches: the button text becomes empty,
        // and boostDuration and priceForAny keep their earlier values.
        for (skuDetails in skuDetailList) {
            var price = skuDetails.originalPrice

            when (skuDetails.sku) {
                "com.missing.sos_2contacts" -> {

                    if (value == 2) {
                        _2Months = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_2contacts"
                        priceForAny = price
                    }
                }
                "com.missing.sos_3contacts" -> {
                    if (value == 3) {
                        _3Months = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_3contacts"
                        priceForAny = price
                    }
                }
                "com.missing.sos_4contacts" -> {
                    if (value == 4) {
                        _4Months = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_4contacts"
                        priceForAny = price
                    }
                }
                "com.missing.sos_5contacts" -> {
                    if (value == 5) {
                        _5Months = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_5contacts"
                        priceForAny = price
                    }
                }


                "com.missing.sos_1contacts_vdo" -> {
                    if (value == 6) {
                        _6Month = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_1contacts_vdo"
                        priceForAny = price
                    }
                }

                "com.missing.sos_2contacts_vdo" -> {
                    if (value == 7) {
                        _7Months = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_2contacts_vdo"
                        priceForAny = price
                    }
                }

                "com.missing.sos_3contacts_vdo" -> {
                    if (value == 8) {
                        _8Months = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_3contacts_vdo"
                        priceForAny = price
                    }
                }

                "com.missing.sos_4contacts_vdo" -> {
                    if (value == 9) {
                        _9Months = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_4contacts_vdo"
                        priceForAny = price
                    }
                }
                "com.missing.sos_5contacts_vdo" -> {
                    if (value == 10) {
                        _10Months = "Activer pour $price / mois"
                        boostDuration = "com.missing.sos_5contacts_vdo"
                        priceForAny = price
                    }
                }
            }
            println("sakdsakfsdkgjf   " + skuDetails.originalPrice + "  " + skuDetails.sku)
        }

        // A value outside 2 to 10 leaves the button text unchanged.
        when (value) {
            2 -> binding.buyNow.setText(_2Months)
            3 -> binding.buyNow.setText(_3Months)
            4 -> binding.buyNow.setText(_4Months)
            5 -> binding.buyNow.setText(_5Months)

            6 -> binding.buyNow.setText(_6Month)
            7 -> binding.buyNow.setText(_7Months)
            8 -> binding.buyNow.setText(_8Months)
            9 -> binding.buyNow.setText(_9Months)
            10 -> binding.buyNow.setText(_10Months)
        }
    }


    /**
     * Closes the billing connection opened in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
    }

    /**
     * Selects one contact. Without video this is the free tier: the label says so, the price rows
     * are hidden, and productID is left unchanged. With video it selects the 1-contact video
     * product (value 6).
     */
    fun one() {
        Constants.MEMBERCOUNT = "1"
        binding.one.setBackgroundResource(R.drawable.toggle_widget_background)
        binding.tow.setBackgroundResource(R.drawable.bg_switch)
        binding.three.setBackgroundResource(R.drawable.bg_switch)
        binding.four.setBackgroundResource(R.drawable.bg_switch)
        binding.five.setBackgroundResource(R.drawable.bg_switch)
        binding.one.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tow.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.three.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.four.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.five.setTextColor(ContextCompat.getColor(this, R.color.white))
        if (checkOption.equals("0")) {
            binding.buyNow.setText("Activer gratuitement")
            binding.bot2.visibility = View.GONE
            binding.bot1.visibility = View.GONE
        } else {
            binding.bot2.visibility = View.VISIBLE
            binding.bot1.visibility = View.VISIBLE
            productID = "com.missing.sos_1contacts_vdo"
            setUpSubscriptionData(6)
        }

    }

    /**
     * Selects two contacts. setUpSubscriptionData receives the count itself without video and the
     * count plus five with video, so two becomes 2 or 7.
     */
    fun two() {
        Constants.MEMBERCOUNT = "2"
        binding.tow.setBackgroundResource(R.drawable.toggle_widget_background)
        binding.one.setBackgroundResource(R.drawable.bg_switch)
        binding.three.setBackgroundResource(R.drawable.bg_switch)
        binding.four.setBackgroundResource(R.drawable.bg_switch)
        binding.five.setBackgroundResource(R.drawable.bg_switch)
        binding.tow.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.one.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.three.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.four.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.five.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.bot2.visibility = View.VISIBLE
        binding.bot1.visibility = View.VISIBLE

        if (checkOption.equals("0")) {
            productID = "com.missing.sos_2contacts"
            setUpSubscriptionData(2)
        } else {
            productID = "com.missing.sos_2contacts_vdo"
            setUpSubscriptionData(7)
        }

    }

    /**
     * Same rule as two(): three contacts map to value 3 without video or 8 with video.
     */
    fun three() {
        Constants.MEMBERCOUNT = "3"
        binding.three.setBackgroundResource(R.drawable.toggle_widget_background)
        binding.tow.setBackgroundResource(R.drawable.bg_switch)
        binding.one.setBackgroundResource(R.drawable.bg_switch)
        binding.four.setBackgroundResource(R.drawable.bg_switch)
        binding.five.setBackgroundResource(R.drawable.bg_switch)
        binding.three.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tow.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.one.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.four.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.five.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.bot2.visibility = View.VISIBLE
        binding.bot1.visibility = View.VISIBLE

        if (checkOption.equals("0")) {
            productID = "com.missing.sos_3contacts"
            setUpSubscriptionData(3)
        } else {
            productID = "com.missing.sos_3contacts_vdo"
            setUpSubscriptionData(8)
        }
    }

    /**
     * Four contacts map to value 4 without video or 9 with video.
     */
    fun four() {
        Constants.MEMBERCOUNT = "4"
        binding.four.setBackgroundResource(R.drawable.toggle_widget_background)
        binding.tow.setBackgroundResource(R.drawable.bg_switch)
        binding.three.setBackgroundResource(R.drawable.bg_switch)
        binding.one.setBackgroundResource(R.drawable.bg_switch)
        binding.five.setBackgroundResource(R.drawable.bg_switch)
        binding.four.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tow.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.three.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.one.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.five.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.bot2.visibility = View.VISIBLE
        binding.bot1.visibility = View.VISIBLE

        if (checkOption.equals("0")) {
            productID = "com.missing.sos_4contacts"
            setUpSubscriptionData(4)
        } else {
            productID = "com.missing.sos_4contacts_vdo"
            setUpSubscriptionData(9)
        }

    }

    /**
     * Five contacts map to value 5 without video or 10 with video.
     */
    fun five() {
        Constants.MEMBERCOUNT = "5"
        binding.five.setBackgroundResource(R.drawable.toggle_widget_background)
        binding.tow.setBackgroundResource(R.drawable.bg_switch)
        binding.three.setBackgroundResource(R.drawable.bg_switch)
        binding.four.setBackgroundResource(R.drawable.bg_switch)
        binding.one.setBackgroundResource(R.drawable.bg_switch)
        binding.five.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tow.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.three.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.four.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.one.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.bot2.visibility = View.VISIBLE
        binding.bot1.visibility = View.VISIBLE


        if (checkOption.equals("0")) {
            productID = "com.missing.sos_5contacts"
            setUpSubscriptionData(5)
        } else {
            productID = "com.missing.sos_5contacts_vdo"
            setUpSubscriptionData(10)
        }
    }

    /**
     * Only sets the video flags and styles the toggle. It does not recompute the product, so
     * callers follow it with a count method.
     */
    fun AudioVideo() {
        Constants.OPTIONVIDEO = "1"
        checkOption = "1"
        binding.audioVideo.setBackgroundResource(R.drawable.toggle_widget_background)
        binding.optin.setBackgroundResource(R.drawable.bg_switch)
        binding.audio.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.optin.setTextColor(ContextCompat.getColor(this, R.color.color_33))
        binding.bot2.visibility = View.VISIBLE
        binding.bot1.visibility = View.VISIBLE
    }

    /**
     * Clears the video flags and hides the price rows. As with AudioVideo, a count method must
     * follow to refresh productID and the label.
     */
    fun option() {
        Constants.OPTIONVIDEO = "0"
        checkOption = "0"
        binding.optin.setBackgroundResource(R.drawable.toggle_widget_background)
        binding.audioVideo.setBackgroundResource(R.drawable.bg_switch)
        binding.optin.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.audio.setTextColor(ContextCompat.getColor(this, R.color.color_33))
        binding.bot2.visibility = View.GONE
        binding.bot1.visibility = View.GONE
    }

    /**
     * Builds the dialog once and reuses it while it exists. It is transparent, the user cannot
     * cancel it, and it shows a rotating loader. A call while it is already showing does nothing.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val loadProgressHideBinding = LayoutProgressBarBinding.inflate(
                LayoutInflater.from(this@ActiverAbonnementActivity),
                null,
                false
            )
            val rotation =
                AnimationUtils.loadAnimation(this@ActiverAbonnementActivity, R.anim.rotate)
            rotation.fillAfter = false

            loadProgressHideBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this@ActiverAbonnementActivity)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(loadProgressHideBinding.root)
        }
        if (!progressDialog!!.isShowing) progressDialog!!.show()

    }

    /**
     * Nulls the dialog after dismissing it, so the next loadProgressBar builds a fresh one. A null
     * or hidden dialog is left untouched.
     */
    private fun dismissProgressBar() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Posts the activation form for another user's alert, identified by Constants.ALERTID. Each
     * field is a multipart text part. Map.plus returns a new map, so body is reassigned for every
     * field and finally copied into a HashMap for the ViewModel. Without a connection, only the
     * network alert is shown.
     */
    fun getSetupOtherAlertData() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            var body: Map<String, RequestBody> = HashMap()
            body = body.plus(Pair("user_alert_id", Constants.ALERTID.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("is_send_pay_request", "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("is_sandbox", "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            try {
                // While responsePaymentIntent is null, the !! throws and the catch sends an empty
                // payment_intent_id.
                if (responsePaymentIntent!!.payment_intent_id != null && !responsePaymentIntent!!.payment_intent_id.equals("")) {
                    body = body.plus(Pair("payment_intent_id", responsePaymentIntent!!.payment_intent_id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
                else {
                    body = body.plus(Pair("payment_intent_id", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
            }catch (e : Exception) {
                body = body.plus(Pair("payment_intent_id", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            }

            body = body.plus(Pair("role_id", "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("app_id", "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("app_version", "1.8".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("applied_card_type", appliedCardType.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            try {
                if (responsePaymentIntent!!.transaction_id != null && !responsePaymentIntent!!.transaction_id.equals("")) {
                    body = body.plus(Pair("transaction_id", responsePaymentIntent!!.transaction_id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
                else {
                    body = body.plus(Pair("transaction_id", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
            }catch (e : Exception) {
                // In this form, only the catch path falls back to orderId for transaction_id; an
                // empty id from responsePaymentIntent sends an empty string.
                body = body.plus(Pair("transaction_id", orderId.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            }

            try {
                if (responsePaymentIntent!!.subscriptionId != null && !responsePaymentIntent!!.subscriptionId.equals("")) {
                    body = body.plus(Pair("subscriptionId", responsePaymentIntent!!.subscriptionId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
                else {
                    body = body.plus(Pair("subscriptionId", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
            }catch (e : Exception) {
                body = body.plus(Pair("subscriptionId", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            }


            body = body.plus(Pair("payment_method", paidByType.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("paid_by", paidByType.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("end_date_time", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))

            // Sends the video flag and contact count exactly as the selection methods left them in
            // Constants.
            body = body.plus(Pair("is_audio_video_permission", Constants.OPTIONVIDEO.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("number_of_contact", Constants.MEMBERCOUNT.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            val amount = priceForAny.replace("₹", "")
            body = body.plus(Pair("amount", priceForAny.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("in_app_product_id", productID.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("package", "1 month".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            // orderId is the Play order id set in handlePurchase1 or the PayPal order id set in
            // onActivityResult. It is empty on the free path.
            body = body.plus(Pair("payment_id", orderId.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_transaction_id", orderId.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_status", "purchased".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_status", "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_gateway", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("device_type", "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("purchase_type", "SoS".toRequestBody("multipart/form-data".toMediaTypeOrNull())))

            body = body.plus(Pair("device_id", Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            viewModel.SetupOtherAlertData(HashMap(body))


        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Posts the renewal form for Constants.ALERTID. Its fields match getSetupOtherAlertData except
     * for transaction_id and is_audio_video_permission.
     */
    fun getrenewAlertData() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            var body: Map<String, RequestBody> = HashMap()
            Log.d("AlertId", "" + Constants.ALERTID)
            body = body.plus(Pair("user_alert_id", Constants.ALERTID.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("is_send_pay_request", "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("is_sandbox", "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            try {
                if (responsePaymentIntent!!.payment_intent_id != null && !responsePaymentIntent!!.payment_intent_id.equals("")) {
                    body = body.plus(Pair("payment_intent_id", responsePaymentIntent!!.payment_intent_id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
                else {
                    body = body.plus(Pair("payment_intent_id", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
            }catch (e : Exception) {
                body = body.plus(Pair("payment_intent_id", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            }

            body = body.plus(Pair("role_id", "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("app_id", "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("app_version", "1.8".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("applied_card_type", appliedCardType.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            // Here transaction_id falls back to orderId both when responsePaymentIntent gives no
            // id and when reading it throws.
            try {
                if (responsePaymentIntent!!.transaction_id != null && !responsePaymentIntent!!.transaction_id.equals("")) {
                    body = body.plus(Pair("transaction_id", responsePaymentIntent!!.transaction_id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
                else {
                    body = body.plus(Pair("transaction_id", orderId.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
            }catch (e : Exception) {
                body = body.plus(Pair("transaction_id", orderId.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            }

            try {
                if (responsePaymentIntent!!.subscriptionId != null && !responsePaymentIntent!!.subscriptionId.equals("")) {
                    body = body.plus(Pair("subscriptionId", responsePaymentIntent!!.subscriptionId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
                else {
                    body = body.plus(Pair("subscriptionId", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
                }
            }catch (e : Exception) {
                body = body.plus(Pair("subscriptionId", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            }

            body = body.plus(Pair("payment_method", paidByType.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("paid_by", paidByType.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("end_date_time", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))

            // With two or more contacts, audio/video is sent as "1" whatever the toggle says; only
            // a single contact sends Constants.OPTIONVIDEO. For example, MEMBERCOUNT "3" with
            // OPTIONVIDEO "0" sends "1".
            if (Constants.MEMBERCOUNT.toInt() >= 2)
                body = body.plus(Pair("is_audio_video_permission", "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            else
                body = body.plus(Pair("is_audio_video_permission", Constants.OPTIONVIDEO.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("number_of_contact", Constants.MEMBERCOUNT.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_transaction_id", orderId.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("amount", priceForAny.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("in_app_product_id", productID.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("package", "1 month".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_id", orderId.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_status", "purchased".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_status", "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("payment_gateway", "".toRequestBody("multipart/form-data".toMediaTypeOrNull())))

            body = body.plus(Pair("device_type", "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("purchase_type", "SoS".toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            body = body.plus(Pair("device_id", Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            Log.d("Body_Message", body.toString())
            viewModel.SetrenewAlertData(HashMap(body))
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Requests the stored details of alert s. The reply reaches the getAlertDetail observer in
     * onCreate, which also dismisses the loader.
     */
    private fun getDetails(s: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            var body: Map<String, RequestBody> = HashMap()
            body = body.plus(Pair("user_alert_id", s.toRequestBody("multipart/form-data".toMediaTypeOrNull())))
            viewModel.getAlertDetails(HashMap(body))
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Shows a fixed "no purchase found" message without querying the billing client.
     */
    private fun isUserHasSubscription() {
        CustomToastNotification(this, "Aucun achat n’a été trouvé sur votre compte.")
    }

    override fun onAcknowledgePurchaseResponse(p0: BillingResult) {
        TODO("Not yet implemented")
    }


}
