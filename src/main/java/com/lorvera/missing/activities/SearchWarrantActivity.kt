/*
 * Shows a confirmation screen with the user's image and then returns to MainActivity. The user can
 * go there by tapping the button, or a delayed task on the main-thread handler does it after four
 * seconds. Both paths finish this activity. The handler's pending task is cleared on the button
 * tap and in onDestroy so MainActivity is not started a second time. Back navigation is blocked,
 * so these are the only ways to leave.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivitySearchWarrantBinding
import com.bumptech.glide.Glide

@Suppress("DEPRECATION")
class SearchWarrantActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchWarrantBinding

    /**
     * Created on the main looper so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_warrant)

        val gender = intent.getIntExtra("gender", 0)
        val uri = intent.getParcelableExtra<Uri>("user_image")

        // Gender 0 gets the female placeholder and any other value the male one. The placeholder
        // shows while the image loads and stays when the uri is null.
        if (gender == 0) {
            Glide.with(this).load(uri).circleCrop().placeholder(R.drawable.ic_user_female_placeholder)
                .into(binding.ivUserImage)
        } else {
            Glide.with(this).load(uri).circleCrop().placeholder(R.drawable.ic_user_male_placeholder)
                .into(binding.ivUserImage)
        }

        // The selected-image background is applied only when a user image uri was actually passed
        // in.
        if (uri != null) {
            binding.ivUserImage.background = ContextCompat.getDrawable(this, R.drawable.bg_user_image_selected)
        }

        binding.tvButtonGoToHome.setOnClickListener {
            // Cancels the pending delayed navigation so MainActivity is started only once.
            handler.removeCallbacksAndMessages(null)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // Go to the home screen automatically after a short delay
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 4000)
    }

    override fun onDestroy() {
        // Drops the delayed task if the activity goes away first, so it cannot start MainActivity
        // afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
