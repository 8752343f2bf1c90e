/*
 * Shows images passed in the intent. A URL list under "image_url_list" is paged through
 * ViewPagerAdapter, and one URL under "image_url" is loaded by Glide into the full-screen image
 * view. The two extras are read separately, either may be absent, and both views are filled
 * whenever their extra is given.
 */
package com.lorvera.missing.activities

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.lorvera.missing.R
import com.lorvera.missing.adapters.ViewPagerAdapter
import com.lorvera.missing.databinding.ActivityFullImageBinding
import com.bumptech.glide.Glide

import java.util.ArrayList

class FullImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullImageBinding
    lateinit var viewPagerAdapter: ViewPagerAdapter
    private val imageStringList = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_image)
        var receivedArrayList: ArrayList<String> = arrayListOf()
        var singleImage:String? = null
        val receivedImageUrlString = intent.getStringExtra("image_url")
        singleImage = receivedImageUrlString
        val receivedImageUrlList = intent.getStringArrayListExtra("image_url_list")
        // Without the list extra, the pager gets an empty list and shows no pages.
        if (receivedImageUrlList != null) {
            receivedArrayList = receivedImageUrlList
        }
        println("print image :  $receivedImageUrlString")

        // Each URL is logged and copied into imageStringList; the pager itself uses
        // receivedArrayList.
        for (i in receivedArrayList){
            Log.d("TargetActivity", "Item: $i")
            imageStringList.add(i)
        }

        viewPagerAdapter = ViewPagerAdapter(this, receivedArrayList)
        binding.viewpager.adapter = viewPagerAdapter

        // This load runs even when a list was also given, and singleImage is null when "image_url"
        // is absent.
        Glide.with(this).load(singleImage).into(binding.tivFullScreen)
        binding.ivBack.setOnClickListener {
            finish()
        }

    }
}
