/*
 * Shows a live map for one alert request and keeps it in sync with Firebase. onCreate loads the
 * alert through AlertViewModel, then listens to the "alert_request_live/<chatId>" node, whose
 * children are keyed by user id and hold coordinates, an unread count, a status and, for the
 * sender, a JSON path. The sender's path is drawn as a polyline with a red start marker and a
 * yellow end marker, and the camera is fitted to it. A handler loop runs every 30 seconds: it
 * reads the device's last location, writes it under this user's child and redraws the path. The
 * listener and the loop are detached in onPause and onStop, and a "Completed" status sends the
 * user back to MainActivity.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityLocationFullBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Also a completion listener for location tasks; onComplete only copies a successful result into
 * from_lat/from_lng and writes nothing to Firebase.
 */
class LocationFullActivity : AppCompatActivity(),OnCompleteListener<Location> {
    private lateinit var binding: ActivityLocationFullBinding
    private var progressDialog: Dialog? = null
    /**
     * Id of the stored user; used as the child key for this device's writes in updateChatList.
     */
    private var userData1 = 0

    /**
     * Device coordinates, set by getLocation or onComplete. They stay 0.0 until a fix arrives, so
     * the first updateChatList call from the alert observer may write 0.0, 0.0.
     */
    private var from_lat = 0.0
    private var from_lng = 0.0

    private var minLat = 90.0
    private var maxLat = 0.0
    private var minLng = 180.0
    private var maxLng = 0.0

    private var destination_lat = 0.0
    private var destination_lng = 0.0
    /**
     * Filled only from the current user's own child in handleDataSnapshot.
     */
    private var sos_lat = 0.0
    private var sos_lng = 0.0
    /**
     * Filled through a string template, so a missing "chatId" extra becomes the text "null" rather
     * than a Kotlin null.
     */
    private var chatId="";
    private lateinit var chatReference: DatabaseReference
    private lateinit var chatCountListener: ValueEventListener


    private var googleMap: GoogleMap? = null
    /**
     * Lets the first camera move happen once; whichever of the map-ready callback or a marker add
     * moves the camera first clears it.
     */
    private var isFirstTime=true
    private lateinit var userId :String
    private  var currentUserId :Int = 0
    /**
     * Set from the loaded alert. handleDataSnapshot draws the path of the child whose key equals
     * this id, and onResume treats a non-zero value as "alert already loaded".
     */
    private  var senderId :Int = 0
    private lateinit var totalUnreadCount :String
    private lateinit var requestStatus :String
    private var location: Location? = null

    private lateinit var PATH: String
    /**
     * Last parsed sender path: objects with "latitude" and "longitude" doubles. The 30-second loop
     * redraws this same array until a new snapshot replaces it.
     */
    var jsonArray = JSONArray()


    private var userIdList : ArrayList<String> = arrayListOf()
    private var isDistanceDone = false

    private lateinit var jsonArrayString: String

    /**
     * Created with the activity on the main thread, so the posted runnable also runs there and may
     * touch the map and views.
     */
    private val handler = Handler()

    private val locationList = ArrayList<LatLng>()
    /**
     * Each run fetches the last location, redraws the path and reposts itself 30 s later. Two
     * starts without a stopPulse would create two chains, which is why handleDataSnapshot stops
     * before it starts.
     */
    private val runnable = object : Runnable {
        override fun run() {
            getLocation()
            addExplorationDataOnMap()
            handler.postDelayed(this, 30000) // Update every 30 sec
        }
    }

    private lateinit var viewModel : AlertViewModel

    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_full)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_full)

        (application as MissingApplication).applicationComponent.inject(this)

        binding.top.back.setOnClickListener {
            onBackPressed()
        }

        val userData = StorageUtil(this).getUserData()
        // Throws if no user is stored.
        userData1 = userData!!.id
        // Any failure reading the extras is ignored, leaving chatId "" and userIdList empty.
        try {
            chatId = "${intent.getStringExtra("chatId")}"
            val userIdListData = intent.getStringArrayListExtra("sender_id")
            if (userIdListData != null) {
                userIdList = userIdListData
            }
        }catch (e:Exception){

        }
        println("dsfghkjdsgdfhkjgdfskj   ${StorageUtil(this).getUserData()}")

        // Forwards every change of the chat node to handleDataSnapshot; cancellation is ignored.
        chatCountListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                handleDataSnapshot(dataSnapshot)
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }

        binding.live.setOnClickListener {
            val intent = Intent(this, ReceiverVideoActivity::class.java)
            intent.putExtra("chatId", chatId)
            startActivity(intent)
        }

        // The chat screen gets the chat id under the "alert_code" key, together with the collected
        // user ids.
        binding.chat.setOnClickListener {
            val chatIntent = Intent(this, AlertChatActivity::class.java)
            chatIntent.putExtra("alert_code", chatId)
            chatIntent.putStringArrayListExtra("sender_id", userIdList)
            startActivity(chatIntent)
        }
        binding.top.menu.visibility=View.GONE
        // Either prompts the user to turn on GPS or reads the last location right away.
        checkLocation()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AlertViewModel::class.java)
        // Runs when the alert response arrives. It stores the alert id in Constants.ALERTID and
        // records senderId before attaching the Firebase listener, because snapshots are matched
        // against senderId.
        viewModel.setRequestAlertData.observe(this) { it ->
            dismissProgressBar()
            Constants.ALERTID = it.data.id.toString()
            senderId = it.data.sender_id
            destination_lat = it.data.from_lat
            destination_lng = it.data.from_lng

            binding.top.title.text = resources.getText(R.string.loc_title) .toString() + it.data.alert_code
            // Comparing the text form shows the live button for either a Boolean true or the
            // string "true".
            if(it.data.is_audio_video_permission.toString()=="true"){
                binding.live.visibility=View.VISIBLE
            }else{
                binding.live.visibility=View.GONE
            }
            updateChatList()
            // Each child under this node is keyed by a user id.
            chatReference = FirebaseDatabase.getInstance().getReference("alert_request_live").child(chatId)
            chatReference.addValueEventListener(chatCountListener)
        }

        viewModel.letsgoAlert.observe(this) {
        }


        // Redraws the stored path and refits the camera. The null check matters because
        // addExplorationDataOnMap dereferences googleMap with !!.
        binding.current.setOnClickListener {
            if (googleMap != null) {
                addExplorationDataOnMap()
            }
        }
        getRequestAlert()
        // Starting the pulse only inside the map-ready callback ensures googleMap is set before
        // the loop's first redraw dereferences it.
        binding.mapView.getMapAsync { googleMapP ->
            this.googleMap = googleMapP
            googleMapP?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    applicationContext,
                    R.raw.map_style_v1
                )
            )
            if (isFirstTime) {
                if (locationList.isNotEmpty()) {
                    isFirstTime = false
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(locationList[0], 12f)
                    googleMap!!.animateCamera(cameraUpdate)
                }
            }
            googleMap!!.getUiSettings().setRotateGesturesEnabled(false)
            googleMap!!.getUiSettings().setTiltGesturesEnabled(false)
            googleMap!!.setBuildingsEnabled(false)
            startPulse()
        }
        binding.mapView.onCreate(savedInstanceState)
    }
    /**
     * Red marker anchored at its centre (0.5, 0.5) instead of the default bottom centre. On the
     * first camera move it also zooms to level 12 on this point.
     */
    private fun addSourceMarker( latitude: Double, longitude: Double) {
        val destinationLatLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                Utility.getBitmapFromVectorDrawable(
                    this, R.drawable.ic_marker_red
                )
            )
        )
        markerOptions.position(destinationLatLng)
        val destinationMarker: Marker = googleMap!!.addMarker(markerOptions)!!
        destinationMarker.setAnchor(0.5f, 0.5f)

        if (isFirstTime) {
            if (googleMap != null) {
                isFirstTime = false
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(destinationLatLng, 12f)
                googleMap!!.animateCamera(cameraUpdate)
            }
        }

    }
    /**
     * Yellow marker for the last path point. addExplorationDataOnMap calls it after
     * addSourceMarker, which already consumes isFirstTime, and the bounds animation that follows
     * replaces either zoom.
     */
    private fun addDestinationMarker( latitude: Double, longitude: Double) {
        val destinationLatLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                Utility.getBitmapFromVectorDrawable(
                    this, R.drawable.ic_marker_yellow
                )
            )
        )
        markerOptions.position(destinationLatLng)
        val destinationMarker: Marker = googleMap!!.addMarker(markerOptions)!!
        destinationMarker.setAnchor(0.5f, 0.5f)

        if (isFirstTime) {
            if (googleMap != null) {
                isFirstTime = false
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(destinationLatLng, 14f)
                googleMap!!.animateCamera(cameraUpdate)
            }
        }

    }


    private fun startPulse() {
            // Runs the first iteration synchronously; the runnable then schedules the next ones
            // itself.
            runnable.run()
    }

    private fun stopPulse() {
        // Removes only pending posts; a run already in progress finishes.
        handler.removeCallbacks(runnable)
    }

    /**
     * Merges latitude, longitude, an empty request_status and total_unread_count (from
     * Constants.CHATCOUNT) into alert_request_live/<chatId>/<userData1>. updateChildren replaces
     * only these keys, so other fields such as pathLocations stay as they are.
     */
    private fun updateChatList() {
        println("sdafygs  addd ${from_lat}  ${from_lng}")
        val totalUnreadCount = 0+Constants.CHATCOUNT
        Log.d("countPrint", "$totalUnreadCount")

        val userUpdates = HashMap<String, Any>()
        userUpdates["latitude"] = from_lat
        userUpdates["longitude"] = from_lng
        userUpdates["request_status"] = ""
        userUpdates["total_unread_count"] = totalUnreadCount

        val databaseInstance =  FirebaseDatabase.getInstance()

        val databaseRefChatList = databaseInstance.reference.child("alert_request_live")

        databaseRefChatList.child(chatId)
            .child(userData1.toString())
            .updateChildren(userUpdates)
        for(dd in userIdList){
        }

    }
    /**
     * Walks every child of the node, reading its key as a user id. Each of the two try blocks
     * swallows its own exceptions, so a child with a non-numeric key or missing fields is skipped
     * for that block only. The unread count and status read here are carried into the second
     * block.
     */
    private fun handleDataSnapshot(dataSnapshot: DataSnapshot) {
        val user = StorageUtil(this).getUserData()
        if (user != null) {
            currentUserId = user.id

            if (dataSnapshot.exists()) {
                for (snapshot in dataSnapshot.children) {
                    userId = snapshot.key.toString()
                    try {
                        // getValue returns null for a missing field, and toString on that null
                        // gives "null". The later toInt on that text then throws, and the block is
                        // skipped.
                        totalUnreadCount = snapshot.child("total_unread_count").getValue(Long::class.java).toString()
                        requestStatus = snapshot.child("request_status").getValue(String::class.java).toString()
                        if(currentUserId==userId.toInt()){
                            sos_lat =  snapshot.child("latitude").getValue(Double::class.java)!!
                            sos_lng =  snapshot.child("longitude").getValue(Double::class.java)!!
                        }
                        if(senderId==userId.toInt()){

                             jsonArrayString = snapshot.child("pathLocations").getValue(String::class.java).toString()

                            println("zslhnsdfgfvdsfdsfdsgdf  ${senderId}  ${userId.toInt()}   $jsonArrayString")

                            // Text that is not a JSON array, including "null", throws here, so
                            // jsonArray keeps its previous path.
                            val jsonArray = JSONArray(jsonArrayString)
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                            }
                            this.jsonArray = jsonArray
                            addExplorationDataOnMap()
                            println("zslhnsdfgfvdsfdsfdsgdf  ${senderId}  ${userId.toInt()}   $jsonArrayString")
                            // Restarting keeps a single loop chain. startPulse immediately
                            // refreshes the location and redraws, so the next timed redraw comes a
                            // full 30 s later.
                            stopPulse()
                            startPulse()
                        }

                    }catch (e:Exception){

                    }


                    try {
                        if(currentUserId==userId.toInt()){
                            // Shows the unread dot when the local count is below the server's
                            // count, e.g. local 2 and server 5 gives visible; 5 and 5 gives
                            // hidden.
                            if (Constants.CHATCOUNT<totalUnreadCount.toInt()){
                                binding.dot.visibility=View.VISIBLE
                            }else if (Constants.CHATCOUNT.equals(totalUnreadCount)) {
                                binding.dot.visibility=View.GONE
                            }else{
                                binding.dot.visibility=View.GONE
                            }
                        }

                        // Checked on every child and case-sensitive. It restarts MainActivity in a
                        // fresh task and closes this screen.
                        if(requestStatus.equals("Completed")){
                            val applicationContext = applicationContext
                            val mainIntent = Intent(applicationContext, MainActivity::class.java)
                            mainIntent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(mainIntent)
                            finish()
                        }

                    }catch (e:Exception){

                    }


                }

            }
        }
    }


    /**
     * Clearing first keeps markers and polylines from piling up across the 30-second redraws. An
     * empty array leaves the map cleared and the camera untouched. A point missing a coordinate
     * throws a JSONException, which aborts the redraw before the polyline is added.
     */
    private fun addExplorationDataOnMap() {
         googleMap!!.clear() // Remove existing markers and polylines
        try {
            if (jsonArray.length() > 0) {
                val polylineOptions = PolylineOptions()
                // Starting at the extremes lets the first point set all four limits.
                // -Double.MAX_VALUE is used because Double.MIN_VALUE is the smallest positive
                // double, not the most negative.
                var minLatitude = Double.MAX_VALUE
                var maxLatitude = -Double.MAX_VALUE
                var minLongitude = Double.MAX_VALUE
                var maxLongitude = -Double.MAX_VALUE

                for (i in 0 until jsonArray.length()) {
                    val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                    val latitude = jsonObject.getDouble("latitude")
                    val longitude = jsonObject.getDouble("longitude")

                    minLatitude = minOf(minLatitude, latitude)
                    maxLatitude = maxOf(maxLatitude, latitude)
                    minLongitude = minOf(minLongitude, longitude)
                    maxLongitude = maxOf(maxLongitude, longitude)

                    // For a one-point path, index 0 is also the last index, so both markers land
                    // on the same spot.
                    if(i==0){
                        addSourceMarker(latitude,longitude)
                        println("sljkfhsjhkfffksj source $latitude  $longitude ")
                    }
                    if (i == jsonArray.length() - 1) {
                        // Add marker for the last location
                        addDestinationMarker(latitude, longitude)
                    }

                    polylineOptions.add(LatLng(latitude, longitude))
                    println("sljkfhsjhkfffksj $latitude  $longitude ")
                }

                isDistanceDone = true

                // Customize the polyline appearance
                polylineOptions.width(10f)
                polylineOptions.color(Color.parseColor("#FFBC00"))

                // Two opposite corners define the box around all points. For example, path (10,
                // 20) then (12, 18) gives corners (12, 20) and (10, 18).
                val bounds = LatLngBounds.Builder()
                    .include(LatLng(maxLatitude, maxLongitude))
                    .include(LatLng(minLatitude, minLongitude))
                    .build()

                // Keeps the path's end points 30 px away from the map's edges.
                val cameraPadding = 30 // Padding in pixels

                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, cameraPadding)
                // Add polyline to the map
                googleMap!!.addPolyline(polylineOptions)
                googleMap!!.animateCamera(cameraUpdate)

                Log.e("Mapfsaoihfsadddkasdf", "JSON array is not  empty")
            } else {
                Log.e("Mapfsaoihfsadddkasdf", "JSON array is empty")
            }
        } catch (e: JSONException) {
            Log.e("dsffs", "JSONException: ${e.message}")
        }
    }

    /**
     * Loops until GPS is on: the cancel button calls checkLocation again, so the dialog reappears
     * while GPS is still off. The OK button only opens the location settings and does not re-check
     * when the user returns.
     */
    fun checkLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)

            alertDialog.setTitle(resources.getText(R.string.active_location).toString())
            alertDialog.setMessage(resources.getText(R.string.location_massage).toString())

            alertDialog.setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialog, which ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })

            alertDialog.setNegativeButton(
                resources.getText(R.string.annuler).toString(),
                DialogInterface.OnClickListener { dialog, which ->
                    checkLocation()
                })

            val isloc =alertDialog.show()
        }else{
            getLocation()
        }
    }
    /**
     * Returns silently when neither fine nor coarse permission is granted. A null last location or
     * a failed task is ignored, so Firebase keeps the previous coordinates.
     */
    private fun getLocation() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    this.from_lat = location.latitude
                    this.from_lng = location.longitude
                    updateChatList()
                }
            }
            .addOnFailureListener { e: Exception -> }
    }


    /**
     * Sends Constants.REQUESTALERTID as the multipart field notify_alert_id; !! throws if it is
     * null. The reply reaches the setRequestAlertData observer, which dismisses the progress
     * dialog. With no connection the observer never fires, so onCreate attaches no Firebase
     * listener.
     */
    private fun getRequestAlert() {
        if (NetworkAlertUtility.isInternetConnection(this))  {
            loadProgressBar()
            val map: HashMap<String, RequestBody> = HashMap()
            map["notify_alert_id"] = Constants.REQUESTALERTID!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getRequestAlert( map)


        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds a non-cancelable dialog on first use, with a transparent background, no dimming and a
     * rotating loader. Since dismissProgressBar nulls the field, each later call builds a fresh
     * dialog.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {

            val binding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )

            val animation =
                AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.fillAfter = false

            binding.ivProgressLoader.startAnimation(animation)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }

        if (!progressDialog!!.isShowing)
            progressDialog!!.show()
    }

    /**
     * The field is cleared only when the dialog was showing.
     */
    private fun dismissProgressBar() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                progressDialog = null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * Reattaches the listener that onPause removed, but only once senderId is known. On the first
     * resume senderId is still 0, and the alert observer does the first attach. The 30-second loop
     * is not restarted here; it resumes when the next sender snapshot is handled.
     */
    override fun onResume() {
        super.onResume()
        if(senderId!=0) {
            // This node id comes from Constants.chatId, not from the chatId field.
            chatReference = FirebaseDatabase.getInstance().getReference("alert_request_live").child(Constants.chatId)
            chatReference.addValueEventListener(chatCountListener)
        }


        binding.mapView.onResume()
        val user = StorageUtil(this).getUserData()

    }

    /**
     * Sends the two alert ids, the current device coordinates as the destination and an empty
     * map_directions as multipart fields.
     */
    private fun getletsgoAlert() {
        val map: HashMap<String, RequestBody> = HashMap()
        map["user_alert_id"] = Constants.ALERTID!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["notify_alert_id"] = Constants.REQUESTALERTID!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["destination_lat"] = from_lat.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["destination_lng"] = from_lng.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["map_directions"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.getletsgoAlert( map)
    }

    override fun onPause() {
        // The isInitialized guard is needed because chatReference is assigned only after the alert
        // loads.
        if (::chatReference.isInitialized) chatReference.removeEventListener(chatCountListener)
        super.onPause()
        binding.mapView.onPause()
        stopPulse()
    }

    override fun onStop() {
        if (::chatReference.isInitialized) chatReference.removeEventListener(chatCountListener)
        super.onStop()
        binding.mapView.onStop()
        stopPulse()
    }

    /**
     * MapView needs every lifecycle event forwarded to it, as these overrides do.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Only a successful task with a non-null result changes the stored coordinates.
     */
    override fun onComplete(p0: Task<Location>) {
        val location = if (p0.isSuccessful) p0.result else null
        if (location != null) {
            from_lat = location.latitude
            from_lng = location.longitude
        }
    }


}
