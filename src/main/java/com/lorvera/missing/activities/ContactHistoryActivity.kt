/*
 * Shows a paged history of alerts for the stored user and opens one entry's details when tapped.
 * onResume resets the page counter and calls getMemberList, which sends a multipart request
 * through AlertHistoryViewModel; the LiveData observer registered in onCreate then clears or
 * extends alertList, bumps the page counter, toggles the empty view and refreshes
 * ContactHistoryAdapter, which shares that same list. Reaching the bottom of the NestedScrollView
 * requests the next page while fewer entries are loaded than Constants.TOTALCOUNT. Launching with
 * type "deleteHistory" sends both back paths to MainActivity instead of the previous screen.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ContactHistoryAdapter
import com.lorvera.missing.databinding.ActivityContactHistoryBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.alertHistory.History
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.AlertHistoryViewModel
import com.lorvera.missing.viewmodels.AlertHistoryViewModelFactory
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ContactHistoryActivity : AppCompatActivity() {

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var binding: ActivityContactHistoryBinding
    /**
     * Next page to request: reset to 1 in onResume and incremented by the observer after each
     * response, so once page 1 arrives the next scroll asks for page 2.
     */
    private var recentPageNumber: Int = 1
    /**
     * Handed to the adapter by reference and mutated in place before notifyDataSetChanged, so it
     * must never be reassigned.
     */
    private val alertList by lazy { ArrayList<History>() }
    /**
     * Built lazily by loadProgressBar and set back to null on dismissal, so each load shows a
     * freshly built dialog.
     */
    private var progressDialog: Dialog? = null
    var type: String = ""
    private lateinit var alertHistoryViewModel: AlertHistoryViewModel
    private lateinit var adapter: ContactHistoryAdapter

    /**
     * Filled by applicationComponent.inject in onCreate, which must run before ViewModelProvider
     * reads it.
     */
    @Inject
    lateinit var alertViewModelFactory: AlertHistoryViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_history)
        // This data-binding call inflates the layout again and replaces the content set on the
        // previous line; binding refers to this second inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_history)
        val applicationComponent = (application as MissingApplication).applicationComponent
        applicationComponent.inject(this)

        if (intent.hasExtra("type")) {
            // The nullable cast followed by toString() turns a null extra value into the text
            // "null" instead of a null reference.
            type = (intent.getStringExtra("type") as String?).toString()
        }
        // Same navigation rule as onBackPressed, applied to the toolbar's back button.
        binding.top.back.setOnClickListener {
            if (type.equals("deleteHistory")) {
                // Create a new intent to navigate to MainActivity
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("key", "sos")
                startActivity(intent)
                // Finish the current activity
                finish()
            } else {
                onBackPressed()
            }
        }
        // The non-null assertion throws if no user data is stored.
        binding.top.title.text = StorageUtil(this).userData!!.full_name
        binding.top.menu.visibility = View.GONE

        alertHistoryViewModel = ViewModelProvider(
            this, alertViewModelFactory
        )[AlertHistoryViewModel::class.java]


        // LiveData delivers values only once the activity is started, which is after adapter is
        // assigned further down.
        alertHistoryViewModel.alertHistoryData.observe(this) {
            dismissProgressBar()
            // Page 1 means a fresh load from onResume, so the old entries are dropped; any later
            // page is appended.
            if (recentPageNumber == 1) {
                alertList.clear()
            }
            // Kept globally so the scroll listener can stop paging once every entry is loaded; a
            // null emission throws here.
            Constants.TOTALCOUNT = it!!.total_count
            recentPageNumber++
            alertList.addAll(it.data.history_list)
            binding.apply {
                if (alertList.isNotEmpty()) {
                    noData.visibility = View.GONE
                    recycler.visibility = View.VISIBLE
                } else {
                    noData.visibility = View.VISIBLE
                    recycler.visibility = View.GONE
                }
            }
            adapter.notifyDataSetChanged()
        }

        adapter = ContactHistoryAdapter(this, alertList,
            object : ContactHistoryAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent =
                        Intent(applicationContext, MissingLocationActivity::class.java)
                    // Every extra is read from the shared list at the tapped position, so the
                    // position must match the list the adapter currently shows.
                    intent.putExtra("id", alertList[position].id)
                    intent.putExtra("code", alertList[position].alert_code)
                    intent.putExtra("start_time", alertList[position].start_date_time)
                    intent.putExtra("end_time", alertList[position].end_date_time)
                    intent.putExtra("video_url", alertList[position].video_url)
                    intent.putExtra("session_id", alertList[position].session_id)
                    intent.putExtra("create_time", alertList[position].created)
                    intent.putExtra("from_lat", alertList[position].from_lat)
                    intent.putExtra("from_lng", alertList[position].from_lng)
                    intent.putExtra("destination_lat", alertList[position].destination_lat)
                    intent.putExtra("destination_lng", alertList[position].destination_lng)
                    intent.putExtra("full_name", alertList[position].full_name)
                    intent.putExtra("img", alertList[position].profile_thumb_pic)
                    intent.putExtra("direction_data", alertList[position].direction_data)
                    startActivity(intent)
                    println("requestid   " + alertList[position].id)
                }
            })

        linearLayoutManager = LinearLayoutManager(this)
        binding.apply {
            recycler.layoutManager = linearLayoutManager
            recycler.adapter = adapter
        }

        binding.apply {
            scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                // Check if the user has scrolled to the bottom
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // Load more data when the user reaches the end
                    Log.e("SIZE", "CURRENT=" + alertList.size)
                    Log.e("SIZE", "TOTAL=" + Constants.TOTALCOUNT)
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    // All three must hold: the server has more entries, the last loaded item is
                    // reached, and a visible position exists (the layout manager returns -1 when
                    // there is none).
                    if (alertList.size < Constants.TOTALCOUNT && visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                        firstVisibleItemPosition >= 0
                    ) {
                        try {
                            // Reapplies the "other" extra as the alert id before each further
                            // page, in the same way as the block at the end of onCreate.
                            var videoID = intent.getStringExtra("other")
                            if (!videoID.equals("") && videoID != null) {
                                Constants.ALERTID = videoID

                            }

                        } catch (e: Exception) {
                        }
                        getMemberList()
                    }
                }
            })
        }

        // getMemberList sends Constants.ALERTID as user_alert_id; because onResume runs after
        // onCreate, the first request already sees this value.
        try {
            var videoID = intent.getStringExtra("other")
            if (!videoID.equals("") && videoID != null) {
                Constants.ALERTID = videoID

            }

        } catch (e: Exception) {

        }
    }

    override fun onBackPressed() {
        // For "deleteHistory" the previous screen is skipped: MainActivity opens with key "sos"
        // and this activity finishes.
        if (type.equals("deleteHistory")) {
            // Create a new intent to navigate to MainActivity
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("key", "sos")
            startActivity(intent)
            // Finish the current activity
            finish()
        } else {
            super.onBackPressed()
        }

    }


    override fun onResume() {
        super.onResume()
        // Resetting to 1 makes the observer clear the list, so every return to this screen reloads
        // from the first page.
        recentPageNumber = 1
        getMemberList()

    }

    private fun loadProgressBar() {

        if (null == progressDialog) {
            val layoutProgressBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this@ContactHistoryActivity),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            // Animation is started on the view before the dialog shows; a new dialog per load
            // restarts it.
            rotation.fillAfter = false
            layoutProgressBinding.ivProgressLoader.startAnimation(rotation)

            progressDialog = Dialog(this@ContactHistoryActivity)
            // Clearing the dim and making the background transparent leaves only the spinner
            // visible; setCancelable(false) below keeps the user from dismissing it mid-load.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutProgressBinding.root)

        }
        // Guards against calling show twice when several loads overlap.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }

    }

    private fun dismissProgressBar() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                // Nulling only after a real dismissal lets loadProgressBar rebuild the dialog on
                // its next call.
                progressDialog = null
            }
        }
    }

    private fun getMemberList() {
        // When offline, an alert is shown, no request is sent and recentPageNumber stays
        // unchanged.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> = HashMap()
            // Each field is sent as a multipart part: a fixed page size of 10, the current page,
            // and the global alert id.
            map["limit"] =
                "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] =
                "$recentPageNumber".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["user_alert_id"] =
                "${Constants.ALERTID}".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The response returns through alertHistoryData, whose observer dismisses the progress
            // dialog.
            alertHistoryViewModel.getAlertHistory(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

}
