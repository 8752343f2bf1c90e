/* Stand-in for OpenTok (not served): video sizes. */
package com.opentok.android;

public class VideoUtils {
    private VideoUtils() {
    }

    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
