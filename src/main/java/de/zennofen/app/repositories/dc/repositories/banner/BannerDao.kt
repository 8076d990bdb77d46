/*
 * Provides the Room data access for the Banner table: a bulk insert, a full clear and a set of
 * read queries. Each read selects one screen's slots by a position value or an inclusive position
 * range. Most reads append the shared validTo filter and order by position, then priority. Because
 * the reads return plain lists, each call is a one-time snapshot of the table.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.zennofen.app.repositories.dc.repositories.RepositoryConstants

@Dao
abstract class BannerDao {

    /**
     * Rows whose uuid matches an existing key replace that row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bannerList: MutableList<Banner>)

    @Query("DELETE FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER}")
    abstract fun clearTable()

    /**
     * BETWEEN is inclusive, so positions 0, 1, 2 and 3 all match; within a position, priority 0
     * comes first because the order is ascending.
     */
    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 0 AND 3 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER} ORDER BY position, priority")
    abstract fun getCouponBannerLocal(): List<Banner>

    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 31 AND 44 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER} ORDER BY position, priority")
    abstract fun getCouponListBannerLocal(): List<Banner>

    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 4 AND 12 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER} ORDER BY position, priority")
    abstract fun getPartnerBannerLocalSorted(): List<Banner>

    /**
     * Matches the same rows as getPartnerBannerLocalSorted, but without ORDER BY, so SQLite does
     * not guarantee the row order.
     */
    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 4 AND 12 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER}")
    abstract fun getPartnerBannerLocal(): List<Banner>

    /**
     * Positions 7 to 12 are a subset of the 4 to 12 partner range, so these rows are also returned
     * by the two partner queries.
     */
    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 7 AND 12 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER} ORDER BY position, priority")
    abstract fun getPartnerTeaserLocal(): List<Banner>

    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 18 AND 20 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER} ORDER BY position, priority")
    abstract fun getPointsBannerLocal(): List<Banner>

    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 15 AND 17 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER} ORDER BY position, priority")
    abstract fun getOfferistaBannerLocal(): List<Banner>

    /**
     * Matches a single position and has no ORDER BY, so banners sharing position 14 come back in
     * no guaranteed order.
     */
    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position = 14 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER}")
    abstract fun getMysteryCodeBannerLocal(): List<Banner>

    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position = 13 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER}")
    abstract fun getDigitalCardBannerLocal(): List<Banner>

    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 45 AND 47 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER} ORDER BY position, priority")
    abstract fun getReceiptScannerOverviewBannerLocal(): List<Banner>

    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position BETWEEN 48 AND 50 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER} ORDER BY position, priority")
    abstract fun getReceiptScannerScansBannerLocal(): List<Banner>

    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE position = 70 ${RepositoryConstants.Database.BANNER_VALID_TO_FILTER}")
    abstract fun getReceiptScannerBottomSheetBannerLocal(): List<Banner>

    /**
     * Covers every position. Unlike the shared filter, it treats validTo as milliseconds since the
     * epoch: it divides by 1000 and uses 'unixepoch', so a value of 1000 is read as one second
     * after the epoch.
     */
    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE (validTo IS NULL OR datetime('now') <= DATETIME(validTo/1000, 'unixepoch')) ORDER BY position, priority")
    abstract fun getBannerLocal(): List<Banner>

    /**
     * Uses the same millisecond-based validity check as getBannerLocal, but it is unordered.
     */
    @Query("SELECT * FROM ${RepositoryConstants.Database.TABLE_NAME_BANNER} WHERE (validTo IS NULL OR datetime('now') <= DATETIME(validTo/1000, 'unixepoch'))")
    abstract fun getAllBannerLocal(): List<Banner>

}
