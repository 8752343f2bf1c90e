/*
 * Shows alert members as rows with a photo, a blinking dot and a status line. The status depends
 * on whether the member's user_id matches an id in acceptList. Each holder records the layout's
 * starting dot visibility, text and text colours when it is created. Each bind restores those
 * values first and then lets a matching accept entry override them, so a recycled row never keeps
 * another member's status. Row taps report the position through OnItemClickListener.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActiveMemberUiBinding
import com.lorvera.missing.models.AcceptAlertList
import com.lorvera.missing.models.AlertData.Member
import com.squareup.picasso.Picasso

/**
 * acceptList is scanned in full on every bind, and list defaults to empty, which gives zero rows.
 */
class ActiveMemberAdapter(private var context: Context,
                          private var acceptList: Set<AcceptAlertList>,
                          private val list: ArrayList<Member> = arrayListOf<Member>(),
                          private val itemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<ActiveMemberAdapter.MyViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = DataBindingUtil.inflate<ActiveMemberUiBinding>(
            LayoutInflater.from(
                parent.context
            ),R.layout.active_member_ui,parent,false
        )

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return list.size
    }

    interface OnItemClickListener {
        fun onItemClick(position : Int)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        holder.binding.click.setOnClickListener {
            itemClickListener.onItemClick(position)
        }


        // Resets to the holder's recorded defaults before any match can change them.
        holder.binding.dotImg.visibility = holder.defaultDotVisibility
        holder.binding.text.text = holder.defaultText
        holder.binding.text.setTextColor(holder.defaultTextColors)
        // The loop variable shadows the list field. Each matching entry is applied in turn, so if
        // the set holds two entries with the same id, the later one wins.
        for (list in acceptList) {
            if (model.user_id == list.id) {
                // Only the exact, case-sensitive status "Accept" shows the dot in red text; any
                // other status hides the dot and keeps the default colour restored above.
                if (list.alert_status == "Accept") {
                    holder.binding.dotImg.visibility = View.VISIBLE
                    holder.binding.text.text = "Nadia est en ligne"
                    holder.binding.text.setTextColor(holder.itemView.context.resources.getColor(R.color.color_FF0000))
                } else {
                    holder.binding.dotImg.visibility = View.GONE
                    holder.binding.text.text = "Appel en cours…."

                }
            }
        }
        // A new animation is made on every bind. It fades the alpha from 1.0 to 0.2 and back, so
        // one blink takes 1000 ms in total. It starts even when the dot is GONE.
        val anim: Animation = AlphaAnimation(1.0f, 0.2f)
        anim.setDuration(500) //You can manage the blinking time with this parameter
        anim.setRepeatCount(Animation.INFINITE)
        anim.setRepeatMode(Animation.REVERSE)
        holder.binding.dotImg.startAnimation(anim)
        if (model.profile_pic_thumb!=null && model.profile_pic_thumb.isNotEmpty()) {
            Picasso.get().load(model.profile_pic_thumb)
                .placeholder(R.drawable.ic_placeholder_user).into(holder.binding.userImage)
        }
        else {
            // Cancelling any pending load for this view stops an earlier member's photo from
            // arriving later and replacing the placeholder.
            Picasso.get().cancelRequest(holder.binding.userImage)
            holder.binding.userImage.setImageResource(R.drawable.ic_placeholder_user)
        }

    }

    /**
     * The defaults are read from freshly inflated views, before any bind has changed them.
     */
    inner class MyViewHolder(itemView: ActiveMemberUiBinding) : RecyclerView.ViewHolder(itemView.root){
        var binding: ActiveMemberUiBinding = itemView
        val defaultDotVisibility = itemView.dotImg.visibility
        val defaultText: CharSequence = itemView.text.text
        val defaultTextColors = itemView.text.textColors
    }
}
