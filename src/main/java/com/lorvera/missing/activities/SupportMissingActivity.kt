/*
 * Lets the user choose a donation amount with a seek bar and pay it through PaymentPaypalActivity.
 * When that screen reports success, the amount and the returned order id go to the view model's
 * confirmPurchase. The view model answers through purchaseData, which opens the success screen, or
 * through errorData, which can log the user out when the server says the account is inactive. A
 * progress dialog covers the confirmation and is closed by either observer or by a billing
 * connection problem. onCreate also builds and connects a Play Billing client, and onResume asks
 * for the card list only when the stored Stripe flag is set.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivitySupportMissingBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AnimalViewModel
import com.lorvera.missing.viewmodels.AnimalViewModelFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

class SupportMissingActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySupportMissingBinding
    /**
     * Read only by updateCurrentRadius; the seek bar listener writes amount, never radius.
     */
    private var radius : Int = 20
    /**
     * Donation in whole euros, starting at 20. It is replaced by the seek bar progress on every
     * change, then sent to PaymentPaypalActivity as a Double and to confirmPurchase as text.
     */
    private var amount : Int = 20
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Filled by the application component's inject call in onCreate, which must run before the
     * ViewModelProvider line reads it.
     */
    @Inject
    lateinit var viewModelFactory: AnimalViewModelFactory

    private lateinit var viewModel: AnimalViewModel
    private lateinit var billingClient: BillingClient
    private var defaultCard: Data? = null
    private var responsePaymentIntent: ResponsePaymentIntent? = null

    private var productDetail: ProductDetails? = null
    private val productDetails = ArrayList<ProductDetails>()
    /**
     * Created lazily by loadProgressBar and set back to null on dismiss, so each show after a
     * dismiss builds a fresh dialog.
     */
    private var progressDialog: Dialog? = null
    private var clientID = ""
    private var secretID = ""
    /**
     * Order id handed back by the payment screen, kept so confirmPurchase can send it as
     * payment_transaction_id.
     */
    private var orderid = ""
    /**
     * Lets onActivityResult tell that a result came from the payment screen.
     */
    val REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_missing)

        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AnimalViewModel::class.java)

        // Progress is taken directly as euros: a progress of 35 shows "35 €" and later posts
        // donate_amount "35".
        binding.seekBarRadius.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                amount = progress
                binding.tvAmount.text = amount.toString()+" €"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        StorageUtil(this).getStripeEnable()

        bottomSheetBehavior = BottomSheetBehavior.from(binding.clPrepayReward)
        StorageUtil(this).getUserData()

        binding.tvButtonContinue.setOnClickListener {

            // The payment screen expects a Double, so an amount of 20 is sent as 20.0.
            var doubleVal : Double = amount.toDouble()

            val i = Intent(this, PaymentPaypalActivity::class.java)
            i.putExtra("intentType", "payment")
            i.putExtra("amount", doubleVal)
            // The outcome comes back to onActivityResult under REQUEST_CODE.
            startActivityForResult(i, REQUEST_CODE)
        }

        // Any emission counts as success, whatever its content: the dialog closes and the success
        // screen opens with type "payment".
        viewModel.purchaseData.observe(this) {
            dismissProgressBar()
            startActivity(
                Intent((this), AnimalAddedSuccessActivity::class.java)
                    .putExtra("type", "payment")
            )
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // If the error body is not valid JSON, the observer stops after closing the dialog.
            // Only an explicit "active": false logs the user out; a missing key or true leaves
            // them on this screen.
            val jsonObject = runCatching { JSONObject(it.string()) }.getOrNull() ?: return@observe
            if (jsonObject.has("active")) {
                val isActive = jsonObject.getBoolean("active")
                if (!isActive) {
                    StorageUtil(this).logoutUser()
                    startActivity(Intent(this, LoginActivity::class.java))
                    // finishAffinity also closes the activities below this one in the task, so
                    // Back cannot return to signed-in screens after logout.
                    finishAffinity()
                }
            }
        }

        // On OK with a purchase list, the code loops over the purchases. A cancel and every other
        // error both show the billing debug message as a toast.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    GlobalScope.launch { }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                CustomToastNotification(this, billingResult.debugMessage)
            } else {
                CustomToastNotification(this, billingResult.debugMessage)
            }
        }

        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // The setup callback only closes the progress dialog, on a failed setup or a disconnect; a
        // successful setup does nothing more here.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    dismissProgressBar()
                }
            }
            override fun onBillingServiceDisconnected() {
                dismissProgressBar()
            }
        })

        binding.toolbar.setNavigationOnClickListener { finish() }

        // tvBack and ivMenuDots both collapse the sheet and hide the overlay, and ivMenuDots then
        // opens MyCardsActivity. tvButtonPrePay only collapses the sheet and leaves the overlay as
        // it is.
        binding.tvBack.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = View.GONE
        }
        binding.ivMenuDots.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.viewBackgroundOverlay.visibility = View.GONE
            startActivity(Intent(this, MyCardsActivity::class.java))
        }
        binding.tvButtonPrePay.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * The label reads "n/c" at 50000. Above 1000 it shows whole kilometres by integer division, so
     * 2500 gives "2 Km". At 1000 or less it shows metres, so 1000 gives "1000 m".
     */
    private fun updateCurrentRadius() {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val screenWidth = size.x
        // Maps radius onto the track's pixel width minus the thumb offset on both sides, scaled by
        // the seek bar maximum.
        val currentPosition: Int =
            radius * (binding.seekBarRadius.getWidth() - 2 * binding.seekBarRadius.getThumbOffset()) / binding.seekBarRadius.getMax()
        if (radius==50000){
            binding.tvCurrentRadius.text = "n/c"
        }else{
            if (radius>1000){
                binding.tvCurrentRadius.text = (radius/1000).toString()+" Km"
            }else{
                binding.tvCurrentRadius.text = radius.toString()+" m"
            }
        }
        // If the label would pass the screen's right edge, it is pinned to screen width minus its
        // measured width minus 16 px. Otherwise it sits at the thumb position plus half the thumb
        // offset. This needs the label to have been measured already.
        binding.tvCurrentRadius.x =
            if (currentPosition + binding.seekBarRadius.getThumbOffset() / 2 + binding.tvCurrentRadius.measuredWidth > screenWidth) screenWidth - binding.tvCurrentRadius.getMeasuredWidth()
                .toFloat() - 16 else currentPosition + binding.seekBarRadius.getThumbOffset() / 2f
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, for example after MyCardsActivity, so card changes
        // are fetched again when Stripe is enabled.
        if (StorageUtil(this).getStripeEnable()) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                viewModel.getCardList()
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }
    }

    /**
     * Reuses the existing dialog while the reference is not null. The dialog cannot be cancelled,
     * so the user cannot close it during confirmation; its background is transparent and nothing
     * behind it is dimmed.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val layoutProgressBarBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            layoutProgressBarBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(layoutProgressBarBinding.root)
        }
        // The isShowing check stops a second show of a dialog that is already visible.
        if (!progressDialog!!.isShowing)
            progressDialog!!.show()
    }

    private fun dismissProgressBar() {
        // Clearing the reference here is what makes the next loadProgressBar build a new dialog.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for REQUEST_CODE is handled, and data is asserted non-null. A missing
        // order_id becomes the text "null" through toString.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val result: String? = data!!.getStringExtra("type")
            orderid = (data.getStringExtra("order_id") as String?).toString()
            // The case-sensitive match needs "Payment" with a capital P; a null type compares as
            // false through Kotlin's null-safe String? equals.
            if (result.equals("Payment")) {
                println("My Payment Successful  "+orderid)
                confirmPurchase()
            }
        }
    }

    private fun confirmPurchase() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            // Each field is a multipart/form-data part keyed by the server field name.
            // payment_status "1" and payment_type "PayPal" are fixed values.
            val partMap = HashMap<String, RequestBody>()
            partMap["donate_amount"] =
                amount.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["device_type"] =
                "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["payment_status"] =
                "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["payment_type"] =
                "PayPal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["device_id"] =
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // userData is asserted non-null on the next line, so a missing stored user throws here
            // after the dialog is already shown.
            val userData = StorageUtil(this).getUserData()
            partMap["is_sandbox"] =
                (if (!userData!!.is_tester) 1 else 0).toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            partMap["payment_transaction_id"] =
                orderid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The answer arrives through the purchaseData or errorData observers set in onCreate,
            // and each of them closes the dialog opened above.
            viewModel.confirmPurchase(partMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
}
