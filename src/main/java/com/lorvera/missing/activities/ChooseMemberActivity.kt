/*
 * Lets the user pick a member tied to a mandate and hands the choice back to the calling screen as
 * an activity result. onCreate wires the view model's list and error streams, fills the shared
 * memberList that the adapter renders, and issues the first request; later requests come from the
 * search box. Each request goes through getMemberList, and responses come back through the
 * observers, which also hide the progress dialog. An error saying the account is inactive logs the
 * user out instead.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.UserListAdapter
import com.lorvera.missing.databinding.ActivityChooseMemberBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.UserViewModel
import com.lorvera.missing.viewmodels.UserViewModelFactory
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class ChooseMemberActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChooseMemberBinding
    private lateinit var viewModel: UserViewModel

    @Inject
    lateinit var viewModelFactory: UserViewModelFactory

    private lateinit var adapter: UserListAdapter

    private var progressDialog: Dialog? = null

    /**
     * Read from the mandate_id extra; stays -1 when the extra is absent, and is then sent as the
     * string "-1".
     */
    private var mandateId = -1
    /**
     * Owned by this activity and handed to the adapter by reference, so it is cleared and refilled
     * in place rather than replaced.
     */
    private val memberList = mutableListOf<UserInfo>()

    /**
     * Sent as search_keyword on every request; empty until a search fires, so the first load is
     * unfiltered.
     */
    private var searchKeyword = ""

    private var lastTextEdit: Long = 0
    private val delay: Long = 1000
    /**
     * Bound to the main looper, so the posted search runs on the UI thread where binding may be
     * read.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val searchRunnable = Runnable {
        // Posted runnables are never removed, so this check drops stale ones by passing only when
        // more than 500 ms have passed since the last edit. Edits at 0 and 600 ms post runs at
        // 1000 and 1600 ms; the first fails 1000 > 1100, the second passes 1600 > 1100.
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            searchKeyword = binding.searchView.query.toString().trim()
            getMemberList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_member)

        mandateId = intent.getIntExtra("mandate_id", -1)

        (application as MissingApplication).applicationComponent.inject(this)

        this.viewModel = ViewModelProvider(this, viewModelFactory).get(
            UserViewModel::class.java
        )

        // Success path: hides the loader and swaps the adapter's contents for the returned
        // member_list.
        viewModel.memberListData.observe(this, { responseMemberList ->
            dismissProgressBar()

            memberList.clear()
            memberList.addAll(responseMemberList.data.member_list)

            adapter.notifyDataSetChanged()
        })

        viewModel.errorData.observe(this, { responseBody ->
            dismissProgressBar()

            // A body that is not JSON is ignored; the dialog is already hidden by then.
            val str = responseBody.string()
            val jObj = try {
                JSONObject(str)
            } catch (e: JSONException) {
                return@observe
            }
            // Only an explicit active=false logs out; a body without the key, or with true, does
            // nothing.
            if (jObj.has("active") && !jObj.getBoolean("active")) {
                val storageUtil = StorageUtil(this)
                storageUtil.logoutUser()

                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)

                // Closes this activity and those beneath it in the task, so Back cannot return to
                // signed-in screens after logout.
                finishAffinity()
            }
        })

        adapter = UserListAdapter(this, memberList, object : UserListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val resultIntent = Intent()

                // Positions at or past the end of memberList return user_id 0 with the name
                // "other" instead of a member.
                if (position < memberList.size) {
                    resultIntent.putExtra("user_id", memberList[position].invite_user_id)
                    resultIntent.putExtra("user_name", memberList[position].full_name)
                } else {
                    resultIntent.putExtra("user_id", 0)
                    resultIntent.putExtra("user_name", "other")
                }

                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        })

        binding.rvUsers.layoutManager = LinearLayoutManager(this)
        binding.rvUsers.adapter = adapter

        // The dialog shown here is hidden by whichever observer receives the response.
        loadProgressBar()
        getMemberList()

        binding.toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Nothing is fetched below nine characters. At exactly nine the query is fetched
                // at once, first with the previous keyword and then with the new one. Longer
                // queries go through the delayed searchRunnable.
                if (newText.length == 9) {
                    getMemberList()
                    searchKeyword = binding.searchView.query.toString().trim()
                    getMemberList()
                } else if (newText.length >= 9) {
                    // Debounced search: the runnable only fires once typing has paused
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(searchRunnable, delay)
                }
                return true
            }
        })
    }

    /**
     * Builds the dialog lazily and reuses it while it exists; since dismissProgressBar drops it,
     * each load after a dismiss inflates a fresh layout and restarts the rotation. The user cannot
     * cancel it, its background is transparent and the screen is not dimmed.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val bindingProgress = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val makeRotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            makeRotate.fillAfter = false
            bindingProgress.ivProgressLoader.startAnimation(makeRotate)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(bindingProgress.root)
        }

        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                // Only a dialog that was showing is released; one created but hidden stays cached.
                progressDialog = null
            }
        }
    }

    /**
     * Sends mandate_id, search_keyword and the Android ID as multipart text parts; the result
     * arrives later through memberListData or errorData. Offline, only the network alert is shown
     * and no request is made.
     */
    private fun getMemberList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val params = hashMapOf<String, RequestBody>()
            params["mandate_id"] =
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["search_keyword"] =
                searchKeyword.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] =
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getMemberList(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
}
