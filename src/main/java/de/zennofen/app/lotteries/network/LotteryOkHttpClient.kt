/*
 * Builds an OkHttpClient that keeps cookies in a DCCookieJar, logs traffic at BASIC level and runs
 * the caller's interceptor on every call, with connect and read limits given in milliseconds.
 */
package de.zennofen.app.lotteries.network

import de.zennofen.app.repositories.utils.DCCookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object LotteryOkHttpClient {
    private const val CONNECTION_TIMEOUT = 15 * 1000 // 15 s
    private const val READ_TIMEOUT = 10 * 1000 // 10 s

    fun createOkHttpClient(requestInterceptor: Interceptor): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        return OkHttpClient.Builder().apply {
            cookieJar(
                DCCookieJar()
            )
            // As a network interceptor, the logger runs after the application interceptor added
            // below, so it logs requests as that interceptor left them.
            networkInterceptors().add(httpLoggingInterceptor)
            interceptors().add(requestInterceptor)

            connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            readTimeout(READ_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        }.build()
    }
}
