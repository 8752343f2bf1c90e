/*
 * A clickable span that paints its text in the app's red color and, when tapped, runs the click
 * listener stored with its link.
 */
package com.lorvera.missing.activities

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.lorvera.missing.R

import kotlin.Pair

internal class ClickableLinkSpan(
    private val textView: TextView,
    private val link: Pair<String, View.OnClickListener>
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textView.resources.getColor(R.color.red_color)
    }

    override fun onClick(view: View) {
        // Assumes the span sits in a TextView whose text is Spannable, and moves the selection to
        // offset 0 before passing the tap on.
        Selection.setSelection((view as TextView).text as Spannable, 0)
        view.invalidate()
        link.second.onClick(view)
    }
}
