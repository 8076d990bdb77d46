/*
 * Defines a Room entity for a server-supplied banner, also usable as a list row of type
 * TYPE_BANNER. The position column selects the screen slot that BannerDao queries filter on, and
 * priority orders banners within a slot. Columns that Room cannot store directly go through
 * DatabaseConverters.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import de.zennofen.app.repositories.dc.database.DatabaseConverters
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.RepositoryConstants

import java.util.UUID

@Entity(tableName = RepositoryConstants.Database.TABLE_NAME_BANNER)
@TypeConverters(DatabaseConverters::class)
class Banner : BaseListItem(TYPE_BANNER) {

    @PrimaryKey
    var uuid: UUID = UUID.randomUUID()
    var imageUrl: String = ""
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    var adZone: String? = null
    var targetUrl: String? = null
    var validTo: String? = null
    var partnerNames: MutableList<String>? = null

    /**
     * Position: 0 - coupons
     */
    var position: Int = 0

    /**
     * priority:
     * 0 - highest
     * N - ascending ordering
     */
    var priority: Int = 0

}
