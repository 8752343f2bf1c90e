/*
 * Runs the app's main screen: a bottom bar that swaps four fragments into one container, a side
 * drawer of links to other activities, and a bottom sheet for new reports. onCreate checks for a
 * stored access token, wires LiveData observers on MainViewModel (settings, default alert, unread
 * count, profile, errors) and starts the first requests; onStart and onResume send more of them.
 * The fused location result fills latitude and longitude and then calls userStatusCheck, which the
 * unread-count observer also calls. An accelerometer shake listener and a realtime database
 * listener on the user's "users_live" node can each start other screens, using member lists and
 * stored flags that the observers fill.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMainBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.fragments.HomeFragment
import com.lorvera.missing.fragments.InvestigationsFragment
import com.lorvera.missing.fragments.MapFragment
import com.lorvera.missing.fragments.MessagingFragment
import com.lorvera.missing.fragments.SOSAlertFragment
import com.lorvera.missing.models.AlertData.AlertData
import com.lorvera.missing.models.AlertData.ContactRequestList
import com.lorvera.missing.models.AlertData.Member
import com.lorvera.missing.models.AlertData.PayRequestMember
import com.lorvera.missing.models.UnReadCount
import com.lorvera.missing.models.settingData.ResponseSettingData
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MainViewModel
import com.lorvera.missing.viewmodels.MainViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.sqrt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Implements OnCompleteListener<Location> so that `this` can be passed straight to
 * addOnCompleteListener when a current location is requested; the result arrives in onComplete.
 */
class MainActivity : AppCompatActivity(), OnCompleteListener<Location>,
    LifecycleObserver {
    private lateinit var binding: ActivityMainBinding

    /**
     * Set from stored user data in userListener and compared there with the snapshot key to decide
     * whether a change belongs to the signed-in user.
     */
    private var currentUserId = 0

    /**
     * Each fragment is created once per activity instance and reused by selectFragment, so
     * switching tabs replaces the container with the same objects; homeFragment also receives the
     * profile picture from the profile observer.
     */
    private val homeFragment = HomeFragment()
    private val mapFragment = MapFragment()
    private val investigationsFragment = InvestigationsFragment()
    private val sosFragment = SOSAlertFragment()
    private val messagingFragment = MessagingFragment()
    /**
     * Wraps clNewReport. ivAddNew expands it, and selectFragment and openDrawer collapse it, so it
     * never stays open over a new tab or the drawer.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * True for two seconds after a first back press; onBackPressed only passes a press to the
     * system while it is set.
     */
    private var isBackPressedOnce = false
    /**
     * Holds the quit dialog from showQuitAppDialog so onDestroy can dismiss it; stays null until
     * that dialog is first shown.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Refilled on each default-alert emission. The shake listener and the widget branch read its
     * size to choose between opening ModeAlertActivity and the SOS tab or a message.
     */
    private val activeMemberList: ArrayList<Member> = ArrayList()
    private val requestMemberList: ArrayList<PayRequestMember> = ArrayList()
    /**
     * Its size becomes the contact-request badge text through Utility.textCount.
     */
    private val contactRequestList: ArrayList<ContactRequestList> = ArrayList()
    /**
     * Built on the main thread, so the back-press reset posted in onBackPressed runs there.
     */
    private val handler = Handler()

    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    /**
     * lastAcceleration and currentAcceleration hold the last two acceleration magnitudes; both
     * start at standard gravity so the first reading gives a delta near zero.
     */
    private var lastAcceleration = 0f
    private var currentAcceleration = 0f
    /**
     * Smoothed shake value compared with 8 in sensorListener; onCreate starts it at 5.
     */
    private var acceleration = 0f
    /**
     * Latches after a shake fires so a run of high readings triggers only once; it is released
     * when the smoothed value falls back to 8 or below.
     */
    private var shakeHandled = false
    /**
     * Built on the first loadProgressBar call and set back to null by dismissProgressBar, so the
     * next load builds a new dialog.
     */
    private var progressDialog: Dialog? = null
    private var deepLinkUrl: String = ""
    /**
     * unreadcount comes from the unread-count response and requestcount from the profile's
     * total_contact_request. Together with the stored chat count they decide whether ivUnread is
     * shown.
     */
    private var unreadcount =0
    private var requestcount =0
    /**
     * Filled by the application component's inject call in onCreate, which must run before
     * ViewModelProvider reads it.
     */
    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory
    private lateinit var mainViewModel: MainViewModel
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Both stay 0.0 until a successful location fix arrives, and userStatusCheck sends whatever
     * they hold.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * Assigned only when stored user data exists, so onDestroy checks isInitialized before
     * removing the listener.
     */
    private lateinit var userReference: DatabaseReference

    @SuppressLint("WrongConstant", "SuspiciousIndentation", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        StorageUtil(this).getClearShelterData()
        val token = StorageUtil(this).deviceToken
        try {
            // With no access token the login screen is started and finish() is requested, unless
            // login sent a guest here ("to_activity"). finish() does not return from onCreate, so
            // the setup below still runs for this instance.
            if (StorageUtil(this).accessToken == null && !intent.hasExtra("to_activity")) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                // intent.data is a nullable Uri, and Kotlin's toString on null gives the text
                // "null". So with no deep link deepLinkUrl is "null", isNotEmpty is true, and the
                // log line still runs.
                deepLinkUrl = intent.data.toString()
                if (deepLinkUrl.isNotEmpty()) {
                    println(
                        "print animalUrl   " + getLastPathSegment(deepLinkUrl) + "   " + deepLinkUrl
                    )
                }
            }
        } catch (e: Exception) {
        }
        // The stored device token may be null here; userStatusCheck later sends nothing in that
        // case.
        println("tokenFirebase  $token")

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Registered again in onResume and removed in onPause, so shake detection only runs while
        // the activity is in the foreground.
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        acceleration = 5f
        currentAcceleration = SensorManager.GRAVITY_EARTH
        lastAcceleration = SensorManager.GRAVITY_EARTH
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clNewReport)
        // The spinner stays up until the default-alert observer calls dismissProgressBar.
        loadProgressBar()
        (application as MissingApplication).getApplicationComponent().inject(this)
        mainViewModel = ViewModelProvider(this, mainViewModelFactory)[MainViewModel::class.java]

        try {
            // With no stored user, u!! throws, the catch swallows it, and no realtime listener is
            // attached for this instance.
            val u=StorageUtil(this).getUserData()
            val userId = u!!.getId()
            userReference = FirebaseDatabase.getInstance().getReference("users_live").child(userId.toString())
            userReference.addValueEventListener(userListener)
        }
        catch (e:Exception){

        }

        // Caches the settings payload, the Stripe flag and the privacy URL so other screens can
        // read them without another request.
        mainViewModel.settingData.observe(this) { t ->
            val data: ResponseSettingData = t

            StorageUtil(this).settingData = data.data
            StorageUtil(this).setStripeEnable(data.data.setting_data.is_stripe)
            Constants.privacyUrl = data.data.setting_data.confidentiality

        }
        // Handles the user's default alert: it records the alert id globally and in storage,
        // refills the member and contact-request lists, and on a widget launch picks where to go.
        mainViewModel.defaultDataAlert.observe(this) { t ->
            val defaultAlert: AlertData = t
            dismissProgressBar()
            Constants.ALERTID = defaultAlert.data.id.toString()
            activeMemberList.clear()
            contactRequestList.clear()
            activeMemberList.addAll(defaultAlert.data.active_members)
            requestMemberList.addAll(defaultAlert.data.pay_request_members)
            contactRequestList.addAll(defaultAlert.data.contact_request_list)
            StorageUtil(this).setAlertID(defaultAlert.data.id.toString())
            Log.e(
                "TAG",
                "onCreatedsdsd: " + intent.getBooleanExtra("from_widget_click", false)
            )
            // Widget launch: when complete_status equals Constants.SOSALERTCHECKSETTING, or when
            // no active members exist, it opens the SOS tab (or login without a token); otherwise
            // it starts ModeAlertActivity.
            if (intent.getBooleanExtra("from_widget_click", false)) {
                if (defaultAlert.data.complete_status == Constants.SOSALERTCHECKSETTING) {
                    if (StorageUtil(this).accessToken == null) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        selectFragment(3)
                    }
                    StorageUtil(this).soSAlertSetup
                } else if (activeMemberList.size == 0) {
                    if (StorageUtil(this).accessToken == null) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        selectFragment(3)
                    }
                } else {
                    startActivity(Intent(this, ModeAlertActivity::class.java))
                }
            }
            // Setting this LiveData drives the badge observer below; for example, 3 pending
            // requests show "3", and 0 hides the badge.
            Utility.textCount.value = contactRequestList.size.toString()
        }
        mainViewModel.unredData.observe(this) { t ->
            val unreadCount: UnReadCount = t
            println(
                "skjdhfssdlba  " + unreadCount.unread_total_count + "  " + requestcount.toString()
            )
            // Stores the count for the ivUnread check in the profile observer, then reports device
            // status with the current coordinates.
            unreadcount=unreadCount.unread_total_count
            userStatusCheck()

        }
        // Compares the text with "0", so any other value, including an empty string, leaves the
        // badge visible.
        Utility.textCount.observe(this) {
            if (it.toString() == "0") {
                binding.count.visibility = View.GONE
            } else {
                binding.count.visibility = View.VISIBLE
            }
            binding.count.text = it
        }
        // Caches the returned profile and updates the unread dot and the home avatar. The avatar
        // is skipped on widget launches because the home fragment was never added then.
        mainViewModel.userData.observe(this) { t ->
            val profileModel: ResponseUserData = t
            StorageUtil(this).setUserData(profileModel.data.user_info)
            val chatCount = StorageUtil(applicationContext).chatCount
            try {
                requestcount=profileModel.data.user_info.total_contact_request
                // The dot is hidden only when all three counts are zero; for example, requests 0,
                // unread 0 and chat "3" keep it visible. A null or non-numeric chat count throws,
                // and the catch leaves the visibility as it was.
                if ( requestcount == 0&&unreadcount==0&&Integer.parseInt(chatCount!!)==0) {
                    binding.ivUnread.visibility = View.GONE
                } else {

                    binding.ivUnread.visibility = View.VISIBLE
                }
                println( "sdhflsdjkfhds   " + requestcount.toString() + "  re " +unreadcount + "  fd " + chatCount + "  "
                )
            }
                catch (e: Exception) {
                }


            StorageUtil(applicationContext).alert =
                profileModel.data.user_info.alert_request_status

            // homeFragment is only attached when the launch did not come from the widget (see
            // addHomeFragment), so it is updated only then.
            if (!intent.getBooleanExtra("from_widget_click", false)) {
                homeFragment.setUserImage(
                    profileModel.data.user_info.gender,
                    profileModel.data.user_info.profile_thumb_pic
                )
            }
            StorageUtil(applicationContext).alert =
                profileModel.data.user_info.alert_request_status

            profileModel.data.user_info.alert_request_status.equals("true")

        }

        // Reads the error body, which can be read only once, as JSON. A body that is not JSON is
        // ignored. An "active": false flag logs the user out, opens login and finishes every
        // activity in the task with finishAffinity.
        mainViewModel.errorData.observe(this) { t ->
            val responseBody = t
            val error = responseBody.string()
            val jsonObject = try { JSONObject(error) } catch (e: Exception) { return@observe }
            if (jsonObject.has("active")) {
                val activeStatus = jsonObject.getBoolean("active")
                if (!activeStatus) {
                    StorageUtil(this).logoutUser()

                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
            }
        }
        // With fine location granted, it asks once for a balanced-power current fix with no
        // cancellation token, and onComplete receives it. Without permission, it asks through the
        // launcher unless a rationale should be shown; in that case nothing is requested and the
        // coordinates stay 0.0.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                null
            ).addOnCompleteListener(this)
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            } else {
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
        // Drawer links: most open their activity and close the drawer. Guides and Help Center need
        // a token, and without one they open login and leave the drawer open.
        binding.tvLost.setOnClickListener {
            var intent = Intent(this@MainActivity, LostMandatesActivity::class.java)
            startActivity(intent)
            binding.drawerLayout.closeDrawer(Gravity.START)
        }


        binding.tvGuides.setOnClickListener {
            if (StorageUtil(this@MainActivity).accessToken == null) {
                var intent = Intent(this@MainActivity, LoginActivity::class.java)
                startActivity(intent)
            } else {
                var intent = Intent(this@MainActivity, GuidesActivity::class.java)
                startActivity(intent)
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        }
        binding.tvItemsFound.setOnClickListener {
            var intent = Intent(this@MainActivity, ItemsFoundActivity::class.java)
            startActivity(intent)
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
        binding.tvAnimalAdopter.setOnClickListener {
            val intent = Intent(this@MainActivity, AnimalAdoptionListActivity::class.java)
            startActivity(intent)
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
        binding.tvSupportMissing.setOnClickListener {
            var intent = Intent(this@MainActivity, SupportMissingActivity::class.java)
            startActivity(intent)
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
        binding.tvHelpCenter.setOnClickListener {
            if (StorageUtil(this@MainActivity).accessToken == null) {
                var intent = Intent(this@MainActivity, LoginActivity::class.java)
                startActivity(intent)
            } else {
                var intent = Intent(this@MainActivity, SettingsActivity::class.java)
                startActivity(intent)
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        }
        binding.tvContactUs.setOnClickListener {
            // Builds an email intent to the support address with the contact-request subject and
            // an empty body.
            val CONTACT_US_EMAIL = arrayOf("support@mail.example")
            Utility.contactUsEmailIntent(
                this,
                CONTACT_US_EMAIL,
                getString(R.string.text_request_contact),
                ""
            )
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
        binding.tvDisappearancesSolved.setOnClickListener {
            var intent = Intent(this@MainActivity, SolvedDisappearancesActivity::class.java)
            startActivity(intent)
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
        binding.tvTalkAboutUs.setOnClickListener {
            var intent = Intent(this@MainActivity, TheyTalkAboutUsActivity::class.java)
            startActivity(intent)
            binding.drawerLayout.closeDrawer(Gravity.START)
        }

        // Reuses the report-disappearance click, so both controls open NewMandateActivity.
        binding.llNewSearch.setOnClickListener {
            if (StorageUtil(this@MainActivity).accessToken == null) {
                var intent = Intent(this@MainActivity, LoginActivity::class.java)
                startActivity(intent)
            } else {
                binding.llReportDisappearance.performClick()
                binding.drawerLayout.closeDrawer(Gravity.START)
            }

        }
        // Tab indices used by selectFragment: 1 home, 2 map, 3 SOS alert, 4 messaging. Tabs 3 and
        // 4 need an access token and otherwise open login.
        binding.llHome.setOnClickListener { selectFragment(1) }
        binding.llMap.setOnClickListener { selectFragment(2) }
        binding.llInvestigations.setOnClickListener {
            // The catch branch repeats the same check, so a failure in the first attempt gets one
            // more try.
            try {
                if (StorageUtil(this).accessToken == null) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    selectFragment(3)
                }
            } catch (e: Exception) {
                if (StorageUtil(this).accessToken == null) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    selectFragment(3)
                }
            }
        }
        binding.llMessaging.setOnClickListener {
            if (StorageUtil(this).accessToken == null) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                selectFragment(4)
            }
        }
        // The new-report sheet needs a token; its three rows start the report, found-object and
        // lost-to-sight screens.
        binding.ivAddNew.setOnClickListener {
            if (StorageUtil(this).accessToken == null) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.llReportDisappearance.setOnClickListener {
            startActivity(Intent(this@MainActivity, NewMandateActivity::class.java))
        }
        binding.llReportFoundObject.setOnClickListener {
            startActivity(Intent(this@MainActivity, NewLostOneActivity::class.java))
        }

        binding.llFindSomeoneLostToSight.setOnClickListener {
            startActivity(Intent(this@MainActivity, NewObjectFoundActivity::class.java))
        }
        // Places must be initialized with the API key from resources before any Places client is
        // created.
        Places.initialize(this.applicationContext, getString(R.string.places_api_key))
        mainViewModel.getMemberList()
        // Adds the home fragment as the first screen unless the launch came from the widget.
        addHomeFragment()
        try {
            // Notification launches: a non-empty "other_pay" extra opens the SOS tab (or login
            // without a token), and a "key" extra equal to "sos" opens the SOS tab without
            // checking the token.
            val notification = intent.getStringExtra("other_pay")
            if (notification != "" && notification != null) {
                if (StorageUtil(this).accessToken == null) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    selectFragment(3)
                }

            }
            if (intent.hasExtra("key")) if (intent.getStringExtra("key") == "sos") {
                selectFragment(3)
            }
        } catch (e: Exception) {
        }
        // Logs the device time zone's short name and id; nothing else reads them.
        val zone = TimeZone.getDefault()
        println("TimeZone   " + zone.getDisplayName(false, TimeZone.SHORT) + " Timezone id :: " + zone.id)
    }
    /**
     * Re-registers the shake listener that onPause removed, and refreshes the profile on each
     * return to the foreground when online.
     */
    public override fun onResume() {
        super.onResume()
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        if (NetworkAlertUtility.isInternetConnection(this)) {
            mainViewModel.viewProfile()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)

        }
    }

    /**
     * Requests settings and user data on each start when online; the results arrive through the
     * settingData and userData observers.
     */
    override fun onStart() {
        super.onStart()

        if (NetworkAlertUtility.isInternetConnection(this)) {
            mainViewModel.settingData()
            mainViewModel.userData()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)

        }


    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(sensorListener)
    }

    /**
     * Sends the device type and Android id as multipart parts for the unread-notification count.
     * The unredData observer then updates unreadcount and calls userStatusCheck.
     */
    fun getUnreadNotificationCount() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val body: HashMap<String, RequestBody> = HashMap()
            body["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            body["device_id"] = Utility.getAndroidId(this.applicationContext).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            this.mainViewModel.getUnreadNotificationCount(body)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
/**
 * Sends nothing when no device token is stored. Latitude and longitude
 * are sent as their Double text, for example "0.0" before any fix.
 */
private fun userStatusCheck() {
    if (NetworkAlertUtility.isInternetConnection(this)) {
        // Returns before building any part when no device token is stored, so nothing is sent.
        val token = StorageUtil(this).deviceToken ?: return
        val body: HashMap<String, RequestBody> = HashMap()
        body["device_id"] = Utility.getAndroidId(this).toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        body["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        body["device_token"] =
            token.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        body["latitude"] =
            latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        body["longitude"] =
            longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Reports the app's current language code so the server has it along with the device
        // status.
        body["user_language"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        this.mainViewModel.userStatusCheck(body)
    } else {
        NetworkAlertUtility.showNetworkFailureAlert(this)
    }
}



    /**
     * Uses add rather than replace because the container starts empty. On a widget launch the
     * container stays empty until the widget branch selects the SOS tab or starts another screen.
     */
    private fun addHomeFragment() {
        if (!intent.getBooleanExtra("from_widget_click", false)) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flFragment, homeFragment).commit()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun selectFragment(fragment: Int) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        val transaction = supportFragmentManager.beginTransaction()
        when (fragment) {
            1 -> {
                transaction.replace(R.id.flFragment, homeFragment)

                binding.ivHome.setImageDrawable(getDrawable(R.drawable.ic_home_selected))
                binding.ivMap.setImageDrawable(getDrawable(R.drawable.ic_map_unselected))
                binding.ivInvestigations.setImageDrawable(getDrawable(R.drawable.sos_bottom))
                binding.ivMessaging.setImageDrawable(getDrawable(R.drawable.ic_messaging_unselected))

                binding.tvWelcome.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000))
                binding.tvMap.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
                binding.tvInvestigations.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ADADAD
                    )
                )
                binding.tvMessaging.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
            }

            2 -> {
                transaction.replace(R.id.flFragment, mapFragment)

                binding.ivHome.setImageDrawable(getDrawable(R.drawable.ic_home_unselected))
                binding.ivMap.setImageDrawable(getDrawable(R.drawable.ic_map_selected))
                binding.ivInvestigations.setImageDrawable(getDrawable(R.drawable.sos_bottom))
                binding.ivMessaging.setImageDrawable(getDrawable(R.drawable.ic_messaging_unselected))

                binding.tvWelcome.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
                binding.tvMap.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000))
                binding.tvInvestigations.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ADADAD
                    )
                )
                binding.tvMessaging.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
            }

            3 -> {
                transaction.replace(R.id.flFragment, sosFragment)

                binding.ivHome.setImageDrawable(getDrawable(R.drawable.ic_home_unselected))
                binding.ivMap.setImageDrawable(getDrawable(R.drawable.ic_map_unselected))
                binding.ivInvestigations.setImageDrawable(getDrawable(R.drawable.sos_bottom_color))
                binding.ivMessaging.setImageDrawable(getDrawable(R.drawable.ic_messaging_unselected))

                binding.tvWelcome.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
                binding.tvMap.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
                binding.tvInvestigations.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF0000
                    )
                )
                binding.tvMessaging.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
            }

            4 -> {
                transaction.replace(R.id.flFragment, messagingFragment)

                binding.ivHome.setImageDrawable(getDrawable(R.drawable.ic_home_unselected))
                binding.ivMap.setImageDrawable(getDrawable(R.drawable.ic_map_unselected))
                binding.ivInvestigations.setImageDrawable(getDrawable(R.drawable.sos_bottom))
                binding.ivMessaging.setImageDrawable(getDrawable(R.drawable.ic_messaging_selected))
                binding.tvWelcome.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
                binding.tvMap.setTextColor(ContextCompat.getColor(this, R.color.color_ADADAD))
                binding.tvInvestigations.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ADADAD
                    )
                )
                binding.tvMessaging.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000))
            }
        }
        transaction.commit()
    }

    /**
     * Collapses the report sheet first so it is not left expanded behind the opened drawer.
     */
    fun openDrawer() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.drawerLayout.openDrawer(Gravity.START)
    }

    /**
     * Builds the dialog only when none exists: transparent, without dimming, and not cancelable,
     * so a back press does not hide it. It shows the dialog only if it is not already showing, so
     * repeated calls leave one visible spinner.
     */
    fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this@MainActivity), R.layout.layout_progress_bar, null, false
            )
            val rotate = AnimationUtils.loadAnimation(
                this@MainActivity, R.anim.rotate
            )
            // With fillAfter off, the view does not keep the animation's last frame.
            rotate.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotate)
            progressDialog = Dialog(this@MainActivity)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }

        progressDialog?.let { if (it.isShowing.not()) it.show() }
    }

    fun dismissProgressBar() {
        // Only a dialog that is showing is dismissed and released; one that was built but is
        // hidden is kept for reuse.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * With a non-empty url, it adds a learn-more button that opens WebViewActivity with the title
     * and url extras, plus a close button; otherwise only close. The dialog is not cancelable, so
     * one of the buttons has to be pressed.
     */
    fun showAdminNotificationDialog(title: String, message: String, url: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setCancelable(false)
        if (url.isNotEmpty()) {
            builder.setNegativeButton(getString(R.string.text_learn_more)) { dialog, _ ->

                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                startActivity(intent)
                dialog.cancel()
            }
            builder.setPositiveButton(getString(R.string.text_to_close)) { dialog, which ->
                dialog.cancel()
            }
        } else {
            builder.setPositiveButton(getString(R.string.text_to_close)) { dialog, which ->
                dialog.cancel()
            }
        }
        builder.setTitle(title)
        builder.setMessage(message)
        val alert = builder.create()
        alert.show()
    }

    /**
     * Two-step exit: the first press shows the quit dialog and arms the flag for 2000 ms. For
     * example, a press at 0 s shows the dialog, a second press at 1.5 s goes to the system, and a
     * press at 2.5 s shows the dialog again.
     */
    override fun onBackPressed() {
        if (isBackPressedOnce) {
            super.onBackPressed()
            return
        }
        isBackPressedOnce = true
        showQuitAppDialog()
        handler.postDelayed({ isBackPressedOnce = false }, 2000)
    }

    /**
     * Detaches the realtime listener so it stops starting screens after destruction, and closes
     * the spinner. If the quit dialog was never shown, alertDialog!! throws and the catch swallows
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::userReference.isInitialized) userReference.removeEventListener(userListener)
        dismissProgressBar()

        try {
            StorageUtil(this.applicationContext).getAlertClear()
            alertDialog!!.dismiss()
        } catch (e: Exception) {
        }
    }


    /**
     * Confirm finishes the activity; cancel only closes the dialog.
     */
    private fun showQuitAppDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(R.string.text_warning)
        builder.setMessage(resources.getText(R.string.app_exit).toString())
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getText(R.string.text_to_confirm)
            .toString()) { dialog, which ->
            finish()
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.text_cancel) { dialog, which ->
            dialog.dismiss()
        }
        alertDialog = builder.create()
        alertDialog!!.show()
    }

    /**
     * Parses the text as a Uri and takes its final path segment; for example, "a/b/42" gives "42".
     */
    private fun getLastPathSegment(linkData: String): String? {
        return linkData.toUri().lastPathSegment
    }

    @SuppressLint("MissingPermission")
    override fun onComplete(task: Task<Location>) {
        val location = if (task.isSuccessful) task.result else null
        if (location != null) {
            try {
                latitude = location.latitude
                longitude = location.longitude
                Log.d("poretiopreto", "  " + latitude.toString() + "  " + location.toString())
            } catch (e: java.lang.Exception) {
            }
        }
        userStatusCheck()

    }

    /**
     * Turns each accelerometer reading into one shake decision. The existing notes explain the
     * smoothing and the threshold; the actions on a shake are below.
     */
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            val x = sensorEvent.values[0]
            val y = sensorEvent.values[1]
            val z = sensorEvent.values[2]
            lastAcceleration = currentAcceleration
            // Magnitude of the acceleration vector; a device lying flat reads about (0, 0, 9.81),
            // which gives 9.81.
            currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta = currentAcceleration - lastAcceleration
            // Smoothed acceleration change; above the threshold the device counts as shaken
            acceleration = acceleration * 0.9f + delta
            // Smoothed shake value with a worked case. With the device at rest the magnitude stays
            // near 9.81, so the delta is 0 and the value decays from 5 to 4.5, then 4.05. A jolt
            // that lifts the magnitude from 9.81 to 15 adds 5.19, giving 4.5 × 0.9 + 5.19 ≈ 9.24,
            // which is above 8 and fires. The value decays only by 0.9 per event, so several
            // readings in a row can stay above 8; only the first of such a run acts.
            if (acceleration <= 8) {
                shakeHandled = false
            } else if (!shakeHandled) {
                shakeHandled = true
                try {
                    // With no stored user, getUserData()!! throws and the catch drops the shake.
                    // When complete_status equals Constants.SOSALERTCHECKSETTING, the SOS tab
                    // opens (or login without a token).
                    if (StorageUtil(applicationContext).getUserData()!!.complete_status == Constants.SOSALERTCHECKSETTING) {
                        if (StorageUtil(applicationContext).accessToken == null) {
                            startActivity(
                                Intent(
                                    this@MainActivity.applicationContext,
                                    LoginActivity::class.java
                                )
                            )
                        } else {
                            selectFragment(3)
                        }
                    } else {
                        // With no active members, a message is shown. Otherwise ModeAlertActivity
                        // starts and this activity finishes, so returning from it does not land on
                        // this instance.
                        if (activeMemberList.size == 0) {
                            CustomToastNotification(
                                this@MainActivity.applicationContext, getString(
                                    R.string.msg
                                )
                            )
                        } else {
                            val intent = Intent(
                                this@MainActivity.applicationContext, ModeAlertActivity::class.java
                            )
                            startActivity(intent)
                            finish()
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }

        // Accuracy changes do not affect shake detection.
        override fun onAccuracyChanged(sensor: Sensor, i: Int) {}
    }

    /**
     * Registered as a property initializer, which runs before onCreate as the result API requires.
     * A grant repeats the same location request as onCreate; a denial leaves the coordinates at
     * 0.0 and calls nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                null
            ).addOnCompleteListener(this)
        }
    }
    /**
     * Fires on each change to this user's "users_live" node. It keeps the chat unread count in
     * sync, and when SOS alert ids are present it opens QueFaireActivity for the signed-in user.
     */
    private val userListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Without stored user data the snapshot is ignored, because there is no id to compare
            // with.
            val u=StorageUtil(applicationContext).getUserData() ?: return

                currentUserId = u.getId()
                if (snapshot.exists()) {
                    try {
                        val firstName = snapshot.child("first_name").getValue(String::class.java)
                        val lastName = snapshot.child("last_name").getValue(String::class.java)
                        val profilePic = snapshot.child("profile_pic").getValue(String::class.java)
                        val sosAlertIds = snapshot.child("sosAlertIds").getValue(String::class.java)
                        val unreadCount = snapshot.child("total_unread_count").getValue(Long::class.java)
                        val userId = snapshot.key
                        // Any non-empty sosAlertIds value marks an alert request as pending in
                        // storage.
                        if (sosAlertIds != null && sosAlertIds.length > 0) {
                            StorageUtil(applicationContext).setAlertRequest("true")
                        }
                        // The snapshot key must parse as an integer equal to the stored id. A
                        // non-numeric key or a missing total_unread_count throws, and the catch
                        // skips the rest of this update.
                        if (currentUserId == userId!!.toInt()) {
                            Constants.userUnreadCount = unreadCount!!.toInt()
                            StorageUtil(applicationContext).setChatCount( Constants.userUnreadCount.toString())
                        }

                        println( "sfuhslfalshd     " + snapshot.key + "   " + Constants.userUnreadCount + "    " + currentUserId)
                        val Request: String? = StorageUtil(applicationContext).getAlertRequest()
                        println( "sfuhslfalshd data " + sosAlertIds + "  " + firstName + "    " + Request)

                        // Starts QueFaireActivity on every data change while ids are present, so
                        // repeated updates can open it again.
                        if (Request == "true" && sosAlertIds != null && sosAlertIds.length > 0) {
                            Constants.REQUESTALERTID = sosAlertIds.toString()
                            if (currentUserId == userId.toInt()) {
                                val intent = Intent(
                                    this@MainActivity, QueFaireActivity::class.java
                                )
                                startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                    }

                }

        }


        // A cancelled listen is ignored; no retry or fallback is attempted.
        override fun onCancelled(databaseError: DatabaseError) {
        }
    }

}
