package com.lorvera.missing.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.RemoveVolunteerRequest
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso
import java.util.Calendar
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import org.json.JSONArray
import org.json.JSONObject

@Suppress("DEPRECATION", "NAME_SHADOWING", "UNNECESSARY_SAFE_CALL")
class MandateDetailActivity : AppCompatActivity() {
    private var mandateId = -1
    private var mandateStatus = ""
    private var random_id = ""
    private lateinit var adapter: ImageAdapter
    private lateinit var clueAdapter: MandateClueOuterAdapter
    private var clueCount = 0
    private lateinit var urgentMandateAdapter: MandateSmallAdapter
    private lateinit var volunteerAdapter: VolunteerListAdapter
    private var userDetail: UserInfo? = null
    private var settingData: Data? = null
    private lateinit var viewModel: MandateDetailViewModel
    lateinit var binding: ActivityMandateDetailBinding
    var mandateDetail: Mandate? = null
    /**
     * Starts at 1, the tab forced open on the first response.
     */
    private var selectedTab = 1
    private val imageList: MutableList<Files> = ArrayList()
    private val clueList: MutableList<Clue> = ArrayList()
    val volunteerList: MutableList<VolunteerList> = ArrayList()

    /**
     * Stays 0 until a tab is tapped; see the first-response check in the detail observer.
     */
    private var chackTapFirstTime = 0
    /**
     * Page 1 replaces the urgent list; higher pages append.
     */
    private var urgentPageNumber = 1
    private val urgentMandateList: MutableList<Mandate> = ArrayList()
    private var genderType = ""
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var qrcodePremeum = ""
    private var deepLinkUrl = ""

    /**
     * Set from each detail response and handed to VolunteerListAdapter.
     */
    private var madateUserId = 0
    /**
     * Finger-to-view offset and drag limits for ivChat; the limits are filled after the first
     * layout.
     */
    private var dX = 0f
    private var dY = 0f
    private var topBoundary = 0f
    private var bottomBoundary = 0f
    private var leftBoundary = 0f
    private var rightBoundary = 0f

    /**
     * googleMap draws exploration routes on the tab at index 0; googleMapLastLocation is the map
     * behind mapViewLastLocation.
     */
    private var googleMap: GoogleMap? = null
    private var googleMapLastLocation: GoogleMap? = null
    private var position = -1

    private val imageStringList = ArrayList<String>()
    private lateinit var language: String

    private lateinit var chatCountReference: DatabaseReference

    // Live volunteer chat status of the shown mandate
    private val chatListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }
    private var boostertextStatus = false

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
        // When the extra is missing, toString() on null gives the text "null", not "".
        mandateStatus = intent.getStringExtra("mandate_status").toString()
        binding.llMany.setOnClickListener {
            startActivity(Intent(this@MandateDetailActivity, SupportMissingActivity::class.java))
        }

        userDetail = StorageUtil(this@MandateDetailActivity).userData
        bottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.clNewReport)
        binding.tvUserName.isSelected = true
        binding.tvCityDistance.isSelected = true
        binding.tvUserAge.isSelected = true
        // View sizes are zero until the first layout pass, so the drag limits for ivChat are read
        // in a posted runnable. Example: a parent 1080 px wide and an ivChat 150 px wide give
        // rightBoundary 930.
        binding.parent.post {
            leftBoundary = 0f
            rightBoundary = (binding.parent.width - binding.ivChat.width).toFloat()
            topBoundary = 0f
            bottomBoundary = (binding.parent.height - binding.ivChat.height).toFloat()
        }

        // boostertextStatus true means fullText is hidden. Since it starts false, the first tap
        // takes the else branch and hides the text.
        binding.smallText.setOnClickListener {
            if (boostertextStatus) {
                boostertextStatus = false
                binding.fullText.visibility = View.VISIBLE
            } else {
                boostertextStatus = true
                binding.fullText.visibility = View.GONE
            }
        }

        // A missing stored user throws on !!, and the catch leaves tvBottomQr as the layout sets
        // it.
        try {
            if (userDetail!!.id == mandateId){
                binding.tvBottomQr.visibility = View.VISIBLE
            }else{
                binding.tvBottomQr.visibility = View.GONE
            }
        }catch (_: Exception){

        }
        // Without an access token the user is sent to login. The deep link is read only once a
        // token exists.
        try {
            if (StorageUtil(this@MandateDetailActivity).accessToken == null) {
                startActivity(Intent(this@MandateDetailActivity, LoginActivity::class.java))
                finish()
            }else{
                // Without a data URI this holds the text "null". That is not empty, so the check
                // further down passes for it as well.
                deepLinkUrl = intent.data.toString()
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
                if (deepLinkUrl!!.isNotEmpty()) {
                    random_id = getLastPathSegment(deepLinkUrl).toString()
                    getMandateDetail()
                }
            }
        }catch (_: Exception){

        }
        binding.tvClose.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.tvBottomQr.visibility = View.VISIBLE
        }

        adapter = ImageAdapter(
            this@MandateDetailActivity,
            imageList,
            genderType,
            "",
            object : ImageAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent(this@MandateDetailActivity, FullImageActivity::class.java)
                    // The clicked file is looked up in imageList by position, and imageStringList
                    // is sent with it. Both lists are rebuilt together on each load so they stay
                    // in the same order.
                    intent.putExtra("image_url", imageList.get(position).file_name)
                    intent.putStringArrayListExtra("image_url_list", imageStringList);
                    startActivity(intent)
                }
            },
        )
        binding.rvMandateImages.adapter = adapter


        urgentMandateAdapter =
            MandateSmallAdapter(
                this@MandateDetailActivity,
                urgentMandateList,
                object : MandateSmallAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {

                        val intent =
                            Intent(this@MandateDetailActivity, MandateDetailActivity::class.java)
                        // Tapping an urgent mandate opens another instance of this screen for that
                        // mandate.
                        intent.putExtra("mandate_id", urgentMandateList.get(position).id)
                        startActivity(intent)
                    }
                })


        // MapView needs the activity's onCreate forwarded to it. The map itself arrives later
        // through getMapAsync.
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
        binding.mapViewLastLocation.getMapAsync { googleMap ->
            googleMapLastLocation = googleMap!!
            googleMap!!.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@MandateDetailActivity,
                    R.raw.map_style_v1
                )
            )
            // The map and the detail response can arrive in either order. This draws the marker
            // when the detail came first. The googleMapLastLocation check in the detail observer
            // covers the map coming first.
            if (selectedTab == 1 && mandateDetail != null) {
                addMarker()
            }
        }

        // Injection runs before the ViewModelProvider call below.
        val application = application as MissingApplication
        application.applicationComponent.inject(this)

        viewModel = ViewModelProvider(this, getViewModelFactory())
            .get(MandateDetailViewModel::class.java)

        viewModel.getMandateDetailData()
            .observe(this@MandateDetailActivity) { detail ->
                dismissProgressBar()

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
                    // An empty qrcodePremeum loads default_qr_code_url; any other value loads
                    // qr_code_url.
                    if (qrcodePremeum == "") {
                        Picasso.get().load(detail.data.mandate_detail.default_qr_code_url)
                            .into(binding.ivQrcode)
                    } else
                        Picasso.get().load(detail.data.mandate_detail.qr_code_url)
                            .into(binding.ivQrcode)
                    val executorService = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())

                    val qrCodeUrl = detail.data.mandate_detail.qr_code_url
                    // An owner without a premium QR goes to NewMandateSixActivity with a type
                    // code: Person 1, Animal 2, Vehicle 3, Object 4. An unknown type sends no
                    // mandate_type extra. Everyone else goes through the storage permission
                    // request.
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
                // Chat is shown for a mandate not yet found when the user is an ambassador, the
                // owner, a volunteer on it, or has the Member role. For a found mandate,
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
                // This observer runs on every reload, so the clue adapter and its layout manager
                // are set up only once. The owner id it receives comes from the first response.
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
                    if (mandateDetail!!.mandate_type == "Person"){
                        binding.persion.visibility = View.VISIBLE
                        var str = "kljdfjklsdlk  "+mandateDetail!!.weight+"  "+mandateDetail!!.height
                        println(str)
                        // -1 marks an unset weight or height, which hides that row.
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

                        // These loops map stored ids to setting titles; with no match, the
                        // previous text stays. A missing settingData throws here, and the catch
                        // skips the rest of this block.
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

                // chackTapFirstTime stays 0 until the user taps a tab. Until then, every response
                // forces the tab at index 1 open. After a tap, the observer renders whichever tab
                // is selected.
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
                    // When both flags are set, the sterilized label wins because it is written
                    // last.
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
                    // The masked identification shown here is replaced below by the unknown or
                    // unidentified label. Unidentified wins when both flags are set.
                    if (mandateDetail!!.identification.length > 0) {
                        binding.identText.text =
                            replaceLastFourDigitsWithDot(mandateDetail!!.identification.toString())
                    }
                    // An age of "" or "0" counts as no age and hides the row.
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
                    // The accented spelling also counts as male. Any other value, empty included,
                    // gets the female label.
                    if (mandateDetail!!.gender == "Male" || mandateDetail!!.gender == "M\u00e2le") {
                        binding.tvGenderanimal.text =
                            getResources().getText(R.string.text_any_male).toString()
                    } else {
                        binding.tvGenderanimal.text =
                            getResources().getText(R.string.text_any_femal).toString()
                    }
                    binding.raceText.text = mandateDetail!!.animal_breed
                    // Ids are compared as strings. With no matching id, animalAge keeps its
                    // previous text.
                    for (i in settingData!!.animal_age.indices) {
                        if (settingData.animal_age.get(i).id == mandateDetail!!.animal_age.toString()) {
                            binding.animalAge.text = settingData.animal_age.get(i).title
                            break
                        }
                        println(
                            "lhkjdsljhkjlfjkfkj  " + settingData.animal_age.get(i).id + "  " + mandateDetail!!.animal_age + "  " + settingData.animal_age.get(i).title
                        )
                    }
                    // Before a match, each pass writes the fallback, the last word of
                    // missing_person_or_object_link. A match overwrites it and stops the loop. An
                    // empty animal_type list leaves typeText unchanged.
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
                                    "onCreatemandate_type " + mandateDetail!!.first_name + "  " + mandateDetail!!.last_name.substring(
                                        0,
                                        1
                                    )
                                )
                                val vanName =
                                    (mandateDetail!!.first_name + " " + mandateDetail!!.last_name.substring(0, 1)).trim()
                                binding.tvDenomination.text =
                                    toTitleCase(mandateDetail!!.first_name) + " " + toTitleCase(mandateDetail!!.last_name)
                                // An age of 0 hides the age row.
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
                                    binding.animGender.visibility = View.VISIBLE
                                    binding.animGenderView.visibility = View.VISIBLE
                                }
                            }

                            "Vehicle" -> {
                                var model = ""
                                if (settingData != null) {
                                    // The loop does not stop at a match, so the last entry with
                                    // the matching id supplies the model title.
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
                        val currentDate = Calendar.getInstance().time
                        // A found mandate shows its finding date instead of elapsed time, in red
                        // with a red marker when is_dead is set, green otherwise.
                        if (mandateDetail!!.mandate_status == "Found") {
                            binding.llShare.visibility = View.INVISIBLE
                            binding.llButtons.visibility = View.GONE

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
                            // Units are coarse: a month is 30 days and a year is 12 such months,
                            // i.e. 360 days. 45 days gives months 1, shown with R.string.mois. 400
                            // days gives years 1, shown with R.string.an. 730 days gives years 2,
                            // shown with R.string.ans. 36 hours gives days 1, shown with
                            // R.string.jour. 3 hours shows "3 h". 1 h 59 min falls through to
                            // "119" minutes, because the hour branch needs more than one hour.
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

                        // imageStringList mirrors the file names of imageList, in the same order.
                        imageList.clear()
                        imageList.addAll(mandateDetail!!.mandate_files)
                        imageStringList.clear()
                        for (file in imageList) {
                            imageStringList.add(file.file_name)
                        }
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
                        // Counterpart of the check in the last-location map callback: the marker
                        // is drawn here only when that map is already ready.
                        if (googleMapLastLocation != null) {
                            addMarker()
                        }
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
                        // The creator is shown as first name plus last-name initial and a dot.
                        // With an empty last name, only the first name is shown.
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

                            // 0 means no finding user is recorded, which hides the thanks rows.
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
                                // Same format as the creator name: first name plus last-name
                                // initial, or the first name alone.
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
                        // A non-empty complaint file marks the mandate as verified. The label text
                        // is English only when language is "en".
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

                    0 -> {
                        binding.toolbar.title = getResources().getText(R.string.disparition)
                            .toString() + mandateDetail!!.random_id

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
                                    "onCreatetvUserName1: " + (mandateDetail!!.first_name + " " + mandateDetail!!.last_name.substring(
                                        0,
                                        1
                                    )).trim()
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
                        // googleMap is null until its getMapAsync callback runs; the catch covers
                        // a tap before that.
                        try {
                            googleMap!!.clear()
                        } catch (e: Exception) {
                        }

                        addMarker()
                        val exploratios = mandateDetail!!.explorations

                        // Only finalized explorations are drawn. direction_route is a JSON array
                        // of objects holding latitude and longitude. The first point gets the
                        // source marker and the last point the destination marker.
                        for (exploration in exploratios) {
                            if (exploration.is_finalize) {

                                val polylineOptions = PolylineOptions()
                                val jsonString = exploration.direction_route

                                val jsonArray = JSONArray(jsonString)

                                // Bounding box of the route: sn/nn = max/min latitude, se/ne = max/min longitude
                                var  ne = 0.0
                                var  nn = 0.0
                                var  se = 0.0
                                var  sn = 0.0

                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val latitude = jsonObject.getDouble("latitude")
                                    val longitude = jsonObject.getDouble("longitude")

                                    // The first point seeds all four extremes, so the box starts
                                    // from a real coordinate rather than 0.0. Starting from 0.0
                                    // would stretch the box toward the equator or the prime
                                    // meridian. A one-point route gets its source and destination
                                    // markers on the same spot.
                                    if (i == 0) {
                                        addSourceMarker(latitude, longitude);

                                        ne = longitude
                                        se = ne
                                        sn = latitude
                                        nn = sn

                                    }
                                    if (i == jsonArray.length() - 1) {
                                        addDestinationMarker(latitude, longitude);
                                    }

                                    if (sn < latitude)
                                        sn = latitude
                                    if (nn > latitude)
                                        nn = latitude

                                    if (se < longitude)
                                        se = longitude
                                    if (ne > longitude)
                                        ne = longitude

                                    polylineOptions.add(LatLng(latitude, longitude))
                                }

                                // Set the polyline color
                                polylineOptions.width(10f)
                                val color = "#FFBC00"
                                polylineOptions.color(Color.parseColor(color))

                                // The corners are (max latitude, max longitude) and (min latitude,
                                // min longitude). For example, points (48.85, 2.35) and (48.80,
                                // 2.29) give a box spanning 48.80 to 48.85 by 2.29 to 2.35.
                                val bounds = LatLngBounds.builder()
                                    .include(LatLng(sn, se))
                                    .include(LatLng(nn, ne))
                                    .build()

                                // 100 px of padding keeps the start and end markers off the map
                                // edge. The Maps SDK rejects a bounds update while the map view
                                // has no size, so this relies on the map already being laid out.
                                val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                                googleMap!!.addPolyline(polylineOptions)

                                // animateCamera cancels an animation that is still running, so
                                // this zoom to 12 is cut short by the bounds fit two lines below.
                                // With several finalized explorations, the camera ends on the last
                                // route drawn.
                                googleMap!!.animateCamera(
                                    CameraUpdateFactory.zoomTo(12f)
                                )
                                googleMap!!.animateCamera(cu)

                                // Each drawn route also gets markers for the clues listed on that
                                // exploration.
                                addClueMarkers(exploration.clue_ids)
                            }
                        }

                        setTabItems()
                        checkBooster()
                    }

                    2 -> {
                        try {
                            // clueAdapter exists by this point; it is created earlier in this
                            // observer on the first response.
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
                        // Any index other than 0, 1 and 2 lands here, which is the volunteers tab
                        // (3).
                        try {
                            volunteerList.clear()
                            volunteerList.addAll(mandateDetail!!.volunteers)
                            // The urgent list container is hidden on the volunteers tab.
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
                // The image adapter gets the reward flag and amount from each response.
                adapter.updateRewardStatus(
                    mandateDetail!!.is_reward,
                    mandateDetail!!.reward_amount
                );
                adapter.notifyDataSetChanged()
                invalidateOptionsMenu()




                // This block runs on every detail response, once per reload.
                val firebaseDatabase = FirebaseDatabase.getInstance()
                val chatCountReference = firebaseDatabase.getReference("volunteer_chat_status_live")
                // The listener watches volunteer_chat_status_live/<mandate id>.
                this.chatCountReference = chatCountReference.child(mandateDetail!!.id.toString())

                this.chatCountReference.addValueEventListener(chatListener)

                binding.rvUrgentMandates.layoutManager = LinearLayoutManager(
                    this@MandateDetailActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                binding.rvUrgentMandates.adapter = urgentMandateAdapter
                // A new VolunteerListAdapter is built on every detail response, bound to
                // madateUserId from that response. The volunteer tab branch above attaches the
                // adapter built by an earlier response. Its catch covers a response where this
                // lateinit has not been set yet.
                volunteerAdapter = VolunteerListAdapter(
                    this@MandateDetailActivity,
                    madateUserId,
                    volunteerList,
                    object : VolunteerListAdapter.OnItemClick {
                        override fun onItemClickVolunteerList(
                            position: Int,
                            type: String,
                            indexs: Int
                        ) {
                            // Removal indexes volunteerList with indexs, while opening a chat uses
                            // position. The request is sent after the dialog hides, and the
                            // remove-volunteer observer reloads the detail once it answers.
                            if (type == "removeVolunteer") {
                                val removeVolunteer = Dialog(this@MandateDetailActivity)
                                removeVolunteer.setContentView(R.layout.aler_tdialogbox)
                                removeVolunteer.window!!.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                removeVolunteer.window!!
                                    .setBackgroundDrawable(
                                        ColorDrawable(Color.TRANSPARENT)
                                    )
                                removeVolunteer.window!!.attributes.windowAnimations =
                                    R.style.dialog_anim
                                removeVolunteer.show()
                                val tvYes = removeVolunteer.findViewById<TextView>(R.id.tvYes)
                                val tvNo = removeVolunteer.findViewById<TextView>(R.id.tvNo)
                                tvYes.setOnClickListener { v: View? ->
                                    removeVolunteer.hide()
                                    viewModel.getRemoveVolunteer(
                                        RemoveVolunteerRequest(
                                            volunteerList[indexs].volunteer_id,
                                            mandateDetail!!.id
                                        )
                                    )
                                    showProgressBar()
                                }
                                tvNo.setOnClickListener { v: View? -> removeVolunteer.hide() }
                            } else if (type != "addVolunteer") {
                                if (volunteerList.get(position).is_accepted) {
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
                        }
                    })
            }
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

        // After republishing, the detail is fetched again so the screen reflects the new state.
        viewModel.getRepublishMandateData().observe(this@MandateDetailActivity) { rd ->
            dismissProgressBar()
            CustomToastNotification(this@MandateDetailActivity, rd.message)
            getMandateDetail()
        }

        viewModel.getDeleteMandateData().observe(this@MandateDetailActivity) { rd ->
            dismissProgressBar()
            CustomToastNotification(this@MandateDetailActivity, rd.message)

            // With no "done" extra, the !! throws and the catch finishes the activity. A value of
            // "done" returns to MainActivity. Any other non-empty value just finishes. An empty
            // string leaves the activity open.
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
            } catch (es: Exception) {
                finish()
            }
        }

        // After this response, the add-user button is hidden and the detail is reloaded.
        viewModel.getDefaultData().observe(this@MandateDetailActivity) { rd ->
            dismissProgressBar()
            CustomToastNotification(this@MandateDetailActivity, rd.message)
            getMandateDetail()
            binding.tvAddUser.visibility = View.GONE
        }

        viewModel.getSetRequestAsVolunteer()
            .observe(this@MandateDetailActivity) { rd ->
                dismissProgressBar()
                CustomToastNotification(this@MandateDetailActivity, rd.message)
            }



        // Removing a volunteer reloads the detail, so the list below is rebuilt from the server.
        viewModel.getGetRemoveVolunteerData()
            .observe(this@MandateDetailActivity) { model ->
                dismissProgressBar()
                CustomToastNotification(this@MandateDetailActivity, model.message)
                getMandateDetail()
            }



        viewModel.getErrorData().observe(this@MandateDetailActivity) {
            dismissProgressBar()
            // The error body is parsed as JSON. An "active" value of false clears the stored
            // session, starts login, and finishAffinity() closes this activity and the ones below
            // it in the task.
            val errBody = it.string()
            val obj = JSONObject(errBody)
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

        viewMandate()
        startUrgentAnimation()
        // When nothing sits below this screen in the task, MainActivity is started first so that
        // going back does not leave the app.
        binding.toolbar.setNavigationOnClickListener { v: View? ->
            if (isTaskRoot) {
                startActivity(Intent(this@MandateDetailActivity, MainActivity::class.java))
            }
            finish()
        }
        val settingData = StorageUtil(this@MandateDetailActivity).settingData
        System.out.println("poiroepwriew      "+ settingData!!.setting_data.text_mandate_share_message)
        binding.llShare.setOnClickListener { v: View? ->
            val settingData = StorageUtil(this@MandateDetailActivity).settingData
            // Tokens must match the template exactly. City and postal code use two '#' on each
            // side; the name, date and link tokens use three. Example: "Seen in ##CITY##" with
            // city Lyon becomes "Seen in Lyon". For a Person, only the first name and the
            // last-name initial go out.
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
                        (mandateDetail!!.first_name + " " + mandateDetail!!.last_name.substring(0, 1)).trim()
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

        // Tab indices are 0 exploration, 1 to-know, 2 clues, 3 volunteers. Each branch sets
        // chackTapFirstTime to 1, so later reloads keep the chosen tab.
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

                // Every tab change refetches the mandate. The detail observer then fills only the
                // branch for selectedTab, so each tab is populated from its own response.
                getMandateDetail()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Exploration, exploration mode and new clue actions all send a user without an access
        // token to login instead.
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
        binding.llRepublish.setOnClickListener { v: View? -> republishMandate() }
        binding.llFound.setOnClickListener { v: View? ->
            val intent = Intent(this@MandateDetailActivity, MarkFoundActivity::class.java)
            intent.putExtra("mandate_id", mandateId)
            startActivity(intent)
        }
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

        binding.ivChat.setOnTouchListener(View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // dX and dY keep the finger-to-view offset taken on ACTION_DOWN, so the view
                    // holds the same grab point while moving. The result is then clamped: with
                    // rightBoundary 930, a newX of 1000 becomes 930 and a newX of -20 becomes 0.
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
                    // On release, finger position plus grab offset is compared with where the view
                    // ended up. Within 5 px on both axes, the release is passed on unhandled;
                    // otherwise it counts as handled. Events other than down, move and up are
                    // always passed on.
                    println("sfhkjdshjfsdhjhj  " + view.x + "  " + view.y)
                    // Check if the view hasn't moved significantly
                    if (abs(event.rawX + dX - view.x) <= 5 && abs(event.rawY + dY - view.y) <= 5) {
                        return@OnTouchListener false // Allow click event
                    }
                }

                else -> return@OnTouchListener false
            }
            true // Indicate that the touch event is handled
        })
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
}
