package de.zennofen.app.ui.shopping.adapter

import androidx.compose.runtime.Composable
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.views.advertisment.AditionAd

/**
 * Compose content for one Adition banner; integer is passed on as the ad's maximum height.
 */
internal class ShoppingAdapterAditionAdContent(
    private val banner: AditionBanner,
    private val adapter: ShoppingAdapter,
    private val integer: Int
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Loading and failure need no handling; a loaded ad hands its target URL to the adapter
        // listener.
        AditionAd(
            placeId = banner.bannerId,
            windowUInt = adapter.windowUInt,
            refresh = adapter.aditionRefreshFlow,
            maxHeight = integer,
            onAdLoading = {},
            onAdLoadFailed = {},
            onAdLoaded = { targetUrl -> adapter.listener.openDeeplink(targetUrl) }
        )
    }
}
