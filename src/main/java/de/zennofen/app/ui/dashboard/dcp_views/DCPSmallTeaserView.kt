/*
 * Shows a headed, horizontally scrolling row of small teaser tiles on the dashboard and opens a
 * tapped tile's link. A caller assigns teaserList, smallTeaser and rowPosition, then calls
 * updateViewModel, which turns each teaser into a DashboardGame and passes openCampaign to the
 * adapter as its click callback. openCampaign records a tracking action, then opens the link as an
 * app deeplink, a web view or a named in-app view. When there is no network it shows the offline
 * dialog instead, unless the link's name parameter is bonscan.
 */
package de.zennofen.app.ui.dashboard.dcp_views

import android.content.Context
import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDashboardGamesBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.SmallTeasers
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.dashboard.adapter.DashboardGame
import de.zennofen.app.ui.dashboard.adapter.DashboardGameAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPSmallTeaserItem
import de.zennofen.app.ui.dashboard.repository.DashboardRepository
import de.zennofen.app.utils.deeplinking.BaseDeeplinkTypeHandler
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

import java.net.URLEncoder

class DCPSmallTeaserView : FrameLayout {

    /**
     * Assigned in init, which inflates the layout and attaches it to this view, so it exists
     * before any other property is set.
     */
    lateinit var viewBinding: ViewDashboardGamesBinding
    /**
     * Used in the tracking values and in the lookup of the tile headline.
     */
    var rowPosition: Int = 0
    lateinit var teaserList: List<SmallTeasers>
    lateinit var smallTeaser: DCPSmallTeaserItem

    companion object {
        val TAG: String? = DCPSmallTeaserView::class.java.name
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    init {

        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dashboard_games,
            this,
            true
        )
    }

    private fun openCampaign(campaign: DashboardGame, position: Int) {
        val deeplink = campaign.linkURL
        // A tile with an empty link does nothing when tapped, and nothing is tracked for it.
        if (deeplink.isEmpty()) return

        val tileHeadline = DashboardRepository.getTileHeadlineByPosition("smallTeaser", rowPosition)
        val trackingParams = HashMap<String, String>()
        // Row, tile type and headline are joined with dots, e.g. rowPosition 2 gives
        // "2.<type>.<headline>".
        trackingParams["30"] = String.format("%s.%s.%s", rowPosition, smallTeaser.tile.type, tileHeadline)
        // Index within the row and the tile's headline, e.g. the third tile gives "2.<headline>".
        trackingParams["31"] = String.format("%s.%s", position, campaign.headline)
        DCTrackingManager.trackAction(
            DCTrackingManager.ptpDashboard,
            "buttonClick.smallTeasersTile",
            trackingParams
        )

        // Handler only used to parse the query parameters of the link
        val baseHandler = object : BaseDeeplinkTypeHandler() {
            override fun getSupportedScheme(): String = ""
            override fun handle(activity: Activity?, url: String) {}
            override fun handleGuestMode(activity: Activity?, url: String) {}
        }

        val parameters = baseHandler.getQueryParams(deeplink)

        // Only a link whose name query parameter equals bonscan skips the offline check below.
        val bonscan = parameters.getOrDefault("name", null) == "bonscan"

        val context = this.context

        if (!context.isNetworkConnected() && !bonscan) {
            smallTeaser.baseActivity.showOfflineDialog()
            return
        }

        // Prefixes are checked in order: dc links go straight to the handler, http and https links
        // go to a web view, and anything else is treated as a view name.
        if (deeplink.startsWith("dc:")) {
            DeeplinkHandler.handle(smallTeaser.baseActivity, deeplink)
            return
        } else if (deeplink.startsWith("http")) {
            // The whole URL is encoded so that its own query characters stay inside the single url
            // parameter value.
            val encodedURL = URLEncoder.encode(deeplink, "UTF-8")
            DeeplinkHandler.openDeeplink(
                smallTeaser.baseActivity,
                DeeplinkHandler.DeeplinkTarget.WEBVIEW,
                "url=${encodedURL}"
            )
        } else {
            DeeplinkHandler.handle(smallTeaser.baseActivity, "dc://openview?name=$deeplink")
        }
    }


    /**
     * teaserList and smallTeaser are lateinit, so both must be assigned before this is called, or
     * an UninitializedPropertyAccessException is thrown.
     */
    fun updateViewModel() {

        // With an empty list no adapter or headline is set up, and only the pending bindings are
        // executed.
        if (teaserList.isNotEmpty()) {
            val gamesList: ArrayList<DashboardGame> = ArrayList<DashboardGame>()
            for (tease in teaserList) {
                gamesList.add(
                    DashboardGame(
                        tease.validTo ?: "",
                        tease.headline ?: "",
                        tease.alternateHeadlineColor ?: "",
                        tease.alternateBackgroundColor ?: "",
                        tease.image?.url ?: "",
                        tease.button?.title ?: "",
                        tease.alternateButtonColor ?: "",
                        tease.button?.targetUrl ?: ""
                    )
                )
            }

            val adapter = DashboardGameAdapter(
                gamesList,
                this.context
            ) { campaign: DashboardGame, index: Int ->

                openCampaign(campaign, index)
            }
            // A null or empty headline hides the headline view.
            if (smallTeaser.tile.headline?.isNotEmpty() == true)
                viewBinding.tvHeadline.text = smallTeaser.tile.headline
            else viewBinding.tvHeadline.visibility = View.GONE

            viewBinding.rvData.layoutManager = LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            // A cache as large as the item count keeps every tile's bound view instead of
            // rebinding it on scroll.
            viewBinding.rvData.setItemViewCacheSize(gamesList.size)
            viewBinding.rvData.setHasFixedSize(true)
            viewBinding.rvData.itemAnimator = DefaultItemAnimator()
            // Stops this horizontal list from taking part in nested scrolling with a scrolling
            // parent.
            viewBinding.rvData.isNestedScrollingEnabled = false
            viewBinding.rvData.adapter = adapter
        }
        // Applies pending binding changes immediately instead of on the next frame.
        viewBinding.executePendingBindings()
    }


}
