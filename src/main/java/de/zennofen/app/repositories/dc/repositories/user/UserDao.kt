/*
 * Room access to the User table, which the reads treat as holding one user: insert replaces a row
 * with the same card number, and deleteUser clears every row.
 */
package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(user : User)

    @Query("DELETE FROM User")
    abstract fun deleteUser()

    /**
     * The LiveData result updates observers when the table changes; getLocalUser below returns
     * null on an empty table.
     */
    @Query("SELECT * FROM User LIMIT 1")
    abstract fun getUser(): LiveData<User>

    @Query("SELECT * FROM User LIMIT 1")
    abstract fun getLocalUser(): User?
}
