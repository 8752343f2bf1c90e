/*
 * Binds AnimalData entries to row_item_found rows that show the first photo, a title-cased name,
 * the shelter's city with its postal code, and the description. The photo comes from the first
 * file_name entry through Glide. When there are no files, the placeholder drawable is set
 * directly. A tap on a row's clItem view reports the row position to the ItemClickListener, and
 * the caller maps it back into its own list.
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
import com.lorvera.missing.models.shelterList.AnimalData
import com.bumptech.glide.Glide

class AnimalItemAdapter(
    private val context: Context,
    private val list: List<AnimalData>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<AnimalItemAdapter.MyViewHolder?>() {
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(itemView: RowItemFoundBinding) :                       RecyclerView.ViewHolder(itemView.getRoot()) {
        var binding: RowItemFoundBinding = itemView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding: RowItemFoundBinding =
            DataBindingUtil.inflate<RowItemFoundBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_item_found, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemInfo = list[position]

        // Only the first file's URL is loaded, and the placeholder shows while it loads.
        if (!itemInfo.file_name.isEmpty()) {
            Glide.with(context)
                .load(itemInfo.file_name.get(0).file_name)
                .placeholder(R.drawable.ic_animal_placeholder)
                .into(holder.binding.ivItem)

        } else {
            holder.binding.ivItem.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_animal_placeholder
                )
            )

        }

        // Example: "LUNA bianca" is shown as "Luna Bianca".
        holder.binding.tvItemTitle.setText(itemInfo.name.toTitleCase() )
        // Example: city Roma with postal code 00100 gives "Roma (00100)".
        holder.binding.tvCity
            .setText(itemInfo.shelter_data.city + " (" + itemInfo.shelter_data.postal_code + ")");

        holder.binding.tvDescription.setText(itemInfo.description)

        holder.binding.clItem.setOnClickListener(View.OnClickListener { v ->
            itemClickListener.onItemClick(
                position
            )
        })
    }
    /**
     * Lowercases everything, splits on single spaces and capitalises each word's first character.
     * Words whose first character is not a lowercase letter, such as "3kg", stay unchanged.
     */
    fun String.toTitleCase(): String {
        return this.lowercase().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
    }
}
