/*
 * Shows the detail of one past SOS alert: the person's name, photo and times from the launching
 * intent, a map of the recorded route, and the alert's archived video. onCreate reads the intent
 * extras, asks the view model for the archive list, and parses the direction_data JSON into
 * markers, a yellow polyline and a fitted camera once the map is delivered. Live fixes from the
 * fused location client are appended to the same locationList, and each new distinct fix makes
 * drawNewPolyline clear the map and redraw the whole path. The archive observer picks a video URL,
 * which the download, share, menu and play controls then read from VideoUrl. The activity forwards
 * its lifecycle callbacks to the MapView and removes location updates in onDestroy.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.MediaController

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMissingLocationBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.getArchiveAlert.Archive
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.utility.VideoDownloader
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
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
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.squareup.picasso.Picasso

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray

/**
 * Map setup happens in the getMapAsync lambda inside onCreate, which also stores the map in
 * googleMap for the other drawing methods.
 */
class MissingLocationActivity : AppCompatActivity(), OnMapReadyCallback, OnCompleteListener<Location> {
    private lateinit var binding: ActivityMissingLocationBinding
    private var googleMap: GoogleMap? = null
    private var minLat = 90.0
    private var maxLat = 0.0
    private var minLng = 180.0
    private var maxLng = 0.0
    private var start_time = ""
    private var create_time = ""
    private var code = ""
    private var session_id = ""
    private var destination_lat = 0.0
    private var destination_lng = 0.0
    private var from_lat = 0.0
    private var from_lng = 0.0
    /**
     * Raw direction_data extra, expected to be a JSON array of objects with latitude and longitude
     * numbers. It is parsed once the map is ready and is also forwarded unchanged to
     * MapFullSosHisActivity.
     */
    private var jsonArrayString = ""
    private var endExploration = false
    private lateinit var videoDownloader: VideoDownloader
    private var isTimeDone = false
    private var isDistanceDone = false
    /**
     * Cleared the first time the camera zooms to a point, either in the map-ready lambda or in the
     * location callback. As a result, only one initial zoom to level 12 happens.
     */
    private var isFirstTime = true
    /**
     * Shared path. The map-ready lambda fills it first from direction_data, and locationCallback
     * then extends it with live fixes. drawNewPolyline redraws from the full list.
     */
    private val locationList = arrayListOf<LatLng>()
    private var isStarted = false
    /**
     * Stays empty until the archive observer sets it. The download, share, menu and full-screen
     * handlers read it when clicked, so they always use the current value.
     */
    private var VideoUrl = ""
    private var isPlaying = false
    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory
    private lateinit var viewModel: AlertViewModel
    private var progressDialog: Dialog? = null
    /**
     * Created in onCreate before checkLocationPermission, because that call may start updates
     * immediately.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationCallback
    lateinit var locationRequest: LocationRequest
    private val  WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 123
    private val archiveList = ArrayList<Archive>()
    private var isReportAdded = false
    /**
     * Comes from the int extra "id" (0 if absent). It is passed to NewPasswordActivity when
     * deletion is confirmed.
     */
    private var requestid = 0


    /**
     * Runs for 300000 ms with a tick every 60000 ms. Each tick adds one interval to timeDone.
     * isTimeDone becomes true once that sum reaches 300000 or when onFinish fires, whichever
     * happens first.
     */
    private val countDownTimer = object : CountDownTimer(300000, 60000) {
        override fun onTick(millisUntilFinished: Long) {
            timeDone += 60000
            if (timeDone >= 300000) {
                isTimeDone = true
            }
        }

        override fun onFinish() {
            isTimeDone = true
        }
    }
    /**
     * Declared after countDownTimer, but it is already initialised when onTick runs, because ticks
     * only begin after start() in onCreate.
     */
    private var timeDone = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_missing_location)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_missing_location)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        (application as MissingApplication).getApplicationComponent().inject(this)
        videoDownloader = VideoDownloader(this)
        // Missing string extras fall back to empty strings, so the later length and equality
        // checks never see null.
        code = intent.getStringExtra("code") ?: ""
        start_time = intent.getStringExtra("start_time") ?: ""
        intent.getStringExtra("video_url")
        session_id = intent.getStringExtra("session_id") ?: ""

        val end_time = intent.getStringExtra("end_time") ?: ""
        create_time = intent.getStringExtra("create_time") ?: ""

        println("hdjksgfsjdfgskhj  "+intent.getStringExtra("id"))
        requestid=intent.getIntExtra("id",0)

        // Coordinates default to 0.0 when absent. This screen does not draw them; they are only
        // forwarded to the full-screen map.
        from_lat = intent.getDoubleExtra("from_lat", 0.0)
        from_lng = intent.getDoubleExtra("from_lng", 0.0)
        destination_lat = intent.getDoubleExtra("destination_lat", 0.0)
        destination_lng = intent.getDoubleExtra("destination_lng", 0.0)
        val full_name1 = intent.getStringExtra("full_name") ?: ""
        val img1 = intent.getStringExtra("img") ?: ""
        jsonArrayString = intent.getStringExtra("direction_data") ?: ""

        // The photo is loaded only for a non-empty URL, with R.drawable.man shown while it loads.
        if (img1.length > 0) {
            Picasso.get().load(img1).placeholder(R.drawable.man).into(binding.img)
        }
        binding.name.setText(full_name1)
        // All three times pass through Utility.getZoneAccordingTimeFunction before display.
        binding.entTime.setText(Utility.getZoneAccordingTimeFunction(end_time))
        binding.createTime.setText(Utility.getZoneAccordingTimeFunction(create_time))
        binding.title.setText("Alerte déclanchée le " + Utility.getZoneAccordingTimeFunction(start_time))
        supportActionBar?.setTitle("Alerte SOS #$code")

        viewModel = ViewModelProvider(this@MissingLocationActivity, viewModelFactory).get(AlertViewModel::class.java)

        // Fires when the turn-alert request answers, and the screen then closes.
        viewModel.getTurnAlert().observe(this) {
            dismissProgressBar()
            finish()
        }

        // Receives the archive list requested by getArchiveAlert and chooses the video for this
        // session.
        viewModel.getSetArchiveAlert().observe(this) {
            dismissProgressBar()
            archiveList.clear()
            archiveList.addAll(it.data.archive_list)
            // Each pass sets VideoUrl and the video view until the entry whose sessionId matches,
            // where the loop stops; with no match the first entry's URL is left. With an empty
            // session_id or an empty list nothing here changes.
            for (i in archiveList.indices) {
                if (session_id.length > 0) {
                    try {

                        if (session_id == archiveList[i].sessionId) {
                            VideoUrl = archiveList[i].archive_url
                            val mediaController = MediaController(this)
                            mediaController.setAnchorView(binding.videoView)
                            binding.videoView.setMediaController(mediaController)
                            binding.videoView.setVideoPath(archiveList[i].archive_url)

                            if (archiveList[i].archive_url.length>0){
                                binding.viewVideo.visibility = View.VISIBLE
                                binding.notViewVideo.visibility = View.GONE
                            }else{
                                binding.viewVideo.visibility = View.GONE
                                binding.notViewVideo.visibility = View.VISIBLE
                            }
                            println("archivelist video if  "+archiveList[i].archive_url+"  "+session_id+"   "+archiveList[i].sessionId)

                        } else {
                            VideoUrl = archiveList[0].archive_url
                            val mediaController = MediaController(this)
                            mediaController.setAnchorView(binding.videoView)
                            binding.videoView.setMediaController(mediaController)
                            binding.videoView.setVideoPath(archiveList[0].archive_url)
                            if (archiveList[0].archive_url.length>0){
                                binding.viewVideo.visibility = View.VISIBLE
                                binding.notViewVideo.visibility = View.GONE
                            }else{
                                binding.viewVideo.visibility = View.GONE
                                binding.notViewVideo.visibility = View.VISIBLE
                            }
                        }
                        // This listener is set while processing entries, after onCreate has
                        // finished. Once archive data arrives, it replaces the play/pause toggle
                        // set later in onCreate. From then on, the button opens VideoFullActivity
                        // with the current VideoUrl instead.
                        binding.playButton.setOnClickListener {
                            startActivity(Intent(this, VideoFullActivity::class.java).putExtra("VideoUrl", VideoUrl))
                        }
                        // Stopping on a match keeps the matching URL. Later non-matching entries
                        // would otherwise reset VideoUrl to the first entry's URL.
                        if (session_id == archiveList[i].sessionId) break
                    } catch (e: Exception) {

                    }
                }
            }
            println("archivelist video  "+session_id+"   "+ VideoUrl)
        }
        // Opens the full-screen history map with the same alert data. The map click listener
        // further down sends identical extras.
        binding.map1.setOnClickListener {
            val intent = Intent(this, MapFullSosHisActivity::class.java)
            intent.putExtra("code",code)
            intent.putExtra("start_time",start_time)
            intent.putExtra("create_time",create_time)
            intent.putExtra("from_lat",from_lat)
            intent.putExtra("from_lng",from_lng )
            intent.putExtra("destination_lat",destination_lat)
            intent.putExtra("destination_lng",destination_lng)
            intent.putExtra("direction_data",jsonArrayString)
            startActivity(intent)
        }
          // Starts the five-minute timer that drives isTimeDone.
          countDownTimer.start()
        isStarted = true
        println("defrwffdaaa   "+requestid)
        // Issued after both observers are registered, so the archive response reaches the observer
        // above.
        getArchiveAlert()
        // Storage permission is requested at start-up, before any download through VideoDownloader
        // is tried.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            // Request permission if it is not granted
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE_REQUEST_CODE
            )
        }

        // Downloads whatever VideoUrl holds at click time, under the title "Alert Video".
        binding.llDownload.setOnClickListener {
            videoDownloader.downloadVideo(VideoUrl, "Alert Video")
        }
        // Sends the video URL as plain text with an empty subject.
        binding.llShare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, "")
            share.putExtra(Intent.EXTRA_TEXT, VideoUrl)
            startActivity(share)
        }
        // MapView needs onCreate forwarded before getMapAsync. The lifecycle methods at the end of
        // the class forward the remaining callbacks.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            googleMap = map
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@MissingLocationActivity,
                    R.raw.map_style_v1
                )
            )
            // Location fixes can arrive before the map is ready. In that case, the first stored
            // fix is used for the initial zoom here, because the callback could not zoom without a
            // map.
            if (isFirstTime && locationList.isNotEmpty()) {
                isFirstTime = false
                val latLng = locationList[0]
                val update = CameraUpdateFactory.newLatLngZoom(latLng, 12f)
                googleMap?.animateCamera(update)
            }
            googleMap?.setOnMapClickListener {
                val intent = Intent(this, MapFullSosHisActivity::class.java)
                intent.putExtra("code",code)
                intent.putExtra("start_time",start_time)
                intent.putExtra("create_time",create_time)
                intent.putExtra("from_lat",from_lat)
                intent.putExtra("from_lng",from_lng )
                intent.putExtra("destination_lat",destination_lat)
                intent.putExtra("destination_lng",destination_lng)
                intent.putExtra("direction_data",jsonArrayString)
                startActivity(intent)
            }
            // The route from direction_data is drawn only here, once per map load. An empty string
            // leaves the map without a route until live fixes arrive.
            if (jsonArrayString.isNotEmpty()) {
                var total_distance = 0f
                var source_lat = 0.0
                var source_lng = 0.0
                val options = PolylineOptions()
                var maxLatitude = 0.0
                var maxLongitude = 0.0
                var minLatitude = 0.0
                var minLongitude = 0.0
                val jsonArray = JSONArray(jsonArrayString)
                // Example: points (48.0, 2.0), (48.1, 2.3) and (47.9, 2.1) give a red marker at
                // the first point and a yellow marker at the last. The bounds span (47.9, 2.0) to
                // (48.1, 2.3), and total_distance is the sum of the two legs in metres.
                for (i2 in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i2)
                    println("defrwffdaaa fs  "+jsonObject)
                    // Points without coordinates are skipped
                    try {
                        jsonObject.getDouble("latitude")
                    } catch (e: Exception) {
                        continue
                    }
                    try {
                        jsonObject.getDouble("longitude")
                    } catch (e: Exception) {
                        continue
                    }
                    try {
                        println("asdfghasdfksad     " + jsonObject.getDouble("latitude") + "   " + jsonObject.getDouble("longitude") + "   " + jsonObject)
                        val latitude = jsonObject.getDouble("latitude")
                        val longitude = jsonObject.getDouble("longitude")
                        // Each valid point is also added to locationList, so later live fixes
                        // extend this route rather than starting a new one.
                        locationList.add(LatLng(latitude, longitude))
                        if (i2 != 0) {
                            val results = FloatArray(3)
                            // Fills results[0] with the distance in metres between the previous
                            // array element and this point.
                            Location.distanceBetween(
                                jsonArray.getJSONObject(i2 - 1).getDouble("latitude"),
                                jsonArray.getJSONObject(i2 - 1).getDouble("longitude"),
                                latitude,
                                longitude,
                                results
                            )
                            total_distance += results[0]
                            Log.e("total_distance", "" + total_distance)
                        } else {
                            // The first element sets the source marker and seeds all four bounds
                            // with its own coordinates.
                            source_lat = latitude
                            source_lng = longitude
                            addSourceMarker(latitude, longitude)
                            minLatitude = source_lat
                            maxLatitude = minLatitude
                            maxLongitude = source_lng
                            minLongitude = maxLongitude
                        }
                        try {
                            // The last array element gets the destination marker.
                            if (i2 == jsonArray.length() - 1) {
                                val destination_lat = latitude
                                val destination_lng = longitude
                                addDestinationMarker(destination_lat, destination_lng)
                            }
                            if (maxLatitude < latitude) {
                                maxLatitude = latitude
                            }
                            if (minLatitude > latitude) {
                                minLatitude = latitude
                            }
                            if (maxLongitude < longitude) {
                                maxLongitude = longitude
                            }
                            if (minLongitude > longitude) {
                                minLongitude = longitude
                            }
                            options.add(LatLng(latitude, longitude))
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }
                }
                // A route longer than 100 metres marks the distance condition as met.
                if (total_distance > 100) {
                    isDistanceDone = true
                }
                // The 10-pixel width and #FFBC00 colour match drawNewPolyline, so redraws look the
                // same as the first drawing.
                options.width(10f)
                options.color(Color.parseColor("#FFBC00"))
                val upperRight = LatLng(maxLatitude, maxLongitude)
                val bottomLeft = LatLng(minLatitude, minLongitude)
                val builder1 = LatLngBounds.Builder()
                builder1.include(upperRight)
                builder1.include(bottomLeft)
                val bounds = builder1.build()
                // Fits both corners into view with 30 pixels of padding.
                val updateBounds = CameraUpdateFactory.newLatLngBounds(bounds, 30)
                googleMap?.addPolyline(options)
                googleMap?.animateCamera(updateBounds)
            }
        }
        // Fixes are delivered on the main looper, so this callback updates the map and
        // locationList on the UI thread.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    // dismissProgressBar returns at once when no dialog is showing.
                    dismissProgressBar()
                    val latLng = LatLng(location.latitude, location.longitude)
                    if (!isStarted) locationList.clear()
                    // The first fix into an empty list is only stored, not drawn. After that, a
                    // fix is appended only when both its latitude and longitude differ from the
                    // last point. For example, moving from (48.0, 2.0) to (48.1, 2.0) keeps the
                    // longitude, so the fix is not added. Only appended fixes trigger a redraw.
                    if (locationList.isEmpty()) {
                        locationList.add(latLng)
                    } else if (locationList[locationList.size - 1].latitude != latLng.latitude && locationList[locationList.size - 1].longitude != latLng.longitude) {
                        locationList.add(latLng)
                        drawNewPolyline()
                        println("saufksahjsd ${locationList.size} ")
                    }

                    // googleMap may still be null here. The flag stays set until the map exists,
                    // so the zoom happens on the first fix after the map is ready.
                    if (isFirstTime) {
                        googleMap?.let {
                            isFirstTime = false
                            val update = CameraUpdateFactory.newLatLngZoom(latLng, 12f)
                            it.animateCamera(update)
                        }
                    }
                    Log.e(
                        "LOCATION_SIZE12",
                        locationList.size.toString() + " - " + location.latitude.toString() + ", " + location.longitude
                    )
                }
            }
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Requests high-accuracy fixes at a 10000 ms interval.
        locationRequest = LocationRequest.Builder(10000).setPriority(Priority.PRIORITY_HIGH_ACCURACY).build()
        // Placed after the callback, client and request are assigned, because startLocationUpdates
        // uses all three.
        checkLocationPermission()

        // When the video is prepared, this hides the loading spinner, sets isPlaying and shows the
        // pause icon.
        binding.videoView.setOnPreparedListener {
            binding.progressBar.visibility = View.GONE
            isPlaying = true
            binding.playButton.setImageResource(R.drawable.pause1) // Set pause icon
        }
        // Set the video completion listener
        binding.videoView.setOnCompletionListener {
            // When playback ends, the icon returns to play and the position moves to 1 ms, so a
            // frame near the start is shown.
            isPlaying = false
            binding.playButton.setImageResource(R.drawable.play_button1)
            binding.videoView.seekTo(1)
        }

        // Handle play/pause button click
        binding.playButton.setOnClickListener {
            // isPlaying decides between pause and start. onPause and the listeners above keep it
            // in step with the icon.
            if (isPlaying) {
                binding.videoView.pause()
                isPlaying = false
                binding.playButton.setImageResource(R.drawable.play_button1)
            } else {
                binding.videoView.start()
                isPlaying = true
                binding.playButton.setImageResource(R.drawable.pause1)
            }
        }
        main()
    }

    // Prints a sample timestamp converted to Paris time
    fun main() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formattedTime = ZonedDateTime.parse("2024-07-19T06:03:24+00:00")
                .withZoneSameInstant(ZoneId.of("Europe/Paris"))
                .format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm"))
            println(formattedTime)
        } else {
            TODO("VERSION.SDK_INT < O")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0]!= PackageManager.PERMISSION_GRANTED) {

            }
        }
    }


    /**
     * There are three outcomes. If permission is already granted, updates start now. If a
     * rationale applies, the settings dialog is shown. Otherwise the system prompt is launched,
     * and requestPermissionLauncher handles its answer.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationDialog()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
    /**
     * Registered as a property initialiser, so it exists before the activity starts, as
     * registerForActivityResult requires. A denial does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) startLocationUpdates()
    }

    /**
     * Back and outside touches cannot dismiss this dialog. The positive button opens this app's
     * system details page, and the negative one only closes the dialog.
     */
    private fun showLocationDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.géolocalisation_désactivée).toString())
        builder.setMessage(resources.getText(R.string.to_countinue).toString())
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getText(R.string.Activer_dans_Réglages).toString()) { dialog, _ ->
            dialog.dismiss()
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            startActivity(intent)

        }

        builder.setNegativeButton(resources.getText(R.string.text_to_close).toString()) { dialog, _ ->
            dialog.dismiss()

        }
        builder.show()
    }

    /**
     * Dereferences googleMap with !!, so it must only be called while a map exists. Its callers
     * are the map-ready lambda and drawNewPolyline, which both run with a map. The 0.5, 0.5 anchor
     * centres the icon on the point.
     */
    private fun addSourceMarker(latitude: Double, longitude: Double) {
        val markerOptions = MarkerOptions()
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                Utility.getBitmapFromVectorDrawable(
                    this, R.drawable.ic_marker_red
                )
            )
        )
        markerOptions.position(LatLng(latitude, longitude))
        googleMap!!.addMarker(markerOptions)!!.setAnchor(0.5f, 0.5f)
    }

    /**
     * Works like addSourceMarker but with the yellow icon, and marks the last point of a path.
     */
    private fun addDestinationMarker(latitude: Double, longitude: Double) {
        val markerOptions = MarkerOptions()
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                Utility.getBitmapFromVectorDrawable(
                    this, R.drawable.ic_marker_yellow
                )
            )
        )
        markerOptions.position(LatLng(latitude, longitude))
        googleMap!!.addMarker(markerOptions)!!.setAnchor(0.5f, 0.5f)
    }


    /**
     * Does nothing until the map exists. clear() removes the earlier polyline and both markers,
     * then the whole locationList is drawn again, so each redraw costs time in proportion to the
     * stored points.
     */
    private fun drawNewPolyline() {
        googleMap?.let {
            it.clear()
            var maxLatitude = 0.0
            var maxLongitude = 0.0
            var minLatitude = 0.0
            var minLongitude = 0.0
            var total_distance = 0f
            val options = PolylineOptions()
            locationList.forEachIndexed { index, latLng ->
                val latitude = latLng.latitude
                val longitude = latLng.longitude
                // Index 0 seeds the bounds. For example, with (48.0, 2.0) and (48.1, 2.3), the
                // bounds end as (48.0, 2.0) to (48.1, 2.3).
                if (index == 0) {
                    addSourceMarker(latitude, longitude)
                    minLatitude = latitude
                    maxLatitude = minLatitude
                    minLongitude = longitude
                    maxLongitude = minLongitude
                } else {
                    val results = FloatArray(3)
                    Location.distanceBetween(locationList[index - 1].latitude, locationList[index - 1].longitude, latitude, longitude, results)
                    total_distance += results[0]
                    Log.e("total_distance12", "" + total_distance)
                }
                // With a single stored point, both markers land on the same spot.
                if (index == locationList.size - 1) addDestinationMarker(latitude, longitude)
                if (maxLatitude < latitude) maxLatitude = latitude
                if (minLatitude > latitude) minLatitude = latitude
                if (maxLongitude < longitude) maxLongitude = longitude
                if (minLongitude > longitude) minLongitude = longitude
                options.add(LatLng(latitude, longitude))
            }
            // This distance covers the whole list, including the points loaded from
            // direction_data.
            if (total_distance > 100) isDistanceDone = true
            options.width(10f)
            options.color(Color.parseColor("#FFBC00"))
            val upperRight = LatLng(maxLatitude, maxLongitude)
            val bottomLeft = LatLng(minLatitude, minLongitude)
            val builder = LatLngBounds.Builder()
            builder.include(upperRight)
            builder.include(bottomLeft)
            val bounds = builder.build()
            val updateBounds = CameraUpdateFactory.newLatLngBounds(bounds, 30)
            googleMap?.addPolyline(options)
            googleMap?.animateCamera(updateBounds)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
    }

    /**
     * Callbacks run on the main looper. Each caller reaches this only after location permission is
     * known to be granted.
     */
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Called from onDestroy, so no fixes reach the callback after the activity is gone.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Each of the three items gets a colour span over its whole title: blue for video and message,
     * red for alert. Any exception while styling is ignored, and the menu is still shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.miss_location_menu, menu)
        val video = menu?.findItem(R.id.video)
        val massage = menu?.findItem(R.id.massage)
        val delete = menu?.findItem(R.id.alert)


        // Load the font from the resources
        val typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        try {
            val spanString = SpannableString(video.toString())
            spanString.setSpan(ForegroundColorSpan(this.getColor(R.color.color_0089FF)), 0, spanString.length, 0)
            spanString.setSpan(typeface, 0, spanString.length, 0)
            video?.title = spanString

            // Style the "massage" menu item
            val spanString2 = SpannableString(massage.toString())
            spanString2.setSpan(ForegroundColorSpan(this.getColor(R.color.color_0089FF)), 0, spanString2.length, 0)
            spanString2.setSpan(typeface, 0, spanString2.length, 0)
            massage?.title = spanString2

            // Style the "alert" (delete) menu item
            val spanString3 = SpannableString(delete.toString())
            spanString3.setSpan(ForegroundColorSpan(this.getColor(R.color.color_FF0000)), 0, spanString3.length, 0)
            spanString3.setSpan(typeface, 0, spanString3.length, 0)
            delete?.title = spanString3
        } catch (_: Exception) {
        }
        return true
    }

    /**
     * Always returns true, which marks every item as handled, including ones no branch matches.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.video -> {
                // The download runs only when the archive observer found a URL.
                if(VideoUrl!=""){
                    videoDownloader.downloadVideo(VideoUrl, "Alert Video")
                }
            }

            R.id.massage -> {
                // Opens the chat for this alert code in history mode.
                startActivity(
                    Intent(this, AlertChatActivity::class.java)
                        .putExtra("alert_code", code)
                        .putExtra("history", "history")
                )
            }

            R.id.alert -> {
                deleteMemberDialog()
            }
        }
        return true
    }

    /**
     * Confirming does not delete anything here. It opens NewPasswordActivity with the history type
     * and requestid, while cancelling only dismisses the dialog.
     */
    private fun deleteMemberDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setCancelable(true)
        builder.setNegativeButton(resources.getText(R.string.annuler).toString())
        { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(resources.getText(R.string.confirm_deletion).toString(),
            { dialog, which ->
                dialog.cancel()
                startActivity(
                    Intent(this, NewPasswordActivity::class.java)
                        .putExtra("key", "f")
                        .putExtra("type","history")
                        .putExtra("alert_code","")
                        .putExtra("alert_id","")
                        .putExtra("session_id ",Constants.SESSION_ID)
                        .putExtra("archive_id ",Constants.archive_id)
                        .putExtra("requestId",requestid))
            })
        builder.setTitle(resources.getText(R.string.suppri_alert).toString())
        builder.setMessage(resources.getText(R.string.action_revers).toString())
        val alert = builder.create()
        alert.show()
    }


    /**
     * This and the following lifecycle overrides forward each callback to the MapView, which
     * depends on them to manage its rendering and resources.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        StorageUtil(this).getUserData()
    }

    /**
     * Pausing the activity pauses the video and resets isPlaying and the icon, so the next tap
     * starts playback again.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        binding.videoView.pause()
        isPlaying = false
        binding.playButton.setImageResource(R.drawable.play_button1)
    }

    /**
     * Stopping the activity stops video playback fully, not just pausing it.
     */
    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        binding.videoView.stopPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopLocationUpdates()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun removeAlert() {
        val context = this
        if (NetworkAlertUtility.isInternetConnection(context)) {
            val token = StorageUtil(context).getAlertId()
            loadProgressBar()
            val headersObject = hashMapOf<String, RequestBody>()
            headersObject["user_alert_id"] = token.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            headersObject["alert_request_id"] = requestid.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.removeAlert(headersObject)
        } else NetworkAlertUtility.showNetworkFailureAlert(context)
    }

    /**
     * Sends the stored alert id and this session_id as multipart text parts, and the answer
     * arrives through getSetArchiveAlert. Without a connection, a network alert is shown and no
     * video is chosen.
     */
    private fun getArchiveAlert() {
        val context = this
        if (NetworkAlertUtility.isInternetConnection(context)) {
            val token = StorageUtil(context).getAlertId()
            val headersObject = hashMapOf<String, RequestBody>()
            headersObject["user_alert_id"] = token.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            headersObject["session_id"] = session_id.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getArchiveAlert(headersObject)
        } else NetworkAlertUtility.showNetworkFailureAlert(context)
    }

    private fun setPathData(polyLine: PolylineOptions, sourceLat: Double, sourceLng: Double, destinationLat: Double, destinationLng: Double) {
        googleMap!!.let {
            it.uiSettings.isScrollGesturesEnabled = true
            it.addPolyline(polyLine)
            val upperRight = LatLng(maxLat, minLng)
            val bottomLeft = LatLng(minLat, maxLng)
            val builder = LatLngBounds.Builder()
            builder.include(upperRight)
            builder.include(bottomLeft)
            val bounds = builder.build()
            val updateBounds = CameraUpdateFactory.newLatLngBounds(bounds, 30)
            val markerOptions = MarkerOptions()
            val iconSource = Utility.getBitmapFromVectorDrawable(applicationContext, R.drawable.ic_marker_red)
            val iconDestination = Utility.getBitmapFromVectorDrawable(applicationContext, R.drawable.ic_marker_yellow)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconSource))
            markerOptions.position(LatLng(sourceLat, sourceLng))
            it.addMarker(markerOptions)!!.setAnchor(0.5f, 0.5f)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconDestination))
            markerOptions.position(LatLng(destinationLat, destinationLng))
            it.addMarker(markerOptions)!!.setAnchor(0.5f, 0.5f)
            it.animateCamera(updateBounds)
        }
    }

    /**
     * Builds the dialog once and reuses it while the reference exists. The dialog is transparent,
     * not dimmed and not cancelable, so it stays up until dismissProgressBar runs.
     */
    private fun loadProgressBar() {
        val context = this
        if (progressDialog == null) {
            val progressBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_progress_bar, null, false
            )
            val animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
            animation.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(context)
            progressDialog?.let {
                it.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setCancelable(false)
                it.setContentView(progressBinding.root)
            }
        }
        progressDialog?.let { if (!it.isShowing) it.show() }
    }

    /**
     * Clearing the reference after dismissal makes the next loadProgressBar build a fresh dialog
     * with a restarted animation.
     */
    private fun dismissProgressBar() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Centres the camera at zoom 12 on the task's location. A null result or a missing map leaves
     * the camera unchanged.
     */
    override fun onComplete(task: Task<Location>) {
        val location = task.result
        if (location != null) googleMap?.let {
            val latLng = LatLng(location.latitude, location.longitude)
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        }
    }

}
