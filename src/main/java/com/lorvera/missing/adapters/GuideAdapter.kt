/*
 * Lists guide documents. Each row shows a title, an optional banner loaded with Picasso, a see
 * control that appears only when the guide has a PDF, and an access or price label. The label
 * depends first on the stored user's boost status, then on the guide's purchase status, then on
 * whether it is priced through Stripe or through an in-app package id looked up in
 * Constants.keyValueArray. A tap on the see control sends the row position to the OnItemClick
 * passed to the constructor.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowGuideDesignBinding
import com.lorvera.missing.models.guide.Guildedoc
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.squareup.picasso.Picasso
import java.util.Locale

class GuideAdapter(
    private val context: Context,
    private val docList: MutableList<Guildedoc>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<GuideAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: RowGuideDesignBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowGuideDesignBinding
        init {
            binding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RowGuideDesignBinding>(
            layoutInflater,
            R.layout.row_guide_design,
            parent,
            false
        )

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return docList.size
    }

    interface OnItemClick {
        fun onItemSelected(position: Int)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val selectedLanguage: String = Locale.getDefault().language

        holder.binding.tvTitele.text = docList[position].title

        // An empty pdf_file sets tvSee to GONE, which also takes it out of the layout, so a row
        // without a PDF has nothing to tap.
        if (docList[position].pdf_file.isNotEmpty()) {
            holder.binding.tvSee.visibility = View.VISIBLE
        } else {
            holder.binding.tvSee.visibility = View.GONE
        }
        val bannerPic = docList[position].banner_pic
        // When banner_pic is null or empty, no load is made, any pending load is cancelled and
        // ivImage is cleared.
        if (bannerPic!= null && bannerPic.isNotEmpty()) {
            Picasso.get()
                .load(bannerPic)
                .placeholder(R.drawable.ic_placeholder_user)
                .into(holder.binding.ivImage)
        } else {
            Picasso.get().cancelRequest(holder.binding.ivImage)
            holder.binding.ivImage.setImageDrawable(null)
        }
        try{
            // User data is read from StorageUtil on every bind. If it returns null, the !! throws
            // and the catch below ends this block, so no label is set for that row in this bind.
            val userData = StorageUtil(holder.itemView.context).getUserData()!!
            val printBoostStatus = userData.is_boost_status

            println("printBoostStatus  $printBoostStatus")

                // The checks run in this order: a boosted user sees the See text for every guide,
                // then an already purchased guide shows See, and only otherwise is a price shown.
                if (printBoostStatus) {
                    holder.binding.tvAmount.text = holder.itemView.context.resources.getText(R.string.See)
                        .toString()
                }else{
                    if(docList[position].purchase_status){
                        holder.binding.tvAmount.text = holder.itemView.context.resources.getText(R.string.See)
                            .toString()
                    }else{
                        if(docList[position].is_stripe_purchase_guide){
                            // Example: with price 4.5 the label is the purchase string, a space,
                            // then 4.50€, or 4,50€ under a default locale that uses a decimal
                            // comma.
                            holder.binding.tvAmount.text =
                                holder.itemView.context.resources.getText(R.string.purchase)
                                    .toString() + " " + String.format(
                                    Locale.getDefault(),
                                    "%.02f",
                                    docList[position].price
                                ) + "€"
                        } else if (docList[position].inapp_package_id != ""){
                            // The amount comes from the shared Constants.keyValueArray map, keyed
                            // by the guide's in-app package id, and is formatted the same way as
                            // the Stripe price.
                            val amount = Constants.keyValueArray[docList[position].inapp_package_id] as Float?
                            Log.e("TAG", "onCreateButton: "+docList+"[position].inapp_package_id = "+amount )
                            holder.binding.tvAmount.text =
                                holder.itemView.context.resources.getText(R.string.purchase)
                                    .toString() + " " + String.format(
                                    Locale.getDefault(),
                                    "%.02f",
                                    amount
                                ) + "€"
                        }
                    }
                }
        }catch (e:Exception){

        }




        // The listener captures position as of this bind, so it reports that index even if docList
        // changes later without this row being rebound.
        holder.binding.tvSee.setOnClickListener {
            onItemClick.onItemSelected(position)
        }
    }


}
