/*
 * Lists ClueType titles as tappable rows with a divider between them that is hidden under the
 * final row. Taps are reported to the caller as positions through OnItemClickListener.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowClueTypeBinding
import com.lorvera.missing.models.settingData.ClueType

class ClueTypeAdapter(
    private val context: Context,
    private val list: List<ClueType>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ClueTypeAdapter.MyViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(var binding: RowClueTypeBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = DataBindingUtil.inflate<RowClueTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_clue_type, parent, false
        )
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvTypeTitle.text = list[position].title
        // The else branch is needed because holders are recycled: a holder that showed the last
        // row, with its separator hidden, may later be bound to an earlier row. With 4 items, only
        // position 3 hides the separator.
        if (position == list.size-1){
            holder.binding.viewSeparator.visibility = View.GONE
        }else{
            holder.binding.viewSeparator.visibility = View.VISIBLE
        }

        // The whole row container takes the tap and reports the position from bind time.
        holder.binding.clClueType.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }



}
