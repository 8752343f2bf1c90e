/*
 * Shows a settings screen that opens other screens, web pages, mail, share and store intents, and
 * loads configuration through a view model. onCreate inflates the layout, shows a progress dialog,
 * injects the factory, then observes three LiveData streams: setting data, which is kept in
 * settingData and saved through StorageUtil; plain messages, which are passed to
 * CustomToastNotification; and error bodies, which are parsed as JSON to log out an inactive user.
 * The fetch starts only when a connection is found; otherwise the dialog is dismissed and a
 * network alert shown. loadProgressBar and dismissProgressBar share one lazily built dialog, which
 * is discarded on each dismiss.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivitySettingsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.settingData.SettingData
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.SettingsViewModel
import com.lorvera.missing.viewmodels.SettingsViewModelFactory

import javax.inject.Inject

import org.json.JSONObject

class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding
    private lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory
    /**
     * Null means no dialog has been built yet or the last one was dismissed; loadProgressBar
     * builds a new one in that case.
     */
    private var progressDialog: Dialog? = null

    /**
     * Assigned only by the settingData observer, so the link, contact and social handlers that
     * read it depend on that response having arrived.
     */
    private lateinit var settingData: SettingData


    /* Lifecycle callbacks */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. Inflate the view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        // Shown before the fetch starts; it is hidden again by whichever observer fires first, or
        // by the offline branch at the end of onCreate.
        loadProgressBar();

        (this.application as MissingApplication).applicationComponent.inject(this)

        // Must come after the inject call, because viewModelFactory is a lateinit field that is
        // set only by that injection.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            SettingsViewModel::class.java
        )

        // observe the changes
        viewModel.settingData.observe(this) { it ->
            dismissProgressBar()
            // Keeps the settings in the field and also saves them, so the share handler and other
            // screens can read them later from StorageUtil.
            settingData = it.data.setting_data
            StorageUtil(this).setSettingData(it.data)
            StorageUtil(this).setStripeEnable(it.data.setting_data.is_stripe)
        }

        // observe the changes
        viewModel.defaultData.observe(this) { it ->
            dismissProgressBar()
            CustomToastNotification(this,it.message)
        }

        viewModel.errorData.observe(this) { it ->
            dismissProgressBar()
            // The error body is read as text; if it is not valid JSON the observer returns early,
            // and only the progress dialog is dismissed.
            val response : String = it.string()
            val responseObject = try { JSONObject(response) } catch (e: Exception) { return@observe }
            // Acts only when the key is present and false. For example, {"active":false} logs the
            // user out, opens LoginActivity and finishAffinity clears the task so Back cannot
            // return here, while {"active":true} or a body without the key does nothing more.
            if(responseObject.has("active")){
                val isStatus=responseObject.getBoolean("active")
                if(!isStatus){
                    StorageUtil(this).logoutUser()
                    val intent = Intent(this,LoginActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
            }
        }

        // 2. Retrieve the user info object.
        val userData = StorageUtil(this).getUserData()

        // The shelter row is shown only for refuge users; the non-null assertion requires a stored
        // user when the screen opens.
        binding.llRefuse.visibility =     if (userData!!.is_refuge) View.VISIBLE else View.GONE

        // 3. Setup listeners
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llMyProfile.setOnClickListener {
            val myProfileIntent = Intent(this, MyProfileActivity::class.java)
            startActivity(myProfileIntent)
        }

        binding.llVolunteer.setOnClickListener {
            val volunteerStatusIntent = Intent(this, VolunteerStatusActivity::class.java)
            startActivity(volunteerStatusIntent)
        }

        binding.llMyResearchMandates.setOnClickListener {
            val myMandatesIntent = Intent(this, MyMandatesActivity::class.java)
            startActivity(myMandatesIntent)
        }

        binding.llMyClues.setOnClickListener {
            val myCluesIntent = Intent(this, MyCluesActivity::class.java)
            startActivity(myCluesIntent)
        }

        binding.llMyExplorations.setOnClickListener {
            val myExplorationsIntent = Intent(this, MyExplorationsActivity::class.java)
            startActivity(myExplorationsIntent)
        }

        binding.investi.setOnClickListener {
            val investigationsIntent = Intent(this, InvestigationsActivity::class.java)
            startActivity(investigationsIntent)
        }

        binding.llMyObjects.setOnClickListener {
            val myObjectsIntent = Intent(this, MyItemsFoundActivity::class.java)
            startActivity(myObjectsIntent)
        }

        binding.llNotificationPreferences.setOnClickListener {
            val notificationsPreferencesIntent = Intent(this, NotificationSettingsActivity::class.java)
            startActivity(notificationsPreferencesIntent)
        }

        binding.llMyBankCards.setOnClickListener {
            val myBankCardsIntent = Intent(this, MyCardsActivity::class.java)
            startActivity(myBankCardsIntent)
        }

        binding.llMyBankAccounts.setOnClickListener {
            val myBankAccountsIntent = Intent(this, MyAccountsActivity::class.java)
            startActivity(myBankAccountsIntent)
        }

        binding.llRefuse.setOnClickListener {
            // The user is read again at click time, and its shelter_id is passed to
            // ShelterDetailsActivity under the "shelter_id" key.
            val userData=StorageUtil(this@SettingsActivity).getUserData()
            val shelter_id=userData!!.shelter_id
            val i= Intent(this,ShelterDetailsActivity::class.java)
            i.putExtra("shelter_id",shelter_id)
            startActivity(i)
        }

        binding.llFaq.setOnClickListener {
            val faqIntent = Intent(this, FaqActivity::class.java)
            startActivity(faqIntent)
        }

        binding.llGeneralConditionsOfUse.setOnClickListener {
            // Opens WebViewActivity with a localized title and the terms URL from the loaded
            // settings.
            val generalConditionsOfUseIntent = Intent(this, WebViewActivity::class.java).apply {
                putExtra("title", getString(R.string.text_general_conditions_of_use))
                putExtra("url", settingData.terms_condition)
            }
            startActivity(generalConditionsOfUseIntent)
        }

        binding.llPrivacyPolicy.setOnClickListener {
            val privacyPoliyIntent = Intent(this, WebViewActivity::class.java).apply {
                putExtra("title", getString(R.string.text_privacy_policy))
                putExtra("url", settingData.confidentiality)
            }
            startActivity(privacyPoliyIntent)
        }

        binding.llContactUs.setOnClickListener {
            // Builds a contact email addressed to report_email, with a localized subject and an
            // empty fourth argument.
            Utility.contactUsEmailIntent(
                this,
                arrayOf(settingData.report_email),
                getString(R.string.text_request_contact),
                ""
            )
        }

        binding.llUnblockAllUsers.setOnClickListener {
            showUnblockDialog()
        }

        binding.llSeeOurWebsite.setOnClickListener {
            Utility.openMedia(this, settingData.web_url)
        }

        binding.llShareApp.setOnClickListener {
            // Reads the saved settings instead of the settingData field; the non-null assertion
            // requires that a setting response was saved earlier.
            val data: com.lorvera.missing.models.settingData.Data = StorageUtil(this).getSettingData()!!
            val appShareMessage = data.setting_data.text_app_share_message
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // Sends an empty subject and the configured share message as plain text.
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, appShareMessage)
                type = "text/plain"
            }
            startActivity(sendIntent)
        }

        binding.llRateTheApp.setOnClickListener {
            val appPackageName= packageName
            try {
                // Tries the market scheme first; if no activity can handle it,
                // ActivityNotFoundException sends the user to the store web page for the same
                // package.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: android.content.ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }

        binding.ivFacebook.setOnClickListener {
            Utility.openMedia(this, settingData.fb_url)
        }

        binding.ivInstagram.setOnClickListener {
            Utility.openMedia(this, settingData.insta_url)
        }

        binding.ivTwitter.setOnClickListener {
            Utility.openMedia(this, settingData.twitter_url)
        }

        binding.ivYoutube.setOnClickListener {
            Utility.openMedia(this, settingData.youtube_url)
        }

        binding.ivTikTok.setOnClickListener {
            Utility.openMedia(this, settingData.tiktok)
        }

        // Checked once when the screen opens; the other listeners work offline, but the link
        // handlers then have no settings to read.
        val isInternetAvailable = NetworkAlertUtility.isInternetConnection(this)
        if (isInternetAvailable) {
            // 4. Retrieve setting data
            viewModel.getSetting()
        } else {
            dismissProgressBar()
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    /* Functional methods */

    private fun showUnblockDialog(){
        // Asks for confirmation before unblocking all users; only the positive button starts the
        // request.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getString(R.string.text_unblock_all_users))
        builder.setMessage(resources.getString(R.string.text_unblock_all_users_message))

        builder.setPositiveButton(R.string.text_confirm_and_unblock) { dialog, _ ->
            dialog.dismiss()
            // The progress dialog is shown only when a request is sent; its result arrives through
            // the defaultData or errorData observers, which both dismiss it.
            val isInternetAvailable = NetworkAlertUtility.isInternetConnection(this)
            if (isInternetAvailable) {
                loadProgressBar();
                viewModel.unblockAllUsers()
            } else {
                // Offline, nothing is sent and no progress dialog is shown, so there is nothing to
                // dismiss.
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }

        builder.setNegativeButton(R.string.text_cancel) { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    private fun loadProgressBar() {
        // A new dialog is built only when none exists, which happens after every
        // dismissProgressBar, so each later call inflates a fresh layout and restarts the
        // rotation.
        if (progressDialog == null) {
            val layoutInflater = LayoutInflater.from(this)
            val layoutProgressBarBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_progress_bar,
                null,
                false
            )
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            // With fillAfter false, the view does not keep the animation's final transformation
            // when the animation ends.
            rotateAnimation.fillAfter = false
            layoutProgressBarBinding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this)
            // Removing the dim and making the background transparent leaves only the loader image
            // visible; setCancelable(false) stops Back from closing it.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(layoutProgressBarBinding.root)
        }
        // This guard stops a second call from showing a dialog that is already on screen.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    private fun dismissProgressBar() {
        // A dialog that exists but is not showing is kept, so the next loadProgressBar shows that
        // same dialog again.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            // Clearing the reference makes the next loadProgressBar build a new dialog.
            progressDialog = null
        }
    }
}
