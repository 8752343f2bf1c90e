/*
 * Lets the user record how a mandate ended and who found it, then submits this through
 * MandateDetailViewModel. onCreate reads the mandate id and reward extras, injects the factory,
 * builds the view model and attaches observers to its success and error data. The edit link gets a
 * finder from ChooseMemberActivity into foundByUser, and the button posts the form.
 * markMandateFound opens the progress dialog and both observers close it, so that dialog is the
 * state shared between a request and its answer.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMandateFoundSuccessBinding
import com.lorvera.missing.databinding.ActivityMarkFoundBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Marks a mandate found (mandates/markMandateFound) with how it was resolved and who found it
 * (a team member picked in ChooseMemberActivity, or 0 for someone else), which the mandate's detail
 * then shows. With a reward, its amount is shown: it goes to the finder.
 */
class MarkFoundActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMarkFoundBinding
    private lateinit var viewModel: MandateDetailViewModel
    private var progressDialog: Dialog? = null
    /**
     * Stays -1 when the launching intent carries no mandate_id; that value is then both sent to
     * the server and passed to the member picker.
     */
    private var mandateId = -1
    /**
     * 0 until a member is picked, and also 0 when the picker's result lacks user_id; sent as
     * found_by_user.
     */
    private var foundByUser = 0

    /**
     * Set by applicationComponent.inject in onCreate, which has to run before the
     * ViewModelProvider call that reads it.
     */
    @Inject
    lateinit var viewModelFactory: MandateDetailViewModelFactory

    /**
     * Registered as a property initializer, so before the activity starts, as the result API
     * requires; a cancelled pick or a result without data keeps the previous finder and label.
     */
    private val chooseMemberLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                foundByUser = result.data!!.getIntExtra("user_id", 0)
                binding.tvFoundUser.text = result.data!!.getStringExtra("user_name")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mark_found)

        mandateId = intent.getIntExtra("mandate_id", -1)
        if (intent.getBooleanExtra("is_reward", false)) {
            binding.clReward.visibility = View.VISIBLE
            // With reward_amount "50" the label reads "50€"; without is_reward the reward block
            // keeps the visibility its layout gives it.
            binding.tvRewardAmount.text = intent.getStringExtra("reward_amount") + "€"
        }

        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MandateDetailViewModel::class.java]

        // On success the dialog closes, the server message shows, and the whole content view is
        // replaced by the success layout, whose button only finishes.
        viewModel.defaultData.observe(this) {
            dismissProgressBar()
            CustomToastNotification(this, it.message)
            // Back on the mandate's screen, which reloads the mandate when it resumes.
            val successBinding: ActivityMandateFoundSuccessBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_mandate_found_success)
            successBinding.tvButtonViewMandate.setOnClickListener { finish() }
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // A body that is not JSON becomes an empty object, which has neither key, so only the
            // dialog is closed.
            val jObjError = try { JSONObject(it.string()) } catch (e: Exception) { JSONObject() }
            // When the server reports active as false, the stored user is cleared, LoginActivity
            // opens, and this activity finishes together with those below it that share its
            // affinity.
            if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else if (jObjError.has("message")) {
                CustomToastNotification(this, jObjError.getString("message"))
            }
        }

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.tvFoundUserEdit.setOnClickListener {
            chooseMemberLauncher.launch(
                Intent(this, ChooseMemberActivity::class.java).putExtra("mandate_id", mandateId)
            )
        }

        binding.tvButtonMarkFound.setOnClickListener { markMandateFound() }
    }

    /**
     * Sends four text parts: mandate_id, the trimmed circumstances (empty if left blank),
     * found_by_user and the Android id. For example, mandate 345 with member 12 sends "345" and
     * "12". Offline, only the network alert shows and no dialog opens.
     */
    private fun markMandateFound() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["circumstance"] = binding.etCircumstances.text.toString().trim()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["found_by_user"] = foundByUser.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.markMandateFound(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the dialog once and reuses it while it exists, and the isShowing check keeps a second
     * tap from showing it twice. It is not cancelable, so back cannot close it; only the observers
     * do.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_progress_bar, null, false)
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(progressBinding.root)
        }
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    private fun dismissProgressBar() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            // The dialog is dropped so the next request rebuilds it; a dialog that is not showing
            // is left in place.
            progressDialog = null
        }
    }
}
