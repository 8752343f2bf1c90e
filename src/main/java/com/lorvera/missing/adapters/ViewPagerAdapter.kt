/*
 * Supplies one page for each URL in imageList. Each page inflates perger_layout, keeps its
 * ImageView, and loads the URL at that position into it with Glide. The page count is the list
 * size, so an empty list yields no pages.
 */
package com.lorvera.missing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.bumptech.glide.Glide

/**
 * Pages of FullImageActivity's pager: one image URL a page, shown whole with Glide.
 */
class ViewPagerAdapter(private val context: Context, private val imageList: ArrayList<String>) :
    RecyclerView.Adapter<ViewPagerAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder, so rebinding a recycled page only swaps the
         * image.
         */
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.perger_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The app logo stands in until the image for this position arrives.
        Glide.with(context).load(imageList[position]).placeholder(R.drawable.ic_missing_app_logo).into(holder.imageView)
    }
}
