/*
 * Shows the user's alert-service status screen and routes its buttons to the account, contact,
 * history, subscription and SOS screens. onCreateView injects the ViewModel factory, reads four
 * permission flags and observes two LiveData streams. The defaultData observer stores the alert id
 * and active members, then picks the status text, colour, marker and button visibility from
 * complete_status, the flags, the active-member count and the plan end date. onResume re-reads the
 * flags and asks the ViewModel for the member list, whose answer arrives through those observers.
 * The flags and member list are shared by the observers and click handlers.
 */
package com.lorvera.missing.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.ActiverAbonnementActivity
import com.lorvera.missing.activities.ChangePasswordActivity
import com.lorvera.missing.activities.ContactHistoryActivity
import com.lorvera.missing.activities.ContactsActivity
import com.lorvera.missing.activities.Etep2Activity
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MissingSOSActivity
import com.lorvera.missing.activities.ModeAlertActivity
import com.lorvera.missing.activities.SOSAlertActivity
import com.lorvera.missing.databinding.FragmentMOIBinding
import com.lorvera.missing.models.AlertData.Data
import com.lorvera.missing.models.AlertData.Member
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

/**
 * As a location Task listener, the fragment only copies a successful fix into latitude and
 * longitude.
 */
class MOIFragment : Fragment(), OnCompleteListener<Location> {
    private lateinit var binding: FragmentMOIBinding
    /**
     * Permission flags: checkMic, checkPermissionCamara and checkBackgroundLocationPermission
     * overwrite mic, camara and location on every call, in onCreateView and again in onResume.
     */
    private var mic: Boolean = false
    private var camara: Boolean = false
    private var location: Boolean = false
    /**
     * Start at 0.0 and change only when onComplete gets a non-null location.
     */
    private var latitude: Double = 0.00
    private var longitude: Double = 0.00
    private var dataString: Data? = null
    /**
     * Replaced in full on each defaultData emission; the alert button reads only its size, so it
     * is empty until the first member list arrives.
     */
    private val activeMemberList = ArrayList<Member>()
    /**
     * Set by askNotificationPermission, the permission launcher and onResume; onResume and the
     * launcher can only set it to true, never back to false.
     */
    private var notification: Boolean = false

    /**
     * Filled by applicationComponent.inject(this) in onCreateView, which must run before the
     * ViewModelProvider call or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory
    var count = 1
    val MY_PERMISSIONS_REQUEST_FOREGROUND_LOCATION = 103

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it starts, as the Activity Result API requires; a denial leaves the
     * notification flag unchanged.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            notification = true
        }
    }


    /**
     * Assigned in onCreateView, which runs before onResume calls getMemberList on it.
     */
    private lateinit var viewModel: AlertViewModel


    /**
     * Marked for API 26 because the defaultData observer calls isPlanExpired, which uses
     * java.time.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_m_o_i, container, false)

        (activity as MainActivity).application
            .let { (it as MissingApplication).applicationComponent.inject(this) }


        binding.changePassword.setOnClickListener {
            startActivity(
                Intent(
                    activity, ChangePasswordActivity::class.java
                )
            )
        }

        binding.contact.setOnClickListener {
            startActivity(
                Intent(
                    activity, ContactsActivity::class.java
                )
            )
        }

        binding.serviceActive.setOnClickListener {

        }
        // Initial flag values for the first defaultData emission; the notification dialog, if
        // launched, answers later and only through the launcher callback.
        checkMic()
        checkPermissionCamara()
        askNotificationPermission()
        checkBackgroundLocationPermission()

        // Scoped to this fragment, so the same AlertViewModel is returned for as long as the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[AlertViewModel::class.java]

        // The observer is bound to the fragment's view lifecycle.
        viewModel.defaultData.observe(viewLifecycleOwner) { res ->
            (activity as MainActivity).dismissProgressBar()
            // The id is kept both in the global Constants.ALERTID and in storage; the renew
            // handlers read Constants.ALERTID when clicked, not when they are set.
            Constants.ALERTID = res.data.id.toString()
            StorageUtil(activity as Context).setAlertID(res.data.id.toString())
            activeMemberList.clear()
            activeMemberList.addAll(res.data.active_members)

            // Outcomes: status not "Completed" gives red inactive; "Completed" with any flag false
            // gives red with a setup button; all flags true gives yellow or green, which an
            // expired end date then turns red.
            if (res.data.complete_status == "Completed") {
                // The four permission flags are computed in onCreateView and recomputed in
                // onResume before the member list is reloaded.
                if (mic && camara && notification && location) {
                    println("helloall permission")
                    if (res.data.complete_status == "Completed") {
                        // With 0 active members the screen shows the yellow waiting state and
                        // keeps the SOS button; with, say, 3 members it turns green and hides the
                        // SOS button.
                        if (res.data.total_active_members == 0) {
                            binding.serviceActive.text = getString(R.string.wating_contact)
                            binding.serviceActive.setTextColor(resources.getColor(R.color.color_FFBC00))
                            binding.serviceActiveIcon.setImageResource(R.drawable.ic_marker_yellow)
                            binding.demo.text = getString(R.string.sos_active_re)
                        } else {
                            binding.serviceActive.text = getString(R.string.service_active)
                            binding.serviceActive.setTextColor(resources.getColor(R.color.green_color))
                            binding.serviceActiveIcon.setImageResource(R.drawable.ic_marker_green)
                            binding.demo.text = getString(R.string.sos_active)
                            binding.sButton.visibility = View.GONE
                        }

                        // An empty end date skips the expiry check entirely and falls to the
                        // branch that shows every action button.
                        if (res.data.end_date_time != "" && res.data.end_date_time.isNotEmpty()) {
                            // An expired plan overwrites the yellow or green status just set with
                            // red, hides the account, history and contact buttons, and its
                            // subscription button opens the screen without the "renew" extra.
                            if (isPlanExpired(
                                    Utility.changeDateFormatEight(
                                        res.data.end_date_time
                                    )
                                )
                            ) {
                                binding.momAbonnement.visibility = View.VISIBLE
                                binding.changePassword.visibility = View.GONE
                                binding.historyAlert.visibility = View.GONE
                                binding.contact.visibility = View.GONE
                                println("Your plan has expired.")
                                binding.serviceActive.text = getString(R.string.service_inactive)
                                binding.demo.text = getString(R.string.sos_deactive)
                                binding.serviceActive.setTextColor(resources.getColor(R.color.red_color))
                                binding.serviceActiveIcon.setImageResource(R.drawable.ic_marker_red)
                                binding.momAbonnement.setOnClickListener {
                                    startActivity(
                                        Intent(
                                            activity,
                                            ActiverAbonnementActivity::class.java
                                        )
                                    )
                                }
                            } else {
                                // An active plan passes the alert id as "renew", so the
                                // subscription screen opens in renewal mode for this alert.
                                binding.momAbonnement.setOnClickListener {
                                    val intent =
                                        Intent(activity, ActiverAbonnementActivity::class.java)
                                    intent.putExtra("renew", Constants.ALERTID)
                                    startActivity(intent)
                                }

                                binding.alert.visibility = View.VISIBLE
                                binding.changePassword.visibility = View.VISIBLE
                                binding.momAbonnement.visibility = View.VISIBLE
                                binding.historyAlert.visibility = View.VISIBLE
                                binding.contact.visibility = View.VISIBLE
                                println("Your plan is still active.")

                            }
                        } else {
                            binding.alert.visibility = View.VISIBLE
                            binding.changePassword.visibility = View.VISIBLE
                            binding.momAbonnement.visibility = View.VISIBLE
                            binding.historyAlert.visibility = View.VISIBLE
                            binding.contact.visibility = View.VISIBLE
                            println("Your plan has expired.  " + Constants.ALERTID)
                            binding.momAbonnement.setOnClickListener {
                                val intent =
                                    Intent(activity, ActiverAbonnementActivity::class.java)
                                intent.putExtra("renew", Constants.ALERTID)
                                startActivity(intent)
                            }

                        }
                    }


                } else {
                    // Missing-permission branch: the SOS button becomes a setup button, and this
                    // listener replaces the one set at the sButton setup below for the rest of
                    // this view's life.
                    binding.serviceActive.text = getString(R.string.service_inactive)
                    binding.demo.text = getString(R.string.sos_deactive)
                    binding.serviceActive.setTextColor(resources.getColor(R.color.red_color))
                    binding.serviceActiveIcon.setImageResource(R.drawable.ic_marker_red)
                    binding.sButton.visibility = View.VISIBLE
                    binding.momAbonnement.visibility = View.GONE
                    binding.changePassword.visibility = View.GONE
                    binding.historyAlert.visibility = View.GONE
                    binding.contact.visibility = View.GONE
                    binding.sButton.setOnClickListener {
                        // Passes each current flag so the setup screen knows which permissions are
                        // still missing.
                        val intent = Intent(requireContext(), Etep2Activity::class.java)
                        intent.putExtra("mic", mic)
                        intent.putExtra("camara", camara)
                        intent.putExtra("notification", notification)
                        intent.putExtra("location", location)
                        intent.putExtra("type", "checkPermission")
                        startActivity(intent)
                    }
                }
            } else {
                // Not-completed branch: the SOS button's listener is left unchanged here, so it
                // keeps whichever one was set last.
                binding.serviceActive.text = getString(R.string.service_inactive)
                binding.demo.text = getString(R.string.sos_deactive)
                binding.serviceActive.setTextColor(resources.getColor(R.color.red_color))
                binding.serviceActiveIcon.setImageResource(R.drawable.ic_marker_red)
                binding.sButton.visibility = View.VISIBLE
                binding.momAbonnement.visibility = View.GONE
                binding.changePassword.visibility = View.GONE
                binding.historyAlert.visibility = View.GONE
                binding.contact.visibility = View.GONE
            }

        }


        // Set once per onCreateView, before any LiveData emission, so the missing-permission
        // branch can later replace it.
        binding.sButton.setOnClickListener {
            // The !! throws if no user data is stored; only the matching complete_status leads
            // anywhere, and any other status makes the click do nothing.
            val dataModel = StorageUtil(requireContext()).getUserData()!!
            val dataString = dataModel.complete_status
            if (dataString == Constants.SOSALERTCHECKSETTING) {
                println("checksume   " + dataString)
                // The stored alert-page value must be exactly the string "true" to open
                // SOSAlertActivity; any other value, including null, opens MissingSOSActivity.
                if (StorageUtil(requireContext()).getAlertPage() == "true") {
                    startActivity(Intent(requireContext(), SOSAlertActivity::class.java))
                } else {
                    startActivity(Intent(requireContext(), MissingSOSActivity::class.java))
                }
            }
        }

        binding.historyAlert.setOnClickListener {
            startActivity(Intent(activity, ContactHistoryActivity::class.java))
        }

        binding.alert.setOnClickListener {
            // An empty list, whether nothing has loaded yet or there are no active members, shows
            // a toast instead of opening the alert mode screen.
            if (activeMemberList.size == 0) {
                CustomToastNotification(requireContext(), getString(R.string.msg))
            } else {
                startActivity(Intent(activity, ModeAlertActivity::class.java))
            }
        }


        // Both the success and error observers dismiss the progress bar that onResume shows.
        viewModel.errorData.observe(activity as MainActivity) { res ->
            (activity as MainActivity).dismissProgressBar()
            // A body that is not JSON is treated as an empty object, so the message lookup below
            // falls back to its catch.
            val resObj = try {
                JSONObject(res.string())
            } catch (e: Exception) {
                JSONObject()
            }
            // Only an explicit "active": false logs the user out; a missing key falls through to
            // the message toast.
            if (resObj.has("active") && !resObj.getBoolean("active")) {
                StorageUtil(requireContext()).logoutUser()
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                // finishAffinity closes this task's activities so Back cannot return to the
                // logged-out screens.
                requireActivity().finishAffinity()
            } else {
                try {
                    // getString throws JSONException when "message" is absent, as with a non-JSON
                    // body, so the toast then shows the exception text instead.
                    val error_message = resObj.getString("message")
                    CustomToastNotification(requireContext(), error_message)
                } catch (e: Exception) {
                    CustomToastNotification(requireContext(), e.toString())
                }
            }

        }
        return binding.root
    }

    /**
     * Parses the date in the device's default locale, so the month abbreviation must match that
     * locale or LocalDateTime.parse throws DateTimeParseException.
     */
    fun isPlanExpired(expirationDate: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy à HH:mm", Locale.getDefault())
            val expirationDateTime = LocalDateTime.parse(expirationDate, formatter)
            val currentDate = LocalDateTime.now()
            // isAfter is strict, so a plan whose end time equals the current minute still counts
            // as active.
            val isExpired = currentDate.isAfter(expirationDateTime)
            return isExpired
        } else {
            TODO("VERSION.SDK_INT < O")
        }
    }


    /**
     * mic is true only when RECORD_AUDIO is granted.
     */
    fun checkMic() {
        if (ContextCompat.checkSelfPermission(
                activity as MainActivity,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mic = true
        } else {
            mic = false
        }
    }

    /**
     * checkSelfPermission returns only GRANTED or DENIED, so this matches a direct check for
     * GRANTED.
     */
    private fun checkPermissionCamara() {
        if (ContextCompat.checkSelfPermission(
                activity as MainActivity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            camara = false
        } else {
            camara = true
        }
    }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Granted sets the flag; the rationale case neither requests nor changes it; otherwise
            // the system dialog opens and its answer goes to requestPermissionLauncher.
            if (ContextCompat.checkSelfPermission(
                    activity as MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                notification = true
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // No rationale UI is shown; the permission is not requested here
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            // Below API 33 no dialog is launched; the flag simply mirrors the check's result.
            if (ContextCompat.checkSelfPermission(
                    activity as MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                notification = true
            } else {
                notification = false
            }
        }
    }


    /**
     * On API 29 and above only ACCESS_BACKGROUND_LOCATION counts, so a foreground-only location
     * grant still leaves location false.
     */
    fun checkBackgroundLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                location = true
            } else {
                location = false
            }
        } else {
            // For Android 9 or below, only ACCESS_FINE_LOCATION matters
            if (ContextCompat.checkSelfPermission(
                    activity as MainActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                location = false
            } else {
                location = true
            }
        }
    }

    private fun checkAllPermission() {
        if (mic && camara && notification && location) {
            println("helloall permission")
            (activity as MainActivity).loadProgressBar()
            viewModel.getMemberList()
        } else {
            binding.serviceActive.text = getString(R.string.service_inactive)
            binding.demo.text = getString(R.string.sos_deactive)
            binding.serviceActive.setTextColor(resources.getColor(R.color.red_color))
            binding.serviceActiveIcon.setImageResource(R.drawable.ic_marker_red)
            binding.sButton.visibility = View.VISIBLE
            binding.momAbonnement.visibility = View.GONE
            binding.changePassword.visibility = View.GONE
            binding.historyAlert.visibility = View.GONE
            binding.contact.visibility = View.GONE
            binding.sButton.setOnClickListener {
                val intent = Intent(requireContext(), Etep2Activity::class.java)
                intent.putExtra("mic", mic)
                intent.putExtra("camara", camara)
                intent.putExtra("notification", notification)
                intent.putExtra("location", location)
                intent.putExtra("type", "checkPermission")
                startActivity(intent)
            }
        }
    }


    /**
     * Runs on each return to the screen, so permissions granted in the setup screen or system
     * settings are picked up before the status is redrawn.
     */
    override fun onResume() {
        super.onResume()
        checkMic()
        checkPermissionCamara()
        checkBackgroundLocationPermission()
        // A false result keeps any earlier true value rather than clearing it.
        if (Utility.checkNotificationStatus(activity as MainActivity)) {
            notification = true
        }
        (activity as MainActivity).loadProgressBar()
        // Requested whatever the flags are; the permission gating happens in the defaultData
        // observer when the answer arrives.
        viewModel.getMemberList()
    }


    override fun onComplete(p0: Task<Location>) {
        // A failed task or a null result, meaning no known location, keeps the previous coordinates.
        val location = if (p0.isSuccessful) p0.result else null
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
        }
    }


}
