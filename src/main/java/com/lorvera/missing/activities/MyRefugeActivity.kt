/*
 * Lets the user create, edit or delete a shelter page. The page is built from text fields, a place
 * picked through Places autocomplete and reverse-geocoded for city and postal code, a dialing code
 * from CountryCodeActivity, and profile and banner images. Each image is uploaded as soon as it is
 * picked from camera or gallery through the bottom sheet, and the server file name that
 * AnimalViewModel returns is kept for the later save. Saving and deleting send multipart form maps
 * to the view model, and its LiveData observers close the progress dialog and navigate away. The
 * mediaType field is shared state: the image click listeners set it, and it decides whether a
 * picked image, its upload and the returned file name go to the profile or the banner.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityMyRefugeBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.shelterDetail.ShelterDetailsData
import com.lorvera.missing.phoneNumberUri.CountryCodeActivity
import com.lorvera.missing.phoneNumberUri.countryCode.Country
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AnimalViewModel
import com.lorvera.missing.viewmodels.AnimalViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.prolificinteractive.geocoder.GeocoderBuilder
import com.prolificinteractive.geocoder.api.googlemaps.GoogleMaps
import com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the bottom sheet's listener, so gallery and camera choices come back through
 * onButtonClicked.
 */
class MyRefugeActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {

    private lateinit var binding: ActivityMyRefugeBinding
    private var mandate: Mandate? = null
    /**
     * Local Uris of the last picked profile and banner images; uploadImage reads the one that
     * matches mediaType.
     */
    private var imageProfile: Uri? = null
    private var imageBanner: Uri? = null

    @Inject
    lateinit var viewModelFactory: AnimalViewModelFactory
    private lateinit var viewModel: AnimalViewModel

    /**
     * Created lazily by loadProgressBar and set back to null on dismiss, so every load after a
     * dismiss builds a fresh dialog.
     */
    private var progressDialog: Dialog? = null
    private var isEdit = false
    private var isBoost = false
    /**
     * Stay 0.0 until a place is picked or a stored shelter is loaded in edit mode, and
     * createShelter sends them as they are.
     */
    private var selectedLatitude = 0.0
    private var selectedLongitude = 0.0
    private var selectedAddress: String = ""
    /**
     * Filled from the stored shelter in edit mode or by the reverse geocoding in getCity; both are
     * sent with the save.
     */
    private var selectedCity: String = ""
    private var postalCode: String = ""
    /**
     * Holds "Profile" or "Banner", set by the image click listeners; the result launchers,
     * uploadImage and the upload observer handle any value other than "Profile" as the banner.
     */
    private var mediaType: String = ""
    private var type: String = ""
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    /**
     * One instance is reused for both image buttons.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog(false)

    private var mSelectedCountry: Country? = null
    /**
     * Display defaults for the dialing code. Only nationalNumber is sent with the save, and the
     * stored shelter's value replaces it in edit mode, as does a picked country.
     */
    private var countryCode: String = "+33"
    private var countryName: String = "France"
    private var nationalNumber: String = "33"
    private var countryFlag: String = "FR"
    private var mediaTypeChat: String = ""
    /**
     * Set from the stored shelter whenever one exists; used as shelter_id for delete and, in edit
     * mode, for the update.
     */
    private var shelterId = 0
    /**
     * Server file names returned by the image upload. They stay empty unless an upload finishes in
     * this session, and createShelter sends them as file_name and back_file_name.
     */
    private var fileNameProfile = ""
    private var fileNameBanner = ""
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var shelterData: ShelterDetailsData? = null
    private var checkEdit = false
    private var document: Uri? = null
    private var checkCallApi = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_refuge)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // A stored shelter decides whether the see, delete and view-icon controls are shown.
        shelterData = StorageUtil(this).getShelterData()
        // Edit mode comes from the launching intent's extra and defaults to false.
        checkEdit = intent.getBooleanExtra("edite_shelter", false)

        if (shelterData != null) {

            // Outside edit mode the fields stay empty, even if a shelter is stored.
            if (checkEdit) {

                binding.etShelter.setText("${shelterData?.name}")
                binding.etAddress.setText("${shelterData?.address}")
                binding.etEmail.setText("${shelterData?.email}")
                binding.etMobile.setText("${shelterData?.phone}")
                binding.etDescription.setText("${shelterData?.description}")
                binding.etWebsite.setText("${shelterData?.site_url}")
                binding.etDonation.setText("${shelterData?.donation_url}")

                // Restores the hidden values, so a save without a new place or country pick
                // resends the stored ones.
                selectedCity = shelterData!!.city
                selectedLatitude = shelterData!!.shelter_lat
                selectedLongitude = shelterData!!.shelter_long
                postalCode = shelterData!!.postal_code
                nationalNumber = shelterData!!.national_number
                shelterId = shelterData!!.id

                // Glide shows the placeholder while loading, and also on failure, because no
                // separate error drawable is set.
                Glide.with(this).load(shelterData?.file_name).circleCrop()
                    .placeholder(R.drawable.ic_placeholder_user).into(binding.ivUerImage)

                Glide.with(this).load(shelterData?.back_file_name).placeholder(R.drawable.refuge_image)
                    .into(binding.ivImageBanner)
            }

            shelterId = shelterData!!.id
            binding.tvSeeMyPage.visibility = View.VISIBLE
            binding.tvDeleteMyPage.visibility = View.VISIBLE
            binding.ivView.visibility = View.VISIBLE
        }


        // Opens full-screen Places autocomplete that asks only for id, name, address and
        // coordinates; the result arrives in startAutocomplete.
        binding.etAddress.setOnClickListener {
            val fields: List<Place.Field> = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this)
            startAutocomplete.launch(intent)
        }

        // Launchers are registered in onCreate, before the activity is started, as the Activity
        // Result API requires.
        cameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Notifies content observers about the captured image's Uri; the !! throws if
                // Utility holds no capture Uri.
                contentResolver.notifyChange(Utility.getCaptureMediaFile()!!, null)
                if (mediaType == "Profile") {

                    imageProfile = Utility.getCaptureMediaFile()

                    Glide.with(this).load(Utility.getCaptureMediaFile()).circleCrop()
                        .placeholder(R.drawable.ic_placeholder_user).into(binding.ivUerImage)
                } else {

                    imageBanner = Utility.getCaptureMediaFile()

                    Glide.with(this).load(Utility.getCaptureMediaFile())
                        .placeholder(R.drawable.ic_placeholder_user).into(binding.ivImageBanner)
                }
                // The upload starts as soon as the image is chosen; its result fills
                // fileNameProfile or fileNameBanner through the uploadImage observer.
                uploadImage()
            }
        }


        galleryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val selectedImageUri: Uri? = data?.data
                // Stores the gallery Uri in Utility so both launchers read the picked image
                // through the same getter; a result without data throws here.
                Utility.setCaptureMediaFile(selectedImageUri!!)
                if (mediaType == "Profile") {

                    imageProfile = Utility.getCaptureMediaFile()

                    Glide.with(this).load(Utility.getCaptureMediaFile()).circleCrop()
                        .placeholder(R.drawable.ic_placeholder_user).into(binding.ivUerImage)
                } else {

                    imageBanner = Utility.getCaptureMediaFile()

                    Glide.with(this).load(Utility.getCaptureMediaFile())
                        .placeholder(R.drawable.ic_placeholder_user).into(binding.ivImageBanner)
                }
                uploadImage()
            }

        }


        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null && data.hasExtra("country")) {
                    // Example: phoneCode "44" gives countryCode "+44" and nationalNumber "44", and
                    // the label shows the flag followed by "+44".
                    mSelectedCountry = data.getSerializableExtra("country") as Country
                    countryCode = "+" + mSelectedCountry!!.phoneCode
                    nationalNumber = mSelectedCountry!!.phoneCode
                    countryName = mSelectedCountry!!.name
                    countryFlag = mSelectedCountry!!.iso.uppercase(Locale.ROOT)
                    binding.tvCountryCode.text = "${mSelectedCountry!!.flag} ${countryCode}"
                }
            }
        }


        // Each image button first records which slot it fills, then shows the source picker only
        // when isListOfPermission returns true for the camera permission.
        binding.ivSelectImageBanner.setOnClickListener {
            mediaType = "Banner"
            val permissionManager = PermissionCaller.getInstance(this@MyRefugeActivity)
            if (permissionManager.isListOfPermission(
                    arrayOf(Manifest.permission.CAMERA),
                    1003
                )
            ) {
                customBottomSheetDialog.show(
                    supportFragmentManager,
                    "ImagePickerBottomSheet"
                )
            }
        }

        binding.ivUerImage.setOnClickListener {
            mediaType = "Profile"

            val permissionManager = PermissionCaller.getInstance(this@MyRefugeActivity)
            if (permissionManager.isListOfPermission(
                    arrayOf(Manifest.permission.CAMERA),
                    1003
                )
            ) {
                customBottomSheetDialog.show(
                    supportFragmentManager,
                    "ImagePickerBottomSheet"
                )
            }

        }

        binding.tvCountryCode.setOnClickListener {
            val intent = Intent(this, CountryCodeActivity::class.java)
            activityResultLauncher.launch(intent)

        }


        (application as MissingApplication).applicationComponent.inject(this)
        // Injection on the line above must run first, since it fills the lateinit viewModelFactory
        // used here.
        viewModel = ViewModelProvider(this, viewModelFactory)[AnimalViewModel::class.java]

        // Fires after a create or update succeeds: opens the shelter details for the returned id,
        // then closes this screen.
        viewModel.defaultData.observe(this) {
            dismissProgressBar()
            println("printShelterId     " + it.shelter_id)

            startActivity(
                Intent(
                    this, ShelterDetailsActivity::class.java
                ).putExtra("shelter_id", it.shelter_id)
            )
            finish()

        }

        // After a delete, clears the stored shelter and restarts at MainActivity; finishAffinity
        // closes this activity and those below it in the task.
        viewModel.animalDelete.observe(this) {
            dismissProgressBar()
            CustomToastNotification(this@MyRefugeActivity, it.message)
            StorageUtil(this).getClearShelterData()
            startActivity(Intent(this@MyRefugeActivity, MainActivity::class.java))
            finishAffinity()
        }

        // Routes the returned file name by the current mediaType, so mediaType must still hold the
        // slot the upload was started for.
        viewModel.uploadImage.observe(this) {
            dismissProgressBar()
            mediaTypeChat = it.media_type
            if (mediaType == "Profile") {
                fileNameProfile = it.image

            } else {
                fileNameBanner = it.image
            }
        }

        binding.tvSave.setOnClickListener {
            createShelter()
        }

        binding.tvDeleteMyPage.setOnClickListener {
            deleteAnimalPopup()
        }

        binding.tvSeeMyPage.setOnClickListener {
            finish()
        }
    }

    /**
     * The delete action sits on the negative button and cancel on the positive one; only the
     * delete action calls shelterDelete.
     */
    private fun deleteAnimalPopup() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this@MyRefugeActivity, R.style.AlertDialogTheme)
        builder.setCancelable(true)
        builder.setNegativeButton(getString(R.string.shelter_delete_Confirm)) { dialogInterface, _ ->
            shelterDelete()
            dialogInterface.dismiss()
        }
        builder.setPositiveButton(getString(R.string.text_cancel)) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        builder.setTitle(getString(R.string.dialog_logout_title))
        builder.setMessage(getString(R.string.shelter_delete_message))
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Without a connection, only the network alert shows and no progress dialog opens.
     */
    private fun shelterDelete() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val params: HashMap<String, RequestBody> = HashMap()
            // Delete is addressed only by shelterId, which is set whenever a shelter is stored.
            params["shelter_id"] = shelterId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_sandbox"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.shelterDelete(params)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the create or update request from trimmed field text and hidden state; coordinates go
     * as Double text, so 48.8566 is sent as "48.8566".
     */
    private fun createShelter() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val params: HashMap<String, RequestBody> = HashMap()
            // shelter_id is sent only in edit mode. Otherwise the key is left out.
            if (checkEdit) params["shelter_id"] = shelterId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["name"] = binding.etShelter.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["city"] = selectedCity.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The address sent is the field's text, which startAutocomplete fills with the picked
            // place's address.
            params["address"] = binding.etAddress.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["email"] = binding.etEmail.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["description"] = binding.etDescription.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["donation_url"] = binding.etDonation.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["site_url"] = binding.etWebsite.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["app_version"] = "1.8".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["phone"] = binding.etMobile.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["national_number"] = nationalNumber.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["postal_code"] = postalCode.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["shelter_lat"] = selectedLatitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["shelter_long"] = selectedLongitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_sandbox"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["file_name"] = fileNameProfile.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["back_file_name"] = fileNameBanner.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.createUpdateShelter(params)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Uploads only the image for the current mediaType; when that Uri is null the part is null,
     * and the call still goes out.
     */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val params: HashMap<String, RequestBody> = java.util.HashMap()

            params["media_type"] = "Image".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val imagePart: MultipartBody.Part?

            if (mediaType == "Profile") {

                imagePart = if (imageProfile != null) {
                    // Gets a File for the Uri from Utility and sends it under the form name
                    // "image", with the display name from Utility.getFileName.
                    val file = Utility.getFileFromUri(this, imageProfile!!)
                    MultipartBody.Part.createFormData(
                        "image",
                        Utility.getFileName(this, imageProfile!!),
                        RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    )
                } else null
            } else {

                imagePart = if (imageBanner != null) {
                    val file = Utility.getFileFromUri(this, imageBanner!!)
                    MultipartBody.Part.createFormData(
                        "image",
                        Utility.getFileName(this, imageBanner!!),
                        RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    )
                } else null
            }

            params["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.uploadImage(params, imagePart)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Registered as a property initializer, which runs during construction, before the activity
     * starts. A cancelled pick leaves address, coordinates, city and postal code unchanged.
     */
    private val startAutocomplete =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    // Coordinates are set before getCity is called, because its background thread
                    // reads them.
                    selectedAddress = place.address
                    selectedLatitude = place.latLng.latitude
                    selectedLongitude = place.latLng.longitude
                    getCity()
                    binding.etAddress.setText(selectedAddress)
                }
            } else if (result.resultCode == RESULT_CANCELED) {
            }
        }

    private fun getCity() {

        // The lookup runs on a plain background thread because blockingGet() waits for the
        // network. selectedCity and postalCode are written on the main thread once it ends, and
        // save stays disabled until then.
        binding.tvSave.isEnabled = false
        Thread {
            try {
                val mGeocoder = GeocoderBuilder()
                    .addGeocodingApi(GoogleMaps.create(getString(R.string.browser_key)))
                    .setDownloaderFactory(OkHttpDownloader.OkHttpFactory(OkHttpClient.Builder().build()))
                    .build()

                // Asks for at most one result, so only index 0 is read.
                val results = mGeocoder.getFromLocation(selectedLatitude, selectedLongitude, 1).blockingGet()

                if (results.isNotEmpty()) {
                    // A null locality keeps the previous selectedCity, such as the stored one in
                    // edit mode; an empty result list keeps both city and postal code as they
                    // were.
                    val locality = results[0].locality
                    // A missing postal code is stored as an empty string.
                    val code = results[0].postalCode ?: ""
                    runOnUiThread {
                        if (locality != null)
                            selectedCity = locality
                        postalCode = code
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXCEPTION", "" + e.message)
            } finally {
                // Runs even when the lookup throws, so save is enabled again after a failure too.
                runOnUiThread { binding.tvSave.isEnabled = true }
            }
        }.start()
    }

    /**
     * Reuses an existing dialog and shows it only if hidden, so overlapping requests show one
     * dialog.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding1 = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )

            // load the animation
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.fillAfter = false
            binding1.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The user cannot cancel it; only the view model observers dismiss it.
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(binding1.root)
        }
        if (progressDialog?.isShowing == false) progressDialog?.show()
    }

    /**
     * Nulls the dialog after dismissing, so the next load inflates a new one with a restarted
     * animation.
     */
    private fun dismissProgressBar() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Called by the bottom sheet with the tapped row; other ids are ignored, and a null view
     * throws.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }
        }
    }
}
