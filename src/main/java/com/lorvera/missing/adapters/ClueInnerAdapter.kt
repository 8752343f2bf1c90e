/*
 * Renders each Clue as a row with a status label and icon in a matching color, a French
 * reliability label, the clue type, a formatted date, the city and the description.
 * onCreateViewHolder inflates the row_clue_inner binding. onBindViewHolder fills that binding from
 * the Clue at the given position by matching string status and reliability codes. Taps on the row
 * container go back to the caller as a position through ItemClickListener, so the caller finds the
 * Clue in its own list.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowClueInnerBinding
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.utility.Utility

class ClueInnerAdapter(private val context: Context, private val list:List<Clue>,private val itemClickListener: ItemClickListener) : RecyclerView.Adapter<ClueInnerAdapter.MyViewHolder>(){
    /**
     * Implemented by the owner of the list. It receives the tapped row's adapter position, not the
     * Clue.
     */
    interface ItemClickListener{
        fun onItemClick(itemPosition:Int)
    }

    inner class MyViewHolder(var binding:RowClueInnerBinding):RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView=DataBindingUtil.inflate<RowClueInnerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_clue_inner,
            parent,false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        // The status is matched as an exact, case-sensitive string. Each branch sets the label,
        // its text color, and an icon tinted with that same color, so the three always agree. A
        // status other than "Approved", "Waiting" or "Refuse" sets none of them, and the views
        // keep whatever a recycled holder last showed.
        when (data.clue_status) {
            "Approved" -> {
                holder.binding.tvStatus.text = holder.itemView.context.getText(R.string.Approved)
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_00FE36
                    )
                )
                holder.binding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.round_check
                    )
                )
                holder.binding.ivStatus.setImageTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.color_00FE36
                    )
                )
            }
            "Waiting" -> {
                // Unlike the other two branches, this label is a fixed string rather than a string
                // resource.
                holder.binding.tvStatus.text = " En attente"
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FEA100
                    )
                )
                holder.binding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_discussion_clock
                    )
                )
                holder.binding.ivStatus.setImageTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.color_FEA100
                    )
                )
            }
            "Refuse" -> {
                holder.binding.tvStatus.text = holder.itemView.context.getText(R.string.Refused)
                holder.binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF0000
                    )
                )
                holder.binding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_discussion_close
                    )
                )
                holder.binding.ivStatus.setImageTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.color_FF0000
                    )
                )
            }
        }

        // Maps the reliability code to a French label. An unmatched value leaves the text view
        // unchanged.
        when(data.reliablity_level){  // Confirmed/Average/Weak
            "Confirmed"->{
                holder.binding.tvReliabilityLevel.text="Confirmé"
            }
            "Average"->{
                holder.binding.tvReliabilityLevel.text="À vérifier"
            }
            "Weak"->{
                holder.binding.tvReliabilityLevel.text="Intuition / Oui-dire"
            }
        }
        holder.binding.tvTitle.text=data.clue_type_title
        // The raw clue_date_time string is reformatted by Utility before it is shown.
        holder.binding.tvTime.text=  Utility.changeDateFormatSeven(data.clue_date_time)
        holder.binding.tvCity.text=data.city
        holder.binding.tvDescription.text=data.description
        // The lambda keeps the position from bind time and passes it to the listener.
        holder.binding.clClue.setOnClickListener { itemClickListener.onItemClick(position) }

    }

}
