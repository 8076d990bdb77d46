/*
 * Builds a campaign card's trimmed headline and HTML-parsed subline once at construction, and
 * forwards clicks.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.text.Spanned
import android.view.View
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.Utils

class DashboardCampaignViewModel(
        val campaign: DashboardCampaign,
        val position: Int,
        val onClickListener: () -> Unit
) : BaseViewModel() {
    val headline: String = campaign.headline.trim()
    val subline: Spanned = Utils.fromHtml(Utils.htmlParser(campaign.subline.trim()))

    /**
     * The clicked view is ignored; only the supplied listener runs.
     */
    fun onClickLottery(view: View) {
        onClickListener()
    }
}
