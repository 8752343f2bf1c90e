/*
 * Shows the selected members as chips that can be removed, with an add control shown only on the
 * last chip. onBindViewHolder fills each chip from the member at that position. Remove taps and
 * add taps are passed to the caller's OnItemClickListener, which owns the list. It must notify the
 * adapter after any change.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.LayoutSelectedPilotBinding
import com.lorvera.missing.models.userList.Member
import com.bumptech.glide.Glide

class TagAdapter(private val list: List<Member>,
private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<TagAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = DataBindingUtil.inflate<LayoutSelectedPilotBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_selected_pilot,
            parent,
            false
        )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The suppression silences the lint check on using the position parameter, which the click
     * lambdas below capture.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // Only the last row shows the add control. When a row is appended, the old last row keeps
        // it until it is rebound.
        holder.binding.textViewAdd.visibility = if (position == itemCount-1) View.VISIBLE else View.GONE
        val currentItem = list[position]
        // The profile picture is cropped to a circle, with the user placeholder shown while it
        // loads.
        Glide.with(holder.itemView.context).load(currentItem.profile_pic)
            .placeholder(R.drawable.ic_placeholder_user).circleCrop().into(holder.binding.ivUser)
        var name = currentItem.first_name
        // A non-empty last name is cut to its initial, so "Anna" with "Roy" shows "Anna R.";
        // otherwise only the first name is shown.
        if (currentItem.last_name.isNotEmpty()) {
            val last_name = currentItem.last_name.substring(0,1)
            name = "$name $last_name."
        }
        holder.binding.tvName.text = name
        holder.binding.ivRemovePilot.setOnClickListener {
            onItemClickListener.onRemoveClick(position)
        }
        holder.binding.textViewAdd.setOnClickListener {
            onItemClickListener.onAddClick(position)
        }
    }

    inner class MyViewHolder(itemView: LayoutSelectedPilotBinding) :RecyclerView.ViewHolder(itemView.root){
        var binding : LayoutSelectedPilotBinding = itemView
    }

    interface OnItemClickListener {
        fun onRemoveClick(position: Int)
        fun onAddClick(position: Int)
    }
}
