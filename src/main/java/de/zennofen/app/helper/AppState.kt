package de.zennofen.app.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.HashSet

/**
 * Monitors the visibility of the app.
 */
object AppState : Application.ActivityLifecycleCallbacks {

	/**
	 * Grace period before going to background. It stops a switch between activities, where the
	 * count briefly reaches 0, from reporting BACKGROUND.
	 */
	private const val DELAY = 500L

	const val SLIDE_INTERVAL = 5000L

	/**
	 * Slides wait one full interval before the first change.
	 */
	const val SLIDE_DELAY = SLIDE_INTERVAL

	/**
	 * Represents the app state.
	 */
	enum class State {

		/**
		 * The app is in the background.
		 */
		BACKGROUND,

		/**
		 * The app is in the foreground.
		 */
		FOREGROUND
	}

	/**
	 * The number of started activities.
	 */
	private var started = 0

	/**
	 * The current app state.
	 */
	private var currentState = State.BACKGROUND

	/**
	 * Holds all listeners to app state changes.
	 */
	private val stateListeners = HashSet<StateListener>()

	/**
	 * Handles changes to the app state.
	 */
	private val stateHandler = Handler(Looper.getMainLooper())

	/**
	 * Notifies all registered listeners about state change.
	 *
	 * @param state The new state.
	 */
	private fun notifyListeners(state: State) {
		for (listener in stateListeners) {
			listener.onStateChanged(state)
		}
	}

	private fun updateState() {
		val previous = currentState
		// State is derived only from the started count. Listeners hear only real changes.
		currentState = if (started == 0) State.BACKGROUND else State.FOREGROUND
		if (currentState != previous) {
			notifyListeners(currentState)
		}
	}

	/**
	 * Adds a listener to app state changes.
	 *
	 * @param stateListener The listener.
	 */
	fun addStateListener(stateListener: StateListener) {
		// A new listener gets the current state at once. Adding the same listener again is ignored
		// and gets no callback.
		if (stateListeners.add(stateListener)) {
			stateListener.onStateChanged(currentState)
		}
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

	override fun onActivityStarted(activity: Activity) {
		// Any pending delayed update is dropped, so an activity start always wins over an earlier
		// stop.
		started++
		stateHandler.removeCallbacksAndMessages(null)
		updateState()
	}

	override fun onActivityResumed(activity: Activity) {}

	override fun onActivityPaused(activity: Activity) {}

	override fun onActivityStopped(activity: Activity) {
		started--
		stateHandler.removeCallbacksAndMessages(null)
		// If A stops and B starts within 500 ms, the count goes 1→0→1 and the pending update is
		// removed, so the state stays FOREGROUND.
		stateHandler.postDelayed({ updateState() }, DELAY)
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

	override fun onActivityDestroyed(activity: Activity) {}

	/**
	 * Listener for app state changes.
	 */
	interface StateListener {

		/**
		 * Called when the app state changed.
		 *
		 * @param state The new state.
		 */
		fun onStateChanged(state: State)
	}
}
