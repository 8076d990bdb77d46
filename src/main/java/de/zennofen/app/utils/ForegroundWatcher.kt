package de.zennofen.app.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Counts the started activities of the app and tells its listeners when the app as a whole
 * comes to the foreground (first activity started) or goes to the background (last activity
 * stopped). A stop caused by a configuration change does not count as going to the background.
 */
class ForegroundWatcher private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onAppBecameForeground()
        fun onAppBecameBackground()
    }

    companion object {
        private var instance: ForegroundWatcher? = null

        /**
         * Creates the one instance and registers it with the application. A second call returns
         * the instance that exists.
         */
        fun createInstance(application: Application): ForegroundWatcher {
            return instance ?: ForegroundWatcher().also {
                application.registerActivityLifecycleCallbacks(it)
                instance = it
            }
        }

        /**
         * Throws IllegalStateException before createInstance has run.
         */
        fun getInstance(): ForegroundWatcher {
            return instance ?: throw IllegalStateException("ForegroundWatcher.createInstance() has not run")
        }
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var started = 0

    var isForeground = false
        private set

    /**
     * Adding the same listener twice keeps one entry.
     */
    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        if (!isForeground) {
            isForeground = true
            listeners.forEach { it.onAppBecameForeground() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
        if (started == 0 && isForeground && !activity.isChangingConfigurations) {
            isForeground = false
            SessionManager.appBecameBackgroundTimestamp = System.currentTimeMillis()
            listeners.forEach { it.onAppBecameBackground() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
