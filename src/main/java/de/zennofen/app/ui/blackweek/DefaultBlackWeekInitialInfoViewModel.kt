/*
 * Supplies the Black Week content for the initial info layer: the animation asset name, the
 * message and the button title from string resources, and the Black Week page tracking parameter.
 * setSessionManagerValue records in SessionManager that the user has seen this layer.
 */
package de.zennofen.app.ui.blackweek

import android.content.Context
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager

class DefaultBlackWeekInitialInfoViewModel(
    activity: FragmentActivity,
    context: Context
) : BaseBlackWeekInitialInfoViewModel(activity) {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter =
        DCTrackingManager.ptpBlackWeekInitialInfo
    override val animationFileName: String = "dc_2023_blackweek_initiallayer_1_animation.json"
    /**
     * Both strings are read once, when the view model is constructed, so a later language change
     * does not reach an existing instance.
     */
    override val message: String = context.getString(R.string.black_week_initial_info_message)
    override val buttonTitle: String = context.getString(R.string.black_week_initial_info_btn)

    override fun setSessionManagerValue() {
        SessionManager.userHasSeenBlackWeekInitialInfo = true
    }
}
