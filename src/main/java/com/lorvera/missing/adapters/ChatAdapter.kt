/*
 * Binds a list of chat messages into swipeable rows and puts each one on the current user's side
 * or another sender's side by comparing its sender id with the id read from StorageUtil at
 * construction. A message appears as text, as an image loaded with Glide, or as a PDF card. The
 * card's name comes from the URL and its size from a background HEAD request. Sender names,
 * avatars and an ambassador tag come from the AddChatId list passed to updateData, which rebinds
 * every row. Swipe actions report delete and edit through OnItemClickListener, and one shared
 * field keeps a single swipe row open at a time.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.activities.FullImageActivity
import com.lorvera.missing.activities.PdfVviewerActivity
import com.lorvera.missing.databinding.AlertChatUiBinding
import com.lorvera.missing.models.AddChatId
import com.lorvera.missing.models.Chat
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.utility.swipelayout.SwipeRevealLayout
import com.bumptech.glide.Glide

import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the messages by reference, so updateItem edits a Chat object that the caller's list also
 * holds.
 */
class ChatAdapter(
    private val context: Context,
    private val list: List<Chat>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ChatAdapter.MyViewHolder>() {

    /**
     * Sender profiles. Until updateData is called this is empty, so every row shows the
     * placeholder avatar and a blank name.
     */
    private var chatId: List<AddChatId> = emptyList()
    /**
     * Overwritten on each pass of the profile loop in onBindViewHolder, so after a bind it holds
     * the id of the last profile in chatId, not the matched one.
     */
    var chat1 = 0
    private val imageStringList = ArrayList<String>()
    private var userImage: String? = null
    /**
     * Read once when the adapter is built; the !! throws if no user data is stored yet.
     */
    private val currentUserId: Int = StorageUtil(context).userData!!.id
    /**
     * Shared by all holders, so opening one row's menu can close the row recorded here.
     */
    private var currentOpenSwipeLayout: SwipeRevealLayout? = null

    inner class MyViewHolder(var binding: AlertChatUiBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both calls receive the row position as it was when the row was bound; onEditClick also
     * receives the trimmed text of the self message view.
     */
    interface OnItemClickListener {
        fun onDeleteClick(position: Int)
        fun onEditClick(position: Int,text:String)
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AlertChatUiBinding>(
            inflater, R.layout.alert_chat_ui, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Holders are recycled, so each branch resets the visibility of the views it uses before
     * choosing what to show; otherwise a row would keep the state of the message bound before it.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val chat = list[position]

        // Handle the swipe listener for custom behavior

    holder.binding.swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener{
        override fun onOpened(view: SwipeRevealLayout) {
            if (currentOpenSwipeLayout != null && currentOpenSwipeLayout != view) {
                currentOpenSwipeLayout?.close(true) // Close the previously opened item
            }
            currentOpenSwipeLayout = view // Update the currently open layout
        }

        override fun onClosed(view: SwipeRevealLayout) {
            if (currentOpenSwipeLayout == view) {
                currentOpenSwipeLayout = null // Clear the reference if it was the open one
            }
        }

        override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {

        }

    })
        // This is local to this bind, so the tap toggle starts at false each time the row is
        // rebound, and the first tap after that always calls open.
        var isClickSwipe:Boolean = false
        holder.binding.llMessageSelf.setOnClickListener{
            if (isClickSwipe==false){
                holder.binding.swipeRevealLayout.open(true)
                isClickSwipe = true
            }
           else{
                holder.binding.swipeRevealLayout.close(true)
                isClickSwipe = false
            }
        }
        // Populate chat data
        if (chat.senderId == currentUserId) {
            // For the user's own message the edit button is shown by default and hidden again
            // below for image and PDF files, so only text messages offer editing.
            holder.binding.llMessageSelf.visibility = View.VISIBLE
            holder.binding.top.visibility = View.GONE
            holder.binding.editItem.visibility = View.VISIBLE
            holder.binding.ivSelf.visibility = View.GONE
            holder.binding.llPdfSelf.visibility = View.GONE
            // A message counts as a file only when both a type and a non-empty URL are present.
            // With an unrecognised type the text is shown instead; for example, file_type "Video"
            // with a URL falls to the last else and shows the message text.
            if (chat.file_type != null && chat.fileUrl.length>0) {

                holder.binding.tvMessageSelf.visibility = View.GONE
                if(chat.file_type =="Image"){
                    holder.binding.ivSelf.visibility = View.GONE
                    holder.binding.editItem.visibility = View.GONE
                    holder.binding.ivSelf.visibility = View.VISIBLE
                    holder.binding.llPdfSelf.visibility = View.GONE
                Glide.with(context)
                    .load(chat.fileUrl)
                    .centerInside().placeholder(R.drawable.ic_loader)
                    .error(R.drawable.ic_placeholder_user).into(holder.binding.ivSelf)
                }else if(chat.file_type =="Pdf"){
                    holder.binding.ivSelf.visibility = View.GONE
                    holder.binding.editItem.visibility = View.GONE
                    holder.binding.ivSelf.visibility = View.GONE
                    holder.binding.llPdfSelf.visibility = View.VISIBLE
                    setPdfSelf(chat.fileUrl,holder.binding.tvFileName,holder.binding.tvFileSize)
                }else{
                    holder.binding.tvMessageSelf.visibility = View.VISIBLE
                }
            }else {
                holder.binding.tvMessageSelf.visibility = View.VISIBLE
            }
        } else {
            holder.binding.llMessageSelf.visibility = View.GONE
            holder.binding.top.visibility = View.VISIBLE
            holder.binding.ivOther.visibility = View.GONE
            holder.binding.llPdfOther.visibility = View.GONE
            // Messages from other senders follow the same rule, but this side has no edit button
            // to hide.
            if (chat.file_type != null && chat.fileUrl.length>0) {
                holder.binding.tvMessageOther.visibility = View.GONE
                if(chat.file_type =="Image"){
                    holder.binding.ivOther.visibility = View.VISIBLE
                    holder.binding.llPdfOther.visibility = View.GONE
                    Glide.with(context)
                        .load(chat.fileUrl)
                        .centerInside().placeholder(R.drawable.ic_loader)
                        .error(R.drawable.ic_placeholder_user).into(holder.binding.ivOther)
                }else if(chat.file_type =="Pdf"){
                    holder.binding.ivOther.visibility = View.GONE
                    setPdf(chat.fileUrl,holder.binding.tvFileNameOther,holder.binding.tvFileSizeOther)
                    holder.binding.llPdfOther.visibility = View.VISIBLE
                }else{
                    holder.binding.tvMessageOther.visibility = View.VISIBLE
                }
            }else{
                holder.binding.tvMessageOther.visibility = View.VISIBLE
            }

        }
        // Handle click listeners for edit and delete buttons
        holder.binding.removeItem.setOnClickListener {
            // Passes the position captured when this row was bound.
            itemClickListener.onDeleteClick(position)
            holder.binding.swipeRevealLayout.close(true)
        }

        holder.binding.editItem.setOnClickListener {
            holder.binding.swipeRevealLayout.close(true)
            // Closes the menu first, then reports the text currently displayed in tvMessageSelf,
            // trimmed.
            itemClickListener.onEditClick(position,holder.binding.tvMessageSelf.text.toString().trim())
        }
        holder.binding.copyItem.setOnClickListener {
            holder.binding.swipeRevealLayout.close(true)
            Utility.copyText(holder.itemView.context,holder.binding.tvMessageSelf.text.toString().trim())
        }

        // Display date/time logic
     var   oldTime =  Utility.changeDateFormatEleven(Date(chat.timestamp))
        // The date header always shows on the first row. On later rows it shows only when the
        // formatted date differs from the row above. For example, if three consecutive messages
        // format to the same string, only the first shows it.
        holder.binding.tvDateTime.text=oldTime
        if (position == 0) {
            // Always show for the first item
            holder.binding.tvDateTime.visibility = View.VISIBLE
        } else {
            // Compare with the previous item's timestamp
            val previousChat = list[position - 1]
           var newTime = Utility.changeDateFormatEleven(Date(previousChat.timestamp))
            if (oldTime == newTime) {
                // Hide the date if it's the same as the previous message
                holder.binding.tvDateTime.visibility = View.GONE
            } else {
                // Show the date if it's different
                holder.binding.tvDateTime.visibility = View.VISIBLE
            }
        }

        // Cancels any pending Glide load on a recycled row and clears the name and tag. A sender
        // with no profile in chatId then shows the placeholder and no name.
        Glide.with(context).clear(holder.binding.ivUser)
        holder.binding.ivUser.setImageResource(R.drawable.ic_placeholder_user)
        holder.binding.volunteerTag.visibility=View.GONE
        holder.binding.tvUserName.text=""
        // Scans every profile for each row. If two profiles share a sender id, the later one wins
        // because it is applied last.
        for (data in chatId){
            chat1= data.chatId.toInt()
            if (chat1 == chat.senderId){
                Glide.with(context)
                    .load(data.userImage)
                    .circleCrop().placeholder(R.drawable.ic_placeholder_user)
                    .error(R.drawable.ic_placeholder_user).into(holder.binding.ivUser)
              if(data.is_ambassadors==true){
                  holder.binding.volunteerTag.visibility=View.VISIBLE
              }else{
                  holder.binding.volunteerTag.visibility=View.GONE
              }
                // Shows the first name plus the last name's initial and a period; an empty
                // last_name shows the first name alone.
                holder.binding.tvUserName.text=("${data.first_name} ${data.last_name.take(1).let { if (it.isEmpty()) it else "$it." }}").trim()
                Log.d("massageImage",data.is_ambassadors.toString()+" "+data.first_name+"   "+data.last_name)
            }
        }

        holder.binding.ivOther.setOnClickListener {
            // One list is shared by all rows and refilled on each tap, so the viewer gets a
            // single-item list holding the tapped image.
            imageStringList.clear()
            imageStringList.add(chat.fileUrl)
            holder.itemView.context.startActivity(
                Intent(holder.itemView.context, FullImageActivity::class.java)
                    .putExtra("image_url", chat.fileUrl)
                    .putStringArrayListExtra("image_url_list", imageStringList)
            )
        }
        holder.binding.ivSelf.setOnClickListener {
            imageStringList.clear()
            imageStringList.add(chat.fileUrl)
            holder.itemView.context.startActivity(
                Intent(holder.itemView.context, FullImageActivity::class.java)
                    .putExtra("image_url", chat.fileUrl)
                    .putStringArrayListExtra("image_url_list", imageStringList)
            )
        }
        holder.binding.llPdfSelf.setOnClickListener {
            val i = Intent(holder.itemView.context, PdfVviewerActivity::class.java).apply {
                putExtra("pdf_file",chat.fileUrl)
            }
            holder.itemView.context.startActivity(i)
        }
        holder.binding.llPdfOther.setOnClickListener {
            val i = Intent(holder.itemView.context, PdfVviewerActivity::class.java).apply {
                putExtra("pdf_file",chat.fileUrl)
            }
            holder.itemView.context.startActivity(i)
        }
        // Set message text and timestamps
        holder.binding.tvMessageOther.text = chat.message
        // Both text views get the message, since only the one for this side is visible.
        holder.binding.tvMessageSelf.text = chat.message
        var chatTime = Utility.changeDateFormatTen(chat.timestamp)
        holder.binding.tvTimeOther.text = chatTime
        holder.binding.tvTimeSelf.text = chatTime
    }

    /**
     * Replaces the text of one message and redraws only that row.
     */
    fun updateItem(position: Int, newItem: String) {
        list[position].message = newItem
        notifyItemChanged(position)
    }
    /**
     * Stores the value and rebinds every row.
     */
    fun updateUserImage(userImage: String) {
        this.userImage = userImage
        notifyDataSetChanged() // Notify adapter of data change
    }
    /**
     * Replaces the profile list and rebinds every row so that names, avatars and tags are looked
     * up again.
     */
    fun updateData(newChatId: List<AddChatId>) {
        this.chatId = newChatId
        notifyDataSetChanged()
    }
    /**
     * Makes a blocking network call, run on Dispatchers.IO by setPdf and setPdfSelf. It throws on
     * a malformed URL or a failed connection, and those callers catch the exception.
     */
    fun getFileSizeInMB(url: String): Double {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD" // Only get headers, not the full file
        connection.connect()

        val sizeInBytes = connection.contentLengthLong // File size in bytes
        // contentLengthLong is -1 when the server sends no length, which gives a negative result
        // that the callers skip. For example, 2,621,440 bytes / 1,048,576 = 2.5.
        return sizeInBytes.toDouble() / (1024 * 1024) // Convert to MB
    }
    fun getFileNameFromUrl(url: String): String {
        // Takes the text after the last slash, so ".../docs/report.pdf" gives "report.pdf". A URL
        // with no slash is returned whole, because lastIndexOf gives -1 and the start becomes 0.
        return url.substring(url.lastIndexOf("/") + 1)
    }
    fun setPdf(fileUrl:String,tvFileNameOther:TextView,tvFileSizeOther:TextView){

        // The size is filled in after the request finishes, while the file name below is set right
        // away; on failure the size text stays empty.
        tvFileSizeOther.text = ""
        // The tag records which URL this view currently belongs to. If a recycled row is rebound
        // to another PDF before the request returns, its tag differs and the stale size is
        // dropped.
        tvFileSizeOther.tag = fileUrl
        // The scope is not tied to the adapter or the view, so the request runs to the end even
        // after the row scrolls away; the tag check keeps it from writing into a reused view.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val fileSize = withContext(Dispatchers.IO) {
                    getFileSizeInMB(fileUrl)
                }
                val formattedSize = "%.2f Mo".format(fileSize)
                // A size of 2.5 is shown as "2.50 Mo". Negative sizes from unknown lengths leave
                // the text empty.
                if (fileSize >= 0 && tvFileSizeOther.tag == fileUrl) tvFileSizeOther.text = formattedSize
                println("File size: %.2f MB".format(fileSize))
            } catch (e: Exception) {
                e.printStackTrace()
                println("File size: Error")
            }
        }
        val fileName = getFileNameFromUrl(fileUrl)
        tvFileNameOther.text = fileName // Display file name
        println("File name: $fileName")
    }
    /**
     * Same steps as setPdf, applied to the PDF views of the user's own messages.
     */
    fun setPdfSelf(fileUrl:String,tvFileNameOther:TextView,tvFileSizeOther:TextView){

        tvFileSizeOther.text = ""
        tvFileSizeOther.tag = fileUrl
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val fileSize = withContext(Dispatchers.IO) {
                    getFileSizeInMB(fileUrl)
                }
                val formattedSize = "%.2f Mo".format(fileSize)
                if (fileSize >= 0 && tvFileSizeOther.tag == fileUrl) tvFileSizeOther.text = formattedSize
                println("File size: %.2f MB".format(fileSize))
            } catch (e: Exception) {
                e.printStackTrace()
                println("File size: Error")
            }
        }
        val fileName = getFileNameFromUrl(fileUrl)
        tvFileNameOther.text = fileName // Display file name
        println("File name: $fileName")
    }
}
