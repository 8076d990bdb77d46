/*
 * Sends one search tracking event for its query when the timer fires. It then cancels the
 * fragment's timer task and clears its scheduled flag, so another search can be scheduled.
 */
package de.zennofen.app.ui.offerista

import de.zennofen.app.tracking.DCTrackingManager

import java.util.TimerTask

class SearchTrackingTask(private val query: String, private val fragment: OfferistaFragment): TimerTask() {

    override fun run() {
        DCTrackingManager.trackSearch(DCTrackingManager.ptpOfferistaSearch, query)

        fragment.timerTask.cancel()
        fragment.timerScheduled = false
    }
}
