/*
 * Signs a user in by phone number: the user picks a country and enters a number, Firebase phone
 * verification either completes at once or sends a code and hands off to
 * NumberVerificationActivity, and a completed credential signs into Firebase and then posts the
 * device and user fields to the backend through LoginViewModel. Three LiveData streams decide the
 * outcome: settingData fills the policy links and provenances, loginData stores the tokens and
 * moves on, and errorData routes unregistered numbers to registration. One progress dialog is
 * shown before each network step and dismissed by the callback that ends it. onCreate injects the
 * factory before building the view model and attaching observers.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityLoginBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.settingData.Provenances
import com.lorvera.missing.phoneNumberUri.CountryCodeActivity
import com.lorvera.missing.phoneNumberUri.countryCode.Country
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.LoginViewModel
import com.lorvera.missing.viewmodels.LoginViewModelFactory
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.messaging.FirebaseMessaging

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate; both the verification request and the credential sign-in run
     * against this instance.
     */
    private lateinit var mAuth: FirebaseAuth
    private lateinit var binding: ActivityLoginBinding
    /**
     * Set only after signInWithCredential succeeds; its uid is read when building the backend
     * request and when routing to registration.
     */
    private var firebaseUser: FirebaseUser? = null

    /**
     * Filled by the application component's inject call in onCreate, which must run before the
     * view model is created from it.
     */
    @Inject
    lateinit var loginViewModelFactory: LoginViewModelFactory
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Messaging token, null until the asynchronous fetch in onCreate completes; the backend
     * request then sends it as an empty string.
     */
    private var token: String? = null
    /**
     * Defaults until a country is picked: countryCode carries the plus sign and is prefixed to the
     * number for verification, while nationalNumber holds the same digits without it.
     */
    private var countryCode: String = "+33"
    private var countryName: String = "France"
    private var nationalNumber: String = "33"
    private var countryFlag: String = "FR"
    /**
     * Trimmed user input without the country code, set by checkValidation and later sent as mobile
     * and forwarded to the next screens.
     */
    private var phoneNumber: String = ""
    /**
     * Each settingData emission appends to this list; nothing here clears it.
     */
    private val provenancesList: MutableList<Provenances> = mutableListOf()
    /**
     * Empty until settings arrive, so a link tapped earlier opens the web view with an empty url.
     */
    private var privacyPolicyUrl: String = ""
    private var termsOfServiceUrl: String = ""
    /**
     * Built lazily by loadProgressBar and reset to null by dismissProgressBar, so the next load
     * inflates a fresh dialog.
     */
    private var progressDialog: Dialog? = null
    private var mSelectedCountry: Country? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Must be assigned before signInWithMobileNumber passes it into the verification options.
     */
    private lateinit var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        mAuth = FirebaseAuth.getInstance()

        // The three outcomes of a verification request; each path that ends the request hides the
        // progress dialog.
        mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Instant verification or automatic code retrieval yields a credential directly,
            // skipping the code-entry screen; the dialog stays up through sign-in.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                signInWithPhoneAuthCredential(credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                dismissProgressBar()
                // Invalid-credential failures get a localized message, all others show the
                // exception's own message.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    CustomToastNotification(this@LoginActivity, getString(R.string.text_error_invalid_phone_number))
                } else {
                    CustomToastNotification(this@LoginActivity, "${e.message}")
                }
            }

            // Passes the verificationId and resend token so the next screen can build the
            // credential from the typed code and request a resend; this activity stays on the
            // stack.
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                dismissProgressBar()
                val intent = Intent(this@LoginActivity, NumberVerificationActivity::class.java)
                intent.putExtra("phone_number", phoneNumber)
                intent.putExtra("country_code", countryCode)
                intent.putExtra("country_flag", countryFlag)
                intent.putExtra("national_number", nationalNumber)
                intent.putExtra("verification_id", verificationId)
                intent.putExtra("resend_token", token)
                startActivity(intent)
            }
        }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                // Reading task.result on a failed task throws, so the catch leaves token unset and
                // nothing is stored.
                token = task.result
                StorageUtil(this@LoginActivity).setDeviceToken(token)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Launchers must be registered before the activity is started, which is why this happens
        // in onCreate rather than in the click listener.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && data.hasExtra("country")) {
                    mSelectedCountry = data.getSerializableExtra("country") as Country
                    // A country with phoneCode "44" gives countryCode "+44" and nationalNumber
                    // "44".
                    countryCode = "+${mSelectedCountry!!.phoneCode}"
                    nationalNumber = mSelectedCountry!!.phoneCode
                    countryName = mSelectedCountry!!.name
                    // The iso code is upper-cased with the root locale before it is passed on
                    // as the flag.
                    countryFlag = mSelectedCountry!!.iso.uppercase(Locale.ROOT)
                    binding.tvCountryCode.text = "${mSelectedCountry!!.flag} $countryCode"
                }
            }
        }

        // Shown while the settings request started at the end of onCreate runs; the settingData
        // observer hides it.
        loadProgressBar()

        (application as MissingApplication).applicationComponent.inject(this)

        // The factory supplies the view model's dependencies; observers below attach to this
        // instance with the activity as lifecycle owner.
        loginViewModel = ViewModelProvider(this, loginViewModelFactory)[LoginViewModel::class.java]

        loginViewModel.settingData.observe(this) {
            dismissProgressBar()

            // The URLs are read later, at tap time, by the clickable spans built in
            // setSpannableText.
            privacyPolicyUrl = it.data.setting_data.confidentiality
            termsOfServiceUrl = it.data.setting_data.terms_condition
            provenancesList.addAll(it.data.provenances)

            StorageUtil(this@LoginActivity).setStripeEnable(it.data.setting_data.is_stripe)
        }

        // A successful backend login: tokens are stored, then the first unmet permission screen is
        // chosen, notification before location, else MainActivity.
        loginViewModel.loginData.observe(this) {
            dismissProgressBar()

            StorageUtil(this@LoginActivity).setTokenType(it.data.login.token_type)
            StorageUtil(this@LoginActivity).setAccessToken(it.data.login.access_token)

            var intent = Intent()
            // With notifications and location both off, NotificationRequestActivity is chosen;
            // location is only checked once notifications are on.
            intent = if (!Utility.checkNotificationStatus(this@LoginActivity)) {
                Intent(this@LoginActivity, NotificationRequestActivity::class.java)
            } else if (!Utility.checkLocationStatus(this@LoginActivity)) {
                Intent(this@LoginActivity, LocationRequestActivity::class.java)
            } else {
                Intent(this@LoginActivity, MainActivity::class.java)
            }
            startActivity(intent)
            // Clears the whole task stack so back does not return to the login flow.
            finishAffinity()
        }

        loginViewModel.errorData.observe(this) {
            dismissProgressBar()

            // A body that is not valid JSON ends the observer with no message shown.
            val responseBody = try { JSONObject(it.string()) } catch (e: Exception) { return@observe }
            // is_register false means the number is unknown to the backend; after any missing
            // permission screen the user goes to registration with the number, country and
            // Firebase uid.
            if (responseBody.has("is_register") && !responseBody.getBoolean("is_register")) {
                val detectionActivitiesIntent = Intent()
                val intent = if (!Utility.checkNotificationStatus(this@LoginActivity)) {
                    Intent(this@LoginActivity, NotificationRequestActivity::class.java)
                } else if (!Utility.checkLocationStatus(this@LoginActivity)) {
                    Intent(this@LoginActivity, LocationRequestActivity::class.java)
                } else {
                    Intent(this@LoginActivity, RegistrationStartActivity::class.java)
                }
                intent.putExtra("phone_number", phoneNumber)
                intent.putExtra("country_code", countryCode)
                intent.putExtra("country_flag", countryFlag)
                intent.putExtra("uid", firebaseUser!!.uid)
                startActivity(intent)
            } else if (responseBody.has("active") && !responseBody.getBoolean("active")) {
                CustomToastNotification(this@LoginActivity, responseBody.getString("message"))
            }
        }

        binding.ivClose.setOnClickListener {
            // As task root there is no screen to return to, so the next screen is chosen by the
            // same permission order as after login; otherwise finishing returns to the caller.
            if (isTaskRoot){
                val mainIntent = Intent()
                val intent = if (!Utility.checkNotificationStatus(this@LoginActivity)) {
                    Intent(this@LoginActivity, NotificationRequestActivity::class.java)
                } else if (!Utility.checkLocationStatus(this@LoginActivity)) {
                    Intent(this@LoginActivity, LocationRequestActivity::class.java)
                } else {
                    Intent(this@LoginActivity, MainActivity::class.java)
                }
                intent.putExtra("to_activity", "Main")
                startActivity(intent)
                finishAffinity()
            } else {
                finish()
            }
        }

        // The chosen country comes back through activityResultLauncher, which updates the code
        // fields and the label.
        binding.tvCountryCode.setOnClickListener {
            val intent = Intent(this@LoginActivity, CountryCodeActivity::class.java)
            activityResultLauncher.launch(intent)
        }

        binding.tvButtonContinue.setOnClickListener {
            checkValidation()
        }

        // Skipping registration follows the same routing as the close button.
        binding.tvRegisterLater.setOnClickListener {
            Log.d("TaskRoot", "${isTaskRoot}")
            if (isTaskRoot){
                val mainIntent = Intent()
                val intent = if (!Utility.checkNotificationStatus(this@LoginActivity)) {
                    Intent(this@LoginActivity, NotificationRequestActivity::class.java)
                } else if (!Utility.checkLocationStatus(this@LoginActivity)) {
                    Intent(this@LoginActivity, LocationRequestActivity::class.java)
                } else {
                    Intent(this@LoginActivity, MainActivity::class.java)
                }
                intent.putExtra("to_activity", "Main")
                startActivity(intent)
                finishAffinity()
            } else {
                finish()
            }
        }

        setSpannableText()

        // Settings are fetched only when a connection exists; otherwise an alert is shown instead.
        NetworkAlertUtility.let {
            if (it.isInternetConnection(this)) {
                loginViewModel.getSetting()
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }
    }

    /**
     * Paints the heading text with a gradient whose end point is the measured width of the string
     * and the text size, so the colour runs across exactly the rendered text.
     */
    private fun setUpUi() {
        val textPaint = binding.tvCreateProfileIn3Minutes.paint
        val textWidth = textPaint.measureText(getString(R.string.text_create_profile_in_3_minutes))

        val textHeight = binding.tvCreateProfileIn3Minutes.textSize

        val gradient = LinearGradient(
            0f, 0f, textWidth, textHeight,
            intArrayOf(
                Color.parseColor("#F92323"),
                Color.parseColor("#7C0000"),
                Color.parseColor("#7C0000")
            ),
            null,
            Shader.TileMode.CLAMP
        )

        binding.tvCreateProfileIn3Minutes.paint.shader = gradient
    }

    /**
     * An empty or whitespace-only number focuses the field and shows a prompt; any other value
     * starts verification unchanged.
     */
    private fun checkValidation() {
        phoneNumber = binding.etMobile.text.toString().trim()
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.etMobile.requestFocus()
            CustomToastNotification(this@LoginActivity, getString(R.string.text_please_indicate_your_telephone_number))
        } else {
            signInWithMobileNumber()
        }
    }

    /**
     * The number is composed as countryCode plus input, e.g. "+33" and "612345678" give
     * "+33612345678"; the result arrives later through mCallbacks, tied to this activity.
     */
    private fun signInWithMobileNumber() {
        loadProgressBar()
        val options = PhoneAuthOptions.newBuilder(mAuth)
            .setPhoneNumber("${countryCode}${phoneNumber}")       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this@LoginActivity)                 // Activity (for callback binding)
            .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * On success the Firebase user is kept and the backend call follows with the dialog still
     * shown; on failure the dialog is hidden.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    firebaseUser = task.result.user
                    socialLoginCheck()
                } else {
                    // Sign in failed
                    dismissProgressBar()
                    // Invalid-credential failures are shown by a plain Toast of the exception
                    // text; every other failure goes through CustomToastNotification with its
                    // message.
                    if (task.exception !is FirebaseAuthInvalidCredentialsException) {
                        CustomToastNotification(this@LoginActivity, "${task.exception?.message}")
                    }
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        val exception = task.exception
                        Toast.makeText(this@LoginActivity, exception.toString(), Toast.LENGTH_SHORT).show()
                        // The verification code entered was invalid
                    }
                }
            }
    }

    /**
     * Builds the multipart fields for the backend login from the Firebase uid, the typed number,
     * the device id and the messaging token; the answer arrives through loginData or errorData.
     */
    private fun socialLoginCheck() {
        NetworkAlertUtility?.let {
            if (it.isInternetConnection(this)) {
                val map: HashMap<String, RequestBody> = HashMap()
                // The uid is required here: this only runs after a successful sign-in has set
                // firebaseUser. The messaging token may not have arrived yet; it is then sent empty.
                map["dudid"] = firebaseUser!!.uid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Fixed form values sent with every request from this screen.
                map["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                map["client_id"] = "6".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                map["grant_type"] = "password".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                map["client_secret"] = "YOUR_CLIENT_SECRET".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                map["mobile"] = phoneNumber.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                map["device_id"] = Utility.getAndroidId(this@LoginActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                map["social_type"] = "DeviceId".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                map["device_token"] = token.orEmpty().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // Without a connection the dialog is hidden and an alert shown instead, so the
                // sign-in ends here.
                loginViewModel.socialLoginCheck(map)
            } else {
                dismissProgressBar()
                it.showNetworkFailureAlert(this@LoginActivity)
            }
        }
    }

    /**
     * Turns the policy and terms labels inside the consent sentence into tappable links that open
     * WebViewActivity.
     */
    private fun setSpannableText() {
        val mainText = getString(R.string.text_by_continuing_you_acknowledge_privacy_policy_and_terms_of_service)
        val privacyPolicyLabel = getString(R.string.text_privacy_policy)
        val termsLabel = getString(R.string.text_terms_of_service)

        val spannableString = SpannableString(mainText)

        // indexOf finds the first occurrence; if either label is missing, no spans are added and
        // the sentence is shown as plain text.
        val privacyPolicyStartIndex = mainText.indexOf(privacyPolicyLabel)
        val termsOfServiceStartIndex = mainText.indexOf(termsLabel)

        if (privacyPolicyStartIndex != -1 && termsOfServiceStartIndex != -1) {
            // A label of length 14 found at index 40 gives a span from 40 to 54, the end being
            // exclusive.
            val privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicyLabel.length
            val termsOfServiceEndIndex = termsOfServiceStartIndex + termsLabel.length

            spannableString.setSpan(
                object : ClickableSpan() {
                    // Reads privacyPolicyUrl when tapped, so it picks up the value loaded from
                    // settings after the spans were built.
                    override fun onClick(widget: View) {
                        val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                        intent.putExtra("title", privacyPolicyLabel)
                        intent.putExtra("url", privacyPolicyUrl)
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Restyles the link text with the colour and font resources and removes
                        // the default underline.
                        ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_929292)
                        ds.typeface = ResourcesCompat.getFont(this@LoginActivity, R.font.graphik_medium)
                        ds.isUnderlineText = false
                    }
                },
                privacyPolicyStartIndex,
                privacyPolicyEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                object : ClickableSpan() {
                    // Reads termsOfServiceUrl at tap time, as for the privacy link.
                    override fun onClick(widget: View) {
                        val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                        intent.putExtra("title", termsLabel)
                        intent.putExtra("url", termsOfServiceUrl)
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_929292)
                        ds.typeface = ResourcesCompat.getFont(this@LoginActivity, R.font.graphik_medium)
                        ds.isUnderlineText = false
                    }
                },
                termsOfServiceStartIndex,
                termsOfServiceEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            Log.e("SpannableText", "Substring not found in mainText")
        }

        binding.tvPrivacyPolicyNTermsOfService.text = spannableString
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        binding.tvPrivacyPolicyNTermsOfService.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds the dialog only when none exists, then shows it unless already visible, so repeated
     * calls show one dialog.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val mLayoutProgressBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this@LoginActivity), R.layout.layout_progress_bar, null, false)

            // The rotation is started on the loader view before the dialog is attached, so it is
            // already running when shown.
            val rotationAnimation: Animation = AnimationUtils.loadAnimation(this@LoginActivity, R.anim.rotate)
            rotationAnimation.fillAfter = false // Set this to true to retain the last animation frame
            mLayoutProgressBinding.ivProgressLoader.startAnimation(rotationAnimation)

            progressDialog = Dialog(this@LoginActivity)
            // The dialog has a transparent background and does not dim the screen behind it.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so back cannot hide the dialog; only dismissProgressBar does.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(mLayoutProgressBinding.root)
        }

        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Dismisses and releases the dialog only when it is showing; a created but hidden dialog is
     * kept for the next load.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }
}
