/*
 * Binds a fixed list of Mandate records to row_mandate rows in a RecyclerView, one row per entry.
 * onBindViewHolder picks a title, placeholder and thumbnail from the mandate type, then fills the
 * time line, reward, counters, place and description, and reports row taps to OnItemClickListener
 * with the bound position. Titles pass through setSpan, which title-cases the text and can shrink
 * one part of it, and images pass through three Glide helpers that differ only in source and
 * cropping. Vehicle model names come from setting data read from StorageUtil when the adapter is
 * built, and DateForment writes the found date before the status branch sets colours.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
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
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MandateAdapter(
    private val context: Context,
    private val mandateList: List<Mandate>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MandateAdapter.MyViewHolder>() {
    /**
     * Read once at construction and never refreshed, so every bind looks up vehicle models in that
     * snapshot; null leaves the model name empty.
     */
    private var settingData: Data? = StorageUtil(context).settingData

    /**
     * Receives the adapter position captured when the row was bound, not the position at the time
     * of the tap.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(itemView: RowMandateBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * Kept so onBindViewHolder can reach the row's views by their binding fields.
         */
        var binding: RowMandateBinding = itemView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<RowMandateBinding>(
            LayoutInflater.from(parent.context), R.layout.row_mandate, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list is fixed at construction, so the count only changes if the caller replaces the
        // adapter.
        return mandateList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mandate = mandateList[position]
        // Hidden on every bind, since no branch below fills the age view.
        holder.binding.tvUserAge.visibility = View.GONE

        // Each branch sets the title and thumbnail, always from the first entry of mandate_files:
        // an "Image" file is loaded center-cropped, any other file type shows the PDF icon, and no
        // files leaves the type's placeholder. A mandate_type outside these four sets neither the
        // title nor the image.
        when (mandate.mandate_type) {
            "Object" -> {
                holder.binding.tvUserName.text = mandate.object_name.toTitleCase()
                if (mandate.mandate_files.isNotEmpty()) {
                    if (mandate.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            mandate.mandate_files[0].file_name,
                            R.drawable.ic_object_placeholder,
                            holder.binding.ivUser
                        )

                    } else {
                        setPdf(
                            R.drawable.ic_object_placeholder,
                            holder.binding.ivUser
                        )

                    }

                } else {
                    setImage(
                        "",
                        R.drawable.ic_object_placeholder,
                        holder.binding.ivUser
                    )

                }
            }

            "Person" -> {
                // When both names are empty the gender stands in for a name; any gender other than
                // "Male" gets the female text.
                var personFullName = if (mandate.first_name.isEmpty() && mandate.last_name.isEmpty()) {
                    if (mandate.gender == "Male") {
                        context.getString(R.string.text_male)
                    } else {
                        context.getString(R.string.text_female)
                    }

                } else {
                    mandate.first_name + " " + mandate.last_name
                }
                val personAge = "${mandate.user_age} ans"
                personFullName = personFullName.capitalizeWords()
                // An empty spanText makes setSpan find it at index 0 with a zero-length range, so
                // the net effect is just the title-cased name.
                setSpan(personFullName, "", holder.binding.tvUserName)

                // Any user_type other than "Adult" uses the infant placeholder, whatever the
                // gender.
                if (mandate.user_type == "Adult") {
                    if (mandate.gender == "Male") {

                        if (mandate.mandate_files.isNotEmpty()) {
                            if (mandate.mandate_files[0].file_type == "Image") {
                                setCropImage(
                                    mandate.mandate_files[0].file_name,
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

                        if (mandate.mandate_files.isNotEmpty()) {
                            if (mandate.mandate_files[0].file_type == "Image") {
                                setCropImage(
                                    mandate.mandate_files[0].file_name,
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

                    if (mandate.mandate_files.isNotEmpty()) {
                        if (mandate.mandate_files[0].file_type == "Image") {
                            setCropImage(
                                mandate.mandate_files[0].file_name,
                                R.drawable.ic_infant_placeholder,
                                holder.binding.ivUser
                            )

                        } else {
                            setPdf(
                                R.drawable.ic_infant_placeholder,
                                holder.binding.ivUser
                            )

                        }

                    } else {
                        setImage(
                            "",
                            R.drawable.ic_infant_placeholder,
                            holder.binding.ivUser
                        )

                    }
                }


            }

            "Animal" -> {
                val animalName = mandate.animal_name
                // The appended space is removed again by trim, so the title is just the
                // capitalized animal name.
                val breedTitle = "$animalName ".trim().capitalizeWords()

                setSpan(breedTitle, "", holder.binding.tvUserName)


                if (mandate.mandate_files.isNotEmpty()) {
                    if (mandate.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            mandate.mandate_files[0].file_name,
                            R.drawable.ic_animal_placeholder,
                            holder.binding.ivUser
                        )

                    } else {
                        setPdf(
                            R.drawable.ic_animal_placeholder,
                            holder.binding.ivUser
                        )

                    }

                } else {
                    setImage(
                        "",
                        R.drawable.ic_animal_placeholder,
                        holder.binding.ivUser
                    )

                }
            }

            "Vehicle" -> {


                val vehicleName = mandate.registration
                holder.binding.tvUserName.text = mandate.registration.toTitleCase()

                var model = ""

                if (settingData != null) {
                    // The loop does not stop at a match, so if several entries share the id, the
                    // last one's title is used.
                    for (modelData in settingData!!.model_type) {
                        if (modelData.id == mandate.model_type) {
                            model = modelData.title
                        }
                    }
                }

                // Example: registration "ab-123-cd" and model "clio" give "Ab-123-cd Clio" and
                // "Clio"; setSpan finds "Clio" at index 10 and draws characters 10 to 14 at 80
                // percent size.
                val modelAndBrand = "$vehicleName $model".trim().capitalizeWords()
                val modelTitle = model.capitalizeWords()
                // This overwrites the plain registration set above, so the shown title is the
                // registration followed by the smaller model name.
                setSpan(modelAndBrand,  modelTitle, holder.binding.tvUserName)


                if (mandate.mandate_files.isNotEmpty()) {
                    if (mandate.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            mandate.mandate_files[0].file_name,
                            R.drawable.ic_vehicle_placeholder,
                            holder.binding.ivUser
                        )

                    } else {
                        setPdf(
                            R.drawable.ic_vehicle_placeholder,
                            holder.binding.ivUser
                        )

                    }

                } else {
                    setImage(
                        "",
                        R.drawable.ic_vehicle_placeholder,
                        holder.binding.ivUser
                    )

                }
            }
        }
        // Marking a TextView selected is what lets marquee ellipsizing scroll, if the layout uses
        // it.
        holder.binding.tvUserName.isSelected = true
        holder.binding.tvCityDistance.isSelected = true
        holder.binding.tvDisappearTime.isSelected = true
        try {
            // A non-empty complaint file URL puts a check icon at the end of the title; the
            // explicit clear in the other branches matters because rows are reused.
            if (mandate.complain_file_full_url.isNotEmpty()) {
                holder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.round_check_circle_18, 0)
            } else {
                holder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

        } catch (e: Exception) {
            holder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }

        // Mandate entries show elapsed time or a found date from the timestamps; other entries
        // fall through to the lost_sight_since text below.
        if (mandate.entry_type == "Mandate") {
            val currentDate = Calendar.getInstance().time
            println("prindateTime  " + mandate.found_date_time + "   " + mandate.mandate_status + "  " + Utility.changeDateFormatFive(
                    mandate.found_date_time
                ))

            // Writes the text only for "Found"; for every other status the text is overwritten
            // further down, so this call must stay before the branch.
            DateForment(mandate.found_date_time, mandate.mandate_status, holder)

            // Found rows keep the date text from DateForment and only switch the colour and the
            // marker to green.
            if (mandate.mandate_status == "Found") {
                val foundDate = Utility.changeDateFormatFive(mandate.found_date_time)
                val differenceInTime = currentDate.time - foundDate.time
                val differenceInSeconds = differenceInTime / 1000
                val min = differenceInSeconds / 60
                val hours = min / 60
                var days = hours / 24
                val months = days / 30
                val year = months / 12

                val after = context.getString(R.string.text_found_on)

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
                // The gap is cut with integer division, with a month fixed at 30 days and a year
                // at 12 such months. Example: 400 days gives 13 months and 1 year, so the text
                // uses year 1 with R.string.an; 45 days gives 1 month; 360 days already counts as
                // 1 year.
                val lostDate = Utility.changeDateFormatFive(mandate.missing_date_time)
                val differenceInTime = currentDate.time - lostDate.time
                val differenceInSeconds = differenceInTime / 1000
                val min = differenceInSeconds / 60
                val hours = min / 60
                var days = hours / 24
                val months = days / 30
                val year = months / 12

                val before = context.getString(R.string.text_disappeared_since)

                // The first non-zero unit wins, from years down to minutes, and the singular or
                // plural resource is picked by whether the count is below 2.
                if (year > 0) {
                    if (year < 2) {
                        holder.binding.tvDisappearTime.text =
                            before + " " + year + " " + holder.itemView.context.resources.getText(
                                R.string.an
                            )
                    } else {
                        holder.binding.tvDisappearTime.text =
                            before + " " + year + " " + holder.itemView.context.resources.getText(
                                R.string.ans
                            )
                    }

                } else if (months > 0) {
                    holder.binding.tvDisappearTime.text =
                        before + " " + months + " " + holder.itemView.context.resources.getText(
                            R.string.mois
                        )

                } else if (days > 0) {
                    if (days < 2) {
                        holder.binding.tvDisappearTime.text =
                            before + " " + days + " " + holder.itemView.context.resources.getText(
                                R.string.jour
                            )
                    } else {
                        holder.binding.tvDisappearTime.text =
                            before + " " + days + " " + holder.itemView.context.resources.getText(
                                R.string.jours
                            )
                    }
                } else if (hours > 1) {
                    holder.binding.tvDisappearTime.text = "$before $hours h"

                } else {
                    holder.binding.tvDisappearTime.text =
                        before + " " + min + " " + holder.itemView.context.resources.getText(
                            R.string.min
                        )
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
            try {
                // lost_sight_since is read as "month/year". For example, "3/2021" is passed on as
                // "2021-3". An empty, malformed or non-numeric value throws here, and the text is
                // cleared while the colour below is still set.
                val month = mandate.lost_sight_since.split("/")[0].toInt()
                val year = mandate.lost_sight_since.split("/")[1].toInt()

                // The text starts with a space before the prefix, and the date part is whatever
                // Utility.changeDateFormatFifteen makes of the year-month string.
                val lostSightSince = context.getString(R.string.text_lost_sight_for)
                holder.binding.tvDisappearTime.text =
                    " " + lostSightSince + " " + Utility.changeDateFormatFifteen("${year}-${month}")
            } catch (e: Exception) {
                holder.binding.tvDisappearTime.text = ""
            }

            // Set outside the try, so the colour is red even when the text was cleared.
            holder.binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF0000
                )
            )
        }

        // Visibility is set in both branches because a reused row may still show a reward from an
        // earlier mandate.
        if (mandate.is_reward) {
            holder.binding.tvRewardAmount.visibility = View.VISIBLE
            holder.binding.tvRewardAmount.text = "Récompense ${mandate.reward_amount}€"
        } else {
            holder.binding.tvRewardAmount.visibility = View.GONE
        }

        // Counts are shown as plain numbers with no formatting.
        holder.binding.tvViewCount.text = mandate.user_view_count.toString()
        holder.binding.tvChatCount.text = mandate.user_chat_count.toString()


        // A null or empty city hides the whole place line. Example: postal_code "75001", city
        // "Paris" and distance 3 give "75001 Paris (3km)".
        if ((mandate.city == null) || (mandate.city.isEmpty())) {
            holder.binding.llCityDistance.visibility = View.GONE
        } else {
            holder.binding.llCityDistance.visibility = View.VISIBLE
            holder.binding.tvCityDistance.text =
                mandate.postal_code + " " + mandate.city + " (" + mandate.distance + "km)"

        }
        // The description field depends on entry_type, but the view is hidden below only when both
        // fields are empty strings.
        if (mandate.entry_type == "Mandate") {
            holder.binding.tvDescription.text = mandate.description.toString()
        } else {
            holder.binding.tvDescription.text = mandate.perdu_description.toString()
        }
        if ((mandate.perdu_description == "") && (mandate.description == "")) {
            holder.binding.tvDescription.visibility = View.GONE
        } else {
            holder.binding.tvDescription.visibility = View.VISIBLE
        }
        // The lambda captures the position from this bind, which is what the listener receives.
        holder.binding.clMandate.setOnClickListener { itemClickListener.onItemClick(position) }
    }

    /**
     * Formats an ISO date-time with offset and, for "Found" only, writes it after the found_since
     * prefix. Android O and later parse with ZonedDateTime; older versions use SimpleDateFormat
     * with milliseconds and an XXX offset and convert to the system zone. The output has the day
     * without a leading zero, the full month name and a four-digit year, in French when the app
     * language is "fr" and in English otherwise. Any parse failure gives an empty date, so the
     * text becomes the prefix and a space.
     */
    fun DateForment(foundDateTime: String, mandateStatus: String, holder: MyViewHolder) {

        println("dkfhjlfg    ${foundDateTime}")
        val formattedDate = try {
            val dateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ZonedDateTime.parse(foundDateTime)
            } else {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH)
                val date: Date? = simpleDateFormat.parse(foundDateTime)
                date?.let {
                    val calendar = Calendar.getInstance().apply { time = it }
                    ZonedDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault())
                } ?: throw IllegalArgumentException("Invalid date string")
            }

            val outputFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy")
            if (AppLanguageSetting.getDefaultLanguageCode() == "fr") {
                dateTime.format(outputFormatter.withLocale(Locale.FRENCH))
            } else {
                dateTime.format(outputFormatter.withLocale(Locale.ENGLISH))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // Only found mandates get the date prefix here
        val before = context.getString(R.string.found_since)
        val after = context.getString(R.string.text_disappeared_since)

        if (mandateStatus == "Found") {
            holder.binding.tvDisappearTime.text = "$before $formattedDate"
        }

    }

    /**
     * Lowercases everything, splits on single spaces and titlecases each word's first letter, so
     * "JEAN dupont" becomes "Jean Dupont"; repeated spaces give empty words and are kept.
     */
    fun String.toTitleCase(): String {
        return this.lowercase(Locale.ROOT).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
    }

    /**
     * Unlike toTitleCase, the rest of each word is not lowercased, so "jEAN" becomes "JEAN";
     * setSpan title-cases the result anyway.
     */
    fun String.capitalizeWords(): String {
        return this.split(" ").joinToString(" ") { word ->
            word.capitalize()
        }
    }
    /**
     * Shows originalText title-cased and, if spanText occurs in it, draws the first occurrence at
     * 80 percent size, plus the regular font on Android P and later where TypefaceSpan accepts a
     * Typeface.
     */
    private fun setSpan(originalText: String, spanText: String, textView: TextView) {
        // Apply the font before creating the SpannableString
        val font = ResourcesCompat.getFont(context, R.font.graphik_regular)

        // Find the index of the spanText in originalText
        val start = originalText.indexOf(spanText)
        // The offsets are measured in originalText but applied to its title-cased copy; they line
        // up because case changes keep ordinary letters at the same length.
        val end = if (start != -1) start + spanText.length else -1

        if (start != -1) {
            // Create a SpannableString for the text
            val spannableString = SpannableString(originalText.toTitleCase())

            // Apply RelativeSizeSpan to the spanText range
            spannableString.setSpan(RelativeSizeSpan(0.8f), start, end, 0)

            // Apply the custom font to the spanText range
            if (font != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableString.setSpan(TypefaceSpan(font), start, end, 0)
            }

            // Set the text of the TextView from the SpannableString
            textView.text = spannableString
        } else {
            // If spanText is not found, just set the original text
            textView.text = originalText.toTitleCase()
        }
    }



    /**
     * Placeholder and error are the same resource, so the view shows the type's placeholder while
     * loading and if the load fails, as happens for the empty URL passed when a mandate has no
     * files.
     */
    private fun setImage(
        imageUrl: String?, placeholder: Int,
        imageView: ImageView
    ) {
        Glide.with(
            context
        )
            .load(imageUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /**
     * Same as setImage but scales the picture to fill the view and crops the overflow.
     */
    private fun setCropImage(
        imageUrl: String?, placeholder: Int,
        imageView: ImageView
    ) {
        Glide.with(
            context
        )
            .load(imageUrl)
            .placeholder(placeholder)
            .centerCrop()
            .error(placeholder)
            .into(imageView)
    }

    /**
     * Loads the bundled PDF icon rather than the file itself, so non-image attachments all look
     * alike; the type placeholder only shows while the icon loads or if it fails.
     */
    private fun setPdf(
         placeholder: Int,
        imageView: ImageView
    ) {
        Glide.with(
            context
        )
            .load(R.drawable.ic_pdf)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }


}
