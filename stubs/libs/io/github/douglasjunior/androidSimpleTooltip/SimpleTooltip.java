/*
 * Stand-in for douglasjunior android-simple-tooltip (not served): shows the content view in a
 * PopupWindow beside the anchor view (on the side the gravity names, margin px away); a touch
 * inside or outside dismisses it. No arrow is drawn.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final Builder b;
    private final PopupWindow popup;

    private SimpleTooltip(Builder b) {
        this.b = b;
        int pad = Math.round(b.padding);
        b.contentView.setPadding(pad, pad, pad, pad);
        View text = b.contentView instanceof TextView ? b.contentView
                : b.textViewId != 0 ? b.contentView.findViewById(b.textViewId) : null;
        if (text instanceof TextView && b.textColor != null) ((TextView) text).setTextColor(b.textColor);
        popup = new PopupWindow(b.contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // Here animated(true) only gives the popup the platform dialog animation, unlike the
        // library, which keeps the shown tooltip moving back and forth along its gravity.
        if (b.animated) popup.setAnimationStyle(android.R.style.Animation_Dialog);
        b.contentView.setOnClickListener(v -> popup.dismiss());
    }

    public void show() {
        b.anchorView.post(() -> {
            if (b.anchorView.getWindowToken() == null) return;
            View content = b.contentView;
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
            int[] at = new int[2];
            b.anchorView.getLocationOnScreen(at);
            int ax = at[0], ay = at[1], aw = b.anchorView.getWidth(), ah = b.anchorView.getHeight();
            int margin = Math.round(b.margin);
            int x = ax + (aw - w) / 2, y = ay + (ah - h) / 2;
            switch (b.gravity) {
                case Gravity.TOP: y = ay - h - margin; break;
                case Gravity.BOTTOM: y = ay + ah + margin; break;
                case Gravity.START: case Gravity.LEFT: x = ax - w - margin; break;
                case Gravity.END: case Gravity.RIGHT: x = ax + aw + margin; break;
                default: break;
            }
            popup.showAtLocation(b.anchorView, Gravity.NO_GRAVITY, x, y);
        });
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private View contentView;
        private int textViewId;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private float margin;
        private float padding;
        private Integer textColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        /**
         * This stub ignores the setting, and arrowColor below is ignored too, unlike the library,
         * which draws an arrow unless showArrow(false) is passed.
         */
        public Builder showArrow(boolean showArrow) {
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * This stub checks nothing here, unlike the library, whose build() throws
         * IllegalArgumentException when the context or anchor view is missing.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
