/*
 * Stand-in for OpenTok (not served; a camera: plain stand-in): a publisher whose video view is a
 * plain placeholder View of one solid colour.
 */
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class PublisherKit {
    final Context context;
    PublisherListener listener;
    Stream stream;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private View view;
    private boolean publishAudio = true;
    private boolean audioFallbackEnabled = true;
    int camera;

    PublisherKit(Context context) {
        this.context = context;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        if (view == null) {
            view = new View(context);
            view.setBackgroundColor(camera == 0 ? Color.DKGRAY : Color.GRAY);
        }
        return view;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public void setAudioFallbackEnabled(boolean enabled) {
        audioFallbackEnabled = enabled;
    }

    /** Stops capturing: the placeholder view goes blank. */
    public void onStop() {
        if (view != null) view.setBackgroundColor(Color.BLACK);
    }

    /** Releases the camera: as onStop, the placeholder view goes blank. */
    public void destroy() {
        onStop();
    }

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }
}
