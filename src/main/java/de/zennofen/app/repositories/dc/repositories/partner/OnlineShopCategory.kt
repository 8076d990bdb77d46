/*
 * Room entity for one online shop category. categoryName is the primary key, so each name forms
 * one row.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OnlineShopCategory")
class OnlineShopCategory {

    @ColumnInfo(name = "categoryName")
    @PrimaryKey
    var categoryName = ""

    var sortKey = ""
    var specialCategory = false

}
