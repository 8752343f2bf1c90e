package com.lorvera.missing.activities

import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.R
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LostDetailActivity : AppCompatActivity() {

    var mandateDetail: Mandate? = null
    private lateinit var viewModel: MandateDetailViewModel
    private var mandateId = -1
    private var selectedTab = 0 // 0 = ToKnow, 1 = Clues, 2 = Volunteers
    private var defaultCard: Data? = null
    private lateinit var alertType: String
    lateinit var inviterId: String
    lateinit var inviterUserId: String
    private var productDetail: ProductDetails? = null


    private fun deleteMandateDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogThemeNeutral)
        builder.setTitle(resources.getText(R.string.renew_mndate).toString())

        if (mandateDetail!!.mandate_status!="Found"){
            builder.setMessage(resources.getText(R.string.remove_mandate_massage).toString())
            builder.setPositiveButton(resources.getText(R.string.marks_as_found).toString()) { dialog, _ ->
                dialog.dismiss()
                val intent=Intent(this,MarkFoundActivity::class.java)
                intent.putExtra("mandate_id",mandateId)
                startActivity(intent)
            }
        }else{
            builder.setMessage(resources.getText(R.string.remove_massage).toString())
        }


        builder.setNegativeButton(resources.getText(R.string.confirm_deletion).toString()) { dialog, _ ->
            dialog.dismiss()
            deleteMandate()
        }

        builder.setNeutralButton(getString(R.string.text_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()

    }


    private fun reportMandateDialog() {

        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.layout_edit_text, null)

        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.report_problem).toString())
        builder.setMessage(resources.getText(R.string.app_reliable).toString())

        val edtComment: EditText = dialogLayout.findViewById(R.id.edt_comment)
        edtComment.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        edtComment.hint = resources.getText(R.string.reason_report).toString()
        edtComment.setHintTextColor(getColor(R.color.white_50))

        val positiveButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
            val comment = edtComment.text.toString().trim { it <= ' ' }
            if (comment.isEmpty()) {
                CustomToastNotification(
                    this,
                    resources.getText(R.string.reasons_report).toString()
                )
            } else {
                dialog.dismiss()
                reportMandate(comment)
            }
        }

        val negativeButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }

        builder.setPositiveButton(
            resources.getText(R.string.report_problem).toString(),
            positiveButtonClickListener
        )
        builder.setNegativeButton(getString(R.string.text_cancel), negativeButtonClickListener)
        builder.setView(dialogLayout)
        builder.show()
    }

    private fun viewMandate() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            val request: MutableMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            viewModel.viewMandate(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }




    private fun getMandateDetail() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: MutableMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            when (selectedTab) {
                0 -> request.put(
                    "tab_type",
                    "ToKnow".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                )

                1 -> request.put(
                    "tab_type",
                    "Clues".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                )

                2 -> request.put(
                    "tab_type",
                    "Volunteers".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.getMandateDetail(request)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun callAddAsVolunteerApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: MutableMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateDetail!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "invite_user_id",
                inviterUserId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.removeVolunteer(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    private fun acceptAlertInvitation() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: MutableMap<String, RequestBody> = HashMap()

            request.put(
                "invite_id",
                inviterId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "request_for",
               alertType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            viewModel.allowRefuseVolunteer(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    private fun requestAsVolunteer() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: MutableMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            viewModel.requestAsVolunteer(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun deleteMandate() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: MutableMap<String, RequestBody> = HashMap()
            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.deleteMandate(request)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    private fun reportMandate(report_message: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: MutableMap<String, RequestBody> = HashMap()

            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "message",
                report_message.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "mail_for",
                "MandatReport".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.reportMandate(request)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun purchaseBoost(purchase: Purchase) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: MutableMap<String, RequestBody> = HashMap()

            request.put(
                "amount",
                productDetail!!.oneTimePurchaseOfferDetails!!.formattedPrice.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "package",
                "1 year".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )


            request.put(
                "releted_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "payment_id",
                purchase.orderId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_type",
                "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "end_date_time",
                "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "payment_status",
                "purchased".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "payment_gateway",
                "Google Play Store".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "in_app_product_id",
                "com.missing.1y.perdudevue".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "purchase_type",
                "PerduDeVue".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.purchaseBoost(request)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun setPaymentIntent(priceForAny: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val request: MutableMap<String, RequestBody> = HashMap()

            request.put(
                "mandate_id",
                mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "brand",
                defaultCard!!.brand.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "last4",
                defaultCard!!.last4.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "card_id",
                defaultCard!!.id.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "reward_amount",
                priceForAny.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "purchase_type",
                "PerduDeVue".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "device_id",
                Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "role_id",
                "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            request.put(
                "is_edit",
                "false".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )


            request.put(
                "is_not_reward",
                "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            request.put(
                "is_sandbox",
                "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )

            viewModel.setPaymentIntent(request)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
}
