/*
 * Shows a list of FAQ entries fetched through FaqViewModel, with a non-cancellable progress dialog
 * while the request runs. onCreate binds the layout, injects the factory, builds the view model
 * and registers observers for the list and the error response, then starts the request only if a
 * connection is available. Both observers close the dialog first. The error observer reads the
 * body as JSON, and if it holds "active": false it logs the user out and returns to LoginActivity.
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

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.FaqOuterAdapter
import com.lorvera.missing.databinding.ActivityFaqBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.FaqViewModel
import com.lorvera.missing.viewmodels.FaqViewModelFactory

import javax.inject.Inject

import org.json.JSONObject

class FaqActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaqBinding
    private lateinit var viewModel: FaqViewModel
    @Inject
    lateinit var viewModelFactory: FaqViewModelFactory

    private var progressDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq)
        (this.application as MissingApplication)
            .applicationComponent.inject(this)
        viewModel = ViewModelProvider(this,viewModelFactory).get(FaqViewModel::class.java)
        viewModel.faqListData.observe(this, Observer { faqList ->
            dismissProgressBar()
            // Each emission builds a new adapter and layout manager, so the list shown is replaced
            // as a whole rather than merged.
            val faqAdapter = FaqOuterAdapter(this, faqList.data.faq)
            binding.rvFaq.layoutManager = LinearLayoutManager(this)
            binding.rvFaq.adapter = faqAdapter
        })
        viewModel.errorData.observe(this, Observer { response ->
            dismissProgressBar()
            val responseBody = response.string()
            // org.json throws JSONException here if the body is not a JSON object.
            val jsonObject = JSONObject(responseBody)
            // Only an explicit "active": false logs the user out; a missing key or true leaves the
            // screen as it is.
            if (jsonObject.has("active")){
                if(!jsonObject.getBoolean("active")){
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this,LoginActivity::class.java))
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // cannot return to a signed-out screen.
                    finishAffinity()
                }
            }

        })


        binding.ivBack.setOnClickListener{
            finish()
        }

        // With no connection only the alert is shown: no dialog opens, no request is made, and the
        // list stays empty.
        if (NetworkAlertUtility.isInternetConnection(this@FaqActivity)) {
            loadProgressBar()
            viewModel.getFAQ()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@FaqActivity)
        }
    }

    private fun loadProgressBar() {

        // The dialog is built lazily and reused while the reference is set; dismissProgressBar
        // clears the reference, so a later load inflates a fresh one.
        if (progressDialog == null) {

            val layoutBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this@FaqActivity),
                R.layout.layout_progress_bar, null, false
            )

            // loading the animation
            var animation = AnimationUtils.loadAnimation(this@FaqActivity, R.anim.rotate)
            animation.fillAfter = false

            //start the animation
            layoutBinding.ivProgressLoader.startAnimation(animation)

            progressDialog = Dialog(this@FaqActivity)
            // Removing the dim and making the background transparent leaves only the rotating
            // loader visible over the screen.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back cannot close the dialog, so only dismissProgressBar removes it.
            progressDialog!!.setCancelable(false)

            progressDialog!!.setContentView(layoutBinding.root)
        }

        // This guard keeps show from being called on a dialog that is already visible.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Only a dialog that is showing is dismissed and dropped; one that exists but is hidden keeps
     * its reference.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }
}
