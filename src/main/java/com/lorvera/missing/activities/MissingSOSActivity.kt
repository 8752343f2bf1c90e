package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMissingSosactivityBinding
import com.lorvera.missing.repositories.StorageUtil

/**
 * First page of a configured SOS alert, opened by MOIFragment until the alert page has been seen.
 * Continuing stores the alert-page flag as "true", so MOIFragment opens SOSAlertActivity directly
 * from then on, and goes on to it.
 */
class MissingSOSActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMissingSosactivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_missing_sosactivity)

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvButtonContinue.setOnClickListener {
            StorageUtil(this).setAlertPage("true")
            startActivity(Intent(this, SOSAlertActivity::class.java))
            finish()
        }
    }
}
