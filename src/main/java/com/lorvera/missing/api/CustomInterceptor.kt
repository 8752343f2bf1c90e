package com.lorvera.missing.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common headers to every request: JSON answers, the app language, the bearer token
 * when one is given and the request has none, and how long an answer may be cached (seconds).
 */
class CustomInterceptor(
    private val context: Context,
    private val language: String,
    private val token: String,
    private val maxAgeSeconds: Int
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Language", language)
        if (token.isNotEmpty() && chain.request().header("Authorization") == null) {
            builder.header("Authorization", "Bearer $token")
        }
        if (maxAgeSeconds > 0) {
            builder.header("Cache-Control", "max-age=$maxAgeSeconds")
        }
        return chain.proceed(builder.build())
    }
}
