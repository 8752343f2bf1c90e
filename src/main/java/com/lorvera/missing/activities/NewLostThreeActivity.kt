/*
 * Screen in the mandate flow that lists clues for mandate_id and lets the user add or edit them
 * through NewClueActivity. Every screen it opens for a result goes through resultLauncher. On
 * RESULT_OK, the clue list is reloaded from StorageUtil rather than from the returned Intent, and
 * the list or the empty-state view is shown. The Following button either moves on to
 * NewLostFourActivity with the mandate extras, or, when is_edit is set, goes straight to
 * LostDetailActivity.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddClueOuterAdapter
import com.lorvera.missing.databinding.ActivityNewLostThreeBinding
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil

class NewLostThreeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewLostThreeBinding
    /**
     * Absent extras leave -1 for the id and type and false for both flags.
     */
    private var mandateId: Int = -1
    private var mandateType: Int = -1
    private var isEdit: Boolean = false
    private var isBoost: Boolean = false
    private var mandate: Mandate? = null
    private val clueList = mutableListOf<Clue>()
    private lateinit var adapter: AddClueOuterAdapter

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Handle the Intent
            val sm = StorageUtil(this)
            // The result Intent is not read; whatever StorageUtil holds as the new clue list
            // becomes the displayed list.
            val newClueList = sm.getNewClueList()

            // The list is refilled in place instead of replaced because this same object was
            // handed to the adapter in onCreate; a null result from storage leaves it empty.
            clueList.clear()
            if (newClueList != null) {
                clueList.addAll(newClueList)
            }

            if (clueList.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.rvClues.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.rvClues.visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_lost_three)

        mandateId = intent.getIntExtra("mandate_id", -1)
        mandateType = intent.getIntExtra("mandate_type", -1)

        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)

        if (isEdit) {
            val sharedPrefManager = StorageUtil(this)
            mandate = sharedPrefManager.getEditMandateData()
        }

        // Both callbacks open NewClueActivity through resultLauncher so the list reloads on
        // return; an edit also passes the tapped clue's id.
        adapter = AddClueOuterAdapter(this, clueList, object : AddClueOuterAdapter.OnItemClickListener {
            override fun onAddClick() {
                val intent = Intent(this@NewLostThreeActivity, NewClueActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                resultLauncher.launch(intent)
            }

            override fun onEditClick(position: Int) {
                val intent = Intent(this@NewLostThreeActivity, NewClueActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("clue_id", clueList[position].id)
                resultLauncher.launch(intent)
            }
        })

        binding.rvClues.layoutManager = LinearLayoutManager(this)
        binding.rvClues.adapter = adapter

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llAddClue.setOnClickListener {
            val intent = Intent(this, NewClueActivity::class.java)
            intent.putExtra("mandate_id", mandateId)
            resultLauncher.launch(intent)
        }

        binding.tvButtonFollowing.setOnClickListener {
            if (!isEdit) {
                val intent = Intent(this, NewLostFourActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("mandate_type", mandateType)
                intent.putExtra("is_edit", isEdit)
                intent.putExtra("is_boost", isBoost)
                // This step also returns through resultLauncher, so a RESULT_OK from it reloads
                // the clues here.
                resultLauncher.launch(intent)
            } else {
                val intent = Intent(this, LostDetailActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                startActivity(intent)
                // In edit mode the remaining steps are skipped and earlier screens in the task are
                // closed, leaving the detail view as the root.
                finishAffinity()
            }
        }
    }
}
