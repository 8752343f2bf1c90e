/*
 * Stand-in for Fast Android Networking (not served): a request built by PostRequestBuilder and
 * sent with OkHttp; the JSON answer or the ANError comes back on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Only getAsJSONObject sends a request in this stub. Fast Android Networking's ANRequest also has
 * getAsString, getAsJSONArray and other getAs methods.
 */
public class ANRequest {
    private final OkHttpClient client;
    private final Request request;

    private ANRequest(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError("connectionError", e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    main.post(() -> listener.onError(new ANError(response, body)));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    main.post(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    main.post(() -> listener.onError(new ANError("parseError", e)));
                }
            }
        });
    }

    public static class PostRequestBuilder {
        private final OkHttpClient client;
        private final Request.Builder builder;
        private final FormBody.Builder form = new FormBody.Builder();
        private boolean hasForm;
        private RequestBody body;

        /**
         * This stub's builder takes the OkHttp client as an argument, unlike Fast Android
         * Networking, whose PostRequestBuilder takes only the URL and uses the library's shared
         * client.
         */
        public PostRequestBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.builder = new Request.Builder().url(url);
        }

        public PostRequestBuilder addHeaders(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject json) {
            body = RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8"));
            return this;
        }

        public PostRequestBuilder addBodyParameter(String name, String value) {
            form.add(name, value);
            hasForm = true;
            return this;
        }

        /** OkHttp runs the requests in the order they come, so the priority changes nothing here. */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            RequestBody requestBody = body != null ? body : hasForm ? form.build() : RequestBody.create(new byte[0]);
            return new ANRequest(client, builder.post(requestBody).build());
        }
    }
}
