/*
 * Lists chat conversations. Each row shows the other user's photo and name, a read marker, and
 * either a mandate status or an item or message label, and a tap opens the matching chat or detail
 * screen. The current user's id is read once from StorageUtil when the adapter is built, and later
 * decides which participant counts as the other user. A mandateId of -1 marks a conversation with
 * no mandate; that test decides both what the row shows and which screen each tap opens. Row taps
 * go to VolunteerChatActivity or ChatActivity, and the info icon goes to a detail screen.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.activities.ChatActivity
import com.lorvera.missing.activities.ItemFoundDetailActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.VolunteerChatActivity
import com.lorvera.missing.databinding.RowDiscussionBinding
import com.lorvera.missing.models.Chat
import com.lorvera.missing.repositories.StorageUtil
import com.bumptech.glide.Glide

class DiscussionAdapter(
    private val context: Context,
    private val list: List<Chat>
) : RecyclerView.Adapter<DiscussionAdapter.MyViewHolder>() {

    /**
     * Read once, at construction. Building the adapter throws if StorageUtil has no stored user
     * data, because of the !! on userData.
     */
    private val currentUserId: Int

    init {
        currentUserId = StorageUtil(context).userData!!.id
    }

    inner class MyViewHolder(var binding:RowDiscussionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = DataBindingUtil.inflate<RowDiscussionBinding>(LayoutInflater.from(parent.context), R.layout.row_discussion, parent,false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]

        // A request is made in both branches so that the new load replaces any image an earlier
        // binding put into this recycled ImageView.
        if (data.userImage.isNotEmpty()){
            Glide.with(context).load(data.userImage).circleCrop().placeholder(R.drawable.ic_placeholder_user).into(holder.binding.ivUser)
        }else{
            Glide.with(context).load("").circleCrop().placeholder(R.drawable.ic_placeholder_user).into(holder.binding.ivUser)
        }

        // The mail icon is grey for read conversations and light red for unread ones.
        if (data.isRead){
            holder.binding.ivMail.setColorFilter(holder.itemView.context.resources.getColor(R.color.color_6E6E6E))
        }else{
            holder.binding.ivMail.setColorFilter(holder.itemView.context.resources.getColor(R.color.red_color_light))
        }

        // Shows the first name plus the last name's initial and a period, so a last name starting
        // with M gives "firstName M.".
        if (data.lastName.isNotEmpty()){
            holder.binding.tvUserName.text = data.firstName + " "+data.lastName.substring(0,1)+"."
        }else{
            holder.binding.tvUserName.text = data.firstName
        }


        println("sfuhlsdljk  ${data.lastName}  ${data.firstName}  ${data.userImage}  ${data.type}")
        // A mandateId other than -1 marks a mandate conversation, which shows its random id and
        // the status strip.
        if (data.mandateId != -1){
            // The label is left empty, rather than showing "Mandat : null", when the random id is
            // null or empty.
            holder.binding.tvDisappearanceId.text = if (data.mandateRandomId.isNullOrEmpty()) ""
            else "Mandat : ${data.mandateRandomId}"

            holder.binding.llDiscussionStatus.visibility = View.VISIBLE
            // Only status values 1, 2 and 3 are mapped. Any other value clears the icon and text.
            when (data.status) {
                1 -> {
                    holder.binding.ivDiscussionStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_discussion_clock))
                    holder.binding.tvDiscussionStatus.text = "Indice en attente"
                    holder.binding.tvDiscussionStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FEA100))
                }
                2 -> {
                    holder.binding.ivDiscussionStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_discussion_check))
                    holder.binding.tvDiscussionStatus.text = "Retrouvé"
                    holder.binding.tvDiscussionStatus.setTextColor(ContextCompat.getColor(context, R.color.color_06C405))
                }
                3 -> {
                    holder.binding.ivDiscussionStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_discussion_close))
                    holder.binding.tvDiscussionStatus.text = "Indice refusé"
                    holder.binding.tvDiscussionStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FE0000))
                }
                else -> {
                    holder.binding.ivDiscussionStatus.setImageDrawable(null)
                    holder.binding.tvDiscussionStatus.text = ""
                }
            }
        }else{
            println("prin randen "+data.message+"    "+data.mandateRandomId+"   $"+data.animalType)
            // The item id takes priority over the message. If both are empty, the label is
            // cleared.
            if (data.itemRandomId.isNotEmpty()){
                holder.binding.tvDisappearanceId.text = "Objet trouvé : ${data.itemRandomId}"
            } else if (data.message.isNotEmpty() && data.message!= null) {
                holder.binding.tvDisappearanceId.text = data.message
            } else {
                holder.binding.tvDisappearanceId.text = ""
            }


            holder.binding.llDiscussionStatus.visibility = View.GONE
        }



        holder.binding.clRowDiscussion.setOnClickListener {
            // Volunteer chats open VolunteerChatActivity with only the mandate keys. Here the
            // random id goes under "random_id", while ChatActivity gets it as "mandate_random_id".
            if (data.type.equals("volunteerChat")){
                val intent = Intent(context, VolunteerChatActivity::class.java)
                intent.putExtra("mandate_id", data.mandateId)
                intent.putExtra("random_id", data.mandateRandomId)
                context.startActivity(intent)
            }else {
                val intent = Intent(context, ChatActivity::class.java)
                // ChatActivity gets either the mandate keys or the item keys, depending on whether
                // a mandate is set.
                if (data.mandateId != -1) {
                    intent.putExtra("mandate_id", data.mandateId)
                    intent.putExtra("mandate_random_id", data.mandateRandomId)
                } else {
                    intent.putExtra("item_id", data.itemId)
                    intent.putExtra("item_random_id", data.itemRandomId)
                }
                // this is for animals
                if (data.animalType.equals("animal")) {
                    // This runs after the mandate or item extras, so animalRandomId replaces any
                    // "mandate_random_id" put above. The shelter block below does the same.
                    intent.putExtra("animalId", data.animalId)
                    intent.putExtra("type", "animal")
                    intent.putExtra("mandate_random_id", data.animalRandomId)
                }

                if (data.animalType.equals("shelter")) {
                    intent.putExtra("animalId", data.animalId)
                    intent.putExtra("type", "shelter")
                    intent.putExtra("mandate_random_id", data.animalRandomId)
                }
                // Sends whichever participant is not the current user. With currentUserId 7,
                // receiverId 7 and senderId 12, other_user_id is 12; if the current user is the
                // sender, the receiver's id is sent instead.
                if (currentUserId == data.receiverId) {
                    intent.putExtra("other_user_id", data.senderId)
                } else {
                    intent.putExtra("other_user_id", data.receiverId)
                }
                context.startActivity(intent)
            }
        }

        holder.binding.ivInfo.setOnClickListener {
            var intent = Intent(context, ChatActivity::class.java)

            // The info icon opens MandateDetailActivity with the mandate id when a mandate is set,
            // and otherwise ItemFoundDetailActivity with the item id.
            if (data.mandateId != -1){
                intent = Intent(context, MandateDetailActivity::class.java)
                intent.putExtra("mandate_id", data.mandateId)
            }
            else {
                intent = Intent(context, ItemFoundDetailActivity::class.java)
                intent.putExtra("item_id", data.itemId)
            }


            context.startActivity(intent)
        }
    }

}
