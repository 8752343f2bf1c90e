/*
 * Lists shelters, showing each one's image, name and address. Rows are inflated as data bindings
 * and filled from the shelter at the same position. A tap anywhere on a row sends that position to
 * the caller's OnItemClickListener.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowShelterListBinding
import com.lorvera.missing.models.usershelterlist.UserShelter
import com.bumptech.glide.Glide

class ShelterListAdapter(
    private val context: Context,
    private val list: List<UserShelter>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ShelterListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = DataBindingUtil.inflate<RowShelterListBinding>(
            LayoutInflater.from(parent.context), R.layout.row_shelter_list, parent, false
        )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Glide loads file_name cropped to a circle and shows the user placeholder until the image
        // arrives. Loading into the same ImageView replaces any request still pending from the
        // row's previous use.
        Glide.with(holder.itemView.context)
            .load(list[position].file_name)
            .circleCrop()
            .placeholder(R.drawable.ic_placeholder_user)
            .into(holder.binding.ivImage)
        holder.binding.tvPublicTitle.text = list[position].name
        holder.binding.tvPublicAddress.text = list[position].address
        // The listener sits on the whole row view and captures the position from bind time.
        holder.itemView.setOnClickListener { onItemClickListener.onItemClick(position) }
    }

    inner class MyViewHolder(itemView: RowShelterListBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowShelterListBinding = itemView
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
