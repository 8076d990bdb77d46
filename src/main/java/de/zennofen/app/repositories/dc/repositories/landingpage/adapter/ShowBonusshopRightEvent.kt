/*
 * Bundles a tapped BonusRight with its item position, tile position and tile headline in read-only
 * fields.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.adapter

class ShowBonusshopRightEvent(bonusRight: BonusRight, position: Int, tilePosition: Int, tileHeadline : String) {

    val bonusRight = bonusRight
    val position = position
    val tilePosition = tilePosition
    val tileHeadline = tileHeadline

}
