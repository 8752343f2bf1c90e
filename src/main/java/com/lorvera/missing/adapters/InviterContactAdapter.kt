/*
 * Shows invited contacts (Member) as rows with a name, a photo, a masked phone and email, and a
 * status line built from invite_status and is_for_access. onCreateViewHolder inflates the
 * data-bound row, and onBindViewHolder fills it along one of two branches chosen by mode. Mode 2
 * keeps the layout's colours and opens ContactHistoryActivity when pourMoi is tapped. Any other
 * value recolours the text, the pourMoi background and the menu tint, and gives pourMoi no action.
 * Menu taps go back to the caller through OnItemClick with the bound position, while
 * formatPhoneNumber and formatEmail produce the masked text and fall back to "0" on any exception.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.activities.ContactHistoryActivity
import com.lorvera.missing.databinding.InviterItemDesignBinding
import com.lorvera.missing.models.AlertData.Member
import com.squareup.picasso.Picasso

class InviterContactAdapter(
    private var context: Context,
    private val list: List<Member>,
    private var mode: Int,
    private val onItemClick: OnItemClick
) :
    RecyclerView.Adapter<InviterContactAdapter.MyViewHolder>() {
    private var popupWindow: PopupWindow? = null

    /**
     * Callback the host supplies; onMenuClicked receives the row position captured when the row
     * was bound, together with the tapped menu view.
     */
    interface OnItemClick {
        fun onItemSelected(position: Int)
        fun onMenuClicked(position: Int, view: View)
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    inner class MyViewHolder(itemView: InviterItemDesignBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: InviterItemDesignBinding

        init {
            binding = itemView
        }
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val adapterLayout: InviterItemDesignBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.inviter_item_design,
            parent, false
        )
        return MyViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Mode 2 binds with the layout's own colours; every other mode takes the else branch,
        // which recolours several views first.
        if (mode == 2){

            val model: Member = list[position]

            holder.binding.name.setText(model.full_name)

            // With a thumbnail URL, Picasso loads it and shows the placeholder in the meantime;
            // otherwise any pending load on this recycled ImageView is cancelled first, so it
            // cannot land after the placeholder is set.
            if(model.profile_pic_thumb != null && model.profile_pic_thumb.length > 0){
                Picasso.get().load(model.profile_pic_thumb)
                    .placeholder(R.drawable.ic_placeholder_user).into(holder.binding.userImage)
            }else{
                Picasso.get().cancelRequest(holder.binding.userImage)
                holder.binding.userImage.setImageResource(R.drawable.ic_placeholder_user)
            }

            holder.binding.number.text = formatPhoneNumber(model.mobile)+"  ·  " + formatEmail(model.email)

            holder.binding.menu.setOnClickListener{
                // The index passed is the one this row was bound with, not looked up again at tap
                // time.
                onItemClick.onMenuClicked(position, it)
            }

            // A "Waiting" invitation takes precedence over is_for_access and shows the pending
            // text in orange with the clock icon.
            if (model.invite_status == "Waiting") {
                holder.binding.timerText.text =
                    holder.itemView.context.getResources().getString(R.string.invation)
                holder.binding.timerText.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_FEA100
                    )
                )

                holder.binding.timerIcon.setImageResource(R.drawable.ic_discussion_clock)
            } else {

                // is_for_access is compared as a string: "0" and "1" give green accepted texts
                // with the check icon, and "2" gives a red disabled text with the alert icon. Any
                // other value matches no branch and leaves the text, colour and icon as the layout
                // or the previously bound row left them.
                when (model.is_for_access.toString()) {

                    "0" -> {
                        holder.binding.timerText.text = "Invitation acceptée"
                        holder.binding.timerText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_06C405
                            )
                        )
                        holder.binding.timerIcon.setImageResource(R.drawable.ic_discussion_check)
                    }

                    "1" -> {
                        holder.binding.timerText.text =
                            holder.itemView.context.resources.getString(R.string.con_act)
                        holder.binding.timerText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_06C405
                            )
                        )
                        holder.binding.timerIcon.setImageResource(R.drawable.ic_discussion_check)
                    }

                    "2" -> {
                        holder.binding.timerText.text = "Contact désactivé"
                        holder.binding.timerText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.red_color_light
                            )
                        )
                        holder.binding.timerIcon.setImageResource(R.drawable.alert)
                    }
                }
            }

            // Only this branch gives pourMoi a click action, and it opens ContactHistoryActivity
            // without extras.
            holder.binding.pourMoi.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        ContactHistoryActivity::class.java
                    )
                )
            }


        }
        else {

            // The recolouring runs on every bind in this branch, so recycled rows get the same
            // look each time.
            holder.binding.name.setTextColor(holder.itemView.context.resources.getColor(R.color.black))
            holder.binding.number.setTextColor(holder.itemView.context.resources.getColor(R.color.black_50))
            // SRC_ATOP with opaque white paints the background drawable white while keeping its
            // shape.
            holder.binding.pourMoi.background.setColorFilter(
                Color.parseColor("#FFFFFFFF"),
                PorterDuff.Mode.SRC_ATOP
            )
            holder.binding.menu.backgroundTintList =
                holder.itemView.context.resources.getColorStateList(R.color.color_C5C5C5)

            val model: Member = list[position]

            holder.binding.name.setText(model.full_name)

            if(model.profile_pic_thumb != null && model.profile_pic_thumb.length > 0){
                Picasso.get().load(model.profile_pic_thumb)
                    .placeholder(R.drawable.ic_placeholder_user).into(holder.binding.userImage)
            }else{
                Picasso.get().cancelRequest(holder.binding.userImage)
                holder.binding.userImage.setImageResource(R.drawable.ic_placeholder_user)
            }

            holder.binding.number.text = formatPhoneNumber(model.mobile)+"  ·  " + formatEmail(model.email)

            holder.binding.menu.setOnClickListener{
                onItemClick.onMenuClicked(position, it)
            }

            // Follows the same status rules as the mode 2 branch above.
            if (model.invite_status == "Waiting") {
                holder.binding.timerText.text =
                    holder.itemView.context.getResources().getString(R.string.invation)
                holder.binding.timerText.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_FEA100
                    )
                )

                holder.binding.timerIcon.setImageResource(R.drawable.ic_discussion_clock)
            } else {

                when (model.is_for_access.toString()) {

                    "0" -> {
                        holder.binding.timerText.text = "Invitation acceptée"
                        holder.binding.timerText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_06C405
                            )
                        )
                        holder.binding.timerIcon.setImageResource(R.drawable.ic_discussion_check)
                    }

                    "1" -> {
                        holder.binding.timerText.text =
                            holder.itemView.context.resources.getString(R.string.con_act)
                        holder.binding.timerText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_06C405
                            )
                        )
                        holder.binding.timerIcon.setImageResource(R.drawable.ic_discussion_check)
                    }

                    "2" -> {
                        holder.binding.timerText.text = "Contact désactivé"
                        holder.binding.timerText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.red_color_light
                            )
                        )
                        holder.binding.timerIcon.setImageResource(R.drawable.alert)
                    }
                }
            }
        }
    }

    /**
     * Both branches return list.size, so mode does not change the row count.
     */
    override fun getItemCount(): Int {
        if (mode == 1){
            return list.size
        }else{
            return list.size
        }
    }

    /**
     * Keeps the first two characters after a "+33 " prefix, plus everything from index 9 on, so
     * "0612345678" becomes "+33 06 •• •• •• 8". An empty string is returned as is, and a
     * 9-character string ends with nothing after the dots. Any other string shorter than 9
     * characters throws inside the try and yields "0".
     */
    private fun formatPhoneNumber(phoneNumber: String): String {
        return try {
            if (phoneNumber.isEmpty()) {
                return phoneNumber
            }
            val countryCode = phoneNumber.substring(0, 2)
            val lastDigits = phoneNumber.substring(9)
            "+33 $countryCode •• •• •• $lastDigits"
        }catch (e: Exception){
            "0"
        }

    }
    private fun formatEmail(email: String): String {
        return try {
            val atIndex = email.indexOf('@')
            val firstLetter = email.substring(0, 1)
            val domain = email.substring(atIndex)
            "$firstLetter•••$domain"
        }catch (e:Exception){
            "0"
        }

    }
}
