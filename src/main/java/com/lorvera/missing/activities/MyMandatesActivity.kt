/*
 * Lists mandates fetched through MandateListViewModel, filtered by a four-tab bar, and opens a
 * detail screen or a new-mandate screen from them. onCreate selects the starting tab from the
 * intent, registers observers for result and error data, and starts the first request. Each later
 * tab selection redraws the tab views with setTabItems and calls getMyMandates, which sends a
 * "tab_type" part matching the selected position. The result observer refills mandateList in place
 * and refreshes the adapter. A single lazily built progress Dialog is shown while a request runs
 * and closed by whichever observer fires.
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.MandateAdapter
import com.lorvera.missing.databinding.ActivityMyMandatesBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.MandateListViewModel
import com.lorvera.missing.viewmodels.MandateListViewModelFactory
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class MyMandatesActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other view access; every method here reaches the tab bar, list
     * and buttons through it.
     */
    private lateinit var binding: ActivityMyMandatesBinding
    @Inject
    lateinit var mandateListViewModelFactory: MandateListViewModelFactory

    private lateinit var mandateListViewModel : MandateListViewModel
    private lateinit var adapter : MandateAdapter
    /**
     * The list given to MandateAdapter; the result observer clears and refills this same object
     * and then notifies the adapter, and item clicks index into it.
     */
    val mandateList : MutableList<Mandate> = arrayListOf()
    /**
     * Null until loadProgressBar first builds a dialog, and set back to null each time
     * dismissProgressBar closes a showing one.
     */
    private var progressDialog : Dialog? = null
    /**
     * Index of the highlighted tab, read by setTabItems. It starts at 0 and is set in onCreate and
     * onTabSelected.
     */
    private var selectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_mandates)
        // Defaults to 0, the first tab, when the intent carries no "select_tab" extra.
        val selectTab = this.intent.getIntExtra("select_tab",0)
        // This selection runs before the listener at 102 is attached, so it fires no onTabSelected,
        // and selectedTab is copied from the tab bar here. The first request at 80 reads
        // selectedTabPosition, so it still asks for the tab given by "select_tab".
        binding.tlMyMandates.selectTab(binding.tlMyMandates.getTabAt(selectTab))
        selectedTab = binding.tlMyMandates.selectedTabPosition
        // Shows the dialog before the first request; getMyMandates calls loadProgressBar again,
        // finds the dialog already showing, and shows nothing extra.
        loadProgressBar()
        (application as MissingApplication).applicationComponent.inject(this)
        // Needs mandateListViewModelFactory, so it must follow the inject call.
        mandateListViewModel = ViewModelProvider(this,mandateListViewModelFactory).get(MandateListViewModel::class.java)
        // LiveData calls this observer only once the activity is at least started, which is after
        // onCreate returns, so the adapter assigned further down exists by the first call. Each
        // value replaces the whole list instead of appending.
        mandateListViewModel.myMandateData.observe(this, Observer { mandateListData ->
            dismissProgressBar()
            // An empty mandates list hides the RecyclerView and shows the llEmptyMandates
            // placeholder; a non-empty one does the reverse.
            if (mandateListData.data.mandates.isNotEmpty()) {
                binding.rvMyMandates.visibility = View.VISIBLE
                binding.llEmptyMandates.visibility = View.GONE
            } else {
                binding.rvMyMandates.visibility = View.GONE
                binding.llEmptyMandates.visibility = View.VISIBLE
            }
            // Clearing before addAll keeps only the mandates of the latest response, so switching
            // tabs never mixes results from two tabs.
            mandateList.clear()
            mandateList.addAll(mandateListData.data.mandates)
            // A full refresh because the list contents may change completely between responses.
            adapter.notifyDataSetChanged()
        })
        // Every error closes the progress dialog; only a JSON object holding "active" set to false
        // leads to any further action.
        mandateListViewModel.errorData.observe(this, Observer { responseBody ->
            dismissProgressBar()
            // ResponseBody.string() reads the whole body and closes it, so the body can be read
            // only once. A body that is not a JSON object is ignored.
            val result = responseBody.string()
            val jObjError = try { JSONObject(result) } catch (e: JSONException) { return@Observer }
            // An inactive account is logged out and sent back to login
            if(jObjError.has("active") && !jObjError.getBoolean("active")) {
                // Clears the stored login before the login screen opens.
                StorageUtil(this).logoutUser()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                // Finishes this activity and those below it in the task that share its affinity,
                // so Back from the login screen does not return here.
                finishAffinity()
            }
        })
        // Starts the request for the tab selected above; its result arrives through the observer
        // registered earlier.
        getMyMandates()
        // Clicks carry the clicked mandate's id to MandateDetailActivity under "mandate_id", read
        // from mandateList at the adapter's position.
        adapter = MandateAdapter(this, mandateList, object : MandateAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val intent = Intent(this@MyMandatesActivity,MandateDetailActivity::class.java)
                intent.putExtra("mandate_id",mandateList[position].id)
                startActivity(intent)
            }
        })
        // A vertical list is used because LinearLayoutManager defaults to vertical orientation.
        binding.rvMyMandates.layoutManager = LinearLayoutManager(this)
        binding.rvMyMandates.adapter = adapter
        binding.ivBack.setOnClickListener { finish() }

        // The icon and the larger add area both open the same NewMandateActivity.
        binding.ivButtonAdd.setOnClickListener {
            val intent = Intent(this,NewMandateActivity::class.java)
            startActivity(intent)
        }

        binding.llButtonAdd.setOnClickListener {
            val intent = Intent(this,NewMandateActivity::class.java)
            startActivity(intent)
        }

        // Registered after the initial selection, so from here on every user tab change redraws
        // the tabs and reloads the list.
        binding.tlMyMandates.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the already selected tab does nothing, so it does not refetch.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Stored before setTabItems, which reads selectedTab to decide which tab to
                // highlight.
                selectedTab = binding.tlMyMandates.selectedTabPosition
                setTabItems()
                getMyMandates()
            }
        })

        // Draws the custom tab views once for the starting tab; without this the tabs would keep
        // their default views until the user changes tabs.
        setTabItems()
    }

    // Rebuilds the custom view of all four tabs, highlighting the selected one
    private fun setTabItems() {
        for (i in 0 until 4) {
            // The outer choice picks which tab is highlighted and the inner one builds tab i, so
            // each of the four outer branches repeats all four tab builds.
            when (selectedTab) {
                0 -> {
                    when (i) {
                        0 -> {
                            // Inflated with no parent and without attaching, because the view is
                            // attached by assigning it as the tab's customView.
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text = resources.getText(R.string.text_all).toString()
                            tabItemBinding.tvTabTitle.setBackground(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.tab_background_selected_red1
                                )
                            )
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    this,
                                    R.color.red_color_light
                                )
                            )
                            // Only the "All" tab hides tvClueCount; the other tabs keep that view
                            // as the layout inflates it.
                            tabItemBinding.tvClueCount.visibility = View.GONE;

                            // The non-null assertion throws if the TabLayout has fewer than four
                            // tabs, and the same holds for the other getTabAt calls here.
                            binding.tlMyMandates.getTabAt(0)!!.customView = tabItemBinding.root
                        }

                        1 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_in_progress).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(1)!!.customView = tabItemBinding.root
                        }

                        2 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_found).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(2)!!.customView = tabItemBinding.root
                        }

                        3 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_closed).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(3)!!.customView = tabItemBinding.root
                        }
                    }
                }

                // Second tab selected: only tab 1 gets the highlight background and
                // red_color_light text.
                1 -> {
                    when (i) {
                        0 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_all).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            tabItemBinding.tvClueCount.visibility = View.GONE;
                            binding.tlMyMandates.getTabAt(0)!!.customView = tabItemBinding.root
                        }

                        1 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(
                                this,
                                R.drawable.tab_background_selected_red1
                            )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_in_progress).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    this,
                                    R.color.red_color_light
                                )
                            )
                            binding.tlMyMandates.getTabAt(1)!!.customView = tabItemBinding.root
                        }

                        2 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_found).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(2)!!.customView = tabItemBinding.root
                        }

                        3 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_closed).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(3)!!.customView = tabItemBinding.root
                        }


                    }
                }

                // Third tab selected: only tab 2 gets the highlight.
                2 -> {
                    when (i) {
                        0 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_all).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            tabItemBinding.tvClueCount.visibility = View.GONE;
                            binding.tlMyMandates.getTabAt(0)!!.customView = tabItemBinding.root
                        }

                        1 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_in_progress).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(1)!!.customView = tabItemBinding.root
                        }

                        2 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(
                                this,
                                R.drawable.tab_background_selected_red1
                            )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_found).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    this,
                                    R.color.red_color_light
                                )
                            )
                            binding.tlMyMandates.getTabAt(2)!!.customView = tabItemBinding.root
                        }

                        3 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_closed).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(3)!!.customView = tabItemBinding.root
                        }
                    }
                }
                // Fourth tab selected: only tab 3 gets the highlight.
                3 -> {
                    when (i) {
                        0 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_all).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            tabItemBinding.tvClueCount.visibility = View.GONE;
                            binding.tlMyMandates.getTabAt(0)!!.customView = tabItemBinding.root
                        }

                        1 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_in_progress).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(1)!!.customView = tabItemBinding.root
                        }

                        2 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_found).toString()
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(this, R.color.color_FF0000_55)
                            )
                            binding.tlMyMandates.getTabAt(2)!!.customView = tabItemBinding.root
                        }

                        3 -> {
                            val tabItemBinding: LayoutTabItemBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.layout_tab_item,
                                    null,
                                    false
                                )
                            tabItemBinding.tvTabTitle.text =
                                resources.getText(R.string.text_closed).toString()
                            tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(
                                this,
                                R.drawable.tab_background_selected_red1
                            )
                            tabItemBinding.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    this,
                                    R.color.red_color_light
                                )
                            )
                            binding.tlMyMandates.getTabAt(3)!!.customView = tabItemBinding.root
                        }
                    }
                }
            }
        }
    }

    /**
     * With a connection, shows the progress dialog and asks the view model for mandates of the tab
     * the TabLayout reports as selected; the answer comes back through the observers set in
     * onCreate. Without a connection it closes any dialog and shows the network alert, so no
     * request is sent and the list keeps its current contents.
     */
    private fun getMyMandates() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            StorageUtil(this).deviceToken
            val params : HashMap<String, RequestBody> = HashMap<String,RequestBody>()
            // Maps the tab position to the "tab_type" value: 0 "All", 1 "Progress", 2 "Found", 3
            // "Closed". Any other position, such as -1 when no tab is selected, leaves params
            // empty and the request is sent without "tab_type".
            when(binding.tlMyMandates.selectedTabPosition){
                0 ->{
                    // Each value is wrapped as a RequestBody with the multipart/form-data media
                    // type so it can be sent as a form part.
                    params.put("tab_type",RequestBody.create("multipart/form-data".toMediaTypeOrNull(),"All"))
                }
                1 ->{
                    params.put("tab_type",RequestBody.create("multipart/form-data".toMediaTypeOrNull(),"Progress"))
                }
                2 ->{
                    params.put("tab_type",RequestBody.create("multipart/form-data".toMediaTypeOrNull(),"Found"))
                }
                3 ->{
                    params.put("tab_type",RequestBody.create("multipart/form-data".toMediaTypeOrNull(),"Closed"))
                }
            }
            mandateListViewModel.getMyMandates(params)
        } else {
            // Covers the dialog shown at onCreate, which would otherwise stay up with no request
            // to close it.
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the dialog only on the first call after creation or after a dismissal, then shows it
     * if it is hidden. Calling it twice in a row leaves a single dialog on screen.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBarBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            // The rotate animation is started on the loader image before the dialog is shown; a
            // rebuilt dialog starts a new animation.
            val animRotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animRotate.fillAfter = false
            progressBarBinding.ivProgressLoader.startAnimation(animRotate)
            progressDialog = Dialog(this)
            // Clearing the dim flag and using a transparent background leave only the loader
            // visible over the screen content.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside taps cannot close the dialog; only dismissProgressBar does.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBarBinding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }

    }

    /**
     * Does nothing when no dialog exists. A dialog that exists but is hidden is kept and reused by
     * the next loadProgressBar.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                // Dropping the reference makes the next loadProgressBar build a new dialog instead
                // of reshowing this one.
                progressDialog = null
            }
        }
    }

    /**
     * Closing a still-showing dialog before the activity is destroyed avoids Android's
     * leaked-window error for a dialog outliving its activity.
     */
    override fun onDestroy() {
        dismissProgressBar()
        super.onDestroy()
    }
}
