/*
 * Collects and submits a report of a found animal or object. It is either new or, when launched
 * with is_edit, prefilled from an Item passed as JSON. Each photo is uploaded as soon as it is
 * taken or picked, and the server's reply is appended to uploadedImageList, so the final submit
 * only sends stored image names. A location comes from the fused location client through
 * onComplete or from Places autocomplete, and background geocoder threads fill selectedAddress and
 * selectedCity. checkValidation gates createItem, which posts the fields through ItemViewModel;
 * the observers close the screen on success or log the user out when an error body says the
 * account is inactive.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddImageAdapter
import com.lorvera.missing.bottomSheets.CategoryListBottomSheet
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityNewObjectFoundBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.itemData.Item
import com.lorvera.missing.models.settingData.Category
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ItemViewModel
import com.lorvera.missing.viewmodels.ItemViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Implements the bottom sheet listener for the camera and gallery rows, and
 * OnCompleteListener<Location> so the activity itself receives the result of every
 * getCurrentLocation call it starts.
 */
class NewObjectFoundActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener,
    OnCompleteListener<Location> {
    internal lateinit var binding: ActivityNewObjectFoundBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    @Inject
    lateinit var viewModelFactory: ItemViewModelFactory
    private lateinit var viewModel: ItemViewModel
    private lateinit var adapter: AddImageAdapter
    private val customBottomSheetDialog = CustomBottomSheetDialog()
    /**
     * Active type tab: 0 for animal, 1 for object. It decides which list the category sheet shows
     * and whether a pick fills animalId or categoryId.
     */
    internal var selectedItemTab = 0
    /**
     * Built lazily by loadProgressBar and set back to null on dismiss, so each show after a
     * dismiss inflates a fresh dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * These stay 0.0 until a current location or an autocomplete place sets them; createItem sends
     * them as strings.
     */
    private var selectedLatitude = 0.0
    private var selectedLongitude = 0.0
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    /**
     * URI of the photo being uploaded; uploadImage reads it and the upload observer stores it
     * alongside the server reply.
     */
    private var image: Uri? = null
    /**
     * -1 means nothing has been picked, and checkValidation stops on it. A pick on the animal tab
     * sets this to 0 and puts the type id in animalId; a pick on the object tab sets animalId to 0
     * instead.
     */
    internal var categoryId = -1
    internal var animalId = -1
    /**
     * Sent as is_seen and mirrors the details tab, 0 or 1; the value 1 also shows the date field.
     */
    private var selectedDetailsTab = 0
    private var selectedDetailsPotision = -1
    private var isEdit = false
    private var itemId = -1
    private var title: String? = ""
    private var description = ""
    /**
     * Seen date in the form sent to the server, yyyy-MM-dd HH:mm when set through the picker; it
     * stays empty if never set.
     */
    internal var dateTime = ""
    private var selectedAddress = ""
    private var selectedCity = ""
    private var itemDetail: Item? = null
    /**
     * Images already stored on the server: each upload reply is appended here and edit mode seeds
     * the list from item_files. createItem serializes the list into file_name.
     */
    private val uploadedImageList: MutableList<Image> = ArrayList()
    /**
     * Backing list for the category sheet, rebuilt from stored setting data on every tap.
     */
    internal var categories: MutableList<Category> = ArrayList()

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. On grant it runs the same location lookup as onCreate; a
     * denial does nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                loadProgressBar()
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnCompleteListener(this)
            }
        }

    /**
     * Receives the place chosen in the full-screen autocomplete opened from tvAddress. A cancel or
     * missing data leaves the current location untouched.
     */
    private val startAutocomplete = registerForActivityResult(StartActivityForResult()){ result->
        if(result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if(intent != null) {
                val place = Autocomplete.getPlaceFromIntent(intent)
                // address and latLng are filled because ADDRESS and LAT_LNG are in the field list
                // built in the tvAddress click handler; dropping them there would leave these
                // unset.
                selectedAddress = place.address
                selectedLatitude = place.latLng.latitude
                selectedLongitude = place.latLng.longitude
                // Only the city is geocoded here, on a background thread; the address shown comes
                // straight from the place.
                getCity()
                binding.ivPin.visibility = View.VISIBLE
                binding.tvAddress.text = selectedAddress
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(place.latLng, 8f)
                map.animateCamera(cameraUpdate)
            }
        }
    }

    /**
     * Assigned in the getMapAsync callback, so any use before the map is ready throws.
     */
    private lateinit var map: GoogleMap


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_object_found)

        // is_edit selects edit mode and item_id is sent back on update; itemData carries the Item
        // as JSON.
        isEdit = intent.getBooleanExtra("is_edit", false)
        itemId = intent.getIntExtra("item_id", -1)
        categoryId = intent.getIntExtra("category_id", -1)
        title = intent.getStringExtra("title")
        val gsonStr = intent.getStringExtra("itemData")
        val gsonListTypeItemData = object : TypeToken<Item?>() {}.type
        // Gson returns null for a null string, and the edit branch dereferences itemDetail with
        // !!, so edit mode needs the itemData extra.
        itemDetail = Gson().fromJson(gsonStr, gsonListTypeItemData)

        // The tabs are selected here, before their listeners are added further down, so those
        // listeners do not fire for this selection. That is why selectedItemTab and
        // selectedDetailsTab are set by hand.
        if(isEdit){
            binding.tvTitle.text = resources.getText(R.string.edit_information).toString()
            var categoryName = ""
            // A nonzero category_id marks an object report. Otherwise the item is an animal, and
            // its title is looked up among the animal types by animal_type_id.
            if(itemDetail!!.category_id != 0){
                binding.tabItemType.getTabAt(1)?.select()
                val preferencesManager = StorageUtil(this)
                val settingData = preferencesManager.settingData
                // settingData comes from local storage and is dereferenced with !!, so it must
                // have been stored before this screen opens.
                for (i in settingData!!.object_category.indices) {
                    if (settingData.object_category[i].id == itemDetail!!.category_id) {
                        categoryName = settingData.object_category[i].title
                        break
                    }
                }
                categoryId = itemDetail!!.category_id
                // Must match the object tab selected above, because the tab listener is not
                // attached yet.
                selectedItemTab = 1
            }else{
                binding.tabItemType.getTabAt(0)?.select()
                val preferencesManager = StorageUtil(this)
                val settingData = preferencesManager.settingData
                for (i in settingData!!.animal_type.indices) {
                    if (settingData.animal_type[i].id == itemDetail!!.animal_type_id) {
                        categoryName = settingData.animal_type[i].title
                        break
                    }
                }
                // In this branch categoryId keeps the value read from the category_id extra.
                animalId = itemDetail!!.animal_type_id
            }
            binding.tvCategory.text = categoryName
            binding.etTitle.setText(title)
            binding.etDescription.setText(itemDetail!!.description)
            if (itemDetail!!.is_seen){
                selectedDetailsTab = 1
                binding.tabItemDetailsType.getTabAt(1)?.select()

            }else{
                selectedDetailsTab= 0
                binding.tabItemDetailsType.getTabAt(0)?.select()
            }
            // Stored files become Image entries with an empty message, no local URI and their file
            // id, so they count toward validation and are resent by createItem.
            uploadedImageList.clear()
            if(itemDetail!!.item_files.isNotEmpty()){
                for(img in itemDetail!!.item_files){
                    val image = Image(img.file_name,img.file_type,"",null, img.id)
                    uploadedImageList.add(image)
                }
            }

            System.out.println("peoirnerrerj "+itemDetail!!.seen_date_time)
            // Two Utility conversions turn the stored seen time into the value sent back,
            // dateTime, and into the label shown. An empty value leaves both unchanged.
            if(itemDetail!!.seen_date_time.isNotEmpty()){
                dateTime = Utility.getZoneAccordingTimeFunctionSend(itemDetail!!.seen_date_time)
                binding.tvDate.text = Utility.getZoneAccordingTimeFunctionSendDisplay(itemDetail!!.seen_date_time)

            }

        }
        // The capture URI is kept in Utility, so the result reads it back from there. notifyChange
        // tells content observers that the data at that URI changed.
        cameraResultLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                contentResolver.notifyChange(Utility.getCaptureMediaFile()!!, null)
                image = Utility.getCaptureMediaFile()
                uploadImage()

            }
        }
        // Copying the picked URI into Utility's capture slot lets camera and gallery results reach
        // uploadImage the same way.
        galleryResultLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val selectedImage: Uri = result.data?.data!!
                Utility.setCaptureMediaFile(selectedImage)
                image = Utility.getCaptureMediaFile()
                uploadImage()
            }
        }
        // The adapter is built on uploadedImageList itself, so each change to the list is followed
        // by a notify call on the adapter.
        adapter = AddImageAdapter(this,uploadedImageList,"","",object : AddImageAdapter.ItemClickListener{
            override fun onItemClick() {
                val arrayPermissions =
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                // Must equal the code checked in onRequestPermissionsResult, which opens the same
                // sheet once camera access is granted.
                val requestCode = 1003
                if (PermissionCaller.getInstance(this@NewObjectFoundActivity).isListOfPermission(
                        arrayPermissions,
                        requestCode
                    )
                ) {
                    customBottomSheetDialog.show(
                        this@NewObjectFoundActivity.supportFragmentManager,
                        "examplebottomsheet"
                    )
                }

            }

            override fun onRemoveClicked(position: Int) {
                // Removal is local only; the server learns of it when createItem posts the
                // remaining list.
                uploadedImageList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }

        })
        binding.rvPhotos.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvPhotos.adapter = adapter


        // MapView needs every lifecycle event forwarded, starting with onCreate here and
        // continuing in the overrides below.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@NewObjectFoundActivity, R.raw.map_style_v1
                )
            )
            // With gestures off, the camera moves only through animateCamera after a location or
            // place is set.
            googleMap.uiSettings.setAllGesturesEnabled(false)
            // Fixed starting center at zoom 8, shown until a location is set.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(48.8566, 2.3522), 8f)
            map.animateCamera(cameraUpdate)
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // If permission is already granted the lookup starts at once. Otherwise it is requested
        // only when no rationale is expected, so in the rationale case nothing happens and the
        // user must pick an address by hand.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            loadProgressBar()
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                .addOnCompleteListener(this)

        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }


        (application as MissingApplication).applicationComponent.inject(this)
        // viewModelFactory is lateinit and is filled by the inject call just above, so building
        // the ViewModel before that call would throw.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[ItemViewModel::class.java]

        viewModel.uploadImage.observe(this) { image ->
            dismissProgressBar()
            // The server's image name, media type and message are stored together with the local
            // URI that was uploaded.
            val imageData = Image(image.image,image.media_type,image.message,this.image!!)
            uploadedImageList.add(imageData)
            try {
                // At MAX_IMAGES the whole list is rebound; below that, one insert at the last
                // index is enough. For example, with two earlier images the new one is inserted at
                // index 2.
                if(uploadedImageList.size == AddImageAdapter.MAX_IMAGES){
                    adapter.notifyDataSetChanged()
                }else{
                    adapter.notifyItemInserted(uploadedImageList.size-1)
                }
            } catch (e: Exception) {
                System.out.println("errorprint  "+e)
            }

        }

        // Any defaultData emission shows its message and closes the screen.
        viewModel.defaultData.observe(this) { defaultData ->
            dismissProgressBar()
            CustomToastNotification(this,defaultData.message)
            finish()

        }

        viewModel.errorData.observe(this) { errorResponse ->
            dismissProgressBar()
            // A body that is not JSON is treated as empty. Only "active":
            // false logs the user out and clears the task stack; any other error just hides the
            // spinner.
            val dataObj = try { JSONObject(errorResponse.string()) } catch (e: Exception) { JSONObject() }
            if ((dataObj.has("active")) && (!dataObj.getBoolean("active"))) {
                val preferencesManager = StorageUtil(this)
                preferencesManager.logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            }

        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Animal types are wrapped into Category objects, while object categories are copied as
        // they are.
        binding.tvCategory.setOnClickListener {
            if (selectedItemTab == 0) {
                categories.clear()
                val preferencesManager = StorageUtil(this)
                val settingData = preferencesManager.settingData
                for (type in settingData!!.animal_type) {
                    val cat = Category(type.id, type.title)
                    categories.add(cat)
                }
            } else {
                categories.clear()
                val preferencesManager = StorageUtil(this)
                val settingData = preferencesManager.settingData
                categories = settingData!!.object_category.toMutableList()

            }
            val categoryBottomSheet =
                CategoryListBottomSheet(
                    this,
                    categories,
                    object : CategoryListBottomSheet.OnItemClickListener {
                        // Example: on the animal tab, picking a type with id 4 sets categoryId to
                        // 0 and animalId to 4, and createItem sends both.
                        override fun onItemClick(position: Int) {
                            if (selectedItemTab == 0) {
                                categoryId = 0
                                animalId = categories[position].id
                            }else{
                                categoryId = categories[position].id
                                animalId = 0
                            }
                            binding.tvCategory.text = categories[position].title

                            System.out.println("peinAddDayda   "+categoryId+"   animal   "+animalId)
                        }

                    }
                )
            categoryBottomSheet.show()
        }

        binding.tvAddress.setOnClickListener {
            // This list decides which Place values the result carries; startAutocomplete reads
            // ADDRESS and LAT_LNG.
            val fields = listOf(Place.Field.ID , Place.Field.NAME , Place.Field.ADDRESS , Place.Field.LAT_LNG)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,fields).build(this)
            startAutocomplete.launch(intent)
        }

        // Runs the same grant-or-request flow as onCreate, on demand.
        binding.ivCurrentLocation.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                loadProgressBar()
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnCompleteListener(this)

            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }

        }

        binding.tvButtonPublishReport.setOnClickListener {
            // createItem is reached only when every check passes.
            checkValidation()

        }


        binding.tabItemType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Changing the type clears only the label and hint; categoryId and animalId keep
                // their old values until the next pick.
                selectedItemTab = binding.tabItemType.selectedTabPosition
                when (selectedItemTab) {
                    0 -> {
                        binding.tvCategory.text = ""
                        binding.tvTitleItem.text = resources.getString(R.string.animal_type)
                        binding.tvCategory.hint = resources.getString(R.string.text_choose_a_race)
                    }

                    1 -> {
                        binding.tvCategory.text = ""
                        binding.tvTitleItem.text = resources.getString(R.string.text_category)
                        binding.tvCategory.hint = resources.getString(R.string.text_choose_a_category)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        binding.tabItemDetailsType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 marks the item as seen and shows the date field. Position 0 hides the
                // field but leaves dateTime as it was, so createItem still sends it.
                selectedDetailsPotision = binding.tabItemDetailsType.selectedTabPosition
                when (selectedDetailsPotision) {
                    0 -> {
                        selectedDetailsTab = 0
                        binding.tvDate.visibility = View.GONE
                    }

                    1 -> {
                        selectedDetailsTab = 1
                        binding.tvDate.visibility = View.VISIBLE
                    }
                }

                System.out.println("prointskdfmsk  "+selectedDetailsTab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        binding.tvDate.setOnClickListener {
            showDateTimePicker(this){ selectedDateTime ->
                binding.tvDate.text = selectedDateTime
                // The label keeps the picker text, while dateTime gets the server format.
                dateTime = convertDateFormat(selectedDateTime)
                println("Formatted for backend: $selectedDateTime"+"    "+dateTime)
            }
        }
    }

    /**
     * Turns the picker's label into the server form: a label in dd-MMM-yyyy HH:mm with month text
     * becomes yyyy-MM-dd HH:mm with a two-digit month. Both this formatter and the picker use the
     * default locale for month text, so picker output parses; any other text throws
     * DateTimeParseException.
     */
    fun convertDateFormat(input: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm")
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        return LocalDateTime.parse(input, inputFormatter).format(outputFormatter)
    }
    /**
     * Shows the date dialog and, once a date is set, the time dialog. The callback runs only after
     * both are set, so cancelling either changes nothing. Both dialogs start at the current
     * moment.
     */
    fun showDateTimePicker(context: Context, onDateTimeSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            context ,
            android.R.style.Theme_DeviceDefault_Dialog ,
            {_ , year , month , dayOfMonth ->
                calendar.set(Calendar.YEAR , year)
                // DatePicker months are 0-based, like Calendar.MONTH, so the value goes in
                // unchanged.
                calendar.set(Calendar.MONTH , month)
                calendar.set(Calendar.DAY_OF_MONTH , dayOfMonth)

                // The final true asks for a 24-hour clock, matching the HH in the label pattern.
                val timePickerDialog = TimePickerDialog(
                    context ,
                    android.R.style.Theme_DeviceDefault_Dialog ,
                    {_ , hourOfDay , minute ->
                        calendar.set(Calendar.HOUR_OF_DAY , hourOfDay)
                        calendar.set(Calendar.MINUTE , minute)

                        val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm" , Locale.getDefault())
                        // Calendar fields are set and formatted in the device's zone, so the
                        // label shows the picked time.
                        sdf.timeZone = calendar.timeZone
                        val formattedDateTime = sdf.format(calendar.time)

                        onDateTimeSelected(formattedDateTime)
                    } ,
                    calendar.get(Calendar.HOUR_OF_DAY) ,
                    calendar.get(Calendar.MINUTE) ,
                    true
                )
                timePickerDialog.show()
            } ,
            calendar.get(Calendar.YEAR) ,
            calendar.get(Calendar.MONTH) ,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * The clicked row's id chooses camera or gallery. Each reports back through the launcher
     * registered for it in onCreate.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llCamera -> Utility.openCamera(this@NewObjectFoundActivity, cameraResultLauncher)
            R.id.llGallery -> Utility.openGallery(
                this@NewObjectFoundActivity,
                galleryResultLauncher
            )
        }
    }

    /**
     * Each lifecycle override calls super and then forwards the same event to mapView, which the
     * map needs to draw and release its resources.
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
     * Handles the camera request made with code 1003 from the image adapter. On grant the photo
     * source sheet opens; on denial nothing happens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1003) {
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED
            ) {

                customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
            }
        }
    }

    /**
     * A failed task makes task.result throw, and a null location throws on the latitude access, so
     * the catch only dismisses the spinner.
     */
    override fun onComplete(task: Task<Location>) {
        dismissProgressBar()

        try {
            val currentLocation = task.result
            selectedLatitude = currentLocation.latitude
            selectedLongitude = currentLocation.longitude
            binding.ivPin.visibility = View.VISIBLE
            val cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(LatLng(selectedLatitude,selectedLongitude), 8f)
            // If the map is not ready yet this throws into the catch, after the coordinates have
            // already been stored.
            map.animateCamera(cameraUpdate)
            // blockingGet waits on the network, so geocoding runs on a plain thread. The fields
            // and the TextView are updated back on the UI thread, and only if the location has
            // not changed since the lookup started.
            val lat = selectedLatitude
            val lng = selectedLongitude
            val thread = Thread { //network operation
                try {

                    // A geocoder is built for each lookup, with the Google Maps geocoding API and
                    // a new OkHttp client.
                    val geocoder = GeocoderBuilder()
                        .addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key)))
                        .setDownloaderFactory(
                            OkHttpDownloader.OkHttpFactory(
                                OkHttpClient.Builder().build()
                            )
                        )
                        .build()

                    // At most one result is requested. An empty list, or any exception, leaves the
                    // address and city as they were.
                    val addresses = geocoder.getFromLocation(lat,lng, 1).blockingGet()
                    if (addresses.isNotEmpty()) {
                        val address = addresses[0].formattedAddress
                        val city = addresses[0].locality
                        runOnUiThread {
                            if (lat == selectedLatitude && lng == selectedLongitude) {
                                if (address != null) {
                                    selectedAddress = address
                                }
                                if (city != null) {
                                    selectedCity = city
                                }
                                binding.tvAddress.text = selectedAddress
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("EXCEPTION", "" + e.message)
                }
                //end of network operation
            }
            thread.start() //starting thread
            // The first call already cleared the dialog, so this one does nothing.
            dismissProgressBar()
        } catch (e: Exception) {
            dismissProgressBar()
        }
    }
    /**
     * Fills selectedCity for the current coordinates on a background thread, reading
     * selectedLatitude and selectedLongitude when the thread runs. Failures are logged and the
     * city stays as before.
     */
    private fun getCity() {
        val thread = Thread { //network operation
            try {

                val geocoder = GeocoderBuilder()
                    .addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key)))
                    .setDownloaderFactory(
                        OkHttpDownloader.OkHttpFactory(
                            OkHttpClient.Builder().build()
                        )
                    )
                    .build()

                val addresses = geocoder.getFromLocation(selectedLatitude,selectedLongitude, 1).blockingGet()
                if (addresses.isNotEmpty()) {
                    if (addresses[0].locality != null) {
                        selectedCity = addresses[0].locality!!
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXCEPTION", "" + e.message)
            }
            //end of network operation
        }
        thread.start() //starting thread
    }

    /**
     * Shows a non-cancelable spinner dialog on a transparent, undimmed window, building it only
     * when none exists. Calling it while the dialog is showing changes nothing.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBarBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )

            val rotateCycle = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateCycle.fillAfter = false
            progressBarBinding.ivProgressLoader.startAnimation(rotateCycle)
            progressDialog = Dialog(this)
            progressDialog!!.window
                ?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBarBinding.root)
        }
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * Dismissing also drops the dialog, so repeated calls are no-ops and the next load builds a
     * new one.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * Posts the current image with media_type and device_id as multipart fields; the reply arrives
     * through the uploadImage observer. Offline, only an alert shows and the photo is not added.
     */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this@NewObjectFoundActivity)) {
            loadProgressBar()

            val mapData: HashMap<String, RequestBody> = HashMap()
            mapData["media_type"] = "Image".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            var imagePart: MultipartBody.Part? = null

            if (image != null) {
                // The URI is resolved to a File for the request body, and the part's file name is
                // taken from the URI.
                val file: File = Utility.getFileFromUri(this@NewObjectFoundActivity, image!!)
                imagePart = MultipartBody.Part.createFormData(
                    "image", Utility.getFileName(
                        this@NewObjectFoundActivity,
                        image!!
                    ), RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
            }

            mapData["device_id"] = Utility.getAndroidId(this@NewObjectFoundActivity).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.uploadImage(mapData, imagePart)


        } else NetworkAlertUtility.showNetworkFailureAlert(this@NewObjectFoundActivity)


    }
    /**
     * Runs the checks in a fixed order and toasts only the first failure: category, title, image,
     * place, then description. The seen date is not checked.
     */
    private fun checkValidation(){
        title = binding.etTitle.text.toString().trim()
        description = binding.etDescription.text.toString().trim()

        if (categoryId == -1){
            CustomToastNotification(this, resources.getText(R.string.choose_category).toString())
        }else if (title.isNullOrEmpty()){
            CustomToastNotification(this, resources.getText(R.string.choose_title).toString())
        }else if (uploadedImageList.isEmpty()){
            CustomToastNotification(this, resources.getText(R.string.choose_image).toString())
        }else if (selectedAddress.isEmpty()){
            CustomToastNotification(this, resources.getText(R.string.choose_place).toString())
        }else if (description.isEmpty()){
            CustomToastNotification(this, resources.getText(R.string.choose_description).toString())
        }else{
            createItem()
        }
    }

    /**
     * The same createUpdateItem call serves both modes; item_id is added only when editing.
     */
    private fun createItem(){
        if (NetworkAlertUtility.isInternetConnection(this@NewObjectFoundActivity)) {
            loadProgressBar()
            val array = JSONArray()
            // file_name carries the images as a JSON array, for example
            // [{"image":"a.jpg","media_type":"Image"}].
            for (i in 0 until uploadedImageList.size) {
                val obj = JSONObject()
                obj.put("image", uploadedImageList.get(i).image)
                obj.put("media_type", uploadedImageList.get(i).media_type)
                array.put(obj)
            }

            val data = HashMap<String, RequestBody>()
            if (isEdit) {
                data["item_id"] = itemId.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            data["category_id"] = categoryId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["title"] = title!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["file_name"] = array.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["address"] = selectedAddress.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            // Coordinates are sent through Double.toString, so 1.5 becomes "1.5".
            data["address_latitude"] = selectedLatitude.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["address_longitude"] = selectedLongitude.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            data["animal_type_id"] = animalId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            // This sends dateTime in its backend format.
            data["seen_date_time"] = dateTime.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // 0 or 1, taken from the details tab.
            data["is_seen"] = selectedDetailsTab.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["city"] = selectedCity.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["description"] = description.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            data["device_id"] = Utility.getAndroidId(this@NewObjectFoundActivity).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.createUpdateItem(data)


        } else NetworkAlertUtility.showNetworkFailureAlert(this@NewObjectFoundActivity)
    }
}
