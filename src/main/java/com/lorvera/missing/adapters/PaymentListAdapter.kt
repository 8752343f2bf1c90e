/*
 * Lists reward payments. Each row shows the amount in EUR, a status badge derived from the mandate
 * and payment flags, and the creation date followed by the mandate's random id. The separator view
 * is visible only on the last row.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.databinding.RowPaymentBinding
import com.lorvera.missing.models.accountData.PaymentData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PaymentListAdapter(
    private val context: Context,
    private val paymentList: List<PaymentData>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<PaymentListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.row_payment, parent, false)
            )!!
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holderHome: ViewHolder, position: Int) {

        // Only the final row shows the separator: with 3 payments, position 2 gets VISIBLE and
        // positions 0 and 1 get GONE.
        if (position == paymentList.size - 1) {
            holderHome.binding.viewSeparator.visibility = View.VISIBLE
        } else {
            holderHome.binding.viewSeparator.visibility = View.GONE
        }

        holderHome.binding.tvRewardAmount.text = "${paymentList[position].reward_amount} EUR"

        // The checks run in order and the first match wins. An unpaid entry whose mandate is
        // "Found" is pending; any paid entry shows as done whatever error_status says; an error
        // shows only for unpaid entries whose mandate_status is not "Found"; otherwise the badge
        // is hidden.
        if (paymentList[position].mandate_status == "Found" && paymentList[position].payment_status == false) {
            holderHome.binding.tvStatus.visibility = View.VISIBLE
            holderHome.binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_status_pending)
            holderHome.binding.tvStatus.text = "EN ATTENTE"
            holderHome.binding.tvStatus.setTextColor(ContextCompat.getColorStateList(context, R.color.color_FFA300))
        }else if (paymentList[position].payment_status) {
            holderHome.binding.tvStatus.visibility = View.VISIBLE
            holderHome.binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_status_success)
            holderHome.binding.tvStatus.text = "EFFECTUÉ"
            holderHome.binding.tvStatus.setTextColor(ContextCompat.getColorStateList(context, R.color.color_7ED321))
        }else if (paymentList[position].error_status) {
            holderHome.binding.tvStatus.visibility = View.VISIBLE
            holderHome.binding.tvStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_status_error)
            holderHome.binding.tvStatus.text = "ERREUR"
            holderHome.binding.tvStatus.setTextColor(ContextCompat.getColorStateList(context, R.color.color_B20000))
        }else {
            // Hiding the badge here keeps a recycled row from carrying over a badge from the item
            // it showed before.
            holderHome.binding.tvStatus.visibility = View.GONE
        }

        // Server dates are UTC; shown in the device's time zone
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // created must match yyyy-MM-dd HH:mm:ss; parse throws ParseException for any other shape.
        val date = dateFormat.parse(paymentList[position].created)

        // The shown day can differ from the UTC day: 23:30 UTC appears as the next day on a device
        // set to UTC+2.
        val outputDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        outputDateFormat.timeZone = TimeZone.getDefault()

        val formattedDateString = outputDateFormat.format(date!!)

        holderHome.binding.tvDateMandate.text = formattedDateString +  "  ·  Mandate #" + paymentList[position].random_id
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    /**
     * Holds the data binding created in onCreateViewHolder; the non-null assertion there relies on
     * row_payment being a data binding layout.
     */
    class ViewHolder(binding: RowPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: RowPaymentBinding

        init {
            this.binding = binding
        }
    }

    interface OnItemClick {
        fun onItemSelected(position: Int)
        fun onMenuClicked(position: Int, view: View)
    }

}
