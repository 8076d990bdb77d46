package de.zennofen.app.repositories.dc.repositories.advertisement

import androidx.room.Entity
import androidx.room.TypeConverters

import de.zennofen.app.repositories.dc.database.DatabaseConverters
import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Rows are keyed by position plus imageUrl. Inserting the same pair again replaces the earlier
 * row, while priority only orders rows within a position.
 */
@Entity(tableName = "Advertisement", primaryKeys = ["position", "imageUrl"])
@TypeConverters(DatabaseConverters::class)
class Advertisement : BaseListItem(TYPE_ADVERTISEMENT) {

    /**
     * image URL, mandatory field
     */
    public var imageUrl : String = ""

    /**
     * advertisement place- to position
     */
    var position : Int = 0

    /**
     * clickable target url
     */
    public var targetUrl : String? = null

    /**
     * applicable postcodes
     */
    var postcodes : List<String>? = null

    /**
     * devices the advertisement applies to
     */
    var device : List<String>? = null

    /**
     * sort order within the same position
     */
    public var priority : Int = 0

    /**
     * (single, double row)
     */
    var format : AdvertisementFormat = AdvertisementFormat.SINGLE

}
