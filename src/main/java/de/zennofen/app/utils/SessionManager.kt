/*
 * Keeps the app's session data and settings in one singleton spread over three SharedPreferences
 * stores. The first is prefs, which init tries to open as EncryptedSharedPreferences and which
 * holds credentials, tokens and tracking IDs. The second is sharedPreferences, the plain "global"
 * file for most flags, filters and cached JSON. The third is dcAppPreferences, which clearAllData
 * does not clear. Call init first and then preInit, which moves plain-text credentials into prefs
 * and resets per-launch filters. Many keys embed the current userCardNumber, so those values
 * follow the active card.
 */
package de.zennofen.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PointF
import android.util.Base64
import android.util.Log
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.Repository
import de.zennofen.app.repositories.dc.repositories.dcp_home.StartPageRepository
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageType
import de.zennofen.app.repositories.dc.repositories.partner.PartnerCategory
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.FirebaseTracker
import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItem
import de.zennofen.app.ui.shopping.repository.ShoppingCategories
import de.zennofen.app.ui.shopping.repository.ShoppingProduct
import de.zennofen.app.ui.shopping.repository.ShoppingProductFavorite
import de.zennofen.app.ui.shopping.repository.ShoppingProductFilter
import de.zennofen.app.ui.shopping.repository.ShoppingTeasers
import de.zennofen.app.utils.preferences.SharedPreferencesManager
import de.zennofen.app.utils.preferences.clear
import de.zennofen.app.utils.preferences.remove
import de.zennofen.app.utils.preferences.set
import java.io.Serializable
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * Implements SharedPreferencesManager by sending its get, set, contains, remove and clear calls to
 * prefs only. Each typed property below picks its own store per key, so the interface methods
 * never see sharedPreferences or dcAppPreferences.
 */
object SessionManager: SharedPreferencesManager {

    /**
     * Holds the encrypted store when init manages to create one. Otherwise it holds the plain
     * GLOBAL_PREFS file, which is the same file sharedPreferences opens. Every property that reads
     * through getString and writes through set uses this store.
     */
    lateinit var prefs: SharedPreferences
    /**
     * Plain GLOBAL_PREFS file. It holds most flags, the cached JSON lists and userCardNumber,
     * which many of the other keys are built from. clearAllData wipes it completely.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Third store, written only by the properties that name it directly. clearAllData never clears
     * it, so its values, such as autoLogin and the tutorial flags, outlast a logout.
     */
    private lateinit var dcAppPreferences: SharedPreferences

    /**
     * Gson built from gsonBuilder with dates written as dd-MM-yyyy. It is used by
     * activeOfferistaCategoryFilters, shoppingResultPriceRange and both token parsers; the other
     * list accessors create a fresh Gson() on each call.
     */
    private val gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()

    /**
     * A TypeToken subclass keeps the generic argument at runtime. Without it, Gson would decode
     * the JSON numbers of a plain List as Doubles and not as Floats.
     */
    private val listFloatType: Type = object : TypeToken<List<Float>>() {}.type

    /**
     * Runtime type for decoding the stored filter list into OfferistaCategoryFilterItem objects
     * instead of untyped maps.
     */
    private val listOfferistaCategoryFilterItemType: Type =
        object : TypeToken<List<OfferistaCategoryFilterItem>>() {}.type

    /**
     * Moshi reads the JSON field "type" of each home module and picks the subclass registered for
     * that label, so "couponSlider" decodes as StartPageItem.CouponSlider. No default subtype is
     * set, so an unregistered label makes the whole parse throw. The polymorphic factory is added
     * before KotlinJsonAdapterFactory because Moshi asks factories in the order they were added.
     */
    private val moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(StartPageItem::class.java, "type")
                .withSubtype(StartPageItem.CouponModule::class.java, "coupon")
                .withSubtype(StartPageItem.CouponSlider::class.java, "couponSlider")
                .withSubtype(StartPageItem.LargeTeaser::class.java, "largeTeaser")
                .withSubtype(StartPageItem.SmallTeaser::class.java, "smallTeaser")
                .withSubtype(StartPageItem.AdvertisingBanner::class.java, "advertisingBanner")
                .withSubtype(StartPageItem.Burn::class.java, "burn")
                .withSubtype(StartPageItem.OnlineShopping::class.java, "onlineShopping")
                .withSubtype(StartPageItem.Bonus::class.java, "bonus")
                .withSubtype(StartPageItem.AdServer::class.java, "adServer")
                .withSubtype(StartPageItem.Outbrain::class.java, "outbrain")
                .withSubtype(StartPageItem.ChipNavigation::class.java, "chipNavigation")
                .withSubtype(StartPageItem.ContentPageDefaultModule::class.java, "contentPageDefault")
                .withSubtype(StartPageItem.ContentPagePageModule::class.java, "contentPagePage")
                .withSubtype(StartPageItem.ContentPageCouponModule::class.java, "contentPageCoupon")
                .withSubtype(StartPageItem.ContentPageStepModule::class.java, "contentPageStep")
                .withSubtype(StartPageItem.ContentPageCountdownModule::class.java, "contentPageCountdown")
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    // Constants
    private const val GLOBAL_PREFS = "global"
    /**
     * Name of the file behind dcAppPreferences.
     */
    private const val DC_APP_PREFERENCES = "dcAppPreferences"

    /**
     * Most of the following keys, from REFRESH_TOKEN through APP_CHECK_TOKEN and the
     * TRACKING_ID_FUER_* keys, are read and written through getString and set, so they live in
     * prefs. APP_CHECK_TOKEN_FORCE_REFRESH is the exception and goes to sharedPreferences.
     */
    private const val REFRESH_TOKEN = "refreshToken"
    private const val NEW_REFRESH_TOKEN = "newRefreshToken"
    private const val X_AUTH_TOKEN = "xAuthToken"
    private const val APP_CHECK_TOKEN = "appCheckToken"
    private const val APP_CHECK_TOKEN_FORCE_REFRESH = "appCheckTokenForceRefresh"
    private const val TRACKING_ID_FUER_WEB_TRACK = "trackingIdFuerWebTrack"
    private const val TRACKING_ID_FUER_OFFERISTA = "offeristaId"
    private const val TRACKING_ID_FUER_AIRSHIP = "trackingIdFuerAirship"
    /**
     * Public, so code outside this object can use the same sharedPreferences key that
     * showMaintenanceDialog reads and writes.
     */
    const val SHOW_MAINTENANCE_DIALOG = "showMaintenanceDialog"
    /**
     * Public key of the shoppingListLastUsed timestamp. That property treats a missing or negative
     * stored value as no timestamp.
     */
    const val KEY_SHOPPING_LIST_LAST_USED = "KEY_SHOPPING_LIST_LAST_USED"
    private const val TRACKED_APPSFLYER_FIRST_OPEN_COUPON_CENTER_EVENT =
        "dc_open_coupon_center"
    private const val OFFERISTA_STRATEGY = "offeristaStrategy"
    private const val TRIGGER_PERMISSION_LAYER = "triggerPermissionLayer"
    private const val REGISTRATION_KIND = "registrationKind"
    private const val REGISTRATION_URL = "registrationUrl"
    private const val TRACKING_ID_FUER_APPS_FLYER = "trackingIdFuerAppsFlyer"
    private const val BONUSSHOP_URL = "bonusShopUrl"
    private const val TRACKING_ID_FUER_OLS = "olsId"
    private const val BONUSSHOP_TARGET_URL = "bonusShopTargetUrl"
    private const val TRACKING_ID_FUER_CHAT_BOT = "trackingIdFuerChatBot"
    private const val TUTORIAL_SEEN_NEW = "newTutorialSeen"
    private const val SHAKE_TO_SCAN = "shake_to_scan"
    private const val BON_SCAN_INTRO = "bon_scan_intro"
    private const val CHANNEL_ID = "channelId"
    private const val MAINTENANCE_DIALOG_CODE = "maintenanceDialogCode"
    private const val TRACKING_ID_FUER_AD_SERVER = "trackingIdFuerAdServer"
    private const val CARD_NUMBER = "cardNumber"
    private const val USER_ZIP_CODE = "userZipCode"
    private const val ADVERTISEMENT_UPDATED_AT = "advertisementUpdatedAt"
    private const val TRACKING_SESSION_ID = "temporarySessionId"
    /**
     * Suffix after the card number. For card "123" the autoLogin key is "123_autoLogin" in
     * dcAppPreferences.
     */
    private const val AUTO_LOGIN = "_autoLogin"
    /**
     * Prefix before the card number. The same composed key, such as "rememberCardNumber123",
     * exists once in dcAppPreferences and once in sharedPreferences, and each copy has its own
     * property.
     */
    private const val REMEMBER_CARDNUMBER = "rememberCardNumber"
    private const val LATITUDE = "lat"
    private const val LONGITUDE = "lon"
    /**
     * Suffix after the card number, so each card keeps its own set of tracked advertisement IDs.
     */
    private const val TRACKED_ADVERTISEMENTS = "advertisementTrackingList"
    private const val TUTORIAL_SEEN_V3 = "tutorialSeenV3"
    private const val PRIVACY_POLICY_SETTING = "privacyPolicySetting"
    private const val PRIVACY_POLICY_SETTING_WEBTREKK = "privacyPolicySettingWebTrekk"
    private const val PRIVACY_POLICY_SETTING_AIRSHIP = "privacyPolicySettingAirship"
    private const val PRIVACY_POLICY_SETTING_AD_SERVER = "privacyPolicySettingAdServer"
    private const val PRIVACY_POLICY_SETTING_MARKETING_ID = "privacyPolicySettingMarketingId"
    private const val PRIVACY_POLICY_SETTING_FIREBASE = "privacyPolicySettingFirebase"
    private const val PRIVACY_POLICY_SETTING_UNITY = "privacyPolicySettingUnity"
    private const val PRIVACY_POLICY_SETTING_APPSFLYER = "privacyPolicySettingAppFlyer"
    private const val DISPLAYED_POINTS = "displayedPoints"
    /**
     * Plain-store copy of the card number that the per-card keys are built from. CARD_NUMBER is
     * the matching entry in prefs.
     */
    private const val USER_CARD_NUMBER = "USER_CARD_NUMBER"
    private const val DIGI_CARD_NUMBER = "digitalCardNumber"
    private const val DIGI_BAR_CODE = "digitalBarCode"
    private const val TRACKING_ID_FUER_UNITY = "trackingIdFuerUnity"
    private const val DIGI_CARD_WAS_SHOWN = "digitalCardWasShown"
    /**
     * Key under which userEmail is kept in prefs.
     */
    private const val PASSWORD_EMAIL = "PASSWORD_EMAIL"
    private const val PASSWORD_USER = "passwordUser"
    private const val IS_LOGGED_IN = "isLoggedIn"
    private const val DEEPLINK_INTENT = "deeplinkIntent"
    private const val IS_DEEPLINK_TRACKING = "isDeeplinkTracking"
    private const val DIGI_CARD_CONFIG = "digitalCardConfig"

    /**
     * File names for the two encrypted-store attempts in init. The second name is used only when
     * opening the first one throws.
     */
    private const val ESP_FILENAME = "encrypted_preferences_filename"
    private const val ESP_FILENAME_FALLBACK = "encrypted_preferences_fallback"

    /**
     * Opens all three stores. init must run before any other member, because all three fields are
     * lateinit, and reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    fun init(context: Context) {
        prefs =
                try {
                    // Any exception while creating the encrypted file, such as a failure in the
                    // keystore or in decryption, moves on to the next attempt.
                    initializeEncryptedSharedPreferencesManager(context, ESP_FILENAME)
                } catch (e: Exception) {
                    try {
                        // A second encrypted file under another name, tried only after the first
                        // one failed.
                        initializeEncryptedSharedPreferencesManager(context, ESP_FILENAME_FALLBACK)
                    } catch (e: Exception) {
                        // The last fallback opens plain GLOBAL_PREFS. prefs and sharedPreferences
                        // then point at the same file, so the migration in preInit copies entries
                        // within one file.
                        context.getSharedPreferences(GLOBAL_PREFS, Context.MODE_PRIVATE)
                    }
                }
        // Always opened, whichever store prefs ended up with.
        sharedPreferences = context.getSharedPreferences(GLOBAL_PREFS, Context.MODE_PRIVATE)
        dcAppPreferences = context.getSharedPreferences(DC_APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * Clears prefs through the imported clear extension. Entries in sharedPreferences and
     * dcAppPreferences stay.
     */
    override fun clear() {
        prefs.clear()
    }

    /**
     * Logs out by clearing the repository caches, then sharedPreferences, then prefs. Only
     * privacyPolicySetting is carried across. dcAppPreferences is left as it is.
     */
    fun clearAllData() {

        // Keep the privacy policy setting across the logout
        val userPrivacySetting = privacyPolicySetting

        // With no delegate set, the safe call skips the repository clear and the two stores are
        // still wiped.
        AppRepositories.delegate?.clearData(Repository.ClearLevel.LOGOUT)

        // Removes every plain entry, including userCardNumber. From here on, the per-card keys
        // resolve without a card prefix.
        sharedPreferences.edit {
            this.clear()
        }

        // Removes the tokens, credentials and tracking IDs kept in prefs. isLoggedIn reads false
        // afterwards, because PASSWORD_USER is gone.
        prefs.edit {
            this.clear()
        }

        // Written back after both clears. If the value were read after clearing, it would come
        // back as the default true: a user who had false would silently be switched to true.
        this.privacyPolicySetting = userPrivacySetting
    }

    /**
     * Blanks the four credential values without touching tokens or flags. Assigning cardNumber
     * already writes userCardNumber through its setter, so the next line sets it to "" a second
     * time.
     */
    fun clearCredentials() {
        cardNumber = ""
        userCardNumber = ""
        userPassword = ""
        userEmail = ""
    }

    /**
     * Checks prefs only. A key that lives in sharedPreferences reports false here even when it is
     * set.
     */
    override fun contains(key: String): Boolean = prefs.contains(key)

    var activeLandingPageId: String
        get() = sharedPreferences.getString("ACTIVE_LANDING_PAGE_ID", "")!!
        set(value) {
            sharedPreferences.edit {
                putString("ACTIVE_LANDING_PAGE_ID", value)
            }
        }

    /**
     * Reads the JSON list with a null default. Gson returns null for a null or "null" string, so
     * both a missing key and a stored null become an empty list.
     */
    var activeOfferistaCategoryFilters: List<OfferistaCategoryFilterItem>
        get() {
            val filters: List<OfferistaCategoryFilterItem>? =
                gson.fromJson(
                    sharedPreferences.getString("KEY_OFFERISTA_CATEGORY_FILTERS_ID", null),
                    listOfferistaCategoryFilterItemType
                )

            return filters ?: emptyList()
        }
        set(value) {
            // Builds a local Gson with the same dd-MM-yyyy date format as the field, so the
            // written JSON matches what the getter decodes.
            val gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()
            sharedPreferences.edit {
                putString("KEY_OFFERISTA_CATEGORY_FILTERS_ID", gson.toJson(value))
            }
        }

    /**
     * Defaults to the literal string "UNKNOWM" when nothing is stored. Callers that compare
     * against the default must use exactly that text.
     */
    var privoNorHasAcceptedUsagePermission: String
        get() = sharedPreferences.getString("PRIVONOR_USAGE_PERMISSION", "UNKNOWM")!!
        set(value) {
            sharedPreferences.edit {
                putString("PRIVONOR_USAGE_PERMISSION", value)
            }
        }

    /**
     * Stored as a Long in sharedPreferences. 0 means no update time has been saved yet.
     */
    var advertisementUpdatedAt: Long
        get() = sharedPreferences.getLong(ADVERTISEMENT_UPDATED_AT, 0L)
        set(value) {
            sharedPreferences.edit {
                putLong(ADVERTISEMENT_UPDATED_AT, value)
            }
        }

    /**
     * Kept in prefs and decoded by parseAppCheckToken. The getter returns "" when the key is
     * missing.
     */
    var appCheckToken: String
        get() = getString(APP_CHECK_TOKEN, "")!!
        set(value) {
            set(APP_CHECK_TOKEN, value)
        }

    /**
     * Lives in sharedPreferences, not in prefs, so it is not part of the encrypted token data. The
     * migration leaves it alone.
     */
    var appCheckTokenForceRefresh: Boolean
        get() = sharedPreferences.getBoolean(APP_CHECK_TOKEN_FORCE_REFRESH, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(APP_CHECK_TOKEN_FORCE_REFRESH, value)
            }
        }

    /**
     * Per-card flag in dcAppPreferences that defaults to true. Because clearAllData does not clear
     * that store, a card's choice is kept across logouts and applies again once userCardNumber
     * holds that card.
     */
    var autoLogin: Boolean
        get() = dcAppPreferences.getBoolean("$userCardNumber$AUTO_LOGIN", true)
        set(value) {
            dcAppPreferences.edit {
                putBoolean("$userCardNumber$AUTO_LOGIN", value)
            }
        }

    var bonScanAnimationInSession: Boolean
        get() = sharedPreferences.getBoolean("BON_SCAN_ANIMATION_IN_SESSION", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("BON_SCAN_ANIMATION_IN_SESSION", value)
            }
        }

    /**
     * Kept in dcAppPreferences, so the intro counts as shown even after a logout.
     */
    var bonScanIntroShown: Boolean
        get() = dcAppPreferences.getBoolean(BON_SCAN_INTRO, false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean(BON_SCAN_INTRO, value)
            }
        }

    var bonusShopTargetUrl: String
        get() = sharedPreferences.getString(BONUSSHOP_TARGET_URL, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(BONUSSHOP_TARGET_URL, value)
            }
        }

    var bonusShopUrl: String
        get() = sharedPreferences.getString(BONUSSHOP_URL, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(BONUSSHOP_URL, value)
            }
        }

    /**
     * Reads through getValue and casts. When the key holds a value of another type, the cast
     * throws ClassCastException, and the default is returned only when the key is missing.
     */
    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return getValue(key, defValue) as Boolean
    }

    /**
     * Uses the caller's key in sharedPreferences. A missing or empty entry returns a new empty
     * list. Any other text is decoded by Gson, and malformed JSON throws JsonSyntaxException to
     * the caller.
     */
    fun getCMSInitialInfoLayerData(key: String?): ArrayList<LotteryRepository.CMSInitialInfoLayer> {
        val gson = Gson()
        val json = sharedPreferences.getString(key, "") ?: ""
        // The anonymous TypeToken keeps the element type, so the decoded list holds
        // CMSInitialInfoLayer objects and not maps.
        val type = object : TypeToken<ArrayList<LotteryRepository.CMSInitialInfoLayer>>() {}.type
        if (json.isEmpty()) {
            return ArrayList()
        }
        return gson.fromJson(json, type)
    }

    /**
     * The encrypted card number. Writing it also updates userCardNumber, which keeps the per-card
     * keys in step with the active card.
     */
    var cardNumber: String
        get() = getString(CARD_NUMBER, "")!!
        set(value) {
            // userCardNumber is written first, so the plain copy is already switched when the
            // encrypted value is stored.
            userCardNumber = value
            set(CARD_NUMBER, value)
        }

    var channelId: String
        get() = getString(CHANNEL_ID, "")!!
        set(value) {
            set(CHANNEL_ID, value)
        }

    /**
     * Per-card key such as "123_COUPON_FILTER_STATUS", defaulting to "ALL". resetPreferences sets
     * it back to "ALL" on each preInit.
     */
    var couponFilterStatus: String
        get() = sharedPreferences.getString("${userCardNumber}_COUPON_FILTER_STATUS", "ALL")!!
        set(value) {
            sharedPreferences.edit {
                putString("${userCardNumber}_COUPON_FILTER_STATUS", value)
            }
        }

    /**
     * A missing or empty entry gives a new empty ArrayList. Otherwise Gson decodes the stored JSON
     * array of strings.
     */
    fun getCouponPartnerFilters(): List<String> {
        val gson = Gson()
        val json = sharedPreferences.getString("KEY_COUPON_PARTNER_FILTERS", "") ?: ""
        val type = object : TypeToken<List<String>>() {}.type
        if (json.isEmpty()) {
            return ArrayList()
        }
        return gson.fromJson(json, type)
    }

    /**
     * A null argument is stored as Gson's text "null" rather than removing the key.
     */
    fun setCouponPartnerFilters(valueMap: List<String>?) {
        sharedPreferences.edit {
            putString("KEY_COUPON_PARTNER_FILTERS", Gson().toJson(valueMap))
        }
    }

    /**
     * Per-card redemption filter with the key pattern "<card>_COUPON_REDEMPTION_FILTER", also
     * reset to "ALL" on each preInit.
     */
    var couponRedemptionFilter: String
        get() = sharedPreferences.getString("${userCardNumber}_COUPON_REDEMPTION_FILTER", "ALL")!!
        set(value) {
            sharedPreferences.edit {
                putString("${userCardNumber}_COUPON_REDEMPTION_FILTER", value)
            }
        }

    @Deprecated(
        "Used to set/ navigate to tab following login. No longer used"
    )
    var currentNavigationTab: Int
        get() = sharedPreferences.getInt("CURRENT_NAVIGATION_TAB", 0)
        set(value) {
            sharedPreferences.edit {
                putInt("CURRENT_NAVIGATION_TAB", value)
            }
        }

    /**
     * Same pattern as getCMSInitialInfoLayerData: the caller's key, an empty list on a missing
     * entry, and Gson decoding otherwise.
     */
    fun getDCPContentPagesData(
        key: String?
    ): ArrayList<StartPageRepository.DCPContentPages> {
        val gson = Gson()
        val json = sharedPreferences.getString(key, "") ?: ""
        val type = object : TypeToken<ArrayList<StartPageRepository.DCPContentPages>>() {}.type
        if (json.isEmpty()) {
            return ArrayList()
        }
        return gson.fromJson(json, type)
    }

    /**
     * Decodes the home modules with Moshi and keeps only the types the when handles. Unlike the
     * Gson readers, it never throws: any failure is logged and the modules collected up to that
     * point are returned.
     */
    fun getDCPHomeModuleData(key: String?): ArrayList<StartPageItem> {
        val json = sharedPreferences.getString(key, "") ?: ""
        // Collects the parsed modules and is returned as is. Entries added before an exception
        // stay in the result.
        val type = ArrayList<StartPageItem>()

        // Parameterized List<StartPageItem> type, so the polymorphic factory handles each element.
        val tileAdapter: JsonAdapter<List<StartPageItem>> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StartPageItem::class.java
            )
        )

        // An empty string, a stored "null" (which !! turns into a NullPointerException) or an
        // unregistered "type" label all throw before any module is added, so the result is an
        // empty list.
        try {
            tileAdapter.fromJson(json)!!.toMutableList().forEach {
                // Each tileType is cast to its matching subclass. If the tileType disagrees with
                // the subclass Moshi chose, the cast throws ClassCastException, and the list keeps
                // only the modules before that element.
                when (it.tileType) {
                    StartPageType.coupon -> type.add(it as StartPageItem.CouponModule)
                    StartPageType.couponSlider -> type.add(it as StartPageItem.CouponSlider)
                    StartPageType.largeTeaser -> type.add(it as StartPageItem.LargeTeaser)
                    StartPageType.smallTeaser -> type.add(it as StartPageItem.SmallTeaser)
                    StartPageType.advertisingBanner -> type.add(it as StartPageItem.AdvertisingBanner)
                    StartPageType.burn -> type.add(it as StartPageItem.Burn)
                    StartPageType.onlineShopping -> type.add(it as StartPageItem.OnlineShopping)
                    StartPageType.bonus -> type.add(it as StartPageItem.Bonus)
                    StartPageType.adServer -> type.add(it as StartPageItem.AdServer)
                    StartPageType.outbrain -> type.add(it as StartPageItem.Outbrain)
                    StartPageType.chipNavigation -> type.add(it as StartPageItem.ChipNavigation)
                    StartPageType.contentPageDefault -> type.add(it as StartPageItem.ContentPageDefaultModule)
                    StartPageType.contentPagePage -> type.add(it as StartPageItem.ContentPagePageModule)
                    StartPageType.contentPageCoupon -> type.add(it as StartPageItem.ContentPageCouponModule)
                    StartPageType.contentPageStep -> type.add(it as StartPageItem.ContentPageStepModule)
                    StartPageType.contentPageCountdown -> type.add(it as StartPageItem.ContentPageCountdownModule)
                    // Modules of type contentPageTerms are dropped, so they never reach the
                    // returned list.
                    StartPageType.contentPageTerms -> { /* Ignore */ }
                }
            }
        } catch (e: Exception) {
            // Only the message is logged; the exception is not rethrown.
            Log.e("MoshiJsonParseException", "Could not parse json: ${e.message}")
        }

        return type
    }

    /**
     * Plain flag in sharedPreferences, false by default and wiped by clearAllData.
     */
    var dashboardUpdated: Boolean
        get() = sharedPreferences.getBoolean("DASHBOARD_UPDATED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("DASHBOARD_UPDATED", value)
            }
        }

    /**
     * The deeplink state is kept in dcAppPreferences, so it survives clearAllData. resetDeeplink
     * blanks it together with deeplinkTriggered and isDeeplinkTracking.
     */
    var deeplinkString: String
        get() = dcAppPreferences.getString(DEEPLINK_INTENT, "")!!
        set(value) {
            dcAppPreferences.edit {
                putString(DEEPLINK_INTENT, value)
            }
        }

    var deeplinkTriggered: Boolean
        get() = dcAppPreferences.getBoolean("DEEPLINK_TRIGGERED", false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean("DEEPLINK_TRIGGERED", value)
            }
        }

    /**
     * Encrypted value in prefs, copied there by the migration from the plain store.
     */
    var digitalBarCode: String
        get() = getString(DIGI_BAR_CODE, "")!!
        set(value) {
            set(DIGI_BAR_CODE, value)
        }

    /**
     * Stored as plain text in sharedPreferences, unlike digitalCardNumber and digitalBarCode.
     */
    var digitalCardConfig: String
        get() = sharedPreferences.getString(DIGI_CARD_CONFIG, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(DIGI_CARD_CONFIG, value)
            }
        }

    /**
     * Encrypted card number of the digital card. It is blank until something writes it or the
     * migration copies it.
     */
    var digitalCardNumber: String
        get() = getString(DIGI_CARD_NUMBER, "")!!
        set(value) {
            set(DIGI_CARD_NUMBER, value)
        }

    /**
     * Kept in dcAppPreferences, so the flag outlasts a logout.
     */
    var digitalCardWasShown: Boolean
        get() = dcAppPreferences.getBoolean(DIGI_CARD_WAS_SHOWN, false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean(DIGI_CARD_WAS_SHOWN, value)
            }
        }

    /**
     * Per-card points count. With card "123", the key is "123displayedPoints", and the value
     * defaults to 0.
     */
    var displayedPoints: Int
        get() = sharedPreferences.getInt("$userCardNumber$DISPLAYED_POINTS", 0)
        set(value) {
            sharedPreferences.edit {
                putInt("$userCardNumber$DISPLAYED_POINTS", value)
            }
        }

    /**
     * Per-card counter with no separator, as in "123pointsUpdatedCounter".
     */
    var pointsUpdatedCounter: Int
        get() = sharedPreferences.getInt("${userCardNumber}pointsUpdatedCounter", 0)
        set(value) {
            sharedPreferences.edit {
                putInt("${userCardNumber}pointsUpdatedCounter", value)
            }
        }

    /**
     * Per-card string set. The set SharedPreferences returns must not be changed in place, so
     * callers should write back a new set and not a modified copy of the returned one.
     */
    var expiringPointsMessageDates: Set<String>
        get() = sharedPreferences.getStringSet("${userCardNumber}expiringPointsMessageDates", setOf()) ?: setOf()
        set(value) {
            sharedPreferences.edit {
                putStringSet("${userCardNumber}expiringPointsMessageDates", value)
            }
        }

    /**
     * Same getValue-and-cast path as getBoolean. A non-Float value stored under the key throws
     * ClassCastException.
     */
    override fun getFloat(key: String, defValue: Float): Float {
        return getValue(key, defValue) as Float
    }

    /**
     * Stored under the fixed key "HOME_CONTENT_IDS_UC9" in sharedPreferences; the getter returns
     * "" until something writes it.
     */
    var homeContentIds: String
        get() = sharedPreferences.getString("HOME_CONTENT_IDS_UC9", "")!!
        set(value) {
            sharedPreferences.edit {
                putString("HOME_CONTENT_IDS_UC9", value)
            }
        }

    /**
     * Persisted in sharedPreferences like the other flags, so it keeps its value across restarts
     * until it is written again.
     */
    var inAppUpdateSeenInSession: Boolean
        get() {
            return sharedPreferences.getBoolean("IN_APP_UPDATE_SEEN_IN_SESSION", false)
        }
        set(value) {
            sharedPreferences.edit {
                putBoolean("IN_APP_UPDATE_SEEN_IN_SESSION", value)
            }
        }

    /**
     * getInt and getLong cast the value from prefs, so a number stored with another width, such as
     * a Long read through getInt, throws ClassCastException.
     */
    override fun getInt(key: String, defValue: Int): Int {
        return getValue(key, defValue) as Int
    }

    override fun getLong(key: String, defValue: Long): Long {
        return getValue(key, defValue) as Long
    }

    /**
     * Kept in dcAppPreferences next to deeplinkString and cleared by resetDeeplink.
     */
    var isDeeplinkTracking: Boolean
        get() = dcAppPreferences.getBoolean(IS_DEEPLINK_TRACKING, false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean(IS_DEEPLINK_TRACKING, value)
            }
        }

    /**
     * Plain flag, false by default and cleared by clearAllData.
     */
    var isGuestMode: Boolean
        get() = sharedPreferences.getBoolean("GUEST_MODE", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("GUEST_MODE", value)
            }
        }

    /**
     * The getter reports logged in exactly when prefs holds a non-empty PASSWORD_USER, so
     * clearCredentials or clearAllData makes it false.
     */
    var isLoggedIn: Boolean
        get() = getString(PASSWORD_USER, "")!!.isNotEmpty()
        set(value) {
            set(IS_LOGGED_IN, value)
        }

    /**
     * Creates an EncryptedSharedPreferences file under the given name. Failures are thrown to
     * init, which decides on the fallback.
     */
    private fun initializeEncryptedSharedPreferencesManager(
        context: Context,
        filename: String
    ): SharedPreferences {
        // MasterKeys.getOrCreate returns the alias of an AES-256-GCM master key in the Android
        // Keystore and creates that key on first use.
        val keyGenParameterSpec = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Keys are encrypted with deterministic AES-256-SIV, so the same key name always maps to
        // the same stored entry and can be looked up. Values use AES-256-GCM.
        return EncryptedSharedPreferences.create(
            filename,
            keyGenParameterSpec,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Decodes the middle part of a dot-separated token into DecodedAppCheckToken. For
     * "aaa.bbb.ccc", the three parts make it take "bbb". A token without a dot returns null.
     */
    fun parseAppCheckToken(token: String): DecodedAppCheckToken? {
        return if (token.split(".").count() > 1) {
            val encodedToken = token.split(".")[1]
            // Base64.decode throws IllegalArgumentException on malformed input, and Gson throws
            // JsonSyntaxException on bad JSON. Neither is caught here.
            val decodedString = Base64.decode(encodedToken, Base64.DEFAULT)
            val decodedToken = String(decodedString, StandardCharsets.UTF_8)
            gson.fromJson(decodedToken, DecodedAppCheckToken::class.java)
        } else {
            null
        }
    }

    /**
     * Same steps as parseAppCheckToken, but the middle part is decoded into DecodedLoginToken.
     */
    fun parsedLoginToken(token: String): DecodedLoginToken? {
        return if (token.split(".").count() > 1) {
            val encodedToken = token.split(".")[1]
            val decodedString = Base64.decode(encodedToken, Base64.DEFAULT)
            val decodedToken = String(decodedString, StandardCharsets.UTF_8)
            gson.fromJson(decodedToken, DecodedLoginToken::class.java)
        } else {
            null
        }
    }

    /**
     * Runs once after init. It moves legacy plain-text values into prefs, then resets the
     * per-launch filters, and the order matters because the migration checks whether prefs is
     * still empty.
     */
    fun preInit() {

        // A blank encrypted card number is filled from the plain-store CARD_NUMBER, which is where
        // the card number sat before the migration.
        if (cardNumber.isEmpty()) {
            cardNumber = oldCardNumber
        }

        // Resyncs the plain copy so the per-card keys use the card found in prefs.
        userCardNumber = cardNumber

        // Recovers the password from its old plain-store location when prefs has none.
        if (userPassword.isEmpty()) {
            userPassword = oldUserPassword
        }

        // The migration runs before the resets, so the reset values are written under the card
        // number that was just restored.
        migrateSharedPreferences()
        resetPreferences()
    }

    /**
     * Removes the key from prefs only.
     */
    override fun remove(key: String) {
        prefs.remove(key)
    }

    /**
     * Clears the stored deeplink and both of its flags. resetIntent takes the argument, which is
     * false unless the caller passes true.
     */
    fun resetDeeplink(reset: Boolean = false) {
        this.deeplinkString = ""
        this.deeplinkTriggered = false
        isDeeplinkTracking = false
        resetIntent = reset
    }

    /**
     * Hides the maintenance dialog and clears its code, so the next read of showMaintenanceDialog
     * gives false and of maintenanceDialogCode gives "".
     */
    fun resetMaintenanceDialog() {
        showMaintenanceDialog = false
        maintenanceDialogCode = ""
    }

    /**
     * Sets all three price-alert flags to false. preInit calls this through resetPreferences on
     * every launch.
     */
    fun resetPriceAlert() {
        priceAlertSamePrice = false
        priceAlertActivated = false
        priceAlertDeleted = false
    }

    /**
     * Puts the shopping sort orders, filters and price range back to their defaults. This runs on
     * every preInit.
     */
    fun resetShoppingPreferences() {
        shoppingShopsSorting = 0
        shoppingResultSorting = 0
        shoppingAttributeFiltersChanged = false
        shoppingAttributeFiltersCoupons = false
        // [0f, 0f] is the same value the getter returns when nothing is stored.
        shoppingResultPriceRange = mutableListOf(0f, 0f)
        setShoppingAttributeFilters(hashMapOf())
    }

    /**
     * Generic write into prefs through the imported set extension. The property setters that call
     * set(KEY, value) all end up here.
     */
    override fun <T> set(key: String, value: T) {
        prefs.set(key, value)
    }

    /**
     * Stores the list as Gson JSON under the caller's key. A null list is written as the text
     * "null".
     */
    fun setCMSInitialInfoLayerData(
        list: ArrayList<LotteryRepository.CMSInitialInfoLayer>?,
        key: String?
    ) {
        sharedPreferences.edit {
            putString(key, Gson().toJson(list))
        }
    }

    fun setDCPContentPagesData(
        list: ArrayList<StartPageRepository.DCPContentPages>?,
        key: String?
    ) {
        sharedPreferences.edit {
            putString(key, Gson().toJson(list))
        }
    }

    /**
     * Writes the modules with Gson, while getDCPHomeModuleData reads them with Moshi. Each stored
     * element needs a "type" field that carries one of the registered labels, or the read comes
     * back empty.
     */
    fun setDCPHomeModuleData(list: ArrayList<StartPageItem>?, key: String?) {
        sharedPreferences.edit {
            putString(key, Gson().toJson(list))
        }
    }

    /**
     * Stored as two decimal strings. The getter returns null until a longitude has been written.
     */
    var location: LatLng?
        get() {
            // Only LONGITUDE is checked. The setter always writes both keys, so a present
            // longitude implies a latitude.
            return if (sharedPreferences.contains(LONGITUDE)) {
                val lat = sharedPreferences.getString(LATITUDE, "0.00")!!.toDouble()
                val lon = sharedPreferences.getString(LONGITUDE, "0.00")!!.toDouble()
                LatLng(lat, lon)
            } else {
                null
            }
        }
        set(location) {
            // Assigning null writes nothing, so the last saved location stays in place.
            location?.let {
                sharedPreferences.edit { putString(LATITUDE, "${it.latitude}") }
                sharedPreferences.edit { putString(LONGITUDE, "${it.longitude}") }
            }
        }

    /**
     * Paired with showMaintenanceDialog and cleared by resetMaintenanceDialog.
     */
    var maintenanceDialogCode: String
        get() = sharedPreferences.getString(MAINTENANCE_DIALOG_CODE, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(MAINTENANCE_DIALOG_CODE, value)
            }
        }

    /**
     * Kept in prefs next to refreshToken and migrated from the plain store the same way.
     */
    var newRefreshToken: String
        get() = getString(NEW_REFRESH_TOKEN, "")!!
        set(value) {
            set(NEW_REFRESH_TOKEN, value)
        }

    /**
     * Kept in dcAppPreferences, so it survives clearAllData.
     */
    var newTutorialSeen: Boolean
        get() = dcAppPreferences.getBoolean(TUTORIAL_SEEN_NEW, false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean(TUTORIAL_SEEN_NEW, value)
            }
        }

    /**
     * Uses the key "KEY_OFFERISTA_CATEGORY_FILTERS", which is separate from the "_ID" key behind
     * activeOfferistaCategoryFilters. The two lists are stored independently.
     */
    fun getOfferistaCategoryFilters(): List<String> {
        val gson = Gson()
        val json = sharedPreferences.getString("KEY_OFFERISTA_CATEGORY_FILTERS", "") ?: ""
        val type = object : TypeToken<List<String>>() {}.type
        if (json.isEmpty()) {
            return ArrayList()
        }
        return gson.fromJson(json, type)
    }

    fun setOfferistaCategoryFilters(valueMap: List<String>?) {
        sharedPreferences.edit {
            putString("KEY_OFFERISTA_CATEGORY_FILTERS", Gson().toJson(valueMap))
        }
    }

    var offeristaLocationTooltipShown: Boolean
        get() = sharedPreferences.getBoolean("OFFERISTA_LOCATION_TOOLTIP", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("OFFERISTA_LOCATION_TOOLTIP", value)
            }
        }

    var offeristaStrategy: String
        get() = sharedPreferences.getString(OFFERISTA_STRATEGY, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(OFFERISTA_STRATEGY, value)
            }
        }

    /**
     * Returns an empty list when nothing is stored, and otherwise the Gson-decoded PartnerCategory
     * list.
     */
    fun getOnlinePartnerCategory(): List<PartnerCategory> {
        val gson = Gson()
        val json = sharedPreferences.getString("KEY_ONLINE_PARTNER_CATEGORY", "") ?: ""
        val type = object : TypeToken<List<PartnerCategory>>() {}.type
        if (json.isEmpty()) {
            return ArrayList()
        }
        return gson.fromJson(json, type)
    }

    fun setOnlinePartnerCategory(list: List<PartnerCategory>?) {
        sharedPreferences.edit {
            putString("KEY_ONLINE_PARTNER_CATEGORY", Gson().toJson(list))
        }
    }

    /**
     * The setter hands the value to DCTrackingManager before storing it, so the tracking component
     * changes state even though the flag is only written afterwards.
     */
    var overridePolicySettingWebtrekk: Boolean
        get() = sharedPreferences.getBoolean("overridePolicySettingWebtrekk", false)
        set(value) {
            DCTrackingManager.setTrackingWebtrekkEnabled(value)
            sharedPreferences.edit {
                putBoolean("overridePolicySettingWebtrekk", value)
            }
        }

    /**
     * The three price-alert flags are stored in sharedPreferences and resetPriceAlert clears them
     * on each launch.
     */
    var priceAlertActivated: Boolean
        get() = sharedPreferences.getBoolean("KEY_SHOPPING_PRICE_ALERT_ACTIVATED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("KEY_SHOPPING_PRICE_ALERT_ACTIVATED", value)
            }
        }

    var priceAlertDeleted: Boolean
        get() = sharedPreferences.getBoolean("KEY_SHOPPING_PRICE_ALERT_DELETED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("KEY_SHOPPING_PRICE_ALERT_DELETED", value)
            }
        }

    var priceAlertSamePrice: Boolean
        get() = sharedPreferences.getBoolean("KEY_SHOPPING_PRICE_ALERT_SAME_PRICE", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("KEY_SHOPPING_PRICE_ALERT_SAME_PRICE", value)
            }
        }

    /**
     * Defaults to true when unset. clearAllData restores this value after wiping the stores, so
     * the user's choice survives a logout.
     */
    var privacyPolicySetting: Boolean
        get() {
            return sharedPreferences.getBoolean(PRIVACY_POLICY_SETTING, true)
        }
        set(value) {
            sharedPreferences.edit {
                putBoolean(PRIVACY_POLICY_SETTING, value)
            }
        }

    /**
     * String setting with a default of "". Unlike the boolean privacy settings, its setter
     * notifies no other component.
     */
    var privacyPolicySettingAdServer: String
        get() = sharedPreferences.getString(PRIVACY_POLICY_SETTING_AD_SERVER, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(PRIVACY_POLICY_SETTING_AD_SERVER, value)
            }
        }

    var privacyPolicySettingAirship: Boolean
        get() = sharedPreferences.getBoolean(PRIVACY_POLICY_SETTING_AIRSHIP, false)
        set(value) {
            DCTrackingManager.setTrackingAppsFlyerEnabled(value)
            sharedPreferences.edit {
                putBoolean(PRIVACY_POLICY_SETTING_AIRSHIP, value)
            }
        }

    /**
     * Defaults to true. The setter informs DCTrackingManager before writing the flag.
     */
    var privacyPolicySettingAppsFlyer: Boolean
        get() = sharedPreferences.getBoolean(PRIVACY_POLICY_SETTING_APPSFLYER, true)
        set(value) {
            DCTrackingManager.setTrackingAppsFlyerEnabled(value)
            sharedPreferences.edit {
                putBoolean(PRIVACY_POLICY_SETTING_APPSFLYER, value)
            }
        }

    var privacyPolicySettingFirebase: Boolean
        get() {
            return sharedPreferences.getBoolean(PRIVACY_POLICY_SETTING_FIREBASE, false)
        }
        set(value) {
            FirebaseTracker.updateAnalyticsCollection()
            sharedPreferences.edit {
                putBoolean(PRIVACY_POLICY_SETTING_FIREBASE, value)
            }
        }

    /**
     * The marketing-ID and Unity settings default to false and only write the flag, without
     * notifying anything else.
     */
    var privacyPolicySettingMarketingId: Boolean
        get() {
            return sharedPreferences.getBoolean(PRIVACY_POLICY_SETTING_MARKETING_ID, false)
        }
        set(value) {
            sharedPreferences.edit {
                putBoolean(PRIVACY_POLICY_SETTING_MARKETING_ID, value)
            }
        }

    var privacyPolicySettingUnity: Boolean
        get() = sharedPreferences.getBoolean(PRIVACY_POLICY_SETTING_UNITY, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(PRIVACY_POLICY_SETTING_UNITY, value)
            }
        }

    /**
     * Defaults to true, like privacyPolicySetting and privacyPolicySettingAppsFlyer.
     */
    var privacyPolicySettingWebtrekk: Boolean
        get() = sharedPreferences.getBoolean(PRIVACY_POLICY_SETTING_WEBTREKK, true)
        set(value) {
            sharedPreferences.edit {
                putBoolean(PRIVACY_POLICY_SETTING_WEBTREKK, value)
            }
        }

    /**
     * Decodes the stored list of ReceiptEdgePoint. Gson rebuilds the Map<Int, PointF> of each
     * point from JSON object keys, which it writes as strings.
     */
    fun getReceiptEdgePoints(): List<ReceiptEdgePoint> {
        val gson = Gson()
        val json = sharedPreferences.getString("KEY_RECEIPT_EDGE_POINTS", "") ?: ""
        val type = object : TypeToken<List<ReceiptEdgePoint>>() {}.type
        if (json.isEmpty()) {
            return ArrayList()
        }
        return gson.fromJson(json, type)
    }

    /**
     * A null list is stored as the text "null".
     */
    fun setReceiptEdgePoints(list: List<ReceiptEdgePoint>?) {
        sharedPreferences.edit {
            putString("KEY_RECEIPT_EDGE_POINTS", Gson().toJson(list))
        }
    }

    /**
     * The getter returns null while the key is missing. Writing null through putString removes the
     * key.
     */
    var receiptScannerQuadaLinUserId: String?
        get() = sharedPreferences.getString("KEY_RECEIPT_SCANNER_QUADALIN_USER_ID", null)
        set(value) {
            sharedPreferences.edit {
                putString("KEY_RECEIPT_SCANNER_QUADALIN_USER_ID", value)
            }
        }

    /**
     * Kept in prefs and migrated from the plain store by migrateSharedPreferences.
     */
    var refreshToken: String
        get() = getString(REFRESH_TOKEN, "")!!
        set(value) {
            set(REFRESH_TOKEN, value)
        }

    /**
     * Plain string, "" until set, and cleared by clearAllData.
     */
    var registrationKind: String
        get() = sharedPreferences.getString(REGISTRATION_KIND, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(REGISTRATION_KIND, value)
            }
        }

    var registrationUrl: String
        get() = sharedPreferences.getString(REGISTRATION_URL, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(REGISTRATION_URL, value)
            }
        }

    /**
     * Per-card flag in dcAppPreferences that defaults to true. Its key puts the card after the
     * prefix, unlike the suffix-style per-card keys.
     */
    var rememberCardNumber: Boolean
        get() = dcAppPreferences.getBoolean("$REMEMBER_CARDNUMBER$userCardNumber", true)
        set(value) {
            dcAppPreferences.edit {
                putBoolean("$REMEMBER_CARDNUMBER$userCardNumber", value)
            }
        }

    /**
     * Uses the same key as rememberCardNumber but in sharedPreferences. migrateSharedPreferences
     * sets it to false on every preInit.
     */
    var rememberCardNumberUser: Boolean
        get() = sharedPreferences.getBoolean("$REMEMBER_CARDNUMBER$userCardNumber", true)
        set(value) {
            sharedPreferences.edit {
                putBoolean("$REMEMBER_CARDNUMBER$userCardNumber", value)
            }
        }

    /**
     * Written by resetDeeplink. The default is false.
     */
    var resetIntent: Boolean
        get() = sharedPreferences.getBoolean("DC_RESET_INTENT", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("DC_RESET_INTENT", value)
            }
        }

    /**
     * Plain string that defaults to "" until something writes it.
     */
    var scrollToLayoutId: String
        get() = sharedPreferences.getString("SCROLL_TO_LAYOUT_ID", "")!!
        set(value) {
            sharedPreferences.edit {
                putString("SCROLL_TO_LAYOUT_ID", value)
            }
        }

    var sendLocalhostTracking: Boolean
        get() = sharedPreferences.getBoolean("SEND_LOCALHOST_TRACKING", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("SEND_LOCALHOST_TRACKING", value)
            }
        }

    /**
     * Kept in dcAppPreferences, so it survives clearAllData.
     */
    var shakeToScanDialog: Boolean
        get() = dcAppPreferences.getBoolean(SHAKE_TO_SCAN, false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean(SHAKE_TO_SCAN, value)
            }
        }

    /**
     * Returns a new empty HashMap when nothing is stored. Otherwise Gson decodes the JSON object
     * into lists of strings per attribute name.
     */
    fun getShoppingAttributeFilters(): HashMap<String, List<String>> {
        val gson = Gson()
        val json = sharedPreferences.getString("KEY_SHOPPING_ATTRIBUTE_FILTERS", "") ?: ""
        val type = object : TypeToken<HashMap<String, List<String>>>() {}.type
        if (json.isEmpty()) {
            return hashMapOf()
        }
        return gson.fromJson(json, type)
    }

    /**
     * resetShoppingPreferences passes an empty map here, which is stored as "{}" and not removed.
     */
    fun setShoppingAttributeFilters(valueMap: HashMap<String, List<String>>?) {
        sharedPreferences.edit {
            putString("KEY_SHOPPING_ATTRIBUTE_FILTERS", Gson().toJson(valueMap))
        }
    }

    /**
     * Both shopping filter flags default to false and are reset by resetShoppingPreferences on
     * every preInit.
     */
    var shoppingAttributeFiltersChanged: Boolean
        get() = sharedPreferences.getBoolean("KEY_SHOPPING_ATTRIBUTE_FILTERS_CHANGED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("KEY_SHOPPING_ATTRIBUTE_FILTERS_CHANGED", value)
            }
        }

    var shoppingAttributeFiltersCoupons: Boolean
        get() = sharedPreferences.getBoolean("KEY_SHOPPING_RESULT_COUPONS", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("KEY_SHOPPING_RESULT_COUPONS", value)
            }
        }

    /**
     * The getters for shopping categories, favorites and last-seen products return emptyList()
     * when nothing is stored. The other list getters return a new ArrayList instead.
     */
    fun getShoppingCategories(): List<ShoppingCategories> {
        val gson = Gson()
        val json = sharedPreferences.getString("KEY_SHOPPING_CATEGORIES", "") ?: ""
        val type = object : TypeToken<List<ShoppingCategories>>() {}.type
        if (json.isEmpty()) {
            return emptyList()
        }
        return gson.fromJson(json, type)
    }

    fun setShoppingCategories(list: List<ShoppingCategories>?) {
        sharedPreferences.edit {
            putString("KEY_SHOPPING_CATEGORIES", Gson().toJson(list))
        }
    }

    fun getShoppingFavorites(): List<ShoppingProductFavorite> {
        val gson = Gson()
        val json = sharedPreferences.getString("KEY_SHOPPING_FAVOURITES", "") ?: ""
        val type = object : TypeToken<List<ShoppingProductFavorite>>() {}.type
        if (json.isEmpty()) {
            return emptyList()
        }
        return gson.fromJson(json, type)
    }

    fun setShoppingFavorites(list: List<ShoppingProductFavorite>?) {
        sharedPreferences.edit {
            putString("KEY_SHOPPING_FAVOURITES", Gson().toJson(list))
        }
    }

    fun getShoppingLastSeen(): List<ShoppingProduct> {
        val gson = Gson()
        val json = sharedPreferences.getString("KEY_SHOPPING_LAST_SEEN", "") ?: ""
        val type = object : TypeToken<List<ShoppingProduct>>() {}.type
        if (json.isEmpty()) {
            return emptyList()
        }
        return gson.fromJson(json, type)
    }

    fun setShoppingLastSeen(list: List<ShoppingProduct>?) {
        sharedPreferences.edit {
            putString("KEY_SHOPPING_LAST_SEEN", Gson().toJson(list))
        }
    }

    /**
     * A stored value of -1 or any negative number reads as null.
     */
    var shoppingListLastUsed: Long?
        get() {
            // -1 is the default that marks a missing key. Any stored value of 0 or more is
            // returned as is.
            sharedPreferences.getLong(KEY_SHOPPING_LIST_LAST_USED, -1).let {
                return if (it >= 0) it else null
            }
        }
        set(value) {
            when (value) {
                // Null removes the key, so the next read falls back to -1 and returns null.
                null -> sharedPreferences.edit { remove(KEY_SHOPPING_LIST_LAST_USED) }
                else -> sharedPreferences.edit { putLong(KEY_SHOPPING_LIST_LAST_USED, value) }
            }
        }

    /**
     * Writing null stores "null". Gson decodes that back to null, so the getter returns null for
     * both a missing key and a stored null.
     */
    var shoppingProductFilter: ShoppingProductFilter?
        get() {
            val gson = Gson()
            val json = sharedPreferences.getString("KEY_SHOPPING_PRODUCT_FILTER", "") ?: ""
            val type = object : TypeToken<ShoppingProductFilter>() {}.type
            if (json.isEmpty()) {
                return null
            }
            return gson.fromJson(json, type)
        }
        set(value) {
            sharedPreferences.edit {
                putString("KEY_SHOPPING_PRODUCT_FILTER", Gson().toJson(value))
            }
        }

    /**
     * Same null handling as shoppingProductFilter.
     */
    var shoppingProductTeasersOverview: ShoppingTeasers?
        get() {
            val gson = Gson()
            val json = sharedPreferences.getString("KEY_SHOPPING_TEASERS_OVERVIEW", "") ?: ""
            val type = object : TypeToken<ShoppingTeasers>() {}.type
            if (json.isEmpty()) {
                return null
            }
            return gson.fromJson(json, type)
        }
        set(value) {
            sharedPreferences.edit {
                putString("KEY_SHOPPING_TEASERS_OVERVIEW", Gson().toJson(value))
            }
        }

    /**
     * Stored as a JSON array of floats, such as "[10.0,50.0]". A missing key gives [0, 0].
     */
    var shoppingResultPriceRange: List<Float>
        get() {
            val priceRangeFilters: List<Float>? =
                gson.fromJson(
                    sharedPreferences.getString(
                        "KEY_SHOPPING_RESULT_PRICE_RANGE",
                        null
                    ),
                    listFloatType
                )

            return priceRangeFilters ?: listOf(0f, 0f)
        }
        set(value) {
            // Local Gson with the same date format as the shared one. Dates do not appear in a
            // Float list, so the output is the same.
            val gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()
            sharedPreferences.edit {
                putString("KEY_SHOPPING_RESULT_PRICE_RANGE", gson.toJson(value))
            }
        }

    /**
     * Both sort orders default to 0 and are set back to 0 on every preInit.
     */
    var shoppingResultSorting: Int
        get() = sharedPreferences.getInt("KEY_SHOPPING_RESULT_SORT", 0)
        set(value) {
            sharedPreferences.edit {
                putInt("KEY_SHOPPING_RESULT_SORT", value)
            }
        }

    var shoppingShopsSorting: Int
        get() = sharedPreferences.getInt("KEY_SHOPPING_SHOPS_SORT", 0)
        set(value) {
            sharedPreferences.edit {
                putInt("KEY_SHOPPING_SHOPS_SORT", value)
            }
        }

    /**
     * Cleared together with maintenanceDialogCode by resetMaintenanceDialog.
     */
    var showMaintenanceDialog: Boolean
        get() = sharedPreferences.getBoolean(SHOW_MAINTENANCE_DIALOG, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_MAINTENANCE_DIALOG, value)
            }
        }

    /**
     * Kept in dcAppPreferences, so it survives clearAllData.
     */
    var showNewAppFeatures: Boolean
        get() = dcAppPreferences.getBoolean("SHOW_NEW_APP_FEATURES", false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean("SHOW_NEW_APP_FEATURES", value)
            }
        }

    var showSpecialFeature: Boolean
        get() = sharedPreferences.getBoolean("SHOW_SPECIAL_FEATURE", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("SHOW_SPECIAL_FEATURE", value)
            }
        }

    /**
     * Casts the stored value to String?. A missing key or a null stored value returns defValue,
     * and a non-string value throws ClassCastException.
     */
    override fun getString(key: String, defValue: String?): String? {
        return getValue(key, defValue) as String?
    }

    /**
     * Per-card set under the key "<card>advertisementTrackingList". As with every string set here,
     * callers must not mutate the returned instance.
     */
    var trackedAdvertisements: Set<String>
        get() {
            return sharedPreferences.getStringSet("${userCardNumber}$TRACKED_ADVERTISEMENTS",
                setOf()) ?: setOf()
        }
        set(value) {
            sharedPreferences.edit {
                putStringSet("${userCardNumber}$TRACKED_ADVERTISEMENTS", value)
            }
        }

    var trackedAppsFlyerFirstOpenCouponCenterEvent: Boolean
        get() = sharedPreferences.getBoolean(
            TRACKED_APPSFLYER_FIRST_OPEN_COUPON_CENTER_EVENT,
            false
        )
        set(value) {
            sharedPreferences.edit {
                putBoolean(TRACKED_APPSFLYER_FIRST_OPEN_COUPON_CENTER_EVENT, value)
            }
        }

    /**
     * Reads CARD_NUMBER from the plain store, the location used before the migration. preInit uses
     * it only to fill a blank encrypted card number.
     */
    private var oldCardNumber: String
        get() = sharedPreferences.getString(CARD_NUMBER, "")!!
        set(value) {
            // apply writes to memory at once and to disk in the background, so a later read in the
            // same process already sees the new value.
            val editor = sharedPreferences.edit()
            editor.putString(CARD_NUMBER, value)
            editor.apply()
        }

    /**
     * The tracking IDs are nullable strings in prefs that return null until set. The migration
     * copies them from the plain store with a null default.
     */
    var trackingIdFuerAdServer: String?
        get() = getString(TRACKING_ID_FUER_AD_SERVER, null)
        set(value) {
            set(TRACKING_ID_FUER_AD_SERVER, value)
        }

    var trackingIdFuerAirship: String?
        get() = getString(TRACKING_ID_FUER_AIRSHIP, null)
        set(value) {
            set(TRACKING_ID_FUER_AIRSHIP, value)
        }

    var trackingIdFuerAppsFlyer: String?
        get() = getString(TRACKING_ID_FUER_APPS_FLYER, null)
        set(value) {
            set(TRACKING_ID_FUER_APPS_FLYER, value)
        }

    var trackingIdFuerChatBot: String?
        get() = getString(TRACKING_ID_FUER_CHAT_BOT, null)
        set(value) {
            set(TRACKING_ID_FUER_CHAT_BOT, value)
        }

    var trackingIdFuerOfferista: String?
        get() = getString(TRACKING_ID_FUER_OFFERISTA, null)
        set(value) {
            set(TRACKING_ID_FUER_OFFERISTA, value)
        }

    var trackingIdFuerOls: String?
        get() = getString(TRACKING_ID_FUER_OLS, null)
        set(value) {
            set(TRACKING_ID_FUER_OLS, value)
        }

    var trackingIdFuerUnity: String?
        get() = getString(TRACKING_ID_FUER_UNITY, null)
        set(value) {
            set(TRACKING_ID_FUER_UNITY, value)
        }

    var trackingIdFuerWebTrack: String?
        get() = getString(TRACKING_ID_FUER_WEB_TRACK, null)
        set(value) {
            set(TRACKING_ID_FUER_WEB_TRACK, value)
        }

    /**
     * Kept in prefs and moved there from the plain store by the migration.
     */
    var trackingSessionId: String
        get() = getString(TRACKING_SESSION_ID, "")!!
        set(value) {
            set(TRACKING_SESSION_ID, value)
        }

    var trackingWTMC: String
        get() = sharedPreferences.getString("TRACKING_WT_MC", "")!!
        set(value) {
            sharedPreferences.edit {
                putString("TRACKING_WT_MC", value)
            }
        }

    /**
     * Kept in dcAppPreferences, so it survives clearAllData.
     */
    var triggerPermissionLayerDialog: Boolean
        get() = dcAppPreferences.getBoolean(TRIGGER_PERMISSION_LAYER, false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean(TRIGGER_PERMISSION_LAYER, value)
            }
        }

    /**
     * The key is the bare card number, so card "123" stores its triggered coupons under "123".
     */
    var triggeredCoupons: Set<String>
        get() {
            return sharedPreferences.getStringSet(userCardNumber,
                setOf()) ?: setOf()
        }
        set(value) {
            sharedPreferences.edit {
                putStringSet(userCardNumber, value)
            }
        }

    /**
     * Kept in dcAppPreferences, so it survives clearAllData.
     */
    var tutorialSeenV3: Boolean
        get() = dcAppPreferences.getBoolean(TUTORIAL_SEEN_V3, false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean(TUTORIAL_SEEN_V3, value)
            }
        }

    /**
     * Plain copy of the active card number that every per-card key reads. The cardNumber setter
     * and preInit keep it in step with the encrypted cardNumber.
     */
    var userCardNumber: String
        get() = sharedPreferences.getString(USER_CARD_NUMBER, "")!!
        set(value) {
            sharedPreferences.edit {
                putString(USER_CARD_NUMBER, value)
            }
        }

    /**
     * Stored in prefs under PASSWORD_EMAIL. clearCredentials sets it to "".
     */
    var userEmail: String
        get() = getString(PASSWORD_EMAIL, "")!!
        set(value) {
            set(PASSWORD_EMAIL, value)
        }

    /**
     * Plain flag, false by default and cleared by clearAllData.
     */
    var userHasSeenBlackWeekInitialInfo: Boolean
        get() = sharedPreferences.getBoolean("USER_HAS_SEEN_BLACK_WEEK_INITIAL_INFO", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("USER_HAS_SEEN_BLACK_WEEK_INITIAL_INFO", value)
            }
        }
    /**
     * Separate flag with its own key, so it is tracked apart from userHasSeenBlackWeekInitialInfo.
     */
    var userHasSeenBlackWeekendInitialInfo: Boolean
        get() = sharedPreferences.getBoolean("USER_HAS_SEEN_BLACK_WEEKEND_INITIAL_INFO", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("USER_HAS_SEEN_BLACK_WEEKEND_INITIAL_INFO", value)
            }
        }

    /**
     * Persisted, but resetPreferences sets it to false on every preInit, so it only holds for the
     * current launch.
     */
    var userHasSeenCMSLayerInSession: Boolean
        get() {
            return sharedPreferences.getBoolean("USER_HAS_SEEN_CMS_LAYER_IN_SESSION", false)
        }
        set(value) {
            sharedPreferences.edit {
                putBoolean("USER_HAS_SEEN_CMS_LAYER_IN_SESSION", value)
            }
        }

    /**
     * Reads PASSWORD_USER from the plain store, where the password was kept before the migration
     * to prefs.
     */
    private var oldUserPassword: String
        get() = sharedPreferences.getString(PASSWORD_USER, "")!!
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(PASSWORD_USER, value)
            editor.apply()
        }

    /**
     * Encrypted password in prefs. Whether it is empty decides isLoggedIn.
     */
    var userPassword: String
        get() = getString(PASSWORD_USER, "")!!
        set(value) {
            set(PASSWORD_USER, value)
        }

    /**
     * Per-card zip code under "<card>userZipCode".
     */
    var userZipCode: String
        get() = sharedPreferences.getString("${userCardNumber}$USER_ZIP_CODE", "")!!
        set(value) {
            sharedPreferences.edit {
                putString("${userCardNumber}$USER_ZIP_CODE", value)
            }
        }

    var lanrelixFastlinkPaymentFailed: Boolean
        get() = sharedPreferences.getBoolean("LANRELIX_FASTLINK_PAYMENT_FAILED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("LANRELIX_FASTLINK_PAYMENT_FAILED", value)
            }
        }

    /**
     * Defaults to true, unlike the other plain flags around it.
     */
    var webtrekkBatchSupport: Boolean
        get() = sharedPreferences.getBoolean("WEBTREKK_BATCH_SUPPORT", true)
        set(value) {
            sharedPreferences.edit {
                putBoolean("WEBTREKK_BATCH_SUPPORT", value)
            }
        }

    var webtrekkOptOut: Boolean
        get() = sharedPreferences.getBoolean("WEBTREKK_OPTOUT", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("WEBTREKK_OPTOUT", value)
            }
        }

    /**
     * Kept in prefs. authToken and getAuthToken return this same value.
     */
    var xAuthToken: String
        get() = getString(X_AUTH_TOKEN, "")!!
        set(value) {
            set(X_AUTH_TOKEN, value)
        }

    /**
     * Reads the whole map from prefs on each call and looks up the key, falling back to defValue
     * when the key is missing or holds null.
     */
    private fun getValue(key: String, defValue: Any?): Any? {
        val v = prefs.all[key]
        return v ?: defValue
    }

    /**
     * Copies the credentials, tokens and IDs from the plain store into prefs, then resets
     * rememberCardNumberUser.
     */
    private fun migrateSharedPreferences() {
        // When prefs is empty, we migrate & update the encrypted shared preferences with values from the normal shared preferences
        if (prefs.all.isEmpty()) {
            // CARD_NUMBER
            prefs.set(CARD_NUMBER, sharedPreferences.getString(CARD_NUMBER, "")!!)
            // Each value is copied before its plain entry is blanked. In the reverse order, prefs
            // would receive "" instead of the old value.
            sharedPreferences.edit { putString(CARD_NUMBER, "") }
            // PASSWORD_USER
            prefs.set(PASSWORD_USER, sharedPreferences.getString(PASSWORD_USER, "")!!)
            sharedPreferences.edit { putString(PASSWORD_USER, "") }
            // DIGI_CARD_NUMBER
            prefs.set(DIGI_CARD_NUMBER, sharedPreferences.getString(DIGI_CARD_NUMBER, "")!!)
            sharedPreferences.edit { putString(DIGI_CARD_NUMBER, "") }
            // DIGI_BAR_CODE
            prefs.set(DIGI_BAR_CODE, sharedPreferences.getString(DIGI_BAR_CODE, "")!!)
            sharedPreferences.edit { putString(DIGI_BAR_CODE, "") }
            // X_AUTH_TOKEN
            prefs.set(X_AUTH_TOKEN, sharedPreferences.getString(X_AUTH_TOKEN, "")!!)
            sharedPreferences.edit { putString(X_AUTH_TOKEN, "") }
            // REFRESH_TOKEN
            prefs.set(REFRESH_TOKEN, sharedPreferences.getString(REFRESH_TOKEN, "")!!)
            sharedPreferences.edit { putString(REFRESH_TOKEN, "") }
            // NEW_REFRESH_TOKEN
            prefs.set(NEW_REFRESH_TOKEN, sharedPreferences.getString(NEW_REFRESH_TOKEN, "")!!)
            sharedPreferences.edit { putString(NEW_REFRESH_TOKEN, "") }
            // APP_CHECK_TOKEN
            prefs.set(APP_CHECK_TOKEN, sharedPreferences.getString(APP_CHECK_TOKEN, "")!!)
            sharedPreferences.edit { putString(APP_CHECK_TOKEN, "") }
            // CHANNEL_ID
            prefs.set(CHANNEL_ID, sharedPreferences.getString(CHANNEL_ID, "")!!)
            sharedPreferences.edit { putString(CHANNEL_ID, "") }
            // TRACKING_ID_FUER_OFFERISTA
            prefs.set(TRACKING_ID_FUER_OFFERISTA, sharedPreferences.getString(
                TRACKING_ID_FUER_OFFERISTA, null))
            sharedPreferences.edit { putString(TRACKING_ID_FUER_OFFERISTA, "") }
            // TRACKING_ID_FUER_AIRSHIP
            prefs.set(TRACKING_ID_FUER_AIRSHIP, sharedPreferences.getString(
                TRACKING_ID_FUER_AIRSHIP, null))
            sharedPreferences.edit { putString(TRACKING_ID_FUER_AIRSHIP, "") }
            // TRACKING_ID_FUER_WEB_TRACK
            prefs.set(TRACKING_ID_FUER_WEB_TRACK, sharedPreferences.getString(
                TRACKING_ID_FUER_WEB_TRACK, null))
            sharedPreferences.edit { putString(TRACKING_ID_FUER_WEB_TRACK, "") }
            // TRACKING_ID_FUER_OLS
            prefs.set(TRACKING_ID_FUER_OLS, sharedPreferences.getString(
                TRACKING_ID_FUER_OLS, null))
            sharedPreferences.edit { putString(TRACKING_ID_FUER_OLS, "") }
            // TRACKING_ID_FUER_APPS_FLYER
            prefs.set(TRACKING_ID_FUER_APPS_FLYER, sharedPreferences.getString(
                TRACKING_ID_FUER_APPS_FLYER, null))
            sharedPreferences.edit { putString(TRACKING_ID_FUER_APPS_FLYER, "") }
            // TRACKING_SESSION_ID
            prefs.set(TRACKING_SESSION_ID, sharedPreferences.getString(TRACKING_SESSION_ID, "")!!)
            sharedPreferences.edit { putString(TRACKING_SESSION_ID, "") }
        }

        if (rememberCardNumber && rememberCardNumberUser) rememberCardNumber = true
        // Runs on every preInit, whether or not the copy block ran.
        rememberCardNumberUser = false
    }

    /**
     * Resets the per-launch filters and flags. Both coupon filters go back to "ALL" under the
     * current card's keys.
     */
    private fun resetPreferences() {
        couponFilterStatus = "ALL" // reset the one time coupon filter when relaunching app
        couponRedemptionFilter = "ALL" // reset the one time coupon filter when relaunching app
        resetPriceAlert()
        resetShoppingPreferences()
        userHasSeenCMSLayerInSession = false
    }

    // Flags and values of the campaigns, inbox and order status. The per-card flags use the same
    // "$userCardNumber" key prefix as displayedPoints.
    var hasPurchaseNetto: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_HAS_PURCHASE_NETTO", false)
        set(value) {
            // Each hasPurchase flag is per card under "<card>_HAS_PURCHASE_<NAME>" and defaults to
            // false.
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_HAS_PURCHASE_NETTO", value)
            }
        }

    var hasPurchaseEsso: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_HAS_PURCHASE_ESSO", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_HAS_PURCHASE_ESSO", value)
            }
        }

    var hasPurchaseEdeka: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_HAS_PURCHASE_EDEKA", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_HAS_PURCHASE_EDEKA", value)
            }
        }

    var hasPurchaseTchibo: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_HAS_PURCHASE_TCHIBO", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_HAS_PURCHASE_TCHIBO", value)
            }
        }

    var hasPurchaseHammer: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_HAS_PURCHASE_HAMMER", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_HAS_PURCHASE_HAMMER", value)
            }
        }

    var hasPurchaseDeichmann: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_HAS_PURCHASE_DEICHMANN", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_HAS_PURCHASE_DEICHMANN", value)
            }
        }

    var hasPurchaseOnline: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_HAS_PURCHASE_ONLINE", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_HAS_PURCHASE_ONLINE", value)
            }
        }

    /**
     * The lottery overlay flags are stored under fixed keys shared by all cards.
     */
    var lotteryWinListOverlayShowed: Boolean
        get() = sharedPreferences.getBoolean("LOTTERY_WIN_LIST_OVERLAY_SHOWED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("LOTTERY_WIN_LIST_OVERLAY_SHOWED", value)
            }
        }

    var lotteryRealSpinOverlayShowed: Boolean
        get() = sharedPreferences.getBoolean("LOTTERY_REAL_SPIN_OVERLAY_SHOWED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("LOTTERY_REAL_SPIN_OVERLAY_SHOWED", value)
            }
        }

    var lotteryLuckySwingOverlayShowed: Boolean
        get() = sharedPreferences.getBoolean("LOTTERY_LUCKY_SWING_OVERLAY_SHOWED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("LOTTERY_LUCKY_SWING_OVERLAY_SHOWED", value)
            }
        }

    /**
     * Defaults to true, so the first read on a fresh install, and after clearAllData, reports a
     * first run.
     */
    var lotteryFirstRun: Boolean
        get() = sharedPreferences.getBoolean("LOTTERY_FIRST_RUN", true)
        set(value) {
            sharedPreferences.edit {
                putBoolean("LOTTERY_FIRST_RUN", value)
            }
        }

    var couponDetailsView: Boolean
        get() = sharedPreferences.getBoolean("COUPON_DETAILS_VIEW", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("COUPON_DETAILS_VIEW", value)
            }
        }

    var gastroCouponView: Boolean
        get() = sharedPreferences.getBoolean("GASTRO_COUPON_VIEW", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("GASTRO_COUPON_VIEW", value)
            }
        }

    /**
     * Per-card flag under "<card>_ORDER_STATUS_LIST_SAVED".
     */
    var isOrderStatusListSaved: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_ORDER_STATUS_LIST_SAVED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_ORDER_STATUS_LIST_SAVED", value)
            }
        }

    /**
     * Kept in dcAppPreferences, so it survives clearAllData.
     */
    var isDeeplinkCall: Boolean
        get() = dcAppPreferences.getBoolean("IS_DEEPLINK_CALL", false)
        set(value) {
            dcAppPreferences.edit {
                putBoolean("IS_DEEPLINK_CALL", value)
            }
        }

    /**
     * Per-card flag that defaults to false.
     */
    var pointsNotificationsEnabled: Boolean
        get() = sharedPreferences.getBoolean("${userCardNumber}_POINTS_NOTIFICATIONS_ENABLED", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("${userCardNumber}_POINTS_NOTIFICATIONS_ENABLED", value)
            }
        }

    /**
     * Stored under one key for the whole app, not per card.
     */
    var unreadMessageCount: Int
        get() = sharedPreferences.getInt("UNREAD_MESSAGE_COUNT", 0)
        set(value) {
            sharedPreferences.edit {
                putInt("UNREAD_MESSAGE_COUNT", value)
            }
        }

    var savedQuizListSize: Int
        get() = sharedPreferences.getInt("SAVED_QUIZ_LIST_SIZE", 0)
        set(value) {
            sharedPreferences.edit {
                putInt("SAVED_QUIZ_LIST_SIZE", value)
            }
        }

    /**
     * Set by ForegroundWatcher when the last activity stops; 0 until the app went to the
     * background once.
     */
    var appBecameBackgroundTimestamp: Long
        get() = sharedPreferences.getLong("APP_BECAME_BACKGROUND_TIMESTAMP", 0L)
        set(value) {
            sharedPreferences.edit {
                putLong("APP_BECAME_BACKGROUND_TIMESTAMP", value)
            }
        }

    /**
     * Stored as a Long in sharedPreferences, with 0 when nothing has been written.
     */
    var digitalCardStoresDialogShown: Long
        get() = sharedPreferences.getLong("DIGITAL_CARD_STORES_DIALOG_SHOWN", 0L)
        set(value) {
            sharedPreferences.edit {
                putLong("DIGITAL_CARD_STORES_DIALOG_SHOWN", value)
            }
        }

    /**
     * Kept in prefs, so clearAllData removes it and the getter returns "" afterwards.
     */
    var deviceId: String
        get() = getString("deviceId", "")!!
        set(value) {
            set("deviceId", value)
        }

    /**
     * One set shared by all cards, unlike the per-card triggeredCoupons. The non-null default
     * keeps the !! from firing on a missing key.
     */
    var trackedCoupons: Set<String>
        get() = sharedPreferences.getStringSet("TRACKED_COUPONS", emptySet())!!
        set(value) {
            sharedPreferences.edit {
                putStringSet("TRACKED_COUPONS", value)
            }
        }

    /**
     * Teaser positions in the order the online shops page shows them.
     */
    var bannerRandomSort: List<String>
        get() {
            // A missing or empty entry returns an empty list. Otherwise Gson decodes the stored
            // JSON array of strings.
            val json = sharedPreferences.getString("BANNER_RANDOM_SORT", "") ?: ""
            if (json.isEmpty()) {
                return emptyList()
            }
            return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
        }
        set(value) {
            sharedPreferences.edit {
                putString("BANNER_RANDOM_SORT", Gson().toJson(value))
            }
        }

    // Other names the callers use for the values above.
    var password: String?
        get() = userPassword
        set(value) {
            // Null is stored as "", which makes isLoggedIn read false.
            userPassword = value ?: ""
        }

    /**
     * Read-only alias of xAuthToken. It has no setter of its own.
     */
    val authToken: String
        get() = xAuthToken

    /**
     * Read-only alias of shoppingProductTeasersOverview.
     */
    val shoppingProductTeasers: ShoppingTeasers?
        get() = shoppingProductTeasersOverview

    // Property forms of the list getters and setters above.
    var couponPartnerFilters: List<String>
        /**
         * The explicit getCouponPartnerFilters and setCouponPartnerFilters functions already use
         * those JVM names, so these accessors are renamed to avoid a signature clash. The getter
         * and setter can share one name because their parameter lists differ.
         */
        @JvmName("couponPartnerFiltersValue") get() = getCouponPartnerFilters()
        @JvmName("couponPartnerFiltersValue") set(value) = setCouponPartnerFilters(value)

    var offeristaCategoryFilters: List<String>
        @JvmName("offeristaCategoryFiltersValue") get() = getOfferistaCategoryFilters()
        @JvmName("offeristaCategoryFiltersValue") set(value) = setOfferistaCategoryFilters(value)

    var onlinePartnerCategory: List<PartnerCategory>
        @JvmName("onlinePartnerCategoryValue") get() = getOnlinePartnerCategory()
        @JvmName("onlinePartnerCategoryValue") set(value) = setOnlinePartnerCategory(value)

    var receiptEdgePoints: List<ReceiptEdgePoint>
        @JvmName("receiptEdgePointsValue") get() = getReceiptEdgePoints()
        @JvmName("receiptEdgePointsValue") set(value) = setReceiptEdgePoints(value)

    var shoppingAttributeFilters: HashMap<String, List<String>>
        @JvmName("shoppingAttributeFiltersValue") get() = getShoppingAttributeFilters()
        @JvmName("shoppingAttributeFiltersValue") set(value) = setShoppingAttributeFilters(value)

    var shoppingCategories: List<ShoppingCategories>
        @JvmName("shoppingCategoriesValue") get() = getShoppingCategories()
        @JvmName("shoppingCategoriesValue") set(value) = setShoppingCategories(value)

    var shoppingFavorites: List<ShoppingProductFavorite>
        @JvmName("shoppingFavoritesValue") get() = getShoppingFavorites()
        @JvmName("shoppingFavoritesValue") set(value) = setShoppingFavorites(value)

    // Java-style accessors the Kotlin callers use (the property getters keep their JVM names).
    @JvmName("getActiveOfferistaCategoryFiltersCall") fun getActiveOfferistaCategoryFilters(): List<OfferistaCategoryFilterItem> = activeOfferistaCategoryFilters
    /**
     * The property getCardNumber compiles to getCardNumber(). The function getCardNumber()
     * therefore gets the JVM name getCardNumberCall, while Kotlin callers still write
     * getCardNumber(). The same rule applies to each accessor in this block.
     */
    @JvmName("setActiveOfferistaCategoryFiltersCall") fun setActiveOfferistaCategoryFilters(value: List<OfferistaCategoryFilterItem>) { activeOfferistaCategoryFilters = value }
    @JvmName("getAdvertisementUpdatedAtCall") fun getAdvertisementUpdatedAt(): Long = advertisementUpdatedAt
    @JvmName("setAdvertisementUpdatedAtCall") fun setAdvertisementUpdatedAt(value: Long) { advertisementUpdatedAt = value }
    @JvmName("setAppCheckTokenCall") fun setAppCheckToken(value: String) { appCheckToken = value }
    @JvmName("setAppCheckTokenForceRefreshCall") fun setAppCheckTokenForceRefresh(value: Boolean) { appCheckTokenForceRefresh = value }
    @JvmName("getAutoLoginCall") fun getAutoLogin(): Boolean = autoLogin
    @JvmName("getBonusShopTargetUrlCall") fun getBonusShopTargetUrl(): String = bonusShopTargetUrl
    @JvmName("setBonusShopTargetUrlCall") fun setBonusShopTargetUrl(value: String) { bonusShopTargetUrl = value }
    @JvmName("getBonusShopUrlCall") fun getBonusShopUrl(): String = bonusShopUrl
    @JvmName("setBonusShopUrlCall") fun setBonusShopUrl(value: String) { bonusShopUrl = value }
    @JvmName("getCardNumberCall") fun getCardNumber(): String = cardNumber
    @JvmName("setCardNumberCall") fun setCardNumber(value: String) { cardNumber = value }
    @JvmName("getChannelIdCall") fun getChannelId(): String = channelId
    @JvmName("setChannelIdCall") fun setChannelId(value: String) { channelId = value }
    @JvmName("getCouponFilterStatusCall") fun getCouponFilterStatus(): String = couponFilterStatus
    @JvmName("setCouponFilterStatusCall") fun setCouponFilterStatus(value: String) { couponFilterStatus = value }
    @JvmName("setCouponRedemptionFilterCall") fun setCouponRedemptionFilter(value: String) { couponRedemptionFilter = value }
    @JvmName("getCurrentNavigationTabCall") fun getCurrentNavigationTab(): Int = currentNavigationTab
    @JvmName("setCurrentNavigationTabCall") fun setCurrentNavigationTab(value: Int) { currentNavigationTab = value }
    @JvmName("setDashboardUpdatedCall") fun setDashboardUpdated(value: Boolean) { dashboardUpdated = value }
    @JvmName("setDeeplinkStringCall") fun setDeeplinkString(value: String) { deeplinkString = value }
    @JvmName("setDeeplinkTriggeredCall") fun setDeeplinkTriggered(value: Boolean) { deeplinkTriggered = value }
    @JvmName("getDigitalBarCodeCall") fun getDigitalBarCode(): String = digitalBarCode
    @JvmName("getDigitalCardConfigCall") fun getDigitalCardConfig(): String = digitalCardConfig
    @JvmName("setDigitalCardConfigCall") fun setDigitalCardConfig(value: String) { digitalCardConfig = value }
    @JvmName("getDigitalCardNumberCall") fun getDigitalCardNumber(): String = digitalCardNumber
    @JvmName("getDigitalCardWasShownCall") fun getDigitalCardWasShown(): Boolean = digitalCardWasShown
    @JvmName("getDisplayedPointsCall") fun getDisplayedPoints(): Int = displayedPoints
    @JvmName("setDisplayedPointsCall") fun setDisplayedPoints(value: Int) { displayedPoints = value }
    @JvmName("getHomeContentIdsCall") fun getHomeContentIds(): String = homeContentIds
    @JvmName("setInAppUpdateSeenInSessionCall") fun setInAppUpdateSeenInSession(value: Boolean) { inAppUpdateSeenInSession = value }
    /**
     * The property isGuestMode already compiles to isGuestMode() and setGuestMode(), which is why
     * both functions here are renamed.
     */
    @JvmName("isGuestModeCall") fun isGuestMode(): Boolean = isGuestMode
    @JvmName("setGuestModeCall") fun setGuestMode(value: Boolean) { isGuestMode = value }
    @JvmName("isLoggedInCall") fun isLoggedIn(): Boolean = isLoggedIn
    /**
     * Passing null writes nothing, as with the location setter.
     */
    @JvmName("setLocationCall") fun setLocation(value: LatLng?) { location = value }
    @JvmName("setMaintenanceDialogCodeCall") fun setMaintenanceDialogCode(value: String) { maintenanceDialogCode = value }
    @JvmName("getNewRefreshTokenCall") fun getNewRefreshToken(): String = newRefreshToken
    @JvmName("setOfferistaStrategyCall") fun setOfferistaStrategy(value: String) { offeristaStrategy = value }
    @JvmName("getOverridePolicySettingWebtrekkCall") fun getOverridePolicySettingWebtrekk(): Boolean = overridePolicySettingWebtrekk
    @JvmName("getPriceAlertActivatedCall") fun getPriceAlertActivated(): Boolean = priceAlertActivated
    @JvmName("setPriceAlertActivatedCall") fun setPriceAlertActivated(value: Boolean) { priceAlertActivated = value }
    @JvmName("getPriceAlertDeletedCall") fun getPriceAlertDeleted(): Boolean = priceAlertDeleted
    @JvmName("setPriceAlertDeletedCall") fun setPriceAlertDeleted(value: Boolean) { priceAlertDeleted = value }
    @JvmName("getPriceAlertSamePriceCall") fun getPriceAlertSamePrice(): Boolean = priceAlertSamePrice
    @JvmName("setPriceAlertSamePriceCall") fun setPriceAlertSamePrice(value: Boolean) { priceAlertSamePrice = value }
    @JvmName("getPrivacyPolicySettingCall") fun getPrivacyPolicySetting(): Boolean = privacyPolicySetting
    @JvmName("setPrivacyPolicySettingCall") fun setPrivacyPolicySetting(value: Boolean) { privacyPolicySetting = value }
    @JvmName("getPrivacyPolicySettingAdServerCall") fun getPrivacyPolicySettingAdServer(): String = privacyPolicySettingAdServer
    @JvmName("setPrivacyPolicySettingAdServerCall") fun setPrivacyPolicySettingAdServer(value: String) { privacyPolicySettingAdServer = value }
    @JvmName("getPrivacyPolicySettingAirshipCall") fun getPrivacyPolicySettingAirship(): Boolean = privacyPolicySettingAirship
    @JvmName("setPrivacyPolicySettingAirshipCall") fun setPrivacyPolicySettingAirship(value: Boolean) { privacyPolicySettingAirship = value }
    @JvmName("getPrivacyPolicySettingAppsFlyerCall") fun getPrivacyPolicySettingAppsFlyer(): Boolean = privacyPolicySettingAppsFlyer
    @JvmName("setPrivacyPolicySettingAppsFlyerCall") fun setPrivacyPolicySettingAppsFlyer(value: Boolean) { privacyPolicySettingAppsFlyer = value }
    @JvmName("getPrivacyPolicySettingFirebaseCall") fun getPrivacyPolicySettingFirebase(): Boolean = privacyPolicySettingFirebase
    @JvmName("setPrivacyPolicySettingFirebaseCall") fun setPrivacyPolicySettingFirebase(value: Boolean) { privacyPolicySettingFirebase = value }
    @JvmName("getPrivacyPolicySettingMarketingIdCall") fun getPrivacyPolicySettingMarketingId(): Boolean = privacyPolicySettingMarketingId
    @JvmName("setPrivacyPolicySettingMarketingIdCall") fun setPrivacyPolicySettingMarketingId(value: Boolean) { privacyPolicySettingMarketingId = value }
    @JvmName("setPrivacyPolicySettingUnityCall") fun setPrivacyPolicySettingUnity(value: Boolean) { privacyPolicySettingUnity = value }
    @JvmName("getPrivacyPolicySettingWebtrekkCall") fun getPrivacyPolicySettingWebtrekk(): Boolean = privacyPolicySettingWebtrekk
    @JvmName("setPrivacyPolicySettingWebtrekkCall") fun setPrivacyPolicySettingWebtrekk(value: Boolean) { privacyPolicySettingWebtrekk = value }
    @JvmName("getPrivoNorHasAcceptedUsagePermissionCall") fun getPrivoNorHasAcceptedUsagePermission(): String = privoNorHasAcceptedUsagePermission
    @JvmName("setPrivoNorHasAcceptedUsagePermissionCall") fun setPrivoNorHasAcceptedUsagePermission(value: String) { privoNorHasAcceptedUsagePermission = value }
    @JvmName("getReceiptScannerQuadaLinUserIdCall") fun getReceiptScannerQuadaLinUserId(): String? = receiptScannerQuadaLinUserId
    @JvmName("setReceiptScannerQuadaLinUserIdCall") fun setReceiptScannerQuadaLinUserId(value: String?) { receiptScannerQuadaLinUserId = value }
    @JvmName("getRefreshTokenCall") fun getRefreshToken(): String = refreshToken
    @JvmName("getRegistrationKindCall") fun getRegistrationKind(): String = registrationKind
    @JvmName("setRegistrationKindCall") fun setRegistrationKind(value: String) { registrationKind = value }
    @JvmName("getRegistrationUrlCall") fun getRegistrationUrl(): String = registrationUrl
    @JvmName("setRegistrationUrlCall") fun setRegistrationUrl(value: String) { registrationUrl = value }
    @JvmName("getRememberCardNumberCall") fun getRememberCardNumber(): Boolean = rememberCardNumber
    @JvmName("setRememberCardNumberCall") fun setRememberCardNumber(value: Boolean) { rememberCardNumber = value }
    @JvmName("setResetIntentCall") fun setResetIntent(value: Boolean) { resetIntent = value }
    @JvmName("setScrollToLayoutIdCall") fun setScrollToLayoutId(value: String) { scrollToLayoutId = value }
    @JvmName("getSendLocalhostTrackingCall") fun getSendLocalhostTracking(): Boolean = sendLocalhostTracking
    @JvmName("getShakeToScanDialogCall") fun getShakeToScanDialog(): Boolean = shakeToScanDialog
    @JvmName("setShakeToScanDialogCall") fun setShakeToScanDialog(value: Boolean) { shakeToScanDialog = value }
    /**
     * Passing null removes the timestamp key.
     */
    @JvmName("setShoppingListLastUsedCall") fun setShoppingListLastUsed(value: Long?) { shoppingListLastUsed = value }
    @JvmName("getShoppingProductTeasersOverviewCall") fun getShoppingProductTeasersOverview(): ShoppingTeasers? = shoppingProductTeasersOverview
    @JvmName("getShoppingShopsSortingCall") fun getShoppingShopsSorting(): Int = shoppingShopsSorting
    @JvmName("getTrackingIdFuerAdServerCall") fun getTrackingIdFuerAdServer(): String? = trackingIdFuerAdServer
    @JvmName("getTrackingIdFuerAirshipCall") fun getTrackingIdFuerAirship(): String? = trackingIdFuerAirship
    @JvmName("getTrackingIdFuerAppsFlyerCall") fun getTrackingIdFuerAppsFlyer(): String? = trackingIdFuerAppsFlyer
    @JvmName("getTrackingIdFuerChatBotCall") fun getTrackingIdFuerChatBot(): String? = trackingIdFuerChatBot
    @JvmName("getTrackingIdFuerOfferistaCall") fun getTrackingIdFuerOfferista(): String? = trackingIdFuerOfferista
    @JvmName("getTrackingIdFuerOlsCall") fun getTrackingIdFuerOls(): String? = trackingIdFuerOls
    @JvmName("getTrackingIdFuerWebTrackCall") fun getTrackingIdFuerWebTrack(): String? = trackingIdFuerWebTrack
    @JvmName("getTrackingSessionIdCall") fun getTrackingSessionId(): String = trackingSessionId
    @JvmName("setTrackingSessionIdCall") fun setTrackingSessionId(value: String) { trackingSessionId = value }
    @JvmName("getTrackingWTMCCall") fun getTrackingWTMC(): String = trackingWTMC
    @JvmName("setTrackingWTMCCall") fun setTrackingWTMC(value: String) { trackingWTMC = value }
    @JvmName("getTriggeredCouponsCall") fun getTriggeredCoupons(): Set<String> = triggeredCoupons
    @JvmName("setTriggeredCouponsCall") fun setTriggeredCoupons(value: Set<String>) { triggeredCoupons = value }
    @JvmName("getUserCardNumberCall") fun getUserCardNumber(): String = userCardNumber
    @JvmName("getUserEmailCall") fun getUserEmail(): String = userEmail
    @JvmName("setUserEmailCall") fun setUserEmail(value: String) { userEmail = value }
    @JvmName("getUserPasswordCall") fun getUserPassword(): String = userPassword
    @JvmName("setUserPasswordCall") fun setUserPassword(value: String) { userPassword = value }
    @JvmName("getUserZipCodeCall") fun getUserZipCode(): String = userZipCode
    @JvmName("setUserZipCodeCall") fun setUserZipCode(value: String) { userZipCode = value }
    @JvmName("getWebtrekkBatchSupportCall") fun getWebtrekkBatchSupport(): Boolean = webtrekkBatchSupport
    @JvmName("getWebtrekkOptOutCall") fun getWebtrekkOptOut(): Boolean = webtrekkOptOut
    @JvmName("getXAuthTokenCall") fun getXAuthToken(): String = xAuthToken
    @JvmName("getAuthTokenCall") fun getAuthToken(): String = authToken
    @JvmName("getLotteryWinListOverlayShowedCall") fun getLotteryWinListOverlayShowed(): Boolean = lotteryWinListOverlayShowed
    @JvmName("setLotteryWinListOverlayShowedCall") fun setLotteryWinListOverlayShowed(value: Boolean) { lotteryWinListOverlayShowed = value }
    @JvmName("setCouponDetailsViewCall") fun setCouponDetailsView(value: Boolean) { couponDetailsView = value }
    @JvmName("setGastroCouponViewCall") fun setGastroCouponView(value: Boolean) { gastroCouponView = value }
    @JvmName("setPointsNotificationsEnabledCall") fun setPointsNotificationsEnabled(value: Boolean) { pointsNotificationsEnabled = value }
    @JvmName("setDigitalCardStoresDialogShownCall") fun setDigitalCardStoresDialogShown(value: Long) { digitalCardStoresDialogShown = value }
    @JvmName("getDeviceIdCall") fun getDeviceId(): String = deviceId
    @JvmName("setDeviceIdCall") fun setDeviceId(value: String) { deviceId = value }
    /**
     * Returns trackingIdFuerWebTrack, so it is null until that ID is stored.
     */
    fun getAnonymousUniqueID(): String? = trackingIdFuerWebTrack

    /**
     * One scanned receipt image with its corner points keyed by integer. Lists of these are stored
     * as Gson JSON by setReceiptEdgePoints.
     */
    class ReceiptEdgePoint(val imageUri: String, val points: Map<Int, PointF>) : Serializable
}
