/*
 * Shows a plain list of strings, one per row_bottom_sheet_list_light row. A tap on a row's
 * tvCategory reports its position to OnItemClickListener. The owner maps that position back to the
 * string in its own list, since the adapter passes on only the index.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowBottomSheetListLightBinding

class BottomSheetListLightAdapter(
    private val context: Context,
    private val list: List<String>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<BottomSheetListLightAdapter.MyViewHolder?>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(itemView: RowBottomSheetListLightBinding) :
        RecyclerView.ViewHolder(itemView.getRoot()) {
        var binding: RowBottomSheetListLightBinding

        init {
            this.binding = itemView
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding: RowBottomSheetListLightBinding =
            DataBindingUtil.inflate<RowBottomSheetListLightBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_bottom_sheet_list_light, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Sets each row's text straight from the string at that position, with no formatting.
        holder.binding.tvCategory.text = list[position]

        // The listener is set on tvCategory, so taps elsewhere in the row are not reported.
        holder.binding.tvCategory.setOnClickListener {
            onItemClickListener.onItemClick(
                position
            )
        }
    }
}
