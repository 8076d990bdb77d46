/*
 * List item tagged TYPE_BONUS_RIGHT that holds the texts and link for a call-to-action tile.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.adapter

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class BonusRight : BaseListItem(BaseListItem.TYPE_BONUS_RIGHT) {

    var headline: String = ""
    var copy: String = ""
    var buttonText: String = ""
    var linkUrl: String = ""

}
