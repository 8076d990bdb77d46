package de.zennofen.app.lotteries.ui.initialInfo

import java.io.Serializable

/**
 * Nullable members are optional; the fragment skips their views when null. Serializable, as the
 * fragment keeps it in its arguments.
 */
interface LotteryInitialInfoFragmentViewModel : Serializable {
    val headlineTopResId: Int
    val headlineBottomResId: Int?
    val sublineResId: Int
    val imageResId: Int?
    val lottieFileName: String?
    val fullscreenLottieFileName: String?
    val partnerResId: Int
    val buttonResId: Int
    val snowFlakeVisible: Boolean
}
