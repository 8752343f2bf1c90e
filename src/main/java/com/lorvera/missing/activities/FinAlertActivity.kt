/*
 * Shows a completion screen for an alert, with the stored user's thumbnail and first name joined
 * to a completion message. The alert id comes from the "alert_ID" extra. Tapping modeAlert clears
 * the stored latitude and longitude and opens ContactHistoryActivity with that id and type
 * "deleteHistory", then closes this screen.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityFinAlertBinding
import com.lorvera.missing.repositories.StorageUtil
import com.squareup.picasso.Picasso

class FinAlertActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFinAlertBinding
    var alertId : Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fin_alert)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fin_alert)

        val storageUtil = StorageUtil(applicationContext)
        val userObj = storageUtil.getUserData()

        // If the extra is missing, the id is 0 and that 0 is passed on.
        alertId = intent.getIntExtra("alert_ID", 0)

        // With no stored user, both the image and the text keep their layout defaults.
        userObj?.let {
            // An empty thumbnail URL skips Picasso, so the layout's own image stays.
            if (userObj.profile_thumb_pic.isNotEmpty()) {
                Picasso.get().load(userObj.profile_thumb_pic)
                    .placeholder(R.drawable.ic_placeholder_user)
                    .into(binding.image)
            }
            binding.text3.text = it.first_name + " " + getString(R.string.alert_complete)
        }
        binding.modeAlert.setOnClickListener {
            StorageUtil(this).CleardataLatLong()
            val intent = Intent(applicationContext, ContactHistoryActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The key sent on is "alertId", not the "alert_ID" key this screen reads.
            intent.putExtra("alertId",alertId)
            intent.putExtra("type","deleteHistory")
            startActivity(intent)
           finish()
        }
    }
}
