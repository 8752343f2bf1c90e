/*
 * Shows a paged list of Mandate items under two tabs: tab 0 loads through the view model's
 * getLostList and tab 1 through getMyLostList. Both tabs share one mandateList, one adapter and
 * the paging state pageNumber, totalCount and isLoading. A request function sends the page fields
 * and sets isLoading, then a LiveData observer adds the page, advances pageNumber and clears
 * isLoading. The scroll listener asks for the next page near the end of the list, and a tab switch
 * resets pageNumber to 1 so the next result replaces the list. Injection must run before the view
 * model is created.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.LostMandateAdapter
import com.lorvera.missing.databinding.ActivityLostMandatesBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateListViewModel
import com.lorvera.missing.viewmodels.MandateListViewModelFactory
import com.google.android.material.tabs.TabLayout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

class LostMandatesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLostMandatesBinding

    private lateinit var mandateListViewModel: MandateListViewModel
    /**
     * Set by applicationComponent.inject in onCreate, which must run before the ViewModelProvider
     * call reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var mandateListViewModelFactory: MandateListViewModelFactory

    private lateinit var adapter: LostMandateAdapter
    /**
     * The one list that both list observers fill and that the item click listener indexes by
     * position; every change to it is followed by notifyDataSetChanged.
     */
    private val mandateList: MutableList<Mandate> = mutableListOf()

    /**
     * Built lazily by loadProgressBar and reset to null on dismissal, so the next load builds a
     * fresh dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * Mirrors the selected tab position and is read only by setTabItems to choose which tab gets
     * the selected style.
     */
    private var selectedTab = 0

    /**
     * The page the next request asks for. A result that arrives while it is 1 replaces the list,
     * and every result then increments it. For example, the first result leaves it at 2, so the
     * next scroll load asks for page 2 and that page is appended.
     */
    private var pageNumber = 1
    /**
     * True from the moment a request is sent until its result or error arrives; while it is true
     * the scroll listener sends no further request.
     */
    private var isLoading = false
    /**
     * Taken from the latest response's total_count. While it is 0, before any result, the scroll
     * listener never loads more.
     */
    private var totalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lost_mandates)

        // Opens the detail screen for the tapped item, passing that mandate's id under the key
        // mandate_id.
        adapter = LostMandateAdapter(this, mandateList, object : LostMandateAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                val intent = Intent(this@LostMandatesActivity, LostDetailActivity::class.java)
                intent.putExtra("mandate_id", mandateList[position].id)
                startActivity(intent)
            }
        })
        binding.rvMyMandates.layoutManager = LinearLayoutManager(this)
        binding.rvMyMandates.adapter = adapter

        // Shows the loader before the first request, or the network alert when offline.
        loadProgressBar()

        (application as MissingApplication).applicationComponent.inject(this)

        // ViewModelProvider returns the same view model instance across configuration changes,
        // which is why earlier values can already be present.
        mandateListViewModel = ViewModelProvider(this, mandateListViewModelFactory)[MandateListViewModel::class.java]
        // Values already held by the retained ViewModel are re-delivered on recreation and skipped.
        val staleLostList = mandateListViewModel.lostListData.value
        mandateListViewModel.lostListData.observe(this) {
            if (it === staleLostList) return@observe
            dismissProgressBar()
            // Page 1 means a first load or a tab switch, so earlier items are dropped rather than
            // kept.
            if(pageNumber == 1) {
                mandateList.clear()
            }
            // Incremented after the page-1 check, so the next request asks for the following page.
            pageNumber++
            totalCount = it.total_count
            // This endpoint's items arrive in mandate_recent_list, while the other tab's items
            // arrive in mandates.
            mandateList.addAll(it.data.mandate_recent_list)
            adapter.notifyDataSetChanged()
            // An empty list hides the RecyclerView and shows the empty-state layout instead.
            if (mandateList.isEmpty()) {
                binding.rvMyMandates.visibility = View.GONE
                binding.llEmptyMandates.visibility = View.VISIBLE
            } else {
                binding.rvMyMandates.visibility = View.VISIBLE
                binding.llEmptyMandates.visibility = View.GONE
            }
            isLoading = false
        }
        val staleMyLostList = mandateListViewModel.myLostListData.value
        // Same handling as the list above, for the second tab's results.
        mandateListViewModel.myLostListData.observe(this) {
            if (it === staleMyLostList) return@observe
            dismissProgressBar()
            if(pageNumber == 1) {
                mandateList.clear()
            }
            pageNumber++
            totalCount = it.total_count
            mandateList.addAll(it.data.mandates)
            adapter.notifyDataSetChanged()
            if (mandateList.isEmpty()) {
                binding.rvMyMandates.visibility = View.GONE
                binding.llEmptyMandates.visibility = View.VISIBLE
            } else {
                binding.rvMyMandates.visibility = View.VISIBLE
                binding.llEmptyMandates.visibility = View.GONE
            }
            isLoading = false
        }
        // An error reporting an inactive account logs the user out
        val staleError = mandateListViewModel.errorData.value
        // Dismissing the loader and clearing isLoading happen before the body is parsed, so paging
        // can retry even when the body is unreadable.
        mandateListViewModel.errorData.observe(this) {
            if (it === staleError) return@observe
            dismissProgressBar()
            isLoading = false
            // If the error body cannot be read or is not a JSON object, runCatching yields null
            // and nothing more happens.
            val data = runCatching { JSONObject(it.string()) }.getOrNull() ?: return@observe
            // Logout happens only when the key is present and explicitly false; a missing key or
            // true leaves the user signed in.
            if (data.has("active") && !data.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                // finishAffinity also closes the activities below this one in the task, so
                // pressing back after login cannot return to them.
                finishAffinity()
            }
        }

        // The first load always uses tab 0, page 1.
        getLostMandates()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivButtonAdd.setOnClickListener {
            startActivity(Intent(this, NewLostOneActivity::class.java))
        }
        binding.llButtonAdd.setOnClickListener {
            startActivity(Intent(this, NewLostOneActivity::class.java))
        }

        // Loads the next page once the end of the list is reached
        binding.rvMyMandates.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount is the number of laid-out rows, itemCount is the adapter total, and
                // the third value is the first visible index. Their sum reaching the total means
                // the last row is on screen. For example, 6 rows shown from index 4 with 10 items
                // gives 10 >= 10, which triggers a load.
                val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                val pastVisiblesItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (!isLoading) {
                    if (totalCount > mandateList.size) {
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            // findFirstVisibleItemPosition returns -1 when nothing is laid out,
                            // which blocks a load in that case.
                            if (pastVisiblesItems >= 0) {
                                // The request goes to whichever endpoint matches the tab currently
                                // selected.
                                if (binding.tlMyMandates.selectedTabPosition == 0) {
                                    getLostMandates()
                                } else {
                                    getMyLostMandates()
                                }
                            }
                        }
                    }
                }
            }
        })

        binding.tlMyMandates.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = binding.tlMyMandates.selectedTabPosition
                setTabItems()
                // Resetting to 1 before the request makes the incoming result clear the old tab's
                // items. This path does not check isLoading.
                pageNumber = 1
                if (binding.tlMyMandates.selectedTabPosition == 0) {
                    getLostMandates()
                } else {
                    getMyLostMandates()
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // Styles both tabs for the initial selection, tab 0.
        setTabItems()
    }

    /**
     * Rebuilds the custom views of both tabs. The selected tab gets the background drawable and
     * red_color_light text; the other tab gets color_FF0000_55 text with no background.
     * tvClueCount is hidden only on tab 0. The non-null assertions require the layout to define at
     * least two tabs.
     */
    private fun setTabItems() {
        for(i in 0..1) {
            if (selectedTab == 0) {
                when (i) {
                    0 -> {
                        val customTabView = DataBindingUtil.inflate<LayoutTabItemBinding>(
                            LayoutInflater.from(this),
                            R.layout.layout_tab_item, null, false
                        )
                        customTabView.tvTabTitle.text = resources.getText(R.string.text_all_announcements).toString()
                        customTabView.tvTabTitle.background = ContextCompat.getDrawable(this, R.drawable.tab_background_selected_red1)
                        customTabView.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.red_color_light))
                        customTabView.tvClueCount.visibility = View.GONE
                        binding.tlMyMandates.getTabAt(0)!!.customView = customTabView.root
                    }
                    1 -> {
                        val customTabView = DataBindingUtil.inflate<LayoutTabItemBinding>(
                            LayoutInflater.from(this),
                            R.layout.layout_tab_item, null, false
                        )
                        customTabView.tvTabTitle.text = resources.getText(R.string.text_my_ads).toString()
                        customTabView.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.color_FF0000_55))
                        binding.tlMyMandates.getTabAt(1)!!.customView = customTabView.root
                    }
                }
            } else if (selectedTab == 1) {
                when (i) {
                    0 -> {
                        val customTabView = DataBindingUtil.inflate<LayoutTabItemBinding>(
                            LayoutInflater.from(this),
                            R.layout.layout_tab_item, null, false
                        )
                        customTabView.tvTabTitle.text = resources.getText(R.string.text_all_announcements).toString()
                        customTabView.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.color_FF0000_55))
                        customTabView.tvClueCount.visibility = View.GONE
                        binding.tlMyMandates.getTabAt(0)!!.customView = customTabView.root
                    }
                    1 -> {
                        val customTabView = DataBindingUtil.inflate<LayoutTabItemBinding>(
                            LayoutInflater.from(this),
                            R.layout.layout_tab_item, null, false
                        )
                        customTabView.tvTabTitle.text = resources.getText(R.string.text_my_ads).toString()
                        customTabView.tvTabTitle.background = ContextCompat.getDrawable(this, R.drawable.tab_background_selected_red1)
                        customTabView.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.red_color_light))
                        binding.tlMyMandates.getTabAt(1)!!.customView = customTabView.root
                    }
                }
            }
        }
    }


    /**
     * Sends three multipart fields: a limit of 10, the current pageNumber and the device id from
     * Utility.getAndroidId. isLoading is set just before the call. When offline it only shows the
     * alert and leaves isLoading unchanged.
     */
    private fun getLostMandates() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            StorageUtil(this).getDeviceToken()
            val lostData = HashMap<String, RequestBody>()

            lostData["limit"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "10")
            lostData["page_number"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "$pageNumber")
            lostData["device_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), Utility.getAndroidId(this))

            isLoading = true
            mandateListViewModel.getLostList(lostData)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the same three fields as getLostMandates but calls getMyLostList, whose result
     * reaches the second observer.
     */
    private fun getMyLostMandates() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            StorageUtil(this).getDeviceToken()
            val lostData = HashMap<String, RequestBody>()

            lostData["limit"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "10")
            lostData["page_number"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "$pageNumber")
            lostData["device_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), Utility.getAndroidId(this))

            isLoading = true
            mandateListViewModel.getMyLostList(lostData)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * The dialog cannot be cancelled, has a transparent background and no dimming, and shows a
     * rotating loader image. An existing dialog is reused, and show is called only when it is not
     * already showing.
     */
    private fun loadProgressBar() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            if (progressDialog == null) {
                val customInflater = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar, null, false
                )
                val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                rotateAnimation.fillAfter = false
                customInflater.ivProgressLoader.startAnimation(rotateAnimation)
                progressDialog = Dialog(this)
                progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog!!.setCancelable(false)
                progressDialog!!.setContentView(customInflater.root)
            }
            if (!(progressDialog!!.isShowing)) {
                progressDialog!!.show()
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * The field is cleared only when the dialog was showing, so a dialog that was built but hidden
     * stays cached.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Dismissing here keeps a still-showing dialog from outliving its window when the activity is
     * destroyed.
     */
    override fun onDestroy() {
        dismissProgressBar()
        super.onDestroy()
    }
}
