/*
 * Collects the assumption and description for step three of mandate creation, validates them and
 * posts them as a multipart form through NewMandateViewModel. Intent extras supply the mandate id,
 * type and edit and boost flags, and in edit mode the two fields are prefilled from the mandate
 * held by StorageUtil. A tap on the continue button runs checkValidation, which shows a toast,
 * asks to confirm a short description, or calls createMandate. createMandate shows a progress
 * dialog that the createMandate and errorData observers dismiss; on success NewMandateFourActivity
 * opens with the id from the response and the same type and flags.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewMandateThreeBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NewMandateViewModel
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

class NewMandateThreeActivity : AppCompatActivity() {

    /**
     * Stays -1 when the extra is missing, in which case createMandate sends no mandate_type part.
     */
    private var mandateType: Int = -1
    private var mandateId: Int = -1
    private var isEdit: Boolean = false
    private var isBoost: Boolean = false
    private var mandate: Mandate? = null
    private var assumption: String = ""
    private var description: String = ""

    private var progressDialog: Dialog? = null

    private lateinit var binding: ActivityNewMandateThreeBinding

    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory
    private lateinit var viewModel: NewMandateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_three)

        mandateId = intent.getIntExtra("mandate_id", -1)
        mandateType = intent.getIntExtra("mandate_type", -1)
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)

        if (isEdit) {
            // Edit mode requires StorageUtil to hold a mandate; the !! below throws if it is null.
            mandate = StorageUtil(this).editMandateData
            binding.etAssumption.setText(mandate!!.assumption)
            binding.etDescription.setText(mandate!!.description)
        }

        (application as MissingApplication).applicationComponent.inject(this)
        // The inject call above must run first, because viewModelFactory is lateinit and reading
        // it earlier throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[NewMandateViewModel::class.java]

        viewModel.createMandate.observe(this) {
            dismissProgressBar()
            startActivity(Intent(this@NewMandateThreeActivity, NewMandateFourActivity::class.java).apply {
                // Uses the mandate id from the response rather than the one received in the
                // intent.
                putExtra("mandate_id", it.data.mandate.id)
                putExtra("mandate_type", mandateType)
                putExtra("is_edit", isEdit)
                putExtra("is_boost", isBoost)
            })
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()

            // An inactive account is logged out and sent back to login.
            val obj = try { JSONObject(it.string()) } catch (e: JSONException) { return@observe }
            // A body that does not parse as JSON ends the observer early; only an explicit
            // active=false logs out, and finishAffinity closes this activity and those below it in
            // the task so back cannot return here.
            if (obj.has("active") && !obj.getBoolean("active")) {
                StorageUtil(this@NewMandateThreeActivity).logoutUser()
                startActivity(Intent(this@NewMandateThreeActivity, LoginActivity::class.java))
                finishAffinity()
            }
        }

        binding.ivBack.setOnClickListener { finish() }

        binding.tvButtonFollowing.setOnClickListener {
            checkValidation()
        }
    }

    private fun loadProgressBar() {
        // The dialog is built once and reused until dismissProgressBar clears it; the isShowing
        // check below stops a second show when this runs again.
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(LayoutInflater.from(this), R.layout.layout_progress_bar, null, false)

            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.fillAfter = false
            binding.ivProgressLoader.startAnimation(animation)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so the user cannot close it while the request runs; only the
            // observers dismiss it.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }

        if (!progressDialog!!.isShowing)
            progressDialog!!.show()
    }

    private fun dismissProgressBar() {
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
                // Clearing the field makes the next loadProgressBar build a fresh dialog; if the
                // dialog was not showing, the field is kept.
                progressDialog = null
            }
        }
    }

    private fun checkValidation() {
        assumption = binding.etAssumption.text.toString().trim()
        description = binding.etDescription.text.toString().trim()

        // Checks run in order and stop at the first failure on the trimmed text: for example a
        // description of "too short" (9 characters) passes both emptiness checks and opens the
        // confirmation dialog instead of submitting.
        when {
            assumption.isEmpty() -> CustomToastNotification(this, resources.getText(R.string.descuss_your).toString())
            description.isEmpty() -> CustomToastNotification(this, resources.getText(R.string.full_description).toString())
            description.length < 10 -> shortDescriptionDialog()
            else -> createMandate()
        }
    }

    private fun createMandate() {
        loadProgressBar()

        // Each field becomes a text part with media type multipart/form-data, keyed by its form
        // field name.
        val map = HashMap<String, RequestBody>()
        map["step"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["entry_type"] = "Mandate".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // Maps the numeric type 1 to 4 to its type name; any other value, such as the -1 default,
        // leaves mandate_type out of the form.
        when (mandateType) {
            1 -> map["mandate_type"] =
                "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            2 -> map["mandate_type"] =
                "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            3 -> map["mandate_type"] =
                "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            4 -> map["mandate_type"] =
                "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        // Sent even when the extra was missing, in which case the value is "-1".
        map["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["assumption"] = assumption.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["description"] = description.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The result arrives later through the createMandate or errorData LiveData observed in
        // onCreate.
        viewModel.createMandate(map, null)
    }

    private fun shortDescriptionDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.averti).toString())
        builder.setMessage(resources.getText(R.string.change_your_mandate).toString())

        // Continuing submits the short description unchanged; the other button only closes the
        // dialog so the user can add more text.
        builder.setPositiveButton(resources.getText(R.string.without_modify).toString()) { dialogInterface, _ ->
            dialogInterface.dismiss()
            createMandate()
        }

        builder.setNegativeButton(resources.getText(R.string.add_more_details).toString()) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        builder.show()
    }

}
