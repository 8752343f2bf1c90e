/*
 * Runs a timed, GPS-tracked exploration on a map. Fused location fixes build a route that is drawn
 * as a polyline, and each new point or clue is sent to the server through ExplorationViewModel.
 * Before the start button is pressed, only the latest fix is kept. Pressing it creates the
 * exploration, and the id the server returns turns every later request into an update and starts
 * the timer. Ending is gated first by isTimeDone, then by isDistanceDone, then by whether a report
 * was added. Each create response saves a snapshot to StorageUtil, and an exploration_id extra in
 * onCreate makes the screen open as already started, restoring elapsed time and route from the
 * extras.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityExplorationModeBinding
import com.lorvera.missing.databinding.AlertForExplorationModeBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.explorationData.Exploration
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ExplorationViewModel
import com.lorvera.missing.viewmodels.ExplorationViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Also listens for a one-shot Location task; its onComplete only moves the camera.
 */
class ExplorationModeActivity : AppCompatActivity(), OnCompleteListener<Location> {
    private lateinit var binding: ActivityExplorationModeBinding
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var googleMap: GoogleMap? = null
    /**
     * True once the start button is pressed or an exploration_id extra arrives. While false, each
     * location fix replaces the single stored point instead of extending the route, and back
     * navigation leaves without the three-choice dialog.
     */
    private var isStarted: Boolean = false
    /**
     * Shared by the map-ready callback and the location callback, so the camera zooms to the
     * user's position only once. Whichever of the two first has both a map and a position clears
     * it.
     */
    private var isFirstTime = true
    /**
     * Set when ExplorationReportActivity returns a report, or in onCreate when travel_type is not
     * -1. It decides whether showEndDialog finishes at once or opens the report screen first.
     */
    private var isReportAdded = false
    /**
     * Set by the timer and never reset.
     */
    private var isTimeDone = false
    /**
     * Set once the summed leg distances of the route exceed 100 metres, in drawNewPolyline or
     * while restoring a route; never reset.
     */
    private var isDistanceDone = false
    /**
     * Marks that the report screen was opened from the end dialog. A successful report result then
     * completes the exploration immediately, and a cancelled result clears the flag.
     */
    private var endExploration = false
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback
    /**
     * -1 means the value was not given. explorationId stays -1 until the server returns an id, and
     * createExploration, showTimeDialog and showDistanceDialog branch on that.
     */
    private var mandateId = -1
    private var explorationId = -1
    private var progressDialog: Dialog? = null
    /**
     * -1 means no report travel type has been chosen yet.
     */
    private var travelType = -1
    private var description: String? = ""
    /**
     * Elapsed exploration time in milliseconds, seeded from the time_done extra and advanced by
     * the timer.
     */
    private var timeDone = 0L
    private var pathData: JSONObject? = null

    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * One instance reused for every snapshot; its fields are overwritten on each create response
     * before it is stored.
     */
    private val explorationData = Exploration()
    /**
     * Route points in arrival order. Index 0 is the start and the last element the current end.
     * Both are used for the markers and for the start and end coordinates sent to the server.
     */
    private val locationList = ArrayList<LatLng>()
    /**
     * Clues added in this session. Their ids are joined into clue_ids, and their positions become
     * flag markers on every redraw.
     */
    private val clueList = ArrayList<Clue>()

    @Inject
    lateinit var viewModelFactory: ExplorationViewModelFactory
    private lateinit var viewModel: ExplorationViewModel
    private var locationIntent: Intent? = null

    // Counts the elapsed exploration time in one-minute steps, up to five minutes
    private var countDownTimer: CountDownTimer = object : CountDownTimer(300000, 60 * 1000) {
        // The first tick fires at start, before any time has passed.
        private var isFirstTick = true

        override fun onTick(millisUntilFinished: Long) {
            if (isFirstTick) {
                isFirstTick = false
                return
            }
            // Each later tick adds one minute to timeDone, which may already hold time carried in
            // from the intent. With a time_done of 240000, one tick reaches 300000 and sets
            // isTimeDone before onFinish runs.
            timeDone += 60 * 1000
            if (timeDone >= 300000) {
                isTimeDone = true
            }
        }

        // Adds a last minute and sets isTimeDone whatever total timeDone has reached, so the time
        // condition holds once the timer has run its full span.
        override fun onFinish() {
            timeDone += 60 * 1000
            isTimeDone = true
        }
    }

    /**
     * Handles the report screen's result. A successful result with data copies the chosen travel
     * type and description into this activity, so later complete requests and snapshots carry
     * them.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) {
        val intent = result.data
        if (intent != null) {
            travelType = intent.getIntExtra("travel_type", -1)
            description = intent.getStringExtra("description")
            isReportAdded = true
            // Completes only when the report was requested from the end dialog; a report added
            // from the bottom sheet button just marks the report as done.
            if (endExploration) {
                completeExploration()
            }
        }
    } else {
        endExploration = false
    } }


    /**
     * Handles AddClueActivity's result. Each returned clue is appended, the map is redrawn with
     * its flag, and a create or update request is sent so the server receives the clue list.
     */
    private val clueResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val clueId = intent.getIntExtra("clue_id", -1)
                val lat = intent.getDoubleExtra("latitude", 0.0)
                val lng = intent.getDoubleExtra("longitude", 0.0)
                // Latitude and longitude fall back to 0.0 and the id to -1 when the extras are
                // missing.
                clueList.add(Clue(clue_place_latitude = lat, clue_place_longitude = lng, id = clueId))
                drawNewPolyline()
                createExploration()
            }
        }
    }

    /**
     * If fine location is granted, tracking starts. Otherwise the settings dialog is shown, which
     * offers leaving the screen.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                startLocationUpdates()
            } else {
                showLocationDialog()
            }
        }

    private val requestBackgroundPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                startLocationUpdates()
            } else {
                showLocationDialog()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exploration_mode)
        // The bottom sheet holds the finish controls. It is expanded only once an exploration
        // exists.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clFinishExploration)

        // If anything in this block throws, the exception is dropped and the rest of onCreate
        // still runs. The view model, location callback and click listeners are set up in any
        // case.
        try {
            mandateId = intent.getIntExtra("mandate_id", -1)
            explorationId = intent.getIntExtra("exploration_id", -1)
            travelType = intent.getIntExtra("travel_type", -1)
            description = intent.getStringExtra("description")
            timeDone = intent.getLongExtra("time_done", 0)
            val routeJson: String? = intent.getStringExtra("direction_data")
            // A given exploration_id means the exploration already exists. The start card is
            // skipped, the sheet opens, and the timer resumes on top of the carried-in timeDone.
            if (explorationId != -1) {
                isStarted = true
                isFirstTime = false
                if (travelType != -1) {
                    isReportAdded = true
                }
                binding.cvStartExploration.visibility = View.GONE
                setPeekHeight()
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                countDownTimer.start()
            }
            binding.mapView.onCreate(savedInstanceState)
            val onMapReadyCallback = OnMapReadyCallback { p0 ->
                googleMap = p0
                googleMap?.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        this, R.raw.map_style_v1
                    )
                )
                // Covers fixes that arrived before the map was ready: the camera zooms to the
                // first stored point at zoom 12.
                if (isFirstTime && locationList.isNotEmpty()) {
                    isFirstTime = false
                    val place = CameraUpdateFactory.newLatLngZoom(locationList[0], 12f)
                    googleMap?.animateCamera(place)
                }
                // Restore the route of an exploration that is already running
                if (!routeJson.isNullOrEmpty()) {
                    var north = 0.0
                    var south = 0.0
                    var east = 0.0
                    var west = 0.0
                    var total_distance = 0.0f
                    val polylineOptions = PolylineOptions()
                    // routeJson must be a JSON array of objects with numeric latitude and
                    // longitude. Each point is appended to locationList, so later fixes extend the
                    // restored route rather than starting a new one.
                    val coordinateList = JSONArray(routeJson)
                    Log.e("asdafafafafa", "" + routeJson)
                    for (k in 0 until coordinateList.length()) {
                        val jsonObjects = coordinateList.getJSONObject(k)
                        val latitude = jsonObjects.getDouble("latitude")
                        val longitude = jsonObjects.getDouble("longitude")
                        locationList.add(LatLng(latitude, longitude))
                        Log.e("asdafafafafa", "" + coordinateList.length())
                        if (k == 0) {
                            addSourceMarker(latitude, longitude)
                            north = latitude
                            south = latitude
                            east = longitude
                            west = longitude
                        } else {
                            // Location.distanceBetween writes the distance in metres into index 0.
                            // Only that value is summed.
                            val singleDistance = FloatArray(3)
                            Location.distanceBetween(
                                coordinateList.getJSONObject(k - 1).getDouble("latitude"),
                                coordinateList.getJSONObject(k - 1).getDouble("longitude"),
                                latitude, longitude, singleDistance
                            )
                            total_distance += singleDistance[0]
                            Log.e("total_distance", "" + total_distance)
                        }
                        if (k == coordinateList.length() - 1) {
                            addDestinationMarker(latitude, longitude)
                        }
                        if (north < latitude) north = latitude
                        if (south > latitude) south = latitude
                        if (east < longitude) east = longitude
                        if (west > longitude) west = longitude
                        val point = LatLng(latitude, longitude)
                        polylineOptions.add(point)
                    }
                    // Legs of 60 m and 50 m give 110 m, which exceeds 100 and satisfies the
                    // distance gate for ending. A single point gives 0.
                    if (total_distance > 100) {
                        isDistanceDone = true
                    }
                    polylineOptions.width(10f)
                    polylineOptions.color(Color.parseColor("#FFBC00"))
                    val northeast = LatLng(north, east)
                    val southwest = LatLng(south, west)
                    val builder = LatLngBounds.Builder()
                    builder.include(northeast)
                    builder.include(southwest)
                    val bounds = builder.build()
                    // The 30 is padding in pixels around the route's bounding box.
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 30)
                    googleMap?.addPolyline(polylineOptions)
                    googleMap?.animateCamera(cameraUpdate)
                }
            }
            binding.mapView.getMapAsync(onMapReadyCallback)
        } catch (_: Exception) {}

        (application as MissingApplication).applicationComponent.inject(this)
        // The factory is injected just above, so injection must happen before this line.
        viewModel = ViewModelProvider(this, factory = viewModelFactory)[ExplorationViewModel::class.java]
        // Fires for both the first create and each later update. Only the first response, while
        // explorationId is still -1, takes the returned id, shows the finish sheet and starts the
        // timer.
        viewModel.createExplorationData.observe(this) {
            dismissProgressBar()
            if (explorationId == -1) {
                explorationId = it.exploration_id
                binding.cvStartExploration.visibility = View.GONE
                setPeekHeight()
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                countDownTimer.start()
            }
            // The route is saved in the same latitude/longitude object format that onCreate parses
            // from direction_data.
            val directionArray = JSONArray()
            for (data in locationList) {
                val directionObjects = JSONObject()
                directionObjects.put("latitude", data.latitude)
                directionObjects.put("longitude", data.longitude)
                directionArray.put(directionObjects)
            }
            explorationData.id = explorationId
            explorationData.mandate_id = mandateId
            explorationData.travel_type = travelType
            // A null description leaves the previously stored one in explorationData.
            if (description != null) {
                explorationData.description = description!!
            }
            explorationData.direction_route = directionArray.toString()
            explorationData.time_done = timeDone
            val storageUtil = StorageUtil(this)
            storageUtil.setExplorationData(explorationData)
        }

        // Completion succeeded. The saved snapshot is cleared so no running exploration remains
        // stored, and the screen closes.
        viewModel.completeExplorationData.observe(this) {
            dismissProgressBar()
            val storageUtil = StorageUtil(this)
            storageUtil.setExplorationData(null)
            goBack()
        }

        // Handles the view model's defaultData response the same way as completion: clears the
        // snapshot and leaves.
        viewModel.defaultData.observe(this) {
            dismissProgressBar()
            val storageUtil = StorageUtil(this)
            storageUtil.setExplorationData(null)
            goBack()
        }

        // An error body that is not JSON is ignored. An explicit "active": false logs the user
        // out, opens LoginActivity and finishes every activity in the task. Any other error only
        // hides the progress dialog.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val errorObj = try { JSONObject(it.string()) } catch (_: Exception) { return@observe }
            if (errorObj.has("active")) {
                if (!errorObj.getBoolean("active")) {
                    val storageUtil = StorageUtil(this)
                    storageUtil.logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                }
            }
        }

        // Shown until the first location fix arrives, since each fix dismisses it.
        loadProgressBar()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    dismissProgressBar()
                    val latLng = LatLng(location.latitude, location.longitude)
                    // Before start, the list is emptied on every fix, so it holds just the newest
                    // position. That position becomes start_location when the start button is
                    // pressed.
                    if (!isStarted) locationList.clear()
                    if (locationList.isEmpty()) {
                        locationList.add(latLng)
                    } else {
                        // A fix is appended only when both its latitude and longitude differ from
                        // the last point. For example, with last point (46.0, 7.0), a fix at
                        // (46.0, 7.1) is not added. Each accepted point redraws the map and sends
                        // an update.
                        if (locationList.isNotEmpty() && locationList[locationList.size - 1].latitude != latLng.latitude && locationList[locationList.size - 1].longitude != latLng.longitude) {
                            locationList.add(latLng)
                            drawNewPolyline()
                            println("asdkjfhsfshkld  "+locationList.size)
                            createExploration()
                        }
                    }
                    if (isFirstTime && googleMap != null) {
                        isFirstTime = false
                        val place = CameraUpdateFactory.newLatLngZoom(latLng, 12f)
                        googleMap?.animateCamera(place)
                    }
                    Log.e("LOCATION_SIZE", locationList.size.toString() + " - " + location.latitude + ", " + location.longitude)
                }
            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Requests a fix about every 10000 ms at high accuracy.
        locationRequest = LocationRequest.Builder(10000).setPriority(Priority.PRIORITY_HIGH_ACCURACY).build()
        // Starts tracking, asks for permission, or shows the settings dialog, depending on the
        // current permission state.
        checkLocationPermission()

        // Same rule as onBackPressed: a started exploration asks what to do, otherwise the screen
        // just closes.
        binding.toolbar.setNavigationOnClickListener {
            if (isStarted) {
                showBackDialog()
            } else {
                goBack()
            }
        }

        // The create response supplies the id that unlocks the rest of the flow. If there is no
        // network, isStarted is still set, and fixes then accumulate without an id.
        binding.llStartExploring.setOnClickListener {
            isStarted = true
            createExploration()
        }

        // Passes the current exploration id, which is -1 if the server has not yet returned one.
        binding.llNewClue.setOnClickListener {
            val addClueIntent = Intent(this, AddClueActivity::class.java)
            addClueIntent.putExtra("mandate_id", mandateId)
            addClueIntent.putExtra("exploration_id", explorationId)
            clueResultLauncher.launch(addClueIntent)
        }

        binding.llAddReport.setOnClickListener {
            val expReportIntent = Intent(this, ExplorationReportActivity::class.java)
            expReportIntent.putExtra("travel_type", travelType)
            expReportIntent.putExtra("description", description)
            expReportIntent.putExtra("mandate_id", mandateId)
            expReportIntent.putExtra("exploration_id", explorationId)
            resultLauncher.launch(expReportIntent)
        }

        // The checks run in a fixed order: time, then distance, then the end dialog.
        binding.tvEndExploration.setOnClickListener {
            if (!isTimeDone) {
                showTimeDialog()
            } else if (!isDistanceDone) {
                showDistanceDialog()
            } else {
                showEndDialog()
            }
        }
    }

    /**
     * Three cases. Already granted starts updates. A denied-with-rationale state goes straight to
     * the settings dialog. Otherwise the system prompt is launched, and its result lands in
     * requestPermissionLauncher.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationDialog()
        } else {
            requestPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    private fun checkBackgroundPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        } else {
            requestBackgroundPermissionLauncher.launch(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
    }

    /**
     * Peek height is the llHeightView height plus Utility.getPixelValue(this, 24). It reads a
     * laid-out height, and the change is animated.
     */
    private fun setPeekHeight() {
        bottomSheetBehavior?.setPeekHeight(binding.llHeightView.height + Utility.getPixelValue(this,24),true)
    }

    /**
     * Rebuilds everything from locationList and clueList each time. It does nothing until the map
     * is ready, so early fixes only appear at the next call.
     */
    private fun drawNewPolyline() {
        if (googleMap != null) {
            // clear removes all markers and polylines, so every redraw starts from an empty map
            // and re-adds the clue flags at the end.
            googleMap?.clear()
            // Bounding box of the route, used to fit the camera
            var north = 0.0
            var south = 0.0
            var east = 0.0
            var west = 0.0
            var total_distance = 0.0f
            val polylineOptions = PolylineOptions()
            for (k in locationList.indices) {
                val latitude = locationList[k].latitude
                val longitude = locationList[k].longitude
                // With a single point, k is both 0 and the last index, so the source and
                // destination markers sit on the same spot.
                if (k == 0) {
                    addSourceMarker(latitude, longitude)
                    north = latitude
                    south = latitude
                    east = longitude
                    west = longitude
                } else {
                    val singleDistance = FloatArray(3)
                    Location.distanceBetween(
                        locationList[k - 1].latitude,
                        locationList[k - 1].longitude,
                        latitude, longitude, singleDistance
                    )
                    total_distance += singleDistance[0]
                    Log.e("total_distance", "" + total_distance)
                }
                if (k == locationList.size - 1) {
                    addDestinationMarker(latitude, longitude)
                }
                if (north < latitude) north = latitude
                if (south > latitude) south = latitude
                if (east < longitude) east = longitude
                if (west > longitude) west = longitude

                val point = LatLng(latitude, longitude)
                polylineOptions.add(point)
            }
            // Same 100-metre rule as the restore path in onCreate.
            if (total_distance > 100) {
               isDistanceDone = true
            }
            polylineOptions.width(10f)
            polylineOptions.color(Color.parseColor("#FFBC00"))
            val northeast = LatLng(north, east)
            val southwest = LatLng(south, west)
            val builder = LatLngBounds.Builder()
            builder.include(northeast)
            builder.include(southwest)
            val bounds = builder.build()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 30)
            googleMap?.addPolyline(polylineOptions)
            googleMap?.animateCamera(cameraUpdate)
            addClueMarkers()
        }
    }

    /**
     * Callbacks are delivered on the main looper, so onLocationResult may touch views and
     * locationList directly. onResume calls this again each time the activity resumes with
     * permission granted.
     */
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
            Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. One button opens this app's system
     * settings page, where location can be enabled, and onResume then starts updates. The other
     * closes the dialog and leaves the screen.
     */
    private fun showLocationDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle(resources.getText(R.string.géolocalisation_désactivée).toString())
        alertDialogBuilder.setMessage(resources.getText(R.string.to_countinue).toString())
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(
            resources.getText(R.string.Activer_dans_Réglages).toString()
        ) { dialog, _ ->
            dialog.dismiss()
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            intent.data = Uri.fromParts(
                "package", packageName, null
            )
            startActivity(intent)
        }
        alertDialogBuilder.setNegativeButton(resources.getText(R.string.text_to_close).toString()
        ) { dialog, _ -> dialog.dismiss()
            goBack() }
        alertDialogBuilder.show()
    }

    /**
     * A three-choice dialog for leaving a started exploration: save and finish, delete, or stay.
     */
    private fun showBackDialog() {
        val alertBinding: AlertForExplorationModeBinding =
            AlertForExplorationModeBinding.inflate(LayoutInflater.from(this))
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(alertBinding.root)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        // Uses the same time and distance gates as the end button. Unlike showEndDialog, it
        // completes directly without requiring a report.
        alertBinding.tvFirstButton.setOnClickListener {
            if (!isTimeDone) {
                showTimeDialog()
            } else if (!isDistanceDone) {
                showDistanceDialog()
            } else {
                completeExploration()
            }
            alertDialog.dismiss()
        }

        alertBinding.tvSecondButton.setOnClickListener {
            deleteExploration()
            alertDialog.dismiss()
        }

        alertBinding.tvThirdButton.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Warns that the minimum time has not passed. The positive button gives up the exploration.
     */
    private fun showTimeDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle(resources.getText(R.string.averti).toString())
        alertDialogBuilder.setMessage(resources.getText(R.string.exploration_massage).toString())
        alertDialogBuilder.setPositiveButton(
            resources.getText(R.string.exit_without_saving).toString()
        ) { dialog, _ ->
            dialog.dismiss()
            // Without a server id there is nothing to delete, so the screen just closes. Otherwise
            // the screen is left from a view-model observer after the delete request.
            if (explorationId == -1) {
                goBack()
            } else {
                deleteExploration()
            }
        }
        alertDialogBuilder.setNegativeButton(resources.getText(R.string.retour).toString()
        ) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * Same choices as showTimeDialog, shown when the route has not yet exceeded 100 metres.
     */
    private fun showDistanceDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle(resources.getText(R.string.averti).toString())
        alertDialogBuilder.setMessage(resources.getText(R.string.look_for_clues).toString())
        alertDialogBuilder.setPositiveButton(
            resources.getText(R.string.exit_without_saving).toString()
        ) { dialog, _ ->
            dialog.dismiss()
            if (explorationId == -1) {
                goBack()
            } else {
                deleteExploration()
            }
        }
        alertDialogBuilder.setNegativeButton(resources.getText(R.string.retour).toString()
        ) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * The positive button depends on isReportAdded. With a report, it completes. Without one, it
     * opens the report screen and sets endExploration, so resultLauncher completes once the report
     * returns.
     */
    private fun showEndDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle(resources.getText(R.string.end_exploration).toString())
        alertDialogBuilder.setMessage(resources.getText(R.string.investigation).toString())
        if (isReportAdded) {
            alertDialogBuilder.setPositiveButton(
                resources.getText(R.string.end_exploration).toString()
            ) { dialog, _ ->
                dialog.dismiss()
                completeExploration()
            }
        } else {
            alertDialogBuilder.setPositiveButton(
                resources.getText(R.string.add_my_report).toString()
            ) { dialog, _ ->
                dialog.dismiss()
                endExploration = true
                val expReportIntent = Intent(this, ExplorationReportActivity::class.java)
                expReportIntent.putExtra("travel_type", travelType)
                expReportIntent.putExtra("description", description)
                expReportIntent.putExtra("mandate_id", mandateId)
                expReportIntent.putExtra("exploration_id", explorationId)
                resultLauncher.launch(expReportIntent)
            }
        }
        alertDialogBuilder.setNegativeButton("Retour"
        ) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * Mirrors the toolbar navigation: a started exploration shows the back dialog instead of
     * closing.
     */
    override fun onBackPressed() {
        if (isStarted) {
            showBackDialog()
        } else {
            goBack()
        }
    }

    /**
     * When this is the only activity in the task, MainActivity is opened before finishing, so
     * leaving does not exit the app.
     */
    private fun goBack() {
        val backIntent: Intent
        if (isTaskRoot) {
            backIntent = Intent(this, MainActivity::class.java)
            startActivity(backIntent)
        }
        finish()
    }

    /**
     * MapView needs each activity lifecycle call forwarded to it; the overrides below do only
     * that, plus the extra work noted.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * Registers this activity with the application, and restarts location updates whenever fine
     * location is granted. This covers returning from the settings screen.
     */
    override fun onResume() {
        super.onResume()
        val missingApplication = application as MissingApplication
        missingApplication.setCurrentActivity(this)
        binding.mapView.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Stops location updates, cancels the timer and removes the application's reference to this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        stopLocationUpdates()
        countDownTimer.cancel()
        clearReferences()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Builds the dialog lazily with a rotating loader, no dimming, a transparent background and no
     * cancel. It is shown only if not already visible.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(progressBinding.root)
        }
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    /**
     * Nulls the dialog after dismissing, so the next loadProgressBar builds a fresh one.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Sends the exploration as multipart form parts. With no id yet, it sends the start time and
     * start location. Once an id exists, it sends the full route and any clue ids instead.
     * mandate_id and device_id are always included, and the response goes to the
     * createExplorationData observer.
     */
    private fun createExploration() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            // The timestamp comes from a UTC calendar and is formatted by
            // Utility.changeDateFormatThirteen.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val date = calendar.time
            val timestamp = Utility.changeDateFormatThirteen(date)
            val directionArray = JSONArray()

            for (data in locationList) {
                val directionObjects = JSONObject()
                directionObjects.put("latitude", data.latitude)
                directionObjects.put("longitude", data.longitude)
                directionArray.put(directionObjects)
            }
            val requestMap = HashMap<String, RequestBody>()
            if (explorationId != -1) {
                requestMap["exploration_id"] =
                    explorationId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                requestMap["direction_route"] =
                    directionArray.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                if (clueList.isNotEmpty()) {
                    var clueId = ""
                    for (data in clueList) {
                        clueId += (data.id.toString() + ",")
                    }
                    // Drops the trailing comma: clue ids 4 and 7 build "4,7," and are sent as
                    // "4,7".
                    clueId = clueId.substring(0, clueId.length - 1)
                    requestMap["clue_ids"] =
                        clueId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            } else {
                // Reads locationList[0], so the start request relies on at least one fix having
                // arrived.
                requestMap["start_time"] =
                    timestamp.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                requestMap["start_location_latitude"] =
                    locationList[0].latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                requestMap["start_location_longitude"] =
                    locationList[0].longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            requestMap["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.createExploration(requestMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Finalises the exploration with is_finalize set to "1", the end time, the last route point as
     * end location, the full route and the report fields. A null description is sent as an empty
     * string.
     */
    private fun completeExploration() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val directionArray = JSONArray()
            for (data in locationList) {
                val directionObjects = JSONObject()
                directionObjects.put("latitude", data.latitude)
                directionObjects.put("longitude", data.longitude)
                directionArray.put(directionObjects)
            }
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val date = calendar.time
            val timestamp = Utility.changeDateFormatThirteen(date)
            val requestMap = HashMap<String, RequestBody>()
            requestMap["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["exploration_id"] = explorationId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["is_finalize"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["end_time"] = timestamp.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Reads the last element of locationList, so at least one fix must exist.
            requestMap["end_location_latitude"] = locationList[locationList.size - 1].latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["end_location_longitude"] = locationList[locationList.size - 1].longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["direction_route"] = directionArray.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["travel_type"] = travelType.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["description"] = description.orEmpty().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.completeExploration(requestMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends only the exploration id and device id; what the screen does next depends on which
     * view-model observer fires.
     */
    private fun deleteExploration() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val requestMap = HashMap<String, RequestBody>()
            requestMap["exploration_id"] = explorationId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            requestMap["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.deleteExploration(requestMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * A failed task or a null location leaves the camera where it is, as does a map that is not
     * ready yet.
     */
    override fun onComplete(location: Task<Location>) {
        val currentLocation = if (location.isSuccessful) location.result else null
        if (currentLocation != null && googleMap != null) {
            val place = CameraUpdateFactory.newLatLngZoom(
                LatLng(currentLocation.latitude, currentLocation.longitude), 12f
            )
            googleMap?.animateCamera(place)
        }
    }

    /**
     * Runs after clear in drawNewPolyline, so each clue gets exactly one flag per redraw.
     */
    private fun addClueMarkers() {
        for (clue in clueList) {
            val latLng = LatLng(clue.clue_place_latitude, clue.clue_place_longitude)
            val markerOptions = MarkerOptions()
            val icon = Utility.getBitmapFromVectorDrawable(this, R.drawable.ic_marker_flag)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
            markerOptions.position(latLng)
            googleMap?.addMarker(markerOptions)
        }
    }

    /**
     * Anchoring at 0.5, 0.5 centres the icon on the point rather than placing its bottom edge
     * there. addDestinationMarker does the same with a different icon.
     */
    private fun addSourceMarker(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        val icon = Utility.getBitmapFromVectorDrawable(this, R.drawable.ic_marker_red)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
        markerOptions.position(latLng)
        val marker: Marker? = googleMap?.addMarker(markerOptions)
        marker?.setAnchor(0.5f, 0.5f)
    }

    private fun addDestinationMarker(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        val icon = Utility.getBitmapFromVectorDrawable(this, R.drawable.ic_marker_yellow)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
        markerOptions.position(latLng)
        val marker: Marker? = googleMap?.addMarker(markerOptions)
        marker?.setAnchor(0.5f, 0.5f)
    }

    /**
     * Clears the application's current-activity reference set in onResume.
     */
    private fun clearReferences() {
        val missingApplication = application as MissingApplication
        missingApplication.setCurrentActivity(null)
    }

}
