/*
 * Runs a one-to-one chat between the signed-in user and one other user about a mandate, a shelter,
 * an animal or an item. Messages are stored in Firebase Realtime Database under
 * chats_live/<chatId>, and after each send a summary row is written for both users under
 * chat_list_live. Each send is also reported to the server through ChatViewModel as multipart text
 * fields. A file message takes several steps: uploadImage posts the file, the uploadImage observer
 * reserves a push key and reports it, and the defaultData observer calls sendImage, which writes
 * the message under that reserved key. Two database listeners are attached in onResume and removed
 * in onPause; they keep chatList and chatIdList filled in step and keep this conversation's
 * summary row marked read.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ChatAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityChatBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.AddChatId
import com.lorvera.missing.models.Chat
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.utility.Utility.Companion.captureMediaFile
import com.lorvera.missing.utility.Utility.Companion.getFileFromUri
import com.lorvera.missing.utility.Utility.Companion.getFileName
import com.lorvera.missing.utility.Utility.Companion.openCamera
import com.lorvera.missing.utility.Utility.Companion.openGallery
import com.lorvera.missing.viewmodels.ChatViewModel
import com.lorvera.missing.viewmodels.ChatViewModelFactory
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Implements BottomSheetListener so that the camera and gallery choices from
 * customBottomSheetDialog arrive in onButtonClicked.
 */
class ChatActivity : AppCompatActivity() ,CustomBottomSheetDialog.BottomSheetListener{
    private lateinit var binding: ActivityChatBinding
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var viewModel: ChatViewModel
    /**
     * When true, the send button rewrites the message editingChatId instead of sending a new one;
     * it turns false again only after the edit write succeeds.
     */
    private var isEdit: Boolean = false
    /**
     * The value -1 means the intent carried no such extra. A mandateId other than -1 selects the
     * mandate branch in every method, ahead of type.
     */
    private var mandateId = -1
    private var animalId = -1
    private var itemId = -1
    private var otherUserId = -1
    private var randomId = ""
    private var currentUserId = -1
    /**
     * For shelter and animal chats this also holds the shelter's or animal's random id, since
     * those branches all read mandateRandomId.
     */
    private var mandateRandomId = ""
    private var itemRandomId = ""
    /**
     * Compared against "shelter", "animal" and, in updateChatList only, "Ambassador"; any other
     * value falls through to the item branch.
     */
    private var type = ""
    /**
     * This is the row of the message last chosen for edit or delete, and it stays -1 until one is
     * chosen. Delete acts on this row.
     */
    private var pageChatPosition = -1
    /**
     * The key of the message node being edited, taken from the tapped row's Chat.chatId.
     */
    private var editingChatId = ""
    private lateinit var adapter: ChatAdapter
    /**
     * Points at chats_live/<chatId>, the node holding one child per message keyed by its push id.
     * It is assigned near the end of onCreate.
     */
    private lateinit var chatReference: DatabaseReference
    /**
     * Points at chat_list_live/<currentUserId>, which holds one summary row per conversation of
     * the current user.
     */
    private lateinit var chatReferenceLiveList: DatabaseReference
    /**
     * The conversation key shared by both participants, built in onCreate and used as the child
     * name in chats_live and chat_list_live.
     */
    private var chatId = ""
    /**
     * The last picked or captured image; uploadImage reads it when mediaType is "Image".
     */
    private var image: Uri? = null
    /**
     * chatList and chatIdList run in parallel: the same index holds a message and its key. Every
     * add or remove changes both, so a key's index in chatIdList is also its adapter row.
     */
    private val chatList: MutableList<Chat> = mutableListOf()
    private val chatIdList: MutableList<String> = mutableListOf()
    /**
     * Set to "Image" or "Pdf" by the result launchers; it chooses which Uri and content type
     * uploadImage sends.
     */
    private var mediaType = ""
    /**
     * The media type returned by the upload. It is written as fileType by sendImage and sent as
     * file_type to the server.
     */
    private var mediaTypeChat = ""
    /**
     * The file name returned by the upload, sent as file_name; sendMessage resets it to empty.
     */
    private var fileName = ""
    /**
     * The push key reserved for a file message between the upload result and sendImage. Empty
     * means none is reserved, and sendImage then pushes a new key.
     */
    private var pendingFileChatKey = ""
    private var chatType = ""
    /**
     * The last picked PDF; uploadImage reads it when mediaType is "Pdf".
     */
    private var document: Uri? = null
    private val customBottomSheetDialog = CustomBottomSheetDialog()
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar.
     */
    private var progressDialog: Dialog? = null


    @Inject
    lateinit var viewModelFactory: ChatViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates activity_chat, sets it as the content view and returns the typed
        // binding used everywhere below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)

        setSupportActionBar(binding.toolbar)
        mandateId = intent.getIntExtra("mandate_id", -1)
        animalId = intent.getIntExtra("animalId", -1)
        itemId = intent.getIntExtra("item_id", -1)
        otherUserId = intent.getIntExtra("other_user_id", -1)
        // If the extra is absent, toString on the null String gives the text "null", so the field
        // is never null but may hold that text.
        mandateRandomId = (intent.getStringExtra("mandate_random_id") as String?).toString()
        type = (intent.getStringExtra("type") as String?).toString()
        itemRandomId = (intent.getStringExtra("item_random_id") as String?).toString()

        // The listener returns false so the touch is not consumed and child views still get it
        // after the keyboard is hidden.
        findViewById<ConstraintLayout>(R.id.root_layout).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
        }

        // The !! makes onCreate throw if no user data is stored.
        currentUserId = StorageUtil(this).getUserData()!!.id
        // The chat id puts the lower user id first, then the random id of the mandate, animal or item
        chatId = if (mandateId != -1) {
            if (otherUserId > currentUserId) "${currentUserId}_${otherUserId}_${mandateRandomId}" else "${otherUserId}_${currentUserId}_${mandateRandomId}"
        } else if (type == "shelter") {
            if (otherUserId > currentUserId) "${currentUserId}_${otherUserId}_${mandateRandomId}" else "${otherUserId}_${currentUserId}_${mandateRandomId}"
        } else if (type == "animal") {
            if (otherUserId > currentUserId) "${currentUserId}_${otherUserId}_${mandateRandomId}" else "${otherUserId}_${currentUserId}_${mandateRandomId}"
        } else {
            if (otherUserId > currentUserId) "${currentUserId}_${otherUserId}_${itemRandomId}" else "${otherUserId}_${currentUserId}_${itemRandomId}"
        }
        println("print data $chatId  $type")


        // The camera writes to the shared Utility.captureMediaFile Uri; notifyChange tells content
        // observers that Uri has new content before it is uploaded.
        cameraResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                contentResolver.notifyChange(captureMediaFile, null)
                image = captureMediaFile
                mediaType = "Image"
                uploadImage()
            }
        }
        // The picked Uri is also stored in Utility.captureMediaFile. The !! throws if the result
        // carries no data Uri.
        galleryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                captureMediaFile = result.data?.data!!
                image = captureMediaFile
                mediaType = "Image"
                uploadImage()
            }
        }

        // Picks a PDF started by chooseDocument and uploads it with mediaType "Pdf".
        documentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                captureMediaFile = result.data?.data!!
                document = captureMediaFile
                mediaType = "Pdf"
                uploadImage()
            }
        }

        // The sheet reports the user's choice back through onButtonClicked, which opens the camera
        // or the gallery.
        binding.ivSelectGallery.setOnClickListener {
            this.customBottomSheetDialog.show(
                supportFragmentManager,
                "examplebottomsheet"
            )
        }
        binding.ivSelectPdf.setOnClickListener {
            chooseDocument()
        }

        currentUserId = StorageUtil(this).getUserData()!!.id
        chatReferenceLiveList =
            FirebaseDatabase.getInstance().reference.child("chat_list_live").child(currentUserId.toString())
        // onEditClick fills the text field with the row's text and arms edit mode. The next tap on
        // send then rewrites that message instead of sending a new one.
        adapter = ChatAdapter(this, chatList, object : ChatAdapter.OnItemClickListener {
            override fun onEditClick(position: Int, text: String) {
                binding.etMessage.setText(text)
                isEdit = true
                editingChatId = chatList[position].chatId
                pageChatPosition = position
            }

            // Stores the row and asks for confirmation; the row is removed only after the database
            // delete succeeds.
            override fun onDeleteClick(position: Int) {
                pageChatPosition = position
                deleteChatPopup(chatList[position].chatId)
            }
        })

        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = adapter
        // Injection must come before ViewModelProvider because viewModelFactory is lateinit and
        // would throw if read uninjected.
        val appComponent = (application as MissingApplication).applicationComponent
        appComponent.inject(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ChatViewModel::class.java)

        // Hides the progress bar, and calls sendImage only when a non-empty file_url is present.
        viewModel.defaultData.observe(this) { responseDefault ->
            dismissProgressBar()
            if (responseDefault.file_url != null && responseDefault.file_url.isNotEmpty()) {
                sendImage(responseDefault.file_url, responseDefault.thumb_file_url)
            }
        }

        // This runs after an upload succeeds. It keeps the returned media type and file name, and
        // they are sent with the file's chat event and cleared before a text message is sent.
        // chatReference is assigned further down in onCreate, but LiveData delivers only once the
        // activity is started, so it is set by the time this runs.
        viewModel.uploadImage.observe(this) { images ->
            dismissProgressBar()
            mediaTypeChat = images.media_type
            fileName = images.image
            // push() only creates a new unique key locally. Nothing is written under it here; the
            // key is sent to the server as last_message_id, and sendImage later writes under it.
            val newChatRef = chatReference.push()
            pendingFileChatKey = "${newChatRef.key}"
            // Shelter and animal chats report through shelterAnimalChat and all others through
            // callChatApi. In both cases the text is "_", the same text sendImage writes for file
            // messages.
            if (type == "shelter") {
                shelterAnimalChat("_", "${newChatRef.key}")
            } else if (type == "animal") {
                shelterAnimalChat("_", "${newChatRef.key}")
            } else {
                callChatApi("_", "${newChatRef.key}")
            }
        }

        // An unparseable body becomes an empty JSONObject, so nothing happens. Only an explicit
        // active=false logs the user out, opens LoginActivity and closes every activity in the
        // task with finishAffinity.
        viewModel.errorData.observe(this) {
            val responseObj = try { JSONObject(it.string()) } catch (e: Exception) { JSONObject() }
            run {
                if (responseObj.has("active")) {
                    val active = responseObj.getBoolean("active")
                    if (!active) {
                        StorageUtil(this).logoutUser()
                        startActivity(Intent(this, LoginActivity::class.java))
                        finishAffinity()
                    }
                }
            }

        }

        // One read of users_live/<otherUserId> fills the toolbar title and gives the adapter the
        // other user's picture and name. If the node is missing, nothing is shown.
        val database =
            FirebaseDatabase.getInstance().getReference("users_live").child(otherUserId.toString())
        database.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val users = mutableListOf<AddChatId>()
                if (snapshot.exists()) {
                    var firstName =
                        if (snapshot.hasChild("first_name")) snapshot.child("first_name").value as String else ""
                    val lastName =
                        if (snapshot.hasChild("last_name")) snapshot.child("last_name").value as String else ""
                    val profile_pic =
                        if (snapshot.hasChild("profile_pic")) snapshot.child("profile_pic").value as String else ""
                    val isAmbasador = snapshot.child("is_ambassadors").getValue(Boolean::class.java)
                        ?: false
                    val user =
                        AddChatId(otherUserId.toString(), profile_pic, firstName, lastName, isAmbasador)
                    users.add(user)
                    // The title is the first name plus the last name's initial; first name X and
                    // last name Yz give "X Y.". An empty last name leaves the first name alone.
                    if (lastName.isNotEmpty()) {
                        val first = lastName.substring(0, 1)
                        firstName = "$firstName $first."
                    }
                    binding.toolbar.title = firstName
                    adapter.updateUserImage(profile_pic)
                    adapter.updateData(users)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
        // Assigned here, after the observers that use it were registered; LiveData delivers to
        // them only once the activity is started.
        chatReference = FirebaseDatabase.getInstance().reference.child("chats_live").child(chatId)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Only chats that are neither shelter nor animal report to the server that the
        // conversation was read.
        if (type != "shelter" && type != "animal") {
            userChatMessageRead()
        }
        // isEdit decides between rewriting the chosen message and sending a new one.
        binding.ivSendMessage.setOnClickListener {
            if (isEdit == true) {
                editChat(editingChatId)
            } else {
                sendMessage()
            }
        }

        // An empty field makes the send button unclickable and tints it; any text clears the tint.
        // sendMessage also trims, so a field holding only spaces sends nothing.
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    binding.ivSendMessage.isClickable = false
                    binding.ivSendMessage.isFocusable = false
                    binding.ivSendMessage.imageTintList = ContextCompat.getColorStateList(
                        this@ChatActivity,
                        R.color.white_21
                    )
                } else {
                    binding.ivSendMessage.isClickable = true
                    binding.ivSendMessage.isFocusable = true
                    binding.ivSendMessage.imageTintList = null
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }


    /**
     * Nothing happens when no view holds focus, because there is no window token to hide the
     * keyboard from.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = currentFocus
        if (currentFocusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    /**
     * Both menu titles are recoloured and given the regular font. The try discards any failure,
     * and the menu is still shown with its default titles.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_user_chat, menu)
        val mMenuItemReportUser: MenuItem? = menu?.findItem(R.id.menu_report_user)
        val mMenuItemBlockUser: MenuItem? = menu?.findItem(R.id.menu_block_user)
        val tf = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        try {
            var title = SpannableString(mMenuItemReportUser.toString())
            var color = getColor(R.color.color_0089FF)
            title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
            title.setSpan(tf, 0, title.length, 0)
            mMenuItemReportUser?.setTitle(title)
            title = SpannableString(mMenuItemBlockUser.toString())
            color = getColor(R.color.color_FF0000)
            title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
            title.setSpan(tf, 0, title.length, 0)
            mMenuItemBlockUser?.setTitle(title)
        } catch (e: Exception) {
        }
        return true
    }

    /**
     * Returns true for every item, so the selection is treated as handled even for unknown ids.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_report_user -> {
                reportUserDialog()
            }

            R.id.menu_block_user -> {
                blockUserDialog()
            }
        }
        return true
    }

    /**
     * The reason is trimmed before the check, so a reason of only spaces counts as empty and gets
     * a toast instead.
     */
    private fun reportUserDialog() {
        val inflater = layoutInflater
        val allViews: View = inflater.inflate(R.layout.layout_edit_text, null)
        val alert = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alert.setTitle("Signaler l’utilisateur")
        alert.setMessage("Si vous jugez que cet utilisateur publie des contenus qui vont à l’encontre de nos Conditions Générales d’Utilisation, vous pouvez nous le signaler. Merci de participer à rendre l’application plus sûre.")
        val comment = allViews.findViewById<View>(R.id.edt_comment) as EditText
        comment.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        comment.hint = "Raison du signalement…"
        comment.setHintTextColor(getColor(R.color.white_50))
        alert.setPositiveButton("Signaler un problème") { dialog, _ ->
            val strSearch = comment.text.toString()
            if (strSearch.trim().isEmpty()) {
                CustomToastNotification(this, "Veuillez nous préciser nous la raison de ton signalement.")
            } else {
                 dialog.dismiss()
            }
        }
        alert.setNegativeButton(
            getString(R.string.text_cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        alert.setView(allViews)
        alert.show()
    }

    private fun blockUserDialog() {
        val alert = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alert.setTitle("Bloquer l’utilisateur")
        alert.setMessage("Êtes-vous certain de vouloir bloquer cet utilisateur ? Vous ne recevrez plus de contenu de sa part, et il ne verra plus ton profil.")
        alert.setPositiveButton("Bloquer l’utilisateur") { dialog, _ ->
            dialog.dismiss()
        }
        alert.setNegativeButton(
            getString(R.string.text_cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        alert.show()
    }

    /**
     * Order matters: the message node is written, then both summary rows, then the field and the
     * last upload's file fields are cleared before the server call. A text message therefore never
     * carries a previous file's type or name.
     */
    private fun sendMessage() {
        val messageText = binding.etMessage.text.toString().trim()
        if (messageText.isNotEmpty()) {
            val newChatRef = chatReference.push()
            // getTimeInMillis is milliseconds since the epoch, so the UTC zone does not change the
            // stored value.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val map = HashMap<String, Any>()
            map["chatId"] = "${newChatRef.key}"
            map["message"] = messageText
            map["senderId"] = currentUserId.toLong()
            map["receiverId"] = otherUserId.toLong()
            map["timestamp"] = cal.getTimeInMillis()
            map["type"] = "normalChat"
            // Only one pair of context ids is written: mandate first, then shelter, animal and
            // finally item.
            if (mandateId != -1) {
                map["mandateId"] = mandateId.toLong()
                map["mandateRandomId"] = mandateRandomId
            } else if (type == "shelter") {
                map["shelterId"] = animalId.toLong()
                map["shelterRandomId"] = mandateRandomId
            } else if (type == "animal") {
                map["animalId"] = animalId.toLong()
                map["animalRandomId"] = mandateRandomId
            } else {
                map["itemId"] = itemId.toLong()
                map["itemRandomId"] = itemRandomId
            }
            // updateChildren writes only these keys under the new node, and the write is not
            // awaited; chatListener adds the row when the child appears.
            newChatRef.updateChildren(map)
            updateChatList("${newChatRef.key}", messageText, cal.getTimeInMillis())
            binding.etMessage.setText("")
            mediaTypeChat = ""
            fileName = ""
            if (type == "shelter") {
                shelterAnimalChat("_", "${newChatRef.key}")
            } else if (type == "animal") {
                shelterAnimalChat("_", "${newChatRef.key}")
            } else {
                // Only callChatApi gets the real text; shelter and animal chats send "_" as the
                // message.
                callChatApi(messageText, "${newChatRef.key}")
            }
        }
    }

    /**
     * Using the reserved key makes the message node match the last_message_id already sent to the
     * server. The key is cleared at once so the next file gets a new one.
     */
    private fun sendImage(fileUrl: String, thumbFileUrl: String) {

        if (fileUrl.isNotEmpty()) {
            val newChatRef = if (pendingFileChatKey.isNotEmpty()) chatReference.child(pendingFileChatKey) else chatReference.push()
            pendingFileChatKey = ""
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val map = HashMap<String, Any>()
            map["chatId"] = "${newChatRef.key}"
            map["message"] = "_"
            map["senderId"] = currentUserId.toLong()
            map["receiverId"] = otherUserId.toLong()
            map["fileUrl"] = fileUrl
            map["thumbUrl"] = thumbFileUrl
            map["fileType"] = mediaTypeChat
            map["timestamp"] = cal.getTimeInMillis()
            // Unlike sendMessage, shelter chats here store their id as animalId and
            // animalRandomId.
            if (mandateId != -1) {
                map["mandateId"] = mandateId.toLong()
                map["mandateRandomId"] = mandateRandomId
            } else if (type == "shelter") {
                map["animalId"] = animalId.toLong()
                map["animalRandomId"] = mandateRandomId
            } else if (type == "animal") {
                map["animalId"] = animalId.toLong()
                map["animalRandomId"] = mandateRandomId
            } else {
                map["itemId"] = itemId.toLong()
                map["itemRandomId"] = itemRandomId
            }

            newChatRef.updateChildren(map)
            updateChatList("${newChatRef.key}", "_", cal.getTimeInMillis())
            binding.etMessage.setText("")
        }
    }


    /**
     * Marks the current user's summary row for this conversation as read by writing isRead true.
     */
    private fun UpdateListSee(){
        val map = HashMap<String, Any>()
        map["isRead"] = true
        FirebaseDatabase.getInstance().reference
            .child("chat_list_live")
            .child(currentUserId.toString())
            .child(chatId).updateChildren(map)
        println("jhlksfjsjhs  $chatId")
    }

    /**
     * The same map goes to both users' summary rows under the same chatId, so each side sees the
     * last message; isRead starts false on both.
     */
    private fun updateChatList(currentChatId: String, message: String, timestamp: Long) {
        val map = HashMap<String, Any>()
        map["chatId"] = currentChatId
        map["message"] = message
        map["senderId"] = currentUserId.toLong()
        map["receiverId"] = otherUserId.toLong()
        map["type"] = "normalChat"
        map["isRead"] = false
        if (mandateId != -1) {
            map["mandateId"] = mandateId.toLong()
            map["mandateRandomId"] = mandateRandomId
        } else if (type == "shelter") {
            map["shelterId"] = animalId.toLong()
            map["shelterRandomId"] = mandateRandomId
        } else if (type == "animal") {
            map["animalId"] = animalId.toLong()
            map["animalRandomId"] = mandateRandomId
        } else if (type == "Ambassador") {
            map["animalId"] = animalId.toLong()
            map["animalRandomId"] = mandateRandomId
        } else {
            map["itemId"] = itemId.toLong()
            map["itemRandomId"] = itemRandomId
        }
        map["timestamp"] = timestamp
        FirebaseDatabase.getInstance().reference
            .child("chat_list_live")
            .child(currentUserId.toString())
            .child(chatId).updateChildren(map)
        FirebaseDatabase.getInstance().reference
            .child("chat_list_live")
            .child(otherUserId.toString())
            .child(chatId).updateChildren(map)
    }

    /**
     * This sends the chat event to the server as multipart text fields. mandate_id carries the
     * mandate's random id, or the item's random id when no mandate id was passed. file_type and
     * file_name hold the upload's values for a file message and are empty for a text message. Without a
     * connection nothing is sent and an alert is shown.
     */
    private fun callChatApi(message: String, messageId: String) {
        // Every field is a text part with the multipart/form-data type; no file part is sent here.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val map = HashMap<String, RequestBody>()
            map["message"] = message.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["chat_id"] = chatId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["receiver_id"] =
                otherUserId.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            map["device_type"] =
                ("Android").toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["content_type"] =
                "Message".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["last_message_id"] =
                messageId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["file_type"] =
                mediaTypeChat.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["file_name"] = fileName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            if (mandateId != -1) {
                map["mandate_id"] =
                    mandateRandomId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else {
                map["mandate_id"] =
                    itemRandomId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            map["device_id"] =
                Utility.getAndroidId(this).toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            viewModel.sendChatMessage(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends chat_id, receiver_id, device type and device id so the server can record that this
     * conversation was opened. Without a connection an alert is shown instead.
     */
    private fun userChatMessageRead() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val map = HashMap<String, RequestBody>()
            map["chat_id"] = chatId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["receiver_id"] =
                otherUserId.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            map["device_type"] =
                ("Android").toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] =
                Utility.getAndroidId(this).toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            viewModel.userChatMessageRead(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Matches callChatApi field for field, except that animal_id always carries mandateRandomId
     * and the map goes to the view model's shelterAnimalChat.
     */
    private fun shelterAnimalChat(message: String, messageId: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val map = HashMap<String, RequestBody>()
            map["message"] = message.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["chat_id"] = chatId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["receiver_id"] =
                otherUserId.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            map["device_type"] =
                ("Android").toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["content_type"] =
                "Message".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["last_message_id"] =
                messageId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["file_type"] =
                mediaTypeChat.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["file_name"] = fileName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["animal_id"] =
                mandateRandomId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] =
                Utility.getAndroidId(this).toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            viewModel.shelterAnimalChat(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Shows the progress bar before the request; the defaultData or uploadImage observer hides it
     * again. If the chosen Uri is null, the body part is null and the request carries only
     * media_type and device_id.
     */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["media_type"] = mediaType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Images and PDFs are both sent under the form field "image"; only the declared
            // content type differs.
            val body: MultipartBody.Part? = if (mediaType == "Image") {
                if (image != null) {
                    val file = getFileFromUri(this, image!!)
                    MultipartBody.Part.createFormData(
                        "image",
                        getFileName(this, image!!),
                        RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    )
                } else {
                    null
                }
            } else {
                if (document != null) {
                    val file = getFileFromUri(this, document!!)
                    MultipartBody.Part.createFormData(
                        "image",
                        getFileName(this, document!!),
                        RequestBody.create("application/pdf".toMediaTypeOrNull(), file)
                    )
                } else {
                    null
                }
            }

            map["device_id"] =
                Utility.getAndroidId(this).toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            viewModel.uploadImage(map, body)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    /**
     * OK sits on the negative button and runs the delete; Cancel sits on the positive button and
     * only cancels. Tapping outside also cancels.
     */
    private fun deleteChatPopup(chatId: String) {
        val alert = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alert.setCancelable(true)
        alert.setNegativeButton(
            getString(R.string.btn_ok)
        ) { dialog, _ ->
            deleteChat(chatId)
            dialog.dismiss()
        }
        alert.setPositiveButton(
            getString(R.string.text_cancel)
        ) { dialog1, _ ->
            dialog1.cancel()
        }
        alert.setTitle(getString(R.string.dialog_logout_title))
        alert.setMessage(getString(R.string.are_you_sure_you_want_to_delete_chat))

        val dialog: AlertDialog = alert.create()
        dialog.show()
    }

    /**
     * The parameter chatId shadows the field: this.chatId is the conversation and chatId is the
     * message key, giving chats_live/<conversation>/<message>.
     */
    private fun deleteChat(chatId: String) {

        val ref = FirebaseDatabase.getInstance()
            .getReference("chats_live").child(this.chatId).child(chatId)
        ref.removeValue().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The local row is removed only after the server confirms, found by its key.
                val pos = chatIdList.indexOf(chatId)
                if (pos != -1) {
                    chatList.removeAt(pos)
                    chatIdList.removeAt(pos)
                }

                // onChildRemoved may also run for the same key; whichever runs second finds index
                // -1 and removes nothing.
                adapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The parameter shadows the field as in deleteChat. Only the message text is replaced, and
     * chatListener's onChildChanged refreshes the row.
     */
    private fun editChat(chatId: String) {
        val messageText = binding.etMessage.text.toString().trim()
        val updateChat = mapOf("message" to messageText)
        val ref = FirebaseDatabase.getInstance()
            .getReference("chats_live").child(this.chatId).child(chatId)
        ref.updateChildren(updateChat).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                isEdit = false
                binding.etMessage.setText("")
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Attaching this listener replays onChildAdded for every existing child, and onResume
     * reattaches it each time. The contains check on chatIdList stops those replays from adding
     * duplicates.
     */
    private val chatListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            val chatIdString = "${snapshot!!.key}"
            if (!chatIdList.contains(chatIdString)) {
                val chat = Chat()
                chat.chatId = snapshot.child("chatId").value as? String ?: ""
                // Mandate or item fields are read first; animalId and then shelterId, when
                // present, overwrite mandateId and mandateRandomId. A node with both mandateId and
                // animalId ends with the animal values.
                if (snapshot.hasChild("mandateId")) {
                    chat.mandateId = (snapshot.child("mandateId").value as Long).toInt()
                    chat.mandateRandomId = snapshot.child("mandateRandomId").value as? String ?: ""
                } else if (snapshot.hasChild("itemId")) {
                    chat.itemId = (snapshot.child("itemId").value as Long).toInt()
                    chat.itemRandomId = snapshot.child("itemRandomId").value as? String ?: ""
                }
                if (snapshot.hasChild("animalId")) {
                    chat.mandateId = (snapshot.child("animalId").value as Long).toInt()
                    chat.mandateRandomId = snapshot.child("animalRandomId").value as? String ?: ""
                }

                if (snapshot.hasChild("shelterId")) {
                    chat.mandateId = (snapshot.child("shelterId").value as Long).toInt()
                    chat.mandateRandomId = snapshot.child("shelterRandomId").value as? String ?: ""
                }
                // These fields are read with hard casts, so every message node must hold numeric
                // sender and receiver ids, a string message and a numeric timestamp.
                chat.senderId = (snapshot.child("senderId").value as Long).toInt()
                chat.receiverId = (snapshot.child("receiverId").value as Long).toInt()
                chat.message = snapshot.child("message").value as String

                chat.timestamp = snapshot.child("timestamp").value as Long
                chat.file_type = snapshot.child("fileType").value as? String ?: ""
                chat.fileUrl = snapshot.child("fileUrl").value as? String ?: ""
                chat.thumbUrl = snapshot.child("thumbUrl").value as? String ?: ""

                // The new message is appended, so its row is size - 1. The scroll is posted so
                // that it runs after the insert is laid out.
                chatList.add(chat)
                chatIdList.add(chatIdString)
                adapter.notifyItemInserted(chatList.size - 1)
                binding.rvChat.post {
                    binding.rvChat.scrollToPosition(chatList.size - 1)
                }
            }


        }

        // Only the message text is refreshed. Rows are matched by the Chat's stored chatId, which
        // equals the node key because sendMessage and sendImage write the key into it.
        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            println("print onChange   " + snapshot.child("message").value as String)
            try {
                val changedPosition = chatList.indexOfFirst { it.chatId == snapshot.key }
                if (changedPosition != -1) {
                    // The new text goes to the row whose chat id matches the snapshot's key.
                    adapter.updateItem(
                        changedPosition,
                        snapshot.child("message").value as String
                    )
                }

            } catch (e: Exception) {

            }
        }

        // Removes the row for a deleted node on any device, looked up by key in chatIdList.
        override fun onChildRemoved(snapshot: DataSnapshot) {
            val pos = chatIdList.indexOf(snapshot.key.toString())
            if (pos != -1) {
                chatList.removeAt(pos)
                chatIdList.removeAt(pos)
                adapter.notifyDataSetChanged()
            }
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

        }

        override fun onCancelled(error: DatabaseError) {
        }
    }
    /**
     * Runs on every change under the current user's summary rows. If this conversation's row is
     * present, it is marked read. This sets back to true the isRead false that updateChatList
     * writes to the user's own row after each send while the screen is open.
     */
    private val chatListenerLiveList = object : ValueEventListener{
        override fun onDataChange(snapshot: DataSnapshot) {
            try {
                for (snapshot1 in snapshot.children) {
                    snapshot1.child("isRead").getValue(Boolean::class.java)
                    if(chatId == snapshot1.key) {
                        UpdateListSee()
                    }
                }
            }catch (e: Exception){

            }
        }
        override fun onCancelled(error: DatabaseError) {
        }
    }

    /**
     * Both listeners run only while the activity is resumed, so messages arriving while it is
     * paused appear when chatListener replays on the next resume.
     */
    override fun onResume() {
        super.onResume()
        this.chatReference.addChildEventListener(chatListener)
        this.chatReferenceLiveList.addValueEventListener(chatListenerLiveList)
    }

    override fun onPause() {
        super.onPause()

        this.chatReferenceLiveList.removeEventListener(chatListenerLiveList)
        this.chatReference.removeEventListener(chatListener)
    }

    /**
     * An existing dialog is reused and shown only if hidden. The dialog cannot be cancelled by the
     * user, has no dim and a transparent background, and its spinner animation starts when it is
     * built.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val layoutProgressBarBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
                )
            val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotate.fillAfter = false
            layoutProgressBarBinding.ivProgressLoader.startAnimation(rotate)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutProgressBarBinding.root)
        }
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * Clearing the field after dismissal makes the next loadProgressBar build a new dialog and
     * restart the animation.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }


    /**
     * The view!! throws if a null view is passed; ids other than the camera and gallery entries
     * are ignored.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llCamera -> {
                openCamera(this, cameraResultLauncher)
            }

            R.id.llGallery -> {
                openGallery(this, galleryResultLauncher)

            }
        }
    }

    /**
     * ACTION_GET_CONTENT with the PDF type lets the user pick a PDF, and the result arrives in
     * documentResultLauncher.
     */
    private fun chooseDocument() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "application/pdf"
        documentResultLauncher.launch(intent)
    }
}
