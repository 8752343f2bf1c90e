package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityAnimalAddedSuccesBinding

/**
 * Success screen after an animal is added ("type" = "animal", NewAnimalActivity) or a payment is
 * done ("payment": a shelter animal's boost or a donation). Continue goes back home.
 */
class AnimalAddedSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAnimalAddedSuccesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_animal_added_succes)

        // The layout's texts are the added-animal ones.
        if (intent.getStringExtra("type") == "payment") {
            binding.tvTitle.text = getString(R.string.thank_you)
            binding.tvDescription.visibility = View.GONE
        }

        binding.tvSave.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
