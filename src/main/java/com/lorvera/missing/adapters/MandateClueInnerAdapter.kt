/*
 * Binds one row per ClueList entry, showing the poster's full name, a circular profile picture
 * with a user placeholder, and a nested list of that entry's clues. Each bind builds a new
 * MandateClueSubInnerAdapter over data.clue_list. It passes on the same context, activity and
 * userId this adapter received, so these values reach the innermost rows unchanged.
 */
package com.lorvera.missing.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowMandateClueInnerBinding
import com.lorvera.missing.models.mandateData.ClueList
import com.bumptech.glide.Glide

class MandateClueInnerAdapter(
    private val context: Context, private val activity: Activity,
    private val list: List<ClueList>, private val userId: Int) :
    RecyclerView.Adapter<MandateClueInnerAdapter.MyViewHolder>() {
    inner class MyViewHolder(itemView: RowMandateClueInnerBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowMandateClueInnerBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.row_mandate_clue_inner,parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvUserName.text = data.full_name
        Glide.with(context).load(data.profile_pic).circleCrop().placeholder(R.drawable.ic_placeholder_user).into(holder.binding.ivUser)
        val adapter = MandateClueSubInnerAdapter(context, activity, data.clue_list, userId)
        // A new layout manager and adapter replace the old ones on every bind, so a recycled row
        // never shows the clues of the entry it held before.
        holder.binding.rvClue.layoutManager = LinearLayoutManager(context)
        holder.binding.rvClue.adapter = adapter
    }
}
