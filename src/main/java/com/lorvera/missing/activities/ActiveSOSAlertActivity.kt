/*
 * Lets the user pick how many contacts (1 to 5) and whether the audio/video option is on, shows
 * the price of that plan, then sends Buy Now down one of three routes: free, PayPal or Stripe.
 * Each plan choice writes into Constants (MEMBERCOUNT, OPTIONVIDEO) and into productID and
 * priceForAny, and every later request reads those same values, so a plan must be selected before
 * any request is built. Stripe takes two calls in order: setPaymentIntent asks for a payment
 * intent, and its observer keeps the answer and opens the Stripe sheet.
 * getSetupAlertDataStripes(1) later reads that kept answer. PayPal comes back through
 * onActivityResult with an order id instead. Every network answer arrives through AlertViewModel
 * LiveData observed in onCreate, and each observer first hides the progress dialog.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.bottomSheets.BottomSheetStripeSubscription1
import com.lorvera.missing.bottomSheets.InviteBottomSheetFragment
import com.lorvera.missing.databinding.ActivityActiveSosalertBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Last step of the SOS alert setup (after Etep4Activity): the plan, 1 to 5 contacts, without or
 * with the audio/video option. One contact without the option is free and goes straight to
 * InviteBottomSheetFragment, which sets the alert up. A paid plan is paid with PayPal when the
 * user's settings say so, else with Stripe (payment intent, then BottomSheetStripeSubscription1);
 * a completed payment sets the alert up through getSetupAlertDataStripes.
 */
class ActiveSOSAlertActivity : AppCompatActivity() {
    /**
     * Filled by the application component's inject call in onCreate, which must run before the
     * ViewModelProvider line that uses it.
     */
    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory
    private lateinit var viewModel: AlertViewModel
    private lateinit var binding: ActivityActiveSosalertBinding
    /**
     * Drives the Stripe prepay panel (clPrepayReward). Buy Now expands it, and each button inside
     * it collapses it again.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var progressDialog: Dialog? = null
    /**
     * Kept from the payment-intent answer so the Stripe setup request can send its transaction,
     * payment intent and subscription ids. It stays null until that answer arrives, and the setup
     * request then sends empty strings for them.
     */
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    /**
     * "0" for the plan without option, "1" for audio/video, as set by setOption. selectPlan reads
     * it to build the product id and to decide whether the plan is free.
     */
    private var checkOption = "0"
    /**
     * Store product id and price of the selected plan, both written only by selectPlan.
     * priceForAny is "0" for the free plan and is sent as the amount in both requests.
     */
    private var productID = ""
    private var priceForAny = ""
    /**
     * PayPal order id from onActivityResult, sent as the transaction id when the setup request has
     * type 2.
     */
    private var orderId = ""
    /**
     * Request code of the PayPal screen. onActivityResult ignores any result that carries another
     * code.
     */
    val REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view and binding must exist before the toolbar and the listeners below use
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_sosalert)
        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[AlertViewModel::class.java]
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.active_alert)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Runs before setOption("0") at the end of onCreate reaches selectPlan, which reads prices
        // from Constants.keyValueArray.
        Constants.setValues()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        // Each button selects its own contact count, from 1 to 5.
        binding.one.setOnClickListener { selectPlan(1) }
        binding.tow.setOnClickListener { selectPlan(2) }
        binding.three.setOnClickListener { selectPlan(3) }
        binding.four.setOnClickListener { selectPlan(4) }
        binding.five.setOnClickListener { selectPlan(5) }
        // optin chooses "0" (no option) and audioVideo chooses "1".
        binding.optin.setOnClickListener { setOption("0") }
        binding.audioVideo.setOnClickListener { setOption("1") }

        // The stored settings must exist at this point: the !! throws on null before the remaining
        // listeners are set.
        val settingData = StorageUtil(this).settingData!!.setting_data
        binding.webView.setOnClickListener {
            openWebView(getString(R.string.text_general_conditions_of_use), settingData.terms_condition)
        }
        binding.privacyPolicy.setOnClickListener {
            openWebView(getString(R.string.text_privacy_policy), settingData.confidentiality)
        }

        // Three routes. No option with one contact is free: it skips payment and opens the invite
        // sheet. Otherwise PayPal opens if the stored user's settings enable it, else the Stripe
        // panel slides up. Example: option "1" with one contact is paid, so it never takes the
        // free route.
        binding.buyNow.setOnClickListener {
            if (checkOption == "0" && Constants.MEMBERCOUNT == "1") {
                showInviteBottomSheet()
            } else if (StorageUtil(this).getUserData()!!.settings.paypal_status) {
                val intent = Intent(this, PaymentPaypalActivity::class.java)
                intent.putExtra("intentType", "payment")
                // The PayPal screen receives the same price shown on the button, as a Double.
                intent.putExtra("amount", priceForAny.toDouble())
                startActivityForResult(intent, REQUEST_CODE)
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // A paid plan can also be left to the contacts: the sheet sends the pay request.
        binding.envoyer.setOnClickListener { showInviteBottomSheet() }
        // Leaves the setup without creating anything.
        binding.cancel.setOnClickListener { finish() }

        // Closes the prepay panel before opening the saved cards screen.
        binding.ivMenuDots.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            startActivity(Intent(this, MyCardsActivity::class.java))
        }
        // Closes the panel, then asks for a payment intent. The Stripe sheet appears only once the
        // answer arrives in the observer below.
        binding.tvButtonPrePay.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setPaymentIntent()
        }
        binding.tvBack.setOnClickListener { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED }

        // Second Stripe step: keeps the answer for getSetupAlertDataStripes and opens the Stripe
        // sheet with the client secret, customer id and ephemeral key it returned.
        viewModel.getPaymentIntentData().observe(this) {
            dismissProgressBar()
            responsePaymentIntent = it
            BottomSheetStripeSubscription1.newInstance(
                Constants.LAPCARE_KEY, it.client_secret, it.customerId, it.ephemeralKey, this
            ).show(supportFragmentManager, "BottomSheetStripeSubscription1")
        }
        // Marks the SOS alert as set up in storage, then opens BrovoActivity with key "member".
        // finishAffinity closes this screen and the earlier setup screens below it in the task, so
        // Back cannot return to them.
        viewModel.setupAlertDAta.observe(this) {
            dismissProgressBar()
            CustomToastNotification(this, it.message)
            StorageUtil(this).setSoSAlertSetup("true")
            val intent = Intent(this, BrovoActivity::class.java)
            intent.putExtra("key", "member")
            startActivity(intent)
            finishAffinity()
        }
        // A body that is not JSON becomes an empty object. A body with active false logs the user
        // out and restarts at login. Anything else shows its message, or the exception text when
        // the message is missing.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
            val responseObject = try { JSONObject(it.string()) } catch (e: Exception) { JSONObject() }
            if (responseObject.has("active") && !responseObject.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else {
                try {
                    CustomToastNotification(this, responseObject.getString("message"))
                } catch (e: Exception) {
                    CustomToastNotification(this, e.toString())
                }
            }
        }

        // Starts on no option with one contact, the free plan; this is also what fills productID
        // and priceForAny before any tap.
        setOption("0")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful PayPal result counts; a cancelled one leaves the screen as it was.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Casting to String? and calling toString() turns a missing order id into the text
            // "null" rather than throwing.
            orderId = (data!!.getStringExtra("order_id") as String?).toString()
            // Only a result of type "Payment" sets the alert up, as a PayPal payment (type 2).
            if (data.getStringExtra("type") == "Payment") {
                getSetupAlertDataStripes(2)
            }
        }
    }

    /**
     * Opened both for the free plan and for sending a pay request to the contacts.
     */
    private fun showInviteBottomSheet() {
        InviteBottomSheetFragment().show(supportFragmentManager, "InviteBottomSheetFragment")
    }

    private fun openWebView(title: String, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * "0" is the plan without option, "1" the audio/video option; either one starts again from one
     * contact.
     */
    private fun setOption(option: String) {
        // Constants.OPTIONVIDEO is what the setup request sends as is_audio_video_permission.
        Constants.OPTIONVIDEO = option
        checkOption = option
        binding.optin.setBackgroundResource(if (option == "0") R.drawable.toggle_widget_background else R.drawable.bg_switch)
        binding.audioVideo.setBackgroundResource(if (option == "1") R.drawable.toggle_widget_background else R.drawable.bg_switch)
        binding.optin.setTextColor(ContextCompat.getColor(this, if (option == "0") R.color.black else R.color.color_33))
        binding.audio.setTextColor(ContextCompat.getColor(this, if (option == "1") R.color.black else R.color.color_33))
        selectPlan(1)
    }

    /**
     * The price of a plan is the store product's, com.missing.sos_<count>contacts, with _vdo for
     * the audio/video option.
     */
    private fun selectPlan(count: Int) {
        // Constants.MEMBERCOUNT is read by Buy Now's free check and sent as number_of_contact.
        Constants.MEMBERCOUNT = count.toString()
        val plans = listOf(binding.one, binding.tow, binding.three, binding.four, binding.five)
        // Highlights exactly the button at index count - 1; for example, count 3 selects index 2,
        // binding.three.
        plans.forEachIndexed { index, plan ->
            val selected = index == count - 1
            plan.setBackgroundResource(if (selected) R.drawable.toggle_widget_background else R.drawable.bg_switch)
            plan.setTextColor(ContextCompat.getColor(this, if (selected) R.color.black else R.color.white))
        }
        // Example: count 2 with option "0" gives com.missing.sos_2contacts, and with option "1"
        // gives com.missing.sos_2contacts_vdo. Only count 1 with option "0" is free.
        val free = checkOption == "0" && count == 1
        productID = "com.missing.sos_${count}contacts" + if (checkOption == "1") "_vdo" else ""
        // A product id missing from keyValueArray becomes the text "null" through toString().
        priceForAny = if (free) "0" else Constants.keyValueArray[productID].toString()
        binding.buyNow.text = if (free) "Activer gratuitement" else "Activer pour $priceForAny € / mois"
        binding.text.text = binding.buyNow.text
        // The amount views and the two bottom views only make sense for a paid plan, so the free
        // plan hides them.
        binding.checkAmount.visibility = if (free) View.GONE else View.VISIBLE
        binding.bot1.visibility = if (free) View.GONE else View.VISIBLE
        binding.bot2.visibility = if (free) View.GONE else View.VISIBLE
    }

    /**
     * First Stripe step: posts the alert id, amount, product, contact count and device id as
     * multipart parts. Offline, it only shows the network alert and sends nothing.
     */
    private fun setPaymentIntent() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val body = HashMap<String, RequestBody>()
            body["user_alert_id"] = Constants.ALERTID.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            body["amount"] = priceForAny.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            body["in_app_product_id"] = productID.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            body["number_of_contact"] = Constants.MEMBERCOUNT.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            body["purchase_type"] = "SoS".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            body["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.setAlertPaymentIntent(body)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sets the alert up after a paid plan: [type] 1 after a Stripe payment
     * (BottomSheetStripeSubscription1), 2 after a PayPal one.
     */
    fun getSetupAlertDataStripes(type: Int) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            // Any type other than 1 counts as PayPal.
            val paidBy = if (type == 1) "Stripe" else "PayPal"
            // Stripe uses the transaction id from the kept payment intent, and PayPal uses the
            // order id from onActivityResult.
            val transactionId = if (type == 1) responsePaymentIntent?.transaction_id ?: "" else orderId
            val params = HashMap<String, RequestBody>()
            params["user_alert_id"] = Constants.ALERTID.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Configured for the user, with location, microphone, camera and critical
            // notifications always on. Only audio/video follows the chosen option.
            params["configure_for"] = "ForMe".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_location"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_microphone"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_camera"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_critical_notification"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_audio_video_permission"] = Constants.OPTIONVIDEO.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["secret_code"] = Constants.PASSWORD.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["number_of_contact"] = Constants.MEMBERCOUNT.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Sent as "0" on this route; a pay request to the contacts goes through the invite
            // sheet instead.
            params["is_send_pay_request"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // After PayPal these are empty strings, since a payment intent is kept only on the
            // Stripe route.
            params["payment_intent_id"] = (responsePaymentIntent?.payment_intent_id ?: "").toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["subscriptionId"] = (responsePaymentIntent?.subscriptionId ?: "").toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["transaction_id"] = transactionId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The same id goes out as transaction_id and payment_id, and paidBy goes out under
            // three keys.
            params["payment_id"] = transactionId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["payment_method"] = paidBy.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["paid_by"] = paidBy.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["payment_gateway"] = paidBy.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["amount"] = priceForAny.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["in_app_product_id"] = productID.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["package"] = "1 month".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["purchase_type"] = "SoS".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The answer arrives in the setupAlertDAta observer, which finishes the setup.
            viewModel.SetupAlertDataStripe(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the non-cancelable, undimmed, transparent dialog with the spinning loader once, then
     * reuses it while it exists. Calling this again while the dialog is showing does nothing.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBinding = LayoutProgressBarBinding.inflate(LayoutInflater.from(this), null, false)
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBinding.root)
        }
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    /**
     * Dismisses the dialog and drops it, so the next loadProgressBar builds a new one. A dialog
     * that is not showing is kept.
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
