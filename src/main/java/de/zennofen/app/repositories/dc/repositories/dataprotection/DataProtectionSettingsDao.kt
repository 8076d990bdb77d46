/*
 * Room data access for per-card data protection settings, with one query observed as LiveData, one
 * direct lookup, and an insert that overwrites.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class DataProtectionSettingsDao {

    @Query("SELECT * FROM NetworkDataProtectionSettings WHERE cardNumber = :cardNumber")
    abstract fun getDataProtectionSettings(cardNumber: String): LiveData<DataProtectionSettings>

    /**
     * Same query read synchronously; returns null when no row exists for the card.
     */
    @Query("SELECT * FROM NetworkDataProtectionSettings WHERE cardNumber = :cardNumber")
    abstract fun getLocalDataProtectionSettings(cardNumber: String): DataProtectionSettings?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(dataProtectionSettings: DataProtectionSettings)

}
