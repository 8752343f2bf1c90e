/*
 * A screen for the first step of a vehicle mandate. The user picks a make/model and a colour from
 * the stored settings lists, types a registration and optional distinctive signs, and adds photos.
 * Each photo is uploaded as soon as it is taken or picked. The step button then sends one
 * multipart create-or-update request and opens NewMandateTwoActivity. In edit mode the fields and
 * photos are prefilled from the stored mandate. uploadedImageList is shared by the adapter, the
 * upload and create observers, removal and createMandate, and the image uri must be set before
 * uploadImage runs.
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddImageAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.bottomSheets.LightListBottomSheet
import com.lorvera.missing.databinding.ActivityNewMandateOneVehicleBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.ResponseCreateMandate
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
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewMandateOneVehicleActivity : AppCompatActivity(),
    CustomBottomSheetDialog.BottomSheetListener {

    /**
     * A single sheet instance is reused. It is shown after the camera permission check passes, and
     * its button taps come back through onButtonClicked.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog()

    /**
     * The positions index into settingData.model_type and settingData.colors, and the ids are
     * those entries' ids. -1 means nothing is chosen, which checkValidation rejects for both ids.
     */
    var modelId = -1
    var modelPos = -1
    var colorPos = -1
    var colorId = -1
   private var registration = ""
    private var distinctiveSigns = ""

    lateinit var binding: ActivityNewMandateOneVehicleBinding

    var settingData: Data? = null
    private var progressDialog: Dialog? = null
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Uri of the latest captured or picked photo. The result launchers set it before calling
     * uploadImage, and the upload observer attaches it to the new list entry.
     */
    private lateinit var image: Uri
    private var isEdit = false
    private var isBoost = false
    /**
     * Comma-terminated ids of stored files the user removed. Removing ids 7 then 9 gives "7,9,",
     * which createMandate trims to "7,9".
     */
    private var removeId = ""
    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory
    private lateinit var viewModel: NewMandateViewModel
    private var mandate: Mandate? = null
    /**
     * Set after a successful create, so pressing the button again after returning sends mandate_id
     * and updates that mandate instead of creating another.
     */
    private var createdMandateId: String? = null
    /**
     * Entries built from server files have a null uri and their server id. Entries added after an
     * upload carry the local uri, and createMandate sends only entries whose id is -1.
     */
    private val uploadedImageList = mutableListOf<Image>()
    private lateinit var adapter: AddImageAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_one_vehicle)

        // Later code dereferences settingData with !!, so a missing stored value throws on first
        // use.
        settingData = StorageUtil(this).settingData
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)
        if (isEdit) {
            mandate = StorageUtil(this).editMandateData
            // Linear search for the mandate's model id. If nothing matches, modelId stays -1 and
            // the field stays empty, so validation asks for a model again.
            for (i in 0 until settingData!!.model_type.size) {
                if (settingData!!.model_type[i].id == mandate!!.model_type) {
                    modelPos = i
                    modelId = settingData!!.model_type[i].id
                    binding.etMakeNModel.setText(settingData!!.model_type[i].title)
                    break
                }
            }

            // Existing files get a null uri, which onRemoveClicked uses to know their id must go
            // into remove_id.
            for (files in mandate!!.mandate_files) {
                val image = Image(files.file_name, files.file_type, "", null, files.id)
                uploadedImageList.add(image)
            }

            binding.etRegistration.setText(mandate!!.registration)

            for (i in 0 until settingData!!.colors.size) {
                if (settingData!!.colors[i].id == mandate!!.color) {
                    colorPos = i
                    colorId = settingData!!.colors[i].id
                    binding.etColor.setText(settingData!!.colors[i].title)
                    break
                }
            }

            binding.etDescription.setText(mandate!!.distinctive_signs)

        }
        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[NewMandateViewModel::class.java]
        // Each upload response becomes a list entry holding the returned name and type plus the
        // local uri. When the list reaches AddImageAdapter.MAX_IMAGES the whole list is refreshed;
        // otherwise only the new last row is inserted. Exceptions from notifying are only printed.
        viewModel.uploadImage.observe(this) { image: Image ->
            dismissProgressBar()
            val img = image.image
            val mediaType = image.media_type
            val message = image.message
            val imgGetUri = this@NewMandateOneVehicleActivity.image
            val newImage = Image(img, mediaType, message, imgGetUri)
            uploadedImageList.add(newImage)
            try {
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)
                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }
        // The list is rebuilt from the saved mandate's files, so a second submit sends an empty
        // file_name array. The created id is kept for later updates.
        viewModel.createMandate.observe(this) { createMandate: ResponseCreateMandate ->
            dismissProgressBar()
            createdMandateId = createMandate.data.mandate.id.toString()
            // The saved files now carry their server ids, as in edit mode, so they are not sent again.
            uploadedImageList.clear()
            for (files in createMandate.data.mandate.mandate_files) {
                uploadedImageList.add(Image(files.file_name, files.file_type, "", null, files.id))
            }
            adapter.notifyDataSetChanged()
            // The next step receives the mandate id, mandate_type 3 and both mode flags.
            val intent = Intent(this@NewMandateOneVehicleActivity, NewMandateTwoActivity::class.java)
            intent.putExtra("mandate_id", createMandate.data.mandate.id)
            intent.putExtra("mandate_type", 3)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("is_boost",isBoost)
            startActivity(intent)
        }
        viewModel.errorData.observe(this) { errorResponseBody: ResponseBody ->
            dismissProgressBar()
            // A body that is not a JSON object only closes the loader. Only an explicit
            // "active": false logs the user out. Any other error just closes the loader.
            val errorObject = try {
                // string() reads the body once; it cannot be read again afterwards.
                JSONObject(errorResponseBody.string())
            } catch (e: JSONException) {
                return@observe
            }
            if (errorObject.has("active")) {
                if (!errorObject.getBoolean("active")) {
                    StorageUtil(this@NewMandateOneVehicleActivity).logoutUser()
                    startActivity(Intent(this@NewMandateOneVehicleActivity, LoginActivity::class.java))
                    finishAffinity()
                }
            }
        }


        // On RESULT_OK the photo at the shared Utility.captureMediaFile is announced to the
        // content resolver and uploaded. A cancelled capture does nothing.
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    contentResolver.notifyChange(Utility.captureMediaFile, null)
                    image = Utility.captureMediaFile
                    uploadImage()
                }
            }


        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // The picked uri replaces Utility.captureMediaFile. The !! throws if the
                    // result carries no data.
                    Utility.captureMediaFile = result.data?.data!!
                    image = Utility.captureMediaFile
                    uploadImage()
                }
            }



        // The adapter gets the same list object, so every change to uploadedImageList above and
        // below is followed by a notify call.
        adapter = AddImageAdapter(
            this,
            uploadedImageList,
            "",
            "",
            object : AddImageAdapter.ItemClickListener {
                override fun onItemClick() {
                    // If the permission is not yet granted, the sheet is opened later from
                    // onRequestPermissionsResult with the same request code 1003.
                    if (PermissionCaller.getInstance(this@NewMandateOneVehicleActivity)
                            .isListOfPermission(arrayOf(Manifest.permission.CAMERA), 1003)
                    ) {
                        customBottomSheetDialog.show(
                            supportFragmentManager,
                            "examplebottomsheet"
                        )
                    }
                }

                override fun onRemoveClicked(position: Int) {
                    // Only server files need their id recorded for remove_id. Every removed image,
                    // old or new, is also reported by name through imagesRemove.
                    if (uploadedImageList[position].uri == null) {
                        removeId += uploadedImageList[position].id.toString() + ","
                    }
                    imagesRemove(uploadedImageList[position].image)
                    uploadedImageList.removeAt(position)
                    // The removal is applied to the list before notifying, so position must still
                    // be the adapter position at click time.
                    adapter.notifyItemRemoved(position)

                }
            })
        binding.rvPhotos.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter


        binding.ivBack.setOnClickListener { finish() }

        // Titles are listed in settings order, so the chosen position maps straight back to
        // model_type[position].
        binding.etMakeNModel.setOnClickListener {
            var models: List<String> = ArrayList()
            for (m in settingData!!.model_type) {
                models += m.title
            }
            // Passing modelPos preselects the current choice; -1 is passed when nothing is chosen.
            LightListBottomSheet(this,"MARQUE / MODÈLE",models,modelPos,object : LightListBottomSheet.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    modelPos = position
                    modelId = settingData!!.model_type[position].id
                    binding.etMakeNModel.setText(settingData!!.model_type[position].title)
                }
            }).show()


        }

        binding.etColor.setOnClickListener {
            var colors: List<String> = ArrayList()
            for (c in settingData!!.colors) {
                colors += c.title
            }
            // Same flow as the model picker, applied to the colours list.
            LightListBottomSheet(this,"COULEUR",colors,colorPos,object : LightListBottomSheet.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    colorPos = position
                    colorId = settingData!!.colors[position].id
                    binding.etColor.setText(settingData!!.colors[position].title)
                }
            }).show()
        }

        binding.tvButtonFollowing.setOnClickListener { checkValidation() }
    }

    /**
     * The dialog is built lazily: non-cancelable, transparent, not dimmed, with a rotating loader.
     * The isShowing check keeps repeated calls from showing it twice.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val loadProgressBarBinding =
                DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.fillAfter = false
            loadProgressBarBinding.ivProgressLoader.startAnimation(animation)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(loadProgressBarBinding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * The reference is cleared after dismissing, so the next loadProgressBar builds a fresh dialog
     * and restarts its animation.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    override fun onButtonClicked(view: View?) {
        // The view comes from the bottom sheet; ids other than the two rows are ignored.
        when (view!!.id) {
            R.id.llCamera -> Utility.openCamera(this,cameraResultLauncher)
            R.id.llGallery -> Utility.openGallery(this,galleryResultLauncher)
        }
    }

    private fun imagesRemove(image: String) {
        val imagesRemoveMap: MutableMap<String, RequestBody> = HashMap()
        // The removal request carries only the file name under "image", as a text part.
        imagesRemoveMap["image"] = image.toRequestBody("multipart/form-data".toMediaTypeOrNull())


        viewModel.imagesRemove(imagesRemoveMap)
    }

    /**
     * Shows the loader, which the upload or error observer dismisses. If no photo has been set
     * yet, the part is null and the request still goes out with only media_type and device_id.
     */
    private fun uploadImage() {
        loadProgressBar()
        val uploadImageMap: MutableMap<String, RequestBody> = HashMap()
        uploadImageMap["media_type"] =
            "Image".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        var imageRequestBody: MultipartBody.Part? = null
        if (::image.isInitialized) {
            // The uri is turned into a file and sent as part "image" with the display name from
            // Utility.getFileName.
            val file = Utility.getFileFromUri(this@NewMandateOneVehicleActivity, image)
            imageRequestBody =
                MultipartBody.Part.createFormData(
                    "image",
                    Utility.getFileName(this@NewMandateOneVehicleActivity, image),
                    RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
        }


        uploadImageMap["device_id"] = Utility.getAndroidId(this@NewMandateOneVehicleActivity)
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())



        viewModel.uploadImage(uploadImageMap, imageRequestBody)
    }

    /**
     * Checks run in order: model, registration, colour. The first failure shows its toast and
     * stops, and distinctive signs may be empty. Both text fields are trimmed and stored for
     * createMandate.
     */
    private fun checkValidation() {
        registration = binding.etRegistration.text.toString().trim()
        distinctiveSigns = binding.etDescription.text.toString().trim()
        if (modelId == -1)
            CustomToastNotification(this, resources.getText(R.string.model_car).toString())
        else if (registration.isEmpty())
            CustomToastNotification(this, resources.getText(R.string.your_car).toString())
        else if (colorId == -1)
            CustomToastNotification(this, resources.getText(R.string.color_car).toString())
        else createMandate()
    }

    private fun createMandate() {
        loadProgressBar()
        // Lists only photos not yet saved. For example, a server file plus one new upload named n
        // yields [{"image":"n","media_type":<its type>}].
        val ary = JSONArray()
        for (i in uploadedImageList.indices) {
            if (uploadedImageList[i].id == -1) {
                val obj = JSONObject()
                obj.put("image", uploadedImageList[i].image)
                obj.put("media_type", uploadedImageList[i].media_type)
                ary.put(obj)
            }
        }

        val createMandateMap: MutableMap<String, RequestBody> = HashMap()

        // mandate_id is present in edit mode or once this screen has created the mandate. Without it
        // the request creates a new mandate.
        if (isEdit) {
            createMandateMap["mandate_id"] =
                mandate!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else if (createdMandateId != null) {
            createMandateMap["mandate_id"] =
                createdMandateId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        // removeId is sent only when at least one stored file was removed.
        if (removeId.isNotEmpty()) {
            // drop the trailing separator left by onRemoveClicked
            val removeIds = removeId.removeSuffix(",")
            createMandateMap["remove_id"] =
                removeIds.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        // Fixed values marking this as step 1 of a vehicle mandate entry.
        createMandateMap["step"] =
            "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        createMandateMap["entry_type"] =
            "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        createMandateMap["mandate_type"] =
            "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        createMandateMap["registration"] =
            registration.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        createMandateMap["color"] =
            colorId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        createMandateMap["model_type"] =
            modelId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        createMandateMap["distinctive_signs"] =
            distinctiveSigns.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        createMandateMap["file_name"] =
            ary.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        createMandateMap["device_id"] = Utility.getAndroidId(this)
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())


        // No file part is sent; new photos are referenced only by the names in file_name. The
        // loader is dismissed by the create or error observer.
        viewModel.createMandate(createMandateMap, null)
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request 1003 with its first result granted opens the sheet. A denial or an empty
        // result does nothing.
        if (requestCode == 1003) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
            }
        }
    }


}
