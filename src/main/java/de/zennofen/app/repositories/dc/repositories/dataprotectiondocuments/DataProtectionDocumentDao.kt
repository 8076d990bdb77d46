/*
 * Room data access for documents scoped by card number: the same query is offered as LiveData that
 * re-emits when the table changes and as a direct list returned on the calling thread, beside bulk
 * writes that replace on conflict and a per-card delete.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class DataProtectionDocumentDao {

    @Query("SELECT * FROM DataProtectionDocuments WHERE cardNumber = :cardNumber")
    abstract fun getDataProtectionDocuments(cardNumber: String) : LiveData<MutableList<DataProtectionDocument>>

    @Query("SELECT * FROM DataProtectionDocuments WHERE cardNumber = :cardNumber")
    abstract fun getLocalDataProtectionDocuments(cardNumber: String) : MutableList<DataProtectionDocument>

    @Insert(onConflict = REPLACE)
    abstract fun insert(dataProtectionDocumentList : List<DataProtectionDocument>)

    @Update(onConflict = REPLACE)
    abstract fun update(dataProtectionDocumentList : List<DataProtectionDocument>)

    /**
     * Despite its name, this deletes only the rows of the given card and leaves other cards'
     * documents in place.
     */
    @Query("DELETE FROM DataProtectionDocuments WHERE cardNumber = :cardNumber")
    abstract fun clearTable(cardNumber: String)

}
