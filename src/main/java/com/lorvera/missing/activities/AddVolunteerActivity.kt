/*
 * Lets the user search for members and invite one as a volunteer for the mandate passed in the
 * launching intent. Typed queries and scrolling to the bottom both end in getVolunteerListApi,
 * which sends a paged multipart request through UserAlertViewModel. The answers come back as
 * LiveData to the observers registered in onCreate. The list observer merges each page into
 * memberList, which the adapter shares, and advances recentPageNumber, while Constants.SEARCH and
 * Constants.TOTALCOUNT carry the current keyword and the server total between calls. Tapping a row
 * sends the invitation, whose reply shows a toast and closes the screen; error replies either show
 * a message or log the user out.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.SearchItermAdapter
import com.lorvera.missing.databinding.ActivityAddVolunteerBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.userList.Member
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.UserAlertViewModel
import com.lorvera.missing.viewmodels.UserAlertViewModelFactory

import java.util.HashMap

import javax.inject.Inject

import kotlin.Pair

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class AddVolunteerActivity : AppCompatActivity() {

    /**
     * Filled by the application component in onCreate, which must happen before the
     * ViewModelProvider call that uses it.
     */
    @Inject
    lateinit var userAlertViewModelFactory: UserAlertViewModelFactory

    private lateinit var binding: ActivityAddVolunteerBinding

    private lateinit var userAlertViewModel: UserAlertViewModel
    private lateinit var adapter: SearchItermAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Null when no progress dialog exists; dismissProgressBar sets it back to null, so the next
     * loadProgressBar builds a fresh one.
     */
    private var progressDialog: Dialog? = null

    /**
     * Set from the tapped row just before callAddAsVolunteerApi reads it.
     */
    private lateinit var inviterId: String
    private var mandateId: Int = 0

    /**
     * The same list instance the adapter displays, so it is only changed in place, followed by
     * notifyDataSetChanged.
     */
    private val memberList = arrayListOf<Member>()
    /**
     * The page the next list request will ask for; a reply while this is 1 replaces the list
     * instead of appending to it.
     */
    private var recentPageNumber = 1



    private var lastTextEdit: Long = 0
    private val delay: Long = 3000  // Delay in milliseconds (3 seconds)
    private val handler = Handler(Looper.getMainLooper())




    /**
     * Debounce check: every long edit posts this runnable, but a run fetches only if it comes at
     * least delay minus 10 ms after the latest edit. Example: edits at 0 and 1000 ms post runs at
     * 3000 and 4000; at 3000 the test 3000 > 1000 + 2990 fails and the run is skipped, while at
     * 4000 it passes and page 1 is fetched.
     */
    private val inputFinishChecker = Runnable {
        if (System.currentTimeMillis() > lastTextEdit + delay - 10) {

            Constants.SEARCH = binding.searchView.query.toString()
            recentPageNumber = 1
            getVolunteerListApi()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.activity_add_volunteer)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_volunteer)
        // Pads the root by the system bar insets, since edge-to-edge drawing lets content extend
        // under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        val app = application as MissingApplication
        // Fills the @Inject fields; this must come before userAlertViewModelFactory is used below.
        app.getApplicationComponent().inject(this)


        binding.top.title.setText(R.string.inviter_utilisa)
        binding.top.back.setOnClickListener {
            onBackPressed()
        }

        binding.top.menu.visibility = View.GONE
        // Defaults to 0 when the extra is missing; the value is sent as mandate_id in both
        // requests.
        mandateId = intent.getIntExtra("mandateId", 0)
        println("madateId  ::  ${mandateId}")


        val searchListener = object: SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                return false
            }

            override fun onQueryTextChange(query: String): Boolean  {

                // A query of exactly nine characters searches at once, a longer one goes through
                // the delayed check, and a shorter one sends nothing.
                if(query.length == 9) {

                    Constants.SEARCH = binding.searchView.query.toString()
                    recentPageNumber = 1
                    getVolunteerListApi()

                } else if(query.length >= 9) {


                        lastTextEdit = System.currentTimeMillis()
                        // Earlier posts are not cancelled; the timestamp test in
                        // inputFinishChecker turns all but the last into no-ops.
                        handler.postDelayed(inputFinishChecker, delay)



                } else if(query.length in 0..8) {


                }

                return false
            }
        }
        binding.searchView.setOnQueryTextListener(searchListener)




        // Sends the stored SOS share text straight to an ACTION_SEND target, without a chooser.
        binding.shareApp.setOnClickListener {

            val settimgData = StorageUtil(this).getSettingData()
            val data =  settimgData!!.setting_data.text_app_share_sos_message


            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, data)
                type = "text/plain"
            }
            startActivity(sendIntent)
        }

        val textView = binding.text
        makeLinks(
            textView,
            Pair(resources.getText(R.string.create_an_account).toString(), View.OnClickListener {
                val settimgData = StorageUtil(this).getSettingData()
                val data =  settimgData?.setting_data

                shareText(data!!.share_app_volunteer_message)
            })



        )



        userAlertViewModel = ViewModelProvider(this, userAlertViewModelFactory).get(UserAlertViewModel::class.java)


        // Handles page replies: a reply for page 1 replaces the list, later pages append to it,
        // and recentPageNumber moves on after each reply.
        userAlertViewModel.volunteerresponseData.observe(this, Observer { it ->

            dismissProgressBar()

            binding.shareBox.visibility= View.GONE
            binding.recycler.visibility= View.VISIBLE


            // Stored in the shared constant so the scroll listener can tell when every item has
            // been loaded.
            Constants.TOTALCOUNT = it.total_count
            if(recentPageNumber == 1) {
                memberList.clear()
            }
            recentPageNumber++
            if(Constants.SEARCH.length > 0) {
                memberList.addAll(it.data.member_list)
            } else {

                memberList.addAll(it.data.member_list)

            }


            // An empty result shows the share box and its message in place of the list.
            if(memberList.isNotEmpty()) {

                binding.shareBox.visibility= View.GONE


            } else {
                binding.shareBox.visibility= View.VISIBLE
                binding.searchText.text = resources.getText(R.string.utilisa).toString()
            }


            adapter.notifyDataSetChanged()

        })

        // A tap sends the invitation for that row's member id; the getInvitationData observer
        // handles the reply.
        adapter = SearchItermAdapter(this, memberList, object : SearchItermAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                inviterId = memberList[position].id.toString()
                loadProgressBar()
                callAddAsVolunteerApi()
            }
        })


        linearLayoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = linearLayoutManager
        binding.recycler.adapter = adapter


        // On a successful invitation, shows the server message and closes the screen.
        userAlertViewModel.getInvitationData.observe(this, Observer { it ->
            dismissProgressBar()
            val message = it.message
            CustomToastNotification(this, message)
            finish()
        })


        userAlertViewModel.errorData.observe(this, Observer { it ->
            dismissProgressBar()
            // A body that is not JSON is dropped without showing any message.
            val jsonObject = try { JSONObject(it.string()) } catch (e: Exception) { return@Observer }
            if (jsonObject.has("active")) {
                val isActive = jsonObject.getBoolean("active")
                // An inactive account clears the stored session and restarts at login, and
                // finishAffinity removes this task's other activities.
                if (!isActive) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                    return@Observer
                }
            }
            try {
                val message = jsonObject.getString("message")
                CustomToastNotification(this, (message))
            } catch (e: Exception) {
                // A JSON body without a string message shows the exception text instead.
                CustomToastNotification(this, e.toString())
            }


        })



        // The bottom is reached when scrollY equals the content height minus the viewport height;
        // for example, heights of 2400 and 1600 give 800.
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->

            if (scrollY == (scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight)) {

                Log.e("SIZE", "CURRENT=" + memberList.size)
                Log.e("SIZE", "TOTAL=" + Constants.TOTALCOUNT)

                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                // Requests the next page only while fewer members are loaded than the server total
                // and the layout manager reports that its last item is in view.
                if (memberList.size < Constants.TOTALCOUNT) {
                    if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                        getVolunteerListApi()
                    }
                }
            }
        })

    }

    /**
     * Resets paging while nothing is loaded, so the next fetch starts at page 1 and its response
     * replaces the list.
     */
    override fun onResume() {
        super.onResume()
        if (memberList.isEmpty()) recentPageNumber = 1
    }

    override fun onDestroy() {
        // Drops any pending debounce run so it cannot fetch after the activity is gone.
        handler.removeCallbacks(inputFinishChecker)
        super.onDestroy()
    }

    /**
     * Builds the loader dialog on first use, without dimming, with a transparent background and
     * not cancelable, then shows it if hidden; repeated calls reuse one dialog.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val layoutDialogBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            layoutDialogBinding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutDialogBinding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Dismisses the dialog only if it is showing, then forgets it.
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
     * Shows a chooser only when some activity accepts a plain-text ACTION_SEND; otherwise the call
     * does nothing.
     */
    private fun shareText(textToShare: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, textToShare)
        }
        // Verify that the intent will resolve to an activity
        if (shareIntent.resolveActivity(packageManager) != null) {
            val chooserIntent = Intent.createChooser(shareIntent, "Share via")
            startActivity(chooserIntent)
        }
    }

    fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(textView.text)
    }

    /**
     * Builds the multipart list request for recentPageNumber, with ten items per page and
     * Constants.SEARCH as the keyword; when offline, it only shows the network alert.
     */
    private fun getVolunteerListApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            loadProgressBar()

            val map = HashMap<String, RequestBody>()
            map["limit"] = "10".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["page_number"] = recentPageNumber.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["role_id"] = "3".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["lc"] = "en".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["mandate_id"] = mandateId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["app_version"] = "1.8".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["app_id"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )


            map["search_keyword"] = Constants.SEARCH.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            userAlertViewModel.volunteerListData(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends the mandate id and the invited member id; the reply arrives through getInvitationData
     * or errorData.
     */
    private fun callAddAsVolunteerApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val map = HashMap<String, RequestBody>()
            map["mandate_id"] = mandateId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            map["invite_user_id"] = inviterId.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            userAlertViewModel.addVolunteerData(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
}
