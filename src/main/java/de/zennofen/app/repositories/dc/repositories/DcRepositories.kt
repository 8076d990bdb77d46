/*
 * Builds the app's data layer behind the Repository interface: one Room database, six Retrofit
 * clients and the repositories that use them. Construction runs property initializers from top to
 * bottom, so the interceptors, migrations, HTTP client factory and Gson all exist before the init
 * block runs. That block builds the Retrofit instances, turns them into service proxies, builds
 * the database and passes services and database to each repository. Every repository that takes a
 * database gets the same AppDatabase instance, and clearData works on that instance and on the
 * shared StoreManager.
 */
package de.zennofen.app.repositories.dc.repositories

import android.app.Application
import android.database.Cursor
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.zennofen.api.APILib
import de.zennofen.app.repositories.AppCheckTokenWorker
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.DCRequestInterceptorToken
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.Repository
import de.zennofen.app.repositories.dc.TokenService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.repositories.dc.repositories.banner.BannerRepository
import de.zennofen.app.repositories.dc.repositories.clickout.ClickOutRepository
import de.zennofen.app.repositories.dc.repositories.clickout.ClickOutService
import de.zennofen.app.repositories.dc.repositories.coupons.CouponActivationWorker
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRepository
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionRepository
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocumentRepository
import de.zennofen.app.repositories.dc.repositories.dcp_home.StartPageRepository
import de.zennofen.app.repositories.dc.repositories.inbox.InboxRepository
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaRepository
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaService
import de.zennofen.app.repositories.dc.repositories.partner.PartnerRepository
import de.zennofen.app.repositories.dc.repositories.points.PointsRepository
import de.zennofen.app.repositories.dc.repositories.receiptscanner.ReceiptScannerRepository
import de.zennofen.app.repositories.dc.repositories.shoppingList.ShoppingListRepository
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.user.TokenRepository
import de.zennofen.app.repositories.dc.repositories.user.UserRepository
import de.zennofen.app.repositories.utils.DateDeserializer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date
import java.util.concurrent.Executors

/**
 * DC implementation of all repositories
 */
class DcRepositories(private val appContext: Application) : Repository {
    /**
     * Provides the base URL for each Retrofit builder below. Each URL is read once, while the
     * object is being constructed.
     */
    private val apiStore = APILib()

    /**
     * This one instance is used by the app, content and favorite clients and is also passed to
     * UserRepository. Whatever UserRepository does with it applies to requests from all three
     * clients.
     */
    private val requestInterceptor = DCRequestInterceptor()
    /**
     * Used only by the token client, which is the only client that TokenRepository's service goes
     * through.
     */
    private val requestTokenInterceptor = DCRequestInterceptorToken()
    /**
     * A second, separate DCRequestInterceptor shared by the Offerista and click-out clients.
     * Anything done to requestInterceptor does not reach these two.
     */
    private val requestOfferistaInterceptor = DCRequestInterceptor()

    /**
     * Schema step from version 34 to 35. Each column is added only if isColumnExist says it is
     * missing, and each statement has its own try. A database that already has some of these
     * columns or tables still gets the remaining ones.
     */
    private val dbMigration =
        object : Migration(34, 35) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite allows a NOT NULL column to be added only with a non-null default, so
                // coupon rows that already exist get 0 here. The same holds for the other integer
                // columns below.
                if (!isColumnExist(db, "Coupon", "showCountdown")) {
                    try {
                        db.execSQL("ALTER TABLE 'Coupon' ADD COLUMN 'showCountdown' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "Coupon", "redemptions")) {
                    try {
                        db.execSQL("ALTER TABLE 'Coupon' ADD COLUMN 'redemptions' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "Coupon", "remainingRedemptionAfterRegistration")) {
                    try {
                        db.execSQL("ALTER TABLE 'Coupon' ADD COLUMN 'remainingRedemptionAfterRegistration' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "Coupon", "couponApplication")) {
                    try {
                        // Existing coupon rows get 'STANDARDCOUPON' as their couponApplication
                        // value.
                        db.execSQL("ALTER TABLE 'Coupon' ADD COLUMN 'couponApplication' TEXT NOT NULL DEFAULT 'STANDARDCOUPON'")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "Coupon", "parentSortOrder")) {
                    try {
                        db.execSQL("ALTER TABLE 'Coupon' ADD COLUMN 'parentSortOrder' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "Coupon", "redemptionQuotaTotal")) {
                    try {
                        db.execSQL("ALTER TABLE 'Coupon' ADD COLUMN 'redemptionQuotaTotal' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "Coupon", "redemptionQuotaUsedAbsolute")) {
                    try {
                        db.execSQL("ALTER TABLE 'Coupon' ADD COLUMN 'redemptionQuotaUsedAbsolute' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "Coupon", "redemptionQuotaUsedPercentage")) {
                    try {
                        db.execSQL("ALTER TABLE 'Coupon' ADD COLUMN 'redemptionQuotaUsedPercentage' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "Partner", "source")) {
                    try {
                        db.execSQL("ALTER TABLE 'Partner' ADD COLUMN 'source' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "User", "loginStandard")) {
                    try {
                        db.execSQL("ALTER TABLE 'User' ADD COLUMN 'loginStandard' INTEGER NOT NULL DEFAULT 0")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "User", "memberTypeKey")) {
                    try {
                        // Existing user rows get 'Standard' as memberTypeKey.
                        db.execSQL("ALTER TABLE 'User' ADD COLUMN 'memberTypeKey' TEXT NOT NULL DEFAULT 'Standard'")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "User", "validateAddress")) {
                    try {
                        // This column is nullable and has no default, so every existing user row
                        // holds NULL here.
                        db.execSQL("ALTER TABLE 'User' ADD COLUMN 'validateAddress' INT NULL")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "InboxMessage", "displayType")) {
                    try {
                        // Both displayType and msgDisplayType default to 'native' for messages
                        // that are already stored.
                        db.execSQL("ALTER TABLE 'InboxMessage' ADD COLUMN 'displayType' TEXT NOT NULL DEFAULT 'native'")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "InboxMessage", "msgDisplayType")) {
                    try {
                        db.execSQL("ALTER TABLE 'InboxMessage' ADD COLUMN 'msgDisplayType' TEXT NOT NULL DEFAULT 'native'")
                    } catch (_: Exception) {
                    }
                }
                if (!isColumnExist(db, "NetworkDataProtectionSettings", "permissionBonscan")) {
                    try {
                        db.execSQL("ALTER TABLE 'NetworkDataProtectionSettings' ADD COLUMN 'permissionBonscan' TEXT NOT NULL DEFAULT ''")
                    } catch (_: Exception) {
                    }
                }
                // This CREATE TABLE has no IF NOT EXISTS. If the table is already there, the
                // statement throws, the catch ignores it, and the existing table and its rows stay
                // as they are.
                try {
                    db.execSQL("CREATE TABLE `ReceiptScanOverviewRoot` (`cardNumber` TEXT NOT NULL, `receiptScanCount` INTEGER NOT NULL, `acceptedPromotionCountTotal` INTEGER NOT NULL, `sumPointsTotal` INTEGER NOT NULL, PRIMARY KEY(`cardNumber`))")
                } catch (_: Exception) {
                }
                try {
                    db.execSQL("CREATE TABLE `ReceiptScanOverviewItem` (`receiptScanId` TEXT NOT NULL, `acceptedPromotionCount` INTEGER NOT NULL, `overviewCardNumber` TEXT NOT NULL, `statusDetailMessage` TEXT NULL, `retailer` TEXT NULL, `bonscanLogoUrl` TEXT NULL, `receiptDate` TEXT NULL, `sumPromotionPoints` INTEGER NOT NULL, `sumBasicIncentivationPoints` INTEGER NOT NULL, `status` TEXT NOT NULL, `scanDate` TEXT NOT NULL, PRIMARY KEY(`receiptScanId`))")
                } catch (_: Exception) {
                }
                try {
                    // Banners are keyed by a BLOB uuid. Most columns carry defaults, so an insert
                    // that leaves them out still meets the NOT NULL constraints.
                    db.execSQL("CREATE TABLE `Banner` (`uuid` BLOB NOT NULL, `itemType` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL DEFAULT '', `imageWidth` INTEGER NOT NULL DEFAULT 0, `imageHeight` INTEGER NOT NULL DEFAULT 0, `validTo` TEXT DEFAULT NULL, `targetUrl` TEXT DEFAULT NULL, `adZone` TEXT DEFAULT NULL, `partnerNames` TEXT DEFAULT NULL, `position` INTEGER NOT NULL DEFAULT 0, `priority` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uuid`))")
                } catch (_: Exception) {
                }
            }
        }

    /**
     * Schema step from 36 to 37, which creates five shopping-list tables. Each CREATE is in its
     * own try, so a table that already exists does not stop the others from being created.
     */
    val dbMigrationAddShoppingList: Migration = object : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    "CREATE TABLE `ShoppingListRoot` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`allowedListsRemaining` INTEGER, " +
                        "`allowedEntriesRemaining` INTEGER, " +
                        "`isModified` INTEGER NOT NULL, " +
                        "`modifiedAt` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )
            } catch (_: Exception) {
            }
            try {
                // Entries are keyed by idInternal, and idExternal may be NULL. No foreign key is
                // declared, so nothing in the schema ties shoppingListId to ShoppingListRoot.id.
                db.execSQL(
                    "CREATE TABLE `ShoppingListEntry` (" +
                        "`idInternal` INTEGER NOT NULL, " +
                        "`shoppingListId` INTEGER NOT NULL, " +
                        "`idExternal` INTEGER NULL, " +
                        "`categoryId` INTEGER NOT NULL, " +
                        "`referencedProductId` INTEGER NULL, " +
                        "`done` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`isRemoved` INTEGER NOT NULL, " +
                        "`isModified` INTEGER NOT NULL, " +
                        "`modifiedAt` TEXT NOT NULL, PRIMARY KEY(`idInternal`))"
                )
            } catch (_: Exception) {
            }
            try {
                db.execSQL(
                    "CREATE TABLE `ShoppingListCategoryRoot` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`imageUrl` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )
            } catch (_: Exception) {
            }
            try {
                db.execSQL(
                    "CREATE TABLE `ShoppingListProduct` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`categoryId` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )
            } catch (_: Exception) {
            }
            try {
                // The composite key allows exactly one preferences row per pair of card number and
                // list id. For example, card "A" with lists 1 and 2 gives two rows.
                db.execSQL(
                    "CREATE TABLE `ShoppingListPreferences` (" +
                        "`cardNumber` TEXT NOT NULL, " +
                        "`shoppingListId` INTEGER NOT NULL, " +
                        "`categoryOrder` TEXT NOT NULL, " +
                        "`displayStyle` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`cardNumber`, `shoppingListId`))"
                )
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Schema step from 37 to 38: one new table plus nullable columns on the shopping tables
     * created in the step before.
     */
    val dbMigrationAddShoppingListV2: Migration = object : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // The identifiers here are unquoted and the SQL contains embedded newlines. SQLite
                // parses this the same way as the backtick-quoted form used above.
                db.execSQL(
                    "CREATE TABLE ShoppingListLastAddedEntry (\n" +
                        "    idInternal INTEGER NOT NULL, \n" +
                        "    name TEXT NOT NULL, \n" +
                        "    referencedProductId INTEGER NULL, \n" +
                        "    imageUrl TEXT NULL, \n" +
                        "    lastAddedAt TEXT NULL, \n" +
                        "    sortOrder INTEGER NULL,\n" +
                        "    PRIMARY KEY(idInternal)\n" +
                        ")"
                )
            } catch (_: Exception) {
            }

            // There is no isColumnExist check in this step. If a column already exists, SQLite
            // raises a duplicate-column error, which the try swallows. Rows that already exist get
            // NULL for the new columns.
            try {
                db.execSQL("ALTER TABLE ShoppingListRoot ADD COLUMN template TEXT NULL;")
            } catch (_: Exception) {
            }
            try {
                db.execSQL("ALTER TABLE ShoppingListEntry ADD COLUMN description TEXT NULL;")
            } catch (_: Exception) {
            }
            try {
                db.execSQL("ALTER TABLE ShoppingListEntry ADD COLUMN priority TEXT NULL;")
            } catch (_: Exception) {
            }
            try {
                db.execSQL("ALTER TABLE ShoppingListEntry ADD COLUMN imageUrl TEXT NULL;")
            } catch (_: Exception) {
            }
            try {
                db.execSQL("ALTER TABLE ShoppingListCategoryRoot ADD COLUMN sortOrder INTEGER NULL;")
            } catch (_: Exception) {
            }
            try {
                // SQLite accepts the leading space and the trailing semicolon in this statement.
                db.execSQL(" ALTER TABLE ShoppingListProduct ADD COLUMN imageUrl TEXT NULL;")
            } catch (_: Exception) {
            }
            try {
                db.execSQL(" ALTER TABLE ShoppingListProduct ADD COLUMN sortOrder INTEGER NULL;")
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The data-protection documents (DataProtectionDocumentRepository) get their own table.
     */
    val dbMigrationAddDataProtectionDocuments: Migration = object : Migration(38, 39) {
        // This step has no try. IF NOT EXISTS turns an existing table into a no-op, but any other
        // SQL error propagates out of migrate.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `DataProtectionDocuments` (`documentId` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `type` TEXT NOT NULL, `versionFrom` INTEGER NOT NULL, `approvalDate` INTEGER, `approvalChannel` TEXT, `validTo` INTEGER, `approvalStatus` TEXT NOT NULL, `revocable` INTEGER NOT NULL, `approvable` INTEGER NOT NULL, PRIMARY KEY(`documentId`))")
        }
    }

    /**
     * This is the single source of database configuration, and the file it opens is named after
     * the package. When no migration path covers a version step,
     * fallbackToDestructiveMigration(true) drops all tables and recreates them, which loses local
     * data. allowMainThreadQueries turns off Room's main-thread check.
     */
    private fun databaseBuilder(): RoomDatabase.Builder<AppDatabase> = Room.databaseBuilder(
        appContext,
        AppDatabase::class.java, "${appContext.packageName}.repository"
    ).addMigrations(dbMigration, dbMigrationAddShoppingList, dbMigrationAddShoppingListV2, dbMigrationAddDataProtectionDocuments)
        .allowMainThreadQueries().fallbackToDestructiveMigration(true)

    /**
     * Reports whether a table has a column by reading the column names of an empty result.
     */
    private fun isColumnExist(
        db: SupportSQLiteDatabase,
        tableName: String,
        columnToCheck: String
    ): Boolean {
        try {
            val cursor: Cursor =
                db.query("SELECT * FROM $tableName LIMIT 0", arrayOf<Any?>())
            // use closes the cursor both on the early return true and when an exception is thrown.
            cursor.use {
                // getColumnIndex returns -1 for a name that is not in the result. For example, if
                // Coupon has columns id and title, "redemptions" gives -1 and the method falls
                // through to false.
                if (it.getColumnIndex(columnToCheck) != -1) {
                    return true
                }
            }
        } catch (_: Exception) {
            // Something went wrong; we'll take that the column does not exist
            return false
        }
        // This is reached when the query succeeds but the column is absent.
        return false
    }

    override fun clearData(clearLevel: Repository.ClearLevel) {
        // This uses the same database instance that is given to the repositories.
        // Only LOGOUT has a branch, so any other ClearLevel does nothing.
        when (clearLevel) {
            Repository.ClearLevel.LOGOUT -> {
                // These calls run in order: user data in the shared database, then the store list
                // on the StoreManager object, then the two worker tags.
                db.clearUserData()
                storeManager.resetStoreList()
                // cancelAllWorkByTag cancels every enqueued or running work request with that tag.
                // Work enqueued after this call runs normally.
                WorkManager.getInstance(appContext).cancelAllWorkByTag(AppCheckTokenWorker.TAG)
                WorkManager.getInstance(appContext).cancelAllWorkByTag(CouponActivationWorker.TAG)
            }
        }
    }

    /**
     * Refers to the DCOkHttpClient object itself; no new object is created here.
     * createOkHttpClient is called once per Retrofit builder, each time with that builder's
     * interceptor.
     */
    private val okHttpClient = DCOkHttpClient

    /**
     * Has the same base URL as createAppRetrofit. The only difference is that it uses
     * requestTokenInterceptor instead of requestInterceptor.
     */
    private fun createTokenRetrofit() = Retrofit.Builder()
        .baseUrl(apiStore.getApiWspUrl())
        .client(okHttpClient.createOkHttpClient(requestTokenInterceptor))
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .callbackExecutor(Executors.newCachedThreadPool())
        .build()

    private fun createAppRetrofit() = Retrofit.Builder()
        .baseUrl(apiStore.getApiWspUrl())
        .client(okHttpClient.createOkHttpClient(requestInterceptor))
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .callbackExecutor(Executors.newCachedThreadPool())
        .build()

    /**
     * Uses the same interceptor as the app client but targets the content-layer base URL.
     */
    private fun createContentRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiStore.getApiContentLayerUrl())
            .client(okHttpClient.createOkHttpClient(requestInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
    }

    /**
     * Targets the favorite base URL and also shares requestInterceptor.
     */
    private fun createFavoriteRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiStore.getApiFavoriteUrl())
            .client(okHttpClient.createOkHttpClient(requestInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
    }

    /**
     * Uses the Offerista base URL with the Offerista interceptor instance.
     */
    private fun createRetrofitOfferista(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiStore.getApiOfferistaUrl())
            .client(okHttpClient.createOkHttpClient(requestOfferistaInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
    }

    /**
     * Shares requestOfferistaInterceptor with the Offerista client but targets the click-out base
     * URL.
     */
    private fun createRetrofitClickOut(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiStore.getApiClickOutUrl())
            .client(okHttpClient.createOkHttpClient(requestOfferistaInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
    }

    /**
     * This is declared after the create functions, but they are only called from the init block
     * below, which runs after this initializer. If the init block were moved above this line, gson
     * would still be null when the converters are built.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateDeserializer())
        .disableHtmlEscaping()
        .create()

    /**
     * Each of these vals is assigned exactly once in the init block, and Kotlin requires that
     * assignment before construction ends.
     */
    override val tokenRepository: TokenRepository
    override val userRepository: UserRepository
    override val pointsRepository: PointsRepository
    override val inboxRepository: InboxRepository
    override val partnerRepository: PartnerRepository
    override val bannerRepository: BannerRepository
    override val couponRepository: CouponRepository
    override val startPageRepository: StartPageRepository
    override val dataProtectionRepository: DataProtectionRepository
    override val dataProtectionDocumentRepository: DataProtectionDocumentRepository
    override val receiptScannerRepository: ReceiptScannerRepository
    override val shoppingListRepository: ShoppingListRepository
    override val storeManager: StoreManager
    override val offeristaRepository: OfferistaRepository
    override val clickOutRepository: ClickOutRepository
    /**
     * The instance passed to the repositories and cleared by clearData. Both must refer to the
     * same object.
     */
    private val db: AppDatabase

    init {
        // Six separate Retrofit instances are built, one per base URL and interceptor combination.
        val tokenRetrofit = createTokenRetrofit()
        val appRetrofit = createAppRetrofit()
        val contentLayerRetrofit = createContentRetrofit()
        val favoriteRetrofit = createFavoriteRetrofit()
        val offeristaRetrofit = createRetrofitOfferista()
        val clickOutRetrofit = createRetrofitClickOut()
        // create builds a proxy implementation of each service interface on top of its Retrofit
        // instance.
        val tokenService: TokenService = tokenRetrofit.create(TokenService::class.java)
        val appService: AppService = appRetrofit.create(AppService::class.java)
        // contentService and favoriteService use the same AppService interface as appService. The
        // same relative paths therefore resolve against the content-layer and favorite hosts
        // instead.
        val contentService: AppService = contentLayerRetrofit.create(AppService::class.java)
        val favoriteService: AppService = favoriteRetrofit.create(AppService::class.java)
        val offeristaService: OfferistaService = offeristaRetrofit.create(OfferistaService::class.java)
        val clickOutService: ClickOutService = clickOutRetrofit.create(ClickOutService::class.java)

        // Don't forget clearData()
        db = databaseBuilder().build()

        // Gets only tokenService, so its requests carry requestTokenInterceptor and never
        // requestInterceptor.
        tokenRepository = TokenRepository(appContext, tokenService)
        // Receives requestInterceptor itself, along with both the app and favorite services.
        userRepository =
            UserRepository(appContext, requestInterceptor, appService, favoriteService, db)
        pointsRepository = PointsRepository(appContext, appService, db)
        inboxRepository = InboxRepository(db)
        partnerRepository = PartnerRepository(appContext, appService, db)
        bannerRepository = BannerRepository(appService, db)
        // Coupon and start-page repositories get both the app service and the content-layer
        // service.
        couponRepository = CouponRepository(appContext, appService, contentService, db)
        startPageRepository = StartPageRepository(appContext, appService, contentService, db)
        dataProtectionRepository = DataProtectionRepository(appContext, appService, db)
        dataProtectionDocumentRepository = DataProtectionDocumentRepository(appContext, appService, db)
        receiptScannerRepository = ReceiptScannerRepository(appContext, appService, db)
        shoppingListRepository = ShoppingListRepository(appContext, appService, db)
        // StoreManager is an object. apply runs init(appService) on it and returns that same
        // object, so a second DcRepositories would call init again on the shared instance.
        storeManager = StoreManager.apply {
            init(appService)
        }
        // The Offerista and click-out repositories get only services built on the Offerista
        // interceptor. The click-out repository receives no database.
        offeristaRepository = OfferistaRepository(offeristaService, db)
        clickOutRepository = ClickOutRepository(clickOutService)
    }
}
