/*
 * Lists bank accounts as rows that show the bank name and the last four digits behind bullet
 * marks. The default account is marked with a label instead of a menu. Taps on a row or on its
 * menu icon go back to the caller through OnItemClick, which receives the row position. Each bind
 * sets every visibility in both directions, because rows are recycled.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowAccountBinding
import com.lorvera.missing.models.accountData.BankAccount

class AccountListAdapter(
    private val context: Context,
    private val accountList: List<BankAccount>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<AccountListAdapter.ViewHolder>() {

    /**
     * Callback set by the owner; onMenuClicked also receives the tapped icon view.
     */
    interface OnItemClick {
        fun onItemSelected(position: Int)
        fun onMenuClicked(position: Int, view: View)
    }

    class ViewHolder(var binding: RowAccountBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates and then binds the row; the !! throws if the layout has no data-binding root.
         */
        return ViewHolder(DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_account,parent,false))!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the last row shows the separator; with 3 accounts, only position 2 shows it.
        if (position == accountList.size-1){
            holder.binding.viewSeparator.visibility = View.VISIBLE
        }else{
            holder.binding.viewSeparator.visibility = View.GONE
        }
        val model = accountList[position]
        // Two lines: the bank name, then four bullets and last4.
        holder.binding.tvBank.text = model.bank_name+"\n"+"\u2022 \u2022 \u2022 \u2022 "+" "+model.last4
        // The default account hides the menu dots and shows the default label; the other accounts
        // show the dots and hide the label.
        if (model.default_for_currency){
            holder.binding.ivMenuDots.visibility = View.GONE
            holder.binding.llDefault.visibility = View.VISIBLE
        }else{
            holder.binding.ivMenuDots.visibility = View.VISIBLE
            holder.binding.llDefault.visibility = View.GONE
        }
        holder.binding.ivMenuDots.setOnClickListener {
            onItemClick.onMenuClicked(position,it)
        }
        holder.binding.clRowCard.setOnClickListener {
            onItemClick.onItemSelected(position)
        }
    }

    override fun getItemCount(): Int {
        return accountList.size
    }
}
