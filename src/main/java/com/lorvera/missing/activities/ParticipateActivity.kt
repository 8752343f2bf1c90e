/*
 * Shows a screen whose button sends a volunteer request through the injected view model, with a
 * spinner dialog covering the wait. onCreate builds the binding, injects the factory and observes
 * the view model's success and error data before it wires the button. A click checks connectivity,
 * shows the dialog and posts one multipart field. Success dismisses the dialog, shows a toast with
 * the result message and opens the status screen, while an error only dismisses the dialog.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityParticipateBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.VolunteerRequestViewModel
import com.lorvera.missing.viewmodels.VolunteerRequestViewModelFactory

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ParticipateActivity : AppCompatActivity() {


    private lateinit var viewModel: VolunteerRequestViewModel

    private lateinit var binding: ActivityParticipateBinding


    /**
     * Null while no dialog exists; dismissProgressBar resets it to null after dismissing, so the
     * next loadProgressBar builds a fresh one.
     */
    private var progressDialog: Dialog? = null

    @Inject
    lateinit var viewModelFactory: VolunteerRequestViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        setContentView(R.layout.activity_participate)
        // DataBindingUtil inflates the layout again and sets it as content, so the binding refers
        // to the views actually on screen.
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_participate) as ActivityParticipateBinding

        (application as MissingApplication).getApplicationComponent().inject(this)

        // Must follow inject(this), since reading the lateinit viewModelFactory before injection
        // throws.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(VolunteerRequestViewModel::class.java)

        // Observing with the activity as owner delivers results only while it is at least started.
        viewModel.getVolunteerData.observe(this) {

            dismissProgressBar()

            CustomToastNotification(applicationContext, it.message.toString())

            startActivity(Intent(applicationContext, VolunteerStatusActivity::class.java))

        }

        // Errors only hide the spinner; nothing is shown to the user from here.
        viewModel.errorData.observe(this) {

            dismissProgressBar()

        }

        binding.service.setOnClickListener {

            callApiVolunteerRequest()

        }
    }

    private fun callApiVolunteerRequest() {

        // Without a connection the dialog never appears and only the alert is shown.
        if (NetworkAlertUtility.isInternetConnection(this)) {

            loadProgressBar()

            val params = HashMap<String, RequestBody>()

            // The only field sent, with the value "1".
            params["is_volunteer"] =
                "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.callVolunteerApi(params)

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(this)

        }

    }

    private fun loadProgressBar() {

        if (progressDialog == null) {
            val binding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            progressDialog = Dialog(this)
            val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            // With fillAfter false the icon does not keep the animation's final transform when the
            // animation ends.
            rotate.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotate)
            progressDialog!!.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so the back key cannot close it; only dismissProgressBar does.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }


        // Skips show when the dialog is already visible.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }

    }

    private fun dismissProgressBar() {
        if (progressDialog != null) {
            // A dialog that exists but is not showing is kept rather than cleared.
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }

    }

    override fun onDestroy() {
        // Dismissed before the activity is torn down so its window is not left open.
        dismissProgressBar()
        super.onDestroy()
    }

}
