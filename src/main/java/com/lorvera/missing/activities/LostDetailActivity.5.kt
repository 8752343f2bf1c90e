package com.lorvera.missing.activities

import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityLostDetailBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LostDetailActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityLostDetailBinding
    private var userDetail: UserInfo? = null
    internal var mandateDetail: Mandate? = null
    private var mandateId: Int = -1
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private lateinit var billingClient: BillingClient
    private val productDetails: MutableList<ProductDetails> = arrayListOf()
    private var price1Year: Long = 0

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_lost_detail, menu)
        menu?.findItem(R.id.myQrcode)
        val editMandate = menu?.findItem(R.id.menu_edit_mandate)
        val addReward = menu?.findItem(R.id.menu_add_reward)
        val editReward = menu?.findItem(R.id.menu_edit_reward)
        val markAsFound = menu?.findItem(R.id.menu_mark_found)
        val deleteMandate = menu?.findItem(R.id.menu_delete_mandate)
        val reportMandate = menu?.findItem(R.id.menu_report_mandate)

        val typeFace = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)

        var spanString = SpannableString(editMandate.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        editMandate?.title = spanString

        spanString = SpannableString(addReward.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        addReward?.title = spanString

        spanString = SpannableString(editReward.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        editReward?.title = spanString

        spanString = SpannableString(markAsFound.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_49CC19)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        markAsFound?.title = spanString

        spanString = SpannableString(deleteMandate.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        deleteMandate?.title = spanString

        spanString = SpannableString(reportMandate.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, spanString.length, 0)
        spanString.setSpan(typeFace, 0, spanString.length, 0)
        reportMandate?.title = spanString

        if (mandateDetail != null && userDetail != null) {
            if (mandateDetail!!.user_id == userDetail!!.id) {
                if (mandateDetail != null) {
                    markAsFound?.isVisible = mandateDetail!!.mandate_status != "Found"
                    if (mandateDetail!!.isExpired) {
                        addReward?.isVisible = false
                        editReward?.isVisible = false
                    } else {
                        if (mandateDetail!!.is_reward) {
                            addReward?.isVisible = false
                            editReward?.isVisible = true
                        } else {
                            addReward?.isVisible = true
                            editReward?.isVisible = false
                        }
                    }
                }

                editMandate?.isVisible = true
                deleteMandate?.isVisible = true
                reportMandate?.isVisible = false
            } else {
                // Another user's mandate: it can only be reported
                editMandate?.isVisible = false
                editReward?.isVisible = false
                addReward?.isVisible = false
                markAsFound?.isVisible = false
                deleteMandate?.isVisible = false
                reportMandate?.isVisible = true
            }
        } else {
            editMandate?.isVisible = false
            editReward?.isVisible = false
            addReward?.isVisible = false
            markAsFound?.isVisible = false
            deleteMandate?.isVisible = false
            reportMandate?.isVisible = false
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.myQrcode -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding.tvBottomQr.visibility = View.GONE
            }

            R.id.menu_edit_mandate -> {
                // Edit
                StorageUtil(this).setEditMandateData(mandateDetail)
                val intent = Intent()
                val intentTemp = Intent(this, NewLostOneActivity::class.java)
                intentTemp.putExtra("is_edit", true)
                if (mandateDetail!!.boost_duration.isEmpty()) {
                    intentTemp.putExtra("is_boost", false)
                } else {
                    intentTemp.putExtra("is_boost", true)
                }
                startActivity(intentTemp)
            }


            R.id.menu_add_reward -> {
                val intent =
                    Intent(this, NewLostRewardActivity::class.java).apply {
                        putExtra("mandate_id", mandateId)
                        putExtra("is_add", true)
                    }
                startActivity(intent)
            }

            R.id.menu_edit_reward -> {
                val intent =
                    Intent(this, NewLostRewardActivity::class.java).apply {
                        putExtra("mandate_id", mandateId)
                        putExtra("is_edit", true)
                        putExtra("reward_amount", mandateDetail!!.reward_amount.toInt())
                    }
                startActivity(intent)
            }

            R.id.menu_mark_found -> {
                // Mark As found
                val intent = Intent(this, MarkFoundActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("is_reward", mandateDetail!!.is_reward)
                intent.putExtra("reward_amount", mandateDetail!!.reward_amount)
                startActivity(intent)
            }

            R.id.menu_delete_mandate -> {
                deleteMandateDialog()
            }

            R.id.menu_report_mandate -> {
                reportMandateDialog()
            }
        }
        return true
    }

    private fun queryForProducts() {
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.missing.1y.perdudevue")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            dismissProgressBar()
            Log.e("LIST", productDetailsList.toString())
            productDetails.clear()
            productDetails.addAll(productDetailsList)
            setProductsData()
        }
    }

    private fun setProductsData() {

        runOnUiThread {
            for (productDetail in productDetails) {
                if (productDetail.productId == "com.missing.1y.perdudevue") {
                    val price = productDetail.oneTimePurchaseOfferDetails!!.formattedPrice
                    price1Year = productDetail.oneTimePurchaseOfferDetails!!.priceAmountMicros

                    // The currency symbol sits in front when the price does not start with a digit
                    val isPositionFront = !price[0].isDigit()
                    val currency = if (isPositionFront) "${price[0]}" else "${price.substring(price.length - 1)}"

                    val firstPackPrice = String.format(Locale.getDefault(), "%.02f", (price1Year / 1000000.0f) * 2)
                    val toDisplayPrice = if (isPositionFront) "$currency$firstPackPrice" else "$firstPackPrice$currency"
                    val finalPriceString = "$price au lieu de $toDisplayPrice pour 1 an"
                    val spanString = SpannableString(finalPriceString)

                    val defaultPriceStart = 0
                    val defaultPriceEnd = price.length + defaultPriceStart

                    val startIndex = finalPriceString.indexOf(toDisplayPrice)
                    val endIndex = startIndex + toDisplayPrice.length

                    val typeFace = ResourcesCompat.getFont(this, R.font.graphik_medium)
                    spanString.setSpan(typeFace, defaultPriceStart, defaultPriceEnd, 0)
                    spanString.setSpan(typeFace, startIndex, endIndex, 0)
                    spanString.setSpan(
                        StrikethroughSpan(),
                        startIndex,
                        endIndex,
                        0
                    )

                    binding.tvSubscribeDescription.text = spanString
                }
            }
        }
    }

    internal suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val consumeParams =
            ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
        withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }
        runOnUiThread {
            purchaseBoost(purchase)

        }
    }

}
