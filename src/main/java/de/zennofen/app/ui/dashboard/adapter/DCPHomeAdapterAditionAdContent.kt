package de.zennofen.app.ui.dashboard.adapter

import androidx.compose.runtime.Composable

import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.views.advertisment.AditionAd

import kotlin.random.Random

internal class DCPHomeAdapterAditionAdContent(
    private val server: StartPageItem.AdServer,
    private val adapter: DCPHomeAdapter,
    private val index: Int,
) {

    @Composable
    operator fun invoke() {
        // Random.nextUInt() is not remembered, so each recomposition passes a new random value.
        // Only the last callback does anything: it forwards the target with an empty string.
        AditionAd(
            server.advertisingSpaceId.toString(),
            Random.nextUInt(),
            null,
            adapter.aditionRefreshFlow,
            index,
            server.headline,
            0f,
            {},
            {},
            { target ->
                adapter.buttonListener.invoke(target, "")
            }
        )
    }
}
