/*
 * List item carrying a headline string, tagged TYPE_HEADLINE.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingHeadline(
    val headline: String
) : BaseListItem(TYPE_HEADLINE)
