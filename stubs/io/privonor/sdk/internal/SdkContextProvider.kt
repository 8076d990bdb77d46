// Stand-in for the games offer wall SDK's missing context holder: the application context given to Playtime.init.
package io.privonor.sdk.internal

import android.content.Context

internal object SdkContextProvider {
    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context = context ?: throw IllegalStateException("Playtime is not initialised")
}
