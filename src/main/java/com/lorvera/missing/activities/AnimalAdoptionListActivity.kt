/*
 * Shows a paged, searchable and filterable list of adoptable animals, plus a contact-request sheet
 * and a filter panel, all fed through AnimalViewModel. Request builders (getAnimalList,
 * getRecentMandatesRadius500, contactMissing) pack plain strings into multipart RequestBody maps
 * and hand them to the view model. LiveData observers registered in onCreate refill animalList or
 * lostListRadius500 and notify the adapters that share those lists. Page counters and server
 * totals drive infinite scrolling from the NestedScrollView listener. The filter widgets collect
 * select_type, gender, man_type and the picked place into filterData, which getAnimalList reads on
 * every request. The device location arrives asynchronously in onComplete and feeds only the
 * mandate requests.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AnimalItemAdapter
import com.lorvera.missing.adapters.AnimalTypeAdapter
import com.lorvera.missing.adapters.MandateAdapter
import com.lorvera.missing.databinding.ActivityAnimalAdotionListBinding
import com.lorvera.missing.databinding.AddAnimalSheetBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.filtermodel.FilterModel
import com.lorvera.missing.models.itemData.Item
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.settingData.Animal
import com.lorvera.missing.models.shelterList.AnimalData
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AnimalViewModel
import com.lorvera.missing.viewmodels.AnimalViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements OnCompleteListener<Location> so the activity itself receives the results of every
 * getCurrentLocation call, in onComplete.
 */
class AnimalAdoptionListActivity : AppCompatActivity(), OnCompleteListener<Location> {
    /**
     * Adapter over lostListRadius500; the mandate observer registered just before it is created
     * calls notifyDataSetChanged on it.
     */
    private lateinit var lostAdapter1: MandateAdapter
    var positions = 0
    private lateinit var animaAdapter: AnimalTypeAdapter
    /**
     * One-based page of the animal list. Search, apply filter and reset filter set it back to 1,
     * so that the observer replaces the list instead of appending to it.
     */
    private var recentPageNumber = 1
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar, so every show
     * after a dismissal inflates a fresh dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * Sheet shown to users who are not shelters when they tap an add button; it is inflated once
     * in onCreate and reused by showRequest.
     */
    private lateinit var addYourPreferencesDialog: BottomSheetDialog
    private lateinit var sheetBinding: AddAnimalSheetBinding
    /**
     * Both values are copied from stored user data in onCreate and decide where the two add
     * buttons lead.
     */
    private var is_shelter = false
    private var shelterId = 0
    private var bottomSheetContactUsBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetFilterBehavior: BottomSheetBehavior<View>? = null

    private lateinit var binding: ActivityAnimalAdotionListBinding
    private lateinit var viewModel: AnimalViewModel
    private lateinit var adapter: AnimalItemAdapter
    /**
     * Backing list handed to AnimalItemAdapter; it is mutated in place so the adapter sees every
     * change.
     */
    private val animalList = mutableListOf<AnimalData>()
    private val animal_type = mutableListOf<Animal>()
    /**
     * Ids of the chosen animal types, stored as strings; AnimalTypeAdapter gets the same list to
     * mark the selection.
     */
    private val selectedItems: MutableList<String> = ArrayList()
    /**
     * Backing list shared with MandateAdapter; it is cleared on mandate page 1 and appended to on
     * later pages.
     */
    private val lostListRadius500 = mutableListOf<Mandate>()
    /**
     * Set from the "title" intent extra; a non-empty value enables mandate paging on scroll.
     */
    private var title = ""
    private val itemList = mutableListOf<Item>()
    private var searchKeyword = ""
    /**
     * Comma-joined ids from selectedItems, for example "2,5" when ids 2 and 5 are selected;
     * applying the filter copies it into filterData.type.
     */
    private var select_type = ""
    /**
     * Debounce setup for search: each text change stamps lastTextEdit and posts searchRunnable
     * after delay milliseconds on the main thread.
     */
    private val delay = 1000L
    private val handler = Handler(Looper.getMainLooper())
    private var lastTextEdit = 0L
    /**
     * Total reported by the latest animal list response; paging stops once animalList holds this
     * many items.
     */
    private var totalRecentCount = 0
    // Page 0 means no mandate page is loaded yet. Until the first mandate response arrives, one
    // page is assumed, so the first scroll requests page 1.
    private var mandatePageNumber = 0
    private var totalMandateCount = 1
    private var selectedAddress = ""
    private var selectedLatitude = 0.0
    private var selectedLongitude = 0.0
    private var selectedCity = ""
    private var postalCode = ""
    private var adress = ""
    /**
     * API value taken from genderApi, not the displayed text; applying the filter turns "N/C" into
     * "Not" before storing it.
     */
    private var gender: String = ""
    /**
     * Filter fields are added to the request only while this is non-null; AddFilter creates it
     * during onCreate.
     */
    private var filterData: FilterModel? = null
    /**
     * Follows the selected age tab: position 0 gives Young, 1 gives Adult and 2 gives Old.
     */
    private var man_type: String = "Young"
    private var selectedTab = 0
    /**
     * Device coordinates from onComplete; they stay 0.0 until a location is received and are sent
     * only with mandate requests.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var flag = false

    /**
     * Filled by the application component's inject(this) call in onCreate, which must run before
     * ViewModelProvider uses it.
     */
    @Inject
    lateinit var viewModelFactory: AnimalViewModelFactory

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The etChooseAddress click launches it.
     */
    private val startAutocomplete = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val place = Autocomplete.getPlaceFromIntent(intent)
                // The coordinates are stored before getCity runs, because getCity reverse-geocodes
                // selectedLatitude and selectedLongitude.
                selectedAddress = place.address
                selectedLatitude = place.latLng.latitude
                selectedLongitude = place.latLng.longitude
                getCity()
                adress = place.address.toString()
                binding.etChooseAddress.setText(place.address.toString())
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // The user canceled the operation.
        }
    }


    /**
     * Runs delay ms after each text change, but only searches when at least 500 ms have passed
     * since the last edit. Example: an edit at t=0 posts a run for t=1000; an edit at t=800 sets
     * lastTextEdit=800, so at t=1000 the check 1000 > 1300 fails and that run is skipped. The run
     * posted at t=1800 passes and searches once.
     */
    private val searchRunnable = Runnable {
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            searchKeyword = binding.searchView.query.toString().trim()
            // Page 1 makes the list observer clear the old results before adding the search
            // results.
            recentPageNumber = 1
            getAnimalList()
        }
    }
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog. Save the return value, an instance of
    // ActivityResultLauncher, as an instance variable.
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // A single balanced-power location request; a null cancellation token means it
                // cannot be cancelled, and the result goes to onComplete.
                fusedLocationClient.getCurrentLocation(
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null
                )
                    .addOnCompleteListener(this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist first, because every later step reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_animal_adotion_list)

        // settingData is dereferenced with !! further down, so stored settings must already be
        // present.
        val settingData = StorageUtil(this).settingData
        (application as MissingApplication).getApplicationComponent().inject(this)
        // The view model is scoped to this activity and built by the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[AnimalViewModel::class.java]

        if (filterData == null)
            FilterModel()
        // AddFilter sets this again later in onCreate, so every new instance starts from a fresh
        // FilterModel.
        filterData = null


        // Requires stored user data. A shelter account with shelter_id 0 has no shelter record yet
        // and is sent to MyRefugeActivity.
        shelterId = StorageUtil(this).userData!!.shelter_id
        is_shelter = StorageUtil(this).userData!!.is_refuge
        bottomSheetContactUsBehavior = BottomSheetBehavior.from(binding.llBottomContactUs)
        bottomSheetFilterBehavior = BottomSheetBehavior.from(binding.llBottomFilter)


        binding.ivBack.setOnClickListener {
            finish()
        }

        // Location flow: if the permission is already granted, the location is requested now; if a
        // rationale should be shown, nothing happens; otherwise the permission is requested. Both
        // request paths end in onComplete.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                // You can use the API that requires the permission.
                fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnCompleteListener(this)
            }

            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                // No rationale UI is shown; the permission is not requested.
            }

            else -> {
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }

        if (intent.hasExtra("title")) {
            title = (intent.getStringExtra("title") as String?).toString()
        }
        // The first page is requested before the adapters exist. This holds because LiveData
        // observers registered with this lifecycle get values only once the activity is started,
        // after onCreate has assigned both adapters.
        getAnimalList()
        addYourPreferencesDialog = BottomSheetDialog(this, R.style.BottomSheet)
        sheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.add_animal_sheet, null, false
        )
        addYourPreferencesDialog.setContentView(sheetBinding.root)
        // Submitting only clears focus and returns false so SearchView keeps its default handling;
        // typing drives the search through the debounce.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.searchView.clearFocus()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                lastTextEdit = System.currentTimeMillis()
                // Each change queues another run of the same runnable. Earlier runs see the newer
                // lastTextEdit and skip.
                handler.postDelayed(searchRunnable, delay)

                return true
            }
        })

        // Copies id and title of each configured animal type into animal_type, in the order given
        // by the settings.
        for (i in settingData!!.animal_type) {
            val item = Animal(
                i.id, i.title
            )
            animal_type.add(item)
        }

        animaAdapter = AnimalTypeAdapter(
            this,
            animal_type,
            selectedItems,
            object : AnimalTypeAdapter.OnItemClickListener {
                // Toggles membership by the string id, then redraws every chip so the adapter
                // reflects selectedItems.
                override fun onItemClick(position: Int) {
                    if (selectedItems.contains(animal_type[position].id.toString())) {
                        // Item is already selected, so deselect it
                        selectedItems.remove(animal_type[position].id.toString())
                    } else {
                        // Item is not selected, so select it
                        selectedItems.add(animal_type[position].id.toString())
                    }
                    animaAdapter.notifyDataSetChanged()

                    select_type = selectedItems.joinToString(",")
                }
            })

        // mandatePageNumber is increased before each request, so the first response is page 1 and
        // replaces the list; later pages append.
        viewModel.getRecentMandateDataRadius500().observe(this) {
            dismissProgressBar()
            if (mandatePageNumber == 1) {
                lostListRadius500.clear()
            }
            totalMandateCount = it.total_count
            lostListRadius500.addAll(it.data.mandate_recent_list)
            // Notify adapter about data changes
            lostAdapter1.notifyDataSetChanged()

            println("slkjsljhkhjasj  $recentPageNumber")

        }

        // Opens the mandate details with its id, and its status converted to a string, as extras.
        lostAdapter1 = MandateAdapter(this, lostListRadius500, object : MandateAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

                val intent = Intent(applicationContext, MandateDetailActivity::class.java)
                intent.putExtra(
                    "mandate_id", lostListRadius500[position].id
                )
                intent.putExtra(
                    "mandate_status", lostListRadius500[position].mandate_status.toString()
                )
                startActivity(intent)

            }
        })

        binding.rvItemsType.adapter = animaAdapter
        animaAdapter.notifyDataSetChanged()

        // Routing: a shelter with an id opens ShelterDetailsActivity with shelter_id; a shelter
        // with id 0 opens MyRefugeActivity; any other user gets the contact sheet.
        binding.ivButtonAdd.setOnClickListener {
            if (is_shelter) {
                if (shelterId!=0){
                    startActivity(Intent(this, ShelterDetailsActivity::class.java).putExtra("shelter_id",shelterId))
                }
                else{
                    val intent = (Intent(
                        this, MyRefugeActivity::class.java
                    ))
                    startActivity(intent)
                }

            } else {
                showRequest()
            }
        }
        // Same routing as ivButtonAdd, except that a shelter with an id goes to NewAnimalActivity
        // to add an animal.
        binding.llButtonAdd.setOnClickListener {
            if (is_shelter) {
                if (shelterId!=0){
                    startActivity(Intent(this, NewAnimalActivity::class.java))
                }
                else{
                    val intent = (Intent(
                        this, MyRefugeActivity::class.java
                    ))
                    startActivity(intent)
                }

            } else {
                showRequest()
            }
        }

        binding.tvCancel.setOnClickListener {
            bottomSheetContactUsBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        }
        // Sends the contact request and collapses the sheet at once; the response observer
        // collapses it again and shows the server message.
        binding.tvContactUs.setOnClickListener {
            contactMissing()
            bottomSheetContactUsBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.llFilter.setOnClickListener {
            bottomSheetFilterBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // A view holds only one click listener, so AddFilter replaces this listener and the one on
        // tvApplyFilter later in onCreate.
        binding.tvResetFilters.setOnClickListener {
            bottomSheetFilterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }


        binding.tvApplyFilter.setOnClickListener {
            bottomSheetFilterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }





        // The progress dialog is dismissed on every response, including empty pages.
        viewModel.getShelterListData.observe(this, Observer {
            dismissProgressBar()
            // Page 1 replaces the list and later pages append to it. totalRecentCount holds the
            // total from the latest animal list response.
            if (recentPageNumber == 1) {
                animalList.clear()
            }
            totalRecentCount = it.total_count
            animalList.addAll(it.data)
            adapter.notifyDataSetChanged()
            // The empty-state view is driven by the accumulated list, not by the size of the
            // latest page.
            if (animalList.isNotEmpty()) {
                binding.llEmptyItemsFound.visibility = View.GONE
            } else {
                binding.llEmptyItemsFound.visibility = View.VISIBLE
            }
        })
        viewModel.getContactResponse().observe(this, Observer {
            dismissProgressBar()
            CustomToastNotification(this, it.message)
            bottomSheetContactUsBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        })
        // Every reported error ends the loading state and shows the error's string form as a
        // toast.
        viewModel.errorData.observe(this, Observer {
            dismissProgressBar()
            CustomToastNotification(this, it.toString())
        })


        // The tapped animal is passed to AnimalDetailsActivity through StorageUtil, not through
        // intent extras.
        adapter = AnimalItemAdapter(
            this, animalList, object : AnimalItemAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    StorageUtil(this@AnimalAdoptionListActivity).setAnimalDetails(animalList[position])
                    val intent =
                        Intent(this@AnimalAdoptionListActivity, AnimalDetailsActivity::class.java)
                    startActivity(intent)
                }

            }
        )
        // In both branches rvItemsFound ends up with adapter, because the later assignment
        // replaces lostAdapter1.
        if (title.isNotEmpty()) {

            binding.rvItemsFound.layoutManager = LinearLayoutManager(this)
            binding.rvItemsFound.adapter = lostAdapter1

            lostAdapter1.notifyDataSetChanged()

            binding.rvItemsFound.layoutManager = LinearLayoutManager(this)
            binding.rvItemsFound.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {


            binding.rvItemsFound.layoutManager = LinearLayoutManager(this)
            binding.rvItemsFound.adapter = adapter
            adapter.notifyDataSetChanged()

        }
        // Fires at the exact bottom: scrollY equals content height minus viewport height. For
        // example, with 3000 px of content in a 1200 px viewport it fires at scrollY 1800.
        binding.nestedScroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                Log.e("SIZE", "CURRENT=" + animalList.size)
                Log.e("SIZE", "TOTAL=" + totalRecentCount)
                if (title.isNotEmpty()) {
                    // With 10 of 25 mandates loaded, this moves to the next page and requests it.
                    if (lostListRadius500.size < totalMandateCount) {
                        mandatePageNumber++
                        getRecentMandatesRadius500()
                    }
                }

                // More pages are requested only while fewer items are loaded than the server's
                // total_count. recentPageNumber is the page counter for the animal list, and its
                // observer clears the list only when it is 1.
                if (animalList.size < totalRecentCount) {
                    recentPageNumber++
                    getAnimalList()
                }
            }

        }
        // AddFilter creates filterData and wires the filter panel; setUpSpinner fills the gender
        // dropdown. The following null check only matters if AddFilter did not create filterData.
        AddFilter()
        setUpSpinner()
        if (filterData == null) {
            filterData = FilterModel()
        }

        // Clears both the stored API gender and the displayed text; the filter request picks this
        // up only on the next apply.
        binding.imageChampionTypeClose.setOnClickListener {
            binding.imageChampionTypeClose.visibility = View.GONE
            gender = ""
            binding.etGeners.setText("")
        }

        binding.etRace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted, so typing shows the clear icon
                // and a deletion hides it, even if text remains.
                binding.imageRaceTypeClose.visibility = if (count == 0) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // Add a global layout listener to the root view
        val rootView = findViewById<View>(android.R.id.content)
        // Runs on every layout pass of the content view, which also happens when the soft keyboard
        // opens or closes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            onKeyboardLayoutChanged(rootView, this)
        }

        binding.imageRaceTypeClose.setOnClickListener {
            binding.etRace.setText("")
            binding.imageRaceTypeClose.visibility = View.GONE
        }
    }

    /**
     * Treats the keyboard as open when the hidden part of the screen exceeds a quarter of the root
     * height. Example: root 2000 px with a visible frame of 1300 px gives 700 > 500, so open; with
     * a visible frame of 1900 px it gives 100, so etRace loses focus.
     */
    private fun onKeyboardLayoutChanged(rootView: View, activity: AnimalAdoptionListActivity) {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)

        val screenHeight = rootView.rootView.height

        // The visible frame shrinks by the soft keyboard's height while it is open.
        val keypadHeight = screenHeight - r.height()

        if (keypadHeight > screenHeight * 0.25) { // If more than 25% of screen height
            // Keyboard is open
            Log.d("pritKeybord", "show")

        } else {
            // Keyboard is closed
            activity.binding.etRace.clearFocus()
        }
    }

    /**
     * Rebinds both sheet buttons on each call, which replaces the earlier listeners, then sizes
     * the dialog with Utility.setupFullHeight2 and shows it.
     */
    fun showRequest() {
        sheetBinding.tvCancel.setOnClickListener {
            addYourPreferencesDialog.dismiss()
        }
        sheetBinding.tvContactUs.setOnClickListener {
            contactMissing()
            addYourPreferencesDialog.dismiss()

        }

        Utility.setupFullHeight2(this, 0, addYourPreferencesDialog)
        addYourPreferencesDialog.show()

    }


    /**
     * Reverse-geocodes the picked place on a new thread, because blockingGet waits for the network
     * result. At most one address is requested.
     */
    private fun getCity() {
        val thread = Thread {
            try {
                val geocoder = GeocoderBuilder().addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key))).setDownloaderFactory(OkHttpDownloader.OkHttpFactory(OkHttpClient.Builder().build())).build()

                val addresses = geocoder.getFromLocation(
                    selectedLatitude, selectedLongitude, 1
                ).blockingGet()
                if (addresses.isNotEmpty()) {
                    // The city is updated only when a locality is present; otherwise the previous
                    // selectedCity is kept.
                    if (addresses[0].locality != null) {
                        val cityName = addresses[0].locality
                        selectedCity = cityName!!
                    }
                    val postalCodes = addresses[0].postalCode
                    // A missing postal code throws here; the catch block logs it and postalCode
                    // keeps its previous value.
                    postalCode = postalCodes!!

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXCEPTION", "" + e.message)
            }
        }
        thread.start()
    }

    /**
     * genderApi and genderNames are parallel lists: a position picked from the displayed names
     * gives the API value at the same index, for example position 2 gives "N/C".
     */
    private fun setUpSpinner() {
        var genderApi = mutableListOf<String>()
        var genderNames = mutableListOf<String>()

        genderApi.add("Female")
        genderApi.add("Male")
        genderApi.add("N/C")

        genderNames.add(resources.getString(R.string.text_female))
        genderNames.add(resources.getString(R.string.text_male))
        genderNames.add(resources.getString(R.string.not_specified))

        // Create an ArrayAdapter using the string array and a default spinner layout
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, genderNames
        )
        // Apply the adapter to the spinner
        binding.spinner.setAdapter(adapter)

        // Set an item click listener to handle selection events
        binding.spinner.setOnItemClickListener { parent, view, position, id ->
            binding.etGeners.text = genderNames[position]
            gender = genderApi[position]
            binding.imageChampionTypeClose.visibility = View.VISIBLE
        }
        // A click on the dropdown view opens its list; etGeners forwards its clicks here through
        // performClick.
        binding.spinner.setOnClickListener {
            binding.spinner.showDropDown()
        }

    }

    /**
     * Wires the whole filter panel: the place picker, the gender field, the age tabs, prefilled
     * values and the apply and reset buttons. It depends on filterData, which it creates if it is
     * missing.
     */
    private fun AddFilter() {

        if (filterData == null) {
            filterData = FilterModel()
        }

        // Opens the fullscreen Places autocomplete, asking for id, name, address and coordinates;
        // startAutocomplete receives the result.
        binding.etChooseAddress.setOnClickListener {
            // Set the fields to specify which types of place data to return after the user has made a selection.
            val fields =
                java.util.Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields
            )
                .build(this)
            startAutocomplete.launch(intent)
        }
        binding.etGeners.setOnClickListener {
            binding.spinner.performClick()
        }
        // Tab position maps to man_type; any position other than 0, 1 or 2 leaves the previous
        // value.
        binding.tabType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTab = binding.tabType.selectedTabPosition
                when (selectedTab) {
                    0 -> {
                        man_type = "Young"
                    }

                    1 -> {
                        man_type = "Adult"
                    }

                    2 -> {
                        man_type = "Old"
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })




        // Prefills the filter fields from the stored filter values.
        if (filterData != null) {
            binding.etRace.setText(filterData!!.race)
            binding.etChooseAddress.setText(filterData!!.address)
            binding.etGeners.setText(filterData!!.gender)
        }

        // Copies the widgets into filterData and reloads from page 1. The coordinates are sent as
        // text, so with no place picked they go out as "0.0". Any exception only collapses the
        // panel.
        binding.tvApplyFilter.setOnClickListener {
            try {
                val race = binding.etRace.text.toString().trim()
                val address = binding.etChooseAddress.text.toString().trim()

                // Update filter data
                filterData!!.type = select_type
                filterData!!.race = race
                filterData!!.address = address
                filterData!!.latitude = selectedLatitude.toString()
                filterData!!.longitude = selectedLongitude.toString()
                filterData!!.man_type = man_type
                println("print gender $gender")
                // The dropdown's "N/C" value is sent as "Not"; after the first apply the gender
                // field itself holds "Not".
                if (gender.equals("N/C")) {
                    gender = "Not"
                }

                filterData!!.gender = gender

                // Fetch animal list based on filter
                recentPageNumber = 1
                getAnimalList()

                // Show filter indicator
                binding.ivFilterObjects.visibility = View.VISIBLE

                // Collapse the filter panel
                bottomSheetFilterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                println(
                    "printFilterData   " + filterData!!.type + "   " + filterData!!.race + "  " + filterData!!.address + "   " + filterData!!.man_type + "  " + filterData!!.gender + "   " + filterData!!.latitude + "   " + filterData!!.longitude
                )

            } catch (e: Exception) {
                println("printFilterData   $e")
                bottomSheetFilterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }

        }

        // Handle reset filters button click
        binding.tvResetFilters.setOnClickListener {
            // Reset filter data
            filterData!!.type = ""
            filterData!!.race = ""
            filterData!!.address = ""
            filterData!!.latitude = ""
            filterData!!.longitude = ""
            filterData!!.man_type = ""
            filterData!!.gender = ""

            // Hide filter indicator
            binding.ivFilterObjects.visibility = View.GONE

            binding.imageChampionTypeClose.visibility = View.GONE
            selectedItems.clear()
            select_type = ""
            gender = ""
            animaAdapter.notifyDataSetChanged()
            // Reset UI elements
            binding.etRace.setText("")
            binding.etChooseAddress.setText("")
            binding.etGeners.setText("")

            // Fetch animal list without filtering
            recentPageNumber = 1
            getAnimalList()

            // Show default tab selection
            binding.tabType.getTabAt(0)?.select()

            // Collapse the filter panel
            bottomSheetFilterBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        }

    }

    /**
     * Wraps a plain string as a request body part with media type multipart/form-data; every
     * request map in this class is built with it.
     */
    private fun createPartFromString(value: String): RequestBody {
        return value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Requests ten mandates per page around the device coordinates, which stay 0.0 until
     * onComplete has run, and sends the device's Android id. Unlike getAnimalList, it shows no
     * progress dialog.
     */
    private fun getRecentMandatesRadius500() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            StorageUtil(this).deviceToken
            val map = HashMap<String, RequestBody>()
            map["limit"] = createPartFromString("10")
            map["page_number"] = createPartFromString(mandatePageNumber.toString())
            map["radius"] = createPartFromString("5000")
            map["address_latitude"] = createPartFromString(latitude.toString())
            map["address_longitude"] = createPartFromString(longitude.toString())
            map["device_id"] = createPartFromString(
                Utility.getAndroidId(this)
            )
            viewModel.getRecentMandatesRadius(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Shows the progress dialog, then sends ten items per page with the search keyword and
     * language code. The filter fields are added only when filterData exists and must be non-null
     * then; type is sent only when it is set.
     */
    private fun getAnimalList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["limit"] = createPartFromString("10")
            map["page_number"] = createPartFromString(recentPageNumber.toString())
            map["role_id"] = createPartFromString("3")
            map["app_version"] = createPartFromString("1.8")
            map["search_keyword"] = createPartFromString(searchKeyword)
            map["lc"] = createPartFromString(
                AppLanguageSetting.getDefaultLanguageCode().toString(),
            )
            map["app_id"] = createPartFromString("1")

            if (filterData != null) {
                map["man_type"] = createPartFromString(filterData!!.man_type!!)
                map["gender"] = createPartFromString(filterData!!.gender!!)
                map["race"] = createPartFromString(filterData!!.race!!)
                map["latitude"] = createPartFromString(filterData!!.latitude!!)
                map["longitude"] = createPartFromString(filterData!!.longitude!!)
                map["address"] = createPartFromString(filterData!!.address!!)
                if (filterData!!.type != null) {
                    map["type"] = createPartFromString(filterData!!.type!!)
                }
            }

            viewModel.getShelterList(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }

    }

    /**
     * Sends the role, app and language fields; the contact response observer shows the result and
     * collapses the sheet.
     */
    private fun contactMissing() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["role_id"] = createPartFromString("3")
            map["app_version"] = createPartFromString("1.8")
            map["lc"] = createPartFromString(
                AppLanguageSetting.getDefaultLanguageCode().toString(),
            )
            map["app_id"] = createPartFromString("1")
            viewModel.contactMissing(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the dialog once: no dimming behind it, a transparent background, not cancelable, with
     * a spinning loader image. It is shown only if it is not already visible, so overlapping
     * requests share one dialog.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding1 = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val rotate: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotate.setFillAfter(false)
            binding1.ivProgressLoader.startAnimation(rotate)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding1.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * The reference is dropped only after a visible dialog is dismissed, so the next
     * loadProgressBar call builds a new one.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * A location is read only from a successful task. A failed task or a null location leaves
     * latitude and longitude unchanged, which stay 0.0 if no location was ever received.
     */
    override fun onComplete(p0: Task<Location>) {
        val location: Location? = if (p0.isSuccessful) p0.result else null
        if (location != null) {
            try {
                latitude = location.latitude
                longitude = location.longitude


                Log.d(
                    "poretiopreto", "  $latitude" + "  " + location
                )
                if (title.isNotEmpty()) {
                }
            } catch (e: Exception) {

            }
        }
    }

}
