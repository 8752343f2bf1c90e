/*
 * Shows a picker for what kind of mandate to create and opens NewMandateWarningActivity with an
 * integer "mandate_type". The picker offers two entry points: a list built from the stored
 * settings categories, and four fixed tiles. Both routes end in moveToNext, so the same type codes
 * (people 1, animal 2, vehicle 3, object 4) reach the next screen. Opening the screen also empties
 * the stored new-clue list.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.R
import com.lorvera.missing.adapters.NewMandateTypeAdapter
import com.lorvera.missing.databinding.ActivityNewMandateBinding
import com.lorvera.missing.repositories.StorageUtil

class NewMandateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewMandateBinding
    private lateinit var adapter: NewMandateTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@NewMandateActivity, R.layout.activity_new_mandate)

        // settingData is force-unwrapped, so stored settings must already exist when this screen
        // opens, or onCreate throws.
        val categoryList = StorageUtil(this@NewMandateActivity).settingData!!.android_category
        adapter = NewMandateTypeAdapter(this@NewMandateActivity,
            1,
            categoryList
            ,
            object : NewMandateTypeAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Category ids 1 and 2 map to the animal and people types respectively
                    try {
                        // Ids 3 and 4 pass through unchanged. Any other id starts nothing, and the
                        // empty catch silently drops an out-of-range position.
                        if (categoryList[position].id == 1) {
                            moveToNext(2)
                        } else if (categoryList[position].id == 2) {
                            moveToNext(1)
                        } else if (categoryList[position].id == 3) {
                            moveToNext(3)
                        } else if (categoryList[position].id == 4) {
                            moveToNext(4)
                        }
                    } catch (e: Exception) {
                    }
                }

            })
        binding.rvClueType.layoutManager =
            LinearLayoutManager(this@NewMandateActivity)
        binding.rvClueType.adapter = adapter
        // This runs on every creation, so stored clues from an earlier unfinished mandate are
        // discarded before a new one begins.
        StorageUtil(this@NewMandateActivity).setNewClue(ArrayList())

        // The tiles send the type codes directly. For example, the people tile sends 1, the same
        // code list id 2 maps to.
        binding.llCategoryPeople.setOnClickListener {
            moveToNext(1)
        }
        binding.llCategoryAnimal.setOnClickListener {
            moveToNext(2)
        }
        binding.llCategoryVehicle.setOnClickListener {
            moveToNext(3)
        }
        binding.llCategoryObject.setOnClickListener {
            moveToNext(4)
        }
    }

    /**
     * Only the type is sent, with no mandate id.
     */
    fun moveToNext(type: Int) {
        val intent = Intent(this@NewMandateActivity, NewMandateWarningActivity::class.java)
        intent.putExtra("mandate_type", type)
        startActivity(intent)
    }
}
