/*
 * Runs a four-digit secret-code keypad whose outcome depends on the "type" extra. In "change" mode
 * the code is checked against the "key" extra and then sent as a change request. In every other
 * mode the code is sent for verification, and the verified result ends or deletes an alert.
 * onCreate reads the extras, picks the screen variant, observes ChangePasswordViewModel LiveData,
 * fills jsonArray from saved locations and routes keypad presses through onClick to addPassword.
 * Each network call shows a progress dialog that the matching observer dismisses. A Firebase
 * listener keeps archive_id current for turnOffAlert and is removed in onDestroy.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewPasswordBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.MyLocationService
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.ChangePasswordViewModel
import com.lorvera.missing.viewmodels.ChangePasswordViewModelFactory
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements View.OnClickListener so one onClick handles all eleven keypad buttons.
 */
class NewPasswordActivity : AppCompatActivity(), View.OnClickListener {
    private var progressDialog: Dialog? = null
    private lateinit var viewModel: ChangePasswordViewModel
    /**
     * Number of digits in a code; numberList never holds more than this many.
     */
    private val maxArrayListSize = 4
    /**
     * Digits in the order they were pressed; they are joined into secretCode once four are held.
     */
    private val numberList = ArrayList<Int>()
    /**
     * Expected code from the "key" extra; it is compared with the entry only when change is
     * "change".
     */
    private var password: String = ""
    private var alert_code: String = ""
    /**
     * Mode from the "type" extra: "change", "history", "alert_close" (handled in the verifyCode
     * observer), or anything else.
     */
    private var change: String = ""
    private var session_id: String = ""
    private var alert_ID = 0
    /**
     * Written by liveAlertListener and sent by turnOffAlert; it stays "" until a snapshot with an
     * archiveId arrives.
     */
    var archive_id = ""
    private lateinit var binding: ActivityNewPasswordBinding
    /**
     * Set when the fourth digit is entered; changePassword and verifyCode both send it, so they
     * only run after that point.
     */
    private var secretCode: String = ""
    /**
     * Stays -1 unless the "requestId" extra is present; removeAlert sends it as alert_request_id.
     */
    private var requestId: Int = -1
    /**
     * Initialised only when alert_code is non-empty, which is why onDestroy checks isInitialized.
     */
    private lateinit var alertLiveReference: DatabaseReference

    /**
     * Filled by applicationComponent.inject in onCreate, which must run before the
     * ViewModelProvider call uses it.
     */
    @Inject
    lateinit var viewModelFactory: ChangePasswordViewModelFactory

    /**
     * Main-thread handler that delays code submission by one second, so the fourth filled circle
     * is shown before the circles reset.
     */
    val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_password)
        // All later view access goes through this binding.
        binding = DataBindingUtil.setContentView<ActivityNewPasswordBinding>(this, R.layout.activity_new_password)

        (this.application as MissingApplication).applicationComponent.inject(this)

        binding.top.back.setOnClickListener { onBackPressed() }
        binding.top.title.setText(R.string.active_alert)
        binding.top.title.visibility = View.GONE
        binding.top.menu.visibility = View.GONE
        StorageUtil(this).alertId

        // A missing string extra becomes the text "null" through toString(), not an empty string,
        // so each of these fields except alert_code is always non-empty.
        password = (intent.getStringExtra("key") as String?).toString()
        change = (intent.getStringExtra("type") as String?).toString()
        alert_code = intent.getStringExtra("alert_code") ?: ""
        session_id = (intent.getStringExtra("session_id") as String?).toString()
        // Defaults to 0 and is forwarded to FinAlertActivity as "alert_ID".
        alert_ID = intent.getIntExtra("alert_id", 0)

        if (intent.hasExtra("requestId")) {
            requestId = intent.getIntExtra("requestId", -1)
        }


        println("kljhlkjljkhljkkjzvljkv  : " + alert_ID + "  " + session_id + " " + alert_code)


        // Without an alert_code no listener is registered, so archive_id stays "" when
        // turnOffAlert sends it.
        if (alert_code != "" && alert_code.length > 0) {
            alertLiveReference = FirebaseDatabase.getInstance().getReference("alert_video_live").child(alert_code)
            alertLiveReference.addValueEventListener(
                liveAlertListener
            )
        }

        // "change" shows code and hade and hides code1. "history" and every other value hide
        // those, show code1 and colour the toolbar red, with a delete or end-alert title.
        if (change.equals("change")) {
            binding.code1.visibility = View.GONE
            binding.code.visibility = View.VISIBLE
            binding.hade.visibility = View.VISIBLE
        } else if (change.equals("history")) {
            binding.code.visibility = View.GONE
            binding.hade.visibility = View.GONE
            binding.code1.visibility = View.VISIBLE
            binding.top.title.setText(resources.getText(R.string.delete_alert).toString())
            binding.top.title.visibility = View.VISIBLE
            binding.top.toolbar.setBackgroundColor(this.getColor(R.color.red_color))
        } else {
            binding.code.visibility = View.GONE
            binding.hade.visibility = View.GONE
            binding.code1.visibility = View.VISIBLE
            binding.top.title.setText(resources.getText(R.string.end_alert1).toString())
            binding.top.title.visibility = View.VISIBLE
            binding.top.toolbar.setBackgroundColor(this.getColor(R.color.red_color))
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel::class.java)



        // Dismisses the dialog, shows the server message and closes the screen.
        viewModel.defData.observe(this, Observer {
            dismissProgressBar()
            val message = it.message
            CustomToastNotification(this, message)
            finish()
        })

        // Turns each saved location into {"latitude": …, "longitude": …} in jsonArray. Two saved
        // locations give a two-element array. Any exception, including a null list reaching !!, is
        // ignored and keeps the elements added so far, possibly none.
        try {
            val locationList = StorageUtil(this).getSelectAddresses(this)
            val locationListCopy = ArrayList<ModeAlertActivity.Locations>()
            locationListCopy.clear()
            locationListCopy.addAll(locationList!!)
            for (location in locationListCopy) {
                val latitude = location.latitude
                val longitude = location.longitude
                val element = JSONObject()
                element.put(
                    "latitude", latitude

                )
                element.put(
                    "longitude", longitude

                )
                jsonArray.put(element)

            }
        } catch (e: Exception) {

        }


        // Opens ContactHistoryActivity with type "deleteHistory" and CLEAR_TOP, then closes this
        // screen.
        viewModel.turnAlert.observe(this, { response ->
            dismissProgressBar()

            startActivity(
                Intent(this, ContactHistoryActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("type", "deleteHistory")
            )
            finish()
        })

        // Branches on change, ignoring case. "alert_close" clears the stored coordinates and ends
        // the alert with jsonArray, which was filled in onCreate, so clearing storage here does
        // not empty it. "history" deletes the alert, and any other mode opens ModeAlertActivity.
        viewModel.verifyCode.observe(this, { response ->
            dismissProgressBar()
            if (change.equals("alert_close", false)) {
                StorageUtil(this).CleardataLatLong()
                turnOffAlert(jsonArray)

            } else if (change.equals("history", false)) {
                removeAlert()
            } else {
                startActivity(Intent(this, ModeAlertActivity::class.java))
                finish()
            }

        })

        // Clears the video token and session in Constants, the stored coordinates and the stored
        // alert flag, and stops MyLocationService. It then starts FinAlertActivity in a new,
        // cleared task so no earlier screen stays behind it.
        viewModel.turnOffAlert.observe(this, { response ->
            dismissProgressBar()
            Constants.VIDEO_TOKEN = ""
            Constants.SESSION_ID = ""
            val myVideoCallActivity = ModeAlertActivity()
            myVideoCallActivity.initializeSession()
            StorageUtil(this).CleardataLatLong()
            StorageUtil(applicationContext).setAlert("false")
            stopService(Intent(this, MyLocationService::class.java))
            val value_intent = Intent(applicationContext, FinAlertActivity::class.java)
            value_intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            value_intent.putExtra("alert_ID", alert_ID)
            startActivity(value_intent)
            finish()
        })



        // Only shows the message; the screen stays open for code entry.
        viewModel.setsendEmailCode.observe(this, Observer {
            dismissProgressBar()
            val message = it.message
            CustomToastNotification(this, message)
        })

        // Handle error response
        viewModel.errorData.observe(this, Observer {

            // The error body is parsed as JSON; text that is not JSON is reported by showing the
            // exception text.
            dismissProgressBar()
            val des = it.string()
            val jsonObj = try {
                JSONObject(des)
            } catch (e: Exception) {
                CustomToastNotification(this, e.toString())
                return@Observer
            }

            // "active" set to false logs the user out, opens LoginActivity and finishes every
            // activity in the task affinity. Otherwise the "message" field is shown, or the
            // exception text when that field is absent.
            if (jsonObj.has("active")) {
                val active = jsonObj.getBoolean("active")

                if (!active) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    this.finishAffinity()
                } else {
                    try {
                        val message = jsonObj.getString("message")
                        CustomToastNotification(this, message)
                    } catch (e: Exception) {
                        val response = e.toString()
                        CustomToastNotification(this, response)
                    }


                }
            } else {

                try {
                    val message = jsonObj.getString("message")
                    CustomToastNotification(this, message)
                } catch (e: Exception) {
                    val response = e.toString()
                    CustomToastNotification(this, response)
                }

            }

        })

        // Requests an emailed code when a connection exists and shows the dialog that
        // setsendEmailCode or errorData dismisses.
        binding.code1.setOnClickListener {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                viewModel.sendEmailCode()
                loadProgressBar()
            } else NetworkAlertUtility.showNetworkFailureAlert(this)
        }

        // Digits and close all go through onClick.
        binding.one.setOnClickListener(this)
        binding.two.setOnClickListener(this)
        binding.three.setOnClickListener(this)
        binding.four.setOnClickListener(this)
        binding.five.setOnClickListener(this)
        binding.six.setOnClickListener(this)
        binding.seven.setOnClickListener(this)
        binding.eight.setOnClickListener(this)
        binding.nine.setOnClickListener(this)
        binding.zero.setOnClickListener(this)
        binding.close.setOnClickListener(this)


    }

    /**
     * Fills one circle per digit. On the fourth digit in "change" mode, a match with password
     * waits one second, resets the circles and calls changePassword. A mismatch shows a toast and
     * keeps the four digits, so the next press starts over. In other modes it waits one second,
     * calls verifyCode and then resets.
     */
    fun addPassword(number: Int) {

        // At most four digits are kept. A press while four are already held empties the list and
        // the circles, and that digit starts a new code.
        if (numberList.size < maxArrayListSize) {
            numberList.add(number)
        } else {
            numberList.clear()
            binding.imageviewCircle4.setImageResource(R.drawable.circle)
            binding.imageviewCircle3.setImageResource(R.drawable.circle)
            binding.imageviewCircle2.setImageResource(R.drawable.circle)
            binding.imageviewCircle1.setImageResource(R.drawable.circle)
            numberList.add(number)

        }


        // After adding, the list size names the circle to fill; 3 digits fills circle 3.
        if (numberList.size == 1) {
            binding.imageviewCircle1.setImageResource(R.drawable.circle2)
        } else if (numberList.size == 2) {
            binding.imageviewCircle2.setImageResource(R.drawable.circle2)
        } else if (numberList.size == 3) {
            binding.imageviewCircle3.setImageResource(R.drawable.circle2)
        } else if (numberList.size == 4) {
            binding.imageviewCircle4.setImageResource(R.drawable.circle2)
            // Presses 1, 2, 3 and 4 give secretCode "1234".
            secretCode = numberList.joinToString(separator = "")

            if (change.equals("change")) {
                // With password "1234", entering 1, 2, 3, 4 matches, and the change request
                // follows one second later.
                if (password.equals(secretCode)) {

                    val delayInMillis: Long = 1000 // 1 second

                    val runnable = Runnable {

                        binding.imageviewCircle4.setImageResource(R.drawable.circle)
                        binding.imageviewCircle3.setImageResource(R.drawable.circle)
                        binding.imageviewCircle2.setImageResource(R.drawable.circle)
                        binding.imageviewCircle1.setImageResource(R.drawable.circle)
                        numberList.clear()
                        changePassword()
                    }
                    handler.postDelayed(runnable, delayInMillis)


                } else {

                    CustomToastNotification(
                        this,
                        resources.getText(R.string.secret_code).toString()
                    )
                }

            } else {


                val delayInMillis: Long = 1000 // 1 second

                // verifyCode reads secretCode, which is already fixed as a string, so clearing
                // numberList after the call does not affect what is sent.
                val runnable = Runnable {

                    verifyCode()
                    binding.imageviewCircle4.setImageResource(R.drawable.circle)
                    binding.imageviewCircle3.setImageResource(R.drawable.circle)
                    binding.imageviewCircle2.setImageResource(R.drawable.circle)
                    binding.imageviewCircle1.setImageResource(R.drawable.circle)
                    numberList.clear()
                }
                handler.postDelayed(runnable, delayInMillis)

            }


        }
    }

    /**
     * This property is initialised when the activity is constructed, before onCreate runs, so the
     * location loop in onCreate can already fill it. turnOffAlert later sends whatever it
     * holds.
     */
    val jsonArray = JSONArray()

    /**
     * A null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        v?.let {

            when (it.id) {
                R.id.one -> addPassword(1)
                R.id.two -> addPassword(2)
                R.id.three -> addPassword(3)
                R.id.four -> addPassword(4)
                R.id.five -> addPassword(5)
                R.id.six -> addPassword(6)
                R.id.seven -> addPassword(7)
                R.id.eight -> addPassword(8)
                R.id.nine -> addPassword(9)
                R.id.zero -> addPassword(0)
                R.id.close -> passwordRemove()

            }


        }

    }

    /**
     * With two to four digits held, the last digit is removed and its circle emptied; three digits
     * become two and circle 3 is cleared. With zero or one digit, the list and all four circles
     * are cleared.
     */
    fun passwordRemove() {


        if (numberList.size > 1) {

            if (numberList.size == 1) {
                numberList.removeAt(numberList.size - 1)
                binding.imageviewCircle1.setImageResource(R.drawable.circle)
            } else if (numberList.size == 2) {
                numberList.removeAt(numberList.size - 1)
                binding.imageviewCircle2.setImageResource(R.drawable.circle)
            } else if (numberList.size == 3) {
                numberList.removeAt(numberList.size - 1)
                binding.imageviewCircle3.setImageResource(R.drawable.circle)
            } else if (numberList.size == 4) {
                numberList.removeAt(numberList.size - 1)
                binding.imageviewCircle4.setImageResource(R.drawable.circle)
            }




            println("Updated ArrayList: ${numberList.size}")


        } else {
            binding.imageviewCircle4.setImageResource(R.drawable.circle)
            binding.imageviewCircle3.setImageResource(R.drawable.circle)
            binding.imageviewCircle2.setImageResource(R.drawable.circle)
            binding.imageviewCircle1.setImageResource(R.drawable.circle)
            numberList.clear()

        }


    }


    /**
     * Builds the dialog once and reuses it until dismissProgressBar nulls it. The dialog is
     * transparent, does not dim the screen and cannot be cancelled, so only dismissProgressBar
     * closes it. It is shown only if it is not already showing.
     */
    private fun loadProgressBar() {


        if (progressDialog == null) {
            val binding =
                DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val rotation: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotation)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.getRoot())

        }
        if (!progressDialog!!.isShowing()) {
            progressDialog!!.show()
        }


    }

    /**
     * Nulls the dialog only when it was showing, so the next loadProgressBar builds a fresh one.
     */
    private fun dismissProgressBar() {

        progressDialog?.apply {
            if (isShowing) {
                dismiss()
                progressDialog = null
            }
        }

    }

    /**
     * Sends the stored alert id and requestId as multipart text parts; requestId is -1 when no
     * extra was passed.
     */
    private fun removeAlert() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            val alert = StorageUtil(this).alertId

            loadProgressBar()
            val params = HashMap<String, RequestBody>()

            params["user_alert_id"] = alert.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["alert_request_id"] = requestId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.removeAlert(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }

    }

    /**
     * Sends the alert id, session_id, archive_id and the JSON text of the locations as
     * direction_data; an empty array is sent as "[]".
     */
    private fun turnOffAlert(jsonArray: JSONArray) {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            val alert = StorageUtil(this).alertId
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["user_alert_id"] = alert.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["session_id"] = session_id.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["archive_id"] = archive_id.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["direction_data"] = jsonArray.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.turnOffAlert(params)


        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }

    }


    /**
     * Sends the entered code together with the alert id; the response arrives through the view
     * model's observers.
     */
    private fun changePassword() {

        if (NetworkAlertUtility.isInternetConnection(this)) {

            loadProgressBar()
            val params = java.util.HashMap<String, RequestBody>()
            params["secret_code"] = secretCode.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            // Here user_alert_id comes from Constants.ALERTID, while removeAlert and
            // turnOffAlert read StorageUtil.alertId.
            params["user_alert_id"] = Constants.ALERTID.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.ChangePassword(params)


        } else {
            com.lorvera.missing.utility.NetworkAlertUtility.showNetworkFailureAlert(this)

        }

    }

    /**
     * Sends only the entered code; the verifyCode observer decides what follows.
     */
    private fun verifyCode() {
        if (com.lorvera.missing.utility.NetworkAlertUtility.isInternetConnection(this)) {

            loadProgressBar()
            val params = java.util.HashMap<String, RequestBody>()
            params["secret_code"] = secretCode.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.verifyCode(params)
        } else {
            com.lorvera.missing.utility.NetworkAlertUtility.showNetworkFailureAlert(this)

        }
    }

    /**
     * Detaches the live listener so it stops updating archive_id after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::alertLiveReference.isInitialized) {
            alertLiveReference.removeEventListener(liveAlertListener)
        }
    }

    /**
     * Each change triggers one more single read of the same reference, and only a logged-in user's
     * data is processed. Every child with a string "archiveId" overwrites archive_id, so the last
     * such child wins. A child without one makes !! throw, and that exception is caught and
     * skipped.
     */
    private val liveAlertListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            alertLiveReference.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (StorageUtil(this@NewPasswordActivity).userData != null) {

                        if (dataSnapshot.exists()) {
                            for (postSnapshot in dataSnapshot.children) {
                                postSnapshot.key

                                try {
                                    val archive_ended_at_Object =
                                        postSnapshot.child("archiveId").getValue(
                                            String::class.java
                                        )
                                    archive_id = archive_ended_at_Object!!


                                } catch (e: Exception) {
                                }
                            }
                        }


                    }
                }

                // A cancelled read leaves archive_id unchanged.
                override fun onCancelled(databaseError: DatabaseError) {}
            })
        }

        // Cancellation of the live listener is ignored.
        override fun onCancelled(databaseError: DatabaseError) {}
    }
}
