package de.zennofen.app.lotteries.ui.initialInfo

/**
 * Nullable members are optional; the fragment skips their views when null.
 */
interface LotteryInitialInfoFragmentViewModel {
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
