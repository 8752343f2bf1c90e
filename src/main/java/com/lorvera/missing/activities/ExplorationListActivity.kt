/*
 * Fetches and shows the explorations of one mandate through ExplorationViewModel. onCreate reads
 * the mandate id, binds the RecyclerView to a list this activity owns, injects the factory and
 * subscribes to the list and error LiveData, and only after that starts the request. Each request
 * shows a non-cancelable progress dialog, which either observer dismisses. An error body reporting
 * an inactive account logs the user out and sends them to LoginActivity.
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
import com.lorvera.missing.adapters.ExplorationAdapter
import com.lorvera.missing.databinding.ActivityExplorationListBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.explorationData.Exploration
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ExplorationViewModel
import com.lorvera.missing.viewmodels.ExplorationViewModelFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class ExplorationListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExplorationListBinding

    @Inject
    lateinit var viewModelFactory: ExplorationViewModelFactory
    private lateinit var viewModel: ExplorationViewModel
    private lateinit var adapter: ExplorationAdapter
    /**
     * The adapter gets this list at construction, so the observer clears and refills it in place
     * instead of assigning a new list.
     */
    private val explorationList: MutableList<Exploration> = mutableListOf()

    /**
     * Stays -1 when the intent has no mandate_id extra, and is then sent to the server as "-1".
     */
    private var mandateId: Int = -1
    /**
     * Null until the first load and again after a dismiss, so each load after a dismiss builds a
     * new dialog.
     */
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exploration_list)

        mandateId = intent.getIntExtra("mandate_id", -1)

        adapter = ExplorationAdapter(this, this, explorationList)
        binding.rvExploration.layoutManager = LinearLayoutManager(this)
        binding.rvExploration.adapter = adapter

        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ExplorationViewModel::class.java]

        // Each emission replaces the whole list with my_explorations; for example, zero
        // explorations shows llEmptyExplorations and hides the RecyclerView.
        viewModel.explorationListData.observe(this){
            dismissProgressBar()
            explorationList.clear()
            explorationList.addAll(it.data.my_explorations)
            adapter.notifyDataSetChanged()
            if (explorationList.isEmpty()) {
                binding.llEmptyExplorations.visibility = View.VISIBLE
                binding.rvExploration.visibility = View.GONE
            } else {
                binding.llEmptyExplorations.visibility = View.GONE
                binding.rvExploration.visibility = View.VISIBLE
            }
        }
        // The error body is read as a string and parsed as JSON; if it is not JSON, only the
        // progress dialog is hidden.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val errorString = it.string()
            val errorJsonObject = try {
                JSONObject(errorString)
            } catch (e: JSONException) {
                return@observe
            }
            // Only an explicit "active": false logs out; a missing key or true leaves the screen
            // as it is.
            if (errorJsonObject.has("active")) {
                val active: Boolean = errorJsonObject.getBoolean("active")
                if (!active) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // cannot return to this screen after logout.
                    finishAffinity()
                }
            }
        }

        // Called after both observers are registered, so the response is handled by them.
        getExplorationList()

        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Builds the dialog only once per shown cycle: a rotating loader on a transparent, undimmed
     * window that Back cannot cancel. The isShowing check keeps repeated calls from showing it
     * twice.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val layoutProgressBarBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val anim = AnimationUtils.loadAnimation(this, R.anim.rotate)
            anim.fillAfter = false
            layoutProgressBarBinding.ivProgressLoader.startAnimation(anim)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutProgressBarBinding.root)
        }
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    /**
     * The reference is cleared only when the dialog was showing; a built but hidden dialog is kept
     * and reused.
     */
    private fun dismissProgressBar() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * When offline, only the network alert appears: no dialog and no request.
     */
    private fun getExplorationList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map = hashMapOf<String, RequestBody>()
            // Each value becomes a multipart/form-data part keyed by its field name; for example,
            // mandateId 12 is sent as the text "12".
            map["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getExplorationList(map)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this)
    }

    /**
     * Dismissed before destruction so the dialog window is not left attached to a finished
     * activity.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }
}
