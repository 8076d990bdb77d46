/*
 * Holds process-wide initialisation flags. startInitialising marks work in progress, and
 * notifySuccess or notifyError end it, set isInitialised, and post a notification to the main
 * thread.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeInitialisationListener
import kotlin.jvm.JvmStatic

internal object PlaytimeInitialisationState {

    @get:JvmStatic
    var isReady: Boolean = false
        private set
    var isInitialised: Boolean = false
        private set
    var isInitialising: Boolean = false
        private set
    @get:JvmStatic
    var listener: PlaytimeInitialisationListener? = null
        private set

    @JvmStatic
    fun markReady() {
        isReady = true
    }

    fun startInitialising() {
        // A second call throws IllegalStateException until notifySuccess, notifyError or reset
        // clears the flag.
        check(!isInitialising) { "Already initializing." }
        isInitialising = true
    }

    fun setListener(listener: PlaytimeInitialisationListener) {
        this.listener = listener
    }

    fun notifySuccess() {
        isInitialising = false
        isInitialised = true
        ExecutorTasks.runOnMainThread(SuccessNotifier)
    }

    fun notifyError(e: Exception) {
        isInitialising = false
        isInitialised = false
        // The listener is read only when the task runs, so if none is set then, no callback
        // happens.
        ExecutorTasks.runOnMainThread { listener?.onInitialisationError(e) }
    }

    fun reset() {
        // isReady and the listener are left unchanged.
        isInitialising = false
        isInitialised = false
    }
}
