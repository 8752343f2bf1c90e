/*
 * Fills one data-bound row per volunteer with their name, a created date prefixed by a string
 * resource, a profile picture or placeholder, invite-status styling and an ambassador tag. On
 * every bind it reads the signed-in user's id from StorageUtil and compares it with the userId
 * passed in and the row's user_id to decide whether the row's menu shows. Menu and chat taps pass
 * the row position to the OnItemClick callback, and the menu tap also passes the tapped view.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowVolunteerListBinding
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.squareup.picasso.Picasso

class VolunteerListAdapter(private var context: Context,private val userId: Int,private val volunteerList:List<VolunteerList>,private val onItemClick: OnItemClick): RecyclerView.Adapter<VolunteerListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowVolunteerListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.row_volunteer_list, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return volunteerList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.name.text = volunteerList[position].user_full_name
        holder.binding.time.text = "${holder.itemView.context.resources.getText(R.string.add_the)} ${Utility.getZoneAccordingTimeFunctionOnlyDate(volunteerList[position].created)}"
        if(volunteerList[position].user_profile_pic.isNotEmpty()){
            Picasso.get().load(volunteerList[position].user_profile_pic).into(holder.binding.userImage)
        }else{
            // Rows are recycled, so a load still pending from an earlier row could finish later
            // and replace the placeholder; cancelling stops that.
            Picasso.get().cancelRequest(holder.binding.userImage)
            holder.binding.userImage.setImageResource(R.drawable.ic_placeholder_user)
        }

        // Stored user data must exist before binding, because the !! throws when getUserData
        // returns null.
        val id = StorageUtil(holder.itemView.context).getUserData()!!.id
        println("lhjfdjhdf  $id  $userId")
        // The menu shows when the signed-in user matches userId, which applies to every row, or
        // owns this row. For example, with id 7 and userId 3, a row with user_id 7 shows it and a
        // row with user_id 5 hides it. Each branch sets visibility because a recycled view keeps
        // its old state.
        if(id== userId){
            holder.binding.menu.visibility = View.VISIBLE
        }else{
           if(id==volunteerList[position].user_id){
               holder.binding.menu.visibility = View.VISIBLE
           }else{
               holder.binding.menu.visibility = View.GONE
           }
        }

        // The comparison is exact and case-sensitive, so any other value, including an empty one,
        // gets the orange pending-invitation styling.
        if(volunteerList[position].invite_status == "Accept"){
            holder.binding.timerText.setText(R.string.con_act)
            holder.binding.timerText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_06C405))
            holder.binding.timerIcon.setImageResource(R.drawable.ic_discussion_check)
        }else{
            holder.binding.timerText.setText(R.string.invation)
            holder.binding.timerText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_FEA100))
            holder.binding.timerIcon.setImageResource(R.drawable.ic_discussion_clock)
        }

        if(volunteerList[position].is_ambassadors){
            holder.binding.volunteerTag.visibility = View.VISIBLE
        }else{
            holder.binding.volunteerTag.visibility = View.GONE
        }
        // Both listeners capture the position from this bind, and the view is rebound whenever it
        // is recycled.
        holder.binding.menu.setOnClickListener {
            onItemClick.onMenuClicked(position,it)
        }
        holder.binding.chat.setOnClickListener {
            onItemClick.onItemChat(position)
        }
    }

    inner class MyViewHolder(itemView: RowVolunteerListBinding) : RecyclerView.ViewHolder(itemView.root){
        var binding = itemView
    }
    interface OnItemClick{
        fun onItemSelected(position: Int)
        fun onItemChat(position: Int)
        fun onMenuClicked(position: Int,view: View)
    }
}
