/*
 * Bundles a tapped Bonus with its item position, tile position and tile headline in read-only
 * fields.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.adapter

class ShowBonusshopDetailsEvent(bonus: Bonus, position: Int, tilePosition: Int, tileHeadline : String) {

    val bonus = bonus
    val position = position
    val tilePosition = tilePosition
    val tileHeadline = tileHeadline

}
