/*
 * Shows a horizontal row of large teaser campaigns inside a FrameLayout and routes a tap on a
 * campaign to the matching screen or web page. Every constructor inflates the campaigns layout
 * through init. Callers must set largeTeaser, teaserList and rowPosition before calling
 * updateViewModel. That method turns the teasers into DashboardCampaign entries and passes
 * openCampaign to the adapter as the click callback. On a tap, the click is tracked first, then
 * the connection is checked, and only then is the link routed by its prefix.
 */
package de.zennofen.app.ui.dashboard.dcp_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDashboardCampaignsBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.LargeTeasers
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.dashboard.adapter.DashboardCampaign
import de.zennofen.app.ui.dashboard.adapter.DashboardCampaignAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPLargeTeaserItem
import de.zennofen.app.ui.dashboard.repository.DashboardRepository
import de.zennofen.app.ui.onboarding.GuestModeSheetType
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.net.URLEncoder

class DCPLargeTeaserView : FrameLayout {
    companion object {
        val TAG: String? = DCPLargeTeaserView::class.java.name
    }

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init()
    }

    lateinit var viewBinding: ViewDashboardCampaignsBinding
    /**
     * Must be assigned before updateViewModel, and it is read again by openCampaign on every
     * click.
     */
    lateinit var largeTeaser: DCPLargeTeaserItem
    lateinit var teaserList: List<LargeTeasers>
    /**
     * An empty value means the headline is looked up on the first click and kept for later clicks.
     */
    var tileHeadline = ""
    var rowPosition = 0

    private fun init() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dashboard_campaigns, this, true)
    }

    private fun openCampaign(campaign: DashboardCampaign, elementPosition: Int) {
        var targetLink = campaign.deeplink
        // A campaign with no deeplink ignores the tap completely and records no tracking.
        if(targetLink.isEmpty())
            return

        if(tileHeadline.isEmpty()) {
            tileHeadline = DashboardRepository.getTileHeadlineByPosition("largeTeaser", rowPosition)
        }

        val tp = DCTrackingManager
        val trackingInfo = hashMapOf<String, String>()
        // For example, element 2 with the headline "Sale" gives "2.Sale".
        trackingInfo["31"] = String.format("%s.%s", elementPosition, campaign.headline)
        // For example, row 3 gives "3.<tile type>.<tile headline>".
        trackingInfo["30"] = String.format("%s.%s.%s",rowPosition, largeTeaser.tile.type, tileHeadline)
        tp.trackAction(tp.ptpDashboard, "buttonClick.largeTeasersTile", trackingInfo)

        // Tracking runs before this check, so taps made while offline are still recorded.
        if (!context.isNetworkConnected()) {
            return largeTeaser.baseActivity.showOfflineDialog()
        }

        // The order of checks matters: "dc:" links are handled first, "http" also matches "https",
        // and anything else is treated as a feature name.
        if(targetLink.startsWith("dc:")) {
            // Internal DC Link
            if(targetLink.contains("shopping_list")) {
                // A shopping_list link opens the guest-mode sheet instead of being passed to the
                // deeplink handler.
                return largeTeaser.baseActivity.openGuestModeBottomSheet(GuestModeSheetType.SHOPPING_LIST, tp.ptpDashboard)
            }
            return DeeplinkHandler.handle(largeTeaser.baseActivity, targetLink)
        } else if(targetLink.startsWith("http")) {
            // External link
            targetLink = URLEncoder.encode(targetLink, "UTF-8")
            // The whole encoded URL is passed as the value of the url parameter.
            return DeeplinkHandler.openDeeplink(largeTeaser.baseActivity, DeeplinkHandler.DeeplinkTarget.WEBVIEW, "url="+targetLink)
        } else {
            // Feature links
            val targetLinkStr = "dc://openview?name=$targetLink"
            return DeeplinkHandler.handle(largeTeaser.baseActivity, targetLinkStr)
        }
    }

    fun updateViewModel() {
        var adapter: DashboardCampaignAdapter? = null

        // An empty list leaves the headline and the list untouched, and no adapter is set.
        if(teaserList.isNotEmpty()) {
            val dataList = arrayListOf<DashboardCampaign>()

            // Missing fields become empty strings, so a teaser with no targetUrl still shows but
            // ignores taps.
            teaserList.forEach { teaser ->
                dataList.add(
                    DashboardCampaign(
                        teaser.headline ?: "",
                        teaser.text ?: "",
                        teaser.image?.url ?: "",
                        teaser.targetUrl ?: ""
                    )
                )
            }

            adapter = DashboardCampaignAdapter(context, dataList, ::openCampaign)

            if(largeTeaser.tile.headline?.isNotEmpty() == true)
                viewBinding.tvHeadline.text = largeTeaser.tile.headline
            else
                viewBinding.tvHeadline.visibility = View.GONE

            viewBinding.rvData.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The cache size equals the item count, so no item view is rebound while scrolling.
            viewBinding.rvData.setItemViewCacheSize(dataList.size)
            viewBinding.rvData.setHasFixedSize(true)
            viewBinding.rvData.itemAnimator = DefaultItemAnimator()
            viewBinding.rvData.isNestedScrollingEnabled = false
            viewBinding.rvData.adapter = adapter
        }
        viewBinding.executePendingBindings()
    }
}
