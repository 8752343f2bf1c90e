/*
 * Collects the reporter's relationship to the missing subject, complaint files (images or PDFs),
 * location, IP address and device id, then submits them as step 5 of a mandate. onCreate reads the
 * intent extras, fills the relationship list for the mandate type, restores stored data in edit
 * mode, asks for location, and wires the ViewModel observers and the picker launchers. Each picked
 * file goes through a launcher into uploadImage, and its ViewModel result is appended to
 * uploadedImageList, which AddImageAdapter shows; removed server files are collected in removeId.
 * Publishing runs checkValidation and then createMandate, whose observer opens the next screen.
 * One progress dialog is shown before network or location work and is dismissed by every observer
 * and by onComplete.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddImageAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityNewMandateFiveBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NewMandateViewModel
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements OnCompleteListener so the task from getCurrentLocation reports to onComplete, and
 * BottomSheetListener so taps in the picker sheet reach onButtonClicked.
 */
class NewMandateFiveActivity : AppCompatActivity(), OnCompleteListener<Location>,
    CustomBottomSheetDialog.BottomSheetListener {

    /**
     * Set by applicationComponent.inject in onCreate, which runs just before the ViewModelProvider
     * call that needs this factory.
     */
    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory

    private lateinit var binding: ActivityNewMandateFiveBinding
    private lateinit var viewModel: NewMandateViewModel
    private lateinit var adapter: AddImageAdapter
    /**
     * Backing list shared with the adapter. Entries restored in edit mode carry a null uri and
     * their server id, while fresh uploads carry the picked Uri; createMandate sends only entries
     * whose id is -1.
     */
    private val uploadedImageList: MutableList<Image> = arrayListOf()
    /**
     * Stays -1 when the intent has no mandate_id, and is sent as is in createMandate.
     */
    private var mandateId: Int = -1
    private var mandate: Mandate? = null
    private var isEdit = false
    private var isBoost = false
    /**
     * Comma-terminated list of server ids of removed pre-existing files. For example, removing ids
     * 12 and then 7 gives "12,7,", and createMandate strips the last comma.
     */
    private var removeId: String = ""
    /**
     * Values 1 to 4 choose both the relationship list and the mandate_type label sent to the
     * server; any other value leaves events empty and sends no mandate_type.
     */
    private var mandateType: Int = -1
    /**
     * The last picked image; document holds the last picked PDF. uploadImage and its observer read
     * whichever one matches mediaType.
     */
    private var image: Uri? = null
    private var document: Uri? = null
    private var progressDialog: Dialog? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Chosen relationship text. It stays empty until the text field is tapped or the spinner is
     * changed by the user, and checkValidation refuses to publish while it is empty.
     */
    private var connection: String = ""
    private var deviceId: String = ""
    private var addressIP: String = ""
    /**
     * Either "Image" or "Pdf". Each launcher sets it before calling uploadImage, and the upload
     * observer uses it to decide which Uri goes into the new list entry.
     */
    private var mediaType: String = ""
    private var type: String = ""
    private var flag = false

    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentResultLauncher: ActivityResultLauncher<Intent>
    /**
     * A single sheet instance is reused for both the list's add tile and the complaint-file card.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog(true)

    /**
     * Registered as a field initializer, which is before the activity starts, as the result API
     * requires. Only a grant triggers the location fetch; a denial leaves the location label
     * unset.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                loadProgressBar()
                fusedLocationClient.getCurrentLocation(
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null
                ).addOnCompleteListener(this)
            }
        }

    /**
     * Options for the current mandateType. The spinner adapter, the text-field click handler and
     * the spinner callback all index into this same list.
     */
    val events: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_five)

        // Extras written by the previous step. The same four keys are forwarded to the next screen
        // by the createMandate observer.
        mandateId = intent.getIntExtra("mandate_id", -1)
        mandateType = intent.getIntExtra("mandate_type", -1)
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)

        // A spinner position is an index into whichever of these four lists mandateType selects.
        val parents = listOf(
            "Mère/père",
            "Soeur/frère",
            "Grd mère/grd père",
            "Cousin/cousine",
            "Tante/ongle",
            "Conjoint/conjointe",
            "Neveu/nièce",
            "Beau père/belle mère",
            "Ami/amie",
            "Police",
            "Organisme de signalement",
            "Autre"
        )
        val organisme = listOf(
            "Propriétaire",
            "lien avec la famille de l’animal",
            "Voisin/voisine",
            "Association",
            "Organisme de recherche",
            "Autre"
        )
        val police = listOf(
            "Propriétaire",
            "Police",
            "Gendarmerie",
            "Autre"
        )
        val commune = listOf(
            "Propriétaire",
            "Police",
            "Gendarmerie",
            "Autre"
        )

        // A type outside 1 to 4 adds nothing here, so the spinner is empty and connection can
        // never be set.
        when (mandateType) {
            1 -> events.addAll(parents)
            2 -> events.addAll(organisme)
            3 -> events.addAll(police)
            4 -> events.addAll(commune)
        }

        // Edit mode expects StorageUtil to hold the mandate being edited; the !! throws if none is
        // stored.
        if (isEdit) {
            val storageUtil = StorageUtil(this@NewMandateFiveActivity)
            mandate = storageUtil.getEditMandateData()
            // Restored files get a null Uri and their server id. This is how onRemoveClicked
            // recognises them and records their ids for removal.
            mandate!!.mandate_complain_file.forEach {
                val image = Image(it.complain_file, it.file_type, "", null, it.id)
                uploadedImageList.add(image)
            }
            // The responsibility switch starts checked in edit mode, so only the relationship
            // check can still block publishing.
            binding.switchCommitmentOfResponsibility.setChecked(true);
            // The preselected spinner row is found by matching the stored link text against the
            // type's list. indexOf returns -1 when the text is not in the list.
            when (mandateType) {
                1 -> position = parents.indexOf(mandate!!.missing_person_or_object_link)
                2 -> position = organisme.indexOf(mandate!!.missing_person_or_object_link)
                3 -> position = police.indexOf(mandate!!.missing_person_or_object_link)
                4 -> position = commune.indexOf(mandate!!.missing_person_or_object_link)
            }
            // Check if the index is valid (not -1)
            if (position != -1) {
                println("Position of 'Grd mère/grd père' in the list: $position")
            }
        }

        // Copies the spinner's current row into the label and into connection, then opens the
        // dropdown. This lets a preselected row, such as the stored relationship in edit mode,
        // become connection without the user choosing a different one.
        binding.etConnection1.setOnClickListener {
            val selected = binding.spinner.selectedItemPosition
            // Guards against an empty events list or a spinner with no selection (position -1).
            if (selected in events.indices) {
                binding.tvDescription.text = events[selected]
                connection = events[selected]
            }
            binding.spinner.performClick()
        }

        // With permission already granted, the location is fetched now. When the system says no
        // rationale is needed, permission is requested. Otherwise nothing is requested and the
        // location label stays empty.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadProgressBar()
            fusedLocationClient.getCurrentLocation(
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null
            ).addOnCompleteListener(this)
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Request permission using the modern result launcher
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // The IP address and Android id are read once here, shown on screen, and later sent with
        // createMandate.
        addressIP = Utility.getIPAddress(true)
        deviceId = Utility.getAndroidId(this@NewMandateFiveActivity)

        binding.tvIPAddress.text = "Adresse IP : $addressIP"
        binding.tvDeviceID.text = "Device ID : $deviceId"

        (application as MissingApplication).applicationComponent.inject(this)
        // Built after injection, because the factory must be set before the provider uses it.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[NewMandateViewModel::class.java]

        // Runs once per successful upload. The !! on image or document throws if the Uri matching
        // mediaType was never set.
        viewModel.uploadImage.observe(this) {
            dismissProgressBar()
            if (mediaType == "Image") {
                val image = Image(it.image, it.media_type, it.message, image!!)
                uploadedImageList.add(image)
            } else {
                val image = Image(it.image, it.media_type, it.message, document!!)
                uploadedImageList.add(image)
            }
            try {
                // When the list reaches MAX_IMAGES the whole adapter is refreshed; otherwise only
                // the new last row is inserted. Any exception is printed and swallowed.
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)
                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }

        // In boost mode the detail screen opens and finishAffinity clears the task. Otherwise step
        // six is pushed on top and this screen stays on the back stack.
        viewModel.createMandate.observe(this) {
            dismissProgressBar()
            var intent = Intent()
            if (isBoost) {
                intent = Intent(this@NewMandateFiveActivity, MandateDetailActivity::class.java)
            } else {
                intent = Intent(this@NewMandateFiveActivity, NewMandateSixActivity::class.java)
            }
            intent.putExtra("mandate_id", it.data.mandate.id)
            intent.putExtra("mandate_type", mandateType)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("is_boost", isBoost)
            startActivity(intent)
            if (isBoost) {
                finishAffinity()
            }
        }

        // The error body is parsed as JSON. Only an explicit "active": false logs the user out and
        // returns to login; other errors just dismiss the progress dialog, and bodies that are not
        // JSON are swallowed by the catch.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            try {
                val jsonObject = JSONObject(it.string())
                if (jsonObject.has("active")) {
                    if (!jsonObject.getBoolean("active")) {
                        StorageUtil(this@NewMandateFiveActivity).logoutUser()
                        startActivity(Intent(this@NewMandateFiveActivity, LoginActivity::class.java))
                        finishAffinity()
                    }
                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvButtonPublishMandate.setOnClickListener {
            checkValidation()
        }

        // The camera writes to the Uri held by Utility's capture file. notifyChange tells content
        // observers about the new photo before it is uploaded.
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    contentResolver.notifyChange(Utility.getCaptureMediaFile(), null)
                    image = Utility.getCaptureMediaFile()
                    mediaType = "Image"
                    uploadImage()
                }
            }

        // The picked Uri is stored through Utility and read back as image. The !! throws if the
        // result carries no data Uri.
        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val uri: Uri? = it.data?.data
                    Utility.setCaptureMediaFile(uri!!)
                    image = Utility.getCaptureMediaFile()
                    mediaType = "Image"
                    uploadImage()
                }
            }

        // Same flow as the gallery, but it stores the Uri in document and marks the upload as
        // "Pdf".
        documentResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val uri: Uri? = it.data?.data
                    Utility.setCaptureMediaFile(uri!!)
                    document = Utility.getCaptureMediaFile()
                    mediaType = "Pdf"
                    uploadImage()
                }
            }

        // The adapter shares uploadedImageList, so every add or remove below must be followed by
        // the matching notify call.
        adapter = AddImageAdapter(
            this@NewMandateFiveActivity,
            uploadedImageList,
            "",
            "",
            object : AddImageAdapter.ItemClickListener {
                // The picker opens only when PermissionCaller reports that CAMERA is already
                // granted.
                override fun onItemClick() {
                    val isPermissionGranted = PermissionCaller.getInstance(
                        this@NewMandateFiveActivity
                    ).isListOfPermission(arrayOf(Manifest.permission.CAMERA), 1003)
                    if (isPermissionGranted) {
                        customBottomSheetDialog.show(supportFragmentManager, "ImagePickerBottomSheet")
                    }
                }

                // Only restored server files (null uri) have their ids recorded for createMandate.
                // Every removal also calls imagesRemove at once with the stored file name, then
                // drops the row locally.
                override fun onRemoveClicked(position: Int) {
                    if (uploadedImageList[position].uri == null) {
                        removeId += uploadedImageList[position].id.toString() + ","
                    }
                    imagesRemove(uploadedImageList[position].image)
                    uploadedImageList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    println("dfghkjdsafghdsgalk  $removeId")
                }
            })
        // Shows the photos in a single horizontal row.
        binding.rvPhotos.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter

        // Uses the same camera-permission check and the same sheet as the add tile in the list.
        binding.cvComplaintFile.setOnClickListener {
            val isPermissionGranted = PermissionCaller.getInstance(
                this@NewMandateFiveActivity
            ).isListOfPermission(arrayOf(Manifest.permission.CAMERA), 1003)
            if (isPermissionGranted) {
                customBottomSheetDialog.show(supportFragmentManager, "ImagePickerBottomSheet")
            }
        }
        // Called last so the adapter sees the filled events list and the position set in edit
        // mode.
        setUpSpinner()
    }

    /**
     * Initialised when the object is built, before onCreate, so edit mode can overwrite it before
     * setUpSpinner reads it.
     */
    var position = 1

    /**
     * Binds events to the spinner and applies the preset position. Picks made by the user later
     * update both the label and connection.
     */
    private fun setUpSpinner() {
        // Wraps the same events list, so the spinner rows line up with the indexes used elsewhere.
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, events)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinner.adapter = adapter

        // Preselect the stored relationship (second entry by default)
        binding.spinner.setSelection(position)

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The first selection event comes from the spinner being filled and preset, not
                // from the user, so it is skipped. Until the user opens the list from the text
                // field or picks an entry, connection stays empty and checkValidation refuses to
                // publish, even in edit mode.
                if (flag) {
                    binding.tvDescription.text = events[position];
                    connection = events[position]
                    println("fdfsfgdfssd  ${connection}   $position")
                }
                flag = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Receives taps from the bottom sheet and routes them by view id to the document, camera or
     * gallery launcher. The !! throws if the sheet passes a null view.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llDocument -> {
                chooseDocument()
            }

            R.id.llCamera -> {
                Utility.openCamera(this@NewMandateFiveActivity, cameraResultLauncher)
            }

            R.id.llGallery -> {
                Utility.openGallery(this@NewMandateFiveActivity, galleryResultLauncher)
            }
        }
    }

    /**
     * Asks any content provider for a PDF; the result returns through documentResultLauncher.
     */
    private fun chooseDocument() {
        val chooseFile = Intent()
        chooseFile.action = Intent.ACTION_GET_CONTENT
        chooseFile.type = "application/pdf"
        documentResultLauncher.launch(chooseFile)
    }

    /**
     * Builds the dialog on first use and reuses it afterwards. Calling this while the dialog is
     * showing does nothing. The dialog cannot be cancelled, so only dismissProgressBar closes it.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val borderAnim1 = AnimationUtils.loadAnimation(this, R.anim.rotate)
            borderAnim1.fillAfter = false
            binding.ivProgressLoader.startAnimation(borderAnim1)
            progressDialog = Dialog(this@NewMandateFiveActivity)
            progressDialog?.run {
                window?.run {
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                setCancelable(false)
                setContentView(binding.root)
            }
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * After a dismiss the field is cleared, so the next loadProgressBar builds a fresh dialog with
     * a new animation.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * Closes any dialog still showing before the activity's window goes away.
     */
    override fun onDestroy() {
        dismissProgressBar()
        super.onDestroy()
    }

    /**
     * Checks run in order: relationship first, then the responsibility switch. Only the first
     * failing check shows a toast.
     */
    private fun checkValidation() {
        if (connection.isEmpty()) {
            CustomToastNotification(
                this@NewMandateFiveActivity, this@NewMandateFiveActivity.resources.getText(
                    R.string.your_relationship
                ).toString()
            )
        } else if (!binding.switchCommitmentOfResponsibility.isChecked) {
            CustomToastNotification(
                this@NewMandateFiveActivity, this@NewMandateFiveActivity.resources.getText(
                    R.string.confirm_informations
                ).toString()
            )
        } else {
            createMandate()
        }
    }

    /**
     * Sends the server-side file name under "image". No progress dialog is shown, and no result is
     * observed in this class. When offline, only the alert is shown, and the caller still removes
     * the row locally.
     */
    private fun imagesRemove(imageId: String) {
        if (NetworkAlertUtility.isInternetConnection(this@NewMandateFiveActivity)) {
            val data: MutableMap<String, RequestBody> = mutableMapOf()
            val stepId: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                imageId
            )
            data["image"] = stepId
            viewModel.imagesRemove(data)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@NewMandateFiveActivity)
        }
    }

    /**
     * Sends the picked file together with its media type and device id. The response arrives
     * through the uploadImage observer in onCreate.
     */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this@NewMandateFiveActivity)) {
            loadProgressBar()
            val data: MutableMap<String, RequestBody> = mutableMapOf()
            // This local RequestBody hides the field of the same name, so the check below has to
            // use this.mediaType to compare the string.
            val mediaType: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                mediaType
            )
            data["media_type"] = mediaType

            // Both images and PDFs are sent in a part named "image". The part is null when the
            // matching Uri is null.
            val imageFile = if (this.mediaType == "Image") {
                image?.let {
                    val file = Utility.getFileFromUri(this@NewMandateFiveActivity, it)
                    MultipartBody.Part.createFormData(
                        "image",
                        Utility.getFileName(this@NewMandateFiveActivity, it),
                        file.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                }
            } else {
                document?.let {
                    val file = Utility.getFileFromUri(this@NewMandateFiveActivity, it)
                    MultipartBody.Part.createFormData(
                        "image",
                        Utility.getFileName(this@NewMandateFiveActivity, it),
                        file.asRequestBody("pdf/*".toMediaTypeOrNull())
                    )
                }
            }

            val deviceId: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this@NewMandateFiveActivity)
            )
            data["device_id"] = deviceId
            viewModel.uploadImage(data, imageFile)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@NewMandateFiveActivity)
        }
    }


    /**
     * Sends step 5 of the mandate. complain_file lists only entries with id -1. For example, one
     * restored file with id 12 plus one new upload gives a one-element array, while removed
     * restored files travel in complain_file_remove_id.
     */
    private fun createMandate() {
        if (NetworkAlertUtility.isInternetConnection(this@NewMandateFiveActivity)) {
            loadProgressBar()
            val jsonArray = JSONArray()

            uploadedImageList.forEach {
                if (it.id == (-1)) {
                    val jsonObject = JSONObject().apply {
                        put("media_name", it.image)
                        put("media_type", it.media_type)
                    }
                    jsonArray.put(jsonObject)
                }
            }

            val data: MutableMap<String, RequestBody> = mutableMapOf()

            val stepData: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "5"
            )
            data["step"] = stepData
            val entryType: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "Mandate"
            )
            data["entry_type"] = entryType

            // Maps 1 to 4 onto "Person", "Animal", "Vehicle" and "Object". Any other value sends
            // no mandate_type.
            when (mandateType) {
                1 -> {
                    val mandateType: RequestBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        "Person"
                    )
                    data["mandate_type"] = mandateType
                }
                2 -> {
                    val mandateType: RequestBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        "Animal"
                    )
                    data["mandate_type"] = mandateType
                }
                3 -> {
                    val mandateType: RequestBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        "Vehicle"
                    )
                    data["mandate_type"] = mandateType
                }
                4 -> {
                    val mandateType: RequestBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        "Object"
                    )
                    data["mandate_type"] = mandateType
                }
            }
            // The initializer still reads the mandateId field, because the local only comes into
            // scope after its declaration; the same holds for deviceId and addressIP below.
            val mandateId: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                mandateId.toString()
            )
            data["mandate_id"] = mandateId

            // The label text is sent rather than connection. Both hold the same string, since
            // every handler sets them together.
            val descriptionText = binding.tvDescription.text.toString()
            val description: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                descriptionText
            )
            data["missing_person_or_object_link"] = description
            val commitmentOfResponsibity: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "1"
            )
            data["commitment_of_responsibity"] = commitmentOfResponsibity
            val deviceId: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                deviceId.toString()
            )
            data["device_id"] = deviceId
            val addressIP: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                addressIP
            )
            data["address_ip"] = addressIP
            // Drops the trailing comma, so "12,7," is sent as "12,7".
            if (removeId.isNotEmpty()) {
                val trimmedRemoveId = removeId.substring(0, removeId.length - 1)
                val imageRemoveId: RequestBody = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    trimmedRemoveId
                )
                data["complain_file_remove_id"] = imageRemoveId
            }

            val imagesArray: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                jsonArray.toString()
            )
            data["complain_file"] = imagesArray
            val deviceTypeData: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this@NewMandateFiveActivity)
            )
            data["device_id"] = deviceTypeData
            val fileType: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                "Image"
            )
            // A constant file_type of "Image" and an empty file name are sent no matter which
            // files were uploaded.
            data["file_type"] = fileType
            val fileName: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                        ""
            )
            data["mandate_complain_file_name"] = fileName
            // No file part is sent, because the files were already uploaded one by one and are
            // referred to by name in complain_file.
            viewModel.createMandate(data, null)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@NewMandateFiveActivity)
        }
    }

    /**
     * The location label is filled only when the task succeeds and returns a location; a failure
     * or a null result just closes the progress dialog.
     */
    override fun onComplete(task: Task<Location>) {
        dismissProgressBar()
        if (task.isSuccessful) {
            task.result?.let {
                binding.tvLocation.text = "Localisation : ${it.latitude}, ${it.longitude}"
            }
        }
    }
}
