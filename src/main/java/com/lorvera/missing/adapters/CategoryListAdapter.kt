/*
 * Shows each Category's title in a list row and reports taps to the caller as the row's position,
 * not the Category, so the caller must look the item up in the same list it passed in.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowCategoryListBinding
import com.lorvera.missing.models.settingData.Category

class CategoryListAdapter(private val context: Context, private val list: List<Category>, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<CategoryListAdapter.MyViewHolder>() {

    /**
     * Implemented by the screen that owns the list. It is the only way a tap leaves this adapter.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(var binding: RowCategoryListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_category_list, parent, false) as RowCategoryListBinding
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.tvCategory.text = list[position].title
        // Only the title view reacts to taps, and the lambda keeps the position as it was when the
        // row was bound.
        holder.binding.tvCategory.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }


    }

}
