/*
 * Shows one mandate's explorations on a Google map, with a detail panel for the one the user taps.
 * When the map is ready, onCreate requests the mandate detail through ExplorationViewModel. The
 * mandateDetailData observer then copies the explorations into explorationList, and
 * addExplorationDataOnMap draws each route as a clickable polyline with start, end and clue
 * markers. Marker and polyline clicks look the stored exploration id up in explorationList and
 * fill the panel through showDetail, which reverse-geocodes the start point off the main thread. A
 * shared progress dialog covers each request, and the error observer logs the user out when the
 * server reports the account inactive.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityExplorationDetailBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.explorationData.Exploration
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ExplorationViewModel
import com.lorvera.missing.viewmodels.ExplorationViewModelFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader
import com.prolificinteractive.geocoder.model.Address
import java.io.IOException
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ExplorationDetailActivity : AppCompatActivity() {
    private lateinit var viewModel: ExplorationViewModel
    private var googleMap: GoogleMap? = null

    internal lateinit var binding: ActivityExplorationDetailBinding
    private var progressDialog: Dialog? = null
    /**
     * Stays -1 when the launching intent has no mandate_id extra, and is then sent as is in the
     * request.
     */
    private var mandateId: Int = -1
    private var mandateRandomId: String? = ""
    /**
     * Set only by the mandate detail observer just before a redraw and cleared by a plain map
     * click; addExplorationDataOnMap animates the camera only while it is true.
     */
    internal var fromApi = false
    /**
     * Shared by the detail observer, which replaces its contents, by the marker and polyline click
     * handlers, which search it by id, and by the drawing code.
     */
    private val explorationList = ArrayList<Exploration>()
    private var mandateDetail: Mandate? = null

    /**
     * Filled by the application component inject call in onCreate, which runs before
     * ViewModelProvider reads it.
     */
    @Inject
    lateinit var viewModelFactory: ExplorationViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exploration_detail)
        mandateId = intent.getIntExtra("mandate_id", -1)
        mandateRandomId = intent.getStringExtra("mandate_random_id")

        Log.e(
            "TAG",
            "onCreateExploration : $mandateId  mandateRandomId $mandateRandomId",
        )

        binding.mapView.onCreate(savedInstanceState)
        // Everything that needs the map, including the first data request, waits for this
        // callback, because googleMap stays null until then and the drawing code dereferences it
        // with !!.
        binding.mapView.getMapAsync {
            googleMap = it
            googleMap!!.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.mapstylelabels,
                ),
            )
            googleMap!!.setOnMarkerClickListener { marker ->
                // Markers carry the exploration id as their tag; untagged markers are ignored
                val explorationId = marker.tag.toString().toIntOrNull()
                val index = explorationList.indexOfFirst { exploration -> exploration.id == explorationId }
                // Returning true consumes the click. A clue marker has no tag, so its tag reads
                // "null", parses to null and matches no id, and the click does nothing.
                if (index == -1) return@setOnMarkerClickListener true
                binding.clDetail.visibility = View.VISIBLE
                showDetail(explorationList[index])
                true
            }
            // Hides the detail panel; resetting fromApi means only a fresh response makes the
            // camera move again.
            googleMap!!.setOnMapClickListener {
                fromApi = false
                binding.clDetail.visibility = View.GONE
            }
            googleMap!!.setOnPolylineClickListener { polyline ->
                polyline.color = Color.parseColor("#FF0000")
                // The tag is the exploration id string set in addExplorationDataOnMap. The tapped
                // route turns red and keeps that colour until the next redraw clears the map.
                val explorationId = polyline.tag.toString().toInt()
                val index = explorationList.indexOfFirst { exploration -> exploration.id == explorationId }
                showDetail(explorationList[index])
            }

            if (NetworkAlertUtility.isInternetConnection(this)) {
                getMandateDetail()
            } else {
                com.lorvera.missing.utility.NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }

        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        ).get(ExplorationViewModel::class.java)

        // Only closes the progress dialog; the list in the event is not read here.
        viewModel.explorationListData.observe(this) {
            dismissProgressBar()
        }

        // The error body is read as text once. A body that is not JSON is ignored, while one with
        // "active" set to false clears the stored session, opens LoginActivity and calls
        // finishAffinity to close this activity and those below it in the task.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val responseError = it.string()
            val responseObject = try {
                JSONObject(responseError)
            } catch (e: JSONException) {
                return@observe
            }
            if (responseObject.has("active") && responseObject.getBoolean("active") == false) {
                com.lorvera.missing.repositories.StorageUtil(this).logoutUser()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        }

        // Each response replaces explorationList entirely and sets fromApi, so the redraw frames
        // the new routes.
        viewModel.mandateDetailData.observe(this) { mandateData ->
            dismissProgressBar()
            mandateDetail = mandateData.data.mandate_detail
            val settingsData = com.lorvera.missing.repositories.StorageUtil(this).settingData
            explorationList.clear()
            explorationList.addAll(mandateDetail!!.explorations)
            fromApi = true
            addExplorationDataOnMap()
        }
        // The title is the text_map string followed by " #" and the random id; a missing extra
        // shows as "#null" through the string template.
        binding.toolbar.title = resources.getText(R.string.text_map).toString() + " #$mandateRandomId"
        binding.toolbar.setNavigationOnClickListener { _ ->
            finish()
        }
    }

    /**
     * Sends mandate_id, tab_type and device_id as multipart text parts. The reply arrives through
     * mandateDetailData or errorData, and both close the progress dialog opened here.
     */
    private fun getMandateDetail() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val hashMap = HashMap<String, RequestBody>()
            val docsHashMap = HashMap<String, RequestBody>()
            hashMap["mandate_id"] =
                mandateId.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull(),
                )
            hashMap["tab_type"] =
                "Exploration".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull(),
                )
            hashMap["device_id"] =
                com.lorvera.missing.utility.Utility.getAndroidId(this).toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull(),
                )

            Log.e(
                "TAG", "Utility.getAndroidId(this) ${Utility.getAndroidId(this)}" +
                    "   mandateId.toString()${mandateId}",
            )
            Log.e("TAG", "mandateId.toString() $mandateId")
            viewModel.getMandateDetail(hashMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Clears the whole map first, so repeated calls never duplicate markers or polylines. Each
     * direction_route must be a JSON array of objects with numeric latitude and longitude. An
     * empty string, an empty array or malformed JSON skips only that exploration, because the
     * catch sits inside the loop.
     */
    private fun addExplorationDataOnMap() {
        googleMap!!.clear()

        Log.e("TAG", "addExplorationDataOnMap: " + explorationList.size + " ")

        for (explorationData in explorationList) {
            val directionRoute = explorationData.direction_route

            if (directionRoute.length > 0) {
                try {
                    val jsonArray = JSONArray(directionRoute)

                    if (jsonArray.length() > 0) {
                        val polylineOptions = PolylineOptions()
                        // The bounds start at the opposite extremes so the first point replaces
                        // all four. For example, points (10, 20) and (12, 18) give north 12, south
                        // 10, east 20 and west 18, that is a box from (10, 18) to (12, 20).
                        var northLat: Double = -Double.MAX_VALUE
                        var southLat: Double = Double.MAX_VALUE
                        var eastLng: Double = -Double.MAX_VALUE
                        var westLng: Double = Double.MAX_VALUE

                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val lat = jsonObject.getDouble("latitude")
                            val lng = jsonObject.getDouble("longitude")

                            // Update the bounds
                            northLat = maxOf(northLat, lat)
                            southLat = minOf(southLat, lat)
                            eastLng = maxOf(eastLng, lng)
                            westLng = minOf(westLng, lng)

                            // A single-point route is both first and last, so it gets a source and
                            // a destination marker on the same spot.
                            if (i == 0) {
                                // Add source marker
                                addSourceMarker(
                                    lat,
                                    lng,
                                    explorationData.user_profile_pic_thumb,
                                    explorationData.id,
                                )
                            }

                            if (i == jsonArray.length() - 1) {
                                // Add destination marker
                                addDestinationMarker(
                                    lat,
                                    lng,
                                    explorationData.user_profile_pic_thumb,
                                    explorationData.id,
                                )
                            }

                            polylineOptions.add(LatLng(lat, lng))
                        }

                        polylineOptions.width(10f)
                        polylineOptions.color(Color.parseColor("#FFBC00"))
                        polylineOptions.clickable(true)

                        // Add bounds for zooming
                        val northeast = LatLng(northLat, eastLng)
                        val southwest = LatLng(southLat, westLng)
                        val bounds = LatLngBounds.Builder()
                            .include(northeast)
                            .include(southwest)
                            .build()

                        // 30 is the padding in pixels kept around the box.
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 30)
                        val polyline = googleMap?.addPolyline(polylineOptions)
                        polyline?.tag = explorationData.id.toString()

                        // Each exploration with a route issues its own animation, so the camera
                        // ends on the last route drawn.
                        if (fromApi) {
                            googleMap?.animateCamera(cameraUpdate)
                        }

                        // Add clue markers if any
                        addClueMarkers(explorationData.clue_ids)
                    } else {
                        // This branch and the empty or malformed cases also skip clue markers,
                        // which are added only after a route is drawn.
                        Log.e("Map", "JSON array is empty")
                    }
                } catch (e: org.json.JSONException) {
                    Log.e("Map", "JSONException: ${e.message}")
                }
            } else {
                Log.e("Map", "Direction route is empty")
            }
        }
    }

    /**
     * Returns the first run of digits, for example "ab12c34" gives "12", or null when the input
     * has none.
     */
    fun extractNumericPart(input: String): String? {
        val regex = "\\d+".toRegex()
        val matchResult = regex.find(input)
        return matchResult?.value
    }

    /**
     * Fills the panel synchronously except the city, which arrives later from a worker thread. A
     * quick second tap can therefore show one exploration's city after another's text if the
     * geocoder answers out of order.
     */
    internal fun showDetail(exploration: Exploration) {
        val settingsData = StorageUtil(this).settingData
        Log.e(
            "TAG",
            "showDetail: create ${exploration.created} start_time ${exploration.start_time} end_time ${exploration.end_time}",
        )

        // The text is the created date, a middle dot, then the start and end times joined by a
        // dash, each formatted by Utility.
        binding.tvTime.setText(
            com.lorvera.missing.utility.Utility.changeDateFormatSix(
                exploration.created
            ) + " \u00B7 " + com.lorvera.missing.utility.Utility.changeDateFormatNine(
                exploration.start_time
            ) + " - " + com.lorvera.missing.utility.Utility.changeDateFormatNine(
                exploration.end_time
            ),
        )
        // Maps the numeric travel_type to its title from stored settings. No match leaves the text
        // empty, and null settings make the !! throw.
        var transportType = ""
        for (travelType in settingsData!!.travel_type) {
            if (exploration.travel_type == travelType.id) {
                transportType = travelType.title
                break
            }
        }
        // Geocoder.getFromLocation blocks on I/O, so it runs on a new thread and only the
        // resulting text is posted back to the UI thread.
        Thread {
            val city = getAddressFromLatLng(
                exploration.start_location_latitude,
                exploration.start_location_longitude,
            )
            runOnUiThread { binding.tvCity.text = city }
        }.start()

        binding.tvTransportType.text = transportType
        binding.tvDescription.text = exploration.description
        binding.clDetail.visibility = View.VISIBLE
    }

    private fun getCity(latitude: Double, longitude: Double): String {
        var city = ""
        Thread(
            Runnable {
                try {
                    // Builds a geocoder that queries the Google Maps API with the browser_key
                    // string over a new OkHttp client and asks for one result.
                    val geocoder = GeocoderBuilder()
                        .addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key)))
                        .setDownloaderFactory(
                            OkHttpDownloader.OkHttpFactory(
                                OkHttpClient.Builder().build(),
                            ),
                        )
                        .build()
                    val addressList: List<Address> =
                        geocoder.getFromLocation(latitude, longitude, 1).blockingGet()
                    if (addressList.size > 1) {
                        if (addressList[0].locality != null) {
                            city = addressList[0].locality!!
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e("EXCEPTION", ex.message + "")
                }
            },
        ).start()
        return city
    }

    /**
     * Blocks, so showDetail calls it from a worker thread. It falls back from locality to
     * subLocality to adminArea, so an address holding only an admin area returns that. No result
     * or an IOException returns an empty string.
     */
    fun getAddressFromLatLng(latitude: Double, longitude: Double): String {
        Log.e("TAG", "getAddressFromLatLngAd: $latitude  $longitude")
        var street: String = ""
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses: List<android.location.Address>? = null
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses.isNullOrEmpty()) return street
            val address: String? = addresses!![0].getAddressLine(0)
            street = addresses!![0].locality ?: ""
        } catch (e: IOException) {
            e.printStackTrace()
            return street
        }

        try {
            if (street.isEmpty()) {
                street = addresses!![0].subLocality ?: ""

                if (street.isEmpty()) {
                    street = addresses!![0].adminArea ?: ""
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return street
    }

    /**
     * MapView needs the activity's lifecycle callbacks forwarded; each override below passes one
     * through after the superclass call.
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
     * Builds the dialog only when none exists: a transparent, non-dimming and non-cancelable
     * window around a rotating loader image. Later calls just show it again if it is hidden.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val layoutProgressBarBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false,
                )
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            layoutProgressBarBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutProgressBarBinding.root)
        }
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * Drops the reference only after dismissing a showing dialog, so the next loadProgressBar
     * builds a fresh one with a restarted animation.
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
     * Like getMandateDetail but without tab_type; its result arrives in explorationListData, whose
     * observer only closes the dialog.
     */
    private fun getExplorationList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val hashMap = HashMap<String, RequestBody>()
            hashMap["mandate_id"] =
                mandateId.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull(),
                )
            hashMap["device_id"] =
                Utility.getAndroidId(this).toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull(),
                )
            viewModel.getExplorationList(hashMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Places a red vector marker at once, then downloads the profile thumbnail on a worker thread
     * and crops it with Utility.getCroppedBitmap. A second marker with that image is then added at
     * the same point. Both markers carry the exploration id as their tag, so either one opens the
     * detail. If the download or decode fails, only the red marker remains.
     */
    private fun addSourceMarker(lat: Double, lng: Double, url: String, id: Int) {
        val latLng = LatLng(lat, lng)
        val markerOptions = MarkerOptions()

        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                com.lorvera.missing.utility.Utility.getBitmapFromVectorDrawable(
                    this,
                    R.drawable.ic_marker_red,
                ),
            ),
        )
        markerOptions.position(latLng)

        val sourceMarker = googleMap!!.addMarker(markerOptions)!!
        sourceMarker.setAnchor(0.5f, 0.5f)
        sourceMarker.tag = id.toString()

        // Written by the worker thread and read in the runOnUiThread block that the same thread
        // posts after the assignment.
        var bmp: Bitmap? = null
        Thread {
            try {
                val stream = URL(url).openConnection().getInputStream()
                // decodeStream returns null for data it cannot decode; the bmp!! below then
                // throws, and the catch leaves bmp null.
                bmp = stream.use { BitmapFactory.decodeStream(it) }
                bmp = Utility.getCroppedBitmap(bmp!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            runOnUiThread {
                if (bmp != null) {
                    markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            bmp!!,
                        ),
                    )
                    markerOptions.position(latLng)
                    val mandateUserMarker = googleMap!!.addMarker(markerOptions)!!
                    mandateUserMarker.setAnchor(0.5f, 0.5f)
                    mandateUserMarker.tag = id.toString()
                    Log.e("TAG", "addSourceMarker: ${mandateUserMarker.tag}")
                }
            }
        }.start()
    }

    /**
     * Same two-step marker as addSourceMarker, with the yellow vector icon placed at the route's
     * last point.
     */
    private fun addDestinationMarker(lat: Double, lng: Double, url: String, id: Int) {
        val latLng = LatLng(lat, lng)
        val markerOptions = MarkerOptions()
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                com.lorvera.missing.utility.Utility.getBitmapFromVectorDrawable(
                    this,
                    R.drawable.ic_marker_yellow,
                ),
            ),
        )

        markerOptions.position(latLng)

        val destinationMarker = googleMap!!.addMarker(markerOptions)!!
        destinationMarker.setAnchor(0.5f, 0.5f)
        destinationMarker.tag = id.toString()

        var bmp: Bitmap? = null
        Thread {
            try {
                val stream = URL(url).openConnection().getInputStream()
                bmp = stream.use { BitmapFactory.decodeStream(it) }
                bmp = Utility.getCroppedBitmap(bmp!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            runOnUiThread {
                if (bmp != null) {
                    markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            bmp!!,
                        ),
                    )
                    markerOptions.position(latLng)
                    val mandateUserMarker = googleMap!!.addMarker(markerOptions)!!

                    mandateUserMarker.setAnchor(0.5f, 0.5f)
                    mandateUserMarker.tag = id.toString()

                    Log.e("TAG", "addDestinationMarker: ${mandateUserMarker.tag}")
                }
            }
        }.start()
    }

    /**
     * Adds one centred flag marker per clue. They get no tag, so the marker click handler ignores
     * them, and an empty list adds nothing.
     */
    private fun addClueMarkers(clueIds: List<Clue>) {
        for (clue in clueIds) {
            val lat = clue.clue_place_latitude
            val lng = clue.clue_place_longitude
            val latLng = LatLng(lat, lng)

            val markerOptions = MarkerOptions()
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    Utility.getBitmapFromVectorDrawable(
                        this,
                        R.drawable.ic_marker_flag,
                    ),
                ),
            )
            markerOptions.position(latLng)

            val clueMarker = googleMap!!.addMarker(markerOptions)!!
            clueMarker.setAnchor(0.5f, 0.5f)
        }
    }
}
