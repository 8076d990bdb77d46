/*
 * Looks up start page tile headlines and type strings in module data that SessionManager keeps
 * under the key "DCP_HOME_MODULES", and builds the Retrofit AppService for the content home
 * endpoint. Both lookup methods walk the stored list in order and narrow each item to the
 * StartPageItem subtype that its tileType selects. They return from the first item whose tileType
 * name equals the requested type, ignoring case, and, for most tile types, whose sortOrder equals
 * the requested one; otherwise they return an empty string. init must run before
 * startPageRepository is read, because that property is lateinit.
 */
package de.zennofen.app.ui.dashboard.repository

import com.google.gson.Gson
import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageType
import de.zennofen.app.utils.gsonBuilder
import de.zennofen.app.utils.SessionManager
import java.util.Locale
import java.util.concurrent.Executors
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * As a Kotlin object there is a single instance per process, so the interceptor, the Gson instance
 * and the service built by init are shared by every caller.
 */
object DashboardRepository {
    /**
     * Used only in init, to supply the base URL for the Retrofit service.
     */
    private val apiStore: APILib = APILib()

    /**
     * One interceptor instance is created with the object and handed to every OkHttp client that
     * init builds, so repeated init calls all reuse it.
     */
    private val requestInterceptor = DCRequestInterceptor()

    /**
     * Public Gson with the day-month-year pattern dd-MM-yyyy for Date fields. The converter in
     * init uses GsonConverterFactory.create() with its own default Gson, not this instance, so
     * this date format does not apply to responses of startPageRepository.
     */
    val gson: Gson = gsonBuilder
        .setDateFormat("dd-MM-yyyy")
        .create()

    /**
     * Returns the headline of the first tile whose type name matches type and whose sortOrder
     * matches sortOrder. A null headline and "no matching tile" both yield "", so callers cannot
     * tell them apart. For example, with items [coupon sortOrder 1 headline null, coupon sortOrder
     * 2 headline "X"], ("coupon", 2) skips the first item on sortOrder and returns "X", while
     * ("coupon", 1) returns "". Chip navigation and terms tiles ignore sortOrder.
     */
    fun getTileHeadlineByPosition(type: String, sortOrder: Int): String {
        // The module list is fetched from SessionManager on every call; nothing is cached here, so
        // results follow whatever the session currently holds.
        val startPageItems = SessionManager.getDCPHomeModuleData("DCP_HOME_MODULES")
        for (startPageItem in startPageItems) {
            // The when picks the subtype to cast to from the item's own tileType. Each branch then
            // compares that same tileType against the requested type, so items of any other type
            // fall through and the loop moves on.
            when (startPageItem.tileType) {
                StartPageType.coupon -> {
                    // The cast relies on tileType agreeing with the item's runtime subtype; if
                    // they disagree, the as-cast throws ClassCastException and aborts the lookup.
                    startPageItem as StartPageItem.CouponModule
                    // Lowercasing both sides with Locale.ROOT makes the match case-insensitive and
                    // independent of the device locale. For example, "Coupon" and "COUPON" both
                    // match StartPageType.coupon, and a Turkish locale cannot change how "I"
                    // lowercases.
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.chipNavigation -> {
                    startPageItem as StartPageItem.ChipNavigation
                    // chip navigation is matched by type only, regardless of its sort order
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                    ) {
                        // Because sortOrder is not checked, the first chip navigation item in the
                        // list wins for any sortOrder the caller passes.
                        return startPageItem.headline ?: ""
                    }
                }

                StartPageType.couponSlider -> {
                    startPageItem as StartPageItem.CouponSlider
                    // Same match rule as the coupon branch: type name and sortOrder must both
                    // agree before the headline is used.
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder

                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.largeTeaser -> {
                    startPageItem as StartPageItem.LargeTeaser
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.smallTeaser -> {
                    startPageItem as StartPageItem.SmallTeaser
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                // Advertising banners follow the common rule. Two banners with the same sortOrder
                // would resolve to whichever comes first in the list.
                StartPageType.advertisingBanner -> {
                    startPageItem as StartPageItem.AdvertisingBanner
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.burn -> {
                    startPageItem as StartPageItem.Burn
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.onlineShopping -> {
                    startPageItem as StartPageItem.OnlineShopping
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.bonus -> {
                    startPageItem as StartPageItem.Bonus
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                // Ad server tiles are matched the same way, and their headline is null-coalesced
                // to "".
                StartPageType.adServer -> {
                    startPageItem as StartPageItem.AdServer
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.outbrain -> {
                    startPageItem as StartPageItem.Outbrain
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                // The content page branches here and below use the same type-plus-sortOrder rule,
                // each with its own subtype cast.
                StartPageType.contentPageDefault -> {
                    startPageItem as StartPageItem.ContentPageDefaultModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.contentPagePage -> {
                    startPageItem as StartPageItem.ContentPagePageModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.contentPageCoupon -> {
                    startPageItem as StartPageItem.ContentPageCouponModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.contentPageStep -> {
                    startPageItem as StartPageItem.ContentPageStepModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                StartPageType.contentPageCountdown -> {
                    startPageItem as StartPageItem.ContentPageCountdownModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                        && startPageItem.sortOrder == sortOrder
                    ) {
                        val string: String? = startPageItem.headline
                        return string ?: ""
                    }
                }

                // Terms tiles are matched by type alone, like chip navigation, so the first terms
                // item wins regardless of sortOrder.
                StartPageType.contentPageTerms -> {
                    startPageItem as StartPageItem.ContentPageTermsModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                    ) {
                        // Returns title instead of headline and without a null fallback, so a
                        // method declared to return String only compiles here if title is
                        // non-null.
                        return startPageItem.title
                    }
                }
            }
        }

        // Reached when the list is empty or no item passed its branch's checks.
        return ""
    }

    /**
     * Walks the same list as getTileHeadlineByPosition but returns the item's type property
     * instead of its headline. Unlike the headline lookup, chip navigation here also requires a
     * matching sortOrder. For example, with one chip navigation item at sortOrder 1,
     * ("chipNavigation", 3) gets that item's headline from the other method but "" from this one.
     */
    fun getTileTypeByPosition(type: String, sortOrder: Int): String {
        val startPageItems = SessionManager.getDCPHomeModuleData("DCP_HOME_MODULES")
        for (startPageItem in startPageItems) {
            // Branch selection and the cast-then-compare steps mirror getTileHeadlineByPosition,
            // so a tileType/subtype mismatch throws here as well.
            when (startPageItem.tileType) {
                StartPageType.coupon -> {
                    startPageItem as StartPageItem.CouponModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        // type is returned as-is with no null fallback, so it must be a non-null
                        // String for this to compile.
                        return startPageItem.type
                    }
                }

                // Note the extra sortOrder condition compared with the chip navigation branch of
                // the headline lookup.
                StartPageType.chipNavigation -> {
                    startPageItem as StartPageItem.ChipNavigation
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.couponSlider -> {
                    startPageItem as StartPageItem.CouponSlider
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.largeTeaser -> {
                    startPageItem as StartPageItem.LargeTeaser
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.smallTeaser -> {
                    startPageItem as StartPageItem.SmallTeaser
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                // Matching an advertising banner returns its stored type string, not the tileType
                // name used for matching.
                StartPageType.advertisingBanner -> {
                    startPageItem as StartPageItem.AdvertisingBanner
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.burn -> {
                    startPageItem as StartPageItem.Burn
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.onlineShopping -> {
                    startPageItem as StartPageItem.OnlineShopping
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.bonus -> {
                    startPageItem as StartPageItem.Bonus
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.adServer -> {
                    startPageItem as StartPageItem.AdServer
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                // Outbrain tiles use the same type-plus-sortOrder rule as the other non-terms
                // branches.
                StartPageType.outbrain -> {
                    startPageItem as StartPageItem.Outbrain
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.contentPageDefault -> {
                    startPageItem as StartPageItem.ContentPageDefaultModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.contentPagePage -> {
                    startPageItem as StartPageItem.ContentPagePageModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.contentPageCoupon -> {
                    startPageItem as StartPageItem.ContentPageCouponModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                // Step, countdown and the other content page branches all return their own type
                // property once type name and sortOrder match.
                StartPageType.contentPageStep -> {
                    startPageItem as StartPageItem.ContentPageStepModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                StartPageType.contentPageCountdown -> {
                    startPageItem as StartPageItem.ContentPageCountdownModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        ) && startPageItem.sortOrder == sortOrder
                    ) {
                        return startPageItem.type
                    }
                }

                // Terms tiles again ignore sortOrder here.
                StartPageType.contentPageTerms -> {
                    startPageItem as StartPageItem.ContentPageTermsModule
                    if (startPageItem.tileType.name.lowercase(Locale.ROOT) == type.lowercase(
                            Locale.ROOT
                        )
                    ) {
                        // A fixed literal is returned instead of a property of the item, so every
                        // matching terms tile yields the same value.
                        return "terms"
                    }
                }
            }
        }
        // No match or an empty module list gives "", the same sentinel the headline lookup uses.
        return ""
    }

    /**
     * Builds the AppService and stores it in startPageRepository. Each call creates a fresh OkHttp
     * client, a fresh cached thread pool and a fresh service, then replaces the previous service
     * reference. Call it before any code reads startPageRepository.
     */
    fun init() {
        // The base URL comes from apiStore. The OkHttp client is built with the shared
        // requestInterceptor, CallAdapterFactory shapes how AppService methods return results, and
        // the Gson converter parses bodies. Retrofit delivers Callback results on the cached
        // thread pool's threads, not on the platform default executor, so callback code must not
        // assume it runs on the main thread.
        startPageRepository = Retrofit.Builder()
            .baseUrl(apiStore.getApiContentHomeUrl())
            .client(DCOkHttpClient.createOkHttpClient(requestInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
            .create(AppService::class.java)
    }

    /**
     * lateinit with no default value: reading it before init has run throws
     * UninitializedPropertyAccessException. After init it always holds the service from the most
     * recent init call.
     */
    lateinit var startPageRepository: AppService
}
