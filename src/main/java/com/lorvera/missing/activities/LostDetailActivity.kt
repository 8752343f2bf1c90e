/*
 * Shows one missing-case record ("mandate") and lets the viewer act on it. The detail is fetched
 * through MandateDetailViewModel with a tab_type matching the selected tab. The mandateDetailData
 * observer then rebuilds the shared header, images, QR code and the section for that tab from each
 * response. Every action (delete, report, volunteer requests, purchases) posts a multipart request
 * through the view model and shows one shared progress dialog, and most of them call
 * getMandateDetail again when their LiveData fires, so the screen is redrawn from a fresh
 * response. A one-year product can be bought through Google Play Billing (query, launch the flow,
 * consume, then report to the server) or through PaymentPaypalActivity, whose result is confirmed
 * in onActivityResult; onCreate must inject the factory before building the view model, and
 * onResume refetches the detail and restarts the pulse animation that onPause, onStop and
 * onDestroy cancel.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputType
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.adapters.MandateClueOuterAdapter
import com.lorvera.missing.adapters.VolunteerListAdapter
import com.lorvera.missing.databinding.ActivityLostDetailBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory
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
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso
import com.stripe.android.Stripe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors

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
 * Screen that displays the details of a missing person's case.
 */
class LostDetailActivity : AppCompatActivity() {

    /**
     * Set by DataBindingUtil.setContentView at the start of onCreate. Every view access goes
     * through it, including the pulse runnable and the lifecycle callbacks, so none of them may
     * run before that call.
     */
    lateinit var binding : ActivityLostDetailBinding
    /**
     * Built in onCreate only after dependency injection has filled viewModelFactory. Each of its
     * LiveData fields has one or more observers here that dismiss the progress dialog and then
     * update or reload the screen.
     */
    private lateinit var viewModel: MandateDetailViewModel
    /**
     * Read once in onCreate and compared with the mandate's user_id to decide owner-only content
     * in the To Know tab and the options menu. When it is null, both places treat the viewer as
     * having no owner rights.
     */
    private var userDetail: UserInfo? = null
    /**
     * Null until the first mandateDetailData emission, and replaced by every later one. Most click
     * handlers dereference it with !!, so they rely on a detail response having arrived first.
     */
    var mandateDetail: Mandate? = null

    /**
     * Filled by applicationComponent.inject in onCreate, which has to run before the
     * ViewModelProvider call that reads it.
     */
    @Inject
    lateinit var viewModelFactory: MandateDetailViewModelFactory

    /**
     * This field and inviterUserId are both taken from the tapped volunteer entry in
     * volunteerListMenu before any menu action runs. acceptAlertInvitation sends this one as
     * invite_id, and callAddAsVolunteerApi sends inviterUserId as invite_user_id.
     */
    lateinit var inviterId: String
    private lateinit var tabBinding: LayoutTabItemBinding
    /**
     * Also sent as tab_type by getMandateDetail, and it picks both the observer branch that fills
     * the screen and the highlighted header in setTabItems.
     */
    private var selectedTab = 0 // 0 = ToKnow, 1 = Clues, 2 = Volunteers
    /**
     * Behaviour of the prepay-reward sheet. The card and prepay buttons collapse it, and tvBack
     * expands it again.
     */
    private var bottomSheetStripBehavior: BottomSheetBehavior<View>? = null
    private lateinit var alertType: String
    /**
     * Behaviour of the republish sheet. It is the only sheet that onBackPressed collapses before
     * leaving the screen.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Behaviour of the QR sheet. Expanding it hides tvBottomQr, and collapsing it through tvClose
     * or onResume shows the label again.
     */
    private var bottomSheetBehaviorQRCode: BottomSheetBehavior<View>? = null
    /**
     * Assigned only when a detail response arrives, so it stays uninitialised if the activity
     * pauses before the first response. onPause wraps the removal in a try for that reason,
     * because reading an uninitialised lateinit throws.
     */
    private lateinit var chatCountReference: DatabaseReference
    /**
     * Offset between the chat icon's position and the finger's raw position, captured on
     * ACTION_DOWN so the icon keeps the same grab point while it moves. For example, view.x 800
     * and rawX 840 give dX -40.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Drag limits for the chat icon, computed once the parent has been laid out. Until then all
     * four are 0, so any drag clamps the icon to the top-left corner.
     */
    var leftBoundary = 0f
    var rightBoundary = 0f
    var topBoundary = 0f
    var bottomBoundary = 0f
    private var stripe: Stripe? = null
    private lateinit var adapter: ImageAdapter
    private var progressDialog:Dialog?= null
    private var clueAdapter: MandateClueOuterAdapter? = null
    private lateinit var volunteerAdapter: VolunteerListAdapter
    /**
     * Shared with every VolunteerListAdapter and refilled in place by the Volunteers branch.
     * volunteerListMenu indexes it by the tapped row's position.
     */
    val volunteerList: MutableList<VolunteerList> = ArrayList()
    /**
     * Backing list of ImageAdapter, cleared and refilled on every response.
     */
    val imageList: MutableList<Files> = ArrayList()
    private val clueList: MutableList<Clue> = ArrayList()
    /**
     * Filled by the queryForProducts callback. The Play route of the subscribe button reads its
     * first entry.
     */
    private val productDetails: MutableList<ProductDetails> = ArrayList()
    val imageStringList = ArrayList<String>()
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, which
     * is the main thread, so the pulse runnable posted here touches views on that thread.
     */
    private var handlerAnimation: Handler = Handler()
    /**
     * Duration in milliseconds of image1's pulse. image2 uses 500 less, 700 ms, so both animations
     * finish before the runnable reposts itself after 1500 ms.
     */
    private var pulse_duration : Long = 1200
    /**
     * Price string looked up in Constants under the Play product id. It is parsed to a Double for
     * PayPal, and sent unchanged as amount in confirmPurchase and as reward_amount in
     * setPaymentIntent.
     */
    var priceForAny: String = ""
    /**
     * Two-letter language code of the default locale. Any value other than "fr" sends the PayPal
     * amount through two-decimal rounding.
     */
    var language = ""
    /**
     * Empty means the default QR code image is shown and the owner's download tap opens
     * NewMandateSixActivity; "1" shows qr_code_url and makes download share the image instead.
     * Only the owner branch of the To Know tab sets it, and the QR block reads it earlier in the
     * same observer, so a change takes effect on the next response.
     */
    private var qrcodePremeum = ""
    private var genderType = ""
    private var appliedCardType = ""
    /**
     * Order id returned by PaymentPaypalActivity. confirmPurchase sends it as transaction_id,
     * payment_id and payment_transaction_id.
     */
    private var orderid = ""
    private lateinit var billingClient: BillingClient
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    private var defaultCard: Data? = null
    /**
     * Set from productDetails[0] when the Play billing flow is launched. purchaseBoost reads it
     * for the amount it reports.
     */
    private var productDetail: ProductDetails? = null
    /**
     * Price of the yearly product in micros as reported by Play, e.g. 4990000 for 4.99.
     * setProductsData doubles it to build the struck-through comparison price.
     */
    private var price1Year: Long = 0
    /**
     * Comes from the mandate_id intent extra and is -1 when the extra is absent. Request builders
     * that send a mandate id use it, except callAddAsVolunteerApi, which uses mandateDetail.id.
     */
    private var mandateId = -1
    var currentUserId = 0
    lateinit var inviterUserId: String
    private var madateUserId = 0
    lateinit var currentDate:Calendar
    var month = 0
    var year = 0
    private var clueCount = 0
    /**
     * Request code for PaymentPaypalActivity. onActivityResult acts only on results carrying this
     * code.
     */
    val REQUEST_CODE = 1

    // Removed from chatCountReference when the activity pauses
    private val chatListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            chatCountReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    // Walks each child group stored under this mandate's chat-status node.
                    for (groupSnapshot in snapshot.children) {

                            // Each child value is read as a map; Firebase returns whole numbers as
                            // Long. The volunteers' status entries carry no chatCount.
                            val value =groupSnapshot.value as Map<*, *>
                            // The safe cast yields null when the entry has no oneSignal list or
                            // holds another type.
                            val oneSignal = value["oneSignal"] as? MutableList<*>
                            // The safe cast to Long yields null when chatCount is missing or not a
                            // whole number, and the ?. keeps that null through toInt.
                            val chatCount = (value["chatCount"] as? Long)?.toInt()

                            }
                }

                override fun onCancelled(error: DatabaseError) {

                }
            })
        }


        override fun onCancelled(error: DatabaseError) {

        }

    }


    // Pulses both images outward, resets them when each animation ends, and repeats every 1.5 s.
    private var runnable: Runnable = object : Runnable {
        // startPulse calls this directly, so the first pulse is immediate. Each run starts fresh
        // animations on both rings and posts itself again, and the chain continues until stopPulse
        // removes the pending post.
        override fun run() {

            // image1 grows to four times its size while fading out over pulse_duration. The end
            // action restores scale 1 and alpha 1, so the next run, 1500 ms after this one starts,
            // begins from the resting state.
            binding.image1.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(pulse_duration).withEndAction(Runnable {
                    binding.image1.setScaleX(1f)
                    binding.image1.setScaleY(1f)
                    binding.image1.setAlpha(1f)
                })
            // image2 runs the same growth and fade over pulse_duration - 500, which is 700 ms. The
            // second ring therefore expands faster and resets before the first.
            binding.image2.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(pulse_duration - 500).withEndAction(Runnable {
                    binding.image2.setScaleX(1f)
                    binding.image2.setScaleY(1f)
                    binding.image2.setAlpha(1f)
                })
            // Reposting from inside run, instead of looping, keeps a single pending callback, and
            // that callback is what removeCallbacks in stopPulse cancels. Animations already
            // running still complete.
            handlerAnimation.postDelayed(this, 1500)
        }
    }

    /**
     * Wires the screen in a fixed order. It sets up the binding and toolbar, static values and
     * bottom sheets, then the injected view model with all its observers, then the view request,
     * the billing connection, the click handlers and the tab headers. The detail itself is not
     * fetched here; onResume and tab selection request it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later binding access depends on this call, so it has to stay first after
        // super.onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lost_detail)
        tabBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this@LostDetailActivity),
            R.layout.layout_tab_item,
            null,
            false
        )
        setSupportActionBar(binding.toolbar)


        // Runs before Constants.getKeyValueArray is read below for the product price.
        Constants.setValues()

        binding.llMany.setOnClickListener {
            startActivity(
                Intent(
                    this@LostDetailActivity,
                    SupportMissingActivity::class.java
                )
            )
        }


        language = Locale.getDefault().language
        userDetail = StorageUtil(this@LostDetailActivity).getUserData()
        // With no mandate_id in the launching intent, the default -1 is sent to the server as
        // "-1".
        mandateId = intent.getIntExtra("mandate_id", -1)
        // Same key as the Play product id used in queryForProducts and purchaseBoost.
        val price = Constants.getKeyValueArray()["com.missing.1y.perdudevue"]
        Log.e("TAG", "onCreateButton: com.missing.1y.perdudevue = $price")
        priceForAny = price.toString()

        // post defers the work until the parent has been measured, so the widths are real. For a
        // 1080-pixel-wide parent and a 150-pixel icon, rightBoundary is 930.
        binding.parent.post {
            leftBoundary = 0f
            rightBoundary = (binding.parent.width - binding.ivChat.width).toFloat()
            topBoundary = 0f
            bottomBoundary = (binding.parent.height - binding.ivChat.height).toFloat()
        }


        binding.tvUserName.isSelected = true
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior, so each of these three views must be a bottom sheet in the
        // layout.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.ClRepublish)
        bottomSheetBehaviorQRCode = BottomSheetBehavior.from(binding.clNewReport)
        bottomSheetStripBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        // Mirrors tvSee, which expands the QR sheet and hides tvBottomQr; closing the sheet here
        // brings the label back.
        binding.tvClose.setOnClickListener {
            bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.tvBottomQr.visibility = View.VISIBLE

        }
        (application as MissingApplication).applicationComponent.inject(this@LostDetailActivity)
        viewModel = ViewModelProvider(this@LostDetailActivity, viewModelFactory).get(
            MandateDetailViewModel::class.java)
        // Runs for every detail response. It stores the mandate and rebuilds the images, chat
        // icon, QR code, header texts and counters shared by all tabs, then fills the section of
        // the selected tab. It finishes by rebuilding the volunteer adapter, refreshing the
        // options menu and reattaching the chat-status listener.
        viewModel.mandateDetailData.observe(this@LostDetailActivity) { data ->
            dismissProgressBar()
            mandateDetail = data.data.mandate_detail
            StorageUtil(this@LostDetailActivity).getSettingData()
            // genderType and the mandate's user_type are handed to ImageAdapter below.
            genderType = mandateDetail!!.gender
            println("lguhg2 " + genderType + "   " + mandateDetail!!.user_type)
            binding.toolbar.title = "Perdu de vue #${mandateDetail!!.random_id}"
            // Both lists are cleared first so that repeated responses do not accumulate images.
            // imageStringList keeps only the file names of the real files.
            imageList.clear()
            imageList.addAll(mandateDetail!!.mandate_files)
            imageStringList.clear()
            imageList.forEach {
                imageStringList.add(it.file_name)
            }


            // A single placeholder entry keeps the image adapter from being empty when the mandate
            // has no files. It is added after imageStringList is built, so the name list stays
            // empty.
            if (imageList.isEmpty()) {
                imageList.add(
                    Files(
                        -1, "Image", ""
                    )
                )
            }
            // A new adapter is created on each response, and its item click does nothing.
            adapter = ImageAdapter(this@LostDetailActivity, imageList, genderType, mandateDetail!!.user_type, object : ImageAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {

                }
            })
            binding.rvMandateImages.adapter = adapter
            // Owner id kept for the VolunteerListAdapter built at the end of this observer.
            madateUserId = mandateDetail!!.user_id

            // The chat icon shows for ambassadors, for the mandate owner, for volunteers of this
            // mandate, and when the mandate's user_role is "Member"; otherwise it is hidden. When
            // no user is stored, getUserData()!! throws, the catch swallows it, and the icon keeps
            // its current visibility.
            try {
                val isAmbassdor =
                    StorageUtil(this@LostDetailActivity).getUserData()!!.is_ambassadors
                if (isAmbassdor) {
                    binding.ivChat.visibility = View.VISIBLE
                } else {
                    val currentUserId =
                        StorageUtil(this@LostDetailActivity).getUserData()!!.id
                    if (mandateDetail!!.user_id == currentUserId) {
                        binding.ivChat.visibility = View.VISIBLE
                    } else {
                        if (mandateDetail!!.is_mandate_volunteer) {
                            binding.ivChat.visibility = View.VISIBLE
                        } else {
                            if (mandateDetail!!.user_role == "Member") {
                                binding.ivChat.visibility = View.VISIBLE
                            } else {
                                binding.ivChat.visibility = View.GONE
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
            }


            // Inside this try, currentUserId is a local that shadows the field, and the download
            // listener below captures that local.
            try {
                val currentUserId =
                    StorageUtil(this@LostDetailActivity).getUserData()!!.id
                // Only the mandate owner sees the bottom QR label.
                if (mandateDetail!!.user_id == currentUserId) {
                    binding.tvBottomQr.visibility = View.VISIBLE
                } else {
                    binding.tvBottomQr.visibility = View.GONE
                }

                // An empty qrcodePremeum loads default_qr_code_url and any other value loads
                // qr_code_url, so the image reflects the value left by the previous response.
                if (qrcodePremeum == "") {
                    Picasso.get().load(mandateDetail!!.default_qr_code_url)
                        .into(binding.ivQrcode)
                } else {
                    Picasso.get().load(mandateDetail!!.qr_code_url)
                        .into(binding.ivQrcode)
                }

                val executor = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())

                val qrCodeUrl =
                    mandateDetail!!.qr_code_url
                // The owner with qrcodePremeum empty is sent to NewMandateSixActivity. The owner
                // with a premium QR code, and every other viewer, go through the storage
                // permission check and then share the image.
                binding.qrDownload.setOnClickListener {
                    if (mandateDetail!!.user_id == currentUserId) {
                        if (qrcodePremeum == "") {

                            val intent = Intent(
                                this@LostDetailActivity,
                                NewMandateSixActivity::class.java
                            )
                            intent.putExtra(
                                "mandate_id",
                                mandateId
                            )

                            // Type codes passed on are Object 4, Person 1, Animal 2 and Vehicle 3.
                            // Any other mandate_type sends no mandate_type extra.
                            when (mandateDetail!!.mandate_type) {
                                "Object" -> {
                                    intent.putExtra("mandate_type", 4)
                                }

                                "Person" -> {
                                    intent.putExtra("mandate_type", 1)
                                }

                                "Animal" -> {
                                    intent.putExtra("mandate_type", 2)
                                }

                                "Vehicle" -> {
                                    intent.putExtra("mandate_type", 3)
                                }
                            }


                            intent.putExtra("from", "Detail")

                            startActivity(intent)
                        } else {

                            requestStoragePermission()

                        }
                    } else {
                        requestStoragePermission()
                    }
                }


            } catch (e: java.lang.Exception) {
            }

            // lost_sight_since is read as "month/year": "3/2021" gives month 3 and year 2021, and
            // Utility.changeDateFormatFifteen receives "2021-3". A value without a slash or with
            // non-numeric parts throws, the catch leaves the text unchanged, and month and year
            // may keep earlier values (0 on the first response).
            try {

                currentDate = Calendar.getInstance()
                month = mandateDetail!!.lost_sight_since.split("/")[0].toInt()
                year = mandateDetail!!.lost_sight_since.split("/")[1].toInt()
                // is_dead chooses which label precedes the date.
                val formatted =
                    if (mandateDetail!!.is_dead) getString(R.string.found_since_dead) else getString(
                        R.string.text_lost_sight_for
                    )
                binding.tvDisappearTime.text =
                    " $formatted ${
                        Utility.changeDateFormatFifteen("$year-${month}")
                    }"

            } catch (e: Exception) {
            }
            // Applied outside the try, so the text turns red even when the date could not be
            // parsed.
            binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    this@LostDetailActivity,
                    R.color.color_FF0000
                )
            )
            // When both names are empty, a gender word stands in: "Male" gives text_male and any
            // other gender gives text_female. Otherwise the first and last name are joined and
            // title-cased, so "JEAN DUPONT" becomes "Jean Dupont".
            val userNames =
                if (mandateDetail!!.first_name.isEmpty() && mandateDetail!!.last_name.isEmpty()){
                    if (mandateDetail!!.gender == "Male") getString(R.string.text_male) else getString(R.string.text_female)
                }
                else mandateDetail!!.first_name + " " + mandateDetail!!.last_name
            binding.tvUserName.text = userNames.toTitleCase()

            // An age of 0 hides the age row and its separator. The text below is still set to "0
            // ans" but stays invisible.
            if (mandateDetail!!.user_age == 0) {
                binding.llAge.visibility = View.GONE
                binding.viewSeparatorSeven1.visibility = View.GONE
            } else {
                binding.llAge.visibility = View.VISIBLE
                binding.viewSeparatorSeven1.visibility = View.VISIBLE
            }

            binding.tvAge.text = mandateDetail!!.user_age.toString() + " ans"
            binding.tvViewCount.text = mandateDetail!!.user_view_count.toString()
            binding.tvChatCount.text = mandateDetail!!.user_chat_count.toString()

            // The clue adapter is built once and keeps a reference to clueList, which the Clues
            // branch refills in place on later responses.
            if (clueAdapter == null) {
                clueAdapter = MandateClueOuterAdapter(
                    this@LostDetailActivity,
                    this@LostDetailActivity,
                    clueList,
                    mandateDetail!!.user_id
                )
                binding.rvClues.layoutManager = LinearLayoutManager(this@LostDetailActivity)
                binding.rvClues.adapter = clueAdapter
            }
            // The clue counter comes from the response's clue_count, not from the size of
            // clueList.
            binding.tvClueCount.text = data.data.mandate_detail.clue_count.toString()


            binding.tvDisappearedOn1.text =
                mandateDetail!!.relation_type.title

            tabBinding.tvClueCount.text = clueCount.toString()
            if (clueCount > 0) {
                tabBinding.tvClueCount.visibility = View.VISIBLE
            } else {
                tabBinding.tvClueCount.visibility = View.GONE
            }

            // Only the section of the selected tab is filled, and the others keep what an earlier
            // response put there. Each tab change triggers a new fetch, so the visible section is
            // always the fresh one.
            when (selectedTab) {
                0 -> {
                    // This variant lowercases the last name and trims a lone first name before
                    // title-casing. "marie" and "CURIE" give "Marie Curie", and an empty last name
                    // gives just the trimmed first name.
                    var userNames =
                        if (mandateDetail!!.first_name.isEmpty() && mandateDetail!!.last_name.isEmpty())
                            if (mandateDetail!!.gender == "Male") getString(R.string.text_male) else getString(
                                R.string.text_female
                            )
                        else {

                            if (mandateDetail!!.last_name.isNullOrEmpty())
                                mandateDetail!!.first_name.trim()
                            else {
                                mandateDetail!!.first_name + " " + mandateDetail!!.last_name.lowercase()
                            }

                        }

                    binding.tvDenomination.text = userNames.toString().toTitleCase()
                    // Reuses the month and year parsed in the try block above.
                    binding.tvDisappearedOn.text = Utility.changeDateFormatFifteen("$year-${month}")


                    // When distinctive signs are empty, the title, text and separator are hidden
                    // together.
                    if (mandateDetail!!.distinctive_signs.isEmpty()) {
                        binding.tvDistinctiveSignsTitle.visibility = View.GONE
                        binding.tvDistinctiveSigns.visibility = View.GONE
                        binding.viewSeparatorTen.visibility = View.GONE
                    } else {
                        binding.tvDistinctiveSignsTitle.visibility = View.VISIBLE
                        binding.tvDistinctiveSigns.visibility = View.VISIBLE
                        binding.viewSeparatorTen.visibility = View.VISIBLE
                        binding.tvDistinctiveSigns.text = mandateDetail!!.distinctive_signs
                    }


                    binding.tvDescription.text = mandateDetail!!.perdu_description

                    // Glide loads the creator's thumbnail cropped to a circle, showing the
                    // placeholder until it arrives.
                    Glide.with(this@LostDetailActivity).load(mandateDetail!!.user_profile_pic_thumb)
                        .circleCrop()
                        .placeholder(R.drawable.ic_placeholder_user)
                        .into(binding.ivMandateCreatedBy)
                    // The creator name is the first name plus the last name's initial, so "Paul"
                    // and "Martin" give "Paul M.". The isNotEmpty check keeps substring(0, 1) from
                    // throwing on an empty last name.
                    var user_first_name = mandateDetail!!.user_first_name
                    if (mandateDetail!!.user_last_name.isNotEmpty()) {
                        val lastName: String = mandateDetail!!.user_last_name.substring(0, 1)
                        user_first_name += " $lastName."
                    }
                    binding.tvMandateCreatedBy.text = user_first_name

                    // reward_amount is a string, so it is shown with the euro sign appended as is;
                    // "50" becomes "50€". Without a reward, the title, amount, separator and info
                    // panel all disappear.
                    if (mandateDetail!!.is_reward) {
                        binding.viewSeparatorFourteen.visibility = View.VISIBLE
                        binding.tvRewardTitle.visibility = View.VISIBLE
                        binding.tvRewardAmount.visibility = View.VISIBLE
                        binding.clInfoUser.visibility = View.VISIBLE
                        binding.tvRewardAmount.text = mandateDetail!!.reward_amount + "€"
                        binding.tvInfoDescription.text = "${resources.getText(R.string.deposit)} ${mandateDetail!!.reward_amount}€ ${
                            resources.getText(
                                R.string.obtain_reward
                            )
                        }"
                    } else {
                        binding.viewSeparatorFourteen.visibility = View.GONE
                        binding.tvRewardTitle.visibility = View.GONE
                        binding.tvRewardAmount.visibility = View.GONE
                        binding.clInfoUser.visibility = View.GONE

                    }

                    println("new Estsadsada ${userDetail?.id}   ${mandateDetail!!.user_id}")
                    // Only the owner's response sets qrcodePremeum and the expired banner. For
                    // other viewers the banner is hidden and qrcodePremeum keeps its previous
                    // value.
                    if (userDetail != null && userDetail!!.id == mandateDetail!!.user_id) {
                        val apiFormat = Utility.changeDateFormatFive(mandateDetail!!.created)
                        if (mandateDetail!!.boost_duration != "" && mandateDetail!!.boost_duration.isNotEmpty()) {
                            println("new Estsadsada 2025-01-10 01:23:23 ")
                            if (currentDate.after("2025-01-10 01:23:23")) {
                                qrcodePremeum = "1"
                                binding.llExpired.visibility = View.VISIBLE
                                // onCreateOptionsMenu reads isExpired to hide both reward items,
                                // and the invalidateOptionsMenu call at the end of this observer
                                // makes the change visible.
                                mandateDetail!!.isExpired = true
                                binding.tvSee.setOnClickListener {
                                    bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_EXPANDED
                                    binding.tvBottomQr.visibility = View.GONE

                                }
                            } else {
                                qrcodePremeum = ""
                                binding.tvSee.setOnClickListener {
                                    bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_EXPANDED
                                    binding.tvBottomQr.visibility = View.GONE

                                }
                                binding.llExpired.visibility = View.GONE
                            }
                        } else {
                            // Without a boost duration, the owner always gets the default QR code
                            // and the edit flow on download, while tvSee still opens the QR sheet.
                            qrcodePremeum = ""
                            binding.tvSee.setOnClickListener {
                                bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_EXPANDED
                                binding.tvBottomQr.visibility = View.GONE

                            }
                        }
                    } else {
                        binding.llExpired.visibility = View.GONE
                    }
                }
                // Refills the list shared with clueAdapter and switches between the list and the
                // empty-state view.
                1 -> {
                    clueList.clear()
                    clueList.addAll(mandateDetail!!.clues)

                    if (clueList.isEmpty()) {
                        binding.llEmptyClues.visibility = View.VISIBLE
                        binding.rvClues.visibility = View.GONE
                    } else {
                        binding.llEmptyClues.visibility = View.GONE
                        binding.rvClues.visibility = View.VISIBLE
                    }
                }
                else -> {
                    // Tab.VOLUNTEER
                    volunteerList.clear()
                    // volunteerList is the same list handed to every VolunteerListAdapter, so
                    // refilling it here changes the data of the adapter in use. checkVolunteer
                    // runs in both branches because it sets the empty-state text and the join
                    // button.
                    volunteerList.addAll(mandateDetail!!.volunteers)

                    if (volunteerList.isNotEmpty()) {
                        binding.tvBlankText.visibility = View.GONE
                        binding.rvVolunteerRecylcer.visibility = View.VISIBLE
                        binding.tvText.visibility = View.VISIBLE

                        checkVolunteer()

                    } else {
                        binding.tvBlankText.visibility = View.VISIBLE
                        binding.rvVolunteerRecylcer.visibility = View.GONE
                        binding.tvText.visibility = View.GONE

                        checkVolunteer()

                    }

                    binding.rvVolunteerRecylcer.layoutManager = LinearLayoutManager(
                        this@LostDetailActivity, RecyclerView.VERTICAL, false
                    )
                    binding.rvVolunteerRecylcer.adapter = volunteerAdapter
                    volunteerAdapter.notifyDataSetChanged()
                }
            }

            // Passes the reward flag and amount to the image adapter, then redraws it with the new
            // images.
            adapter.updateRewardStatus(mandateDetail!!.is_reward, mandateDetail!!.reward_amount)
            adapter.notifyDataSetChanged()
            // Rebuilt on every response over the shared volunteerList and the owner id. Its item
            // callbacks do nothing here.
            volunteerAdapter = VolunteerListAdapter(this@LostDetailActivity, madateUserId, volunteerList, object : VolunteerListAdapter.OnItemClick {
                override fun onItemSelected(position: Int) {}
                override fun onItemChat(position: Int) {}
                override fun onMenuClicked(position: Int, view: View) {


                }
            })


            // Forces onCreateOptionsMenu to run again, so item visibility follows the freshly
            // loaded mandate, its owner and isExpired.
            invalidateOptionsMenu()
            println("lguhg3 " + genderType)
            // Points at volunteer_chat_status_live/<mandate id> and attaches chatListener, which
            // onPause removes.
            chatCountReference =
                FirebaseDatabase.getInstance().getReference("volunteer_chat_status_live")
                    .child(mandateDetail!!.id.toString())
            chatCountReference.addValueEventListener(chatListener)
        }

        println("lguhg4 " + mandateDetail + "!!.id")

        // A successful delete shows the server message and closes the screen.
        viewModel.deleteMandateData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
            finish()
        }

        viewModel.defaultData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
        }

        // After a Play purchase is reported, the detail is reloaded so the boost and QR state
        // reflect it.
        viewModel.purchaseData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            getMandateDetail()
        }

        // Same reload for the PerduDeVue purchase result.
        viewModel.purchasePerduDeVueData.observe(this@LostDetailActivity) {

            dismissProgressBar()
            getMandateDetail()
        }

        // Error bodies that are not JSON are ignored once the progress dialog is dismissed. A body
        // with "active": false logs the user out and opens LoginActivity; finishAffinity then
        // closes this activity and those below it in the task that share its affinity.
        viewModel.errorData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            val jsonObject = try { JSONObject(it.string()) } catch (e: Exception) { return@observe }
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                StorageUtil(this@LostDetailActivity).logoutUser()
                val intent = Intent(this@LostDetailActivity, LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        }

        // After an action reported through defaultData, the detail is fetched again so the screen
        // reflects the change.
        viewModel.defaultData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
            getMandateDetail()
        }

        // A volunteer request only shows the server message; the screen is not reloaded.
        viewModel.setRequestAsVolunteer.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
        }

        // Volunteer removal reloads the detail, so the volunteer list is rebuilt from the server.
        viewModel.getRemoveVolunteerData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
            getMandateDetail()
        }

        // Sent once per onCreate, unlike the detail, which is fetched on every resume and tab
        // change.
        viewMandate()

        // On success, each purchase is handled in its own coroutine. Cancellations and every other
        // error code just show the billing debug message.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    // handlePurchase moves the consume call to Dispatchers.IO and posts
                    // purchaseBoost back to the UI thread, so this launch needs no dispatcher of
                    // its own.
                    GlobalScope.launch {
                        handlePurchase(purchase)
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                CustomToastNotification(
                    this@LostDetailActivity,
                    billingResult.debugMessage
                )
            } else {
                CustomToastNotification(
                    this@LostDetailActivity,
                    billingResult.debugMessage
                )
            }
        }

        // The billing library refuses to build a client unless pending purchases are enabled. The
        // listener above receives every purchase update from this client.
        billingClient = BillingClient.newBuilder(this@LostDetailActivity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous, and product details are queried only after a successful
        // setup, so productDetails stays empty until that callback.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    queryForProducts()
                } else {
                    dismissProgressBar()
                }
            }

            override fun onBillingServiceDisconnected() {
                dismissProgressBar()
            }
        })

        // When this screen is the only one in the task, MainActivity is opened first so that
        // leaving does not exit the app.
        binding.toolbar.setNavigationOnClickListener {
            if (isTaskRoot) {
                val intent = Intent(this@LostDetailActivity, MainActivity::class.java)
                startActivity(intent)
            }
            finish()
        }
        // Fills the share template from stored settings and sends it as plain text. ##GENDER##
        // becomes the gender word, ###MISSING_DATE### the formatted loss date and ##DESCRIPTION##
        // the description. A date that cannot be parsed leaves its placeholder in the message.
        binding.llShare.setOnClickListener {
            val settingsData = StorageUtil(this@LostDetailActivity).getSettingData()

            val msg: String =
                settingsData!!.setting_data.text_lost_share_message
            var msgNew: String = "";

            if (mandateDetail!!.gender == "Male") {
                val male: String = getString(R.string.text_male)
                msgNew = msg.replace("##GENDER##", male)
            } else {
                val female: String = getString(R.string.text_female)
                msgNew = msg.replace("##GENDER##", female)
            }

            try {
                // Same "month/year" parsing as in the observer, so "11/2019" becomes "2019-11"
                // before formatting.
                val intMonth = mandateDetail!!.lost_sight_since.split("/")[0].toInt()
                val intYear = mandateDetail!!.lost_sight_since.split("/")[1].toInt()
                val date: String = "$intYear-$intMonth"

                val date1: String = Utility.changeDateFormatFifteen(date).toString()
                msgNew = msgNew.replace("###MISSING_DATE###", date1)
            } catch (exp: Exception) {
            }

            msgNew = msgNew.replace("##DESCRIPTION##", mandateDetail!!.perdu_description)

            val shareBody = msgNew
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            sharingIntent.type = "text/plain"
            startActivity(sharingIntent)
        }
        // Opens the full-size profile picture only when the mandate has one.
        binding.ivMandateCreatedBy.setOnClickListener {
            if (mandateDetail!!.user_profile_pic.isNotEmpty()) {

                val intent = Intent(this@LostDetailActivity, FullImageActivity::class.java)
                intent.putExtra("image_url", mandateDetail!!.user_profile_pic)
                startActivity(intent)
            }
        }
        binding.llNewClue.setOnClickListener {

            // Without a stored access token, the viewer is sent to log in instead of adding a
            // clue.
            if (StorageUtil(this@LostDetailActivity).getAccessToken() == null) {
                val nextIntent = Intent(this@LostDetailActivity, LoginActivity::class.java)
                startActivity(nextIntent)
            } else {
                val intent = Intent(this@LostDetailActivity, NewClueInfoActivity::class.java)
                intent.putExtra(
                    "mandate_id",
                    mandateId
                )
                startActivity(intent)

            }
        }
        binding.llRepublish.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // paypal_status in the stored user's settings picks the payment route: PayPal through an
        // activity result, or the Play billing flow.
        binding.tvButtonSubscribe.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            println("ukdfshjsdgjl  ${StorageUtil(this@LostDetailActivity).getStripeEnable()}")
            if (StorageUtil(this@LostDetailActivity).getUserData()!!.settings.paypal_status) {
                var price: Double = priceForAny.toDouble()

                if (language != "fr") {
                    price = String.format(Locale.US, "%.2f", price).toDouble()
                }
                val nextIntent = Intent(
                    this@LostDetailActivity,
                    PaymentPaypalActivity::class.java
                );
                nextIntent.putExtra("intentType", "payment")
                nextIntent.putExtra("amount", price)
                // The result arrives in onActivityResult, matched by REQUEST_CODE.
                startActivityForResult(nextIntent, REQUEST_CODE)

            } else {
                // Depends on queryForProducts having filled productDetails; while the list is
                // empty, this index throws IndexOutOfBoundsException.
                productDetail = productDetails[0]
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail!!)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                billingClient.launchBillingFlow(this@LostDetailActivity, billingFlowParams)

            }
        }

        // Drags the floating chat icon within the parent's bounds. Returning true on down and move
        // keeps the gesture for this listener.
        binding.ivChat.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    true
                }

                // Each move places the icon at the finger position plus the grab offset, clamped
                // to the bounds. rawX 1000 with dX -40 gives 960, which a rightBoundary of 930
                // cuts to 930.
                MotionEvent.ACTION_MOVE -> {
                    val newX =
                        Math.max(leftBoundary, Math.min(event.rawX + dX, rightBoundary))
                    val newY =
                        Math.max(topBoundary, Math.min(event.rawY + dY, bottomBoundary))

                    view.x = newX
                    view.y = newY
                    true
                }

                // Compares the finger position plus offset with the icon's position. A difference
                // of at most 5 pixels on both axes returns false and lets the event through as a
                // tap; anything larger returns true and consumes it.
                MotionEvent.ACTION_UP -> {
                    // Determine if the gesture was a tap or a drag
                    if (Math.abs(event.rawX + dX - view.x) <= 5 && Math.abs(event.rawY + dY - view.y) <= 5) {
                        // It was a tap
                        false
                    } else {
                        // It was a drag
                        true
                    }
                }


                else -> false
            }
        }

        // Opens the volunteer chat for this mandate, passing its id and random_id.
        binding.ivChat11.setOnClickListener {
            val intent =
                Intent(this@LostDetailActivity, VolunteerChatActivity::class.java)
            intent.putExtra("mandate_id", mandateDetail!!.id)
            intent.putExtra("random_id", mandateDetail!!.random_id)
            startActivity(intent)
        }
        // Collapses the prepay sheet and opens the card list. onResume then requests the card list
        // again through viewModel.getCardList.
        binding.ivMenuDots.setOnClickListener {
            bottomSheetStripBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            val intent = Intent(this@LostDetailActivity, MyCardsActivity::class.java)
            startActivity(intent)

        }

        // Collapses the sheet and asks the server for a payment intent for priceForAny. The
        // response is only stored in responsePaymentIntent.
        binding.tvButtonPrePay.setOnClickListener {
            bottomSheetStripBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setPaymentIntent(priceForAny)
        }
        binding.tvBack.setOnClickListener { bottomSheetStripBehavior?.state = BottomSheetBehavior.STATE_EXPANDED }

        viewModel.paymentIntentData.observe(this) {
            dismissProgressBar()
            responsePaymentIntent = it
        }


        // Builds the custom tab headers for the initial tab 0 before the selection listener is
        // attached.
        setTabItems()

        // On selection, the index is recorded, the headers are rebuilt, only the matching section
        // is shown and the QR sheet is collapsed. The detail is then fetched again with the new
        // tab_type so the observer can fill that section.
        binding.tlDetailCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = binding.tlDetailCategory.selectedTabPosition
                setTabItems()
                when (selectedTab) {
                    0 -> {
                        bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding.clToKnow.visibility = View.VISIBLE
                        binding.clClues.visibility = View.GONE
                        binding.volunteerLis.visibility = View.GONE
                    }

                    1 -> {
                        bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding.clToKnow.visibility = View.GONE
                        binding.volunteerLis.visibility = View.GONE
                        binding.clClues.visibility = View.VISIBLE
                    }

                    2 -> {
                        bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding.clToKnow.visibility = View.GONE
                        binding.clClues.visibility = View.GONE
                        binding.volunteerLis.visibility = View.VISIBLE
                    }
                }
                getMandateDetail()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Routes the toolbar's up action through onBackPressed, so it follows the same sheet and
     * task-root rules.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * An expanded republish sheet is collapsed and the back press is consumed. Otherwise, when
     * this is the task root, MainActivity is opened before the default back handling finishes this
     * screen.
     */
    override fun onBackPressed() {
        bottomSheetBehavior?.let {
            if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                return
            }
        }

        if (isTaskRoot) {
            val intent = Intent(this@LostDetailActivity, MainActivity::class.java)
            startActivity(intent)
        }

        super.onBackPressed()

    }


    /**
     * Runs the first pulse immediately; the runnable schedules the following ones.
     */
    private fun startPulse() {
        runnable.run()

    }

    /**
     * Cancels the pending next pulse. It is called from onPause, onStop and onDestroy, and
     * onResume restarts the pulse.
     */
    private fun stopPulse() {
        handlerAnimation.removeCallbacks(runnable)
    }


    //get the payment result and then confirm the purchase
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_CODE is handled, and only type "Payment" leads to
        // confirmPurchase. order_id is stored before the type check, and a missing extra becomes
        // the string "null", because toString on a null String? returns "null".
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val type = data!!.getStringExtra("type")
            orderid = (data!!.getStringExtra("order_id") as String?).toString()
            if (type == "Payment") {
                println("My Payment Successful  $orderid")
                confirmPurchase()
            }
        }

    }

    /**
     * From TIRAMISU onward, sharing starts at once. Below it, PermissionCaller is asked about both
     * storage permissions with request code 1003: when it returns true, sharing starts now, and
     * the same code 1003 is matched in onRequestPermissionsResult.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // No storage permission needed on this API level
            shareQrCodeDownload()
        } else {
            val permissionArray =
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (PermissionCaller.getInstance(this)
                    .isListOfPermission(permissionArray, 1003)
            ) {

                // Permission granted
                try {
                    shareQrCodeDownload()
                } catch (e: Exception) {

                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked before sharing starts.
        if (requestCode == 1003) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                shareQrCodeDownload()
            }
        }
    }


    /**
     * Captures binding.linear as a bitmap from its drawing cache and saves a copy to the public
     * Pictures folder. It then inserts a white-backed copy into MediaStore and offers it through a
     * share chooser as image/png.
     */
    fun shareQrCodeDownload() {

        binding.linear.setDrawingCacheEnabled(true)
        binding.linear.buildDrawingCache(true)
        val bitmap = Bitmap.createBitmap(binding.linear.getDrawingCache())
        saveBitmapToGallery(bitmap)

        // Create a mutable Bitmap with the size of the original Bitmap
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)

        // Create a Canvas with the mutable Bitmap
        val canvas = Canvas(resultBitmap)

        // Fill the background with white color
        canvas.drawColor(Color.WHITE)

        // Draw the original Bitmap over the white background
        canvas.drawBitmap(bitmap, 0f, 0f, null)


        // insertImage stores the white-backed copy and returns its content URI as a string, which
        // is parsed for EXTRA_STREAM.
        val bitmapUri = bitmap?.let {
            val bitmapUri = MediaStore.Images.Media.insertImage(
                contentResolver,
                resultBitmap,
                "palette",
                "share palette"
            )
            Uri.parse(bitmapUri)
        }

        // Construct a ShareIntent with link to image
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, bitmapUri)

        }
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }


    /**
     * Lowercases the whole string, splits it on single spaces and upper-cases each word's first
     * character, so "jEAN-PAUL DUPONT" gives "Jean-paul Dupont". Consecutive spaces produce empty
     * words, which are kept, so the spacing is preserved.
     */
    fun String.toTitleCase(): String {
        return lowercase().split(" ").joinToString(" ") {
            it.replaceFirstChar { char -> char.uppercase() }
        }
    }

    override fun onStop() {
        super.onStop()
        stopPulse()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPulse()
    }

    /**
     * Detaches chatListener before pausing. The try covers the case where no response has assigned
     * chatCountReference yet.
     */
    override fun onPause() {
        super.onPause()
        try {
            chatCountReference.removeEventListener(chatListener)

        } catch (e: Exception) {

        }
        stopPulse()
    }

    /**
     * Every return to the screen collapses the QR sheet and restores its label. It also refetches
     * the detail for the current tab and the card list, and restarts the pulse stopped in onPause.
     */
    override fun onResume() {
        super.onResume()
        bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.tvBottomQr.visibility = View.VISIBLE
        getMandateDetail()
        viewModel.getCardList()
        startPulse()
    }


    /**
     * Composites the bitmap onto white, because JPEG has no alpha and transparent areas would
     * otherwise turn black. It writes the result at quality 100 as <milliseconds>.jpg in the
     * public Pictures folder. On success, ivImage shows the original bitmap and the media scanner
     * is told about the file; an IOException is only printed.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val imageName = "${System.currentTimeMillis()}.jpg"
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(resultBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFile = File(externalStorageDirectory, imageName)

        try {
            FileOutputStream(imageFile).use { fileOutputStream ->
                // Compress the Bitmap and write it to the file output stream
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            }

            // Set the ImageView with the Bitmap

            binding.ivImage.setImageBitmap(bitmap)

            // Update the gallery
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(imageFile.absolutePath),
                arrayOf("image/jpeg"),
                null
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }


    /**
     * Opened for a volunteer row: it stores that volunteer's ids for the later request, then shows
     * menu items by role. The mandate owner sees "remove access" for an accepted volunteer and
     * accept/reject otherwise, and the volunteer in that row sees only "remove my access". Any
     * other viewer only has "remove my access" hidden, while the rest keep the menu resource's
     * defaults.
     */
    internal fun volunteerListMenu(view: View, position: Int) {
        val wrapper: Context = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popup = PopupMenu(wrapper, view)
        val userId = StorageUtil(this).getUserData()!!.id
        inviterUserId = volunteerList[position].user_id.toString()
        inviterId = volunteerList[position].id.toString()
        popup.menuInflater.inflate(R.menu.volunteer_menu, popup.menu)
        val removeAccess = popup.menu.findItem(R.id.removeAccess)
        val removeMyAccess = popup.menu.findItem(R.id.removeMyAccess)
        val cancel = popup.menu.findItem(R.id.cancel)
        val accept = popup.menu.findItem(R.id.accept)
        val reject = popup.menu.findItem(R.id.reject)

        // Each item's title is rebuilt as a coloured span: blue for accept and cancel, red for the
        // two remove items and reject. Any failure while styling is swallowed, and the menu is
        // shown unstyled.
        val typefaceDemi = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        var menuTitle = SpannableString(accept.toString())

        if (userId == mandateDetail!!.user_id) {
            if (volunteerList[position].invite_status == "Accept") {
                accept.isVisible = false
                reject.isVisible = false
                removeMyAccess.isVisible = false
                removeAccess.isVisible = true
            } else {
                accept.isVisible = true
                reject.isVisible = true
                removeAccess.isVisible = false
                removeMyAccess.isVisible = false
            }
        } else if (userId == volunteerList[position].user_id) {
            removeMyAccess.isVisible = true
            accept.isVisible = false
            reject.isVisible = false
            removeAccess.isVisible = false
        } else {
            removeMyAccess.isVisible = false
        }

        try {
            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_4A90E2
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            accept.title = menuTitle

            menuTitle = SpannableString(removeAccess.toString())

            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_D0021B
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            removeAccess.title = menuTitle

            menuTitle = SpannableString(removeMyAccess.toString())

            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_D0021B
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            removeMyAccess.title = menuTitle

            menuTitle = SpannableString(reject.toString())

            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_D0021B
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            reject.title = menuTitle

            menuTitle = SpannableString(cancel.toString())
            menuTitle.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_4A90E2
                    )
                ), 0, menuTitle.length, 0
            )
            menuTitle.setSpan(typefaceDemi, 0, menuTitle.length, 0)
            cancel.title = menuTitle

        } catch (e: Exception) {
        }


        popup.show()


        // Both remove items send the same removal request with inviterUserId. Accept and reject
        // set alertType to "Accept" or "Refuse" for acceptAlertInvitation, and cancel has no
        // branch, so it only closes the popup.
        popup.setOnMenuItemClickListener { menuItem: MenuItem? ->
            when (menuItem?.itemId) {
                R.id.removeAccess -> {
                    callAddAsVolunteerApi()

                }

                R.id.removeMyAccess -> {
                    callAddAsVolunteerApi()

                }

                R.id.accept -> {
                    alertType = "Accept"
                    acceptAlertInvitation()
                }

                R.id.reject -> {
                    alertType = "Refuse"
                    acceptAlertInvitation()
                }


            }
            false
        }


    }


    /**
     * Sets the volunteer tab's empty-state text, button label and join action from the stored
     * user's flags. Ambassadors are offered to join; volunteers who own the mandate can add users,
     * and other volunteers can join when within range. Non-volunteers can add users if they own
     * the mandate, or otherwise learn how to participate.
     */
    private fun checkVolunteer() {

        val isVolunteer = StorageUtil(this@LostDetailActivity).userData!!.is_volunteer
        val isAmbassadors = StorageUtil(this@LostDetailActivity).userData!!.is_ambassadors
        val id = StorageUtil(this@LostDetailActivity).userData!!.id
        println("printdataaaa  : $id  $isVolunteer  ${mandateDetail!!.user_id.toString()}")
        if (isAmbassadors) {
            if (mandateDetail!!.is_mandate_volunteer) {
                binding.tvAddUser.visibility = View.GONE
            } else {
                binding.tvAddUser.visibility = View.VISIBLE
            }
            binding.tvBlank.text =
                this@LostDetailActivity.resources.getText(R.string.join_mandate_volunteer).toString()
            binding.tvButtonText.text =
                this@LostDetailActivity.resources.getText(R.string.join_now).toString()
            binding.tvAddUser.setOnClickListener {
                requestAsVolunteer()
            }

        } else if (isVolunteer) {
            if (id == mandateDetail!!.user_id) {
                binding.tvBlank.text =
                    this@LostDetailActivity.resources.getText(R.string.no_volunteer).toString()
                binding.tvButtonText.text =
                    this@LostDetailActivity.resources.getText(R.string.add_user).toString()
                binding.tvAddUser.setOnClickListener {
                    val intent = Intent(this@LostDetailActivity, AddVolunteerActivity::class.java)
                    startActivity(intent.putExtra("mandateId", this.mandateDetail!!.id))
                }
                if (mandateDetail!!.is_mandate_volunteer) {
                    binding.tvAddUser.visibility = View.GONE
                } else {
                    binding.tvAddUser.visibility = View.VISIBLE
                }
            } else {
                mandateDetail!!.radius
                // The distance text loses commas and spaces before toInt, so "1,250 " becomes
                // 1250.
                val distance =
                    mandateDetail!!.distance.replace(",", "").replace(" ", "")
                // visiable_area picks the limit: National 500, Regional 150, Local 10. A distance
                // at or above the limit hides the join button and shows the search-area text;
                // below it, the button depends on is_mandate_volunteer. Regional with 1250, for
                // example, hides the button. Any other area value leaves the button's visibility
                // unchanged.
                val range = mandateDetail!!.visiable_area
                // Hide the join button when the user is outside the mandate's search area
                when (range) {
                    "National" -> {
                        if (distance.toInt() >= 500) {
                            binding.tvBlank.text =
                                this@LostDetailActivity.resources.getText(R.string.volunteer_Search_area)
                                    .toString()
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            if (mandateDetail!!.is_mandate_volunteer) {
                                binding.tvAddUser.visibility = View.GONE
                            } else {
                                binding.tvAddUser.visibility = View.VISIBLE
                            }
                        }
                    }
                    "Regional" -> {
                        if (distance.toInt() >= 150) {
                            binding.tvBlank.text =
                                this@LostDetailActivity.resources.getText(R.string.volunteer_Search_area)
                                    .toString()
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            if (mandateDetail!!.is_mandate_volunteer) {
                                binding.tvAddUser.visibility = View.GONE
                            } else {
                                binding.tvAddUser.visibility = View.VISIBLE
                            }
                        }
                    }
                    "Local" -> {
                        if (distance.toInt() >= 10) {
                            binding.tvBlank.text =
                                this@LostDetailActivity.resources.getText(R.string.volunteer_Search_area)
                                    .toString()
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            if (mandateDetail!!.is_mandate_volunteer) {
                                binding.tvAddUser.visibility = View.GONE
                            } else {
                                binding.tvAddUser.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                binding.tvBlank.text =
                    this@LostDetailActivity.resources.getText(R.string.join_mandate_volunteer).toString()
                binding.tvButtonText.text =
                    this@LostDetailActivity.resources.getText(R.string.join_now).toString()
                binding.tvAddUser.setOnClickListener {
                    requestAsVolunteer()
                }

            }

        } else {
            // For viewers who are neither volunteers nor ambassadors, the owner can add users.
            // Anyone else gets the access_volunteer text, a learn-more label, the see_view image
            // and a link to ParticipateActivity.
            if (id == mandateDetail!!.user_id) {
                binding.tvBlank.text =
                    this@LostDetailActivity.resources.getText(R.string.no_volunteer).toString()
                binding.tvButtonText.text =
                    this@LostDetailActivity.resources.getText(R.string.add_user).toString()
                binding.tvAddUser.setOnClickListener {
                    val intent = Intent(this@LostDetailActivity, AddVolunteerActivity::class.java)
                    startActivity(intent.putExtra("mandateId", this.mandateDetail!!.id))
                }
                if (mandateDetail!!.is_mandate_volunteer) {
                    binding.tvAddUser.visibility = View.GONE
                } else {
                    binding.tvAddUser.visibility = View.VISIBLE
                }
            } else {
                if (mandateDetail!!.is_mandate_volunteer) {
                    binding.tvAddUser.visibility = View.GONE
                } else {
                    binding.tvAddUser.visibility = View.VISIBLE
                }
                binding.tvBlank.text =
                    this@LostDetailActivity.resources.getText(R.string.access_volunteer).toString()
                binding.tvButtonText.text =
                    this@LostDetailActivity.resources.getText(R.string.learn_more).toString()
                binding.ivBlankImage.setImageDrawable(this@LostDetailActivity.resources.getDrawable(
                    R.drawable.see_view))
                binding.tvAddUser.setOnClickListener {
                    startActivity(Intent(this@LostDetailActivity, ParticipateActivity::class.java))
                }

            }

        }


    }


    /**
     * Styles all six items with colours, then sets their visibility. Without a loaded mandate or a
     * stored user, every item except myQrcode is hidden, and another user's mandate shows only
     * report. The owner gets edit and delete, mark-as-found unless the status is "Found", and add
     * or edit reward depending on is_reward; an expired mandate hides both reward items. The
     * detail observer calls invalidateOptionsMenu, which reruns this after each response.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_lost_detail, menu)
        menu?.findItem(R.id.myQrcode)
        val editMandate = menu?.findItem(R.id.menu_edit_mandate)
        val addReward = menu?.findItem(R.id.menu_add_reward)
        val editReward = menu?.findItem(R.id.menu_edit_reward)
        val markAsFound = menu?.findItem(R.id.menu_mark_found)
        val deleteMandate = menu?.findItem(R.id.menu_delete_mandate)
        val reportMandate = menu?.findItem(R.id.menu_report_mandate)

        val typeFace = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)

        var spanString = SpannableString(editMandate.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        editMandate?.title = spanString

        spanString = SpannableString(addReward.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        addReward?.title = spanString

        spanString = SpannableString(editReward.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        editReward?.title = spanString

        spanString = SpannableString(markAsFound.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_49CC19)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        markAsFound?.title = spanString

        spanString = SpannableString(deleteMandate.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        deleteMandate?.title = spanString

        spanString = SpannableString(reportMandate.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        reportMandate?.title = spanString

        if (mandateDetail != null && userDetail != null) {
            if (mandateDetail!!.user_id == userDetail!!.id) {
                if (mandateDetail != null) {
                    markAsFound?.isVisible = mandateDetail!!.mandate_status != "Found"
                    if (mandateDetail!!.isExpired) {
                        addReward?.isVisible = false
                        editReward?.isVisible = false
                    } else {
                        if (mandateDetail!!.is_reward) {
                            addReward?.isVisible = false
                            editReward?.isVisible = true
                        } else {
                            addReward?.isVisible = true
                            editReward?.isVisible = false
                        }
                    }
                }

                editMandate?.isVisible = true
                deleteMandate?.isVisible = true
                reportMandate?.isVisible = false
            } else {
                // Another user's mandate: it can only be reported
                editMandate?.isVisible = false
                editReward?.isVisible = false
                addReward?.isVisible = false
                markAsFound?.isVisible = false
                deleteMandate?.isVisible = false
                reportMandate?.isVisible = true
            }
        } else {
            editMandate?.isVisible = false
            editReward?.isVisible = false
            addReward?.isVisible = false
            markAsFound?.isVisible = false
            deleteMandate?.isVisible = false
            reportMandate?.isVisible = false
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.myQrcode -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding.tvBottomQr.visibility = View.GONE
            }

            // Stores the current mandate through StorageUtil for NewLostOneActivity. is_boost is
            // true exactly when boost_duration is non-empty.
            R.id.menu_edit_mandate -> {
                // Edit
                StorageUtil(this).setEditMandateData(mandateDetail)
                val intent = Intent()
                val intentTemp = Intent(this, NewLostOneActivity::class.java)
                intentTemp.putExtra("is_edit", true)
                if (mandateDetail!!.boost_duration.isEmpty()) {
                    intentTemp.putExtra("is_boost", false)
                } else {
                    intentTemp.putExtra("is_boost", true)
                }
                startActivity(intentTemp)
            }


            R.id.menu_add_reward -> {
                val intent =
                    Intent(this, NewLostRewardActivity::class.java).apply {
                        putExtra("mandate_id", mandateId)
                        putExtra("is_add", true)
                    }
                startActivity(intent)
            }

            R.id.menu_edit_reward -> {
                val intent =
                    Intent(this, NewLostRewardActivity::class.java).apply {
                        putExtra("mandate_id", mandateId)
                        putExtra("is_edit", true)
                        // reward_amount is a string, and toInt requires a whole number: "50"
                        // passes 50, while "50.5" would throw NumberFormatException.
                        putExtra("reward_amount", mandateDetail!!.reward_amount.toInt())
                    }
                startActivity(intent)
            }

            // Unlike the shortcut in deleteMandateDialog, this passes is_reward and reward_amount
            // along with the mandate id.
            R.id.menu_mark_found -> {
                // Mark As found
                val intent = Intent(this, MarkFoundActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("is_reward", mandateDetail!!.is_reward)
                intent.putExtra("reward_amount", mandateDetail!!.reward_amount)
                startActivity(intent)
            }

            R.id.menu_delete_mandate -> {
                deleteMandateDialog()
            }

            R.id.menu_report_mandate -> {
                reportMandateDialog()
            }
        }
        // true is returned for every item, including ones not listed here.
        return true
    }

    /**
     * Asks Play for the single one-time product used for the yearly purchase. The callback
     * dismisses the progress dialog, replaces productDetails with the result and renders its
     * price.
     */
    private fun queryForProducts() {
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.missing.1y.perdudevue")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            dismissProgressBar()
            Log.e("LIST", productDetailsList.toString())
            productDetails.clear()
            productDetails.addAll(productDetailsList)
            setProductsData()
        }
    }

    /**
     * Runs on the UI thread because it writes to views. For example, formattedPrice "€4.99" with
     * 4990000 micros gives a comparison price of 9.98 and the text "€4.99 au lieu de €9.98 pour 1
     * an". The first price uses the medium font, and the second is struck through.
     */
    private fun setProductsData() {

        runOnUiThread {
            for (productDetail in productDetails) {
                if (productDetail.productId == "com.missing.1y.perdudevue") {
                    // oneTimePurchaseOfferDetails is present for INAPP products, which is the only
                    // type queried.
                    val price = productDetail.oneTimePurchaseOfferDetails!!.formattedPrice
                    price1Year = productDetail.oneTimePurchaseOfferDetails!!.priceAmountMicros

                    // The currency symbol sits in front when the price does not start with a digit
                    val isPositionFront = !price[0].isDigit()
                    // With a trailing symbol such as "4,99 €", the last character is taken, which
                    // gives "9,98€" with no space.
                    val currency = if (isPositionFront) "${price[0]}" else "${price.substring(price.length - 1)}"

                    // The doubled price uses the device locale for its decimal separator, so it
                    // can differ from Play's own formatting.
                    val firstPackPrice = String.format(Locale.getDefault(), "%.02f", (price1Year / 1000000.0f) * 2)
                    val toDisplayPrice = if (isPositionFront) "$currency$firstPackPrice" else "$firstPackPrice$currency"
                    val finalPriceString = "$price au lieu de $toDisplayPrice pour 1 an"
                    val spanString = SpannableString(finalPriceString)

                    val defaultPriceStart = 0
                    val defaultPriceEnd = price.length + defaultPriceStart

                    // indexOf finds the comparison price inside the built string, so only that
                    // part gets the strikethrough.
                    val startIndex = finalPriceString.indexOf(toDisplayPrice)
                    val endIndex = startIndex + toDisplayPrice.length

                    val typeFace = ResourcesCompat.getFont(this, R.font.graphik_medium)
                    spanString.setSpan(typeFace, defaultPriceStart, defaultPriceEnd, 0)
                    spanString.setSpan(typeFace, startIndex, endIndex, 0)
                    spanString.setSpan(
                        StrikethroughSpan(),
                        startIndex,
                        endIndex,
                        0
                    )

                    binding.tvSubscribeDescription.text = spanString
                }
            }
        }
    }

    /**
     * Ignores pending and unspecified states. A completed purchase is consumed on the IO
     * dispatcher so the one-time product can be bought again, and only then reported to the server
     * through purchaseBoost on the UI thread.
     */
    internal suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val consumeParams =
            ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
        withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }
        runOnUiThread {
            purchaseBoost(purchase)

        }
    }


    /**
     * For a mandate not yet found, the positive button offers marking it as found instead of
     * deleting it. The negative button confirms deletion and the neutral one cancels; the title
     * uses the renew_mndate string in both cases.
     */
    private fun deleteMandateDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogThemeNeutral)
        builder.setTitle(resources.getText(R.string.renew_mndate).toString())

        if (mandateDetail!!.mandate_status!="Found"){
            builder.setMessage(resources.getText(R.string.remove_mandate_massage).toString())
            builder.setPositiveButton(resources.getText(R.string.marks_as_found).toString()) { dialog, _ ->
                dialog.dismiss()
                val intent=Intent(this,MarkFoundActivity::class.java)
                intent.putExtra("mandate_id",mandateId)
                startActivity(intent)
            }
        }else{
            builder.setMessage(resources.getText(R.string.remove_massage).toString())
        }


        builder.setNegativeButton(resources.getText(R.string.confirm_deletion).toString()) { dialog, _ ->
            dialog.dismiss()
            deleteMandate()
        }

        builder.setNeutralButton(getString(R.string.text_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()

    }


    /**
     * Builds the report dialog around an inflated layout holding one comment field.
     */
    private fun reportMandateDialog() {

        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.layout_edit_text, null)

        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.report_problem).toString())
        builder.setMessage(resources.getText(R.string.app_reliable).toString())

        val edtComment: EditText = dialogLayout.findViewById(R.id.edt_comment)
        edtComment.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        edtComment.hint = resources.getText(R.string.reason_report).toString()
        edtComment.setHintTextColor(getColor(R.color.white_50))

        // Trimming with it <= ' ' strips spaces and control characters from both ends. Builder
        // buttons close the dialog after their listener runs, so an empty reason shows the toast
        // and the dialog still closes.
        val positiveButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
            val comment = edtComment.text.toString().trim { it <= ' ' }
            if (comment.isEmpty()) {
                CustomToastNotification(
                    this,
                    resources.getText(R.string.reasons_report).toString()
                )
            } else {
                dialog.dismiss()
                reportMandate(comment)
            }
        }

        val negativeButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }

        builder.setPositiveButton(
            resources.getText(R.string.report_problem).toString(),
            positiveButtonClickListener
        )
        builder.setNegativeButton(getString(R.string.text_cancel), negativeButtonClickListener)
        builder.setView(dialogLayout)
        builder.show()
    }

    /**
     * Records a view of the mandate for this device without showing the progress dialog.
     */
    private fun viewMandate() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val request: HashMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            viewModel.viewMandate(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    /**
     * Shows the progress dialog and requests the detail for the selected tab; mandateDetailData or
     * errorData dismisses it. When offline, only the network alert appears.
     */
    private fun getMandateDetail() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: HashMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            when (selectedTab) {
                0 -> request.put(
                    "tab_type",
                    "ToKnow".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                )

                1 -> request.put(
                    "tab_type",
                    "Clues".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                )

                2 -> request.put(
                    "tab_type",
                    "Volunteers".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.getMandateDetail(request)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Uses mandateDetail.id rather than mandateId, together with the inviterUserId captured in
     * volunteerListMenu. The result arrives through getRemoveVolunteerData, which reloads the
     * detail.
     */
    private fun callAddAsVolunteerApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: HashMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateDetail!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "invite_user_id",
                inviterUserId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.removeVolunteer(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    /**
     * invite_id comes from volunteerListMenu, and request_for is "Accept" or "Refuse" depending on
     * the chosen item.
     */
    private fun acceptAlertInvitation() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: HashMap<String, RequestBody> = HashMap()

            request.put(
                "invite_id",
                inviterId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "request_for",
               alertType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            viewModel.allowRefuseVolunteer(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    /**
     * The result arrives through setRequestAsVolunteer, which only shows the server message.
     */
    private fun requestAsVolunteer() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: HashMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            viewModel.requestAsVolunteer(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * The result arrives through deleteMandateData, which finishes the activity.
     */
    private fun deleteMandate() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: HashMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.deleteMandate(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    /**
     * Sends the trimmed reason from reportMandateDialog with mail_for "MandatReport".
     */
    private fun reportMandate(report_message: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: HashMap<String, RequestBody> = HashMap()

            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "message",
                report_message.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "mail_for",
                "MandatReport".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.reportMandate(request)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Reports a consumed Play purchase. amount is Play's formatted price text, currency symbol
     * included, taken from the productDetail set when the flow was launched, and payment_id is the
     * Play order id.
     */
    private fun purchaseBoost(purchase: Purchase) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: HashMap<String, RequestBody> = HashMap()

            request.put(
                "amount",
                productDetail!!.oneTimePurchaseOfferDetails!!.formattedPrice.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "package",
                "1 year".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )


            request.put(
                "releted_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "payment_id",
                purchase.orderId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_type",
                "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "end_date_time",
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "payment_status",
                "purchased".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "payment_gateway",
                "Google Play Store".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "in_app_product_id",
                "com.missing.1y.perdudevue".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "purchase_type",
                "PerduDeVue".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.purchaseBoost(request)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Requests a payment intent for the default card, with priceForAny as reward_amount. The
     * paymentIntentData observer stores the response.
     */
    private fun setPaymentIntent(priceForAny: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: HashMap<String, RequestBody> = HashMap()

            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "brand",
                defaultCard!!.brand.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "last4",
                defaultCard!!.last4.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "card_id",
                defaultCard!!.id.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "reward_amount",
                priceForAny.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "purchase_type",
                "PerduDeVue".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "role_id",
                "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "is_edit",
                "false".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )


            request.put(
                "is_not_reward",
                "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "is_sandbox",
                "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.setPaymentIntent(request)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Confirms a PayPal payment for the yearly product. amount is priceForAny as stored, not the
     * rounded value passed to PaymentPaypalActivity, and the order id from the result fills the
     * three transaction fields.
     */
    private fun confirmPurchase() {


        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()


            val params = HashMap<String, RequestBody>()
            params["amount"] = priceForAny.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["package"] = "1 year".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["device_type"] = "Android".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_status"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_gateway"] = "PayPal".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_type"] = "PayPal".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )


            params["app_version"] = "1.8".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["app_id"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["role_id"] = "3".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["in_app_product_id"] = "com.missing.1y.perdudevue".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["releted_id"] = mandateId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["purchase_type"] = "PerduDeVue".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["applied_card_type"] = appliedCardType.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["is_sandbox"] = "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_intent_id"] = "".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["transaction_id"] = orderid.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_id"] = orderid.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_transaction_id"] = orderid.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["is_not_reward"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )


            Log.d("sadlkjadskla ","" + params)


            viewModel.confirmPerduDeVue(
                params
            )

        } else NetworkAlertUtility.showNetworkFailureAlert(this)}


    // Builds the three tab headers, highlighting the one that is selected.
    private fun setTabItems(){
            // For each of the three tab positions, a new header view is inflated and set as that
            // tab's customView, replacing the earlier one. The selected tab gets the red
            // background and red_color_light text, and the others get white_45 text. getTabAt(i)!!
            // needs the TabLayout to hold at least three tabs.
            for(i in 0 until 3){

                when(selectedTab){
                    0 -> {
                        when(i){
                            0 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.to_know).toString()
                                tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(this,R.drawable.tab_background_selected_red1)
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.red_color_light))
                                tabItemBinding.tvClueCount.visibility = View.GONE
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            1 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.CLUES).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            2 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.volunteer).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))

                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                        }


                    }
                    1 -> {
                        when(i){
                            0 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.to_know).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))
                                tabItemBinding.tvClueCount.visibility = View.GONE
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            1 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.CLUES).toString()
                                tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(this,R.drawable.tab_background_selected_red1)
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.red_color_light))
                                tabItemBinding.tvClueCount.text = clueCount.toString()
                                if (clueCount>0){
                                    tabItemBinding.tvClueCount.visibility = View.GONE
                                }else{
                                    tabItemBinding.tvClueCount.visibility = View.GONE
                                }
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            2 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.volunteer).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))

                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                        }


                    }
                    2 -> {
                        when(i){
                            0 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.to_know).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))
                                tabItemBinding.tvClueCount.visibility = View.GONE
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            1 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.CLUES).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))
                                tabItemBinding.tvClueCount.text = clueCount.toString()
                                if (clueCount>0){
                                    tabItemBinding.tvClueCount.visibility = View.GONE
                                }else{
                                    tabItemBinding.tvClueCount.visibility = View.GONE
                                }

                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            2 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.volunteer).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.red_color_light))
                                tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(this,R.drawable.tab_background_selected_red1)
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root
                            }
                        }


                    }
                }
            }

    }
    /**
     * Builds the dialog lazily on first use and shows it only if it is hidden. Overlapping
     * requests therefore share one dialog, and the first response to arrive dismisses it for all
     * of them.
     */
    private fun loadProgressBar() {

        if (progressDialog == null){
            val progressBarBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)!!
            animation.fillAfter = false
            progressBarBinding.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(this)
            // No dimming and a transparent window background leave only the rotating loader
            // visible. setCancelable(false) blocks back-press dismissal while a request runs.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBarBinding.root)

        }


        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }

    }
    /**
     * Nulls the field after dismissing, so the next loadProgressBar builds a fresh dialog with a
     * new animation.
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
