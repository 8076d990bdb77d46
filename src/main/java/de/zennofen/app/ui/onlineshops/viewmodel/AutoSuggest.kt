/*
 * A list item fixed to type TYPE_ONLINE_SHOP_SUGGEST that holds an original and a suggested search
 * string, plus three flags.
 */
package de.zennofen.app.ui.onlineshops.viewmodel

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class AutoSuggest : BaseListItem(BaseListItem.TYPE_ONLINE_SHOP_SUGGEST) {
    var partnerExists: Boolean = false
    var searchShowSuggest: Boolean = false
    var showResultOriginal: Boolean = false
    var searchOriginal: String = ""
    var searchSuggest: String = ""
}
