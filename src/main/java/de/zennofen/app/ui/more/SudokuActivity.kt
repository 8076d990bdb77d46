/*
 * Opens the Sudoku web view by handing a flavor-specific deeplink to DeeplinkHandler and then
 * closing itself, or shows an offline dialog when there is no network.
 */
package de.zennofen.app.ui.more

import android.os.Bundle
import de.zennofen.app.BuildConfig
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.SessionManager

class SudokuActivity : SubActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page view is tracked only when SessionManager does not flag deeplink tracking.
        if (!SessionManager.isDeeplinkTracking) DCTrackingManager.trackPage(DCTrackingManager.getPtpSudoku())
        // Clear all deeplink parameters
        resetDeeplinkSettings()
        // When offline, the activity stays open behind the dialog; onChangeNetworkState does
        // nothing, so regaining the network does not retry.
        if (!baseContext.isNetworkConnected()) {
            showOfflineDialog()
        } else {
            // Build the deeplink
            val deeplink = if(BuildConfig.FLAVOR == "development") {
                "dc://openview?name=ssowebviewrefreshtoken&title=Punkte-Sudoku&url=https%3A%2F%2Fwww-int.rewards-app.example%2Fe-coupons-aktionen%2Fsudoku%3Fwoptout%3D0%26asInline%3D1"
            }else {
                "dc://openview?name=ssowebviewrefreshtoken&title=Punkte-Sudoku&url=https%3A%2F%2Fwww.rewards-app.example%2Fe-coupons-aktionen%2Fsudoku%3Fwoptout%3D0%26asInline%3D1"
            }

            // Handle the deeplink
            DeeplinkHandler.handle(this, deeplink)
            // finish runs right after the handoff, so this activity does not remain on the back
            // stack.
            finish()
        }
    }

    override fun onChangeNetworkState(isConnected: Boolean) {
        // No implementation
    }
}
