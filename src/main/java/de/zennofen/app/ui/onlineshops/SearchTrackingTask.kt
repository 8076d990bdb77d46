/*
 * When the timer fires, reports searchText to DCTrackingManager under ptpOnlineShopsSearch. It
 * then cancels the fragment's timerTask and sets timerScheduled to false.
 */
package de.zennofen.app.ui.onlineshops

import de.zennofen.app.tracking.DCTrackingManager
import java.util.TimerTask

/**
 * Tracked die Suchanfragen der Onlineshops
 */
class SearchTrackingTask(
    private val searchText: String,
    private val fragment: OnlineShopsFragment
) : TimerTask() {

    override fun run() {
        DCTrackingManager.trackSearch(DCTrackingManager.ptpOnlineShopsSearch, searchText)
        fragment.timerTask?.cancel()
        fragment.timerScheduled = false
    }
}
