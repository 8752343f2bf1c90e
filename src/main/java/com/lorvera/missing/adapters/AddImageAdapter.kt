/*
 * Shows the picked media items as cells, plus one trailing "add" cell while the count is not
 * MAX_IMAGES. An existing item shows its local uri if set, otherwise its image, or a PDF icon for
 * non-image media, together with a remove button. The add cell shows a placeholder chosen from
 * genderType and gender, or a camera icon when genderType is empty. A tap on any cell calls
 * onItemClick, a remove tap reports the holder's layout position, and the owner updates the list
 * and notifies the adapter.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowAddImageBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide

class AddImageAdapter(
    private val context: Context,
    private val list: List<Image>,
    private val gender: String,
    private val genderType: String,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<AddImageAdapter.MyViewHolder>() {
    companion object {
        /**
         * Only a list of exactly this size drops the add cell.
         */
        const val MAX_IMAGES = 5
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: RowAddImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_add_image, parent, false
        )
        return MyViewHolder(binding)
    }

    // One extra cell for the "add" slot until the limit is reached
    override fun getItemCount(): Int {
        // For example, 4 items give 5 cells with the last one as the add cell, and 5 items give 5
        // cells with no add cell.
        if (list.size == MAX_IMAGES) {
            println("sdfdsljksd   "+list.size)
            return list.size
        } else {
            println("sdfdsljksd else  "+list.size)

            return list.size + 1
        }
    }

    override fun getItemId(position: Int): Long {


        return super.getItemId(position)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        println("dslfkjdsklfjskd "+position +"  "+list.size)
        // Reset on every bind because this adapter never shows the reward amount.
        holder.binding.tvRewardAmount.visibility = View.GONE
        if (position < list.size) {
            // Any media_type other than "Image" gets the PDF icon.
            if(list[position].media_type.equals("Image")) {
                // A set uri takes precedence over the image field.
                if (list[position].uri != null) {
                    Glide.with(context).load(list[position].uri).into(holder.binding.ivImage)
                } else {
                    Glide.with(context).load(list[position].image).into(holder.binding.ivImage)
                }
            }else{
                Glide.with(context).load(R.drawable.ic_pdf).into(holder.binding.ivImage)
            }
            holder.binding.ivRemoveImage.visibility = View.VISIBLE
            holder.binding.ivCamera.visibility = View.GONE
        } else {
            // Only the add cell, where position equals list.size, reaches this branch.
            if (!genderType.isEmpty()) {
                // Any non-empty genderType other than "Adult" gets the infant placeholder,
                // whatever the gender.
                if (genderType.equals("Adult")) {
                    // An Adult cell whose gender is empty or neither Male nor Female gets no image
                    // or background set here.
                    if (!gender.isEmpty()) {
                        if (gender.equals("Male")) {
                            setImages("", R.drawable.ic_adult_male_placeholder, holder.binding.ivImage)
                            back(holder)
                        } else if (gender.equals("Female")) {
                            setImages("", R.drawable.ic_adult_female_placeholder, holder.binding.ivImage)
                            back(holder)
                        }
                    }
                } else {
                    setImages("", R.drawable.ic_infant_placeholder, holder.binding.ivImage)
                    back(holder)
                }
            } else {
                holder.binding.ivCamera.visibility = View.VISIBLE
                // Clearing cancels any pending Glide load into the recycled view and removes its
                // image.
                Glide.with(context).clear(holder.binding.ivImage)
                holder.binding.ivImage.setBackgroundResource(R.drawable.bg_category_large_light)
            }
            holder.binding.ivRemoveImage.visibility = View.GONE
        }
        // Set on every cell, including existing items, so tapping any cell calls onItemClick.
        holder.binding.cvAddImage.setOnClickListener {
            itemClickListener.onItemClick()
        }
        holder.binding.ivRemoveImage.setOnClickListener {
            // layoutPosition is read at tap time rather than captured at bind time.
            itemClickListener.onRemoveClicked(holder.layoutPosition)
        }

    }

    /**
     * Sets the background drawn behind the placeholder image.
     */
    fun back(holder: AddImageAdapter.MyViewHolder) {
        holder.binding.ivImage.setBackgroundDrawable(context.resources.getDrawable(R.drawable.image_resorce_color))
    }

    /**
     * The same drawable is used as the placeholder and the error image.
     */
    private fun setImages(url: String?, placeholder: Int, imageView: ImageView) {
        Glide.with(context).load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * Loads the file returned by Utility.getCaptureMediaFile into the given view and makes the
     * remove view visible.
     */
    fun setImage(view: ImageView, removeView: ImageView) {
        Glide.with(context).load(Utility.getCaptureMediaFile()).into(view)
        removeView.visibility = View.VISIBLE
    }

    inner class MyViewHolder(itemView: RowAddImageBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowAddImageBinding

        init {
            binding = itemView
        }
    }

    /**
     * Callbacks for cell taps and remove taps.
     */
    interface ItemClickListener {

        fun onItemClick()
        fun onRemoveClicked(position: Int)

    }


}
