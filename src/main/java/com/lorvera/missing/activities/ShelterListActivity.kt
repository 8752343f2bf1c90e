/*
 * Shows a searchable, page-by-page list of shelters and opens a shelter's details when a row is
 * tapped. Requests go out through the injected view model, and replies come back through its
 * ourShelterList observer, which fills one list shared with the adapter. Typing in the search view
 * restarts at page 1 after a pause, and scrolling to the very bottom asks for the next page while
 * the last reply was a full one. A progress dialog is shown for each request sent and dismissed
 * when a reply arrives.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ShelterListAdapter
import com.lorvera.missing.databinding.ActivityShelterListBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.usershelterlist.UserShelter
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AnimalViewModel
import com.lorvera.missing.viewmodels.AnimalViewModelFactory
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ShelterListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShelterListBinding

    @Inject
    lateinit var viewModelFactory: AnimalViewModelFactory
    private lateinit var viewModel: AnimalViewModel
    private lateinit var userShelterAdapter: ShelterListAdapter

    private val userShelterList: MutableList<UserShelter> = mutableListOf()

    private var progressDialog: Dialog? = null

    private var searchKeyword: String = ""
    /**
     * Page to request next; 1 makes the observer clear the list before adding, so a new search
     * replaces the old rows.
     */
    private var recentPageNumber: Int = 1
    /**
     * Rows believed to exist: the loaded count, plus one when the last page came back full.
     */
    private var totalRecentCount: Int = 0
    private var select_type: String = ""

    private val delay: Long = 1000
    private var lastTextEdit: Long = 0
    /**
     * Main-thread handler, so searchRunnable can read the search view's query when it fires.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Runs the search once typing has paused long enough
    private val searchRunnable = Runnable {
        // Passes only if no edit came within the last 500 ms. For example, with edits at 0 and 700
        // ms, the first run fires at 1000 and fails (1000 > 1200 is false), and the second fires
        // at 1700 and passes. Queued runs are never removed, so edits less than 500 ms apart can
        // each lead to a search.
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            searchKeyword = binding.searchView.query.toString().trim()
            // Back to page 1 so the observer clears the old results before adding the new ones.
            recentPageNumber = 1
            getOurShelterList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shelter_list)
        binding.ivBack.setOnClickListener { finish() }

        val storageUtil = StorageUtil(this)
        storageUtil.getSettingData()

        (application as MissingApplication).applicationComponent.inject(this)
        // The inject call just above must run first: it sets viewModelFactory, and reading that
        // lateinit field before then throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AnimalViewModel::class.java)

        userShelterAdapter = ShelterListAdapter(this, userShelterList,
            object : ShelterListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent = Intent(this@ShelterListActivity, ShelterDetailsActivity::class.java)
                    // Position indexes into userShelterList, the same list the adapter draws, so
                    // rows and ids stay aligned.
                    intent.putExtra("shelter_id", userShelterList[position].id)
                    startActivity(intent)
                }
            })
        binding.rvItemsFound.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvItemsFound.adapter = userShelterAdapter

        viewModel.ourShelterList.observe(this) { userShelterResponse ->
            dismissProgressBar()
            // Page 1 replaces the list in place and later pages append to it. The adapter holds
            // this same list, and click positions index into it. The reply has no total count: a
            // full page of 20 means another page may follow.
            if (recentPageNumber == 1) userShelterList.clear()
            userShelterList.addAll(userShelterResponse.data)
            // For example, page 1 brings 20 rows, so the total is 21 and the bottom scroll loads
            // page 2. A page 2 of 7 rows gives a size of 27 and a total of 27, which stops paging.
            // The 20 must match the limit sent in getOurShelterList.
            totalRecentCount = userShelterList.size + if (userShelterResponse.data.size == 20) 1 else 0
            userShelterAdapter.notifyDataSetChanged()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.searchView.clearFocus()
                // Submitting only drops focus; the search runs from the delayed runnable queued by
                // text changes, and false leaves default submit handling to the SearchView.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                lastTextEdit = System.currentTimeMillis()
                // Each change queues one run after delay; lastTextEdit decides inside the runnable
                // whether it still searches.
                handler.postDelayed(searchRunnable, delay)
                return true
            }
        })

        // True only exactly at the bottom: content height minus viewport height. For example,
        // content 3000 and viewport 1800 triggers at scrollY 1800.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
            if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                Log.e("SIZE", "CURRENT=" + userShelterList.size)
                Log.e("SIZE", "TOTAL=" + totalRecentCount)
                // Holds only after a full page, since totalRecentCount then exceeds the loaded
                // size by one.
                if (userShelterList.size < totalRecentCount) {
                    recentPageNumber++
                    getOurShelterList()
                }
            }
        })

        // First load, with an empty keyword and page 1.
        getOurShelterList()
    }

    /**
     * Builds one form-data text part per parameter from the current keyword, page number and
     * language code, then hands the map to the view model; the reply arrives through the
     * ourShelterList observer. Without a connection nothing is sent, no progress dialog appears,
     * and only the network alert is shown.
     */
    private fun getOurShelterList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val queryMap = HashMap<String, RequestBody>()
            queryMap["limit"] = "20".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            queryMap["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            queryMap["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            queryMap["search_keyword"] = searchKeyword.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            queryMap["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            queryMap["page_number"] = recentPageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            queryMap["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getOurShelterList(queryMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the dialog only when none is held, with a spinning loader, no dimming, a transparent
     * background and no cancelling, then shows it unless it is already showing.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(LayoutInflater.from(this), R.layout.layout_progress_bar, null, false)
            val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotate.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotate)
            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(binding.root)
        }
        if (progressDialog?.isShowing != true)
            progressDialog?.show()
    }

    private fun dismissProgressBar() {
        if (progressDialog != null) {
            progressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    // Dropping the reference makes the next loadProgressBar build a fresh dialog.
                    progressDialog = null
                }
            }
        }
    }
}
