package de.zennofen.app.ui.shopping.adapter

import androidx.compose.runtime.Composable
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.views.advertisment.AditionAd

/**
 * Compose content for one Adition banner; position (the row position) is passed on as the ad's
 * variant.
 */
internal class ShoppingAdapterAditionAdContent(
    private val banner: AditionBanner,
    private val adapter: ShoppingAdapter,
    private val position: Int
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Loading and failure need no handling; a loaded ad hands its target URL to the adapter
        // listener.
        AditionAd(
            contentUnitId = banner.bannerId,
            placementId = adapter.windowId.toInt(),
            uniqueIdFlow = adapter.aditionRefreshFlow,
            variant = position,
            successListener = {},
            errorListener = {},
            openDeeplink = { targetUrl -> adapter.listener.openDeeplink(targetUrl) }
        )
    }
}
