/*
 * Shows a warning screen before mandate creation starts and routes to the step-one screen that
 * matches the mandate type. The type comes from the "mandate_type" extra with a default of 1,
 * hides the second info block for any type other than 1, and is forwarded as the "type" extra. The
 * terms-of-service phrase in the footer text becomes a link that opens WebViewActivity with the
 * terms URL from stored settings.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewMandateWarningBinding
import com.lorvera.missing.models.settingData.SettingData
import com.lorvera.missing.repositories.StorageUtil

class NewMandateWarningActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewMandateWarningBinding

    private lateinit var settingData: SettingData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_mandate_warning)

        val mandateType = intent.getIntExtra("mandate_type", 1)

        if (mandateType != 1) {
            binding.ivInfoTwo.visibility = View.GONE
            binding.tvTitleTwo.visibility = View.GONE
            binding.tvDescriptionTwo.visibility = View.GONE
        }

        // Stored settings must be present, since the !! throws otherwise; the field is read later
        // by the link click handler.
        settingData = StorageUtil(this).settingData!!.setting_data

        setSpannableText()

        binding.ivBack.setOnClickListener { finish() }

        binding.tvButtonGotIt.setOnClickListener {

            val intent = when (mandateType) {
                1 -> Intent(this, NewMandateOnePeopleActivity::class.java)
                2 -> Intent(this, NewMandateOneAnimalActivity::class.java)
                3 -> Intent(this, NewMandateOneVehicleActivity::class.java)
                4 -> Intent(this, NewMandateOneObjectActivity::class.java)
                else -> Intent()
            }
            intent.putExtra("type", mandateType)
            startActivity(intent)
        }
    }

    private fun setSpannableText() {
        val text = getString(R.string.text_for_more_information_you_can_read_our_terms_of_service)
        val spanText = getString(R.string.text_terms_of_service)
        val spannableString = SpannableString(text)
        // start is the first occurrence and end is computed from the last; with a single
        // occurrence they cover the same phrase, e.g. a 16-character phrase found at index 30
        // gives a span from 30 to 46.
        val start = text.indexOf(spanText)
        val lastIndex = text.lastIndexOf(spanText)

        // The link is only applied when the terms text is present.
        if (lastIndex != -1) {
            val end = lastIndex + spanText.length

            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    val intent = Intent(this@NewMandateWarningActivity, WebViewActivity::class.java)
                    intent.putExtra("title", spanText)
                    intent.putExtra("url", settingData.terms_condition)
                    startActivity(intent)
                }

                // Replaces the default link look: the colour and font are set and the underline
                // removed.
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)

                    textPaint.color = ContextCompat.getColor(this@NewMandateWarningActivity, R.color.black_50)
                    textPaint.typeface = ResourcesCompat.getFont(this@NewMandateWarningActivity, R.font.graphik_medium)
                    textPaint.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.tvTermsOfService.text = spannableString
            // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the
            // text shows the styling but does not react.
            binding.tvTermsOfService.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
