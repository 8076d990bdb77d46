/*
 * Declares what a GluecksDreh lottery must supply: mutable campaign state and wins, plus a fixed
 * rotation limit, landing page id, tracking name, campaign name and page tracking parameters.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh

import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.tracking.DCTrackingManager

interface BaseGluecksDrehLottery {

    var campaignStarted: Boolean

    var winList: List<LotteryWin>

    val maxRotations: Int

    val landingPageId: String

    val trackingName: String

    val ptpPrizes: DCTrackingManager.PageTrackingParameter

    val ptpOverlay: DCTrackingManager.PageTrackingParameter

    val lotteryCampaignName: String
}
