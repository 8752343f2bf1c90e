/*
 * Shows an information screen before clue entry, with a tappable terms-of-service phrase, and
 * forwards the caller's mandate_id to AddClueActivity when the user confirms. The id and the
 * stored setting data are read once in onCreate. The setting data supplies the terms URL that the
 * clickable span opens in WebViewActivity.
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
import com.lorvera.missing.databinding.ActivityNewClueInfoBinding
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.repositories.StorageUtil

class NewClueInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewClueInfoBinding
    private var mandateId:Int=-1
    private var settingData:Data?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_clue_info)

        // Falls back to -1 when the launching intent has no mandate_id extra; the value is passed
        // on unchanged.
        mandateId=intent.getIntExtra("mandate_id",-1)

        //setting data
        val storageUtil=StorageUtil(this)
        settingData=storageUtil.settingData

        setSpannableText()

        binding.tvButtonGotIt.setOnClickListener {
            val intent=Intent(this, AddClueActivity::class.java)
            intent.putExtra("mandate_id",mandateId)
            startActivity(intent)
            // finish removes this screen from the back stack, so backing out of AddClueActivity
            // skips it.
            finish()
        }

    }

    private fun setSpannableText() {

        val sb = getString(R.string.text_for_more_information_you_can_read_our_terms_of_service)
        val termsText = getString(R.string.text_terms_of_service)

        val ss = SpannableString(sb)
        // lastIndexOf is used for the presence test and the span end, while the start comes from
        // the first occurrence; with the phrase once at index 30 and 16 characters long, the span
        // covers 30 to 46.
        val lastTermsStart = sb.lastIndexOf(termsText)
        val termsEnd = lastTermsStart + termsText.length

        // If the phrase is not found, no span is set and the text view keeps its layout text.
        if (lastTermsStart != -1) {
            val termsStart = sb.indexOf(termsText, 0)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {

                    val intent=Intent(this@NewClueInfoActivity,WebViewActivity::class.java)
                    intent.putExtra("title",termsText)
                    // Needs settingData to be non-null at tap time; the !! throws otherwise.
                    intent.putExtra("url",settingData!!.setting_data.terms_condition)
                    startActivity(intent)

                }

                override fun updateDrawState(ds: TextPaint) {

                    // super applies the default link color and underline first, so the lines below
                    // override them.
                    super.updateDrawState(ds)

                    ds.color = ContextCompat.getColor(this@NewClueInfoActivity, R.color.black_50)
                    ds.typeface = ResourcesCompat.getFont(
                        this@NewClueInfoActivity,
                        R.font.graphik_medium
                    )
                    ds.isUnderlineText = false
                }
            }
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it and text
            // inserted at its end does not.
            ss.setSpan(clickableSpan, termsStart, termsEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.tvTermsOfService.text = ss
            // LinkMovementMethod routes touches to the ClickableSpan; without it onClick never
            // fires.
            binding.tvTermsOfService.movementMethod = LinkMovementMethod.getInstance()
        }

    }

}
