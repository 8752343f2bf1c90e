/*
 * Shows the clues of one mandate and lets the user add or edit clues before going on to the next
 * creation step. Each onResume fetches the mandate detail through MandateDetailViewModel as
 * multipart form fields. The LiveData observer then flattens the nested clue groups into clueList,
 * which is the same list the adapter draws, and switches between the empty view and the list.
 * Every screen it opens goes through resultLauncher, which ignores the result. Returning from
 * those screens resumes this activity, so the refetch in onResume is what shows the changes.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddClueOuterAdapter
import com.lorvera.missing.databinding.ActivityNewMandateFourBinding
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class NewMandateFourActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewMandateFourBinding
    private lateinit var viewModel: MandateDetailViewModel
    private lateinit var adapter: AddClueOuterAdapter
    private var mandate: Mandate? = null
    /**
     * -1 means the intent carried no id. getMandateDetail then sends an empty mandate_id field.
     */
    private var mandateId = -1
    private var mandateType = -1
    /**
     * isEdit and isBoost are not used here. They are only forwarded to NewMandateFiveActivity.
     */
    private var isEdit = false
    private var isBoost = false
    /**
     * The adapter holds this exact instance, and the observer changes it in place. Replacing it
     * with a new list would leave the adapter drawing stale rows.
     */
    private val clueList = mutableListOf<Clue>()
    private val resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registering in init happens before the activity is created, which the Activity Result API
     * requires.
     */
    init {
        // Results are ignored; the clue list is reloaded in onResume
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    @Inject
    lateinit var viewModelFactory: MandateDetailViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_four)

        mandateId = intent.getIntExtra("mandate_id", -1)
        mandateType = intent.getIntExtra("mandate_type", -1)
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)

        (application as MissingApplication).applicationComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(MandateDetailViewModel::class.java)
        // This observer is set up before adapter is assigned further down. It still works because
        // LiveData delivers only once the lifecycle is at least STARTED, after onCreate has
        // finished.
        viewModel.mandateDetailData.observe(this) {
            mandate = it.data.mandate_detail
            // Clearing first makes each refresh replace the rows instead of appending duplicates.
            clueList.clear()

            if (mandate!!.clues != null) {
                // Flattening keeps the server order: group, then entry, then clue. For example,
                // two groups that each hold one entry of three clues produce six rows in sequence.
                for (i in mandate!!.clues!!) {
                    for (j in i.list) {
                        clueList.addAll(j.clue_list)
                        println("appCluireDatas    "+j.clue_list)
                    }
                }
                adapter.notifyDataSetChanged()
            }
            if (clueList.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.rvClues.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.rvClues.visibility = View.VISIBLE
            }
            println("appCluireDatas    "+mandate!!.clues)
        }

        adapter = AddClueOuterAdapter(this,
            clueList,
            object : AddClueOuterAdapter.OnItemClickListener {
                override fun onEditClick(position: Int) {
                    val intent = Intent(this@NewMandateFourActivity, NewClueActivity::class.java)
                    intent.putExtra("mandate_id", mandateId)
                    // The adapter position indexes the flattened clueList directly, so adapter
                    // rows must stay in the same order as that list.
                    intent.putExtra("clue_id", clueList[position].id)

                    resultLauncher.launch(intent)
                }

                override fun onAddClick() {
                    // Without a clue_id, NewClueActivity is opened to add a clue rather than edit
                    // one.
                    val intent = Intent(this@NewMandateFourActivity, NewClueActivity::class.java)
                    intent.putExtra("mandate_id", mandateId)

                    resultLauncher.launch(intent)
                }

            })
        binding.rvClues.layoutManager = LinearLayoutManager(this@NewMandateFourActivity)
        binding.rvClues.adapter = adapter

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llAddClue.setOnClickListener {
            val intent = Intent(this@NewMandateFourActivity, NewClueActivity::class.java)
            intent.putExtra("mandate_id", mandateId)
            resultLauncher.launch(intent)
        }
        // The next step gets the same id, type and flags this screen received.
        binding.tvButtonFollowing.setOnClickListener {
            val intent = Intent(this@NewMandateFourActivity, NewMandateFiveActivity::class.java)
            intent.putExtra("mandate_id", mandateId)
            intent.putExtra("mandate_type", mandateType)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("is_boost", isBoost)

            resultLauncher.launch(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first resume after onCreate and again each time a launched screen
        // closes, so the clue list tracks edits made there.
        getMandateDetail()
    }

    private fun getMandateDetail() {
        if (NetworkAlertUtility.isInternetConnection(this@NewMandateFourActivity)) {
            val data: HashMap<String, RequestBody> = HashMap()

            // A missing id (-1) is sent as an empty string rather than leaving the field out.
            if (mandateId != -1) data["mandate_id"] =
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()) else data["mandate_id"] =
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // "Clues" selects the clue tab of the detail response, which is what the observer
            // reads.
            data["tab_type"] = "Clues".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["device_id"] =
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getMandateDetail(data)
        } else {
            // Without a connection no request is sent, and the list keeps whatever the last
            // successful fetch put in it.
            NetworkAlertUtility.showNetworkFailureAlert(this@NewMandateFourActivity)
        }
    }
}
