package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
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
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Detail screen for one lost-sight mandate. Every load of the detail refills the header and then
 * only the section of the selected tab. It also offers republishing through PayPal or Play Billing
 * and a draggable chat button.
 */
class LostDetailActivity : AppCompatActivity() {
    private lateinit var billingClient: BillingClient
    lateinit var binding: ActivityLostDetailBinding
    private var userDetail: UserInfo? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetBehaviorQRCode: BottomSheetBehavior<View>? = null
    private var bottomSheetStripBehavior: BottomSheetBehavior<View>? = null
    private lateinit var chatCountReference: DatabaseReference
    private lateinit var tabBinding: LayoutTabItemBinding
    private lateinit var adapter: ImageAdapter

    /**
     * Request code used when PaymentPaypalActivity is started for a result.
     */
    private val REQUEST_CODE: Int = 0

    @Inject
    lateinit var viewModelFactory: MandateDetailViewModelFactory

    private lateinit var viewModel: MandateDetailViewModel

    var mandateDetail: Mandate? = null
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    private var selectedTab = 0
    private var dX = 0f
    private var dY = 0f
    private var rightBoundary = 0f
    private var topBoundary = 0f
    private var leftBoundary = 0f
    private var bottomBoundary = 0f
    private var month = 0
    private var year = 0
    val volunteerList: MutableList<VolunteerList> = mutableListOf()
    /**
     * -1 means no "mandate_id" extra was passed. getMandateDetail() sends no request in that case.
     */
    private var mandateId: Int = -1
    private var priceForAny = ""
    private var language: String = ""
    private var qrcodePremeum: String = ""
    val imageList: MutableList<Files> = mutableListOf()
    private var clueCount = 0
    private var clueAdapter: MandateClueOuterAdapter? = null
    private val clueList: MutableList<Clue> = mutableListOf()
    private val productDetails: MutableList<ProductDetails> = mutableListOf()
    private var productDetail: ProductDetails? = null
    private var madateUserId = 0
    private var genderType = ""
    private lateinit var volunteerAdapter: VolunteerListAdapter

    val imageStringList = arrayListOf<String>()

    private val chatListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lost_detail)
        tabBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this@LostDetailActivity),
            R.layout.layout_tab_item,
            null,
            false
        )
        setSupportActionBar(binding.toolbar)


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
        mandateId = intent.getIntExtra("mandate_id", -1)
        val price = Constants.getKeyValueArray()["com.missing.1y.perdudevue"]
        Log.e("TAG", "onCreateButton: com.missing.1y.perdudevue = $price")
        priceForAny = price.toString()

        // Runs after the first layout pass, so the measured widths and heights are real. The
        // boundaries keep the chat button inside the parent while it is dragged. For example, a
        // parent 1080 wide with a 150-wide button gives a rightBoundary of 930.
        binding.parent.post {
            leftBoundary = 0f
            rightBoundary = (binding.parent.width - binding.ivChat.width).toFloat()
            topBoundary = 0f
            bottomBoundary = (binding.parent.height - binding.ivChat.height).toFloat()
        }



        binding.tvUserName.isSelected = true
        bottomSheetBehavior = BottomSheetBehavior.from(binding.ClRepublish)
        bottomSheetBehaviorQRCode = BottomSheetBehavior.from(binding.clNewReport)
        bottomSheetStripBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        binding.tvClose.setOnClickListener {
            bottomSheetBehaviorQRCode?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.tvBottomQr.visibility = View.VISIBLE

        }
        (application as MissingApplication).applicationComponent.inject(this@LostDetailActivity)
        viewModel = ViewModelProvider(this@LostDetailActivity, viewModelFactory).get(
            MandateDetailViewModel::class.java)
        // Fires on every detail load: the first one, each tab change, and each refresh after a
        // purchase or volunteer change. Any state this block sets is therefore read again by the
        // next load.
        viewModel.mandateDetailData.observe(this@LostDetailActivity) { data ->
            dismissProgressBar()
            mandateDetail = data.data.mandate_detail
            StorageUtil(this@LostDetailActivity).getSettingData()
            genderType = mandateDetail!!.gender
            println("lguhg2 " + genderType + "   " + mandateDetail!!.user_type)
            binding.toolbar.title = "Perdu de vue #${mandateDetail!!.random_id}"
            imageList.clear()
            // imageStringList is built here, before the placeholder is added, so it only ever
            // holds real file names.
            imageList.addAll(mandateDetail!!.mandate_files)
            imageStringList.clear()
            imageList.forEach {
                imageStringList.add(it.file_name)
            }


            // A placeholder entry with id -1 and an empty name keeps the image carousel from being
            // empty.
            if (imageList.isEmpty()) {
                imageList.add(
                    Files(
                        -1, "Image", ""
                    )
                )
            }
            adapter = ImageAdapter(this@LostDetailActivity, imageList, genderType, mandateDetail!!.user_type, object : ImageAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {

                }
            })
            binding.rvMandateImages.adapter = adapter
            madateUserId = mandateDetail!!.user_id

            // The chat button shows for ambassadors, for the mandate owner, for volunteers of this
            // mandate, and when the mandate's user_role is "Member". Any exception, such as a
            // missing stored user, leaves the current visibility unchanged.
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


            try {
                val currentUserId =
                    StorageUtil(this@LostDetailActivity).getUserData()!!.id
                if (mandateDetail!!.user_id == currentUserId) {
                    binding.tvBottomQr.visibility = View.VISIBLE
                } else {
                    binding.tvBottomQr.visibility = View.GONE
                }

                // qrcodePremeum is only set in the tab 0 branch below. On the first load it is
                // still "", so the default QR code is shown, and later loads use the value set by
                // the previous one.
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
                // Only the owner without the premium QR code is sent to NewMandateSixActivity.
                // Everyone else goes to the storage permission request.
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

                            // Maps the mandate type to the numeric code that activity expects:
                            // Person 1, Animal 2, Vehicle 3, Object 4. Any other type sends no
                            // "mandate_type" extra.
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

            try {

                currentDate = Calendar.getInstance()
                // lost_sight_since is "month/year". For example, "3/2021" gives month 3 and year
                // 2021, which are passed on as "2021-3". If parsing fails, the disappearance text
                // is not updated and month and year keep their previous values.
                month = mandateDetail!!.lost_sight_since.split("/")[0].toInt()
                year = mandateDetail!!.lost_sight_since.split("/")[1].toInt()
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
            binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    this@LostDetailActivity,
                    R.color.color_FF0000
                )
            )
            // When both names are empty, the gender label is shown instead.
            val userNames =
                if (mandateDetail!!.first_name.isEmpty() && mandateDetail!!.last_name.isEmpty()){
                    if (mandateDetail!!.gender == "Male") getString(R.string.text_male) else getString(R.string.text_female)
                }
                else mandateDetail!!.first_name + " " + mandateDetail!!.last_name
            binding.tvUserName.text = toTitleCase(userNames)

            // An age of 0 means no age is known, so the age row and its separator are hidden.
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

            // The clue adapter is created only once, on the first load. Later loads refill
            // clueList in place, so the same adapter keeps seeing the current clues.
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
            binding.tvClueCount.text = data.data.mandate_detail.clue_count.toString()


            binding.tvDisappearedOn1.text =
                mandateDetail!!.relation_type.title

            tabBinding.tvClueCount.text = clueCount.toString()
            if (clueCount > 0) {
                tabBinding.tvClueCount.visibility = View.VISIBLE
            } else {
                tabBinding.tvClueCount.visibility = View.GONE
            }

            // Only the selected tab's section is filled. The other sections are filled when their
            // tab is selected, because that triggers a new load.
            when (selectedTab) {
                0 -> {
                    var userNames =
                        if (mandateDetail!!.first_name.isEmpty() && mandateDetail!!.last_name.isEmpty())
                            if (mandateDetail!!.gender == "Male") getString(R.string.text_male) else getString(
                                R.string.text_female
                            )
                        else {

                            // When a last name is present it is lowercased first, so toTitleCase
                            // gives a uniform capitalisation.
                            if (mandateDetail!!.last_name.isNullOrEmpty())
                                mandateDetail!!.first_name.trim()
                            else {
                                mandateDetail!!.first_name + " " + mandateDetail!!.last_name.lowercase()
                            }

                        }

                    binding.tvDenomination.text = toTitleCase(userNames.toString())
                    binding.tvDisappearedOn.text = Utility.changeDateFormatFifteen("$year-${month}")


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

                    Glide.with(this@LostDetailActivity).load(mandateDetail!!.user_profile_pic_thumb)
                        .circleCrop()
                        .placeholder(R.drawable.ic_placeholder_user)
                        .into(binding.ivMandateCreatedBy)
                    // The creator is shown as the first name followed by the initial of the last
                    // name and a period. If there is no last name, only the first name is shown.
                    var user_first_name = mandateDetail!!.user_first_name
                    if (mandateDetail!!.user_last_name.isNotEmpty()) {
                        val lastName: String = mandateDetail!!.user_last_name.substring(0, 1)
                        user_first_name += " $lastName."
                    }
                    binding.tvMandateCreatedBy.text = user_first_name

                    // The reward amount is shown with a "€" suffix, both in the summary and in the
                    // info box.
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
                    // The expiry and QR-sheet handling only applies when the stored user is the
                    // mandate owner.
                    if (userDetail != null && userDetail!!.id == mandateDetail!!.user_id) {
                        val apiFormat = Utility.changeDateFormatFive(mandateDetail!!.created)
                        if (mandateDetail!!.boost_duration != "" && mandateDetail!!.boost_duration.isNotEmpty()) {
                            println("new Estsadsada 2025-01-10 01:23:23 ")
                            if (currentDate.after("2025-01-10 01:23:23")) {
                                // The "1" stored here switches the QR image to qr_code_url on the
                                // next load. It also sends the owner's download click to the
                                // permission request.
                                qrcodePremeum = "1"
                                binding.llExpired.visibility = View.VISIBLE
                                mandateDetail!!.expired = true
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

            // Gives the image adapter the reward flag and amount, so the carousel matches the
            // current mandate.
            adapter.updateRewardStatus(mandateDetail!!.is_reward, mandateDetail!!.reward_amount)
            adapter.notifyDataSetChanged()
            volunteerAdapter = VolunteerListAdapter(this@LostDetailActivity, madateUserId, volunteerList, object : VolunteerListAdapter.OnItemClick {
                override fun onItemClick(mandate: VolunteerList?) {



                }
            })


            invalidateOptionsMenu()
            println("lguhg3 " + genderType)
            // Listens to volunteer_chat_status_live/<mandate id> in Firebase Realtime Database.
            chatCountReference =
                FirebaseDatabase.getInstance().getReference("volunteer_chat_status_live")
                    .child(mandateDetail!!.id.toString())
            chatCountReference.addValueEventListener(chatListener)
        }

        println("lguhg4 " + mandateDetail + "!!.id")

        // After a delete, the message is shown and the screen closes, since the mandate no longer
        // exists.
        viewModel.deleteMandateData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
            finish()
        }

        viewModel.defaultData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
        }

        // After a purchase is recorded, the detail is reloaded so the premium and expiry state is
        // refreshed.
        viewModel.purchaseData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            getMandateDetail()
        }

        viewModel.purchasePerduDeVueData.observe(this@LostDetailActivity) {

            dismissProgressBar()
            getMandateDetail()
        }

        // The error body is parsed as JSON. "active": false means the account is disabled, so the
        // user is logged out and the task is cleared back to login.
        viewModel.errorData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            val jsonObject = JSONObject(it.string())
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                StorageUtil(this@LostDetailActivity).logoutUser()
                val intent = Intent(this@LostDetailActivity, LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        }

        // Both defaultData observers run for every value: each shows a toast, and this one also
        // reloads the detail.
        viewModel.defaultData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
            getMandateDetail()
        }

        viewModel.setRequestAsVolunteer.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
        }

        viewModel.getRemoveVolunteerData.observe(this@LostDetailActivity) {
            dismissProgressBar()
            CustomToastNotification(this@LostDetailActivity, it.message)
            getMandateDetail()
        }

        viewMandate()

        // Each purchase is handled in its own coroutine, off the billing callback. A cancel and
        // any other failure both only show the billing debug message.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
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

        // Pending purchases must be enabled, or the Play Billing library refuses to build the
        // client.
        billingClient = BillingClient.newBuilder(this@LostDetailActivity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Products are queried only once setup succeeds. On failure or disconnect, only the
        // progress bar is dismissed.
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

        // When this screen is the task root, nothing lies below it, so MainActivity is opened
        // first and closing this screen does not leave the app.
        binding.toolbar.setNavigationOnClickListener {
            if (isTaskRoot) {
                val intent = Intent(this@LostDetailActivity, MainActivity::class.java)
                startActivity(intent)
            }
            finish()
        }
        // Fills the placeholders of the shared message template: ##GENDER##, ###MISSING_DATE###
        // and ##DESCRIPTION##.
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

            // If lost_sight_since cannot be parsed, the date placeholder is left in the text as it
            // is.
            try {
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
        binding.ivMandateCreatedBy.setOnClickListener {
            if (mandateDetail!!.user_profile_pic.isNotEmpty()) {

                val intent = Intent(this@LostDetailActivity, FullImageActivity::class.java)
                intent.putExtra("image_url", mandateDetail!!.user_profile_pic)
                startActivity(intent)
            }
        }
        // Adding a clue requires a stored access token. Without one, the user is sent to login.
        binding.llNewClue.setOnClickListener {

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
        // When paypal_status is on, the payment goes through PaypalActivity. Otherwise it goes
        // through Play Billing with the first product returned by queryForProducts().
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
                startActivityForResult(nextIntent, REQUEST_CODE)

            } else {
                // Relies on queryForProducts() having filled productDetails, which only happens
                // after billing setup succeeded.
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

        // Lets the chat button be dragged. On down, dX and dY store the offset between the button
        // and the finger.
        binding.ivChat.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    true
                }

                // Clamps the new position inside the bounds computed after layout. For example,
                // rawX 1000 with dX -40 gives 960, which is clamped to 930.
                MotionEvent.ACTION_MOVE -> {
                    val newX =
                        Math.max(leftBoundary, Math.min(event.rawX + dX, rightBoundary))
                    val newY =
                        Math.max(topBoundary, Math.min(event.rawY + dY, bottomBoundary))

                    view.x = newX
                    view.y = newY
                    true
                }

                // The up event is consumed only when the final position differs from the finger
                // position by more than 5 px on an axis.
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

        binding.ivChat11.setOnClickListener {
            val intent =
                Intent(this@LostDetailActivity, VolunteerChatActivity::class.java)
            intent.putExtra("mandate_id", mandateDetail!!.id)
            intent.putExtra("random_id", mandateDetail!!.random_id)
            startActivity(intent)
        }
        binding.ivMenuDots.setOnClickListener {
            bottomSheetStripBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            val intent = Intent(this@LostDetailActivity, MyCardsActivity::class.java)
            startActivity(intent)

        }

        // Creates a payment intent for priceForAny. The server's response is kept in
        // responsePaymentIntent by the observer below.
        binding.tvButtonPrePay.setOnClickListener {
            bottomSheetStripBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setPaymentIntent(priceForAny)
        }
        binding.tvBack.setOnClickListener { bottomSheetStripBehavior?.state = BottomSheetBehavior.STATE_EXPANDED }

        viewModel.paymentIntentData.observe(this) {
            dismissProgressBar()
            responsePaymentIntent = it
        }


        // Draws the tab items once before the listener is attached. Each selection redraws them.
        setTabItems()

        // On a tab change, the QR sheet is collapsed and only the chosen section is shown. The
        // detail is then reloaded so the observer fills that tab's branch.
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
     * Shows progress and requests the mandate, but only when a valid id was passed in.
     */
    private fun getMandateDetail() {

        if (mandateId != -1) {
            showProgressBar(this@LostDetailActivity)
            viewModel.getMandateDetail(mandateId)
        }
    }

    /**
     * Sheet for choosing between PayPal ("payment_option") and card ("card"). Each choice
     * refreshes the sheet's look through refreshPpUI.
     */
    private fun showBottomSheetReward() {

        bottomSheetRedemption = BottomSheetDialog(this@LostDetailActivity)
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_reward, null)
        bottomSheetRedemption?.setContentView(sheetView)

        refreshPpUI(sheetView)

        clPaypal.setOnClickListener {

            isPaypalSelected = true
            isStripeSelected = false
            selectedPayment = "payment_option"

            refreshPpUI(sheetView)

        }
        clStripe.setOnClickListener {

            isPaypalSelected = false
            isStripeSelected = true
            selectedPayment = "card"
            refreshPpUI(sheetView)
        }
        cvVerify.setOnClickListener {
            if (StorageUtil(this@LostDetailActivity).getUserData()!!.settings.paypal_status) {
                // The sheet is dismissed before the PayPal or billing flow is opened on top of it.
                bottomSheetRedemption!!.dismiss()
                var price: Double = priceForAny.toDouble()

                if (language != "fr") {
                    price = String.format("%.2f", price).toDouble()
                }
                val nextIntent = Intent(this@LostDetailActivity, PaymentPaypalActivity::class.java);
                nextIntent.putExtra("intentType", "payment")
                nextIntent.putExtra("amount", price)
                startActivityForResult(nextIntent, REQUEST_CODE)
            } else {
                productDetail = productDetails[0]
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                        productDetail!!
                    ).build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList).build()
                bottomSheetRedemption?.dismiss()
                billingClient.launchBillingFlow(this@LostDetailActivity, billingFlowParams)
            }
        }
        bottomSheetRedemption!!.show()
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Back first collapses the republish sheet if it is expanded, and only then leaves the screen.
     * As with the toolbar, MainActivity is opened when this screen is the task root.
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


}
