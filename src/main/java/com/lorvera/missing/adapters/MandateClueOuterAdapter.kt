/*
 * Shows one row per Clue, with its title coloured by status_title, a status icon, and a nested
 * list of that clue's ClueList entries. MandateClueInnerAdapter handles the nested list and itself
 * nests MandateClueSubInnerAdapter, which gives three levels. context, activity and userid are
 * passed down unchanged to each level.
 */
package com.lorvera.missing.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowMandateOuterBinding
import com.lorvera.missing.models.mandateData.Clue

class MandateClueOuterAdapter(
    private val context: Context, private val activity: Activity,
    private val list: List<Clue>, private val userid: Int) :
    RecyclerView.Adapter<MandateClueOuterAdapter.MyViewHolder>() {
    inner class MyViewHolder(itemView: RowMandateOuterBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowMandateOuterBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.row_mandate_outer,parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvTitle.text = data.title
        // Matching is exact and case-sensitive. "Approved" gets the check icon and "Waiting" gets
        // the clock icon. Any other value, including an empty or unknown status, gets the close
        // icon and its colour. Each branch sets both the colour and the icon, so a recycled row is
        // fully reset.
        when(data.status_title) {
            "Approved" -> {
                holder.binding.tvTitle
                    .setTextColor(ContextCompat.getColor(context, R.color.color_00FE36))
                holder.binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_discussion_check))
            }
            "Waiting" -> {
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_FEA100))
                holder.binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_discussion_clock))
            }
            else -> {
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_FE0000))
                holder.binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_discussion_close))
            }
        }
        // Built again on every bind from data.list, replacing the previous inner adapter and its
        // layout manager.
        val adapter = MandateClueInnerAdapter(context, activity, data.list, userid)
        holder.binding.rvClue.layoutManager = LinearLayoutManager(context)
        holder.binding.rvClue.adapter = adapter
    }
}
