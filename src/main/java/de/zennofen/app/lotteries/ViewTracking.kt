/*
 * Wraps a view click so the action is tracked before the supplied handler runs.
 */
package de.zennofen.app.lotteries

import android.view.View

import de.zennofen.app.tracking.DCTrackingManager

fun View.trackableAction(
    pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    actionName: String,
    onButtonClicked: () -> Unit
) {
    setOnClickListener {
        // Tracking happens first, so it is recorded even if the handler throws.
        DCTrackingManager.trackAction(pageTrackingParameter, actionName)
        onButtonClicked()
    }
}
