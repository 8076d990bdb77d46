/*
 * Base for lottery screens: a back press ends with the slide-to-bottom exit animation, and every
 * resume logs an event through AppsFlyerTracker.
 */
package de.zennofen.app.lotteries

import de.zennofen.app.R
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.ui.SubActivity

abstract class LotteryBaseActivity : SubActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so that it applies to the transition the back press has just started.
        overridePendingTransition(
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )
    }

    override fun onResume() {
        super.onResume()
        AppsFlyerTracker.trackEvent(applicationContext, "dc_open_campaign", null)
    }
}
