/*
 * Acts as the first registration screen. It reads the phone number, country code, country flag and
 * uid from the intent that launched it. When the begin button is tapped, it forwards the same four
 * values under the same keys to RegistrationStepOneActivity, so the next step receives them
 * unchanged.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityRegistrationStartBinding

class RegistrationStartActivity : AppCompatActivity() {

    private lateinit var binding : ActivityRegistrationStartBinding
    private var phoneNumber: String? = ""
    private var countryCode: String? = ""
    private var countryFlag: String? = ""
    private var uid: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_start)
        // A missing extra returns null, which replaces the empty-string default and is passed on
        // as null.
        phoneNumber = intent.getStringExtra("phone_number")
        countryCode = intent.getStringExtra("country_code")
        countryFlag = intent.getStringExtra("country_flag")
        uid = intent.getStringExtra("uid")

        binding.tvButtonBegin.setOnClickListener {
            val intent = Intent(this@RegistrationStartActivity, RegistrationStepOneActivity::class.java).apply {
                putExtra("phone_number",phoneNumber)
                putExtra("country_code",countryCode)
                putExtra("country_flag",countryFlag)
                putExtra("uid",uid)
            }
            startActivity(intent)
        }
    }
}
