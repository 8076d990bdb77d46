/*
 * Supplies the fixed values that the base initial-info view model reads for this lottery: a Lottie
 * key-visual file name, headline and subline string resources, a partner drawable and a snowflake
 * flag that is always on.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import de.zennofen.app.R
import de.zennofen.app.lotteries.ui.initialInfo.BaseLotteryInitialInfoFragmentViewModel

class RodelnInitialInfoFragmentViewModel : BaseLotteryInitialInfoFragmentViewModel() {

    override val lottieFileName: String
        get() = "DC_2024_PSM_Februar_InitiaLayer_KeyVisual.json"

    /**
     * Null here, so no separate image resource is given; the visual comes from the Lottie file
     * named above.
     */
    override val imageResId: Int?
        get() = null

    override val headlineTopResId: Int
        get() = R.string.lottery_rodeln_initial_info_hdl_top

    override val headlineBottomResId: Int
        get() = R.string.lottery_rodeln_initial_info_hdl_bottom

    override val sublineResId: Int
        get() = R.string.lottery_rodeln_initial_info_subline

    override val partnerResId: Int
        get() = R.drawable.clear

    /**
     * No fullscreen animation is named for this lottery.
     */
    override val fullscreenLottieFileName: String?
        get() = null

    override val snowFlakeVisible: Boolean
        get() = true
}
