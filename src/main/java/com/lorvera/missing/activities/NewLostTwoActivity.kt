/*
 * Second step of a lost-sight mandate form: it collects the month and year contact was lost, the
 * relation to the sought subject and a free-text description, then sends them as a multipart
 * request through NewMandateViewModel. In edit mode the fields are prefilled from the mandate held
 * by StorageUtil. The month and year pickers and the relation bottom sheet write into the shared
 * fields month, year, relationPos and relationId, and createMandate reads those fields when the
 * user continues. A successful response opens NewLostThreeActivity with the same four extras, and
 * an error whose JSON has "active": false logs the user out.
 */
package com.lorvera.missing.activities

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.LightListBottomSheet
import com.lorvera.missing.databinding.ActivityNewLostTwoBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.settingData.RelationType
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NewMandateViewModel
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class NewLostTwoActivity : AppCompatActivity() {

    lateinit var binding: ActivityNewLostTwoBinding
    private lateinit var viewModel: NewMandateViewModel
    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory
    private var mandateId: Int = -1
    private var mandateType: Int = -1
    private var progressDialog: Dialog? = null
    private var isEdit: Boolean = false
    private var mandate: Mandate? = null

    /**
     * Zero-based, as Calendar.MONTH gives it, so every display and request adds 1.
     */
    var month: Int = 0
    var year: Int = 0
    val relationTypes = mutableListOf<RelationType>()
    var relationPos = 0
    /**
     * Stays -1 until an edit mandate or the bottom sheet sets it, and createMandate sends it as it
     * is.
     */
    var relationId: Int = -1
    private var description: String = ""
    private var isBoost = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this@NewLostTwoActivity, R.layout.activity_new_lost_two)


        // These four extras are passed on unchanged to the next step when the request succeeds.
        mandateId = intent.getIntExtra("mandate_id", 133)
        mandateType = intent.getIntExtra("mandate_type", 1)
        isEdit = intent.getBooleanExtra("is_edit", false)
        isBoost = intent.getBooleanExtra("is_boost", false)

        // The non-null assertion throws if no setting data is stored, so settings must be saved
        // before this screen opens.
        relationTypes.addAll(StorageUtil(this@NewLostTwoActivity).settingData!!.relation_types)

        val c = Calendar.getInstance()
        month = c.get(Calendar.MONTH)
        year = c.get(Calendar.YEAR)

        if (isEdit){
            try {
                // lost_sight_since is read as "month/year": "3/2020" gives month 2 and year 2020.
                // If parsing fails, the catch keeps the current month and year from the Calendar
                // above.
                mandate = StorageUtil(this).editMandateData
                // month
                month = mandate!!.lost_sight_since.split("/")[0].toInt()-1
                // year
                year = mandate!!.lost_sight_since.split("/")[1].toInt()
            }catch (e: Exception){

            }

            // For month 2 and year 2020 this builds "2020-3", with no zero padding. The formatted
            // result is split on spaces, with part 0 used as the month text and part 1 as the year
            // text.
            val date = "$year-${month+1}"
            val dateFormatFifteen = Utility.changeDateFormatFifteen(date)
            binding.etMonth.setText(dateFormatFifteen.split(" ")[0])
            binding.etYear.setText(dateFormatFifteen.split(" ")[1])

            relationId = mandate!!.relation_type_id
            var relationName = ""
            // The loop has no break, so if several entries share the id, the last one gives the
            // name and position. If none matches, the label stays empty and relationPos stays 0.
            for (i in 0..relationTypes.size-1){
                if (relationTypes[i].id==relationId) {
                    relationName = relationTypes[i].title
                    relationPos = i
                }
            }
            binding.tvResearchPerson.text = relationName

            description = mandate!!.perdu_description
            binding.etTellUsMore.setText(description)
        }

        // The final month and year come from the change listeners below, not from this empty
        // OnDateSetListener. Both builders start from the month and year worked out above, which
        // may be the edited values.
        val monthBuilder: MonthPickerDialog.Builder = MonthPickerDialog.Builder(this@NewLostTwoActivity,
            object : MonthPickerDialog.OnDateSetListener {
                override fun onDateSet(selectedMonth: Int, selectedYear: Int) {}
            }, year, month)
        monthBuilder.showMonthOnly()
        monthBuilder.setOnMonthChangedListener { selectedMonth ->
            month = selectedMonth
            // The year is the one currently held, so the month label always follows the latest
            // year chosen.
            val date = "$year-${month + 1}"
            val dateFormatFifteen = Utility.changeDateFormatFifteen(date)
            binding.etMonth.setText(dateFormatFifteen.split(" ")[0])

        }
        val monthDialog = monthBuilder.build()

        val yearBuilder: MonthPickerDialog.Builder = MonthPickerDialog.Builder(this@NewLostTwoActivity,
            object : MonthPickerDialog.OnDateSetListener {
                override fun onDateSet(selectedMonth: Int, selectedYear: Int) {}
            }, year, month)
        yearBuilder.showYearOnly()
        // Caps the year at the current one, so a future year cannot be picked.
        yearBuilder.setMaxYear(Calendar.getInstance().get(Calendar.YEAR))
        yearBuilder.setOnYearChangedListener { selectedYear ->
            year = selectedYear
            binding.etYear.setText(year.toString())
        }
        val yearDialog = yearBuilder.build()

        (application as MissingApplication).applicationComponent.inject(this@NewLostTwoActivity)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewMandateViewModel::class.java)

        // Every value emitted here starts step three, so each successful submit opens a new
        // NewLostThreeActivity while this screen stays on the back stack.
        viewModel.createMandate.observe(this, Observer {
            dismissProgressBar()

            val intent = Intent(this, NewLostThreeActivity::class.java)
            intent.putExtra("mandate_id", mandateId)
            intent.putExtra("mandate_type", mandateType)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("is_boost", isBoost)
            startActivity(intent)
        })

        viewModel.errorData.observe(this, Observer {
            dismissProgressBar()
            // An error body that is not JSON is ignored. "active": false logs the user out and
            // clears the task with finishAffinity.
            val jsonObject = try {
                JSONObject(it.string())
            } catch (e: JSONException) {
                return@Observer
            }
            // An error body without the "active" key, or with it set to true, only closes the
            // progress dialog.
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")){
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                // finishAffinity removes this task's activities below the login screen, so Back
                // cannot return to the form after logout.
                finishAffinity()
            }
        })

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.etMonth.setOnClickListener {
            monthDialog.show()
        }

        binding.etYear.setOnClickListener {
            yearDialog.show()
        }

        binding.tvResearchPerson.setOnClickListener {
            val listString = mutableListOf<String>()
            for (relation in relationTypes){
                listString += relation.title
            }

            // The list is built from the titles each time the sheet opens, and relationPos marks
            // the item already chosen.
            val lightListBottomSheet = LightListBottomSheet(
                this, this.resources.getText(R.string.link_person).toString(),
                listString, relationPos,
                object : LightListBottomSheet.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        relationPos = position
                        // relationPos, relationId and the label are updated together, so the next
                        // sheet preselects this choice and createMandate sends its id.
                        relationId = relationTypes[position].id
                        binding.tvResearchPerson.text = relationTypes[position].title
                    }
                })
            lightListBottomSheet.show()
        }

        binding.tvButtonFollowing.setOnClickListener {
            checkValidation()
        }

    }

    /**
     * Only trims the description before sending. No field is checked here, so an unchosen relation
     * goes out as -1.
     */
    private fun checkValidation(){
        description = binding.etTellUsMore.text.toString().trim()
        createMandate()
    }

    private fun createMandate(){
        loadProgressBar()
        // Every part is sent as a multipart/form-data text body, and step "2" tells the server
        // which step of the mandate these fields belong to.
        val params = hashMapOf<String, RequestBody>()

        params["mandate_id"] =
            mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["step"] =
            "2".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["entry_type"] =
            "PerduDeVue".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // Types 1 to 4 map to Person, Animal, Vehicle and Object. Any other value leaves
        // mandate_type out of the request.
        when (mandateType) {
            1 -> {
                params["mandate_type"] =
                    "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            2 -> {
                params["mandate_type"] =
                    "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            3 -> {
                params["mandate_type"] =
                    "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            4 -> {
                params["mandate_type"] =
                    "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
        }

        // month 2 and year 2020 are sent as "3/2020", the same format that edit mode parses back.
        params["lost_sight_since"] =
            "${month + 1}/$year".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["relation_type_id"] =
            relationId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["perdu_description"] =
            description.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["device_id"] =
            Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The outcome arrives through the createMandate and errorData observers set up in
        // onCreate, and both close the progress dialog.
        viewModel.createMandate(params, null)
    }

    //show progress dialog
    private fun loadProgressBar() {
        // The dialog and its spinning loader are built only when none exists. dismissProgressBar
        // clears the reference, so the next request builds a fresh one.
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )

            val rotation =
                AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotation)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so Back or an outside tap cannot close it while a request is
            // pending. Only dismissProgressBar does.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    //dismiss progress dialog
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            // The reference is cleared only after a visible dialog is dismissed. A dialog that
            // exists but is not showing is kept for reuse.
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

}
