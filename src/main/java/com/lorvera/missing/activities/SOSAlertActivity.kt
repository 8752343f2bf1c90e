/*
 * Offers two actions from an SOS screen: open InviterContactActivity, or share a stored invitation
 * message through the system share chooser. The message comes from setting data that StorageUtil
 * must already hold. It is read once in onCreate and captured by the share listener.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivitySosalertBinding
import com.lorvera.missing.repositories.StorageUtil

class SOSAlertActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySosalertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sosalert)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sosalert)

        // The !! means the screen expects setting data to have been saved earlier. With none
        // stored, onCreate throws.
        val settingData = StorageUtil(this).settingData!!
        val inviterMassage = settingData.setting_data.inviter_massage

        // The shared top bar is reused with only its back button kept.
        binding.top.title.visibility = View.GONE
        binding.top.menu.visibility = View.GONE
        binding.top.back.setOnClickListener { onBackPressed() }

        binding.pourMoi.setOnClickListener {
            val intent = Intent(this, InviterContactActivity::class.java)
            startActivity(intent)
        }

        binding.inviter.setOnClickListener {
            shareText(inviterMassage)
        }
    }

    private fun shareText(text: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val shareIntent = Intent.createChooser(intent, "Share via")
        // The chooser is shown only when at least one installed app accepts a plain-text send.
        // Otherwise the tap does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent)
        }
    }
}
