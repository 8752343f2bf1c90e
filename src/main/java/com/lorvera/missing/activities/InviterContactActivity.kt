/*
 * Shows the members invited to the user's current alert and lets the user invite more, resend a
 * pending invitation, switch a member's access or remove a member. Each action sends a multipart
 * map keyed by invite_id through AlertViewModel. The matching LiveData observer shows the returned
 * message as a toast and calls getMemberList again. That result arrives on defaultData, which
 * refills memberList and redraws the screen. A Firebase listener on the user's live node also
 * reloads the list whenever its timestamp changes. The row menu click sets contactId, for_access
 * and for_access_id, which the later popup action reads. The progress dialog is shown before each
 * request and dismissed by whichever observer fires first.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.InviterContactAdapter
import com.lorvera.missing.databinding.ActivityInviterContactBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.AlertData.Member
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class InviterContactActivity : AppCompatActivity() {
    //variable
    private lateinit var binding: ActivityInviterContactBinding
    /**
     * Built at the end of onCreate over memberList; observers refill that same list in place and
     * call notifyDataSetChanged rather than assigning a new list.
     */
    private lateinit var adapter: InviterContactAdapter
    /**
     * Id of the row whose menu was opened last; removeContact, ResendInvitation and OffInvitation
     * all send it as invite_id.
     */
    private lateinit var contactId: String
    private lateinit var userReference: DatabaseReference
    /**
     * Last timestamp seen from Firebase; starting at 0 means the first snapshot with a nonzero
     * timestamp triggers a reload.
     */
    private var timestampUpdate: Int  = 0
    /**
     * Null while no dialog exists; dismissProgressBar sets it back to null, so the next
     * loadProgressBar builds a fresh dialog.
     */
    private var progressDialog : Dialog? = null
    /**
     * Row's is_for_access as text, set only for rows whose invite_status is not "Waiting".
     */
    private lateinit var for_access: String
    /**
     * Value sent as is_for_access by OffInvitation, chosen in showOverflowMenu from for_access.
     */
    private lateinit var for_access_id: String
    private val memberList: MutableList<Member> = mutableListOf()
    private lateinit var viewModel: AlertViewModel
    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inviter_contact)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inviter_contact)
        (application as MissingApplication).applicationComponent.inject(this)
        binding.horizontalProgressBar.setProgress(25)
        loadProgressBar()
        // If no user data is stored, the !! throws and the catch skips the listener, leaving
        // userReference uninitialized; onDestroy checks for that.
        try {
            val accountData = StorageUtil(this).userData
            val userId = accountData!!.id
            userReference = FirebaseDatabase.getInstance().getReference("users_live").child(userId.toString())
            userReference.addValueEventListener(userListener)
        } catch (e: Exception) {

        }
        viewModel = ViewModelProvider(this,viewModelFactory).get(AlertViewModel::class.java)
        // Every member-list response passes through here, whether it came from onResume, an action
        // observer or the Firebase listener.
        viewModel.defaultData.observe(this, Observer { data ->
            dismissProgressBar()
            memberList.clear()
            memberList.addAll(data.data.members)
            // Alert id is kept both in the global Constants and in StorageUtil.
            Constants.ALERTID = data.data.id.toString()
            StorageUtil(this).setAlertID(data.data.id.toString())
            adapter.notifyDataSetChanged()
            Constants.inviteMemberCount = memberList.size.toString()
            // A non-empty list hides the empty-state box, shows the list and enables the continue
            // button that opens Etep2Activity.
            if (!memberList.isEmpty()){
                binding.box.visibility =View.GONE
                binding.bottom.visibility = View.VISIBLE
                binding.recycler.visibility= View.VISIBLE
                println("sdkjshdlhkjsa  "+memberList.size)
                binding.etepButton.setBackgroundTintList( getColorStateList(R.color.red_color))
                binding.etepButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.etepButton.setOnClickListener {
                    startActivity(Intent(this, Etep2Activity::class.java))
                }
                println("listSize   "+memberList.size)
                // The bottom view is hidden at exactly five members, e.g. 5 hides it and 3 or 4
                // keeps it visible.
                if (memberList.size ==5){
                    binding.bottom.visibility = View.GONE
                }else{
                    binding.bottom.visibility = View.VISIBLE
                }
            }else{
                binding.box.visibility = View.VISIBLE
                binding.bottom.visibility = View.GONE
                binding.recycler.visibility= View.GONE
                binding.etepButton.setBackgroundTintList( getColorStateList(R.color.color_333333))
                binding.etepButton.setTextColor(ContextCompat.getColor(this, R.color.white_55))
                binding.etepButton.setOnClickListener(null)
            }
        })
        // Removal result: toast, then reload without the connectivity check that the resend
        // observer performs.
        viewModel.getGetRemoveContactData().observe(this, Observer { data ->
            dismissProgressBar()
            val message = data.message
            CustomToastNotification(this,message)
            viewModel.getMemberList()
        })
        viewModel.getGetResentData().observe(this, Observer { data ->
            dismissProgressBar()
            val message = data.message
            CustomToastNotification(this,message)
            if (NetworkAlertUtility.isInternetConnection(this)){
                viewModel.getMemberList()
            }else{
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }

        })
        // The error body is read once through string(); text that is not JSON becomes an empty
        // object, so it falls to the message branch.
        viewModel.errorData.observe(this, Observer { error ->
            dismissProgressBar()
            val errorBody = error.string()
            val errorJson = try { JSONObject(errorBody) } catch (e: JSONException) { JSONObject() }
            // True only when the key exists and is false, e.g. {"active":false} logs out, while
            // {"active":true} or a missing key shows the message.
            val active = errorJson.has("active") && !errorJson.getBoolean("active")
            if (active){
                StorageUtil(this).logoutUser()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                // finishAffinity closes the activities below this one in the task, so back cannot
                // return to them after logout.
                finishAffinity()
            } else {
                try {
                    val message = errorJson.getString("message")
                    CustomToastNotification(this, message)
                } catch (e: Exception) {
                    // When "message" is missing, getString throws and the toast shows the
                    // exception text instead.
                    CustomToastNotification(this, e.toString())
                }
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.active_alert)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Access-toggle result follows the same pattern: toast, then reload.
        viewModel.getOffData().observe(this, Observer { data ->
            dismissProgressBar()
            val message = data.message
            CustomToastNotification(this,message)
            viewModel.getMemberList()
        })
        binding.buttonInviter.setOnClickListener {
            startActivity(Intent(this, SearchInviterActivity::class.java))
        }
        binding.boxButton.setOnClickListener {
            startActivity(Intent(this, SearchInviterActivity::class.java))
        }
        adapter = InviterContactAdapter(this, memberList, 1, object : InviterContactAdapter.OnItemClick {
            override fun onMenuClicked(position: Int, view: View) {
                // "Waiting" rows get the resend/remove menu; all other rows get the
                // access-toggle/remove menu, which needs for_access set first.
                if (memberList[position].invite_status =="Waiting"){
                    showOverflowMenuInvitation(view,position)
                    // Set right after the menu is shown, but before the user can tap any item, so
                    // actions see the right id.
                    contactId = memberList[position].id.toString()
                }else{
                    for_access = memberList[position].is_for_access.toString()
                    showOverflowMenu(view,position)
                    contactId = memberList[position].id.toString()
                }
            }
            override fun onItemSelected(position: Int) {
            }

        })
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }
    /**
     * Runs on every return to the foreground, e.g. back from SearchInviterActivity, so new
     * invitations show up.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkAlertUtility.isInternetConnection(this)){
            loadProgressBar()
            viewModel.getMemberList()
        }else{
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }

    }
    override fun onDestroy() {
        // Guard for the case where the try in onCreate failed before userReference was assigned.
        if (::userReference.isInitialized) {
            userReference.removeEventListener(userListener)
        }
        super.onDestroy()
    }
    //Private member
    private fun showOverflowMenuInvitation(view: View, position: Int) {
        // The themed wrapper gives the popup the app theme, not the activity's current one.
        val wrapper = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popupMenu = PopupMenu(wrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_stem1, popupMenu.menu)
        val item1 = popupMenu.menu.findItem(R.id.invatation)
        val item2 = popupMenu.menu.findItem(R.id.supprimer)
        val typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        // If styling fails, the catch leaves the inflated titles unstyled, and the menu is still
        // shown.
        try {
            val spannableString1 = SpannableString(item1.toString())
            spannableString1.setSpan(ForegroundColorSpan(getColor(R.color.color_4A90E2)), 0, spannableString1.length, 0)
            spannableString1.setSpan(typeface, 0, spannableString1.length, 0)
            item1.title = spannableString1

            val spannableString2 = SpannableString(item2.toString())
            spannableString2.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)),
                0,
                spannableString2.length,
                0
            )
            spannableString2.setSpan(typeface, 0, spannableString2.length, 0)
            item2.title = spannableString2
        } catch (e: Exception) {

        }

        popupMenu.show()
        // The listener is attached after show(), but taps can only come later, so it still
        // receives them.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.invatation -> {
                    // The request runs asynchronously, so showing the dialog afterwards still
                    // precedes the observer that dismisses it.
                    ResendInvitation()
                    loadProgressBar()
                }

                R.id.supprimer -> {
                    removeContact()
                    loadProgressBar()
                }
            }
            // Returns false, reporting the click as not consumed.
            false
        }
    }
    private fun showOverflowMenu(view: View, position: Int) {
        val wrapper = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popupMenu = PopupMenu(wrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_etep1_1, popupMenu.menu)
        val item1 = popupMenu.menu.findItem(R.id.massage)
        val item2 = popupMenu.menu.findItem(R.id.video1)
        val item3 = popupMenu.menu.findItem(R.id.cancel)

        val typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        var spannableString1 =  SpannableString(item1.toString())
        // Maps the current state to the next: "0" or "2" sends "1" with the active_contacts label,
        // and "1" sends "2" with the diactive_contacts label. Other values keep the inflated title
        // and leave for_access_id unchanged.
        when (for_access.toString()) {
            "0" -> {
                for_access_id = "1"
                spannableString1 = SpannableString(resources.getText(R.string.active_contacts).toString())
            }
            "1" -> {
                for_access_id = "2"
                spannableString1 = SpannableString(resources.getText(R.string.diactive_contacts).toString())
            }
            "2" -> {
                for_access_id = "1"
                spannableString1 = SpannableString(resources.getText(R.string.active_contacts).toString())
            }
        }
        spannableString1.setSpan(
            ForegroundColorSpan(getColor(R.color.color_4A90E2)),
            0,
            spannableString1.length,
            0
        )
        spannableString1.setSpan(typeface, 0, spannableString1.length, 0)
        item1.title = spannableString1

        val spannableString2 = SpannableString(item2.toString())
        spannableString2.setSpan(
            ForegroundColorSpan(getColor(R.color.color_D0021B)),
            0,
            spannableString2.length,
            0
        )
        spannableString2.setSpan(typeface, 0, spannableString2.length, 0)
        item2.title = spannableString2

        val spannableString3 = SpannableString(item3.toString())
        spannableString3.setSpan(
            ForegroundColorSpan(getColor(R.color.color_4A90E2)),
            0,
            spannableString3.length, 0
        )
        spannableString3.setSpan(typeface, 0, spannableString3.length, 0)
        item3.title = spannableString3
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                // The massage item toggles access and video1 removes the member; cancel has no
                // branch, so tapping it only closes the popup.
                R.id.massage -> {
                    OffInvitation()
                    loadProgressBar()
                }
                R.id.video1 -> {
                    removeContact()
                    loadProgressBar()
                }
            }
            false
        }
    }
    //Override methods
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
            // Both items are looked up with safe calls, because menu may be null.
            menuInflater.inflate(R.menu.menu_back_home, menu)
            val item1 = menu?.findItem(R.id.home)
            val item2 = menu?.findItem(R.id.no)
            val typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)

            val spannableString1 = SpannableString(item1.toString())
            spannableString1.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, spannableString1.length, 0)
            spannableString1.setSpan(typeface, 0, spannableString1.length, 0)
            item1?.title = spannableString1

            val spannableString2 = SpannableString(item2.toString())
            spannableString2.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, spannableString2.length, 0)
            spannableString2.setSpan(typeface, 0, spannableString2.length, 0)
            item2?.title = spannableString2
            return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item navigates; every selection, including the no item, returns true and
        // is consumed.
        if (item.itemId == R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        return true
    }
    private fun loadProgressBar() {
        // The dialog is built once per show cycle; the isShowing check keeps repeated calls from
        // showing it twice.
        if (progressDialog == null) {
            val binding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this)
            // Clearing the dim flag and using a transparent background leaves only the spinning
            // loader visible over the screen.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so back cannot close it; only dismissProgressBar can.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }
    private fun dismissProgressBar() {
        // Dismisses and forgets the dialog only when it is showing; a dialog that exists but is
        // hidden stays in the field.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }
    //Private method
    private fun removeContact(){
        // Sends only invite_id as a multipart form part; the result arrives on
        // getGetRemoveContactData.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val dataJob: HashMap<String, RequestBody> = HashMap()
            dataJob["invite_id"] = contactId.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
            viewModel.RemoveContactsData(dataJob)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Same body as removeContact, but routed to resend; the result arrives on getGetResentData.
     */
    private fun ResendInvitation(){
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val dataJob: HashMap<String, RequestBody> = HashMap()
            dataJob["invite_id"] = contactId.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
            viewModel.ResendInvitationData(dataJob)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
    /**
     * Adds is_for_access, the target state chosen in showOverflowMenu, next to invite_id.
     */
    private fun OffInvitation(){
        if (NetworkAlertUtility.isInternetConnection(this)){
            val dataJob: HashMap<String, RequestBody> = HashMap()
            dataJob["invite_id"] = contactId.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
            dataJob["is_for_access"] = for_access_id.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            viewModel.OffAlert(dataJob)
        }else
        {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
    //Listener
    private val userListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // A missing node is ignored and nothing reloads.
            if (dataSnapshot.exists()) {
                try {
                    val firstName = dataSnapshot.child("first_name").getValue(String::class.java)
                    val lastName = dataSnapshot.child("last_name").getValue(String::class.java)
                    val profilePic = dataSnapshot.child("profile_pic").getValue(String::class.java)
                    val sosAlertIds = dataSnapshot.child("sosAlertIds").getValue(String::class.java)
                    // A missing timestamp makes !! throw, and the catch skips the reload.
                    // Otherwise, e.g. a new value differing from the stored one, is stored and
                    // triggers one getMemberList call.
                    val timestamp = dataSnapshot.child("timestamp").getValue(Long::class.java)!!.toInt()
                    if (timestamp != timestampUpdate){
                        timestampUpdate = timestamp
                        viewModel.getMemberList()
                    }
                    println("sfuhslfalshd data $sosAlertIds  $timestamp    $timestampUpdate")
                } catch (e: Exception) {

                }
            }
        }

        // Cancellation is ignored; the list then updates only through onResume and the action
        // observers.
        override fun onCancelled(databaseError: DatabaseError) {
        }
    }
}
