/*
 * Binds each Clue into a row showing its clue type title, formatted date, city, description and an
 * audience label, and passes taps on the edit icon to a listener with the row position. Clue type
 * titles come from setting data read once when the adapter is built, so that data must already be
 * stored by then. The audience label follows the first flag that is set, in the order all users,
 * all volunteers, all ambassadors, specific users; if none is set, the label is hidden.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowAddClueInnerBinding
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.settingData.ClueType
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility

class AddClueInnerAdapter(
    private val context: Context,
    private val list: List<Clue>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AddClueInnerAdapter.MyViewHolder>() {
    /**
     * Loaded once, so rows bound later keep using this snapshot even if the stored settings
     * change.
     */
    val clueTypeList: List<ClueType>

    init {
        // The !! throws NullPointerException when getSettingData returns null, so construction
        // fails without stored settings.
        clueTypeList = StorageUtil(context).getSettingData()!!.clue_type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowAddClueInnerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_add_clue_inner, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model: Clue = list[position]
        // Stays empty when no clue type id matches, which leaves the title blank.
        var clueType = ""
        for (clue in clueTypeList) {
            // Linear search where the first match wins, so duplicate ids resolve to the earliest
            // entry in clueTypeList.
            if (model.clue_type_id.equals(clue.id)) {
                clueType = clue.title
                break
            }
        }
        System.out.println("print UserADsdt  all "+model.is_all_users+"  vol "+model.is_all_volunteers+"   abba  "+model.is_all_ambassadors+"   other  "+model.is_specific_users+"   count  "+  model.tot_specific_users)
        if (model.is_all_users) {
            holder.binding.tvAllUser.visibility = View.VISIBLE
            holder.binding.tvAllUser.text = context.resources.getString(R.string.all_users).toString()
        } else if (model.is_all_volunteers) {
            holder.binding.tvAllUser.visibility = View.VISIBLE
            holder.binding.tvAllUser.text = (if (model.is_all_ambassadors) context.resources.getString(R.string.text_both_ambassadors_volunteer) else context.resources.getString(
                R.string.text_volunteer
            )).toString()
        } else if (model.is_all_ambassadors) {
            holder.binding.tvAllUser.visibility = View.VISIBLE
            holder.binding.tvAllUser.text = (if (model.is_all_volunteers) context.resources.getString(R.string.text_both_ambassadors_volunteer) else context.resources.getString(
                R.string.text_ambassadors
            )).toString()
        } else if(model.is_specific_users) {
            // A specific-users clue with a count of zero hides the label, although its text is
            // still set below.
            holder.binding.tvAllUser.visibility = if (model.tot_specific_users == 0) View.GONE else View.VISIBLE
            val plural = context.resources.getString(R.string.multiple_users).toString()
            val singular = context.resources.getString(R.string.multiple_users).toString()
            // For example, a count of 3 gives "3 " followed by the plural string, and a count of 1
            // picks the singular string.
            holder.binding.tvAllUser.text = model.tot_specific_users.toString() + " " + if (model.tot_specific_users > 1) plural else singular
        }else{
            // Hidden explicitly because a recycled holder may still be VISIBLE from the row it
            // showed before.
            holder.binding.tvAllUser.visibility = View.GONE
        }
        holder.binding.tvTitle.text = clueType
        holder.binding.tvTime.text = Utility.changeDateFormatSeven(model.clue_date_time)
        holder.binding.tvCity.text = model.city
        holder.binding.tvDescription.text = model.description
        // Reports the position captured at bind time, which is an index into list.
        holder.binding.ivEdit.setOnClickListener { itemClickListener.onItemClick(position) }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(itemView: RowAddClueInnerBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowAddClueInnerBinding

        init {
            binding = itemView
        }
    }

    /**
     * Callback for taps on a row's edit icon.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


}
