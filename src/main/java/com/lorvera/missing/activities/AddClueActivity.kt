/*
 * Builds the screen for creating a clue, or editing one loaded from storage, and submits it as one
 * multipart request through ClueViewModel. The clue's place comes from three sources that write
 * the same selectedLatitude, selectedLongitude, selectedAddress and selectedCity fields: the
 * stored clue in edit mode, the Places autocomplete screen, or the device location followed by a
 * background reverse geocode. Photos are uploaded one at a time as they are picked, and each
 * server reply is added to uploadedImageList; createClue then sends that list as JSON together
 * with the form fields. checkValidation gates createClue. The view model's observers close the
 * screen on success, or log the user out when an error reply reports the account as inactive. A
 * counter, geocodeRequest, makes sure only the newest geocode result is written back.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddImageAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityAddClueBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ClueViewModel
import com.lorvera.missing.viewmodels.ClueViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.tabs.TabLayout
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnCompleteListener so every current-location request in the class can pass `this` to
 * addOnCompleteListener, and BottomSheetListener so the camera/gallery sheet reports its choice to
 * onButtonClicked.
 */
@Suppress("DEPRECATION")
class AddClueActivity : AppCompatActivity(), OnCompleteListener<Location>,
    CustomBottomSheetDialog.BottomSheetListener {

    /**
     * Set by the application component's inject call in onCreate, so it is not usable before that
     * call.
     */
    @Inject
    lateinit var viewModelFactory: ClueViewModelFactory

    /**
     * One sheet instance is reused; both the adapter click and the camera-permission result show
     * this same object.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog()

    private lateinit var binding: ActivityAddClueBinding
    private lateinit var viewModel: ClueViewModel
    private lateinit var adapter: AddImageAdapter
    private var isEdit: Boolean = false
    private lateinit var map: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var progressDialog: Dialog? = null
    /**
     * Read from StorageUtil in onCreate; later code uses it with !! both for the clue type names
     * and for the terms URL.
     */
    private var settingData: Data? = null

    /**
     * Holds the last photo picked by camera or gallery; uploadImage checks isInitialized before
     * reading it, and the upload observer copies it into the new Image entry.
     */
    private lateinit var image: Uri
    /**
     * -1 means no clue type chosen yet, and checkValidation rejects the form while it stays -1.
     */
    private var typeId: Int = -1
    private var mandateId: Int = -1
    /**
     * -1 means the screen was not opened for an exploration. Any other value locks the date,
     * address and location controls and sends the new clue back to the caller instead of opening
     * the success screen.
     */
    private var explorationId: Int = -1
    private var clueDetail: Clue? = null
    private var description: String = ""
    private var date: String = ""
    private var selectedLatitude: Double = 0.0
    private var selectedLongitude: Double = 0.0
    private var selectedAddress: String = ""
    private var selectedCity: String = ""
    /**
     * Comma-separated server ids of images that were already attached to the edited clue and were
     * removed in the list. createClue strips the trailing comma before it sends them.
     */
    private var removeId: String = ""
    /**
     * Each reverse geocode captures ++geocodeRequest and writes its result only if the counter has
     * not moved since. For example, lookup 1 starts, then lookup 2 starts; if 1 answers last, 1 !=
     * 2 and its address is dropped.
     */
    private var geocodeRequest = 0

    private val uploadedImageList: MutableList<Image> = mutableListOf()

    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Receives the choice from ClueTypeActivity: the id used for submission and the title shown in
     * tvType. A missing id falls back to -1, which validation then rejects.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {

            // Fetch Value
            typeId = result.data?.getIntExtra("clue_type_id", -1) ?: -1
            binding.tvType.text = result.data?.getStringExtra("clue_type_title")

        }
    }

    /**
     * Handles the Places autocomplete result. The address and coordinates are asserted non-null
     * because ADDRESS and LAT_LNG are among the requested fields. getCity then fills selectedCity
     * in the background, while the address from Places is kept.
     */
    private val startAutocomplete =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // Throws if the place is missing any of the asserted fields, so the field list
                    // at the autocomplete launch must keep ADDRESS and LAT_LNG.
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    selectedAddress = place.address!!
                    selectedLatitude = place.latLng?.latitude!!
                    selectedLongitude = place.latLng?.longitude!!
                    getCity()

                    binding.ivPin.visibility = View.VISIBLE
                    binding.tvAddress.text = selectedAddress
                    val zoom = CameraUpdateFactory.newLatLngZoom(
                        place.latLng!!,
                        8F
                    )
                    map.animateCamera(zoom)
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // The user canceled the operation.
            }
        }

    /**
     * Runs whether or not the screen is in edit mode. After a grant, onComplete replaces the
     * coordinates and address loaded from the stored clue.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                loadProgressBar()
                fusedLocationClient
                    .getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnCompleteListener(this)
            }
        }

    /**
     * Order matters here: the binding must exist before any view is touched, and the view model
     * must be created before the observers are attached. All result launchers are registered in
     * onCreate, before the activity reaches STARTED, which the Activity Result API requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_clue)

        // Initial tab layout
        binding.tvReliabilityLevel.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position maps to reliability level in this order: 0 weak, 1 average, 2
                // confirmed. createClue and the edit branch below use the same mapping to the
                // strings Weak, Average and Confirmed.
                when (binding.tvReliabilityLevel.selectedTabPosition) {
                    0 -> {
                        binding.tvInfoTitle.text = resources.getText(R.string.Niveau_de_fiabilité_Faible)
                        binding.tvInfoDescription.text = resources.getText(R.string.low_massage)
                    }
                    1 -> {
                        binding.tvInfoTitle.text = resources.getText(R.string.Niveau_de_fiabilité_Moyen)
                        binding.tvInfoDescription.text = resources.getText(R.string.low_massage)
                    }
                    2 -> {
                        binding.tvInfoTitle.text =
                            resources.getText(R.string.Reliability_level_Confirmed)
                        binding.tvInfoDescription.text = resources.getText(R.string.confirm_massage)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // Get Intent Value
        mandateId = intent.getIntExtra("mandate_id", -1)
        explorationId = intent.getIntExtra("exploration_id", -1)
        isEdit = intent.getBooleanExtra("is_edit", false)

        settingData = StorageUtil(this).getSettingData()

        // Set Edit Value
        if (isEdit) {
            // Edit mode relies on StorageUtil already holding the clue being edited; the mandate
            // id stored in the clue replaces the one from the intent.
            val clue = StorageUtil(this).getEditClueData()
            clueDetail = clue

            // Mandate Id & Type Id
            mandateId = clueDetail!!.mandate_id
            typeId = clueDetail!!.clue_type_id

            // Get Clue Type
            var type: String = ""
            // Linear search of the cached clue types for the stored type id; if none matches, the
            // type label stays empty while typeId keeps the stored value.
            for (t in settingData!!.clue_type) {
                if (t.id == clueDetail!!.clue_type_id) {
                    type = t.title
                    break
                }
            }
            binding.tvType.text = type
            binding.etDescription.setText(clueDetail!!.description)
            selectedAddress = clueDetail!!.clue_place
            selectedCity = clueDetail!!.city
            selectedLatitude = clueDetail!!.clue_place_latitude
            selectedLongitude = clueDetail!!.clue_place_longitude
            binding.tvAddress.text = selectedAddress
            binding.ivPin.visibility = View.VISIBLE

            // Keeps only the first ten characters of the stored date-time for the clue_date field,
            // and throws if the string is shorter than that.
            date = clueDetail!!.clue_date_time.substring(0, 10)
            binding.tvDate.text = Utility.changeDateFormatThree(date)

            // Existing attachments are added with a null uri and their server id. onRemoveClicked
            // uses the null uri to tell them apart from photos uploaded in this session.
            for (img in clueDetail!!.file) {
                val image = Image(img.file_name, img.file_type, "", null, img.id)
                uploadedImageList.add(image)
            }

            // A value other than the three known strings leaves the default tab selected.
            when (clueDetail!!.reliablity_level) {
                "Weak" -> binding.tvReliabilityLevel.selectTab(binding.tvReliabilityLevel.getTabAt(0))
                "Average" -> binding.tvReliabilityLevel.selectTab(binding.tvReliabilityLevel.getTabAt(1))
                "Confirmed" -> binding.tvReliabilityLevel.selectTab(binding.tvReliabilityLevel.getTabAt(2))
            }

        }

        // Initial Map
        binding.mapView.onCreate(savedInstanceState)
        // The map callback can arrive after the location callback, which is why onComplete checks
        // ::map.isInitialized before moving the camera.
        binding.mapView.getMapAsync { p0 ->
            map = p0
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.map_style_v1
                )
            )
            // The map is display-only; the place is changed through the address field or the
            // current-location button, never by touching the map.
            map.uiSettings.setAllGesturesEnabled(false)

            val paris = LatLng(48.8566, 2.3522)

            // In edit mode, or after an autocomplete pick, the camera centres on the chosen place
            // at zoom 8; otherwise it uses the fixed coordinates above.
            val zoom = CameraUpdateFactory.newLatLngZoom(
                if (selectedAddress.isNotEmpty()) LatLng(
                    selectedLatitude,
                    selectedLongitude
                ) else paris,
                8F
            )
            map.animateCamera(zoom)
        }

        // Get LatLng
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // In edit mode the stored place is kept, so no location fix is requested even when
            // permission is already granted.
            if (!isEdit) {
                loadProgressBar()
                fusedLocationClient
                    .getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnCompleteListener(this)
            }
        } else {
            // You can directly ask for the permission.
            // The registered ActivityResultCallback gets the result of this request.
            when {
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                }
                else -> {
                    // You can directly ask for the permission.
                    requestPermissionLauncher.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }

        // Get Device Details
        binding.tvIPAddress.text = "Adresse IP : " + Utility.getIPAddress(true)
        binding.tvDeviceID.text = "Device ID : " + Utility.getAndroidId(this)

        // Set  spannable text
        setSpannableText()

        // Get Viewmodel
        (application as MissingApplication).applicationComponent.inject(this)
        // Injection must run before this line, because viewModelFactory is lateinit.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ClueViewModel::class.java)

        // Initial Observer
        viewModel.uploadImage.observe(this) { response ->
            dismissProgressBar()
            val image = response.image
            val type = response.media_type
            val msg = response.message
            val uri = Image(image, type, msg, this.image)
            uploadedImageList.add(uri)

            try {
                // When the list reaches AddImageAdapter.MAX_IMAGES the whole list is redrawn;
                // below that, only the new last position is inserted.
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)
                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }

        // Closes the screen after a successful save. In exploration mode it returns the saved
        // clue's id and coordinates as RESULT_OK to the caller; otherwise it opens the success
        // screen first.
        viewModel.newClueData.observe(this) {
            dismissProgressBar()
            if (explorationId == -1) {
                // Go Success Page
                val intent = Intent(this, AddClueSuccessActivity::class.java)
                startActivity(intent)
            } else {
                val returnIntent = Intent()
                returnIntent.putExtra("clue_id", it.data.clue_save.id)
                returnIntent.putExtra("latitude", it.data.clue_save.clue_place_latitude)
                returnIntent.putExtra("longitude", it.data.clue_save.clue_place_longitude)
                setResult(RESULT_OK, returnIntent)
            }
            finish()
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // The error body is read as JSON, and a body that is not JSON is ignored. Only a reply
            // whose active flag is false triggers the logout, which also clears the whole task so
            // the user cannot go back.
            val errObj = try { JSONObject(it.string()) } catch (e: JSONException) { return@observe }

            if (errObj.has("active") && !errObj.getBoolean("active")) {
                StorageUtil(this).logoutUser()

                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        }

        // Initial Calendar Picker
        val calendar = Calendar.getInstance()

        // In exploration mode the date defaults to today and cannot be changed, because the tvDate
        // click is skipped when explorationId is set.
        if (explorationId != -1) {
            binding.tvDate.text = Utility.changeDateFormatOne(calendar.time)
            date = Utility.changeDateFormatFour(calendar.time)
        }

        val datePicker = DatePickerDialog(this, 2)
        datePicker.datePicker.calendarViewShown = false
        // maxDate is now, so a future date cannot be picked.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.setOnDateSetListener { _, year, month, day ->
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            binding.tvDate.text = Utility.changeDateFormatOne(cal.time)
            date = Utility.changeDateFormatFour(cal.time)
        }

        // Initial Image Camera && Gallery
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The camera writes to the file from Utility.getCaptureMediaFile. The content
                    // resolver is notified of the change before that uri is used for upload.
                    contentResolver.notifyChange(Utility.getCaptureMediaFile(), null)
                    image = Utility.getCaptureMediaFile()

                    uploadImage()
                }
            }

        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val mainUri: Uri? = result.data?.data
                    // The gallery uri is stored in Utility and read back, so both the camera and
                    // gallery paths hand uploadImage its source through the same getter; a null
                    // data uri throws here.
                    Utility.setCaptureMediaFile(mainUri!!)
                    image = Utility.getCaptureMediaFile()

                    uploadImage()
                }
            }

        // Set Adapter
        adapter = AddImageAdapter(
            this,
            uploadedImageList,
            "",
            "",
            object : AddImageAdapter.ItemClickListener {
                override fun onItemClick() {
                    // Check camera permission
                    val pc = PermissionCaller.getInstance(this@AddClueActivity)
                    val check = pc.isListOfPermission(
                        arrayOf(Manifest.permission.CAMERA),
                        1003
                    )
                    if (check) {
                        customBottomSheetDialog.show(
                            supportFragmentManager,
                            "examplebottomsheet"
                        )
                    }
                }

                // Uploaded-this-session images have a uri and are just dropped, while images from
                // the stored clue queue their id for server-side removal. For example, removing
                // stored ids 5 and 9 leaves removeId as "5,9,".
                override fun onRemoveClicked(position: Int) {
                    if (uploadedImageList[position].uri == null) {
                        removeId += "${uploadedImageList[position].id},"
                    }
                    uploadedImageList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            })
        binding.rvPhotos.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter

        // Click Listener
        binding.ivBack.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.tvType.setOnClickListener {
            val intent = Intent(this, ClueTypeActivity::class.java)
            resultLauncher.launch(intent)
        }

        binding.tvAddress.setOnClickListener {
            // Address picking is disabled in exploration mode, so the place supplied for that mode
            // cannot be changed.
            if (explorationId == -1) {
                // Set the fields to specify which types of place data to return.
                val fields =
                    listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields
                ).build(this)
                startAutocomplete.launch(intent)
            }
        }

        binding.ivCurrentLocation.setOnClickListener {
            if (explorationId == -1) {
                // Same permission flow as at startup, but without the edit-mode check: a tap
                // always refreshes the location when permission is held.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    loadProgressBar()
                    fusedLocationClient.getCurrentLocation(
                        LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
                        null
                    )
                        .addOnCompleteListener(this)
                } else {
                    // You can directly ask for the permission.
                    // The registered ActivityResultCallback gets the result of this request.
                    when {
                        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                        }
                        else -> {
                            // You can directly ask for the permission.
                            requestPermissionLauncher.launch(
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                    }
                }
            }
        }

        binding.tvDate.setOnClickListener {
            if (explorationId == -1) {
                datePicker.show()
            }
        }

        binding.tvButtonAddClue.setOnClickListener {
            checkValidation()
        }

        // Visibility Switch
        var allUsersVisibility = true
        var volunteersVisibility = true
        var ambassadorsVisibility = true
        var mandateUsers = true
        // performClick toggles the switch. checked(1) then turns all users on and the others off,
        // and the alternating flag finally sets the switch, so taps alternate on, off, on. The
        // other flags are reset so their next tap turns them on.
        binding.llAllUsers.setOnClickListener {
            binding.switchAllUsers.performClick()

            checked(1)
            volunteersVisibility = true
            ambassadorsVisibility = true
            mandateUsers = true

            if (allUsersVisibility) {
                binding.switchAllUsers.isChecked = true
                allUsersVisibility = false
            } else {
                allUsersVisibility = true
                binding.switchAllUsers.isChecked = false
            }
        }
        // Tapping volunteers clears the all-users switch through checked(2), then alternates the
        // volunteers switch; the all-users flag is reset so its next tap turns it on.
        binding.llVolunteers.setOnClickListener {
            binding.switchVolunteers.performClick()

            allUsersVisibility = true
            mandateUsers = true

            checked(2)
            if (volunteersVisibility) {
                binding.switchVolunteers.isChecked = true
                volunteersVisibility = false
            } else {
                volunteersVisibility = true
                binding.switchVolunteers.isChecked = false
            }
        }
        // Same pattern as volunteers for the ambassadors switch. This row does not call
        // performClick before setting isChecked.
        binding.llAmbassadors.setOnClickListener {
            allUsersVisibility = true
            mandateUsers = true

            checked(3)
            if (ambassadorsVisibility) {
                binding.switchAmbassadors.isChecked = true
                ambassadorsVisibility = false
            } else {
                ambassadorsVisibility = true
                binding.switchAmbassadors.isChecked = false
            }

        }


    }

    /**
     * checked(1) turns all users on and the other two off. checked(2) and checked(3) only turn all
     * users off and leave the other switches for the caller to set.
     */
    private fun checked(checkBoxNumber: Int) {
        when (checkBoxNumber) {
            // Volunteers and ambassadors only clear the all-users switch
            2, 3 -> binding.switchAllUsers.isChecked = checkBoxNumber == 1
            else -> {
                binding.switchAllUsers.isChecked = checkBoxNumber == 1
                binding.switchVolunteers.isChecked = checkBoxNumber == 2
                binding.switchAmbassadors.isChecked = checkBoxNumber == 3
            }
        }
    }

    /**
     * MapView requires the host to forward each lifecycle event; these overrides pass on start,
     * resume, pause, stop, destroy and low memory.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /* SET SPANNABLE TEXT */
    private fun setSpannableText() {
        var spanText = ""
        var original = ""
        when (Locale.getDefault().language) {
            "en" -> {
                spanText = "Missing Terms of Services"
                original =
                    "I have read and accept the Missing Terms of Use and understand that any false declaration will result in the immediate deletion of my account and potential legal action."
            }
            else -> {
                spanText = "Conditions d’Utilisation de Missing"
                original =
                    "J’ai lu et j’accepte les Conditions d’Utilisation de Missing et compends que toute fausse déclaration entrainera la suppression immediate de mon compte et de potentielles poursuites judicaires."
            }
        }
        val spannableString = SpannableString(original)
        val startPosition = original.indexOf(spanText)
        // lastIndexOf is used for the end, so if the phrase appeared twice the span would cover
        // from the first occurrence to the end of the last. With one occurrence at index 30 and
        // length 25, the span is 30 to 55.
        val endPosition = original.lastIndexOf(spanText) + spanText.length

        // If the phrase is not found, startPosition is -1, no span is set, and plain text is
        // shown.
        if (startPosition >= 0 && endPosition <= original.length) {

            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Go Web View Page
                    val intent = Intent(this@AddClueActivity, WebViewActivity::class.java)
                    intent.putExtra("title", spanText)
                    intent.putExtra("url", settingData!!.setting_data.terms_condition)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ContextCompat.getColor(this@AddClueActivity, R.color.black_50)
                    ds.typeface =
                        ResourcesCompat.getFont(this@AddClueActivity, R.font.graphik_medium)
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(
                clickable,
                startPosition,
                endPosition,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvCommitmentOfResponsibilityDescription.text = spannableString
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvCommitmentOfResponsibilityDescription.movementMethod =
            LinkMovementMethod.getInstance()
    }

    /* CURRENT LOCATION RESULT FUNCTION */
    @SuppressLint("MissingPermission")
    override fun onComplete(p0: Task<Location>) {
        dismissProgressBar()
        val location = if (p0.isSuccessful) p0.result else null
        if (location != null) {
            binding.tvLocation.text = "${resources.getText(R.string.locations)} : ${location.latitude}, ${location.longitude}"

            selectedLatitude = p0.result.latitude
            selectedLongitude = p0.result.longitude

            binding.ivPin.visibility = View.VISIBLE
            val zoom = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    selectedLatitude,
                    selectedLongitude
                ),
                8F
            )
            // Skipped if getMapAsync has not delivered the map yet.
            if (::map.isInitialized) map.animateCamera(zoom)
            // The geocoding call blocks with blockingGet, so it runs off the main thread. The
            // results are posted back to the UI thread, and only the latest lookup is applied.
            val request = ++geocodeRequest
            // The old address is cleared before the lookup starts, so checkValidation rejects the
            // form until a new address arrives. If the lookup fails or returns nothing, the
            // address stays empty.
            selectedAddress = ""
            selectedCity = ""
            binding.tvAddress.text = ""
            // The geocoder call blocks, so a new OkHttp client and geocoder are built on this
            // worker thread for each lookup, and only the first result is used.
            val thread = Thread {

                try {
                    val location = LatLng(selectedLatitude, selectedLongitude)
                    val httpClient = OkHttpClient.Builder().build()
                    val geocoder = GeocoderBuilder()
                    val key = getString(R.string.browser_key)
                    val addresses =
                        geocoder.addGeocodingApi(GoogleMaps.create(key))
                            .setDownloaderFactory(OkHttpDownloader.OkHttpFactory(httpClient)).build()
                            .getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            ).blockingGet()
                    if (addresses.size > 0) {
                        val newAddress = addresses[0].formattedAddress
                        val newCity = addresses[0].locality
                        runOnUiThread {
                            if (request == geocodeRequest) {
                                if (newAddress != null) {
                                    selectedAddress = newAddress
                                }
                                if (newCity != null) {
                                    selectedCity = newCity
                                }
                                binding.tvAddress.text = selectedAddress
                            }
                        }
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.e("EXCEPTION", e.message.toString() + "")
                }
            }
            thread.start()
        }

        // Runs after every location result, whether or not a fix was obtained; with no connection
        // an alert is shown instead.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            viewModel.getClue()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /* DIALOG FUNCTION */
    private fun loadProgressBar() {
        // The dialog is built lazily and is never dimmed or cancellable by the user. Because
        // dismissProgressBar sets it to null, each load after a dismiss builds a new dialog with a
        // new spin animation.
        if (progressDialog == null) {
            val layoutInflater = LayoutInflater.from(this)

            val progressDialogBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    layoutInflater, R.layout.layout_progress_bar, null, false
                )
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            progressDialogBinding.ivProgressLoader.startAnimation(rotateAnimation)
            val alertDialogBuilder = Dialog(this)
            progressDialog = alertDialogBuilder
            progressDialog!!.window
                ?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)
                )
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressDialogBinding.root)
        }

        // Several flows can call this back to back, for example a location fetch followed by an
        // upload; this check keeps the dialog from being shown twice.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    private fun dismissProgressBar() {
        // The dialog is only released when it is showing; a dialog that was built but hidden is
        // kept and reused.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Reverse-geocodes the current coordinates only to fill selectedCity, leaving the address from
     * autocomplete alone. Taking a new counter value also cancels the effect of any earlier lookup
     * still running, including one started by onComplete.
     */
    private fun getCity() {

        val request = ++geocodeRequest
        selectedCity = ""
        val thread = Thread {

            try {
                val location = LatLng(selectedLatitude, selectedLongitude)
                val httpClient = OkHttpClient.Builder().build()
                val geocoder = GeocoderBuilder()
                val key = getString(R.string.browser_key)
                val addresses =
                    geocoder.addGeocodingApi(GoogleMaps.create(key))
                        .setDownloaderFactory(OkHttpDownloader.OkHttpFactory(httpClient)).build()
                        .getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        ).blockingGet()

                if (addresses.size > 0) {
                    val newCity = addresses[0].locality
                    if (newCity != null) {
                        runOnUiThread {
                            // Checked on the UI thread, where the counter is changed, so a newer
                            // lookup wins even if this one finishes later.
                            if (request == geocodeRequest) selectedCity = newCity
                        }
                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.e("EXCEPTION", e.message.toString() + "")
            }
        }
        thread.start()

    }

    /* UPLOAD IMAGE FUNCTION */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val map: HashMap<String, RequestBody> = HashMap()
            val mediaFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Image")
            map["media_type"] = mediaFile

            var profileImage: MultipartBody.Part? = null
            if (::image.isInitialized) {
                val file = Utility.getFileFromUri(this@AddClueActivity, image)
                profileImage = MultipartBody.Part.createFormData(
                    "image",
                    Utility.getFileName(this, image),
                    file.asRequestBody(
                        "image/*".toMediaTypeOrNull()
                    )
                )
            }

            val deviceId = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this)
            )
            map["device_id"] = deviceId

            viewModel.uploadImage(map, profileImage)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /* ADD VALIDATION CLICK FUNCTION */
    private fun checkValidation() {
        description = binding.etDescription.text.toString().trim()

        when {
            typeId == -1 -> {
                val message = resources.getString(R.string.select_index)
                CustomToastNotification(this, message)
            }
            description.isEmpty() -> {
                val message = resources.getString(R.string.description_about)
                CustomToastNotification(this, message)
            }
            selectedAddress.isEmpty() -> {
                val message = resources.getString(R.string.specify_location)
                CustomToastNotification(this, message)
            }
            // date is empty only in create mode when no date has been picked, since edit mode and
            // exploration mode fill it in onCreate.
            date.isEmpty() -> {
                val message = resources.getString(R.string.specify_date)
                CustomToastNotification(this, message)
            }
            !binding.switchCommitmentOfResponsibility.isChecked -> {
                val message = resources.getString(R.string.confirm_information)
                CustomToastNotification(this, message)
            }
            else -> {
                createClue()
            }
        }
    }

    /* CREATE CLUE FUNCTION */
    private fun createClue() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val imageJsonArray = JSONArray()

            // Both kept stored attachments and newly uploaded images are listed, each as its
            // server image name and media type.
            for (image in uploadedImageList) {
                val basicObj = JSONObject()
                basicObj.put("image", image.image)
                basicObj.put("media_type", image.media_type)

                imageJsonArray.put(basicObj)
            }

            val map: HashMap<String, RequestBody> = HashMap()

            // clue_id is added only in edit mode; create requests carry no clue id.
            if (isEdit) {
                val clueId = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    clueDetail!!.id.toString()
                )
                map["clue_id"] = clueId
            }

            val tId = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                typeId.toString()
            )
            map["clue_type_id"] = tId

            if (removeId.isNotEmpty()) {
                val ids = removeId.substring(0, removeId.length - 1)
                val rId = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    ids
                )
                map["remove_id"] = rId
            }

            val desc = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                description
            )
            map["description"] = desc

            val addr = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                selectedAddress
            )
            map["clue_place"] = addr

            val lat = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                selectedLatitude.toString()
            )
            map["clue_place_latitude"] = lat

            // Each visibility switch is sent as "1" when on and "0" when off.
            val value = binding.switchAllUsers.isChecked
            val volunteers = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                if (value) {
                    "1"
                } else {
                    "0"
                }
            )
            map["is_all_users"] = volunteers

            val volunteer = binding.switchVolunteers.isChecked
            val isVolunteers = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                if (volunteer) {
                    "1"
                } else {
                    "0"
                }
            )
            map["is_all_volunteers"] = isVolunteers



            val ambassador = binding.switchAmbassadors.isChecked
            val isAmbassadors = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                if (ambassador) {
                    "1"
                } else {
                    "0"
                }
            )
            map["is_all_ambassadors"] = isAmbassadors

            val lon = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                selectedLongitude.toString()
            )
            map["clue_place_longitude"] = lon

            // selectedCity may still be empty if the background geocode has not returned or found
            // no locality; it is sent as it is.
            val ct = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                selectedCity
            )
            map["city"] = ct

            val dt = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), date)
            map["clue_date"] = dt

            // A selected tab position other than 0, 1 or 2 sends no reliablity_level field.
            when (binding.tvReliabilityLevel.selectedTabPosition) {
                0 -> {
                    val level = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        "Weak"
                    )
                    map["reliablity_level"] = level
                }
                1 -> {
                    val level = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        "Average"
                    )
                    map["reliablity_level"] = level
                }
                2 -> {
                    val level = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        "Confirmed"
                    )
                    map["reliablity_level"] = level
                }
            }

            val img = imageJsonArray.toString()
            val imgRB = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), img)
            map["file_name"] = imgRB

            val mId = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                mandateId.toString()
            )
            map["mandate_id"] = mId

            val deviceId = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this)
            )
            map["device_id"] = deviceId

            viewModel.createUpdateClue(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /* PERMISSION RESULT FUNCTION */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 1003 is the request code passed to isListOfPermission in the adapter click handler; a
        // grant for it opens the camera/gallery sheet.
        if (requestCode == 1003) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera Permission is Granted
                customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
            }
        }
    }

    /**
     * Called by the bottom sheet with the tapped row. A null view throws, and an id other than the
     * two rows is ignored.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }
            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
        }
    }


}
