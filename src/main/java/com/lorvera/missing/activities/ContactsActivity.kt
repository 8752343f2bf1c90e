/*
 * Shows the signed-in user's emergency contacts in a list and lets them resend a pending
 * invitation, switch a contact's access on or off, or remove a contact. onCreate registers the
 * view-model observers, a Firebase listener and the list adapter. onResume loads either one
 * alert's detail, when the "other" extra is set, or the member list. Each request first shows a
 * blocking progress dialog; its response observer dismisses the dialog, toasts the server message
 * and asks for the list again. memberList is shared with the adapter and read by the menus, and a
 * menu tap stores contactId and for_access_id before the chosen request reads them.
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
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.InviterContactAdapter
import com.lorvera.missing.databinding.ActivityContactsBinding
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

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ContactsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityContactsBinding
    private lateinit var userReference: DatabaseReference
    /**
     * Last Firebase timestamp seen, truncated to Int. It starts at 0, so the first snapshot
     * triggers a reload unless its truncated timestamp is also 0.
     */
    private var timestampUpdate = 0

    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory
    private lateinit var viewModel: AlertViewModel
    private var progressDialog: Dialog? = null

    private lateinit var adapter: InviterContactAdapter
    /**
     * The same instance is handed to the adapter, so every refresh clears and refills it in place
     * and then calls notifyDataSetChanged rather than assigning a new list.
     */
    private val memberList: ArrayList<Member> = ArrayList()
    /**
     * Filled only by the defaultData response; showOverflowMenu compares it with activeMember to
     * decide whether the access item is shown.
     */
    private val activeMemberList: ArrayList<Member> = ArrayList()
    private var activeMember = 0
    /**
     * Set when a row's menu opens and read by removeContact, ResendInvitation and OffInvitation;
     * being lateinit, it must be assigned by a menu tap before any of those run.
     */
    private lateinit var contactId: String
    /**
     * Raw is_for_access of the tapped member; showOverflowMenu turns it into for_access_id, the
     * value OffInvitation sends.
     */
    private lateinit var for_access: String
    private lateinit var for_access_id: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts)

        (application as MissingApplication).getApplicationComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[AlertViewModel::class.java]
        binding.top.back.setOnClickListener {
            onBackPressed()
        }
        // Opens the search screen in add mode; the list refreshes on return because onResume
        // reloads it.
        binding.etepButton.setOnClickListener {
            val i = Intent(this, SearchInviterActivity::class.java)
            i.putExtra("add_contact", true)
            startActivity(i)
        }

        binding.top.title.text = resources.getText(R.string.emergency_contact).toString()
        binding.top.menu.visibility = View.GONE

        // Watches users_live/<user id>. If no user data is stored, the !! throws, the exception is
        // swallowed and userReference stays uninitialized, which is why onDestroy checks
        // isInitialized.
        try {
            var role = StorageUtil(this).getUserData()!!.id
            userReference =
                FirebaseDatabase.getInstance().getReference("users_live").child(role.toString())
            userReference.addValueEventListener(userListener)
        } catch (e: Exception) {
        }

        // Member-list response: besides refilling memberList, it stores the alert id in Constants
        // and in storage, keeps number_of_contact in activeMember, and replaces activeMemberList,
        // which the access menu reads later.
        viewModel.defaultData.observe(this) { response ->
            dismissProgressBar()
            memberList.clear()
            memberList.addAll(response.data.members)
            Constants.ALERTID = response.data.id.toString()
            StorageUtil(this).setAlertID(response.data.id.toString())
            activeMember = response.data.number_of_contact
            binding.text.text = resources.getText(R.string.emergency_five_contact).toString()
            adapter.notifyDataSetChanged()
            activeMemberList.clear()
            activeMemberList.addAll(response.data.active_members)
            if (memberList.isEmpty()) {
                binding.llEmptyExplorations.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            } else {
                binding.llEmptyExplorations.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
                // The add button is hidden only at exactly five members; for example, 4 members
                // shows it and 5 hides it.
                if (memberList.size == 5) {
                    binding.etepButton.visibility = View.GONE
                } else {
                    binding.etepButton.visibility = View.VISIBLE
                }
            }
        }
        // Alert-detail response, used when the screen was opened with the "other" extra. It
        // refreshes only the members and the visibility, leaving the alert id, activeMember and
        // activeMemberList as they were.
        viewModel.getAlertDetail().observe(this) { response ->
            dismissProgressBar()
            memberList.clear()
            memberList.addAll(response.data.members)
            adapter.notifyDataSetChanged()
            println("sudfysaufysadfgsd   " + memberList.size)
            if (memberList.isEmpty()) {
                binding.llEmptyExplorations.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            } else {
                binding.llEmptyExplorations.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
                if (memberList.size == 5) {
                    binding.etepButton.visibility = View.GONE
                } else {
                    binding.etepButton.visibility = View.VISIBLE
                }
            }

        }
        // After a removal, the server message is toasted and the list is requested again if a
        // connection exists, so the removed row disappears.
        viewModel.getGetRemoveContactData().observe(this) { response ->
            dismissProgressBar()
            val translatedMessage = response.message
            CustomToastNotification(this, translatedMessage)
            if (NetworkAlertUtility.isInternetConnection(this)) {
                viewModel.getMemberList()
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }
        // Same pattern after resending an invitation: toast, then reload the list when online.
        viewModel.getGetResentData().observe(this) { response ->
            dismissProgressBar()
            val translatedMessage = response.message
            CustomToastNotification(this, translatedMessage)
            if (NetworkAlertUtility.isInternetConnection(this)) {
                viewModel.getMemberList()
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }
        // Same pattern after toggling access: toast, then reload the list so the new is_for_access
        // value reaches the menus.
        viewModel.getOffData().observe(this) { response ->
            dismissProgressBar()
            val translatedMessage = response.message
            CustomToastNotification(this, translatedMessage)
            if (NetworkAlertUtility.isInternetConnection(this)) {
                viewModel.getMemberList()
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }
        // Error bodies are parsed as JSON; text that does not parse is reported by toasting the
        // exception. An explicit "active": false logs the user out, opens the login screen and
        // finishes every activity in the task. Otherwise the "message" string is shown, and if it
        // is missing, the exception text is toasted instead.
        viewModel.errorData.observe(this) { response ->
            dismissProgressBar()
            val jsObject = try {
                JSONObject(response.string())
            } catch (e: Exception) {
                CustomToastNotification(this, e.toString())
                return@observe
            }
            if (jsObject.has("active") && !jsObject.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
                return@observe
            }
            try {
                val messageArray = jsObject.getString("message")
                CustomToastNotification(this, messageArray)
            } catch (e: Exception) {
                CustomToastNotification(this, e.toString())
            }
        }



        // LiveData observers deliver only once the activity is started, which is after onCreate
        // returns, so adapter is assigned before any observer above calls notifyDataSetChanged on
        // it.
        adapter = InviterContactAdapter(this, memberList, 2, object :
            InviterContactAdapter.OnItemClick {

            // A "Waiting" invitation gets the resend/delete menu; any other status gets the access
            // menu, and for_access is captured first because that menu's title depends on it.
            // contactId is set right after the menu opens, which is still before the user can tap
            // an item.
            override fun onMenuClicked(position: Int, view: View) {
                if (memberList[position].invite_status == "Waiting") {
                    showOverflowMenuInvitation(view, position)
                    contactId = memberList[position].id.toString()
                } else {
                    for_access = memberList[position].is_for_access
                    showOverflowMenu(view, position)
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
     * Runs on every resume, including on return from the search screen, so the list is reloaded
     * each time. A non-empty "other" extra selects the alert-detail request and becomes
     * Constants.ALERTID; otherwise, or if anything throws, the member list is fetched.
     */
    override fun onResume() {
        super.onResume()

        val alertData = intent.getStringExtra("other")

        try {

            if (alertData != null && alertData != "") {
                getDetails(alertData)
                Constants.ALERTID = alertData
            } else {
                if (NetworkAlertUtility.isInternetConnection(this)) {
                    viewModel.getMemberList()
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this)
                }
            }
        } catch (e: Exception) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                viewModel.getMemberList()
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }

    }

    /**
     * Detaches the Firebase listener so snapshots no longer call into a destroyed activity; the
     * guard covers the case where setup in onCreate failed.
     */
    override fun onDestroy() {
        if (::userReference.isInitialized) {
            userReference.removeEventListener(userListener)
        }
        super.onDestroy()
    }

    /**
     * Menu for a pending invitation: the first item is tinted blue, the second red, and both get
     * the app font before the menu is shown.
     */
    private fun showOverflowMenuInvitation(view: View, position: Int) {
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popupMenu = PopupMenu(contextThemeWrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_stem1, popupMenu.menu)

        val videoItem = popupMenu.menu.findItem(R.id.invatation)
        val videoItem1 = popupMenu.menu.findItem(R.id.supprimer)

        val typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        val spannableString: SpannableString = SpannableString(videoItem.toString())

        spannableString.setSpan(
            ForegroundColorSpan(this.getColor(R.color.color_4A90E2)),
            0,
            spannableString.length,
            0
        )

        spannableString.setSpan(typeface, 0, spannableString.length, 0)

        videoItem.title = spannableString

        val spannableString1: SpannableString = SpannableString(videoItem1.toString())

        spannableString1.setSpan(
            ForegroundColorSpan(this.getColor(R.color.color_D0021B)),
            0,
            spannableString1.length,
            0
        )

        spannableString1.setSpan(typeface, 0, spannableString1.length, 0)

        videoItem1.title = spannableString1
        popupMenu.show()
        // The listener is attached after show() but before any tap can arrive; each branch only
        // starts a request or a dialog, and the lambda returns false whatever is chosen.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.invatation -> {
                    ResendInvitation()
                }

                R.id.supprimer -> {
                    deleteMemberDialog()

                }

                else -> false
            }
            false
        }
    }

    /**
     * Removal needs confirmation: only the positive button calls removeContact, which uses the
     * contactId stored when the menu opened.
     */
    private fun deleteMemberDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setCancelable(true)

        // "Annuler" button click handler
        alertDialogBuilder.setNegativeButton("Annuler") { dialog, _ ->
            dialog.dismiss()
        }

        alertDialogBuilder.setPositiveButton("Confirmer la suppression") { dialog, _ ->
            dialog.cancel()
            removeContact()
        }
        alertDialogBuilder.setTitle(
            "Supprimer le contact"
        )
        alertDialogBuilder.setMessage("Êtes-vous certain de vouloir supprimer ce contact de votre liste ? Il ne pourra plus répondre à vos demandes SOS Alertes.")
        val secondAlertDialog = alertDialogBuilder.create()
        secondAlertDialog.show()
    }

    /**
     * Menu for an accepted contact: access toggle, delete and cancel items, restyled like the
     * invitation menu.
     */
    private fun showOverflowMenu(view: View, position: Int) {
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popupMenu = PopupMenu(contextThemeWrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_etep1_1, popupMenu.menu)

        val videoItem = popupMenu.menu.findItem(R.id.massage)
        val videoItem1 = popupMenu.menu.findItem(R.id.video1)
        val videoItem2 = popupMenu.menu.findItem(R.id.cancel)

        // When activeMember is at least the size of activeMemberList, the toggle is shown only for
        // members whose id is in activeMemberList; for example, 3 allowed and 3 active hides it
        // for everyone else. If activeMemberList is empty, the loop does nothing and the item
        // keeps its menu-resource visibility. Otherwise it is shown for all members.
        if (activeMember >= activeMemberList.size) {
            for (i in activeMemberList) {
                if (i.id == memberList[position].id) {
                    videoItem.isVisible = true
                    break
                } else {
                    videoItem.isVisible = false
                }
            }
        } else {
            videoItem.isVisible = true
        }

        // Get the Typeface for the custom font
        val typeface = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)

        // Apply styling to the access toggle menu item
        var spannableString: SpannableString = SpannableString(videoItem.toString())

        // Maps the current access to the title and the value to send: "0" and "2" become "Activer"
        // and send "1", while "1" becomes "Désactiver" and sends "2". Any other value keeps the
        // resource title and leaves for_access_id as the previous menu set it.
        spannableString = when (for_access.toString()) {
            "0" -> {
                for_access_id = "1"
                SpannableString(
                    "Activer le contact"
                )

            }

            "1" -> {
                for_access_id = "2"
                SpannableString(
                    "Désactiver le contact"
                )
            }

            "2" -> {
                for_access_id = "1"
                SpannableString(
                    "Activer le contact"
                )
            }

            else -> {
                spannableString
            }
        }


        spannableString.setSpan(
            ForegroundColorSpan(this.getColor(R.color.color_4A90E2)),
            0,
            spannableString.length,
            0
        )

        spannableString.setSpan(typeface, 0, spannableString.length, 0)

        videoItem.title = spannableString


        val spannableString1: SpannableString = SpannableString(videoItem1.toString())

        spannableString1.setSpan(
            ForegroundColorSpan(this.getColor(R.color.color_D0021B)),
            0,
            spannableString1.length,
            0
        )


        spannableString1.setSpan(typeface, 0, spannableString1.length, 0)
        videoItem1.title = spannableString1

        val spannableString2: SpannableString = SpannableString(videoItem2.toString())

        spannableString2.setSpan(
            ForegroundColorSpan(this.getColor(R.color.color_4A90E2)),
            0,
            spannableString2.length,
            0
        )
        spannableString2.setSpan(typeface, 0, spannableString2.length, 0)
        videoItem2.title = spannableString2

        // Set click listeners for menu items
        popupMenu.show()
        // massage sends the access toggle, video1 opens the delete confirmation, and cancel does
        // nothing beyond closing the menu.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.massage -> {
                    OffInvitation()
                }

                R.id.video1 -> {
                    deleteMemberDialog()
                }

                R.id.cancel -> {

                }

            }
            false
        }
    }

    private fun changeMenuItemText(menuItem: MenuItem, newText: String) {
        menuItem.title = newText
    }


    /**
     * The dialog is built lazily: transparent, with no dim, and not cancelable by the user. It is
     * shown only if not already showing, so overlapping requests do not stack dialogs.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this@ContactsActivity), R.layout.layout_progress_bar, null, false
            )

            val rotateAnimation =
                AnimationUtils.loadAnimation(
                    this@ContactsActivity,
                    R.anim.rotate
                )
            rotateAnimation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this@ContactsActivity)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable by the user; it is only dismissed from code
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        val isProgressBarShowing = progressDialog!!.isShowing
        if (!isProgressBarShowing) progressDialog!!.show()
    }

    /**
     * Dropping the reference after dismissing makes the next loadProgressBar build a fresh dialog
     * and restart the rotation animation; a dialog that exists but is not showing is kept.
     */
    private fun dismissProgressBar() {
        val isProgressBarShowing = (progressDialog != null)
        if (isProgressBarShowing)
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
    }

    /**
     * Several profile fields are read, but only timestamp drives behaviour. It is force-unwrapped,
     * so a missing timestamp throws and the exception is swallowed, and the snapshot is ignored.
     */
    private val userListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (dataSnapshot.exists()) {
                try {
                    val name =
                        dataSnapshot.child(
                            "first_name"
                        ).getValue(
                            String::class.java
                        )

                    val lastName =
                        dataSnapshot.child("last_name").getValue(
                            String::class.java
                        )

                    val profile =
                        dataSnapshot.child("profile_pic")
                            .getValue(String::class.java)

                    val sosAlertIds =
                        dataSnapshot.child("sosAlertIds").getValue(
                            String::class.java
                        )

                    val timestamp =
                        dataSnapshot.child("timestamp").getValue(
                            Long::class.java
                        )!!

                    // A changed timestamp is recorded and, unless the screen is showing a specific
                    // alert via the "other" extra, triggers a member-list reload so server-side
                    // changes appear without user action.
                    if (timestamp.toInt() != timestampUpdate) {
                        timestampUpdate = timestamp.toInt()
                        if (intent.getStringExtra("other").isNullOrEmpty()) {
                            viewModel.getMemberList()
                        }
                    }

                    println("sfuhslfalshd data $sosAlertIds  ${timestamp.toInt()}    ${timestampUpdate}")

                } catch (e: Exception) {
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
        }
    }


    //api calls
    private fun removeContact() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["invite_id"] = contactId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.RemoveContactsData(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Same request shape as removeContact, for the resend call.
     */
    private fun ResendInvitation() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["invite_id"] = contactId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.ResendInvitationData(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Adds is_for_access, taken from for_access_id as set by showOverflowMenu, to the invite_id
     * part.
     */
    private fun OffInvitation() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["invite_id"] = contactId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_for_access"] =
                for_access_id.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.OffAlert(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends the alert id as user_alert_id in a multipart form after showing the progress dialog.
     */
    private fun getDetails(alertId: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val fields = HashMap<String, RequestBody>()
            fields.put(
                "user_alert_id",
                alertId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            viewModel.getAlertDetails(fields)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

}
