/*
 * Shows a reward payment sheet for a lost-person detail screen and routes the user's choice to one
 * of two payment paths. Two option rows set flags and a payment-method string, then redraw the
 * sheet. The confirm button reads the stored user settings. It either opens a separate payment
 * activity with the amount, or starts a Google Play Billing purchase flow for the first loaded
 * product.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.adapters.MandateClueOuterAdapter
import com.lorvera.missing.adapters.VolunteerListAdapter
import com.lorvera.missing.databinding.ActivityLostDetailBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LostDetailActivity : AppCompatActivity() {

    /**
     * Builds a fresh dialog on each call and overwrites bottomSheetRedemption, so only the newest
     * sheet is held in that field.
     */
    private fun showBottomSheetReward() {

        bottomSheetRedemption = BottomSheetDialog(this@LostDetailActivity)
        // The view is inflated with no parent because the dialog becomes its container through
        // setContentView.
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_reward, null)
        bottomSheetRedemption?.setContentView(sheetView)

        // Draws the initial selection state before any option is tapped.
        refreshPpUI(sheetView)

        clPaypal.setOnClickListener {

            // The two flags are always set as opposites, so exactly one option counts as selected
            // after any tap.
            isPaypalSelected = true
            isStripeSelected = false
            selectedPayment = "payment_option"

            refreshPpUI(sheetView)

        }
        clStripe.setOnClickListener {

            isPaypalSelected = false
            isStripeSelected = true
            selectedPayment = "card"
            refreshPpUI(sheetView)
        }
        cvVerify.setOnClickListener {
            // The choice between the two paths depends only on the stored paypal_status setting,
            // not on which option row was tapped; getUserData() must return non-null here.
            if (StorageUtil(this@LostDetailActivity).getUserData()!!.settings.paypal_status) {
                bottomSheetRedemption!!.dismiss()
                var price: Double = priceForAny.toDouble()

                if (language != "fr") {
                    // Rounds to two decimals, e.g. 19.999 formats as "20.00" and parses back to
                    // 20.0. String.format uses the default locale, so this step is skipped when
                    // language is "fr".
                    price = String.format("%.2f", price).toDouble()
                }
                val nextIntent = Intent(this@LostDetailActivity, PaymentPaypalActivity::class.java);
                nextIntent.putExtra("intentType", "payment")
                nextIntent.putExtra("amount", price)
                // The payment activity's outcome returns to this activity under REQUEST_CODE.
                startActivityForResult(nextIntent, REQUEST_CODE)
            } else {
                // Requires productDetails to hold at least one entry; only the first product is
                // ever offered.
                productDetail = productDetails[0]
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                        productDetail!!
                    ).build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList).build()
                bottomSheetRedemption?.dismiss()
                // The purchase result is delivered through the PurchasesUpdatedListener registered
                // on billingClient, not through a return value.
                billingClient.launchBillingFlow(this@LostDetailActivity, billingFlowParams)
            }
        }
        // Listeners are attached before the sheet is shown, so taps are handled from the first
        // frame.
        bottomSheetRedemption!!.show()
    }

}
