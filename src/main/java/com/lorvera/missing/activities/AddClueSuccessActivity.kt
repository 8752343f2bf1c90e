package com.lorvera.missing.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityAddClueSuccessBinding

/**
 * Shown once AddClueActivity has sent a clue. AddClueActivity and NewClueInfoActivity are already
 * finished, so closing this screen goes back to the mandate, which reloads when it resumes.
 */
class AddClueSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddClueSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_clue_success)

        binding.tvButtonViewMandate.setOnClickListener { finish() }
    }
}
