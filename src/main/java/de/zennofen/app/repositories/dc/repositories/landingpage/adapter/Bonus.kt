/*
 * List item for a bonus product, tagged TYPE_BONUS_ITEM so adapters can pick its layout; every
 * field defaults to zero or empty.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.adapter

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class Bonus : BaseListItem(BaseListItem.TYPE_BONUS_ITEM) {

    var actualNeededPoints: Int = 0
    var discountInPercent: Int = 0
    var originalNeededPoints: Int = 0
    var productName: String = ""
    var extraPayment: String = ""
    var imageUrl: String = ""
    var productUrl: String = ""

}
