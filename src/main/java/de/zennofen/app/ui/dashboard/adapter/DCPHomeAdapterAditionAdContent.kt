/*
 * Renders one Adition ad slot for a start-page ad server entry, wiring it to the home adapter's
 * shared refresh flow and button listener.
 */
package de.zennofen.app.ui.dashboard.adapter

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.views.advertisment.AditionAd
import de.zennofen.app.repositories.dc.repositories.banner.AditionBannerAspectRatio

import kotlin.random.Random
import kotlin.random.nextUInt

internal class DCPHomeAdapterAditionAdContent(
    private val server: StartPageItem.AdServer,
    private val adapter: DCPHomeAdapter,
    private val index: Int,
) {

    @Composable
    operator fun invoke() {
        AditionAd(
            server.advertisingSpaceId.toString(),
            Random.nextUInt().toInt(),
            AditionBannerAspectRatio.REGULAR,
            adapter.aditionRefreshFlow,
            index,
            server.headline,
            0.dp,
            {},
            {},
            { target ->
                adapter.buttonListener.invoke(target, "")
            }
        )
    }
}
