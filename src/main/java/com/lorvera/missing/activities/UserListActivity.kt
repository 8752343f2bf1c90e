/*
 * Shows a paged, searchable list of users, and sends an acceptance request for a tapped user
 * together with the mandate id passed in the intent. onCreate wires the view-model observers, the
 * adapter, bottom-of-scroll paging and a debounced search, then requests the first page.
 * getMemberList builds a multipart form from recentPageNumber and the global Constants.SEARCH. The
 * list observer clears results on page 1, appends each page, advances recentPageNumber and stores
 * Constants.TOTALCOUNT, which paging checks before asking for more. A progress dialog opens before
 * each request and each observer dismisses it.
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
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.UserAdapter
import com.lorvera.missing.databinding.ActivityUserListBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.userlistModel.User
import com.lorvera.missing.models.userlistModel.UserLIst
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.UserAlertViewModel
import com.lorvera.missing.viewmodels.UserAlertViewModelFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

class UserListActivity : AppCompatActivity() {



    private lateinit var binding: ActivityUserListBinding
    private lateinit var adapter: UserAdapter
    private lateinit var userAlertViewModel: UserAlertViewModel
    /**
     * The adapter is given this same list instance, so it is changed in place and the adapter is
     * notified rather than replaced.
     */
    private val memberList = ArrayList<User>()
    private var searchKeyword = ""
    private var progressDialog: Dialog? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Page to request next; reset to 1 by a new search and incremented by each list response.
     */
    private var recentPageNumber =1
    @Inject
    lateinit var userAlertViewModelFactory: UserAlertViewModelFactory
    /**
     * Time of the last query change that scheduled a search; inputFinishChecker compares against
     * it to debounce typing.
     */
    private var lastTextEdit: Long = 0
    /**
     * Stays -1 when the intent carries no "mandate_id" extra, and is sent as is with acceptance
     * requests.
     */
    private var mandateId: Int= -1

    private val delay:Long = 3000L // 3 seconds in milliseconds

    /**
     * Main-looper handler, so the delayed search runs on the UI thread where it may read binding.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Runs the search once typing has paused for the delay
    private val inputFinishChecker = Runnable {
        // Every qualifying keystroke posts another check, and only a check running a full delay
        // after the last edit proceeds (10 ms slack for timer drift). Edits at t=0 and t=1000 post
        // checks at 3000 and 4000: at 3000, 3000 > 3990 fails; at 4000, 4000 > 3990 passes and
        // searches.
        if (System.currentTimeMillis() > (lastTextEdit + delay - 10)) {

            Constants.SEARCH = binding.searchView.query.toString()
            // Starting again from page 1 makes the observer replace the old results instead of
            // appending to them.
            recentPageNumber =1
            getMemberList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)

        binding.toolbar.setNavigationOnClickListener {
            finish()

        }

        mandateId = intent.getIntExtra("mandate_id",-1)

        (application as MissingApplication).applicationComponent.inject(this)
        // Must follow inject(), which fills the lateinit factory this call needs.
        userAlertViewModel = ViewModelProvider(this, userAlertViewModelFactory).get(UserAlertViewModel::class.java)
        userAlertViewModel = ViewModelProvider(this, userAlertViewModelFactory).get(UserAlertViewModel::class.java)
        // Handles each page of users returned by getInviterUserList.
        userAlertViewModel.responseUsrData.observe(this, Observer<UserLIst> {

            dismissProgressBar()
            binding.shareBox.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            Constants.TOTALCOUNT = it.total_count
            // Page 1 means a first load or a new search, so stale rows are dropped.
            if(recentPageNumber==1)
            {
                memberList.clear()
            }
            recentPageNumber++
            if (Constants.SEARCH.isNotEmpty()){
                memberList.addAll(it.data.user_list)
            }else{

                memberList.addAll(it.data.user_list)
            }



            // shareBox serves as the empty-state view when no users are held.
            if (memberList.isEmpty()){
                binding.shareBox.visibility = View.VISIBLE
            }else{
                binding.shareBox.visibility = View.GONE
            }

            adapter.notifyDataSetChanged()

        })


        // Tapping a row sends an acceptance for that row's user id.
        adapter = UserAdapter(memberList, object : UserAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

                acceptMemberInvitation(memberList[position].id)

            }

        }
        )

        linearLayoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = linearLayoutManager
        binding.recycler.adapter = adapter

        // Result of an acceptance request: its message is shown and the screen closes.
        userAlertViewModel.defaultData.observe(this, Observer {

            dismissProgressBar()

            val msg = it.message
            CustomToastNotification(context = this, msg = msg)
           finish()
        })


        // Error bodies that are not JSON are ignored after the progress dialog is dismissed.
        userAlertViewModel.errorData.observe(this, Observer {

            dismissProgressBar()
            val res = try {
                JSONObject(it.string())
            } catch (e: Exception) {
                return@Observer
            }

            // An explicit "active": false clears the stored session, opens login and finishes
            // every activity in this task's stack. A missing "message" makes getString throw, so
            // the exception text is shown instead.
            if (res.has("active") && res.getBoolean("active") == false) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else {
                try {
                    CustomToastNotification(context = this, msg = res.getString("message"))
                } catch (e: Exception) {
                    CustomToastNotification(context = this, msg = e.toString())
                }
            }


        })


        // The maximum scrollY is the child's height minus the viewport's, so this fires only at
        // the exact bottom.
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                Log.e("SIZE","CURRENT=${ memberList.size}")
                Log.e("SIZE","TOTAL=${ Constants.TOTALCOUNT}")


                val visibleItemCount: Int = linearLayoutManager.childCount
                val totalItemCount: Int = linearLayoutManager.getItemCount()
                val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()

                // Paging stops once every user the server counted is loaded. With a total of 25
                // and pages of 10, the size after three pages is 25 and no request follows.
                if (memberList.size < Constants.TOTALCOUNT) {
                    // Also requires the layout manager to report its last item as reached.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        getMemberList()
                    }
                }


            }
        })

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            // Submit is not handled; returning false leaves it to SearchView.
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(changedText: String): Boolean {
                // Queries of one or two characters schedule nothing. Three or more characters
                // search, and an empty query reloads the unfiltered list.
                if (changedText.length >= 3){
                    //Enter searching mode
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishChecker, delay)
                }else if(changedText.length == 0) {
                    //Enter normal mode

                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishChecker, delay)
                }
                return false
            }
        })

        // Constants.SEARCH is global, so a keyword left from earlier use is cleared before the
        // first load.
        Constants.SEARCH = ""
        getMemberList()

    }


    /**
     * Builds the transparent, non-dimming, non-cancelable dialog on first use, then shows it if it
     * is not already showing.
     */
    private fun loadProgressBar() {

        if (progressDialog == null) {

            val progressBarBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            progressBarBinding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this)

            progressDialog?.run {

                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                setContentView(progressBarBinding.root)

            }
        }
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }


    /**
     * Dropping the reference after dismissal means the next loadProgressBar builds a fresh dialog.
     */
    private fun dismissProgressBar() {

        progressDialog?.run {
            if (isShowing) {
                dismiss()
                progressDialog = null
            }

        }
    }

    /**
     * Removes pending search checks so none run after the activity is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacks(inputFinishChecker)
        super.onDestroy()
    }

    /**
     * Requests one page of 10 users for recentPageNumber and Constants.SEARCH. When offline it
     * shows an alert, and neither a request nor the progress dialog is started.
     */
    private fun getMemberList() {

        if (NetworkAlertUtility.isInternetConnection(this))
        {
            loadProgressBar()
            // Each field is sent as its own multipart part.
            val data = HashMap<String, RequestBody>()

            data["limit"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "10")
            data["page_number"]=RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),recentPageNumber.toString())
            data["role_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "3")
            data["is_sandbox"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "0")
            data["lc"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "en")
            data["device_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this)
            )
            data["app_version"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "1.8")
            data["app_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "1")
            data["search_keyword"] =RequestBody.create("multipart/form-data".toMediaTypeOrNull(),Constants.SEARCH)


            userAlertViewModel.getInviterUserList(data)
        }

        else
        {

            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    /**
     * Sends the chosen user id and mandateId. On success the defaultData observer shows the
     * message and finishes the activity.
     */
    private fun acceptMemberInvitation(userId:Int) {

        if (NetworkAlertUtility.isInternetConnection(this))
        {
            loadProgressBar()

            val data = HashMap<String, RequestBody>()


            data["invite_user_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "${userId.toString()}")
            data["mandate_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "${mandateId.toString()}")
            data["role_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "3")
            data["is_sandbox"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "0")
            data["device_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this)
            )
            data["app_version"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "1.8")
            data["app_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "1")
            data["device_type"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Android")
            data["device_id"] = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                Utility.getAndroidId(this)
            )


            userAlertViewModel.acceptMemberInvitation(data)
        }
        else
        {

            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
}
