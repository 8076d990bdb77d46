package de.zennofen.app.lotteries.ui.end

import android.content.Context
import de.zennofen.app.R

/**
 * Base implementation for the ViewModel interface for generic lottery over fragment (see [LotteryOverFragment]).
 */
abstract class LotteryOverFragmentBaseViewModel(context: Context) : LotteryOverFragmentViewModel {
    
    // Fixed text
    override val infoTxt: String = context.getString(R.string.lottery_winni_dreht_over_txt)
    /**
     * These texts are read once, when the ViewModel is built. Subclasses supply the headlines and
     * the image.
     */
    override val gameWorldTxt: String = context.getString(R.string.lottery_advent_over_gameworld)
    override val buttonTxt: String = context.getString(R.string.lottery_advent_over_gameworld_btn)
    
}
