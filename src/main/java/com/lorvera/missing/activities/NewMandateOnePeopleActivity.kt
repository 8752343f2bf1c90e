/*
 * Runs the first step of creating or editing a missing-person mandate: it collects the person's
 * type, gender, names, birth date, height, weight, distinctive signs and photos, then sends them
 * as a multipart step-1 request through NewMandateViewModel. Each photo is uploaded as soon as it
 * is taken or picked, and the server's reply is added to uploadedImageList, which AddImageAdapter
 * shows. The Next button checks the names and sends the mandate. On success, the list is rebuilt
 * from the server's files and NewMandateTwoActivity opens. In edit mode, the form, photos and
 * height/weight choices are first filled from the mandate held in StorageUtil.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddImageAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.bottomSheets.LightListBottomSheet
import com.lorvera.missing.databinding.ActivityNewMandateOnePeopleBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NewMandateViewModel
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject

/**
 * Also acts as the listener for the camera/gallery bottom sheet, whose clicks arrive in
 * onButtonClicked.
 */
class NewMandateOnePeopleActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {
    lateinit var binding: ActivityNewMandateOnePeopleBinding
    private var progressDialog: Dialog? = null

    private val customBottomSheetDialog = CustomBottomSheetDialog()
    private var image: Uri? = null
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Height and weight options come from here. Edit mode and the height/weight pickers
     * dereference it with !!, so they need stored settings.
     */
    var settingData: Data? = null

    /**
     * From the launching intent. isEdit chooses where mandate_id comes from in createMandate, and
     * both flags are passed on to step two.
     */
    private var isEdit = false
    private var isBoost = false
    private var mandate: Mandate? = null
    /**
     * Set after the first successful create, so a later Next on this screen sends mandate_id
     * instead of creating a second mandate.
     */
    private var createdMandateId: String? = null

    /**
     * Index into settingData lists, or -1 when nothing is chosen. The *Id fields hold the chosen
     * entry's id and are sent as-is, so -1 is sent when no height or weight was picked or the
     * mandate's value matched no entry.
     */
    var heightPos = -1
    var weightPos = -1
    var heightId = -1
    var weightId = -1

    private var firstName = ""
    private var lastName = ""
    private var dob = ""
    private var distinctiveSigns = ""
    /**
     * Comma-terminated list of server file ids removed by the user. For example, removing ids 12
     * then 15 gives "12,15,", which createMandate trims to "12,15".
     */
    private var removeId = ""

    /**
     * Holds server-backed images (uri null, real id) and fresh uploads (local uri). createMandate
     * and onRemoveClicked tell them apart by id and uri.
     */
    private val uploadedImageList: MutableList<Image> = ArrayList()
    private lateinit var adapter: AddImageAdapter
    private lateinit var viewModel: NewMandateViewModel

    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_one_people)

        settingData = StorageUtil(this).getSettingData()

        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)
        // Edit mode copies the stored mandate into the form. Any user_type other than "Adult"
        // selects the infant button, and any gender other than "Female" selects tab 1.
        if (isEdit) {
            mandate = StorageUtil(this).getEditMandateData()

            if (mandate!!.user_type == "Adult") {
                binding.rbAdult.isChecked = true
                binding.rbInfant.isChecked = false
            } else {
                binding.rbAdult.isChecked = false
                binding.rbInfant.isChecked = true
            }

            if (mandate!!.gender == "Female") {
                binding.tlGender.selectTab(binding.tlGender.getTabAt(0))
            } else {
                binding.tlGender.selectTab(binding.tlGender.getTabAt(1))
            }

            // Existing files get a null uri and their server id, which marks them as already saved
            // for removal and for the file_name filter.
            for (files in mandate!!.mandate_files) {
                val image = Image(files.file_name, files.file_type, "", null, files.id)
                uploadedImageList.add(image)
            }

            binding.etFirstName.setText(mandate!!.first_name)
            binding.etName.setText(mandate!!.last_name)
            // The stored date is converted once for the value sent back and once more for display.
            // This keeps dob in the same form the date picker writes.
            dob = mandate!!.dob
            dob = Utility.changeDateFormatFourteen(dob)
            binding.etDob.setText(Utility.changeDateFormatThree(dob))

            // Finds the list position whose id equals the mandate's height, so the picker opens on
            // it. If none matches, heightPos and heightId stay -1.
            for ((pos, height) in settingData!!.height.withIndex()) {
                if (height.id == mandate!!.height) {
                    heightPos = pos
                    heightId = settingData!!.height[pos].id
                    binding.etHeight.setText(settingData!!.height[pos].title)
                    break
                }
            }

            for ((pos, weight) in settingData!!.weight.withIndex()) {
                if (weight.id == mandate!!.weight) {
                    weightPos = pos
                    weightId = settingData!!.weight[pos].id
                    binding.etWeight.setText(settingData!!.weight[pos].title)
                    break
                }
            }

            binding.etDescription.setText(mandate!!.distinctive_signs)
        }

        // The camera writes to the shared capture uri held by Utility. notifyChange tells
        // observers of that uri that its content changed before it is uploaded.
        cameraResultLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result!!.resultCode == RESULT_OK) {
                    contentResolver.notifyChange(Utility.getCaptureMediaFile(), null)
                    image = Utility.getCaptureMediaFile()
                    uploadImage()
                }
            }
        // The picked uri is stored in the same Utility slot the camera uses, so uploadImage reads
        // `image` the same way for both sources. A RESULT_OK with no data would throw on the !!.
        galleryResultLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val imageUri: Uri? = data?.data

                    Utility.setCaptureMediaFile(imageUri!!)
                    image = Utility.getCaptureMediaFile()

                    uploadImage()
                }
            }

        adapter = AddImageAdapter(
            this,
            uploadedImageList,
            "",
            "",
            object : AddImageAdapter.ItemClickListener {
                // Tapping the add slot needs CAMERA permission under request code 1003. If it is
                // already granted, the source sheet opens here; otherwise
                // onRequestPermissionsResult opens it after a grant.
                override fun onItemClick() {
                    val status: Boolean = PermissionCaller.getInstance(this@NewMandateOnePeopleActivity).isListOfPermission(
                        arrayOf(Manifest.permission.CAMERA),
                        1003
                    )

                    if (status) {
                        customBottomSheetDialog.show(
                            supportFragmentManager,
                            "examplebottomsheet"
                        )
                    }
                }

                // A null uri means the image came from the server, so its id is queued for
                // remove_id on the next save. Every removed image, old or new, is also sent to
                // imagesRemove by name.
                override fun onRemoveClicked(position: Int) {
                    if (uploadedImageList[position].uri == null) {  // old image
                        removeId += (uploadedImageList[position].id).toString() + ","
                    }

                    imagesRemove(uploadedImageList[position].image)

                    uploadedImageList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }

            })

        binding.rvPhotos.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter


        val calendar = Calendar.getInstance()

        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(calendar.timeInMillis))


        // maxDate is the current time, so future birth dates cannot be picked.
        val dialog = DatePickerDialog(this, AlertDialog.THEME_HOLO_DARK)
        dialog.datePicker.calendarViewShown = false
        dialog.datePicker.maxDate = calendar.timeInMillis

        // The picked date is shown in one format and kept in dob in another. dob is the value sent
        // to the server.
        dialog.setOnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val cal: Calendar = Calendar.getInstance()

            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            binding.etDob.setText(Utility.changeDateFormatOne(cal.time))
            dob = Utility.changeDateFormatFour(cal.time)
        }

        (application as MissingApplication).applicationComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[NewMandateViewModel::class.java]

        // Each successful upload pairs the server's image name and media type with the local uri
        // it was sent from. `image` must still hold that uri when the reply arrives.
        viewModel.uploadImage.observe(this) {
            dismissProgressBar()

            val uploadImage = Image(
                it.image, it.media_type, it.message,
                image!!
            )

            uploadedImageList.add(uploadImage)
            println("sdhkjfds  ${uploadedImageList.size}")
            try {
                // When the list reaches AddImageAdapter.MAX_IMAGES, the whole list is redrawn;
                // otherwise only the new last row is inserted.
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)
                }
            } catch (exp: Exception) {
                println("errorprint  $exp")
            }
        }

        viewModel.createMandate.observe(this) {
            dismissProgressBar()
            // Stored so that going back from step two and pressing Next again updates this
            // mandate, because createMandate then sends mandate_id.
            createdMandateId = it.data.mandate.id.toString()
            // The saved files now carry their server ids, as in edit mode, so they are not sent again.
            uploadedImageList.clear()
            for (files in it.data.mandate.mandate_files) {
                uploadedImageList.add(Image(files.file_name, files.file_type, "", null, files.id))
            }
            adapter.notifyDataSetChanged()

            // Step two receives the server's mandate id and mandate_type 1, along with the edit
            // and boost flags.
            val intent = Intent(this, NewMandateTwoActivity::class.java)
            intent.putExtra("mandate_id", it.data.mandate.id)
            intent.putExtra("mandate_type", 1)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("is_boost", isBoost)
            startActivity(intent)
        }

        // Error bodies that are not JSON are ignored. When the body says "active" is false, the
        // user is logged out, the login screen opens and finishAffinity closes this task's
        // activities.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val warningsJSONObject = try {
                JSONObject(it.string())
            } catch (e: Exception) {
                return@observe
            }

            if (warningsJSONObject.has("active")) {
                if (!warningsJSONObject.getBoolean("active")) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                }
            }
        }

        // Each listener unchecks the other button when its own is checked, so only one of the two
        // stays selected.
        binding.rbAdult.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.rbInfant.isChecked = false
            }
        }

        binding.rbInfant.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.rbAdult.isChecked = false
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.etDob.setOnClickListener {
            dialog.show()
        }

        // Shows the height titles in a bottom sheet with the current heightPos highlighted. The
        // chosen position updates the position, the id and the field text together.
        binding.etHeight.setOnClickListener {
            var heightList = emptyList<String>()
            for (height in settingData!!.height) {
                heightList += height.title
            }
            val bottomSheetFragment = LightListBottomSheet(
                this,
                "TAILLE",
                heightList,
                heightPos,
                object : LightListBottomSheet.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        heightPos = position
                        heightId = settingData!!.height[position].id
                        binding.etHeight.setText(settingData!!.height[position].title)
                    }
                })
            bottomSheetFragment.show()
        }

        // Same flow as height, using settingData.weight and the weight fields.
        binding.etWeight.setOnClickListener {
            var weightList = emptyList<String>()
            for (weight in settingData!!.weight) {
                weightList += weight.title
            }
            val bottomSheetFragment = LightListBottomSheet(
                this,
                "POIDS",
                weightList,
                weightPos,
                object : LightListBottomSheet.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        weightPos = position
                        weightId = settingData!!.weight[position].id
                        binding.etWeight.setText(settingData!!.weight[position].title)
                    }
                })
            bottomSheetFragment.show()
        }

        binding.tvButtonFollowing.setOnClickListener {
            checkValidation()
        }
    }

    /**
     * Reads and trims the text fields into the fields createMandate sends. An empty first or last
     * name shows a toast and stops, so no request is made.
     */
    private fun checkValidation() {
        firstName = binding.etFirstName.text.toString().trim()
        lastName = binding.etName.text.toString().trim()
        distinctiveSigns = binding.etDescription.text.toString().trim()

        if (firstName.isEmpty()) {
            CustomToastNotification(
                this,
                resources.getText(R.string.mising_person).toString()
            )

            return
        }

        if (lastName.isEmpty()) {
            CustomToastNotification(
                this,
                resources.getText(R.string.shared_publicly).toString()
            )

            return
        }

        createMandate()
    }

    /**
     * Callback from CustomBottomSheetDialog. Only the camera and gallery rows react, each
     * launching the matching result launcher registered in onCreate.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }

            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Opens the photo source sheet only when the first requested permission was granted; a
            // denial does nothing.
            1003 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
            }
        }
    }

    /**
     * Builds the non-cancelable, transparent, undimmed loader once and shows it only if it is not
     * already showing. Because dismissProgressBar sets it to null, the next call builds a new one
     * and restarts the rotation.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val layoutProgressBarBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )

            val anim = AnimationUtils.loadAnimation(this, R.anim.rotate)
            anim.fillAfter = false
            layoutProgressBarBinding.ivProgressLoader.startAnimation(anim)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutProgressBarBinding.root)
        }
        if (!progressDialog!!.isShowing()) progressDialog!!.show()
    }

    private fun dismissProgressBar() {
        // Does nothing when no loader is showing, so observers can call it after any reply.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * Sends the removed image's server file name under "image". No loader is shown and no reply is
     * observed here.
     */
    private fun imagesRemove(image: String) {
        val params: MutableMap<String, RequestBody> = HashMap()

        params["image"] = image.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        viewModel.imagesRemove(params)
    }

    /**
     * Sends the image at `image` as a multipart part named "image", using the file name from its
     * uri, along with media_type "Image" and the device id. With a null `image`, the request goes
     * out without a file part.
     */
    private fun uploadImage() {
        loadProgressBar()
        val params: MutableMap<String, RequestBody> = HashMap()

        params["media_type"] = "Image".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        var filePart: MultipartBody.Part? = null
        if (image != null) {
            val imagesFile = Utility.getFileFromUri(this, image!!)
            val imagePart: RequestBody = RequestBody.create(
                "image/*".toMediaTypeOrNull(),
                imagesFile
            )
            filePart = MultipartBody.Part.createFormData(
                "image",
                Utility.getFileName(this, image!!),
                imagePart
            )
        }

        params["device_id"] = Utility.getAndroidId(this).toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        viewModel.uploadImage(params, filePart)
    }

    /**
     * Sends step 1 of the mandate as multipart text fields, with no file part. file_name is a JSON
     * array of {image, media_type} objects, one per upload not yet saved. For example, one fresh
     * photo gives a single-element array, and an empty list gives "[]".
     */
    private fun createMandate() {
        loadProgressBar()
        val file_name = JSONArray()
        // Only newly uploaded images are sent with the mandate
        for (image in uploadedImageList) {
            // Images built from mandate_files carry their server id, so only entries with id -1
            // are sent as new files.
            if (image.id == -1) {
                val imageData = JSONObject()
                imageData.put("image", image.image)
                imageData.put("media_type", image.media_type)
                file_name.put(imageData)
            }
        }
        val params: MutableMap<String, RequestBody> = HashMap()

        // mandate_id is sent when editing or once this screen has created the mandate; without it
        // the request creates a new mandate.
        if (isEdit) {
            params["mandate_id"] = mandate!!.id.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        } else if (createdMandateId != null) {
            params["mandate_id"] = createdMandateId!!.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        }

        params["step"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        params["entry_type"] = "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        params["mandate_type"] = "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // Drops the trailing comma left by onRemoveClicked. remove_id is sent only when something
        // was removed.
        if (removeId.isNotEmpty()) {
            params["remove_id"] = removeId.substring(0, removeId.length - 1)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        // Maps the radio choice to "Adult" or "Child", and gender tab 0 to "Female", any other tab
        // to "Male". These match the values read back in edit mode, except that "Child" loads as
        // the infant button.
        if (binding.rbAdult.isChecked) {
            params["user_type"] = "Adult".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else {
            params["user_type"] = "Child".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        if (binding.tlGender.selectedTabPosition == 0) {
            params["gender"] = "Female".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else {
            params["gender"] = "Male".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        params["first_name"] = firstName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["last_name"] = lastName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["dob"] = dob.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // Sent as ids, not titles. -1 is sent when no entry was chosen.
        params["height"] = heightId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["weight"] = weightId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["distinctive_signs"] = distinctiveSigns.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["file_name"] = file_name.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        params["device_id"] = Utility.getAndroidId(this).toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // The reply arrives in the createMandate observer, or in errorData on failure. Both
        // dismiss the loader shown at the top of this method.
        viewModel.createMandate(params, null)
    }
}
