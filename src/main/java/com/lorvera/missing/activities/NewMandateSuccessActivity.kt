/*
 * Shows the confirmation screen after a mandate is saved and passes its id on to the detail
 * screen. The id arrives in the "mandate_id" extra, defaults to -1 when absent, and is forwarded
 * unchanged when the button is tapped.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewMandateSuccessBinding

class NewMandateSuccessActivity : AppCompatActivity() {

    private var mandateId: Int = -1

    private lateinit var binding: ActivityNewMandateSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_success)

        mandateId = intent.getIntExtra("mandate_id", -1)

        binding.tvButtonViewMandate.setOnClickListener {
            startActivity(Intent(this, MandateDetailActivity::class.java).apply {
                // NEW_TASK combined with CLEAR_TASK empties the current task, so the creation
                // screens below cannot be returned to and the detail screen becomes the task root;
                // the "done" extra is set alongside the id.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("mandate_id", mandateId)
                putExtra("done", "done")
            })
            finish()
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

}
