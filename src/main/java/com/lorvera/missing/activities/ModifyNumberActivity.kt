/*
 * Lets a signed-in user change the phone number saved for their account by proving they own the
 * new number. The stored user data sets the starting country and number. A country chosen in the
 * picker screen, or an edit to the number, decides whether the send-code button is shown. Tapping
 * it starts phone verification. When the number is confirmed automatically, the activity signs in
 * with the credential and sends the new number to the view model. Otherwise the verification id
 * goes to NumberVerificationActivity. The view model's success and error observers close the
 * progress dialog and either save the returned user data and finish, or log the user out.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityModifyNumberBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.userData.ResponseUserData
import com.lorvera.missing.phoneNumberUri.CountryCodeActivity
import com.lorvera.missing.phoneNumberUri.countryCode.Country
import com.lorvera.missing.phoneNumberUri.countryCode.CountryUtils
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.EditNumberViewModel
import com.lorvera.missing.viewmodels.EditNumberViewModelFactory
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class ModifyNumberActivity : AppCompatActivity() {
    private var progressDialog: Dialog? = null
    private lateinit var binding: ActivityModifyNumberBinding
    /**
     * These defaults are replaced in onCreate from the stored user data before any request uses
     * them. nationalNumber is the dialing code without its plus sign.
     */
    private var countryCode: String = "+33"
    private var countryName: String = "France"
    private var nationalNumber: String = "33"
    private var countryFlag: String = "FR"
    /**
     * Holds only the national part of the number, trimmed. The full number sent for verification
     * is countryCode followed by this value.
     */
    private var phoneNumber: String = ""
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var mSelectedCountry:Country?=null
    @Inject
    lateinit var viewModelFactory: EditNumberViewModelFactory
    private lateinit var viewModel: EditNumberViewModel
    /**
     * mAuth and mCallbacks are created in onCreate. signInWithMobileNumber and
     * signInWithPhoneAuthCredential dereference them with !!, so they rely on onCreate having run.
     */
    private var mAuth: FirebaseAuth? = null
    private var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
    /**
     * Set only after a successful credential sign-in. editUserData reads its uid with !!, so
     * editUserData must run only from that success branch.
     */
    private var firebaseUser: FirebaseUser? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_number)
        val storageUtil = StorageUtil(this)
        // Captured once here and used later by the picker result and the text watcher. The !! at
        // the initial setup below requires stored user data to exist.
        val userData = storageUtil.userData
        // Inject the application component
        (application as MissingApplication)
            .applicationComponent.inject(this@ModifyNumberActivity)
        // Initialize the view model
        viewModel = ViewModelProvider(
            this@ModifyNumberActivity,
            viewModelFactory
        ).get(EditNumberViewModel::class.java)
        // Store the updated user data and close the screen
        viewModel.getUserData().observe(this@ModifyNumberActivity) { responseUserData: ResponseUserData ->
            dismissProgressBar()
            val storageUtil = StorageUtil(this@ModifyNumberActivity)
            // Replacing the stored user info lets other screens read the new number after this
            // activity finishes.
            storageUtil.userData = responseUserData.data.user_info
            finish()
        }
        // Listen for any changes in the error data
        viewModel.getErrorData()
            .observe(this@ModifyNumberActivity) { responseBody: ResponseBody ->
                dismissProgressBar()
                // The body of a ResponseBody can be read only once, so the parsed text is kept
                // here. A body that is not JSON is ignored.
                val strBody = responseBody.string()
                // return@observe leaves only this observer call. An error body that is not JSON
                // closes the progress dialog and does nothing else.
                val jsonObject = try {
                    JSONObject(strBody)
                } catch (e: JSONException) {
                    return@observe
                }
                // Only an explicit "active": false logs the user out. finishAffinity then clears
                // this task's activities so the user lands on LoginActivity alone. A missing key
                // or true leaves the screen as it is.
                if (jsonObject.has("active")) {
                    val active = jsonObject.getBoolean("active")
                    if (!active) {
                        val storageUtil = StorageUtil(this@ModifyNumberActivity)
                        storageUtil.logoutUser()
                        startActivity(
                            Intent(
                                this@ModifyNumberActivity,
                                LoginActivity::class.java
                            )
                        )
                        finishAffinity()
                    }

                }
            }


        mAuth = FirebaseAuth.getInstance()
        mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Covers the path where the platform confirms the number without a typed code. Sign-in
            // and the profile update then happen directly from here.
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                signInWithPhoneAuthCredential(phoneAuthCredential)
            }

            // Invalid-credential failures show a fixed invalid-number message. Any other failure
            // shows the exception's own message.
            override fun onVerificationFailed(e: FirebaseException) {
                if (e is FirebaseAuthInvalidCredentialsException) {
                    CustomToastNotification(this@ModifyNumberActivity,
                        getString(R.string.text_error_invalid_phone_number))
                } else {
                    CustomToastNotification(this@ModifyNumberActivity, e.message.toString())
                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken,
            ) {

                // Covers the manual path, where the user types the code on the next screen. That
                // screen receives the number parts, the verification id and the resend token. The
                // "from" extra tells it which flow started it. This activity stays open
                // underneath.
                val i = Intent(
                    this@ModifyNumberActivity, NumberVerificationActivity::class.java)
                i.putExtra("phone_number", phoneNumber)
                i.putExtra("country_code", countryCode)
                i.putExtra("country_flag", countryFlag)
                i.putExtra("national_number", nationalNumber)
                i.putExtra("verification_id", verificationId)
                i.putExtra("resend_token", token)
                i.putExtra("from", "ModifyNumber")
                startActivity(i)
            }
        }
        // With the Activity Result API, the launcher must be registered during creation, before
        // the activity is started, so it cannot be moved into the click handler.
        activityResultLauncher= registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // There are no request codes
                val data = result.data
                if (data != null && data.hasExtra("country")) {
                    // The cast throws if the "country" extra is not a Country. A missing extra or
                    // a cancelled result leaves the current selection as it was.
                    mSelectedCountry = data.getSerializableExtra("country") as Country
                    // For example, a phoneCode of "44" gives countryCode "+44" and nationalNumber
                    // "44".
                    countryCode = "+"+ mSelectedCountry!!.phoneCode
                    nationalNumber = mSelectedCountry!!.phoneCode
                    countryName = mSelectedCountry!!.name
                    countryFlag = mSelectedCountry!!.iso.uppercase(Locale.ROOT)

                    binding.tvCountryCode.setText(
                        mSelectedCountry!!.flag + " " + countryCode
                    )

                    // A new code always shows the button. When the chosen code equals the stored
                    // one, the button hides only if the number also matches. Otherwise its
                    // visibility is left as the text watcher last set it.
                    if (countryCode != userData!!.country_code) {
                        binding.tvButtonSendVerificationCode.visibility = View.VISIBLE

                    } else {
                        if (phoneNumber == userData.mobile) {
                            binding.tvButtonSendVerificationCode.visibility = View.GONE
                        }
                    }

                }
            }
        }
        // substring(1) drops the leading plus, so "+33" gives "33". The lookup result is then
        // dereferenced with !!, so it must find a country for the stored code.
        countryCode = userData!!.country_code
        nationalNumber = countryCode.substring(1)
        mSelectedCountry = CountryUtils.getCountryDataByCode(nationalNumber)
        countryName = mSelectedCountry!!.name
        countryFlag = mSelectedCountry!!.iso.uppercase(Locale.ROOT)
        binding.tvCountryCode.setText(mSelectedCountry!!.flag + " " + countryCode)
        phoneNumber = userData.mobile
        binding.etMobile.setText(phoneNumber)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvCountryCode.setOnClickListener {

            val intent = Intent(this@ModifyNumberActivity, CountryCodeActivity::class.java)
            activityResultLauncher.launch(intent)

        }

        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {

            }

            // The button is hidden only when both the number and the country code equal the stored
            // values. For example, with a stored "+33" and "612345678", retyping "612345678" hides
            // it. Typing "612345670", or having picked "+44", shows it.
            override fun afterTextChanged(editable: Editable?) {

                phoneNumber = editable.toString().trim()
                if (phoneNumber == userData.mobile) {
                    if (countryCode == userData.country_code) {
                        binding.tvButtonSendVerificationCode.visibility = View.GONE
                    } else {
                        binding.tvButtonSendVerificationCode.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvButtonSendVerificationCode.visibility = View.VISIBLE
                }
            }
        })
        binding.tvButtonSendVerificationCode.setOnClickListener { view: View? ->
            checkValidation()
        }
    }

    /**
     * Re-reading the field here means the value checked and sent is what is on screen at tap time.
     * An empty or whitespace-only entry focuses the field and shows a prompt instead of starting
     * verification.
     */
    private fun checkValidation() {
        phoneNumber = binding.etMobile.text.toString().trim()
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.etMobile.requestFocus()
            CustomToastNotification(
                this@ModifyNumberActivity,
                getString(R.string.text_please_indicate_your_telephone_number)
            )
        } else {
            signInWithMobileNumber()
        }
    }

    private fun signInWithMobileNumber() {
        // The result arrives through mCallbacks: onVerificationCompleted, onCodeSent or
        // onVerificationFailed. Passing this activity as the host ties the verification flow to
        // it.
        val options = PhoneAuthOptions.newBuilder(mAuth!!)
            .setPhoneNumber(countryCode + phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this@ModifyNumberActivity)
            .setCallbacks(mCallbacks!!)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)

    }
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // Passing the activity registers a listener bound to it, so the result is not delivered
        // once the activity has stopped.
        mAuth!!.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                firebaseUser = task.result.user
                editUserData()
            } else {
                // Sign in failed, display a message
                if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    // Invalid-credential failures show the exception text. Other failures show
                    // its message.
                    CustomToastNotification(
                        this@ModifyNumberActivity,
                        task.exception.toString()
                    )
                } else {
                    CustomToastNotification(
                        this@ModifyNumberActivity,
                        task.exception?.message.toString()
                    )
                }
            }
        }
    }
    /**
     * Each field is sent as a multipart text part. The firebase uid goes under "dudid" alongside
     * the new number parts. Without a connection, only the network alert is shown and nothing is
     * sent.
     */
    private fun editUserData() {
        if (NetworkAlertUtility.isInternetConnection(this@ModifyNumberActivity)) {
            loadProgressBar()
            val storageUtil = StorageUtil(this@ModifyNumberActivity)
            storageUtil.deviceToken
            val editUserDataMap = HashMap<String, RequestBody>()
            editUserDataMap["post_for"] = "editMobile".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            editUserDataMap["dudid"] = firebaseUser!!.uid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            editUserDataMap["mobile"] = phoneNumber.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            editUserDataMap["country_flag"] = countryFlag.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            editUserDataMap["country_code"] = countryCode.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // national_number comes from countryCode again rather than from the nationalNumber
            // field. Both hold the code without its plus sign.
            editUserDataMap["national_number"] = countryCode.substring(1).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            editUserDataMap["device_id"] = Utility.getAndroidId(this@ModifyNumberActivity)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // No result is returned here. Success and failure arrive through the getUserData and
            // getErrorData observers set up in onCreate, and both dismiss the progress dialog.
            viewModel.editUserData(editUserDataMap, null)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@ModifyNumberActivity)
        }
    }
    private fun loadProgressBar() {

        // The dialog is built lazily and reused while it exists. It is not cancelable, so the user
        // cannot dismiss it, and it has no dim and a transparent background, leaving only the
        // spinning loader visible.
        if (progressDialog == null) {
            val context: Context = this@ModifyNumberActivity
            val binding =DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(context),
                R.layout.layout_progress_bar, null, false)
            val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate)
            // With fillAfter false, the view does not keep the animation's final transformation
            // once the animation ends.
            rotateAnimation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(context)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView( binding.root)

        }
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    private fun dismissProgressBar() {
        // The reference is cleared only after an actual dismiss, so the next loadProgressBar
        // builds a fresh dialog. A dialog that exists but is not showing is kept.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

}
