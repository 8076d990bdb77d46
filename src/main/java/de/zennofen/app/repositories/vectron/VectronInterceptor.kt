package de.zennofen.app.repositories.vectron

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every Vectron request as JSON and asks for JSON back.
 */
class VectronInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
