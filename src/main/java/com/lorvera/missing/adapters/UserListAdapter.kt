package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowUserBinding
import com.lorvera.missing.models.userData.UserInfo
import com.bumptech.glide.Glide

/**
 * Shows every UserInfo row followed by one extra footer row.
 */
class UserListAdapter(
    private val context: Context,
    private val list: List<UserInfo>,
    private val onItemClickListener: OnItemClickListener

) : RecyclerView.Adapter<UserListAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: RowUserBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowUserBinding

        init {
            binding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserListAdapter.MyViewHolder {
        val binding: RowUserBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_user,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    companion object {
        private const val VIEW_TYPE_FOOTER = 1
        private const val VIEW_TYPE_ITEM = 0
    }

    // Determine the view type based on the position and the size of the list
    override fun getItemViewType(position: Int): Int {
        // The footer sits at index list.size, so an empty list still shows one row: the footer at
        // position 0.
        return if (position == list.size) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    // Increment the item count to account for the footer
    override fun getItemCount(): Int {
        return list.size + 1
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // onCreateViewHolder ignores viewType, so both kinds inflate row_user. The footer branch
        // hides allView and the image and shows tvOtherUserName instead.
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                val getData = list[position]

                Glide.with(context)
                    .load(getData.profile_pic)
                    .placeholder(R.drawable.ic_placeholder_user)
                    .circleCrop()
                    .into(holder.binding.ivUserImage)

                var nameS = getData.first_name

                if (getData.last_name.isNotEmpty()) {
                    val lastNameS = getData.last_name.substring(0, 1)
                    nameS = nameS + " " + lastNameS + "."
                }
                holder.binding.tvUserName.text = nameS


                if (getData.is_member) {
                    holder.binding.tvNumberMail.text =
                        getData.country_code + getData.mobile + " · " + getData.email

                } else {
                    // Non-members only show the last four digits and a masked e-mail
                    val stringLength = getData.mobile.length
                    // A mobile of four characters or fewer is shown whole, with no dots. For
                    // "0123456789" the text is country_code plus six dots plus "6789".
                    val lastFourDigits = getData.mobile.takeLast(4)
                    var maskDots = ""
                    for (i in 1..stringLength - 4) {
                        maskDots += "•"
                    }
                    val numberS = getData.country_code + maskDots + lastFourDigits
                    // A part missing before or after the '@' or the '.' stays empty. Only the
                    // first two domain labels are kept, so "mail.co.uk" yields "mail" and "co".
                    val username = getData.email.split("@")[0]
                    val domain = getData.email.split("@").getOrElse(1) { "" }.split(".")[0]
                    val lastdomain = getData.email.split("@").getOrElse(1) { "" }.split(".").getOrElse(1) { "" }

                    val usernameLength = username.length
                    var usernameExtra = ""
                    // This keeps the first and last characters and stars the rest, so "abcd"
                    // becomes "a**d". A one-character part comes out doubled, and an empty one
                    // stays empty.
                    for (i in 1..usernameLength - 2) {
                        usernameExtra += "*"
                    }

                    val updatedUserName = username.take(1) + usernameExtra +
                            username.takeLast(1)

                    val domainLength = domain.length
                    var domainExtra = ""
                    for (i in 1..domainLength - 2) {
                        domainExtra += "*"
                    }
                    val domainName = domain.take(1) + domainExtra + domain.takeLast(1)

                    val finalEmail = updatedUserName + "@" + domainName + "." + lastdomain
                    val finalNumberEmail = "$numberS · $finalEmail"
                    holder.binding.tvNumberMail.text = finalNumberEmail

                }
            }

            VIEW_TYPE_FOOTER -> {
                holder.binding.tvOtherUserName.text = holder.itemView.context.resources.getText(
                    R.string.other).toString()
                holder.binding.allView.visibility = View.GONE
                holder.binding.ivUserImage.visibility = View.GONE
                holder.binding.tvOtherUserName.visibility = View.VISIBLE
            }
        }
        println("saflhkjshjf  ${position}  ${list.size}")
        if(position == list.size) {

        }
        // The footer gets this listener too and reports position list.size.
        holder.binding.clUser.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
