/*
 * Binds a fixed list of mandates (vehicles, objects, people and animals) into RecyclerView rows
 * inflated from row_mandate through data binding. Setting data read once at construction supplies
 * vehicle model titles. onBindViewHolder picks the title by mandate_type and the photo placeholder
 * by user_type and gender, then fills the lost-since date, reward, view and chat counters, city
 * and description, with Glide loading the photos. A tap on a row passes the bound position to the
 * OnItemClickListener given to the constructor.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowMandateBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide
import java.util.Locale

class LostMandateAdapter(
    private val context: Context,
    private val mandateList: List<Mandate>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<LostMandateAdapter.MyViewHolder>() {
    /**
     * Read once in init from StorageUtil; the Vehicle branch searches its model_type list, and a
     * null value leaves the model title empty.
     */
    private var settingData: com.lorvera.missing.models.settingData.Data? = null

    /**
     * Receives the position captured when the row was bound, from the clMandate click listener.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        val storageUtil = StorageUtil(context)
        settingData = storageUtil.settingData
    }


    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowMandateBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_mandate,
                parent, false
            )
        return MyViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return mandateList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Holders are recycled, so every bind sets each view's text and visibility again; a
        // mandate_type other than the four handled values leaves tvUserName as it was.
        val mandate = mandateList[position]
        holder.binding.tvUserAge.visibility = View.GONE
        val mandateType = mandate.mandate_type
        when (mandateType) {
            "Vehicle" -> {
                val registration: String? = mandate.registration
                holder.binding.tvUserName.text = toTitleCase(mandate.registration)
                var model = ""
                // Every entry is checked, so if several ids match mandate.model_type, the last
                // title wins.
                settingData?.let { data ->
                    data.model_type.forEach { data_model ->
                        if (data_model.id == mandate.model_type) {
                            model = data_model.title
                        }
                    }
                }
                // With no matching model the title is just the registration, e.g. "ab123cd " trims
                // to "ab123cd", and the empty span text is then found at index 0.
                val title = "$registration $model".trim()
                setSpan(title, model, holder.binding.tvUserName)
            }

            "Object" -> holder.binding.tvUserName.text =
                toTitleCase(mandate.object_name) // Set the value of object_name
            "Person" -> {
                // With both names empty the name falls back to the localized male or female label,
                // and any gender other than "Male" gives the female label.
                var name: String = if (mandate.first_name.isEmpty() && mandate.last_name.isEmpty()) {
                    if (mandate.gender == "Male") {
                        context.getString(R.string.text_male)
                    } else {
                        context.getString(R.string.text_female)
                    }
                } else {
                    mandate.first_name + " " + mandate.last_name
                }
                // The age text is built even when it is not shown. Example: "JEAN", "DUPONT", 12
                // gives "JEAN DUPONT 12 ans", shown as "Jean Dupont 12 Ans". With age 0, "0 ans"
                // is not in the name, so setSpan takes its not-found branch.
                val age = mandate.user_age.toString() + " ans"
                if (mandate.user_age > 0) {
                    name += " $age"
                }

                setSpan(name, age, holder.binding.tvUserName)

            }

            "Animal" -> {
                // Trimming drops the trailing space when the breed is empty.
                val name = (mandate.animal_name + " " + mandate.animal_breed).trim()
                setSpan(name, "", holder.binding.tvUserName)

            }
        }
        // Selection is what lets a TextView with marquee ellipsizing scroll its overflowing text.
        holder.binding.tvUserName.setSelected(true)
        holder.binding.tvDisappearTime.setSelected(true)
        holder.binding.tvCityDistance.setSelected(true)
        // The placeholder is adult male for "Adult" with gender "Male", adult female for any other
        // gender of an adult, and infant for every non-"Adult" user_type.
        if (mandate.user_type == "Adult") { // Adult

            if (mandate.gender == "Male") {
                if (mandate.mandate_files.isNotEmpty()) {
                    // Only the first file is shown, cropped to fill the image view.
                    val pictureURL = mandate.mandate_files.get(0).file_name
                    setCropImage(pictureURL, R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)
                } else {
                    setImage("", R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)
                }

            } else {
                if (mandate.mandate_files.isNotEmpty()) {
                    val pictureURL = mandate.mandate_files.get(0).file_name
                    setCropImage(pictureURL, R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                } else {
                    setImage("",R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                }

            }
        } else {
            if (mandate.mandate_files.isNotEmpty()) {
                val pictureURL = mandate.mandate_files.get(0).file_name
                setCropImage(pictureURL, R.drawable.ic_infant_placeholder, holder.binding.ivUser)
            } else {
                setImage("",R.drawable.ic_infant_placeholder, holder.binding.ivUser)
            }
        }

        try {
            // The first slash-separated field is the month and the second the year; they are
            // recombined as year-month before formatting. A missing field or a non-number skips
            // the text and clears it.
            val month: Int = mandate.lost_sight_since.split("/")[0].toInt()
            // Example: "03/2021" gives month 3 and year 2021, so "2021-3" is passed on, without
            // zero-padding the month.
            val year: Int = mandate.lost_sight_since.split("/")[1].toInt()
            holder.binding.tvDisappearTime.text = " ${context.getString(R.string.text_lost_sight_for)} ${Utility.changeDateFormatFifteen("${year}-${month}")}"

        } catch (e: Exception) {
            holder.binding.tvDisappearTime.text = ""
        }

        holder.binding.tvDisappearTime.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_FF0000
            )
        )

        if (mandate.is_reward) {
            holder.binding.tvRewardAmount.visibility = View.VISIBLE
            // Example: reward_amount 50 shows "Récompense 50€".
            holder.binding.tvRewardAmount.text = "Récompense " + mandate.reward_amount + "€"
        } else {
            holder.binding.tvRewardAmount.visibility = View.GONE
        }
        holder.binding.tvViewCount.text = mandate.user_view_count.toString()
        holder.binding.tvChatCount.text = mandate.user_chat_count.toString()
        val city = mandate.city
        // A null or empty city hides the whole city/distance row. Otherwise Lyon at distance 12
        // shows "Lyon (12km)".
        if (city.isNullOrEmpty()) {
            holder.binding.llCityDistance.visibility = View.GONE
        } else {
            holder.binding.llCityDistance.visibility = View.VISIBLE
            holder.binding.tvCityDistance.text = "${mandate.city} (${mandate.distance}km)"
        }

        holder.binding.tvDescription.setText(mandate.perdu_description.toString())

        // The listener captures the position passed to this bind, not a position looked up at
        // click time.
        holder.binding.clMandate.setOnClickListener(View.OnClickListener { v: View? ->
            itemClickListener.onItemClick(position)
        })
    }

    /**
     * Lowercases everything, then capitalizes the first character of each space-separated word.
     * "JEAN-PAUL dupont" becomes "Jean-paul Dupont", and the empty strings produced by double
     * spaces stay empty.
     */
    fun toTitleCase(text: String): String {
        return text.lowercase(Locale.ROOT).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { firstChar ->
                if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()
            }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views, and hands its
     * root to RecyclerView.ViewHolder.
     */
    inner class MyViewHolder(itemView: RowMandateBinding) :
        RecyclerView.ViewHolder(itemView.getRoot()) {
        var binding: RowMandateBinding

        init {
            binding = itemView
        }
    }

    // Shows originalText in title case, with spanText marked smaller and in the custom font
    private fun setSpan(originalText: String, spanText: String, textView: TextView) {
        val typeface = ResourcesCompat.getFont(context, R.font.graphik_regular)
        // Find the index where spanText starts in the originalText
        val spanStartIndex = originalText.indexOf(spanText)
        // Apply the spans if the index is found (not -1)
        if (spanStartIndex != -1) {
            val spanEndIndex = spanStartIndex + spanText.length
            // Create a SpannableString with the originalText
            val spannableString = SpannableString(originalText)
            // Apply RelativeSizeSpan to the spanning text (80%)
            spannableString.setSpan(RelativeSizeSpan(0.8f), spanStartIndex, spanEndIndex, 0)
            // Attach the custom font to the spanning text
            spannableString.setSpan(typeface, spanStartIndex, spanEndIndex, 0)
            textView.text = toTitleCase(spannableString.toString()) // Set the title-cased plain text to the TextView
        } else {
            textView.text = toTitleCase(originalText.toString())
        }
    }

    /**
     * Uses the placeholder for both loading and error, with no cropping.
     */
    private fun setImage(imageUrl: String, placeholder: Int, imageView: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * Same as setImage except that centerCrop scales the picture to fill the view and crops the
     * overflow.
     */
    private fun setCropImage(imageUrl: String, placeholder: Int, imageView: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .centerCrop()
            .error(placeholder)
            .into(imageView)
    }

}
