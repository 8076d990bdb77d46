/*
 * Exposes a banner refresh StateFlow plus a method requesting new banners.
 */
package de.zennofen.app.ui.contentpages

import kotlinx.coroutines.flow.StateFlow

interface IAditionVM {
    val aditionRefreshFlow: StateFlow<UInt>
    fun requestNewAditionBanners()
}
