/*
 * Defines the app's Room database over sixteen entity tables at schema version 39, with no
 * exported schema file. Room generates the concrete subclass, including every abstract DAO getter.
 * Column types that SQLite cannot store directly go through the converters in DatabaseConverters.
 * The class also acts as a ResourceTransactionHandler: it runs caller code inside one database
 * transaction and reports the outcome as a Boolean.
 */
package de.zennofen.app.repositories.dc.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.ResourceTransactionHandler
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.BannerDao
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponDao
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettingsDao
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocument
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocumentDao
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageDao
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.PartnerDao
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.repositories.dc.repositories.points.PointsDataDao
import de.zennofen.app.repositories.dc.repositories.receiptscanner.ReceiptScannerDao
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewParent
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewReceiptScan
import de.zennofen.app.repositories.dc.repositories.shoppingList.ShoppingListDao
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategoryParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserDao
import android.database.SQLException

/**
 * Room Database to save and fetch app relevant data
 */
@Database(
    entities = [User::class, PointsData::class, InboxMessage::class, Partner::class, Coupon::class, DataProtectionSettings::class, Banner::class,
                ReceiptScannerOverviewParent::class, ReceiptScannerOverviewReceiptScan::class, ShoppingListParent::class,
                ShoppingListEntry::class, ShoppingListCategoryParent::class, ShoppingListProduct::class, ShoppingListPreferences::class,
                ShoppingListLastAddedEntry::class, DataProtectionDocument::class],
    version = 39,
    exportSchema = false
)
/**
 * Registering the converters at database level makes them available to every entity and DAO of
 * this database, not just to one table.
 */
@TypeConverters(DatabaseConverters::class)
abstract class AppDatabase: RoomDatabase(), ResourceTransactionHandler {

    /**
     * Each DAO getter is implemented by Room's generated code, so DAOs are obtained from the
     * database instance rather than constructed directly.
     */
    abstract fun inboxMessageDao(): InboxMessageDao

    abstract fun userDao(): UserDao

    abstract fun pointsDataDao(): PointsDataDao

    abstract fun partnerDao(): PartnerDao

    abstract fun couponDao(): CouponDao

    abstract fun dataProtectionSettingsDao(): DataProtectionSettingsDao

    abstract fun bannerDao(): BannerDao

    abstract fun receiptScannerDao(): ReceiptScannerDao

    abstract fun shoppingListDao(): ShoppingListDao

    abstract fun dataProtectionDocumentDao(): DataProtectionDocumentDao

    /**
     * Runs the user delete and then the coupon delete as two separate calls, with no transaction
     * around them. If the coupon delete fails, the user row stays deleted. The calling thread is
     * blocked for 500 ms between the two calls.
     */
    fun clearUserData() {
        // Delete user
        userDao().deleteUser()

        // Wait half a second before the coupons are deleted
        Thread.sleep(500)

        // Delete created coupons
        couponDao().deleteCoupons()
    }

    /**
     * Room commits the transaction only if body returns normally, and rolls it back if body
     * throws. An android.database.SQLException, whether from body or from the commit, is swallowed
     * after the rollback and reported as false. Any other throwable, including unchecked
     * exceptions thrown by body, propagates unchanged. True therefore means the transaction
     * committed.
     */
    override fun makeTransaction(body: () -> Unit): Boolean {
        return try {
            runInTransaction { body() }
            true
        } catch (ignored: SQLException) {
            false
        } catch (e: Throwable) {
            // Rethrowing here leaves non-SQL failures exactly as if they were not caught, so only
            // SQLException is turned into a return value.
            throw e
        }
    }

}
