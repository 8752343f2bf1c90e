/*
 * Shows a web page inside the app, taking the toolbar title from the "title" extra and the address
 * from the "url" extra. JavaScript, zoom and automatic image loading are turned on, and the
 * toolbar's navigation button closes the activity.
 */
package com.lorvera.missing.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_web_view)

        val titleHeader = intent.getStringExtra("title")
        val urlShow = intent.getStringExtra("url")

        binding.toolbar.title = titleHeader

        binding!!.toolbar.setNavigationOnClickListener { finish() }

        // With a WebViewClient set, links the user follows load in this view instead of being
        // handed to another app.
        binding!!.webView.webViewClient = WebViewClient()

        val webSettings = binding!!.webView.settings //Set Web View Settings
        webSettings.loadsImagesAutomatically = true
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.setSupportZoom(true)
        binding!!.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // A null or empty address loads nothing and leaves the view blank.
        if (urlShow != null && urlShow.isNotEmpty()) {
            binding!!.webView.loadUrl(urlShow)
        }
    }
}
