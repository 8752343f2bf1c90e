/*
 * Shows one found-item or animal report, fetched by the id passed in the intent, and lets a
 * non-owner pay to unlock chat with the reporter, the owner edit or delete it, and others report
 * it. onCreate wires the view model observers, the map, the billing client and the click handlers.
 * Each onResume then records a view and requests the detail, and the itemDetailData observer fills
 * itemDetail, which the map callback, the options menu and the share and chat buttons read
 * afterwards. Payment goes either through a PayPal activity whose order id is sent by
 * confirmPurchase, or through a Google Play billing flow whose purchases are consumed and then
 * sent by purchaseItem. Every network call shows the shared progressDialog, and every observer
 * dismisses it.
 */
package com.lorvera.missing.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.databinding.ActivityItemFoundDetailBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.itemData.Item
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ItemViewModel
import com.lorvera.missing.viewmodels.ItemViewModelFactory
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
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.stripe.android.Stripe
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Screen for a single report, opened with an "item_id" extra and kept up to date by re-requesting
 * the detail on every resume.
 */
class ItemFoundDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityItemFoundDetailBinding
    private lateinit var viewModel: ItemViewModel

    @Inject
    lateinit var viewModelFactory: ItemViewModelFactory

    /**
     * Null until the first detail response arrives; the share, chat and modify handlers
     * dereference it with !! and so assume that response has already come in.
     */
    private var itemDetail: Item? = null
    private var userDetail: UserInfo? = null
    /**
     * Stays -1 when the intent carries no "item_id"; the value is sent to the server unchanged in
     * every request map below.
     */
    private var itemId = -1
    /**
     * Assigned asynchronously in getMapAsync; whichever happens second, map ready or detail
     * arrival, is the one that calls addMarker.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar, so each show
     * after a dismiss builds a fresh dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * The same list instance is handed to the adapter, so it has to be changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private val imageList: MutableList<Files> = mutableListOf()
    private lateinit var adapter: ImageAdapter
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Filled by queryForProducts; index 0 is read by setProductsData, the Play purchase click and
     * purchaseItem, and it stays empty until the billing query returns a product.
     */
    private val productDetails: MutableList<ProductDetails> = ArrayList()
    private lateinit var billingClient: BillingClient
    private var defaultCard: Data? = null
    private var entryType: String? = null
    /**
     * Remains empty until setProductsData copies the queried product id, and tvButtonPrePay only
     * reacts once it matches that product.
     */
    var productId: String = ""
    private var stripe: Stripe? = null
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    private var appliedCardType: String = ""
    /**
     * Order id from the PayPal result; confirmPurchase sends it as the transaction, payment and
     * payment transaction id.
     */
    private var orderid: String = ""
    /**
     * Shared by startActivityForResult in the connect handler and the check in onActivityResult.
     */
    val REQUEST_CODE = 1
    /**
     * File names kept in step with imageList and passed to the full-screen viewer so it can page
     * through all images.
     */
    private val imageStringList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_found_detail)
        setSupportActionBar(binding.toolbar)

        Constants.setValues()

        // Falls back to -1 when the extra is absent.
        itemId = intent.getIntExtra("item_id", -1)
        userDetail = StorageUtil(this@ItemFoundDetailActivity).getUserData()

        // The click handler opens the full-screen viewer with the tapped file name and the whole
        // name list; the two empty strings are passed through to the adapter as given.
        adapter = ImageAdapter(
            this@ItemFoundDetailActivity,
            imageList,
            "",
            "",
            object : ImageAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent =
                        Intent(this@ItemFoundDetailActivity, FullImageActivity::class.java)
                    intent.putExtra("image_url", imageList[position].file_name)
                    intent.putStringArrayListExtra("image_url_list", imageStringList)
                    startActivity(intent)
                }

            })

        binding.rvItemImages.adapter = adapter

        // A MapView only works when the host forwards its lifecycle calls, which is why onStart
        // through onLowMemory below each forward to it.
        binding.mapViewLastLocation.onCreate(savedInstanceState)
        binding.mapViewLastLocation.getMapAsync { map ->
            googleMap = map
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.map_style_v1
                )
            )
            // Handles the order where the detail response came before the map was ready; the
            // opposite order is handled in the detail observer.
            if (itemDetail != null)
                addMarker()
        }

        (application as MissingApplication).applicationComponent.inject(this)
        // Needs the inject call just above, since reading the lateinit viewModelFactory before
        // injection throws.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[ItemViewModel::class.java]

        bottomSheetBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        // The card list is requested only when the stored Stripe flag is on, and only with a
        // connection; without one, the network alert is shown instead.
        if (StorageUtil(this@ItemFoundDetailActivity).getStripeEnable()) {
            if (NetworkAlertUtility.isInternetConnection(this@ItemFoundDetailActivity))
                viewModel.getCardList()
            else
                NetworkAlertUtility.showNetworkFailureAlert(this@ItemFoundDetailActivity)
        }

        // Runs on every detail response, including the refresh triggered by each onResume, and
        // rebuilds the whole screen from it.
        viewModel.itemDetailData.observe(this) {
            dismissProgressBar()

            itemDetail = it.data.item_detail

            // A category_id of 0 marks an animal report; any other value is treated as an object
            // report and gets the string-resource prefix before the random id.
            binding.toolbar.title =
                if (itemDetail!!.category_id != 0)
                    resources.getText(R.string.lost_found)
                        .toString() + itemDetail!!.random_id
                else
                    "Animal ${itemDetail!!.random_id}"

            // Cleared and refilled in place because the adapter holds this same list.
            imageList.clear()
            imageList.addAll(itemDetail!!.item_files)

            imageStringList.clear()
            for (l in imageList) {
                imageStringList.add(l.file_name)
            }
            adapter.notifyDataSetChanged()

            // elapsed time since the item was reported
            val date1: Date = Calendar.getInstance().time
            // Elapsed time is cut down by integer division: for a report 3 days 5 hours old,
            // seconds = 277200, min = 4620, hours = 77, days = 3, months = 0, so the days branch
            // shows 3. Months count as 30 days and years as 12 such months.
            val date2: Date = Utility.changeDateFormatFive(itemDetail!!.created)
            var date: Long = date1.time
            date -= date2.time
            date /= 1000
            val min = (date / 60)
            val hours = min / 60
            val days = hours / 24
            val months = days / 30
            val years = months / 12

            // The largest non-zero unit wins, but days need more than 2 and hours more than 1. At
            // exactly 2 days, 48 hours are shown; at 90 minutes, hours is 1, so 90 minutes are
            // shown. Only years and months pick a singular word when the count is 1.
            if (years > 0) {
                binding.tvDisappearTime.text =
                    " " + resources.getText(R.string.found_since1)
                        .toString() + " " + years + " " + if (years.toInt() == 1) resources.getString(
                        R.string.an
                    ) else resources.getString(R.string.ans)
            } else if (months > 0) {
                binding.tvDisappearTime.text =
                    " " + resources.getText(R.string.found_since1)
                        .toString() + " " + months + " " + if (months.toInt() == 1) resources.getString(
                        R.string.moi
                    ) else resources.getString(R.string.mois)
            } else if (days > 2) {
                binding.tvDisappearTime.text =
                    " " + resources.getText(R.string.found_since1)
                        .toString() + " " + days + " " + resources.getString(R.string.jours)
            } else if (hours > 1) {
                binding.tvDisappearTime.text =
                    " " + resources.getText(R.string.found_since1)
                        .toString() + " " + hours + " " + resources.getString(R.string.Heure)
            } else {
                binding.tvDisappearTime.text =
                    " " + resources.getText(R.string.found_since1)
                        .toString() + " " + min + " " + resources.getString(R.string.min)
            }

            binding.tvTitle.text = itemDetail!!.title
            binding.tvViewCount.text = itemDetail!!.user_view_count.toString()
            binding.tvChatCount.text = itemDetail!!.user_chat_count.toString()

            // The category label comes from a linear search of the stored settings:
            // object_category by category_id for objects, animal_type by animal_type_id for
            // animals. It yields an empty string when no id matches, and throws if no settings
            // were ever stored.
            val category = if (itemDetail!!.category_id != 0) {
                binding.tvCategory.text =
                    resources.getString(R.string.text_any_object).toString()

                val settingData = StorageUtil(this).getSettingData()
                settingData!!.object_category.size.let {
                    for (i in 0 until it) {
                        if (settingData.object_category[i].id == itemDetail!!.category_id) {
                            return@let settingData.object_category[i].title
                        }
                    }
                    return@let ""
                }
            } else {
                binding.tvCategory.text =
                    resources.getString(R.string.text_any_animal).toString()

                binding.tvYourObject.text =
                    resources.getString(R.string.your_object_animal).toString()

                val settingData = StorageUtil(this).getSettingData()
                settingData!!.animal_type.size.let {
                    for (i in 0 until it) {
                        if (settingData.animal_type[i].id == itemDetail!!.animal_type_id) {
                            return@let settingData.animal_type[i].title
                        }
                    }
                    return@let ""
                }
            }
            // tvRace receives the looked-up title, which may be empty.
            binding.tvRace.text = category

            // is_seen picks between the "seen" and the "in possession" wording for the report
            // details.
            if (itemDetail!!.is_seen) {
                binding.tvReportDetails.text = resources.getString(R.string.text_any_seepreview).toString()
            } else {
                binding.tvReportDetails.text = resources.getString(R.string.text_any_possesion).toString()
            }

            println("pppoiehjreioregje   ${itemDetail!!.is_seen}")

            binding.tvFoundOn.text =
                Utility.getZoneAccordingTimeFunction(itemDetail!!.created)
            // The seen date and its label and separator are shown only when seen_date_time is
            // non-empty, so an old value cannot linger on screen.
            if (itemDetail!!.seen_date_time.isNotEmpty()) {
                binding.tvSeenOn.text =
                    Utility.getZoneAccordingTimeFunction(itemDetail!!.seen_date_time)
            }
            binding.tvSeenOn.visibility = if (itemDetail!!.seen_date_time.isNotEmpty())
                VISIBLE else GONE
            binding.tvFoundOnSeen.visibility =
                if (itemDetail!!.seen_date_time.isNotEmpty()) VISIBLE else GONE
            binding.viewSeparatorSeen.visibility =
                if (itemDetail!!.seen_date_time.isNotEmpty()) VISIBLE else GONE
            binding.tvLastLocation.text =
                "${itemDetail!!.city} (${itemDetail!!.distance}km)"

            // Refreshes the marker when the map is already ready, since every detail response may
            // carry new coordinates.
            if (googleMap != null)
                addMarker()

            binding.tvDescription.text = itemDetail!!.description

            // The contact area is hidden when no user is stored or when the viewer posted the
            // report, so users never pay to contact themselves.
            if (userDetail == null)
                binding.clButton.visibility = GONE
            else if (userDetail!!.id == itemDetail!!.user_id)
                binding.clButton.visibility = GONE
            else
                binding.clButton.visibility = VISIBLE

            // The reporter is shown as first name plus last initial; a last name "Xyz" becomes
            // "X.", and an empty last name leaves the first name alone.
            var name = itemDetail!!.user_first_name
            if (itemDetail!!.user_last_name.isNotEmpty()) {
                val lastName = itemDetail!!.user_last_name.substring(0, 1) + "."
                name = "$name $lastName"
            }

            binding.tvGoToChat.text =
                resources.getText(R.string.discuss_with).toString() + " " + name

            // A paid report swaps the paid connect button for the chat link; the purchase
            // observers below make the same swap after a successful payment.
            if (itemDetail!!.is_item_paid) {
                binding.tvButtonConnectMe.visibility = GONE
                binding.llGoToChat.visibility = VISIBLE
            } else {
                binding.tvButtonConnectMe.visibility = VISIBLE
                binding.llGoToChat.visibility = GONE
            }

            // The menu is built before any detail exists, so it is rebuilt here, letting
            // onCreateOptionsMenu pick owner or non-owner items.
            invalidateOptionsMenu()
        }

        // default response observer
        viewModel.defaultData.observe(this) {
            dismissProgressBar()
            CustomToastNotification(this, it.message)
            finish()
        }

        // purchase item data observer
        viewModel.purchaseData.observe(this) {
            dismissProgressBar()
            CustomToastNotification(
                this,
                resources.getText(R.string.item_animal).toString()
            )
            binding.tvButtonConnectMe.visibility = GONE
            binding.llGoToChat.visibility = VISIBLE
        }

        // confirm purchase data observer
        viewModel.confirmPurchase.observe(this) {
            dismissProgressBar()
            CustomToastNotification(
                this,
                resources.getText(R.string.item_animal).toString()
            )
            binding.tvButtonConnectMe.visibility = GONE
            binding.llGoToChat.visibility = VISIBLE
        }

        // error data observer
        viewModel.errorData.observe(this) {
            dismissProgressBar()

            val errorResponse = it.string()
            val jsonObject = runCatching { JSONObject(errorResponse) }.getOrNull() ?: return@observe
            if (jsonObject.has("active")) {
                if (!jsonObject.getBoolean("active")) {
                    StorageUtil(this@ItemFoundDetailActivity).logoutUser()
                    startActivity(
                        Intent(
                            this@ItemFoundDetailActivity,
                            LoginActivity::class.java
                        )
                    )
                    finishAffinity()
                }
            }
        }

        // With an OK code, each returned purchase is handled in its own coroutine; a cancel or any
        // other code only shows the billing debug message.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null
            ) {
                for (purchase in purchases) {
                    GlobalScope.launch {
                        handlePurchase(purchase)
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user canceling the purchase flow.
                CustomToastNotification(this, billingResult.debugMessage)
            } else {
                // Handle any other error codes.
                CustomToastNotification(this, billingResult.debugMessage)
            }
        }

        // enablePendingPurchases is required by the billing library before build() will succeed.
        billingClient = BillingClient.newBuilder(this@ItemFoundDetailActivity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Products are queried only after a successful setup; on disconnect nothing reconnects, so
        // the product list stays as it was.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryForProducts()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Fills the share template stored in the settings by replacing its object name, city and
        // date placeholders, then hands the text to any app that accepts plain-text sends.
        binding.llShare.setOnClickListener {
            var shareBody = StorageUtil(this@ItemFoundDetailActivity).getSettingData()!!.setting_data.text_item_share_message
            shareBody = shareBody.replace("###OBJECT_NAME###", itemDetail!!.title, false)
            shareBody = shareBody.replace("###CITY###", itemDetail!!.city, false)
            shareBody = shareBody.replace("###DATE###", Utility.changeDateFormatSix(itemDetail!!.created), false)

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.type = "text/plain"
            startActivity(shareIntent)

        }

        // A stored user is required (!!). When their settings enable PayPal, the PayPal activity
        // is started for a result; otherwise the Play flow is launched, which needs productDetails
        // to hold the queried product at index 0.
        binding.tvButtonConnectMe.setOnClickListener {
            val userData = StorageUtil(this@ItemFoundDetailActivity).getUserData()!!
            if (userData.settings.paypal_status) {

                // Passed as a Double extra; confirmPurchase later sends the same "8.25" string to
                // the server.
                val amount = "8.25".toDouble()
                val intent = Intent(this@ItemFoundDetailActivity, PaymentPaypalActivity::class.java)
                intent.putExtra("intentType", "payment")
                intent.putExtra("amount", amount)
                startActivityForResult(intent, REQUEST_CODE)
            } else {
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails[0])
                        .build()
                )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                billingClient.launchBillingFlow(this, billingFlowParams)
            }
        }

        binding.llGoToChat.setOnClickListener {
            val intent = Intent(this@ItemFoundDetailActivity, ChatActivity::class.java)
            intent.putExtra("item_id", itemId)
            intent.putExtra("item_random_id", itemDetail!!.random_id)
            intent.putExtra("other_user_id", itemDetail!!.user_id)
            startActivity(intent)
        }

        // Collapses the prepay sheet only once setProductsData has stored the expected product id;
        // before that, the tap does nothing.
        binding.tvButtonPrePay.setOnClickListener {
            if ("com.missing.founditems" == productId) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.viewBackgroundOverlay.visibility = GONE
            }
        }

        binding.tvBack.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = GONE
        }

        // Closes the sheet and its overlay before opening the card list, so the sheet is not left
        // open on return.
        binding.ivMenuDots.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = GONE
            startActivity(Intent(this@ItemFoundDetailActivity, MyCardsActivity::class.java))
        }

    }

    /**
     * Only a successful result for REQUEST_CODE counts, and on RESULT_OK the result intent is
     * assumed present. A missing order id extra becomes the text "null" through the string
     * template; only type "Payment" leads to confirmPurchase.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val type = data!!.getStringExtra("type")
            orderid = "${data.getStringExtra("order_id")}"

            if (type.equals("Payment")) {
                println("My Payment Successful  $orderid")
                confirmPurchase()
            }
        }
    }

    /**
     * Asks Play for the single in-app product. A non-empty answer replaces productDetails and
     * updates the button, and an empty one leaves everything as it was.
     */
    private fun queryForProducts() {
        val productList = arrayOf("com.missing.founditems")
        val params = QueryProductDetailsParams.newBuilder()
        val productList2 = productList.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        params.setProductList(productList2)
        billingClient.queryProductDetailsAsync(params.build()) { result, prodDetails ->
            if (prodDetails.isNotEmpty()) {
                productDetails.clear()
                productDetails.addAll(prodDetails)

                setProductsData()
            }
        }
    }

    /**
     * Puts the label, a middle dot and Play's formatted one-time price on the connect button, and
     * records the product id the prepay button checks.
     */
    @SuppressLint("SetTextI18n")
    private fun setProductsData() {
        binding.tvButtonConnectMe.text =
            resources.getText(R.string.get_in_touch)
                .toString() + "  ${Typography.middleDot}  ${productDetails[0].oneTimePurchaseOfferDetails!!.formattedPrice}"
        productId = productDetails[0].productId
    }

    /**
     * Consumes the purchase on the IO dispatcher and only then reports it on the UI thread;
     * consuming is what lets the same one-time product be bought again for another report.
     */
    suspend fun handlePurchase(purchase: Purchase) {

        // Consume the purchase, then report it to the server on the UI thread.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }

        runOnUiThread { purchaseItem(purchase) }
    }

    /**
     * Recolours and sets the font on each menu title inside a try block that ignores any failure,
     * then sets visibility. The owner sees modify and delete, others see report, and all three
     * stay hidden until both itemDetail and userDetail are known.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_item_found, menu)

        val menuModify = menu?.findItem(R.id.menu_modify)
        val menuDelete = menu?.findItem(R.id.menu_delete)
        val menuReport = menu?.findItem(R.id.menu_report)

        val typeface = ResourcesCompat.getFont(this@ItemFoundDetailActivity, R.font.sf_pro_display_regular)

        try {
            val str1 = SpannableString("$menuModify")
            str1.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, str1.length, 0)
            str1.setSpan(typeface, 0, str1.length, 0)
            menuModify?.title = str1

            val str2 = SpannableString("$menuDelete")
            str2.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, str2.length, 0)
            str2.setSpan(typeface, 0, str2.length, 0)
            menuDelete?.title = str2

            val str3 = SpannableString("$menuReport")
            str3.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, str3.length, 0)
            str3.setSpan(typeface, 0, str3.length, 0)
            menuReport?.title = str3
        } catch (_ : Exception) {}

        if (itemDetail != null && userDetail != null) {
            if (itemDetail!!.user_id == userDetail!!.id) {
                menuModify?.isVisible = true
                menuDelete?.isVisible = true
                menuReport?.isVisible = false
            } else {
                menuModify?.isVisible = false
                menuDelete?.isVisible = false
                menuReport?.isVisible = true
            }
        } else {
            menuModify?.isVisible = false
            menuDelete?.isVisible = false
            menuReport?.isVisible = false
        }

        return true
    }

    /**
     * Every selection returns true, consuming the event, including ids not matched below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> {
                deleteItemDialog()
            }
            // Opens the report form in edit mode with the main fields as separate extras and the
            // whole item as Gson JSON; itemDetail must already be loaded.
            R.id.menu_modify -> {
                val gson = Gson()
                val intent =
                    Intent(this@ItemFoundDetailActivity, NewObjectFoundActivity::class.java)
                intent.putExtra("is_edit", true)
                intent.putExtra("item_id", itemDetail!!.id)
                intent.putExtra("category_id", itemDetail!!.category_id)
                intent.putExtra("title", itemDetail!!.title)
                intent.putExtra("description", itemDetail!!.description)
                intent.putExtra("address", itemDetail!!.address)
                intent.putExtra("city", itemDetail!!.city)
                intent.putExtra(
                    "latitude",
                    itemDetail!!.address_latitude
                )
                intent.putExtra(
                    "longitude",
                    itemDetail!!.address_longitude
                )
                intent.putExtra("itemData", gson.toJson(itemDetail))

                startActivity(intent)
            }
            R.id.menu_report -> {
                reportItemDialog()
            }
        }
        return true
    }

    /**
     * Asks for confirmation; only the positive button shows the progress bar and sends the delete
     * request.
     */
    private fun deleteItemDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialog.setTitle(resources.getText(R.string.delete_report).toString())
        alertDialog.setMessage(resources.getText(R.string.delete_report_massage).toString())
        alertDialog.setPositiveButton(
            resources.getText(R.string.confirm_deletion).toString()
        ) { dialog, _ ->
            dialog.dismiss()
            loadProgressBar()
            deleteItem()
        }
        alertDialog.setNegativeButton(getString(R.string.text_cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Collects a reason in an inflated EditText shown inside the dialog.
     */
    private fun reportItemDialog() {
        val layoutInflaterAndroid = layoutInflater
        val inflaterView = layoutInflaterAndroid.inflate(R.layout.layout_edit_text, null)

        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialog.setTitle(resources.getText(R.string.report_problem).toString())
        alertDialog.setMessage(resources.getText(R.string.reliable).toString())

        val edtComment = inflaterView.findViewById<EditText>(R.id.edt_comment)
        edtComment.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        edtComment.hint = resources.getText(R.string.reason_report).toString()
        edtComment.setHintTextColor(getColor(R.color.white_50))

        alertDialog.setPositiveButton(
            resources.getText(R.string.report_problem).toString()
        ) { dialog, _ ->
            val message = edtComment.text.toString().trim { it <= ' ' }
            if (message.isEmpty())
                CustomToastNotification(this, resources.getText(R.string.reasons_report).toString())
            else {
                dialog.dismiss()
                reportItem(message)
            }
        }

        alertDialog.setNegativeButton(getString(R.string.text_cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        alertDialog.setView(inflaterView)
        alertDialog.show()
    }

    /**
     * Builds the non-cancelable, undimmed, transparent-backed loader once per show cycle and shows
     * it only if it is not already visible, so overlapping calls share one dialog.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )

            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotateAnimation)

            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        if (!progressDialog!!.isShowing)
            progressDialog!!.show()
    }

    /**
     * Resets the field only when the dialog was showing; a built but hidden dialog is kept for
     * reuse.
     */
    private fun dismissProgressBar() {
        progressDialog?.let {
            if (it.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Every request in this class sends its fields as text parts with a multipart/form-data media
     * type, together with the device's Android id.
     */
    private fun getItemDetail() {
        if (NetworkAlertUtility.isInternetConnection(this@ItemFoundDetailActivity)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> =
                HashMap()
            map["item_id"] = itemId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this@ItemFoundDetailActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getItemDetail(map)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this@ItemFoundDetailActivity)
    }

    /**
     * Reports a finished PayPal payment with the same fixed amount passed to the PayPal activity;
     * the PayPal order id fills all three id fields, and the Stripe-related fields go empty.
     */
    private fun confirmPurchase() {

        if (NetworkAlertUtility.isInternetConnection(this@ItemFoundDetailActivity)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> =
                HashMap()
            map["amount"] = "8.25".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["package"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["releted_id"] = itemId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["end_date_time"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_status"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_gateway"] = "PayPal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_type"] = "PayPal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["purchase_type"] = "Item".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this@ItemFoundDetailActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_sandbox"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["payment_intent_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["applied_card_type"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["transaction_id"] = orderid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_id"] = orderid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_transaction_id"] = orderid.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.confirmPurchase(map)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this@ItemFoundDetailActivity)
    }

    /**
     * Reports a consumed Play purchase. The amount is Play's formatted price string, not a plain
     * number, and the purchase must carry an order id (!!).
     */
    private fun purchaseItem(purchase: Purchase) {
        if (NetworkAlertUtility.isInternetConnection(this@ItemFoundDetailActivity)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> =
                HashMap()
            map["amount"] =
                productDetails[0].oneTimePurchaseOfferDetails!!.formattedPrice.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["package"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["releted_id"] = itemId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_id"] = purchase.orderId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["end_date_time"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_status"] = "purchased".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["payment_gateway"] = "Google Play Store".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["in_app_product_id"] = "com.missing.founditems".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["purchase_type"] = "Item".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this@ItemFoundDetailActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.purchaseItem(map)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this@ItemFoundDetailActivity)
    }

    /**
     * Sends the trimmed reason from reportItemDialog with the fixed "ItemReport" mail type.
     */
    private fun reportItem(message: String) {
        if (NetworkAlertUtility.isInternetConnection(this@ItemFoundDetailActivity)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> =
                HashMap()
            map["item_id"] = itemId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["message"] = message.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["mail_for"] = "ItemReport".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this@ItemFoundDetailActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.reportItem(map)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this@ItemFoundDetailActivity)
    }

    /**
     * Sent after confirmation in deleteItemDialog; the progress bar is already showing, and
     * loadProgressBar leaves it as is.
     */
    private fun deleteItem() {
        if (NetworkAlertUtility.isInternetConnection(this@ItemFoundDetailActivity)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> =
                HashMap()
            map["item_id"] = itemId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this@ItemFoundDetailActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.deleteItem(map)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this@ItemFoundDetailActivity)
    }

    /**
     * Records a view without showing the progress bar, since no observer here dismisses it for
     * this call.
     */
    private fun viewItem() {
        if (NetworkAlertUtility.isInternetConnection(this@ItemFoundDetailActivity)) {
            val map: HashMap<String, RequestBody> =
                HashMap()
            map["item_id"] = itemId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this@ItemFoundDetailActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.viewItem(map)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this@ItemFoundDetailActivity)
    }

    /**
     * Clears earlier markers so each detail refresh leaves a single marker, centres the icon on
     * the point, and animates the camera to zoom 16.
     */
    private fun addMarker() {
        googleMap?.clear()
        val latLng = LatLng(
            itemDetail!!.address_latitude,
            itemDetail!!.address_longitude
        )
        val markerOption = MarkerOptions()
        markerOption.icon(
            BitmapDescriptorFactory.fromBitmap(
                Utility.getBitmapFromVectorDrawable(
                    this, R.drawable.ic_marker_red
                )
            )
        )
        markerOption.position(latLng)
        val marker = googleMap!!.addMarker(markerOption)
        marker!!.setAnchor(0.5f, 0.5f)
        val update = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
        googleMap?.animateCamera(update)
    }

    override fun onStart() {
        super.onStart()
        binding.mapViewLastLocation.onStart()
    }

    /**
     * Each resume records another view and refetches the detail, so changes made in the edit
     * screen show on return.
     */
    override fun onResume() {
        super.onResume()
        viewItem()
        getItemDetail()
        binding.mapViewLastLocation.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapViewLastLocation.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapViewLastLocation.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapViewLastLocation.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapViewLastLocation.onLowMemory()
    }
}
