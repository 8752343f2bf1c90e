package com.lorvera.missing.adapters

import android.annotation.SuppressLint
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
import com.lorvera.missing.databinding.RowVolnteerBinding
import com.lorvera.missing.models.VolunteerChatCountModel
import com.lorvera.missing.models.volunteerListModel.VolunteerMandateList
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide
import java.util.Calendar

class VolunteerAdapter(private val context: Context, private val volunteerMandateList: List<VolunteerMandateList>,private val list: List<VolunteerChatCountModel>,private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<VolunteerAdapter.MyViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DataBindingUtil.inflate<RowVolnteerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_volnteer,
                parent,
                false
            )

        return MyViewHolder(binding)
    }

    /**
     * The row count comes only from the mandate list. The chat-count list may be shorter or
     * longer.
     */
    override fun getItemCount(): Int {
        return volunteerMandateList.size
    }

    /**
     * Splits on single spaces and uppercases only the first character of each piece, leaving the
     * rest unchanged. Runs of spaces give empty pieces, which the join keeps, so spacing is
     * preserved.
     */
    fun String.capitalizeWords(): String {
        return split(" ").joinToString(separator = " ") {
            it.capitalize()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This local `list` is one mandate entry and shadows the chat-count property, so the loop
        // below must use `this.list` to reach the counts.
        val list = volunteerMandateList[position]
        val storageUtil = StorageUtil(holder.itemView.context)
        storageUtil.getUserData()

        // Only entries whose id matches this row's mandate show the dot. If several entries
        // match, the last one decides.
        holder.binding.dot.visibility = View.GONE
        for (chatListCount in this.list){
            if (chatListCount.id == volunteerMandateList[position].id){
                // The dot shows only when the stored count is above Constants.VOLUNTEERCHATCOUNT.
                // Equal or lower hides it.
                if (Constants.VOLUNTEERCHATCOUNT < chatListCount.count){
                    holder.binding.dot.visibility = View.VISIBLE
                } else if (Constants.VOLUNTEERCHATCOUNT == chatListCount.count){
                    holder.binding.dot.visibility = View.GONE
                } else {
                    holder.binding.dot.visibility = View.GONE
                }
            }
            val i= ("khjlkdfjlkjhfdg  "+chatListCount.id+"  "+ volunteerMandateList[position].id+"  "+Constants.VOLUNTEERCHATCOUNT+"  "+chatListCount.count)
            println(i)
        }


        // Chat access is hidden once a mandate is "Found". Any other status shows it.
        if (volunteerMandateList[position].mandate_status.equals("Found")){
            holder.binding.crChat.visibility = View.GONE
        } else{
            holder.binding.crChat.visibility = View.VISIBLE
        }


        when (list.mandate_type) {
            "Object" -> {
                holder.binding.tvUserName.text = list.object_name

                // Only the first file decides the thumbnail. "Image" loads it cropped, and any
                // other type shows the PDF icon.
                if (list.mandate_files.isNotEmpty()) {
                    if (list.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            list.mandate_files[0].file_name,
                            R.drawable.ic_object_placeholder,
                            holder.binding.ivUser
                        )
                    } else {
                        setPdf(R.drawable.ic_object_placeholder, holder.binding.ivUser)
                    }
                } else {
                    setImage(
                        "", R.drawable.ic_object_placeholder, holder.binding.ivUser
                    )
                }

            }
            "Person" -> {
                // Name rules: with no first or last name, the gender label is used, and any gender
                // other than "Male" gets the female label. With only a first name, it is shown
                // trimmed. Otherwise the last name is cut to its initial, e.g. "jean dupont"
                // becomes "jean d.", then "Jean D." after capitalizeWords. substring(0, 1) is
                // reached only when last_name is non-empty.
                val firstName = if (list.first_name.isEmpty() && list.last_name.isEmpty()) {
                    if (list.gender == "Male") {
                        context.getString(R.string.text_male)
                    } else {
                        context.getString(R.string.text_female)
                    }
                } else if (list.last_name.isEmpty()) {
                    list.first_name.trim()
                } else {
                    list.first_name + " " + list.last_name.substring(0, 1) + "."
                }


                val userAge = "${list.user_age} ans"
                val capitalizeFirstName = firstName.capitalizeWords()

                var finalName = ""
                finalName = if (list.user_age > 0) {
                    capitalizeFirstName
                } else {
                    capitalizeFirstName
                }

                setSpan(finalName, "", holder.binding.tvUserName)

                // Any user_type other than "Adult" falls to the infant placeholder.
                if (list.user_type == "Adult") {
                    if (list.gender == "Male") {
                        if (list.mandate_files.isNotEmpty()) {
                            if (list.mandate_files[0].file_type == "Image") {
                                setCropImage(
                                    list.mandate_files[0].file_name,
                                    R.drawable.ic_adult_male_placeholder,
                                    holder.binding.ivUser
                                )
                            } else {
                                setPdf(
                                    R.drawable.ic_adult_male_placeholder,
                                    holder.binding.ivUser
                                )
                            }
                        } else {
                            setImage(
                                "",
                                R.drawable.ic_adult_male_placeholder,
                                holder.binding.ivUser
                            )
                        }
                    } else {
                        if (list.mandate_files.isNotEmpty()) {
                            if (list.mandate_files[0].file_type == "Image") {
                                setCropImage(
                                    list.mandate_files[0].file_name,
                                    R.drawable.ic_adult_female_placeholder,
                                    holder.binding.ivUser
                                )
                            } else {
                                setPdf(
                                    R.drawable.ic_adult_female_placeholder,
                                    holder.binding.ivUser
                                )
                            }
                        } else {
                            setImage(
                                "",
                                R.drawable.ic_adult_female_placeholder,
                                holder.binding.ivUser
                            )
                        }
                    }
                } else {
                    if (list.mandate_files.isNotEmpty()) {
                        if (list.mandate_files[0].file_type == "Image") {
                            setCropImage(
                                list.mandate_files[0].file_name,
                                R.drawable.ic_infant_placeholder,
                                holder.binding.ivUser
                            )
                        } else {
                            setPdf(R.drawable.ic_infant_placeholder, holder.binding.ivUser)
                        }
                    } else {
                        setImage("", R.drawable.ic_infant_placeholder, holder.binding.ivUser)
                    }
                }
            }
            "Animal" -> {
                val animalName = list.animal_name
                val animalBreed = list.animal_breed

                val fullName = "$animalName "
                val capitalizeFirstName = fullName.trim().capitalizeWords()
                val capitalizeLastName = animalBreed.capitalizeWords()

                setSpan(capitalizeFirstName, "", holder.binding.tvUserName)

                if (list.mandate_files.isNotEmpty()) {

                    if (list.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            list.mandate_files[0].file_name,
                            R.drawable.ic_animal_placeholder,
                            holder.binding.ivUser
                        )
                    } else {
                        setPdf(R.drawable.ic_animal_placeholder, holder.binding.ivUser)
                    }
                } else {
                    setImage("", R.drawable.ic_animal_placeholder, holder.binding.ivUser)
                }
            }
            "Vehicle" -> {
                val vehicleName = list.registration
                holder.binding.tvUserName.text = list.registration
                val fullName = "$vehicleName "
                val capitalizeFirstName = fullName.trim().capitalizeWords()
                val capitalizeLastName =
                    "".capitalizeWords()

                setSpan(
                    capitalizeFirstName,
                    capitalizeLastName,
                    holder.binding.tvUserName
                )


                if (list.mandate_files.isNotEmpty()) {
                    if (list.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            list.mandate_files[0].file_name,
                            R.drawable.ic_vehicle_placeholder,
                            holder.binding.ivUser
                        )
                    } else {
                        setPdf(R.drawable.ic_vehicle_placeholder, holder.binding.ivUser)
                    }
                } else {
                    setImage("", R.drawable.ic_vehicle_placeholder, holder.binding.ivUser)
                }
            }
        }

        holder.binding.tvUserName.isSelected =
            true // Selected state enables the marquee effect
        holder.binding.tvCityDistance.isSelected = true
        holder.binding.tvDisappearTime.isSelected = true

        // The same entry_type check picks the description field further down, so both places must
        // agree on "Mandate".
        if (list.entry_type == "Mandate") {
            val calendar = Calendar.getInstance()
            val currentDate = calendar.time

            if (list.mandate_status == "Found") {
                val dateFormat =
                    Utility.changeDateFormatFive(list.found_date_time)
                // The elapsed-time ladder uses 30-day months and 12-month years, so a "year" is
                // 360 days. For example, a diff of 90,000,000 ms is 90,000 s, 1,500 min, 25 h and
                // 1 day, which shows as "1 jour". A date in the future gives a negative diff, and
                // integer division truncates toward zero, so it ends in the minutes branch.
                val diff = currentDate.time - dateFormat.time

                val seconds = diff / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24
                val months = days / 30
                val years = months / 12

                val foundAt = context.getString(R.string.text_found_on)

                when {
                    years > 0 -> {
                        if (years < 2)
                            holder.binding.tvDisappearTime.text =
                                " ${foundAt} ${years} an"
                        else
                            holder.binding.tvDisappearTime.text =
                                " ${foundAt} ${years} ans"
                    }
                    months > 0 -> {
                        holder.binding.tvDisappearTime.text =
                            " ${foundAt} ${months} m"
                    }
                    days > 0 -> {
                        if (days < 2)
                            holder.binding.tvDisappearTime.text =
                                "${foundAt} ${days} jour"
                        else
                            holder.binding.tvDisappearTime.text =
                                "${foundAt} ${days} jours"
                    }
                    // This needs more than one full hour, so 60 to 119 minutes still show in
                    // minutes, e.g. 90 min.
                    hours > 1 -> {
                        holder.binding.tvDisappearTime.text =
                            " ${foundAt} ${hours} h"
                    }
                    else -> {
                        holder.binding.tvDisappearTime.text =
                            " ${foundAt} ${minutes} min"
                    }
                }

                holder.binding.tvDisappearTime.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_49CC19
                    )
                )
                holder.binding.ivMarker.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_marker_green
                    )
                )
            } else {
                val dateFormat =
                    Utility.changeDateFormatFive(list.missing_date_time)
                val diff = currentDate.time - dateFormat.time

                val seconds = diff / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24
                val months = days / 30
                val years = months / 12

                val disappearedSince =
                    context.getString(R.string.text_disappeared_since)
                when {
                    years > 0 -> {
                        if (years < 2)
                            holder.binding.tvDisappearTime.text =
                                " ${disappearedSince} ${years} an"
                        else
                            holder.binding.tvDisappearTime.text =
                                " ${disappearedSince} ${years} ans"
                    }
                    months > 0 -> {
                        holder.binding.tvDisappearTime.text =
                            " ${disappearedSince} ${months} m"
                    }
                    days > 0 -> {
                        if (days < 2)
                            holder.binding.tvDisappearTime.text =
                                "${disappearedSince} ${days} jour"
                        else
                            holder.binding.tvDisappearTime.text =
                                "${disappearedSince} ${days} jours"
                    }
                    // As for found entries, 60 to 119 minutes fall through to the minutes text.
                    hours > 1 -> {
                        holder.binding.tvDisappearTime.text =
                            " ${disappearedSince} ${hours} h"
                    }
                    else -> {
                        holder.binding.tvDisappearTime.text =
                            " ${disappearedSince} ${minutes} min"
                    }
                }

                holder.binding.tvDisappearTime.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF0000
                    )
                )
                holder.binding.ivMarker.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_marker_red
                    )
                )
            }

        } else {
            // lost_sight_since must read "month/year" with numeric parts. A value with no "/"
            // throws an index error, and non-digits make toInt throw. Parsing drops zero padding,
            // so "03" becomes 3 before it is rebuilt as "year-month".
            val month = list.lost_sight_since.split("/")[0].toInt()
            val year = list.lost_sight_since.split("/")[1].toInt()

            val lostSightFor = context.getString(R.string.text_lost_sight_for)
            holder.binding.tvDisappearTime.text =
                " ${lostSightFor} ${
                    Utility.changeDateFormatFifteen("$year-$month")
                }"
            holder.binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF0000
                )
            )
            holder.binding.ivMarker.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_marker_red
                )
            )
        }

        holder.binding.tvViewCount.text = "${list.user_view_count}"
        holder.binding.tvChatCount.text = "${list.user_chat_count}"

        // A null or empty city hides the whole row, so postal code and distance are not shown
        // either.
        if (list.city.isNullOrEmpty()) {
            holder.binding.llCityDistance.visibility = View.GONE
        } else {
            holder.binding.llCityDistance.visibility = View.VISIBLE
            holder.binding.tvCityDistance.setText("${list.postal_code} ${list.city} (${list.distance}km)")
        }

            if (list.entry_type == "Mandate")
                holder.binding.tvDescription.text = "${list.description}"
            else
                holder.binding.tvDescription.text = "${list.perdu_description}"


        // The position passed is the one captured when this row was bound, not re-read at click
        // time.
        holder.binding.clMandate.setOnClickListener {
            onItemClick.onItemSelected(position)
        }

    }

    /**
     * Shrinks the first occurrence of secondText inside firstText to 0.8 of the surrounding size.
     * When secondText does not occur, firstText is set as plain text.
     */
    private fun setSpan(
        firstText: String,
        secondText: String,
        textView: TextView
    ) {

        val typeface =
            ResourcesCompat.getFont(context, R.font.graphik_regular)


        val secondTextStartIndex = firstText.indexOf(secondText)

        if (secondTextStartIndex != -1) {
            val secondTextEndIndex = secondTextStartIndex + secondText.length

            val spannableString = SpannableString(firstText)

            val relativeSizeSpan = RelativeSizeSpan(0.8f)
            spannableString.setSpan(
                relativeSizeSpan,
                secondTextStartIndex,
                secondTextEndIndex,
                0
            )
            spannableString.setSpan(
                typeface,
                secondTextStartIndex,
                secondTextEndIndex,
                0
            )

            textView.text = spannableString
        } else {
            textView.text = firstText
        }

    }

    /**
     * The placeholder doubles as the error image, so a failed load leaves the type-specific
     * drawable rather than an empty view.
     */
    private fun setImage(image: String, placeholder: Int, imageView: ImageView) {
        Glide
            .with(context)
            .load(image)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * Same as setImage, but centerCrop fills the view and trims the overflow instead of scaling
     * the whole picture in.
     */
    private fun setCropImage(image: String, placeholder: Int, imageView: ImageView) {
        Glide
            .with(context)
            .load(image)
            .placeholder(placeholder)
            .centerCrop()
            .error(placeholder)
            .into(imageView)
    }

    /**
     * Shows a local PDF icon, not the file itself. The placeholder covers the time before the icon
     * loads and any load error.
     */
    private fun setPdf(placeholder: Int, imageView: ImageView) {
        val pdf = R.drawable.ic_pdf

        Glide.with(context).load(pdf).placeholder(placeholder).error(
            placeholder
        ).into(imageView)
    }

    /**
     * Keeps the data-binding object so onBindViewHolder can reach every view in the row.
     */
    inner class MyViewHolder(itemView: RowVolnteerBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowVolnteerBinding = itemView
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    interface OnItemClick {
        fun onItemSelected(position: Int)
    }
}
