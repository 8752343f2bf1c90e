/*
 * Binds a list of AnimalData entries into row_mandate_small rows that show the name, the first
 * photo and the shelter's city with its postal code. Each bind hides the age, time, stats and
 * reward views. The photo is the first file_name entry, loaded by Glide with a center crop; when
 * there are no files, any pending Glide request is cleared and the placeholder is shown. A tap on
 * a row's clMandate view passes that row's position to the OnItemClickListener. Private helpers
 * wrap Glide loads with placeholder and error images, and shrink part of a text.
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
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.models.shelterList.AnimalData
import com.lorvera.missing.repositories.StorageUtil
import com.bumptech.glide.Glide

/**
 * The list is read directly by getItemCount and onBindViewHolder, so the owner has to notify the
 * adapter after changing what the list holds.
 */
class AnimalHomeAdapter(
    private val context: Context,
    private val list: List<AnimalData>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AnimalHomeAdapter.MyViewHolder?>() {

    /**
     * Read once in init from StorageUtil, so setting changes made after the adapter is built are
     * not seen here.
     */
    private var settingData: Data? = null

    init {
        this.settingData = StorageUtil(context).getSettingData()
    }

    /**
     * Receives the row position; the caller maps it back into its own list.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class MyViewHolder(itemView: RowMandateSmallBinding) :                       RecyclerView.ViewHolder(itemView.getRoot()) {
        var binding: RowMandateSmallBinding = itemView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding: RowMandateSmallBinding = DataBindingUtil.inflate<RowMandateSmallBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_mandate_small, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemInfo = list[position]
        holder.binding.tvUserAge.setVisibility(View.GONE)  // N on mostrare l'età
        holder.binding.tvDisappearTime.setVisibility(View.GONE)

        holder.binding.llStats.setVisibility(View.GONE)
        holder.binding.tvRewardAmount.setVisibility(View.GONE)
        // Selecting the TextView lets a marquee scroll long names, if the layout enables one.
        holder.binding.tvUserName.setSelected(true)

        // Only the first file is shown. The placeholder also serves as the error image, so a
        // failed load still shows a picture.
        if (!itemInfo.file_name.isEmpty()) {
            setCropImage(itemInfo.file_name.get(0).file_name, R.drawable.ic_animal_placeholder, holder.binding.ivUser)
        } else {
            // Holders are recycled, so a Glide load started for an earlier item could finish later
            // and overwrite the placeholder; clearing cancels it.
            Glide.with(context).clear(holder.binding.ivUser)
            holder.binding.ivUser.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_animal_placeholder
                )
            )
        }

        // Example: city Milano with postal code 20121 gives "Milano (20121)".
        holder.binding.tvCityDistance
            .setText(itemInfo.shelter_data.city + " (" + itemInfo.shelter_data.postal_code + ")");

        holder.binding.tvUserName.setText(itemInfo.name.toString())

        holder.binding.tvDisappearTime.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_FF0000
            )
        )
        holder.binding.tvDisappearTime.setSelected(true)

        // The lambda keeps the position passed to this bind call.
        holder.binding.clMandate.setOnClickListener(View.OnClickListener { v -> itemClickListener.onItemClick(position) })
    }

    /**
     * Lowercases the whole string, splits it on single spaces and capitalises each word's first
     * character: "MAX the DOG" becomes "Max The Dog". Repeated spaces give empty words, which are
     * kept as they are.
     */
    fun String.toTitleCase(): String {
        return this.lowercase().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
    }

    /**
     * Styles only the first occurrence of spanText. Example: "Rex 3 km" with "3 km" gives start 4
     * and end 8, so those characters are drawn at 80% size.
     */
    private fun setSpan(originalText: String, spanText: String, textView: TextView) {
        val lightTypefaces = ResourcesCompat.getFont(context, R.font.graphik_regular)

        // Trova la posizione del testo da formattare
        val start = originalText.indexOf(spanText)
        val end: Int

        if (start != -1) {
            end = start + spanText.length

            // Crea uno SpannableString per il testo originale
            val spannableString = SpannableString(originalText)

            // Imposta la diminuzione della dimensione del carattere per il testo da formattare
            spannableString.setSpan(RelativeSizeSpan(0.8f), start, end, 0) // 0.8 riduce la dimensione al 80%

            // Applica il font regular alla porzione trovata
            spannableString.setSpan(lightTypefaces, start, end, 0)
            textView.text = spannableString
        } else {
            // Se non trova la stringa, mostra il testo originale
            textView.text = originalText
        }
    }


    private fun setImage(imageUrl: String, defaultImage: Int, imageView: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(defaultImage)
            .error(defaultImage)
            .into(imageView)
    }

    /**
     * Differs from setImage only by centerCrop, which fills the view and trims the overflow.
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
     * Always loads the bundled ic_pdf drawable, with defaultImage as placeholder and error image.
     */
    private fun setPdf(defaultImage: Int, imageView: ImageView) {
        Glide.with(context)
            .load(R.drawable.ic_pdf)
            .placeholder(defaultImage)
            .error(defaultImage)
            .into(imageView)
    }


}
