/*
 * Shows a list of about-us entries fetched through a view model, with a progress dialog while the
 * request runs and an empty-state view when the list comes back empty. onCreate links the
 * RecyclerView to a shared mutable list, injects the factory, gets the view model and registers
 * the success and error observers before it starts the load. Both observers dismiss the progress
 * dialog. An error body that parses as JSON with "active" set to false logs the user out and opens
 * the login screen.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AboutUsAdapter
import com.lorvera.missing.databinding.ActivityTheyTalkAboutUsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.aboutUs.AnoutUs
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.AboutUsViewModel
import com.lorvera.missing.viewmodels.AboutUsViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

class TheyTalkAboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTheyTalkAboutUsBinding
    private var progressDialog: Dialog? = null

    @Inject
    lateinit var viewModelFactory: AboutUsViewModelFactory

    private lateinit var viewModel: AboutUsViewModel

    private lateinit var adapter: AboutUsAdapter
    /**
     * The adapter holds this same list. The observer changes it in place and then notifies the
     * adapter, so the field must not be reassigned.
     */
    private val aboutUsList = mutableListOf<AnoutUs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_they_talk_about_us)
        adapter = AboutUsAdapter(this, aboutUsList)
        binding.rvAboutUs.layoutManager = LinearLayoutManager(this)
        binding.rvAboutUs.adapter = adapter

        val application = application as MissingApplication
        // Injection has to run before the next line reads the lateinit viewModelFactory, or that
        // read throws.
        application.applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[AboutUsViewModel::class.java]
        viewModel.aboutUsData.observe(this) {
            dismissProgressBar()
            aboutUsList.clear()
            // Replaces the whole contents on each emission, so stale entries from an earlier load
            // never remain.
            aboutUsList.addAll(it.data.anout_us_list)
            adapter.notifyDataSetChanged()
            // The list is checked after the refill, so an empty response shows llEmpty and hides
            // the list.
            if (aboutUsList.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.rvAboutUs.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.rvAboutUs.visibility = View.VISIBLE
            }
        }
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // A body that does not parse as JSON ends the observer here; only the dialog dismissal
            // has taken effect.
            val jObjError = try {
                JSONObject(it.string())
            } catch (e: Exception) {
                return@observe
            }
            // Only an explicit false "active" value logs the user out. A missing key or a true
            // value does nothing more.
            if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                StorageUtil(this@TheyTalkAboutUsActivity).logoutUser()
                val intent = Intent(this@TheyTalkAboutUsActivity, LoginActivity::class.java)
                startActivity(intent)
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // from the login screen cannot return to them.
                finishAffinity()
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // first check if device is connected to internet or not
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            viewModel.getAbout(

            )
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Because dismissProgressBar sets the dialog back to null, each call after a dismissal
     * inflates and configures a new dialog. The existing one is reused only while it is still set.
     */
    fun loadProgressBar() {
        if (progressDialog == null) {
            val bindingProgress: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar, null, false
            )
            val animation = AnimationUtils.loadAnimation(
                this,
                R.anim.rotate
            )
            animation.fillAfter = false
            bindingProgress.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(this)
            // The dialog has no dim, a transparent background and cannot be cancelled, so it
            // appears as a bare spinner. Only dismissProgressBar can close it.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(bindingProgress.root)
        }
        // Guards against calling show on a dialog that is already visible.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    fun dismissProgressBar() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            // Setting this to null makes the next loadProgressBar build a fresh dialog.
            progressDialog = null
        }
    }

}
