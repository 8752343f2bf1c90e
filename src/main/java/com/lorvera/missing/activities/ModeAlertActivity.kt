/*
 * Runs the live alert screen: it loads the alert through AlertViewModel, lists the active members,
 * mirrors the user's state into Firebase Realtime Database and streams the camera through an
 * OpenTok session. onCreate restores the saved location path, registers the LiveData observers and
 * requests user data. The defaultData response sets chatId, re-points chatCountReference to
 * alert_request_live/<chatId> and, with two or more contacts, asks for a video session unless one
 * was already created. The session response stores token and id in Constants and asks for camera
 * and microphone; startCall then builds the publisher and connects, and onConnected publishes and
 * requests an archive whose id goes to alert_video_live/<chatId>. Fused location fixes feed
 * latitude/longitude, the saved path and the pending turn-alert request, while the lifecycle
 * callbacks stop and restart the listener, pulse, timestamp loop and publisher.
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
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ActiveMemberAdapter
import com.lorvera.missing.databinding.ActivityModeAlertBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.AcceptAlertList
import com.lorvera.missing.models.AlertData.Member
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.MyLocationService
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the OpenTok session, publisher and subscriber listeners itself, so every call and
 * stream event arrives on these overrides. Only onConnected and onStreamReceived/onStreamDropped
 * do work; the other callbacks are empty.
 */
class ModeAlertActivity : AppCompatActivity(), OnCompleteListener<Location>,
    PublisherKit.PublisherListener, Session.SessionListener, SubscriberKit.SubscriberListener,
    SubscriberKit.VideoListener {

    /**
     * Rebuilt by every initializeSession call and null until the first one. The lifecycle methods
     * forward pause, resume and disconnect to whichever instance is current.
     */
    var mSession: Session? = null
    /**
     * Replaced by startCall and RestartCall, which both call releasePublisher first. Reading it
     * before either has run throws, which is why onStop wraps its use in a try.
     */
    private lateinit var mPublisher: Publisher
    /**
     * Holds only the subscriber for the most recently received stream; an earlier subscriber is no
     * longer referenced here once a new stream arrives.
     */
    private var mSubscriber: Subscriber? = null

    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    /**
     * Stays null until startLocationUpdates1 starts the foreground location service. After that it
     * is non-null, so the service is started at most once per activity instance, even when the
     * start throws.
     */
    var locationIntent: Intent? = null
    lateinit var locationCallback: LocationCallback

    /**
     * Set from response.data.id in the defaultData observer and passed as "alert_id" to the
     * close-alert screen. getTurnAlert reads its id from StorageUtil instead.
     */
    private var alert_ID: Int = 0
    val videoUrl: String =
        "https://rr2---sn-npoldn7d.googlevideo.com/videoplayback?expire=1702998692&ei=RF6BZbD8Acyk1gLl5arwBg&ip=203.0.113.10&id=o-AKLAPNBHxorAm8DAFQM-KD9EbUmY1pcUrCA-v4tB9vOS&itag=18&source=youtube&requiressl=yes&xpc=EgVo2aDSNQ%3D%3D&spc=UWF9f5poUrNOz8KuxtDih1pFJZu68Lk&vprv=1&svpuc=1&mime=video%2Fmp4&gir=yes&clen=1466150&ratebypass=yes&dur=19.520&lmt=1671386645445384&fexp=24007246&c=ANDROID&txp=6310224&sparams=expire%2Cei%2Cip%2Cid%2Citag%2Csource%2Crequiressl%2Cxpc%2Cspc%2Cvprv%2Csvpuc%2Cmime%2Cgir%2Cclen%2Cratebypass%2Cdur%2Clmt&sig=AJfQdSswRQIhAK9CphO-Xa9dDCAZ0DbcKQk6y5-6ZlcxYaH_M25kYBlkAiBKFEbkIcBVYkzXeHefi-kRSiQT6HZqoMsYRlT6NMS4sQ%3D%3D&title=Alert%20missing%20persons%20unit%20season%201%20trailer&rm=sn-5uh5o-f5fs7s&req_id=89d931a453c4a3ee&redirect_counter=2&cm2rm=sn-5hnezl7s&cms_redirect=yes&cmsv=e&mh=NA&mip=203.0.113.20&mm=34&mn=sn-npoldn7d&ms=ltu&mt=1702976671&mv=m&mvi=2&pl=22&lsparams=mh,mip,mm,mn,ms,mv,mvi,pl&lsig=AAO5W4owRgIhANYqPw2XZADvXaOI6y13twuEHA11CjsEY-52EqbLPOH2AiEAwE1IgnPdvkPwulEN107Dcwl68okeq2sgxfmtzemRKxg%3D"

    private var showVideoDisabledMessage = true
    /**
     * Both handlers are created without a Looper argument, so they post to the Looper of the
     * thread that constructs the activity. Each drives one self-reposting runnable: the pulse
     * animation and the 60-second timestamp loop.
     */
    private var handlerAnimation: Handler = Handler()
    var handlerUpdateAlertTime: Handler
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar, so every show
     * after a dismiss inflates a fresh dialog.
     */
    private var progressDialog: Dialog? = null
    lateinit var binding: ActivityModeAlertBinding
    private lateinit var viewModel: AlertViewModel
    /**
     * Handed to ActiveMemberAdapter. The defaultData observer clears and refills it in place and
     * then calls notifyDataSetChanged, rather than building a new list.
     */
    private val activeAlertList = ArrayList<Member>()

    /**
     * Receives the same response.data.alert_code as chatId. It is what the chat screen gets as
     * "alert_code".
     */
    private var alert_code = ""
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapter: ActiveMemberAdapter
    /**
     * Rebuilt on each defaultData response from the member ids plus the current user's id, kept as
     * strings. It is sent as "sender_id" to the chat and direct-video screens and still contains
     * duplicates.
     */
    private val userIdList = ArrayList<String>()
    private var chatId = ""
    var alert_status = ""
    /**
     * A LinkedHashSet keeps insertion order. The inner Firebase listener only ever adds to it, and
     * it is shared with the adapter.
     */
    var acceptList: MutableSet<AcceptAlertList> = LinkedHashSet()

    /**
     * Runs in declaration order with the property initializers, so handlerUpdateAlertTime is set
     * before any lifecycle method can post runnableUpdateAlertTime.
     */
    init {
        handlerUpdateAlertTime = Handler()
    }

    /**
     * Set to the string form of the de-duplicated ids. For example, member ids 4 and 9 plus
     * current user 4 give "[4, 9]".
     */
    private var uniqueList: String? = null

    var currentUserId: Int = 0
    private val locationList: MutableList<LatLng> = ArrayList()

    /**
     * The recorded path. Because Locations is a data class, contains() compares coordinates by
     * value, so a point equal to any earlier point, not just the last one, is skipped.
     */
    private var itemsLatList = mutableListOf<Locations>()

    private lateinit var newItemData: Locations
    /**
     * Both start at 0.0 and hold the last fix from locationCallback or onComplete. getTurnAlert
     * and updateChatList send whatever values they hold when they are called.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Lets getTurnAlert run once: either the first location fix or the 5-second timeout clears the
     * flag first, and the other then sees false and does nothing.
     */
    private var turnAlertPending = false
    /**
     * Set in onStop and cleared at the end of onResume. It tells onResume to rebuild the publisher
     * and, if a session existed, reconnect.
     */
    private var wasStopped = false

    /**
     * Assigns chatCountReference for the first time, before onResume removes and adds the listener
     * on it. chatId here is whatever the last defaultData response left, or its initial value
     * before any response has arrived.
     */
    override fun onStart() {
        super.onStart()
        val gid = chatId
        chatCountReference =
            FirebaseDatabase.getInstance().getReference("alert_request_live").child(gid)

        // Attach the listener to the chatCountReference
        chatCountReference.addValueEventListener(chatListener)
    }

    /**
     * The outer listener runs a one-time read of chatCountReference each time the data
     * changes. The inner listener reads one child per user under alert_request_live/<chatId>.
     */
    private val chatListener = object : ValueEventListener {
        // Ignores its own snapshot and starts a one-time read of chatCountReference. The reference
        // is read when the change fires, so it may already point at a newer chatId.
        override fun onDataChange(snapshot: DataSnapshot) {
            // The data at the specific location has changed
            val listener = object : ValueEventListener {
                // Each child is keyed by a user id. For the current user only, the dot shows when
                // Constants.CHATCOUNT is below total_unread_count: with CHATCOUNT 3, a total of 5
                // shows it, while 3 or 2 hides it.
                override fun onDataChange(snapshot: DataSnapshot) {
                    // 'snapshot' represents the updated data at the specific location

                    val sharedPreferences =
                        StorageUtil(this@ModeAlertActivity).getUserData()
                    if (sharedPreferences != null) {
                        currentUserId = sharedPreferences.id
                        if (snapshot.exists()) {

                            for (unreadCountSnapshot in snapshot.children) {
                                val userId = unreadCountSnapshot.key // Get the user ID
                                try {
                                    val totalUnreadCount =
                                        unreadCountSnapshot.child("total_unread_count")
                                            .getValue(Long::class.java) // Get the unread count

                                    val status =
                                        unreadCountSnapshot.child("request_status")
                                            .getValue(String::class.java)

                                    // Concatenating with "" turns a missing alert_status into the
                                    // text "null" rather than a Kotlin null, and that text is
                                    // stored in acceptList.
                                    alert_status =
                                        "" + unreadCountSnapshot.child("alert_status")
                                            .getValue(String::class.java)


                                    // A non-numeric key makes toInt() throw NumberFormatException.
                                    // A missing total_unread_count for the current user makes the
                                    // !! throw. In both cases the empty catch skips that child,
                                    // including its acceptList entry.
                                    if (userId != null) {
                                        if (currentUserId == userId.toInt()) {
                                            if (Constants.CHATCOUNT < totalUnreadCount!!.toInt()) {
                                                binding.dot.visibility = View.VISIBLE
                                            } else if (Constants.CHATCOUNT == totalUnreadCount.toInt()) {
                                                binding.dot.visibility = View.GONE
                                            } else {
                                                binding.dot.visibility = View.GONE
                                            }
                                        }
                                    }
                                    acceptList.add(
                                        AcceptAlertList(
                                            userId!!.toInt(),
                                            alert_status
                                        )
                                    )
                                    // Called once per child inside the loop, so a node with n
                                    // users triggers n full adapter refreshes.
                                    adapter.notifyDataSetChanged()
                                    println(
                                        "UserprinID: $userId, Total Unread Count: $totalUnreadCount " + status + " " + currentUserId
                                    )

                                    println("foundlm cs " + userId + "  " + alert_status + "  ")
                                } catch (e: java.lang.Exception) {
                                }

                            }

                            for (user in acceptList) {
                                println("ID: fshjdfkjghdsfkjlgd " + user.id + ", Name: " + user.alert_status)
                            }


                        }
                    }

                }

                override fun onCancelled(error: DatabaseError) {
                }
            }

            // Registered on every outer change, so each remote update costs one extra read of the
            // whole alert_request_live/<chatId> node.
            chatCountReference.addListenerForSingleValueEvent(listener)

        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    // Runs for 5 minutes, ticking every minute
    private var countDownTimer = object : CountDownTimer(300000, 60000) {

        // Countdown finished
        override fun onFinish() {
        }

        // Called when the countdown ticks
        override fun onTick(millisUntilFinished: Long) {
        }
    }

    override fun onResume() {
        super.onResume()
        // startUpdateAlertTime and startPulse run their runnable at once, and each run posts the
        // next. Repeated starts add extra posted chains; the matching stop calls use
        // removeCallbacks, which drops every pending post of that runnable.
        startUpdateAlertTime()
        startPulse()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Requesting updates again with the same locationCallback replaces the earlier
            // fused-location request instead of adding a second one, so calling both methods here
            // does not duplicate fixes.
            startLocationUpdates1()
            startLocationUpdates()
        }
        // Removed before adding so that the listener from onStart, or one left from before
        // onPause, is registered once. onPause removes it again.
        chatCountReference.removeEventListener(chatListener)
        chatCountReference.addValueEventListener(chatListener)

        if (mSession != null) {
            mSession!!.onResume()
        }
        // This builds a fresh publisher and adds its view on the first resume and after onStop.
        // That assignment is what makes mPublisher usable in onStop and in the camara click.
        if (!::mPublisher.isInitialized || wasStopped) {
            RestartCall()
        }
        // Reconnects only if a call had been started before the stop. On the first resume mSession
        // is null, so only a publisher is built and the session waits for the session-create flow.
        if (wasStopped && mSession != null) {
            initializeSession()
        }
        wasStopped = false
    }

    override fun onPause() {
        super.onPause()
        stopPulse()
        binding.videoView.pause()
        chatCountReference.removeEventListener(chatListener)

        if (mSession != null) {
            mSession!!.onPause()
        }
    }

    /**
     * Disconnects first and sets wasStopped so the next onResume rebuilds the call. The try keeps
     * an uninitialized mPublisher (UninitializedPropertyAccessException) or a null mSession from
     * crashing onStop; the steps after the failing one are then skipped.
     */
    override fun onStop() {
        super.onStop()
        wasStopped = true
        mSession?.disconnect()

        try {
            // Comes first inside the try, so the 60-second timestamp loop stops even when a later
            // step throws.
            stopUpdateAlertTime()
            stopPulse()
            binding.videoView.stopPlayback()
            mPublisher.onStop()
            mPublisher.setAudioFallbackEnabled(false)
            mSession!!.onPause()
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the fused updates registered on locationCallback are removed here; the session is
        // disconnected and the pulse stopped as well.
        stopLocationUpdates()
        if (mSession != null) {
            mSession!!.disconnect()
        }
        stopPulse()
    }

    override fun onBackPressed() {
        // super finishes this activity, and MainActivity is then started explicitly in its place.
        super.onBackPressed()
        startActivity(Intent(this@ModeAlertActivity, MainActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        setContentView(R.layout.activity_mode_alert)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mode_alert)
        val app = application as MissingApplication
        // Fills viewModelFactory through the application component. It must run before
        // ViewModelProvider reads the factory below, or that lateinit access throws.
        app.applicationComponent.inject(this)
        val sharedPreferences =
            StorageUtil(this@ModeAlertActivity).getUserData()
        // The !! throws if no user is stored, so this screen assumes a logged-in user.
        currentUserId = sharedPreferences!!.id

        binding.locationText.isSelected = true
        binding.liveText.isSelected = true
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.camara.setOnClickListener {
            startActivity(
                Intent(this@ModeAlertActivity, EnDirectActivity::class.java).putExtra(
                    "chatId",
                    chatId
                )
                    .putStringArrayListExtra("sender_id", userIdList)
            )

        }
        binding.fullView.setOnClickListener {

            startActivity(
                Intent(this@ModeAlertActivity, EnDirectActivity::class.java).putExtra(
                    "chatId",
                    chatId
                )
                    .putStringArrayListExtra("sender_id", userIdList)
            )

        }

        // Restores the path saved by addItem. Each new point goes through addItem, which saves the
        // list again. chatId is still the initial value at this point, so updateLatList sends
        // nothing to Firebase yet. A null stored list makes !! throw, and the outer catch skips
        // the restore.
        try {
            val retrievedList = ArrayList<Locations>()
            val arrayList = StorageUtil(this).getSelectAddresses(this)
            retrievedList.clear()
            retrievedList.addAll(arrayList!!)

            for (locations in retrievedList) {
                try {
                    newItemData = Locations(locations.latitude, locations.longitude)
                    if (!itemsLatList.contains(newItemData)) {
                        addItem(newItemData)
                    }
                } catch (e: java.lang.Exception) {

                }

            }
        } catch (e: java.lang.Exception) {

        }

        countDownTimer.start()
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[AlertViewModel::class.java]
        // Main alert response handler. chatId must be set before chatCountReference is rebuilt and
        // before updateChatList, because both build Firebase paths from it.
        viewModel.defaultData.observe(this) { response ->
            dismissProgressBar()
            Constants.ALERTID = response.data.id.toString()
            alert_code = response.data.alert_code
            alert_ID = response.data.id

            activeAlertList.clear()
            activeAlertList.addAll(response.data.active_members)
            chatId = response.data.alert_code
            Constants.chatId = chatId
            val value = response.data.is_location
            if (value == true) {
                binding.location.visibility = View.VISIBLE
            } else {
                binding.location.visibility = View.GONE
            }
            // Two or more contacts enable video: with 2 the buttons stay clickable and
            // users_live/<id>/isVideoEnabled becomes true. With 1 the controls drop to 0.5 alpha,
            // stop taking clicks and the flag becomes false. A session is requested only while the
            // stored sessionApiCheck is not "true".
            if (response.data.number_of_contact >= 2) {
                binding.camara.isClickable = true
                binding.fullView.isClickable = true
                updateVideoOn(true)
                if (StorageUtil(this@ModeAlertActivity).sessionApiCheck != "true") {
                    getSessionCreate(response.data.id)
                }

            } else {
                binding.live.setAlpha(0.5f)
                binding.camara.alpha = 0.5f
                binding.fullView.alpha = 0.5f
                binding.cvPublisher.alpha = 0.5f
                binding.camara.isClickable = false
                binding.fullView.isClickable = false
                updateVideoOn(false)

            }

            // adapter is assigned later in onCreate. LiveData delivers only once the activity is
            // at least STARTED, after onCreate has returned, so it is set by the time this runs.
            adapter.notifyDataSetChanged()

            userIdList.clear()
            for (member in response.data.members) {
                val userId = member.user_id
                userIdList.add(userId.toString())
            }
            val sharedPreferences =
                StorageUtil(this@ModeAlertActivity).getUserData()
            val currentUserId = sharedPreferences!!.id
            userIdList.add(currentUserId.toString())
            // Only uniqueList is de-duplicated. For members 4 and 9 with current user 4,
            // userIdList is ["4","9","4"] and uniqueList is "[4, 9]".
            val uniqueValues = userIdList.toSet()
            val uniqueValuesList = uniqueValues.toList()
            uniqueList = uniqueValuesList.toString()




            val gid = chatId
            // The listener is taken off the old reference before the field is replaced; otherwise
            // it would stay attached to the previous chatId's node. It is re-added only when
            // resumed, because onResume adds it in the other case.
            chatCountReference.removeEventListener(chatListener)
            chatCountReference =
                FirebaseDatabase.getInstance().getReference("alert_request_live").child(gid)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                chatCountReference.addValueEventListener(chatListener)
            }
            // Starts another timestamp chain now that chatId may be known; updateLTimesTamp writes
            // nothing while chatId is empty.
            startUpdateAlertTime()
            if (chatId != "") {
                updateChatList()
            }
            println("kfjghlldsajhdfsgakhj  " + response.data.complete_status)

        }

        // The turn-alert request goes out only when the stored alert flag is the string "false".
        // With location permission it waits for the first fix or 5 s, whichever comes first.
        // Without permission it is sent at once with the current coordinates, 0.0/0.0 if no fix
        // has arrived.
        if (StorageUtil(applicationContext).alert == "false") {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The alert waits for the first fix, but no longer than 5 s, with whatever position is known.
                turnAlertPending = true
                Handler(Looper.getMainLooper()).postDelayed({
                    if (turnAlertPending) {
                        turnAlertPending = false
                        getTurnAlert()
                    }
                }, 5000)
            } else {
                getTurnAlert()
            }
        }
        println("printdattys   " + StorageUtil(applicationContext).alert)
        // Stores the server's alert_request_status. That stored value is what the "false" check
        // above reads the next time this screen is created.
        viewModel.userData.observe(this) { response ->
            StorageUtil(applicationContext).setAlert(
                response.data.user_info.alert_request_status
            )
        }
        // Each emission from the view model's turn-alert data triggers a member list fetch; the
        // emitted value itself is not read.
        viewModel.getTurnAlert().observe(this@ModeAlertActivity
        ) {
            viewModel.getMemberList()
        }



        // Receives the same acceptList and activeAlertList objects that the Firebase listener and
        // the defaultData observer mutate before calling notifyDataSetChanged.
        adapter = ActiveMemberAdapter(
            this@ModeAlertActivity,
            acceptList,
            activeAlertList,

            object : ActiveMemberAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                }
            }
        )
        linearLayoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = linearLayoutManager
        binding.recycler.adapter = adapter
        locationCallback =
            object : LocationCallback() {
                // Runs on the main looper, so it can write views and fields directly. The first
                // fix also fires the pending turn alert, and every fix not already in the path is
                // appended through addItem.
                override fun onLocationResult(locationResult: LocationResult) {
                    for (location in locationResult.locations) {
                        dismissProgressBar()

                        longitude = location.longitude
                        latitude = location.latitude
                        if (turnAlertPending) {
                            turnAlertPending = false
                            getTurnAlert()
                        }
                        Log.e(
                            "LOCATION_SIZE12", "" + locationList.size + " - " + location.latitude
                                .toString() + ", " + location.longitude.toString()
                        )
                        try {
                            newItemData = Locations(location.latitude, location.longitude)
                            if (!itemsLatList.contains(newItemData)) {
                                addItem(newItemData)
                            }
                        } catch (e: java.lang.Exception) {

                        }

                    }
                }
            }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Asks for high-accuracy fixes at a 10 000 ms interval.
        locationRequest = LocationRequest.Builder(10000L)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()
        binding.chate.setOnClickListener {
            startActivity(
                Intent(
                    this@ModeAlertActivity,
                    AlertChatActivity::class.java
                ).putExtra("alert_code", alert_code).putStringArrayListExtra("sender_id", userIdList)

            )
        }
        // The key "archive_id " ends with a space; the receiving screen takes the archive id from
        // alert_video_live instead.
        binding.modeAlert.setOnClickListener {
            // Pauses the video session before handing chatId, alert_ID, the session id and the
            // archive id to the close-alert flow.
            if (mSession != null) {
                mSession!!.onPause()
            }
            var intent = Intent(this, NewPasswordActivity::class.java)
            intent.putExtra("key", "e")
            intent.putExtra("type", "alert_close")
            intent.putExtra("alert_code", chatId)
            intent.putExtra("alert_id", alert_ID)
            intent.putExtra("session_id", Constants.SESSION_ID)
            intent.putExtra("archive_id ", Constants.archive_id)

            startActivity(intent)
        }
        // Stores the token and session id that initializeSession reads, and marks sessionApiCheck
        // so later defaultData responses skip creating a session. It then asks for camera and
        // microphone, which leads to startCall.
        viewModel.getSessionCreate().observe(this) { response ->
            Constants.VIDEO_TOKEN = response.data.token
            Constants.SESSION_ID = response.data.session_id
            StorageUtil(this@ModeAlertActivity).setSessionApiCheck(true);
            requestPermissions()
        }
        println("SessionIdPrint  " + Constants.SESSION_ID)

        // When a session id is already in Constants, permissions are requested straight away, so
        // the call starts without waiting for a new session-create response.
        if (Constants.SESSION_ID != "" && Constants.SESSION_ID.isNotEmpty()) {

            requestPermissions()

        }
        // Keeps the archive id in Constants for the close-alert intent and writes it to
        // alert_video_live/<chatId>/archiveId.
        viewModel.startArchive.observe(this) { response ->
            println("printArchveId " + response.archiveId)
            Constants.archive_id = response.archiveId
            updateRId(response.archiveId)


        }


        // An "active": false field logs the user out and clears the task stack. A body that is not
        // JSON shows the parse exception text, and a missing "message" makes getString throw
        // JSONException, whose text is shown instead.
        viewModel.errorData.observe(this) { errorBody ->
            dismissProgressBar()
            val errorText = errorBody.string()
            val jsonObject = try {
                JSONObject(errorText)
            } catch (e: JSONException) {
                CustomToastNotification(this, e.toString())
                return@observe
            }
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else {
                try {
                    val messageJsonObject = jsonObject.getString("message")
                    CustomToastNotification(this, messageJsonObject)
                } catch (e: Exception) {
                    CustomToastNotification(this, e.toString())
                }
            }

        }


        startPulse()

        checkLocationPermission()
        // The user data request and the progress dialog start only when a connection is present;
        // otherwise only the network alert is shown.
        if (!NetworkAlertUtility.isInternetConnection(this@ModeAlertActivity)) {
            NetworkAlertUtility.showNetworkFailureAlert(this@ModeAlertActivity)
        } else {
            viewModel.getUserData_2()
            loadProgressBar()
        }
        // setOnClickListener keeps a single listener per view, so this replaces the one set on
        // camara earlier in onCreate. Tapping it switches cameras on the current publisher.
        binding.camara.setOnClickListener {
            mPublisher.cycleCamera()
        }

    }

    /**
     * Writes the timestamp and then reposts itself every 60 000 ms, so one run() starts an endless
     * chain until stopUpdateAlertTime removes it.
     */
    var runnableUpdateAlertTime: Runnable =
        object : Runnable {
            override fun run() {
                updateLTimesTamp()
                // Schedule the next execution after 60 seconds
                handlerUpdateAlertTime.postDelayed(this, 60000) // 60 seconds
            }
        }

    private fun startUpdateAlertTime() {
        runnableUpdateAlertTime.run()
    }

    fun stopUpdateAlertTime() {
        handlerUpdateAlertTime.removeCallbacks(runnableUpdateAlertTime)
    }

    /**
     * updateChildren merges only the isVideoEnabled key into users_live/<userId>, leaving the
     * timestamp written by updateLTimesTamp in place.
     */
    private fun updateVideoOn(isVideoEnabled: Boolean) {
        val map: MutableMap<String, Any> = HashMap()
        map["isVideoEnabled"] = isVideoEnabled

        val mFirebaseDatabase = FirebaseDatabase.getInstance()
        val id = StorageUtil(this).userData!!.id
        mFirebaseDatabase.reference.child("users_live")
            .child(id.toString())
            .updateChildren(map)
        println("useIdprints   " + id)
    }

    /**
     * getTimeInMillis returns epoch milliseconds, which do not depend on the UTC zone chosen. The
     * value is written as last_login_timestamp only once chatId is known.
     */
    private fun updateLTimesTamp() {
        Log.d("countPrintsada", "    ")
        val utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        if (chatId != "" && chatId.isNotEmpty()) {
            val map: MutableMap<String, Any> = HashMap()
            map["last_login_timestamp"] = utcCal.getTimeInMillis()

            val mFirebaseDatabase = FirebaseDatabase.getInstance()
            mFirebaseDatabase.reference.child("users_live")
                .child(StorageUtil(this).userData!!.id.toString())
                .updateChildren(map)

        }

    }

    /**
     * Stores the archive id under alert_video_live/<chatId>; it writes under whatever chatId holds
     * when the archive response arrives.
     */
    private fun updateRId(value: String) {
        Log.d("countPrintsadagfddf", "   " + alert_code + " ")
        val map: MutableMap<String, Any> = HashMap()
        map["archiveId"] = value
        val mFirebaseDatabase = FirebaseDatabase.getInstance()
        mFirebaseDatabase.reference.child("alert_video_live")
            .child(chatId)
            .updateChildren(map)
    }

    // Stores the new point and pushes the whole path to Firebase
    @Throws(JSONException::class)
    private fun addItem(item: Locations) {
        // Rebuilds the whole path JSON on every new point. For example, two points give a
        // two-element array of latitude/longitude objects. JSONObject.put throws JSONException for
        // NaN or infinite doubles, which the callers catch.
        itemsLatList.add(item)
        val jsonArray = JSONArray()
        for (locations in itemsLatList) {
            val jsonObject = JSONObject()
            jsonObject.put("latitude", locations.latitude)
            jsonObject.put("longitude", locations.longitude)
            jsonArray.put(jsonObject)
        }
        // Saves the full list locally even when chatId is still empty, so points gathered before
        // the alert loads are restored and pushed later.
        StorageUtil(this).setSelectAddresses(this, itemsLatList)
        updateLatList(jsonArray)
    }

    /**
     * Stores the path as one JSON string in pathLocations, not as child nodes, and only under the
     * current user's entry. Nothing is sent while chatId is empty.
     */
    private fun updateLatList(value: JSONArray) {
        Log.d("countPrintsada", "  " + value + "  ")
        if (chatId != "" && chatId.isNotEmpty()) {
            val map: MutableMap<String, Any> = HashMap()
            val jsonString = value.toString()
            map["pathLocations"] = jsonString

            val mFirebaseDatabase = FirebaseDatabase.getInstance()
            mFirebaseDatabase.reference.child("alert_request_live")
                .child(chatId)
                .child(StorageUtil(this).userData!!.id.toString())
                .updateChildren(map)

        }
    }

    /**
     * When permission is granted, both update paths start. If Android wants a rationale, the
     * settings dialog is shown instead of a request; otherwise the system prompt is launched.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is granted
            startLocationUpdates()
            startLocationUpdates1()
        } else {
            // Permission is not granted
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Explain to the user why the permission is needed
                showLocationDialog()
            } else {
                // Request the permission
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * Cannot be dismissed by tapping outside. The positive button opens this app's system details
     * page, where the user can grant the permission by hand.
     */
    private fun showLocationDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(R.string.géolocalisation_désactivée)
        builder.setMessage(resources.getText(R.string.to_countinue))
        builder.setCancelable(false)

        builder.setPositiveButton(R.string.Activer_dans_Réglages) { dialog, _ ->
            dialog.dismiss()
            val intentTut = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uriTut = Uri.fromParts("package", packageName, null)
            intentTut.data = uriTut
            startActivity(intentTut)
        }

        builder.setNegativeButton(R.string.text_to_close) { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }


    private val requestBackgroundPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                startLocationUpdates()
            } else {
                showLocationDialog()
            }
        }


    /**
     * registerForActivityResult has to be called before the activity is started, which holds here
     * because it runs as a property initializer. A denial does nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // You can use the API that requires the permission.
                startLocationUpdates()
                startLocationUpdates1()
            }
        }

    /**
     * The service is started only when locationIntent is null. A throwing startForegroundService
     * is logged, and because locationIntent is already set it is not retried.
     */
    fun startLocationUpdates1() {


        if (locationIntent == null) {
            locationIntent = Intent(this, MyLocationService::class.java)
            try {
                ContextCompat.startForegroundService(this, locationIntent!!)
                startLocationUpdates()


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Delivers fixes on the main looper, which is what allows locationCallback to touch views and
     * shared fields without switching threads.
     */
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Removes location updates.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient
            .removeLocationUpdates(locationCallback)
    }

    /**
     * Only a successful, non-null location overwrites the coordinates.
     */
    override fun onComplete(p0: Task<Location>) {
        val location: Location? = if (p0.isSuccessful) p0.result else null
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    /**
     * startCall runs only when both CAMERA and RECORD_AUDIO are granted. A rationale request is
     * continued without explanation, and errors are ignored.
     */
    private fun requestPermissions() {
        val permissions = arrayOf<String>(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

        // Initialize and configure Dexter
        Dexter.withContext(this)
            .withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Check if all requested permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        // All permissions are granted, proceed with your work
                        startCall()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continue the request without showing a rationale
                    token.continuePermissionRequest()
                }


            }).withErrorListener { }
            .onSameThread()
            .check()
    }


    /**
     * Releases any previous publisher, builds a new one whose video fills the view, puts its view
     * in cvPublisher and connects. onConnected then publishes it.
     */
    private fun startCall() {
        releasePublisher()
        mPublisher = Publisher.Builder(this).build()
        mPublisher.setPublisherListener(this)
        mPublisher.renderer?.setStyle(
            BaseVideoRenderer.STYLE_VIDEO_SCALE,
            BaseVideoRenderer.STYLE_VIDEO_FILL
        )

        binding.cvPublisher.addView(mPublisher.view)
        initializeSession()
    }

    /**
     * This replaces mPublisher without connecting or publishing. startCall, and onResume after
     * onStop, lead to initializeSession, whose onConnected publishes mPublisher.
     */
    private fun RestartCall() {
        releasePublisher()
        mPublisher = Publisher.Builder(this).build()
        mPublisher.setPublisherListener(this)
        mPublisher.renderer?.setStyle(
            BaseVideoRenderer.STYLE_VIDEO_SCALE,
            BaseVideoRenderer.STYLE_VIDEO_FILL
        )

        binding.cvPublisher.addView(mPublisher.view)
    }

    /**
     * Removes the old view and destroys the old publisher before a new one is assigned, so
     * cvPublisher never holds two publisher views from this code.
     */
    private fun releasePublisher() {
        if (::mPublisher.isInitialized) {
            binding.cvPublisher.removeView(mPublisher.view)
            mPublisher.destroy()
        }
    }

    fun stopCall() {
        // Creates and connects a fresh session with the stored id and token.
        initializeSession()

    }

    /**
     * Builds a new Session on every call from Constants.SESSION_ID and connects with
     * Constants.VIDEO_TOKEN. The previous mSession is not disconnected here. Texture views are
     * used for rendering, and publishing waits for onConnected.
     */
    fun initializeSession() {

        val sessionOptions: Session.SessionOptions = object : Session.SessionOptions() {
            override fun useTextureViews(): Boolean {
                return true
            }
        }
        // OpenTok project API key
        mSession = Session.Builder(this, "OPENTOK_API_KEY", Constants.SESSION_ID)
            .sessionOptions(sessionOptions)
            .build()
        mSession?.setSessionListener(this)
        mSession?.connect(Constants.VIDEO_TOKEN)
    }

    /**
     * Every successful connect publishes the current mPublisher and sends another archive request,
     * including reconnects from onResume.
     */
    override fun onConnected(session: Session) {
        mSession?.publish(mPublisher)
        getstartArchiveAlert()
    }

    override fun onDisconnected(session: Session) {

    }

    /**
     * Both branches do the same thing: build a subscriber whose video fills its view, register
     * this activity as its listener and subscribe. Only the newest subscriber stays in
     * mSubscriber.
     */
    override fun onStreamReceived(session: Session, stream: Stream) {
        if (mSubscriber == null) {
            mSubscriber = Subscriber.Builder(this, stream).build();
            mSubscriber?.renderer?.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
            mSubscriber?.setSubscriberListener(this);
            mSession?.subscribe(mSubscriber);
        } else {
            mSubscriber = Subscriber.Builder(this, stream).build();
            mSubscriber?.renderer?.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
            mSubscriber?.setSubscriberListener(this);
            mSession?.subscribe(mSubscriber);

        }
        showVideoDisabledMessage = true;

    }

    /**
     * Clears the flag that onStreamReceived sets.
     */
    override fun onStreamDropped(session: Session, stream: Stream) {
        showVideoDisabledMessage = false;
    }

    override fun onError(session: Session, opentokError: OpentokError) {
    }

    override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {

    }

    override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {

    }

    override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {

    }

    override fun onConnected(subscriberKit: SubscriberKit) {

    }

    override fun onDisconnected(subscriberKit: SubscriberKit) {

    }

    override fun onError(subscriberKit: SubscriberKit, opentokError: OpentokError) {
    }

    override fun onVideoDataReceived(subscriberKit: SubscriberKit) {

    }

    override fun onVideoDisabled(subscriberKit: SubscriberKit, reason: String) {

    }

    override fun onVideoEnabled(subscriberKit: SubscriberKit, reason: String) {

    }

    override fun onVideoDisableWarning(subscriberKit: SubscriberKit) {

    }

    override fun onVideoDisableWarningLifted(subscriberKit: SubscriberKit) {

    }

    /**
     * Writes the current coordinates, blanks request_status and sets this user's
     * total_unread_count to Constants.CHATCOUNT. The next read therefore finds the two equal and
     * hides the dot for this user.
     */
    private fun updateChatList() {
        val value = Constants.CHATCOUNT + 0
        Log.d("countPrint", value.toString())
        val map: MutableMap<String, Any> = HashMap()

        map["latitude"] = latitude
        map["longitude"] = longitude
        map["request_status"] = ""
        map["total_unread_count"] = value
        val mFirebaseDatabase = FirebaseDatabase.getInstance()
        val id = StorageUtil(this).userData!!.id
        mFirebaseDatabase.reference.child("alert_request_live")
            .child(chatId)
            .child(id.toString())
            .updateChildren(map)

        println("dfsbhlifbfib dfg " + latitude + " " + id + "  " + chatId)
    }


    /**
     * Sends the coordinates held at call time as multipart text fields, together with the alert id
     * kept in StorageUtil.
     */
    private fun getTurnAlert() {

        if (!NetworkAlertUtility.isInternetConnection(this@ModeAlertActivity)) {
            NetworkAlertUtility.showNetworkFailureAlert(this@ModeAlertActivity)
        } else {
            val id = StorageUtil(this@ModeAlertActivity).alertId
            Log.d(
                "printallDAta",
                longitude.toString() + "  " + latitude + "  " + Constants.ALERTID
            )
            val map: HashMap<String, RequestBody> = HashMap()
            map["from_lng"] = longitude.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["from_lat"] = latitude.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["user_alert_id"] = id.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.TurnAlert(map)
        }

    }
    private fun agetTurnOffAlert() {

        val id = StorageUtil(this@ModeAlertActivity).alertId
        loadProgressBar()
        val map: HashMap<String, RequestBody> = HashMap()
        map["user_alert_id"] = id.toString()
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.turnOffAlert(map)

    }

    /**
     * Requests a session for the given alert id; the result arrives through the getSessionCreate
     * observer in onCreate.
     */
    private fun getSessionCreate(id: Int) {

        if (!NetworkAlertUtility.isInternetConnection(this@ModeAlertActivity)) {
            NetworkAlertUtility.showNetworkFailureAlert(this@ModeAlertActivity)
        } else {
            val map: HashMap<String, RequestBody> = HashMap()
            map["user_alert_id"] = id.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getSessionCreate(map)
        }

    }

    /**
     * Sends the trimmed session id with the alert id from Constants.ALERTID, the Android id and
     * fixed app, role, version and device-type values. The archive id comes back through
     * startArchive.
     */
    private fun getstartArchiveAlert() {

        if (!NetworkAlertUtility.isInternetConnection(this@ModeAlertActivity)) {
            NetworkAlertUtility.showNetworkFailureAlert(this@ModeAlertActivity)
        } else {
            println("SessionIdPrint  call " + Constants.SESSION_ID + "  " + Constants.ALERTID)
            val map: HashMap<String, RequestBody> = HashMap()
            map["user_alert_id"] = Constants.ALERTID
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["sessionId"] = Constants.SESSION_ID.trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] =
                Utility.getAndroidId(this@ModeAlertActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_version"] = "3.6".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getstartArchiveAlert(map)
        }

    }


    private fun startPulse() {
        runnable.run()
    }

    private fun stopPulse() {
        handlerAnimation.removeCallbacks(runnable)
    }

    /**
     * Both images grow 4x while fading out, over 1000 ms and 700 ms, and snap back when done. The
     * 1500 ms repost lets each pass finish before the next one begins.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {

            binding.image1.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(1000)
                .withEndAction {
                    binding.image1.scaleX = 1f
                    binding.image1.scaleY = 1f
                    binding.image1.alpha = 1f
                }
            binding.image2.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(700)
                .withEndAction {
                    binding.image2.scaleX = 1f
                    binding.image2.scaleY = 1f
                    binding.image2.alpha = 1f
                }

            handlerAnimation.postDelayed(this, 1500)
        }
    }

    /**
     * Inflates the spinner layout and starts its rotation only when the dialog is built, then
     * shows it only if it is not already showing. The dialog cannot be cancelled by the user.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding =
                DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    LayoutInflater.from(this@ModeAlertActivity),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.fillAfter = false
            binding.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)

        }
        if (!progressDialog!!.isShowing)
            progressDialog!!.show()
    }

    /**
     * Clears the field only after an actual dismiss; a dialog that exists but is not showing is
     * kept.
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
     * First assigned in onStart; onResume, onPause and the defaultData observer all read it after
     * that.
     */
    private lateinit var chatCountReference: DatabaseReference

    /**
     * Value equality from the data class is what lets itemsLatList.contains reject an already
     * recorded point.
     */
    data class Locations(
        val latitude: Double, val longitude: Double
    )

    /**
     * Set by applicationComponent.inject in onCreate and read once when the AlertViewModel is
     * obtained.
     */
    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory
}
