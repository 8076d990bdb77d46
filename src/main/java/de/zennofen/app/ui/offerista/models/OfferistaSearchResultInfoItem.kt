/*
 * Mutable search-result summary whose fields are set after construction; the info list entry wraps
 * it and reads them.
 */
package de.zennofen.app.ui.offerista.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.offerista.OfferistaList

class OfferistaSearchResultInfoItem : BaseListItem(BaseListItem.TYPE_OFFERISTA_SEARCH_RESULT_INFO) {
    var total: Int = 0
    var listType: OfferistaList = OfferistaList.PRODUCT
    var term: String = ""
}
