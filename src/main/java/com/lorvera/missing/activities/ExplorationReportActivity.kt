/*
 * Edits the report of one exploration: a travel type chosen from the stored settings and a
 * free-text description. Intent extras seed the ids, the current travel type id and the text, and
 * the id is mapped to its position in settingData.travel_type so the bottom sheet can preselect
 * it. Save sends every value as a multipart part through ExplorationViewModel. On success the
 * chosen type and description go back to the caller with RESULT_OK; Back returns RESULT_CANCELED.
 * An error body with "active": false logs out and opens LoginActivity.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.LightListBottomSheet
import com.lorvera.missing.databinding.ActivityExplorationReportBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ExplorationViewModel
import com.lorvera.missing.viewmodels.ExplorationViewModelFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

class ExplorationReportActivity : AppCompatActivity() {

    /**
     * Both ids stay -1 when their extras are missing, and are sent as "-1".
     */
    private var mandateId: Int = -1
    private var explorationId: Int = -1
    lateinit var binding: ActivityExplorationReportBinding
    @Inject
    lateinit var viewModelFactory: ExplorationViewModelFactory
    private lateinit var viewModel: ExplorationViewModel
    private var progressDialog: Dialog? = null
    /**
     * Holds the server id of the chosen type, not its list position; -1 means none is chosen,
     * which blocks saving.
     */
    var travelType :Int = -1
    /**
     * This index is passed to the bottom sheet as the current selection. It is set from the
     * incoming travel_type and changed by a pick in the sheet.
     */
    var travelPos :Int = 0
    /**
     * Null when the intent has no description extra; on save it is replaced by the trimmed text of
     * etReport.
     */
    private var description :String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exploration_report)
        mandateId = intent.getIntExtra("mandate_id", -1)
        explorationId = intent.getIntExtra("exploration_id", -1)
        travelType = intent.getIntExtra("travel_type", -1)
        description = intent.getStringExtra("description")

        // settingData must already be stored; the !! here and in the click listener throws if it
        // is null.
        val settingData = StorageUtil(this@ExplorationReportActivity).settingData
        // Linear search by id. For example, ids [3, 5, 7] with travelType 5 give travelPos 1 and
        // that entry's title. With no match, such as -1, travelPos stays 0 and the label keeps its
        // layout text.
        for ((index, item) in settingData!!.travel_type.withIndex()) {
            if (item.id == travelType){
                travelPos = index
                binding.tvTravelType.text = item.title
                break
            }
        }
        binding.etReport.setText(description)

        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ExplorationViewModel::class.java]

        // The result carries the values just saved: travelType from the sheet and the trimmed
        // description set by the save click.
        viewModel.createExplorationData.observe(this) {
            dismissProgressBar()
            val intent = Intent()
            intent.putExtra("travel_type",travelType)
            intent.putExtra("description",description)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val errorString = it.string()
            // An unparseable body is ignored after the progress dialog is hidden.
            val errorJsonObject = try { JSONObject(errorString) } catch (e: Exception) { return@observe }
            // Logout happens only on an explicit false; a missing key or true does nothing more.
            if (errorJsonObject.has("active")) {
                val active: Boolean = errorJsonObject.getBoolean("active")
                if (!active) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                }
            }
        }


        binding.ivBack.setOnClickListener{
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // The titles are built in the same order as travel_type, so a position from the sheet
        // indexes straight back into it.
        binding.tvTravelType.setOnClickListener {
            val travelTypeList = mutableListOf<String>()
            for (item in settingData!!.travel_type) {
                travelTypeList.add(item.title)
            }
            LightListBottomSheet(
                this, resources.getText(R.string.type_of_travel).toString(), travelTypeList,
                travelPos,
                object : LightListBottomSheet.OnItemClickListener {
                    // Updates the position, the id and the label together, so a reopened sheet
                    // preselects the last pick.
                    override fun onItemClick(position: Int) {
                        travelPos = position
                        travelType = settingData.travel_type[position].id
                        binding.tvTravelType.text = settingData.travel_type[position].title
                    }
                }
            ).show()
        }
        // The request is sent only when a travel type is set and the trimmed text is non-empty.
        // For example, input of "   " trims to "" and sends nothing.
        binding.tvButtonSave.setOnClickListener {
            description = binding.etReport.text.toString().trim()
            if (travelType == -1){
            }else if (description.isNullOrEmpty()){
            }else
                createExploration()
        }
    }

    /**
     * Sends all five fields as multipart/form-data parts keyed by name. description is non-empty
     * here because the save check has already passed.
     */
    private fun createExploration() {
        loadProgressBar()
        val map = hashMapOf<String, RequestBody>()
        map["mandate_id"] = mandateId.toString()
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["exploration_id"] = explorationId.toString()
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["travel_type"] = travelType.toString()
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["description"] = description.toString()
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["device_id"] = Utility.getAndroidId(this)
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.createExploration(map)
    }

    /**
     * Creates the rotating, undimmed, non-cancelable dialog once per shown cycle, and shows it
     * only if it is not already showing.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val layoutProgressBarBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val anim = AnimationUtils.loadAnimation(this, R.anim.rotate)
            anim.fillAfter = false
            layoutProgressBarBinding.ivProgressLoader.startAnimation(anim)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutProgressBarBinding.root)
        }
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    /**
     * Clears the reference only when the dialog was showing, so the next load builds a new one.
     */
    private fun dismissProgressBar() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                progressDialog = null
            }
        }
    }
}
