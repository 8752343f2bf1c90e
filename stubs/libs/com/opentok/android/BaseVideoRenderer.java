/* Stand-in for OpenTok (not served): the renderer of a placeholder video view; it keeps the styles set. */
package com.opentok.android;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    private final Map<String, String> styles = new HashMap<>();

    BaseVideoRenderer() {
    }

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }
}
