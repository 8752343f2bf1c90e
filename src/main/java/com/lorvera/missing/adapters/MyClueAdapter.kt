/*
 * Shows one row per clue group (ClueList): a title, a nested vertical list of that group's clues,
 * and a link that opens MandateDetailActivity for the group's mandate. Each bind builds a fresh
 * ClueInnerAdapter whose clicks are passed on to the caller's ItemClickListener together with the
 * outer row index, so the caller learns both coordinates of a tapped clue.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.databinding.RowMyClueBinding
import com.lorvera.missing.models.clueData.ClueList

class MyClueAdapter(
    private val context: Context,
    private val list: List<ClueList>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<MyClueAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: RowMyClueBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowMyClueBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_my_clue, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: ClueList = list[position]
        // The title is the localized Disparition text followed by " #" and the group title; a
        // title of 12 gives "<Disparition text> #12".
        holder.binding.tvTitle.text = holder.itemView.context.resources.getText(R.string.Disparition).toString() + " #" + item.title

        val adapter = ClueInnerAdapter(context, item.list,
            object : ClueInnerAdapter.ItemClickListener {
                override fun onItemClick(nestedPosition: Int) {
                    // holder.adapterPosition is read when the click happens, not at bind time, so
                    // the outer index matches the row's current place in the adapter.
                    itemClickListener.onItemClick(nestedPosition, holder.adapterPosition)
                }
            })
        holder.binding.rvClue.layoutManager = LinearLayoutManager(context)
        holder.binding.rvClue.adapter = adapter
        holder.binding.tvMandateDetail.setOnClickListener {
            val intent = Intent(context, MandateDetailActivity::class.java)
            // The mandate id is taken from the first clue in the group, so this handler relies on
            // item.list holding at least one entry.
            intent.putExtra("mandate_id", item.list[0].mandate_id)
            context.startActivity(intent)
        }
    }

    interface ItemClickListener {
        /**
         * innerPosition indexes the tapped group's clue list; outerPosition indexes this adapter's
         * list of groups.
         */
        fun onItemClick(innerPosition: Int, outerPosition: Int)
    }
}
