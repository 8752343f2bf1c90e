/*
 * Shows a compact RecyclerView list of mandates, which can be objects, people, animals or
 * vehicles, and builds each row's title, thumbnail, elapsed-time label, reward, counters and
 * location from a Mandate. Settings are read once when the adapter is created and used only to
 * turn a vehicle's model_type id into a title. onBindViewHolder chooses the branch by mandate_type
 * and hands off to shared helpers. setSpan title-cases the name and shrinks a suffix, and
 * setImage, setCropImage and setPdf load the thumbnail with a type-specific placeholder. Clicks go
 * back to the caller as the bound position through OnItemClickListener.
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
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MandateSmallAdapter(
    private val context: Context,
    private val mandateList: List<Mandate>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<MandateSmallAdapter.MyViewHolder>() {
    /**
     * Read once in init and never refreshed, so settings saved later do not reach an adapter that
     * already exists. It stays null when StorageUtil returns none, and the vehicle branch checks
     * for that.
     */
    private var settingData: Data? = null

    init {
        settingData = StorageUtil(context).settingData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is passed
        // only so the layout params resolve.
        val itemBinding = DataBindingUtil.inflate<RowMandateSmallBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_mandate_small,
            parent, false
        )
        return MyViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return mandateList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mandate = mandateList[position]

        // The age view is hidden for every row, and the person branch puts the age into the name
        // line instead.
        holder.binding.tvUserAge.visibility = View.GONE
        // A mandate_type other than these four strings matches no branch, so the name text and
        // thumbnail are not set by this call.
        when (mandate.mandate_type) {
            "Object" -> {
                holder.binding.tvUserName.text =
                    mandate.object_name.toTitleCase()
                // Only the first file decides the thumbnail. A file_type of "Image" is loaded
                // center-cropped from file_name, any other type shows the PDF icon, and an empty
                // list gets the bare placeholder.
                if (!mandate.mandate_files.isEmpty()) {
                    if (mandate.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            mandate.mandate_files[0].file_name,
                            R.drawable.ic_object_placeholder,
                            holder.binding.ivUser
                        )

                    } else {
                        setPdf(R.drawable.ic_object_placeholder, holder.binding.ivUser)
                    }
                } else {
                    setImage("", R.drawable.ic_object_placeholder, holder.binding.ivUser)
                }

            }
            "Person" -> {

                var tv_user_name = ""

                // Name rules: with both names empty the gender label is used ("Male" gives
                // text_male, anything else text_female). With only a last name missing, the
                // trimmed first name is used. Otherwise the last name is cut to its initial, so
                // "Marie" and "Dupont" give "Marie D.".
                if (mandate.first_name.isEmpty() && mandate.last_name.isEmpty()) {
                    tv_user_name = if (mandate.gender == "Male") context.getString(R.string.text_male) else context.getString(R.string.text_female)
                } else if (mandate.last_name.isEmpty()) {
                    tv_user_name = mandate.first_name.trim()
                } else {
                    tv_user_name =
                        mandate.first_name + " " + mandate.last_name.substring(0, 1) + "."
                }

                // The name is kept before the trailing space is added, so it can be restored when
                // there is no age to append.
                val text_user_name = tv_user_name
                tv_user_name += " "
                val text_user_age = mandate.user_age.toString() + " ans"

                // With user_age 0 or below, the name goes back to its saved form. The "0 ans" text
                // is then not found by setSpan, so no span is applied.
                if (mandate.user_age > 0) {
                    tv_user_name += text_user_age
                } else {
                    tv_user_name = text_user_name
                }

                // Example: "Marie D. 12 ans" puts the 0.8 size span on "12 ans" at 9 to 15. After
                // title-casing, the text shows as "Marie D. 12 Ans".
                setSpan(tv_user_name, text_user_age, holder.binding.tvUserName)

                // The placeholder depends on user_type and gender. "Adult" with "Male" gets the
                // adult male drawable, "Adult" with any other gender gets the adult female
                // drawable, and every other user_type gets the infant drawable.
                if (mandate.user_type == "Adult") {
                    if (mandate.gender == "Male") {
                        if (!mandate.mandate_files.isEmpty()) {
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
                            setImage("", R.drawable.ic_adult_male_placeholder, holder.binding.ivUser)
                        }

                    } else {
                        if (!mandate.mandate_files.isEmpty()) {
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
                            setImage("", R.drawable.ic_adult_female_placeholder, holder.binding.ivUser)
                        }
                    }
                } else {
                    if (!mandate.mandate_files.isEmpty()) {
                        if (mandate.mandate_files[0].file_type == "Image") {
                            setCropImage(
                                mandate.mandate_files[0].file_name,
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
                val animal_name = mandate.animal_name + " " + mandate.animal_breed
                // An empty spanText makes indexOf return 0, so setSpan takes its span branch with
                // a zero-length range. The text still comes out title-cased, and "rex" plus
                // "labrador" becomes "Rex Labrador".
                setSpan(animal_name.trim(), "", holder.binding.tvUserName)

                if (!mandate.mandate_files.isEmpty()) {
                    if (mandate.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            mandate.mandate_files[0].file_name,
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
                var vehicle_name = mandate.registration
                // This plain title is replaced by the setSpan call a few lines below.
                holder.binding.tvUserName.text = mandate.registration.toTitleCase()
                var model_type = ""
                if (settingData != null) {
                    // The loop scans every entry without stopping, so when ids repeat the last
                    // match wins. With no match or no settings, model_type stays empty.
                    for (data in settingData!!.model_type) {
                        if (data.id == mandate.model_type) {
                            model_type = data.title
                        }
                    }
                }
                vehicle_name += " " + model_type
                // Example: "AB-123-CD" with model "Berline" spans "Berline" at 10 to 17 and shows
                // "Ab-123-cd Berline".
                setSpan(vehicle_name.trim(), model_type, holder.binding.tvUserName)

                if (!mandate.mandate_files.isEmpty()) {
                    if (mandate.mandate_files[0].file_type == "Image") {
                        setCropImage(
                            mandate.mandate_files[0].file_name,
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

        // Selecting the TextView lets it scroll as a marquee if its layout uses marquee
        // ellipsizing.
        holder.binding.tvUserName.isSelected = true

        // The else branch has to clear the drawables. A recycled holder could otherwise keep the
        // check icon left by a previous row.
        if (mandate.complain_file_full_url.length > 0) {
            holder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.round_check_circle_18, 0
            );
        } else {
            holder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0, 0, 0
            )
        }



        val currentDate = Calendar.getInstance().time
        val mandateDate: Date

        // Found mandates count from found_date_time in green, and every other status counts from
        // missing_date_time in red.
        if (mandate.mandate_status == "Found") {
            mandateDate = Utility.changeDateFormatFive(mandate.found_date_time)
            // Each unit comes from integer division of the one before it. A month is 30 days and a
            // year is 12 such months, or 360 days, so 400 days gives 13 months and "1 an".
            val diff: Long = currentDate.time - mandateDate.getTime()
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            val months = days / 30
            val years = months / 12

            val blank = context.getString(R.string.text_found_on)

            // The first non-zero unit wins. For example, 45 days shows "1 m" and 1 day shows "1
            // jour". Hours appear only from 2 upwards, so 90 minutes, which is 1 hour, shows "90
            // min".
            if (years > 0) {
                if (years < 2) {
                    holder.binding.tvDisappearTime.text = "$blank $years an"
                } else {
                    holder.binding.tvDisappearTime.text = "$blank $years ans"
                }
            } else if (months > 0) {
                holder.binding.tvDisappearTime.text = "$blank $months m"
            } else if (days > 0) {
                if (days < 2) {
                    holder.binding.tvDisappearTime.text = "$blank $days jour"
                } else {
                    holder.binding.tvDisappearTime.text = "$blank $days jours"
                }
            } else if (hours > 1) {
                holder.binding.tvDisappearTime.text = "$blank $hours h"
            } else {
                holder.binding.tvDisappearTime.text = "$blank $minutes min"
            }
            holder.binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_49CC19
                )
            )
        } else {
            // This path mirrors the found path line for line, with only the date field, the prefix
            // string and the color changed.
            mandateDate = Utility.changeDateFormatFive(mandate.missing_date_time)

            val diff = currentDate.time - mandateDate.time
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            val months = days / 30
            val years = months / 12

            val prefix = context.getString(R.string.text_disappeared_since)

            if (years > 0) {
                if (years < 2) {
                    holder.binding.tvDisappearTime.text = "$prefix $years an"
                } else {
                    holder.binding.tvDisappearTime.text = "$prefix $years ans"
                }
            } else if (months > 0) {
                holder.binding.tvDisappearTime.text = "$prefix $months m"
            } else if (days > 0) {
                if (days < 2) {
                    holder.binding.tvDisappearTime.text = "$prefix $days jour"
                } else {
                    holder.binding.tvDisappearTime.text = "$prefix $days jours"
                }
            } else if (hours > 1) {
                holder.binding.tvDisappearTime.text = "$prefix $hours h"
            } else {
                holder.binding.tvDisappearTime.text = "$prefix $minutes min"
            }
            holder.binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF0000
                )
            )
        }

        holder.binding.tvDisappearTime.isSelected = true

        // The amount is inserted as it is, so a reward_amount of 50 gives "Récompense 50€".
        if (mandate.is_reward) {
            holder.binding.tvRewardAmount.visibility = View.VISIBLE
            holder.binding.tvRewardAmount.text =
                "Récompense " + mandate.reward_amount + "€"
        } else {
            holder.binding.tvRewardAmount.visibility = View.GONE
        }

        holder.binding.tvViewCount.text = mandate.user_view_count.toString()
        holder.binding.tvChatCount.text = mandate.user_chat_count.toString()

        // The row is shown only for a non-empty city, as in "75001 Paris (3km)". postal_code and
        // distance are added without any check.
        if (mandate.city == null || mandate.city!!.isEmpty()) {
            holder.binding.llCityDistance.visibility = View.GONE
        } else {
            holder.binding.llCityDistance.visibility = View.VISIBLE

            holder.binding.tvCityDistance.text =
                mandate.postal_code + " " + mandate.city + " (" + mandate.distance + "km)"
        }

        // The lambda captures the position this row was bound with, and that value is what the
        // listener receives.
        holder.binding.clMandate.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }

    /**
     * This is a member extension, so it is usable only inside this adapter. The text is lowercased
     * with Locale.ROOT, split on single spaces, and each word's first character is title-cased.
     * Empty pieces from repeated spaces are kept, so "jean  DUPONT" becomes "Jean  Dupont".
     */
    fun String.toTitleCase(): String {
        val lowercased = this.lowercase(Locale.ROOT)

        return lowercased
            .split(" ")
            .joinToString(" ") { word ->
                if (word.isNotEmpty()) {
                    val firstChar = word[0]
                    if (firstChar.isLowerCase()) {
                        firstChar.titlecase() + word.substring(1)
                    } else {
                        // A first character that is not lowercase, such as a digit or a symbol, is
                        // kept as it is.
                        firstChar.toString() + word.substring(1)
                    }
                } else {
                    word
                }
            }
    }

    /**
     * Span indices are found in originalText but applied to its title-cased copy. The span covers
     * the same characters only while title-casing keeps the string's length. indexOf takes the
     * first occurrence of spanText.
     */
    private fun setSpan(originalText: String, spanText: String, textView: TextView) {
        val typeface = ResourcesCompat.getFont(context, R.font.graphik_regular)
        val startIndex = originalText.indexOf(spanText)
        if (startIndex != -1) {
            val endIndex = startIndex + spanText.length

            val spannableString = SpannableString(originalText.toTitleCase())

            spannableString.setSpan(
                RelativeSizeSpan(0.8f),
                startIndex,
                endIndex,
                0
            )

            spannableString.setSpan(
                typeface,
                startIndex,
                endIndex,
                0
            )

            // Either branch ends by setting the title-cased text on the view.
            textView.text = spannableString

        } else {
            textView.text = originalText.toTitleCase()
        }
    }


    /**
     * Glide shows defaultImage while loading and again if the load fails, and the image is not
     * cropped.
     */
    private fun setImage(imageUrl: String, defaultImage: Int, imageView: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(defaultImage)
            .error(defaultImage)
            .into(imageView)
    }

    /**
     * Works like setImage but center-crops the loaded image to fill the ImageView.
     */
    private fun setCropImage(imageUrl: String, defaultImage: Int, imageView: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(defaultImage)
            .centerCrop()
            .error(defaultImage)
            .into(imageView)
    }

    /**
     * The bundled PDF icon is loaded instead of the file itself, with the mandate-type placeholder
     * shown while loading or on error.
     */
    private fun setPdf(defaultImage: Int, imageView: ImageView) {
        Glide.with(context)
            .load(R.drawable.ic_pdf)
            .placeholder(defaultImage)
            .error(defaultImage)
            .into(imageView)
    }

    /**
     * Implemented by the owner of the list, and it receives the adapter position of the tapped
     * row.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * As an inner class it holds a reference to the adapter. The binding is kept so that
     * onBindViewHolder can reach the row's views without looking them up.
     */
    inner class MyViewHolder(itemView: RowMandateSmallBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        var binding: RowMandateSmallBinding = itemView

    }
}
