/*
 * Confirmation screen that hands the mandate_id it was started with on to LostDetailActivity when
 * its button is tapped.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewLostSuccessBinding

class NewLostSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewLostSuccessBinding
    private var mandateId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_lost_success)

        // A missing extra gives -1, which is passed on unchanged.
        mandateId = intent.getIntExtra("mandate_id", -1)

        binding.tvButtonViewMandate.setOnClickListener {
            val intent = Intent(this, LostDetailActivity::class.java)
            intent.putExtra("mandate_id", mandateId)
            startActivity(intent)
            // finishAffinity closes this screen and the activities below it in the task, so Back
            // from the detail view cannot return to the creation steps.
            finishAffinity()
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
