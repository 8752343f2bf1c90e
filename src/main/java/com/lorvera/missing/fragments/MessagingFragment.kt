/*
 * Shows the signed-in user's notifications and chat discussions in two tabs, fed by a server API
 * through MessagingViewModel and by a live Firebase Realtime Database listener. onCreateView
 * builds both lists, injects dependencies, wires the view-model observers and requests the first
 * notification page. Tapping a notification routes on its notify_type either to an activity or to
 * an accept/refuse dialog, whose answer goes back to the view model; the alert and volunteer
 * responses then trigger another fetch. onResume attaches chatListener to the user's
 * chat_list_live node and onPause detaches it, so discussions update only while the fragment is
 * resumed. On each snapshot, chats, chatIdList and unreadList are rebuilt from scratch, and
 * one-shot lookups under users_live then fill in names and pictures.
 */
package com.lorvera.missing.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.ClueDetailActivity
import com.lorvera.missing.activities.ContactsActivity
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.MyAccountsActivity
import com.lorvera.missing.activities.QueFaireActivity
import com.lorvera.missing.activities.SettingsActivity
import com.lorvera.missing.activities.VolunteerChatActivity
import com.lorvera.missing.adapters.DiscussionAdapter
import com.lorvera.missing.adapters.NotificationAdapter
import com.lorvera.missing.databinding.FragmentMessagingBinding
import com.lorvera.missing.di.ImageLoadInViewFactory
import com.lorvera.missing.models.Chat
import com.lorvera.missing.models.notificationData.Notification
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.ImageLoadInView
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MessagingViewModel
import com.lorvera.missing.viewmodels.MessagingViewModelFactory
import com.google.android.material.tabs.TabLayout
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

/**
 * Only works inside MainActivity, because several callbacks cast the host activity to it; hosting
 * it in any other activity throws a ClassCastException.
 */
class MessagingFragment : Fragment() {

    private lateinit var binding: FragmentMessagingBinding
    /**
     * Holds the same chats list instance, so chatListener refreshes it by clearing and refilling
     * chats and then calling notifyDataSetChanged, not by passing in a new list.
     */
    lateinit var discussionAdapter: DiscussionAdapter

    /**
     * Filled by applicationComponent.inject in onCreateView, which has to run before the
     * ViewModelProvider call that reads it.
     */
    @Inject
    lateinit var viewModelFactory: MessagingViewModelFactory

    private lateinit var viewModel: MessagingViewModel

    private lateinit var notificationAdapter: NotificationAdapter

    /**
     * Shared by reference with NotificationAdapter, and the click listener indexes it with the
     * adapter position, so the order of the rows and the order of this list must stay the same.
     */
    private val notificationList: MutableList<Notification> = arrayListOf()

    /**
     * Sent as the page form field; while it is 1, each notification response replaces the list
     * instead of appending to it.
     */
    private var page = 1

    /**
     * Reassigned in both onCreateView and onResume; onPause removes chatListener from whichever
     * reference onResume set last.
     */
    private lateinit var chatReference: DatabaseReference

    /**
     * Stays -1 until user data is read; chatListener compares it with senderId to pick the other
     * party and combines it with that party's id to build the pair key.
     */
    var currentUserId = -1
    /**
     * Kept index-aligned with chatIdList: chatIdList[i] is the Firebase key of chats[i], and the
     * name lookup depends on that pairing.
     */
    val chats: MutableList<Chat> = ArrayList()
    val chatIdList: MutableList<String> = ArrayList()
    /**
     * Only its size matters: each chat whose isRead is explicitly false adds one entry, and the
     * size becomes the badge number.
     */
    private val unreadList: MutableList<String> = ArrayList()

    private lateinit var imageLoadInView: ImageLoadInView

    /**
     * Used by createImageLoader, so the loader can only be built after injection.
     */
    @Inject
    lateinit var imageLoadInViewFactory: ImageLoadInViewFactory

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messaging, container, false)
        val mainActivity = requireActivity() as MainActivity
        val context = requireContext()

        val listener =
                object : NotificationAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Cleared on every tap, so only the call_invitation branch leaves an id
                        // behind for QueFaireActivity to read.
                        Constants.REQUESTALERTID = ""
                        Intent().apply {
                            // The position comes from NotificationAdapter, which was given this
                            // same list, so it maps straight to the tapped item.
                            val item = notificationList[position]

                            // Any notify_type without a matching branch falls through, and the tap
                            // does nothing.
                            when (item.notify_type) {
                                "mandate_found_notify_type",
                                "mandate_expire_notify_type",
                                "mandate_expire_soon_notify_type",
                                "mandate_premium_notify_type",
                                "mandate_premium_expire_notify_type",
                                "mandate_urgent_premium_notify_type" -> {
                                    // All mandate lifecycle types open the mandate screen, with
                                    // related_id passed as mandate_id.
                                    Intent(context, MandateDetailActivity::class.java).apply {
                                        putExtra("mandate_id", item.related_id)
                                        startActivity(this)
                                    }
                                }
                                "clue_receive_notify_type" -> {
                                    Intent(context, ClueDetailActivity::class.java).apply {
                                        putExtra("clue_id", item.related_id)
                                        // The "from" extra tells ClueDetailActivity that it was
                                        // opened from a notification.
                                        putExtra("from", "Notification")
                                        startActivity(this)
                                    }
                                }
                                "clue_approve_notify_type",
                                "clue_refuse_notify_type" -> {
                                    Intent(context, MandateDetailActivity::class.java).apply {
                                        putExtra("mandate_id", item.related_id)
                                        startActivity(this)
                                    }
                                }
                                "notify_volunteer_chat_group" -> {
                                    Intent(context, VolunteerChatActivity::class.java).apply {
                                        putExtra("mandate_id", item.related_id)
                                        startActivity(this)
                                    }
                                }
                                "invitation_member_notify_type" -> {
                                    // For invitation types, related_id is used as the invite id
                                    // that the dialog buttons send to the server.
                                    showMemberInviteDialog(item.title, item.message, item.related_id)

                                }
                                "group_invitation_notify_type" -> {
                                    // Group invitations use a dialog whose two buttons both call
                                    // acceptAlertInvitation and differ only in alertType.
                                    grupshowMemberInviteDialog(item.title, item.message, item.related_id)
                                }
                                "volunteer_request_notify_type" -> {
                                    // Volunteer requests follow the same pattern but go through
                                    // allowRefuseVolunteer.
                                    VolunteerRequestInviteDialog(item.title, item.message, item.related_id)
                                }
                                in arrayListOf(
                                        "invitation_accept_notify_type",
                                        "invitation_refuse_notify_type",
                                        "exploration_done_notify_type"
                                ) -> {
                                }
                                "call_invitation_notify_type" -> {
                                    // Stores the id in a global before the activity starts,
                                    // because no extra is put on this intent.
                                    Constants.REQUESTALERTID = item.related_id.toString()
                                    Intent(context, QueFaireActivity::class.java).apply {
                                        startActivity(this)
                                    }
                                }
                                in arrayListOf(
                                        "notify_type_chat_one_to_one",
                                ) -> {
                                }
                                "adminNotify" -> {

                                    // Admin messages are shown in a dialog owned by MainActivity,
                                    // together with the notification's url.
                                    mainActivity.showAdminNotificationDialog(item.title, item.message, item.url)


                                }
                                "user_not_open_app_notify_type" -> {
                                    // Treated the same way as adminNotify, with the same dialog
                                    // and the same fields.
                                    mainActivity.showAdminNotificationDialog(item.title, item.message, item.url)


                                }
                                "paymentReleased" -> {

                                    // Each of the payment types opens the accounts screen without
                                    // extras.
                                    Intent(context, MyAccountsActivity::class.java).apply {
                                        startActivity(this)
                                    }


                                }
                                "addBankAccount" -> {

                                    Intent(context, MyAccountsActivity::class.java).apply {
                                        startActivity(this)
                                    }


                                }
                                "paymentRefund" -> {

                                    Intent(context, MyAccountsActivity::class.java).apply {
                                        startActivity(this)
                                    }


                                }
                                "member_remove_notify_type" -> {

                                    // A member removal opens the mandate it refers to, just as the
                                    // mandate types do.
                                    Intent(context, MandateDetailActivity::class.java).apply {
                                        putExtra("mandate_id", item.related_id)
                                        startActivity(this)
                                    }


                                }
                                "group_invitation_refuse_notify_type" -> {

                                    // Both outcomes of a group invitation open the contacts
                                    // screen.
                                    Intent(context, ContactsActivity::class.java).apply {
                                        startActivity(this)
                                    }


                                }
                                "group_invitation_accept_notify_type" -> {

                                    Intent(context, ContactsActivity::class.java).apply {
                                        startActivity(this)
                                    }


                                }
                            }
                        }
                    }
                }

        // Both adapters keep references to the fragment's own lists, which the observers and
        // chatListener change in place.
        notificationAdapter = NotificationAdapter(context, notificationList, listener)
        discussionAdapter = DiscussionAdapter(context, chats)
        binding.rlNotifications.layoutManager = LinearLayoutManager(context)
        binding.rlNotifications.adapter = notificationAdapter

        binding.rlDiscussions.layoutManager = LinearLayoutManager(context)
        binding.rlDiscussions.adapter = discussionAdapter


        // The !! throws a NullPointerException when no user is stored, so this screen expects a
        // logged-in user.
        val userData = StorageUtil(context).getUserData()!!

        currentUserId = userData.id


        // Points at the user's own chat list; for example, a user id of 42 gives
        // chat_list_live/42.
        chatReference =
                FirebaseDatabase.getInstance()
                        .reference
                        .child("chat_list_live")
                        .child(currentUserId.toString())
        // The progress bar shown here is hidden by whichever observer or listener callback fires
        // first.
        mainActivity.loadProgressBar()

        (mainActivity.application as MissingApplication)
                .applicationComponent
                .inject(this@MessagingFragment)

        // viewModelFactory is lateinit, so the inject call just above must come first; otherwise
        // this read throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)[MessagingViewModel::class.java]

        // Whatever defaultData carries, its arrival triggers a fresh notification fetch.
        viewModel.defaultData.observe(viewLifecycleOwner) {
            mainActivity.dismissProgressBar()
            getNotificationList()
        }

        viewModel.notificationListData.observe(viewLifecycleOwner) { response ->
            mainActivity.dismissProgressBar()

            // With page 1, stale rows are dropped before the new ones are added, so repeated
            // fetches do not pile up duplicates.
            if (page == 1) {
                notificationList.clear()
            }

            notificationList.addAll(response.data.notification_list)
            notificationAdapter.notifyDataSetChanged()

            // Shows either the empty placeholder or the list, based on the merged list rather than
            // on the response alone.
            if (notificationList.isEmpty()) {
                binding.llEmptyNotifications.visibility = View.VISIBLE
                binding.rlNotifications.visibility = View.GONE
            } else {
                binding.llEmptyNotifications.visibility = View.GONE
                binding.rlNotifications.visibility = View.VISIBLE
            }
            // An empty response makes the [0] access throw, and the catch absorbs it, so the
            // unread count is refreshed only when the first returned item has status true.
            try {
                if (response.data.notification_list[0].status) {
                    mainActivity.getUnreadNotificationCount()
                }
            } catch (e: Exception) {
            }
        }

        viewModel.alertData.observe(viewLifecycleOwner) { response ->
            mainActivity.dismissProgressBar()
            // Shows the server's message, then refetches the list so the answered invitation
            // reflects its new state.
            CustomToastNotification(mainActivity, response.message)
            getNotificationList()
        }

        // Receives the volunteer accept/refuse responses sent by volunteerallowRefuseInvitation
        // and handles them the same way as alertData.
        viewModel.setallowRefuseVolunteer.observe(viewLifecycleOwner) { response ->
            mainActivity.dismissProgressBar()
            CustomToastNotification(mainActivity, response.message)
            getNotificationList()
        }

        viewModel.errorData.observe(viewLifecycleOwner) { errorBody ->
            mainActivity.dismissProgressBar()

            // If the error body is not valid JSON, the observer returns after only dismissing the
            // progress bar.
            val jsonObject = try {
                JSONObject(errorBody.string())
            } catch (e: Exception) {
                return@observe
            }


            // A body such as {"active": false} logs the user out, opens the login screen and
            // clears the whole task stack; a missing "active" key falls to the message branch.
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {


                StorageUtil(requireContext()).logoutUser()
                startActivity(Intent(context, LoginActivity::class.java))
                mainActivity.finishAffinity()


            } else {
                // If "message" is absent, getString throws and the exception text is shown in its
                // place.
                try {
                    val errorMessage = jsonObject.getString("message")
                    CustomToastNotification(mainActivity, errorMessage)
                } catch (e: Exception) {
                    CustomToastNotification(mainActivity, e.toString())
                }
            }
        }

        // Has to run after injection, because it reads imageLoadInViewFactory.
        imageLoadInView = createImageLoader()

        // Unlike the earlier !! read, a missing user here just skips loading the avatar.
        StorageUtil(context).getUserData()?.let {
            setUserImage(it.gender, it.profile_thumb_pic)
        }

        binding.ivUser.setOnClickListener {
            startActivity(Intent(context, SettingsActivity::class.java))
        }

        // Initial request; any later defaultData, alert or volunteer response triggers another
        // one.
        getNotificationList()

        // Tab 0 shows notifications and refetches them each time it is selected; any other tab
        // shows discussions, which stay current through chatListener instead.
        binding.tlMessaging.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        if (binding.tlMessaging.selectedTabPosition == 0) {
                            binding.clDiscussions.visibility = View.GONE
                            binding.clNotifications.visibility = View.VISIBLE
                            getNotificationList()
                        } else {
                            binding.clDiscussions.visibility = View.VISIBLE
                            binding.clNotifications.visibility = View.GONE
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }
                }
        )
        return binding.root
    }

    /**
     * Re-reads the user id on every resume, so a different logged-in user gets the right chat
     * node.
     */
    override fun onResume() {
        super.onResume()

        val userData = StorageUtil(requireContext()).getUserData()!!

        currentUserId = userData.id


        chatReference =
                FirebaseDatabase.getInstance()
                        .reference
                        .child("chat_list_live")
                        .child(currentUserId.toString())
        println("onResume()")
        // Firebase fires onDataChange once with the current data right after the listener is
        // attached, and again on every change.
        chatReference.addValueEventListener(chatListener)
    }

    override fun onPause() {
        super.onPause()
        // Removes the same listener object that onResume added; without this step, each resume
        // would stack another listener and duplicate the updates.
        chatReference.removeEventListener(chatListener)
    }

    /**
     * Decides from chatIdList, which grows in step with chats, whether to show the empty
     * placeholder or the list.
     */
    private fun updateChatVisibility() {
        if (chatIdList.isEmpty()) {
            binding.llEmptyDiscussions.visibility = View.VISIBLE
            binding.rlDiscussions.visibility = View.GONE
        } else {
            binding.llEmptyDiscussions.visibility = View.GONE
            binding.rlDiscussions.visibility = View.VISIBLE
        }
    }

    /**
     * Held in a field so that the same instance is both added in onResume and removed in onPause.
     */
    private val chatListener =
            object : ValueEventListener {
                // Each snapshot holds the full chat list, so the three lists are cleared and
                // rebuilt instead of merged.
                override fun onDataChange(snapshot: DataSnapshot) {
                    (activity as MainActivity).dismissProgressBar()

                    var currentChatId: String

                    chatIdList.clear()
                    unreadList.clear()
                    chats.clear()
                    snapshot.children.forEach {
                        currentChatId = snapshot.key.toString()
                        if (!chatIdList.contains(currentChatId)) {
                            val chat = Chat()

                            // When the child is missing, getValue returns null, and toString turns
                            // it into the text "null" rather than an empty string.
                            chat.chatId =
                                    it.child("chatId").getValue(String::class.java).toString()
                            // When both mandateId and itemId exist, only the mandate fields are
                            // filled, because it is checked first.
                            if (it.hasChild("mandateId")) {
                                chat.mandateId =
                                        ((it.child("mandateId").value) as Long?)!!.toInt()
                                chat.mandateRandomId =
                                        it.child("mandateRandomId").getValue(String::class.java)
                                                .toString()

                            } else if (it.hasChild("itemId")) {
                                chat.itemId = ((it.child("itemId").value) as Long?)!!.toInt()
                                chat.itemRandomId =
                                        it.child("itemRandomId").getValue(String::class.java)
                                                .toString()

                            }
                            chat.message = it.child("message").getValue(String::class.java).toString()

                            // A missing type becomes "null", which has length 4 and is stored as
                            // the text "null"; only a stored empty string takes the else branch.
                            if (it.child("type").getValue(String::class.java).toString().length > 0) {
                                chat.type = it.child("type").getValue(String::class.java).toString()
                            } else {
                                chat.type = ""
                            }

                            // The as? Long cast yields null for a missing or non-Long value, which
                            // maps to 0, and 0 means the chat has no animal.
                            val animalIdValue = it.child("animalId").value

                            val animalIdLong = animalIdValue as? Long

                            val animalId = animalIdLong?.toInt() ?: 0
                            if (animalId != 0) {
                                chat.animalType = "animal"
                                val animalIdLong = it.child("animalId").value as? Long
                                chat.animalId = animalIdLong?.toInt() ?: 0
                                chat.animalRandomId = it.child("animalRandomId").getValue(String::class.java).toString()

                            }


                            // The shelter check runs after the animal check, so when both ids are
                            // non-zero the shelter values overwrite animalType, animalId and
                            // animalRandomId.
                            val shelterIdValue = it.child("shelterId").value

                            val shelterIdLong = shelterIdValue as? Long

                            val shelterId = shelterIdLong?.toInt() ?: 0
                            if (shelterId != 0) {
                                chat.animalType = "shelter"
                                val shelterIdLong = it.child("shelterId").value as? Long
                                chat.animalId = shelterIdLong?.toInt() ?: 0
                                chat.animalRandomId = it.child("shelterRandomId").getValue(String::class.java).toString()

                            }


                            println(
                                    "slkjghdfklhj" + "   " + shelterId + "   " + animalId + "    " +
                                            it.child("animalRandomId").getValue(String::class.java).toString()
                            )


                            // The sender and receiver ids default to 0 when missing or not stored
                            // as Long.
                            val senderIdValue = it.child("senderId").value

                            val senderIdLong = senderIdValue as? Long

                            chat.senderId = senderIdLong?.toInt() ?: 0

                            val receiverIdValue = it.child("receiverId").value

                            val receiverIdLong = receiverIdValue as? Long

                            chat.receiverId = receiverIdLong?.toInt() ?: 0

                            // getValue(Boolean) returns null when the child is missing, which the
                            // next lines treat differently from false.
                            val isReadValue = it.child("isRead").getValue(Boolean::class.java)

                            // When isRead is missing, chat.isRead keeps its default, and the chat is
                            // not counted as unread. Only an explicit false is counted.
                            isReadValue?.let {
                                chat.isRead = it
                            }

                            if (isReadValue == false) unreadList.add("1")


                            // Badge removal also happens after this loop, so a snapshot with no
                            // children clears the badge too.
                            if (unreadList.isEmpty()) {

                                binding.tlMessaging.getTabAt(1)?.removeBadge()

                            }




                            // Status defaults to 0 when missing.
                            val statusValue = it.child("status").value

                            val statusLong = statusValue as? Long

                            chat.status = statusLong?.toInt() ?: 0


                            // The chat and its key are added together to keep chats and chatIdList
                            // index-aligned.
                            chats.add(chat)
                            chatIdList.add(it.key!!)

                            println("printable" + "  " + chat.senderId + "   " + currentUserId + " ")
                            // Looks up the other party: with currentUserId 7, senderId 7 and
                            // receiverId 12, this reads users_live/12; with senderId 12, it reads
                            // users_live/12 as well.
                            val databaseReference: DatabaseReference =
                                    if (currentUserId == chat.senderId) {

                                        FirebaseDatabase.getInstance().getReference("users_live")
                                                .child(chat.receiverId.toString())
                                    } else {

                                        FirebaseDatabase.getInstance().getReference("users_live")
                                                .child(chat.senderId.toString())

                                    }
                            // These callbacks arrive later, after the outer loop and the badge
                            // update, and each one scans chats as it is at that moment.
                            databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
                                override fun onDataChange(snapshot: DataSnapshot) {


                                    if (snapshot.exists()) {

                                        // The key is parsed as an Int; a non-numeric key under
                                        // users_live throws NumberFormatException.
                                        val userId = Integer.parseInt(snapshot.key!!)

                                        // Safely handle possible null values using the Elvis operator
                                        val firstName: String =
                                                if (snapshot.hasChild("first_name")) {
                                                    snapshot.child("first_name").value as? String
                                                            ?: ""
                                                } else {
                                                    ""
                                                }

                                        val lastName: String =
                                                if (snapshot.hasChild("last_name")) {
                                                    snapshot.child("last_name").value as? String
                                                            ?: ""
                                                } else {
                                                    ""
                                                }

                                        val profilePic: String =
                                                if (snapshot.hasChild("profile_pic")) {
                                                    snapshot.child("profile_pic").value as? String
                                                            ?: ""
                                                } else {
                                                    ""
                                                }


                                        // The smaller id always comes first, so users 7 and 12
                                        // give "7_12" whichever of them is current, matching chat
                                        // keys that begin with that pair.
                                        val uniqueIdCheck =
                                                if (userId > currentUserId) currentUserId.toString() + "_" + userId else userId.toString() + "_" + currentUserId

                                        // The size is read when the callback runs; it relies on
                                        // chatIdList having at least as many entries as chats.
                                        val size = chats.size

                                        for (i in 0 until size) {
                                            if (chatIdList[i].startsWith(uniqueIdCheck)) {
                                                chats[i].firstName = firstName
                                                chats[i].lastName = lastName
                                                chats[i].userImage = profilePic

                                            }
                                        }

                                        println("sdlkjhgdfjlkghdfjlk   " + uniqueIdCheck + "  " + firstName + " " + profilePic + "  " + chats.size + " " + chatIdList.toString())

                                        // Redraws the whole discussion list after each user
                                        // lookup, so the rows fill in one lookup at a time.
                                        discussionAdapter.notifyDataSetChanged()


                                    }
                                }

                                // A failed lookup is ignored, so the matching rows keep empty
                                // names and no picture.
                                override fun onCancelled(error: DatabaseError) {
                                }
                            })

                        }
                    }
                    // The badge number is the count of chats with isRead explicitly false; for
                    // example, three such chats give a badge of 3.
                    if (unreadList.isNotEmpty()) {


                        val badge = binding.tlMessaging.getTabAt(1)?.getOrCreateBadge()


                        badge?.number = unreadList.size

                        println("dslkjfdsjjdfs" + "  " + unreadList.size)
                    } else {
                        binding.tlMessaging.getTabAt(1)?.removeBadge()
                    }
                    updateChatVisibility()
                }

                // A cancelled read only hides the progress bar, and the lists keep their previous
                // contents.
                override fun onCancelled(error: DatabaseError) {
                    (activity as MainActivity).dismissProgressBar()
                }
            }


    /**
     * Sends the page request as multipart form fields; when offline, it shows an alert instead,
     * and no progress bar or request happens.
     */
    private fun getNotificationList() {
        if (NetworkAlertUtility.isInternetConnection(context)) {
            (activity as MainActivity).loadProgressBar()

            val map = HashMap<String, RequestBody>()

            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["page"] = page.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Asks for at most 100 notifications per page.
            map["limit"] = "100".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] =
                    Utility.getAndroidId(requireContext()).toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                    )

            viewModel.getNotificationList(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Accepts a member invitation with invite_id and the device id; the decision is implied by the
     * endpoint rather than by a request_for field.
     */
    private fun acceptMemberInvitation(inviteId: Int) {
        if (NetworkAlertUtility.isInternetConnection(context)) {
            (activity as MainActivity).loadProgressBar()

            val map = HashMap<String, RequestBody>()

            map["invite_id"] =
                    inviteId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] =
                    Utility.getAndroidId(requireContext()).toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                    )

            viewModel.acceptMemberInvitation(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Calls the same view-model method as volunteerallowRefuseInvitation but does not read
     * alertType.
     */
    private fun callRequestAsVolunteerApi(inviteId: Int) {
        if (NetworkAlertUtility.isInternetConnection(context)) {
            (activity as MainActivity).loadProgressBar()

            val map = HashMap<String, RequestBody>()

            map["invite_id"] =
                    inviteId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["request_for"] =
                    "".toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                    )

            viewModel.allowRefuseVolunteer(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Reads alertType, which the group dialog sets just before calling here, so one method carries
     * both Accept and Refuse; the reply arrives through alertData.
     */
    private fun acceptAlertInvitation(inviteId: Int) {
        if (NetworkAlertUtility.isInternetConnection(context)) {
            (activity as MainActivity).loadProgressBar()

            val map = HashMap<String, RequestBody>()

            map["invite_id"] =
                    inviteId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["request_for"] =
                    alertType.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.acceptMemberAlert(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Carries both decisions through alertType; the reply arrives through setallowRefuseVolunteer,
     * which shows a toast and refetches.
     */
    private fun volunteerallowRefuseInvitation(inviteId: Int) {
        if (NetworkAlertUtility.isInternetConnection(context)) {
            (activity as MainActivity).loadProgressBar()

            val map = HashMap<String, RequestBody>()

            map["invite_id"] =
                    inviteId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            map["request_for"] =
                    alertType.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.allowRefuseVolunteer(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Refusal counterpart of acceptMemberInvitation, with the same fields and sent to a separate
     * view-model method.
     */
    private fun refuseMemberInvitation(inviteId: Int) {
        if (NetworkAlertUtility.isInternetConnection(context)) {
            (activity as MainActivity).loadProgressBar()

            val map = HashMap<String, RequestBody>()

            map["invite_id"] =
                    inviteId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] =
                    Utility.getAndroidId(requireContext()).toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                    )

            viewModel.refuseMemberInvitation(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Only the exact text "Female" picks the female placeholder; any other value, including
     * "female", gets the male one.
     */
    private fun setUserImage(gender: String, url: String) {
        if (gender == "Female") {
            imageLoadInView.loadUserImageUrl(
                    binding.ivUser,
                    url,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_female_placeholder)!!
            )
        } else {
            imageLoadInView.loadUserImageUrl(
                    binding.ivUser,
                    url,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_male_placeholder)!!
            )
        }
    }

    private fun createImageLoader(): ImageLoadInView {
        return imageLoadInViewFactory.create(requireContext())
    }

    /**
     * Reading it before a dialog button sets it throws UninitializedPropertyAccessException, which
     * is why every handler assigns it right before the call.
     */
    private lateinit var alertType: String

    /**
     * Accept is on the negative button and Refuse on the positive one; dismissing the cancelable
     * dialog sends nothing.
     */
    private fun showMemberInviteDialog(title: String?, message: String?, inviteId: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)

        builder.setCancelable(true)

        builder.setNegativeButton(getString(R.string.accept_invitation)) { dialog, _ ->
            acceptMemberInvitation(inviteId)
            dialog.dismiss()
        }

        builder.setPositiveButton(getString(R.string.Refuse_invitation)) { dialog, _ ->
            refuseMemberInvitation(inviteId)
            dialog.cancel()
        }

        builder.setTitle(title)
        builder.setMessage(message)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Both buttons go through acceptAlertInvitation, and the alertType set just before the call
     * tells the server which choice was made.
     */
    private fun grupshowMemberInviteDialog(title: String?, message: String?, inviteId: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)

        builder.setCancelable(true)

        builder.setNegativeButton(getString(R.string.accept_invitation)) { dialog, _ ->
            alertType = "Accept"
            acceptAlertInvitation(inviteId)
            dialog.dismiss()
        }

        builder.setPositiveButton(getString(R.string.Refuse_invitation)) { dialog, _ ->
            alertType = "Refuse"
            acceptAlertInvitation(inviteId)
            dialog.cancel()
        }

        builder.setTitle(title)
        builder.setMessage(message)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same layout as the group dialog, but both answers go through volunteerallowRefuseInvitation.
     */
    private fun VolunteerRequestInviteDialog(title: String?, message: String?, inviteId: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)

        builder.setCancelable(true)

        builder.setNegativeButton(getString(R.string.accept_invitation)) { dialog, _ ->
            alertType = "Accept"
            volunteerallowRefuseInvitation(inviteId)
            dialog.dismiss()
        }

        builder.setPositiveButton(getString(R.string.Refuse_invitation)) { dialog, _ ->
            alertType = "Refuse"
            volunteerallowRefuseInvitation(inviteId)
            dialog.cancel()
        }

        builder.setTitle(title)
        builder.setMessage(message)

        val dialog = builder.create()
        dialog.show()
    }
}
