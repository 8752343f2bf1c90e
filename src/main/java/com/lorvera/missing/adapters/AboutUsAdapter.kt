/*
 * RecyclerView adapter that shows each AnoutUs entry as a card. Each card holds the reformatted
 * publish date, a banner, the company logo, the title and the company name, plus a button that
 * passes the entry's social_url to Utility.openMedia. All data comes from the fixed list given at
 * construction, so the row count is simply its size.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowAboutUsBinding
import com.lorvera.missing.models.aboutUs.AnoutUs
import com.lorvera.missing.utility.Utility
import com.bumptech.glide.Glide

class AboutUsAdapter(
    private val context: Context,
    private val list: List<AnoutUs>
) : RecyclerView.Adapter<AboutUsAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowAboutUsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_about_us, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]

        // publish_date is shown only after Utility.changeDateFormatSix has converted it.
        val date = Utility.changeDateFormatSix(model.publish_date)

        holder.binding.tvDate.text = date

        // The app logo is shown while the banner loads.
        Glide.with(context).load(model.banner_image)
            .placeholder(R.drawable.ic_missing_app_logo).into(holder.binding.ivBanner)

        Glide.with(context).load(model.company_logo)
            .into(holder.binding.ivLogo)

        holder.binding.tvTitle.text = model.title

        holder.binding.tvCompanyName.text = model.company_name

        // The listener is set again on every bind, so a recycled row opens the social_url of the
        // entry it now shows.
        holder.binding.cvButtonSee.setOnClickListener {
            Utility.openMedia(context, model.social_url)
        }
    }

    /**
     * Keeps the row binding, so bind can reach the views without looking them up.
     */
    inner class MyViewHolder(itemView: RowAboutUsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowAboutUsBinding = itemView

    }
}
