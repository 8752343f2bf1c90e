/*
 * Shows a searchable list of found items that it loads through ItemViewModel. onResume and each
 * change in the search box call getItemList, which shows a blocking progress dialog and posts a
 * multipart form in which only the trimmed keyword and the device id vary. The observed list
 * LiveData then refills the shared itemList, redraws the adapter and chooses between the
 * empty-state view and the data views. The error LiveData signs the user out when the server body
 * reports the account as inactive. The add buttons open login or the new-item screen, depending on
 * whether an access token is stored.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ItemFoundAdapter
import com.lorvera.missing.databinding.ActivityItemsFoundBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.itemData.Item
import com.lorvera.missing.models.itemData.ResponseItemList
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ItemViewModel
import com.lorvera.missing.viewmodels.ItemViewModelFactory
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class ItemsFoundActivity : AppCompatActivity() {
    private lateinit var binding: ActivityItemsFoundBinding
    private lateinit var adapter: ItemFoundAdapter
    /**
     * One instance for the whole life of the activity: updates clear and refill it in place, and
     * the click listener looks items up in it by adapter position, so its order must match what is
     * drawn.
     */
    private val itemList: ArrayList<Item> = ArrayList()
    private lateinit var viewModel: ItemViewModel
    private var progressDialog: Dialog? = null
    /**
     * Sent as search_keyword on every request and empty until the box is typed into; it also
     * decides whether the search box stays visible when no items come back.
     */
    private var searchKeyword = ""
    /**
     * Clock time in milliseconds of the latest search-box change, which searchRunnable compares
     * against delay.
     */
    private var lastTextEdit: Long = 0
    private val delay: Long = 1000
    /**
     * Bound to the main looper, so searchRunnable touches the views and the dialog on the UI
     * thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val listType: ArrayList<String> = ArrayList()
    // Runs the search only once typing has paused
    private val searchRunnable = Runnable {
        // A run is skipped if another change came within the last 500 ms: changes at T and T+700
        // post runs for T+1000 and T+1700, the run at T+1000 sees the clock below T+1200 and does
        // nothing, and only the run at T+1700 searches.
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            // Reads the query when the runnable runs, not when it was posted, so the latest text
            // is the one searched.
            searchKeyword = binding.searchView.query.toString().trim()
            getItemList()
        }
    }
    @Inject
    lateinit var viewModelFactory: ItemViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_items_found)
        adapter = ItemFoundAdapter(this,
                itemList,listType,
                object : ItemFoundAdapter.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        val intent: Intent = Intent(
                                this@ItemsFoundActivity,
                                ItemFoundDetailActivity::class.java
                        )
                        intent.putExtra("item_id", itemList[position].id)
                        startActivity(intent)
                    }

                    override fun onItemClickRepublish(position: Int) {
                    }
                })
        binding.rvItemsFound.layoutManager = LinearLayoutManager(this)
        binding.rvItemsFound.adapter = adapter
        // The dialog stays up until the first response; that first request is sent by onResume,
        // which follows onCreate.
        loadProgressBar()
        (this.application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
                ItemViewModel::class.java)
        viewModel.getItemListData().observe(this@ItemsFoundActivity) { list: ResponseItemList ->
            dismissProgressBar()
            itemList.clear()
            itemList.addAll(list.data.item_list)
            adapter.notifyDataSetChanged()
            // With no keyword the search box is hidden, since there is nothing to filter; while a
            // keyword is set it stays visible, so a query that found nothing can still be edited.
            if (itemList.isEmpty()) {
                binding.llEmptyItemsFound.visibility = View.VISIBLE
                if (searchKeyword.isEmpty()) {
                    binding.searchView.visibility = View.GONE
                } else {
                    binding.searchView.visibility = View.VISIBLE
                }
                binding.clData.visibility = View.GONE
            } else {
                binding.llEmptyItemsFound.visibility = View.GONE
                binding.searchView.visibility = View.VISIBLE
                binding.clData.visibility = View.VISIBLE
            }
        }
        viewModel.errorData.observe(this@ItemsFoundActivity) { body: ResponseBody ->
            dismissProgressBar()
            // An OkHttp ResponseBody can be read only once, so the text is taken here a single
            // time and parsed below.
            val error = body.string()
            // A body that is not JSON, such as a gateway page, is read as carrying no flags.
            val jsonObject = try { JSONObject(error) } catch (e: JSONException) { JSONObject() }
            // Only an explicit false logs the user out; a missing key or true leaves the session
            // as it is.
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this@ItemsFoundActivity, LoginActivity::class.java))
                // finishAffinity closes the rest of this task, so Back from login cannot return to
                // screens of the signed-out session.
                finishAffinity()
            }
        }
        binding.ivBack.setOnClickListener {
            finish();
        }

        binding.ivButtonAdd.setOnClickListener {
            if (StorageUtil(this).accessToken == null){
                startActivity(Intent(this@ItemsFoundActivity,LoginActivity::class.java))
            } else {
                startActivity(Intent(this@ItemsFoundActivity, NewObjectFoundActivity::class.java))
            }
        }

        binding.llButtonAdd.setOnClickListener {
            if (StorageUtil(this).accessToken == null){
                startActivity(Intent(this@ItemsFoundActivity,LoginActivity::class.java))
            } else {
                startActivity(Intent(this@ItemsFoundActivity, NewObjectFoundActivity::class.java))
            }
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView default; searches are driven
                // only by text changes.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                lastTextEdit = System.currentTimeMillis();
                // Every change posts another copy of the same runnable; the time check inside it
                // drops the stale ones.
                handler.postDelayed(searchRunnable, delay);
                return true
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including on return from the detail or new-item screen, using
        // the current keyword.
        getItemList()
    }

    override fun onDestroy() {
        // Drops runs still pending, so none reaches the views after the activity is gone.
        handler.removeCallbacks(searchRunnable)
        super.onDestroy()
    }

    private fun getItemList() {
        loadProgressBar()
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val partMap = HashMap<String, RequestBody>()
            // Category and address fields go out empty; only search_keyword and device_id carry
            // values.
            partMap["category_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["search_keyword"] = searchKeyword.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["address"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["address_latitude"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["address_longitude"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getItemList(partMap)
        } else {
            // loadProgressBar already showed the dialog, so it is closed here before the offline
            // alert.
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun loadProgressBar() {
        // Built lazily; because dismissProgressBar clears the field, every load after a dismissal
        // builds a fresh dialog and animation.
        if (progressDialog == null) {
            val progress: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val rotation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            progress.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so the screen stays blocked until a list, an error or the offline
            // branch dismisses it.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progress.getRoot())
        }
        // Guards against a second show when the dialog is already up, as when onCreate and
        // onResume both call this.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                // Cleared only after a showing dialog is dismissed; a built dialog that is not
                // showing is kept and reused.
                progressDialog = null
            }
        }
    }
}
