/*
 * Loads the signed-in user's profile, shows it in editable fields, and sends edits back as
 * multipart form parts through MyProfileViewModel. onCreate registers the camera and gallery
 * launchers, injects the factory, builds the view model and observes four LiveData streams, then
 * shows a spinner and asks for the profile. currentUserData fills the form, userData saves the
 * edited user and closes the screen, defaultData clears the local session and opens login, and
 * errorData logs out only when the server reports an inactive account. Picked image, gender, names
 * and birth date are kept in fields between the pickers, checkValidation and editUserData.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityMyProfileBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.di.ImageLoadInViewFactory
import com.lorvera.missing.phoneNumberUri.countryCode.CountryUtils
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.ImageLoadInView
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MyProfileViewModel
import com.lorvera.missing.viewmodels.MyProfileViewModelFactory
import com.bumptech.glide.Glide
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the bottom sheet's listener so the sheet's camera and gallery rows call back into
 * onButtonClicked.
 */
class MyProfileActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {

    private lateinit var myProfileViewModel: MyProfileViewModel
    private lateinit var binding: ActivityMyProfileBinding
    /**
     * Built lazily by loadProgressBar and set back to null when dismissed, so the next load
     * inflates a fresh layout and restarts the animation.
     */
    private var progressDialog: Dialog? = null
    /**
     * One sheet instance is reused for every show call, from both the click handler and the
     * permission result.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog()
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Stays null until the camera or gallery returns RESULT_OK; editUserData adds a profile_pic
     * part only when it is set.
     */
    private var profileImage: Uri? = null
    /**
     * Holds the gender tab position; editUserData sends 0 as "Female" and any other position as
     * "Male".
     */
    private var gender: Int = 0
    private var firstName = ""
    private var email = ""
    private var lastName = ""
    /**
     * Kept in the format sent to the server, separate from the formatted text shown in tvDob.
     */
    private var dob = ""
    private var description = ""
    private lateinit var imageLoadInView: ImageLoadInView
    /**
     * Filled by the application component in onCreate; it must be injected before
     * ViewModelProvider reads it.
     */
    @Inject
    lateinit var myProfileViewModelFactory: MyProfileViewModelFactory
    @Inject
    lateinit var imageLoadInViewFactory: ImageLoadInViewFactory
    private var dateTimePickerDialog: SingleDateAndTimePickerDialog.Builder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_my_profile
        )

        // The camera writes to the URI from Utility.getCaptureMediaFile, so on RESULT_OK that same
        // URI becomes the profile image and notifyChange tells content observers it changed.
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val fdelete = Utility.getCaptureMediaFile()
                    contentResolver.notifyChange(fdelete, null)
                    profileImage = Utility.getCaptureMediaFile()
                    //images
                    Glide.with(this).load(Utility.getCaptureMediaFile()).circleCrop()
                        .placeholder(R.drawable.ic_placeholder_user)
                        .into(binding.ivUserImage)
                    binding.ivUserImage.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_user_image_selected)
                    binding.ivCamera.isVisible = false
                }
            }

        // The picked URI is stored through Utility.setCaptureMediaFile so both the camera and
        // gallery paths read the image back through the same accessor.
        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val imageData: Uri = data?.data!!
                    Utility.setCaptureMediaFile(imageData)
                    profileImage = Utility.getCaptureMediaFile()
                    //loadImage
                    Glide.with(this).load(Utility.getCaptureMediaFile()).circleCrop()
                        .placeholder(R.drawable.ic_placeholder_user)
                        .into(binding.ivUserImage)
                    binding.ivUserImage.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_user_image_selected)
                    binding.ivCamera.isVisible = false
                }
            }
        val application = application as MissingApplication
        application.getApplicationComponent().inject(this)
        myProfileViewModel =
            ViewModelProvider(this, myProfileViewModelFactory)[MyProfileViewModel::class.java]
        // LiveData delivers only once the activity is started, so imageLoadInView, assigned later
        // in onCreate, is ready before the first delivery. The stored copy is refreshed on every
        // delivery.
        myProfileViewModel.currentUserData.observe(this) {
            dismissProgressBar()
            val userInfo = it.data.user_info
            StorageUtil(this).setUserData(userInfo)
            if (userInfo.is_ambassadors){
                binding.volunteerTag.visibility = View.VISIBLE
            }
            else{
                binding.volunteerTag.visibility = View.GONE
            }
            if (it != null) {
                // An empty profile_pic keeps the unselected background and shows the camera hint;
                // any URL switches to the selected background and hides the hint.
                if (userInfo.profile_pic.isEmpty()) {
                    binding.ivUserImage.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_user_image_unselected)
                    binding.ivCamera.isVisible = true
                } else {
                    binding.ivUserImage.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_user_image_selected)
                    binding.ivCamera.isVisible = false
                }
                // Only the exact string "Female" selects tab 0 and the female placeholder; any
                // other value selects tab 1, matching the mapping editUserData uses on the way
                // back.
                if (userInfo.gender == "Female") {
                    if (userInfo.profile_pic.isNotEmpty()) {
                        imageLoadInView.loadUserImageUrl(
                            binding.ivUserImage, userInfo.profile_pic,
                            ContextCompat.getDrawable(this, R.drawable.ic_user_female_placeholder)!!
                        )
                    }
                    binding.tlGender.selectTab(binding.tlGender.getTabAt(0))
                } else {
                    if (userInfo.profile_pic.isNotEmpty()) {
                        imageLoadInView.loadUserImageUrl(
                            binding.ivUserImage,
                            userInfo.profile_pic,
                            ContextCompat.getDrawable(this, R.drawable.ic_user_male_placeholder)!!
                        )
                    }
                    binding.tlGender.selectTab(binding.tlGender.getTabAt(1))
                }
                binding.etFirstName.setText(userInfo.first_name)
                binding.etName.setText(userInfo.last_name)
                binding.tvDob.setText(Utility.changeDateFormatThree(userInfo.dob))
                // Keeps the first ten characters, indices 0 to 9, of the server value, so an
                // unedited birth date is sent back unchanged in its original leading form.
                dob = userInfo.dob.substring(0, 10)
                binding.etEmail.setText(userInfo.email)
                // substring(1) drops the leading character, so a code of +44 is looked up as 44;
                // an unknown country gives an empty flag, and any exception leaves the label as it
                // was.
                try {
                    val code = userInfo.country_code.substring(1)
                    val countryInfo = CountryUtils.getCountryDataByCode(code)
                    binding.tvCountryCode.text =
                        (countryInfo?.flag ?: "") + " " + userInfo.country_code
                } catch (e: Exception) {
                }

                // Spaces are stripped before formatting, and country_flag is passed as the default
                // country ISO that PhoneNumberUtils formats against.
                binding.tvMobile.text = PhoneNumberUtils.formatNumber(
                    userInfo.mobile.replace(" ", ""),
                    userInfo.country_flag
                )
                binding.etDescription.setText(userInfo.description)
            }
        }

        // Answers editUserData: the returned user replaces the stored one, the server message is
        // shown and the screen closes.
        myProfileViewModel.userData.observe(this) {
            dismissProgressBar()
            StorageUtil(this).setUserData(it.data.user_info)
            CustomToastNotification(this, it.message)
            finish()
        }
        // Any value here signs the user out locally; finishAffinity removes this task's activities
        // below so back navigation cannot return to the profile.
        myProfileViewModel.defaultData.observe(this) {
            dismissProgressBar()
            StorageUtil(this).logoutUser()
            val intent = Intent(this, LoginActivity::class.java)
            this.startActivity(intent)
            finishAffinity()
        }
        // Unparseable bodies end the handler after the spinner is closed; only a JSON body with
        // "active" set to false forces logout, and other errors just close the spinner.
        myProfileViewModel.errorData.observe(this) {
            dismissProgressBar()
            val jsonObject = try {
                JSONObject(it.string())
            } catch (e: JSONException) {
                return@observe
            }
            if (jsonObject.has("active")) {
                if (!jsonObject.getBoolean("active")) {
                    StorageUtil(this).logoutUser()
                    val intent = Intent(this, LoginActivity::class.java)
                    this.startActivity(intent)
                    finishAffinity()
                }

            }

        }
        imageLoadInView = createImageLoader()

        //date Of Birth Dialog
        val datePicker = Calendar.getInstance()
        // The latest selectable birthday is today's date 13 years back, e.g. a picker opened on
        // any day of 2030 stops at the same day of 2017.
        datePicker.set(Calendar.YEAR, datePicker.get(Calendar.YEAR) - 13)
        val datePickerTimeLine = DatePickerDialog(this, android.app.AlertDialog.THEME_HOLO_DARK)
        datePickerTimeLine.datePicker.calendarViewShown = false
        datePickerTimeLine.datePicker.maxDate = datePicker.timeInMillis
        // Only year, month and day are set on a current-time Calendar; the display text and the
        // dob value sent to the server come from two different Utility formats of the same moment.
        datePickerTimeLine.setOnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val timePicker = Calendar.getInstance()
            timePicker.set(Calendar.YEAR, year)
            timePicker.set(Calendar.MONTH, monthOfYear)
            timePicker.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            binding.tvDob.text = Utility.changeDateFormatOne(timePicker.time)
            dob = Utility.changeDateFormatFour(timePicker.time)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Camera permission uses request code 1003, which onRequestPermissionsResult matches; when
        // the check returns false the sheet opens only from that callback.
        binding.clUserImage.setOnClickListener {
            val isPermission = PermissionCaller.getInstance(this)
                .isListOfPermission(arrayOf(Manifest.permission.CAMERA), 1003)
            if (isPermission) {
                customBottomSheetDialog.show(
                    supportFragmentManager,
                    "examplebottomsheet"
                )
            }
        }
        binding.tlGender.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tvDob.setOnClickListener {
            datePickerTimeLine.show()
        }
        binding.tvEdit.setOnClickListener {
            startActivity(Intent(this, ModifyNumberActivity::class.java))
        }
        binding.tvButtonNext.setOnClickListener {
            checkValidation()
        }
        binding.tvSignOut.setOnClickListener {
            logoutDialog()
        }
        binding.tvDeleteMyAccount.setOnClickListener {
            deleteAccountDialog()
        }
        // The spinner is dismissed by whichever observer receives the answer to getUserData.
        loadProgressBar()
        if (NetworkAlertUtility.isInternetConnection(this)) {
            myProfileViewModel.getUserData()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Asks for confirmation first; only the positive button reaches logoutUser.
     */
    private fun logoutDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialog.setTitle(resources.getString(R.string.text_warning_exclamation))
        alertDialog.setMessage(resources.getString(R.string.text_msg_want_to_logout))
        alertDialog.setPositiveButton(R.string.text_logout) { dialog, which ->
            dialog.dismiss()
            logoutUser()
        }
        alertDialog.setNegativeButton(R.string.text_cancel) { dialog, _ ->
            dialog.dismiss()

        }
        alertDialog.show()
    }

    /**
     * On confirmation the spinner is shown before deleteUser so the observers that answer can
     * dismiss it.
     */
    private fun deleteAccountDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialog.setTitle(resources.getString(R.string.text_warning_exclamation))
        alertDialog.setMessage(resources.getString(R.string.text_msg_want_to_delete))
        alertDialog.setPositiveButton(R.string.text_delete_my_account) { dialog, which ->
            dialog.dismiss()
            if (NetworkAlertUtility.isInternetConnection(this)) {
                loadProgressBar()
                myProfileViewModel.deleteUser()
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }

        }
        alertDialog.setNegativeButton(getString(R.string.text_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.show()
    }


    /**
     * The sheet passes its clicked view; llCamera and llGallery start the matching launcher and
     * any other id does nothing.
     */
    override fun onButtonClicked(v: View?) {
        when (v!!.id) {
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }
            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only CAMERA is requested under 1003, so the first grant result decides; an empty array,
        // as on a cancelled request, opens nothing.
        if (requestCode == 1003) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                customBottomSheetDialog.show(
                    supportFragmentManager,
                    "examplebottomsheet"
                )
            }
        }
    }

    /**
     * Builds a transparent, undimmed dialog that cannot be cancelled, with the rotating loader,
     * once; later calls while it is already showing do not show it twice.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val alertLayoutBinding =
                DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val anim = AnimationUtils.loadAnimation(this, R.anim.rotate)
            anim.fillAfter = false
            alertLayoutBinding.ivProgressLoader.startAnimation(anim)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(alertLayoutBinding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * The reference is cleared only after a dismiss; a dialog that exists but is not showing is
     * kept for reuse.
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
     * Checks run in order: first name empty, email empty, email format; the first failure shows
     * its toast and stops, and only a passing form reads gender, last name and description, which
     * may be empty.
     */
    private fun checkValidation() {
        firstName = binding.etFirstName.text.toString().trim()
        email = binding.etEmail.text.toString().trim()

        if (TextUtils.isEmpty(firstName)) {
            CustomToastNotification(this, resources.getText(R.string.frist_name).toString())
        } else if (TextUtils.isEmpty(email)) {
            CustomToastNotification(this, resources.getText(R.string.your_email).toString())
        } else if (!Utility.validateEmail(email)) {
            CustomToastNotification(this, resources.getText(R.string.valid_email).toString())
        } else {
            gender = binding.tlGender.selectedTabPosition
            lastName = binding.etName.text.toString().trim()
            description = binding.etDescription.text.toString().trim()
            editUserData()
        }


    }

    /**
     * Every text value becomes a multipart/form-data part keyed by the server field name, with
     * post_for set to "editSetting" to tag the request.
     */
    private fun editUserData() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            StorageUtil(this).getDeviceToken()
            val map = HashMap<String, RequestBody>()
            map["post_for"] = "editSetting".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            if (gender == 0) {
                map["gender"] = "Female".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else {
                map["gender"] = "Male".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            map["first_name"] = firstName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["last_name"] = lastName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["dob"] = dob.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["email"] = email.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["description"] =
                description.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The image part is built only when a new image was chosen; its file name comes from
            // Utility.getFileName and its content from Utility.getFileFromUri.
            var file: MultipartBody.Part? = null
            if (profileImage != null) {
                val filePath = Utility.getFileFromUri(this, profileImage!!)
                file = MultipartBody.Part.createFormData(
                    "profile_pic",
                    Utility.getFileName(this, profileImage!!),
                    RequestBody.create(
                        "image/*".toMediaTypeOrNull(),
                        filePath
                    )
                )
                val printFile =
                    "printFile   $filePath    file  " + Utility.getFileName(this, profileImage!!)
                println(printFile)
            }
            // The device is identified by its Android ID, the same value logoutUser sends as
            // device_id.
            map["device_id"] =
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            myProfileViewModel.editUserData(map, file)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the loader through the injected factory, so it must run after injection in onCreate.
     */
    private fun createImageLoader(): ImageLoadInView {
        return imageLoadInViewFactory.create(this)
    }

    /**
     * Removes the entry stored under the key "false" from this activity's private preferences.
     */
    fun clearPermission() {
        val editor: SharedPreferences.Editor = getSharedPreferences().edit()
        editor.remove("false")
        editor.apply()
    }

    /**
     * getPreferences returns a preferences file private to this activity class, not the app-wide
     * one.
     */
    private fun getSharedPreferences(): SharedPreferences {
        return getPreferences(MODE_PRIVATE)
    }

    /**
     * Sends device type, Android ID and the stored device token so the logout request identifies
     * this device; the spinner stays up until an observer answers.
     */
    private fun logoutUser() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val deviceToken = StorageUtil(this).getDeviceToken()
            val map = HashMap<String, RequestBody>()
            map["device_type"] =
                "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_token"] =
                deviceToken!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            myProfileViewModel.logoutUser(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
}
