/*
 * Defines what the campaign info screen binds to: texts, animation asset, tracking parameter,
 * button action and a session-store step.
 */
package de.zennofen.app.ui.blackweek

import android.view.View
import de.zennofen.app.tracking.DCTrackingManager

interface BlackWeekInitialInfoViewModel {
    val message: String
    val buttonTitle: String
    val animationFileName: String
    val pageTrackingParameter: DCTrackingManager.PageTrackingParameter
    fun onButtonClick(view: View)
    fun setSessionManagerValue()
}
