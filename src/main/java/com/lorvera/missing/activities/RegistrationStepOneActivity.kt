/*
 * Collects the first part of a sign-up form and passes it on to RegistrationStepTwoActivity. The
 * phone number, country code, flag and uid arrive from the previous screen and are passed through
 * unchanged. The view model loads setting data, and the observer turns it into the provenance
 * spinner and saves the Stripe flag. Whichever provenance the user picks or opens sets
 * `connection`. checkValidation runs its checks in a fixed order, shows a toast for the first one
 * that fails, and starts the next step only when all of them pass.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityRegistrationStepOneBinding
import com.lorvera.missing.models.settingData.Provenances
import com.lorvera.missing.models.settingData.ResponseSettingData
import com.lorvera.missing.phoneNumberUri.countryCode.Country
import com.lorvera.missing.phoneNumberUri.countryCode.CountryUtils
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.RegistrationOneViewModel
import com.lorvera.missing.viewmodels.RegistrationOneViewModelFactory
import java.util.Calendar
import javax.inject.Inject

@Suppress("DEPRECATION")
class RegistrationStepOneActivity : AppCompatActivity() {

    /**
     * Looked up from the numeric part of countryCode and used only to show its flag next to the
     * code.
     */
    private var mSelectedCountry: Country? = null
    private var phoneNumber: String? = ""
    /**
     * These defaults are replaced in onCreate by the intent extras, which are null when the extra
     * is absent.
     */
    private var countryCode: String? = "+33"
    private var countryFlag: String? = "FR"
    private var uid: String? = ""
    @Inject
    lateinit var mainViewModelFactory: RegistrationOneViewModelFactory
    private lateinit var viewModel: RegistrationOneViewModel
    private var connection: String = ""
    /**
     * Holds the entries in the same order as the spinner adapter, so a spinner position indexes
     * straight into this list.
     */
    private var provenancesList = ArrayList<Provenances>()
    private lateinit var binding: ActivityRegistrationStepOneBinding
    /**
     * Is 1 until the spinner delivers its first selection event and 2 from then on; the listener
     * uses it to skip that first event.
     */
    var firstTime = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_step_one)

        phoneNumber = intent.getStringExtra("phone_number")
        countryCode = intent.getStringExtra("country_code")
        countryFlag = intent.getStringExtra("country_flag")
        uid = intent.getStringExtra("uid")

        // The "country_code" extra is expected to start with one prefix character, which is
        // dropped before the lookup, e.g. "+33" becomes "33".
        mSelectedCountry = CountryUtils.getCountryDataByCode(countryCode!!.substring(1))
        binding.tvCountryCode.text = (mSelectedCountry!!.flag).toString() + " " + countryCode

        // countryFlag is passed as the ISO country used for formatting, e.g. "FR" formats a French
        // national number with its usual grouping.
        val formattedNumber = PhoneNumberUtils.formatNumber(phoneNumber, countryFlag)
        binding.etMobile.setText(formattedNumber)

        // View Model Init
        (application as MissingApplication).applicationComponent.inject(this)
        // mainViewModelFactory is only assigned by the injection above, so that call must come
        // first or this lateinit read throws.
        viewModel = ViewModelProvider(this, mainViewModelFactory)[RegistrationOneViewModel::class.java]

        // Each emission appends its provenances to the list, stores the Stripe flag and rebuilds
        // the spinner adapter and listener.
        viewModel.settingData
                .observe(this
                ) { settingData: ResponseSettingData ->
                    provenancesList.addAll(settingData.data.provenances)
                    StorageUtil(this).setStripeEnable(
                        settingData.data.setting_data.is_stripe
                    )
                    setUpSpinner()
                }

        binding.clFilter1.setOnClickListener {
            // Tapping the whole filter container opens the spinner's dropdown. Picking the entry
            // that is already selected fires no selection event, so that entry is taken when it opens.
            val selected = binding.spinner.selectedItemPosition
            // Before setting data arrives the spinner has no adapter and reports an invalid
            // position, so the guard leaves the filter text and connection untouched.
            if (selected in provenancesList.indices) {
                binding.filter1.text = provenancesList[selected].title.toString()
                connection = provenancesList[selected].id.toString()
            }
            binding.spinner.performClick()
        }
        binding.ivBack.setOnClickListener { finish() }

        // Set Date Picker Max Date
        val calendar = Calendar.getInstance()
        // The maximum date is today shifted back 13 years with the same month and day, so no
        // younger birth date can be picked.
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 13
        binding.datePicker.setMaxDate(calendar.time)
        binding.datePicker.setDefaultDate(calendar.time)

        // Get Provenances List API Call
        if(NetworkAlertUtility.isInternetConnection(this)){
            // The result comes back through the settingData observer above. When offline, nothing
            // is loaded, connection stays empty and validation stops at the provenance toast.
            viewModel.init()
        }
        else{
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }

        binding.tvButtonNext.setOnClickListener { checkValidation() }
    }

    private fun setUpSpinner() {
        val names: MutableList<String> = ArrayList()

        for(i in provenancesList) {
            names.add(i.title.toString())
        }

        val dataAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, names)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinner.adapter = dataAdapter

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Debug output of the counter before it is checked.
                println("fdfsfgdfssd1  "+firstTime)

                // The first selection event comes from the initial adapter setup and is ignored
                if (firstTime == 2){
                    binding.filter1.text = provenancesList[position].title.toString()
                    connection = provenancesList[position].id.toString()
                    println("fdfsfgdfssd  "+connection)
                }
                // Set after the check, so the first event is ignored and every later one is
                // applied.
                firstTime = 2
            }
            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }
    }

    private fun checkValidation() {
        val firstName = binding.etFirstName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val connection1 = binding.filter1.toString().trim()

        // Checks run in order: first name present, email present, email format, then provenance
        // chosen. Only the first failure is reported.
        if (!TextUtils.isEmpty(firstName)) {
            if (!TextUtils.isEmpty(email)) {
                if (Utility.validateEmail(email)) {
                    // connection is set only once the user opens the provenance list or picks in
                    // it, never by the spinner's initial event.
                    if (!TextUtils.isEmpty(connection)) {

                        // The last name is not validated and may be passed on empty.
                        val intent = Intent(this, RegistrationStepTwoActivity::class.java)

                        val selectedTabPosition = binding.tlGender.selectedTabPosition
                        val lastName = binding.etName.text.toString().trim()
                        // The picked date is converted by Utility.changeDateFormatTwo before being
                        // sent.
                        val dob = Utility.changeDateFormatTwo(binding.datePicker.date)

                        // The gender is sent as the selected tab's index, not as a label.
                        intent.putExtra("gender", selectedTabPosition)
                        intent.putExtra("first_name", firstName)
                        intent.putExtra("last_name", lastName)
                        intent.putExtra("dob", dob)
                        intent.putExtra("email", email)
                        intent.putExtra("connection", connection)
                        // The phone data and uid from the previous screen are passed through so
                        // the next step receives them.
                        intent.putExtra("phone_number", phoneNumber)
                        intent.putExtra("country_code", countryCode)
                        intent.putExtra("country_flag", countryFlag)
                        intent.putExtra("uid", uid)
                        startActivity(intent)


                    } else {
                        CustomToastNotification(this, resources.getText(R.string.indicate_fund).toString())
                    }
                } else {
                    CustomToastNotification(this, resources.getText(R.string.indicate_valid_email).toString())
                }
            } else {
                CustomToastNotification(this, resources.getText(R.string.indicate_email).toString())
            }
        } else {
            CustomToastNotification(this, resources.getText(R.string.first_names).toString())
        }
    }
}
