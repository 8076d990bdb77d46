/*
 * Provides the concrete Room database behind AppDatabase. It defines sixteen tables, checks an
 * existing file against that layout, and hands out one DAO object for each of ten DAO interfaces.
 * Room drives the schema work through the delegate from createOpenDelegate, which creates the
 * tables in a new file, drops them on request, and after a migration compares each table's live
 * shape with the declared columns. The CREATE statements, the column maps in onValidateSchema, the
 * table lists given to the invalidation tracker and to clearAllTables, and the stored schema hash
 * must all describe the same sixteen tables. DAO objects are built lazily from this instance and
 * then reused, and the converter map tells Room which converter classes each DAO needs.
 */
package de.zennofen.app.repositories.dc.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import de.zennofen.app.repositories.dc.repositories.banner.BannerDao
import de.zennofen.app.repositories.dc.repositories.banner.BannerDao_Impl
import de.zennofen.app.repositories.dc.repositories.coupons.CouponDao
import de.zennofen.app.repositories.dc.repositories.coupons.CouponDao_Impl
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettingsDao
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettingsDao_Impl
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocumentDao
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocumentDao_Impl
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageDao
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageDao_Impl
import de.zennofen.app.repositories.dc.repositories.partner.PartnerDao
import de.zennofen.app.repositories.dc.repositories.partner.PartnerDao_Impl
import de.zennofen.app.repositories.dc.repositories.points.PointsDataDao
import de.zennofen.app.repositories.dc.repositories.points.PointsDataDao_Impl
import de.zennofen.app.repositories.dc.repositories.receiptscanner.ReceiptScannerDao
import de.zennofen.app.repositories.dc.repositories.receiptscanner.ReceiptScannerDao_Impl
import de.zennofen.app.repositories.dc.repositories.shoppingList.ShoppingListDao
import de.zennofen.app.repositories.dc.repositories.shoppingList.ShoppingListDao_Impl
import de.zennofen.app.repositories.dc.repositories.user.UserDao
import de.zennofen.app.repositories.dc.repositories.user.UserDao_Impl
import kotlin.reflect.KClass

/**
 * Extends AppDatabase by overriding ten DAO accessors and the Room hooks that create, validate,
 * observe and clear the schema. Its only fields are the ten lazy DAO holders. The schema exists
 * only as SQL strings and column maps, so this class holds no row data itself. The two
 * suppressions only silence warnings and do not change behavior.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Holds the UserDao implementation until userDao() is first called. Kotlin's default lazy is
   * synchronized, so even concurrent first calls build exactly one UserDao_Impl per database
   * instance, and every later call gets that same object.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    // The implementation receives this database as its only constructor argument. Because it is
    // built inside the lazy block, no DAO object exists until its accessor is first used.
    UserDao_Impl(this)
  }

  /**
   * Backs pointsDataDao() with the same pattern: one PointsDataDao_Impl, created on first access
   * and bound to this instance for its whole life.
   */
  private val _pointsDataDao: Lazy<PointsDataDao> = lazy {
    PointsDataDao_Impl(this)
  }

  /**
   * Backs inboxMessageDao(). The holder is a private val, so no code outside this class can swap
   * in another instance after construction.
   */
  private val _inboxMessageDao: Lazy<InboxMessageDao> = lazy {
    InboxMessageDao_Impl(this)
  }

  /**
   * Backs partnerDao(). The lambda captures this, so the DAO stays tied to the database object
   * that built it, and a second AppDatabase_Impl would build its own PartnerDao_Impl.
   */
  private val _partnerDao: Lazy<PartnerDao> = lazy {
    PartnerDao_Impl(this)
  }

  /**
   * Backs couponDao(). Until first access, nothing of the coupon implementation is created, so
   * opening the database costs nothing for DAOs that are never used.
   */
  private val _couponDao: Lazy<CouponDao> = lazy {
    CouponDao_Impl(this)
  }

  /**
   * Backs dataProtectionSettingsDao(). The entity of this area, DataProtectionSettings, is stored
   * in a table named NetworkDataProtectionSettings, as the validation message for that table
   * shows.
   */
  private val _dataProtectionSettingsDao: Lazy<DataProtectionSettingsDao> = lazy {
    DataProtectionSettingsDao_Impl(this)
  }

  /**
   * Backs bannerDao(), built once on demand like the holders above.
   */
  private val _bannerDao: Lazy<BannerDao> = lazy {
    BannerDao_Impl(this)
  }

  /**
   * Backs receiptScannerDao(). The entity classes of the receiptscanner package fill two tables,
   * ReceiptScanOverviewRoot and ReceiptScanOverviewItem.
   */
  private val _receiptScannerDao: Lazy<ReceiptScannerDao> = lazy {
    ReceiptScannerDao_Impl(this)
  }

  /**
   * Backs shoppingListDao(). The entity classes of the shoppingList package map to six tables,
   * more than any other area in this schema.
   */
  private val _shoppingListDao: Lazy<ShoppingListDao> = lazy {
    ShoppingListDao_Impl(this)
  }

  /**
   * Backs dataProtectionDocumentDao(). It is the only DAO whose converter list in
   * getRequiredTypeConverterClasses is an empty list rather than a list obtained from its
   * implementation.
   */
  private val _dataProtectionDocumentDao: Lazy<DataProtectionDocumentDao> = lazy {
    DataProtectionDocumentDao_Impl(this)
  }

  /**
   * Room uses the returned delegate's hooks in a set order. On a new file it runs createAllTables
   * and then onCreate. On a version change it runs onPreMigrate, then the migration steps, then
   * onValidateSchema, then onPostMigrate. Every successful open ends with onOpen.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 39 and the first hash change together. Any edit to a CREATE statement below, or
    // to a column map in onValidateSchema, needs a new hash and a higher version. If the file
    // stores a hash that equals neither string, Room refuses to open the database and never
    // reaches onValidateSchema. So a schema edit without a version bump fails at open time, not at
    // validation. The second string is the alternative hash Room also accepts as a match.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(39, "0d89d5a62b2e7f8def958d4b0c44a637", "688fd5eda25a4cc580d2d21e248298f4") {
      // Runs when Room creates a new file, and again after dropAllTables during a destructive
      // reset. Each statement says IF NOT EXISTS, so a table that is already present is left as it
      // is, even if its columns differ. Such a mismatch only surfaces later in onValidateSchema.
      // The statements run in list order, and if one throws, the ones after it do not run.
      public override fun createAllTables(connection: SQLiteConnection) {
        // One row per cardNumber. Four columns are NOT NULL: cardNumber, userGender, loginStandard
        // and memberTypeKey. The other eleven accept null. onValidateSchema repeats these flags,
        // so making a column nullable here means flipping its boolean there too.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`cardNumber` TEXT NOT NULL, `userGender` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `validateAddress` INTEGER, `isoCountryCode` TEXT, `birthDate` INTEGER, `email` TEXT, `mobilePhone` TEXT, `loginStandard` INTEGER NOT NULL, `memberTypeKey` TEXT NOT NULL, `street` TEXT, `streetNumber` TEXT, `zip` TEXT, `city` TEXT, PRIMARY KEY(`cardNumber`))")
        // Keyed by cardNumber, as User is, so each card has at most one points row. bookings is
        // TEXT NOT NULL, so whatever the entity keeps there must reach SQLite as a non-null
        // string. dateOfNextExpiry is the only nullable column of the six.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PointsData` (`cardNumber` TEXT NOT NULL, `balance` INTEGER NOT NULL, `bookings` TEXT NOT NULL, `expiringPoints` INTEGER NOT NULL, `dateOfNextExpiry` INTEGER, `sumPreBooked` INTEGER NOT NULL, PRIMARY KEY(`cardNumber`))")
        // Although cardNumber comes first, the key is id, an INTEGER without AUTOINCREMENT. A
        // message whose id is already stored conflicts with that row, whichever cardNumber either
        // row carries. isRead and isDeleted are INTEGER NOT NULL, so every row must hold a value
        // for both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InboxMessage` (`cardNumber` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `date` INTEGER NOT NULL, `icon` TEXT NOT NULL, `msgDisplayType` TEXT NOT NULL, `externalId` TEXT NOT NULL, `expiryDate` INTEGER NOT NULL, `id` INTEGER NOT NULL, `image` TEXT, `buttonDeeplinkLabel` TEXT, `buttonDeeplink` TEXT, `messageDeeplinkLabel` TEXT, `messageDeeplink` TEXT, `displayType` TEXT NOT NULL, `accengageId` TEXT, `isRead` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Thirty-four columns keyed by id. One column is named order, a SQL keyword, and the
        // backticks around every name let the statement parse. An unquoted order would be a syntax
        // error. Only five columns are nullable: partnerGroup, partnerSubgroup, storeGroupId,
        // cardMotifKey and cardMotifImageUrl.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Partner` (`cardNumber` TEXT NOT NULL, `id` INTEGER NOT NULL, `publicPartnerId` TEXT NOT NULL, `partnerGroup` TEXT, `partnerSubgroup` TEXT, `storeGroupId` TEXT, `type` TEXT NOT NULL, `source` INTEGER NOT NULL, `order` INTEGER NOT NULL, `topPartner` INTEGER NOT NULL, `externalView` INTEGER NOT NULL, `partnerURL` TEXT NOT NULL, `partnerURLText` TEXT NOT NULL, `showInStoreFinder` INTEGER NOT NULL, `incentiveBasicHeadline` TEXT NOT NULL, `incentiveBasicText` TEXT NOT NULL, `incentiveBasicPoints` TEXT NOT NULL, `incentiveBasicAction` TEXT NOT NULL, `assignedOnlineShopSpecials` TEXT NOT NULL, `assignedCategoriesOnlinePartner` TEXT NOT NULL, `categorySortKeyStandard` TEXT NOT NULL, `categorySortKeySpecials` TEXT NOT NULL, `storeGroups` TEXT NOT NULL, `partnerName` TEXT NOT NULL, `headline` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `longDescription` TEXT NOT NULL, `imgLogo` TEXT NOT NULL, `affiliateURLApp` TEXT NOT NULL, `affiliateURLWeb` TEXT NOT NULL, `cardMotifKey` TEXT, `cardMotifImageUrl` TEXT, `isFavorite` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The widest table, with forty-one columns, keyed only by publicPromotionId. cardNumber is
        // an ordinary column, so one promotion id stored for two card numbers competes for a
        // single row. distanceToNextStore is the only REAL column in the whole schema, and twelve
        // columns allow null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`publicPromotionId` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `visibleFrom` INTEGER NOT NULL, `visibleTo` INTEGER NOT NULL, `registrationFrom` INTEGER NOT NULL, `registrationTo` INTEGER NOT NULL, `status` TEXT NOT NULL, `publicPartnerId` TEXT, `publicPartnerIds` TEXT, `partnerSubgroup` TEXT, `hidden` INTEGER NOT NULL, `externalId` TEXT, `targetGroupId` TEXT, `headline` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `partnerName` TEXT NOT NULL, `longDescription` TEXT NOT NULL, `productUrl` TEXT, `affiliateURLApp` TEXT, `affiliateURLWeb` TEXT, `imgPartnerLogo` TEXT, `superText` TEXT, `actionImageApp` TEXT, `redeemedNoLogo` INTEGER NOT NULL, `fmcgImage` TEXT, `sortIndex` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `parentSortOrder` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isForSync` INTEGER NOT NULL, `distanceToNextStore` REAL NOT NULL, `isLoading` INTEGER NOT NULL, `showCountdown` INTEGER NOT NULL, `redemptions` INTEGER NOT NULL, `remainingRedemptionAfterRegistration` INTEGER NOT NULL, `couponApplication` TEXT NOT NULL, `redemptionQuotaTotal` INTEGER NOT NULL, `redemptionQuotaUsedAbsolute` INTEGER NOT NULL, `redemptionQuotaUsedPercentage` INTEGER NOT NULL, `hideActionImageInSeasonalCampaign` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, PRIMARY KEY(`publicPromotionId`))")
        // Nine TEXT NOT NULL columns keyed by cardNumber: at most one settings row per card, and
        // no field may be null. The table name differs from its entity class,
        // DataProtectionSettings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NetworkDataProtectionSettings` (`cardNumber` TEXT NOT NULL, `permissionOnlineMarketing` TEXT NOT NULL, `permissionCustomizedAdverts` TEXT NOT NULL, `communicationNewsletter` TEXT NOT NULL, `communicationAppPush` TEXT NOT NULL, `permissionLocationData` TEXT NOT NULL, `permissionDigitalData` TEXT NOT NULL, `permissionNonAcquiringPartner` TEXT NOT NULL, `permissionBonscan` TEXT NOT NULL, PRIMARY KEY(`cardNumber`))")
        // Keyed by uuid, declared BLOB, the only BLOB column in the schema. validTo is TEXT here,
        // while DataProtectionDocuments declares its validTo as INTEGER. Each table is checked on
        // its own, so a shared column name implies no shared type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`uuid` BLOB NOT NULL, `imageUrl` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `targetUrl` TEXT, `adZone` TEXT, `partnerNames` TEXT, `position` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `validTo` TEXT, `itemType` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // Four NOT NULL columns keyed by cardNumber, so each card has at most one row of these
        // counts and sums.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptScanOverviewRoot` (`cardNumber` TEXT NOT NULL, `receiptScanCount` INTEGER NOT NULL, `acceptedPromotionCountTotal` INTEGER NOT NULL, `sumPointsTotal` INTEGER NOT NULL, PRIMARY KEY(`cardNumber`))")
        // Keyed by receiptScanId. overviewCardNumber matches the root table's key by value only.
        // No foreign key is declared, so SQLite neither rejects an item that has no root row nor
        // removes items when a root row is deleted. scanDate is TEXT NOT NULL, while receiptDate
        // may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptScanOverviewItem` (`receiptScanId` TEXT NOT NULL, `overviewCardNumber` TEXT NOT NULL, `status` TEXT NOT NULL, `statusDetailMessage` TEXT, `retailer` TEXT, `scanDate` TEXT NOT NULL, `receiptDate` TEXT, `acceptedPromotionCount` INTEGER NOT NULL, `sumBasicIncentivationPoints` INTEGER NOT NULL, `sumPromotionPoints` INTEGER NOT NULL, `bonscanLogoUrl` TEXT, PRIMARY KEY(`receiptScanId`))")
        // Keyed by id, with no AUTOINCREMENT, unlike ShoppingListEntry. allowedListsRemaining and
        // allowedEntriesRemaining are nullable INTEGERs, so a null stays distinct from 0.
        // modifiedAt is TEXT NOT NULL, as it is in ShoppingListEntry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListRoot` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `template` TEXT, `allowedListsRemaining` INTEGER, `allowedEntriesRemaining` INTEGER, `isModified` INTEGER NOT NULL, `modifiedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // idInternal is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT. SQLite assigns it
        // and does not reuse the value of a deleted row, keeping the counter in its
        // sqlite_sequence table. idExternal is a separate nullable column, so a row can exist with
        // idInternal set and idExternal null. shoppingListId links to a list by value only, with
        // no foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListEntry` (`idInternal` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shoppingListId` INTEGER NOT NULL, `idExternal` INTEGER, `referencedProductId` INTEGER, `categoryId` INTEGER NOT NULL, `done` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `priority` TEXT, `imageUrl` TEXT, `isRemoved` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `modifiedAt` TEXT NOT NULL)")
        // Keyed by id. imageUrl and name are required, while sortOrder may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListCategoryRoot` (`id` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER, PRIMARY KEY(`id`))")
        // Keyed by id. categoryId is required, but with no foreign key it need not match any
        // ShoppingListCategoryRoot row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListProduct` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `imageUrl` TEXT, `sortOrder` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The only composite key: one row per pair of cardNumber and shoppingListId. Card A can
        // hold preferences for lists 1 and 2, and list 1 can have rows for cards A and B, but the
        // pair (A, 1) appears once. onValidateSchema records this as key positions 1 and 2, in the
        // order given inside PRIMARY KEY(...).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListPreferences` (`cardNumber` TEXT NOT NULL, `shoppingListId` INTEGER NOT NULL, `categoryOrder` TEXT NOT NULL, `displayStyle` INTEGER NOT NULL, PRIMARY KEY(`cardNumber`, `shoppingListId`))")
        // Uses AUTOINCREMENT like ShoppingListEntry but has no shoppingListId column, so its rows
        // are not tied to any list. name is the only required column besides the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListLastAddedEntry` (`idInternal` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lastAddedAt` TEXT, `referencedProductId` INTEGER, `imageUrl` TEXT, `sortOrder` INTEGER)")
        // Keyed by documentId, with cardNumber as an ordinary column, so a document id holds one
        // row across all cards. approvalDate and validTo are nullable INTEGERs, while versionFrom,
        // revocable and approvable are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DataProtectionDocuments` (`documentId` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `type` TEXT NOT NULL, `versionFrom` INTEGER NOT NULL, `approvalDate` INTEGER, `approvalChannel` TEXT, `validTo` INTEGER, `approvalStatus` TEXT NOT NULL, `revocable` INTEGER NOT NULL, `approvable` INTEGER NOT NULL, PRIMARY KEY(`documentId`))")
        // Creates Room's bookkeeping table, which holds the schema hash Room compares when
        // opening. It is not among the sixteen tables checked by onValidateSchema, tracked by the
        // invalidation tracker, dropped by dropAllTables or cleared by clearAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the hash in the row with the fixed id 42. Because of INSERT OR REPLACE, running
        // createAllTables again overwrites that row instead of adding one. The literal equals the
        // first hash passed to RoomOpenDelegate. If it matched neither accepted hash, the next
        // open would reject the file.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d89d5a62b2e7f8def958d4b0c44a637')")
      }

      // Drops the sixteen entity tables in creation order but leaves room_master_table, whose hash
      // row is replaced when createAllTables follows. IF EXISTS lets this run on a file where some
      // tables were never created. No table has a foreign key, so the drop order cannot cause a
      // failure.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `User`")
        connection.execSQL("DROP TABLE IF EXISTS `PointsData`")
        connection.execSQL("DROP TABLE IF EXISTS `InboxMessage`")
        connection.execSQL("DROP TABLE IF EXISTS `Partner`")
        connection.execSQL("DROP TABLE IF EXISTS `Coupon`")
        connection.execSQL("DROP TABLE IF EXISTS `NetworkDataProtectionSettings`")
        connection.execSQL("DROP TABLE IF EXISTS `Banner`")
        connection.execSQL("DROP TABLE IF EXISTS `ReceiptScanOverviewRoot`")
        connection.execSQL("DROP TABLE IF EXISTS `ReceiptScanOverviewItem`")
        connection.execSQL("DROP TABLE IF EXISTS `ShoppingListRoot`")
        connection.execSQL("DROP TABLE IF EXISTS `ShoppingListEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `ShoppingListCategoryRoot`")
        connection.execSQL("DROP TABLE IF EXISTS `ShoppingListProduct`")
        connection.execSQL("DROP TABLE IF EXISTS `ShoppingListPreferences`")
        connection.execSQL("DROP TABLE IF EXISTS `ShoppingListLastAddedEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `DataProtectionDocuments`")
      }

      // Adds no rows and no setup of its own, so right after createAllTables all sixteen tables
      // are empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Hands the open connection to the invalidation tracker so that writes to tracked tables can
      // be reported to observers. It runs on every open, not only after creation or migration.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS content-sync triggers before any migration step runs. None of the tables
      // created above is a virtual FTS table.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Adds nothing once a migration has passed onValidateSchema, so any follow-up work after
      // migrating must live in the migration steps themselves.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks all 16 tables in the order they are created. Each table must have exactly the
      // column set, types, nullability and key positions declared here. A false result makes Room
      // reject the database instead of handing out DAOs, so every change to createAllTables needs
      // the same change in the matching map below.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column maps are keyed by name, so insertion order does not affect the check. Each Column
        // gives the SQL type, the NOT NULL flag, the 1-based position in the primary key (0 for a
        // non-key column), a default of null because no CREATE statement uses DEFAULT, and
        // CREATED_FROM_ENTITY as its origin.
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key position 1, with no other column above 0, makes cardNumber the entire primary key,
        // matching PRIMARY KEY(`cardNumber`) in the User statement.
        _columnsUser.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userGender", TableInfo.Column("userGender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("validateAddress", TableInfo.Column("validateAddress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isoCountryCode", TableInfo.Column("isoCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("birthDate", TableInfo.Column("birthDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("mobilePhone", TableInfo.Column("mobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("loginStandard", TableInfo.Column("loginStandard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("memberTypeKey", TableInfo.Column("memberTypeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("street", TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("streetNumber", TableInfo.Column("streetNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("zip", TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets state that User has neither foreign keys nor indices, so a CREATE INDEX added
        // for this table would also have to be listed here.
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected shape, assembled under the table name User from the column map and the two
        // empty sets.
        val _infoUser: TableInfo = TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser)
        // Reads the table as it exists in the file through this connection. For a missing table
        // the read finds no columns, so the comparison below fails.
        val _existingUser: TableInfo = TableInfo.read(connection, "User")
        // A different type, nullability or key position, or an extra or missing column, makes the
        // two unequal and ends validation here. In that case the tables after User are not checked
        // in this run.
        if (!_infoUser.equals(_existingUser)) {
          // trimMargin strips everything up to and including each leading '|'. The message then
          // gives the table name with its entity class, then Expected: with the declared
          // TableInfo, then Found: with the one read from the file.
          return RoomOpenDelegate.ValidationResult(false, """
              |User(de.zennofen.app.repositories.dc.repositories.user.User).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // Mirrors the PointsData statement: six columns, cardNumber at key position 1, and
        // dateOfNextExpiry as the only column whose NOT NULL flag is false.
        val _columnsPointsData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPointsData.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPointsData.put("balance", TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPointsData.put("bookings", TableInfo.Column("bookings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPointsData.put("expiringPoints", TableInfo.Column("expiringPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPointsData.put("dateOfNextExpiry", TableInfo.Column("dateOfNextExpiry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPointsData.put("sumPreBooked", TableInfo.Column("sumPreBooked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPointsData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPointsData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPointsData: TableInfo = TableInfo("PointsData", _columnsPointsData, _foreignKeysPointsData, _indicesPointsData)
        // Each table is read just before its own comparison, so if User failed above, this read
        // never happens.
        val _existingPointsData: TableInfo = TableInfo.read(connection, "PointsData")
        if (!_infoPointsData.equals(_existingPointsData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PointsData(de.zennofen.app.repositories.dc.repositories.points.PointsData).
              | Expected:
              |""".trimMargin() + _infoPointsData + """
              |
              | Found:
              |""".trimMargin() + _existingPointsData)
        }
        // cardNumber is added first with key position 0 and id later with position 1. Map order is
        // irrelevant; only the positions decide which column is the key.
        val _columnsInboxMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInboxMessage.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("msgDisplayType", TableInfo.Column("msgDisplayType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("externalId", TableInfo.Column("externalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("expiryDate", TableInfo.Column("expiryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 1 here must agree with PRIMARY KEY(`id`) in the SQL. Giving cardNumber position
        // 1 as well would describe a composite key the table does not have.
        _columnsInboxMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("buttonDeeplinkLabel", TableInfo.Column("buttonDeeplinkLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("buttonDeeplink", TableInfo.Column("buttonDeeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("messageDeeplinkLabel", TableInfo.Column("messageDeeplinkLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("messageDeeplink", TableInfo.Column("messageDeeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("displayType", TableInfo.Column("displayType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("accengageId", TableInfo.Column("accengageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInboxMessage.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInboxMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInboxMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInboxMessage: TableInfo = TableInfo("InboxMessage", _columnsInboxMessage, _foreignKeysInboxMessage, _indicesInboxMessage)
        val _existingInboxMessage: TableInfo = TableInfo.read(connection, "InboxMessage")
        if (!_infoInboxMessage.equals(_existingInboxMessage)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |InboxMessage(de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage).
              | Expected:
              |""".trimMargin() + _infoInboxMessage + """
              |
              | Found:
              |""".trimMargin() + _existingInboxMessage)
        }
        // Thirty-four entries, one per column of the Partner statement. A column that appears in
        // the SQL but not here, or here but not in the SQL, fails the check.
        val _columnsPartner: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPartner.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("publicPartnerId", TableInfo.Column("publicPartnerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("partnerGroup", TableInfo.Column("partnerGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("partnerSubgroup", TableInfo.Column("partnerSubgroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("storeGroupId", TableInfo.Column("storeGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("source", TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The map key is the bare name order. Backticks belong only to the SQL text, and the table
        // read from the file reports column names without them.
        _columnsPartner.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("topPartner", TableInfo.Column("topPartner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("externalView", TableInfo.Column("externalView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("partnerURL", TableInfo.Column("partnerURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("partnerURLText", TableInfo.Column("partnerURLText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("showInStoreFinder", TableInfo.Column("showInStoreFinder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("incentiveBasicHeadline", TableInfo.Column("incentiveBasicHeadline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("incentiveBasicText", TableInfo.Column("incentiveBasicText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("incentiveBasicPoints", TableInfo.Column("incentiveBasicPoints", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("incentiveBasicAction", TableInfo.Column("incentiveBasicAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("assignedOnlineShopSpecials", TableInfo.Column("assignedOnlineShopSpecials", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("assignedCategoriesOnlinePartner", TableInfo.Column("assignedCategoriesOnlinePartner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("categorySortKeyStandard", TableInfo.Column("categorySortKeyStandard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("categorySortKeySpecials", TableInfo.Column("categorySortKeySpecials", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("storeGroups", TableInfo.Column("storeGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("partnerName", TableInfo.Column("partnerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("headline", TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("shortDescription", TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("longDescription", TableInfo.Column("longDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("imgLogo", TableInfo.Column("imgLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("affiliateURLApp", TableInfo.Column("affiliateURLApp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("affiliateURLWeb", TableInfo.Column("affiliateURLWeb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("cardMotifKey", TableInfo.Column("cardMotifKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("cardMotifImageUrl", TableInfo.Column("cardMotifImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPartner.put("itemType", TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPartner: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPartner: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPartner: TableInfo = TableInfo("Partner", _columnsPartner, _foreignKeysPartner, _indicesPartner)
        val _existingPartner: TableInfo = TableInfo.read(connection, "Partner")
        if (!_infoPartner.equals(_existingPartner)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Partner(de.zennofen.app.repositories.dc.repositories.partner.Partner).
              | Expected:
              |""".trimMargin() + _infoPartner + """
              |
              | Found:
              |""".trimMargin() + _existingPartner)
        }
        // Forty-one entries for the forty-one Coupon columns, with publicPromotionId as the only
        // column above position 0.
        val _columnsCoupon: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCoupon.put("publicPromotionId", TableInfo.Column("publicPromotionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("visibleFrom", TableInfo.Column("visibleFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("visibleTo", TableInfo.Column("visibleTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("registrationFrom", TableInfo.Column("registrationFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("registrationTo", TableInfo.Column("registrationTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("publicPartnerId", TableInfo.Column("publicPartnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("publicPartnerIds", TableInfo.Column("publicPartnerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("partnerSubgroup", TableInfo.Column("partnerSubgroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("externalId", TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("targetGroupId", TableInfo.Column("targetGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("headline", TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("shortDescription", TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("partnerName", TableInfo.Column("partnerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("longDescription", TableInfo.Column("longDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("productUrl", TableInfo.Column("productUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("affiliateURLApp", TableInfo.Column("affiliateURLApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("affiliateURLWeb", TableInfo.Column("affiliateURLWeb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("imgPartnerLogo", TableInfo.Column("imgPartnerLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("superText", TableInfo.Column("superText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("actionImageApp", TableInfo.Column("actionImageApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("redeemedNoLogo", TableInfo.Column("redeemedNoLogo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("fmcgImage", TableInfo.Column("fmcgImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("sortIndex", TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("parentSortOrder", TableInfo.Column("parentSortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("isForSync", TableInfo.Column("isForSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only REAL entry in the schema. Declaring this column in SQL with a type of another
        // affinity would make it differ from what the read reports.
        _columnsCoupon.put("distanceToNextStore", TableInfo.Column("distanceToNextStore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("isLoading", TableInfo.Column("isLoading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("showCountdown", TableInfo.Column("showCountdown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("redemptions", TableInfo.Column("redemptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("remainingRedemptionAfterRegistration", TableInfo.Column("remainingRedemptionAfterRegistration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("couponApplication", TableInfo.Column("couponApplication", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("redemptionQuotaTotal", TableInfo.Column("redemptionQuotaTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("redemptionQuotaUsedAbsolute", TableInfo.Column("redemptionQuotaUsedAbsolute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("redemptionQuotaUsedPercentage", TableInfo.Column("redemptionQuotaUsedPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("hideActionImageInSeasonalCampaign", TableInfo.Column("hideActionImageInSeasonalCampaign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoupon.put("itemType", TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCoupon: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCoupon: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCoupon: TableInfo = TableInfo("Coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon)
        val _existingCoupon: TableInfo = TableInfo.read(connection, "Coupon")
        if (!_infoCoupon.equals(_existingCoupon)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Coupon(de.zennofen.app.repositories.dc.repositories.coupons.Coupon).
              | Expected:
              |""".trimMargin() + _infoCoupon + """
              |
              | Found:
              |""".trimMargin() + _existingCoupon)
        }
        // All nine entries are TEXT with NOT NULL true, and cardNumber alone holds key position 1.
        val _columnsNetworkDataProtectionSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNetworkDataProtectionSettings.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkDataProtectionSettings.put("permissionOnlineMarketing", TableInfo.Column("permissionOnlineMarketing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkDataProtectionSettings.put("permissionCustomizedAdverts", TableInfo.Column("permissionCustomizedAdverts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkDataProtectionSettings.put("communicationNewsletter", TableInfo.Column("communicationNewsletter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkDataProtectionSettings.put("communicationAppPush", TableInfo.Column("communicationAppPush", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkDataProtectionSettings.put("permissionLocationData", TableInfo.Column("permissionLocationData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkDataProtectionSettings.put("permissionDigitalData", TableInfo.Column("permissionDigitalData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkDataProtectionSettings.put("permissionNonAcquiringPartner", TableInfo.Column("permissionNonAcquiringPartner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetworkDataProtectionSettings.put("permissionBonscan", TableInfo.Column("permissionBonscan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNetworkDataProtectionSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNetworkDataProtectionSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNetworkDataProtectionSettings: TableInfo = TableInfo("NetworkDataProtectionSettings", _columnsNetworkDataProtectionSettings, _foreignKeysNetworkDataProtectionSettings, _indicesNetworkDataProtectionSettings)
        val _existingNetworkDataProtectionSettings: TableInfo = TableInfo.read(connection, "NetworkDataProtectionSettings")
        if (!_infoNetworkDataProtectionSettings.equals(_existingNetworkDataProtectionSettings)) {
          // The text pairs the table name NetworkDataProtectionSettings with the entity class
          // DataProtectionSettings, so a failure can be traced to the entity even though the names
          // differ.
          return RoomOpenDelegate.ValidationResult(false, """
              |NetworkDataProtectionSettings(de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettings).
              | Expected:
              |""".trimMargin() + _infoNetworkDataProtectionSettings + """
              |
              | Found:
              |""".trimMargin() + _existingNetworkDataProtectionSettings)
        }
        // uuid is BLOB at key position 1. Banner is the only table whose key is neither TEXT nor
        // INTEGER.
        val _columnsBanner: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBanner.put("uuid", TableInfo.Column("uuid", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("imageWidth", TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("imageHeight", TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("targetUrl", TableInfo.Column("targetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("adZone", TableInfo.Column("adZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("partnerNames", TableInfo.Column("partnerNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // validTo is TEXT and nullable here, matching the Banner statement rather than the INTEGER
        // validTo of DataProtectionDocuments.
        _columnsBanner.put("validTo", TableInfo.Column("validTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("itemType", TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBanner: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBanner: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBanner: TableInfo = TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner)
        val _existingBanner: TableInfo = TableInfo.read(connection, "Banner")
        if (!_infoBanner.equals(_existingBanner)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Banner(de.zennofen.app.repositories.dc.repositories.banner.Banner).
              | Expected:
              |""".trimMargin() + _infoBanner + """
              |
              | Found:
              |""".trimMargin() + _existingBanner)
        }
        // Four entries, all NOT NULL, with cardNumber at key position 1, one row of totals per
        // card.
        val _columnsReceiptScanOverviewRoot: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReceiptScanOverviewRoot.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewRoot.put("receiptScanCount", TableInfo.Column("receiptScanCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewRoot.put("acceptedPromotionCountTotal", TableInfo.Column("acceptedPromotionCountTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewRoot.put("sumPointsTotal", TableInfo.Column("sumPointsTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReceiptScanOverviewRoot: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReceiptScanOverviewRoot: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReceiptScanOverviewRoot: TableInfo = TableInfo("ReceiptScanOverviewRoot", _columnsReceiptScanOverviewRoot, _foreignKeysReceiptScanOverviewRoot, _indicesReceiptScanOverviewRoot)
        val _existingReceiptScanOverviewRoot: TableInfo = TableInfo.read(connection, "ReceiptScanOverviewRoot")
        if (!_infoReceiptScanOverviewRoot.equals(_existingReceiptScanOverviewRoot)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ReceiptScanOverviewRoot(de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewParent).
              | Expected:
              |""".trimMargin() + _infoReceiptScanOverviewRoot + """
              |
              | Found:
              |""".trimMargin() + _existingReceiptScanOverviewRoot)
        }
        // overviewCardNumber is an ordinary non-key column, and the empty foreign key set built
        // for this table confirms that no link to ReceiptScanOverviewRoot is declared.
        val _columnsReceiptScanOverviewItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReceiptScanOverviewItem.put("receiptScanId", TableInfo.Column("receiptScanId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("overviewCardNumber", TableInfo.Column("overviewCardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("statusDetailMessage", TableInfo.Column("statusDetailMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("retailer", TableInfo.Column("retailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // scanDate is TEXT with NOT NULL true, while receiptDate two entries below is false.
        // Swapping either flag would no longer match the SQL.
        _columnsReceiptScanOverviewItem.put("scanDate", TableInfo.Column("scanDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("receiptDate", TableInfo.Column("receiptDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("acceptedPromotionCount", TableInfo.Column("acceptedPromotionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("sumBasicIncentivationPoints", TableInfo.Column("sumBasicIncentivationPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("sumPromotionPoints", TableInfo.Column("sumPromotionPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceiptScanOverviewItem.put("bonscanLogoUrl", TableInfo.Column("bonscanLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReceiptScanOverviewItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReceiptScanOverviewItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReceiptScanOverviewItem: TableInfo = TableInfo("ReceiptScanOverviewItem", _columnsReceiptScanOverviewItem, _foreignKeysReceiptScanOverviewItem, _indicesReceiptScanOverviewItem)
        val _existingReceiptScanOverviewItem: TableInfo = TableInfo.read(connection, "ReceiptScanOverviewItem")
        if (!_infoReceiptScanOverviewItem.equals(_existingReceiptScanOverviewItem)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ReceiptScanOverviewItem(de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewReceiptScan).
              | Expected:
              |""".trimMargin() + _infoReceiptScanOverviewItem + """
              |
              | Found:
              |""".trimMargin() + _existingReceiptScanOverviewItem)
        }
        // Seven entries keyed by id at position 1. isModified and modifiedAt are required, as in
        // ShoppingListEntry.
        val _columnsShoppingListRoot: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListRoot.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListRoot.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListRoot.put("template", TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The false flags on these two INTEGER entries correspond to the missing NOT NULL in the
        // SQL, and they must change together with it.
        _columnsShoppingListRoot.put("allowedListsRemaining", TableInfo.Column("allowedListsRemaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListRoot.put("allowedEntriesRemaining", TableInfo.Column("allowedEntriesRemaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListRoot.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListRoot.put("modifiedAt", TableInfo.Column("modifiedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingListRoot: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingListRoot: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShoppingListRoot: TableInfo = TableInfo("ShoppingListRoot", _columnsShoppingListRoot, _foreignKeysShoppingListRoot, _indicesShoppingListRoot)
        val _existingShoppingListRoot: TableInfo = TableInfo.read(connection, "ShoppingListRoot")
        if (!_infoShoppingListRoot.equals(_existingShoppingListRoot)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ShoppingListRoot(de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListParent).
              | Expected:
              |""".trimMargin() + _infoShoppingListRoot + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingListRoot)
        }
        val _columnsShoppingListEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // idInternal is key position 1. A Column has no field for AUTOINCREMENT, so this check
        // covers only the column's type, nullability and key role, not the AUTOINCREMENT keyword.
        _columnsShoppingListEntry.put("idInternal", TableInfo.Column("idInternal", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("shoppingListId", TableInfo.Column("shoppingListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("idExternal", TableInfo.Column("idExternal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("referencedProductId", TableInfo.Column("referencedProductId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("done", TableInfo.Column("done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("priority", TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("isRemoved", TableInfo.Column("isRemoved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("isModified", TableInfo.Column("isModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListEntry.put("modifiedAt", TableInfo.Column("modifiedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingListEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingListEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShoppingListEntry: TableInfo = TableInfo("ShoppingListEntry", _columnsShoppingListEntry, _foreignKeysShoppingListEntry, _indicesShoppingListEntry)
        val _existingShoppingListEntry: TableInfo = TableInfo.read(connection, "ShoppingListEntry")
        if (!_infoShoppingListEntry.equals(_existingShoppingListEntry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ShoppingListEntry(de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry).
              | Expected:
              |""".trimMargin() + _infoShoppingListEntry + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingListEntry)
        }
        // Four entries. sortOrder is the only nullable one, and id is the key.
        val _columnsShoppingListCategoryRoot: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListCategoryRoot.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListCategoryRoot.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListCategoryRoot.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListCategoryRoot.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingListCategoryRoot: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingListCategoryRoot: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShoppingListCategoryRoot: TableInfo = TableInfo("ShoppingListCategoryRoot", _columnsShoppingListCategoryRoot, _foreignKeysShoppingListCategoryRoot, _indicesShoppingListCategoryRoot)
        val _existingShoppingListCategoryRoot: TableInfo = TableInfo.read(connection, "ShoppingListCategoryRoot")
        if (!_infoShoppingListCategoryRoot.equals(_existingShoppingListCategoryRoot)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ShoppingListCategoryRoot(de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategoryParent).
              | Expected:
              |""".trimMargin() + _infoShoppingListCategoryRoot + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingListCategoryRoot)
        }
        // Five entries keyed by id. categoryId is required but refers to no table through a
        // declared foreign key.
        val _columnsShoppingListProduct: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListProduct.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListProduct.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListProduct.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListProduct.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingListProduct: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingListProduct: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShoppingListProduct: TableInfo = TableInfo("ShoppingListProduct", _columnsShoppingListProduct, _foreignKeysShoppingListProduct, _indicesShoppingListProduct)
        val _existingShoppingListProduct: TableInfo = TableInfo.read(connection, "ShoppingListProduct")
        if (!_infoShoppingListProduct.equals(_existingShoppingListProduct)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ShoppingListProduct(de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct).
              | Expected:
              |""".trimMargin() + _infoShoppingListProduct + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingListProduct)
        }
        // Two key columns: cardNumber at position 1 and shoppingListId at position 2. Swapping the
        // numbers would describe PRIMARY KEY(`shoppingListId`, `cardNumber`), which is not the
        // created table, so validation would fail.
        val _columnsShoppingListPreferences: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListPreferences.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListPreferences.put("shoppingListId", TableInfo.Column("shoppingListId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListPreferences.put("categoryOrder", TableInfo.Column("categoryOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListPreferences.put("displayStyle", TableInfo.Column("displayStyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingListPreferences: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingListPreferences: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShoppingListPreferences: TableInfo = TableInfo("ShoppingListPreferences", _columnsShoppingListPreferences, _foreignKeysShoppingListPreferences, _indicesShoppingListPreferences)
        val _existingShoppingListPreferences: TableInfo = TableInfo.read(connection, "ShoppingListPreferences")
        if (!_infoShoppingListPreferences.equals(_existingShoppingListPreferences)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ShoppingListPreferences(de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences).
              | Expected:
              |""".trimMargin() + _infoShoppingListPreferences + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingListPreferences)
        }
        // Six entries. Like ShoppingListEntry, idInternal is key position 1, and only name and the
        // key are required.
        val _columnsShoppingListLastAddedEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListLastAddedEntry.put("idInternal", TableInfo.Column("idInternal", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListLastAddedEntry.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListLastAddedEntry.put("lastAddedAt", TableInfo.Column("lastAddedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListLastAddedEntry.put("referencedProductId", TableInfo.Column("referencedProductId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListLastAddedEntry.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingListLastAddedEntry.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingListLastAddedEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingListLastAddedEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShoppingListLastAddedEntry: TableInfo = TableInfo("ShoppingListLastAddedEntry", _columnsShoppingListLastAddedEntry, _foreignKeysShoppingListLastAddedEntry, _indicesShoppingListLastAddedEntry)
        val _existingShoppingListLastAddedEntry: TableInfo = TableInfo.read(connection, "ShoppingListLastAddedEntry")
        if (!_infoShoppingListLastAddedEntry.equals(_existingShoppingListLastAddedEntry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ShoppingListLastAddedEntry(de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry).
              | Expected:
              |""".trimMargin() + _infoShoppingListLastAddedEntry + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingListLastAddedEntry)
        }
        // The last table checked. If it matches, the method goes on to the success result.
        val _columnsDataProtectionDocuments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDataProtectionDocuments.put("documentId", TableInfo.Column("documentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataProtectionDocuments.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataProtectionDocuments.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataProtectionDocuments.put("versionFrom", TableInfo.Column("versionFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataProtectionDocuments.put("approvalDate", TableInfo.Column("approvalDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataProtectionDocuments.put("approvalChannel", TableInfo.Column("approvalChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // validTo is INTEGER and nullable here, unlike the TEXT validTo of Banner.
        _columnsDataProtectionDocuments.put("validTo", TableInfo.Column("validTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataProtectionDocuments.put("approvalStatus", TableInfo.Column("approvalStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataProtectionDocuments.put("revocable", TableInfo.Column("revocable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataProtectionDocuments.put("approvable", TableInfo.Column("approvable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDataProtectionDocuments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDataProtectionDocuments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDataProtectionDocuments: TableInfo = TableInfo("DataProtectionDocuments", _columnsDataProtectionDocuments, _foreignKeysDataProtectionDocuments, _indicesDataProtectionDocuments)
        val _existingDataProtectionDocuments: TableInfo = TableInfo.read(connection, "DataProtectionDocuments")
        if (!_infoDataProtectionDocuments.equals(_existingDataProtectionDocuments)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DataProtectionDocuments(de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocument).
              | Expected:
              |""".trimMargin() + _infoDataProtectionDocuments + """
              |
              | Found:
              |""".trimMargin() + _existingDataProtectionDocuments)
        }
        // Reached only when all 16 tables match their declared shape.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The anonymous object adds no fields of its own. It carries only the version and the two
    // hashes given to its constructor.
    return _openDelegate
  }

  /**
   * Tracks exactly the 16 tables created in createAllTables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table here is an FTS table, so no table stands in for another table's
    // shadow tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because the schema defines no views, so no view name maps onto underlying tables.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The same sixteen names as in createAllTables. Observers can only be registered for names in
    // this list, so a new table must be added here as well before changes to it can be observed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "PointsData", "InboxMessage", "Partner", "Coupon", "NetworkDataProtectionSettings", "Banner", "ReceiptScanOverviewRoot", "ReceiptScanOverviewItem", "ShoppingListRoot", "ShoppingListEntry", "ShoppingListCategoryRoot", "ShoppingListProduct", "ShoppingListPreferences", "ShoppingListLastAddedEntry", "DataProtectionDocuments")
  }

  /**
   * Deletes the rows of all sixteen tables but keeps their structure and room_master_table, so the
   * stored hash stays valid and nothing has to be recreated.
   */
  public override fun clearAllTables() {
    // false tells performClear that no table has foreign keys, which agrees with the empty foreign
    // key sets in onValidateSchema. The table list must match the one given to the invalidation
    // tracker, or some table's rows would survive a clear.
    super.performClear(false, "User", "PointsData", "InboxMessage", "Partner", "Coupon", "NetworkDataProtectionSettings", "Banner", "ReceiptScanOverviewRoot", "ReceiptScanOverviewItem", "ShoppingListRoot", "ShoppingListEntry", "ShoppingListCategoryRoot", "ShoppingListProduct", "ShoppingListPreferences", "ShoppingListLastAddedEntry", "DataProtectionDocuments")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room reads this
   * map when the database is initialized and matches it against the converter instances supplied
   * to the builder.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PointsDataDao::class, PointsDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InboxMessageDao::class, InboxMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PartnerDao::class, PartnerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CouponDao::class, CouponDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DataProtectionSettingsDao::class, DataProtectionSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BannerDao::class, BannerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReceiptScannerDao::class, ReceiptScannerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShoppingListDao::class, ShoppingListDao_Impl.getRequiredConverters())
    // An empty list is given here directly instead of asking DataProtectionDocumentDao_Impl, so
    // this DAO requires no converter instance at all.
    _typeConvertersMap.put(DataProtectionDocumentDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec class needs to be supplied to the builder, so the set stays empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // The list is empty, so this class contributes no migration step for any version up to 39.
    val _migrations: MutableList<Migration> = mutableListOf()
    return _migrations
  }

  /**
   * The first call anywhere constructs the UserDao, and every later call returns that same
   * instance.
   */
  public override fun userDao(): UserDao = _userDao.value

  /**
   * Same lazy behavior, for the points DAO.
   */
  public override fun pointsDataDao(): PointsDataDao = _pointsDataDao.value

  /**
   * Returns the single inbox DAO of this database instance.
   */
  public override fun inboxMessageDao(): InboxMessageDao = _inboxMessageDao.value

  /**
   * Returns the single partner DAO, creating it on the first call.
   */
  public override fun partnerDao(): PartnerDao = _partnerDao.value

  /**
   * Returns the single coupon DAO, creating it on the first call.
   */
  public override fun couponDao(): CouponDao = _couponDao.value

  /**
   * Returns the DAO whose entity lives in the NetworkDataProtectionSettings table.
   */
  public override fun dataProtectionSettingsDao(): DataProtectionSettingsDao = _dataProtectionSettingsDao.value

  /**
   * Returns the single banner DAO of this instance.
   */
  public override fun bannerDao(): BannerDao = _bannerDao.value

  /**
   * Returns the DAO of the receipt scanner area, built once.
   */
  public override fun receiptScannerDao(): ReceiptScannerDao = _receiptScannerDao.value

  /**
   * Returns the DAO of the shopping list area, built once.
   */
  public override fun shoppingListDao(): ShoppingListDao = _shoppingListDao.value

  /**
   * Returns the data protection document DAO, which needs no type converter.
   */
  public override fun dataProtectionDocumentDao(): DataProtectionDocumentDao = _dataProtectionDocumentDao.value
}
