/*
 * Collects the second step of a mandate: when and where the subject went missing, and a search
 * radius around that place. The date and time come from picker dialogs. The place comes from the
 * device's current location or from a Places autocomplete screen, and is then reverse-geocoded for
 * city and postal code. The chosen place is shown on a non-interactive MapView, with a zoom level
 * and circle that follow the radius seek bar. In edit mode every field is pre-filled from the
 * stored mandate. "Following" checks that a date and place are set, posts a multipart form through
 * NewMandateViewModel, and opens NewMandateThreeActivity once the view model's createMandate
 * LiveData emits.
 */
package com.lorvera.missing.activities

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.app.Dialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import android.widget.SeekBar
import android.widget.TimePicker

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewMandateTwoBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.databinding.SeekBarIndicatorBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NewMandateViewModel
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class NewMandateTwoActivity : AppCompatActivity(), OnCompleteListener<Location> {

    private lateinit var binding: ActivityNewMandateTwoBinding
    private lateinit var seekbarIndicatorBinding: SeekBarIndicatorBinding
    /**
     * Only assigned in edit mode, from StorageUtil; in every other flow it stays null.
     */
    private var mandate: Mandate? = null
    /**
     * Shared by every loader in this screen; dismissProgressBar nulls it, so the next
     * loadProgressBar builds a new dialog.
     */
    private var progressDialog: Dialog? = null

    /**
     * Assigned asynchronously in getMapAsync; code that touches it before the map callback has run
     * would throw an uninitialized-property error.
     */
    private lateinit var map: GoogleMap
    private var circle: Circle? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * The coordinates are only treated as a chosen place while selectedAddress is non-empty;
     * updateMapRadius and the initial camera both check the address rather than these values.
     */
    private var selectedLatitude = 0.0
    private var selectedLongitude = 0.0

    private lateinit var viewModel: NewMandateViewModel
    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory

    /**
     * Passed unchanged to the server, so a launch without a "mandate_id" extra sends -1.
     */
    private var mandateId: Int = -1
    private var mandateType: Int = -1

    private var isEdit = false
    private var isBoost = false

    /**
     * Holds the date in the format produced by changeDateFormatFour, or the first ten characters
     * of the stored value in edit mode; an empty string means no date was picked, which blocks
     * validation.
     */
    private var date = ""
    /**
     * Built as "H:mm" with an unpadded hour, so 9:05 becomes "9:05".
     */
    private var time = ""
    private var selectedAddress = ""
    private var selectedCity = ""
    private var postalCode = ""
    /**
     * Radius in metres, driven by the seek bar. 50000 is shown as "n/c" rather than as a distance.
     */
    private var radius = 20000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_two)
        seekbarIndicatorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.seek_bar_indicator, null, false)
        mandateId = intent.getIntExtra("mandate_id", -1)
        mandateType = intent.getIntExtra("mandate_type", 1)
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)



        if (isEdit) {
            mandate = StorageUtil(this).getEditMandateData()
            // Assumes missing_date_time has at least 16 characters, with the date in the first ten
            // and "HH:mm" at indices 11 to 15; a shorter value throws here.
            date = mandate!!.missing_date_time.substring(0, 10)
            binding.etDate.setText(Utility.changeDateFormatThree(date))


            time = mandate!!.missing_date_time.substring(11, 16)
            binding.etHour.setText(time)


            selectedAddress = mandate!!.place
            selectedCity = mandate!!.city
            postalCode = mandate!!.postal_code
            selectedLatitude = mandate!!.place_latitude
            selectedLongitude = mandate!!.place_longitude

            binding.tvAddress.text = selectedAddress
            binding.ivPin.visibility = View.VISIBLE
            radius = mandate!!.radius
            // Setting progress also fires onProgressChanged if a listener is present, but the
            // listener is attached further down, so this only moves the thumb.
            binding.seekBarRadius.progress = radius
        }


        val today = Calendar.getInstance()
        val datePickerDialog =  DatePickerDialog(this, AlertDialog.THEME_HOLO_DARK)
        datePickerDialog.datePicker.calendarViewShown = false
        // The maximum date is now, so a missing date can't be in the future.
        datePickerDialog.datePicker.maxDate = today.timeInMillis
        datePickerDialog.setOnDateSetListener(object: DatePickerDialog.OnDateSetListener{
            override fun onDateSet(p0: DatePicker?, p1: Int, p2: Int, p3: Int) {
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, p1)
                cal.set(Calendar.MONTH, p2)
                cal.set(Calendar.DAY_OF_MONTH, p3)
                val date = cal.time
                binding.etDate.setText(Utility.changeDateFormatOne(date))
                val sDate = cal.time
                // The field shows format one while the backing value uses format four, which
                // createMandate later joins with the time.
                this@NewMandateTwoActivity.date = Utility.changeDateFormatFour(sDate)



            }

        })

        val timePickerDialog =  TimePickerDialog(this, AlertDialog.THEME_HOLO_DARK, object :
            TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(p0: TimePicker?, p1: Int, p2: Int) {
                var minute = ""
                // Only the minute is zero-padded. For 14 and 7 this gives "14:07"; for 9 and 5 it
                // gives "9:05".
                minute = String.format(Locale.getDefault(), "%02d", p2)
                time = "$p1:$minute"
                binding.etHour.setText(time)
            }

        }, today.get(Calendar.HOUR_OF_DAY), today.get(Calendar.MINUTE), true)


        // MapView needs its host's lifecycle forwarded; this call and the overrides below cover
        // create through destroy.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync {
            map = it
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_v1))
            // Gestures are off, so the camera only moves through animateCamera calls from this
            // class.
            map.uiSettings.setAllGesturesEnabled(false)
            val paris = LatLng(48.8566, 2.3522)
            val update = CameraUpdateFactory.newLatLngZoom(
                if (selectedAddress.isNotEmpty()) {
                    LatLng(selectedLatitude, selectedLongitude)
                } else {
                    paris
                }, 8f)
            map.animateCamera(update)
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        (application as MissingApplication).getApplicationComponent().inject(this)
        // Injection must run before this line, because viewModelFactory is a lateinit injected
        // field.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewMandateViewModel::class.java)

        // Fires after a successful save. The response's mandate id is forwarded so the next step
        // edits the same record, along with the type and flags.
        viewModel.createMandate.observe(this) { response ->
            dismissProgressBar()
            val intent = Intent(this, NewMandateThreeActivity::class.java)
            intent.putExtra("mandate_id", response.data.mandate.id)
            intent.putExtra("mandate_type", mandateType)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("is_boost", isBoost)
            startActivity(intent)
        }


        viewModel.errorData.observe(this) { errorResponse ->
            dismissProgressBar()
            // An error body that isn't valid JSON is ignored without any message to the user.
            val jsonResponse = try {
                JSONObject(errorResponse.string())
            } catch (e: Exception) {
                return@observe
            }
            if (jsonResponse.has("active")) {
                val isActive = jsonResponse.getBoolean("active")
                // An explicit "active": false logs the user out and clears the whole task stack
                // before opening LoginActivity. Other error shapes only hide the loader.
                if (!isActive) {
                    StorageUtil(this).logoutUser()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
            }
        }

        // With permission granted, a new mandate starts from the current location; edit mode keeps
        // its stored place. Without permission the request is only launched when no rationale is
        // due, so in the rationale case nothing happens until the user taps the location icon.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (!isEdit){
                loadProgressBar()
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).addOnCompleteListener(this@NewMandateTwoActivity)
            }
        } else if (!shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
            requestPermissionLauncher.launch(ACCESS_FINE_LOCATION)
        }

        binding.seekBarRadius.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            // Updates the label live while dragging, but the map only refreshes in
            // onStopTrackingTouch, so dragging doesn't queue a camera animation per step.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                radius = p1
                updateCurrentRadius()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {
                updateMapRadius()
            }

        })

        binding.ivBack.setOnClickListener {
            finish()
        }


        binding.etDate.setOnClickListener {
            datePickerDialog.show()
        }


        binding.etHour.setOnClickListener {
            timePickerDialog.show()
        }


        binding.tvAddress.setOnClickListener {
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this)
            // Results come back in the startAutocomplete callback, which sets the place and then
            // looks up the city.
            startAutocomplete.launch(intent)
        }


        binding.ivCurrentLocation.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                loadProgressBar()
                // The result is delivered to this activity's onComplete.
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).addOnCompleteListener(this@NewMandateTwoActivity)
            } else if (!shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                requestPermissionLauncher.launch(ACCESS_FINE_LOCATION)
            }
        }


        binding.tvButtonFollowing.setOnClickListener {
            checkValidation()
        }


        // The seek bar and label have no width before the first layout pass. This one-shot
        // listener removes itself and places the label once real sizes exist.
        binding.nsvNewMandateTwo.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.nsvNewMandateTwo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateCurrentRadius()
            }
        })
    }


    /**
     * Places the radius label above the thumb. The progress offset is radius times the track width
     * (seek bar width minus twice thumbOffset), divided by max in integer maths. Multiplying first
     * keeps precision: with width 1000, thumbOffset 20, max 50000 and radius 20000, this gives
     * 20000*960/50000 = 384 px.
     */
    private fun updateCurrentRadius() {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val width = size.x

        val widthOfSeekBar = binding.seekBarRadius.width
        val widthOfProgressAfterRemovingThumb = radius * (widthOfSeekBar - binding.seekBarRadius.thumbOffset * 2)
        val progressWidth = (widthOfProgressAfterRemovingThumb / binding.seekBarRadius.max)

        // Kilometres use integer division, so 1500 shows "1 Km". Exactly 1000 is not greater than
        // 1000, so it shows "1000 m".
        if (radius == 50000) binding.tvCurrentRadius.text = "n/c"
        else {
            if (radius > 1000) binding.tvCurrentRadius.text = "${radius / 1000} Km"
            else binding.tvCurrentRadius.text = "$radius m"
        }
        // If the label would run past the screen's right edge, it is pinned there with a 16 px
        // margin; otherwise it sits at the progress offset plus half the thumb offset.
        binding.tvCurrentRadius.x =
            (if ((progressWidth + (binding.seekBarRadius.thumbOffset/2) + binding.tvCurrentRadius.measuredWidth) > width) {
                width - binding.tvCurrentRadius.measuredWidth.toFloat() - 8*2
            } else {
                progressWidth.toFloat() + binding.seekBarRadius.thumbOffset / 2f
            })
    }


    /**
     * Zooms to the selected place according to the radius, then creates the circle on first use or
     * moves it. Nothing happens while no address has been chosen.
     */
    private fun updateMapRadius() {
        if (selectedAddress.isEmpty()) return
        val point = LatLng(selectedLatitude, selectedLongitude)
        var update = CameraUpdateFactory.newLatLngZoom(point, 8f)

        // Larger radii zoom out. For example, 7000 m falls in 5000..9999 and gives zoom 10. A
        // radius above 50000 matches no branch and keeps the default zoom 8.
        when (radius) {
            in Int.MIN_VALUE..999 -> {
                update = CameraUpdateFactory.newLatLngZoom(point, 14f)
            }
            in 1000..4999 -> {
                update = CameraUpdateFactory.newLatLngZoom(point, 12f)
            }
            in 5000..9999 -> {
                update = CameraUpdateFactory.newLatLngZoom(point, 10f)
            }
            in 10000..29999 -> {
                update = CameraUpdateFactory.newLatLngZoom(point, 9f)
            }
            in 30000..50000 -> {
                update = CameraUpdateFactory.newLatLngZoom(point, 8f)
            }
        }

        map.animateCamera(update)
        // The circle is created lazily, so only one instance is ever added to the map. Later calls
        // reuse it.
        if (circle == null) {
            createCircle()
        } else {
            circle!!.center = point
            if (radius < 5000) {
                circle!!.radius = radius.toDouble()
            } else {
                circle!!.radius = 0.toDouble()
            }
        }
    }


    private fun createCircle() {
        val point = LatLng(selectedLatitude, selectedLongitude)

        val circleOptions = CircleOptions().strokeWidth(2f).
        strokeColor(Color.parseColor("#FF0000")).
        fillColor(Color.parseColor("#40FF0000")).
        center(point).
        radius(radius.toDouble())

        // The returned Circle is kept so updateMapRadius can move or resize it instead of adding
        // another.
        circle = map.addCircle(circleOptions)

    }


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
     * Receives current-location results from each of the three getCurrentLocation calls.
     * task.result throws if the task failed, and the outer catch then only hides the loader.
     */
    override fun onComplete(task: Task<Location>) {
        try {
            val result = task.result
            selectedLatitude = result.latitude
            selectedLongitude = result.longitude

            // Reverse geocoding uses blockingGet, so it runs on a plain worker thread. View and
            // map changes are posted back with runOnUiThread.
            Thread {
                try {
                    val geocoderInstance = GeocoderBuilder().addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key))).setDownloaderFactory(
                        OkHttpDownloader.OkHttpFactory(OkHttpClient.Builder().build())).build()
                    val listAddress = geocoderInstance.getFromLocation(selectedLatitude, selectedLongitude, 1).blockingGet()
                    // An empty geocoder result leaves the address, city and postal code as they
                    // were, although the coordinates above have already changed.
                    if (listAddress.isNotEmpty()) {
                        if (listAddress[0].formattedAddress != null) {
                            selectedAddress = listAddress[0].formattedAddress!!
                        }
                        if (listAddress[0].locality != null) {
                            selectedCity = listAddress[0].locality!!
                        }
                        // A missing postal code becomes an empty string, while a missing locality
                        // keeps the previous city.
                        postalCode = listAddress[0].postalCode ?: ""
                        runOnUiThread {
                            binding.tvAddress.text = selectedAddress
                            binding.ivPin.visibility = View.VISIBLE
                            val update = CameraUpdateFactory.newLatLngZoom(LatLng(selectedLatitude, selectedLongitude), 8f)
                            map.animateCamera(update)
                            // With the address now set, this moves the camera to a radius-based
                            // zoom and places or moves the circle.
                            updateMapRadius()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("EXCEPTION", e.message.toString())
                }
            }.start()
            // This runs as soon as the thread is started, not when geocoding ends.
            dismissProgressBar()
        } catch (e: Exception) {
            dismissProgressBar()
        }
    }


    /**
     * Only fills in city and postal code for coordinates that are already chosen; the address
     * itself comes from the Places result. The loader is hidden on the UI thread on both success
     * and failure.
     */
    private fun getCity() {
        loadProgressBar()
        Thread {
            try {
                val geocoderInstance = GeocoderBuilder().addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key))).setDownloaderFactory(
                    OkHttpDownloader.OkHttpFactory(OkHttpClient.Builder().build())).build()
                val listAddress = geocoderInstance.getFromLocation(selectedLatitude, selectedLongitude, 1).blockingGet()
                runOnUiThread {
                    if (listAddress.isNotEmpty()) {
                        if (listAddress[0].locality != null) {
                            selectedCity = listAddress[0].locality!!
                        }
                        postalCode = listAddress[0].postalCode ?: ""
                    }
                    dismissProgressBar()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXCEPTION", e.message.toString())
                runOnUiThread { dismissProgressBar() }
            }
        }.start()
    }


    //----------------------------- Find Location using Google AutoComplete places
    private val startAutocomplete: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // The requested fields include ADDRESS and LAT_LNG, which this callback reads
                    // directly.
                    val place = Autocomplete.getPlaceFromIntent(intent)

                    selectedAddress = place.address!!
                    selectedLatitude = place.latLng.latitude
                    selectedLongitude = place.latLng.longitude
                    // Starts in the background, so the circle and label below update before the
                    // city arrives.
                    getCity()

                    binding.ivPin.visibility = View.VISIBLE
                    binding.tvAddress.text = selectedAddress
                    updateMapRadius()
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // The user canceled the operation.
            }
        }


    //---------------------------------------- Load & Dismiss Progress Bar
    private fun loadProgressBar() {
        // Built once and reused until dismissProgressBar clears the reference. The rotate
        // animation is attached when the dialog is built.
        if (progressDialog == null) {
            val binding2 = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )

            val animate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animate.fillAfter = false
            binding2.ivProgressLoader.startAnimation(animate)

            progressDialog = Dialog(this)
            if (progressDialog!!.window != null) {
                progressDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so the user can't dismiss it while a request is pending; only
            // dismissProgressBar closes it.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding2.root)
        }

        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }


    private fun dismissProgressBar() {
        // Safe to call repeatedly. When nothing is showing it does nothing, and in that case the
        // reference is kept.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }


    private fun checkValidation() {
        // Only the date and the address are checked. An empty time or city still reaches
        // createMandate.
        if (date.isEmpty()) {
            CustomToastNotification(this, resources.getText(R.string.specify_mandate).toString())
        } else if (selectedAddress.isEmpty()) {
            CustomToastNotification(this, resources.getText(R.string.specify_location_warrant).toString())
        } else {
            createMandate()
        }
    }





    private fun createMandate() {
        loadProgressBar()

        val partMap: HashMap<String, RequestBody> = HashMap()

        // Every value is sent as a plain multipart text part. "step" 2 tells the server which
        // stage of the mandate this form covers.
        partMap["step"] = "2".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        partMap["entry_type"] = "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // Step 2
        when (mandateType) {
            1 -> partMap["mandate_type"] = "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            2 -> partMap["mandate_type"] = "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            3 -> partMap["mandate_type"] = "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            4 -> partMap["mandate_type"] = "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        partMap["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())


        // Date and time are joined with a space, reformatted, and split again on the space.
        val dateTime = Utility.changeDateFormatTwelve("$date $time")
        partMap["missing_date"] = dateTime.split(" ")[0].toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // When the reformatted value has no space, index 1 throws and the request goes out without
        // missing_time.
        try {
            partMap["missing_time"] = dateTime.split(" ")[1].toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } catch (e: Exception) {

        }


        partMap["place"] = selectedAddress.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        partMap["place_latitude"] = selectedLatitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        partMap["place_longitude"] = selectedLongitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        partMap["city"] = selectedCity.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        partMap["postal_code"] = postalCode.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        partMap["radius"] = radius.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // Sends the device id with the form.
        partMap["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The result arrives through the createMandate or errorData observers set up in onCreate.
        viewModel.createMandate(partMap, null)
    }


    //------------- Permission
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Once permission is granted, the current location is fetched in every mode,
                // including edit mode.
                loadProgressBar()
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).addOnCompleteListener(this@NewMandateTwoActivity)
            }
        }


}
