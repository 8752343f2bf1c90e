/*
 * Stand-in for OpenTok (com.opentok.android, not served at runtime; a video server: plain
 * stand-in). Sessions of this JVM that connect to the same session id meet here: connect calls
 * onConnected, then every stream the others publish arrives as onStreamReceived; publish,
 * unpublish and disconnect tell the other sessions. Callbacks come on the main thread.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Session {
    /** session id -> the sessions connected to it, and the streams published in it */
    private static final Map<String, List<Session>> connected = new HashMap<>();
    private static final Map<String, List<Stream>> streams = new HashMap<>();

    private final String sessionId;
    private SessionListener listener;
    private boolean isConnected;

    private Session(Builder builder) {
        sessionId = builder.sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    public void connect(String token) {
        if (sessionId == null || sessionId.isEmpty()) {
            // No session to join: the real SDK reports an invalid session id instead of connecting.
            post(() -> {
                if (listener != null) listener.onError(this, new OpentokError());
            });
            return;
        }
        List<Stream> others = new ArrayList<>();
        synchronized (connected) {
            if (isConnected) return;
            isConnected = true;
            list(connected, sessionId).add(this);
            for (Stream stream : list(streams, sessionId)) if (stream.session != this) others.add(stream);
        }
        post(() -> {
            if (listener != null) listener.onConnected(this);
            for (Stream stream : others) if (listener != null) listener.onStreamReceived(this, stream);
        });
    }

    public void publish(PublisherKit publisher) {
        Stream stream = new Stream(this, publisher);
        List<Session> others;
        synchronized (connected) {
            if (!isConnected) return;
            publisher.stream = stream;
            list(streams, sessionId).add(stream);
            others = othersIn(sessionId);
        }
        post(() -> {
            if (publisher.listener != null) publisher.listener.onStreamCreated(publisher, stream);
            for (Session other : others) if (other.listener != null) other.listener.onStreamReceived(other, stream);
        });
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream;
        List<Session> others;
        synchronized (connected) {
            stream = publisher.stream;
            if (stream == null || stream.session != this) return;
            publisher.stream = null;
            list(streams, sessionId).remove(stream);
            others = othersIn(sessionId);
        }
        dropped(publisher, stream, others);
    }

    public void subscribe(SubscriberKit subscriber) {
        boolean live;
        synchronized (connected) {
            live = isConnected && list(streams, sessionId).contains(subscriber.stream);
        }
        if (live) {
            post(() -> {
                if (subscriber.listener != null) subscriber.listener.onConnected(subscriber);
            });
        }
    }

    /** A subscriber holds no feed here, so there is nothing to stop. */
    public void unsubscribe(SubscriberKit subscriber) {
    }

    public void disconnect() {
        List<Stream> own = new ArrayList<>();
        List<Session> others;
        synchronized (connected) {
            if (!isConnected) return;
            isConnected = false;
            list(connected, sessionId).remove(this);
            for (Stream stream : list(streams, sessionId)) if (stream.session == this) own.add(stream);
            list(streams, sessionId).removeAll(own);
            for (Stream stream : own) stream.publisher.stream = null;
            others = othersIn(sessionId);
        }
        for (Stream stream : own) dropped(stream.publisher, stream, others);
        post(() -> {
            if (listener != null) listener.onDisconnected(this);
        });
    }

    /** There is no camera or video feed to pause here. */
    public void onPause() {
    }

    public void onResume() {
    }

    private void dropped(PublisherKit publisher, Stream stream, List<Session> others) {
        post(() -> {
            if (publisher.listener != null) publisher.listener.onStreamDestroyed(publisher, stream);
            for (Session other : others) if (other.listener != null) other.listener.onStreamDropped(other, stream);
        });
    }

    private List<Session> othersIn(String id) {
        List<Session> others = new ArrayList<>(list(connected, id));
        others.remove(this);
        return others;
    }

    private static <T> List<T> list(Map<String, List<T>> map, String id) {
        List<T> list = map.get(id);
        if (list == null) map.put(id, list = new ArrayList<>());
        return list;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public abstract static class SessionOptions {
        public boolean useTextureViews() {
            return false;
        }
    }

    public static class Builder {
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.sessionId = sessionId;
        }

        /** Texture or surface views make no difference to placeholder views. */
        public Builder sessionOptions(SessionOptions options) {
            return this;
        }

        public Session build() {
            return new Session(this);
        }
    }
}
