package de.zennofen.app.lotteries.ui.end

import java.io.Serializable

/**
 * Default ViewModel interface for generic lottery over fragment (see [LotteryOverFragment]).
 * Serializable, as the fragment keeps it in its arguments.
 */
interface LotteryOverFragmentViewModel : Serializable {
    
    // Content
    val headlineTopTxt: String
    /**
     * Null keeps the bottom headline hidden, because the fragment only shows it when this is set.
     */
    val headlineBottomTxt: String?
    val imageResId: Int
    val infoTxt: String
    val gameWorldTxt: String
    val buttonTxt: String
}
