/*
 * Binds found items into cards showing the first attached file as an image (through Glide, or the
 * app logo if there is none), the title in title case, the city with its distance, the view count
 * and the description. Taps on the whole card and on the republish button report the bound
 * position through ItemClickListener. The republish button appears only for the listType state
 * checked in onBindViewHolder.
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
import com.lorvera.missing.databinding.RowItemFoundBinding
import com.lorvera.missing.models.itemData.Item
import com.bumptech.glide.Glide

import java.util.Locale

class ItemFoundAdapter(private val context: Context, private val list: List<Item>, private var listType : ArrayList<String> , private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<ItemFoundAdapter.MyViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
        fun onItemClickRepublish(position: Int)
    }

    inner class MyViewHolder(itemView: RowItemFoundBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowItemFoundBinding

        init {
            binding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val adapterLayout = DataBindingUtil.inflate<RowItemFoundBinding>(
            LayoutInflater.from(parent.context), R.layout.row_item_found,
            parent, false
        )
        return MyViewHolder(adapterLayout)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]

        // Only the first entry of item_files is shown; when there are none, the logo drawable is
        // set directly.
        if (model.item_files.isNotEmpty()) {
            Glide.with(context).load(model.item_files[0].file_name)
                .placeholder(R.drawable.ic_missing_app_logo).into(holder.binding.ivItem)
        } else {
            holder.binding.ivItem.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_missing_app_logo
                )
            )
        }

        holder.binding.tvItemTitle.text = model.title.toTitleCase()
        // Gives e.g. "Lyon (3km)" for city "Lyon" and distance 3.
        holder.binding.tvCity.text = model.city + " (" + model.distance + "km)"
        holder.binding.tvViewCount.text = model.user_view_count.toString()
        holder.binding.tvDescription.text = model.description

        holder.binding.clItem.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
        // Only the last entry of the type list decides the republish button
        var listType = ""
        // An empty listType leaves the local value as "", so the button stays hidden; since the
        // item is ignored here, every row gets the same result.
        for (item in this.listType) {
            listType = item
        }
        // Visibility is set on every bind, in both directions, so recycled rows do not keep the
        // previous row's state.
        holder.binding.llRepublish.visibility = if (listType == "expire") View.VISIBLE else View.GONE
        holder.binding.llRepublish.setOnClickListener {
            itemClickListener.onItemClickRepublish(position)
        }

    }

    /**
     * Lowercases with Locale.ROOT, splits on single spaces and capitalises each word's first
     * letter, so "RED bag  lost" gives "Red Bag  Lost"; the empty word between two spaces is kept,
     * which preserves the spacing.
     */
    fun String.toTitleCase(): String {
        return this.lowercase(Locale.ROOT).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase() else char.toString()
            }
        }
    }

}
