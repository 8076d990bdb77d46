package de.zennofen.app.lotteries.ui

/**
 * An overlay shown for a lottery that reports the user's actions to its listener
 *
 */

interface LotteryOverlay {

    var listener: LotteryOverlayListener?
    var trackingName: String

    /**
     * Every callback has an empty default, so implementers override only the events they need.
     */
    interface LotteryOverlayListener {
        fun onConfirm(){}
        fun onConfirmClose(){}
        fun onAccept(acceptedNewsletter: Boolean, email: String? = null){}
        fun onClose(){}
    }


}
