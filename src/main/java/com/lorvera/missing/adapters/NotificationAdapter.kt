/*
 * Shows notifications as title and message rows with an unread marker and reports row taps to the
 * caller by position. The status flag controls the marker: true hides it and false shows it.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowNotificationBinding
import com.lorvera.missing.models.notificationData.Notification

class NotificationAdapter(
    private val context: Context,
    private val list: List<Notification>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(itemView: RowNotificationBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowNotificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_notification,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[position].title
        holder.binding.tvMessage.text = list[position].message

        // Both branches set visibility, so a recycled row that showed the marker for an unread
        // item does not keep it when bound to a read one.
        if (list[position].status) {
            holder.binding.ivUnread.visibility = View.GONE
        } else {
            holder.binding.ivUnread.visibility = View.VISIBLE
        }

        holder.binding.clNotification.setOnClickListener {
           // The adapter does not change status itself; only the bind-time position is passed to
           // the listener.
           itemClickListener.onItemClick(position)
        }
    }
}
