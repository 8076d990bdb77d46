package de.zennofen.app.lotteries.ui.end

/**
 * Default ViewModel interface for generic lottery over fragment (see [LotteryOverFragment]).
 */
interface LotteryOverFragmentViewModel {
    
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
