// Stand-in for com.stripe.android.view.CardInputWidget (stripe-android's dependency closure does not
// resolve): a row of card number, expiry (MM/YY) and CVC fields, plus a postal code field unless turned
// off, built in code. cardParams is null until the card is complete and valid.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val numberField = field("Card number", 3f, InputType.TYPE_CLASS_NUMBER)
    private val expiryField = field("MM/YY", 1.2f, InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE)
    private val cvcField = field("CVC", 1f, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    private val postalCodeField = field("Postal code", 1.5f, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)

    init {
        orientation = HORIZONTAL
    }

    private fun field(hint: String, weight: Float, type: Int): EditText {
        val field = EditText(context)
        field.hint = hint
        field.contentDescription = hint
        field.isSingleLine = true
        field.inputType = type
        addView(field, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
        return field
    }

    fun setPostalCodeEnabled(enabled: Boolean) {
        postalCodeField.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /** The card entered, or null while it is incomplete or invalid. */
    val cardParams: CardParams?
        get() {
            val number = numberField.text.toString().filter { !it.isWhitespace() && it != '-' }
            val expiry = expiryField.text.toString().filter { it.isDigit() }
            val cvc = cvcField.text.toString().trim()
            if (expiry.length != 4 && expiry.length != 6) return null
            val month = expiry.substring(0, 2).toInt()
            val year = if (expiry.length == 4) 2000 + expiry.substring(2).toInt() else expiry.substring(2).toInt()
            val params = CardParams(number, month, year, cvc)
            return if (params.validationError() == null) params else null
        }
}
