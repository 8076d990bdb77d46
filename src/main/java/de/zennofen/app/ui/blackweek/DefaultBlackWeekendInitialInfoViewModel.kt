/*
 * Supplies the Black Weekend content for the initial info layer: its own animation asset, message
 * and button title. setSessionManagerValue records a weekend flag in SessionManager that is
 * separate from the Black Week flag.
 */
package de.zennofen.app.ui.blackweek

import android.content.Context
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager

class DefaultBlackWeekendInitialInfoViewModel(
    activity: FragmentActivity,
    context: Context
) : BaseBlackWeekInitialInfoViewModel(activity) {

    /**
     * This is the same tracking parameter as the Black Week variant, so page tracking does not
     * tell the two layers apart.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter =
        DCTrackingManager.ptpBlackWeekInitialInfo
    override val animationFileName: String = "dc_2023_blackweekend_initiallayer_2_animation.json"
    override val message: String = context.getString(R.string.black_weekend_initial_info_message)
    override val buttonTitle: String = context.getString(R.string.black_weekend_initial_info_btn)

    override fun setSessionManagerValue() {
        // The Black Week flag stays unchanged, so each layer counts as seen on its own.
        SessionManager.userHasSeenBlackWeekendInitialInfo = true
    }
}
