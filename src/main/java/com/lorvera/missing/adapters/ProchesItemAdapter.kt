/*
 * Shows invited members as rows whose look depends on their invite status: green and active when
 * the status is "Accept", red and inactive otherwise. Rows are inflated as data bindings in
 * onCreateViewHolder and filled in onBindViewHolder from the member at the same position. Card and
 * menu taps go, with the row position, to the caller's OnItemClickListener. The caller owns the
 * list, and getItemCount reads its size directly.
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
import com.lorvera.missing.databinding.ProchesItemDesignBinding
import com.lorvera.missing.models.AlertData.PayRequestMember
import com.lorvera.missing.utility.Utility
import com.squareup.picasso.Picasso
import java.util.ArrayList

class ProchesItemAdapter(
    private val context: Context,
    private val list: ArrayList<PayRequestMember> = arrayListOf(),
    private val itemClickListener: ProchesItemAdapter.OnItemClickListener
) :
    RecyclerView.Adapter<ProchesItemAdapter.MyViewHolder>() {
    /**
     * attachToParent is false because RecyclerView attaches the row itself during layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            DataBindingUtil.inflate<ProchesItemDesignBinding>(
                LayoutInflater.from(parent.context),
                R.layout.proches_item_design,
                parent,
                false
            )
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = list[position]
        println("safshkdgfsdhkj  if ${list.size}")
        // The comparison with "Accept" is exact, so any other value, including a different letter
        // case, takes the red branch.
        if (currentItem.invite_status == "Accept") {

            // Both branches set the icon, label, colour and description, so a recycled row never
            // keeps the previous member's status.
            holder.binding.icon.setImageResource(R.drawable.ic_marker_green)
            holder.binding.active.setText(R.string.service_actif)
            holder.binding.active.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.green_color
                )
            )

            // The active description is the active text, the first name and a trailing text,
            // joined by single spaces.
            holder.binding.des.setText(
                holder.itemView.context.getString(R.string.sosA_active) + " " + currentItem.first_name
                            + " " + holder.itemView.context.getString(R.string.sosA_active_haf)
            )
        } else {
            holder.binding.icon.setImageResource(R.drawable.ic_marker_red)
            holder.binding.active.setText(R.string.service_inactif)
            holder.binding.active.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.red_color_light
                )
            )
            // The inactive description has no trailing text, only the inactive text followed by
            // the first name.
            holder.binding.des.setText(holder.itemView.context.getString(R.string.sos_inactive) + " " + currentItem.first_name)
        }
        // The else branch resets the image so a recycled row does not show the previous member's
        // picture.
        if (currentItem.profile_pic_thumb != null && currentItem.profile_pic_thumb.isNotEmpty()) {
            Picasso.get().load(currentItem.profile_pic_thumb)
                .placeholder(R.drawable.ic_placeholder_user)
                .into(holder.binding.userProfile)
        } else {
            holder.binding.userProfile.setImageResource(R.drawable.ic_placeholder_user)
        }
        holder.binding.dateCreated.text = Utility.getZoneAccordingTimeFunction(currentItem.created)

        holder.binding.name.text = currentItem.first_name

        // Both lambdas capture position at bind time, so they report the index the row had when it
        // was last bound.
        holder.binding.card.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
        holder.binding.menu.setOnClickListener {
            itemClickListener.onMenuClicked(position,it)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(itemView: ProchesItemDesignBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        var binding: ProchesItemDesignBinding = itemView

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onMenuClicked(position: Int, view: View)
    }
}
