/*
 * Lets the user search members by typed text and pick one, either returning the member to the
 * calling screen as JSON or sending an invitation tied to Constants.ALERTID. Each text change of
 * nine or more characters posts a check on a main-thread handler, and once three seconds pass
 * without further edits the check resets paging and requests the first page through
 * UserAlertViewModel. Results come back through LiveData observers: responseData fills memberList,
 * getInvitationData closes the screen, and errorData either logs out or shows a message. Scrolling
 * to the bottom of the NestedScrollView asks for the next page while fewer members are held than
 * Constants.TOTALCOUNT, and a progress dialog covers each request until an observer dismisses it.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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
import com.lorvera.missing.adapters.SearchItermAdapter
import com.lorvera.missing.databinding.ActivitySearchInviterBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.userList.Member
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.UserAlertViewModel
import com.lorvera.missing.viewmodels.UserAlertViewModelFactory
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SearchInviterActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchInviterBinding

    @Inject
    lateinit var userAlertViewModelFactory: UserAlertViewModelFactory
    private lateinit var userAlertViewModel: UserAlertViewModel
    /**
     * The adapter holds this same list object, so the observers change it in place and then call
     * notifyDataSetChanged; the click positions from the adapter index straight into it.
     */
    private val memberList: ArrayList<Member> = ArrayList()
    private lateinit var adapter: SearchItermAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The page to request next. The responseData observer raises it after every response, the
     * debounce check sets it back to 1, and onResume resets it only while the list is empty.
     */
    private var recentPageNumber = 1
    /**
     * Time of the last qualifying edit. The runnable runs only if no later edit has moved this
     * value. Example: an edit at 0 ms posts a check for 3000 ms, and a second edit at 1000 ms sets
     * this to 1000. At 3000 the test 3000 > 1000+3000-10 fails and nothing happens, while the
     * check posted for 4000 passes and searches.
     */
    private var lastTextEdit: Long = 0
    private val delay: Long = 3000 // 3 seconds after user stops typing
    /**
     * Built lazily by loadProgressBar and set back to null once dismissed, so the next request
     * builds a fresh dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * Set by an item click just before sendInvitation reads it.
     */
    private lateinit var inviterId: String
    /**
     * When true, the screen loads nothing at start, and the list fills only after a search.
     */
    private var isAddContact: Boolean = false
    /**
     * The value "add" makes a click return the member to the caller instead of sending an
     * invitation.
     */
    private var pageType: String = ""

    /**
     * Sent as search_keyword. It stays empty until the first debounced search, so the first load
     * asks with an empty keyword.
     */
    private var searchQuery = ""

    private val handler = Handler(Looper.getMainLooper())
    private val inputFinishChecker = Runnable {
        if (System.currentTimeMillis() > lastTextEdit + delay - 10) {
            searchQuery = binding.searchView.query.toString()
            recentPageNumber = 1
            getMemberList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_inviter)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_search_inviter)
        (this.application as MissingApplication).applicationComponent.inject(this)
        if(intent.hasExtra("add_contact")){
            isAddContact =  intent.getBooleanExtra("add_contact",false)
        }
        binding.top.title.setText(R.string.inviter_utilisa)
        binding.top.back.setOnClickListener {
            onBackPressed()
        }
        binding.top.menu.visibility = View.GONE



        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener,android.widget.SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling, so
                // submitting does not start a search here.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Text shorter than nine characters never schedules a search, and clearing the
                // field does not reload the list. Each qualifying change posts another check, and
                // the lastTextEdit test lets only the newest one run.
                if (newText!!.length == 9) {
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishChecker, delay)
                    println("printSearch if  " + newText.length)
                }
                else if (newText.length >= 9) {
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishChecker, delay)
                }
                else if(newText.isEmpty()){
                    println("printSearch else  " + newText.length)
                }
                return false
            }

        })


        binding.shareApp.setOnClickListener {
            // Expects setting data to be stored already, and the !! throws if it is not.
            val settingData = StorageUtil(this).settingData
            val shareData = settingData!!.setting_data.text_app_share_sos_message
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, shareData)
                type = "text/plain"
            }

            startActivity(sendIntent)
        }

        Spannable()

        if(intent.hasExtra("add_user")){
            // When the extra holds null, toString gives the text "null", which is not "add", so
            // clicks then send invitations.
            pageType = (intent.getStringExtra("add_user") as String?).toString()
        }



        // Without LinkMovementMethod the ClickableSpan set in Spannable would not receive taps.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance())
        userAlertViewModel = ViewModelProvider(this, userAlertViewModelFactory).get(
            UserAlertViewModel::class.java
        )



        userAlertViewModel.responseData.observe(this) {
            dismissProgressBar()
            binding.shareBox.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            // Stored globally so the scroll listener can compare how many members are held with
            // the server's total.
            Constants.TOTALCOUNT = it.total_count
            // The first page replaces what is shown, and later pages are appended.
            if (recentPageNumber == 1) {
                memberList.clear()
            }
            // Example: after the page 1 response this becomes 2, so the next bottom scroll asks
            // for page 2.
            recentPageNumber += 1
            memberList.addAll(it.data.member_list)
            if(memberList.isNotEmpty()) {
                binding.shareBox.visibility = View.GONE
            }
            else{
                // An empty result shows the share box with an explanatory text in place of the
                // list.
                binding.shareBox.visibility = View.VISIBLE
                binding.searchText.text = resources.getText(R.string.utilisa1).toString()
            }
            adapter.notifyDataSetChanged()
        }

        adapter = SearchItermAdapter(
            this,
            memberList,
            object : SearchItermAdapter.OnItemClickListener {

                override fun onItemClick(position: Int) {
                    // Serializes the chosen member with Gson under "data" and returns it with
                    // RESULT_OK to the activity that started this screen for a result.
                    if(pageType.equals("add")){
                        val gson = Gson()
                        val returnIntent = Intent()
                        returnIntent.putExtra("data", gson.toJson(memberList[position]))
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }else {
                        inviterId = memberList[position].id.toString()
                        // The dialog shown here is dismissed by the getInvitationData or errorData
                        // observer, or by sendInvitation when offline.
                        loadProgressBar()
                        sendInvitation()
                    }
                }

            })
        linearLayoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = linearLayoutManager
        binding.recycler.adapter = adapter


        userAlertViewModel.getInvitationData.observe(this) { body ->
            dismissProgressBar()
            val message = body.message
            // Shows the server's message, then closes the screen.
            CustomToastNotification(this, message)
            finish()
        }

        userAlertViewModel.errorData.observe(this) { body ->
            dismissProgressBar()
            // A body that is not valid JSON becomes an empty object, so getString("message") below
            // throws and the exception text is shown instead.
            val result = body.string()
            val jsonObject = try {
                JSONObject(result)
            } catch (e: Exception) {
                JSONObject()
            }
            // An "active" flag of false logs the user out, opens the login screen and clears this
            // task's activities with finishAffinity.
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")){
                StorageUtil(this).logoutUser()
                val loginIntent = Intent(this, LoginActivity::class.java)
                startActivity(loginIntent)
                finishAffinity()
            }else {
                try {
                    CustomToastNotification(this, jsonObject.getString("message"))
                } catch (e: Exception) {
                    CustomToastNotification(this, e.toString())
                }
            }
        }

        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                Log.e("SIZE", "CURRENT=" + memberList.size)
                Log.e("SIZE", "TOTAL=" + Constants.TOTALCOUNT)
                //load more items
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                // Example: with 10 members held and a total of 25, this passes and the next page
                // is requested.
                if (memberList.size < Constants.TOTALCOUNT) {
                    // firstVisibleItemPosition is -1 when no item is laid out, and the sum test
                    // means the last adapter item has been reached.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        getMemberList()
                    }
                }
            }
        })

        // Loads the first page with an empty keyword unless the screen was opened to add a
        // contact.
        if(!isAddContact) {
            getMemberList()
        }

    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen keeps the pages already loaded, so the next scroll asks for the
        // following page; paging starts over only while no member is held.
        if (memberList.isEmpty()) recentPageNumber = 1
    }

    override fun onDestroy() {
        // Removes any pending debounce check so that it cannot fire a request after the activity
        // is gone.
        handler.removeCallbacks(inputFinishChecker)
        super.onDestroy()
    }

    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar, null, false
            )
            val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotate.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotate)

            progressDialog = Dialog(this).apply {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                setContentView(binding.root)
            }
        }
        // Shown only when hidden, so repeated calls do not show it twice.
        if (progressDialog!!.isShowing.not()) {
            progressDialog!!.show()
        }
    }

    private fun dismissProgressBar() {
        progressDialog?.let {
            // A dialog that exists but is hidden is kept and reused by the next loadProgressBar.
            if (it.isShowing) {
                it.dismiss()
                progressDialog = null
            }
        }
    }

    private fun shareText(textToShare: String?) {
        val sendIntent: Intent= Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, textToShare)
        }
        // The chooser is launched only when some activity can handle plain-text ACTION_SEND.
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        // Verify that the intent will resolve to an activity
        if (sendIntent.resolveActivity(this.packageManager) != null) {
            startActivity(shareIntent)
        }
    }

     /**
      * Turns the create_an_account phrase inside the good_to_know text into a red link that shares
      * the volunteer message. The phrase must occur in that text, since indexOf gives -1 otherwise
      * and the span range would be invalid.
      */
     private fun Spannable() {
        val spanstring = SpannableString(resources.getText(R.string.good_to_know).toString())
        val termsClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val settingData = StorageUtil(this@SearchInviterActivity).settingData
                val shareData = settingData!!.setting_data.share_app_volunteer_message
                shareText(shareData)
            }
        }
        val startIndexOfLink =
            spanstring.indexOf(
                resources.getText(R.string.create_an_account).toString(),
                0,
                false
            )

        spanstring.setSpan(
            termsClickable,
            startIndexOfLink, startIndexOfLink + resources.getText(R.string.create_an_account)
                .toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanstring.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.red_color)),
            startIndexOfLink,
            startIndexOfLink + resources.getText(R.string.create_an_account)
                .toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.text.text = spanstring
    }

    /**
     * Offline, it shows the network alert and sends nothing. Online, it shows the dialog and sends
     * the page number, a page size of 10, the device id and the current search text as multipart
     * form fields.
     */
    private fun getMemberList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {


            val data = HashMap<String, RequestBody>()
            try {
                loadProgressBar()
                data["limit"] = "10".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                data["page_number"] = recentPageNumber.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                data["role_id"] = "3".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                data["lc"] = "en".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                val deviceId: String =
                    Utility.getAndroidId(this)
                data["device_id"] = deviceId.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                data["app_version"] = "1.8".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                data["app_id"] = "1".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                data["search_keyword"] = searchQuery.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                userAlertViewModel.sendUserListData(data)
            } catch (e: Exception) {
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends the chosen member id, the alert id held in Constants.ALERTID and zero for the three
     * flag fields. The result arrives through getInvitationData or errorData.
     */
    private fun sendInvitation() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val data = HashMap<String, RequestBody>()
            data["invite_user_id"] = inviterId.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["payforyou_user_id"] = "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["is_nominee"] = "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["is_for_access"] = "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            data["user_alert_id"] = Constants.ALERTID.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            userAlertViewModel.sendInvitationData(data)
        } else {
            // Needed because the item click already showed the dialog before this call.
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

}
