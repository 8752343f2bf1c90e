/*
 * Lists Member rows in the invite bottom sheet and lets at most one be picked. The pick is kept in
 * the shared Constants.NUMBERLIST and copied, comma-joined, into Constants.arrayListAsString. Each
 * bind shows the name, a Picasso thumbnail and a masked phone and e-mail line, then sets the check
 * box from NUMBERLIST. Tapping pourMoi toggles the box, updates the shared list and calls
 * onItemSelected. The masking helpers work as in UserAdapter and return "0" when cutting a string
 * fails.
 */
package com.lorvera.missing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.InviteBottomSheetFragment
import com.lorvera.missing.databinding.UserInviteDesignBinding
import com.lorvera.missing.models.AlertData.Member
import com.lorvera.missing.utility.Constants
import com.squareup.picasso.Picasso

class UserInviteAdapter(
    private var context: InviteBottomSheetFragment,
    private val list: List<Member>,
    private val onItemClick: OnItemClick

) :
    RecyclerView.Adapter<UserInviteAdapter.MyViewHolder>() {


    interface OnItemClick {
        fun onItemSelected(position: Int)
        fun onMenuClicked(position: Int, view: View)

    }

    inner class MyViewHolder(itemView: UserInviteDesignBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: UserInviteDesignBinding

        init {
            binding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserInviteAdapter.MyViewHolder {
        val binding: UserInviteDesignBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.user_invite_design,
            parent,
            false
        )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]

        holder.binding.name.text = item.full_name
        // isNullOrEmpty treats a null thumbnail like an empty one: the pending Picasso load is
        // cancelled and the placeholder shown.
        if (item.profile_pic_thumb.isNullOrEmpty()) {
            Picasso.get().cancelRequest(holder.binding.userImage)
            holder.binding.userImage.setImageResource(R.drawable.ic_placeholder_user)
        } else {
            Picasso.get().load(item.profile_pic_thumb)
                .placeholder(R.drawable.ic_placeholder_user).into(holder.binding.userImage)

        }

        val phoneNumber = formatPhoneNumber(item.mobile)
        val email = formatEmail(item.email)
        holder.binding.number.text = "$phoneNumber  ·  $email"
        // The box is set from shared state on every bind, because a recycled holder would
        // otherwise keep the previous row's check mark.
        holder.binding.checked.isChecked = Constants.NUMBERLIST.contains(item.id)

        holder.binding.pourMoi.setOnClickListener {
            holder.binding.checked.isChecked = !holder.binding.checked.isChecked
            if (holder.binding.checked.isChecked) {


                // The callback runs before the id is added, so a listener reading NUMBERLIST here
                // still sees it empty, or holding the earlier pick.
                onItemClick.onItemSelected(position)

                // Only one member can be selected at a time
                if (Constants.NUMBERLIST.size == 0) {
                    Constants.NUMBERLIST.add(list[position].id)

                } else {
                    // When another member is already picked, the new tap is undone and the list
                    // keeps its one id. With NUMBERLIST holding [7], tapping a second row leaves
                    // [7].
                    holder.binding.checked.isChecked = false

                }
            } else {
                // Both branches clear the whole list, so unchecking any row drops the current
                // pick, and the callback that follows sees an empty list.
                if (Constants.NUMBERLIST.size == 1) {
                    Constants.NUMBERLIST.clear()

                } else {
                    Constants.NUMBERLIST.clear()

                }
                onItemClick.onItemSelected(position)
            }

            println("listSize  " + Constants.NUMBERLIST.size)

            // Rewritten after every tap from NUMBERLIST, so a pick of id 7 gives "7".
            Constants.arrayListAsString = Constants.NUMBERLIST.joinToString(",")

            println("ArrayList as a string: ${Constants.arrayListAsString}")
        }

    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    // Masks the middle digits of the number, keeping the first two and the tail
    private fun formatPhoneNumber(phoneNumber: String): String {
        try {
            if (phoneNumber.isEmpty()) {
                return phoneNumber
            }

            val countryCode = phoneNumber.substring(0, 2)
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
    /**
     * Only one layout is used, so the base value is returned for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
