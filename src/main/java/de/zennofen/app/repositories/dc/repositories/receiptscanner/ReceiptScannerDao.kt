/*
 * Stores a receipt scanner overview for each card number in Room: a root row in
 * ReceiptScanOverviewRoot and its receipt scans in ReceiptScanOverviewItem, linked by
 * overviewCardNumber. Callers observe one overview as LiveData and change the stored data through
 * the two open transactional methods. Those methods combine the protected delete and insert
 * queries so that each call's steps commit together.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverview
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewParent
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewReceiptScan

@Dao
abstract class ReceiptScannerDao {


    /**
     * The overview is read with a second query for its receipt scans, so the transaction keeps the
     * root row and its scans consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM ReceiptScanOverviewRoot WHERE cardNumber = :cardNumber LIMIT 1")
    abstract fun getReceiptScannerOverview(cardNumber: String): LiveData<ReceiptScannerOverview?>

    @Transaction
    open fun clearAndUpdateReceiptScannerOverview(overview: ReceiptScannerOverview) {
        // Scans are deleted by card number before anything is inserted. Scans missing from the new
        // overview are therefore dropped, not kept. For example, stored scans A and B plus a new
        // overview with B and C leave only B and C.
        val overviewCardNumber = overview.parent.cardNumber
        deleteReceiptScannerOverviewReceiptScansByCardNumber(overviewCardNumber)
        deleteReceiptScannerOverviewParentByCardNumber(overviewCardNumber)

        insertReceiptScannerOverviewParent(overview.parent)
        // An empty receiptScans list leaves the parent stored with no scans.
        insertReceiptScannerOverviewReceiptScans(overview.receiptScans)
    }

    /**
     * Removes all stored receipt scanner overviews and their receipt scans.
     */
    @Transaction
    open fun clearOverview() {
        clearReceiptScannerOverviewParent()
        clearReceiptScannerOverviewReceiptScans()
    }

    @Query("DELETE FROM ReceiptScanOverviewRoot")
    protected abstract fun clearReceiptScannerOverviewParent()

    @Query("DELETE FROM ReceiptScanOverviewItem")
    protected abstract fun clearReceiptScannerOverviewReceiptScans()

    @Query("DELETE FROM ReceiptScanOverviewRoot WHERE cardNumber = :cardNumber")
    protected abstract fun deleteReceiptScannerOverviewParentByCardNumber(cardNumber: String)

    @Query("DELETE FROM ReceiptScanOverviewItem WHERE overviewCardNumber = :cardNumber")
    protected abstract fun deleteReceiptScannerOverviewReceiptScansByCardNumber(cardNumber: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertReceiptScannerOverviewParent(overview: ReceiptScannerOverviewParent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertReceiptScannerOverviewReceiptScans(items: List<ReceiptScannerOverviewReceiptScan>)
}
