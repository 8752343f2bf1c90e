/*
 * Shows the clue types kept in the stored settings and returns the chosen one's id and title to
 * the caller as an activity result.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ClueTypeAdapter
import com.lorvera.missing.databinding.ActivityClueTypeBinding
import com.lorvera.missing.repositories.StorageUtil

class ClueTypeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityClueTypeBinding

    private lateinit var adapter: ClueTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clue_type)

        val storageUtil = StorageUtil(this)
        // Settings must already be stored; the !! throws if getSettingData returns null.
        val settingData = storageUtil.getSettingData()!!

        val clueTypes = settingData.clue_type

        // The click handler indexes the same clueTypes list the adapter displays, so each position
        // maps directly to an entry.
        adapter = ClueTypeAdapter(this, clueTypes, object : ClueTypeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val resultIntent = Intent()
                resultIntent.putExtra("clue_type_id", clueTypes[position].id)
                resultIntent.putExtra("clue_type_title", clueTypes[position].title)

                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        })

        binding.rvClueType.layoutManager = LinearLayoutManager(this)
        binding.rvClueType.adapter = adapter

        // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller gets no
        // clue type.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
