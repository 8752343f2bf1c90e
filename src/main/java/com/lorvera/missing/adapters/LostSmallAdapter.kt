/*
 * Binds a list of Mandate records into compact RecyclerView rows, one per item. onBindViewHolder
 * fills each row from its Mandate: a title chosen by mandate_type, a thumbnail chosen by gender
 * and the first attached file, a lost-since line, an optional reward, view and chat counts, and a
 * city with its distance. Settings are read once from StorageUtil and supply vehicle model titles.
 * Most views set in one branch are also set or hidden in the other branch, so a recycled row does
 * not keep what it showed before. Taps are passed on as positions to the OnItemClickListener given
 * to the constructor.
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
import com.lorvera.missing.databinding.RowMandateSmallBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide

import java.util.Locale

/**
 * The adapter indexes the caller's list directly in getItemCount and onBindViewHolder, so the
 * owner must make the matching notify call after changing that list.
 */
class LostSmallAdapter(
    private val context: Context, private val mandateList: List<Mandate>,
    private val itemClickListener: OnItemClickListener,
): RecyclerView.Adapter<LostSmallAdapter.MyViewHolder>() {

    /**
     * Read once, when the adapter is built. Only model_type is used, to map a vehicle's model_type
     * id to a title. A null value means vehicle rows show only the registration.
     */
    private var settingData: Data? = StorageUtil(context).settingData

    inner class MyViewHolder(itemView: RowMandateSmallBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowMandateSmallBinding = itemView
    }

    /**
     * Inflates row_mandate_small through data binding without attaching it, because RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_mandate_small,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mandateList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mandate = mandateList[position]
        // Age is hidden for every row, and nothing below shows it again.
        holder.binding.tvUserAge.visibility = View.GONE
        // The title depends on the type. Any mandate_type other than these four exact strings
        // leaves tvUserName unchanged.
        when(mandate.mandate_type) {
            "Person" -> {
                // When both names are empty, the row shows a gender label instead. Any gender
                // other than exactly "Male" gets the female text.
                val text = if(mandate.first_name.isEmpty() && mandate.last_name.isEmpty()) {
                    if(mandate.gender == "Male") context.getString(R.string.text_male) else context.getString(R.string.text_female)
                } else {
                    "${mandate.first_name} ${mandate.last_name}"
                }
                holder.binding.tvUserName.text = text.toTitleCase()
            }
            "Animal" -> {
                // trim drops the joining space when one part is empty. For example, "REX" with an
                // empty breed gives "REX", which becomes "Rex".
                val text = "${mandate.animal_name} ${mandate.animal_breed}".trim()
                holder.binding.tvUserName.text = text.toTitleCase()
            }
            "Vehicle" -> {
                val numberPlate = mandate.registration
                holder.binding.tvUserName.text = mandate.registration.toTitleCase()
                var modelName = ""
                // The loop checks every model type without breaking, so when ids repeat, the last
                // match wins. No match, or no settings, leaves modelName empty.
                settingData?.let { data ->
                    for (vehicle in data.model_type) {
                        if (vehicle.id == mandate.model_type) {
                            modelName = vehicle.title
                        }
                    }
                }
                // For example, "ab-123-cd" with the model "CITY CAR" gives "Ab-123-cd City Car".
                // With no model, the trailing space is trimmed away.
                val text = "$numberPlate $modelName".trim()
                holder.binding.tvUserName.text = text.toTitleCase()
            }
            "Object" -> {
                holder.binding.tvUserName.text = mandate.object_name.toTitleCase()
            }
        }
        holder.binding.tvUserName.isSelected = true
        // A non-empty complaint file URL puts a check icon to the right of the name. The else
        // branch clears the icon so a recycled row does not keep it.
        if(mandate.complain_file_full_url.isNotEmpty()) {
            holder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.round_check_circle_18, 0)
        } else {
            holder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Only the first entry of mandate_files is used. An "Image" file is loaded center-cropped
        // from its file_name, and any other file type shows the PDF icon. With no files, an empty
        // URL is loaded, and the gender image serves as both the placeholder and the error image.
        // Any gender other than "Male" gets the female placeholder.
        if(mandate.user_type == "Adult") {
            when (mandate.gender) {
                "Male" -> {
                    if (mandate.mandate_files.isNotEmpty()) {
                        if (mandate.mandate_files[0].file_type == "Image") {
                            setCropImage(
                                mandate.mandate_files[0].file_name,
                                R.drawable.ic_adult_male_placeholder,
                                holder.binding.ivUser
                            )
                        } else {
                            setPdf(R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)
                        }
                    } else {
                        setImage("", R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)
                    }
                }
                else -> {
                    if (mandate.mandate_files.isNotEmpty()) {
                        if (mandate.mandate_files[0].file_type == "Image") {
                            setCropImage(
                                mandate.mandate_files[0].file_name,
                                R.drawable.ic_adult_female_placeholder,
                                holder.binding.ivUser
                            )
                        } else {
                            setPdf(R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                        }
                    } else {
                        setImage("", R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                    }
                }
            }
        } else {
            if(mandate.gender == "Male") {
                if (mandate.mandate_files.isNotEmpty()) {
                    if (mandate.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            mandate.mandate_files[0].file_name,
                            R.drawable.ic_adult_male_placeholder,
                            holder.binding.ivUser
                        )
                    } else {
                        setPdf(R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)
                    }
                } else {
                    setImage("", R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)
                }
            } else {
                if (mandate.mandate_files.isNotEmpty()) {
                    if (mandate.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            mandate.mandate_files[0].file_name,
                            R.drawable.ic_adult_female_placeholder,
                            holder.binding.ivUser
                        )
                    } else {
                        setPdf(R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                    }
                } else {
                    setImage("", R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                }
            }
        }
        try {
            // Expects "month/year", e.g. "3/2021" gives "2021-3" with no zero padding. A missing
            // slash or a non-number throws, the error is swallowed and the text is cleared.
            val diffMonth = mandate.lost_sight_since.split("/")[0].toInt()
            val diffYear = mandate.lost_sight_since.split("/")[1].toInt()
            // Joins the parsed parts as "year-month" and puts the lost-sight label in front of
            // what Utility.changeDateFormatFifteen returns for that string.
            holder.binding.tvDisappearTime.text = "${context.getString(R.string.text_lost_sight_for)} ${Utility.changeDateFormatFifteen("$diffYear-$diffMonth")}"
        } catch (_: Exception) {
            holder.binding.tvDisappearTime.text = ""
        }
        // The colour and selected state are set on every bind, even when the text above was
        // cleared.
        holder.binding.tvDisappearTime.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
        holder.binding.tvDisappearTime.isSelected = true
        if(mandate.is_reward) {
            holder.binding.tvRewardAmount.visibility = View.VISIBLE
            // The label and the euro sign are fixed in the code. For example, a reward_amount of
            // 50 shows "Récompense 50€".
            holder.binding.tvRewardAmount.text = "Récompense ${mandate.reward_amount}€"
        } else {
            holder.binding.tvRewardAmount.visibility = View.GONE
        }
        holder.binding.tvViewCount.text = "${mandate.user_view_count}"
        holder.binding.tvChatCount.text = "${mandate.user_chat_count}"
        // A null or empty city hides the whole city and distance block. Otherwise, for example,
        // "Lyon" with a distance of 12 shows "Lyon (12km)".
        if(mandate.city.isNullOrEmpty()) {
            holder.binding.llCityDistance.visibility = View.GONE
        } else {
            holder.binding.llCityDistance.visibility = View.VISIBLE
            holder.binding.tvCityDistance.text = "${mandate.city} (${mandate.distance}km)"
        }
        // A new listener is set on each bind. It reports the position captured at bind time, which
        // is an index into mandateList.
        holder.binding.clMandate.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position : Int)
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device language, then
     * capitalizes the first letter of each space-separated word. Parts after a hyphen stay
     * lowercase, so "JEAN-PAUL DUPONT" gives "Jean-paul Dupont". Repeated spaces are kept as empty
     * words.
     */
    fun String.toTitleCase(): String {
        return this.lowercase(Locale.ROOT).split(" ").joinToString(" ") {word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
    }

    /**
     * Shows originalText with the first occurrence of spanText at 80% of normal size, and attaches
     * the font over the same range. If spanText is not found, the text is shown plain.
     */
    private fun setSpan(originalText: String, spanText: String, textView: TextView) {
        val typeface = ResourcesCompat.getFont(context, R.font.graphik_regular)
        val startIndex = originalText.indexOf(spanText)
        if (startIndex != -1) {
            val endIndex = startIndex + spanText.length
            val spannableString = SpannableString(originalText)
            spannableString.setSpan(RelativeSizeSpan(0.8f), startIndex, endIndex, 0)
            spannableString.setSpan(typeface, startIndex, endIndex, 0)
            textView.text = spannableString
        } else {
            textView.text = originalText
        }
    }

    /**
     * The same drawable is used while loading and on failure, so a bad or empty URL leaves the
     * gender image in place.
     */
    private fun setImage(imageUrl: String, placeholder: Int, imageView: ImageView) {
        Glide.with(context).load(imageUrl).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /**
     * Works like setImage, but center-crops the loaded photo so it fills the view.
     */
    private fun setCropImage(imageUrl: String, placeholder: Int, imageView: ImageView) {
        Glide.with(context).load(imageUrl).placeholder(placeholder).centerCrop().error(placeholder).into(imageView)
    }

    /**
     * Loads the bundled PDF icon instead of the file itself, and shows the gender placeholder
     * while the icon loads.
     */
    private fun setPdf(placeholder: Int, imageView: ImageView) {
        Glide.with(context).load(R.drawable.ic_pdf).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
