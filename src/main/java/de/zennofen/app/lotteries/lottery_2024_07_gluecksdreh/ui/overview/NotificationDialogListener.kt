/*
 * Passes overlay listener callbacks on to the two lambdas it is given. An accept reaches
 * acceptAction only while the device has a network connection. Otherwise an offline dialog is
 * shown on the activity and the accept is dropped.
 */
package de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.overview

import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.dialogs.OfflineDialogFragment

class NotificationDialogListener(
    private val activity: BaseActivity,
    private val acceptAction: (Boolean, String?) -> Unit,
    private val closeAction: () -> Unit
) : LotteryOverlay.LotteryOverlayListener {

    override fun onAccept(acceptedNewsletter: Boolean, email: String?) {
        if (GluecksDrehLottery2024.context.isNetworkConnected().not()) {
            OfflineDialogFragment.newInstance().show(
                activity.supportFragmentManager,
                OfflineDialogFragment.TAG
            )
            return
        }
        acceptAction(acceptedNewsletter, email)
    }

    override fun onClose() {
        // Runs the interface's default onClose before the supplied close action.
        super.onClose()
        closeAction()
    }

}
