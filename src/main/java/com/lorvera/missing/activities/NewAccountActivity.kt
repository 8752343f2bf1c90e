/*
 * Collects an account number for the user named in the launching intent and submits it through
 * AccountViewModel. The Add button trims and checks the field. When online, it shows a
 * non-cancellable spinner dialog and sends the holder name and number as multipart form parts. The
 * view model's success LiveData hides the spinner and finishes with RESULT_OK. Its error LiveData
 * hides the spinner and either logs an inactive user out to LoginActivity or shows the server
 * message as a toast. The spinner dialog is built lazily and dropped when it is dismissed.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewAccountBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.AccountViewModel
import com.lorvera.missing.viewmodels.AccountViewModelFactory

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class NewAccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewAccountBinding
    /**
     * Null until the first submit and again after each dismissal, so each spinner shown uses a
     * freshly inflated layout and a restarted rotation.
     */
    private var progressDialog: Dialog? = null
    private lateinit var viewModel: AccountViewModel

    @Inject
    lateinit var viewModelFactory: AccountViewModelFactory

    private var firstName: String = ""
    private var lastName: String = ""
    private var accountNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_account)
        
        firstName = (intent.getStringExtra("first_name") as String?).toString()
        lastName = (intent.getStringExtra("last_name") as String?).toString()

        (application as MissingApplication).applicationComponent.inject(this)
        // The injection just above must run first, because reading the lateinit factory before
        // then throws UninitializedPropertyAccessException.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]

        // Any emitted value counts as success, and the payload itself is not read.
        viewModel.addAccountData.observe(this) {
            dismissProgressBar()
            setResult(RESULT_OK)
            finish()
        }
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val json = it.string()
            val jsonObject = JSONObject(json)
            // An inactive account is logged out and sent back to the login screen
            if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else {
                // getString throws a JSONException when the body has no message key.
                val message = jsonObject.getString("message")
                CustomToastNotification(this, message)
            }
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvButtonAdd.setOnClickListener { checkValidation() }

    }

    private fun checkValidation() {
        // Trimmed first, so a field of only spaces counts as empty and shows the IBAN prompt
        // instead of calling the server.
        accountNumber = binding.etIban.text.toString().trim()
        if(TextUtils.isEmpty(accountNumber)){
            CustomToastNotification(this, resources.getText(R.string.iban_number).toString())
        }else{
            addBankAccount()
        }
    }

    private fun addBankAccount() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            var jsonUploadRequest: HashMap<String, RequestBody> = HashMap()
            
            // Trimming drops the joining space when a name part is empty: first name Ana with an
            // empty last name sends Ana, not "Ana ".
            jsonUploadRequest["account_holder_name"] = "$firstName $lastName".trim()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            jsonUploadRequest["account_number"] = accountNumber
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The spinner stays up until one of the two observers in onCreate dismisses it.
            viewModel.addBankAccount(jsonUploadRequest)
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this)
    }

    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this@NewAccountActivity),
                R.layout.layout_progress_bar,
                null,
                false
            )
            
            val animation = AnimationUtils.loadAnimation(this@NewAccountActivity,R.anim.rotate)
            animation.fillAfter = false
            (binding as LayoutProgressBarBinding).ivProgressLoader.startAnimation(animation)

            progressDialog = Dialog(this@NewAccountActivity)
            // A transparent, undimmed window leaves only the rotating loader visible over the
            // form, and setCancelable(false) stops back from hiding it mid-request.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }

        // This guard keeps repeated taps from calling show twice on the same dialog.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    private fun dismissProgressBar() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            // Clearing the reference makes the next loadProgressBar build a new dialog.
            progressDialog = null
        }
    }
}
