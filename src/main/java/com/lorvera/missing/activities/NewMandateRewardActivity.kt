/*
 * Lets a user set, change, prepay or decline a cash reward for a mandate, and reports the choice
 * to the server through RewardViewModel. onCreate reads the mandate id, type and mode flags from
 * the launching Intent, attaches observers to the view model's LiveData, wires the screen's
 * listeners and then sets the seek bar from the incoming amount. Confirming builds multipart form
 * fields in confirmReward. The confirm, cancel and error observers close the progress dialog
 * first, then finish, open a success screen, show a toast or log the user out. Prepaying opens a
 * PayPal payment screen, and its result calls confirmReward again with the returned order id.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewMandateRewardBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.ResponseDefault
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.RewardViewModel
import com.lorvera.missing.viewmodels.RewardViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.Stripe

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import javax.inject.Inject

class NewMandateRewardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewMandateRewardBinding
    private lateinit var viewModel: RewardViewModel
    private var progressDialog: Dialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var stripe: Stripe? = null
    private var defaultCard: Data? = null
    /**
     * isEdit and isAdd come from the Intent and decide what confirm and skip do: in either mode
     * the screen finishes after the server answers, otherwise a success screen opens.
     */
    private var isEdit = false
    private var isAdd = false
    private var mandateType = -1
    private var mandateId = -1
    /**
     * Reward in euros, kept in step with the seek bar; 20 is the floor that progress 0 maps to.
     */
    private var rewardAmount = 20
    /**
     * Order id returned by the payment screen; it stays empty unless a payment result arrived, and
     * is sent as both transaction id fields.
     */
    private var orderid = ""
    /**
     * Any non-null value routes to NewLostSuccessActivity instead of NewMandateSuccessActivity.
     */
    private var entryType: String? = null
    /**
     * Set only by a user drag on the seek bar, so an edit with no change can close without a
     * request.
     */
    private var isChanged = false
    /**
     * Ties the payment screen's result to the check in onActivityResult.
     */
    val REQUEST_CODE = 1
    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_mandate_reward
        )


        // mandate_type falls back to 1 here, while the field itself starts at -1.
        mandateId = intent.getIntExtra("mandate_id", -1)
        mandateType = intent.getIntExtra("mandate_type", 1)
        isEdit = intent.getBooleanExtra("is_edit", false)
        isAdd = intent.getBooleanExtra("is_add", false)
        rewardAmount = intent.getIntExtra("reward_amount", 20)
        entryType = intent.getStringExtra("entry_type")

        if(isEdit){
            binding.tvStepTitle.text = resources.getText(R.string.edit_reward).toString()
        }else{
            binding.tvStepTitle.text = resources.getText(R.string.ad_reward).toString()
        }


        bottomSheetBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        val application = getApplication() as MissingApplication
        // Injection must run before the next line, because viewModelFactory is lateinit and
        // reading it earlier throws.
        application.applicationComponent.inject(this);

        viewModel = ViewModelProvider(this, viewModelFactory).get(RewardViewModel::class.java)


        val confirmRewardData: LiveData<ResponseDefault> = viewModel.confirmRewardData
        // On the new-mandate path only startActivity is called, so this screen stays in the back
        // stack under the success screen.
        confirmRewardData.observe(this, { it ->
            dismissProgressBar()
            if(isEdit || isAdd){
                finish()
            }else{
                if (entryType != null) {
                    val intent = Intent(this, NewLostSuccessActivity::class.java)
                    intent.putExtra("mandate_id", mandateId)
                    intent.putExtra("mandate_type", mandateType)
                    startActivity(intent)
                }else {
                    val intent = Intent(this, NewMandateSuccessActivity::class.java)
                    intent.putExtra("mandate_id", mandateId)
                    intent.putExtra("mandate_type", mandateType)
                    startActivity(intent)
                }
            }

        })

        // Reached after cancelReward, which is used when an edited mandate drops its reward.
        viewModel.cancelRewardData.observe(this, { it ->
            dismissProgressBar()
            finish()
        })

        viewModel.errorData.observe(this, { it ->
            dismissProgressBar()
            // An unparsable error body becomes an empty object, so the toast branch runs with an
            // empty message.
            val jsonObject = try {
                JSONObject(it.string())
            } catch (e: JSONException) {
                JSONObject()
            }
            // Logout happens only when "active" is present and reads as false; optBoolean falls
            // back to true for a value it cannot read, which keeps the user signed in.
            // finishAffinity then closes this activity and those beneath it in the task.
            if (jsonObject.has("active") && !jsonObject.optBoolean("active", true)) {
                StorageUtil(
                    this
                ).logoutUser()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            } else {
                // The error body should hold a "message" key; an empty string is used when it is
                // absent.
                val message = jsonObject.optString("message")
                CustomToastNotification(this, message)
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.tvButtonValidate.setOnClickListener {
            // Editing without moving the slider sends nothing and just closes the screen.
            if(isEdit && !isChanged){
                finish()
            } else {
                confirmReward()
            }
        }

        binding.tvContinueWithoutReward.setOnClickListener {
            showWithoutRewardDialog()
        }

        binding.tvButtonPrePay.setOnClickListener {
            // The prepay amount is whatever the slider last set, passed as a Double under
            // "amount".
            val totalPrice = rewardAmount

            val intent = Intent(this, PaymentPaypalActivity::class.java)
            intent.putExtra("intentType", "payment")
            intent.putExtra("amount", totalPrice.toDouble())
            startActivityForResult(intent, REQUEST_CODE)
        }

        // Both handlers collapse the bottom sheet and hide the overlay behind it; the dots icon
        // also opens the card list.
        binding.tvBack.setOnClickListener{
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = View.GONE
        }
        binding.ivMenuDots.setOnClickListener{
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = View.GONE
            val intent = Intent(this, MyCardsActivity::class.java)
            startActivity(intent)
        }

        // Turning the switch off hides the amount, reward row, info block and validate button, so
        // confirm cannot be pressed while it is off.
        binding.switchActivateReward.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(isChecked){
                binding.tvAmount.visibility = View.VISIBLE
                binding.llReward.visibility = View.VISIBLE
                binding.clInfo.visibility = View.VISIBLE
                binding.tvButtonValidate.visibility = View.VISIBLE
            } else {
                binding.tvAmount.visibility = View.GONE
                binding.llReward.visibility = View.GONE
                binding.clInfo.visibility = View.GONE
                binding.tvButtonValidate.visibility = View.GONE
            }
        }

        binding.seekBarReward.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each step adds 10 € to the 20 € minimum
                rewardAmount = 20 + (progress * 10)
                binding.tvReward.text = "${rewardAmount} €"
                // Changes made in code arrive with fromUser false, so the initial setting below
                // does not count as an edit.
                if(fromUser){
                    isChanged = true
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Inverts the slider mapping: 50 € gives (50 - 20) / 10 = 3. Integer division drops
        // remainders, so 25 € gives 0. The listener is attached first so that a change here
        // updates rewardAmount and the label.
        binding.seekBarReward.progress = (rewardAmount - 20) / 10


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Only the type "Payment", compared case-sensitively, confirms the reward; other
                // OK results just store the order id.
                val type = data!!.getStringExtra("type")
                // If the extra is absent, toString on the null gives the text "null", which is
                // what gets stored.
                orderid = (data.getStringExtra("order_id") as String?).toString()
                if (type.equals("Payment", ignoreCase = false)) {
                    println("My Payment Successful  $orderid")
                    confirmReward()
                }
            }
        }
    }

    /**
     * Sends the reward with fixed role, payment type, status and sandbox values. When no payment
     * took place, orderid is still empty, so both transaction fields go out as empty strings. The
     * answer comes back through confirmRewardData or errorData.
     */
    private fun confirmReward() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()

            val mandateData = HashMap<String, RequestBody>()
            mandateData["role_id"] = "3".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["mandate_id"] = mandateId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["payment_type"] = "PayPal".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["payment_status"] = "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["transaction_id"] = orderid.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["payment_transaction_id"] = orderid.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["device_type"] = "Android".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["is_sandbox"] = "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["reward_amount"] = rewardAmount.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            // is_edit is added only in edit mode; otherwise the field is absent rather than "0".
            if(isEdit){
                mandateData["is_edit"] = "1".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }

            viewModel.confirmReward(mandateData)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Asks the server to drop the reward, sending only the mandate id and device fields; the
     * cancelRewardData observer then closes the screen.
     */
    private fun cancelReward() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val mandateData = HashMap<String, RequestBody>()
            mandateData["mandate_id"] = mandateId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["device_type"] = "Android".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            mandateData["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            viewModel.cancelReward(mandateData)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun showWithoutRewardDialog() {
        // Asks before skipping the reward. Add mode just closes, edit mode cancels on the server,
        // and a new mandate opens the success screen without any request. The negative button only
        // dismisses.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.averti).toString())
        builder.setMessage(resources.getText(R.string.animal_object).toString())

        val positiveButton =
            resources.getText(R.string.without_reward).toString()
        builder.setPositiveButton(
            positiveButton
        ) { dialog, which ->
            dialog.dismiss()
            if(isAdd){
                finish()
            } else {
                if(isEdit){
                    cancelReward()
                } else {
                    if (entryType != null) {
                        val intent = Intent(this, NewLostSuccessActivity::class.java)
                        intent.putExtra("mandate_id", mandateId)
                        intent.putExtra("mandate_type", mandateType)
                        startActivity(intent)
                    }else {
                        val intent = Intent(this, NewMandateSuccessActivity::class.java)
                        intent.putExtra("mandate_id", mandateId)
                        intent.putExtra("mandate_type", mandateType)
                        startActivity(intent)
                    }
                }
            }

        }

        val negativeButton =
            "Ajouter une récompense"

        builder.setNegativeButton(
            negativeButton
        ) { dialog, which ->
            dialog.dismiss()
        }

        builder.show()
    }


    private fun loadProgressBar() {
        // Built once and reused while it is showing; dismissProgressBar clears the reference, so
        // the next call inflates a fresh dialog.
        if (progressDialog == null) {
            val progressLayoutBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_progress_bar,
                    null,
                    false
                )
            val rotation =
                AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            progressLayoutBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            // Transparent, undimmed and not cancelable, so only the spinner shows and back cannot
            // close it during a request.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressLayoutBinding.root)
        }
        // The isShowing check stops a second call from showing an already open dialog again.
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    private fun dismissProgressBar() {
        // Does nothing when no dialog is open, which lets each observer call it without checking
        // first.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }


}
