/*
 * Collects the first step of a missing-person record, either new or loaded for editing, and sends
 * it as multipart form fields through NewMandateViewModel. Photos and PDFs are chosen from a
 * bottom sheet and uploaded one at a time as soon as they are picked. Each returned entry is
 * appended to uploadedImageList, the same list the AddImageAdapter displays. LiveData observers
 * registered in onCreate close the progress dialog, update that list, open NewLostTwoActivity once
 * the record is saved, or log the user out when an error body reports an inactive account.
 */
package com.lorvera.missing.activities

import android.app.AlertDialog
import android.app.Dialog
import android.app.DatePickerDialog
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
import com.lorvera.missing.databinding.ActivityNewLostOneBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NewMandateViewModel
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import java.io.File
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class NewLostOneActivity : AppCompatActivity() , CustomBottomSheetDialog.BottomSheetListener {
    private lateinit var binding: ActivityNewLostOneBinding
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set only by the camera and gallery callbacks; uploadImage checks isInitialized before
     * reading it, and the upload observer stores it with the returned entry.
     */
    private lateinit var image: Uri
    /**
     * Set only by the document picker callback; it plays the same role as image, but for PDFs.
     */
    private lateinit var document: Uri
    private var isEdit = false
    private var isBoost = false
    private var progressDialog: Dialog? = null
    private var mandate: Mandate? = null
    /**
     * Filled from the createMandate response, so a later submit from this screen sends it as
     * mandate_id instead of leaving that field out.
     */
    private var createdMandateId: String? = null
    private var pdfFile: File? = null
    /**
     * The adapter receives this same list instance, so every add, remove or clear here must be
     * followed by a notify call on the adapter.
     */
    private var uploadedImageList = mutableListOf<Image>()
    private var firstName= ""
    private var lastName= ""
    private var dob = ""
    private var distinctiveSigns= ""
    /**
     * Comma-terminated list of server file ids, for example "12,15,"; createMandate drops the
     * trailing comma before sending it.
     */
    private  var removeId = ""
    /**
     * Either "Image" or "Pdf". It is set before each upload and read again when the response
     * arrives, to choose which uri is stored with the new entry.
     */
    private var mediaType = ""
    private var genderType = ""
    private var userType = ""
    private lateinit var adapter: AddImageAdapter
    private val customBottomSheetDialog = CustomBottomSheetDialog(true)

    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory
    private lateinit var viewModel : NewMandateViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_lost_one)
        // Both flags are also forwarded unchanged to NewLostTwoActivity.
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)
        if(isEdit){
            // In edit mode the mandate must already be saved in StorageUtil, because the !! on the
            // next line throws if it is absent.
            mandate = StorageUtil(this).getEditMandateData()
            mandate!!.let { it ->
                if(it.user_type.equals("Adult")){
                    binding.rbAdult.isChecked = true
                    binding.rbInfant.isChecked = false
                }else{
                    binding.rbAdult.isChecked = false
                    binding.rbInfant.isChecked = true
                }
                if(it.gender.equals("Female")){
                    // Tab 0 stands for "Female" here and in createMandate; any other stored gender
                    // selects tab 1.
                    binding.tlGender.selectTab(binding.tlGender.getTabAt(0))
                }else{
                    binding.tlGender.selectTab(binding.tlGender.getTabAt(1))
                }
                it.mandate_files.forEach { files ->
                    val fileData = Image(files.file_name, files.file_type, "",null,files.id)
                    uploadedImageList.add(fileData)
                }
                binding.etFirstName.setText(it.first_name)
                binding.etName.setText(it.last_name)
                dob = it.dob
                if(dob.isNotEmpty()) {
                 // The stored dob is converted once into the format kept in the field and sent
                 // back, and that value is then converted again for display.
                 dob = Utility.changeDateFormatFourteen(dob)
                    binding.etDob.setText(Utility.changeDateFormatThree(dob))
                    binding.ivRemoveDob.visibility = View.VISIBLE
                }
                binding.etDescription.setText(it.distinctive_signs)
            }
        }

        cameraResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The camera writes into Utility.captureMediaFile, so that uri becomes the image
                // to upload.
                contentResolver.notifyChange(Utility.captureMediaFile, null)
                image = Utility.captureMediaFile
                mediaType = "Image"
                uploadImage()
            }
        }

        galleryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The picked uri is written back to Utility.captureMediaFile as well as to image;
                // the !! throws if the result carries no data.
                Utility.captureMediaFile = result.data?.data!!
                image = Utility.captureMediaFile
                mediaType = "Image"
                uploadImage()
            }
        }

        documentResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
        if (result.resultCode == RESULT_OK) {
            Utility.captureMediaFile = result.data?.data!!
            document = Utility.captureMediaFile
            mediaType= "Pdf"
            uploadImage()
        }
    }
        // When not editing, mandate is null, so the !! throws and the catch leaves genderType and
        // userType empty for the adapter.
        try{
        genderType= mandate!!.gender
        userType= mandate!!.user_type
        }catch (e : Exception){}
        adapter = AddImageAdapter(this, uploadedImageList,genderType,userType, object : AddImageAdapter.ItemClickListener{
            override fun onItemClick() {
               // Request code 1003 matches the check in onRequestPermissionsResult, which opens
               // the sheet once the permission is granted later.
               val granted = PermissionCaller.getInstance(this@NewLostOneActivity)
                    .isListOfPermission(arrayOf(android.Manifest.permission.CAMERA), 1003)
                if(granted){
                    customBottomSheetDialog.show(supportFragmentManager,
                        "ImagePickerBottomSheet")

                }
            }

            override fun onRemoveClicked(position: Int) {
                // Files already stored with the mandate have no local uri; their ids are sent for removal
                if(uploadedImageList[position].uri==null){
                    removeId = "$removeId${uploadedImageList[position].id},"
                }
                // The server is asked to remove the file by its stored image value, whether it was
                // uploaded in this session or loaded with the mandate.
                imagesRemove(uploadedImageList[position].image)
                uploadedImageList.removeAt(position)
                adapter.notifyItemRemoved(position)

            }
        })
        binding.rvPhotos.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter



        val today = Calendar.getInstance()
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(today.timeInMillis))
        val datePickerDialog = DatePickerDialog(this, AlertDialog.THEME_HOLO_DARK)
        datePickerDialog.datePicker.calendarViewShown = false
        // Dates after the current moment cannot be picked.
        datePickerDialog.datePicker.maxDate = today.timeInMillis
        datePickerDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            // DatePicker months are zero-based, like Calendar months, so picking 5 March passes
            // month 2 and is set as is.
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            binding.etDob.setText(Utility.changeDateFormatOne(cal.time))
            binding.ivRemoveDob.visibility = View.VISIBLE
            // The display text and the value sent to the server use different formats, so both
            // must be updated together, as ivRemoveDob does when clearing them.
            dob=Utility.changeDateFormatFour(cal.time)
        }

        (application as MissingApplication).applicationComponent.inject(this)
            viewModel = ViewModelProvider(
                this,
                viewModelFactory
            )[NewMandateViewModel::class.java]

        viewModel.uploadImage.observe(this) {
            dismissProgressBar()
           // Reads the current mediaType, so the uri of the file most recently picked is paired
           // with this response.
           if(mediaType=="Image"){
               uploadedImageList.add(
                   Image(
                       it.image,
                       it.media_type,
                       it.message,
                       image
                   )
               )
           }else{
               uploadedImageList.add(
                   Image(
                       it.image,
                       it.media_type,
                       it.message,
                       document
                   )
               )
           }
            try {
                // When the list reaches AddImageAdapter.MAX_IMAGES the whole adapter is redrawn;
                // otherwise only the new last position is inserted.
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)

                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }
            viewModel.createMandate.observe(this){
                dismissProgressBar()
                createdMandateId = it.data.mandate.id.toString()
                // The saved files now carry their server ids, as in edit mode, so they are not sent again.
                uploadedImageList.clear()
                for (files in it.data.mandate.mandate_files) {
                    uploadedImageList.add(Image(files.file_name, files.file_type, "", null, files.id))
                }
                adapter.notifyDataSetChanged()
                // Opened each time a save succeeds; this activity stays on the back stack, so
                // returning here and submitting again updates the same mandate through
                // createdMandateId.
                startActivity(Intent(this, NewLostTwoActivity::class.java)
                    .apply {
                        putExtra("mandate_id",it.data.mandate.id)
                        putExtra("mandate_type", 1)
                        putExtra("is_edit",isEdit)
                        putExtra("is_boost",isBoost)
                    })
            }
        viewModel.errorData.observe(this){
            dismissProgressBar()
            try {
                val jsonObject = JSONObject(it.string())
                // Only an error body with "active" set to false triggers logout; any other body,
                // or one that is not JSON, is printed and ignored.
                if (jsonObject.has("active") && jsonObject.getBoolean("active") == false) {
                    StorageUtil(this@NewLostOneActivity).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    // finishAffinity closes this activity and the ones below it, leaving
                    // LoginActivity as the only screen.
                    finishAffinity()
                }
            } catch (e: Exception) {
                println("errorprint  $e")
            }
        }

        // These two listeners keep the adult and infant buttons mutually exclusive, since each
        // unchecks the other.
        binding.rbAdult.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)
                binding.rbInfant.isChecked = false
        }
        binding.rbInfant.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)
                binding.rbAdult.isChecked = false
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.etDob.setOnClickListener {
            datePickerDialog.show()
        }
        binding.ivRemoveDob.setOnClickListener {
            dob=""
            binding.etDob.setText("")
            binding.ivRemoveDob.visibility = View.GONE
        }

        binding.tvButtonFollowing.setOnClickListener {
            checkValidation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1003){
            // An empty grantResults, which Android sends when the request is interrupted, is
            // treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                customBottomSheetDialog.show(supportFragmentManager,"examplebottomsheet")
            }
        }

    }

    /**
     * Called by CustomBottomSheetDialog with the row that was tapped; ids other than the three
     * handled here do nothing.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }

            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
            R.id.llDocument->{
                chooseDocument()
            }
        }
    }




    /**
     * Sends only the image value as a multipart field; the response is not observed here.
     */
    private fun imagesRemove(value:String){
        val map: MutableMap<String, RequestBody> = HashMap()
        map["image"] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.imagesRemove(map)
    }

    /**
     * Builds a multipart request from mediaType and the matching uri. If that uri was never set,
     * imageFile stays null and the request is sent without a file part.
     */
    private fun uploadImage(){
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map: MutableMap<String, RequestBody> = HashMap()
            map["media_type"] = mediaType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            var imageFile:MultipartBody.Part?=null
            val imageValue: File
            if(mediaType=="Image"){
                if (::image.isInitialized) {
                    imageValue = Utility.getFileFromUri(this, image)
                    // The part is named "image" for both photos and PDFs; only the content type
                    // differs.
                    imageFile = MultipartBody.Part.createFormData(
                        "image",
                        Utility.getFileName(this, image),
                        RequestBody.create("image/*".toMediaTypeOrNull(), imageValue)
                    )
                }
            }else{
                if (::document.isInitialized) {
                    imageValue = Utility.getFileFromUri(this, document)
                    imageFile = MultipartBody.Part.createFormData(
                        "image",
                        Utility.getFileName(this, document),
                        RequestBody.create("application/pdf".toMediaTypeOrNull(), imageValue)
                    )
                }
            }
            map["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.uploadImage(map, imageFile)

        } else
            NetworkAlertUtility.showNetworkFailureAlert(this)
    }

    /**
     * Copies the trimmed form text into the fields that createMandate reads, then calls it
     * directly.
     */
    private fun checkValidation(){
        firstName=binding.etFirstName.text.toString().trim()
        lastName=binding.etName.text.toString().trim()
        distinctiveSigns=binding.etDescription.text.toString().trim()
        createMandate()
    }


    private fun createMandate(){
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val jsonArray = JSONArray()
                uploadedImageList.forEach {
                    // Only entries whose id is -1 are listed; files loaded with the mandate or
                    // returned by a save carry their server id and are skipped. For two new
                    // uploads the array looks like
                    // [{"image":"a.jpg","media_type":"Image"},{"image":"b.pdf","media_type":"Pdf"}].
                    if (it.id == -1){
                        val jsonPaths = JSONObject()
                        jsonPaths.put("image", it.image)
                        jsonPaths.put("media_type", it.media_type)
                        jsonArray.put(jsonPaths)
                    }
                 }

            val map: MutableMap<String, RequestBody> = HashMap()


            // The edit id takes precedence over createdMandateId; when neither is available, no
            // mandate_id field is sent.
            if(isEdit){
                map["mandate_id"] = mandate!!.id.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else if (createdMandateId != null) {
                map["mandate_id"] = createdMandateId!!
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            if(removeId.isNotEmpty()){
                // For removeId "12,15," this sends "12,15".
                map["remove_id"] =removeId.substring(0, removeId.length - 1).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            map["step"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["entry_type"] = "PerduDeVue".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["mandate_type"] = "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The infant button is sent as "Child", while the edit branch in onCreate only tests
            // for "Adult", so either value maps back correctly.
            if (binding.rbAdult.isChecked)
            map["user_type"] = "Adult".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            else {
                map["user_type"] = "Child".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            if (binding.tlGender.getSelectedTabPosition() == 0)
                map["gender"] = "Female".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            else
                map["gender"] = "Male".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["first_name"] = firstName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["last_name"] = lastName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["dob"] = dob.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["distinctive_signs"] = distinctiveSigns.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The whole JSON array of new uploads travels as one string field.
            map["file_name"] = jsonArray.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // No file part is attached here; files were already uploaded one by one and are
            // referenced through file_name.
            viewModel.createMandate(map, null)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this)
    }

    private fun chooseDocument() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "application/pdf"
        documentResultLauncher.launch(intent)
    }

    /**
     * The dialog is built lazily and cannot be cancelled by the user, so it stays up until an
     * observer calls dismissProgressBar.
     */
    private fun loadProgressBar(){
        if (progressDialog == null) {
            val bindingProgress: LayoutProgressBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_progress_bar, null, false)
            val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotate.fillAfter = false
            bindingProgress.ivProgressLoader.startAnimation(rotate)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(bindingProgress.root)
        }
        if (progressDialog!!.isShowing.not()) progressDialog!!.show()
    }
    private fun dismissProgressBar(){
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            // Clearing the reference makes the next loadProgressBar build a fresh dialog with a
            // new animation.
            progressDialog = null
        }
    }

}
