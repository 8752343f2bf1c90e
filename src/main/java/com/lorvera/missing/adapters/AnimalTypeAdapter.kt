/*
 * Shows a list of Animal categories as tappable titles in animal_category rows. A title uses
 * bg_list_round_white with black text when its id is in selectedItems, and bg_list_round with
 * white text otherwise. The adapter only reads selectedItems and never changes it. After a tap,
 * which reports the position to OnItemClickListener, the owner has to change what that list holds
 * and rebind the rows for the new styling to show.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.AnimalCategoryBinding
import com.lorvera.missing.models.settingData.Animal

class AnimalTypeAdapter(
    private val context: Context,
    private val list: List<Animal>,
    private val selectedItems: List<String>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AnimalTypeAdapter.MyViewHolder?>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    inner class MyViewHolder(itemView: AnimalCategoryBinding) :                       RecyclerView.ViewHolder(itemView.getRoot()) {
        var binding: AnimalCategoryBinding

        init {
            this.binding = itemView
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding: AnimalCategoryBinding =
            DataBindingUtil.inflate<AnimalCategoryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.animal_category, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Ids are compared as strings: id 3 matches "3" but not "03". Both branches set the
        // background and text colour, because a recycled holder keeps the styling of its last
        // item.
        if (selectedItems.contains(list[position].id.toString())) {
            holder.binding.title
                .setBackgroundDrawable(
                    holder.itemView.context.getResources().getDrawable(R.drawable.bg_list_round_white)
                )
            holder.binding.title.setTextColor(holder.itemView.context.getResources().getColor(R.color.black))
        } else {
            holder.binding.title
                .setBackgroundDrawable(
                    holder.itemView.context.getResources().getDrawable(R.drawable.bg_list_round)
                )
            holder.binding.title.setTextColor(holder.itemView.context.getResources().getColor(R.color.white))
        }

        holder.binding.title.setText(list[position].title)

        // Only the title view takes taps, and it reports the position from this bind call.
        holder.binding.title.setOnClickListener(View.OnClickListener { v ->
            onItemClickListener.onItemClick(
                position
            )
        })
    }
}
