package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DatabaseReference
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MandateDetailActivity : AppCompatActivity() {
    internal lateinit var inviterId: String
    internal lateinit var inviterUserId: String
    internal var mandateDetail: Mandate? = null
    private var mandateId: Int = -1
    private var random_id: String = ""
    internal lateinit var binding: ActivityMandateDetailBinding
    private lateinit var viewModel: MandateDetailViewModel
    private var progressDialog: Dialog? = null
    private var selectedTab: Int = 1
    private lateinit var alertType: String
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var chatCountReference: DatabaseReference
    private val chatListener = ChatListener()
    fun getLastWord(input: String): String {
        // With no space, lastIndexOf gives -1 and the whole string comes back. A trailing space
        // gives an empty string. Example: "Jane Doe" -> "Doe".
        return input.substring(input.lastIndexOf(' ') + 1)
    }

    /**
     * Masks the last four characters, so "5551234567" becomes "555123••••". Input shorter than
     * four is returned unchanged.
     */
    fun replaceLastFourDigitsWithDot(number: String): String {
        val numberStr = number.toString()
        val lengthOfNumberStr = numberStr.length
        if (lengthOfNumberStr >= 4) {
            return numberStr.substring(0, lengthOfNumberStr - 4) + "••••"
        }
        return numberStr
    }

    /**
     * Both map views receive each lifecycle callback this activity gets, in the same order.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        binding.mapViewLastLocation.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        binding.mapViewLastLocation.onResume()
        // Every resume collapses the sheet, clears stored edit data and re-fetches the detail, so
        // returning from another screen shows fresh data.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        StorageUtil(this).setEditMandateData(null)
        getMandateDetail()
        getUrgentMandates()
        startPulse()
    }

    override fun onPause() {
        binding.mapView.onPause()
        binding.mapViewLastLocation.onPause()
        super.onPause()

        val mContext: Context = this@MandateDetailActivity

        // A missing access token on pause sends the user to login and finishes this screen. The
        // listener is only removed on the signed-in path.
        if (StorageUtil(mContext).accessToken == null) {
            startActivity(Intent(mContext, LoginActivity::class.java))
            finish()
        } else {
            try {
                // chatCountReference is lateinit, so reading it before assignment throws. The
                // empty catch swallows that, and pausing never fails on a listener that was never
                // attached.
                chatCountReference.removeEventListener(chatListener)
            } catch (e: Exception) {
            }
        }
        // stopPulse also runs in onStop and onDestroy, so it gets called several times in a row.
        stopPulse()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        binding.mapViewLastLocation.onStop()
        stopPulse()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPulse()
        binding.mapView.onDestroy()
        binding.mapViewLastLocation.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
        binding.mapViewLastLocation.onLowMemory()
    }


    private fun loadProgressBar() {
        val mContext: Context = this@MandateDetailActivity
        // The dialog is built once and reused until dismissProgressBar clears it. It cannot be
        // cancelled, so only a dismiss call closes it.
        if (progressDialog == null) {
            val bindingProgress = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    LayoutInflater.from(mContext), R.layout.layout_progress_bar, null, false)
            val rotation = AnimationUtils.loadAnimation(mContext, R.anim.rotate)
            rotation.fillAfter = false
            bindingProgress.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(mContext)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(bindingProgress.root)
        }
        try {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        } catch (e: Exception) {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
            Log.d("sgshlkgfd", e.toString())
        }
    }
    private fun reportVolunteerDialog() {
        val customLayout = layoutInflater.inflate(R.layout.layout_edit_text, null)
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(this.resources.getText(R.string.report_problem).toString())
        builder.setMessage(this.resources.getText(R.string.app_reliable).toString())
        val codeEditText = customLayout.findViewById<EditText>(R.id.edt_comment)
        codeEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        codeEditText.hint = this.resources.getText(R.string.reason_report).toString()
        codeEditText.setHintTextColor(getColor(R.color.white_50))
        builder.setPositiveButton(this.resources.getText(R.string.report_problem).toString()) { dialog, which ->
            val enteredText: String = codeEditText.text.toString()
            // The trim drops spaces and control characters, so a whitespace-only reason counts as
            // empty and is not sent.
            val enteredTextTrim = enteredText.trim { it <= ' ' }
            if (enteredTextTrim.isEmpty()) {
                CustomToastNotification(
                        this@MandateDetailActivity,
                        this.resources.getText(R.string.reasons_report).toString()
                )
            } else {
                dialog.dismiss()
                reportVolunteer(enteredTextTrim)
            }
        }
        builder.setNegativeButton(getString(R.string.text_cancel)) { dialog, which ->
            dialog.dismiss()
        }

        // Set the custom layout to the dialog
        builder.setView(customLayout)
        builder.show()
    }

    private fun dismissProgressBar() {
        // A dialog that exists but is not showing keeps its reference, and the next
        // loadProgressBar reuses it.
        if (null != progressDialog && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    private fun getMandateDetail() {
        val mContext: Context = this@MandateDetailActivity
        if (NetworkAlertUtility.isInternetConnection(mContext)) {
            loadProgressBar()

            val params = HashMap<String, RequestBody>()
            // -1 means no mandate id is known, so mandate_id is sent empty. random_id is always
            // sent alongside it.
            if (mandateId != -1)
                params["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            else
                params["mandate_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["random_id"] = random_id.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Only tabs 0 to 3 add a tab_type; any other value sends the request without it. The
            // default tab 1 maps to "ToKnow".
            when (selectedTab) {
                0 -> {
                    params["tab_type"] = "Exploration".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                1 -> {
                    params["tab_type"] = "ToKnow".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                2 -> {
                    params["tab_type"] = "Clues".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                }
                3 -> {
                    params["tab_type"] = "Volunteers".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            }

            params["device_id"] = Utility.getAndroidId(mContext).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getMandateDetail(params)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mContext)
        }
    }

    private fun republishMandate() {
        val mContext: Context = this@MandateDetailActivity
        if (NetworkAlertUtility.isInternetConnection(mContext)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] = Utility.getAndroidId(mContext).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.republishMandate(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mContext)
        }
    }

    private fun callAddAsVolunteerApi() {
        val mContext: Context = this@MandateDetailActivity
        if (NetworkAlertUtility.isInternetConnection(mContext)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            // mandateDetail must already be loaded; the !! throws if this runs before the detail
            // response sets it.
            params["mandate_id"] = mandateDetail!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // inviterUserId is lateinit and must be set before this call.
            params["invite_user_id"] = inviterUserId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.removeVolunteer(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mContext)
        }
    }

    private fun acceptAlertInvitation() {
        val mContext: Context = this@MandateDetailActivity
        if (NetworkAlertUtility.isInternetConnection(mContext)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["invite_id"] = inviterId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // inviterId and alertType are lateinit and must be assigned before this runs, or
            // reading them throws.
            params["request_for"] = alertType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.allowRefuseVolunteer(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mContext)
        }
    }
}
