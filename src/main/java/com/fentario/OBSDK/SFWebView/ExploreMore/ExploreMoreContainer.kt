/*
 * Manages one full-screen Explore More view that is built ahead of time, placed over an activity's
 * content on request, and rebuilt after a cooldown, with a cap on how often it shows.
 * setExploreMoreSettings stores the config and a weakly held delegate and builds the view if none
 * is ready or pending. showExploreMore attaches the view when the cooldown and cap allow;
 * otherwise it runs the caller's callback at once. Removal stamps lastShown and starts a timer
 * that builds the next view after showTimerInterval seconds. When the process lifecycle reports
 * onStop, the count, lastShown and timer are reset.
 */
package com.fentario.OBSDK.SFWebView.ExploreMore

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWidgetConfig
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExploreMoreContainer(private val context: WeakReference<Context>): DefaultLifecycleObserver {

    private val logTag: String = "ExploreMoreContainer"

    private var emWidget: ExploreMoreFullScreenView? = null
    private var settings: ExploreMoreSettings? = null
    private var config: SFWidgetConfig? = null
    private var delegate: WeakReference<SFWebViewClickListener>? = null
    /**
     * Counts shows since the last onStop reset and is checked against settings.maxShowCount.
     */
    private var showCount: Int = 0

    /**
     * Set when the view is removed, not when it is shown, so the cooldown runs from removal.
     */
    private var lastShown: Date? = null
    private var widgetCreatedAt: Date? = null
    private var isWidgetShown: Boolean = false
    private var timerJob: Job? = null
    private var exploreMoreDismissedCallback: Runnable? = null

    init {
        // The observer is added from a Main-dispatcher coroutine because androidx lifecycles
        // accept observers only on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@ExploreMoreContainer)
        }
    }

    fun setExploreMoreSettings(settings: ExploreMoreSettings, config: SFWidgetConfig, delegate: SFWebViewClickListener?) {
        this.settings = settings
        this.config = config
        this.delegate = WeakReference(delegate)
        Log.d(logTag, "Explore More settings set")

        // A new view is built only if nothing is on screen, no view is ready, no rebuild timer is
        // pending and the cap is not reached.
        if (!isWidgetShown && emWidget == null && timerJob == null && this.showCount < settings.maxShowCount) {
            createEmWidget()
        }
    }

    fun showExploreMore(activity: Activity, onExploreMoreDismissed: Runnable?) {
        Log.d(logTag, "Trying to show Explore More")
        this.exploreMoreDismissedCallback = onExploreMoreDismissed

        val diff = Date().time - (this.lastShown?.time ?: 0)
        // Integer division truncates, so 30999 ms gives 30, which does not pass a 30-second
        // interval.
        val diffInSecs = diff / 1000
        // A null lastShown skips both the cooldown and the cap. Otherwise, with an interval of 30
        // and a last removal 45 s ago, 45 > 30 passes if showCount is below the cap. If settings
        // is null, the cap defaults to 0 and blocks every show after the first.
        if (this.lastShown == null || (diffInSecs > (this.settings?.showTimerInterval ?: 0) && this.showCount < (this.settings?.maxShowCount ?: 0))) {
            val em = this.emWidget
            if (em != null) {
                // The count and flag change at once, while attaching the view is posted to the
                // main dispatcher.
                this.showCount++
                this.isWidgetShown = true

                CoroutineScope(Dispatchers.Main).launch {
                    addFullScreenView(activity, em)
                    Log.d(logTag, "Explore More shown")
                }

                // Returning here skips the callback; it is stored and runs later in
                // dismissExploreMore.
                return
            } else {
                Log.d(logTag, "Explore More not shown - widget not created")
            }
        } else {
            Log.d(logTag, "Explore More not shown - limits reached")
        }

        // call the callback so publisher can do whatever it needs to do (route..)
        // because we cannot show the Explore More as it already should ve been shown or is currently not created
        onExploreMoreDismissed?.run()
    }

    fun dismissExploreMore() {
        if (!isWidgetShown) {
            return
        }

        removeExploreMoreFromScreen()
        // Only this path runs the stored callback; removal after an organic click does not.
        this.exploreMoreDismissedCallback?.run()

        Log.d(logTag, "Explore More dismissed")
    }

    fun handleAppBackground() {
        this.showCount = 0
        this.lastShown = null

        // A view that is on screen is kept so that it can still be removed later.
        if (!isWidgetShown) {
            this.emWidget = null
        }

        this.timerJob?.cancel()
        this.timerJob = null
    }

    private fun addFullScreenView(activity: Activity, fullScreenView: ExploreMoreFullScreenView) {
        val statusBarHeight = getStatusBarHeight(activity)
        // The offset can come out negative, so its absolute value is used as top padding.
        fullScreenView.setPadding(0, abs(statusBarHeight), 0, 0)
        activity.window.addContentView(
            fullScreenView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun createEmWidget() {
        // Each missing prerequisite (config, delegate, or a context or listener that has been
        // collected) ends the build with a log entry.
        val config = this.config ?: kotlin.run {
            Log.d(logTag, "Explore More widget not created - config not set")
            return
        }
        val delegate = this.delegate ?: kotlin.run {
            Log.d(logTag, "Explore More widget not created - config not set")
            return
        }
        val delegateRef = delegate.get() ?: kotlin.run {
            Log.d(logTag, "Explore More widget not created - config not set")
            return
        }

        val context = this.context.get() ?: kotlin.run {
            Log.d(logTag, "Explore More widget not created - config not set")
            return
        }
        // The click handler keeps a strong reference to the listener for as long as the view
        // exists.
        this.emWidget = ExploreMoreFullScreenView(context, config = config, onOrganicClick = {
            delegateRef.onOrganicClick(it)

            // dismiss explore more when an organic click from explore more occurs
            this.removeExploreMoreFromScreen()
        }).also {
            this.widgetCreatedAt = Date()
            Log.d(logTag, "Explore More widget created")
        }
    }

    private fun getStatusBarHeight(activity: Activity): Int {
        val rect = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val topLeftY = rect.top
        // This is the content view's top minus the top of the visible frame; for example, 72 − 0
        // gives 72.
        return window.findViewById<View>(Window.ID_ANDROID_CONTENT)!!.top - topLeftY
    }

    fun getIsWidgetShown() = isWidgetShown

    internal fun removeExploreMoreFromScreen() {
        this.emWidget?.let { em ->
            CoroutineScope(Dispatchers.Main).launch {
                val parent = em.parent as? ViewGroup
                parent?.removeView(em)
            }

            this.emWidget = null
            this.lastShown = Date().also {
                setupTimer()
            }
            this.isWidgetShown = false

            Log.d(logTag, "Explore More removed from screen")
        }
    }

    private fun setupTimer() {
        val settings = this.settings ?: return
        // The rebuild is scheduled only below the cap; with maxShowCount 2, no timer starts after
        // the second show.
        if (this.showCount < settings.maxShowCount) {
            timerJob = CoroutineScope(Dispatchers.Main).launch {
                // showTimerInterval is in seconds; multiplying by 1000 converts it to
                // milliseconds.
                delay(this@ExploreMoreContainer.settings!!.showTimerInterval * 1000) // in milis
                createEmWidget()
                // Clearing timerJob lets the check in setExploreMoreSettings build again.
                timerJob?.cancel()
                timerJob = null
            }
        }
    }

    internal fun getLastShown() = this.lastShown
    internal fun getShowCount() = this.showCount
    internal fun getEmWidget() = this.emWidget
    /**
     * Called when the whole app goes to the background, not when a single activity stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        handleAppBackground()
    }
}
