/*
 * Binds a list of chat messages into rows that show either the signed-in user's own bubble or
 * another sender's bubble, chosen by comparing each message's senderId with the stored user id.
 * For other senders, the avatar, name and ambassador tag come from the AddChatId list supplied
 * through updateData. A day header is shown only when a message's formatted date differs from the
 * previous row's. Image and PDF rows open viewer activities when tapped, and a PDF's size is
 * fetched by a HEAD request off the main thread. All rows share one swipe listener state, so only
 * one row's swipe actions are open at a time.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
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
 * The list is read by position and never replaced, but updateItem changes a message inside it.
 */
class AlertChatAdapter(private val context: Context, private val list: List<Chat>,private val itemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<AlertChatAdapter.MyViewHolder>() {
    /**
     * Read once in init; every bind compares senderId with it to pick the own or other layout.
     */
    private val currentUserId: Int
    /**
     * Shared by all rows, so opening a swipe layout can close the one opened before it on another
     * row.
     */
    private var currentOpenSwipeLayout: SwipeRevealLayout? = null
    /**
     * Sender lookup table, replaced whole by updateData; stays empty until then, leaving
     * placeholders and blank names.
     */
    private var chatId: List<AddChatId> = listOf()
    /**
     * Overwritten for each entry during the sender lookup, so after a bind it holds the last
     * entry's parsed id.
     */
    var chat1: Int = 0
    private var SenderId: Int? = null
    private var userImage: String? = null
    /**
     * Reused for every image tap and cleared first, so the list extra carries only the tapped URL.
     */
    private val imageStringList = ArrayList<String>()

    /**
     * Both callbacks receive the row position captured when the row was bound.
     */
    interface OnItemClickListener {
        fun onDeleteClick(position: Int)
        fun onEditClick(position: Int, text: String)
    }

    /**
     * The !! throws a NullPointerException when no user data is stored, so the adapter needs a
     * saved user before it is created.
     */
    init {
        val storageUtil = StorageUtil(context)
        val userData = storageUtil.getUserData()
        currentUserId = userData!!.id
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: AlertChatUiBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.alert_chat_ui,
            parent,
            false
        )

        return MyViewHolder(binding)
    }


    /**
     * Every view state is set explicitly on each bind because holders are recycled and would
     * otherwise keep the previous message's visibility, text and images.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val chat = list[position]

        // Clearing Glide cancels any pending avatar load, so an earlier row's image cannot land in
        // this recycled view.
        Glide.with(context).clear(holder.binding.ivUser)
        holder.binding.ivUser.setImageResource(R.drawable.ic_placeholder_user)
        holder.binding.volunteerTag.visibility = View.GONE
        holder.binding.tvUserName.text = ""
        // Loop through chatId list to find the matching chatId
        chatId.forEach { chatIdItem ->
            chat1 = chatIdItem.chatId.toInt()

            // Each entry whose chatId matches is applied in turn, so when duplicates exist the
            // last match sets the avatar, name and tag.
            if (chat1 == chat.senderId) {
                Glide.with(context)
                    .load(chatIdItem.userImage)
                    .circleCrop()
                    .placeholder(R.drawable.ic_placeholder_user) // Placeholder image
                    .error(R.drawable.ic_placeholder_user) // Error image
                    .into(holder.binding.ivUser)
                if (chatIdItem.is_ambassadors){
                    holder.binding.volunteerTag.visibility = View.VISIBLE
                }else{
                    holder.binding.volunteerTag.visibility = View.GONE
                }

                Log.d("massageImage",chatIdItem.is_ambassadors.toString()+" "+chatIdItem.first_name+"   "+chatIdItem.last_name)
                if (chatIdItem.last_name.isNotEmpty()){
                    // Shows the first name plus last initial, for example "Ana" and "Silva" give
                    // "Ana S."; an empty last name gives "Ana.".
                    holder.binding.tvUserName.text= (chatIdItem.first_name+ " "+chatIdItem.last_name.substring(0,1)+".").trim().toString()
                }else{
                    holder.binding.tvUserName.text= (chatIdItem.first_name+".").trim().toString()
                }



            }
        }
        // Installed again on every bind, but all copies update the same currentOpenSwipeLayout
        // field.
        holder.binding.swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(layout: SwipeRevealLayout) {
                // Closing the earlier layout keeps at most one row's edit, copy and delete buttons
                // exposed.
                if (currentOpenSwipeLayout != null && currentOpenSwipeLayout != layout) {
                    currentOpenSwipeLayout?.close(true)
                }
                currentOpenSwipeLayout = layout
            }

            override fun onClosed(layout: SwipeRevealLayout) {
                if (currentOpenSwipeLayout == layout) {
                    currentOpenSwipeLayout = null
                }
            }

            override fun onSlide(layout: SwipeRevealLayout, slideOffset: Float) {
            }
        })

        // Local to this bind, so the tap toggle starts from closed each time the row is rebound:
        // first tap opens, second closes.
        var isClickSwipe = false
        holder.binding.llMessageSelf.setOnClickListener {
            if (!isClickSwipe) {
                holder.binding.swipeRevealLayout.open(true)
                isClickSwipe = true
            } else {
                holder.binding.swipeRevealLayout.close(true)
                isClickSwipe = false
            }
        }


        // Launches the full-screen viewer with the single URL and a one-item list.
        holder.binding.ivOther.setOnClickListener{
            imageStringList.clear()
            imageStringList.add(chat.fileUrl)
            holder.itemView.context.startActivity(
                Intent(holder.itemView.context,FullImageActivity::class.java)
                    .putExtra("image_url",chat.fileUrl)
                    .putStringArrayListExtra("image_url_list",imageStringList)
            )
        }
        holder.binding.ivSelf.setOnClickListener{
            imageStringList.clear()
            imageStringList.add(chat.fileUrl)
            holder.itemView.context.startActivity(
                Intent(holder.itemView.context,FullImageActivity::class.java)
                    .putExtra("image_url",chat.fileUrl)
                    .putStringArrayListExtra("image_url_list",imageStringList)
            )
        }
        // Own and other PDF rows open the same viewer with the file URL.
        holder.binding.llPdfSelf.setOnClickListener{
            val intent = Intent(holder.itemView.context, PdfVviewerActivity::class.java).apply {
                putExtra("pdf_file", chat.fileUrl)
            }
            holder.itemView.context.startActivity(intent)
        }
        holder.binding.llPdfOther.setOnClickListener{
            val intent = Intent(holder.itemView.context, PdfVviewerActivity::class.java).apply {
                putExtra("pdf_file", chat.fileUrl)
            }
            holder.itemView.context.startActivity(intent)
        }

        println("print image file adapter : "+chat.file_type+"  "+chat.fileUrl)

        // Closes the layout after reporting, so the row does not stay open after the caller
        // removes or changes it.
        holder.binding.removeItem.setOnClickListener {
            itemClickListener.onDeleteClick(position)
            holder.binding.swipeRevealLayout.close(true)
        }

        holder.binding.editItem.setOnClickListener {
            holder.binding.swipeRevealLayout.close(true)
            // The text comes from the visible own-message view, trimmed, not from the Chat object.
            itemClickListener.onEditClick(position,holder.binding.tvMessageSelf.text.toString().trim())
        }

        holder.binding.copyItem.setOnClickListener {
            holder.binding.swipeRevealLayout.close(true)
            Utility.copyText(holder.itemView.context,holder.binding.tvMessageSelf.text.toString().trim())
        }


        // Own messages use the swipe layout, which holds edit, copy and delete actions, and hide
        // the sender header and avatar.
        if (chat.senderId == currentUserId) {
            holder.binding.swipeRevealLayout.isVisible = true
            holder.binding.top.isVisible = false
            holder.binding.ivUser.isVisible = false
            holder.binding.ivSelf.isVisible = false
            holder.binding.llPdfSelf.isVisible = false
            holder.binding.editItem.isVisible = true
            holder.binding.copyItem.isVisible = true
            // A file view is used only when file_type is non-null and the URL is non-empty; any
            // type other than "Image" or "Pdf" falls back to the text bubble.
            if (chat.file_type!=null && chat.fileUrl.isNotEmpty()) {
                holder.binding.tvMessageSelf.isVisible = false
                if (chat.file_type == "Image") {
                    holder.binding.ivSelf.isVisible = true
                    holder.binding.llPdfSelf.isVisible = false
                    // Edit and copy are hidden for files because both act on the message text.
                    holder.binding.editItem.isVisible = false
                    holder.binding.copyItem.isVisible = false
                    Glide.with(context)
                        .load(chat.fileUrl)
                        .placeholder(R.drawable.ic_loader) // Placeholder image
                        .error(R.drawable.ic_placeholder_user) // Error image
                        .centerInside() // Scale type
                        .into(holder.binding.ivSelf)
                } else if (chat.file_type == "Pdf") {
                    holder.binding.ivSelf.isVisible = false
                    holder.binding.editItem.isVisible = false
                    holder.binding.copyItem.isVisible = false
                    holder.binding.llPdfSelf.isVisible = true
                    setPdfSelf(chat.fileUrl,holder.binding.tvFileName,holder.binding.tvFileSize)
                } else {
                    holder.binding.tvMessageSelf.isVisible = true
                }
            } else {
                holder.binding.tvMessageSelf.isVisible = true
            }
        } else {
            // Other senders' messages hide the swipe layout, so no edit, copy or delete is offered
            // for them.
            holder.binding.swipeRevealLayout.isVisible = false
            holder.binding.top.isVisible = true
            holder.binding.ivUser.isVisible = true
            holder.binding.ivOther.isVisible = false
            holder.binding.llPdfOther.isVisible = false
            if (chat.file_type!=null && chat.fileUrl.isNotEmpty()) {
                holder.binding.tvMessageOther.isVisible = false
                if (chat.file_type == "Image") {
                    holder.binding.ivOther.isVisible = true
                    holder.binding.llPdfOther.isVisible = false
                    Glide.with(context)
                        .load(chat.fileUrl)
                        .placeholder(R.drawable.ic_loader) // Placeholder image
                        .error(R.drawable.ic_placeholder_user) // Error image
                        .centerInside() // Scale type
                        .into(holder.binding.ivOther)
                } else if (chat.file_type == "Pdf") {
                    holder.binding.ivOther.isVisible = false
                    holder.binding.llPdfOther.isVisible = true
                    setPdf(chat.fileUrl,holder.binding.tvFileNameOther,holder.binding.tvFileSizeOther)
                } else {
                    holder.binding.tvMessageOther.isVisible = true
                }
            } else {
                holder.binding.tvMessageOther.isVisible = true
            }
        }
        // Header text uses changeDateFormatEleven; the header shows on the first row and wherever
        // the date string changes.
        val currentTodoDate = Date(chat.timestamp)
        val date1 = Utility.changeDateFormatEleven(currentTodoDate)
        holder.binding.tvDateTime.text = date1
        // For example, two messages at 10:00 and 15:00 on the same day format to the same string,
        // so the second row hides its header; this relies on the list being in time order.
        if (position == 0) {
            holder.binding.tvDateTime.visibility = View.VISIBLE
        } else {
            val previousTodo = list[position - 1]
            val previousDate = Date(previousTodo.timestamp)
            val previousDateString = Utility.changeDateFormatEleven(previousDate)
            if (date1 == previousDateString) {
                holder.binding.tvDateTime.visibility = View.GONE
            } else {
                holder.binding.tvDateTime.visibility = View.VISIBLE
            }
        }
        // Both bubbles get the text, and only the one made visible above shows it.
        holder.binding.tvMessageOther.text = chat.message
        holder.binding.tvMessageSelf.text = chat.message
        Utility.changeDateFormatTen(chat.timestamp).let {
            holder.binding.tvTimeOther.text = it
            holder.binding.tvTimeSelf.text = it
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Mutates the Chat in place and rebinds one row; position must be within the list.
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
         notifyDataSetChanged()
    }

    /**
     * Stores the value and rebinds every row.
     */
    fun updateUserId(senderId: Int) {
        this.SenderId = senderId
        notifyDataSetChanged()
    }
    /**
     * A full rebind is needed because any row's avatar, name or tag may change with the new
     * lookup.
     */
    fun updateData(newChatId:List<AddChatId>) {
        chatId = newChatId
        notifyDataSetChanged()
    }
    /**
     * Holds the binding so onBindViewHolder can reach every child view.
     */
    inner class MyViewHolder(itemView: AlertChatUiBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: AlertChatUiBinding

        init {
            binding = itemView
        }
    }



    /**
     * Makes a blocking network call, so it must run off the main thread; both callers run it on
     * Dispatchers.IO. contentLengthLong is -1 when the server sends no length. For example,
     * 2,621,440 bytes gives 2.5.
     */
    private fun getFileSizeInMB(url: String): Double {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        connection.connect()

        // Get the file size in bytes
        val fileSizeInBytes = connection.contentLengthLong

        // Convert to MB
        return fileSizeInBytes / (1024.0 * 1024.0) // 1 MB = 1024 * 1024 bytes
    }

    fun getFileNameFromUrl(url: String): String {
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * Fills the name and size of a PDF from another sender. The URL is stored in the view's tag,
     * so if the view is rebound to another file before the size arrives, the late result is
     * dropped.
     */
    fun setPdf(fileUrl: String,tvFileNameOther:TextView,tvFileSizeOther:TextView){
        // The size is fetched on IO and written back on Main. If the request throws, the size text
        // stays empty.
        tvFileSizeOther.text = ""
        tvFileSizeOther.tag = fileUrl
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val fileSizeInMB = withContext(Dispatchers.IO) {
                    getFileSizeInMB(fileUrl)
                }
                // Formats with two decimals in the default locale; for example, 2.5 shows as "2.50
                // Mo".
                if (tvFileSizeOther.tag == fileUrl) tvFileSizeOther.text = "%.2f Mo".format(fileSizeInMB)
                println("File size: %.2f MB".format(fileSizeInMB))
            } catch (e: Exception) {
                e.printStackTrace()
                println("File size: Error")
            }
        }
        // The name is set at once, before the size request finishes.
        val fileName = getFileNameFromUrl(fileUrl)
        tvFileNameOther.text =fileName
        println("File name: $fileName")
    }

    /**
     * Same steps as setPdf, applied to the views of the user's own PDF bubble.
     */
    fun setPdfSelf(fileUrl: String,tvFileNameOther:TextView,tvFileSizeOther:TextView){
        tvFileSizeOther.text = ""
        tvFileSizeOther.tag = fileUrl
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val fileSizeInMB = withContext(Dispatchers.IO) {
                    getFileSizeInMB(fileUrl)
                }
                if (tvFileSizeOther.tag == fileUrl) tvFileSizeOther.text = "%.2f Mo".format(fileSizeInMB)
                println("File size: %.2f MB".format(fileSizeInMB))
            } catch (e: Exception) {
                e.printStackTrace()
                println("File size: Error")
            }
        }
        val fileName = getFileNameFromUrl(fileUrl)
        tvFileNameOther.text =fileName
        println("File name: $fileName")
    }
}
