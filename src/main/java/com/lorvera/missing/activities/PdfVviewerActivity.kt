/*
 * Shows a document whose URL arrives in the "pdf_file" extra by loading it through a remote viewer
 * page in a WebView. A progress loader is shown from page start until the page finishes. Links
 * followed inside the page stay in the same WebView.
 */
package com.lorvera.missing.activities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityPdfVviewerBinding

class PdfVviewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfVviewerBinding
    private var pdf_file = ""
    private val pdfViewerURL = "https://docs.google.com/gview?embedded=true&url="
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_vviewer)
        // Inflates the layout again and replaces the content set just above, so the views used
        // below are those of this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_vviewer)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A missing extra yields the text "null", which is then passed to the viewer.
        pdf_file = (intent.getStringExtra("pdf_file") as String?).toString()
        binding.webView.webViewClient = object : WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressLoader.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.progressLoader.visibility = View.GONE
            }
        }
        binding.webView.settings.loadsImagesAutomatically = true
        // Lets the viewer page run its scripts.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
        binding.webView.visibility = View.VISIBLE
        binding.webView.settings.lightTouchEnabled = true
        binding.webView.settings.builtInZoomControls = true
        // Uri.encode escapes the document URL so its own "?" and "&" stay inside the viewer's url
        // parameter, for example "a.pdf?x=1" becoming "a.pdf%3Fx%3D1".
        binding.webView.loadUrl(pdfViewerURL + Uri.encode(pdf_file))
        Log.d("sjnfsjsndsss",pdf_file)
    }
}
