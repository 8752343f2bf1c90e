/*
 * Runs a group chat for one mandate whose messages sit in a Firebase Realtime Database node keyed
 * by the mandate id, and shows them in a RecyclerView through AlertChatAdapter. Text is written
 * straight to the database. An image or PDF is first uploaded through the view model, and when
 * getVolunteerChatData later delivers a non-empty file_url, sendImage writes it as a chat entry.
 * Each send also writes a summary row into every other participant's chat list node and raises
 * their unread counters under users_live, using the participant ids that the status listener
 * collects into list. onCreate must run first to set chatId and the database references, onResume
 * attaches the three database listeners and onPause removes them. Notification muting and
 * reporting go to the server through VolunteerRequestViewModel.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AlertChatAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityVolunteerChatBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.AddChatId
import com.lorvera.missing.models.Chat
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.VolunteerRequestViewModel
import com.lorvera.missing.viewmodels.VolunteerRequestViewModelFactory
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements BottomSheetListener so that the camera and gallery choices made in
 * customBottomSheetDialog come back through onButtonClicked.
 */
class VolunteerChatActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {
    /**
     * One sheet instance is created with the activity and shown again on each tap of
     * ivSelectGallery.
     */
    private val customBottomSheetDialog: CustomBottomSheetDialog =
        CustomBottomSheetDialog()

    /**
     * Both updateChatCountUserLive methods raise this, and it is only written to the log.
     */
    var Chatcount = 0
    /**
     * Overwritten by each participant lookup in loadchatImage, so it holds whichever response
     * arrived last; a missing count throws at the !! inside a caught block and leaves the previous
     * value.
     */
    private var userUnreadCount = 0

    /**
     * Points at volunteer_chats_live/<chatId>, where each message is a pushed child; chatListener
     * watches it.
     */
    private lateinit var chatReference: DatabaseReference
    /**
     * Points at volunteer_chat_status_live/<chatId>; its children are keyed by user id and hold
     * total_unread_count, request_status and isNotificationEnabled, and their keys become the
     * participant list.
     */
    private lateinit var chatReferencecount: DatabaseReference
    private lateinit var adapter: AlertChatAdapter
    /**
     * Points at chat_list_live/<this user's id>, the inbox rows that chatListenerLiveList scans
     * for this chat.
     */
    private lateinit var chatReferenceLiveList: DatabaseReference
    private lateinit var binding: ActivityVolunteerChatBinding
    private lateinit var viewModel: VolunteerRequestViewModel
    /**
     * Participant user ids as strings, rebuilt on each status snapshot; until the first snapshot
     * arrives it is empty, so a send made before then updates no other participant's chat list or
     * counter.
     */
    private lateinit var list: ArrayList<String>

    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Set by the camera or gallery result, while document is set by the PDF picker; uploadImage
     * uses one or the other depending on mediaType.
     */
    private var image: Uri? = null
    private var document: Uri? = null
    /**
     * Built lazily by loadProgressBar and set back to null when dismissed, so each load builds a
     * fresh dialog.
     */
    private var progressDialog: Dialog? = null

    @Inject
    lateinit var viewModelFactory: VolunteerRequestViewModelFactory


    /**
     * While true, the send button rewrites the message with key editingChatId.
     */
    private var isEdit: Boolean = false
    /**
     * Push key of the message being edited, taken from the row chosen in onEditClick.
     */
    private var editingChatId: String = ""
    private var alert_code: String? = null
    private var listId: ArrayList<Int>? = null
    private var otherUserId: Int = -1
    private var currentUserId: Int = -1
    /**
     * Row chosen last for editing or deleting; it stays -1 until one is picked, and deleteChat
     * only prunes local rows when it is not -1.
     */
    private var pageChatPosition: Int = -1
    /**
     * The mandate_id extra as text, "0" when the extra is absent; it is both the database key and
     * a request parameter, and updateChatList parses it back with toInt.
     */
    private var chatId: String = ""
    /**
     * The random_id extra; calling toString on a missing extra gives the text "null".
     */
    private var randemId: String = ""
    /**
     * Advanced by each updateChatList and updatenotificationOnOff call, and written as this user's
     * total_unread_count.
     */
    var count: Int = 0
    /**
     * Passed by reference to the adapter, so rows added or removed here show up after the matching
     * notify call.
     */
    private var chatList: MutableList<Chat> = mutableListOf()
    /**
     * Push keys already shown. onResume attaches chatListener again on each resume, which replays
     * every existing child, and this list keeps those replays from adding duplicate rows.
     */
    private var chatIdList: MutableList<String> = mutableListOf()
    /**
     * Read from the "type" extra; nothing else in this class reads it.
     */
    var chatType: String = ""
    /**
     * Mirrors this user's stored flag once a status snapshot arrives and is true before that; it
     * picks the menu item shown and the "On" or "Off" request.
     */
    var isNotificationEnabled: Boolean = true

    /**
     * "Image" or "Pdf", set by the picker results; it decides which URI uploadImage sends.
     */
    private var mediaType: String = ""
    /**
     * Taken from the upload response; sendImage writes it as fileType and callApiVolunteerList
     * sends it as file_type.
     */
    private var mediaTypeChat: String = ""
    /**
     * Stored file name from the upload response, sent as file_name; sendMessage clears it with
     * mediaTypeChat.
     */
    private var fileName: String = ""

    /**
     * Reads the intent extras, builds the references from chatId, wires the adapter and the view
     * model observers; no database listener is attached here except through the defaultData
     * observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_volunteer_chat)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volunteer_chat)
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val rootView = findViewById<View>(android.R.id.content)
        // Runs on every layout pass, so the keyboard check repeats whenever the window resizes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            handleKeyboardVisibility(rootView)
        }



        // A saved user is required; getUserData returning null throws at the !! and ends onCreate.
        var model_user = StorageUtil(this@VolunteerChatActivity).getUserData()
        currentUserId = model_user!!.getId()

        // The camera result carries no URI, so the file is read back from
        // Utility.captureMediaFile; notifyChange tells content observers that the file at that URI
        // changed.
        cameraResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                contentResolver.notifyChange(Utility.captureMediaFile, null);
                image = Utility.captureMediaFile

                mediaType = "Image";
                uploadImage();

            }
        }

        // result.data!!.data is required; a result with no URI throws at the !!.
        galleryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                Utility.captureMediaFile = data?.data!!
                image = Utility.captureMediaFile;
                mediaType = "Image"
                uploadImage()
            }
        }

        // The PDF picker also stores into the shared Utility.captureMediaFile, and setting
        // mediaType to "Pdf" sends uploadImage down its document branch.
        documentResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                Utility.captureMediaFile = data?.data!!
                document = Utility.captureMediaFile;

                mediaType = "Pdf"
                uploadImage()
            }
        }

        // Opens the camera or gallery sheet, whose answer arrives in onButtonClicked.
        binding.ivSelectGallery.setOnClickListener {
            customBottomSheetDialog.show(
                supportFragmentManager,
                "examplebottomsheet"
            )
        }

        binding.ivSelectPdf.setOnClickListener {
            chooseDocument()
        }

        (application as MissingApplication).applicationComponent.inject(this)

        list = ArrayList<String>()

        // Only read when present; even then getStringExtra can return null, which toString turns
        // into "null".
        if (intent.hasExtra("type")) {
            chatType = (intent.getStringExtra("type") as String?).toString()
        }

        // getIntExtra defaults to 0, so a missing mandate id gives chatId "0", which still forms
        // valid database paths.
        chatId = intent.getIntExtra("mandate_id", 0).toString()
        System.out.println("printdatdd  :  " + chatId + "  ")


        binding.toolbar.setNavigationOnClickListener { finish() }

        // Any exception while building the title is swallowed and the toolbar keeps its layout
        // title.
        try {

            randemId = (intent.getStringExtra("random_id") as String?).toString()
            binding.toolbar.title =
                resources.getString(R.string.disparition).toString() + randemId.toString()


        } catch (e: Exception) {
        }


        // The same button either rewrites the message being edited or sends a new one, depending
        // on isEdit.
        binding.ivSendMessage.setOnClickListener {
            if (isEdit) {
                editChat(editingChatId)
            } else {
                sendMessage()
            }
        }

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No-op
            }

            // The button only looks active with text; sendMessage also trims and rejects blank
            // text, so spaces alone light the button but send nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    binding.ivSendMessage.isClickable = false
                    binding.ivSendMessage.isFocusable = false
                    binding.ivSendMessage.imageTintList = ContextCompat.getColorStateList(this@VolunteerChatActivity, R.color.white_21)
                } else {
                    binding.ivSendMessage.isClickable = true
                    binding.ivSendMessage.isFocusable = true
                    binding.ivSendMessage.imageTintList = null
                    binding.ivSendMessage.imageTintList = ContextCompat.getColorStateList(this@VolunteerChatActivity, R.color.red_color)
                    }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Message node volunteer_chats_live/<chatId>; sendMessage, sendImage and chatListener all
        // use it.
        chatReference =
            FirebaseDatabase.getInstance().getReference().child("volunteer_chats_live").child(
                chatId
            )



        // Status node volunteer_chat_status_live/<chatId>, whose children are read by
        // handleDataSnapshot.
        chatReferencecount = FirebaseDatabase.getInstance().getReference("volunteer_chat_status_live")
            .child(chatId)

        // The adapter shares chatList, and its callbacks give positions in that list.
        adapter = AlertChatAdapter(
            this,
            chatList,
            object : AlertChatAdapter.OnItemClickListener {
                // Puts the message text in the input field and switches the send button to edit
                // mode until editChat succeeds.
                override fun onEditClick(position: Int, text: String) {
                    binding.etMessage.setText(text)
                    isEdit = true
                    editingChatId = chatList.get(position).chatId
                    pageChatPosition = position
                }

                // Deletion waits for the confirmation in deleteChatPopup.
                override fun onDeleteClick(position: Int) {
                    pageChatPosition = position
                    deleteChatPopup(chatList.get(position).chatId)
                }
            }
        )

        binding.rvChat.layoutManager = LinearLayoutManager(this)

        binding.rvChat.adapter = adapter




        // viewModelFactory must be injected before this line, which the inject call above does.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(VolunteerRequestViewModel::class.java)


        // Every emission dismisses the progress dialog, and only a non-empty file_url leads to a
        // chat entry through sendImage.
        viewModel.getVolunteerChatData.observe(this) { mandateModel ->
            dismissProgressBar()
            if (mandateModel.file_url != null && mandateModel.file_url.length > 0) {
                sendImage(mandateModel.file_url, mandateModel.thumb_file_url)
            }
        }

        // After an upload, records the returned media type and name and sends them to the chat API
        // with "_" as the message.
        viewModel.uploadImage.observe(this) { imageModel ->
            dismissProgressBar()
            mediaTypeChat = imageModel.media_type
            fileName = imageModel.image
            // push() only generates a new key on the device; nothing is written at that key here.
            val reference = chatReference.push()
            callApiVolunteerList("_", reference.key.toString())
        }


        // Shows the server message, writes the notification flag and attaches chatCountListener
        // again so the stored flag is read back.
        viewModel.defaultData.observe(this) { rd ->
            dismissProgressBar()
            CustomToastNotification(
                applicationContext,
                rd.message.toString()
            )
            // Writes the inverse of the current flag; see updatenotificationOnOff.
            updatenotificationOnOff()
            chatReferencecount.addValueEventListener(chatCountListener)
        }




        viewModel.errorData.observe(this) { rd ->
            dismissProgressBar()
        }

        // Opens the popup with the notification and report items.
        binding.menu.setOnClickListener { view ->
            volunteerListMenu(view)
        }



        var model_user_new = StorageUtil(this@VolunteerChatActivity).getUserData()

        currentUserId = model_user_new!!.getId()
        // Inbox node for the current user, watched by chatListenerLiveList from onResume.
        chatReferenceLiveList =
            FirebaseDatabase.getInstance().getReference().child("chat_list_live").child(
                currentUserId.toString()
            )



    }

    /**
     * Compares the visible frame with the root height. For example, with a root 2000 px tall and a
     * visible frame of 1400 px, 600 px is hidden, which is above 500 (25 percent) and counts as
     * open; with 1800 px visible, 200 px is hidden, so it counts as closed and the input loses
     * focus.
     */
    private fun handleKeyboardVisibility(rootView: View) {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.rootView.height
        val keypadHeight = screenHeight - r.height()

        if (keypadHeight > screenHeight * 0.25) {
            // Keyboard is opened
            Log.d("pritKeybord","show")
        } else {
            binding.etMessage.clearFocus()

            // Keyboard is closed
            Log.d("pritKeybord","hide")
        }
    }


    /**
     * Removal only happens after confirmation; cancelling leaves the message in place.
     */
    private fun deleteChatPopup(chatId: String) {
        val builder = AlertDialog.Builder(this,  R.style.AlertDialogTheme)
        builder.setCancelable(true)
        // The OK action uses the negative button slot and Cancel uses the positive slot, so their
        // order on screen follows the theme's order for those slots.
        builder.setNegativeButton(getString(R.string.btn_ok)) { dialog, which ->
            deleteChat(chatId)
            dialog.dismiss()
        }
        builder.setPositiveButton(getString(R.string.text_cancel)) { dialog, which ->
            dialog.cancel()
        }
        builder.setTitle(getString(R.string.dialog_logout_title))
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_chat))
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Scans this user's inbox and marks the row for this chat as read each time any inbox row
     * changes while the screen is resumed.
     */
    private val chatListenerLiveList = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            try {
                for (snapshot in dataSnapshot.children) {
                    val isRead = snapshot.child("isRead").getValue(Boolean::class.java)
                    // Rows are keyed by chat id, so only the row for this mandate is marked.
                    if (chatId == snapshot.key) {
                        UpdateListSee()
                    }
                }
            } catch (e: Exception) {
            }
        }


        override fun onCancelled(databaseError: DatabaseError) {
        }
    }
    /**
     * Rebuilds the participant list from the status node. For children "12" (count 3) and "45"
     * (count 0), with the current user 12, the flag is read from child 12, VOLUNTEERCHATCOUNT ends
     * at 0 from the last child, list becomes ["12","45"], and updateChatCountUserLive1 runs twice.
     */
    private fun handleDataSnapshot(dataSnapshot: DataSnapshot) {
        var model_user_new = StorageUtil(this@VolunteerChatActivity).getUserData()

        if (model_user_new != null) {
            var currentUserId_new = model_user_new!!.getId()
            // If the status node is missing, list keeps its previous contents and no user lookup
            // runs.
            if (dataSnapshot.exists()) {
                list.clear()
                for (snapshot in dataSnapshot.children) {
                    val userId = snapshot.getKey()
                    try {
                        val totalUnreadCount = snapshot.child("total_unread_count")
                            .getValue(Long::class.java)
                        val requestStatus = snapshot.child("request_status")
                            .getValue(String::class.java)

                        val isNotificationEnabled = snapshot.child("isNotificationEnabled")
                            .getValue(Boolean::class.java) ?: false

                        // userId!!.toInt() runs before the id is added, so a child with a
                        // non-numeric key throws, is caught and is left out of list; list
                        // therefore only holds numeric ids.
                        if (userId!!.toInt() == currentUserId_new) {
                            this@VolunteerChatActivity.isNotificationEnabled = isNotificationEnabled
                        }

                        // Set on every child, so after the loop it holds the last child's count,
                        // not this user's.
                        Constants.VOLUNTEERCHATCOUNT = (totalUnreadCount?.toInt() ?: 0)

                        // list is cleared before the loop, so each snapshot adds each id
                        // once.
                        list?.add(userId.toString())
                        // Runs once per child, and each run resets this user's total_unread_count
                        // under users_live to 0.
                        updateChatCountUserLive1()

                        System.out.println(
                            "datarnfdx " + userId + ", Total Unread Count: " + totalUnreadCount + " " + requestStatus + " " + currentUserId_new
                        )

                        val count = Constants.VOLUNTEERCHATCOUNT

                        System.out.println("foundlm  " + chatId + " " +    count + " " + list.size + "  " + this.isNotificationEnabled)

                    } catch (e: Exception) {
                    }
                }
                // Looks up every collected participant once, after the whole list is built.
                loadchatImage()
            }
        }
    }


    /**
     * Attached in onResume and again by the defaultData observer, and removed in onPause, onStop
     * and onDestroy.
     */
    private val chatCountListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            handleDataSnapshot(dataSnapshot)
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    /**
     * Starts one single-value read of users_live/<id> for each participant and gathers name,
     * picture and ambassador flag into AddChatId entries.
     */
    private fun loadchatImage() {
        var ref = FirebaseDatabase.getInstance().getReference("users_live");
        System.out.println("printdata  " + list?.size)
        var addChatId = mutableListOf<AddChatId>()

        // The reads are asynchronous, and each callback runs later and appends to addChatId.
        list?.forEach {
            ref.child(
                it
            ).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {

                        var firstName = dataSnapshot.child("first_name").getValue(String::class.java)
                        var lastName = dataSnapshot.child("last_name").getValue(String::class.java)
                        var profilePic =
                            dataSnapshot.child("profile_pic").getValue(String::class.java)
                        var totalUnreadCount = dataSnapshot.child("total_unread_count")
                            .getValue(Long::class.java)
                        var is_ambassadors =
                            dataSnapshot.child("is_ambassadors").getValue(Boolean::class.java)

                        // A missing is_ambassadors value counts as false.
                        if (is_ambassadors ?: false) {
                            is_ambassadors = true
                        } else {
                            is_ambassadors = false
                        }

                        // A missing total_unread_count throws at the !!, which is caught, so
                        // userUnreadCount keeps its earlier value.
                        try {
                            userUnreadCount = totalUnreadCount!!.toInt()
                        } catch (e: Exception) {
                        }

                        addChatId.add(
                            AddChatId(
                                it.toString(),
                                profilePic.toString(),
                                firstName.toString(),
                                lastName.toString(),
                                is_ambassadors ?: false
                            )
                        )

                        // Called once per participant response, so the picture and id the adapter
                        // keeps are those of the last response; a missing profile_pic throws at
                        // the !!.
                        adapter.updateUserImage(profilePic!!)
                        adapter.updateUserId(it.toInt())
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                }
            })
        }

        // Runs right after the reads are started, before any of their callbacks, and passes the
        // same list object that those callbacks fill later.
        adapter.updateData(addChatId)
    }


    /**
     * Writes a text message and then updates the status row, the server, the other participants'
     * chat lists and the unread counters, in that order.
     */
    private fun sendMessage() {
        var model_user = StorageUtil(this@VolunteerChatActivity).getUserData()
        val id = model_user!!.getId()
        val chat = binding.etMessage.text.toString().trim()

        // Trimmed text that is empty sends nothing and leaves the input untouched.
        if (chat.length > 0) {
            val reference = chatReference.push()

            // timeInMillis is epoch milliseconds whatever the time zone, so the UTC calendar only
            // fixes the zone the value is built in.
            val timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val hashMap: MutableMap<String, Any?> = HashMap()
            hashMap["chatId"] = reference.key.toString()
            hashMap["message"] = chat
            hashMap["senderId"] = id.toLong()
            hashMap["receiverId"] = 0
            hashMap["timestamp"] = timestamp.timeInMillis

            reference.updateChildren(hashMap)

            // The no-argument overload writes this user's status row and advances count.
            updateChatList()

            binding.etMessage.setText("")
            mediaTypeChat = ""
            fileName = ""
            // mediaTypeChat and fileName are cleared just before this call, so the API receives no
            // file fields for a text message.
            callApiVolunteerList(chat, reference.key.toString())
            // Reuses the push key and timestamp so the inbox summary matches the stored message.
            updateChatList(reference.key.toString(), chat, timestamp.timeInMillis)

            updateChatCountUserLive()

        }
    }

    /**
     * Writes a file message whose URL and thumbnail come from the getVolunteerChatData response,
     * following the same steps as sendMessage.
     */
    private fun sendImage(imagename: String, thumpImage: String) {
        var model_user = StorageUtil(this@VolunteerChatActivity).getUserData()
        val id = model_user!!.getId()

        if (imagename.length > 0) {
            val reference = chatReference.push()

            val timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val hashMap: MutableMap<String, Any?> = HashMap()
            hashMap["chatId"] = reference.key.toString()
            // File entries carry "_" as their message text; the summary sent to other inboxes uses
            // "-".
            hashMap["message"] = "_"
            hashMap["senderId"] = id.toLong()
            hashMap["receiverId"] = 0
            hashMap["fileUrl"] = imagename
            hashMap["thumbUrl"] = thumpImage
            // Set by the uploadImage observer; this method does not clear it.
            hashMap["fileType"] = mediaTypeChat
            hashMap["timestamp"] = timestamp.timeInMillis

            reference.updateChildren(hashMap)

            updateChatList()

            binding.etMessage.setText("")
            // The summary shows "-" instead of a file name.
            updateChatList(reference.key.toString(), "-", timestamp.timeInMillis)
            updateChatCountUserLive()

        }
    }

    /**
     * Sets isRead on this user's own inbox row for this chat and leaves the other fields alone.
     */
    private fun UpdateListSee() {
        var hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["isRead"] = true

        FirebaseDatabase.getInstance().getReference()
            .child("chat_list_live")
            .child(currentUserId.toString())
            .child(chatId)
            .updateChildren(hashMap)

        println("jhlksfjsjhs  " + chatId)
    }

    /**
     * Writes the latest message summary into each other participant's inbox row for this chat and
     * marks it unread.
     */
    private fun updateChatList(currentChatId: String, Message: String, timestamp: Long) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["chatId"] = currentChatId
        hashMap["message"] = Message
        hashMap["receiverId"] = 0
        hashMap["type"] = "volunteerChat"
        hashMap["isRead"] = false

        // chatId comes from an integer extra and defaults to "0", so toInt succeeds here.
        if (chatId.toInt() != -1) {
            hashMap["mandateId"] = chatId.toLong()
            hashMap["mandateRandomId"] = randemId
        }

        hashMap["senderId"] = currentUserId

        hashMap["timestamp"] = timestamp
        // For list ["12","45"] with currentUserId 12, only chat_list_live/45/<chatId> is written.
        list?.forEach {
            // toInt is safe here because handleDataSnapshot only adds ids that passed toInt.
            if (currentUserId != it.toInt()) {
                FirebaseDatabase.getInstance().getReference()
                    .child("chat_list_live")
                    .child(it)
                    .child(chatId)
                    .updateChildren(hashMap)
            }
        }
    }

    /**
     * This user's counter is reset to 0. Every other participant's stored value is
     * incremented by one.
     */
    private fun updateChatCountUserLive() {
        // Advanced on every send; it only feeds the log.
        Chatcount = Chatcount + 1
        Log.d("countPrint", Chatcount.toString())
        val database = FirebaseDatabase.getInstance()
        val sentUsersRef = database.getReference().child("users_live")
        // One map is reused for every participant, and its single key is overwritten before each
        // write, so each write carries the value set just before it.
        val sentUserData: MutableMap<String, Any?> = HashMap()
        list?.forEach {
            println("printListdsa data  " + currentUserId + "   " + it)

            if (currentUserId == it.toInt()) {
                sentUserData["total_unread_count"] = 0
                sentUsersRef.child(currentUserId.toString()).updateChildren(sentUserData)
            } else {
                // The server applies ServerValue.increment itself, so increments from senders
                // writing at the same time are all kept.
                sentUserData["total_unread_count"] = ServerValue.increment(1)
                sentUsersRef.child(it).updateChildren(sentUserData)
            }

        }

        println("printList data  " + list)

    }


    /**
     * Removes the message from Firebase and then drops any local row with that key. The key
     * stays in chatIdList.
     */
    private fun deleteChat(id: String) {
        val reference = FirebaseDatabase.getInstance().getReference("volunteer_chats_live").child(chatId).child(id)

        // On success, onChildRemoved in chatListener also removes the same row when the server
        // event arrives; removing by key makes the second removal change nothing.
        reference.removeValue()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (pageChatPosition != -1) {
                    // Rows are matched by key, not by pageChatPosition, so a shifted position
                    // cannot remove the wrong row.
                    chatList.removeAll { it.chatId == id }
                }
                adapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this@VolunteerChatActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Changes only the message field, so the timestamp and sender stay the same; chatListener's
     * onChildChanged then updates the visible row.
     */
    private fun editChat(id: String) {
        val etMessage = binding.etMessage.text.toString().trim()

        val reference = FirebaseDatabase.getInstance().getReference("volunteer_chats_live").child(chatId).child(id)
        val updates = mapOf<String, Any>(
            "message" to etMessage,
        )
        // isEdit is cleared only on success, so after a failure the next press tries the edit
        // again.
        reference.updateChildren(updates)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                isEdit = false
                binding.etMessage.setText("")
            } else {
                Toast.makeText(this@VolunteerChatActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Called for each status child and keeps this user's users_live total_unread_count at 0 while
     * the chat is open.
     */
    private fun updateChatCountUserLive1() {
        var model_user_new = StorageUtil(this@VolunteerChatActivity).getUserData()
        // Reloads currentUserId from storage on every call.
        currentUserId = model_user_new!!.getId()

        Chatcount = Chatcount + 1
        Log.d("countPrint", Chatcount.toString())
        val database = FirebaseDatabase.getInstance()
        val sentUsersRef = database.getReference().child("users_live")
        val sentUserData: MutableMap<String, Any?> = HashMap()
        list?.forEach {
            println("printListdsa data  " + currentUserId + "   " + it)

            if (currentUserId == it.toInt()) {
                // The reset uses a fresh map with total_unread_count set to 0.
                sentUsersRef.child(currentUserId.toString()).updateChildren(mapOf<String, Any?>("total_unread_count" to 0))
            } else {
                // For the other participants it passes sentUserData, which this method never
                // fills.
                sentUsersRef.child(it).updateChildren(sentUserData)
            }

        }

        println("printList data  " + list)

    }


    /**
     * Writes this user's child under the status node, which causes chatCountListener to fire and
     * rebuild list.
     */
    private fun updateChatList() {
        var model_user = StorageUtil(this@VolunteerChatActivity).getUserData()
        val id = model_user!!.getId()

        val database = FirebaseDatabase.getInstance()
        val sentUsersRef = database.getReference().child("volunteer_chat_status_live")

        // Reset to 0 first, so unreadCount equals count; for example, a second send with no toggle
        // in between writes 2.
        Constants.VOLUNTEERCHATCOUNT = 0
        count = count + 1
        val unreadCount = Constants.VOLUNTEERCHATCOUNT + count
        Log.d("countPrint", unreadCount.toString())

        val userDataNew: MutableMap<String, Any?> = HashMap()
        userDataNew["total_unread_count"] = unreadCount

        // The stored isNotificationEnabled matches the local flag.
        if (isNotificationEnabled) {
            userDataNew["isNotificationEnabled"] = true
        } else {
            userDataNew["isNotificationEnabled"] = false
        }

        // Path volunteer_chat_status_live/<chatId>/<user id>.
        sentUsersRef.child(chatId).child(id.toString()).updateChildren(userDataNew)
    }

    /**
     * Writes the inverse of the local flag but no count, although count still
     * advances.
     */
    private fun updatenotificationOnOff() {
        var model_user = StorageUtil(this@VolunteerChatActivity).getUserData()
        val id = model_user!!.getId()

        val database = FirebaseDatabase.getInstance()
        val sentUsersRef = database.getReference().child("volunteer_chat_status_live")

        Constants.VOLUNTEERCHATCOUNT = 0
        // count advances here too, so a later send writes a total that includes toggles.
        count = count + 1

        val userDataNew: MutableMap<String, Any?> = HashMap()
        Log.d("countPrint", isNotificationEnabled.toString())

        // Inverting the flag here, together with the listener the defaultData observer attaches
        // again, brings isNotificationEnabled to the toggled value once the snapshot arrives.
        if (isNotificationEnabled) {
            userDataNew["isNotificationEnabled"] = false
        } else {
            userDataNew["isNotificationEnabled"] = true
        }

        sentUsersRef.child(chatId).child(id.toString()).updateChildren(userDataNew)
    }

    /**
     * Builds the popup menu; which notification item shows depends on isNotificationEnabled, and
     * both of them call volunteerChatOnOff.
     */
    private fun volunteerListMenu(view: View) {
        val wrapper: Context = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popup = PopupMenu(wrapper, view)

        var userData = StorageUtil(this@VolunteerChatActivity).getUserData()
        userData!!.getId()

        popup.menuInflater.inflate(R.menu.volunteer_chat_menu, popup.menu)

        val notification = popup.menu.findItem(R.id.notification)
        val notificationOn = popup.menu.findItem(R.id.notificationOn)

        val report = popup.menu.findItem(R.id.report)

        // Only one of the two notification items is visible at a time.
        if (isNotificationEnabled) {
            notification.isVisible = false
                notificationOn.isVisible = true
        } else {
            notification.isVisible = true
                notificationOn.isVisible = false
        }


        val customFont: Typeface? = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)

        // popup.show() is inside the try, so if restyling a title throws, the menu is not shown.
        try {

            val title = SpannableString(report.toString())
            title.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, title.length, 0)
            title.setSpan(customFont, 0, title.length, 0)
            report.setTitle(title)

            val titleOn = SpannableString(notification.toString())
            titleOn.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, titleOn.length, 0)
            titleOn.setSpan(customFont, 0, titleOn.length, 0)
            notification.setTitle(titleOn)

            val titleOff = SpannableString(notificationOn.toString())
            titleOff.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, titleOff.length, 0)
            titleOff.setSpan(customFont, 0, titleOff.length, 0)
            notificationOn.setTitle(titleOff)
            popup.show()

        } catch (e: Exception) {

        }

        // The click listener is set after show, but clicks can only arrive later, so every click
        // still reaches it.
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item?.getItemId()) {
                R.id.notification-> {
                    volunteerChatOnOff()
                }
                R.id.notificationOn-> {
                    volunteerChatOnOff()
                }
                R.id.report -> {
                    reportMandateDialog()
                }
            }
            // Returning false reports the click as not consumed.
            false
        }
    }



    /**
     * Asks for a free-text reason; reportMandateDialogClick checks it before anything is sent.
     */
    private fun reportMandateDialog() {
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.layout_edit_text, null)
        val dialogBuilder = AlertDialog.Builder(this,  R.style.AlertDialogTheme)
        dialogBuilder.setTitle(resources.getText(R.string.report_problem).toString())
        dialogBuilder.setMessage(resources.getText(R.string.app_reliable).toString())
        val editText =
            dialogView.findViewById<View>(R.id.edt_comment) as EditText
        editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editText.hint = resources.getText(R.string.reason_report).toString()
        editText.setHintTextColor(getColor(R.color.white_50))
        // The click handler gets the EditText so it can read and check the reason.
        dialogBuilder.setPositiveButton(
            resources.getText(R.string.report_problem).toString()
        ) { dialog, which -> reportMandateDialogClick(editText, dialog, which) }
        dialogBuilder.setNegativeButton(
            getString(R.string.text_cancel)
        ) { dialog, whichButton -> dialog.dismiss() }
        dialogBuilder.setView(dialogView)
        dialogBuilder.show()
    }

    /**
     * Sends the report only when the trimmed reason is non-empty; otherwise it shows a notice
     * instead.
     */
    private fun reportMandateDialogClick(
        etMessage: EditText,
        dialog: DialogInterface,
        which: Int
    ) {
        // Trimming every character up to the space character drops control characters as well as
        // spaces at both ends.
        val input: String = etMessage.getText().toString().trim { it <= ' ' }
        if (input.length == 0) {
            CustomToastNotification(
                this,
                resources.getText(R.string.reasons_report).toString()
            )
        } else {
            dialog.dismiss()
            reportMandate(input)
        }
    }

    /**
     * Attaches the status, message and inbox listeners; a child listener first replays every
     * existing message, which chatIdList keeps from appearing twice.
     */
    override fun onResume() {
        super.onResume()
        // The status snapshot fills list, which the sends need before they can reach other
        // participants.
        chatReferencecount.addValueEventListener(chatCountListener)

        // Adds rows for stored messages and then for new ones as they arrive.
        chatReference.addChildEventListener(chatListener)
        chatReferenceLiveList.addValueEventListener(chatListenerLiveList)
    }

    /**
     * Removes the listeners added in onResume, so no snapshot reaches the activity while it is
     * paused.
     */
    override fun onPause() {
        chatReferencecount.removeEventListener(chatCountListener)
        chatReferencecount.child(chatId).removeEventListener(chatCountListener)

        super.onPause()
        // Remove the listeners while the activity is paused
        chatReference.removeEventListener(chatListener)
        chatReferenceLiveList.removeEventListener(chatListenerLiveList)

    }

    /**
     * Also removes chatCountListener here, which covers the copy attached by the defaultData
     * observer.
     */
    override fun onStop() {
        chatReferencecount.removeEventListener(chatCountListener)
        super.onStop()
    }

    /**
     * Removes chatCountListener once more when the activity is destroyed.
     */
    override fun onDestroy() {
        chatReferencecount.removeEventListener(chatCountListener)
        super.onDestroy()
    }

    /**
     * Turns database child events into changes to chatList and adapter notifications.
     */
    private val chatListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            var chatidList = snapshot.key.toString()
            try {
                // A key already in chatIdList is a replay and is skipped.
                if (!chatIdList.contains(chatidList)) {
                    val chat = Chat()
                    // chatId, senderId, message and timestamp are required; a missing value or
                    // wrong type throws, is caught, and the message is not recorded in chatIdList,
                    // so the next attach tries it again.
                    chat.chatId = snapshot.child("chatId").getValue() as String
                    if (snapshot.hasChild("mandateId")) {
                        // Database whole numbers arrive as Long, so they are cast to Long before
                        // toInt.
                        chat.mandateId = (snapshot.child("mandateId").getValue() as Long).toInt()
                        chat.mandateRandomId = snapshot.child("mandateRandomId").getValue() as String
                    } else if (snapshot.hasChild("itemId")) {
                        chat.itemId = (snapshot.child("itemId").getValue() as Long).toInt()
                        chat.itemRandomId = snapshot.child("itemRandomId").getValue() as String
                    }

                    // senderId is written as a Long by sendMessage and sendImage, which the Long
                    // cast expects.
                    chat.senderId = (snapshot.child("senderId").getValue() as Long).toInt()
                    chat.message = snapshot.child("message").getValue() as String
                    chat.timestamp = snapshot.child("timestamp").getValue() as Long

                    // Optional file fields default to empty strings for text messages.
                    chat.file_type = (snapshot.child("fileType").getValue() as? String ?: "")
                    chat.fileUrl = (snapshot.child("fileUrl").getValue() as? String ?: "")
                    chat.thumbUrl = (snapshot.child("thumbUrl").getValue() as? String ?: "")

                    chatList.add(chat)
                    chatIdList.add(chatidList)

                    var userid = (snapshot.child("mandateId").getValue() as? Long)?.toInt()
                    var dataId = snapshot.child("message").getValue() as String

                    System.out.println("printd message   " + userid + " " + dataId)
                    // Only the appended row is announced.
                    adapter.notifyItemInserted(chatList.size - 1)
                    // Scrolling is posted so that it runs after the new row has been laid out.
                    binding.rvChat.post {
                        binding.rvChat.scrollToPosition(chatList.size - 1)
                    }
                }
            } catch (e: Exception) {
            }
        }

        // The new text goes to the row whose chatId matches the snapshot key. If no row
        // matches, nothing changes.
        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            var dataId = snapshot.child("message").getValue() as String

            System.out.println("print onChange   " + dataId)
            try {
                // The row is found by key, since row positions can shift after deletions.
                val position = chatList.indexOfFirst { it.chatId == snapshot.key }
                if (position != -1) {
                    adapter.updateItem(
                        position,
                        snapshot.child("message").getValue() as String
                    )
                }

            } catch (e: Exception) {
            }
        }

        // The row whose chatId matches the snapshot key is removed, then the list is redrawn.
        override fun onChildRemoved(snapshot: DataSnapshot) {
            System.out.println("print onRemove")
            // Handles deletions made on this device or by anyone else, and matches rows by key.
            chatList.removeAll { it.chatId == snapshot.key }
            adapter.notifyDataSetChanged()
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            System.out.println("print onMoved")
        }

        override fun onCancelled(error: DatabaseError) {
            System.out.println("print onCancel")
        }
    }

    /**
     * Shows a full-window loader that cannot be cancelled; the view model observers dismiss it.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            var binding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val rotate: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            // The rotation does not hold its last frame.
            rotate.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotate)
            // The dialog is transparent and does not dim the screen, so only the spinning image
            // shows.
            progressDialog = Dialog(this)
            progressDialog?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(binding.getRoot())
        }
        // A second call while it is already showing does nothing.
        if (!progressDialog!!.isShowing()) {
            progressDialog?.show()
        }
    }

    /**
     * Clears the reference only when the dialog was showing.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing()) {
                progressDialog?.dismiss()
                // Setting it to null makes the next loadProgressBar build a new dialog.
                progressDialog = null
            }
        }
    }


    /**
     * Sends the picked image or PDF as a multipart upload; the uploadImage observer handles the
     * response.
     */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this@VolunteerChatActivity)) {
            loadProgressBar()
            val param = HashMap<String, RequestBody>()
            // media_type carries "Image" or "Pdf" as chosen by the picker.
            param["media_type"] = mediaType.toRequestBody("multipart/form-data".toMediaTypeOrNull())


            var filePart: MultipartBody.Part? = null

            // If the matching URI is null, filePart stays null and the request goes out without a
            // file part.
            if (mediaType == "Image") {
                if (image != null) {
                    val imageFile = Utility.getFileFromUri(
                        this@VolunteerChatActivity,
                        image!!
                    )
                    val requestImageFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                    filePart = MultipartBody.Part.createFormData(
                        "image", Utility.getFileName(
                            this@VolunteerChatActivity,
                            image!!
                        ), requestImageFile
                    )

                }
            } else {
                if (document != null) {
                    val documentFile = Utility.getFileFromUri(
                        this@VolunteerChatActivity,
                        document!!
                    )
                    // A PDF goes under the same "image" form field as a photo.
                    val requestDocumentFile = documentFile.asRequestBody("pdf/*".toMediaTypeOrNull())
                    // The part's file name comes from Utility.getFileName for the picked URI.
                    filePart = MultipartBody.Part.createFormData(
                        "image", Utility.getFileName(
                            this@VolunteerChatActivity,
                            document!!
                        ), requestDocumentFile
                    )

                }
            }

            var androidId = Utility.getAndroidId(this@VolunteerChatActivity)
            param["device_id"] =
                androidId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The progress dialog stays up until the view model emits on one of the observed
            // channels.
            viewModel.uploadImage(param, filePart)
        } else {
            // With no connection nothing is sent, and mediaType and the URIs stay set.
            NetworkAlertUtility.showNetworkFailureAlert(this@VolunteerChatActivity)
        }


    }

    /**
     * Reports this mandate with the reason the user typed; chatId is sent as mandate_id.
     */
    private fun reportMandate(reason: String) {
        if (NetworkAlertUtility.isInternetConnection(this@VolunteerChatActivity)) {
            loadProgressBar()

            val param = HashMap<String, RequestBody>()
            param["mandate_id"] =
                chatId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            param["message"] =
                reason.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // mail_for is a fixed value for every report from this screen.
            param["mail_for"] = "MandatVolunteerReport".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.reportMandate(param)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@VolunteerChatActivity)
        }
    }

    /**
     * Asks the server to turn this chat's notifications on or off; the defaultData observer
     * handles the response.
     */
    private fun volunteerChatOnOff() {
        if (NetworkAlertUtility.isInternetConnection(this@VolunteerChatActivity)) {
            loadProgressBar()

            val param = HashMap<String, RequestBody>()

            param["chat_id"] =
                chatId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Requests the opposite of the current state: true sends "Off" and false sends "On".
            if (isNotificationEnabled) {
                param["request_for"] =
                    "Off".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else {
                param["request_for"] =
                    "On".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }


            viewModel.volunteerChatOnOff(param)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@VolunteerChatActivity)
        }
    }




    /**
     * Tells the server about the latest message, sending its text and push key with this chat's id
     * and the device id.
     */
    private fun callApiVolunteerList(lastMessage: String, chatkey: String) {
        if (NetworkAlertUtility.isInternetConnection(this@VolunteerChatActivity)) {
            val param = HashMap<String, RequestBody>()
            param["message"] =
                lastMessage.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            param["content_type"] =
                "Message".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            param["chat_id"] =
                chatId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            param["last_message_id"] =
                chatkey.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // role_id, is_sandbox, app_version, app_id and device_type are fixed values sent
            // unchanged on every call.
            param["role_id"] =
                "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            param["is_sandbox"] =
                "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            param["app_version"] =
                "4.3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            param["app_id"] =
                "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            param["device_type"] =
                "android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            var androidId = Utility.getAndroidId(this@VolunteerChatActivity)
            param["device_id"] =
                androidId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // These hold the values from the most recent upload. sendMessage clears them, so
            // text messages send them empty.
            param["file_type"] =
                mediaTypeChat.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            param["file_name"] =
                fileName.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.callVolunteerChatApi(param)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@VolunteerChatActivity)
        }
    }


    /**
     * Handles the camera and gallery choices from the bottom sheet; other view ids do nothing, and
     * a null view throws at the !!.
     */
    override fun onButtonClicked(view: View?) {
        // The camera and gallery results come back through cameraResultLauncher and
        // galleryResultLauncher, set up in onCreate.
        when (view!!.getId()) {
            R.id.llCamera -> Utility.openCamera(this, cameraResultLauncher)
            R.id.llGallery -> Utility.openGallery(this, galleryResultLauncher)

        }
    }

    /**
     * Opens the system picker for PDF files; the chosen file comes back through
     * documentResultLauncher and is uploaded.
     */
    private fun chooseDocument() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "application/pdf"
        documentResultLauncher.launch(intent)
    }


}
