/*
 * Collects step one of an object mandate (an object name, a color from the stored settings,
 * distinctive signs and photos), submits it, and then opens NewMandateTwoActivity. Each photo is
 * uploaded as soon as it is captured or picked. The reply is appended to uploadedImageList, which
 * AddImageAdapter shows and edits in place. In edit mode the fields and list are preloaded from
 * the stored mandate, and stored files are marked by an id and a null uri. Submitting sends only
 * newly uploaded images plus the ids of removed stored files, and after a successful create the
 * returned id is sent as mandate_id on later submits.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.Activity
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
import android.view.animation.Animation
import android.view.animation.AnimationUtils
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
import com.lorvera.missing.databinding.ActivityNewMandateOneObjectBinding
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
 * Implements BottomSheetListener so the camera or gallery choice made in customBottomSheetDialog
 * comes back through onButtonClicked.
 */
class NewMandateOneObjectActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {

    lateinit var binding: ActivityNewMandateOneObjectBinding

    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory
    private lateinit var viewModel: NewMandateViewModel

    /**
     * One dialog instance is reused: it is shown from an item click when the camera permission is
     * already held, and from onRequestPermissionsResult once it is granted.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog()

    var settingData: Data? = null
    /**
     * -1 means no color chosen; if the user never picks one, "-1" is sent as color.
     */
    var colorId: Int = -1
    /**
     * Index into settingData.colors, passed to LightListBottomSheet as the current selection.
     */
    var colorPos: Int = -1

    private lateinit var adapter: AddImageAdapter
    private var progressDialog: Dialog? = null
    /**
     * The latest captured or picked photo; uploadImage reads it, and so does the upload observer,
     * which pairs each server reply with whatever this holds at that moment.
     */
    private var image: Uri? = null
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>

    private var mandate: Mandate? = null
    /**
     * Set after the first successful create so a repeated submit sends this id as mandate_id.
     */
    private var createdMandateId: String? = null
    private var objectName: String = ""
    private var distinctiveSigns: String = ""
    private var isEdit: Boolean = false
    private var isBoost: Boolean = false

    // Comma-separated ids of already stored files the user removed
    private var removeId: String = ""
    /**
     * Shared by reference with the adapter, so every change here must be followed by a matching
     * notify call.
     */
    private val uploadedImageList: MutableList<Image> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_one_object)
        settingData = StorageUtil(this).getSettingData()
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)

        // Edit mode expects a stored edit mandate; the !! calls throw if none is saved.
        if (isEdit) {
            mandate = StorageUtil(this).getEditMandateData()
            binding.etObject.setText(mandate!!.object_name)

            // Stored files get an empty message, a null uri and their server id; the null uri is
            // what onRemoveClicked and createMandate use to tell them apart from new uploads.
            for (files in mandate!!.mandate_files) {
                uploadedImageList.add(
                    Image(
                        files.file_name, files.file_type, "",
                        null, files.id
                    )
                )
            }

            // Linear search for the mandate's color id; if nothing matches, colorPos and colorId
            // stay -1 and the color field stays empty.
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
        // Injection on the line above must run first, because viewModelFactory is lateinit and is
        // only filled by inject.
        viewModel = ViewModelProvider(this, viewModelFactory)[NewMandateViewModel::class.java]

        viewModel.uploadImage.observe(this) {
            dismissProgressBar()
            // image!! relies on uploadImage having set image before this reply arrives.
            uploadedImageList.add(Image(it.image, it.media_type, it.message, image!!))

            try {
                // Reaching the limit redraws the whole list instead of one insertion. For example,
                // with a limit of 5, the fifth image triggers notifyDataSetChanged while the first
                // four each insert only their own row.
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)
                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }

        // Replaces the local list with the server's saved files so they carry ids and null uris,
        // then moves to step two with the new mandate id and the same edit and boost flags.
        viewModel.createMandate.observe(this) {
            dismissProgressBar()
            createdMandateId = it.data.mandate.id.toString()
            // The saved files now carry their server ids, as in edit mode, so they are not sent again.
            uploadedImageList.clear()
            for (files in it.data.mandate.mandate_files) {
                uploadedImageList.add(Image(files.file_name, files.file_type, "", null, files.id))
            }
            adapter.notifyDataSetChanged()
            val intent = Intent(this, NewMandateTwoActivity::class.java)
            intent.putExtra("mandate_id", it.data.mandate.id)
            intent.putExtra("mandate_type", 4)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("is_boost", isBoost)
            startActivity(intent)
        }

        // An unparsable error body is ignored, and a body without "active" counts as active. Only
        // an explicit false logs the user out and clears the task stack through finishAffinity
        // before showing login.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val json = try { JSONObject(it.string()) } catch (e: Exception) { return@observe }
            val isActive: Boolean = if (json.has("active")) json.getBoolean("active") else true
            if (!isActive) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            }
        }

        // The capture target comes from Utility.getCaptureMediaFile, and notifyChange tells
        // content observers that the file at that uri changed before it is uploaded.
        cameraResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                contentResolver.notifyChange(Utility.getCaptureMediaFile(), null)
                image = Utility.getCaptureMediaFile()
                uploadImage()
            }
        }

        galleryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked uri is stored in Utility so that camera and gallery results are both
                // read through getCaptureMediaFile; the !! throws if the result carries no data.
                Utility.setCaptureMediaFile(result.data?.data!!)
                image = Utility.getCaptureMediaFile()
                uploadImage()
            }
        }

        adapter =
            AddImageAdapter(this, uploadedImageList, "", "", object : AddImageAdapter.ItemClickListener {
                override fun onItemClick() {
                    // Request code 1003 must match the check in onRequestPermissionsResult; the
                    // sheet opens here at once only when the call returns true.
                    if (PermissionCaller.getInstance(this@NewMandateOneObjectActivity)
                            .isListOfPermission(
                                arrayOf(Manifest.permission.CAMERA),
                                1003
                            )
                    ) {
                        customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
                    }
                }

                // Stored files append their id and a comma, so ids 12 and 15 give "12,15,".
                // imagesRemove is called for every removed item, new or stored, using its image
                // name.
                override fun onRemoveClicked(position: Int) {
                    if (uploadedImageList[position].uri == null) {
                        removeId += "${uploadedImageList[position].id},"
                    }
                    imagesRemove(uploadedImageList[position].image)
                    uploadedImageList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            })

        binding.rvPhotos.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter

        binding.ivBack.setOnClickListener { finish() }

        // Titles are listed in the same order as settingData.colors, so the returned position maps
        // straight back to the color's id.
        binding.etColor.setOnClickListener {
            val colors = mutableListOf<String>()
            for (color in settingData!!.colors)
                colors.add(color.title)

            LightListBottomSheet(
                this,
                "COULEUR",
                colors,
                colorPos,
                object : LightListBottomSheet.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        colorPos = position
                        colorId = settingData!!.colors[position].id
                        binding.etColor.setText(settingData!!.colors[position].title)
                    }
                }).show()
        }

        binding.tvButtonFollowing.setOnClickListener {
            checkValidation()
        }
    }

    /**
     * Builds a non-cancelable, transparent, undimmed dialog only when none exists, and shows it
     * only if it is not already showing.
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
            val rotation: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * Clearing the reference makes the next loadProgressBar build a new dialog and restart the
     * rotation animation.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    override fun onButtonClicked(view: View?) {
        // The ids are the camera and gallery rows of customBottomSheetDialog; any other view is
        // ignored.
        when (view!!.id) {
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }
            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
        }
    }

    /**
     * Sends only the file's image name as a form field.
     */
    private fun imagesRemove(image: String) {
        val map: MutableMap<String, RequestBody> = HashMap()
        map["image"] = image.toRequestBody(MultipartBody.FORM)
        viewModel.imagesRemove(map)
    }

    private fun uploadImage() {
        loadProgressBar()
        val map: MutableMap<String, RequestBody> = HashMap()
        map["media_type"] = "Image".toRequestBody(MultipartBody.FORM)
        val filePart = if (image != null) {
            val file = Utility.getFileFromUri(this, image!!)
            MultipartBody.Part.createFormData(
                "image", Utility.getFileName(this, image!!), file.asRequestBody(
                    "image/*".toMediaTypeOrNull()
                )
            )
        } else null
        map["device_id"] =
            (Utility.getAndroidId(this)).toRequestBody(MultipartBody.FORM)
        viewModel.uploadImage(map, filePart)
    }

    /**
     * Only the object name is required; both texts are trimmed, so a name made only of spaces
     * counts as empty.
     */
    private fun checkValidation() {
        objectName = binding.etObject.text.toString().trim()
        distinctiveSigns = binding.etDescription.text.toString().trim()

        if (objectName.isEmpty()) {
            CustomToastNotification(this, this.resources.getText(R.string.desired_object).toString())
        } else {
            createMandate()
        }
    }

    private fun createMandate() {
        loadProgressBar()
        // Only images picked in this session (with a local uri and no stored id) are sent
        val files = JSONArray()
        // A new upload has a local uri and an id of -1, while preloaded or server-returned files
        // have a null uri, so they are never sent again.
        for (image in uploadedImageList) {
            if (image.uri != null && image.id == -1) {
                val json = JSONObject()
                json.put("image", image.image)
                json.put("media_type", image.media_type)
                files.put(json)
            }
        }

        val map: MutableMap<String, RequestBody> = HashMap()
        // In edit mode the stored mandate's id is used; otherwise createdMandateId is sent once a
        // first create has succeeded.
        if (isEdit) {
            // mandate_id is sent when editing an existing mandate or the one this screen created.
            map["mandate_id"] = mandate!!.id.toString().toRequestBody(MultipartBody.FORM)
        } else if (createdMandateId != null) {
            map["mandate_id"] = createdMandateId!!.toRequestBody(MultipartBody.FORM)
        }

        if (removeId.isNotEmpty()) {
            // Drops the trailing comma, so "12,15," becomes "12,15".
            map["remove_id"] = removeId.substring(0, removeId.length - 1).toRequestBody(MultipartBody.FORM)
        }

        map["step"] = "1".toRequestBody(MultipartBody.FORM)
        map["entry_type"] = "Mandate".toRequestBody(MultipartBody.FORM)
        map["mandate_type"] = "Object".toRequestBody(MultipartBody.FORM)
        map["object_name"] = objectName.toRequestBody(MultipartBody.FORM)
        map["color"] = colorId.toString().toRequestBody(MultipartBody.FORM)
        map["distinctive_signs"] = distinctiveSigns.toRequestBody(MultipartBody.FORM)
        // The new uploads are sent as one JSON array text of objects holding image and media_type,
        // and an empty array "[]" when there are none.
        map["file_name"] = files.toString().toRequestBody(MultipartBody.FORM)
        map["device_id"] = (Utility.getAndroidId(this)).toRequestBody(MultipartBody.FORM)
        // No file part is sent here, since images were already uploaded one by one.
        viewModel.createMandate(map, null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because the request asks for the camera permission
        // alone.
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
        }
    }
}
