/*
 * Shows one mandate, which the screen loads either by the numeric id in its intent or by the
 * random id taken from a deep link. The owner, volunteers and other users can each act on it from
 * here. onCreate registers observers on MandateDetailViewModel's LiveData. getMandateDetail posts
 * a multipart request tagged with the tab currently selected, and the detail observer re-renders
 * only that tab's panel: 0 is the exploration map, 1 general information, 2 clues and 3
 * volunteers. The observer then rebuilds the options menu and re-attaches the Firebase chat-status
 * listener. checkBooster derives the elapsed-time label and the qrcodePremeum flag, which the QR
 * download button and the menu read afterwards. Actions such as delete, republish, accept, refuse,
 * remove and report show the blocking progress dialog, and several of their observers fetch the
 * detail again so the screen reflects the change.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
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
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.adapters.MandateClueOuterAdapter
import com.lorvera.missing.adapters.MandateSmallAdapter
import com.lorvera.missing.adapters.VolunteerListAdapter
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.RemoveVolunteerRequest
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

@Suppress("DEPRECATION", "NAME_SHADOWING", "UNNECESSARY_SAFE_CALL")
class MandateDetailActivity : AppCompatActivity() {
    /**
     * Assigned by DataBindingUtil.setContentView at the very start of onCreate; every method that
     * touches a view goes through it, so nothing here may run before that assignment.
     */
    lateinit var binding: ActivityMandateDetailBinding

    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar, so each load
     * that follows a dismiss inflates a fresh dialog instead of reusing the old one.
     */
    private var progressDialog: Dialog? = null
    /**
     * User id of the volunteer row whose popup menu was opened last; volunteerListMenu writes it
     * before showing the menu and callAddAsVolunteerApi sends it as invite_user_id.
     */
    internal lateinit var inviterUserId: String
    /**
     * Invitation id of that same row; acceptAlertInvitation sends it as invite_id, so it must have
     * been set by volunteerListMenu first or the lateinit read throws.
     */
    internal lateinit var inviterId: String
    private var fileName: String? = null
    /**
     * Latest mandate received by the detail observer; it stays null until the first response, and
     * most handlers below dereference it with !!.
     */
    private var mandateDetail: Mandate? = null
    private var currentUserId: Int = 0
    /**
     * dX and dY hold the offset between the chat button's position and the finger at ACTION_DOWN;
     * ACTION_MOVE adds them to the raw touch point so the button keeps the spot where it was
     * grabbed.
     */
    private var dX: Float = 0.0f
    private var dY: Float = 0.0f
    /**
     * Exploration map, set inside the getMapAsync callback; addMarker, the route drawing and the
     * clue markers all dereference it, so they depend on that callback having already run.
     */
    private var googleMap: GoogleMap? = null
    private var userDetail: UserInfo? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var volunteerAdapter: VolunteerListAdapter
    private lateinit var clueAdapter: MandateClueOuterAdapter
    /**
     * Map that shows the last known location; addMarker is triggered either from its getMapAsync
     * callback or from the detail observer, whichever of the two finishes second.
     */
    private var googleMapLastLocation: GoogleMap? = null
    private lateinit var urgentMandateAdapter: MandateSmallAdapter
    private lateinit var adapter: ImageAdapter
    /**
     * Created on the main thread in the field initialiser, so the pulse runnable it posts runs on
     * the UI thread.
     */
    private val handlerAnimation = Handler()
    /**
     * Firebase node of the shown mandate's chat status; the isInitialized check in the observer
     * and the try in onPause cover the time before the first response assigns it.
     */
    private lateinit var chatCountReference: DatabaseReference
    /**
     * Kept so onDestroy can cancel the endless marker scale animation started by
     * startUrgentAnimation.
     */
    private var urgentAnimator: ObjectAnimator? = null

    /**
     * Filled by the application component's inject call in onCreate, which has to run before
     * ViewModelProvider reads the factory.
     */
    @Inject
    lateinit var viewModelFactory: MandateDetailViewModelFactory
    private lateinit var viewModel: MandateDetailViewModel

    /**
     * Comes from the mandate_id extra; -1 means no id was passed, and getMandateDetail then sends
     * an empty mandate_id so the request relies on random_id.
     */
    private var mandateId: Int = -1
    /**
     * User id of the volunteer being reported, set from the popup menu just before
     * reportVolunteerDialog opens.
     */
    private var volunteerId: Int = -1
    /**
     * Outer ring pulse length in ms; the inner ring runs 500 ms shorter, at 700 ms, and the
     * runnable re-posts itself every 1500 ms, so both rings have reset before the next cycle
     * begins.
     */
    private var pulse_duration: Long = 1200
    private var mandateStatus = ""
    /**
     * Last path segment of the deep link; it is sent with every detail request and stays empty
     * when the screen is opened from an id.
     */
    private var random_id = ""
    /**
     * 0 until the user taps a tab; while it is 0, each detail response forces the "to know" tab
     * (index 1) to be selected and shown. The tab listener sets it to 1.
     */
    private var chackTapFirstTime: Int = 0
    /**
     * Index of the selected category tab, 0 to 3. It decides the tab_type parameter of the detail
     * request, which panel the observer fills and which tab setTabItems draws in red.
     */
    private var selectedTab: Int = 1
    /**
     * Copied from each detail response and shown by setTabItems as a badge on the clues tab when
     * it is above zero.
     */
    private var clueCount: Int = 0
    /**
     * Either "Accept" or "Refuse"; the volunteer menu sets it just before acceptAlertInvitation
     * sends it as request_for.
     */
    private lateinit var alertType: String
    private var settingData: Data? = null
    /**
     * Backing list handed to ImageAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    private val imageList: MutableList<Files> = mutableListOf()
    /**
     * Backing list of MandateClueOuterAdapter, refilled from the response when the clues tab is
     * shown.
     */
    private val clueList: MutableList<Clue> = mutableListOf()
    /**
     * Backing list of VolunteerListAdapter; menu and chat callbacks index into it by adapter
     * position.
     */
    val volunteerList: MutableList<VolunteerList> = mutableListOf()
    /**
     * While this is 1, each urgent-list response replaces the list instead of appending to it.
     */
    private var urgentPageNumber: Int = 1
    private val urgentMandateList: MutableList<Mandate> = mutableListOf()
    private var genderType = ""
    /**
     * Either "" or "1", set by checkBooster. "1" loads the qr_code_url image and makes the
     * download button share a screenshot; "" loads the default QR image and sends the owner to the
     * boost flow instead.
     */
    private var qrcodePremeum = ""
    /**
     * String form of the launching intent's data, checked against the shelter deep-link prefixes
     * and parsed for random_id.
     */
    private var deepLinkUrl: String = ""
    val events: List<String> = mutableListOf()
    var position: Int = -1
    /**
     * Owner's user id, refreshed by checkBooster on every response and passed to
     * VolunteerListAdapter.
     */
    private var madateUserId: Int = 0
    /**
     * File names mirrored from imageList, handed to FullImageActivity so it can page through every
     * image.
     */
    private val imageStringList: ArrayList<String> = arrayListOf()
    /**
     * Read once when the activity is created; "en" selects the English literals in this class, and
     * any other language selects the French ones.
     */
    private var language: String = Locale.getDefault().language
    /**
     * Integer distance parsed by main() from the mandate's distance text.
     */
    var destance: Int = 0
    /**
     * The four boundaries are computed after layout in onCreate; until then all of them are 0, so
     * a drag made before layout pins the chat button to 0,0.
     */
    var leftBoundary: Float = 0.0f
    var rightBoundary: Float = 0.0f
    var topBoundary: Float = 0.0f
    var bottomBoundary: Float = 0.0f
    var boostertextStatus: Boolean = true

    // Live volunteer chat status of the shown mandate
    private val chatListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }


    /**
     * Each run animates image1 and image2 up to 4x scale while fading them out, snaps them back to
     * normal in withEndAction, and re-posts itself 1500 ms later, so the pulse keeps going until
     * stopPulse removes the pending callback.
     */
    private var runnable = object : Runnable {
        override fun run() {
            binding.image1.animate()
                .scaleX(4f).scaleY(4f).alpha(0f).setDuration(pulse_duration)
                .withEndAction {
                    binding.image1.scaleX = 1f
                    binding.image1.scaleY = 1f
                    binding.image1.alpha = 1f
                }

            binding.image2.animate()
                .scaleX(4f).scaleY(4f).alpha(0f).setDuration(pulse_duration - 500)
                .withEndAction {
                    binding.image2.scaleX = 1f
                    binding.image2.scaleY = 1f
                    binding.image2.alpha = 1f
                }
            handlerAnimation.postDelayed(this, 1500L)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@MandateDetailActivity,
            R.layout.activity_mandate_detail
        )
        setSupportActionBar(binding.toolbar)
        settingData = StorageUtil(this@MandateDetailActivity).settingData
        mandateId = intent.getIntExtra("mandate_id", -1)
        // Casting to String? and calling toString turns a missing extra into the text "null"
        // rather than an empty string.
        mandateStatus = (intent.getStringExtra("mandate_status") as String?).toString()
        binding.llMany.setOnClickListener {
            startActivity(Intent(this@MandateDetailActivity, SupportMissingActivity::class.java))
        }

        userDetail = StorageUtil(this@MandateDetailActivity).userData
        // Controls the QR code sheet in clNewReport; tvClose collapses it, while tvSee and the
        // myQrcode menu item expand it.
        bottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.clNewReport)
        // Setting these TextViews as selected is what lets a marquee scroll run, if their layout
        // uses one.
        binding.tvUserName.isSelected = true
        binding.tvCityDistance.isSelected = true
        binding.tvUserAge.isSelected = true
        // post defers the code until the parent has been measured. The bounds keep ivChat fully
        // inside the parent; for example, a parent 1080 px wide and a button 150 px wide give a
        // rightBoundary of 930.
        binding.parent.post {
            leftBoundary = 0f
            rightBoundary = (binding.parent.width - binding.ivChat.width).toFloat()
            topBoundary = 0f
            bottomBoundary = (binding.parent.height - binding.ivChat.height).toFloat()
        }

        // boostertextStatus true means fullText is hidden. Since it starts true, the first tap
        // takes the first branch and shows the text.
        binding.smallText.setOnClickListener {
            if (boostertextStatus) {
                boostertextStatus = false
                binding.fullText.visibility = View.VISIBLE
            } else {
                boostertextStatus = true
                binding.fullText.visibility = View.GONE
            }
        }

        try {
            if (userDetail!!.id == madateUserId){
                binding.tvBottomQr.visibility = View.VISIBLE
            }else{
                binding.tvBottomQr.visibility = View.GONE
            }
        }catch (_: Exception){

        }
        try {
            // With no stored access token the user is sent to login, and this activity finishes.
            if (StorageUtil(this@MandateDetailActivity).accessToken == null) {
                startActivity(Intent(this@MandateDetailActivity, LoginActivity::class.java))
                finish()
            }else{
                deepLinkUrl = intent.data.toString()
                // getLastPathShlter keeps the text before "-detail". When that equals the
                // shelter-animal or shelter prefix, the link belongs to another screen, so it is
                // forwarded there with the full URL and this activity finishes.
                if (getLastPathShlter(deepLinkUrl) == "https://deeplink.example/shelters/animal") {
                    startActivity(
                        Intent(
                            this@MandateDetailActivity,
                            AnimalDetailsActivity::class.java
                        ).putExtra("deeplink", deepLinkUrl)
                    )
                    finish()
                } else if (getLastPathShlter(deepLinkUrl) == "https://deeplink.example/shelters/shelter") {
                    startActivity(
                        Intent(
                            this@MandateDetailActivity,
                            ShelterDetailsActivity::class.java
                        ).putExtra("deeplink", deepLinkUrl)
                    )
                    finish()
                }
                System.out.println(
                    "prinUsrr  " + deepLinkUrl + "   " + getLastPathShlter(
                        deepLinkUrl
                    )
                )
                // Any non-empty link has its last path segment stored as random_id, and the detail
                // is fetched by it; for a path ending in "/AB12", random_id becomes "AB12".
                if (deepLinkUrl!!.isNotEmpty()) {
                    random_id = getLastPathSegment(deepLinkUrl).toString()
                    getMandateDetail()
                }
            }
        }catch (_: Exception){

        }
        // Collapsing the QR sheet brings back the bottom QR button, which the expand handlers had
        // hidden.
        binding.tvClose.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.tvBottomQr.visibility = View.VISIBLE
        }

        // The adapter gets the same imageList instance that the observer refills; tapping an image
        // opens FullImageActivity with that file and the whole name list.
        adapter = ImageAdapter(
            this@MandateDetailActivity,
            imageList,
            genderType,
            "",
            object : ImageAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent(this@MandateDetailActivity, FullImageActivity::class.java)
                    intent.putExtra("image_url", imageList.get(position).file_name)
                    intent.putStringArrayListExtra("image_url_list", imageStringList);
                    startActivity(intent)
                }
            },
        )
        binding.rvMandateImages.adapter = adapter


        // Tapping an urgent mandate starts a new instance of this activity for that id, on top of
        // the current one.
        urgentMandateAdapter =
            MandateSmallAdapter(
                this@MandateDetailActivity,
                urgentMandateList,
                object : MandateSmallAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {

                        val intent =
                            Intent(this@MandateDetailActivity, MandateDetailActivity::class.java)
                        intent.putExtra("mandate_id", urgentMandateList.get(position).id)
                        startActivity(intent)
                    }
                })


        // MapView needs onCreate forwarded here, and the later lifecycle calls are forwarded in
        // onStart, onResume, onPause, onStop, onDestroy and onLowMemory.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { googleMap ->
            this@MandateDetailActivity.googleMap = googleMap!!
            googleMap!!.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@MandateDetailActivity,
                    R.raw.map_style_v1
                )
            )
        }
        binding.mapViewLastLocation.onCreate(savedInstanceState)
        // This map can become ready after the detail has arrived; in that case the marker is
        // placed here, and otherwise the observer places it.
        binding.mapViewLastLocation.getMapAsync { googleMap ->
            googleMapLastLocation = googleMap!!
            googleMap!!.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@MandateDetailActivity,
                    R.raw.map_style_v1
                )
            )
            if (selectedTab == 1 && mandateDetail != null) {
                addMarker()
            }
        }

        // Injection fills viewModelFactory, which the next statement needs.
        val application = application as MissingApplication
        application.applicationComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MandateDetailViewModel::class.java)

        // Central render path for each detail response. It stores the mandate, runs checkBooster,
        // sets up the QR and chat controls and the type-specific fields, then fills only the panel
        // of selectedTab, because the request was made for that tab_type.
        viewModel.getMandateDetailData()
            .observe(this@MandateDetailActivity) { detail ->
                dismissProgressBar()

                // checkBooster runs right after the mandate is stored, so the qrcodePremeum value
                // read a few lines below already matches this response.
                mandateDetail = detail.data.mandate_detail
                clueCount = mandateDetail!!.clue_count
                checkBooster()
                madateUserId = mandateDetail!!.user_id
                println("slkjhskjfhsd : $clueCount")

                try {
                    val userId = StorageUtil(this@MandateDetailActivity).userData!!.id
                    println("slkjhskjfhsd : ${mandateDetail!!.is_unidentified}   ${detail.data.mandate_detail.is_unknow}")

                    if (mandateDetail!!.user_id == userId) {
                        binding.tvBottomQr.visibility = View.VISIBLE
                    } else {
                        binding.tvBottomQr.visibility = View.GONE
                    }
                    // An empty qrcodePremeum shows default_qr_code_url; "1" shows qr_code_url.
                    if (qrcodePremeum == "") {
                        Picasso.get().load(detail.data.mandate_detail.default_qr_code_url)
                            .into(binding.ivQrcode)
                    } else
                        Picasso.get().load(detail.data.mandate_detail.qr_code_url)
                            .into(binding.ivQrcode)
                    val executorService = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())

                    val qrCodeUrl = detail.data.mandate_detail.qr_code_url
                    // The owner without premium is sent to NewMandateSixActivity with a type code
                    // (Person 1, Animal 2, Vehicle 3, Object 4; any other type sends no code). The
                    // premium owner and every non-owner go through the storage permission flow,
                    // which shares a screenshot of the QR.
                    binding.qrDownload.setOnClickListener {
                        if (mandateDetail!!.user_id == userId) {
                            if (qrcodePremeum == "") {
                                startActivity(
                                    Intent(
                                        this@MandateDetailActivity,
                                        NewMandateSixActivity::class.java
                                    ).apply {
                                        putExtra("mandate_id", mandateId)
                                        when (mandateDetail!!.mandate_type) {
                                            "Person" -> {
                                                putExtra("mandate_type", 1)
                                            }

                                            "Animal" -> {
                                                putExtra("mandate_type", 2)
                                            }

                                            "Vehicle" -> {
                                                putExtra("mandate_type", 3)
                                            }

                                            "Object" -> {
                                                putExtra("mandate_type", 4)
                                            }
                                        }
                                        putExtra("from", "Detail")
                                    }
                                )
                            } else {
                                requestStoragePermission()
                            }
                        } else {
                            requestStoragePermission()
                        }

                    }
                } catch (_: Exception) {

                }
                // For a mandate not yet found, the chat button shows for ambassadors, the owner,
                // volunteers of the mandate, or the role "Member"; for a found mandate its
                // visibility is left as it was.
                if (mandateDetail!!.mandate_status != "Found") {
                    if (StorageUtil(this@MandateDetailActivity).userData!!.is_ambassadors) {
                        binding.ivChat.visibility = View.VISIBLE
                    } else if (StorageUtil(this@MandateDetailActivity).userData!!.id == mandateDetail!!.user_id) {
                        binding.ivChat.visibility = View.VISIBLE
                    } else if (mandateDetail!!.is_mandate_volunteer) {
                        binding.ivChat.visibility = View.VISIBLE
                    } else if (mandateDetail!!.user_role == "Member") {
                        binding.ivChat.visibility = View.VISIBLE
                    } else {
                        binding.ivChat.visibility = View.GONE
                    }
                }

                val settingData = StorageUtil(this@MandateDetailActivity).settingData
                // The clue adapter needs the owner id, so it is built on the first response and
                // reused on later ones.
                if (!::clueAdapter.isInitialized) {
                    clueAdapter = MandateClueOuterAdapter(
                        this@MandateDetailActivity,
                        this@MandateDetailActivity,
                        clueList,
                        mandateDetail!!.user_id
                    )
                    binding.rvClues.layoutManager = LinearLayoutManager(this@MandateDetailActivity)
                    binding.rvClues.adapter = clueAdapter
                }
                try {
                    // For a Person mandate, weight or height equal to -1 hides that row. The
                    // visible values are translated by matching the id against settingData's
                    // weight and height lists, stopping at the first match.
                    if (mandateDetail!!.mandate_type == "Person"){
                        binding.persion.visibility = View.VISIBLE
                        var str = "kljdfjklsdlk  "+mandateDetail!!.weight+"  "+mandateDetail!!.height
                        println(str)
                        if (mandateDetail!!.weight != -1){
                            binding.poid.visibility = View.VISIBLE
                            binding.tvPoidView.visibility = View.VISIBLE
                        }else{
                            binding.poid.visibility = View.GONE
                            binding.tvPoidView.visibility = View.GONE
                        }
                        if (mandateDetail!!.height != -1){
                            binding.tail.visibility = View.VISIBLE
                            binding.tvTailView.visibility = View.VISIBLE
                        }else{
                            binding.tail.visibility = View.GONE
                            binding.tvTailView.visibility = View.GONE
                        }

                        for (i in settingData!!.weight.indices) {
                            if (settingData.weight.get(i).id == mandateDetail!!.weight) {
                                binding.tvPoid.text = settingData.weight.get(i).title
                                break
                            }
                        }
                        for (i in settingData.height.indices) {
                            if (settingData.height.get(i).id == mandateDetail!!.height) {
                                binding.tvTail.text = settingData.height.get(i).title
                                break
                            }
                        }
                    }else{
                        binding.persion.visibility = View.GONE
                    }
                }catch (_:Exception){

                }

                // Until the user has picked a tab, each response re-selects tab 1 and shows its
                // panel.
                if (chackTapFirstTime == 0) {
                    selectedTab = 1
                    val tab = binding.tlDetailCategory.getTabAt(1)
                    tab?.select()
                    binding.clExploration.visibility = View.GONE
                    binding.clToKnow.visibility = View.VISIBLE
                    binding.clClues.visibility = View.GONE
                    binding.llExplorationMode.visibility = View.VISIBLE
                }
                Log.e("TAG", "onCreateSelect: " + selectedTab + "  " + mandateDetail!!.mandate_type)
                try {
                    if (mandateDetail!!.mandate_type == "Animal") {
                        binding.animle.visibility = View.VISIBLE
                        binding.animView.visibility = View.VISIBLE
                    } else {
                        binding.animle.visibility = View.GONE
                        binding.animView.visibility = View.GONE
                    }
                    // If both flags are set, the sterilized label wins because it is assigned
                    // last; with neither flag, the whole row and its separator are hidden.
                    if (mandateDetail!!.is_castrated) {
                        binding.tvSterilizedTitle.text =
                            getResources().getString(R.string.castrated)
                    }
                    if (mandateDetail!!.is_sterilized) {
                        binding.tvSterilizedTitle.text =
                            getResources().getString(R.string.sterilized1)
                    }
                    if (!mandateDetail!!.is_castrated && !mandateDetail!!.is_sterilized) {
                        binding.tvSterilizedTitle.visibility = View.GONE
                        binding.tvSterilizedTitleHint.visibility = View.GONE
                        binding.ivSterilizedStatus.visibility = View.GONE
                        binding.viewSeparatorTwenew.visibility = View.GONE
                    }
                    // Masks the end of the identification number, so "123456789" shows as
                    // "12345••••".
                    if (mandateDetail!!.identification.length > 0) {
                        binding.identText.text =
                            replaceLastFourDigitsWithDot(mandateDetail!!.identification.toString())
                    }
                    if (mandateDetail!!.animal_age != "" && mandateDetail!!.animal_age != "0") {
                        binding.ageAnimal.visibility = View.VISIBLE
                        binding.animView.visibility = View.VISIBLE
                    } else {
                        binding.ageAnimal.visibility = View.GONE
                        binding.animView.visibility = View.GONE
                    }
                    if (mandateDetail!!.identification != "") {
                        binding.ite1.visibility = View.VISIBLE
                        binding.ident.visibility = View.VISIBLE
                        binding.identity.visibility = View.VISIBLE
                        // The unknown and unidentified labels replace the masked number; when both
                        // flags are set, the unidentified label wins because it is assigned last.
                        if (mandateDetail!!.is_unknow) {
                            binding.identText.text = getResources().getString(R.string.unknow)
                        }
                        if (mandateDetail!!.is_unidentified) {
                            binding.identText.text = getResources().getString(R.string.unidentified)
                        }
                    } else {
                        binding.ite1.visibility = View.GONE
                    }
                    if (mandateDetail!!.animal_breed != "") {
                        binding.raceLayout.visibility = View.VISIBLE
                        binding.raceView.visibility = View.VISIBLE
                    } else {
                        binding.raceLayout.visibility = View.GONE
                        binding.raceView.visibility = View.GONE
                    }
                    // Only "Male" or "Mâle" picks the male text; any other value, empty included,
                    // picks the female text.
                    if (mandateDetail!!.gender == "Male" || mandateDetail!!.gender == "M\u00e2le") {
                        binding.tvGenderanimal.text =
                            getResources().getText(R.string.text_any_male).toString()
                    } else {
                        binding.tvGenderanimal.text =
                            getResources().getText(R.string.text_any_femal).toString()
                    }
                    binding.raceText.text = mandateDetail!!.animal_breed
                    // animal_age is matched as a string against each setting id, and the first
                    // match supplies the displayed title.
                    for (i in settingData!!.animal_age.indices) {
                        if (settingData.animal_age.get(i).id == mandateDetail!!.animal_age.toString()) {
                            binding.animalAge.text = settingData.animal_age.get(i).title
                            break
                        }
                        println(
                            "lhkjdsljhkjlfjkfkj  " + settingData.animal_age.get(i).id + "  " + mandateDetail!!.animal_age + "  " + settingData.animal_age.get(i).title
                        )
                    }
                    for (i in settingData.animal_type.indices) {
                        if (settingData.animal_type.get(i).id == mandateDetail!!.animal_type) {
                            binding.typeText.text = settingData.animal_type.get(i).title
                            break
                        }
                        binding.typeText.text =
                            getLastWord(mandateDetail!!.missing_person_or_object_link)
                        println("kjsdfhsfjhkdshjkfsdjf  : " + settingData.animal_type.get(i).id)
                    }
                } catch (_: Exception) {

                }
                // Each branch fills only the views of one tab, because the server response was
                // requested with that tab's tab_type.
                when (selectedTab) {
                    1 -> {
                        binding.toolbar.title = getResources().getText(R.string.disparition)
                            .toString() + mandateDetail!!.random_id

                        checkBooster()
                        when (mandateDetail!!.mandate_type) {
                            "Person" -> {
                                binding.tvDenominationTitle.text =
                                    getResources().getText(R.string.denomination_persion)
                                        .toString()
                                Log.e(
                                    "TAG",
                                    "onCreatemandate_type " + mandateDetail!!.first_name + "  " + mandateDetail!!.last_name.take(1)
                                )
                                val vanName =
                                    (mandateDetail!!.first_name + " " + mandateDetail!!.last_name.take(1)).trim()
                                // toTitleCase lowercases and capitalises each space-separated
                                // word, so "jEAN dupont" becomes "Jean Dupont".
                                binding.tvDenomination.text =
                                    toTitleCase(mandateDetail!!.first_name) + " " + toTitleCase(mandateDetail!!.last_name)
                                if (mandateDetail!!.user_age != 0) {
                                    binding.llAge.visibility = View.VISIBLE
                                    binding.viewSeparatorSeven1.visibility = View.VISIBLE
                                } else {
                                    binding.llAge.visibility = View.GONE
                                    binding.viewSeparatorSeven1.visibility = View.GONE
                                }
                                binding.tvAge.text = "${mandateDetail!!.user_age} ans"
                                binding.tvUserName.text =
                                    mandateDetail!!.first_name+ " " + toTitleCase(mandateDetail!!.last_name)
                                binding.viewTypeAnimal.visibility = View.GONE
                                binding.llTypeAnimal.visibility = View.GONE
                            }

                            "Animal" -> {
                                Log.e(
                                    "TAG",
                                    "onCreatetvUserAnimal2: " + mandateDetail!!.animal_name
                                )
                                binding.tvDenominationTitle.text = getResources().getText(R.string.denomination_animal).toString()
                                binding.tvDenomination.text = toTitleCase(mandateDetail!!.animal_name).toString()

                                binding.tvUserName.text =
                                    toTitleCase(mandateDetail!!.animal_name)
                                binding.viewTypeAnimal.visibility = View.VISIBLE
                                binding.llTypeAnimal.visibility = View.VISIBLE
                                if (mandateDetail!!.gender != "") {
                                    binding.animGender.visibility = View.VISIBLE
                                    binding.animGenderView.visibility = View.VISIBLE
                                } else {
                                    binding.animGender.visibility = View.GONE
                                    binding.animGenderView.visibility = View.GONE
                                }
                            }

                            "Vehicle" -> {
                                // The model title comes from the model_type entry whose id
                                // matches; the loop has no break, so the last matching entry would
                                // win.
                                var model = ""
                                if (settingData != null) {
                                    for (modelType in settingData.model_type) {
                                        if (modelType.id == mandateDetail!!.model_type) {
                                            model = modelType.title
                                        }
                                    }
                                }
                                binding.tvDenomination.text = toTitleCase(mandateDetail!!.registration) + " " + toTitleCase(model)
                                binding.tvUserName.text =
                                    mandateDetail!!.registration
                                if (settingData != null) {
                                    for (modelType in settingData.model_type) {
                                        if (modelType.id == mandateDetail!!.model_type) {
                                            model = modelType.title
                                        }
                                    }
                                }
                                binding.tvUserAge.text = " " + model
                                // An empty model hides tvUserAge so no blank subtitle is left
                                // behind.
                                if (model == "") {
                                    binding.tvUserAge.visibility = View.GONE
                                } else {
                                    binding.tvUserAge.visibility = View.VISIBLE
                                }
                                binding.viewTypeAnimal.visibility = View.GONE
                                binding.llTypeAnimal.visibility = View.GONE
                            }

                            "Object" -> {
                                binding.tvDenomination.text = toTitleCase(mandateDetail!!.object_name)
                                binding.viewTypeAnimal.visibility = View.GONE
                                binding.llTypeAnimal.visibility = View.GONE
                            }
                        }
                        // The elapsed-time text set here replaces the one checkBooster wrote
                        // earlier for the same response.
                        val currentDate = Calendar.getInstance().time
                        if (mandateDetail!!.mandate_status == "Found") {
                            binding.llShare.visibility = View.INVISIBLE
                            binding.llButtons.visibility = View.GONE

                            // For a found mandate, the label shows the found date rather than a
                            // duration, and the text colour and marker turn red when is_dead is
                            // set, green otherwise.
                            val missingDateTime =
                                Utility.changeDateFormatFive(mandateDetail!!.found_date_time)
                            val differenceInMillis = currentDate.time - missingDateTime.time
                            val differenceInSeconds = differenceInMillis / 1000
                            val differenceInMinutes = differenceInSeconds / 60
                            val differenceInHours = differenceInMinutes / 60
                            val differenceInDays = differenceInHours / 24
                            val differenceInMonths = differenceInDays / 30
                            val differenceInYears = differenceInMonths / 12
                            val foundedDays =
                                if (mandateDetail!!.is_dead) getString(R.string.found_since_dead) else getString(
                                    R.string.found_since
                                )
                            binding.tvDisappearTime.text =
                                " $foundedDays " + Utility.getZoneAccordingTimeFunctionOnlyDate(
                                    mandateDetail!!.found_date_time
                                )
                            binding.tvDisappearTime.setTextColor(
                                ContextCompat.getColor(
                                    this@MandateDetailActivity,
                                    if (mandateDetail!!.is_dead) R.color.color_FF0000 else R.color.color_49CC19
                                )
                            )
                            binding.ivMarker.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@MandateDetailActivity,
                                    if (mandateDetail!!.is_dead) R.drawable.ic_marker_red else R.drawable.ic_marker_green
                                )
                            )
                            binding.llExpired.visibility = View.GONE
                        } else {
                            binding.llShare.visibility = View.VISIBLE
                            binding.llButtons.visibility = View.VISIBLE
                            val missingDateTime =
                                Utility.changeDateFormatFive(mandateDetail!!.missing_date_time)
                            val differenceInMillis = currentDate.time - missingDateTime.time
                            val differenceInSeconds = differenceInMillis / 1000
                            val differenceInMinutes = differenceInSeconds / 60
                            val differenceInHours = differenceInMinutes / 60
                            val differenceInDays = differenceInHours / 24
                            val differenceInMonths = differenceInDays / 30
                            val differenceInYears = differenceInMonths / 12
                            val foundedDays =
                                if (mandateDetail!!.is_dead) getString(R.string.found_since_dead) else getString(
                                    R.string.text_disappeared_since
                                )
                            // Picks the largest unit: years, then 30-day months, then days, then
                            // hours above 1, else minutes. For example, 400 days gives months 13
                            // and years 1, so "1 an"; 45 days gives "1 mois"; 90 minutes gives
                            // hours 1, which is not above 1, so "90 min".
                            if (differenceInYears > 0) {
                                if (differenceInYears < 2) {
                                    binding.tvDisappearTime.text =
                                        " " + foundedDays + " " + differenceInYears + " " + getResources().getText(
                                            R.string.an
                                        )
                                } else {
                                    binding.tvDisappearTime.text =
                                        " " + foundedDays + " " + differenceInYears + " " + getResources().getText(
                                            R.string.ans
                                        )
                                }
                            } else if (differenceInMonths > 0) {
                                binding.tvDisappearTime.text =
                                    " " + foundedDays + " " + differenceInMonths + " " + getResources().getText(
                                        R.string.mois
                                    )
                            } else if (differenceInDays > 0) {
                                if (differenceInDays < 2) {
                                    binding.tvDisappearTime.text =
                                        foundedDays + " " + differenceInDays + " " + getResources().getText(
                                            R.string.jour
                                        )
                                } else {
                                    binding.tvDisappearTime.text =
                                        foundedDays + " " + differenceInDays + " " + getResources().getText(
                                            R.string.jours
                                        )
                                }
                            } else if (differenceInHours > 1) {
                                binding.tvDisappearTime.text = " " + foundedDays + " " + differenceInHours + " h"
                            } else {
                                binding.tvDisappearTime.text =
                                    " $foundedDays $differenceInMinutes ${
                                        getResources().getText(R.string.min)
                                    }"
                            }
                            binding.tvDisappearTime.setTextColor(
                                ContextCompat.getColor(
                                    this@MandateDetailActivity,
                                    R.color.color_FF0000
                                )
                            )
                            binding.ivMarker.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@MandateDetailActivity,
                                    R.drawable.ic_marker_red
                                )
                            )
                        }
                        binding.tvViewCount.text = mandateDetail!!.user_view_count.toString()
                        binding.tvChatCount.text = mandateDetail!!.user_chat_count.toString()
                        binding.tvCityDistance.text =
                            mandateDetail!!.postal_code + " " + mandateDetail!!.city + " (" + mandateDetail!!.distance + "km)"

                        // Images are reloaded from this response and the name list is rebuilt in
                        // the same order, so a tapped position maps to the right name.
                        imageList.clear()
                        imageList.addAll(mandateDetail!!.mandate_files)
                        imageStringList.clear()
                        for (file in imageList) {
                            imageStringList.add(file.file_name)
                        }
                        // A date that fails to parse leaves the previous text in place while the
                        // row still becomes visible.
                        if (mandateDetail!!.missing_date_time.length > 0) {
                            try {
                                binding.tvDisappearedOn.text =
                                    Utility.changeDateFormatEight(mandateDetail!!.missing_date_time)
                            } catch (_: Exception) {

                            }
                            binding.tvDisappearedOnTitle.visibility = View.VISIBLE
                            binding.tvDisappearedOn.visibility = View.VISIBLE
                            binding.viewSeparatorEight.visibility = View.VISIBLE
                        } else {
                            binding.tvDisappearedOnTitle.visibility = View.GONE
                            binding.tvDisappearedOn.visibility = View.GONE
                            binding.viewSeparatorEight.visibility = View.GONE
                        }
                        // If the last-location map is not ready yet, its getMapAsync callback
                        // places the marker instead.
                        if (googleMapLastLocation != null) {
                            addMarker()
                        }
                        // Redraws the tab headers so the clue badge reflects the clueCount of this
                        // response.
                        setTabItems()
                        if (mandateDetail!!.distinctive_signs.length == 0) {
                            binding.tvDistinctiveSignsTitle.visibility = View.GONE
                            binding.tvDistinctiveSigns.visibility = View.GONE
                            binding.viewSeparatorTen.visibility = View.GONE
                        } else {
                            binding.tvDistinctiveSignsTitle.visibility = View.VISIBLE
                            binding.tvDistinctiveSigns.visibility = View.VISIBLE
                            binding.viewSeparatorTen.visibility = View.VISIBLE
                            binding.tvDistinctiveSigns.text =
                                mandateDetail!!.distinctive_signs
                        }
                        if (mandateDetail!!.assumption.length > 0) {
                            binding.tvAssumption.text = mandateDetail!!.assumption
                            binding.tvAssumption.visibility = View.VISIBLE
                            binding.tvAssumptionTitle.visibility = View.VISIBLE
                            binding.viewSeparatorEleven.visibility = View.VISIBLE
                        } else {
                            binding.tvAssumption.visibility = View.GONE
                            binding.tvAssumptionTitle.visibility = View.GONE
                            binding.viewSeparatorEleven.visibility = View.GONE
                        }
                        if (mandateDetail!!.description.length > 0) {
                            binding.tvDescription.text = mandateDetail!!.description
                            binding.tvDescription.visibility = View.VISIBLE
                            binding.tvDescriptionTitle.visibility = View.VISIBLE
                            binding.viewSeparatorTwelve.visibility = View.VISIBLE
                        } else {
                            binding.tvDescription.visibility = View.GONE
                            binding.tvDescriptionTitle.visibility = View.GONE
                            binding.viewSeparatorTwelve.visibility = View.GONE
                        }
                        Glide.with(this@MandateDetailActivity)
                            .load(mandateDetail!!.user_profile_pic_thumb)
                            .circleCrop()
                            .placeholder(R.drawable.ic_placeholder_user)
                            .into(binding.ivMandateCreatedBy)
                        // Shows the creator as first name plus the first letter of the last name
                        // and a dot; an empty last name leaves just the first name.
                        var user_name = mandateDetail!!.user_first_name
                        if(mandateDetail!!.user_last_name.length > 0){
                            user_name = user_name + " " + mandateDetail!!.user_last_name.substring(0, 1) + "."
                        }
                        binding.tvMandateCreatedBy.text = user_name
                        when (mandateDetail!!.mandate_type) {
                            "Object" -> {
                                binding.tvNewMandateTypeTitle.text =
                                    getResources().getText(R.string.link_object).toString()
                            }

                            "Person" -> {
                                binding.tvNewMandateTypeTitle.text =
                                    getResources().getText(R.string.text_relate).toString()
                            }

                            "Animal" -> {
                                binding.tvNewMandateTypeTitle.text =
                                    getResources().getText(R.string.link_animal).toString()
                            }

                            "Vehicle" -> {
                                binding.tvNewMandateTypeTitle.text =
                                    getResources().getText(R.string.link_car).toString()

                            }
                        }
                        if (mandateDetail!!.missing_person_or_object_link.length > 0) {
                            binding.tvNewMandateType.visibility = View.VISIBLE
                            binding.tvNewMandateTypeTitle.visibility = View.VISIBLE
                            binding.viewSeparatorNewMandate.visibility = View.VISIBLE
                        } else {
                            binding.tvNewMandateType.visibility = View.GONE
                            binding.tvNewMandateTypeTitle.visibility = View.GONE
                            binding.viewSeparatorNewMandate.visibility = View.GONE
                        }
                        binding.tvNewMandateType.text =
                            mandateDetail!!.missing_person_or_object_link
                        // Resolution text and the "found thanks to" block only apply to found
                        // mandates; found_by_user equal to 0 means no finder is shown.
                        if (mandateDetail!!.mandate_status == "Found") {
                            if (mandateDetail!!.circumstance.length == 0) {
                                binding.viewSeparatorTwelve.visibility = View.GONE
                                binding.tvMandateResolutionTitle.visibility = View.GONE
                                binding.tvMandateResolution.visibility = View.GONE
                                binding.viewSeparatorThirteen.visibility = View.GONE
                            } else {
                                binding.tvMandateResolutionTitle.visibility = View.VISIBLE
                                binding.tvMandateResolution.visibility = View.VISIBLE
                                binding.viewSeparatorThirteen.visibility = View.VISIBLE
                                binding.tvMandateResolution.text =
                                    mandateDetail!!.circumstance
                            }

                            if (mandateDetail!!.found_by_user != 0) {
                                binding.viewSeparatorFourteen.visibility = View.VISIBLE
                                binding.tvFindThanksToTitle.visibility = View.VISIBLE
                                binding.ivFindThanksTo.visibility = View.VISIBLE
                                binding.tvFindThanksTo.visibility = View.VISIBLE
                                binding.viewSeparatorFifteen.visibility = View.VISIBLE
                                Glide.with(this@MandateDetailActivity)
                                    .load(mandateDetail!!.found_by_profile_image_thumb)
                                    .circleCrop()
                                    .placeholder(R.drawable.ic_placeholder_user)
                                    .into(binding.ivFindThanksTo)
                                var found_name = mandateDetail!!.found_by_first_name
                                if(mandateDetail!!.found_by_last_name.length > 0){
                                    found_name = found_name + " " + mandateDetail!!.found_by_last_name.substring(0, 1) + "."
                                }
                                binding.tvFindThanksTo.text = found_name
                            } else {
                                binding.viewSeparatorFourteen.visibility = View.GONE
                                binding.tvFindThanksToTitle.visibility = View.GONE
                                binding.ivFindThanksTo.visibility = View.GONE
                                binding.tvFindThanksTo.visibility = View.GONE
                                binding.viewSeparatorFifteen.visibility = View.GONE
                            }
                        } else {
                            binding.viewSeparatorTwelve.visibility = View.GONE
                            binding.tvMandateResolutionTitle.visibility = View.GONE
                            binding.tvMandateResolution.visibility = View.GONE
                            binding.viewSeparatorFourteen.visibility = View.GONE
                            binding.tvFindThanksToTitle.visibility = View.GONE
                            binding.ivFindThanksTo.visibility = View.GONE
                            binding.tvFindThanksTo.visibility = View.GONE
                        }
                        // A non-empty complaint file marks the mandate as verified, with the label
                        // in English or French depending on language.
                        if (mandateDetail!!.mandate_complain_file != null && mandateDetail!!.mandate_complain_file!!.isNotEmpty()) {
                            binding.ivMandateStatus.visibility = View.VISIBLE

                            if (language == "en") {

                                binding.tvMandateStatus.text = "Verified"
                            } else {
                                binding.tvMandateStatus.text = "Vérifié"

                            }
                            binding.tvMandateStatus.setTextColor(
                                ContextCompat.getColorStateList(
                                    this@MandateDetailActivity,
                                    R.color.color_1AFF00
                                )
                            )

                        } else {
                            binding.ivMandateStatus.visibility = View.GONE

                            if (language == "en") {

                                binding.tvMandateStatus.text = "Not verified"
                            } else {
                                binding.tvMandateStatus.text = "Non vérifié"

                            }
                            binding.tvMandateStatus.setTextColor(
                                ContextCompat.getColorStateList(
                                    this@MandateDetailActivity,
                                    R.color.color_7B7B7B
                                )
                            )
                        }
                        // With a reward, the amount is shown in euros both in the reward row and
                        // in the deposit info text.
                        if (mandateDetail!!.is_reward) {
                            binding.viewSeparatorSixteen.visibility = View.VISIBLE
                            binding.tvRewardTitle.visibility = View.VISIBLE
                            binding.tvRewardAmount.visibility = View.VISIBLE
                            binding.clInfoUser.visibility = View.VISIBLE
                            binding.tvRewardAmount.text =
                                mandateDetail!!.reward_amount.toString() + "€"
                            binding.tvInfoDescription.text =
                                getResources().getText(R.string.deposit)
                                    .toString() + " " + mandateDetail!!.reward_amount + "€ " + getResources().getText(
                                    R.string.obtain_reward
                                )
                        } else {
                            binding.viewSeparatorSixteen.visibility = View.GONE
                            binding.tvRewardTitle.visibility = View.GONE
                            binding.tvRewardAmount.visibility = View.GONE
                            binding.clInfoUser.visibility = View.GONE
                        }
                    }

                    // Exploration tab: the map is cleared and re-marked, then every finalized
                    // exploration route is drawn with its start, end and clue markers.
                    0 -> {
                        binding.toolbar.title = getResources().getText(R.string.disparition)
                            .toString() + mandateDetail!!.random_id

                        // The images are refreshed here too, so the image adapter stays current
                        // while the exploration tab is open.
                        imageList.clear()
                        imageList.addAll(mandateDetail!!.mandate_files)
                        imageStringList.clear()
                        for (file in imageList) {
                            imageStringList.add(file.file_name)
                        }
                        when (mandateDetail!!.mandate_type) {
                            "Person" -> {
                                Log.e(
                                    "TAG",
                                    "onCreatetvUserName1: " + (mandateDetail!!.first_name + " " + mandateDetail!!.last_name.take(1)).trim()
                                )
                                binding.tvUserName.text =
                                    toTitleCase(mandateDetail!!.first_name) + " " + toTitleCase(mandateDetail!!.last_name)
                            }

                            "Animal" -> {
                                Log.e(
                                    "TAG",
                                    "onCreatetvUserName2: " + mandateDetail!!.animal_name
                                )
                                binding.tvUserName.text =
                                    toTitleCase(mandateDetail!!.animal_name)
                            }

                            "Vehicle" -> {
                                Log.e(
                                    "TAG",
                                    "onCreatetvUserName3: " + mandateDetail!!.registration
                                )
                                binding.tvUserName.text =
                                    toTitleCase(mandateDetail!!.registration)
                                var model = ""
                                if (settingData != null) {
                                    for (modelType in settingData.model_type) {
                                        if (modelType.id == mandateDetail!!.model_type) {
                                            model = modelType.title
                                        }
                                    }
                                }
                                binding.tvUserAge.text = " " + model
                                if (model == "") {
                                    binding.tvUserAge.visibility = View.GONE
                                } else {
                                    binding.tvUserAge.visibility = View.VISIBLE
                                }
                            }

                            "Object" -> {
                                Log.e("TAG", "onCreatetvUserName4: " + mandateDetail!!.object_name)
                                binding.tvUserName.text =
                                    toTitleCase(mandateDetail!!.object_name)
                            }
                        }

                        binding.tvViewCount.text = mandateDetail!!.user_view_count.toString()
                        binding.tvChatCount.text = mandateDetail!!.user_chat_count.toString()
                        binding.tvCityDistance.text =
                            mandateDetail!!.postal_code + " " + mandateDetail!!.city + " (" + mandateDetail!!.distance + "km)"
                        try {
                            // If the map is not ready yet, the null dereference throws and is
                            // swallowed here.
                            googleMap!!.clear()
                        } catch (e: Exception) {
                        }

                        addMarker()
                        val exploratios = mandateDetail!!.explorations

                        for (exploration in exploratios) {
                            if (exploration.is_finalize) {

                                val polylineOptions = PolylineOptions()
                                // direction_route is a JSON array of objects with latitude and
                                // longitude; text that cannot be parsed as such makes the
                                // JSONArray constructor throw, with no catch around it here.
                                val jsonString = exploration.direction_route

                                val jsonArray = JSONArray(jsonString)

                                // Bounding box of the route
                                var  minLongitude = 0.0
                                var  minLatitude = 0.0
                                var  maxLongitude = 0.0
                                var  maxLatitude = 0.0

                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val latitude = jsonObject.getDouble("latitude")
                                    val longitude = jsonObject.getDouble("longitude")

                                    // The first point seeds both corners of the box, so the min
                                    // and max comparisons that follow start from real coordinates;
                                    // with an empty array no point is read and the box stays at
                                    // 0,0.
                                    if (i == 0) {
                                        addSourceMarker(latitude, longitude);

                                        minLongitude = longitude
                                        maxLongitude = minLongitude
                                        maxLatitude = latitude
                                        minLatitude = maxLatitude

                                    }
                                    if (i == jsonArray.length() - 1) {
                                        addDestinationMarker(latitude, longitude);
                                    }

                                    // Widens the box point by point; points (48.1, 2.3) and (48.3,
                                    // 2.1) give a minimum of 48.1, 2.1 and a maximum of 48.3, 2.3.
                                    if (maxLatitude < latitude)
                                        maxLatitude = latitude
                                    if (minLatitude > latitude)
                                        minLatitude = latitude

                                    if (maxLongitude < longitude)
                                        maxLongitude = longitude
                                    if (minLongitude > longitude)
                                        minLongitude = longitude

                                    polylineOptions.add(LatLng(latitude, longitude))
                                }

                                // Set the polyline color
                                polylineOptions.width(10f)
                                // Routes are drawn 10 px wide in this fixed amber colour.
                                val color = "#FFBC00"
                                polylineOptions.color(Color.parseColor(color))

                                val bounds = LatLngBounds.builder()
                                    .include(LatLng(maxLatitude, maxLongitude))
                                    .include(LatLng(minLatitude, minLongitude))
                                    .build()

                                // Fits the whole route box on screen with 100 px of padding around
                                // it.
                                val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                                googleMap!!.addPolyline(polylineOptions)

                                googleMap!!.animateCamera(
                                    CameraUpdateFactory.zoomTo(12f)
                                )
                                googleMap!!.animateCamera(cu)

                                // Flags mark the clues that belong to this exploration.
                                addClueMarkers(exploration.clue_ids)
                            }
                        }

                        setTabItems()
                        checkBooster()
                    }

                    // Clue tab: the list is refilled in place and the empty-state view is swapped
                    // in whenever no clue came back.
                    2 -> {
                        try {
                            clueList.clear()
                            clueList.addAll(mandateDetail!!.clues)

                            clueAdapter.notifyDataSetChanged()
                            if (clueList.isEmpty()) {
                                binding.llEmptyClues.visibility = View.VISIBLE
                                binding.rvClues.visibility = View.GONE
                            } else {
                                binding.llEmptyClues.visibility = View.GONE
                                binding.rvClues.visibility = View.VISIBLE
                            }
                        } catch (_: Exception) {

                        }
                    }

                    else -> {
                        try {
                            // Volunteer tab: the list is refilled and checkVolunteer then sets the
                            // join or add button for the current user, whether or not the list is
                            // empty.
                            volunteerList.clear()
                            volunteerList.addAll(mandateDetail!!.volunteers)
                            binding.clData.visibility = View.GONE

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
                                this@MandateDetailActivity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            binding.rvVolunteerRecylcer.adapter = volunteerAdapter


                            volunteerAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {

                        }
                    }
                }
                // Passes the reward state to the image adapter before the refresh so the images
                // reflect it.
                adapter.updateRewardStatus(
                    mandateDetail!!.is_reward,
                    mandateDetail!!.reward_amount
                );
                adapter.notifyDataSetChanged()
                // Rebuilds the options menu now that mandateDetail is known, since
                // onCreateOptionsMenu hides everything until then.
                invalidateOptionsMenu()


                // Removes the previous listener before attaching to
                // volunteer_chat_status_live/<mandate id>, so repeated fetches do not stack
                // listeners on the same node.
                if (this::chatCountReference.isInitialized) this.chatCountReference.removeEventListener(chatListener)
                val firebaseDatabase = FirebaseDatabase.getInstance()
                val chatCountReference = firebaseDatabase.getReference("volunteer_chat_status_live")
                this.chatCountReference = chatCountReference.child(mandateDetail!!.id.toString())

                this.chatCountReference.addValueEventListener(chatListener)

                binding.rvUrgentMandates.layoutManager = LinearLayoutManager(
                    this@MandateDetailActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                binding.rvUrgentMandates.adapter = urgentMandateAdapter
                // The volunteer adapter is rebuilt on each response with the current owner id. Its
                // chat callback opens the volunteer chat only when that row's invite_status is
                // "Accept".
                volunteerAdapter = VolunteerListAdapter(
                    this@MandateDetailActivity,
                    madateUserId,
                    volunteerList,
                    object : VolunteerListAdapter.OnItemClick {
                        override fun onItemSelected(position: Int) {}
                        override fun onMenuClicked(position: Int, view: View) {
                            volunteerListMenu(view, position)
                        }
                        override fun onItemChat(position: Int) {
                                if (volunteerList.get(position).invite_status == "Accept") {
                                    val intent = Intent(
                                        this@MandateDetailActivity,
                                        VolunteerChatActivity::class.java
                                    )
                                    intent.putExtra("mandate_id", mandateDetail!!.id)
                                    intent.putExtra(
                                        "random_id",
                                        mandateDetail!!.random_id.toString()
                                    )
                                    startActivity(intent)
                                }
                        }
                    })
            }
        // Page 1 replaces the urgent list, and a later page would append to it; clData is shown
        // only when the list holds at least one mandate.
        viewModel.getUrgentMandateData()
            .observe(this@MandateDetailActivity) { list ->
                if (urgentPageNumber == 1) {
                    urgentMandateList.clear()
                }
                urgentMandateList.addAll(list.data.mandate_urgent_list)
                urgentMandateAdapter.notifyDataSetChanged()
                if (urgentMandateList.isNotEmpty()) {
                    binding.clData.visibility = View.VISIBLE
                } else {
                    binding.clData.visibility = View.GONE
                }
            }

        // After a republish, the server message is shown and the detail is fetched again to show
        // the new state.
        viewModel.getRepublishMandateData().observe(this@MandateDetailActivity) { rd ->
            dismissProgressBar()
            CustomToastNotification(this@MandateDetailActivity, rd.message)
            getMandateDetail()
        }

        // After a delete, a "done" extra of "done" opens MainActivity before finishing; any other
        // non-empty value just finishes. A missing extra throws on !! and the catch finishes,
        // while an empty value leaves the screen open.
        viewModel.getDeleteMandateData().observe(this@MandateDetailActivity) { rd ->
            dismissProgressBar()
            CustomToastNotification(this@MandateDetailActivity, rd.message)

            try {
                val done = intent.getStringExtra("done")
                if (done!!.length > 0) {
                    if (intent.getStringExtra("done") == "done") {
                        startActivity(
                            Intent(
                                this@MandateDetailActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    } else {
                        finish()
                    }
                }
            } catch (e: Exception) {
                finish()
            }
        }

        // After this result, the detail is refreshed and the add-volunteer button is hidden.
        viewModel.getDefaultData().observe(this@MandateDetailActivity) { rd ->
            dismissProgressBar()
            CustomToastNotification(this@MandateDetailActivity, rd.message)
            getMandateDetail()
            binding.tvAddUser.visibility = View.GONE
        }

        // A volunteer request only shows the server message; the detail is not fetched again.
        viewModel.getSetRequestAsVolunteer()
            .observe(this@MandateDetailActivity) { rd ->
                dismissProgressBar()
                CustomToastNotification(this@MandateDetailActivity, rd.message)
            }


        // After a volunteer is removed, the list is refreshed through a new detail fetch.
        viewModel.getGetRemoveVolunteerData()
            .observe(this@MandateDetailActivity) { model ->
                dismissProgressBar()
                CustomToastNotification(this@MandateDetailActivity, model.message)
                getMandateDetail()
            }


        // An error body that is not JSON is ignored. One whose "active" field is false logs the
        // user out and clears the whole task stack via finishAffinity.
        viewModel.getErrorData().observe(this@MandateDetailActivity) {
            dismissProgressBar()
            val errBody = it.string()
            val obj = try { JSONObject(errBody) } catch (e: Exception) { return@observe }
            if (obj.has("active") && !obj.getBoolean("active")) {
                StorageUtil(this@MandateDetailActivity).logoutUser()
                startActivity(
                    Intent(
                        this@MandateDetailActivity,
                        LoginActivity::class.java
                    )
                )
                finishAffinity()
            }
        }

        // Records one view of the mandate per onCreate and starts the marker scale animation.
        viewMandate()
        startUrgentAnimation()
        // When this screen is the root of its task, as when it is opened from a deep link,
        // MainActivity is started first so going back does not leave the app.
        binding.toolbar.setNavigationOnClickListener { v: View? ->
            if (isTaskRoot) {
                startActivity(Intent(this@MandateDetailActivity, MainActivity::class.java))
            }
            finish()
        }
        val settingData = StorageUtil(this@MandateDetailActivity).settingData
        System.out.println("poiroepwriew      "+ settingData!!.setting_data.text_mandate_share_message)
        // Fills the share template: ##CITY## and ##POST-CODE##, then ###NAME_OF_MANDAT### chosen
        // by type (a person gives first name plus last initial), ###DATE_TIME### and
        // ###DEEP-LINK###, and sends the result as plain text.
        binding.llShare.setOnClickListener { v: View? ->
            val settingData = StorageUtil(this@MandateDetailActivity).settingData
            var shareMessage = settingData!!.setting_data.text_mandate_share_message
            shareMessage = shareMessage.replace("##CITY##", mandateDetail!!.city)
            shareMessage = shareMessage.replace("##POST-CODE##", mandateDetail!!.postal_code)
            when (mandateDetail!!.mandate_type) {
                "Object" -> {
                    shareMessage = shareMessage.replace(
                        "###NAME_OF_MANDAT###",
                        mandateDetail!!.object_name
                    )
                }

                "Person" -> {
                    val vanName =
                        (mandateDetail!!.first_name + " " + mandateDetail!!.last_name.take(1)).trim()
                    shareMessage = shareMessage.replace(
                        "###NAME_OF_MANDAT###",
                        vanName
                    )
                }

                "Animal" -> {
                    shareMessage = shareMessage.replace(
                        "###NAME_OF_MANDAT###",
                        mandateDetail!!.animal_name
                    )
                }

                "Vehicle" -> {
                    shareMessage = shareMessage.replace(
                        "###NAME_OF_MANDAT###",
                        mandateDetail!!.registration
                    )
                }
            }
            shareMessage = shareMessage.replace(
                "###DATE_TIME###",
                Utility.changeDateFormatSix(mandateDetail!!.missing_date_time)
            )
            shareMessage = shareMessage.replace("###DEEP-LINK###", mandateDetail!!.deeplink_url)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            intent.type = "text/plain"
            startActivity(intent)
        }

        // On each tab change, the listener stores the index, redraws the headers, switches the
        // visible panel and fetches the detail for that tab. The volunteer panel also forces
        // llButtons visible.
        binding.tlDetailCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = binding.tlDetailCategory.getSelectedTabPosition()
                setTabItems()
                when (selectedTab) {
                    0 -> {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding.clExploration.visibility = View.VISIBLE
                        binding.clToKnow.visibility = View.GONE
                        binding.clClues.visibility = View.GONE
                        binding.volunteerLis.visibility = View.GONE
                        binding.llExplorationMode.visibility = View.VISIBLE
                        chackTapFirstTime = 1
                    }

                    1 -> {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding.clExploration.visibility = View.GONE
                        binding.clToKnow.visibility = View.VISIBLE
                        binding.clClues.visibility = View.GONE
                        binding.volunteerLis.visibility = View.GONE
                        binding.llExplorationMode.visibility = View.VISIBLE
                        chackTapFirstTime = 1
                    }

                    3 -> {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding.clExploration.visibility = View.GONE
                        binding.clToKnow.visibility = View.GONE
                        binding.clClues.visibility = View.GONE
                        binding.llExplorationMode.visibility = View.GONE
                        binding.llButtons.visibility = View.VISIBLE
                        binding.volunteerLis.visibility = View.VISIBLE
                        chackTapFirstTime = 1
                    }

                    2 -> {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding.clExploration.visibility = View.GONE
                        binding.clToKnow.visibility = View.GONE
                        binding.clClues.visibility = View.VISIBLE
                        binding.llExplorationMode.visibility = View.GONE
                        binding.volunteerLis.visibility = View.GONE
                        chackTapFirstTime = 1
                    }
                }

                getMandateDetail()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Opening explorations, exploration mode or a new clue needs an access token; without one
        // the user is sent to login instead.
        binding.llSeeAllExplorations.setOnClickListener { v: View? ->
            if (StorageUtil(this@MandateDetailActivity).accessToken == null) {
                startActivity(Intent(this@MandateDetailActivity, LoginActivity::class.java))
            } else {
                val intent = Intent(this@MandateDetailActivity, ExplorationDetailActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("mandate_random_id", mandateDetail!!.random_id)
                startActivity(intent)
            }
        }
        binding.llExplorationMode.setOnClickListener { v: View? ->
            if (StorageUtil(this@MandateDetailActivity).accessToken == null) {
                startActivity(Intent(this@MandateDetailActivity, LoginActivity::class.java))
            } else {
                val intent = Intent(this@MandateDetailActivity, ExplorationModeActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                startActivity(intent)
            }
        }
        binding.llNewClue.setOnClickListener { v: View? ->
            if (StorageUtil(this@MandateDetailActivity).accessToken == null) {
                startActivity(Intent(this@MandateDetailActivity, LoginActivity::class.java))
            } else {
                val intent = Intent(this@MandateDetailActivity, NewClueInfoActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                startActivity(intent)
            }
        }
        // Republishing goes through republishMandate; its result arrives in the republish
        // observer.
        binding.llRepublish.setOnClickListener { v: View? -> republishMandate() }
        binding.llFound.setOnClickListener { v: View? ->
            val intent = Intent(this@MandateDetailActivity, MarkFoundActivity::class.java)
            intent.putExtra("mandate_id", mandateId)
            startActivity(intent)
        }
        // Same boost entry point as the QR button, with the same type codes and "from" set to
        // "Detail".
        binding.llBooster.setOnClickListener { v: View? ->
            startActivity(Intent(this@MandateDetailActivity, NewMandateSixActivity::class.java).apply {
                putExtra("mandate_id", mandateId)
                when (mandateDetail!!.mandate_type) {
                    "Person" -> {
                        putExtra("mandate_type", 1)
                    }

                    "Animal" -> {
                        putExtra("mandate_type", 2)
                    }

                    "Vehicle" -> {
                        putExtra("mandate_type", 3)
                    }

                    "Object" -> {
                        putExtra("mandate_type", 4)
                    }
                }
                putExtra("from", "Detail")
            }
            )
        }
        binding.tvUrgentDesc.setOnClickListener { v: View? -> urgentDescDialog() }

        // Drag handler for the chat button: ACTION_MOVE clamps the position to the boundaries
        // worked out after layout. For example, a newX of -30 becomes 0, and a newX of 1000 with
        // rightBoundary 930 becomes 930.
        binding.ivChat.setOnTouchListener(View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX + dX
                    val newY = event.rawY + dY

                    // Apply constraints
                    val adjustedX = max(leftBoundary, min(newX, rightBoundary))
                    val adjustedY = max(topBoundary, min(newY, bottomBoundary))

                    // Move the view
                    view.x = adjustedX
                    view.y = adjustedY
                }

                MotionEvent.ACTION_UP -> {
                    println("sfhkjdshjfsdhjhj  " + view.x + "  " + view.y)
                    // Check if the view hasn't moved significantly
                    if (abs(event.rawX + dX - view.x) <= 5 && abs(event.rawY + dY - view.y) <= 5) {
                        // Returning false leaves the event unconsumed so it can still be handled
                        // as a click; true consumes the gesture as a drag.
                        return@OnTouchListener false // Allow click event
                    }
                }

                else -> return@OnTouchListener false
            }
            true // Indicate that the touch event is handled
        })
        // This chat entry opens the volunteer chat with the mandate's id and random id, without
        // the invite check that the adapter's chat callback makes.
        binding.ivChat11.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this@MandateDetailActivity,
                    VolunteerChatActivity::class.java
                ).putExtra("mandate_id", mandateDetail!!.id)
                    .putExtra("random_id", mandateDetail!!.random_id)
            )
        }
    }

    private fun startPulse() {
        // Runs the first pulse at once; the runnable then schedules its own repeats.
        runnable.run()
    }

    private fun stopPulse() {
        // Only removes the pending repost; a pulse already animating plays out to its end.
        handlerAnimation.removeCallbacks(runnable)
    }

    private fun requestStoragePermission() {
        // From API 33 onward the legacy storage permissions are not requested, and the QR is
        // shared directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            shareQrCodeDownload()
        } else {
                // Below API 33, PermissionCaller is asked for read and write storage under request
                // code 1003. A true result shares now; otherwise onRequestPermissionsResult takes
                // over when the user answers.
                val isPermissionGranted: Boolean = PermissionCaller.getInstance(this)
                    .isListOfPermission(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE

                        ), 1003
                    )
                if (isPermissionGranted) {
                    try{
                        shareQrCodeDownload()
                    }catch (ex:Exception){}
                }
                println("f")
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Only code 1003 with its first permission granted continues to the QR share.
            if (requestCode == 1003) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareQrCodeDownload()
                }
            }
        }
    }
//take the QrCode Screenshot
    fun shareQrCodeDownload() {

        // Copies binding.linear's drawing cache into a bitmap, writes one JPEG to the Pictures
        // folder, then inserts a white-backed copy into MediaStore and opens a share chooser for
        // it, so each share stores two images.
        binding.linear.isDrawingCacheEnabled = true
        binding.linear.buildDrawingCache(true)
        val b: Bitmap = Bitmap.createBitmap(binding.linear.drawingCache)

        saveBitmapToGallery(b)


        val icon = Bitmap.createBitmap(b.width,b.height,b.config)
        val canvas = Canvas(icon)
        // Filling the canvas with white first stops transparent areas from coming out black in the
        // exported image.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(b,0f,0f, null)
        val path = MediaStore.Images.Media.insertImage(contentResolver, icon, "palette", "share palette")
        val bmpUri = Uri.parse(path)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        startActivity(Intent.createChooser(shareIntent, "Share"))

    }

    //make first latter to capital


    fun toTitleCase(str: String): String =
        str.lowercase()
            .split(" ")
            .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

    private fun getLastPathSegment(url: String): String? {
        // Returns null when the URL has no path segments.
        val uri = Uri.parse(url)
        return uri.lastPathSegment
    }
    private fun getLastPathShlter(url: String): String {
        // Keeps everything before the first "-detail", or the whole string when it does not
        // appear; "a/b/animal-detail/7" gives "a/b/animal".
        return url.split("-detail")[0]
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // The file is named after the current time in ms; the image is flattened onto white and
        // written as a quality-100 JPEG to the public Pictures directory.
        val filename = "${System.currentTimeMillis()}" + ".jpg"
        val bmp: Bitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f,null)
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(directory, filename)
        try {
            FileOutputStream(file).use { out ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            // Notify the system that a new file has been created

            MediaScannerConnection.scanFile(applicationContext, arrayOf(file.absolutePath),
                arrayOf("image/jpeg"),null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Sets the status, timer text, colours and booster visibility of the mandate shown on screen.
    fun checkBooster() {
        // Refreshes madateUserId and computes the elapsed time in whole seconds, then minutes,
        // hours, days, 30-day months and 12-month years by truncating division; for example,
        // 200000 s gives 3333 min, 55 h, 2 days and 0 months.
        val storageUtil = StorageUtil(this@MandateDetailActivity)
        val userId = storageUtil.userData!!.id
        madateUserId = mandateDetail!!.user_id
        val currentDate = Calendar.getInstance()

        // Found branch: hides share and buttons, shows the elapsed time since found_date_time in
        // green with a green marker, and hides the expired banner.
        if (mandateDetail!!.mandate_status == "Found") {

            binding.llShare.visibility =  View.INVISIBLE
            binding.llButtons.visibility =  View.GONE

            val currentDate1: Date =
                Utility.changeDateFormatFive(mandateDetail!!.found_date_time)

            val diffInMills = (currentDate.time.time - currentDate1.time) / 1000

            var minutes: Long = diffInMills / 60
            var hours: Long = minutes / 60
            var days: Long = hours / 24
            var month: Long = days / 30
            var year: Long = month / 12

            val textFound: String = if (mandateDetail!!.is_dead) {
                getString(R.string.found_since_dead)
            } else {
                getString(R.string.text_found_on)
            }
            var myDisappear: String = " " + textFound + " "

            // Same unit ladder as the detail observer: at least one year picks "an" or "ans", then
            // months, days ("jour" below 2), hours above 1, and minutes otherwise.
            if (year > 0) {
                if (year < 2) {
                    myDisappear += year.toString() + " " + resources.getText(R.string.an)
                } else
                    myDisappear += year.toString() + " " + resources.getText(R.string.ans)

                binding.tvDisappearTime.text = myDisappear
            } else if (month > 0) {
                myDisappear += month.toString() + " " + resources.getText(R.string.mois)

                binding.tvDisappearTime.text = myDisappear
            } else if (days > 0) {
                if (days < 2) {
                    myDisappear = textFound + " "
                    myDisappear += days.toString() + " " + resources.getText(R.string.jour)
                } else {
                    myDisappear = textFound + " "
                    myDisappear += days.toString() + " " + resources.getText(R.string.jours)
                }

                binding.tvDisappearTime.text = myDisappear
            } else if (hours > 1) {
                myDisappear += hours.toString() + " h"
                binding.tvDisappearTime.text = myDisappear
            } else {
                myDisappear += minutes.toString() + " " + resources.getText(R.string.min)
                binding.tvDisappearTime.text = myDisappear
            }

            binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_49CC19
                )
            )
            binding.ivMarker.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_marker_green
                )
            )

            binding.llExpired.visibility = View.GONE

        } else {

            // Branch for a mandate not yet found: time since missing_date_time in red with a red
            // marker; share and buttons are shown.
            binding.llShare.visibility =  View.VISIBLE
            binding.llButtons.visibility =  View.VISIBLE

            val currentDate1: Date =
                Utility.changeDateFormatFive(mandateDetail!!.missing_date_time)

            val diffInMills = (currentDate.time.time - currentDate1.time) / 1000

            var minutes: Long = diffInMills / 60
            var hours: Long = minutes / 60
            var days: Long = hours / 24
            var month: Long = days / 30
            var year: Long = month / 12

            val textDisappear: String =  getString(R.string.text_disappeared_since)


            var myDisappear: String = " " + textDisappear + " "
            if (year > 0) {
                if (year < 2) {
                    myDisappear += year.toString() + " " + resources.getText(R.string.an)
                } else
                    myDisappear += year.toString() + " " + resources.getText(R.string.ans)

                binding.tvDisappearTime.text = myDisappear
            } else if (month > 0) {
                myDisappear += month.toString() + " " + resources.getText(R.string.mois)

                binding.tvDisappearTime.text = myDisappear
            } else if (days > 0) {
                if (days < 2) {
                    myDisappear = textDisappear + " "
                    myDisappear += days.toString() + " " + resources.getText(R.string.jour)
                } else {
                    myDisappear = textDisappear + " "
                    myDisappear += days.toString() + " " + resources.getText(R.string.jours)
                }

                binding.tvDisappearTime.text = myDisappear
            } else if (hours > 1) {
                myDisappear += hours.toString() + " h"
                binding.tvDisappearTime.text = myDisappear
            } else {
                myDisappear += minutes.toString() + " " + resources.getText(R.string.min)
                binding.tvDisappearTime.text = myDisappear
            }

            binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FF0000
                )
            )
            binding.ivMarker.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_marker_red
                )
            )
        }

        val endBoostDurationDate = mandateDetail!!.end_boost_duration


        println("lkjhdsjlhkfsfsjh   : " + currentDate.time + "  " + endBoostDurationDate + "  " + userDetail?.id + "  " + mandateDetail!!.user_id + " ")
        // Only the owner, known from the user cached at onCreate, goes through the boost checks;
        // everyone else takes the final else branch.
        if (userDetail != null && userDetail!!.id == mandateDetail!!.user_id) {

            var dateV =  Utility.changeDateFormatFive(mandateDetail!!.end_boost_duration)
            var dateStart =  Utility.changeDateFormatFive(mandateDetail!!.created)
            var dateDebut : Date = Date()
            when (mandateDetail!!.boost_duration) {

                "24 Hours" -> {
                    //activator 1 day
                    val calendarDebut = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendarDebut.time = dateStart
                    calendarDebut.add(Calendar.HOUR_OF_DAY, 24)
                    dateDebut = calendarDebut.time
                }
                "72 Hours" -> {
                    //activator 3 days=72 hours
                    val calendarDebut = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendarDebut.time = dateStart
                    calendarDebut.add(Calendar.HOUR_OF_DAY, 72)
                    dateDebut = calendarDebut.time
                }
                "1 week" -> {
                    //activator 1 week=168 hours
                    val calendarDebut = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendarDebut.time = dateStart
                    calendarDebut.add(Calendar.HOUR_OF_DAY, 168)
                    dateDebut = calendarDebut.time
                }
            }

            // Once end_boost_duration has passed, the expired card replaces the booster card,
            // isExpired is set so the menu hides both reward items, and the premium flag is
            // cleared.
            if (currentDate.time.after(dateV)) {
                binding.llExpired.visibility = View.VISIBLE
                binding.cvBooster.visibility = View.GONE
                binding.cvMandateExpired.visibility = View.VISIBLE
                mandateDetail!!.isExpired = true
                qrcodePremeum = ""

                binding.tvSee.setOnClickListener { v: View? ->

                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    binding.tvBottomQr.visibility = View.GONE
                }


            } else {


                // A mandate never boosted and not past its end date gets the booster card and no
                // premium QR.
                if (mandateDetail!!.boost_duration.isEmpty() || mandateDetail!!.boost_duration =="") {
                    binding.llExpired.visibility = View.VISIBLE
                    binding.cvBooster.visibility = View.VISIBLE
                    binding.cvMandateExpired.visibility = View.GONE
                    qrcodePremeum = ""

                    binding.tvSee.setOnClickListener { v: View? ->

                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                        binding.tvBottomQr.visibility = View.GONE
                    }

                }

            }

            val strDate = mandateDetail!!.boost_duration
            println("fkhjsdfjsdkjfshkjj   : " + currentDate.time + "  " + dateV + "  "+strDate)

            // For the owner, a non-empty boost_duration sets qrcodePremeum to "1" and hides the
            // expired banner; an empty one clears the flag. Both branches wire tvSee to open the
            // QR sheet.
            if (mandateDetail!!.boost_duration != "" && mandateDetail!!.boost_duration.isNotEmpty()){
                val strDate = mandateDetail!!.boost_duration
                println("proire cndfxcxx   : " + currentDate.time + "  " + dateV + "  "+strDate)
                qrcodePremeum = if (mandateDetail!!.user_id == userId) {
                    "1"
                } else {
                    ""
                }


                binding.tvSee.setOnClickListener { v: View? ->

                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    binding.tvBottomQr.visibility = View.GONE
                }


                binding.llExpired.visibility = View.GONE
            }else{
                qrcodePremeum = ""


                binding.tvSee.setOnClickListener { v: View? ->

                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    binding.tvBottomQr.visibility = View.GONE
                }

            }

        } else {

            // For a viewer who is not the owner, or when no user was cached at onCreate, the flag
            // comes from the stored user id, the banner is hidden, and tvSee still opens the QR
            // sheet.
            qrcodePremeum = if (mandateDetail!!.user_id == userId) {
                "1"
            } else {
                ""
            }


            binding.tvSee.setOnClickListener { v: View? ->

                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                binding.tvBottomQr.visibility = View.GONE
            }


            binding.llExpired.visibility = View.GONE


        }

    }

    // [START mLoad]
    private fun mLoad(string: String): Bitmap? {
        val url: URL = mStringToURL(string)!!
        val connection: HttpURLConnection?
        try {
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)
            return BitmapFactory.decodeStream(bufferedInputStream)

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "Error", Toast.LENGTH_LONG).show()
        }
        return null

    }
    // [END mLoad]

    // [START mStringToURL]
    private fun mStringToURL(string: String): URL? {
        try {
            return URL(string)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }
    // [END mStringToURL]

    // [START mSaveMediaToStorage]
    @Throws(FileNotFoundException::class)
    private fun mSaveMediaToStorage(bitmap: Bitmap?) {
        //Generating a file name
        val filename = "${System.currentTimeMillis()}.jpg"

        //Output stream
        var fos: OutputStream? = null
        //For devices running android >= Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //getting the contentResolver
            this.contentResolver?.also { resolver ->
                //Content resolver will process the contentvalues
                val contentValues = ContentValues().apply {
                    //putting file information in content values
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                //Inserting the contentValues to contentResolver and getting the Uri
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                //Opening an outputstream with the Uri that we got
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            //These for devices running on android < Q
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }

        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(this, "Saved to Gallery", Toast.LENGTH_SHORT).show()
        }
    }
    // [END mSaveMediaToStorage]

    // [START volunteerListMenu]
    //<editor-fold desc="RV For Volunteer Listing">
    internal fun volunteerListMenu(view: View, position: Int) {
        // Builds a themed popup for one volunteer row and records that row's user id and
        // invitation id for the calls the menu items make.
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popupMenu = PopupMenu(contextThemeWrapper, view)
        val getCurrentUserData = StorageUtil(this).getUserData()
        val id = getCurrentUserData!!.getId()
        inviterUserId = volunteerList[position].user_id.toString()
        inviterId = volunteerList[position].id.toString()
        popupMenu.menuInflater.inflate(R.menu.volunteer_menu, popupMenu.menu)
        val reportMenu = popupMenu.menu.findItem(R.id.report)
        val removeAccess = popupMenu.menu.findItem(R.id.removeAccess)
        val removeMyAccess = popupMenu.menu.findItem(R.id.removeMyAccess)
        val accept = popupMenu.menu.findItem(R.id.accept)
        val reject = popupMenu.menu.findItem(R.id.reject)
        var titleSpannableRemove: SpannableString
        var titleSpannableRemoveMy: SpannableString
        val typeface = ResourcesCompat.getFont(
            this,
            R.font.sf_pro_display_regular
        )//This is your font style

        val s = SpannableString(accept.toString())

        // The owner sees accept and reject for a pending invite, or remove access for an accepted
        // one. The volunteer themself sees only remove my access. Other viewers have remove my
        // access hidden, while the remaining items keep their menu defaults.
        if (id == mandateDetail!!.user_id) {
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

        } else if (id == volunteerList[position].user_id) {
            removeMyAccess.isVisible = true
            accept.isVisible = false
            reject.isVisible = false
            removeAccess.isVisible = false
        } else {
            removeMyAccess.isVisible = false
        }
        // Colours report and accept blue and the removal and reject items red; if styling throws,
        // the items keep their plain titles.
        try {
            titleSpannableRemove = SpannableString(reportMenu.toString())
            titleSpannableRemove.setSpan(
                ForegroundColorSpan(getColor(R.color.color_4A90E2)),
                0,
                titleSpannableRemove.length,
                0
            )
            titleSpannableRemove.setSpan(typeface, 0, titleSpannableRemove.length, 0)

            reportMenu.title = titleSpannableRemove

            //accept
            s.setSpan(
                ForegroundColorSpan(getColor(R.color.color_4A90E2)),
                0,
                s.length,
                0
            )
            s.setSpan(typeface, 0, s.length, 0)

            accept.title = s


            titleSpannableRemove = SpannableString(removeAccess.toString())
            titleSpannableRemove.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)),
                0,
                titleSpannableRemove.length,
                0
            )
            titleSpannableRemove.setSpan(typeface, 0, titleSpannableRemove.length, 0)

            removeAccess.title = titleSpannableRemove


            titleSpannableRemoveMy = SpannableString(removeMyAccess.toString())
            titleSpannableRemoveMy.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)),
                0,
                titleSpannableRemoveMy.length,
                0
            )
            titleSpannableRemoveMy.setSpan(typeface, 0, titleSpannableRemoveMy.length, 0)

            removeMyAccess.title = titleSpannableRemoveMy

            titleSpannableRemove = SpannableString(reject.toString())
            titleSpannableRemove.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)),
                0,
                titleSpannableRemove.length,
                0
            )
            titleSpannableRemove.setSpan(typeface, 0, titleSpannableRemove.length, 0)

            reject.title = titleSpannableRemove

        } catch (e: Exception) {
        }

        popupMenu.show()
        // Both removal items send the same remove request for inviterUserId. Report stores the
        // row's user id first, and accept or reject set alertType before acceptAlertInvitation
        // runs.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.removeAccess -> {
                    callAddAsVolunteerApi()
                }
                R.id.removeMyAccess -> {
                    callAddAsVolunteerApi()
                }
                R.id.report -> {
                    volunteerId = volunteerList[position].user_id
                    reportVolunteerDialog()
                }
                R.id.accept -> {
                    alertType = "Accept"
                    acceptAlertInvitation()
                }
                R.id.reject->{
                    alertType = "Refuse"
                    acceptAlertInvitation()
                }
            }
            false
        }

    }
    //</editor-fold>
    // [END volunteerListMenu]


    private fun checkVolunteer() {
        // Parses the mandate distance into destance, then sets the volunteer panel's text, button
        // label, click action and visibility, based on whether the user is an ambassador, a
        // volunteer, the owner, or none of these.
        main()

        val data = StorageUtil(this).userData!!.profile_pic
        val is_volunteer = StorageUtil(this).userData!!.is_volunteer
        val is_ambassadors = StorageUtil(this).userData!!.is_ambassadors
        val id = StorageUtil(this).userData!!.id
        println(
            "printdataaaa  : " + id + "  " + is_volunteer + "  " +
                    mandateDetail!!.user_id + "     " + data
        )

        val dStart = Calendar.getInstance().time
        val dEnd = Utility.changeDateFormatFive(mandateDetail!!.end_boost_duration)

        // Ambassadors can join unless they already volunteer on this mandate; joining needs a
        // profile photo, otherwise the photo prompt opens.
        if (is_ambassadors) {
            if (mandateDetail!!.is_mandate_volunteer) {
                binding.tvAddUser.visibility = View.GONE
            } else {
                binding.tvAddUser.visibility = View.VISIBLE
            }
            binding.tvBlank.text = resources.getText(R.string.join_mandate_volunteer).toString()
            binding.tvButtonText.text = resources.getText(R.string.join_now).toString()

            binding.tvAddUser.setOnClickListener {
                if (data.length > 0) {
                    requestAsVolunteer()
                } else {
                    ProfilePicNotAddVolunteerDialog()
                }
            }
        } else {
            if (is_volunteer) {
                // Commas and spaces are stripped before toInt, so "1 234" becomes 1234; text that
                // is still not an integer throws, and the catch below leaves the button as it was.
                val distance = mandateDetail!!.distance
                    .replace(",", "").replace(" ", "")

                // A volunteer who owns the mandate gets "add user", which opens
                // AddVolunteerActivity; the button is hidden once the mandate is found or when the
                // owner is already a volunteer on it.
                if (id == mandateDetail!!.user_id) {
                    binding.tvBlank.text = resources.getText(R.string.no_volunteer).toString()
                    binding.tvButtonText.text = resources.getText(R.string.add_user).toString()

                    binding.tvAddUser.setOnClickListener {
                        startActivity(
                            Intent(this, AddVolunteerActivity::class.java).putExtra(
                                "mandateId",
                                mandateDetail!!.id
                            )
                        )
                    }

                    if (mandateDetail!!.mandate_status == "Found") {
                        binding.tvAddUser.visibility = View.GONE
                    } else {

                        if (mandateDetail!!.is_mandate_volunteer) {
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            binding.tvAddUser.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (mandateDetail!!.mandate_status == "Found") {
                        binding.tvAddUser.visibility = View.GONE
                    } else {
                        try {

                            // Once the boost has ended, volunteers outside the mandate's visible area can't join
                            if (dStart.after(dEnd)) {
                                when (mandateDetail!!.visiable_area) {
                                    "Local" -> {
                                        if (distance.toInt() >= 10) {
                                            binding.tvBlank.text = resources.getText(R.string.volunteer_Search_area).toString()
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
                                            binding.tvBlank.text = resources.getText(R.string.volunteer_Search_area).toString()
                                            binding.tvAddUser.visibility = View.GONE
                                        } else {
                                            if (mandateDetail!!.is_mandate_volunteer) {
                                                binding.tvAddUser.visibility = View.GONE
                                            } else {
                                                binding.tvAddUser.visibility = View.VISIBLE
                                            }
                                        }
                                    }

                                    "National" -> {
                                        if (distance.toInt() >= 500) {
                                            binding.tvBlank.text = resources.getText(R.string.volunteer_Search_area).toString()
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
                            }
                        } catch (e: Exception) {
                        }
                    }

                    println("sdkfhsdlkj  $destance     $distance $ ")
                    binding.tvBlank.text =
                        resources.getText(R.string.join_mandate_volunteer).toString()
                    binding.tvButtonText.text = resources.getText(R.string.join_now).toString()

                    // Joining needs a profile photo; without one, ProfilePicNotAddVolunteerDialog
                    // asks the user to add it.
                    binding.tvAddUser.setOnClickListener {
                        if (data.length > 0) {
                            requestAsVolunteer()
                        } else {

                            ProfilePicNotAddVolunteerDialog()
                        }
                    }

                }
            } else {

                // A user who is not a volunteer and owns the mandate gets the same add-user setup
                // as a volunteer owner.
                if (id == mandateDetail!!.user_id) {
                    binding.tvBlank.text = resources.getText(R.string.no_volunteer).toString()
                    binding.tvButtonText.text = resources.getText(R.string.add_user).toString()

                    binding.tvAddUser.setOnClickListener {
                        startActivity(
                            Intent(this, AddVolunteerActivity::class.java).putExtra(
                                "mandateId",
                                mandateDetail!!.id
                            )
                        )
                    }

                    if (mandateDetail!!.mandate_status == "Found") {
                        binding.tvAddUser.visibility = View.GONE
                    } else {

                        if (mandateDetail!!.is_mandate_volunteer) {
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            binding.tvAddUser.visibility = View.VISIBLE
                        }
                    }
                } else {

                    // A non-volunteer who is not the owner sees a learn-more prompt that opens
                    // ParticipateActivity instead of joining.
                    if (mandateDetail!!.mandate_status == "Found") {
                        binding.tvAddUser.visibility = View.GONE
                    } else {

                        if (mandateDetail!!.is_mandate_volunteer) {
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            binding.tvAddUser.visibility = View.VISIBLE
                        }
                    }

                    binding.tvBlank.text = resources.getText(R.string.access_volunteer).toString()
                    binding.tvButtonText.text = resources.getText(R.string.learn_more).toString()
                    binding.ivBlankImage.setImageDrawable(resources.getDrawable(R.drawable.see_view))
                    binding.tvAddUser.setOnClickListener {
                        startActivity(Intent(this, ParticipateActivity::class.java))
                    }
                }

            }
        }
    }


    private fun ProfilePicNotAddVolunteerDialog() {
        // Asks the user to add a profile photo; the positive button opens MyProfileActivity and
        // the negative one just closes the dialog.
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getString(R.string.request_volunteer_title))
        builder.setMessage(resources.getString(R.string.request_volunteer_des))
        builder.setPositiveButton(R.string.request_volunteer_add_photo) { dialog, which ->
            dialog.dismiss()
            startActivity(Intent(this, MyProfileActivity::class.java))
        }
        builder.setNegativeButton(R.string.retour) { dialog, which -> dialog.dismiss() }
        builder.show()
    }
    fun parseEuropeanNumberToInt(input: String): Int {
        val normalizedInput = input.replace("\\s+".toRegex(), " ") // Replace whitespace runs with a single space
        val standardInput = normalizedInput.replace(',', '.') // Replace comma with period for decimal point
        val doubleValue = standardInput.toDouble() // Convert to double
        return doubleValue.toInt() // Convert to integer
    }

    fun main() {
        // Only NumberFormatException is caught, and on that failure destance keeps its previous
        // value.
        val result = mandateDetail?.distance
        try {
            destance = parseEuropeanNumberToInt(result!!)
            println("The integer value is: $destance")
        } catch (e: NumberFormatException) {
            println("Invalid input for conversion")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        // Styles every item title with a colour span (blue for management items, green for
        // mark-found, red for delete and report), then sets visibility by ownership.
        inflater.inflate(R.menu.menu_mandate_detail, menu)
        val myQrCode = menu?.findItem(R.id.myQrcode)
        val teamMember = menu?.findItem(R.id.menu_team_member)
        val publishOption = menu?.findItem(R.id.menu_publishing_options)
        val boostMandate = menu?.findItem(R.id.menu_edit_mandate)
        val addReward = menu?.findItem(R.id.menu_add_reward)
        val EditReward = menu?.findItem(R.id.menu_edit_reward)
        val markFoundItem = menu?.findItem(R.id.menu_mark_found)
        val deleteMandate = menu?.findItem(R.id.menu_delete_mandate)
        val reportMandate = menu?.findItem(R.id.menu_report_mandate)

        val boldSpannable: Typeface? = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        val teamMembers =
            SpannableString(teamMember.toString())
        teamMembers.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            teamMembers.length,
            0
        )
        teamMembers.setSpan(boldSpannable, 0, teamMembers.length, 0)
        teamMember?.title = teamMembers


        val myQrCodes =
            SpannableString(myQrCode.toString())
        myQrCodes.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            myQrCodes.length,
            0
        )
        myQrCodes.setSpan(boldSpannable, 0, myQrCodes.length, 0)
        myQrCode?.title = myQrCodes

        val publishOptions = SpannableString(publishOption.toString())
        publishOptions.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            publishOptions.length,
            0
        )
        publishOptions.setSpan(boldSpannable, 0, publishOptions.length, 0)
        publishOption?.title = publishOptions

        val boostMandates = SpannableString(boostMandate.toString())
        boostMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            boostMandates.length,
            0
        )
        boostMandates.setSpan(boldSpannable, 0, boostMandates.length, 0)
        boostMandate?.title = boostMandates

        val addRewardMandates = SpannableString(addReward.toString())
        addRewardMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            addRewardMandates.length,
            0
        )
        addRewardMandates.setSpan(boldSpannable, 0, addRewardMandates.length, 0)
        addReward?.title = addRewardMandates

        val editRewardMandates = SpannableString(EditReward.toString())
        editRewardMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            editRewardMandates.length,
            0
        )
        editRewardMandates.setSpan(boldSpannable, 0, editRewardMandates.length, 0)
        EditReward?.title = editRewardMandates

        val markFoundTitle =
            SpannableString(markFoundItem.toString())
        markFoundTitle.setSpan(
            ForegroundColorSpan(getColor(R.color.color_49CC19)),
            0,
            markFoundTitle.length,
            0
        )
        markFoundTitle.setSpan(boldSpannable, 0, markFoundTitle.length, 0)
        markFoundItem?.title = markFoundTitle

        val deleteMandates =
            SpannableString(deleteMandate.toString())
        deleteMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_FF0000)),
            0,
            deleteMandates.length,
            0
        )
        deleteMandates.setSpan(boldSpannable, 0, deleteMandates.length, 0)
        deleteMandate?.title = deleteMandates

        val reportMandates =
            SpannableString(reportMandate.toString())
        reportMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_FF0000)),
            0,
            reportMandates.length,
            0
        )
        reportMandates.setSpan(boldSpannable, 0, reportMandates.length, 0)
        reportMandate?.title = reportMandates

        // Until the detail and the cached user are both known, every item is hidden;
        // invalidateOptionsMenu in the observer rebuilds the menu afterwards.
        if (mandateDetail != null && userDetail != null) {
            // The owner gets team, boost and delete, plus QR and mark-found while the mandate is
            // not found. The reward items depend on isExpired and is_reward: no reward item when
            // expired, edit when a reward exists, add otherwise. A non-owner sees only report.
            // publishOption stays hidden in every case.
            if (mandateDetail!!.user_id == userDetail!!.id) {
                teamMember?.isVisible = true
                publishOption?.isVisible = false
                myQrCode?.isVisible = mandateDetail!!.mandate_status != "Found"
                if (mandateDetail != null) {
                    markFoundItem?.isVisible =
                        mandateDetail!!.mandate_status != "Found"
                    if (mandateDetail!!.isExpired) {
                        addReward?.isVisible = false
                        EditReward?.isVisible = false
                    } else if (mandateDetail!!.is_reward) {
                        addReward?.isVisible = false
                        EditReward?.isVisible = true
                    } else {
                        addReward?.isVisible = true
                        EditReward?.isVisible = false
                    }
                }
                boostMandate?.isVisible = true

                deleteMandate?.isVisible = true
                reportMandate?.isVisible = false
            } else {
                myQrCode?.isVisible = false
                teamMember?.isVisible = false
                publishOption?.isVisible = false
                boostMandate?.isVisible = false
                addReward?.isVisible = false
                EditReward?.isVisible = false
                markFoundItem?.isVisible = false
                deleteMandate?.isVisible = false
                reportMandate?.isVisible = true
            }
        } else {
            myQrCode?.isVisible = false
            teamMember?.isVisible = false
            publishOption?.isVisible = false
            boostMandate?.isVisible = false
            addReward?.isVisible = false
            EditReward?.isVisible = false
            markFoundItem?.isVisible = false
            deleteMandate?.isVisible = false
            reportMandate?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_team_member -> {
                startActivity(
                    Intent(this, TeamMembersActivity::class.java).putExtra(
                        "mandate_id",
                        mandateId
                    )
                )
            }
            R.id.myQrcode -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding.tvBottomQr.visibility = View.GONE
            }
            R.id.menu_edit_mandate -> {
                // Stores the mandate for the edit screens, which onResume clears again, then opens
                // the type-specific first step with is_edit set and is_boost set from whether
                // boost_duration is empty.
                StorageUtil(this).setEditMandateData(mandateDetail)
                var intent = Intent()
                when (mandateDetail!!.mandate_type) {
                    "Object" -> intent = Intent(this, NewMandateOneObjectActivity::class.java)
                    "Person" -> intent = Intent(this, NewMandateOnePeopleActivity::class.java)
                    "Animal" -> intent = Intent(this, NewMandateOneAnimalActivity::class.java)
                    "Vehicle" -> intent = Intent(this, NewMandateOneVehicleActivity::class.java)
                }
                intent.putExtra("is_edit", true)
                if (mandateDetail!!.boost_duration.isEmpty())
                    intent.putExtra("is_boost", false)
                else
                    intent.putExtra("is_boost", true)
                startActivity(intent)
            }
            R.id.menu_add_reward -> {
                val intent = Intent(this, NewMandateRewardActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("is_add", true)
                startActivity(intent)
            }
            R.id.menu_edit_reward -> {
                val intent = Intent(this, NewMandateRewardActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("is_edit", true)
                // The reward amount is passed truncated to an Int here, while mark-found receives
                // it as it is stored.
                intent.putExtra("reward_amount", mandateDetail!!.reward_amount.toInt())
                startActivity(intent)
            }
            R.id.menu_mark_found -> {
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
        return true
    }

    private fun urgentDescDialog() {
        // Plain information dialog with only a close button.
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.seeing).toString())
        builder.setMessage(resources.getText(R.string.other_features).toString())
        builder.setNegativeButton(getString(R.string.text_to_close)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun deleteMandateDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogThemeNeutral)
        builder.setTitle(resources.getText(R.string.renew_mndate).toString())
        // For a mandate not yet found, the dialog first offers mark-as-found; confirm deletion is
        // the negative button and cancel the neutral one.
        if (mandateDetail!!.mandate_status != "Found") {
            builder.setMessage(resources.getText(R.string.remove_mandate_massage).toString())
            builder.setPositiveButton(
                resources.getText(R.string.marks_as_found).toString()
            ) { dialog, which ->
                dialog.dismiss()
                startActivity(
                    Intent(
                        this,
                        MarkFoundActivity::class.java
                    ).putExtra("mandate_id", mandateId)
                )
            }
        } else builder.setMessage(resources.getText(R.string.remove_massage).toString())
        builder.setNegativeButton(
            resources.getText(R.string.confirm_deletion).toString()
        ) { dialog, which ->
            dialog.dismiss()
            deleteMandate()
        }
        builder.setNeutralButton(getString(R.string.text_cancel)) { dialog, which ->
            dialog.dismiss()

        }
        builder.show()
    }

    private fun deleteMandate() {
        // Result handling happens in the delete observer, which shows the message and then
        // finishes the screen.
        loadProgressBar()
        val hashMap = HashMap<String, RequestBody>()
        hashMap["mandate_id"] =
            mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        hashMap["device_id"] =
            Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.deleteMandate(hashMap)
    }


    // Sets a custom view on each of the four category tabs; the selected tab gets the red style.
    private fun setTabItems() {

        // Rebuilds the four custom tab views on each call. The selected index gets the red
        // background and red_color_light text, and the others get white_45. The clue count badge
        // shows only when clueCount is above 0, and getTabAt requires that the layout defines four
        // tabs.
        for (i in 0..3) {
            if (selectedTab == 3) {
                if (i == 0) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    // "EXPLORATIONS" is the same in both languages, while the other titles switch
                    // on language.
                    footerTabBinding.tvTabTitle.text = "EXPLORATIONS"
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(0)!!.customView = footerTabBinding.root

                } else if (i == 1) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "GOOD TO KNOW"
                    } else {
                        footerTabBinding.tvTabTitle.text = "À SAVOIR"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(1)!!.customView = footerTabBinding.root

                } else if (i == 2) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "CLUES"
                    } else {
                        footerTabBinding.tvTabTitle.text = "INDICES"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.text = clueCount.toString()
                    if (clueCount > 0) {
                        footerTabBinding.tvClueCount.visibility = View.VISIBLE
                    } else {
                        footerTabBinding.tvClueCount.visibility = View.GONE

                    }
                    binding.tlDetailCategory.getTabAt(2)!!.customView = footerTabBinding.root

                } else if (i == 3) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = resources.getString(R.string.volunteer)
                    footerTabBinding.tvTabTitle.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_background_selected_red1
                    )
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.red_color_light
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(3)!!.customView = footerTabBinding.root

                }

            } else if (selectedTab == 2) {
                if (i == 0) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = "EXPLORATIONS"
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(0)!!.customView = footerTabBinding.root

                } else if (i == 1) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "GOOD TO KNOW"
                    } else {
                        footerTabBinding.tvTabTitle.text = "À SAVOIR"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(1)!!.customView = footerTabBinding.root

                } else if (i == 2) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "CLUES"
                    } else {
                        footerTabBinding.tvTabTitle.text = "INDICES"
                    }
                    footerTabBinding.tvTabTitle.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_background_selected_red1
                    )
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.red_color_light
                        )
                    )
                    footerTabBinding.tvClueCount.text = clueCount.toString()
                    if (clueCount > 0) {
                        footerTabBinding.tvClueCount.visibility = View.VISIBLE
                    } else {
                        footerTabBinding.tvClueCount.visibility = View.GONE

                    }
                    binding.tlDetailCategory.getTabAt(2)!!.customView = footerTabBinding.root

                } else if (i == 3) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = resources.getString(R.string.volunteer)
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(3)!!.customView = footerTabBinding.root

                }

            } else if (selectedTab == 1) {
                if (i == 0) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = "EXPLORATIONS"
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(0)!!.customView = footerTabBinding.root

                } else if (i == 1) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "GOOD TO KNOW"
                    } else {
                        footerTabBinding.tvTabTitle.text = "À SAVOIR"
                    }
                    footerTabBinding.tvTabTitle.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_background_selected_red1
                    )
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.red_color_light
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(1)!!.customView = footerTabBinding.root

                } else if (i == 2) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "CLUES"
                    } else {
                        footerTabBinding.tvTabTitle.text = "INDICES"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.text = clueCount.toString()
                    if (clueCount > 0) {
                        footerTabBinding.tvClueCount.visibility = View.VISIBLE
                    } else {
                        footerTabBinding.tvClueCount.visibility = View.GONE

                    }
                    binding.tlDetailCategory.getTabAt(2)!!.customView = footerTabBinding.root

                } else if (i == 3) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = resources.getString(R.string.volunteer)
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(3)!!.customView = footerTabBinding.root

                }

            } else if (selectedTab == 0) {
                if (i == 0) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = "EXPLORATIONS"
                    footerTabBinding.tvTabTitle.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_background_selected_red1
                    )
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.red_color_light
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(0)!!.customView = footerTabBinding.root

                } else if (i == 1) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "GOOD TO KNOW"
                    } else {
                        footerTabBinding.tvTabTitle.text = "À SAVOIR"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(1)!!.customView = footerTabBinding.root

                } else if (i == 2) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "CLUES"
                    } else {
                        footerTabBinding.tvTabTitle.text = "INDICES"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.text = clueCount.toString()
                    if (clueCount > 0) {
                        footerTabBinding.tvClueCount.visibility = View.VISIBLE
                    } else {
                        footerTabBinding.tvClueCount.visibility = View.GONE

                    }
                    binding.tlDetailCategory.getTabAt(2)!!.customView = footerTabBinding.root

                } else if (i == 3) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = resources.getString(R.string.volunteer)
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(3)!!.customView = footerTabBinding.root

                }

            }

        }
    }


    fun getLastWord(input: String): String {
        // Returns the text after the last space, or the whole input when there is none: "Golden
        // Retriever" gives "Retriever".
        return input.substring(input.lastIndexOf(' ') + 1)
    }

    fun replaceLastFourDigitsWithDot(number: String): String {
        // Replaces the last four characters with dots: "AB1234" gives "AB••••", exactly four
        // characters give "••••", and shorter input comes back unchanged.
        val numberStr = number.toString()
        val lengthOfNumberStr = numberStr.length
        if (lengthOfNumberStr >= 4) {
            return numberStr.substring(0, lengthOfNumberStr - 4) + "••••"
        }
        return numberStr
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        binding.mapViewLastLocation.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        binding.mapViewLastLocation.onResume()
        // Collapses the QR sheet and clears any stored edit data, then refetches the detail and
        // the urgent list, so edits made on other screens show up on return.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        StorageUtil(this).setEditMandateData(null)
        getMandateDetail()
        getUrgentMandates()
        startPulse()
    }

    override fun onPause() {
        binding.mapView.onPause()
        binding.mapViewLastLocation.onPause()
        super.onPause()

        val mContext: Context = this@MandateDetailActivity

        // Losing the token while paused sends the user to login. Otherwise the chat listener is
        // detached; the try covers a reference that was never assigned.
        if (StorageUtil(mContext).accessToken == null) {
            startActivity(Intent(mContext, LoginActivity::class.java))
            finish()
        } else {
            try {
                chatCountReference.removeEventListener(chatListener)
            } catch (e: Exception) {
            }
        }
        stopPulse()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        binding.mapViewLastLocation.onStop()
        stopPulse()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pulse and the scale animator before the map views are destroyed, so neither
        // keeps running after the activity is gone.
        stopPulse()
        urgentAnimator?.cancel()
        binding.mapView.onDestroy()
        binding.mapViewLastLocation.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
        binding.mapViewLastLocation.onLowMemory()
    }


    private fun loadProgressBar() {
        val mContext: Context = this@MandateDetailActivity
        // Builds a transparent, non-cancelable dialog with a rotating loader once; later calls
        // only show it if it is hidden, and the catch retries the show once more and logs the
        // error.
        if (progressDialog == null) {
            val bindingProgress = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    LayoutInflater.from(mContext), R.layout.layout_progress_bar, null, false)
            val rotation = AnimationUtils.loadAnimation(mContext, R.anim.rotate)
            rotation.fillAfter = false
            bindingProgress.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(mContext)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(bindingProgress.root)
        }
        try {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        } catch (e: Exception) {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
            Log.d("sgshlkgfd", e.toString())
        }
    }
    private fun reportVolunteerDialog() {
        // Asks for a reason before reporting a volunteer. A blank reason only shows a toast, and
        // because AlertDialog buttons close the dialog after the click, the user has to open it
        // again.
        val customLayout = layoutInflater.inflate(R.layout.layout_edit_text, null)
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(this.resources.getText(R.string.report_problem).toString())
        builder.setMessage(this.resources.getText(R.string.app_reliable).toString())
        val codeEditText = customLayout.findViewById<EditText>(R.id.edt_comment)
        codeEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        codeEditText.hint = this.resources.getText(R.string.reason_report).toString()
        codeEditText.setHintTextColor(getColor(R.color.white_50))
        builder.setPositiveButton(this.resources.getText(R.string.report_problem).toString()) { dialog, which ->
            val enteredText: String = codeEditText.text.toString()
            val enteredTextTrim = enteredText.trim { it <= ' ' }
            if (enteredTextTrim.isEmpty()) {
                CustomToastNotification(
                        this@MandateDetailActivity,
                        this.resources.getText(R.string.reasons_report).toString()
                )
            } else {
                dialog.dismiss()
                reportVolunteer(enteredTextTrim)
            }
        }
        builder.setNegativeButton(getString(R.string.text_cancel)) { dialog, which ->
            dialog.dismiss()
        }

        // Set the custom layout to the dialog
        builder.setView(customLayout)
        builder.show()
    }

    private fun dismissProgressBar() {
        // Clearing the field means the next loadProgressBar inflates a new dialog.
        if (null != progressDialog && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    private fun getMandateDetail() {
        val mContext: Context = this@MandateDetailActivity
        // Offline, only the network alert is shown and no request starts.
        if (NetworkAlertUtility.isInternetConnection(mContext)) {
            loadProgressBar()

            val params = HashMap<String, RequestBody>()
            if (mandateId != -1)
                params["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            else
                params["mandate_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["random_id"] = random_id.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Maps selectedTab to the tab_type the server uses: 0 Exploration, 1 ToKnow, 2 Clues
            // and 3 Volunteers.
            when (selectedTab) {
                0 -> {
                    params["tab_type"] = "Exploration".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                1 -> {
                    params["tab_type"] = "ToKnow".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                2 -> {
                    params["tab_type"] = "Clues".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                }
                3 -> {
                    params["tab_type"] = "Volunteers".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            }

            params["device_id"] = Utility.getAndroidId(mContext).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getMandateDetail(params)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mContext)
        }
    }

    private fun republishMandate() {
        val mContext: Context = this@MandateDetailActivity
        // Same offline handling as the other calls; the result goes to the republish observer,
        // which refetches the detail.
        if (NetworkAlertUtility.isInternetConnection(mContext)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] = Utility.getAndroidId(mContext).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.republishMandate(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mContext)
        }
    }

    private fun callAddAsVolunteerApi() {
        val mContext: Context = this@MandateDetailActivity
        // Removes the volunteer chosen in the last popup menu by sending inviterUserId; the remove
        // observer then refreshes the screen.
        if (NetworkAlertUtility.isInternetConnection(mContext)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["mandate_id"] = mandateDetail!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["invite_user_id"] = inviterUserId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.removeVolunteer(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mContext)
        }
    }

    private fun acceptAlertInvitation() {
        val mContext: Context = this@MandateDetailActivity
        // Answers the invitation recorded by volunteerListMenu with alertType as request_for.
        if (NetworkAlertUtility.isInternetConnection(mContext)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["invite_id"] = inviterId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["request_for"] = alertType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.allowRefuseVolunteer(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mContext)
        }
    }

    private fun reportVolunteer(msg: String) {
        // Reuses the reportMandate endpoint with mail_for set to ReportProfile and the reported
        // user's id; no device id is sent.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["report_user_id"] =
                volunteerId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["message"] =
                msg.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["mail_for"] =
                "ReportProfile".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.reportMandate(params)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun getUrgentMandates() {
        // Fetches the urgent list 10 at a time for urgentPageNumber, without the progress dialog.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val params = HashMap<String, RequestBody>()
            params["limit"] =
                "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["page_number"] =
                urgentPageNumber.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getUrgentMandates(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun viewMandate() {
        // Records a view for mandateId without the progress dialog; its response is not observed
        // here.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val userDetail = HashMap<String, RequestBody>()
            userDetail["mandate_id"] =
                mandateId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            userDetail["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.viewMandate(userDetail)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun addClueMarkers(clueList: List<com.lorvera.missing.models.clueData.Clue>) {
        // Add the marker at Latitude and Longitude
        for (item in clueList) {
            val latLngA = LatLng(item.clue_place_latitude, item.clue_place_longitude)
            val markerClueA = MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        Utility.getBitmapFromVectorDrawable(
                            this,
                            R.drawable.ic_marker_flag
                        )
                    )
                )
                .position(latLngA) // Your new location
            val marker = googleMap!!.addMarker(markerClueA) // Get the newly added marker
            marker!!.setAnchor(0.5f, 0.5f)
        }

    }

    private fun addMarker() {
        // Clearing first stops repeated calls from stacking markers or circles. The same options
        // place the red marker on both maps; the exploration map zooms to 16, and the
        // last-location map zooms to 9 and adds a 15 km translucent red circle.
        googleMapLastLocation!!.clear()
        // Add the marker at Latitude and Longitude
        val latitude = mandateDetail!!.place_latitude
        val longitude = mandateDetail!!.place_longitude
        val latLngA = LatLng(latitude, longitude)

        val markerOptions = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    Utility.getBitmapFromVectorDrawable(this, R.drawable.ic_marker_red)
                )
            )
            .position(latLngA) // Your new location

        val markerLastLocation = googleMapLastLocation!!.addMarker(markerOptions)
        markerLastLocation!!.setAnchor(0.5f, 0.5f)


        val markerDestinationLocation = googleMap!!.addMarker(markerOptions)
        markerDestinationLocation!!.setAnchor(0.5f, 0.5f)

        val center: CameraUpdate =
            CameraUpdateFactory.newLatLngZoom(latLngA, 16f)
        googleMap!!.animateCamera(center)

        val zoom: CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngA, 9f)
        googleMapLastLocation!!.animateCamera(zoom)


        val circle = CircleOptions()
            .strokeWidth(2f)
            .strokeColor(Color.parseColor("#FF0000"))
            .fillColor(Color.parseColor("#40FF0000"))
            .center(latLngA) //set center
            .radius(15000.0) //set radius in meters
        googleMapLastLocation!!.addCircle(circle) // add circle to map
        binding.tvLastLocation.text = mandateDetail!!.postal_code + " " +
                mandateDetail!!.city


    }

    private fun startUrgentAnimation() {
        // Scales the animation marker between 1.0 and 1.2 and back, 310 ms each way, without end;
        // the animator is kept so onDestroy can cancel it.
        val  objectAnimatorScale = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivMarkerAnimation,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", 1.2f)
        )

        objectAnimatorScale.duration = 310
        objectAnimatorScale.repeatCount = ValueAnimator.INFINITE
        objectAnimatorScale.repeatMode = ValueAnimator.REVERSE
        objectAnimatorScale.start()
        urgentAnimator = objectAnimatorScale
    }

    private fun reportMandateDialog(){
        // Same reason prompt as the volunteer report; a non-blank trimmed message is sent with
        // mail_for MandatReport for this mandate.
        val view: View = layoutInflater.inflate(R.layout.layout_edit_text, null)

        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
            setTitle(resources.getText(R.string.report_problem).toString())
            setMessage(resources.getText(R.string.app_reliable).toString())
        }
        val editDescription: EditText = view.findViewById(R.id.edt_comment)

        editDescription.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editDescription.hint = resources.getText(R.string.reason_report).toString()
        editDescription.setHintTextColor(getColor(R.color.white_50))


        builder.setPositiveButton(
            resources.getText(R.string.report_problem).toString()
        ) { dialog: DialogInterface, _ ->
            val msg = editDescription.text.toString().trim { it <= ' ' }
            when (msg.isEmpty()) {
                true -> {
                    CustomToastNotification(
                        this,
                        resources.getText(R.string.reasons_report).toString()
                    )
                }
                else -> {
                    dialog.dismiss()
                    reportMandate(msg)
                }
            }
        }

        builder.setNegativeButton(
            getString(R.string.text_cancel)
        ) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        builder.setView(view)
        builder.show()
    }

    private fun reportMandate(msg: String) {
        // Sends the mandate report with the device id; the progress dialog shows while the request
        // runs.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["mandate_id"] =
                mandateId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["message"] =
                msg.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["mail_for"] =
                "MandatReport".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.reportMandate(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun requestAsVolunteer() {
        // The result only shows the server message, through the volunteer-request observer.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["mandate_id"] =
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.requestAsVolunteer(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun addSourceMarker(latitude: Double, longitude: Double) {

        // Add the marker at Latitude and Longitude
        val latLngA = LatLng(latitude, longitude)
        // Red pin at the first point of a finalized exploration route, anchored at its centre.
        val markerClueA = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    Utility.getBitmapFromVectorDrawable(
                        this,
                        R.drawable.ic_marker_red
                    )
                )
            )
            .position(latLngA) // Your new location
        val marker = googleMap!!.addMarker(markerClueA) // Get the newly added marker
        marker!!.setAnchor(0.5f, 0.5f)

    }

    private fun addDestinationMarker(latitude: Double, longitude: Double) {

        // Add the marker at Latitude and Longitude
        val latLngA = LatLng(latitude, longitude)
        // Yellow pin at the last point of the route, so start and end can be told apart.
        val markerClueA = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    Utility.getBitmapFromVectorDrawable(
                        this,
                        R.drawable.ic_marker_yellow
                    )
                )
            )
            .position(latLngA) // Your new location
        val marker = googleMap!!.addMarker(markerClueA) // Get the newly added marker
        marker!!.setAnchor(0.5f, 0.5f)

    }
}
