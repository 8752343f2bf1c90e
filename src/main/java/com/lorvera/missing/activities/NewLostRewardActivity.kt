/*
 * Lets the user set a euro reward for a mandate with a seek bar, sends that amount to
 * PayPalPaymentActivity, and on a successful "Payment" result posts a multipart confirmation
 * through RewardViewModel. The mode flags and extras read in onCreate decide where each observer
 * and button goes next: finish, a success screen, or a server-side cancel. rewardAmount, mandateId
 * and orderid are shared between the listeners, the result callback and the request builders. A
 * single progress dialog is shown before each request and dismissed by whichever of the confirm,
 * cancel or error observers fires.
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewLostRewardBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.RewardViewModel
import com.lorvera.missing.viewmodels.RewardViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.Stripe

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class NewLostRewardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewLostRewardBinding
    private lateinit var viewModel: RewardViewModel
    /**
     * Set from the "is_edit" extra. In edit mode the validate button closes the screen while the
     * bar is untouched, confirmations carry is_edit=1, and declining the reward cancels it on the
     * server.
     */
    private var isEdit: Boolean = false
    /**
     * Only the user dragging the bar sets this; the programmatic progress set at the end of
     * onCreate reports fromUser as false and leaves it false.
     */
    private var isChanged: Boolean = false
    /**
     * When set, a confirmation just finishes, and declining the reward finishes without any server
     * call.
     */
    private var isAdd: Boolean = false
    private var stripe: Stripe? = null
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    private var progressDialog: Dialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Stays -1 if the extra is absent and is then sent as "-1" in mandate_id.
     */
    private var mandateId: Int = -1
    private var mandateType: Int = -1
    /**
     * A non-null value routes to NewLostSuccessActivity, a null one to NewMandateSuccessActivity,
     * both in the confirm observer and in the no-reward dialog.
     */
    private var entryType: String? = null
    private var defaultCard: Data? = null
    /**
     * Whole euros, derived from the bar as 20 + 10 × progress, and sent both to the payment screen
     * and in reward_amount.
     */
    private var rewardAmount: Int = 20
    /**
     * Matched in onActivityResult to pick out the payment screen's result.
     */
    val REQUEST_CODE = 1
    private var appliedCardType: String = ""
    /**
     * Filled from the result's "order_id". It is built with a string template, so a missing extra
     * becomes the text "null". It is sent as both transaction_id and payment_transaction_id.
     */
    private var orderid: String = ""


    /**
     * Filled by applicationComponent.inject in onCreate, which has to run before ViewModelProvider
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_new_lost_reward)
        mandateId = intent.getIntExtra("mandate_id",-1)
        // Unlike mandate_id, the type defaults to 1 rather than -1.
        mandateType = intent.getIntExtra("mandate_type",1)
        isEdit = intent.getBooleanExtra("is_edit",false)
        isAdd = intent.getBooleanExtra("is_add",false)
        // The default of 20 matches the bar's minimum of progress 0.
        rewardAmount = intent.getIntExtra("reward_amount",20)
        entryType = intent.getStringExtra("entry_type")

        if(isEdit){
            binding.tvStepTitle.text = resources.getText(R.string.edit_reward).toString()
        }else{
            binding.tvStepTitle.text = resources.getText(R.string.ad_reward).toString()
        }

        //bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        //dependency injection
        (application as MissingApplication).applicationComponent.inject(this)

        //view model
        viewModel = ViewModelProvider(this,viewModelFactory)[RewardViewModel::class.java]

        // After a successful confirmation, edit and add flows return to the caller, while a new
        // mandate goes on to a success screen with the same mandate id and type. This activity
        // stays on the back stack in that case.
        viewModel.confirmRewardData.observe(this){
            dismissProgressBar()
            if (isEdit || isAdd){
                finish()
            }else{
                if (entryType != null) {
                    val intent = Intent(this, NewLostSuccessActivity::class.java)
                    intent.putExtra("mandate_id", mandateId)
                    intent.putExtra("mandate_type", mandateType)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, NewMandateSuccessActivity::class.java)
                    intent.putExtra("mandate_id", mandateId)
                    intent.putExtra("mandate_type", mandateType)
                    startActivity(intent)
                }
            }
        }

        // A successful cancel (from the no-reward dialog in edit mode) closes the screen.
        viewModel.cancelRewardData.observe(this){
            dismissProgressBar()
            finish()
        }

        // The body is read once with string(). A body that is not JSON is treated as an empty
        // object, and a missing "message" falls back to the raw body. An "active" of false logs
        // the user out and clears the whole task stack.
        viewModel.errorData.observe(this){
            dismissProgressBar()
            val responseBodyStr = it.string()
            val responseJson = try {
                JSONObject(responseBodyStr)
            } catch (e: JSONException) {
                JSONObject()
            }
            if (responseJson.has("active")) {
                if (!responseJson.getBoolean("active")) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                } else {
                    CustomToastNotification(
                        this,
                        responseJson.optString("message", responseBodyStr)
                    )
                }
            } else {
                CustomToastNotification(
                    this,
                    responseJson.optString("message", responseBodyStr)
                )
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // In edit mode with the bar untouched, no payment is needed and the screen closes.
        // Otherwise the amount goes to the payment screen as a Double, for example 40 becomes
        // 40.0.
        binding.tvButtonValidate.setOnClickListener{
            if(isEdit && !isChanged){
                finish()
            }else {
                val doubleRewardAmount: Double = rewardAmount.toDouble()
                val intent = Intent(this, PaymentPaypalActivity::class.java).apply {
                    putExtra("intentType", "payment")
                    putExtra("amount", doubleRewardAmount)
               }
                startActivityForResult(intent, REQUEST_CODE)
            }
        }

        binding.tvContinueWithoutReward.setOnClickListener{
            showWithoutRewardDialog()
        }

        // Starts the same payment flow as the validate button, but with no edit-mode shortcut.
        binding.tvButtonPrePay.setOnClickListener{
               val doubleRewardAmount: Double = rewardAmount.toDouble()
               val intent = Intent(this, PaymentPaypalActivity::class.java).apply {
               putExtra("intentType", "payment")
               putExtra("amount", doubleRewardAmount)
               }
            startActivityForResult(intent, REQUEST_CODE)
        }

        binding.tvBack.setOnClickListener{
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = View.GONE
        }

        // Collapses the sheet before opening MyCardsActivity, so it is closed when the user comes
        // back.
        binding.ivMenuDots.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = View.GONE
            startActivity(Intent(this, MyCardsActivity::class.java))
        }

        // Hides the amount, the reward row, the info block and the validate button together, so no
        // payment can be started from this switch's off state.
        binding.switchActivateReward.setOnCheckedChangeListener{ compoundButton: CompoundButton, isChecked: Boolean ->
              if(isChecked){
                  binding.tvAmount.visibility = View.VISIBLE
                  binding.llReward.visibility = View.VISIBLE
                  binding.clInfo.visibility = View.VISIBLE
                  binding.tvButtonValidate.visibility = View.VISIBLE
              }else{
                  binding.tvAmount.visibility = View.GONE
                  binding.llReward.visibility = View.GONE
                  binding.clInfo.visibility = View.GONE
                  binding.tvButtonValidate.visibility = View.GONE
              }
        }

        binding.seekBarReward.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // each step of the bar adds 10 € to the 20 € minimum
                rewardAmount = progress * 10 + 20
                binding.tvReward.text = "${rewardAmount} €"
                if (fromUser) {
                    isChanged = true
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Set after the listener is attached so the label and rewardAmount follow it. Integer
        // division maps an incoming 45 to step 2, which the listener turns back into 40. If the
        // step is already the bar's current value, the listener is not called and the label keeps
        // its layout text.
        binding.seekBarReward.progress = (rewardAmount - 20) / 10
    }

    /**
     * Acts only on this request code, RESULT_OK and a "type" of exactly "Payment"
     * (case-sensitive). Any other result does nothing, and no progress dialog has been shown yet
     * at that point.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK with no Intent throws here.
                val result = data!!.getStringExtra("type")
                orderid = "${data.getStringExtra("order_id")}"
                if (result.equals("Payment", ignoreCase = false)) {
                    System.out.println("My Payment Successful  $orderid")
                    confirmReward()
                }
            }
        }
    }

    /**
     * Checks connectivity first; offline it shows an alert and sends nothing. Online it shows the
     * progress dialog, which the confirm or error observer dismisses once the view model
     * publishes.
     */
    private fun confirmReward() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            loadProgressBar()

            // Maps each form field name to a multipart/form-data text body; role, payment type,
            // status, sandbox flag and device type are fixed values.
            val data = HashMap<String, RequestBody>()
            data["mandate_id"] =
                mandateId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["role_id"] = "3"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["payment_type"] = "PayPal"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["payment_status"] = "1"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["transaction_id"] = orderid
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["payment_transaction_id"] = orderid
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["device_type"] =
                "Android"
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["is_sandbox"] = "0"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["reward_amount"] = rewardAmount.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["device_id"] = Utility.getAndroidId(this)
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Added only in edit mode; a new reward omits the field entirely rather than sending
            // "0".
            if(isEdit) {
                data["is_edit"] = "1"
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            viewModel.confirmReward(data)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Sends only the mandate id; the cancel or error observer ends the progress dialog.
     */
    private fun cancelReward() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            loadProgressBar()

            val data = HashMap<String, RequestBody>()
            data["mandate_id"] =
                mandateId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())


            viewModel.cancelReward(data)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Asks the user to confirm going on without a reward. The branch order matters: isAdd is
     * checked before isEdit, so if both flags are set it finishes without calling cancelReward.
     */
    private fun showWithoutRewardDialog(){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.averti).toString())
        builder.setMessage(resources.getText(R.string.animal_object).toString())
        builder.setPositiveButton(resources.getText(R.string.without_reward).toString()) { dialog, _ ->
            dialog.dismiss()
            if(isAdd){
                finish()
            }else if(isEdit){
                cancelReward()
            }else{
                if (entryType != null) {
                    val intent = Intent(this, NewLostSuccessActivity::class.java)
                    intent.putExtra("mandate_id", mandateId)
                    intent.putExtra("mandate_type", mandateType)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, NewMandateSuccessActivity::class.java)
                    intent.putExtra("mandate_id", mandateId)
                    intent.putExtra("mandate_type", mandateType)
                    startActivity(intent)
                }
            }
        }
        // Only closes the dialog, leaving the user on this screen to choose an amount.
        builder.setNegativeButton("Ajouter une récompense"
        ) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Builds the dialog lazily and reuses it while it exists. It is non-cancelable, so back cannot
     * close it during a request, and it has a transparent window without dimming behind it.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.fillAfter = false
            binding.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(this).apply {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                setCancelable(false)
                setContentView(binding.root)
            }
        }

        // Calling this again while a request is pending does not stack a second show.
        if (!progressDialog!!.isShowing) {
            progressDialog?.show()
        }
    }

    /**
     * Clearing the reference after dismissing makes the next loadProgressBar inflate a fresh view
     * and restart the rotation. A dialog that exists but is not showing is kept.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }
}
