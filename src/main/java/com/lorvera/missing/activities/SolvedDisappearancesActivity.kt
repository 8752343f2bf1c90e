/*
 * Lists mandates from a search request, lets the user filter them by typing, and opens a mandate's
 * detail screen on tap. onCreate wires the adapter to the shared mandateList, injects the factory,
 * builds the view model and observes two results: search data refills the list and switches
 * between empty and result views, and error data may log the user out. Requests go through
 * searchMandates, and each caller shows the spinner first; both observers and the offline branch
 * dismiss it. Keystrokes post searchRunnable on a main-thread handler, and onPause drops any
 * pending runs.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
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
import com.lorvera.missing.adapters.MandateAdapter
import com.lorvera.missing.databinding.ActivitySolvedDisappearancesBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateListViewModel
import com.lorvera.missing.viewmodels.MandateListViewModelFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class SolvedDisappearancesActivity : AppCompatActivity() {
    private lateinit var viewModel : MandateListViewModel
    @Inject lateinit var viewModelFactory: MandateListViewModelFactory
    private lateinit var binding: ActivitySolvedDisappearancesBinding
    private lateinit var adapter: MandateAdapter
    /**
     * Same list instance handed to the adapter, so refilling it in place and then notifying
     * updates the rows; item clicks index into it by adapter position.
     */
    private val mandateList: MutableList<Mandate> = mutableListOf()
    /**
     * Set back to null after a dismiss, so loadProgressBar builds a new dialog lazily.
     */
    private var progressDialog: Dialog? = null
    private var searchKeyword:String=""
    /**
     * Debounce wait in milliseconds before a posted search runs.
     */
    private val delay:Long=1000
    /**
     * Time of the newest edit, read by searchRunnable to skip runs posted by earlier keystrokes.
     */
    private var lastTextEdit:Long = 0
    private val handler = Handler(Looper.getMainLooper())
    // Runs the search only once typing has paused long enough
    private val searchRunnable = Runnable {
        // Each keystroke posts its own run, so a run searches only if more than 500 ms have passed
        // since the newest edit: edits at 0 and 600 ms give a run at 1000 ms (1000 > 1100 fails,
        // skipped) and a run at 1600 ms (passes, searches).
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            loadProgressBar()
            // Kept in a field because both searchMandates and the result observer read it.
            searchKeyword=binding.etSearch.text.toString().trim()
            searchMandates()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_solved_disappearances)

        // Initialize RecyclerView and adapter
        adapter = MandateAdapter(this,mandateList, object :
            MandateAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val intent = Intent(
                    this@SolvedDisappearancesActivity,
                    MandateDetailActivity::class.java
                )
                intent.putExtra("mandate_id", mandateList[position].id)
                startActivity(intent)
            }
        })
        binding.rvMandates.layoutManager = LinearLayoutManager(this)
        binding.rvMandates.adapter = adapter

        // Load progress bar
        loadProgressBar()

        (application as MissingApplication).applicationComponent.inject(this)
        // The injection on the line above must run first; reading viewModelFactory before it would
        // throw because the field is lateinit.
        viewModel = ViewModelProvider(this,viewModelFactory)[MandateListViewModel::class.java]
        viewModel.searchMandateData.observe(this){it->
            dismissProgressBar()
            mandateList.clear()
            // Replaces rather than appends, so each response shows only its own results.
            mandateList.addAll(it.data.mandate_found_list)
            // Notify the adapter
            adapter.notifyDataSetChanged()

            // Three layouts. With no results and no keyword, only the empty view shows. With no
            // results for a keyword, the search-result row stays visible next to the empty view.
            // With any results, the row and the list show.
            if(mandateList.isEmpty()) {
                if (searchKeyword.isEmpty()) {
                    binding.llSearchFoundItem.visibility= View.GONE
                    binding.rvMandates.visibility=View.GONE
                    binding.llEmpty.visibility=View.VISIBLE
                }else{
                    binding.llSearchFoundItem.visibility= View.VISIBLE
                    binding.rvMandates.visibility=View.GONE
                    binding.llEmpty.visibility=View.VISIBLE
                }
            }else{
                binding.llSearchFoundItem.visibility= View.VISIBLE
                binding.rvMandates.visibility=View.VISIBLE
                binding.llEmpty.visibility=View.GONE
            }

        }
        viewModel.errorData.observe(this){it->
            dismissProgressBar()
            // The error body is read into a string once, before parsing.
            val responseString = it.string()
            // A body that isn't a JSON object only closes the spinner. Only "active": false logs the user out;
            // a missing key or true just closes the spinner.
            val jsonObject = try {
                JSONObject(responseString)
            } catch (e: JSONException) {
                return@observe
            }
            if (jsonObject.has("active")) {
                val isActive = jsonObject.getBoolean("active")
                if (!isActive) {
                    // Perform logout operation
                    StorageUtil(this).logoutUser()
                    // Navigate to the login page
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finishAffinity() // Clear the activity stack
                }
            }
        }
        // The first load runs with the empty keyword, matching the spinner shown earlier in
        // onCreate.
        searchMandates()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    lastTextEdit = System.currentTimeMillis()
                    // Earlier posts are not removed, so a burst of typing queues one run per edit,
                    // and the time check in searchRunnable filters them.
                    handler.postDelayed(searchRunnable, delay)
                }
            })
    }
    override fun onPause() {
        super.onPause()
        // Drops every queued copy of the runnable so no search fires while paused; text typed just
        // before pausing is searched only after the next edit.
        handler.removeCallbacks(searchRunnable)
    }
    private fun searchMandates(){
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val uploadData = HashMap<String, RequestBody>()
            // Both values are sent as multipart form parts keyed by these field names.
            uploadData["search_keyword"] = searchKeyword.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            uploadData["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.foundMandates(uploadData)
        } else {
            // Callers show the spinner before calling, so the offline branch must close it here.
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val layoutProgressBarBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            // The rotation starts on the inflated view when the dialog is built, so a reused
            // dialog keeps its running animation.
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            layoutProgressBarBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            // Transparent, undimmed and non-cancelable: only the spinner image shows, back cannot
            // close it, and only dismissProgressBar does.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutProgressBarBinding.root)
        }
        // The isShowing guard keeps repeated calls, such as one per debounced search, from showing
        // the dialog twice.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                // Clearing the reference makes the next loadProgressBar inflate a fresh dialog; a
                // dialog that exists but isn't showing stays cached.
                progressDialog = null
            }
        }
    }
}
