/*
 * Room access to OnlineShopCategory rows. Inserting a categoryName that is already stored is
 * ignored, and the existing row stays unchanged.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class OnlineShopCategoryDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(onlineShopCategory: OnlineShopCategory)

    @Query("DELETE FROM OnlineShopCategory")
    abstract fun clearTable()

    /**
     * sortKey is text, so the order is lexical: "10" sorts before "2".
     */
    @Query("SELECT * FROM OnlineShopCategory ORDER BY sortKey")
    abstract fun getAllOnlineShopCategories(): LiveData<List<OnlineShopCategory>>
}
