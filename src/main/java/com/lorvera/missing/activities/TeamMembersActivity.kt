/*
 * Shows the members of one mandate in a list and lets the user resend a pending invitation or
 * remove a member. onCreate reads the mandate id from the intent, registers observers on the
 * UserViewModel's LiveData and binds TeamAdapter to the shared memberList; onResume then fetches
 * the list. Opening a row's menu stores that row's id in InviteId, and the resend or delete
 * request later reads that field. Each of the three observers dismisses the progress dialog. A
 * defaultData reply shows its message and refetches the list, so the screen refreshes after every
 * action.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Context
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
import com.lorvera.missing.adapters.TeamAdapter
import com.lorvera.missing.databinding.ActivityTemaMembersBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.UserViewModel
import com.lorvera.missing.viewmodels.UserViewModelFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

class TeamMembersActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTemaMembersBinding
    private lateinit var adapter: TeamAdapter


    @Inject
    lateinit var viewModelFactory: UserViewModelFactory
    private lateinit var viewModel: UserViewModel

    private var progressDialog: Dialog? = null

    /**
     * Stays -1 when the intent has no "mandate_id" extra, and is then sent to the server and to
     * UserListActivity as -1.
     */
    private var mandateId = -1
    /**
     * Written only in onMenuClicked, just before the popup opens. It stays -1 until a row's menu
     * is used, and the next resend or delete call sends whatever value it holds.
     */
    private var InviteId = -1

    /**
     * This same instance is handed to TeamAdapter, so the observer changes it in place with clear
     * and addAll. Assigning a new list here would leave the adapter showing the old one.
     */
    private val memberList: MutableList<UserInfo> = mutableListOf()

    private var recentPageNumber = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tema_members)
        binding.toolbar.title = resources.getText(R.string.team_member).toString()
        binding.toolbar.setNavigationOnClickListener { finish() }
        mandateId = intent.getIntExtra("mandate_id", -1)
        // Both add controls open UserListActivity for this mandate; on return, onResume reloads
        // the list.
        binding.ivAdd.setOnClickListener {
            startActivity(Intent(this, UserListActivity::class.java).putExtra("mandate_id", mandateId))
        }
        binding.llAddMember.setOnClickListener {
            startActivity(Intent(this, UserListActivity::class.java).putExtra("mandate_id", mandateId))
        }
        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
        // Replaces the whole list rather than appending, so each fetch fully redraws the rows.
        viewModel.memberListData.observe(this) {
            dismissProgressBar()
            memberList.clear()
            memberList.addAll(it.data.member_list)
            if (memberList.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llEmpty.visibility = View.GONE
            }
            // adapter is assigned further down in onCreate. LiveData delivers values only once the
            // activity is at least started, which is after onCreate returns, so adapter is set by
            // the time this runs.
            adapter.notifyDataSetChanged()
        }

        // Carries the reply to a resend or delete request; refetching keeps the rows in step with
        // the server.
        viewModel.defaultData.observe(this) {
            dismissProgressBar()
            CustomToastNotification(this, it.message)
            getMemberList()
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // A body that is unreadable or not a JSON object is ignored after the dialog is
            // dismissed.
            val jsonObject = try {
                JSONObject(it.string())
            } catch (e: Exception) {
                return@observe
            }
            // Logs out only when the "active" key is present and false; any other error just ends
            // the loading state.
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                // finishAffinity clears this task's activities, so Back cannot return to the
                // member screens after logout.
                finishAffinity()
            }
        }
        adapter = TeamAdapter(memberList, object : TeamAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            override fun onMenuClicked(position: Int, view: View) {
                InviteId = memberList[position].id
                showOverflowMenuInvitation(view, position)
            }
        })
        binding.rvUsers.layoutManager = LinearLayoutManager(this)
        binding.rvUsers.adapter = adapter
    }

    private fun showOverflowMenuInvitation(v: View, position: Int) {
        // The theme wrapper makes the popup take its styling from Theme_Missing.
        val wrapper: Context = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popup = PopupMenu(wrapper, v)
        popup.menuInflater.inflate(R.menu.member_menu, popup.menu)

        val item = popup.menu.findItem(R.id.invatation)
        val deleteitem = popup.menu.findItem(R.id.supprimer)
        val removeitem = popup.menu.findItem(R.id.remove)

        val faceRegular = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        // Members (is_member true) see only the remove entry. Others see both the invitation entry
        // and the supprimer entry, and supprimer opens the same confirm dialog as remove.
        if (memberList[position].is_member) {
            deleteitem.isVisible = false
            removeitem.isVisible = true
            item.isVisible = false
        } else {
            deleteitem.isVisible = true
            removeitem.isVisible = false
            item.isVisible = true
        }

        // Each title is rebuilt as a SpannableString from the item's current text and colored over
        // its full length. If styling throws, the popup still shows with plain titles.
        try {
            val mNewTitle = SpannableString(item.toString())
            mNewTitle.setSpan(
                ForegroundColorSpan(getColor(R.color.color_4A90E2)), 0, mNewTitle.length, 0
            )
            mNewTitle.setSpan(faceRegular, 0, mNewTitle.length, 0)
            item.title = mNewTitle

            val deleteTitle = SpannableString(deleteitem.toString())

            deleteTitle.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)), 0, deleteTitle.length, 0
            )
            deleteTitle.setSpan(faceRegular, 0, deleteTitle.length, 0)
            deleteitem.title = deleteTitle

            val removeTitle = SpannableString(removeitem.toString())
            removeTitle.setSpan(
                ForegroundColorSpan(getColor(R.color.color_D0021B)), 0, removeTitle.length, 0
            )
            removeTitle.setSpan(faceRegular, 0, removeTitle.length, 0)
            removeitem.title = removeTitle

        } catch (ignored: Exception) {
        }
        popup.show()

        // The listener is attached after show(), which still works because clicks arrive only
        // later from user input.
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item?.itemId) {
                R.id.invatation -> {
                    getresend()
                }
                R.id.remove -> {
                    deleteDialog()
                }
                R.id.supprimer -> {
                    deleteDialog()
                }
            }
            false
        }
    }

    /**
     * Confirming calls userDelete, which uses the InviteId stored when the menu was opened;
     * cancelling sends nothing.
     */
    private fun deleteDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        dialog.setCancelable(true)
        dialog.setNegativeButton(getString(R.string.annuler)) { alertDialog, _ ->
            alertDialog.dismiss()
        }
        dialog.setPositiveButton(getString(R.string.removemydele)) { alertDialog, _ ->
            userDelete()
            // The request is already started before the dialog closes; its result comes back
            // through defaultData or errorData.
            alertDialog.cancel()
        }
        dialog.setTitle(getString(R.string.delete_user))
        dialog.setMessage(R.string.remove_group)
        val errorDialog = dialog.create()
        errorDialog.show()

    }

    /**
     * Runs on first start and on every return to the foreground, so the list reloads after
     * visiting UserListActivity.
     */
    override fun onResume() {
        super.onResume()
        getMemberList()
    }

    /**
     * Builds the dialog lazily and reuses it while it exists. Because dismissProgressBar clears
     * the field, the next call builds a new dialog with a fresh rotate animation.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressDialogBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(LayoutInflater.from(this), R.layout.layout_progress_bar, null, false)

            val editAnim =
                AnimationUtils.loadAnimation(this, R.anim.rotate).apply {
                    fillAfter = false
                }
            progressDialogBinding.ivProgressLoader.startAnimation(editAnim)
            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(Context.BIND_DEBUG_UNBIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The user cannot dismiss the dialog; only an observer's dismissProgressBar call
            // removes it.
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(progressDialogBinding.root)
        }
        // The isShowing guard stops a second show when two requests overlap.
        if (!progressDialog!!.isShowing) progressDialog?.show()
    }

    private fun dismissProgressBar() {
        // The field is nulled only when the dialog was showing, so a dialog built but never shown
        // is kept for reuse.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Always requests page_number "1" with limit "10", and the observer replaces the list. Only
     * that first page ever appears, even though recentPageNumber exists.
     */
    private fun getMemberList() {
        // When offline, the app shows an alert and no progress dialog, so the list keeps its last
        // contents.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            var map: HashMap<String, RequestBody> = HashMap()
            // Each field is wrapped as a separate multipart/form-data text part keyed by its name.
            map["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["limit"] = "10".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_version"] = "5.1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page_number"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_sandbox"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getMemberList(map)
        } else NetworkAlertUtility.showNetworkFailureAlert(this)
    }

    /**
     * Sends the stored InviteId through acceptMemberInvitation. The reply arrives on defaultData,
     * which toasts the message and refetches the list.
     */
    private fun getresend() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            var map: HashMap<String, RequestBody> = HashMap()
            map["invite_id"] = InviteId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_version"] = "5.1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_sandbox"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.acceptMemberInvitation(map)

        } else NetworkAlertUtility.showNetworkFailureAlert(this)
    }

    /**
     * Builds the same fields as getresend but calls viewModel.userDelete. Success flows through
     * defaultData, and failures go through errorData's logout check.
     */
    private fun userDelete() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            var map: HashMap<String, RequestBody> = HashMap()
            map["invite_id"] = InviteId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_version"] = "5.1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_sandbox"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.userDelete(map)

        } else NetworkAlertUtility.showNetworkFailureAlert(this)
    }
}
