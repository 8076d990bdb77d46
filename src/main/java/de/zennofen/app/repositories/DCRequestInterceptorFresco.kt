package de.zennofen.app.repositories

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of Fresco's image client. Images come from public hosts, so requests go out as they
 * are, without the app's API or auth headers.
 */
class DCRequestInterceptorFresco : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
