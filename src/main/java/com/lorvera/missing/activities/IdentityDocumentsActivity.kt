/*
 * Collects a photo of the front and, optionally, the back of an identity document, then registers
 * the user's payout account in two stages. First, on a background thread, the photos are uploaded
 * to Stripe as identity-document files and a Stripe account token is created from them plus the
 * name, birth date and address passed in the launching intent. Back on the main thread, the same
 * fields, the token id and both photos are sent as a multipart request through AccountViewModel.
 * The view model's success and error LiveData then either open NewAccountActivity or show the
 * server's message, logging the user out when the account is reported inactive.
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
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityIdentityDocumentsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AccountViewModel
import com.lorvera.missing.viewmodels.AccountViewModelFactory
import com.bumptech.glide.Glide
import com.stripe.Stripe
import com.stripe.exception.StripeException
import com.stripe.model.Token
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class IdentityDocumentsActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {

    private lateinit var binding: ActivityIdentityDocumentsBinding
    private var progressDialog: Dialog? = null
    /**
     * One bottom sheet instance is reused for both photo slots; its camera or gallery choice comes
     * back through onButtonClicked.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog()
    /**
     * Chooses which slot a picked or captured photo fills: 1 is the front (imageOne), 2 the back
     * (imageTwo). 0 means no slot has been tapped yet, and the result callbacks then ignore the
     * photo.
     */
    private var imageType: Int = 0
    private var imageOne: Uri? = null
    private var imageTwo: Uri? = null
    private var token: Token? = null
    /**
     * Holds the id of the Stripe token created in createAccountToken. It is reset to empty before
     * each attempt, and addStripeAccount runs only when it is non-empty.
     */
    private var tokenId: String = ""

    @Inject
    lateinit var viewModelFactory: AccountViewModelFactory
    private lateinit var viewModel: AccountViewModel

    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>

    private var firstName = ""
    private var lastName = ""
    private var dob = ""
    private var address = ""
    private var city = ""
    private var state = ""
    private var postalCode = ""

    /**
     * Reads the personal fields from the intent and registers both photo launchers. It injects the
     * factory before the view model is built, and it wires the LiveData observers and click
     * listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identity_documents)
        firstName = (intent.getStringExtra("first_name") as String?).toString()
        lastName = (intent.getStringExtra("last_name") as String?).toString()
        dob = (intent.getStringExtra("dob") as String?).toString()
        address = (intent.getStringExtra("address") as String?).toString()
        city = (intent.getStringExtra("city") as String?).toString()
        state = (intent.getStringExtra("state") as String?).toString()
        postalCode = (intent.getStringExtra("postal_code") as String?).toString()

        // The camera result carries no data of its own. The captured photo is whatever Uri
        // Utility.captureMediaFile holds when the result arrives.
        cameraResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Tells observers of that content Uri that it changed, so the freshly written
                // image is picked up.
                contentResolver.notifyChange(Utility.captureMediaFile, null)
                // Any imageType other than 1 or 2 leaves both slots unchanged.
                when (imageType) {
                    1 -> {
                        imageOne = Utility.captureMediaFile
                        Glide.with(this).load(imageOne).into(binding.sivOne)
                        binding.ivAddOne.visibility = View.GONE
                        binding.tvAddOne.visibility = View.GONE
                        binding.sivOne.visibility = View.VISIBLE
                    }
                    2 -> {
                        imageTwo = Utility.captureMediaFile
                        Glide.with(this).load(imageTwo).into(binding.sivTwo)
                        binding.ivAddTwo.visibility = View.GONE
                        binding.tvAddTwo.visibility = View.GONE
                        binding.sivTwo.visibility = View.VISIBLE
                    }
                }
            }
        }

        galleryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Stores the picked Uri in the same shared Utility field the camera path uses, so
                // both launchers fill the slot the same way below.
                Utility.captureMediaFile = result.data?.data!!
                when (imageType) {
                    1 -> {
                        imageOne = Utility.captureMediaFile
                        Glide.with(this).load(imageOne).into(binding.sivOne)
                        binding.ivAddOne.visibility = View.GONE
                        binding.tvAddOne.visibility = View.GONE
                        binding.sivOne.visibility = View.VISIBLE
                    }
                    2 -> {
                        imageTwo = Utility.captureMediaFile
                        Glide.with(this).load(imageTwo).into(binding.sivTwo)
                        binding.ivAddTwo.visibility = View.GONE
                        binding.tvAddTwo.visibility = View.GONE
                        binding.sivTwo.visibility = View.VISIBLE
                    }
                }
            }
        }

        (this.application as MissingApplication).applicationComponent.inject(this)
        // The factory is only available after the inject call above, so this line must stay after
        // it.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]
        // Fires when the server accepts the account. The next screen gets only the names, and its
        // RESULT_OK is passed back up through activityResultLauncher.
        viewModel.addStripeData.observe(this) {
            dismissProgressBar()
            val intent = Intent(this, NewAccountActivity::class.java)
            intent.putExtra("first_name", firstName)
            intent.putExtra("last_name", lastName)
            activityResultLauncher.launch(intent)
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // A body that is not valid JSON is dropped silently, after the progress dialog has
            // already been dismissed.
            val jsonObject = try { JSONObject(it.string()) } catch (e: Exception) { return@observe }
            // An explicit "active": false means the account is disabled. Stored login data is
            // cleared and finishAffinity closes every activity of this task below Login. Any other
            // error shows its "message" field.
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else {
                val message = jsonObject.getString("message")
                CustomToastNotification(this, message)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.llIdentityOne.setOnClickListener {
            imageType = 1
            val permission = arrayOf(Manifest.permission.CAMERA)
            val requestCode = 1003
            // When the camera permission is already held, the sheet opens at once. Otherwise the
            // request is made with code 1003, and onRequestPermissionsResult opens the sheet once
            // it is granted.
            if (PermissionCaller.getInstance(this).isListOfPermission(permission, requestCode)) {
                customBottomSheetDialog.show(this.supportFragmentManager, "examplebottomsheet")
            }
        }

        binding.llIdentityTwo.setOnClickListener {
            imageType = 2
            val permission = arrayOf(Manifest.permission.CAMERA)
            val requestCode = 1003
            if (PermissionCaller.getInstance(this).isListOfPermission(permission, requestCode)) {
                customBottomSheetDialog.show(this.supportFragmentManager, "examplebottomsheet")
            }
        }

        // Submitting starts the two-stage flow: Stripe token first, then the backend request.
        binding.tvButtonFollowing.setOnClickListener {
            checkValidation()
        }
    }

    /**
     * Only the front photo is required; the back photo is optional and is left out of both
     * requests when absent.
     */
    private fun checkValidation() {
        when {
            imageOne == null -> {
                CustomToastNotification(this, resources.getText(R.string.add_your_document).toString())
            }
            else -> {
                createAccountToken()
            }
        }
    }

    /**
     * The Stripe SDK calls here are blocking network calls, so they run on a one-off single-thread
     * executor. Every UI update is posted back through a main-looper Handler.
     */
    private fun createAccountToken() {
        val myExecutor = Executors.newSingleThreadExecutor()
        val myHandler = Handler(Looper.getMainLooper())
        // Clearing the id first means that any failure below leaves it empty, so the final post
        // does not go on to addStripeAccount.
        tokenId = ""
        loadProgressBar()
        myExecutor.execute {
            // Background work here
            val storageUtil = StorageUtil(this)
            val userData = storageUtil.userData
            // The secret key comes from the stored user data and is set globally on the Stripe
            // class, so it stays in effect for later Stripe calls in the process.
            Stripe.apiKey = userData!!.lapcare_key
            // When this system property is set, both the API and the file-upload endpoints are
            // redirected to its value.
            System.getProperty("missing.stripe.api_base")?.let { com.stripe.Stripe.overrideApiBase(it); com.stripe.Stripe.overrideUploadBase(it) }

            var fileFront: File? = null
            var fileBack: File? = null

            // Copies each content Uri to a File, because the Stripe file upload takes a File
            // rather than a stream.
            try {
                if (imageOne != null) {
                    fileFront = Utility.getFileFromUri(this, imageOne)
                }
                if (imageTwo != null) {
                    fileBack = Utility.getFileFromUri(this, imageTwo)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                myHandler.post {
                    //UI Thread work here
                    dismissProgressBar()
                    CustomToastNotification(this, resources.getText(R.string.not_create_file).toString())
                }
                // Ends the background task early, so no Stripe call is made and the final post
                // below is skipped.
                return@execute
            }

            var fileId = ""
            val fileParams1: MutableMap<String, Any> = HashMap()
            val fileParams2: MutableMap<String, Any> = HashMap()
            val tokenDocument: MutableMap<String, String> = HashMap()
            val params1: MutableMap<String, Any> = HashMap()
            val tokenParams: MutableMap<String, Any> = HashMap()
            val params: MutableMap<String, Any> = HashMap()
            val addressMap: MutableMap<String, Any> = HashMap()
            val dobMap : MutableMap<String, Any> = HashMap()
            val accountMap : MutableMap<String, Any> = HashMap()

            // Each side gets its own parameter map, so the front file is not sent again with the
            // back upload.
            fileParams1["purpose"] = "identity_document"
            fileParams2["purpose"] = "identity_document"

            try {
                if(fileFront != null) {
                    fileParams1["file"] = fileFront
                    val file = com.stripe.model.File.create(fileParams1)
                    fileId = file.id
                    tokenDocument["front"] = fileId
                }
                if(fileBack != null) {
                    fileParams2["file"] = fileBack
                    val file = com.stripe.model.File.create(fileParams2)
                    // fileId is overwritten by the back upload, but each id has already been
                    // stored under its own key in tokenDocument.
                    fileId = file.id
                    tokenDocument["back"] = fileId
                }

                params1["document"] = tokenDocument
                addressMap["line1"] = address
                addressMap["city"] = city
                addressMap["state"] = state
                addressMap["postal_code"] = postalCode
                // The country is fixed here and in the backend request, whatever the entered
                // address is.
                addressMap["country"] = "FR"

                // dob is read as year-month-day. For example, "1990-04-15" splits into
                // ["1990","04","15"], giving day 15, month 4 and year 1990. Fewer than three
                // numeric parts raises an exception here that the StripeException catch does not
                // handle.
                val dobSplit = dob.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                dobMap["day"] = dobSplit[2].toInt()
                dobMap["month"] = dobSplit[1].toInt()
                dobMap["year"] = dobSplit[0].toInt()

                tokenParams["address"] = addressMap
                tokenParams["dob"] = dobMap
                tokenParams["first_name"] = firstName
                tokenParams["last_name"] = lastName
                tokenParams["verification"] = params1
                // The nesting builds account[individual][...], with document ids under
                // individual.verification.document, plus the business type and ToS acceptance.
                params["individual"] = tokenParams
                params["business_type"] = "individual"
                params["tos_shown_and_accepted"] = true
                accountMap["account"] = params

                // Creates an account token, so the personal data and document ids go to Stripe
                // directly. Only the token id is then needed by the backend.
                token = Token.create(accountMap)
                tokenId = token!!.id
            } catch (ex: StripeException) {
                ex.printStackTrace()
                // After a Stripe error, tokenId is still empty, so the later post only dismisses
                // the already-dismissed dialog.
                myHandler.post {
                    //UI Thread work here
                    dismissProgressBar()
                    val error = if(ex.message != null) {
                        ex.message!!
                    } else if (ex.localizedMessage != null){
                        ex.localizedMessage!!
                    } else {
                        ""
                    }
                    CustomToastNotification(this, error)
                }
            }

            // Runs after both success and Stripe failure. It hides the progress dialog, then a new
            // one is shown again inside addStripeAccount.
            myHandler.post {
                dismissProgressBar()
                //UI Thread work here
                if (tokenId.isNotEmpty()) {
                    addStripeAccount()
                }
            }
        }
        // shutdown only stops new tasks; the task queued above still runs to completion, and the
        // thread then ends.
        myExecutor.shutdown()
    }

    /**
     * Sends the same personal fields, the Stripe token id and both photos as multipart form data.
     * Without a connection, only an alert is shown and nothing is sent.
     */
    private fun addStripeAccount() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> = HashMap()
            map["first_name"] = firstName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["last_name"] = lastName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["dob"] = dob.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["address"] = address.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["city"] = city.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["state"] = state.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["postal_code"] = postalCode.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["country_code"] = "FR".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // By the time this runs, tokenId holds the id set by createAccountToken.
            map["token"] = tokenId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            var frontPhotoMultiPart: MultipartBody.Part? = null
            // Each photo is copied from its Uri to a File again and sent as an image part. A
            // missing back photo is passed as a null part.
            if (imageOne != null) {
                val file = Utility.getFileFromUri(this, imageOne)
                frontPhotoMultiPart = MultipartBody.Part.createFormData(
                    "front_photo",
                    Utility.getFileName(this, imageOne!!),
                    RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
            }

            var backPhotoMultiPart : MultipartBody.Part? = null
            if(imageTwo != null) {
                val file = Utility.getFileFromUri(this, imageTwo)
                backPhotoMultiPart = MultipartBody.Part.createFormData(
                    "back_photo",
                    Utility.getFileName(this, imageTwo!!),
                    RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
            }
            // The response arrives through the addStripeData or errorData observers registered in
            // onCreate, which dismiss this progress dialog.
            viewModel.addStripeAccount(map, frontPhotoMultiPart, backPhotoMultiPart)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Called by the bottom sheet. Both launchers route their result into the slot chosen by
     * imageType.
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
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked, which matches the single CAMERA permission
        // requested with code 1003.
        if (requestCode == 1003 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                customBottomSheetDialog.show(this.supportFragmentManager, "examplebottomsheet")
            }
        }
    }

    /**
     * Builds the dialog lazily and shows it if not already showing. Since dismissProgressBar drops
     * the instance, each load after a dismissal builds a fresh dialog.
     */
    private fun loadProgressBar() {
        if (this.progressDialog == null) {
            val dialogBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )

            val rotateAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            dialogBinding.ivProgressLoader.startAnimation(rotateAnimation)

            progressDialog = Dialog(this)
            // Transparent, undimmed and not cancelable, so only the spinning loader is visible and
            // the user cannot back out of a request in progress.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(dialogBinding.root)
        }

        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Safe to call repeatedly. It does nothing when no dialog exists or when the dialog is hidden.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                // Dropping the reference makes the next loadProgressBar create and animate a new
                // dialog.
                progressDialog = null
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * registerForActivityResult requires. A RESULT_OK from NewAccountActivity is forwarded to this
     * activity's caller, and this screen then closes.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
}
