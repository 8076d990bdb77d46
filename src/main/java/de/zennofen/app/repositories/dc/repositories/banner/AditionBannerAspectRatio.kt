/*
 * Gives each banner size class a fixed width-by-height pair, 970x250 or 710x800.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import androidx.compose.ui.unit.IntSize

enum class AditionBannerAspectRatio(val aspectSize: IntSize) {
    REGULAR(IntSize(970, 250)), BIG(IntSize(710, 800))
}
