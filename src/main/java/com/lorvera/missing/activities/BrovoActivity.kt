/*
 * Shows one of two service messages chosen by the "key" extra; the button relaunches MainActivity
 * with key "sos", closes every activity in this task and sets Constants.SOS to 2.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityBrovoBinding
import com.lorvera.missing.utility.Constants

class BrovoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBrovoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brovo)

        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_brovo
        );
        var key = intent.getStringExtra("key");
        // Only the exact value "blank" picks le_service; any other value, or a missing extra,
        // shows le_service1.
        if (key.equals("blank")){
            binding.text.setText(R.string.le_service);

        }
        else{
            binding.text.setText(R.string.le_service1);
        }

        binding.etepButton.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java);
            intent.putExtra("key","sos")
            startActivity(intent);
            finishAffinity();
            Constants.SOS = 2;
        }
    }
}
