/*
 * Shows a recorded route on a Google map and keeps extending it with live location fixes. onCreate
 * reads the route's points from the direction_data JSON extra. Once the map is ready, it draws
 * them as a yellow polyline with a red marker on the first valid point and a yellow one on the
 * last, sums the segment lengths and fits the camera to the points' bounds. After fine-location
 * permission is granted, fused location updates every 10 seconds append new fixes to the shared
 * locationList, and drawNewPolyline redraws the whole path from it. The MapView is forwarded the
 * activity's lifecycle calls.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.MaterialToolbar
import org.json.JSONArray

/**
 * Implements OnMapReadyCallback and OnCompleteListener, but the map itself is obtained through the
 * lambda passed to getMapAsync in onCreate.
 */
class MapFullSosHisActivity : AppCompatActivity(), OnMapReadyCallback ,
    OnCompleteListener<Location> {
    /**
     * The route-drawing code in onCreate and drawNewPolyline declares local variables with these
     * same four names, which shadow these fields there.
     */
    private var minLat: Double = 90.0
    private var maxLat: Double = 0.0
    private var minLng: Double = 180.0
    private var maxLng: Double = 0.0

    /**
     * Filled from the intent extras in onCreate, defaulting to 0.0 when an extra is absent.
     */
    private var from_lat: Double = 0.0
    private var from_lng: Double = 0.0
    private var destination_lat: Double = 0.0
    private var destination_lng: Double = 0.0
    /**
     * Appended to the toolbar title; an absent extra becomes an empty string.
     */
    private lateinit var code: String
    private lateinit var start_time: String
    private lateinit var create_time: String


    private var isPlaying: Boolean = false
    private var isTimeDone: Boolean = false
    private var isDistanceDone: Boolean = false
    private var isReportAdded: Boolean = false
    private var endExploration: Boolean = false
    private var isStarted: Boolean = false

    private lateinit var mapView: MapView
    private lateinit var toolbar: MaterialToolbar
    private lateinit var jsonArrayString: String

    private var googleMap: GoogleMap? = null
    /**
     * Milliseconds counted by countDownTimer, raised by 60_000 on each tick.
     */
    private var timeDone: Long = 0
    private var isFirstTime: Boolean = true

    private var progressDialog: Dialog? = null

    private var requestid: Int = 0
    /**
     * Holds every point of the path in order: valid entries from direction_data and live fixes
     * that differ from the last point. Index 0 gets the source marker and the last index gets the
     * destination marker when redrawn.
     */
    private val locationList = mutableListOf<LatLng>()



    /**
     * Runs for 300_000 ms with a 60_000 ms interval and is started in onCreate and cancelled in
     * onDestroy; isTimeDone is set either by the accumulated ticks or by onFinish.
     */
    private var countDownTimer = object : CountDownTimer(300_000, 60_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Each tick adds one interval, so after five ticks timeDone is 300_000 and the check
            // below sets isTimeDone.
            timeDone += 60_000

            if (timeDone >= 300_000) {
                isTimeDone = true
            }

        }

        override fun onFinish() {
            isTimeDone = true

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_full_sos_his)

        mapView = findViewById(R.id.mapView)
        toolbar = findViewById(R.id.toolbar)
        // Missing string extras fall back to empty strings so the lateinit fields are always
        // initialized before use.
        code = intent.getStringExtra("code")?:""
        start_time = intent.getStringExtra("start_time")?:""
        create_time = intent.getStringExtra("create_time")?:""

        println("hdjksgfsjdfgskhj  $code")
        from_lat = intent.getDoubleExtra("from_lat",0.0)
        from_lng = intent.getDoubleExtra("from_lng", 0.0)
        destination_lat = intent.getDoubleExtra("destination_lat", 0.0)
        destination_lng= intent.getDoubleExtra("destination_lng",0.0)
        // An empty string here means no stored route, and the map callback then skips the polyline
        // drawing entirely.
        jsonArrayString = intent.getStringExtra("direction_data")?:""
        toolbar.title = resources.getText(R.string.loc_title).toString() + code
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Also sets isStarted, which the location callback reads to decide whether to keep the
        // existing locationList.
        countDownTimer.start()
        isStarted = true
        // MapView requires its onCreate to receive the saved state before getMapAsync is used.
        mapView.onCreate(savedInstanceState)
        // The callback runs once the map is ready; until then googleMap stays null and
        // drawNewPolyline does nothing.
        mapView.getMapAsync { map ->
            googleMap = map
            googleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_v1))

            // Check if it's the first time updating the location
            if (isFirstTime && locationList.isNotEmpty()) { // Use a condition to check if it's the first time
                isFirstTime = false // Set the flag to false to ensure the camera only animates once
                val location = locationList[0] // Assuming locationList has at least one element
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 12f)
                googleMap!!.animateCamera(cameraUpdate)
            }

            // The JSON is expected to be an array of objects with latitude and longitude keys; a
            // malformed string makes the JSONArray constructor throw here.
            if(jsonArrayString.isNotEmpty()) {
                var polyLine = PolylineOptions()

                val jsonArray = JSONArray(jsonArrayString)
                var latLngBounds: LatLngBounds
                var maxLat = 0.0
                var minLat = 0.0
                var maxLng = 0.0
                var minLng = 0.0
                var  total_distance = 0F
                var prevLatLng: LatLng? = null
                // Each entry is parsed twice for its coordinates: once to validate and add it to
                // locationList and the distance, and once more to update the bounds, place the
                // destination marker and extend the polyline.
                for (i in 0 until jsonArray.length()) {
                    val location = jsonArray.getJSONObject(i)

                    // points without valid coordinates are skipped
                    val lat = try {
                        location.getDouble("latitude")
                    } catch (e: Exception) {
                        // A missing or non-numeric coordinate skips the whole entry, so it gets no
                        // marker, no polyline point and no distance contribution.
                        continue
                    }
                    val lng = try {
                        location.getDouble("longitude")
                    } catch (e: Exception) {
                        continue
                    }
                    try {
                        println("asdfghasdfksad     ${lat}   ${lng}   ${location}")
                        val latLng = LatLng(
                            location.getDouble("latitude"),
                            location.getDouble("longitude")
                        )
                        locationList.add(latLng)

                        // The distance uses the previous valid entry, and the source marker goes on
                        // the first valid entry only.
                        if (prevLatLng != null) {
                            val results = FloatArray(3)
                            val lat1 = prevLatLng.latitude
                            val lng1 = prevLatLng.longitude
                            // Calculate distance between coordinates
                            android.location.Location.distanceBetween(
                                lat1,
                                lng1,
                                latLng.latitude,
                                latLng.longitude,
                                results
                            )

                            // distanceBetween writes the metres between the two points into
                            // results[0]; for example, segments of 60 m and 50 m total 110 m.
                            total_distance += results[0]
                            Log.e("total_distance", "$total_distance")

                        } else {
                            // prevLatLng is null only for the first valid entry, so this entry
                            // gets the red marker and seeds all four bounds with its own
                            // coordinates.
                            addSourceMarker(
                                latLng.latitude,
                                latLng.longitude
                            )
                            minLat = latLng.latitude
                            maxLat = latLng.latitude
                            maxLng = latLng.longitude
                            minLng = latLng.longitude
                        }
                        prevLatLng = latLng
                    } catch (e: Exception) {
                        continue
                    }

                    try {
                        // The yellow marker goes only on the entry at the last array index; if
                        // that entry lacks valid coordinates, it was skipped above and no
                        // destination marker is placed.
                        if(i==jsonArray.length()-1)
                        addDestinationMarker(location.getDouble("latitude"),location.getDouble("longitude"))
                        if (maxLat < location.getDouble("latitude")) maxLat =
                            location.getDouble("latitude")
                        if (minLat > location.getDouble("latitude")) minLat =
                            location.getDouble("latitude")
                        if (maxLng < location.getDouble("longitude")) maxLng =
                            location.getDouble("longitude")
                        if (minLng > location.getDouble("longitude")) minLng =
                            location.getDouble("longitude")

                        polyLine.add(
                            LatLng(
                                location.getDouble("latitude"),
                                location.getDouble("longitude")
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
                // Compares the summed path length in metres: 110 sets isDistanceDone, while 100
                // exactly does not.
                if (total_distance > 100) {
                    isDistanceDone = true
                }

                polyLine.width(10f)
                polyLine.color(Color.parseColor("#FFBC00"))
                // The two corners (maxLat, maxLng) and (minLat, minLng) span every valid point. If
                // no entry was valid, both are (0.0, 0.0).
                val latLng1 = LatLng(maxLat, maxLng)
                val latLng2 = LatLng(minLat, minLng)

                val builder = LatLngBounds.Builder()
                builder.include(latLng1)
                builder.include(latLng2)
                latLngBounds = builder.build()
                val cameraMap =
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, 30)

                googleMap!!.addPolyline(polyLine)
                googleMap!!.animateCamera(cameraMap)

            }
        }

        // Must be assigned before checkLocationPermission below, because startLocationUpdates
        // passes it to the fused client.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    // Dismisses the progress dialog if one is showing, on every received fix.
                    dismissProgressBar()


                    val latLng = LatLng(location.latitude, location.longitude)
                    // isStarted is set in onCreate before updates are requested, so live fixes are
                    // appended after any points already in the list.
                    if (!isStarted)
                        locationList.clear()
                    if (locationList.isNotEmpty()) {
                        // A fix is appended when its latitude or longitude differs from the last
                        // point, and each appended fix triggers a redraw.
                        if ((locationList[locationList.size - 1].latitude != latLng.latitude) ||
                            (locationList[locationList.size - 1].longitude != latLng.longitude)
                        ) {
                            // Only a fix that moves in latitude or longitude is added, and each
                            // addition clears and redraws the full path.
                            locationList.add(latLng)
                            drawNewPolyline()
                            println("saufksahjsd ${locationList.size} ")
                        }
                    } else {
                        // The first point into an empty list is stored without drawing, so no
                        // marker appears until a second, different fix arrives.
                        locationList.add(latLng)
                    }

                    // Check if it's the first time updating the location
                    if (isFirstTime && googleMap != null) { // Use a condition to check if it's the first time
                        isFirstTime = false // Set the flag to false to ensure the camera only animates once
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12f)
                        googleMap!!.animateCamera(cameraUpdate)
                    }
                    Log.e("LOCATION_SIZE12", "${locationList.size} - ${location.latitude}, ${location.longitude}")
                }
            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Asks for high-accuracy fixes at a 10000 ms interval.
        locationRequest = LocationRequest.Builder(10000L)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .build()

        checkLocationPermission()

    }

    /**
     * Creates the dialog lazily on the first call and shows it only if it is not already visible.
     * Because dismissProgressBar nulls the field, the next call builds a fresh dialog.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBarBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val rotateAnimation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            progressBarBinding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Non-cancelable, so the dialog stays until dismissProgressBar is called.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBarBinding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Dismisses only a showing dialog, then drops the reference.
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
     * This and the following lifecycle overrides forward each call to the MapView, which the map
     * view API requires.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        StorageUtil(this).getUserData()


    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        isPlaying = false
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    /**
     * Location updates are removed and the timer cancelled before the MapView is destroyed, so
     * neither the callback nor the timer keeps running after the activity ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLocationUpdates()
        countDownTimer.cancel()

        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }


    // Declare fusedLocationClient, locationRequest and locationCallback
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as registerForActivityResult requires; a denial starts nothing.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startLocationUpdates()
            }
        }

    /**
     * Three outcomes: already granted starts updates at once, a needed rationale shows the
     * settings dialog, and otherwise the system permission prompt is launched.
     */
    private fun checkLocationPermission() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                startLocationUpdates()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showLocationDialog()
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * The positive button opens this app's details screen in the system settings; the negative
     * button only closes the dialog, so updates do not start in either case.
     */
    private fun showLocationDialog() {
            val builder = AlertDialog.Builder(this,R.style.AlertDialogTheme)
            builder.setTitle(resources.getText(R.string.géolocalisation_désactivée).toString())
            builder.setMessage(resources.getText(R.string.géolocalisation_désactivée_massage).toString())
            builder.setCancelable(false)
            builder.setPositiveButton(resources.getText(R.string.Activer_dans_Réglages).toString()) { dialog, which ->
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            builder.setNegativeButton(resources.getText(R.string.text_to_close).toString()) { dialog, which ->
                dialog.dismiss()

            }
            builder.show()



    }


    /**
     * Needs googleMap to be non-null, so it is only reached from the map callback and
     * drawNewPolyline. The anchor (0.5, 0.5) centres the icon on the point.
     */
    private fun addSourceMarker(latitude: Double, longitude: Double) {

        val latLng = LatLng(latitude, longitude)

        val marker = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(Utility.getBitmapFromVectorDrawable(this,R.drawable.ic_marker_red)))
            .position(latLng)
        googleMap!!.addMarker(marker)!!.apply {
            setAnchor(0.5f, 0.5f)
        }
    }
    /**
     * Same as addSourceMarker except for the yellow icon used for the last point of the path.
     */
    private fun addDestinationMarker(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val marker = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(Utility.getBitmapFromVectorDrawable(this,R.drawable.ic_marker_yellow)))
            .position(latLng)
        googleMap!!.addMarker(marker)!!.apply {
            setAnchor(0.5f, 0.5f)
        }
    }

    /**
     * Rebuilds everything from locationList rather than appending. For a list of three points,
     * index 0 gets the red marker, index 2 the yellow one, and the distance sums the 0–1 and 1–2
     * segments.
     */
    private fun drawNewPolyline() {
        googleMap?.let { map ->
            map.clear() // Clear existing polylines and markers
            var polyLine = PolylineOptions()

            var minLat = 0.0
            var maxLat = 0.0
            var minLng = 0.0
            var maxLng = 0.0
            var total_distance = 0F

            var latLngBounds: LatLngBounds

            locationList.forEachIndexed { index, latLng ->
                val latitude = latLng.latitude
                val longitude = latLng.longitude

                // Seeds the bounds from the first point so the min and max comparisons below start
                // from a real coordinate.
                if (index == 0) {
                    addSourceMarker(latitude, longitude)
                    minLat = latitude
                    maxLat = latitude
                    maxLng = longitude
                    minLng = longitude
                } else {
                    val results = FloatArray(3)

                    // Calculate distance between coordinates
                    android.location.Location.distanceBetween(
                        locationList[index - 1].latitude,
                        locationList[index - 1].longitude,
                        latitude,
                        longitude,
                        results
                    )

                    total_distance += results[0]
                    Log.e("total_distance12", "$total_distance")
                }

                // Add destination marker only for the last location
                if (index == locationList.size - 1) {
                    // With a single point, index 0 is also the last index, so both markers are
                    // placed on the same spot.
                    addDestinationMarker(latitude, longitude)
                }

                if (maxLat < latitude) maxLat = latitude
                if (minLat > latitude) minLat = latitude
                if (maxLng < longitude) maxLng = longitude
                if (minLng > longitude) minLng = longitude

                polyLine.add(LatLng(latitude, longitude))
            }
            // Uses the same 100-metre threshold as the initial route drawing.
            if (total_distance > 100) {
                isDistanceDone = true
            }
            polyLine.width(10f)
            polyLine.color(Color.parseColor("#FFBC00"))
            val latLng1 = LatLng(maxLat, maxLng)
            val latLng2 = LatLng(minLat, minLng)

            val builder = LatLngBounds.Builder()
            builder.include(latLng1)
            builder.include(latLng2)
            latLngBounds = builder.build()
            val cameraMap =
                CameraUpdateFactory.newLatLngBounds(latLngBounds, 30)

            googleMap!!.addPolyline(polyLine)
            googleMap!!.animateCamera(cameraMap)
        }
    }


    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Passing the main looper makes onLocationResult run on the main thread, where the map and
        // locationList are updated.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        // Uses the same callback instance that was registered, which is how the fused client
        // identifies the request to remove.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
    private fun setPathData(polyLine: PolylineOptions,sourceLat:Double,sourceLng:Double,destinationLat:Double,destinationLng:Double) {
        googleMap!!.uiSettings.isScrollGesturesEnabled = true
        googleMap!!.addPolyline(polyLine)
        val latLng1 = LatLng(maxLat, minLng)
        val latLng2 = LatLng(minLat, maxLng)

        val builder = LatLngBounds.Builder()
        builder.include(latLng1)
        builder.include(latLng2)
        val latLngBounds = builder.build()
        val cameraMap =
            CameraUpdateFactory.newLatLngBounds(latLngBounds, 30)

        val marker = MarkerOptions()
        val drawable = Utility.getBitmapFromVectorDrawable(applicationContext,R.drawable.ic_marker_red)
        val drawableYellow = Utility.getBitmapFromVectorDrawable(applicationContext,R.drawable.ic_marker_yellow)

        marker.icon(BitmapDescriptorFactory.fromBitmap(drawable))
        marker.position(
            LatLng(
                sourceLat,
                sourceLng
            )
        )
        googleMap!!.addMarker(marker)!!.apply {
            setAnchor(0.5f, 0.5f)
        }
        marker.icon(BitmapDescriptorFactory.fromBitmap(drawableYellow))
        marker.position(
            LatLng(
                destinationLat,
                destinationLng
            )
        )
        googleMap!!.addMarker(marker)!!.apply {
            setAnchor(0.5f, 0.5f)
        }


        googleMap!!.animateCamera(cameraMap)
    }

    override fun onMapReady(p0: GoogleMap) {}

    override fun onComplete(task: Task<Location>) {
        val location = if (task.isSuccessful) task.result else null
        if (location != null&&googleMap!=null) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude,location.longitude), 12f)
            googleMap!!.animateCamera(cameraUpdate)
        }
    }
}
