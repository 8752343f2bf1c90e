/*
 * Stand-in for OpenTok (not served; a video server: plain stand-in): a subscriber to a stream,
 * whose video view is a plain placeholder View of one solid colour.
 */
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Unlike the OpenTok SDK, where a subscriber renders the remote video, getView here gives a dark
 * grey placeholder View, and setPreferredResolution only stores the size without asking for it.
 */
public class SubscriberKit {
    final Context context;
    final Stream stream;
    SubscriberListener listener;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private View view;
    private VideoUtils.Size preferredResolution;

    SubscriberKit(Context context, Stream stream) {
        this.context = context;
        this.stream = stream;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.listener = listener;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        if (view == null) {
            view = new View(context);
            view.setBackgroundColor(Color.DKGRAY);
        }
        return view;
    }

    public void setPreferredResolution(VideoUtils.Size resolution) {
        preferredResolution = resolution;
    }

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }
}
