/*
 * Shows paid active contacts as rows, each drawn in the green active state. onCreateViewHolder
 * inflates a data-bound row and wraps it in MyViewHolder, and onBindViewHolder fills that binding
 * from the contact at the same position. Card and menu taps go, with the row position, to the
 * caller's OnItemClickListener. getItemCount reads the caller's list directly, so the caller must
 * notify the adapter after changing it.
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
import com.lorvera.missing.models.AlertData.PaidActiveContact
import com.lorvera.missing.utility.Utility
import com.squareup.picasso.Picasso
import java.util.ArrayList

class ProchesItemActiveMemberAdapterprivate(
    private val context: Context,
    private val list: ArrayList<PaidActiveContact> = arrayListOf(),
    private val itemClickListener: ProchesItemActiveMemberAdapterprivate.OnItemClickListener
) :
    RecyclerView.Adapter<ProchesItemActiveMemberAdapterprivate.MyViewHolder>() {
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

        // Marker, label and colour are the same for every row here, but they are still set on each
        // bind because the row may be a recycled one.
        holder.binding.icon.setImageResource(R.drawable.ic_marker_green)
        holder.binding.active.setText(R.string.service_actif)
        holder.binding.active.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.green_color
            )
        )

        holder.binding.des.setText(
            holder.itemView.context.getString(R.string.sosA_active) + " " + currentItem.first_name
                        + " " + holder.itemView.context.getString(R.string.sosA_active_haf)
        )

        // The else branch resets the image so a recycled row does not keep the previous contact's
        // picture; Picasso shows the placeholder until its download finishes.
        if (currentItem.profile_pic_thumb != null && currentItem.profile_pic_thumb.isNotEmpty()) {
            Picasso.get().load(currentItem.profile_pic_thumb)
                .placeholder(R.drawable.ic_placeholder_user)
                .into(holder.binding.userProfile)
        } else {
            holder.binding.userProfile.setImageResource(R.drawable.ic_placeholder_user)
        }
        holder.binding.dateCreated.text = Utility.getZoneAccordingTimeFunction(currentItem.created)

        holder.binding.name.text = currentItem.first_name

        // The lambdas capture position at bind time, so they report the index the row had when it
        // was last bound.
        holder.binding.card.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
        holder.binding.menu.setOnClickListener {
            itemClickListener.onMenuClicked(position, it)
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
