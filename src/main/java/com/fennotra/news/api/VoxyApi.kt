/*
 * Builds a Retrofit service on an OkHttp client that adds a User-Agent to every request, and an
 * Authorization header when the cache manager holds a token. Replies are decoded with the shared
 * json instance, and calls return RxJava 2 types.
 */
package com.fennotra.news.api

import com.fennotra.news.AppController
import com.fennotra.news.BuildConfig
import com.fennotra.news.mixin.CacheManager
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.json
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** Builds the client of the app's server (BuildConfig.API_BASE_URL); calls carry the session token once signed in. */
object VoxyApi {
    /**
     * Each call builds a new client and service.
     */
    fun getVoxyApi(): VoxyApiService {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .header("User-Agent", Utility.getUAString(AppController.get()))
            // Read per request, so a later token change applies without a new client; with no
            // token there is no header.
            CacheManager.getInstance().token?.let { request.header("Authorization", "Token $it") }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(http)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(VoxyApiService::class.java)
    }
}
