package de.zennofen.app.repositories

import de.zennofen.app.repositories.utils.DCCookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Builds the OkHttpClient of the app's own backends: cookies, logging and the given request
 * interceptor.
 */
object DCOkHttpClient {

    private const val CONNECTION_TIMEOUT = 30 // in seconds
    private const val READ_TIMEOUT = 30 // in seconds

    fun createOkHttpClient(requestInterceptor: Interceptor): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
        builder.cookieJar(DCCookieJar())
        builder.networkInterceptors().add(interceptor)
        builder.interceptors().add(requestInterceptor)
        builder.connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        return builder.build()
    }
}
