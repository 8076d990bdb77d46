/*
 * Builds the OkHttpClient for these network calls. Every client gets a new DCCookieJar,
 * BASIC-level logging, the caller's request interceptor, and fixed connect and read timeouts. Each
 * call returns a separate client, so separate clients do not share cookie jars.
 */
package de.zennofen.app.ui.lanrelix.network

import de.zennofen.app.repositories.utils.DCCookieJar
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object LanrelixOkHttpClient {

    private const val CONNECTION_TIMEOUT = 30 // in seconds
    private const val READ_TIMEOUT = 15 // in seconds

    /**
     * Creates an OkHttpClient
     * @param requestInterceptor The interceptor added to the client's request chain
     * @return OkHttpClient
     */
    fun createOkHttpClient(requestInterceptor: Interceptor): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
        builder.cookieJar(DCCookieJar())
        // In OkHttp, network interceptors run after application interceptors. The log therefore
        // shows the request after requestInterceptor has changed it. BASIC logs only the request
        // and response lines.
        builder.networkInterceptors().add(interceptor)
        builder.interceptors().add(requestInterceptor)
        // The builder takes Long values, hence toLong. The connect limit is 30 seconds and the
        // read limit is 15 seconds.
        builder.connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        return builder.build()
    }
}
