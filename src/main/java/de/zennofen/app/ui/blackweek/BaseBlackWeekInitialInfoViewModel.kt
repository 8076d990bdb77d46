/*
 * Gives the campaign info view models one positive-button action: close the screen, track the
 * click, then open the seasonal campaign view.
 */
package de.zennofen.app.ui.blackweek

import android.view.View
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

abstract class BaseBlackWeekInitialInfoViewModel(
    private val activity: FragmentActivity
) : BlackWeekInitialInfoViewModel {
    override fun onButtonClick(view: View) {
        activity.supportFragmentManager.popBackStack()
        // pageTrackingParameter comes from the concrete subclass.
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
        DeeplinkHandler.handle(activity, "dc://openview?name=seasonalCampaign&identifier=blackweek")
    }
}
