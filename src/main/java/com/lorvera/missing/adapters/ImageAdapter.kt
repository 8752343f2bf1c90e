/*
 * Binds a list of Files to image rows using Glide. For each row it shows the file's picture, a
 * placeholder chosen from user_type and gender, or a PDF icon. The first row can also show a
 * reward label, but only after updateRewardStatus has set the reward state and the row has been
 * bound again. A tap on the image sends the row position to the ItemClickListener. setImage and
 * setCropImage cover rows with no file name: they set the placeholder as both the loading and the
 * error drawable, and put a black_40 background behind it.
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
import com.lorvera.missing.models.Files
import com.bumptech.glide.Glide

class ImageAdapter(
    private val context: Context,
    private val list: MutableList<Files>,
    private val gender: String,
    private val user_type: String,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<ImageAdapter.MyViewHolder>() {
    /**
     * Reward state starts off. Only updateRewardStatus changes it, and it affects row 0 alone.
     */
    private var isReward: Boolean = false
    private var rewardAmount: String = ""

    /**
     * Receives the adapter position of the tapped image, as captured at bind time.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RowAddImageBinding>(
            layoutInflater,
            R.layout.row_add_image,
            parent,
            false
        )

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Example: after updateRewardStatus(true, "50"), row 0 reads Récompense 50€ while every
        // other row hides tvRewardAmount. The else branch also resets visibility on recycled
        // holders that once showed the label.
        if (position == 0 && isReward) {
            holder.binding.tvRewardAmount.visibility = View.VISIBLE
            holder.binding.tvRewardAmount.text = "Récompense $rewardAmount€"
        } else {
            holder.binding.tvRewardAmount.visibility = View.GONE
        }
        println("prinfsf  "+list?.get(position)?.file_type +" "+gender)
        // With a non-empty user_type, only rows whose file_type is "Image" are loaded. Other rows,
        // and any user_type not listed below, only have ivImage cleared in this bind.
        if (user_type.isNotEmpty()) {
            // Clearing first drops any earlier picture or pending load on this recycled view, so a
            // row that the when below does not load cannot keep another file's image.
            Glide.with(context).clear(holder.binding.ivImage)
            when (user_type) {
                "Adult" -> {
                    // For Adult rows, a non-empty file_name is loaded center-cropped. An empty one
                    // falls back to a gender placeholder, or to the app logo when gender is empty.
                    if (list?.get(position)?.file_type == "Image") {
                        if (list[position].file_name.isNotEmpty()) {
                            Glide.with(context)
                                .load(list[position].file_name)
                                .placeholder(R.drawable.ic_missing_app_logo)
                                .centerCrop()
                                .into(holder.binding.ivImage)
                            println("prinfsf yy "+list[position].file_name +" "+gender)

                        } else {
                            if (gender.isNotEmpty()) {
                                // Only the exact string Male picks the male drawable. Any other
                                // non-empty gender, including different casing, gets the female
                                // one.
                                if (gender == "Male") {
                                    // file_name is empty on this path, so the view ends on the
                                    // placeholder, which setCropImage also sets as the error
                                    // drawable.
                                    setCropImage(
                                        list[position].file_name,
                                        R.drawable.ic_adult_male_placeholder,
                                        holder.binding.ivImage
                                    )
                                    println("prinfsf male "+list[position].file_name +" "+gender)
                                } else {
                                    setCropImage(
                                        list[position].file_name,
                                        R.drawable.ic_adult_female_placeholder,
                                        holder.binding.ivImage
                                    )
                                    println("prinfsf female "+list[position].file_name +" "+gender)
                                }
                            }else{
                                setImage("", R.drawable.ic_missing_app_logo, holder.binding.ivImage)
                            }
                        }
                    }
                }
                "Child" -> {
                    // Child rows follow the same steps as Adult rows and use the same adult male
                    // and female drawables.
                    if (list?.get(position)?.file_type == "Image") {
                        if (list[position].file_name.isNotEmpty()) {
                            Glide.with(context)
                                .load(list[position].file_name)
                                .placeholder(R.drawable.ic_missing_app_logo)
                                .centerCrop()
                                .into(holder.binding.ivImage)
                            println("prinfsf yy "+list[position].file_name +" "+gender)

                        } else {
                            if (gender.isNotEmpty()) {
                                if (gender == "Male") {
                                    setCropImage(
                                        list[position].file_name,
                                        R.drawable.ic_adult_male_placeholder,
                                        holder.binding.ivImage
                                    )
                                    println("prinfsf male "+list[position].file_name +" "+gender)
                                } else {
                                    setCropImage(
                                        list[position].file_name,
                                        R.drawable.ic_adult_female_placeholder,
                                        holder.binding.ivImage
                                    )
                                    println("prinfsf female "+list[position].file_name +" "+gender)
                                }
                            }else{
                                setImage("", R.drawable.ic_missing_app_logo, holder.binding.ivImage)
                            }
                        }
                    }
                }
                "Animal" -> {
                    // Animal, Object and Vehicle rows ignore gender. Each has one placeholder,
                    // shown while loading and, through setImage, when file_name is empty.
                    if (list?.get(position)?.file_type == "Image") {
                        if (list[position].file_name.isNotEmpty()) {
                            Glide.with(context)
                                .load(list[position].file_name)
                                .placeholder(R.drawable.ic_animal_placeholder)
                                .centerCrop()
                                .into(holder.binding.ivImage)
                        } else {
                            setImage("", R.drawable.ic_animal_placeholder, holder.binding.ivImage)
                        }
                    }
                }
                "Object" -> {
                    if (list?.get(position)?.file_type == "Image") {
                        if (list[position].file_name.isNotEmpty()) {
                            Glide.with(context)
                                .load(list[position].file_name)
                                .placeholder(R.drawable.ic_object_placeholder)
                                .centerCrop()
                                .into(holder.binding.ivImage)
                        } else {
                            setImage("", R.drawable.ic_object_placeholder, holder.binding.ivImage)
                        }
                    }
                }
                "Vehicle" -> {
                    if (list?.get(position)?.file_type == "Image") {
                        if (list[position].file_name.isNotEmpty()) {
                            Glide.with(context)
                                .load(list[position].file_name)
                                .placeholder(R.drawable.ic_vehicle_placeholder)
                                .centerCrop()
                                .into(holder.binding.ivImage)
                        } else {
                            setImage("", R.drawable.ic_vehicle_placeholder, holder.binding.ivImage)
                        }
                    }
                }
            }
        } else {
            // With an empty user_type, image rows follow the Adult rules but go through setImage,
            // and every non-image row gets the ic_pdf drawable instead of staying cleared.
            if (list?.get(position)?.file_type == "Image") {
                if (list?.get(position)?.file_name!!.isNotEmpty()) {
                    Glide.with(context)
                        .load(list?.get(position)?.file_name)
                        .placeholder(R.drawable.ic_missing_app_logo)
                        .centerCrop()
                        .into(holder.binding.ivImage)
                } else {
                    if (gender.isNotEmpty()) {
                        if (gender == "Male") {
                            setImage("", R.drawable.ic_adult_male_placeholder, holder.binding.ivImage)
                        } else {
                            setImage("", R.drawable.ic_adult_female_placeholder, holder.binding.ivImage)
                        }
                    }else{
                        setImage("", R.drawable.ic_missing_app_logo, holder.binding.ivImage)
                    }
                }
            } else {
                // No clear is done in this branch beforehand, but loading into the same view with
                // Glide replaces whatever request was bound to it.
                Glide.with(context)
                    .load(R.drawable.ic_pdf)
                    .placeholder(R.drawable.ic_missing_app_logo)
                    .into(holder.binding.ivImage)
            }
        }

        // position is fixed at bind time, so an insertion or removal without a rebind makes the
        // reported index point at a different entry of list.
        holder.binding.ivImage.setOnClickListener {
            clickListener.onItemClick(position)
        }


    }

    override fun getItemCount(): Int {
        return list?.size!!
    }

    inner class MyViewHolder(itemView: RowAddImageBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowAddImageBinding
        init {
            binding = itemView
        }
    }

    /**
     * Because the placeholder is also the error drawable, an empty or failing source leaves the
     * placeholder visible. The black_40 background sits behind it.
     */
    private fun setImage(image: String, placeholder: Int, viewId: ImageView) {
        Glide.with(context).load(image).placeholder(placeholder).error(placeholder).into(viewId)
        viewId.setBackgroundResource(R.color.black_40)
    }

    /**
     * Runs the same load chain and background as setImage. No crop transform is applied here,
     * unlike the direct Glide calls that use centerCrop.
     */
    private fun setCropImage(image: String, placeholder: Int, viewId: ImageView) {
        Glide.with(context).load(image).placeholder(placeholder).error(placeholder).into(viewId)
        viewId.setBackgroundResource(R.color.black_40)
    }

    /**
     * Stores the reward flag and amount without notifying the adapter. The caller has to trigger a
     * rebind, for example notifyItemChanged(0), before row 0 shows the change.
     */
    fun updateRewardStatus(isReward: Boolean, rewardAmount: String) {
        this.isReward = isReward
        this.rewardAmount = rewardAmount
    }
}
