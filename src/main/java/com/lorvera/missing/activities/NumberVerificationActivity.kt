/*
 * Runs the screen where the user types the six-digit SMS code that finishes a Firebase phone
 * sign-in. The phone number, country code and flag, verification id, resend token and caller tag
 * all come from the launching intent. Digits from six single-character fields are joined into
 * code, and validateCode turns code and verificationId into a credential for
 * signInWithPhoneAuthCredential. A successful sign-in sends either an edit-number request or a
 * social login check through the view model, and the loginData, userData and errorData observers
 * decide where the user goes next. A 30-second countdown run by a main-looper Handler gates
 * resendVerificationCode, whose callbacks replace verificationId and resendToken for later
 * attempts.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.view.animation.AnimationUtils
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNumberVerificationBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.loginRegister.ResponseSocialLoginCheck
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NumberVerificationViewModel
import com.lorvera.missing.viewmodels.NumberVerificationViewModelFactory
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * The Activity keeps all verification state in mutable fields, and the Firebase callbacks, the
 * view-model observers and the countdown all read and write those fields on the main thread.
 */
class NumberVerificationActivity : AppCompatActivity() {
    /**
     * Filled by applicationComponent.inject in onCreate, which runs before the ViewModelProvider
     * lookup that needs it.
     */
    @Inject
    lateinit var numberVerificationViewModelFactory: NumberVerificationViewModelFactory
    /**
     * Assigned in onCreate, so the later mAuth!! calls depend on onCreate having run first.
     */
    private var mAuth: FirebaseAuth? = null
    /**
     * Null until a sign-in succeeds; editUserData, socialLoginCheck and the is_register branch of
     * the errorData observer all dereference it with !!.
     */
    private var firebaseUser: FirebaseUser? = null

    private lateinit var numberVerificationViewModel: NumberVerificationViewModel
    private lateinit var binding: ActivityNumberVerificationBinding
    /**
     * Used only when a code is resent; the callbacks it holds update verificationId and
     * resendToken in place.
     */
    private var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
    /**
     * getStringExtra returns null for a missing extra, so this empty-string default is replaced by
     * whatever the intent carries, null included.
     */
    private var phoneNumber: String? = ""
    private var countryCode: String? = ""
    private var countryFlag: String? = ""

    /**
     * Starts as the id from the launching screen and is overwritten by onCodeSent after each
     * resend, so a typed code is always checked against the latest id.
     */
    private var verificationId: String? = ""
    /**
     * While this is null, resendVerificationCode does nothing.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * The six trimmed field values joined in order; rebuilt each time the code is submitted.
     */
    private var code: String? = ""
    /**
     * Created lazily by loadProgressBar and set back to null by dismissProgressBar, so each load
     * after a dismiss builds a new dialog.
     */
    private var progressDialog: Dialog? = null

    /**
     * Posts countdown ticks; created in setUpUi before otpTimer first uses it with !!.
     */
    private var otpHandler: Handler? = null
    /**
     * The tick that is currently pending; the zero branch of otpTimer removes it from the handler.
     */
    private var otpRunnable: Runnable? = null
    /**
     * Seconds left before resend is allowed; lowered by one per tick and set back to 30 after each
     * resend.
     */
    private var otpTime = 30

    /**
     * Compared with "ModifyNumber" after sign-in to choose between editing the stored number and
     * logging in.
     */
    private var fromActivity: String? = ""

    /**
     * Order matters here: the intent extras and callbacks are set first, injection comes before
     * the view model, and the observers are registered before any request can emit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@NumberVerificationActivity,
            R.layout.activity_number_verification
        )

        phoneNumber = intent.getStringExtra("phone_number")
        countryCode = intent.getStringExtra("country_code")
        countryFlag = intent.getStringExtra("country_flag")
        verificationId = intent.getStringExtra("verification_id")
        fromActivity = intent.getStringExtra("from")
        // The token is Parcelable, which is why it is read with getParcelableExtra rather than as
        // a string.
        resendToken = intent.getParcelableExtra("resend_token")

        mAuth = FirebaseAuth.getInstance()

        // These callbacks are used only by resendVerificationCode. Automatic verification goes
        // straight to sign-in, and a new code sent by Firebase replaces the stored id and token.
        mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                // On this automatic path no progress dialog has been shown; dismissProgressBar
                // tolerates that because it checks for null.
                signInWithPhoneAuthCredential(phoneAuthCredential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // Only an invalid-credentials failure gets the localized invalid-number message;
                // any other failure shows Firebase's own message text.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    CustomToastNotification(
                        this@NumberVerificationActivity,
                        getString(R.string.text_error_invalid_phone_number)
                    )
                } else {
                    CustomToastNotification(
                        this@NumberVerificationActivity,
                        e.message.toString()
                    )
                }
            }

            override fun onCodeSent(
                verificationLocalId: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken
            ) {
                // Replacing both values means the next verify uses the new code's id, and the next
                // resend uses the newest token.
                verificationId = verificationLocalId
                resendToken = forceResendingToken
            }
        }

        (application as MissingApplication)
            .applicationComponent.inject(this@NumberVerificationActivity)
        numberVerificationViewModel = ViewModelProvider(this, numberVerificationViewModelFactory)
            .get(NumberVerificationViewModel::class.java)

        // A login success stores the token type and access token, then routes the user. The order
        // is: the notification screen if that check fails, then the location screen, and
        // MainActivity only when both pass.
        numberVerificationViewModel.loginData
            .observe(this@NumberVerificationActivity, Observer<ResponseSocialLoginCheck> {
                dismissProgressBar()
                StorageUtil(this@NumberVerificationActivity).setTokenType(
                    it.data.login.token_type)
                StorageUtil(this@NumberVerificationActivity).accessToken =
                    it.data.login.access_token
                val intent = Intent()
                when {
                    !Utility.checkNotificationStatus(this@NumberVerificationActivity) -> {
                        intent.setClass(
                            this@NumberVerificationActivity,
                            NotificationRequestActivity::class.java
                        )
                    }
                    !Utility.checkLocationStatus(this@NumberVerificationActivity) -> {
                        intent.setClass(
                            this@NumberVerificationActivity,
                            LocationRequestActivity::class.java
                        )
                    }
                    else -> {
                        intent.setClass(this@NumberVerificationActivity, MainActivity::class.java)
                    }
                }
                startActivity(intent)
                // finishAffinity closes this screen and the earlier ones in the task, so back
                // navigation cannot return to number entry after login.
                finishAffinity()
            })

        // This result comes from the edit-number request: the returned user_info replaces the
        // stored user data, its message is shown, and the screen closes back to its caller.
        numberVerificationViewModel.userData
            .observe(this@NumberVerificationActivity, Observer<ResponseUserData> {
                dismissProgressBar()
                StorageUtil(this@NumberVerificationActivity).userData =
                    it.data!!.user_info
                CustomToastNotification(this@NumberVerificationActivity, it!!.message)
                finish()
            })

        // Failures from either request arrive here as a raw body. Any non-JSON body just dismisses
        // the progress dialog and returns without a message.
        numberVerificationViewModel.errorData
            .observe(this@NumberVerificationActivity, Observer<ResponseBody> {
                dismissProgressBar()
                // ResponseBody.string() reads the body stream, so the body is read only this once
                // and kept as parsed JSON.
                val json = try { JSONObject(it.string()) } catch (e: Exception) { return@Observer }

                // For example, {"is_register":false} means the number has no account. The same
                // notification and location checks run first, and RegistrationStartActivity is the
                // final step. This screen is not finished, so back returns here.
                if (json.has("is_register") && !json.getBoolean("is_register")) {
                    val intent = Intent()
                    when {
                        !Utility.checkNotificationStatus(this@NumberVerificationActivity) -> {
                            intent.setClass(
                                this@NumberVerificationActivity,
                                NotificationRequestActivity::class.java
                            )
                        }
                        !Utility.checkLocationStatus(this@NumberVerificationActivity) -> {
                            intent.setClass(
                                this@NumberVerificationActivity,
                                LocationRequestActivity::class.java
                            )
                        }
                        else -> {
                            intent.setClass(
                                this@NumberVerificationActivity,
                                RegistrationStartActivity::class.java
                            )
                        }
                    }
                    intent.putExtra("phone_number", phoneNumber)
                    intent.putExtra("country_code", countryCode)
                    intent.putExtra("country_flag", countryFlag)
                    // Both requests in this file are sent only after a successful sign-in has set
                    // firebaseUser, so the uid is present when this branch runs.
                    intent.putExtra("uid", firebaseUser!!.uid)
                    startActivity(intent)
                } else if (json.has("active") && !json.getBoolean("active")) {
                    CustomToastNotification(
                        this@NumberVerificationActivity,
                        json.getString("message")
                    )
                } else {
                    CustomToastNotification(
                        this@NumberVerificationActivity,
                        json.getString("message")
                    )
                }
            })

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Joins whatever the six fields hold. validateCode rejects only a fully empty result, so
        // with only fields one to three filled, "123" is still submitted.
        binding.tvButtonVerify.setOnClickListener {
            val tietOne = binding.tietOne.text.toString().trim()
            val tietTwo = binding.tietTwo.text.toString().trim()
            val tietThree = binding.tietThree.text.toString().trim()
            val tietFour = binding.tietFour.text.toString().trim()
            val tietFive = binding.tietFive.text.toString().trim()
            val tietSix = binding.tietSix.text.toString().trim()
            code = "$tietOne$tietTwo$tietThree$tietFour$tietFive$tietSix"
            validateCode()
        }
        setUpUi()
    }

    /**
     * Fills in the title, wires digit navigation and auto-submit, starts the resend countdown and
     * focuses the first field.
     */
    private fun setUpUi() {
        // The country code and local number are joined into one string, and countryFlag is passed
        // as the region for formatting.
        val formattedPhoneNumber = PhoneNumberUtils.formatNumber(
            countryCode + phoneNumber,
            countryFlag
        )
        binding.tvTitle.text = "${resources.getText(R.string.sms_code)} \n$formattedPhoneNumber."

        // Fields one to five each move focus to the next field once they hold one character.
        binding.tietOne.addTextChangedListener(
            GenericTextWatcher(
                binding.tietOne,
                binding.tietTwo
            )
        )
        binding.tietTwo.addTextChangedListener(
            GenericTextWatcher(
                binding.tietTwo,
                binding.tietThree
            )
        )
        binding.tietThree.addTextChangedListener(
            GenericTextWatcher(
                binding.tietThree,
                binding.tietFour
            )
        )
        binding.tietFour.addTextChangedListener(
            GenericTextWatcher(
                binding.tietFour,
                binding.tietFive
            )
        )
        binding.tietFive.addTextChangedListener(
            GenericTextWatcher(
                binding.tietFive,
                binding.tietSix
            )
        )
        // Entering the last digit submits the code automatically
        binding.tietSix.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly one triggers submission, so clearing the sixth field
                // through backspace does not resubmit. Typing a new digit there after a failure
                // submits again.
                if (s.toString().length == 1) {
                    val tietOne = binding.tietOne.text.toString().trim()
                    val tietTwo = binding.tietTwo.text.toString().trim()
                    val tietThree = binding.tietThree.text.toString().trim()
                    val tietFour = binding.tietFour.text.toString().trim()
                    val tietFive = binding.tietFive.text.toString().trim()
                    val tietSix = binding.tietSix.text.toString().trim()
                    code = "$tietOne$tietTwo$tietThree$tietFour$tietFive$tietSix"
                    validateCode()
                }
            }
        })

        // Backspace chains the other way. The first field passes a null previous view, which
        // GenericKeyEvent never touches because it skips tietOne.
        binding.tietOne.setOnKeyListener(GenericKeyEvent(binding.tietOne, null))
        binding.tietTwo.setOnKeyListener(GenericKeyEvent(binding.tietTwo, binding.tietOne))
        binding.tietThree.setOnKeyListener(GenericKeyEvent(binding.tietThree, binding.tietTwo))
        binding.tietFour.setOnKeyListener(GenericKeyEvent(binding.tietFour, binding.tietThree))
        binding.tietFive.setOnKeyListener(GenericKeyEvent(binding.tietFive, binding.tietFour))
        binding.tietSix.setOnKeyListener(GenericKeyEvent(binding.tietSix, binding.tietFive))

        // Ticks run on the main looper, so the runnable can update the resend label directly.
        otpHandler = Handler(Looper.getMainLooper())
        binding.tvResendCode.text =
            "${resources.getText(R.string.resend_code)} (${otpTime} sec)"
        // Starts the countdown at the current otpTime, 30 on first entry.
        otpTimer()

        binding.tietOne.requestFocus()
    }

    /**
     * The completion listener is tied to this Activity, so the Tasks API drops it when the
     * Activity stops. The progress dialog stays up on success until a view-model observer
     * dismisses it.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        mAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // String?.equals returns false for a null fromActivity, so a missing "from"
                    // extra leads to the login check.
                    firebaseUser = task.result.user
                    if (fromActivity.equals("ModifyNumber")) {
                        editUserData()
                    } else {
                        socialLoginCheck()
                    }
                } else {
                    // Both failure kinds show the same invalid-code message after the dialog is
                    // hidden, and the user can edit the digits and submit again.
                    dismissProgressBar()
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        CustomToastNotification(
                            this@NumberVerificationActivity,
                            getString(R.string.text_error_invalid_otp)
                        )
                    } else {
                        CustomToastNotification(
                            this@NumberVerificationActivity,
                            getString(R.string.text_error_invalid_otp)
                        )
                    }
                }
            }
    }

    /**
     * Sends the new number as multipart form fields with the post_for value editMobile; the result
     * arrives on userData or errorData.
     */
    private fun editUserData() {
        if (NetworkAlertUtility.isInternetConnection(this@NumberVerificationActivity)) {
            loadProgressBar()
            StorageUtil(this@NumberVerificationActivity).deviceToken
            val map = HashMap<String, RequestBody>()
            map["post_for"] = "editMobile".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["dudid"] =
                firebaseUser!!.uid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["mobile"] =
                phoneNumber!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["country_flag"] =
                countryFlag!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["country_code"] =
                countryCode!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Drops the first character of the country code, for example "+91" becomes "91". An
            // empty country code would make substring(1) throw.
            val nationalNumber = countryCode!!.substring(1)
            map["national_number"] =
                nationalNumber.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["device_id"] = Utility.getAndroidId(this@NumberVerificationActivity)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The second argument to editUserData is passed as null here.
            numberVerificationViewModel.editUserData(map, null)
        } else {
            // The dialog may still be showing from validateCode, so it is hidden before the
            // offline alert appears.
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this@NumberVerificationActivity)
        }
    }

    /**
     * Only a fully empty code is rejected locally; Firebase judges any other code.
     * verificationId!! throws if the intent had no id and no resend has delivered one.
     */
    private fun validateCode() {
        if (code!!.isEmpty()) {
            CustomToastNotification(
                this@NumberVerificationActivity,
                getString(R.string.text_error_empty_otp)
            )
        } else {
            val credential = PhoneAuthProvider.getCredential(verificationId!!, code!!)
            loadProgressBar()
            signInWithPhoneAuthCredential(credential)
        }
    }

    // Counts down once per second; at zero the resend link becomes active
    private fun otpTimer() {
        // Each call redraws the label with the remaining seconds in the muted colour, so even the
        // zero step starts from the countdown look before switching.
        binding.tvResendCode.text =
            "${resources.getText(R.string.resend_code)} (${otpTime} sec)"
        binding.tvResendCode.setTextColor(
            ContextCompat.getColor(
                this@NumberVerificationActivity,
                R.color.white_62
            )
        )

        // At zero the pending tick is removed, the label loses its seconds and turns red, and it
        // becomes clickable.
        if (otpTime == 0) {
            otpHandler!!.removeCallbacks(otpRunnable!!)
            binding.tvResendCode.text = resources.getText(R.string.resend_code).toString()
            binding.tvResendCode.setTextColor(
                ContextCompat.getColor(
                    this@NumberVerificationActivity,
                    R.color.color_C70000
                )
            )
            binding.tvResendCode.setOnClickListener {
                // The listener removes itself first so repeated taps cannot trigger several
                // resends. The countdown then restarts from 30.
                binding.tvResendCode.setOnClickListener(null)
                resendVerificationCode()
                otpTime = 30
                otpTimer()
            }
        } else {
            // Each tick is posted one second later, lowers otpTime and calls otpTimer again.
            // Starting from 30, thirty ticks (about 30 seconds) reach the zero branch.
            otpRunnable = Runnable {
                otpTime--
                binding.tvResendCode.text =
                    "${resources.getText(R.string.resend_code)} (${otpTime} sec)"
                otpTimer()
            }
            otpHandler!!.postDelayed(otpRunnable!!, 1000)
        }
    }

    /**
     * Asks Firebase for a new SMS to the same full number with a 120-second timeout. The
     * forced-resending token and mCallbacks make onCodeSent refresh the stored id and token.
     */
    private fun resendVerificationCode() {
        if (resendToken != null) {
            val numberVerificationOption = PhoneAuthOptions.newBuilder(mAuth!!)
                .setPhoneNumber("$countryCode$phoneNumber")
                .setTimeout(120L, TimeUnit.SECONDS)
                .setActivity(this@NumberVerificationActivity)
                .setCallbacks(mCallbacks!!)
                .setForceResendingToken(resendToken!!)
                .build()
            PhoneAuthProvider.verifyPhoneNumber(numberVerificationOption)
        }
    }

    /**
     * Builds the dialog only if none exists and shows it only if hidden, so repeated calls never
     * stack dialogs.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBarLayoutBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this@NumberVerificationActivity),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val animationLoader = AnimationUtils.loadAnimation(
                this@NumberVerificationActivity,
                R.anim.rotate
            )
            // The loader image rotates using the rotate animation, and fillAfter is false, so the
            // image does not keep the animation's last frame once it stops.
            animationLoader.fillAfter = false
            progressBarLayoutBinding.ivProgressLoader.startAnimation(animationLoader)
            progressDialog = Dialog(this@NumberVerificationActivity)
            // Removing the dim flag and using a transparent background leaves only the spinning
            // loader visible over the screen.
            progressDialog!!.window?.clearFlags(FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so the back button cannot hide it while a request is running.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBarLayoutBinding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * The reference is cleared only when a showing dialog is dismissed, which makes the next
     * loadProgressBar build a fresh one.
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
     * Sends the signed-in uid, phone number, device identifiers and fixed client fields as
     * multipart parts. Unlike editUserData, it does not show the progress dialog itself.
     */
    private fun socialLoginCheck() {
        if (NetworkAlertUtility.isInternetConnection(this@NumberVerificationActivity)) {
            // Throws if no device token has been stored.
            val deviceToken = StorageUtil(this@NumberVerificationActivity).deviceToken!!

            val map = HashMap<String, RequestBody>()
            map["dudid"] = firebaseUser!!.uid
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["client_id"] = "6"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["grant_type"] = "password"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] = "Android"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["client_secret"] = "YOUR_CLIENT_SECRET"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["mobile"] = phoneNumber!!
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["device_id"] = Utility.getAndroidId(this@NumberVerificationActivity)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["social_type"] = "DeviceId"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_token"] = deviceToken
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The outcome arrives on loginData on success or on errorData, where is_register false
            // leads to registration.
            numberVerificationViewModel.socialLoginCheck(map)
        } else {
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this@NumberVerificationActivity)
        }
    }

    // Moves focus to the next digit field once the current one is filled
    class GenericTextWatcher(private val currentView: View, private val nextView: View?) :
        TextWatcher {
        /**
         * Focus moves only when the field holds exactly one character; deleting back to empty
         * leaves focus where it is. This watcher is attached only to fields one to five, each with
         * a non-null next field, so nextView!! holds.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                R.id.tietOne -> {
                    if (text.length == 1)
                        nextView!!.requestFocus()
                }
                R.id.tietTwo -> {
                    if (text.length == 1)
                        nextView!!.requestFocus()
                }

                R.id.tietThree -> {
                    if (text.length == 1)
                        nextView!!.requestFocus()
                }
                R.id.tietFour -> {
                    if (text.length == 1)
                        nextView!!.requestFocus()
                }
                R.id.tietFive -> {
                    if (text.length == 1)
                        nextView!!.requestFocus()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    // Backspace in an empty digit field clears the previous field and focuses it
    class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?) :
        View.OnKeyListener {
        /**
         * Only a backspace key-down in an empty field other than the first is handled. For
         * example, backspace in an empty third field clears the second and focuses it, and
         * returning true stops the default handling. In every other case it returns false, so a
         * field with a digit deletes it normally.
         */
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentView.id != R.id.tietOne && currentView.text.isEmpty()) {
                    // Clearing the previous field makes its GenericTextWatcher see length zero, so
                    // focus does not jump forward again.
                    previousView!!.setText(null)
                    previousView.requestFocus()
                    return true
                }
            }
            return false
        }
    }
}
