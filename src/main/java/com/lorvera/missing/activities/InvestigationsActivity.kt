/*
 * Lists the user's investigation entries in a RecyclerView and opens a detail screen for the one
 * tapped. onCreate builds the adapter over a list that both share, injects dependencies, gets the
 * view model and observes its data and error streams. Each onResume checks the network, shows a
 * progress dialog and asks the view model for fresh data. The data observer replaces the list and
 * toggles the empty-state layout. The error observer logs the user out when the error body reports
 * an inactive account.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.MandateAdapter
import com.lorvera.missing.databinding.ActivityInvestigationsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.di.ImageLoadInViewFactory
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.ImageLoadInView
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.MandateListViewModel
import com.lorvera.missing.viewmodels.MandateListViewModelFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import javax.inject.Inject

import org.json.JSONObject

class InvestigationsActivity : AppCompatActivity(), OnCompleteListener<Location> {
    private lateinit var binding: ActivityInvestigationsBinding
    private var progressDialog: Dialog? = null
    /**
     * The adapter holds this same list object, so observers change it in place and then call
     * notifyDataSetChanged instead of replacing it.
     */
    private val mandateList: MutableList<Mandate> = mutableListOf()
    private lateinit var mandateAdapter: MandateAdapter
    private lateinit var viewModel: MandateListViewModel
    @Inject
    lateinit var viewModelFactory: MandateListViewModelFactory

    @Inject
    lateinit var imageLoadInViewFactory:ImageLoadInViewFactory
    private lateinit var imageLoadInView: ImageLoadInView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_investigations)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_investigations)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Taps are routed by entry_type: exactly "Mandate" opens MandateDetailActivity, and any
        // other value opens LostDetailActivity; both get the entry's id under the "mandate_id"
        // extra.
        mandateAdapter = MandateAdapter(
            this,
            mandateList,
            object : MandateAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    if (mandateList[position].entry_type == "Mandate") {
                        val intent = Intent(
                            this@InvestigationsActivity,
                            MandateDetailActivity::class.java
                        )
                        intent.putExtra("mandate_id", mandateList[position].id)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(this@InvestigationsActivity, LostDetailActivity::class.java)
                        intent.putExtra("mandate_id", mandateList[position].id)
                        startActivity(intent)
                    }
                }

            }
        )

        (application as MissingApplication).applicationComponent.inject(this)
        // The injection on the line above must run first, because viewModelFactory is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)[MandateListViewModel::class.java]

        // Each emission replaces the whole list: if 3 entries are shown and an empty list arrives,
        // rvMandates is hidden and llEmptyInvestigations is shown.
        viewModel.myInvestigationData.observe(this, Observer {
            dismissProgressBar()
            mandateList.clear()
            mandateList.addAll(it.data.my_invesigations)
            mandateAdapter.notifyDataSetChanged()

            if (mandateList.isEmpty()) {
                binding.llEmptyInvestigations.visibility = View.VISIBLE
                binding.rvMandates.visibility = View.GONE
            } else {
                binding.llEmptyInvestigations.visibility = View.GONE
                binding.rvMandates.visibility = View.VISIBLE
            }
        })

        // The dialog is closed first, so it goes away even when the body is not a JSON object; in
        // that case JSONObject throws, runCatching yields null and the observer returns.
        viewModel.errorData.observe(this, Observer {
            dismissProgressBar()
            val jsonObject =
                runCatching { JSONObject(it.string()) }.getOrNull() ?: return@Observer

            // A body without an "active" key, or with "active" set to true, leads to no further
            // action.
            if (jsonObject.has("active")) {
                val isActive = jsonObject.getBoolean("active")
                // An inactive account is logged out and sent back to the login screen
                if (!isActive) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // Back cannot return to signed-in screens after logout.
                    finishAffinity()
                }


            }
        })

        // This must be set here because onResume calls setUserImage, which reads imageLoadInView.
        imageLoadInView = createImageLoader()


        binding.rvMandates.layoutManager = LinearLayoutManager(this)
        binding.rvMandates.adapter = mandateAdapter
    }

    private fun createImageLoader(): ImageLoadInView
    {
        return imageLoadInViewFactory.create(this)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from a detail screen fetches the list again;
        // without a connection only an alert is shown and the list keeps its earlier contents.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            viewModel.getMyExplorations()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)

        }

        // If no user is stored, ivUser is left as it is.
        val userData: UserInfo? = StorageUtil(this).getUserData()
        userData?.let { setUserImage(it.gender, it.profile_thumb_pic) }
    }

    /**
     * Only the exact string "Female" selects the female placeholder; null or any other gender gets
     * the male placeholder.
     */
    private fun setUserImage(gender: String?, url: String?) {
        if (gender == "Female")
            imageLoadInView.loadUserImageUrl(
                binding.ivUser,
                url,
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_user_female_placeholder
                )!!
            )
        else
            imageLoadInView.loadUserImageUrl(
                binding.ivUser,
                url,
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_user_male_placeholder
                )!!
            )
    }

    override fun onComplete(task: Task<Location>) {
        TODO("Not yet implemented")
    }

    /**
     * The dialog is built only when progressDialog is null and shown only when it is not already
     * showing, so repeated calls do not stack dialogs. It has a transparent background, no dimming
     * and cannot be cancelled, so Back does not close it while loading.
     */
    fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBinder = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.setFillAfter(false);
            progressBinder.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBinder.root)
        }


        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * The reference is cleared only when the dialog was showing, so the next loadProgressBar then
     * builds a new dialog.
     */
    fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }
}
