/*
 * Room access to stored orders filtered by card number, returned either as a one-off list or as
 * observable LiveData.
 */
package de.zennofen.app.repositories.dc.repositories.orderstatus

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class OrderStatusDao {

    @Query("SELECT * FROM OrderStatus WHERE cardNumber = :cardNumber")
    abstract fun getLocalOrderStatusList(cardNumber: String): List<OrderStatus>?

    @Query("SELECT * FROM OrderStatus WHERE cardNumber = :cardNumber")
    abstract fun getOrderStatusList(cardNumber: String): LiveData<List<OrderStatus>>

    /**
     * Rows that share an affiliateOrderId are overwritten, while stored rows missing from the list
     * are left untouched.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(status: List<OrderStatus>)

}
