/*
 * Lists FAQ questions whose answers open and close on a tap, keeping the open state per position
 * so a recycled row is rebound in the right state. The arrow icon turns to 90 degrees when open
 * and -90 when closed, and the last row hides its separator.
 */
package com.lorvera.missing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowFaqInnerBinding
import com.lorvera.missing.models.faqData.FaqX

class FaqInnerAdapter(private val list: List<FaqX>) :
    RecyclerView.Adapter<FaqInnerAdapter.MyViewHolder>() {

    /**
     * Positions whose answer is open; bind reads it and the click listener changes it, so both
     * must stay in step.
     */
    private val expandedPositions = HashSet<Int>()

    inner class MyViewHolder(var binding: RowFaqInnerBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowFaqInnerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_faq_inner, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        holder.binding.tvQuestion.text = model.question
        holder.binding.tvAnswer.text = model.answer
        // State comes from the set, not the view, because a recycled view still carries the
        // previous row's visibility.
        val expanded = expandedPositions.contains(position)
        holder.binding.tvAnswer.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.binding.ivShowAnswer.rotation = if (expanded) 90f else -90f

        // INVISIBLE hides the last row's separator but keeps its space in the layout.
        if (position == list.size - 1) {
            holder.binding.viewSeparator.visibility = View.INVISIBLE
        } else {
            holder.binding.viewSeparator.visibility = View.VISIBLE
        }

        holder.binding.clFaqInner.setOnClickListener {

            // The toggle reads current visibility, which bind has just matched to the set.
            if (holder.binding.tvAnswer.visibility == View.VISIBLE) {
                holder.binding.tvAnswer.visibility = View.GONE
                holder.binding.ivShowAnswer.rotation = -90f
                expandedPositions.remove(position)
            } else {
                holder.binding.tvAnswer.visibility = View.VISIBLE
                holder.binding.ivShowAnswer.rotation = 90f
                expandedPositions.add(position)
            }

        }


    }


}
