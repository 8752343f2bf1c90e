/*
 * Lists member search results, showing each with a short name, masked contact details and a
 * placeholder image that depends on gender. onBindViewHolder builds the name and calls
 * formatPhoneNumber and formatEmail to mask the contact line. The bon button reports the row
 * position to the caller's OnItemClickListener.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.InviterSearchItemDesignBinding
import com.lorvera.missing.models.userList.Member
import java.util.ArrayList

class SearchItermAdapter(
    private var context: Context,
    private val list: ArrayList<Member>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<SearchItermAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            DataBindingUtil.inflate<InviterSearchItemDesignBinding>(
                LayoutInflater.from(parent.context),
                R.layout.inviter_search_item_design,
                parent,
                false
            )
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = list[position]
        val name: String
        // With neither name set, the label comes from gender; only the exact value "Male" gives
        // the male text, and any other value gives the female one.
        if (currentItem.first_name.isNullOrEmpty() && currentItem.last_name.isNullOrEmpty()) {
            if (currentItem.gender.equals("Male")) {
                name =context.getString(R.string.text_male)
            }else{
                name =context.getString(R.string.text_female)
            }
        } else if (currentItem.last_name.isNullOrEmpty() ) {
            name = currentItem.first_name.trim()
        } else {
            // The last name is cut to its first letter, so first "Anna" and last "Roy" become
            // "Anna R.".
            val last_name = currentItem.last_name.substring(0,1)
            name = "${currentItem.first_name} $last_name."
        }
        name.toString()

        holder.binding.name.setText(name)
        // The masked phone and masked email are joined with a spaced middle dot.
        holder.binding.contact.setText(formatPhoneNumber(currentItem.mobile) + "  ·  " + formatEmail(currentItem.email))
        if (currentItem.gender.equals("Male")){
            holder.binding.userImage.setImageResource(R.drawable.ic_adult_male_placeholder)
        }else{
            holder.binding.userImage.setImageResource(R.drawable.ic_adult_female_placeholder)
        }

        holder.binding.bon.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }

    /**
     * Returns an empty input unchanged. Otherwise it keeps the first two characters and everything
     * from index 9 on. For "3361234578" this gives "+33 33 •• •• •• 8". An input shorter than 9
     * characters throws, and the catch returns "0".
     */
    private fun formatPhoneNumber(phoneNumber: String): String {
        return try {
            if (phoneNumber.isEmpty()) {
                return phoneNumber
            }
            val firstTwoDigits = phoneNumber.substring(0, 2)
            val lastTwoDigits = phoneNumber.substring(9)
            "+33 $firstTwoDigits •• •• •• $lastTwoDigits"
        } catch (e: Exception) {
            "0"
        }

    }

    private fun formatEmail(email: String): String {
        return try {
            val atIndex = email.indexOf('@')
            val beforeAt = email.substring(0, 1)
            val afterAt = email.substring(atIndex)
            "$beforeAt•••$afterAt"
        } catch (e: Exception) {
            "0"
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(itemView: InviterSearchItemDesignBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        var binding: InviterSearchItemDesignBinding = itemView

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
