/*
 * Holds one Retrofit instance that init builds and create uses to make service proxies, so calling
 * create before init throws because the lateinit property is unset.
 */
package com.solvezo.base.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 全局入口，需先调用 [init]（BaseModule.init 中完成）。
 */
object RetrofitClient {

    private lateinit var retrofit: Retrofit

    /** WebSocket 长连接使用的客户端：不设读超时，靠心跳保活。 */
    val webSocketClient: OkHttpClient by lazy {
        // A read timeout of 0 disables it, and the 30-second ping keeps the socket alive and
        // detects a dead peer.
        OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Calling init again replaces the Retrofit instance; services created earlier keep the old
     * one.
     */
    fun init(baseUrl: String, debug: Boolean) {
        // Shares the connection pool and dispatcher of the WebSocket client.
        val builder = webSocketClient.newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        if (debug) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
