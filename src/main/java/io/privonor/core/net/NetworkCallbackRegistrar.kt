/*
 * Runs a task once, when a network with internet capability becomes available. It registers a
 * connectivity callback that removes itself after running the task.
 */
package io.privonor.core.net

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import io.privonor.sdk.internal.SdkContextProvider

internal object NetworkCallbackRegistrar {

    fun runWhenNetworkAvailable(task: () -> Unit) {
        // If the service can't be obtained, the safe calls below skip registration and the task
        // never runs.
        val connectivityManager = ContextCompat.getSystemService(
            SdkContextProvider.getContext(),
            ConnectivityManager::class.java
        )

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                task()
                // Unregistering here makes the callback fire once. Without it, the task would run
                // again on every later onAvailable.
                connectivityManager?.unregisterNetworkCallback(this)
            }

            override fun onLost(network: Network) {
                // Nothing to do when the network is lost
            }
        }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager?.registerNetworkCallback(networkRequest, callback)
    }
}
