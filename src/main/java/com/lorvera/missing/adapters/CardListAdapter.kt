/*
 * Lists saved payment cards in row_card rows, each with a brand icon, the masked last four digits
 * and a default marker. The default card shows llDefault and hides its menu dots, so only other
 * cards offer the menu. The separator is hidden below the last row. A tap on a row calls
 * onItemSelected, and a tap on the dots calls onMenuClicked with the position and the dots view.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowCardBinding
import com.lorvera.missing.models.cardData.Data

class CardListAdapter(
    private val context: Context,
    private val cardList: List<Data>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<CardListAdapter.ViewHolder>() {
    interface OnItemClick {
        fun onItemSelected(position: Int)
        fun onMenuClicked(position: Int, view: View)
    }

    class ViewHolder(binding: RowCardBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        var binding: RowCardBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // bind returns a nullable binding, which the !! below turns into a NullPointerException if
        // it is null.
        val binding = DataBindingUtil.bind<RowCardBinding?>(LayoutInflater.from(context).inflate(R.layout.row_card, parent, false))
        return ViewHolder(binding!!)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: with 3 cards, position 2 hides the separator while 0 and 1 show it. The else
        // branch resets a holder reused from the last row.
        if (position == cardList.size - 1) {
            holder.binding.viewSeparator.setVisibility(View.GONE)
        } else {
            holder.binding.viewSeparator.setVisibility(View.VISIBLE)
        }

        val data = cardList[position]

        // The brand must match exactly, including case: "visa" gets the Amex icon.
        if (data.brand == "Visa") {
            holder.binding.ivBrand.setImageResource(R.drawable.ic_visa)
        } else if (data.brand == "MasterCard") {
            holder.binding.ivBrand.setImageResource(R.drawable.ic_master_card)
        } else {
            // Any other brand shows the Amex icon
            holder.binding.ivBrand.setImageResource(R.drawable.ic_amex)
        }

        // Example: last4 "4242" is shown as "• • • •  4242".
        holder.binding.tvLast4.text = "• • • •  " + data.last4

        // Both views are set in each branch, so a recycled holder does not keep the state of a
        // previous card.
        if (data.default_card) {
            holder.binding.ivMenuDots.setVisibility(View.GONE)
            holder.binding.llDefault.setVisibility(View.VISIBLE)
        } else {
            holder.binding.ivMenuDots.setVisibility(View.VISIBLE)
            holder.binding.llDefault.setVisibility(View.GONE)
        }

        holder.binding.ivMenuDots.setOnClickListener { view -> onItemClick.onMenuClicked(position, view) }

        holder.binding.clRowCard.setOnClickListener { view -> onItemClick.onItemSelected(position) }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }
}
