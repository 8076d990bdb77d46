/*
 * Room access for PointsData rows by card number: a blocking read returning null when absent, a
 * replacing insert, an observable LiveData read and a delete.
 */
package de.zennofen.app.repositories.dc.repositories.points

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class PointsDataDao {
    @Query("SELECT * FROM PointsData WHERE cardNumber = :cardNumber")
    abstract fun getLocalPointsData(cardNumber: String): PointsData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(pointsData: PointsData)


    @Query("SELECT * FROM PointsData WHERE cardNumber = :cardNumber")
    abstract fun getPointsData(cardNumber: String): LiveData<PointsData?>

    @Query("DELETE FROM PointsData WHERE cardNumber = :cardNumber")
    abstract fun clearPointsData(cardNumber: String)
}
