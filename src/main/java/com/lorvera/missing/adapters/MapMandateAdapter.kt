/*
 * Binds a list of mandate records to the rows of a map list. Each row gets a title and thumbnail
 * chosen by mandate_type, a time line coloured by status, and reward, counts, location and
 * description. onCreateViewHolder inflates the row through data binding, and MyViewHolder keeps
 * that binding for reuse. onBindViewHolder fills the row from mandateList, using setSpan for the
 * title and Glide helpers for the image. Settings are read once when the adapter is built and are
 * used to turn a vehicle's model id into a title; row taps go out through OnItemClickListener.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.graphics.Typeface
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
import com.lorvera.missing.databinding.RowMapMadateBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MapMandateAdapter(
    private val context: Context,
    private val mandateList: List<Mandate>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MapMandateAdapter.MyViewHolder>() {

    /**
     * Read once at construction and never refreshed, so later changes to stored settings are not
     * seen by this adapter. When it is null, vehicle rows show the registration without a model
     * title.
     */
    private var settingData: Data? = StorageUtil(context).getSettingData()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding: RowMapMadateBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.row_map_madate, parent, false)
        return MyViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return mandateList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val each = mandateList[position]

        // Reset on every bind because holders are recycled; no branch below makes this view
        // visible again.
        holder.binding.tvUserAge.visibility = View.GONE

        // A mandate_type other than the four handled strings leaves the title and image as they
        // were from the row's previous use.
        when (each.mandate_type) {
            "Object" -> {
                holder.binding.tvUserName.text = "${each.object_name.toTitleCase()}"
                // Only the first file is considered. An "Image" file is loaded centre-cropped, any
                // other file type shows the PDF icon, and an empty list leaves the category
                // placeholder. The same pattern repeats in every branch below.
                if(each.mandate_files.isNotEmpty()){
                    if (each.mandate_files[0].file_type == "Image") {
                        setCropImage(each.mandate_files[0].file_name, R.drawable.ic_object_placeholder, holder.binding.ivUser)

                    }else{
                        setPdf(R.drawable.ic_object_placeholder, holder.binding.ivUser)
                    }
                }else{
                    // An empty URL gives Glide nothing to load, so the placeholder, which is also
                    // set as the error image, is what appears.
                    setImage("", R.drawable.ic_object_placeholder, holder.binding.ivUser)
                }
            }

            "Person" -> {
                // When both name parts are empty, the gender string is used instead; only the
                // exact value "Male" selects the male text. If just one part is empty, the joined
                // string keeps a stray space, which toTitleCase does not remove.
                val userName =
                    if (each.first_name.isEmpty() && each.last_name.isEmpty()) {
                        if (each.gender == "Male") {
                            context.getString(R.string.text_male)
                        } else {
                            context.getString(R.string.text_female)
                        }
                    } else {
                        "${each.first_name} ${each.last_name}"
                    }
                val updatedUserName = userName
                val userAge = "${each.user_age} ans"
                val name = if (each.user_age > 0) updatedUserName else updatedUserName
                setSpan(name.toTitleCase(), "", holder.binding.tvUserName)
                // Any user_type other than "Adult" falls through to the infant placeholder,
                // whatever the gender.
                if (each.user_type == "Adult" ){
                    if (each.gender == "Male") {
                        if(each.mandate_files.isNotEmpty()){
                            if (each.mandate_files[0].file_type == "Image") {
                                setCropImage(each.mandate_files[0].file_name, R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)

                            }else{
                                setPdf(R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)

                            }
                        }else{
                            setImage("", R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)
                        }
                    } else {
                        if(each.mandate_files.isNotEmpty()){
                            if (each.mandate_files[0].file_type == "Image") {
                                setCropImage(each.mandate_files[0].file_name, R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)

                            }else{
                                setPdf(R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                            }
                        }else{
                            setImage("", R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                        }
                    }
                }else{
                    if(each.mandate_files.isNotEmpty()){
                        if (each.mandate_files[0].file_type == "Image"){
                            setCropImage(each.mandate_files[0].file_name, R.drawable.ic_infant_placeholder, holder.binding.ivUser)
                        }else{
                            setPdf(R.drawable.ic_infant_placeholder, holder.binding.ivUser)
                        }

                    }else{
                        setImage("", R.drawable.ic_infant_placeholder, holder.binding.ivUser)
                    }
                }
            }

            "Animal" -> {
                val animlaType = each.animal_name
                val animalBreed = each.animal_breed
                val name = "$animlaType ".trim().toTitleCase()
                animalBreed.toTitleCase()
                setSpan(name, "", holder.binding.tvUserName)
                if(each.mandate_files.isNotEmpty()){
                    if (each.mandate_files[0].file_type == "Image") {
                        setCropImage(each.mandate_files[0].file_name, R.drawable.ic_animal_placeholder, holder.binding.ivUser)

                    }else{
                        setPdf(R.drawable.ic_animal_placeholder, holder.binding.ivUser)
                    }
                }else{
                    setImage("", R.drawable.ic_animal_placeholder, holder.binding.ivUser)
                }
            }

            "Vehicle" -> {
                var carModel = ""
                val registration = each.registration
                holder.binding.tvUserName.text = "${each.registration.toTitleCase()}"
                // Look up the model title matching the vehicle's model id
                if (settingData != null) {
                    // forEach does not stop at the first hit, so if several models share an id,
                    // the last one in the list wins.
                    settingData!!.model_type.forEach { model ->
                        if (model.id == each.model_type) {
                            carModel =  model.title
                        }
                    }
                }
                // The model title is passed as the span text so it is drawn smaller after the
                // registration. For example, registration "ab-123" and model "clio" become "Ab-123
                // Clio", and "Clio" is found at index 7. Both strings go through toTitleCase, so
                // the search compares text with the same casing.
                setSpan("$registration $carModel".trim().toTitleCase(), carModel.toTitleCase(), holder.binding.tvUserName)
                if(each.mandate_files.isNotEmpty()){
                    if (each.mandate_files[0].file_type == "Image") {
                        setCropImage(each.mandate_files[0].file_name, R.drawable.ic_vehicle_placeholder, holder.binding.ivUser)

                    }else{
                        setPdf(R.drawable.ic_vehicle_placeholder, holder.binding.ivUser)
                    }
                }else{
                    setImage("", R.drawable.ic_vehicle_placeholder, holder.binding.ivUser)
                }
            }
        }

        // Selecting these TextViews is what lets a view set to marquee ellipsizing scroll its
        // text.
        holder.binding.tvUserName.isSelected = true
        holder.binding.tvCityDistance.isSelected = true
        holder.binding.tvDisappearTime.isSelected = true

        if (each.entry_type == "Mandate") {
            // "Now" is taken separately for each bound row, so rows bound at different moments can
            // differ slightly in their elapsed times.
            val currentDate: Date = Calendar.getInstance().time
            if (each.mandate_status == "Found") {
                val date: Date = Utility.changeDateFormatFive(each.found_date_time)
                // Each unit comes from integer division of the previous unit, so every value is
                // truncated. A month counts as 30 days and a year as 12 such months, which is 360
                // days. For example, 400 days gives 13 months, which is 1 year.
                val diffInMilli = currentDate.time - date.time
                val diffInSeconds = diffInMilli / 1000
                val diffInMinutes = diffInSeconds / 60
                val diffInHours = diffInMinutes / 60
                val diffInDays = diffInHours / 24
                val diffInMonth = diffInDays / 30
                val diffInYear = diffInMonth / 12
                val desapearTextString = context.getString(R.string.text_found_on)
                // Show the elapsed time in the largest whole unit
                if (diffInYear > 0) {
                    if (diffInYear < 2) {
                        holder.binding.tvDisappearTime.text = "$desapearTextString $diffInYear an"
                    } else {
                        holder.binding.tvDisappearTime.text = "$desapearTextString $diffInYear ans"
                    }
                } else {
                    if (diffInMonth > 0) {
                        holder.binding.tvDisappearTime.text = "$desapearTextString $diffInMonth m"
                    } else {
                        if (diffInDays > 0) {
                            if (diffInDays < 2) {
                                holder.binding.tvDisappearTime.text =
                                    "$desapearTextString $diffInDays jour"
                            } else {
                                holder.binding.tvDisappearTime.text =
                                    "$desapearTextString $diffInDays jours"
                            }
                        } else {
                            // The test is > 1, not > 0, so a gap of exactly one whole hour still
                            // shows minutes: 90 min gives diffInHours 1 and prints "90 min". A
                            // date later than now makes every value zero or negative, which also
                            // ends in this minutes branch.
                            if (diffInHours > 1) {
                                holder.binding.tvDisappearTime.text =
                                    "$desapearTextString $diffInHours h"
                            } else {
                                holder.binding.tvDisappearTime.text =
                                    "$desapearTextString $diffInMinutes min"
                            }
                        }
                    }
                }
                // Found mandates use green text and a green marker; every other case in this
                // method uses red.
                holder.binding.tvDisappearTime.setTextColor(ContextCompat.getColor(context, R.color.color_49CC19))
                holder.binding.ivMarker.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_marker_green))

            } else {
                // Same unit cascade as the found branch, but measured from missing_date_time and
                // shown with the "disappeared since" text.
                val date: Date = Utility.changeDateFormatFive(each.missing_date_time)
                val diffInMilli = currentDate.time - date.time
                val diffInSeconds = diffInMilli / 1000
                val diffInMinutes = diffInSeconds / 60
                val diffInHours = diffInMinutes / 60
                val diffInDays = diffInHours / 24
                val diffInMonth = diffInDays / 30
                val diffInYear = diffInMonth / 12
                val desapearTextString = context.getString(R.string.text_disappeared_since)
                if (diffInYear > 0) {
                    if (diffInYear < 2) {
                        holder.binding.tvDisappearTime.text = "$desapearTextString $diffInYear an"
                    } else {
                        holder.binding.tvDisappearTime.text = "$desapearTextString $diffInYear ans"
                    }
                } else {
                    if (diffInMonth > 0) {
                        holder.binding.tvDisappearTime.text = "$desapearTextString $diffInMonth m"
                    } else {
                        if (diffInDays > 0) {
                            if (diffInDays < 2) {
                                holder.binding.tvDisappearTime.text =
                                    "$desapearTextString $diffInDays jour"
                            } else {
                                holder.binding.tvDisappearTime.text =
                                    "$desapearTextString $diffInDays jours"
                            }
                        } else {
                            if (diffInHours > 1) {
                                holder.binding.tvDisappearTime.text =
                                    "$desapearTextString $diffInHours h"
                            } else {
                                holder.binding.tvDisappearTime.text =
                                    "$desapearTextString $diffInMinutes min"
                            }
                        }
                    }
                }
                holder.binding.tvDisappearTime.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
                holder.binding.ivMarker.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_marker_red))
            }
        } else {
            // lost_sight_since is expected as month/year. A value without "/" throws
            // IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException. toInt
            // drops leading zeros, so "03/2021" becomes "2021-3" before it is formatted.
            val month = each.lost_sight_since.split("/")[0].toInt()
            val year = each.lost_sight_since.split("/")[1].toInt()
            val propertyDate = "$year-$month"
            val lostSightSpace = context.getString(R.string.text_lost_sight_for)
            // The leading space is part of the displayed text.
            val date = " $lostSightSpace ${Utility.changeDateFormatFifteen(propertyDate)}"
            holder.binding.tvDisappearTime.text = date
            holder.binding.tvDisappearTime.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
            holder.binding.ivMarker.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_marker_red))
        }
        // Both branches set visibility so that a recycled row never keeps another item's reward
        // label.
        if (each.is_reward) {
            holder.binding.tvRewardAmount.visibility = View.VISIBLE
            holder.binding.tvRewardAmount.text = "Récompense ${each.reward_amount}€"
        } else {
            holder.binding.tvRewardAmount.visibility = View.GONE
        }

        holder.binding.tvViewCount.text = "${each.user_view_count}"
        holder.binding.tvChatCount.text = "${each.user_chat_count}"

        // The whole city/distance block is hidden when the city is null or empty. In that case
        // postal_code and distance are not shown even if they are present.
        if (each.city.isNullOrEmpty()){
            holder.binding.llCityDistance.visibility = View.GONE
        }else{
            holder.binding.llCityDistance.visibility = View.VISIBLE
            holder.binding.tvCityDistance.text = "${each.postal_code} ${each.city} (${each.distance}km)"
        }

        if(each.entry_type == "Mandate"){
            // entry_type picks which field is shown: "Mandate" uses description, and anything else
            // uses perdu_description.
            holder.binding.tvDescription.text = each.description.toString()
        }else{
            holder.binding.tvDescription.text = each.perdu_description.toString()
        }

        // The view is hidden only when both fields equal "". When just the field that was not
        // displayed is empty, the view stays visible, even if the displayed text is empty.
        if (each.perdu_description.equals("") && each.description.equals(""))
            holder.binding.tvDescription.visibility = View.GONE
        else
            holder.binding.tvDescription.visibility = View.VISIBLE

        holder.binding.clMandate.setOnClickListener {
            // This reports the position captured when the row was bound, not the holder's current
            // adapter position.
            itemClickListener.onItemClick(position)

        }

    }

    /**
     * Unlike toTitleCase, this leaves the rest of each word's case unchanged, so "mIXED case"
     * becomes "MIXED Case".
     */
    fun String.capitalizeWords(): String {
        return this.split(" ").joinToString(" ") { it.capitalize() }
    }

    // Lowercases the text, then uppercases the first letter of each space-separated word
    fun String.toTitleCase(): String {
        // The whole string is lowercased first, so only the first character after each single
        // space is raised. For example, "jean-PAUL  DUPONT" becomes "Jean-paul  Dupont": the
        // double space produces an empty word, which is kept as is, and the hyphenated part stays
        // lowercase. Locale.ROOT keeps the lowercasing independent of the device language.
        return this.lowercase(Locale.ROOT)
            .split(" ")
            .joinToString(" ") { word ->
                if (word.isNotEmpty()) {
                    val first = word[0]
                    (if (first.isLowerCase()) first.titlecase() else first.toString()) + word.substring(1)
                } else {
                    word
                }
            }
    }

    /**
     * Holds the row's data binding so that onBindViewHolder can reach views by id without calling
     * findViewById.
     */
    inner class MyViewHolder(itemView: RowMapMadateBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding: RowMapMadateBinding

        init {
            binding = itemView
        }
    }

    /**
     * Implemented by the adapter's owner, which receives the tapped row's index into mandateList.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private fun setSpan(originalText: String, spanText: String, textView: TextView) {

        val fontGraphikRegular: Typeface? =
            ResourcesCompat.getFont(context, R.font.graphik_regular)
        // Only the first occurrence of spanText is styled. An empty spanText is found at index 0,
        // giving a zero-width span, so the text appears exactly as passed in.
        val start = originalText.indexOf(spanText)
        if (start != -1) {
            val end = start + spanText.length
            val spannableString = SpannableString(originalText)
            // Flags of 0 are passed instead of a named SPAN_ constant. The 0.8 factor draws the
            // matched part at 80% of the view's text size.
            spannableString.setSpan(RelativeSizeSpan(0.8f), start, end, 0)
            spannableString.setSpan(
                fontGraphikRegular, start, end,
                0
            )
            textView.text = spannableString
        } else {
            // Reached only when spanText is not in originalText; the text is title-cased again
            // before it is shown.
            textView.text = originalText.toTitleCase()
        }

    }

    private fun setImage(
        imageUrl: String,
        placeholder: Int,
        imageView: ImageView
    ) {
        // The placeholder is shown while loading and also as the error image, so a failed or empty
        // URL leaves the category placeholder.
        Glide.with(context).load(imageUrl).placeholder(placeholder).error(placeholder)
            .into(imageView)

    }

    private fun setCropImage(
        imageUrl: String,
        placeholder: Int,
        imageView: ImageView
    ) {
        // Same as setImage, but centreCrop fills the ImageView and trims the overflow, which is
        // used for first files of type "Image".
        Glide.with(context).load(imageUrl).placeholder(placeholder).centerCrop().error(placeholder)
            .into(imageView)

    }

    private fun setPdf(placeholder: Int, imageView: ImageView) {
        // The fixed ic_pdf drawable is loaded through Glide rather than set directly. Glide
        // therefore manages this ImageView's request, which replaces any image load still pending
        // from the row's earlier use.
        Glide.with(context).load(R.drawable.ic_pdf).placeholder(placeholder).error(placeholder)
            .into(imageView)

    }


}
