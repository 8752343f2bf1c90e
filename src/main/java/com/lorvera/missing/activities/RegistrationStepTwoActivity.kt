/*
 * Collects an optional profile photo and then registers the user with the details passed in from
 * the previous step. The photo comes from the camera or the gallery through the bottom sheet, or
 * the user can skip it. The photo is sent with the other fields as one multipart request through
 * the view model. Both launcher callbacks set profileImage, which registerUser reads, and gender
 * picks both the placeholder drawable and the gender field. loadProgressBar runs before the
 * request, and both view model observers dismiss it, so every response closes the dialog. On
 * success the returned tokens are stored and the app moves on to SearchWarrantActivity.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityRegistrationStepTwoBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.RegistrationTwoViewModel
import com.lorvera.missing.viewmodels.RegistrationTwoViewModelFactory
import com.bumptech.glide.Glide
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Implements the bottom sheet's listener so that taps on its camera and gallery rows come back to
 * onButtonClicked.
 */
class RegistrationStepTwoActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {

    /**
     * A value of 0 selects the female placeholder and sends "Female"; any other value selects the
     * male one and sends "Male".
     */
    private var gender = 0
    /**
     * These fields are filled from intent extras in onCreate. getStringExtra returns null for a
     * missing extra, so the "" defaults are replaced. registerUser force-unwraps these fields, so
     * they must all be present.
     */
    private var firstName: String? = ""
    private var lastName: String? = ""
    private var dob: String? = ""
    private var email: String? = ""
    private var phoneNumber: String? = ""
    private var countryCode: String? = ""
    private var countryFlag: String? = ""
    private var uid: String? = ""

    /**
     * Stays null until a camera or gallery result succeeds; while null, registerUser builds no
     * profile_pic part.
     */
    private var profileImage: Uri? = null

    private lateinit var binding: ActivityRegistrationStepTwoBinding

    @Inject
    lateinit var registrationTwoViewModelFactory: RegistrationTwoViewModelFactory
    private lateinit var registrationTwoViewModel: RegistrationTwoViewModel

    /**
     * Built on first use, and set back to null after it is dismissed, so the next loadProgressBar
     * call builds a new one.
     */
    private var progressDialog: Dialog? = null
    /**
     * One sheet instance is shared by the import and edit buttons and by the permission callback.
     */
    private val customBottomSheetDialog: CustomBottomSheetDialog = CustomBottomSheetDialog()

    /**
     * Both launchers are registered inside onCreate because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_step_two)

        gender = intent.getIntExtra("gender", 0)
        firstName = intent.getStringExtra("first_name")
        lastName = intent.getStringExtra("last_name")
        dob = intent.getStringExtra("dob")
        email = intent.getStringExtra("email")
        phoneNumber = intent.getStringExtra("phone_number")
        countryCode = intent.getStringExtra("country_code")
        countryFlag = intent.getStringExtra("country_flag")
        uid = intent.getStringExtra("uid")

        binding.tvFirstName.text = "$firstName,"
        // dob must be present here; the age text is computed from it and the force-unwrap throws
        // when the extra is missing.
        binding.tvAge.text = " ${Utility.getAgeFromDate(dob!!)}"

        (application as MissingApplication).applicationComponent.inject(this@RegistrationStepTwoActivity)
        registrationTwoViewModel = ViewModelProvider(
            this@RegistrationStepTwoActivity,
            registrationTwoViewModelFactory
        ).get(
            RegistrationTwoViewModel::class.java
        )

        // Success path: store both tokens, then open the next screen with the gender and the
        // chosen image Uri. finishAffinity closes this activity and the ones below it in the task,
        // so Back cannot return to registration.
        registrationTwoViewModel.registerData.observe(this@RegistrationStepTwoActivity, { response ->
                dismissProgressBar()
                StorageUtil(this@RegistrationStepTwoActivity).setAccessToken(response.data.login.access_token)
                StorageUtil(this@RegistrationStepTwoActivity).setTokenType(response.data.login.token_type)

                val intent: Intent? = Intent(this@RegistrationStepTwoActivity, SearchWarrantActivity::class.java)
                intent?.putExtra("gender", gender)
                // Uri is Parcelable, so it can travel as an extra; when no photo was chosen the
                // extra is null.
                intent?.putExtra("user_image", profileImage)
                startActivity(intent)
                finishAffinity()
            })

        registrationTwoViewModel.errorData.observe(this@RegistrationStepTwoActivity, { errorResponse ->
                dismissProgressBar()
                try {
                    // string() reads the body stream, so this body can be read only once.
                    val errorBody = errorResponse.string()
                    // The error body should be JSON with a "message" string; when it is not, or
                    // the body was already read, no message is shown.
                    val jsonObject = JSONObject(errorBody)
                    val errorMessage = jsonObject.getString("message")
                    CustomToastNotification(this@RegistrationStepTwoActivity, errorMessage)
                } catch (e: Exception) {
                    // The body is unreadable or not the expected JSON; nothing to show.
                }
            })

        // No image data is taken from the camera result. The photo is read from the Uri that
        // Utility.getCaptureMediaFile returns, and notifyChange tells observers of that Uri that
        // its content changed.
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    contentResolver.notifyChange(Utility.getCaptureMediaFile(), null)
                    profileImage = Utility.getCaptureMediaFile()
                    if (gender == 0) {
                        Glide.with(this@RegistrationStepTwoActivity).load(Utility.getCaptureMediaFile()).circleCrop()
                            .placeholder(R.drawable.ic_user_female_placeholder)
                            .into(binding.ivUserImage)
                    } else {
                        Glide.with(this@RegistrationStepTwoActivity).load(Utility.getCaptureMediaFile()).circleCrop()
                            .placeholder(R.drawable.ic_user_male_placeholder)
                            .into(binding.ivUserImage)
                    }

                    // Switches to the chosen-photo state by hiding the capture prompts and showing
                    // the edit and next buttons. The same visibility block appears in the gallery
                    // callback and the skip handler, so a change to this state must be made in all
                    // three.
                    binding.ivUserImage.background = ContextCompat.getDrawable(
                        this@RegistrationStepTwoActivity,
                        R.drawable.bg_user_image_selected
                    )
                    binding.ivCamera.visibility = View.GONE
                    binding.clAdvice.visibility = View.GONE
                    binding.tvButtonImportPhoto.visibility = View.GONE
                    binding.tvButtonContinueWithoutPhoto.visibility = View.GONE
                    binding.tvButtonEditPhoto.visibility = View.VISIBLE
                    binding.tvButtonNext.visibility = View.VISIBLE
                }
            }

        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // The result's data Uri is the picked image. The force-unwrap throws if a
                    // successful result arrives without one.
                    val selectedImageUri = result.data?.data
                    // Storing the gallery Uri in Utility means later getCaptureMediaFile calls,
                    // including the one on the next line, return this Uri instead of the camera
                    // Uri.
                    Utility.setCaptureMediaFile(selectedImageUri!!)
                    profileImage = Utility.getCaptureMediaFile()
                    if (gender == 0) {
                        Glide.with(this@RegistrationStepTwoActivity).load(Utility.getCaptureMediaFile()).circleCrop()
                            .placeholder(R.drawable.ic_user_female_placeholder)
                            .into(binding.ivUserImage)
                    } else {
                        Glide.with(this@RegistrationStepTwoActivity).load(Utility.getCaptureMediaFile()).circleCrop()
                            .placeholder(R.drawable.ic_user_male_placeholder)
                            .into(binding.ivUserImage)
                    }

                    binding.ivUserImage.background = ContextCompat.getDrawable(
                        this@RegistrationStepTwoActivity,
                        R.drawable.bg_user_image_selected
                    )
                    binding.ivCamera.visibility = View.GONE
                    binding.clAdvice.visibility = View.GONE
                    binding.tvButtonImportPhoto.visibility = View.GONE
                    binding.tvButtonContinueWithoutPhoto.visibility = View.GONE
                    binding.tvButtonEditPhoto.visibility = View.VISIBLE
                    binding.tvButtonNext.visibility = View.VISIBLE
                }
            }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvButtonImportPhoto.setOnClickListener {
            // Only CAMERA is checked, even for the gallery row.
            val permissionNeeded = arrayOf(Manifest.permission.CAMERA)
            val permissionsRequestCode = 1003
            val result: Boolean =
                PermissionCaller.getInstance(this@RegistrationStepTwoActivity)
                    .isListOfPermission(permissionNeeded, permissionsRequestCode)

            // The sheet opens at once only when the call returns true. Otherwise it can open later
            // from onRequestPermissionsResult, which checks the same code, 1003.
            if (result) {
                customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
            }
        }

        // Skipping leaves profileImage null, so no photo is uploaded. The view shows the gender's
        // default drawable and moves to the same next-step state as after choosing a photo.
        binding.tvButtonContinueWithoutPhoto.setOnClickListener {
            if (gender == 0) {
                Glide.with(this@RegistrationStepTwoActivity).load("").circleCrop()
                    .error(R.drawable.ic_user_female_placeholder)
                    .into(binding.ivUserImage)
            } else {
                Glide.with(this@RegistrationStepTwoActivity).load("").circleCrop()
                    .error(R.drawable.ic_user_male_placeholder)
                    .into(binding.ivUserImage)
            }

            binding.ivUserImage.background = ContextCompat.getDrawable(
                this@RegistrationStepTwoActivity,
                R.drawable.bg_user_image_selected
            )
            binding.ivCamera.visibility = View.GONE
            binding.clAdvice.visibility = View.GONE
            binding.tvButtonImportPhoto.visibility = View.GONE
            binding.tvButtonContinueWithoutPhoto.visibility = View.GONE
            binding.tvButtonEditPhoto.visibility = View.VISIBLE
            binding.tvButtonNext.visibility = View.VISIBLE
        }

        // Behaves exactly like the import button and reopens the sheet so the chosen photo can be
        // replaced.
        binding.tvButtonEditPhoto.setOnClickListener {
            val permissionNeeded = arrayOf(Manifest.permission.CAMERA)
            val permissionsRequestCode = 1003
            val result: Boolean =
                PermissionCaller.getInstance(this@RegistrationStepTwoActivity)
                    .isListOfPermission(permissionNeeded, permissionsRequestCode)

            if (result) {
                customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
            }
        }

        binding.tvButtonNext.setOnClickListener {
            registerUser()
        }
    }

    /**
     * Only the camera and gallery row ids act; taps on any other view id are ignored.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llCamera -> Utility.openCamera(
                this@RegistrationStepTwoActivity,
                cameraResultLauncher
            )

            R.id.llGallery -> Utility.openGallery(
                this@RegistrationStepTwoActivity,
                galleryResultLauncher
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because the 1003 request asks for the CAMERA permission
        // alone; if it is denied, nothing opens.
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
        }
    }

    private fun registerUser() {
        // Offline, no request is built and no progress dialog appears; only the network alert is
        // shown.
        if (NetworkAlertUtility.isInternetConnection(this@RegistrationStepTwoActivity)) {
            loadProgressBar()

            // The stored device token must be non-null here; it is force-unwrapped below.
            val deviceToken = StorageUtil(this@RegistrationStepTwoActivity).getDeviceToken()
            // Each form field is wrapped as its own multipart text part, keyed by the name the
            // request sends.
            val paramsMap = HashMap<String, RequestBody>()
            paramsMap["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["dudid"] = uid!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["device_id"] = Utility.getAndroidId(this@RegistrationStepTwoActivity)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["device_type"] =
                "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["device_token"] =
                deviceToken!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["social_type"] =
                "DeviceId".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["dob"] = dob!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["email"] = email!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["mobile"] =
                phoneNumber!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["last_name"] =
                lastName!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["first_name"] =
                firstName!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["country_flag"] =
                countryFlag!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["country_code"] =
                countryCode!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val size = countryCode!!.length
            paramsMap["national_number"] = countryCode!!.substring(1, size)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Maps the gender extra to the text sent: 0 becomes "Female" and any other value
            // becomes "Male".
            if (gender == 0) {
                paramsMap["gender"] =
                    "Female".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else {
                paramsMap["gender"] =
                    "Male".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            // A profile_pic part is built only when a photo was chosen. The file content is read
            // from the Uri through Utility.getFileFromUri, and the upload's file name comes from
            // Utility.getFileName. When no photo was chosen, null is passed on.
            var profilePicImage: MultipartBody.Part? = null
            if (profileImage != null) {
                val file: File = Utility.getFileFromUri(
                    this@RegistrationStepTwoActivity,
                    profileImage!!
                )
                profilePicImage = MultipartBody.Part.createFormData(
                    "profile_pic",
                    Utility.getFileName(this@RegistrationStepTwoActivity, profileImage!!),
                    RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
            }

            // The result comes back asynchronously through the registerData or errorData observer
            // set up in onCreate.
            registrationTwoViewModel.registerUser(paramsMap, profilePicImage)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@RegistrationStepTwoActivity)
        }
    }

    /**
     * Shows a non-cancelable spinner dialog with no dimming and a transparent window background,
     * so the user cannot dismiss it while the request runs. An existing dialog is reshown instead
     * of being rebuilt.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this@RegistrationStepTwoActivity),
                R.layout.layout_progress_bar,
                null,
                false
            )

            val anim = AnimationUtils.loadAnimation(this@RegistrationStepTwoActivity, R.anim.rotate)
            // The rotation animation is not kept at its end frame when it finishes.
            anim.fillAfter = false
            binding.ivProgressLoader.startAnimation(anim)

            progressDialog = Dialog(this@RegistrationStepTwoActivity)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(binding.root)

            // Right after creation the dialog is never showing yet, so this check always passes
            // and the dialog is shown.
            if (!progressDialog!!.isShowing) progressDialog!!.show()
        } else if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Does nothing when there is no dialog or it is already hidden. After a dismissal the
     * reference is cleared, so the next loadProgressBar call builds a fresh dialog.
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
