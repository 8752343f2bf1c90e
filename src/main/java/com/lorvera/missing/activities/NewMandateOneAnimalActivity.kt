/*
 * Runs the first step of an animal mandate form, either for a new mandate or, when the intent
 * carries is_edit, for one loaded from StorageUtil. Each photo is uploaded as soon as it is taken
 * or picked. The names the server returns go into uploadedImageList next to files already stored
 * with the mandate. On Next, checkValidation checks the fields in a fixed order and createMandate
 * posts everything as multipart fields with step 1. The createMandate observer then records the
 * mandate id and opens NewMandateTwoActivity. The view model is built in onCreate before any
 * observer, upload or submit runs, and settingData must be non-null because the type and age lists
 * are read from it with !!.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddImageAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.bottomSheets.LightListBottomSheet
import com.lorvera.missing.databinding.ActivityNewMandateOneAnimalBinding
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

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements BottomSheetListener so the camera and gallery sheet reports its row clicks to
 * onButtonClicked.
 */
class NewMandateOneAnimalActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {

    lateinit var binding: ActivityNewMandateOneAnimalBinding
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var viewModel: NewMandateViewModel
    /**
     * Passed to AddImageAdapter, and every add, remove or clear here is followed by a notify call
     * on adapter. Entries with a null uri came from the server with an id, and entries with a uri
     * were uploaded from this screen.
     */
    private var uploadedImageList: MutableList<Image> = ArrayList()
    private lateinit var adapter: AddImageAdapter
    /**
     * One sheet instance is shown both from the add-image click and from the permission result.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog()
    /**
     * Null until loadProgressBar builds it, and set back to null by dismissProgressBar.
     */
    private var progressDialog: Dialog? = null

    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory
    /**
     * -1 means no animal type is chosen yet, and checkValidation stops on it first.
     */
    var animalId = -1
    /**
     * Index into settingData.animal_age, found in edit mode and used as the spinner's starting
     * selection.
     */
    var positions = -1
    /**
     * Index into settingData.animal_type, handed to the type picker as its current choice. It is
     * -1 when nothing is picked.
     */
    var animalPos = -1

    private var race = ""
    private var age = ""
    private var name = ""
    private var identification = ""
    private var distinctiveSigns = ""
    /**
     * Id of the chosen age, empty until one is picked. This, not the text of the age field, is
     * what is validated and sent as animal_age.
     */
    private var animalAge = ""

    /**
     * Comma-terminated list of server file ids the user removed, sent as remove_id on submit.
     */
    private var removeId = ""

    private var type = ""
    /**
     * Uri of the photo last taken or picked. uploadImage reads it, and the upload observer stores
     * it in the new list entry.
     */
    private var image: Uri? = null
    val events: MutableList<String> = ArrayList()

    private var isEdit = false
    private var isBoost = false
    var settingData: Data? = null
    /**
     * Loaded only in edit mode, and createMandate reads its id.
     */
    private var mandate: Mandate? = null
    /**
     * Set after the first successful submit from this screen, so a second Next updates that
     * mandate instead of creating another.
     */
    private var createdMandateId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_one_animal)
        settingData = StorageUtil(this).settingData
        // Both flags default to false and are forwarded unchanged to step two.
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)

        if (isEdit) {
            events.addAll(resources.getStringArray(R.array.animal_age_array))
            mandate = StorageUtil(this).editMandateData
            // Stored files get their server id and a null uri, which onRemoveClicked and
            // createMandate use to tell them apart from new uploads.
            for (files in mandate!!.mandate_files) {
                val imageData = Image(files.file_name, files.file_type, "", null, files.id)
                uploadedImageList.add(imageData)
            }
            val mandate = this.mandate
            val race = mandate!!.animal_breed
            val name = mandate.animal_name
            val identification = mandate.identification
            val distinctiveSigns = mandate.distinctive_signs
            val isUnKnow = mandate.is_unknow
            val isUnIdentified = mandate.is_unidentified
            val isCastrated = mandate.is_castrated
            val isSteralized = mandate.is_sterilized
            binding.etRace.setText(race)
            binding.etAnimalName.setText(name)
            binding.etIdentification.setText(identification)
            binding.etDescription.setText(distinctiveSigns)
            binding.checkUnknow.isChecked = isUnKnow
            binding.checkUnidentified.isChecked = isUnIdentified
            binding.switchCastrated.isChecked = isCastrated
            binding.switchSterilized.isChecked = isSteralized
            // Tab 0 stands for Female and tab 1 for Male, matching what createMandate sends. Any
            // other stored value leaves the tab as it is.
            if (mandate.gender == "Male") binding.tlGender.getTabAt(1)?.select()
            // The stored type is kept, and shown, so Next passes without picking it again.
            animalId = mandate.animal_type
            for (i in settingData!!.animal_type.indices) {
                if (settingData!!.animal_type[i].id == animalId) {
                    animalPos = i
                    binding.etTypeOfPet.text = settingData!!.animal_type[i].title
                    break
                }
            }

            for (i in settingData!!.animal_age.indices) {
                // Age ids are compared as strings, so the stored age is turned into text first.
                // For example, a stored 3 matches the entry whose id is "3", which sets positions,
                // the shown title and animalAge.
                if (settingData!!.animal_age[i].id == "${mandate.animal_age}") {
                    positions = i
                    binding.etAnimalAge.setText(settingData!!.animal_age[i].title)
                    animalAge = settingData!!.animal_age[i].id.toString()
                    break
                }
            }
        }

        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[NewMandateViewModel::class.java]

        // Each response appends one entry built from the returned name, media type and message
        // plus the local uri. The loader is dismissed before anything else so it clears even if
        // building the entry throws.
        viewModel.uploadImage.observe(this)
        {
            dismissProgressBar()
            val image = it.image
            val mediaType = it.media_type
            val status = it.message

            val image1 = this.image!!
            val imageData = Image(image, mediaType, status, image1)
            uploadedImageList.add(imageData)

            try {
                // Reaching MAX_IMAGES refreshes the whole list instead of reporting one insert.
                // Below the cap only the new last row is announced.
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)
                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }

        viewModel.createMandate.observe(this)
        {
            dismissProgressBar()
            createdMandateId = it.data.mandate.id.toString()
            // The saved files now carry their server ids, as in edit mode, so they are not sent again.
            uploadedImageList.clear()
            for (files in it.data.mandate.mandate_files) {
                uploadedImageList.add(Image(files.file_name, files.file_type, "", null, files.id))
            }
            adapter.notifyDataSetChanged()
            // Step two receives the new or updated id and the same edit and boost flags this
            // screen was opened with.
            val intent = Intent(this, NewMandateTwoActivity::class.java)
            intent.putExtra("mandate_id", it.data.mandate.id)
            intent.putExtra("mandate_type", 2)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("is_boost", isBoost)
            startActivity(intent)
        }

        viewModel.errorData.observe(this)
        {
            dismissProgressBar()
            // The error body is read once as a JSON object. A body that isn't one makes the
            // JSONObject constructor throw, and that is only logged. "active": false logs the user
            // out and clears the task stack before showing login.
            try {
                val error = JSONObject(it.string())
                if (error.has("active") && !error.getBoolean("active")) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }

        binding.etAnimalAge.setOnClickListener {
            // The age field has no picker of its own and opens the spinner. Picking the entry that
            // is already selected fires no selection event, so that entry is taken when it opens.
            val ages = settingData!!.animal_age
            val selected = binding.spinner.selectedItemPosition
            // A spinner with no valid selection is skipped, leaving the field and animalAge
            // unchanged.
            if (selected in ages.indices) {
                binding.etAnimalAge.setText(ages[selected].title)
                animalAge = ages[selected].id
            }
            binding.spinner.performClick()
        }

        // The uri is taken from Utility.captureMediaFile rather than from the result intent.
        // notifyChange tells observers of that uri that its content changed before it is uploaded.
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    contentResolver.notifyChange(Utility.captureMediaFile, null)
                    image = Utility.captureMediaFile
                    uploadImage()
                }
            }

        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {

                    // The picked uri is also written to Utility.captureMediaFile, so both
                    // launchers leave that shared value and image set before uploadImage runs.
                    val image = result.data?.data
                    Utility.captureMediaFile = image!!
                    this.image = Utility.captureMediaFile
                    uploadImage()
                }
            }




        adapter = AddImageAdapter(this, uploadedImageList, "", "",
            object : AddImageAdapter.ItemClickListener {
                override fun onItemClick() {
                    // Request code 1003 is also handled in onRequestPermissionsResult, which shows
                    // the same sheet once the camera permission is granted.
                    if (PermissionCaller.getInstance(this@NewMandateOneAnimalActivity)
                            .isListOfPermission(
                                arrayOf(Manifest.permission.CAMERA),
                                1003
                            )
                    ) {
                        customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
                    }
                }

                override fun onRemoveClicked(position: Int) {
                    // Images already stored on the server are collected for removal on submit
                    if (uploadedImageList[position].uri == null) {
                        // For example, removing stored files 12 and then 15 gives "12,15,", and
                        // createMandate trims the trailing comma.
                        removeId += "${uploadedImageList[position].id},"
                    }
                    // The server is told by image name for both stored and newly uploaded entries.
                    // The entry is read before removeAt so the name and id still belong to the
                    // tapped row.
                    imagesRemove(uploadedImageList[position].image)
                    uploadedImageList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            })


        binding.rvPhotos.layoutManager =
            LinearLayoutManager(this@NewMandateOneAnimalActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter


        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.etTypeOfPet.setOnClickListener {

            // Titles keep the order of settingData.animal_type, so the position the picker returns
            // indexes that list directly.
            var typeList: List<String> = ArrayList()
            for (r in settingData!!.animal_type) {
                typeList = typeList + r.title
            }
            LightListBottomSheet(
                this@NewMandateOneAnimalActivity,
                "TYPE D’ANIMAL",
                typeList,
                animalPos,
                object : LightListBottomSheet.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        animalPos = position
                        animalId = settingData!!.animal_type[position].id
                        binding.etTypeOfPet.text = settingData!!.animal_type[position].title
                    }
                }).show()
        }

        binding.tvButtonFollowing.setOnClickListener {
            checkValidation()
        }

        setUpSpinner()

        // "Unknown" and "unidentified" are mutually exclusive toggles
        var check1 = true
        var check2 = true

        binding.llCheckUnknow.setOnClickListener {
            check2 = true
            if (check1) {
                check1 = !check1
                // performClick runs the box's own click handling. The isChecked writes after it
                // then fix the final state whatever that click toggled.
                binding.checkUnknow.performClick()
                binding.checkUnknow.isChecked = true
                binding.checkUnidentified.isChecked = false
            } else {
                check1 = !check1
                binding.checkUnknow.performClick()
                binding.checkUnknow.isChecked = false
                binding.checkUnidentified.isChecked = false
            }
        }

        binding.llCheckUnidentified.setOnClickListener {
            check1 = true
            if (check2) {
                check2 = !check2
                binding.checkUnidentified.performClick()
                binding.checkUnknow.isChecked = false
                binding.checkUnidentified.isChecked = true
            } else {
                check2 = !check2
                binding.checkUnidentified.performClick()
                binding.checkUnknow.isChecked = false
                binding.checkUnidentified.isChecked = false
            }
        }

        // "Castrated" and "sterilized" are mutually exclusive toggles
        var sCheck1 = true
        var sCheck2 = true

        binding.llSwitchCastrated.setOnClickListener {
            sCheck2 = true
            if (sCheck1) {
                sCheck1 = !sCheck1
                binding.switchCastrated.performClick()
                binding.switchCastrated.isChecked = true
                binding.switchSterilized.isChecked = false
            } else {
                sCheck1 = !sCheck1
                binding.switchCastrated.performClick()
                binding.switchCastrated.isChecked = false
                binding.switchSterilized.isChecked = false
            }
        }

        binding.llSwitchSterilized.setOnClickListener {
            sCheck1 = true
            if (sCheck2) {
                sCheck2 = !sCheck2
                binding.switchSterilized.performClick()
                binding.switchCastrated.isChecked = false
                binding.switchSterilized.isChecked = true
            } else {
                sCheck2 = !sCheck2
                binding.switchSterilized.performClick()
                binding.switchCastrated.isChecked = false
                binding.switchSterilized.isChecked = false
            }
        }
    }

    // Skips the selection callback fired when the spinner is first set up
    private var flag = false
    /**
     * list and id are built in parallel, so a spinner position maps both to the title shown and to
     * the age id sent.
     */
    private fun setUpSpinner() {
        var list: List<String> = ArrayList()
        var id: List<String> = ArrayList()


        for (r in settingData!!.animal_age) {
            list = list + r.title
            id = id + r.id
        }

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter
        // Outside edit mode positions is still -1 here.
        binding.spinner.setSelection(positions)

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                rowId: Long
            ) {
                // The first callback after setup is ignored so it doesn't overwrite the age shown
                // from edit mode. Every later pick writes both the title and animalAge.
                if (flag) {
                    binding.etAnimalAge.setText(list[position])
                    animalAge = id[position]
                    println("fdfsfgdfssd  $animalAge")
                }
                flag = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Builds the dialog once and reuses it while it exists, starting the rotate animation on its
     * loader view. It is not cancelable, so the screen stays covered until an observer dismisses
     * it.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val rotateAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(binding.root)
        }
        // Only shows the dialog if it isn't already on screen, so two calls in a row don't stack
        // it.
        if (!progressDialog?.isShowing!!) {
            progressDialog?.show()
        }
    }

    /**
     * Every observer calls this first, errorData included, so a failed request also clears the
     * loader. Nulling the field after dismiss makes the next loadProgressBar build a fresh dialog.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog?.isShowing!!) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    override fun onButtonClicked(v: View?) {
        // Only the camera and gallery rows act, and any other id is ignored.
        when (v!!.id) {
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }

            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
        }
    }

    /**
     * Sends only the image name, and the caller removes the list entry itself.
     */
    private fun imagesRemove(image: String) {
        val params = HashMap<String, RequestBody>()
        params["image"] =
            image.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.imagesRemove(params)
    }

    /**
     * Shows the loader and posts media_type "Image", device_id and the file as an "image" part.
     * The upload observer later adds the returned name to the list.
     */
    private fun uploadImage() {
        loadProgressBar()
        val params = HashMap<String, RequestBody>()
        params["media_type"] =
            "Image".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The image part stays null when no uri is set, and the request is still sent with
        // media_type and device_id.
        var imageMultipart: MultipartBody.Part? = null
        if (image != null) {
            val file = Utility.getFileFromUri(this, image!!)
            val requestImage: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            imageMultipart =
                MultipartBody.Part.createFormData(
                    "image", Utility.getFileName(this, image!!),
                    requestImage
                )
        }
        params["device_id"] =
            Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.uploadImage(params, imageMultipart)
    }

    /**
     * Reads and trims the text fields into the fields createMandate sends, then stops at the first
     * failing check with a toast: type, then age id, then breed, then name.
     */
    private fun checkValidation() {
        race = binding.etRace.text!!.trim().toString()
        age = binding.etAnimalAge.text!!.trim().toString()
        name = binding.etAnimalName.text!!.trim().toString()
        identification = binding.etIdentification.text!!.trim().toString()
        distinctiveSigns = binding.etDescription.text!!.trim().toString()

        when {
            animalId == -1 -> {
                CustomToastNotification(this, resources.getText(R.string.specify_animal).toString())
            }
            animalAge.isEmpty() -> {
                CustomToastNotification(
                    this,
                    resources.getText(R.string.validate_animal_age).toString()
                )
            }
            race.isEmpty() -> {
                CustomToastNotification(this, resources.getText(R.string.breed_animal).toString())
            }
            name.isEmpty() -> {
                CustomToastNotification(this, resources.getText(R.string.animal_name).toString())
            }
            // Identification is required only when neither unknown nor unidentified is checked.
            // For example, both unchecked with an empty identification shows choose_option_pet and
            // nothing is sent.
            !binding.checkUnknow.isChecked && !binding.checkUnidentified.isChecked -> {
                if (identification.isEmpty()) {
                    CustomToastNotification(
                        this,
                        resources.getText(R.string.choose_option_pet).toString()
                    )
                } else {
                    createMandate()
                }
            }

            else -> {
                createMandate()
            }
        }
    }

    /**
     * Shows the loader and posts step 1 of an Animal mandate. The createMandate observer handles
     * the reply.
     */
    private fun createMandate() {
        loadProgressBar()
        val array2 = JSONArray()
        // Only entries with id -1 are listed, and stored files are dropped only through remove_id.
        // For example, two stored files and one new upload give a one-element array.
        for (image in uploadedImageList) {
            if (image.id == -1){
                val obj2 = JSONObject()
                obj2.put("image", image.image)
                obj2.put("media_type", image.media_type)
                array2.put(obj2)
            }
        }

        val params = HashMap<String, RequestBody>()

        // With mandate_id present the same call updates the mandate being edited, or the one this
        // screen created, instead of creating one.
        if (isEdit) {
            params["mandate_id"] =
                mandate!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else if (createdMandateId != null) {
            params["mandate_id"] =
                createdMandateId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        if (removeId.isNotEmpty()) {
            // Drop the trailing comma
            val removeIds = removeId.substring(0, removeId.length - 1)
            params["remove_id"] =
                removeIds.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        // Tab 0 is sent as Female and any other tab as Male.
        if (binding.tlGender.selectedTabPosition == 0) {
            params["gender"] = "Female".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else {
            params["gender"] = "Male".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        // Each toggle is sent as "1" when checked and "0" otherwise.
        params["is_castrated"] =
            (if (binding.switchCastrated.isChecked) "1" else "0").toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["is_sterilized"] =
            (if (binding.switchSterilized.isChecked) "1" else "0").toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["is_unknow"] =
            (if (binding.checkUnknow.isChecked) "1" else "0").toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["is_unidentified"] =
            (if (binding.checkUnidentified.isChecked) "1" else "0").toRequestBody("multipart/form-data".toMediaTypeOrNull())

        params["step"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["entry_type"] = "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["mandate_type"] = "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["animal_breed"] = race.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["animal_name"] = name.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["animal_type"] =
            animalId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["animal_age"] = animalAge.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["identification"] =
            identification.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["distinctive_signs"] =
            distinctiveSigns.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // file_name carries the JSON array as text, shaped like [{"image":…,"media_type":…}], and
        // it is empty when nothing new was uploaded.
        params["file_name"] = array2.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        params["device_id"] =
            Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // No file part is sent here, because images were already uploaded one by one and are only
        // referenced by name.
        viewModel.createMandate(params, null)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1003 -> {
                // Shows the sheet only when the first result is a grant. A denial or an empty
                // result does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
                }
            }
        }
    }
}
