/*
 * Shows alert history as rows titled "Alerte #" plus the alert code, with the creation time
 * converted by Utility. Taps are reported to the caller as positions through OnItemClickListener.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.ContactHistoryDesignBinding
import com.lorvera.missing.models.alertHistory.History
import com.lorvera.missing.utility.Utility

class ContactHistoryAdapter(
    private var context: Context,
    private val list: ArrayList<History> = ArrayList(),
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ContactHistoryAdapter.MyViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(var binding: ContactHistoryDesignBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate<ContactHistoryDesignBinding>(
                LayoutInflater.from(parent.context),
                R.layout.contact_history_design,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        // Only the pourMoi view reacts to taps, and it passes the position kept from when the row
        // was bound.
        holder.binding.pourMoi.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
        holder.binding.name.text = "Alerte #" + data.alert_code
        holder.binding.date.text =Utility.getZoneAccordingTimeFunction(data.created)

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
