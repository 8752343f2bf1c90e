/*
 * Binds each UserShelter to a row_shelter data-binding row and forwards taps to the listener as a
 * position. Each row shows the image loaded with Glide, the name, and a line built from the city
 * and postal code.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowShelterBinding
import com.lorvera.missing.models.usershelterlist.UserShelter

/**
 * The shelters card row of the home screen. Holds the given list by reference.
 */
class UserShelterListAdapter(
    private val context: Context,
    private val list: MutableList<UserShelter>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<UserShelterListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = DataBindingUtil.inflate<RowShelterBinding>(
            LayoutInflater.from(parent.context), R.layout.row_shelter, parent, false
        )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val shelter = list[position]
        // The user placeholder shows until Glide has loaded file_name into the image view.
        Glide.with(context)
            .load(shelter.file_name)
            .placeholder(R.drawable.ic_placeholder_user)
            .into(holder.binding.ivImage)
        holder.binding.tvPublicTitle.text = shelter.name
        // For example, city "Lyon" with postal_code "69001" gives "Lyon (69001)", and an empty
        // postal code gives just "Lyon".
        holder.binding.tvPublicAddress.text =
            if (shelter.postal_code.isEmpty()) shelter.city else "${shelter.city} (${shelter.postal_code})"
        // The listener receives an index into this list, so the caller finds the shelter in the
        // same list it passed in.
        holder.itemView.setOnClickListener { onItemClickListener.onItemClick(position) }
    }

    /**
     * The holder keeps the row binding, so onBindViewHolder reaches the views without looking them
     * up again.
     */
    inner class MyViewHolder(itemView: RowShelterBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowShelterBinding = itemView
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
