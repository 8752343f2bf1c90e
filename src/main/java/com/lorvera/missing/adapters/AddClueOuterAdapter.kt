/*
 * Shows the whole clue list inside one outer row that holds a nested vertical list and an add-clue
 * button. The inner adapter's edit callback and the button tap become the two methods of this
 * adapter's own listener. Each bind creates a new inner adapter, and that adapter reads the clue
 * types from storage again.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowAddClueOuterBinding
import com.lorvera.missing.models.clueData.Clue

class AddClueOuterAdapter(
    private val context: Context,
    private val list: List<Clue>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AddClueOuterAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowAddClueOuterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_add_clue_outer, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The inner position indexes the same list, so it is passed to onEditClick unchanged.
        val adapter = AddClueInnerAdapter(context, list, object : AddClueInnerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                itemClickListener.onEditClick(position)

            }

        })
        // A new layout manager and adapter are attached every time the single row is bound.
        holder.binding.rvClue.layoutManager = LinearLayoutManager(context)
        holder.binding.rvClue.adapter = adapter

        holder.binding.llAddClue.setOnClickListener {
            itemClickListener.onAddClick()
        }
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the list size, so an empty list still shows the add
        // button.
        return 1
    }

    inner class MyViewHolder(itemView: RowAddClueOuterBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowAddClueOuterBinding

        init {
            binding = itemView
        }
    }

    interface OnItemClickListener {
        fun onEditClick(position: Int)
        fun onAddClick()
    }


}
