/*
 * Runs the volunteer screen. onCreate wires the RecyclerView to a list this activity owns, gets
 * its factory through the application component and builds the VolunteerRequestViewModel. It
 * registers observers for the data and error streams before it sends the request. A successful
 * answer replaces the list contents and switches the since-label, the empty view and the list. An
 * error body that reports an inactive account logs the user out and closes the activities beneath
 * this one with finishAffinity. A progress dialog covers the request, and whichever answer comes
 * first dismisses it.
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
import com.lorvera.missing.adapters.VolunteerAdapter
import com.lorvera.missing.databinding.ActivityVolunteerStatusBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.volunteerListModel.VolunteerMandateList
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.VolunteerRequestViewModel
import com.lorvera.missing.viewmodels.VolunteerRequestViewModelFactory
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The user's volunteer status (since when) and the mandates they volunteer on
 * (mandates/volunteerMandateList); a row opens the mandate.
 */
class VolunteerStatusActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVolunteerStatusBinding
    private lateinit var viewModel: VolunteerRequestViewModel
    private lateinit var adapter: VolunteerAdapter
    /**
     * The adapter shares this list by reference, so the observer refreshes rows by changing it in
     * place and notifying; as a val, it is never replaced.
     */
    private val mandateList: MutableList<VolunteerMandateList> = mutableListOf()
    /**
     * This is null while no dialog exists. loadProgressBar builds it when needed and
     * dismissProgressBar drops it after dismissing, so each load builds a fresh dialog.
     */
    private var progressDialog: Dialog? = null

    @Inject
    lateinit var viewModelFactory: VolunteerRequestViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_status)

        adapter = VolunteerAdapter(this, mandateList, emptyList(), object : VolunteerAdapter.OnItemClick {
            override fun onItemSelected(position: Int) {
                // The row type is read at click time. An entry_type of exactly "Mandate" opens
                // MandateDetailActivity, and any other value opens LostDetailActivity; both
                // receive the row id as "mandate_id".
                val detail = if (mandateList[position].entry_type == "Mandate")
                    MandateDetailActivity::class.java else LostDetailActivity::class.java
                startActivity(Intent(this@VolunteerStatusActivity, detail).putExtra("mandate_id", mandateList[position].id))
            }
        })
        binding.rvMandates.layoutManager = LinearLayoutManager(this)
        binding.rvMandates.adapter = adapter

        (application as MissingApplication).applicationComponent.inject(this)
        // This needs the inject call just above it, because viewModelFactory is lateinit and
        // reading it before injection throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)[VolunteerRequestViewModel::class.java]

        viewModel.getVolunteerListData.observe(this) {
            dismissProgressBar()
            // An empty volunteer_datetime hides the label instead of showing the prefix with no
            // date. A non-empty value shows the volunteer_since string, a space, and then the date
            // as reformatted by Utility.changeDateFormatSix.
            if (it.data.volunteer_datetime.isEmpty()) {
                binding.tvStatus.visibility = View.GONE
            } else {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text =
                    getString(R.string.volunteer_since) + " " + Utility.changeDateFormatSix(it.data.volunteer_datetime)
            }
            // clear then addAll keeps the adapter's list reference, and notifyDataSetChanged
            // redraws every row because no per-item diff is computed.
            mandateList.clear()
            mandateList.addAll(it.data.volunteer_mandate_list)
            adapter.notifyDataSetChanged()
            // The empty view and the list are mutually exclusive. Zero mandates shows llEmpty and
            // hides rvMandates, and at least one mandate does the reverse.
            binding.llEmpty.visibility = if (mandateList.isEmpty()) View.VISIBLE else View.GONE
            binding.rvMandates.visibility = if (mandateList.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // A body that is not a JSON object ends the handler here, after the dialog is closed,
            // and no message is shown.
            val jObjError = try { JSONObject(it.string()) } catch (e: JSONException) { return@observe }
            // Only an explicit "active" of false logs the user out; a missing key or true leaves
            // the user on this screen.
            if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            }
        }

        binding.toolbar.setNavigationOnClickListener { finish() }

        // When offline, no request is sent and the dialog is not shown, so neither observer is
        // triggered from here.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            // The device id goes as a multipart form part and is the only parameter of the
            // request.
            params["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.callVolunteerListApi(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun loadProgressBar() {
        // The dialog is a transparent, non-dimming window around a rotating loader. It is not
        // cancellable, so the back key cannot close it while the request runs.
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
        // This guard stops a second call from showing a dialog that is already up.
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    private fun dismissProgressBar() {
        // Only a dialog that is showing is dismissed and nulled; one that exists but is hidden
        // stays referenced and is reused by the next loadProgressBar.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}
