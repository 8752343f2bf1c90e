/*
 * Shows a list of FAQ groups, each row holding a title and a nested RecyclerView of that group's
 * entries. onCreateViewHolder inflates row_faq_outer through data binding, and onBindViewHolder
 * fills in the title and passes the group's faq_list to a FaqInnerAdapter.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowFaqOuterBinding
import com.lorvera.missing.models.faqData.Faq

class FaqOuterAdapter(
    private val context: Context,
    private val faqList: List<Faq>
) : RecyclerView.Adapter<FaqOuterAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: RowFaqOuterBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowFaqOuterBinding
        init {
            binding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RowFaqOuterBinding>(
            layoutInflater,
            R.layout.row_faq_outer,
            parent,
            false
        )

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Every bind creates a new FaqInnerAdapter and a new LinearLayoutManager, so a recycled
        // row drops the previous group's inner adapter instead of reusing it. The constructor's
        // context is used only for this layout manager.
        val adapter= FaqInnerAdapter(faqList.get(position).faq_list)
        holder.binding.tvTitle.text=faqList.get(position).title
        holder.binding.rvFaq.layoutManager= LinearLayoutManager(context)
        holder.binding.rvFaq.adapter=adapter
    }


}
