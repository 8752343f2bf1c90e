/*
 * Shows a fixed list of Clue items as clickable rows, one row per list entry. onCreateViewHolder
 * inflates a data-bound row layout and wraps it in MyViewHolder. onBindViewHolder fills the title,
 * a French reliability label, the formatted date, the city and the description from the clue at
 * that position. Tapping a row checks the stored access token at that moment, then either returns
 * to login or opens the clue detail screen.
 */
package com.lorvera.missing.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.activities.ClueDetailActivity
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.databinding.RowClueSubInnerBinding
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility

/**
 * userId is never shown in a row; it is only passed on to the detail screen as "user_id".
 */
class MandateClueSubInnerAdapter(
    private val context: Context,
    private val activity: Activity,
    private val list: List<Clue>,
    private val userId: Int
) :
    RecyclerView.Adapter<MandateClueSubInnerAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: RowClueSubInnerBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowClueSubInnerBinding

        init {
            this.binding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowClueSubInnerBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.row_clue_sub_inner, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]

        holder.binding.tvTitle.text = model.clue_type_title
        // Only "Weak", "Average" and "Confirmed" set a label; any other value, null included,
        // leaves the text as it was.
        when (model.reliablity_level) {
            "Weak" -> holder.binding.tvReliabilityLevel.text = "Intuition / Oui-dire"
            "Average" -> holder.binding.tvReliabilityLevel.text = "À vérifier"
            "Confirmed" -> holder.binding.tvReliabilityLevel.text = "Confirmé"
        }
        // The date is formatted only when present; a null date clears the field.
        if (model.clue_date_time != null) {
            holder.binding.tvTime.text = Utility.changeDateFormatSeven(model.clue_date_time)
        } else {
            holder.binding.tvTime.text = ""
        }
        holder.binding.tvCity.text = model.city
        holder.binding.tvDescription.text = model.description

        // The listener is set again on each bind, so a click always uses the clue bound at this
        // position.
        holder.binding.clClue.setOnClickListener {
            // Without an access token the user is sent back to login
            val storageUtil = StorageUtil(context)
            if (storageUtil.accessToken == null) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                // finishAffinity closes this activity and the ones below it in the same task, so
                // back does not return here from login.
                activity.finishAffinity()
            } else {
                val intent = Intent(context, ClueDetailActivity::class.java)
                intent.putExtra("clue_id", model.id)
                intent.putExtra("mandate_id", model.mandate_id)
                intent.putExtra("user_id", userId)
                context.startActivity(intent)
            }
        }
    }
}
