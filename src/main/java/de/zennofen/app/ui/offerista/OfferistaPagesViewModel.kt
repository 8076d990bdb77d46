package de.zennofen.app.ui.offerista

import de.zennofen.app.ui.BaseViewModel

/**
 * Data of a single Offerista page.
 */
class OfferistaPagesViewModel(
    val id: Int,
    /** offerista partner name */
    val partnerName: String,
    /** offerista partner image url */
    val imageUrl: String,
    val subline: String,
) : BaseViewModel()
