/*
 * Renders AndroidCategory items in one of two modes, chosen by the constructor's type flag. With
 * type 1, each row is a tappable category card whose title and icon are picked from the item's id,
 * and taps go to the caller's OnItemClickListener. With any other type, each row is a toggle chip
 * whose selection is stored in the item's checked field. changecolor flips that field and repaints
 * the chip in place, while onBindViewHolder paints from the same field, so the chip's look stays
 * tied to the data when rows are rebound.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowMandateTypeBinding
import com.lorvera.missing.models.settingData.AndroidCategory

class NewMandateTypeAdapter(
    private val context: Context,
    private val type: Int,
    private val list: List<AndroidCategory>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<NewMandateTypeAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(itemView: RowMandateTypeBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowMandateTypeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_mandate_type,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both modes share one row layout, and each branch sets the visibility of both containers,
        // so exactly one of llPeople and llCategoryPeople is shown.
        if (type == 1) {
            holder.binding.llPeople.visibility = View.GONE
            holder.binding.llCategoryPeople.visibility = View.VISIBLE
            holder.binding.llCategoryPeople.setOnClickListener {
                // The caller receives the bind-time position and looks up the category itself; the
                // adapter does not record which card was picked.
                itemClickListener.onItemClick(position)
            }

            try {
                // Ids map to labels and icons as 1 animal, 2 person, 3 vehicle and 4 object; any
                // other id sets neither the title nor the icon.
                if (list[position].id == 2) {
                    holder.binding.tvTitle.text =
                        holder.itemView.context.resources.getText(R.string.text_a_person)
                    holder.binding.ivImage.setImageDrawable(
                        holder.itemView.context.resources.getDrawable(
                            R.drawable.ic_map_people
                        )
                    )
                } else if (list[position].id == 1) {
                    holder.binding.tvTitle.text =
                        holder.itemView.context.resources.getText(R.string.text_an_animal)
                    holder.binding.ivImage.setImageDrawable(
                        holder.itemView.context.resources.getDrawable(
                            R.drawable.ic_map_animals
                        )
                    )
                } else if (list[position].id == 3) {
                    holder.binding.tvTitle.text =
                        holder.itemView.context.resources.getText(R.string.text_a_vehicle)
                    holder.binding.ivImage.setImageDrawable(
                        holder.itemView.context.resources.getDrawable(
                            R.drawable.ic_map_vehicles
                        )
                    )
                } else if (list[position].id == 4) {
                    holder.binding.tvTitle.text =
                        holder.itemView.context.resources.getText(R.string.text_an_object)
                    holder.binding.ivImage.setImageDrawable(
                        holder.itemView.context.resources.getDrawable(
                            R.drawable.ic_map_objects
                        )
                    )
                }
            } catch (e: Exception) {
            }
        } else {
            // A checked chip is painted red (color_FF0000 tint and text on
            // tab_background_selected_red) and an unchecked one white_55 on
            // tab_background_unselected; changecolor uses the same pairs, so both paths draw the
            // same state identically.
            if (list[position].checked) {
                holder.binding.ivPeople.imageTintList =
                    ContextCompat.getColorStateList(holder.itemView.context, R.color.color_FF0000)
                holder.binding.tvPeople.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_FF0000
                    )
                )
                holder.binding.llPeople.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.tab_background_selected_red
                    )
            } else {
                holder.binding.ivPeople.imageTintList = ContextCompat.getColorStateList(
                    holder.itemView.context,
                    R.color.white_55
                )
                holder.binding.tvPeople.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.white_55
                    )
                )
                holder.binding.llPeople.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.tab_background_unselected
                    )
            }

            holder.binding.llPeople.visibility = View.VISIBLE
            holder.binding.llCategoryPeople.visibility = View.GONE

            // Tapping the chip does not notify the caller; it only toggles checked, so the
            // selection has to be read back from the list items.
            holder.binding.llPeople.setOnClickListener {
                changecolor(holder, position)
            }
        }
    }

    /**
     * Toggles list[position].checked and repaints the given holder directly instead of asking the
     * adapter to rebind. For example, an item with checked true becomes false and its chip turns
     * white_55 on the unselected background; a second tap sets it back to true and red. Because
     * the flag is written to the shared list object, a later rebind of that position shows the
     * same state.
     */
    fun changecolor(holder: MyViewHolder, position: Int) {
        if (list[position].checked) {
            list[position].checked = false
            holder.binding.ivPeople.imageTintList =
                ContextCompat.getColorStateList(holder.itemView.context, R.color.white_55)
            holder.binding.tvPeople.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white_55
                )
            )
            holder.binding.llPeople.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.tab_background_unselected
                )
        } else {
            list[position].checked = true
            holder.binding.ivPeople.imageTintList =
                ContextCompat.getColorStateList(holder.itemView.context, R.color.color_FF0000)
            holder.binding.tvPeople.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_FF0000
                )
            )
            holder.binding.llPeople.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.tab_background_selected_red
                )
        }
    }


}
