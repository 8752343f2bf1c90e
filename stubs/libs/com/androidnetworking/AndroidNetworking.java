/*
 * Stand-in for Fast Android Networking (com.androidnetworking, not served): the request builders
 * the app calls, handing each request on to OkHttp (served) and answering on the main thread.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    static OkHttpClient client;

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
        if (client == null) client = new OkHttpClient();
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(client, url);
    }
}
