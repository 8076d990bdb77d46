/*
 * Builds each of the app's two Room databases in memory, writes one entity through every DAO and
 * reads it back by the DAO's own lookup. This checks that nested objects, lists and enum values
 * come back intact. Synchronous DAO methods are called straight from the test thread because
 * allowMainThreadQueries is set. Methods that return LiveData go through the read helper, which
 * pumps the main looper until the first value arrives. SessionManager is initialised before each
 * test, and each database is closed at the end of its test.
 */
package de.zennofen.app.repositories

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.points.PointsBooking
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverview
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewParent
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewReceiptScan
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserAddress
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizOverview
import de.zennofen.app.repositories.quiz.models.QuizRanking
import de.zennofen.app.repositories.quiz.models.QuizUser
import de.zennofen.app.repositories.quiz.models.QuizWins
import de.zennofen.app.repositories.quiz.persistance.QuizDatabase
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** Write and read back through every DAO of the app's two Room databases (in memory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDatabasesTest {

    /**
     * Every row is written under this card number, so the card-scoped queries find them.
     */
    private val card = "1000000010"
    private lateinit var app: Application

    @Before
    fun session() {
        app = RuntimeEnvironment.getApplication()
        SessionManager.init(app) // the quiz entities take the session's card as their default
    }

    /**
     * Observes forever so no lifecycle owner is needed, waits for the first emission, then removes
     * the observer. It returns null if nothing was emitted in time, which makes the callers' !!
     * fail.
     */
    private fun <T> LiveData<T>.read(): T? {
        var value: T? = null
        var emitted = false
        val observer = Observer<T> { value = it; emitted = true }
        observeForever(observer)
        // Room hands LiveData values to the main thread, so the Robolectric main looper must be
        // idled for the observer to run. After the first emission the remaining rounds do nothing,
        // so at most 200 × 10 ms = 2 s is spent sleeping.
        repeat(200) { if (!emitted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        removeObserver(observer)
        return value
    }

    @Test
    fun appDatabase_everyDaoRoundTrip() {
        // allowMainThreadQueries keeps Room from refusing the synchronous DAO calls made on the
        // test thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

        db.userDao().insert(User(card).apply { firstName = "Erika"; address = UserAddress().apply { city = "Köln" } })
        // The UserAddress nested in User comes back with the user row, so it is stored and
        // restored along with it.
        assertEquals("Köln", db.userDao().getLocalUser()!!.address!!.city)

        db.pointsDataDao().insert(PointsData(card).apply { balance = 120; bookings = listOf(PointsBooking().apply { points = 20 }) })
        // The bookings list comes back with its single entry of 20 points. single() also fails if
        // the list was duplicated or dropped.
        assertEquals(20, db.pointsDataDao().getLocalPointsData(card)!!.bookings.single().points)

        db.inboxMessageDao().insert(InboxMessage(card, "Hallo", "Text", Date(), "", "native", "e1").apply { accengageId = "a1" })
        // The lookup passes "a1", the accengageId assigned after construction, not the "e1" given
        // to the constructor.
        assertEquals("Hallo", db.inboxMessageDao().getInboxMessageById(card, "a1").title)

        db.partnerDao().insert(listOf(Partner(card).apply { partnerName = "Netto"; publicPartnerId = "NET"; source = 1 }))
        // The partner name was stored in mixed case and is queried in upper case, so this lookup
        // is expected to ignore case.
        assertEquals("Netto", db.partnerDao().getLocalPartnerByPartnerName(card, "NETTO")!!.partnerName)
        // The online-store lookup matches on the publicPartnerId given in the insert and must
        // return exactly one partner.
        assertEquals("Netto", db.partnerDao().getLocalOnlineStorePartnerList(card, "NET").single().partnerName)

        db.couponDao().insert(listOf(Coupon("P1", card, Date(), Date(), Date(), Date(), CouponStatus.REG).apply { partnerName = "Netto" }))
        // The coupon is found by its public promotion id, and its enum status survives storage.
        assertEquals(CouponStatus.REG, db.couponDao().getLocalCouponWithPublicPromotionId(card, "P1")!!.status)

        db.dataProtectionSettingsDao().insert(DataProtectionSettings(card).apply { communicationAppPush = PermissionStateEnum.consented })
        assertEquals(PermissionStateEnum.consented, db.dataProtectionSettingsDao().getLocalDataProtectionSettings(card)!!.communicationAppPush)

        db.bannerDao().insert(mutableListOf(Banner().apply { position = 2; partnerNames = mutableListOf("Netto") }))
        // The banner carries no card number and is read back with its partnerNames list intact.
        assertEquals(listOf("Netto"), db.bannerDao().getCouponBannerLocal().single().partnerNames)

        // copy changes only the card number, so the mock scan belongs to this member while keeping
        // every other field.
        val scan = ReceiptScannerOverviewReceiptScan.mockDataList[0].copy(overviewCardNumber = card)
        db.receiptScannerDao().clearAndUpdateReceiptScannerOverview(ReceiptScannerOverview(ReceiptScannerOverviewParent(card, 1, 4, 533), listOf(scan)))
        // The whole scan list is compared by equality, so every field of the copied scan must
        // survive the write and the LiveData read.
        assertEquals(listOf(scan), db.receiptScannerDao().getReceiptScannerOverview(card).read()!!.receiptScans)

        val entry = ShoppingListEntry(shoppingListId = 7, categoryId = 1, done = false, name = "Milch", modifiedAt = "")
        // List 7 and its entry, tied by shoppingListId 7, are written in one call. The synchronous
        // lookup by that id must find the entry again.
        db.shoppingListDao().insertOrUpdateShoppingLists(ShoppingList(ShoppingListParent(7, "Einkauf", null, 1, 10, false, ""), listOf(entry)))
        // Preferences are keyed by card and list id.
        db.shoppingListDao().insertShoppingListPreferences(ShoppingListPreferences(card, 7, listOf(3, 1), 0))
        assertEquals("Milch", db.shoppingListDao().getShoppingListByIdSynchronous(7)!!.entries.single().name)
        // categoryOrder must come back as given, [3, 1], not sorted.
        assertEquals(listOf(3, 1), db.shoppingListDao().getShoppingListPreferences(card, 7).read()!!.categoryOrder)
        // Closing the in-memory database drops its data, so nothing carries into the next test.
        db.close()
    }

    @Test
    fun quizDatabase_everyDaoRoundTrip() {
        // The quiz database is built the same way, with its own in-memory instance.
        val db = Room.inMemoryDatabaseBuilder(app, QuizDatabase::class.java).allowMainThreadQueries().build()

        db.quizOverviewDao().insert(QuizOverview().apply { cardNumber = card; quizzes = listOf(Quiz().apply { id = 5 }) })
        // The id reads back as a Long, and assertEquals compares boxed values, so the expected
        // value is 5L rather than 5.
        assertEquals(5L, db.quizOverviewDao().getQuizOverview(card).read()!!.quizzes.single().id)

        db.rankingDao().insert(QuizRanking().apply { cardNumber = card; quizId = 5; toplist = listOf(QuizUser().apply { nickname = "Eri" }) })
        // The ranking is looked up by card and quiz id, and its nested toplist comes back with the
        // one user.
        assertEquals("Eri", db.rankingDao().getRanking(card, 5).read()!!.toplist!!.single().nickname)

        db.quizWinsDao().insert(QuizWins().apply { cardNumber = card; quizId = 5; defTime = 1L; headline = "Gewinn" })
        // getWins yields a list, and single() requires exactly one row for this card and quiz 5.
        assertEquals("Gewinn", db.quizWinsDao().getWins(card, 5).read()!!.single()!!.headline)
        db.close()
    }
}
