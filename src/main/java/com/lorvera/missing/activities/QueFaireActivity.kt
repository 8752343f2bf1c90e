/*
 * Screen shown to a user who receives an alert. onCreate asks the view model for the alert's
 * details, and the setRequestAlertData observer fills the header, stores the alert's ids and moves
 * a Firebase listener to alert_request_live/<alert code>. That listener reports unread counts,
 * this user's isLetsgoAPICalled flag and completion, and it is attached in onResume and removed in
 * onPause and onStop. The live, chat and location buttons write this user's acceptance to
 * Firebase, call the letsgo endpoint until Firebase reports it done, and open the matching screen.
 * Device coordinates come from the fused last known location, route text from a directions HTTP
 * call, and a Handler loop drives the pulse animation.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityQueFaireBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.AlertData.Member
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

class QueFaireActivity : AppCompatActivity(), OnCompleteListener<android.location.Location> {

    private lateinit var binding: ActivityQueFaireBinding
    private var progressDialog: Dialog? = null
    private lateinit var viewModel: AlertViewModel
    private var googleMap: GoogleMap? = null
    private var supportMapFragment: SupportMapFragment? = null
    /**
     * Device coordinates, 0.0 until getLocation or onComplete stores a fix; they are written to
     * Firebase and sent as the letsgo destination.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Taken from the alert's from_lat and from_lng when its details arrive.
     */
    private var destination_lat: Double = 0.0
    private var destination_lng: Double = 0.0
    private lateinit var alertId: String
    private lateinit var alert_code: String
    private var senderId = 0
    private lateinit var recever_id: String
    /**
     * Created on the main thread, so the posted pulse runnable runs there and may touch views.
     */
    private val handlerAnimation = Handler()
    private var currentUserId: Int = 0
    private var sender_id: Int = 0
    private lateinit var userId: String
    private lateinit var requestStatus: String
    private lateinit var totalUnreadCount: String
    val REQUEST_CALL_PHONE_PERMISSION = 1
    /**
     * Appended to on each alert response.
     */
    private val activeMemberList = ArrayList<Member>()
    /**
     * Members' user ids as text, rebuilt on each alert response and passed to the video, chat and
     * location screens as "sender_id".
     */
    private val userIdList = ArrayList<String>()
    /**
     * The alert code, empty until details arrive; names this alert's child under
     * alert_request_live.
     */
    private var chatId = ""
    private lateinit var userReference: DatabaseReference
    private lateinit var chatCountListener: ValueEventListener
    /**
     * Raw JSON text of the last directions response, empty until it arrives; sent as
     * map_directions.
     */
    private var pathDirection = ""
    /**
     * Copy of this user's isLetsgoAPICalled value from Firebase; "true" stops the buttons from
     * calling the letsgo endpoint again.
     */
    private var checkLestGoApiCalled = ""
    private var alertIdReceiver = ""
    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory
    private lateinit var chatReference: DatabaseReference
    /**
     * Records which action was tapped last: "live", "chat" or "location".
     */
    private var chack: String? = null
    private var jsonArrayString: String? = null
    private var title: String = ""
    private var message: String = ""

    /**
     * Serialised as direction_data when the alert is turned off.
     */
    var jsonArray = JSONArray()
    /**
     * One pulse cycle: image1 grows to 4x and fades over 1000 ms, image2 does the same over 700
     * ms, and each is reset when its animation ends.
     */
    private val runnable = object : Runnable {
        override fun run() {
            binding.image1.animate()
                .scaleX(4f).scaleY(4f)
                .alpha(0f)
                .setDuration(1000)
                .withEndAction {
                    // Reset the view to its original state
                    binding.image1.scaleX = 1f
                    binding.image1.scaleY = 1f
                    binding.image1.alpha = 1f
                }

            binding.image2.animate()
                .scaleX(4f).scaleY(4f)
                .alpha(0f)
                .setDuration(700)
                .withEndAction {
                    // Reset the view to its original state
                    binding.image2.scaleX = 1f
                    binding.image2.scaleY = 1f
                    binding.image2.alpha = 1f
                }

            // Reposting itself makes the pulse loop until removeCallbacks; the 1500 ms delay is
            // longer than both animations, so each view is reset before the next cycle starts.
            handlerAnimation.postDelayed(this, 1500)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(4)
        actionBar?.hide()
        setContentView(R.layout.activity_que_faire)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_que_faire)
        val application = application as MissingApplication
        // Injection must happen before viewModelFactory is read further down.
        application.applicationComponent.inject(this)
        val currentUser = StorageUtil(this).userData
        // Throws if no user is stored.
        currentUserId = currentUser!!.id
        // If the title or massage extra is missing, !! throws, and the catch clears the shared
        // Constants fields instead, while title and message keep "".
        try {
            title = intent.getStringExtra("title")!!
            message = intent.getStringExtra("massage")!!
            Constants.relatedId = (intent.getStringExtra("relatedId") as String?).toString()
            println("printAlertId " + Constants.relatedId +"  "+message+"  "+title)
        } catch (e: Exception) {
            Constants.title = ""
            Constants.massage =  ""
            Constants.relatedId = ""
            Constants.relatedId = ""
        }

        // TextView marquee scrolling only runs while the view is selected.
        binding.locationText.isSelected = true;
        binding.videoText.isSelected = true;
        // The three actions wait for the alert's details: until they arrive, a tap does nothing.
        binding.live.setOnClickListener {
            if (!::alertId.isInitialized) return@setOnClickListener
            chack = "live"
                // updateChatList below writes isLetsgoAPICalled "true", and once the listener
                // reports it back, later taps skip this call.
                if (checkLestGoApiCalled.equals("true")) {

                } else {
                    getletsgoAlert()
                }
            // Writes this user's acceptance and position to Firebase before the video screen
            // opens.
            updateChatList()
            startActivity(
                Intent(this, ReceiverVideoActivity::class.java).putExtra(
                    "chatId",
                    chatId
                ).putStringArrayListExtra("sender_id", userIdList)
            )
        }
        binding.userChat.setOnClickListener {
            if (!::alertId.isInitialized) return@setOnClickListener
            chack = "chat"
                if (checkLestGoApiCalled.equals("true")) {

                } else {
                    getletsgoAlert()
                }
            updateChatList()
            // alert_code and recever_id are set in the same observer as alertId, so the guard
            // above also covers them.
            val chatIntent = Intent(this, AlertChatActivity::class.java)
            chatIntent.putExtra("alert_code",alert_code);
            chatIntent.putStringArrayListExtra("sender_id",userIdList)
           chatIntent.putExtra("receiver_id",recever_id);
            startActivity(chatIntent)
        }
        // Unlike the other two buttons, this one opens the screen first and calls the letsgo
        // endpoint afterwards, both within the same tap.
        binding.location.setOnClickListener {
            if (!::alertId.isInitialized) return@setOnClickListener
            chack = "location"
            updateChatList()
            startActivity(
                Intent(this, LocationFullActivity::class.java).putExtra(
                    "chatId",
                    chatId
                ).putStringArrayListExtra("sender_id", userIdList)
            )
                    if (checkLestGoApiCalled.equals("true")) {

                    } else {
                        getletsgoAlert()
                    }

        }
        binding.underLine.paintFlags = binding.underLine.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.text1.isSelected = true

        viewModel = ViewModelProvider(this, viewModelFactory)[AlertViewModel::class.java]
        // Handles the alert's details: it stores the ids, fills the header, then moves the
        // Firebase listener to this alert's path, checks whether the sender's video is enabled and
        // requests directions.
        viewModel.setRequestAlertData.observe(this) { it ->
            dismissProgressBar()
            Constants.ALERTID = it.data.id.toString()
            binding.text1.setText(it.data.full_name)
            senderId = it.data.sender_id
            alertId = it.data.id.toString()
            alert_code = it.data.alert_code
            chatId = it.data.alert_code
            Constants.chatId = chatId
            sender_id = it.data.sender_id
            recever_id =  it.data.receiver_id.toString()
            activeMemberList.addAll(it.data.members)
            destination_lat = it.data.from_lat
            destination_lng = it.data.from_lng
            // The gender value picks which of the two location labels is shown.
            if(it.data.gender.equals("Male")){
                binding.locationsText.setText(
                    resources.getText(R.string.voir_location1)
                        .toString()
                )
            }else{
                binding.locationsText.setText(
                    resources.getText(R.string.voir_location)
                        .toString()
                )
            }

            println("djfoirewii    "+it.data.gender)
            // An empty thumbnail string shows the placeholder; otherwise Picasso loads the image
            // and shows the placeholder while it loads.
            if (it.data.profile_thumb_pic.toString() != null && it.data.profile_thumb_pic.toString().length > 0) {

                Picasso.get()
                    .load(it.data.profile_thumb_pic.toString())
                    .placeholder(R.drawable.ic_placeholder_user)
                    .into(binding.userImage)
            } else {
                binding.userImage.setImageResource(R.drawable.ic_placeholder_user)
            }
            // is_location is compared as text, so only a value whose string form is "true" shows
            // the location buttons.
            if (it.data.is_location.toString() == "true") {
               binding.location.visibility = View.VISIBLE
               binding.location1.visibility = View.VISIBLE
            } else {
                binding.location.visibility = View.GONE
                binding.location1.visibility = View.GONE

            }
            binding.live.visibility = View.VISIBLE
            // Cleared first so that a repeated response does not duplicate ids.
            userIdList.clear()
            it.data.members.forEach { item ->
                val newItem = item.user_id
                userIdList.add(newItem.toString())
            }
            println("User ID: $userIdList")
            // Detaches the listener from the reference built at the end of onCreate, which
            // onResume attached while chatId was still empty, so that only
            // alert_request_live/<chatId> keeps firing.
            chatReference.removeEventListener(chatCountListener)
            chatReference =
                FirebaseDatabase.getInstance().getReference("alert_request_live").child(chatId)
            chatReference.addValueEventListener(chatCountListener)

            val firebaseDatabase = FirebaseDatabase.getInstance();
            userReference =
                firebaseDatabase.reference.child("users_live")
            userIdList.forEach { receiverId ->
                val dataInfo = userReference.child(chatId).child(receiverId)
            }
            // Reads the sender's users_live entry once to enable or dim the live button.
            getVideoEnable()
            // The alert's origin is passed as the start and the device as the end; the device
            // values are still 0.0 if getLocation has not answered yet.
            getDirections(destination_lat, destination_lng, latitude, longitude)
        }

        viewModel.letsgoAlert.observe(this) { it ->
        }

        // Turning the alert off clears the video session values, the intent-derived Constants and
        // the stored coordinates.
        viewModel.turnOffAlert.observe(this) { it ->
            dismissProgressBar()
            Constants.VIDEO_TOKEN = ""
            Constants.SESSION_ID = ""
            Constants.title = ""
            Constants.massage =  ""
            Constants.relatedId = ""
            StorageUtil(this).CleardataLatLong()
        }

        // A non-JSON error body shows the exception text. "active": false means the account is disabled: the user is
        // logged out and the task is cleared. Otherwise "message" is shown, or the exception text
        // if that key is absent.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val res = try {
                JSONObject(
                    it.string()
                )
            } catch (e: Exception) {
                CustomToastNotification(this, e.toString())
                return@observe
            }
            if (res.has("active") && !res.getBoolean("active")) {
                var user = StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else {
                try {
                    val errormsg = res.getString("message")
                    CustomToastNotification(this, errormsg)
                } catch (e: Exception) {
                    CustomToastNotification(this, e.toString())
                }
            }
        }

            // Shows the progress dialog, which the result and error observers dismiss.
            getRequestAlert()

        startPulse()

        // May show a GPS dialog; otherwise reads the last known location.
        checkLocation()


        // Without CALL_PHONE this asks for it, and onRequestPermissionsResult places the call once
        // the permission is granted.
        binding.appplirPolice.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    REQUEST_CALL_PHONE_PERMISSION
                )
            } else {
                makePhoneCall()
            }
        }

        // chatId is still empty here; the alert observer later points the listener at the alert's
        // own path. onResume attaches chatCountListener to this reference right after onCreate, so
        // both must be set by the end of onCreate.
        chatReference = FirebaseDatabase.getInstance().getReference("alert_request_live")
            .child(chatId.toString())
        // Each snapshot of the alert's live node goes to handleDataSnapshot; cancellations are
        // ignored.
        chatCountListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                handleDataSnapshot(dataSnapshot)
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        }

    }

    /**
     * Shows the notification's title and message. Stop turns the alert off using
     * Constants.relatedId, Continue clears the intent-derived Constants, and tapping outside just
     * closes the dialog.
     */
    private fun TurnOffAlertDialog() {
        val builder1: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder1.setCancelable(true)
        builder1.setPositiveButton(getString(R.string.stop_alert)) { dialogInterface, i ->
            getTurnOffAlert(Constants.relatedId)
            dialogInterface.cancel()
        }
        builder1.setNegativeButton(getString(R.string.text_continue)) { dialog, which ->
            Constants.title = ""
            Constants.massage =  ""
            Constants.relatedId = ""
            dialog.dismiss()
        }
        builder1.setTitle(title)
        builder1.setMessage(message)
        val alert11: AlertDialog = builder1.create()
        alert11.show()
    }

    /**
     * Builds the multipart turn-off request with empty session and archive ids and jsonArray as
     * direction_data. The turnOffAlert observer dismisses the progress dialog, and with no
     * connection only the network alert is shown.
     */
    private fun getTurnOffAlert(alertId: String) {
        if (NetworkAlertUtility.isInternetConnection(this) == true) {
            val map = HashMap<String, RequestBody>()
            loadProgressBar()
            map["user_alert_id"] =
                alertId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["session_id"] =
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["archive_id"] =
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["direction_data"] =
                jsonArray.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.turnOffAlert(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Fetches a route asynchronously and keeps the whole response text in pathDirection for the
     * next letsgo request.
     */
    fun getDirections(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double
    ) {
        // The base URL can be overridden by the missing.directions.url system property; origin and
        // destination are sent as "lat,lng".
        val apiUrl =
            "${System.getProperty("missing.directions.url", "https://maps.googleapis.com/maps/api/directions/json")}?origin=$startLat,$startLng&destination=$endLat,$endLng&key=YOUR_GOOGLE_MAPS_API_KEY"

        val request = Request.Builder()
            .url(apiUrl)
            .build()

        val client = OkHttpClient()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            // Runs on an OkHttp background thread, so this callback must not touch views.
            // pathDirection is assigned before geocoded_waypoints is read, so a response lacking
            // that key still stores its text.
            override fun onResponse(call: Call, response: Response) {
                response.body?.let {
                    val jsonResponse = JSONObject(it.string())
                    pathDirection = jsonResponse.toString()
                    val geocodedWaypoints = jsonResponse.getJSONArray("geocoded_waypoints")
                }
            }
        })
    }

    /**
     * One-time read of users_live/<sender_id>. If isVideoEnabled is true, live stays clickable; if
     * it is false or absent, video and live are dimmed to half alpha and live stops taking clicks.
     * If the node does not exist, nothing changes.
     */
    private fun getVideoEnable() {
        var videoEnabled = false
        val dataInfo =
            FirebaseDatabase.getInstance().getReference("users_live")

        val eventListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    videoEnabled =
                        dataSnapshot.child("isVideoEnabled").getValue(Boolean::class.java) == true
                    if (videoEnabled) {
                        binding.live.isClickable = true
                    } else {
                        binding.video.alpha = 0.5F
                        binding.live.alpha = 0.5F
                        binding.live.isClickable = false
                    }
                }

            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        // The int becomes the child key, so sender_id 42 reads users_live/42.
        dataInfo.child("" + sender_id).addListenerForSingleValueEvent(eventListener)
    }

    /**
     * Walks every child of the alert's live node, each keyed by a user id. For the current user's
     * child, it copies the isLetsgoAPICalled flag and sets the unread dot. Any child whose
     * request_status is "Completed" sends the app to MainActivity with a cleared task.
     */
    private fun handleDataSnapshot(dataSnapshot: DataSnapshot) {
        val currentUser = StorageUtil(this).userData
        if (currentUser != null) {
            currentUserId = currentUser.id
            if (dataSnapshot.exists()) {
                for (snapshot in dataSnapshot.children) {
                    userId = snapshot.key.toString()
                    // A missing count becomes the text "null". Its toInt below then throws, and
                    // the catch skips both the dot update and the Completed check for that child.
                    totalUnreadCount =
                        snapshot.child("total_unread_count").getValue(Long::class.java).toString()
                    requestStatus =
                        snapshot.child("request_status").getValue(String::class.java).toString()

                    try {
                        // A non-numeric key makes toInt throw, and the empty catch skips that
                        // child's flag.
                        if (currentUserId == userId.toInt()) {
                            checkLestGoApiCalled =
                                snapshot.child("isLetsgoAPICalled").getValue(String::class.java)
                                    .toString()
                            println("foundlm tetete " + chatId + "  " + Constants.CHATCOUNT + "   "+checkLestGoApiCalled)
                        }
                    } catch (e: Exception) {

                    }
                    try {
                        if (currentUserId == userId.toInt()) {
                            // The dot shows only when Firebase holds more unread messages than
                            // Constants.CHATCOUNT; for example, 3 locally and 5 remote shows it,
                            // and 5 and 5 hides it. Every other case hides it.
                            if (Constants.CHATCOUNT < totalUnreadCount.toInt()) {
                                binding.dot.visibility = View.VISIBLE
                            } else if (Constants.CHATCOUNT.equals(totalUnreadCount)) {
                                binding.dot.visibility = View.GONE
                            } else {
                                binding.dot.visibility = View.GONE
                            }
                        }
                        println("UserprinID: $userId, Total Unread Count: $totalUnreadCount "+requestStatus+" "+currentUserId)
                        // Checked for every member's child, not only the current user's.
                        if (requestStatus.equals("Completed")) {
                            val mainIntent = Intent(getApplicationContext(), MainActivity::class.java)
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(mainIntent)
                            finish()
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CALL_PHONE_PERMISSION) {
            // A denied or cancelled request, seen as empty results, places no call.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makePhoneCall()
            }
        }
    }

    /**
     * ACTION_CALL dials the fixed number directly; if the permission is missing, the
     * SecurityException is swallowed and nothing happens.
     */
    private fun makePhoneCall() {
        val phoneNumber = "17"
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            // Ignored when the CALL_PHONE permission is missing
        }
    }

    /**
     * If GPS is off, a dialog offers the location settings; Cancel runs this check again, so the
     * dialog returns while GPS stays off. With GPS on, the last known location is read.
     */
    fun checkLocation() {
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gpsEnabled) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this)
            builder.setTitle(
                resources.getText(R.string.active_location).toString()
            )
            builder.setMessage(
                resources
                    .getText(R.string.lcation_off_massage).toString()
            )
            builder.setPositiveButton("OK") { di, i ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            builder.setNegativeButton(
                resources
                    .getText(R.string.annuler).toString()
            ) { di, i -> checkLocation() }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        } else {
            getLocation()
        }
    }

    /**
     * Returns silently when neither fine nor coarse location is granted. A null last location
     * leaves the stored coordinates unchanged.
     */
    private fun getLocation() {
        val fusedLocationProviderClient: FusedLocationProviderClient = LocationServices
            .getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val task: Task<Location> = fusedLocationProviderClient.lastLocation
        task.addOnSuccessListener { location ->
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
            }
        }
            .addOnFailureListener {
            }
    }

    /**
     * Updates this user's child under alert_request_live/<chatId>. It marks the alert accepted,
     * sets isLetsgoAPICalled to "true", stores the current coordinates, clears request_status and
     * copies the local unread count. updateChildren replaces only these keys.
     */
    private fun updateChatList() {
        // Adding 0 keeps the local count, so the listener then sees equal counts and hides the
        // dot; for example, a local count of 4 is written as 4.
        val newRequestCount = Constants.CHATCOUNT + 0
        Log.d("countPrint", newRequestCount.toString())
        val update: MutableMap<String, Any> = HashMap()
        update["isLetsgoAPICalled"] = "true"
        update["alert_status"] = "Accept"
        update["latitude"] = latitude
        update["longitude"] = longitude
        update["request_status"] = ""
        update["total_unread_count"] = newRequestCount
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val chatReference = firebaseDatabase.reference.child("alert_request_live")
        val currentUser = StorageUtil(this).userData
        // Throws if no user is stored.
        chatReference.child(chatId).child(currentUser!!.id.toString()).updateChildren(update)
    }

    /**
     * When the notification supplied an alert id, the request names it as user_alert_id and the
     * turn-off dialog opens at once. Otherwise Constants.REQUESTALERTID is sent as
     * notify_alert_id. The result arrives in the setRequestAlertData observer.
     */
    private fun getRequestAlert() {
        if (NetworkAlertUtility.isInternetConnection(this) == true) {
            val map = HashMap<String, RequestBody>()
            loadProgressBar()
                if (Constants.relatedId != "" && Constants.relatedId.length > 0) {
                    map["user_alert_id"] =
                        Constants.relatedId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    TurnOffAlertDialog()
                } else {
                    map["notify_alert_id"] =
                        Constants.REQUESTALERTID.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                viewModel.getRequestAlert(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends the alert ids, the device coordinates as destination and the stored route text. No
     * progress dialog is shown, and the letsgoAlert observer does nothing with the result. Callers
     * check that alertId is set.
     */
    private fun getletsgoAlert() {
        if (NetworkAlertUtility.isInternetConnection(this) == true) {
            val map = HashMap<String, RequestBody>()
            map["user_alert_id"] =
                alertId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["notify_alert_id"] =
                Constants.REQUESTALERTID.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["destination_lat"] =
                latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["destination_lng"] =
                longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["map_directions"] =
                pathDirection.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getletsgoAlert(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the dialog once, non-cancelable with a transparent undimmed window and a rotating
     * loader, and shows it if it is not already visible.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val inflater = LayoutInflater.from(this)
            val prgressBinding =
                DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    inflater,
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.setFillAfter(false)
            prgressBinding.ivProgressLoader.startAnimation(rotation)

            progressDialog = Dialog(this)
                .apply {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setCancelable(false)
                    setContentView(prgressBinding.root)
                }
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * The reference is dropped only after a visible dialog is dismissed, so the next load builds a
     * new one; a dialog that is not showing is kept.
     */
    private fun dismissProgressBar() {
        progressDialog?.run {
            if (isShowing) {
                dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Scales the circle to 1.2x and back, 310 ms each way, without end.
     */
    private fun startUrgentAnimation() {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f)

        val animator = ObjectAnimator.ofPropertyValuesHolder(binding.circle, scaleX, scaleY)
        animator.duration = 310
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.start()

    }

    private fun startPulse() {
        // Clearing pending posts first keeps the repeated calls from onCreate and onResume from
        // running two loops.
        handlerAnimation.removeCallbacks(runnable)
        runnable.run()
    }

    private fun stopPulse() {
        handlerAnimation.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so snapshots only arrive while the screen is in the
        // foreground.
        chatReference.addValueEventListener(chatCountListener)
        startPulse()
    }

    override fun onPause() {
        chatReference.removeEventListener(chatCountListener)
        super.onPause()
        stopPulse()
    }

    override fun onStop() {
        super.onStop()
        chatReference.removeEventListener(chatCountListener)
        stopPulse()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPulse()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    /**
     * When the completed task carries a location, its coordinates replace the stored ones.
     */
    override fun onComplete(p0: Task<Location>) {
        p0.result?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
    }
}
