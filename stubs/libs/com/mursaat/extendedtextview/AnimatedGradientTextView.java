/*
 * Stand-in for mursaat AnimatedGradientTextView (not served): a plain TextView; the app sets the
 * gradient shader on its paint itself.
 */
package com.mursaat.extendedtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimatedGradientTextView extends AppCompatTextView {
    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
