/* Stand-in for OpenTok (not served; a camera: plain stand-in): the publisher the builder makes. */
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;

public class Publisher extends PublisherKit {
    private Publisher(Context context) {
        super(context);
    }

    /** Switches between the front and the back camera; the placeholder shows which one by its shade. */
    public void cycleCamera() {
        camera = 1 - camera;
        getView().setBackgroundColor(camera == 0 ? Color.DKGRAY : Color.GRAY);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }
}
