/*
 * Shows a list of User rows. Each bind sets the full name, a masked phone and e-mail line, and a
 * Picasso thumbnail. The row's button reports its position through OnItemClickListener. The two
 * private formatters do the masking and turn any failure into the text "0".
 */
package com.lorvera.missing.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowUserListBinding
import com.lorvera.missing.models.userlistModel.User
import com.squareup.picasso.Picasso

class UserAdapter(
    private val list: ArrayList<User>,
    private val itemClickListener: OnItemClickListener

) : RecyclerView.Adapter<UserAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(itemView: RowUserListBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowUserListBinding

        init {
            binding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowUserListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_user_list,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]

        holder.binding.name.text = item.first_name + " " + item.last_name
        val phoneNumber = formatPhoneNumber(item.mobile)
        val email = formatEmail(item.email)
        holder.binding.contact.text = "$phoneNumber  ·  $email"


        // An empty thumbnail cancels any pending load on this recycled ImageView before the
        // placeholder is set, so an earlier row's image cannot land here later.
        if (item.profile_pic_thumb.isNotEmpty()) {
            Picasso.get().load(item.profile_pic_thumb)
                .placeholder(R.drawable.ic_placeholder_user).into(holder.binding.userImage)
        } else {
            Picasso.get().cancelRequest(holder.binding.userImage)
            holder.binding.userImage.setImageResource(R.drawable.ic_placeholder_user)

        }

        holder.binding.bon.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Masks the middle digits of the number, keeping the first two and the tail
    private fun formatPhoneNumber(phoneNumber: String): String {
        try {

            if (phoneNumber.isEmpty()) {
                return phoneNumber
            }

            val countryCode = phoneNumber.substring(0, 2)
            // Everything from index 9 on is kept, so "0612345678" gives "+33 06 •• •• •• 8". A
            // non-empty number shorter than nine characters throws here and shows "0", while an
            // empty one is returned empty.
            val endSubstring = phoneNumber.substring(9)

            return "+33 $countryCode •• •• •• $endSubstring"
        } catch (e: java.lang.Exception) {
            return "0"
        }

    }

    private fun formatEmail(email: String): String {
        try {
            val atIndex = email.indexOf('@')
            val firstChar = email.substring(0, 1)
            val restOfEmail = email.substring(atIndex)
            return "$firstChar•••$restOfEmail"
        } catch (e: java.lang.Exception) {
            return "0"
        }

    }

}
