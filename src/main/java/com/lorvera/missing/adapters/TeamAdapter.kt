/*
 * Fills one row per UserInfo in a RecyclerView. onCreateViewHolder inflates row_team through data
 * binding. onBindViewHolder loads the circular profile picture with Glide, shows the first name
 * with the last-name initial, and colors a status line by membership, adding a time from Utility.
 * The menu icon reports its row position and the tapped view back through OnItemClickListener.
 */
package com.lorvera.missing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowTeamBinding
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide

class TeamAdapter(
    private val list: List<UserInfo>,
    private val onItemClickListener: OnItemClickListener

) : RecyclerView.Adapter<TeamAdapter.MyViewHolder>() {

    /**
     * Keeps the row's binding so that each bind can reach its views directly.
     */
    inner class MyViewHolder(itemView: RowTeamBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowTeamBinding

        init {
            binding = itemView
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamAdapter.MyViewHolder {
        val binding: RowTeamBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_team,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val getData = list[position]

        Glide.with(holder.itemView.context)
            .load(getData.profile_pic)
            .placeholder(R.drawable.ic_placeholder_user)
            .circleCrop()
            .into(holder.binding.ivUserImage)

        var nameS = getData.first_name

        if (getData.last_name.isNotEmpty()) {
            // Only the first character of a non-empty last name is kept, so "Ann" with "Smith"
            // shows "Ann S."; an empty last name leaves just the first name.
            val lastNameS = getData.last_name.substring(0, 1)
            nameS = nameS + " " + lastNameS + "."
        }

        holder.binding.tvUserName.text = nameS

        // Any exception while building the status text is swallowed, and that line keeps whatever
        // text and color it had before this bind.
        try {
            if (getData.is_member) {
                holder.binding.tvNumberMail.setTextColor(holder.itemView.context.resources.getColor(R.color.green_color))
                holder.binding.tvNumberMail.text =
                    holder.itemView.context.resources.getText(R.string.inveti_acccepts)
                        .toString() + " " + Utility.getZoneAccordingTimeFunctionTeam(getData.created)
            } else {
                holder.binding.tvNumberMail.setTextColor(holder.itemView.context.resources.getColor(R.color.red_color))
                holder.binding.tvNumberMail.text =
                    holder.itemView.context.resources.getText(R.string.inveti_sent)
                        .toString() + " " + Utility.getZoneAccordingTimeFunctionTeam(getData.created)
            }
        } catch (e: Exception) {

        }

        holder.binding.ivMenuDots.setOnClickListener {
            // The position is the one captured when the row was bound, not one looked up at tap
            // time.
            onItemClickListener.onMenuClicked(position, it)
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onMenuClicked(position: Int, view: View)
    }

}
