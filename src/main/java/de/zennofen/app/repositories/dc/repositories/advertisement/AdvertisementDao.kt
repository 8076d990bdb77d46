package de.zennofen.app.repositories.dc.repositories.advertisement

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Position ranges pick the screen: 0–3 coupons, 4–12 partners (7–12 also the teaser), 13 digital
 * card, 14 mystery code, 15–17 Offerista. LiveData queries re-emit when the table changes, and the
 * List variants read once.
 */
@Dao
abstract class AdvertisementDao {

    /**
     * get all advertisements
     */
    @Query("SELECT * FROM Advertisement ORDER BY position, priority")
    abstract fun getAdvertisements() : LiveData<List<Advertisement>>

    /**
     * get the digital card advertisements
     */
    @Query("SELECT * FROM Advertisement WHERE position = 13")
    abstract fun getDigitalCardAdvertisement() : List<Advertisement>

    /**
     * get the mystery code advertisements
     */
    @Query("SELECT * FROM Advertisement WHERE position = 14")
    abstract fun getMysteryCodeAdvertisement() : List<Advertisement>

    /**
     * get all digital coupon advertisements
     */
    @Query("SELECT * FROM Advertisement WHERE position BETWEEN 0 AND 3 ORDER BY position, priority")
    abstract fun getCouponAdvertisements() : LiveData<List<Advertisement>>

    /**
     * get all Offerista advertisements
     */
    @Query("SELECT * FROM Advertisement WHERE position BETWEEN 15 AND 17 ORDER BY position, priority")
    abstract fun getOfferistaAdvertisements() : List<Advertisement>

    /**
     * get all partner advertisements
     */
    @Query("SELECT * FROM Advertisement WHERE position BETWEEN 4 AND 12")
    abstract fun getPartnerAdvertisements() : LiveData<List<Advertisement>>

    /**
     * get all partner advertisements for partner teaser
     */
    @Query("SELECT * FROM Advertisement WHERE position BETWEEN 7 AND 12 ORDER BY position, priority")
    abstract fun getPartnerTeaserLocal() : List<Advertisement>

    /**
     * get all advertisements
     */
    @Query("SELECT * FROM Advertisement ORDER BY position, priority")
    abstract fun getAdvertisementsLocal() : List<Advertisement>

    /**
     * insert multiple advertisements to the database and replace existing
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(advertisementList: List<Advertisement>)

    /**
     * clear the advertisement table
     */
    @Query("DELETE FROM Advertisement")
    abstract fun clearTable()
}
