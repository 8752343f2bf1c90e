package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AlertChatAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.databinding.ActivityAlertChatBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.AddChatId
import com.lorvera.missing.models.Chat
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ChatViewModel
import com.lorvera.missing.viewmodels.ChatViewModelFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Chat screen for one alert. Messages live under alert_chats_live/<alert_code>, and per-sender
 * unread count and request status live under alert_request_live/<alert_code>. It implements the
 * bottom sheet listener to receive the camera or gallery choice.
 */
class AlertChatActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {

    private var isEdit = false
    private var editingChatId: String = ""
    private var chatId: String = ""
    private var typeHistory: String = ""
    private var pageChatPosition: Int = -1
    private lateinit var chatReference: DatabaseReference
    private lateinit var viewModel: ChatViewModel
    private lateinit var binding: ActivityAlertChatBinding
    private lateinit var adapter: AlertChatAdapter
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentResultLauncher: ActivityResultLauncher<Intent>
    private var image: Uri? = null
    private var document: Uri? = null
    private var chatList: MutableList<Chat> = mutableListOf()
    private var chatIdList: MutableList<String> = mutableListOf()
    private var mediaType: String = ""
    private var mediaTypeChat: String = ""
    private var fileName: String = ""
    private var fileMessageId: String = ""


    var count =0
    private lateinit var alert_code:String
    private lateinit var list:ArrayList<String>
    private lateinit var chatReferencecount: DatabaseReference
    var Chatcount = 0

    @Inject
    lateinit var viewModelFactory: ChatViewModelFactory

    private val customBottomSheetDialog = CustomBottomSheetDialog()
    private var progressDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_chat)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_chat)
        //get application component and inject
        val applicationComponent = (application as MissingApplication).applicationComponent
        // Injection must come before the ViewModelProvider call below, which reads the lateinit
        // viewModelFactory.
        applicationComponent.inject(this)

        val rootView = findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height

            val keypadHeight = screenHeight - r.height()
            // The keyboard counts as open when the hidden part of the window is more than a
            // quarter of the root height. For example, root 2000 px and visible frame 1200 px
            // gives 800 > 500, so open. When it is closed, the message field loses focus.
            if (keypadHeight > screenHeight * 0.25) {
                // keyboard is opened
                Log.d("pritKeybord", "show")
            } else {
                binding.etMessage.clearFocus()
                // keyboard is closed
                Log.d("pritKeybord", "hide")
            }
        }
        cameraResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Observers of the capture Uri are notified of the new content before it is
                // uploaded.
                contentResolver.notifyChange(
                    Utility.getCaptureMediaFile(),
                    null
                )

                this.image = Utility.getCaptureMediaFile()
                mediaType = "Image"
                uploadImage()
            }
        }
        galleryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val imageUri: Uri = result.data?.data!!
                // The picked Uri is stored in Utility and read back, so the capture getter and
                // this screen point at the same file.
                Utility.setCaptureMediaFile(imageUri)
                this.image = Utility.getCaptureMediaFile()
                mediaType = "Image"
                uploadImage()
            }
        }
        documentResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val imageUri: Uri = result.data?.data!!
                Utility.setCaptureMediaFile(imageUri)
                this.document = Utility.getCaptureMediaFile()
                mediaType = "Pdf"
                uploadImage()
            }
        }
        val storageUtil = StorageUtil(this)
        val data = storageUtil.getUserData()
        // A stored user is required; with none, the !! throws and the screen never opens.
        currentUserId = data?.id!!
        binding.ivSelectGallery.setOnClickListener {
            customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
        }
        binding.ivSelectPdf.setOnClickListener {
            chooseDocument()
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[ChatViewModel::class.java]
        // A message is written to Firebase only when the server returns a non-empty file URL.
        viewModel.alertChat.observe(this) { alertChat ->
            if (!alertChat.file_url.isNullOrEmpty()) {
                sendImage(alertChat.file_url!!, alertChat.thumb_file_url)
            }
        }
        viewModel.uploadImage.observe(this) { imageUrl ->
            dismissProgressBar()
            mediaTypeChat = imageUrl.media_type
            fileName = imageUrl.image

            // push() only generates a unique key on the client; nothing is written under it here.
            // The key is sent to the server as last_message_id, with "_" as the text of a file
            // message.
            val chatRef = chatReference.push()
            fileMessageId = chatRef.key.toString()
            callChatApi("_",chatRef.key.toString())
        }
        viewModel.errorData.observe(this) { errorResponse ->
            dismissProgressBar()
            // Only an explicit "active": false in the error body forces logout; a body without
            // that key leaves the session as it is.
            val errorString = errorResponse.string()
            val jsonObject = try { JSONObject(errorString) } catch (e: Exception) { null }
            if (jsonObject != null && jsonObject.has("active")) {
                if (!jsonObject.getBoolean("active")) {
                    //Forced logout when the account is no longer active
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                }
            }
        }
        adapter = AlertChatAdapter(this, chatList, object :
            AlertChatAdapter.OnItemClickListener {
            override fun onEditClick(position: Int, text: String) {
                binding.etMessage.setText(text)
                isEdit = true
                // pageChatPosition records the row picked for edit.
                editingChatId = chatList[position].chatId
                pageChatPosition = position
            }

            override fun onDeleteClick(position: Int) {
                deleteChatPopup(chatList[position].chatId)
            }
        })
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = adapter


        try {
            list = ArrayList()
            alert_code = (intent.getStringExtra("alert_code") as String?).toString()
            val senderId = intent.getStringArrayListExtra("sender_id")

            senderId?.forEach {
                println("Sender ID: $it")
                list.add(it)
            }

            // With no sender IDs the title is set here; otherwise loadchatImage sets it once a
            // sender's profile loads.
            if (list.isEmpty()){
                binding.toolbar.title = "#"+alert_code }


        }catch (e:Exception){

        }

        // This must run after list is filled from the intent, because it reads one user node per
        // entry.
        loadchatImage()



        // The chat node key is the alert code itself.
        chatId = alert_code
        chatReference =
            FirebaseDatabase.getInstance().reference.child("alert_chats_live").child(chatId)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.ivSendMessage.setOnClickListener {
            if (isEdit) {
                editChat(editingChatId)
            } else {
                sendMessage()
            }
        }
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field turns off the send button. sendMessage also trims, so text of
                // only spaces is never written.
                val disable = s.isEmpty()
                if (disable) {
                    binding.ivSendMessage.isClickable = false
                    binding.ivSendMessage.isFocusable = false
                    binding.ivSendMessage.imageTintList = ContextCompat.getColorStateList(
                        this@AlertChatActivity,
                        R.color.white_21
                    )
                } else {
                    binding.ivSendMessage.isClickable = true
                    binding.ivSendMessage.isFocusable = true
                    binding.ivSendMessage.imageTintList = null
                    binding.ivSendMessage.imageTintList = ContextCompat.getColorStateList(
                        this@AlertChatActivity,
                        R.color.red_color
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        if (intent.hasExtra("history")){
            typeHistory = (intent.getStringExtra("history") as String?).toString()
        }

        // Create the ValueEventListener
        chatCountListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                handleDataSnapshot(dataSnapshot)
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        // chatReferencecount is lateinit and assigned only here. Every lifecycle method that
        // touches it repeats this history check, because reading it unassigned throws
        // UninitializedPropertyAccessException.
        if(!typeHistory.equals("history")){
            chatReferencecount = FirebaseDatabase.getInstance().getReference("alert_request_live")
                .child(alert_code)
            chatReferencecount.addValueEventListener(chatCountListener)
        }



        Constants.relatedId =""

    }

    /**
     * Each child under alert_request_live/<alert_code> overwrites Constants.CHATCOUNT, so the last
     * child read decides the value; a missing count gives 0. A "Completed" status reopens
     * MainActivity in a cleared task and closes this screen.
     */
    private fun handleDataSnapshot(dataSnapshot: DataSnapshot) {
        val userData = StorageUtil(this).getUserData()
        if (userData != null) {
            val id = userData.id
            if (dataSnapshot.exists()) {
                for (childSnapshot in dataSnapshot.children) {
                    val key = childSnapshot.key
                    try {
                        val totalUnreadCount =
                            childSnapshot.child("total_unread_count").getValue(Long::class.java)
                        val requestStatus =
                            childSnapshot.child("request_status").getValue(String::class.java)
                        Constants.CHATCOUNT = totalUnreadCount?.toInt() ?: 0

                        if (requestStatus.equals("Completed")){
                                val intent = Intent(applicationContext, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()

                        }

                        println("datarnfdx $key, Total Unread Count: $totalUnreadCount $requestStatus $id")
                        println("foundlm  $chatId ${Constants.CHATCOUNT} ")
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Attaching a ChildEventListener replays onChildAdded for every existing child, and this one
     * is attached again on each onResume. chatIdList holds the keys already shown, so replayed
     * children are skipped and no row appears twice.
     */
    private val chatListener = object : ChildEventListener {
        override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
            val key = dataSnapshot.key.toString()
            if (!chatIdList.contains(key)) {
                val chat = Chat(
                    chatId = dataSnapshot.child("chatId").value as? String ?: "",
                    message = dataSnapshot.child("message").value as? String ?: "",
                    timestamp = dataSnapshot.child("timestamp").value as? Long ?: 0L,
                    file_type = dataSnapshot.child("fileType").value as? String ?: "",
                    fileUrl = dataSnapshot.child("fileUrl").value as? String ?: "",
                    thumbUrl = dataSnapshot.child("thumbUrl").value as? String ?: ""
                )
                if (dataSnapshot.hasChild("mandateId")) {
                    // Firebase returns whole numbers as Long, so they are cast with as? Long and
                    // narrowed to Int; any other type gives 0. When both are present, mandateId
                    // wins over itemId.
                    chat.mandateId = (dataSnapshot.child("mandateId").value as? Long)?.toInt() ?: 0
                    chat.mandateRandomId = dataSnapshot.child("mandateRandomId").value as? String ?: ""
                } else if (dataSnapshot.hasChild("itemId")) {
                    chat.itemId = (dataSnapshot.child("itemId").value as? Long)?.toInt() ?: 0
                    chat.itemRandomId = dataSnapshot.child("itemRandomId").value as? String ?: ""
                }
                chat.senderId = (dataSnapshot.child("senderId").value as? Long)?.toInt() ?: 0


                chatList.add(chat)
                chatIdList.add(key)
                adapter.notifyItemInserted(chatList.size - 1)
                // The scroll is posted so it runs after the inserted row has been laid out.
                binding.rvChat.post(Runnable {
                    binding.rvChat.scrollToPosition(chatList.size - 1)
                })

            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
            val message: String = dataSnapshot.child("message").value as String
            println("print onChange   $message")
            try {
                // The new text goes to the row whose key matches the changed snapshot; a key that
                // is not shown gives -1 and nothing is updated.
                val pos = chatIdList.indexOf(dataSnapshot.key.toString())
                if (pos != -1) {
                    adapter.updateItem(pos, dataSnapshot.child("message").value as String)
                }
            } catch (e: Exception) {

            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            val pos = chatIdList.indexOf(dataSnapshot.key.toString())
            if (pos != -1) {
                chatList.removeAt(pos)
                chatIdList.removeAt(pos)
            }
            adapter.notifyDataSetChanged()
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}

        override fun onCancelled(databaseError: DatabaseError) {}
    }

    override fun onBackPressed() {

        super.onBackPressed()
    }

    private fun loadchatImage(){
        val usersRef = FirebaseDatabase.getInstance().getReference("users_live")
        println("printdata  $list  $alert_code")
        val userChatList: MutableList<AddChatId> = mutableListOf()

        // Each sender ID gets one single-value read. Its callback runs on the main thread only
        // after this method returns, so userChatList is still empty when it is passed at the end.
        for (key in list) {
        val userRef = usersRef.child(key)

        userRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    val first_name = snapshot.child("first_name").getValue(String::class.java) ?: ""
                    val last_name = snapshot.child("last_name").getValue(String::class.java) ?: ""
                    val allowReferral = snapshot.child("profile_pic").getValue(String::class.java) ?: ""

                    val isAllow= snapshot.child("is_ambassadors").getValue(Boolean::class.java) ?: false


                        binding.toolbar.title = "#"+alert_code
                    val addChatId = AddChatId(key.toString(),allowReferral.toString(),first_name.toString(),last_name.toString(),isAllow)
                    userChatList.add(addChatId)

                    adapter.updateUserImage(allowReferral)
                    adapter.updateUserId(key.toInt())
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

        adapter.updateData(userChatList)
    }


    private fun sendMessage() {
        val message = binding.etMessage.text.toString().trim()
        if (message.isNotEmpty()) {
            val chatRef = chatReference.push()
            // timeInMillis is epoch milliseconds whatever the zone, so the UTC calendar only fixes
            // the zone used for field access.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val chatMap = HashMap<String, Any?>()
            chatMap["chatId"] = chatRef.key.toString()
            chatMap["message"] = message
            // senderId is stored as Long to match the as? Long read in chatListener.
            chatMap["senderId"] = currentUserId.toLong()
            chatMap["receiverId"] = 0
            chatMap["timestamp"] = cal.timeInMillis

            chatRef.updateChildren(chatMap)
            updateChatList()
            binding.etMessage.setText("")

           mediaTypeChat = ""
           fileName = ""
           callChatApi(message,chatRef.key.toString())
        }
    }

    private fun sendImage(fileUrl: String, thumbUrl: String?) {
        println("printImage:  mediaType: $mediaTypeChat   image: $thumbUrl  imageUri: $fileUrl   ")
        if (fileUrl.isNotEmpty()) {
            val chatRef = if (fileMessageId.isNotEmpty()) chatReference.child(fileMessageId) else chatReference.push()
            fileMessageId = ""
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val chatMap = HashMap<String, Any?>()
            chatMap["chatId"] = chatRef.key.toString()
                chatMap["message"] = "_"
                chatMap["senderId"] = currentUserId.toLong()
                chatMap["receiverId"] = 0
                chatMap["fileUrl"] = fileUrl
                chatMap["thumbUrl"] = thumbUrl
                chatMap["fileType"] = mediaTypeChat
                chatMap["timestamp"] = cal.timeInMillis

            chatRef.updateChildren(chatMap)
            updateChatList()
            binding.etMessage.setText("")
        }
    }

    private fun updateChatList() {
        // count is the number of sends in this session and is added to the last synced CHATCOUNT.
        // For example, CHATCOUNT 3 and the second send gives 3 + 2 = 5.
        count++
        var counts = Constants.CHATCOUNT+count

        Log.d("countPrint", counts.toString())


        val updateChatMap = HashMap<String, Any>()
        // The empty status is not "Completed", so this write, which lands under the node watched
        // by chatCountListener, does not trigger the redirect in handleDataSnapshot.
        updateChatMap["request_status"] = ""
        updateChatMap["total_unread_count"] = counts



        println("printdata  $list")
        val databaseRef = FirebaseDatabase.getInstance().reference.child("alert_request_live")
        for (key in list) {
            databaseRef.child(chatId).child(key).updateChildren(updateChatMap)
        }

    }

    private fun callChatApi(message : String, messageId: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val paramsMap: HashMap<String, RequestBody> = HashMap()
            paramsMap["message"] = message.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["chat_id"] = chatId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["receiver_id"] =
                otherUserId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["content_type"] = "Message".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["last_message_id"] =
               messageId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["app_version"] =
                "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["file_type"] =
                mediaTypeChat.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            paramsMap["file_name"] = fileName.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.sendChatAlertMessage(paramsMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
    //Alert Image
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val paramsMap: HashMap<String, RequestBody> = java.util.HashMap()
            paramsMap["media_type"] =
                mediaType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            var media: MultipartBody.Part? = null
            if (mediaType == "Image") {
                if (image != null) {
                    val imgFile = Utility.getFileFromUri(this, image!!)
                    val requestFileMediaUrl: RequestBody =
                        imgFile.asRequestBody("image/*".toMediaTypeOrNull())
                    media = MultipartBody.Part.createFormData(
                        "image",
                        Utility.getFileName(this, image!!), requestFileMediaUrl
                    )
                }
            } else {
                if (document != null) {
                    val imgFile = Utility.getFileFromUri(this, document!!)
                    val requestFileMediaUrl: RequestBody =
                        imgFile.asRequestBody("application/pdf".toMediaTypeOrNull())
                    media = MultipartBody.Part.createFormData(
                        "image",
                        Utility.getFileName(this, document!!), requestFileMediaUrl
                    )
                }
            }
            paramsMap["device_id"] =
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.uploadImage(paramsMap, media)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private var otherUserId = -1
    private var currentUserId = -1


    //Delete Chat
    private fun deleteChatPopup(chatId: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setCancelable(true)
        // OK sits in the negative slot and performs the delete; Cancel sits in the positive slot
        // and only closes the dialog.
        builder.setNegativeButton(getString(R.string.btn_ok)) { dialog, id ->
            deleteChat(chatId)
            dialog.dismiss()
        }
        builder.setPositiveButton(getString(R.string.text_cancel)) { dialog, id ->
            dialog.cancel()
        }
        builder.setTitle(getString(R.string.dialog_logout_title))
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_chat))
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun deleteChat(id: String) {

        println("print chatId   $chatId  $id")
        val databaseRef =
            FirebaseDatabase.getInstance().getReference("alert_chats_live").child(chatId)
                .child(id)
        databaseRef.removeValue().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The local row is found by its key; when it is no longer listed, only the adapter
                // is refreshed.
                val pos = chatIdList.indexOf(id)
                if (pos != -1) {
                    chatList.removeAt(pos)
                    chatIdList.removeAt(pos)
                }
                adapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //Edit Chat
    private fun editChat(id: String) {
        val message = binding.etMessage.text.toString().trim()
        val databaseRef =
            FirebaseDatabase.getInstance().getReference("alert_chats_live").child(chatId)
                .child(id)
        val updates = mapOf<String, Any>("message" to message)
        databaseRef.updateChildren(updates).addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                // Edit mode is cleared only on success, so after a failure the next send retries
                // the same edit.
                isEdit = false
                binding.etMessage.setText("")
                adapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this@AlertChatActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        })
    }


    private lateinit var chatCountListener: ValueEventListener
    override fun onResume() {
        super.onResume()
        if(!typeHistory.equals("history")){


            chatReferencecount.removeEventListener(chatCountListener)
            chatReferencecount.addValueEventListener(chatCountListener)
        }
        // Attached here and detached in onPause, so the chat listener is active only while the
        // screen is in the foreground.
        chatReference.addChildEventListener(chatListener)
    }

    override fun onPause() {
        if(!typeHistory.equals("history")){
            chatReferencecount.removeEventListener(chatCountListener)



            val reference = chatReferencecount.child(alert_code)
            reference.removeEventListener(chatCountListener)

        }
        super.onPause()
        chatReference.removeEventListener(chatListener)

    }

    override fun onStop() {

        if(!typeHistory.equals("history")){
            chatReferencecount.removeEventListener(chatCountListener)

        }
        super.onStop()
    }

    override fun onDestroy() {
        if(!typeHistory.equals("history")){
        chatReferencecount.removeEventListener(chatCountListener)
        }
        super.onDestroy()
    }

    //Network progress bar
    private fun loadProgressBar() {
        // The dialog is built on first use. dismissProgressBar nulls it, so the next call rebuilds
        // it and restarts the rotation.
        if (progressDialog == null) {
            val alertLayoutBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            alertLayoutBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The user cannot dismiss it; it closes only through dismissProgressBar, on an upload
            // result or an error.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(alertLayoutBinding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    // Network progress bar
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    //open gallery and camera
    override fun onButtonClicked(view: View?) {
        // Only the camera and gallery rows are handled; any other view id is ignored.
        when (view!!.id) {
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }
            R.id.llGallery -> {
                Utility.openGallery(this,galleryResultLauncher)
            }
        }
    }

    //Choose Document
    private fun chooseDocument() {
        val intent = Intent()
        // The PDF result comes back through documentResultLauncher, which sets mediaType to "Pdf".
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "application/pdf"
        documentResultLauncher.launch(intent)
    }
}
