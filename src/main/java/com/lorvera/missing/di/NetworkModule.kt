/*
 * Supplies the networking bindings for ApplicationComponent: one shared Retrofit over an OkHttp
 * client with 30-second timeouts, a disk cache and the app's interceptor, and the ApiService
 * generated from it. It also supplies a header map with the language code and any stored
 * credentials, built fresh on each injection.
 */
package com.lorvera.missing.di

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.api.ApiService
import com.lorvera.missing.api.CustomInterceptor
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun providesRetrofit(): Retrofit {
        val cacheFile = File(MissingApplication.instance.cacheDir, "cache_file")
        // 20971520 bytes is 20 × 1024 × 1024, so the response cache is capped at 20 MiB.
        val cache = Cache(cacheFile, 20971520L)

        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 300000L, TimeUnit.SECONDS))
            .addInterceptor(CustomInterceptor(MissingApplication.instance, Locale.getDefault().language, "", 120))
            .cache(cache)
            .build()

        // The missing.api.base_url system property overrides the base URL. Retrofit requires the
        // value to end with a slash because endpoint paths are resolved against it.
        return Retrofit.Builder().client(client).baseUrl(System.getProperty("missing.api.base_url", "https://api.service.example/api/v2/")).addConverterFactory(GsonConverterFactory.create()).build()
    }

    @Provides
    @Singleton
    fun providesApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    fun providesAuthorizationHeader(): HashMap<String, String> {
        val tokenType = StorageUtil(MissingApplication.instance).getTokenType()
        val token = StorageUtil(MissingApplication.instance).accessToken
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
        if (token != null) {
            headerMap["Authorization"] = "$tokenType $token"
        }
        return headerMap
    }
}
