/*
 * Lists the user's own found-item ads in two tabs, online and expired, and lets the user open one
 * or republish it. Selecting a tab sets listType and listString, resets pageNumber to 1 and calls
 * getMyItemList. That method sends multipart fields to ItemViewModel, and the getItemListData
 * observer fills itemList and switches between the list and the empty-state layout. A confirmed
 * republish goes through getRepublic, and the defaultData observer then reloads page 1. Every
 * request opens the shared progress dialog first, and every observer closes it.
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
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ItemFoundAdapter
import com.lorvera.missing.databinding.ActivityMyItemsFoundBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.itemData.Item
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ItemViewModel
import com.lorvera.missing.viewmodels.ItemViewModelFactory
import com.google.android.material.tabs.TabLayout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * Dependency injection fills viewModelFactory inside onCreate, so no code may read it before the
 * inject call.
 */
class MyItemsFoundActivity: AppCompatActivity() {
    private lateinit var binding: ActivityMyItemsFoundBinding
    @Inject
    lateinit var viewModelFactory: ItemViewModelFactory
    private lateinit var viewModel: ItemViewModel
    private var progressDialog: Dialog? = null

    private lateinit var adapter: ItemFoundAdapter
    /**
     * Sent as page_number; when it is 1, the list observer replaces itemList instead of appending
     * to it.
     */
    private var pageNumber: Int = 1
    /**
     * Sent as item_type; it is "online" for tab 0 and "expire" for tab 1, and it starts as
     * "online" to match tab 0.
     */
    private var listType: String = "online"
    /**
     * Tab index, 0 or 1, that setTabItems uses to decide which tab gets the selected styling.
     */
    private var selectedTab: Int = 0
    /**
     * Id of the item whose republish button was tapped; it holds that id between the tap and the
     * dialog's confirm button.
     */
    private var itemId: Int = 0
    /**
     * The adapter gets this same list instance; a tab switch clears it and puts back one entry
     * naming the list type. It stays empty until the first tab selection.
     */
    private var listString: ArrayList<String> = ArrayList()
    /**
     * Also the adapter's backing list: it is changed in place and followed by notifyDataSetChanged
     * rather than being replaced.
     */
    private val itemList: MutableList<Item> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_items_found)

        adapter = ItemFoundAdapter(this, itemList,listString,
            object : ItemFoundAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    val intent  = Intent(this@MyItemsFoundActivity, ItemFoundDetailActivity::class.java)
                    // The position indexes itemList directly, so the list must still match what
                    // the adapter shows when a row is clicked.
                    intent.putExtra("item_id", itemList[position].id)
                    startActivity(intent)
                }

                override fun onItemClickRepublish(position: Int) {
                    // The dialog callbacks receive no position, so the id is saved here for
                    // getRepublic to read after confirmation.
                    itemId = itemList[position].id
                    RepublishDialog()
                }

            }
        )
        binding.rvMyItemsFound.layoutManager = LinearLayoutManager(this)
        binding.rvMyItemsFound.adapter = adapter

        (application as MissingApplication).applicationComponent.inject(this)
        // This must run after the inject call above, or reading the lateinit viewModelFactory
        // throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ItemViewModel::class.java)

        viewModel.getItemListData().observe(this) { response ->
            dismissProgressBar()
            // For example, page 1 returning 10 items leaves exactly those 10, while a later page
            // adds its items after the ones already shown.
            if (pageNumber==1) {
                itemList.clear()
            }
            itemList.addAll(response.data.my_item_list)
            adapter.notifyDataSetChanged()
            // The check uses the combined list, so the empty state shows only when no page has
            // added anything.
            if (itemList.isEmpty()) {
                binding.llEmptyItemsFound.visibility = View.VISIBLE
                binding.rvMyItemsFound.visibility = View.GONE
            } else {
               binding.llEmptyItemsFound.visibility = View.GONE
               binding.rvMyItemsFound.visibility = View.VISIBLE
            }
        }

        // Fires after a republish; it shows the server message and then reloads the current tab
        // from page 1 so the republished item moves lists.
        viewModel.defaultData.observe(this) { response ->
            dismissProgressBar()
            CustomToastNotification(this,response.message)
            pageNumber = 1
            getMyItemList()
        }

        // An inactive account is logged out and sent back to the login screen
        viewModel.errorData.observe(this
        ) { errorBody ->
            dismissProgressBar()
            // Any error body is parsed as JSON. The user is logged out only when "active" is
            // present and false; a missing key or true leaves the screen as it is. A body that is
            // not JSON or can no longer be read is ignored.
            val jsonObject = try {
                // An OkHttp response body can be read only once, so a second delivery of the same
                // body fails and is caught below.
                JSONObject(errorBody.string())
            } catch (e: Exception) {
                return@observe
            }
            if (jsonObject.has("active")) {
                if (!jsonObject.getBoolean("active")) {
                    StorageUtil(this).logoutUser()
                    // finishAffinity closes every activity in this task, so Back cannot return to
                    // this screen after logout.
                    startActivity(Intent(this,LoginActivity::class.java))
                    finishAffinity()
                }
            }
        }

        binding.ivBack.setOnClickListener{
            finish()
        }
        binding.ivButtonAdd.setOnClickListener{
            startActivity(Intent(this,NewObjectFoundActivity::class.java))
        }
        // The icon and its surrounding layout both open the same new-item screen.
        binding.llButtonAdd.setOnClickListener{
            startActivity(Intent(this,NewObjectFoundActivity::class.java))
        }

        binding.tlGender.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is read from the TabLayout rather than from the tab argument; both
                // refer to the newly selected tab here.
                selectedTab = binding.tlGender.selectedTabPosition
                setTabItems()
                // Only positions 0 and 1 load data; any other position restyles the tabs and does
                // nothing else.
                when (selectedTab) {
                    0->{
                        listType = "online"
                        listString.clear()
                        listString.add("online")
                        pageNumber = 1
                        getMyItemList()
                    }
                    1->{
                        listType = "expire"
                        listString.clear()
                        listString.add("expire")
                        pageNumber = 1
                        getMyItemList()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the tab that is already selected does not reload the list.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This styles the initial state without firing onTabSelected; the first load comes from
        // onResume instead.
        setTabItems()
    }

    /**
     * Rebuilds both custom tab views on each call. The selected tab gets the red background and
     * red_color_light text, and the other gets color_FF0000_55 text with no background. getTabAt
     * with !! requires that the layout already has two tabs.
     */
    private fun setTabItems(){
        // The loop with when(i) sets tab 0 and then tab 1, so both tabs are updated on every call.
        for (i in 0 until 2) {
            when(selectedTab) {
                0 -> {
                    when (i) {
                        0 -> {
                            val binding1 = DataBindingUtil.inflate<LayoutTabItemBinding>(
                                LayoutInflater.from(this),
                                R.layout.layout_tab_item, null, false
                            )
                            binding1.tvTabTitle.text =
                                resources.getText(R.string.onlile_ads_text).toString()
                            binding1.tvTabTitle.background =
                                ContextCompat.getDrawable(this, R.drawable.tab_background_selected_red1);
                            binding1.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    this,
                                    R.color.red_color_light
                                )
                            )
                            binding1.tvClueCount.visibility = View.GONE
                            binding.tlGender.getTabAt(0)!!.customView = binding1.root
                        }
                        1 -> {
                            val binding1 = DataBindingUtil.inflate<LayoutTabItemBinding>(
                                LayoutInflater.from(this),
                                R.layout.layout_tab_item, null, false
                            )
                            binding1.tvTabTitle.text =
                                resources.getText(R.string.expire_ads_text).toString()
                            binding1.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    this,
                                    R.color.color_FF0000_55
                                )
                            )
                            binding.tlGender.getTabAt(1)!!.customView = binding1.root
                        }
                    }
                }
                1 -> {
                    when (i) {
                        0 -> {
                            val binding1 = DataBindingUtil.inflate<LayoutTabItemBinding>(
                                LayoutInflater.from(this),
                                R.layout.layout_tab_item, null, false
                            )
                            binding1.tvTabTitle.text =
                                resources.getText(R.string.onlile_ads_text).toString()
                            binding1.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    this,
                                    R.color.color_FF0000_55
                                )
                            )
                            // The clue counter is hidden only on the online tab; the expired tab
                            // keeps the layout's default visibility.
                            binding1.tvClueCount.visibility = View.GONE
                            binding.tlGender.getTabAt(0)!!.customView = binding1.root

                        }
                        1 -> {
                            val binding1 = DataBindingUtil.inflate<LayoutTabItemBinding>(
                                LayoutInflater.from(this),
                                R.layout.layout_tab_item, null, false
                            )
                            binding1.tvTabTitle.text =
                                resources.getText(R.string.expire_ads_text).toString()
                            binding1.tvTabTitle.background =
                                ContextCompat.getDrawable(this, R.drawable.tab_background_selected_red1);
                            binding1.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    this,
                                    R.color.red_color_light
                                )
                            )
                            binding.tlGender.getTabAt(1)!!.customView = binding1.root
                        }
                    }
                }
            }
        }
    }

    private fun RepublishDialog() {
        val builder= AlertDialog.Builder(this,R.style.AlertDialogTheme)
        builder.setTitle(resources.getString(R.string.repblish_ads_title))
        builder.setMessage(resources.getString(R.string.repblish_ads_message))
        // Confirming sends the itemId saved at tap time; cancel only closes the dialog.
        builder.setPositiveButton(R.string.repblish_ads_republesh) { dialog, _ ->
            dialog.dismiss()
            getRepublic()
        }
        builder.setNegativeButton(R.string.text_cancel) { dialog, _ ->
            dialog.dismiss()

        }
        builder.show()
    }

    /**
     * The list reloads each time the screen returns, for example after adding an item, using the
     * current listType and pageNumber.
     */
    override fun onResume() {
        super.onResume()
        getMyItemList()
    }

    /**
     * Builds the multipart request for the current tab and page. The result arrives through
     * getItemListData, not as a return value.
     */
    private fun getMyItemList() {
        // When offline, only the network alert appears: no progress dialog and no change to the
        // list.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> = HashMap()
            map["item_type"] = listType.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            // Page size is fixed at 10 items per request.
            map["limit"] = "10".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["page_number"] = pageNumber.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.getMyItemList(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends the saved itemId with the same paging fields; the server's reply reaches the
     * defaultData observer, or errorData on failure.
     */
    private fun getRepublic(){
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map: HashMap<String, RequestBody> = HashMap()
            map["item_id"] = itemId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["limit"] = "10".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["page_number"] = pageNumber.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.getRepublic(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Creates the dialog only when none is held and reuses it otherwise; showing it is skipped if
     * it is already visible.
     */
    private fun loadProgressBar() {
        if(progressDialog==null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar, null, false
            )
            val rotate: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotate.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotate)
            progressDialog = Dialog(this)
            // Removing the dim and making the window transparent leaves only the rotating loader
            // visible over the screen.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // The dialog cannot be cancelled, so it stays up until one of the observers dismisses
            // it.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        if(!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Dismissing also drops the reference, so the next loadProgressBar builds a new dialog. A
     * dialog that exists but is not showing is kept.
     */
    private fun dismissProgressBar() {
        if (progressDialog!=null) {
            if(progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps a showing dialog from outliving its activity window.
        dismissProgressBar()
        super.onDestroy()
    }
}
