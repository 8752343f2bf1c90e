/*
 * Creates, edits and deletes a clue for a mandate; the intent extras "mandate_id" and "clue_id"
 * choose the mode, and a clue id of -1 means a new clue. onCreate sets up the map preview, the
 * ClueViewModel observers, the result launchers and the click listeners, then either fetches the
 * device location (new clue) or requests the clue detail and fills the form from it (edit).
 * Listeners write the form state into fields such as typeId, date, the selected place,
 * uploadedImageList and memberList, and createClue reads them all to build one multipart request.
 * Each image is uploaded on its own first, and the name the server returns is kept for the final
 * request. A successful save or delete updates the clue list kept by StorageUtil, sets RESULT_OK
 * and finishes.
 */
package com.lorvera.missing.activities

import android.Manifest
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddImageAdapter
import com.lorvera.missing.adapters.TagAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityNewClueBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.userList.Member
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ClueViewModel
import com.lorvera.missing.viewmodels.ClueViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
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
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader
import com.prolificinteractive.geocoder.model.Address
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the bottom sheet listener to receive the camera or gallery choice, and
 * OnCompleteListener<Location> so that every getCurrentLocation task reports back to onComplete.
 */
class NewClueActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener,
    OnCompleteListener<Location> {

    @Inject
    lateinit var viewModelFactory: ClueViewModelFactory
    /**
     * Request code passed to startActivityForResult for SearchInviterActivity and checked again in
     * onActivityResult.
     */
    private val SEARCH_REQUEST_CODE = 1
    /**
     * Members chosen as allowed users; rvPilot shows them through TagAdapter, and createClue sends
     * their ids as clue_user_ids.
     */
    private val memberList = ArrayList<Member>()
    /**
     * Scratch list of member id strings, cleared and rebuilt on every createClue call.
     */
    private val list = ArrayList<String>()
    private var memberData : Member? = null
    private var clueDetail : Clue? = null
    /**
     * Stays -1 until a type comes back from ClueTypeActivity or from the loaded detail;
     * checkValidation sends nothing while it is -1.
     */
    private var typeId = -1
    private var mandateId = -1
    /**
     * -1 selects create mode; any other value selects edit mode, which loads the detail and shows
     * the delete button.
     */
    private var clueId = -1
    private var description = ""
    /**
     * Holds the date in the request format (changeDateFormatFour or changeDateFormatFourteen);
     * tvDate shows a separately formatted copy.
     */
    private var date = ""
    private var selectedAddress = ""
    /**
     * Coordinates stay 0.0 until the device location, a Places pick or the loaded detail sets
     * them, and createClue sends whatever they hold.
     */
    private var selectedLatitude = 0.0
    private var selectedCity = ""
    private var selectedLongitude = 0.0
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar after it is
     * hidden, so the next load builds a fresh dialog.
     */
    private var progressDialog : Dialog? = null
    private lateinit var map: GoogleMap
    /**
     * Uri of the most recently captured or picked image; uploadImage checks isInitialized before
     * reading it, and the upload observer attaches it to the new Image.
     */
    private lateinit var image : Uri
    /**
     * AddImageAdapter receives this same list object, so every change here must be followed by an
     * adapter notify call.
     */
    private var uploadedImageList : MutableList<Image> = arrayListOf()
    /**
     * One dialog instance is reused for every show, whether from the item click or from the
     * permission result.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog()
    private lateinit var adapter: AddImageAdapter
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var fusedLocationClient : FusedLocationProviderClient
    private lateinit var binding: ActivityNewClueBinding
    private lateinit var viewModel: ClueViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_clue)
        // Read before any listener or request runs, because the location fetch and the detail load
        // both branch on clueId.
        mandateId = intent.getIntExtra("mandate_id",-1)
        clueId = intent.getIntExtra("clue_id",-1)

        // The tab position is the reliability level: 0, 1 and 2 match "Weak", "Average" and
        // "Confirmed" in createClue and in the detail observer, and this listener only swaps the
        // explanatory title and text.
        binding.tvReliabilityLevel.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                when (binding.tvReliabilityLevel.selectedTabPosition) {
                    0 -> {
                        binding.tvInfoTitle.text = getText(R.string.Niveau_de_fiabilité_Faible).toString()
                        binding.tvInfoDescription.text = getText(R.string.testimony).toString()
                    }

                    1 -> {
                        binding.tvInfoTitle.text = getText(R.string.Niveau_de_fiabilité_Moyen).toString()
                        binding.tvInfoDescription.text = getText(R.string.footprint).toString()
                    }

                    2 -> {
                        binding.tvInfoTitle.text = getText(R.string.Reliability_level_Confirmed).toString()
                        binding.tvInfoDescription.text = getText(R.string.surveillance_video).toString()
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.mapView.onCreate(savedInstanceState)
        // getMapAsync delivers the map later, so map stays uninitialized until this callback runs;
        // gestures are turned off and the camera moves to a fixed default point at zoom 8.
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.map_style_v1
                )
            )

            map.uiSettings.isAllGesturesEnabled = false
            val paris = LatLng(48.8566, 2.3522)
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(paris, 8f)
            map.animateCamera(cameraPosition)

        }


        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Only a new clue fetches the location on its own, so edit mode keeps the stored place;
        // when the permission is missing, the request is launched only while no rationale is due,
        // and otherwise nothing happens.
        if (clueId == -1 && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The progress dialog stays up until onComplete dismisses it.
            loadProgressBar()
            fusedLocationClient.getCurrentLocation(102, null).addOnCompleteListener(this)
        } else if (clueId == -1) {
            if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION

                )
            ) {
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }

        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ClueViewModel::class.java]

        //SUCCESS RESPONSE
        viewModel.uploadImage.observe(this) { response ->
            dismissProgressBar()
            val newImage = Image(
                response.image,
                response.media_type,
                response.message,
                image
            )
            uploadedImageList.add(newImage)
            try {
                // Reaching AddImageAdapter.MAX_IMAGES triggers a full refresh; otherwise only the
                // new last index is inserted, so going from 1 to 2 images calls
                // notifyItemInserted(1). Any exception is printed and not rethrown.
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)
                }
            } catch (e : java.lang.Exception) {
                println("errorprint  $e")
            }

        }

        // Save success: the returned clue_save is appended to the stored clue list, where a
        // missing list counts as empty, and the list is written back before finishing with
        // RESULT_OK.
        viewModel.newClueData.observe(this) { response ->
            dismissProgressBar()
            var newClueList = StorageUtil(this).newClueList
            val clueList = ArrayList<Clue>()
            if (newClueList != null) {
                clueList.addAll(newClueList)
            }
            clueList.add(response.data.clue_save)
            StorageUtil(this).setNewClue(clueList)
            setResult(RESULT_OK)
            finish()
        }

        // Setting data is read once here; the detail observer dereferences it with !!, so it must
        // already be stored before an edit loads.
        val settingData = StorageUtil(this).settingData
        viewModel.clueDetailData.observe(this) { response ->
            dismissProgressBar()
            clueDetail = response.data.clue_detail
            var title = ""
            // The type title comes from the first clue_type entry whose id matches, and stays
            // empty when none matches.
            for(item in settingData!!.clue_type){
                if(item.id == clueDetail!!.clue_type_id){
                    title = item.title
                    break
                }
            }
            // Allowed users become Member objects that carry only the name, id and profile
            // picture, enough for TagAdapter and for the ids sent later.
            if(clueDetail!!.allowed_users.isNotEmpty()) {
                for(users in clueDetail!!.allowed_users) {
                    val user = Member("", "", users.first_name, "", users.id, users.last_name, "", "", users.profile_pic, "")
                    memberList.add(user)
                }
                setUpAdapter()
                binding.tvFindPilot.isVisible = memberList.isEmpty() ?: false
            }

            typeId = clueDetail!!.clue_type_id
            description = clueDetail!!.description
            selectedAddress = clueDetail!!.clue_place
            // Coordinates arrive as strings and are parsed here; a null value throws at the !!.
            selectedLatitude = clueDetail!!.clue_place_latitude?.toDouble()!!
            selectedLongitude = clueDetail!!.clue_place_longitude?.toDouble()!!
            selectedCity = clueDetail!!.city
            date = Utility.changeDateFormatFourteen(clueDetail!!.clue_date)
            // Server files replace the list, each with an empty message and no local Uri.
            uploadedImageList.clear()
            for (files in clueDetail!!.file) {
                val image = Image(
                    files.file_name,
                    files.file_type,
                    ""
                )
                uploadedImageList.add(image)
            }

            binding.tvType.text = title
            binding.etDescription.setText(description)
            binding.tvAddress.text = selectedAddress
            binding.ivPin.visibility = View.VISIBLE
            val paris = LatLng(selectedLatitude, selectedLongitude)
            val cl = CameraUpdateFactory.newLatLngZoom(paris, 8f)
            // The detail can arrive before the map is ready, in which case the camera keeps its
            // default position.
            if (::map.isInitialized) {
                map.animateCamera(cl)
            }
            binding.tvDate.text = Utility.changeDateFormatThree(date)
            adapter.notifyDataSetChanged()
            // Selecting the tab fires the tab listener, which updates the info texts; an unknown
            // level string leaves the current tab as it is.
            when(clueDetail!!.reliablity_level){
                "Weak" -> binding.tvReliabilityLevel.selectTab(binding.tvReliabilityLevel.getTabAt(0))
                "Average" -> binding.tvReliabilityLevel.selectTab(binding.tvReliabilityLevel.getTabAt(1))
                "Confirmed" -> binding.tvReliabilityLevel.selectTab(binding.tvReliabilityLevel.getTabAt(2))
            }
            binding.viewSeparator.visibility = View.VISIBLE
            binding.tvDeleteClue.visibility = View.VISIBLE
            binding.switchSpecificSsers.isChecked = clueDetail!!.is_specific_users
            binding.switchAmbassadors.isChecked = clueDetail!!.is_all_ambassadors
            binding.switchVolunteers.isChecked = clueDetail!!.is_all_volunteers
            binding.switchAllUsers.isChecked = clueDetail!!.is_all_users
        }

        // Delete success: the stored list must be non-null, and the first entry whose id equals
        // clueId is removed before finishing with RESULT_OK.
        viewModel.defaultData.observe(this) { _ ->
            dismissProgressBar()
            val clueList = ArrayList<Clue>()
            var newClueList = StorageUtil(this).newClueList
            clueList.addAll(newClueList!!)
            var index = -1
            for (i in 0 until clueList.size) {
                if (clueList[i].id == clueId) {
                    index = i
                    break
                }
            }
            clueList.removeAt(index)
            StorageUtil(this).setNewClue(clueList)
            setResult(RESULT_OK)
            finish()
        }

        // The error body is parsed as JSON, and an unparseable body becomes an empty object that
        // triggers nothing; only an explicit "active": false logs the user out and clears this
        // task's activities with finishAffinity.
        viewModel.errorData.observe(this) { response ->
            dismissProgressBar()
            val gson = try { JSONObject(response.string()) } catch (e: Exception) { JSONObject() }
            if (gson.has("active")) {
                if(!gson.getBoolean("active")){
                    StorageUtil(this).logoutUser()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
            }
        }
        

        val minDate = Calendar.getInstance()
        val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()
            .setValidator(
                DateValidatorPointBackward.before(
                    minDate.timeInMillis
                )
            )
        // maxDate is set to the current time, so future dates cannot be picked.
        val dateDialog = DatePickerDialog(this, android.app.AlertDialog.THEME_HOLO_DARK)
        dateDialog.datePicker.calendarViewShown = false
        dateDialog.datePicker.maxDate = minDate.timeInMillis
        // Month arrives zero-based from the picker, which is the same convention Calendar.MONTH
        // uses. Each pick writes both the display text and the request-format date.
        dateDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
            val newDate = Calendar.getInstance()
            newDate[Calendar.YEAR] = year
            newDate[Calendar.MONTH] = month
            newDate[Calendar.DAY_OF_MONTH] = dayOfMonth

            binding.tvDate.text = Utility.changeDateFormatOne(newDate.time)
            date = Utility.changeDateFormatFour(newDate.time)
        }

        // The camera writes to the capture file Uri held by Utility; on success the content
        // resolver is notified of that Uri and it is uploaded.
        cameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            if (result.resultCode == RESULT_OK) {
                contentResolver.notifyChange(Utility.getCaptureMediaFile(), null)
                image = Utility.getCaptureMediaFile()
                uploadImage()
            }
        })

        // The picked Uri is stored as the capture media file, so both the camera path and the
        // gallery path read the image from Utility the same way.
        galleryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            if (result.resultCode == RESULT_OK) {
                Utility.setCaptureMediaFile(result.data?.data!!)
                image = Utility.getCaptureMediaFile()
                uploadImage()
            }
        })



        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.map_style_v1
                )
            )

            map.uiSettings.isAllGesturesEnabled = false
            val paris = LatLng(48.8566, 2.3522)
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(paris, 8f)
            map.animateCamera(cameraPosition)

        }


        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Tapping add checks the camera permission through PermissionCaller with request code
        // 1003; when it is already granted the bottom sheet opens here, and otherwise
        // onRequestPermissionsResult opens it.
        adapter = AddImageAdapter(this,uploadedImageList,"","",object : AddImageAdapter.ItemClickListener {
            override fun onItemClick() {
                if (PermissionCaller.getInstance(this@NewClueActivity)
                        .isListOfPermission(
                            arrayOf(
                                Manifest.permission.CAMERA
                            ), 1003
                        )
                ) {
                    customBottomSheetDialog.show(
                        supportFragmentManager,
                        "examplebottomsheet"
                    )
                }
            }

            override fun onRemoveClicked(position: Int) {
                // Removing from the shared list and then notifying by position keeps the adapter
                // in step with the list.
                uploadedImageList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }

        })
        // Photos scroll horizontally.
        binding.rvPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter

        // In edit mode the clue detail is requested; the stored list is dereferenced with !!, so
        // it must exist before an edit opens.
        if(clueId != -1) {
            var newClueList = StorageUtil(this).newClueList
            for (i in 0 until newClueList!!.size) {
                if (newClueList[i].id == clueId) {
                    break
                }
            }
            getClueDetail()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The type comes back through resultLauncher, which sets typeId and the label.
        binding.tvType.setOnClickListener {
            val intent = Intent(this, ClueTypeActivity::class.java)
            resultLauncher.launch(intent)
        }
        // Requests the ADDRESS and LAT_LNG place fields, which startAutocomplete reads.
        binding.tvAddress.setOnClickListener {
            val fields =
                listOf(
                    Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                    Place.Field.LAT_LNG
                )
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this)
            startAutocomplete.launch(intent)
        }

        // Same location flow as at startup, but it runs in both modes and overwrites the current
        // place.
        binding.ivCurrentLocation.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                loadProgressBar()
                fusedLocationClient.getCurrentLocation(102, null).addOnCompleteListener(this)
            } else {
                if (!shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_FINE_LOCATION

                    )
                ) {
                    requestPermissionLauncher.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            }
        }


        binding.tvDate.setOnClickListener {
            dateDialog.show()
        }

        binding.tvButtonAddClue.setOnClickListener {
            checkValidation()
        }

        binding.tvDeleteClue.setOnClickListener {
            deleteClueDialog()
        }

        // Runs once at startup; with no connection only the network alert is shown.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            viewModel.getClue()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }

        // Local flags captured by the row click listeners record whether the next tap should check
        // (true) or uncheck (false) that row's switch. For example, the first tap on all users
        // checks it and sets isAllUser to false, and a second tap unchecks it.
        var isVolunteer = true
        var isAmbassador = true
        var isAllUser = true
        var isSpecificUser = true
        // All users is exclusive: checked(1) turns the other switches off and resets their flags,
        // so the next tap on any of them checks it again.
        binding.llAllUsers.setOnClickListener {
            binding.switchAllUsers.performClick()
            checked(1)
            isVolunteer = true
            isAmbassador = true
            isSpecificUser = true
            if (isAllUser){
                binding.switchAllUsers.isChecked = true
                isAllUser = false
            } else {
                isAllUser = true
                binding.switchAllUsers.isChecked = false
            }
        }

        // Volunteers resets only the flags of the exclusive options, so it can stay on together
        // with ambassadors.
        binding.llVolunteers.setOnClickListener {
            binding.switchVolunteers.performClick()

            isAllUser = true
            isSpecificUser = true

            checked(2)

            if (isVolunteer) {
                binding.switchVolunteers.isChecked = true
                isVolunteer = false
            } else {
                isVolunteer = true
                binding.switchVolunteers.isChecked = false
            }
        }

        // Same toggling as the volunteers row: checked(3) clears only the exclusive switches.
        binding.llAmbassadors.setOnClickListener {
            isAllUser = true
            isSpecificUser = true

            checked(3)

            if (isAmbassador){
                binding.switchAmbassadors.isChecked = true
                isAmbassador = false
            } else {
                isAmbassador = true
                binding.switchAmbassadors.isChecked = false
            }
        }

        // Specific users is exclusive like all users, and resets the flags of the other three
        // options.
        binding.llSpecificUsers.setOnClickListener {
            isAllUser = true
            isVolunteer = true
            isAmbassador = true

            checked(4)

            if (isSpecificUser){
                binding.switchSpecificSsers.isChecked = true
                isSpecificUser = false
            } else {
                isSpecificUser = true
                binding.switchSpecificSsers.isChecked = false
            }
        }

        // Opens the member search in add mode; the chosen member comes back in onActivityResult.
        binding.tvFindPilot.setOnClickListener {
            val intent = Intent(this, SearchInviterActivity::class.java)
            intent.putExtra("add_user","add")
            startActivityForResult(intent, SEARCH_REQUEST_CODE)
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the result API requires. A grant starts the same location fetch as onCreate.
     */
    private val requestPermissionLauncher : ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                loadProgressBar()
                fusedLocationClient.getCurrentLocation(102, null).addOnCompleteListener(this)
            }
        }

    // Volunteers and ambassadors may be combined; all users and specific users are exclusive
    private fun checked(position: Int) {
        // Positions 1 to 4 match the all users, volunteers, ambassadors and specific users rows; 2
        // and 3 turn off only the two exclusive switches and leave each other unchanged.
        when(position) {
            1 -> {
                binding.switchAllUsers.isChecked = true
                binding.switchVolunteers.isChecked = false
                binding.switchAmbassadors.isChecked = false
                binding.switchSpecificSsers.isChecked = false
            }
            2 -> {
                binding.switchSpecificSsers.isChecked = false
                binding.switchAllUsers.isChecked = false
            }
            3 -> {
                binding.switchSpecificSsers.isChecked = false
                binding.switchAllUsers.isChecked = false
            }
            4 -> {
                binding.switchAllUsers.isChecked = false
                binding.switchVolunteers.isChecked = false
                binding.switchAmbassadors.isChecked = false
                binding.switchSpecificSsers.isChecked = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The selected member arrives as JSON in the "data" extra; a member whose id is already
        // listed ends the method early, so no duplicates are added.
        if (requestCode == SEARCH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val u = data!!.getStringExtra("data")
                val gson = Gson()
                val listType = object : TypeToken<Member>() {}.type
                memberData = gson.fromJson(u, listType)
                for (i in 0 until memberList.size) {
                    if (memberData!!.id == memberList[i].id) {
                        println("printAllData " + memberData!!.id.toString() + "   list   " + memberList[i].id.toString() + "  ")
                        return
                    }
                }
                memberList.add(memberData!!)
                // A new TagAdapter is built over the updated list, and the search prompt is hidden
                // once at least one member exists.
                setUpAdapter()
                binding.tvFindPilot.isVisible = memberList.isEmpty() ?: false
                binding.rvPilot.isVisible = memberList.isNotEmpty() ?: true
            }
        }
    }

    /**
     * Each call installs a new TagAdapter over memberList; removing a tag refreshes the list and
     * shows the search prompt again when the list becomes empty.
     */
    private fun setUpAdapter() {
        binding.rvPilot.adapter = TagAdapter(memberList, object : TagAdapter.OnItemClickListener {
            override fun onRemoveClick(position: Int) {
                memberList.removeAt(position)
                binding.rvPilot.adapter!!.notifyDataSetChanged()
                binding.tvFindPilot.visibility = if (memberList.isEmpty()) View.VISIBLE else View.GONE
            }
            override fun onAddClick(position: Int) {
                val intent = Intent(baseContext, SearchInviterActivity::class.java)
                intent.putExtra("add_user","add")
                startActivityForResult(intent, SEARCH_REQUEST_CODE)
            }
        })
    }

    /**
     * The Places result sets the address and coordinates; getCity then reverse-geocodes the city
     * on a background thread, so selectedCity may update after this callback returns.
     */
    private val startAutocomplete: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intentResult = result.data
                if (intentResult != null) {
                    val place = Autocomplete.getPlaceFromIntent(intentResult)
                    selectedAddress = place.address
                    selectedLatitude = place.latLng.latitude
                    selectedLongitude = place.latLng.longitude

                    getCity()
                    binding.ivPin.visibility = View.VISIBLE
                    binding.tvAddress.text = selectedAddress
                    val paris = place.latLng
                    val cameraPosition = CameraUpdateFactory.newLatLngZoom(paris, 8f)
                    map.animateCamera(cameraPosition)
                }
            } else if (result.resultCode == RESULT_CANCELED) {
                // The user canceled the operation.
            }
        }

    /**
     * typeId becomes -1 again when the returned intent lacks the extra.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val returnData = result.data
                if (returnData != null) {
                    typeId = returnData.getIntExtra("clue_type_id", -1)
                    binding.tvType.text = returnData.getStringExtra("clue_type_title")
                }
            }
        }

    /**
     * Joins the items with commas and skips an item only when it equals the one just before it;
     * ["3","3","5","3"] gives "3,5,3", and null or empty input gives "".
     */
    fun convertListToString(stringList: List<String?>?): String {
        if (stringList.isNullOrEmpty()) return ""
        val str = StringBuilder()
        var tmpNickname: String? = null
        for (nickname in stringList) {
            if (tmpNickname != null && tmpNickname == nickname) {
                continue
            }
            if (str.isNotEmpty()) {
                str.append(",")
            }
            str.append(nickname)
            tmpNickname = nickname
        }
        return str.toString()
    }

    /**
     * Deletion starts only from the positive button; cancel just closes the dialog.
     */
    private fun deleteClueDialog() {
        val builder = AlertDialog.Builder(this,R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.remove_hint).toString())
        builder.setMessage(resources.getText(R.string.delete_hint).toString())
        builder.setPositiveButton(resources.getText(R.string.confirm_deletion).toString()) { dialog, _ ->
            dialog.dismiss()
            deleteClue()
        }
        builder.setNegativeButton(getString(R.string.text_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * MapView needs each host lifecycle call forwarded to it, as this method and the overrides
     * below do.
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

    /**
     * Runs on a new thread because blockingGet waits for the network. It takes the first result's
     * locality as the city, writes only the field without touching the UI, and logs any exception.
     */
    private fun getCity() {
        Thread(Runnable {
            try {
                val geocoder = GeocoderBuilder()
                    .addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key)))
                    .setDownloaderFactory(OkHttpDownloader.OkHttpFactory(OkHttpClient.Builder().build()))
                    .build()
                val addressList: List<Address> =
                    geocoder.getFromLocation(selectedLatitude, selectedLongitude, 1).blockingGet()
                if (addressList.size > 0) {
                    if (addressList[0].locality != null) {
                        selectedCity = addressList[0].locality!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXCEPTION", "" + e.message)
            }
        }).start()
    }

    /**
     * A failed task or a null location returns right after the progress dialog is dismissed.
     */
    override fun onComplete(task: Task<Location>) {
        dismissProgressBar()
        val lastLocation: Location = (if (task.isSuccessful) task.result else null) ?: return
        try {
            selectedLatitude = lastLocation.latitude
            selectedLongitude = lastLocation.longitude
            binding.ivPin.visibility = View.VISIBLE
            val paris = LatLng(selectedLatitude, selectedLongitude)
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(paris, 8f)
            // The location can arrive before getMapAsync has delivered the map.
            if (::map.isInitialized) {
                map.animateCamera(cameraPosition)
            }
            // Reverse geocoding runs off the main thread, and only the text view update is posted
            // back with runOnUiThread; the address and city fields keep earlier values when the
            // result lacks them.
            Thread(Runnable {
                try {
                    val geocoder = GeocoderBuilder()
                        .addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key)))
                        .setDownloaderFactory(OkHttpDownloader.OkHttpFactory(OkHttpClient.Builder().build()))
                        .build()
                    val addressList: List<Address> =
                        geocoder.getFromLocation(selectedLatitude, selectedLongitude, 1).blockingGet()
                    if (addressList.size > 0) {
                        if (addressList[0].formattedAddress != null) {
                            selectedAddress = addressList[0].formattedAddress!!
                        }
                        if (addressList[0].locality != null) {
                            selectedCity = addressList[0].locality!!
                        }
                        runOnUiThread {
                            binding.tvAddress.text = selectedAddress
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("EXCEPTION", "" + e.message)
                }
            }).start()
            dismissProgressBar()
        } catch (e : Exception) {
            dismissProgressBar()
        }
    }

    /**
     * Built once per cycle: non-cancelable, transparent, without background dimming, and shown
     * only when not already showing, so repeated calls do not stack dialogs.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar, null, false
            )
            val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotate.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(rotate)
            progressDialog = Dialog(this)
            with(progressDialog!!) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                setContentView(progressBinding.root)
            }
        }
        val prog = progressDialog
        if (!prog!!.isShowing)
            prog!!.show()
    }

    /**
     * The reference is cleared only when the dialog was showing; a dialog that was built but is
     * hidden stays for reuse.
     */
    private fun dismissProgressBar() {
        val prog = progressDialog
        if (prog != null) {
            if (prog!!.isShowing) {
                prog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Sends media_type "Image" together with the file read from the image Uri; when no image was
     * ever set, a null part is passed to the view model.
     */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val partMap = HashMap<String, RequestBody>()
            partMap["media_type"] = "Image".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            var filePart: MultipartBody.Part? = null
            if (::image.isInitialized) {
                val file: File = Utility.getFileFromUri(this, image)
                filePart = MultipartBody.Part.createFormData(
                    "image",
                    Utility.getFileName(this, image),
                    RequestBody.create(
                        "image/*".toMediaTypeOrNull(),
                        file
                    )
                )
            }

            viewModel.uploadImage(partMap, filePart)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Checks the type, then the description, then the place, then the date; only a missing
     * description or a missing place shows a toast, and createClue runs only when all four are
     * present.
     */
    private fun checkValidation(){
        description = binding.etDescription.text.toString().trim()
        if(typeId != -1){
            if (description.isEmpty()){
                CustomToastNotification(this, resources.getText(R.string.choose_description).toString())
            } else if (selectedAddress.isEmpty()) {
                CustomToastNotification(this, resources.getText(R.string.choose_place).toString())
            } else if (date.isNotEmpty()) {
                createClue()
            }
        }
    }

    /**
     * Builds the whole form as multipart text parts; every value, including numbers and JSON, is
     * sent as a string.
     */
    private fun createClue() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // Each uploaded image becomes {"image", "media_type"}, and the resulting array is sent
            // as the file_name field.
            val jsonArray = JSONArray()
            for (image in uploadedImageList) {
                val jsonObject = JSONObject()
                jsonObject.put("image", image.image)
                jsonObject.put("media_type", image.media_type)
                jsonArray.put(jsonObject)
            }
            list.clear()
            for(member in memberList){
                list.add(member.id.toString())
            }
            val partMap = HashMap<String, RequestBody>()

            // clue_id is added only in edit mode, so a new clue's request carries no id.
            if (clueId!=-1) {
                partMap["clue_id"] = clueId.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            partMap["clue_type_id"] = typeId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["description"] = description.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["clue_place"] = selectedAddress.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["clue_place_latitude"] = selectedLatitude.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["clue_place_longitude"] = selectedLongitude.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["city"] = selectedCity.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["clue_date"] = date.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            // Each audience switch is sent as "1" or "0".
            partMap["is_all_users"] = (if(binding.switchAllUsers.isChecked)"1" else "0").toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["is_all_volunteers"] = (if(binding.switchVolunteers.isChecked)"1" else "0").toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["is_all_ambassadors"] = (if(binding.switchAmbassadors.isChecked)"1" else "0").toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["is_specific_users"] = (if(binding.switchSpecificSsers.isChecked)"1" else "0").toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["clue_user_ids"] = convertListToString(list).toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            // A tab position outside 0 to 2, such as -1 when no tab is selected, leaves
            // reliablity_level out of the request.
            when (binding.tvReliabilityLevel.selectedTabPosition) {
                0 -> partMap["reliablity_level"] = "Weak".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )

                1 -> partMap["reliablity_level"] = "Average".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )

                2 -> partMap["reliablity_level"] = "Confirmed".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )

            }
            partMap["file_name"] = jsonArray.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["mandate_id"] = mandateId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            viewModel.createUpdateClue(partMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends the clue id with the device id; the clueDetailData observer handles the response.
     */
    private fun getClueDetail() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val partMap = HashMap<String, RequestBody>()
            partMap["clue_id"] = clueId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            viewModel.getClueDetail(partMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends the same two fields as getClueDetail; the defaultData observer removes the clue
     * locally and finishes.
     */
    private fun deleteClue() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val partMap = HashMap<String, RequestBody>()
            partMap["clue_id"] = clueId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            partMap["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            viewModel.deleteClue(partMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 1003 is the code that the photo-add click passes to PermissionCaller; only a grant
            // of the first permission opens the bottom sheet.
            1003 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        customBottomSheetDialog.show(
                            supportFragmentManager,
                            "examplebottomsheet"
                        )
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet callback: each choice goes to its own launcher, and both launchers end in
     * uploadImage.
     */
    override fun onButtonClicked(v: View?) {
        when (v!!.id) {
            R.id.llCamera ->  {
                Utility.openCamera(this, cameraResultLauncher)
            }
            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
        }
    }
}
