package de.zennofen.app.tracking

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Holds every tracking string used by the app: main areas, page types, action names, format
 * patterns and per-screen page parameters. As an object it has one shared instance.
 */
@StabilityInferred(parameters = 0)
object DCTrackingManager {

    /**
     * Main areas are the first level of page grouping. Public ones are referenced from outside
     * this object; private ones are used only by the page parameters below.
     */
    const val MAIN_AREA_START = "startseite"
    private const val MAIN_AREA_LOGIN = "login"
    private const val MAIN_AREA_REGISTRATION = "registrierung"
    const val MAIN_AREA_CAMPAIGN = "kampagne"
    const val MAIN_AREA_DASHBOARD = "home"
    private const val MAIN_AREA_ONBOARDING = "onboarding"
    const val MAIN_AREA_OFFERISTA = "angebotswelt"
    const val MAIN_AREA_ONLINE_SHOPS = "online-punkten"
    const val MAIN_AREA_SCANNER = "scanner"
    const val MAIN_AREA_COUPONS = "coupons-und-aktionen"
    private const val MAIN_AREA_MY_DC = "meine-zennofen"
    const val MAIN_AREA_SHOPPING = "shopping"
    private const val MAIN_AREA_BONUS_SHOP = "punkte-einloesen"
    private const val MAIN_AREA_INBOX = "nachrichten"
    private const val MAIN_AREA_DIGITAL_CARD = "digitale-karte"
    private const val MAIN_AREA_INFO = "informieren-service"
    private const val MAIN_AREA_RECEIPT_SCANNER = "bon-scanner"
    private const val MAIN_AREA_STOREFINDER = "filialfinder"
    private const val MAIN_AREA_SHOPPING_LIST = "informieren-service"
    private const val MAIN_AREA_ONE_CLICK = "oneclick"
    private const val MAIN_AREA_UPDATE = "update"
    private const val MAIN_AREA_RATING = "bewerten"
    private const val MAIN_AREA_SYSTEM = "system"

    /**
     * Page types describe the kind of screen within a main area. Each page parameter below uses
     * exactly one of these.
     */
    const val PAGE_TYPE_INFO = "info"
    const val PAGE_TYPE_OVERVIEW = "uebersicht"
    private const val PAGE_TYPE_FORMULAR = "formular"
    private const val PAGE_TYPE_ERROR = "fehler"
    const val PAGE_TYPE_DIALOG = "dialog"
    const val PAGE_TYPE_FILTER = "filter"
    const val PAGE_TYPE_DETAIL = "detail"
    const val PAGE_TYPE_ALARM = "wecker"

    /**
     * Action prefixes. Every public action name below is "<prefix>.<detail>", except the ones that
     * reuse a prefix value directly.
     */
    private const val BUTTON_CLICK = "buttonClick"
    private const val CLICK = "click"
    private const val SWITCH_CHANGE = "switchChange"
    private const val LINK_CLICK = "linkClick"
    private const val VIEW = "view"
    private const val DELETE = "linkClick"
    private const val GESTURE = "gesture"

    /**
     * Used unchanged as `bcMarkerClick`.
     */
    private const val ACTION_TYPE_MARKER_CLICK = "markerClick"

    /**
     * Each const is built at compile time by a string template from the private prefixes above, so
     * `scProducts` is "switchChange.products". Changing a prefix renames every event built from
     * it.
     */
    const val scProducts = "$SWITCH_CHANGE.products"
    const val scBrochures = "$SWITCH_CHANGE.brochures"
    const val scShops ="$SWITCH_CHANGE.online-shops"
    const val scWatchlistAdd = "$SWITCH_CHANGE.watchlist.add"
    const val scWatchlistRemove = "$SWITCH_CHANGE.watchlist.remove"
    const val scFavoriteAdd = "$SWITCH_CHANGE.favorite.add"
    const val scFavoriteRemove = "$SWITCH_CHANGE.favorite.remove"

    /**
     * "buttonClick.searchHere".
     */
    const val bcSearchHere = "$BUTTON_CLICK.searchHere"

    /**
     * The enabled/disabled pairs report the new switch state, not the act of toggling.
     */
    const val scAutoLoginEnabled = "$SWITCH_CHANGE.autoLogin.enabled"
    const val scAutoLoginDisabled = "$SWITCH_CHANGE.autoLogin.disabled"
    const val scFavoritesEnabled = "$SWITCH_CHANGE.favorites.enabled"
    const val scFavoritesDisabled = "$SWITCH_CHANGE.favorites.disabled"
    const val scSaveCardNumberEnabled = "$SWITCH_CHANGE.saveCardNumber.enabled"
    const val scSaveCardNumberDisabled = "$SWITCH_CHANGE.saveCardNumber.disabled"
    /**
     * The three coupon status values together cover the filter states: activated, all and not
     * activated.
     */
    const val scCouponStatusActivated = "$SWITCH_CHANGE.couponStatus.activated"
    const val scCouponStatusAll = "$SWITCH_CHANGE.couponStatus.all"
    const val scCouponStatusNotActivated = "$SWITCH_CHANGE.couponStatus.notActivated"

    /**
     * Has no action prefix, unlike the `adClick` and `adView` values below it.
     */
    const val VIEW_WEBVIEW_ADVERTISEMENT = "webview.advertisement"
    const val adClick = "$CLICK.ad"
    const val adView = "$VIEW.ad"
    const val topShopClick = "$CLICK.topShop"
    const val optUpBannerClick = "$BUTTON_CLICK.optupBanner"
    const val optUpBannerView = "$VIEW.optupBanner"
    /**
     * "gesture.toBonScanner".
     */
    const val gestureShakeToScan = "$GESTURE.toBonScanner"
    /**
     * `%s` is a `String.format` placeholder. For example, `String.format(linkClick, "faq")` gives
     * "linkClick.faq". If the value is used without formatting, the literal "%s" is sent.
     */
    const val linkClick = "$LINK_CLICK.%s"

    // format patterns
    const val apClickAdNoPrefix = "%s.%s.%s"
    /**
     * Needs three format arguments, like `apClickAdNoPrefix`. ("a", "b", "c") gives "a.b.c".
     */
    const val viewModul = "%s.%s.%s"
    /**
     * Needs two format arguments. ("a", "b") gives "a.b".
     */
    const val viewModulOH = "%s.%s"

    // login types
    const val apLoginCardPassword = "cardPassword"
    /**
     * Login type tokens carry no action prefix. They are sent as the bare words shown.
     */
    const val apLoginCardZipDob = "cardZipDob"
    const val apLoginMailPassword = "mailPassword"
    const val apLoginPassword = "password"
    const val apLoginPin = "pin"
    const val apLoginZipDob = "zipDob"

    const val bcAccept = "$BUTTON_CLICK.accept"
    const val bcActivate = "$BUTTON_CLICK.activate"
    const val bcAdditionalInfo = "$BUTTON_CLICK.additionalInfos"
    const val bcBonusShopOffer = "$BUTTON_CLICK.toBonusShopOffer"
    const val bcBonusshop = "$BUTTON_CLICK.Praemienshop"
    /**
     * Despite the `bc` prefix, this value starts with "linkClick.", not "buttonClick.". Receivers
     * filtering on "buttonClick." will not see it.
     */
    const val bcCallCustomerService = "$LINK_CLICK.callCustomerService"
    const val bcCancelRegistration = "$BUTTON_CLICK.cancelRegistration"
    /**
     * Also a "linkClick." value, like `bcCallCustomerService`.
     */
    const val bcChatBot = "$LINK_CLICK.chatBot"
    /**
     * The bare prefix "buttonClick" with no suffix. Events sent with it carry no detail about
     * which button was clicked.
     */
    const val bcClick = BUTTON_CLICK
    const val bcClose = "$BUTTON_CLICK.close"
    const val bcConditions = "$BUTTON_CLICK.tnb"
    const val bcConfigure = "$BUTTON_CLICK.configure"
    const val bcDecline = "$BUTTON_CLICK.decline"
    const val bcDelete = DELETE
    const val bcFilter = "$BUTTON_CLICK.filter"
    const val bcGameCenterOferwall = "$BUTTON_CLICK.toApplikeOfferwall"
    const val bcGameFinished = "$BUTTON_CLICK.gameFinished"
    const val bcGameStart = "$BUTTON_CLICK.gameStart"
    const val bcInfo = "$BUTTON_CLICK.info"
    const val bcKeepAddress = "$BUTTON_CLICK.keepAddress"
    const val bcKeepPrize = "$BUTTON_CLICK.keepPrize"
    const val bcLegalDialogMandatoryNewsletterNegative = "$BUTTON_CLICK.legal-dialog.mandatory-ewe.negative"
    const val bcLegalDialogMandatoryNewsletterPositive = "$BUTTON_CLICK.legal-dialog.mandatory-ewe.positive"
    const val bcLegalDialogNegative = "$BUTTON_CLICK.legal-dialog.negative"
    const val bcLegalDialogPositive = "$BUTTON_CLICK.legal-dialog.positive"
    const val bcLegalNewsletterPositive = "$BUTTON_CLICK.legal-newsletter.positive"
    const val bcLegalPositive = "$BUTTON_CLICK.legal.positive"
    const val bcLocalize = "$BUTTON_CLICK.localize"
    const val bcLogin = "$BUTTON_CLICK.login"
    const val bcLogout = "$BUTTON_CLICK.logout"
    const val bcLotteryClose = "$BUTTON_CLICK.close"
    const val bcLotteryInfoClose = "$BUTTON_CLICK.start-dialog.close"
    const val bcLotteryInfoNegative = "$BUTTON_CLICK.start-dialog.negative"
    const val bcLotteryInfoPositive = "$BUTTON_CLICK.start-dialog.positive"
    /**
     * Has no "buttonClick." prefix; the value is just "markerClick".
     */
    const val bcMarkerClick = ACTION_TYPE_MARKER_CLICK
    /**
     * One placeholder. `String.format(bcMessage, "x")` gives "buttonClick.x". `btText` below has
     * the same pattern.
     */
    const val bcMessage = "$BUTTON_CLICK.%s"
    const val bcMyData = "$BUTTON_CLICK.meine-daten"
    const val bcNegative = "$BUTTON_CLICK.negative"
    const val bcNeutral = "$BUTTON_CLICK.neutral"
    const val bcNext = "$BUTTON_CLICK.next"
    const val bcNextStore = "$BUTTON_CLICK.nextStore"
    const val bcOpenShopAppUrl = "$BUTTON_CLICK.openAppUrl"
    const val bcOpenShopUrl = "$BUTTON_CLICK.openShopUrl"
    const val bcOrderCard = "$BUTTON_CLICK.orderCard"
    /**
     * Also a "linkClick." value, like `bcCallCustomerService`.
     */
    const val bcPasswordRecovery = "$LINK_CLICK.passwordRecovery"
    const val bcPersonalData = "$BUTTON_CLICK.toPersonalData"
    const val bcPlay = "$BUTTON_CLICK.play"
    const val bcPlayAgain = "$BUTTON_CLICK.playAgain"
    const val bcPlayVideo = "$BUTTON_CLICK.playVideo"
    const val bcPositive = "$BUTTON_CLICK.positive"
    const val bcRanking = "$BUTTON_CLICK.ranking"
    const val bcRedeem = "$BUTTON_CLICK.redeem"
    const val bcRegisterQAE = "$BUTTON_CLICK.registerQAE"
    const val bcRegisterQAEHeader = "$BUTTON_CLICK.header.registerQAE"
    const val bcReset = "$BUTTON_CLICK.reset"
    const val bcRevoke = "$BUTTON_CLICK.revoke"
    const val bcSave = "$BUTTON_CLICK.save"
    const val bcShare = "$BUTTON_CLICK.share"
    const val bcSocialShare = "$BUTTON_CLICK.socialShare"
    const val bcSort = "$BUTTON_CLICK.sort"
    const val bcStoreFinderCoupons = "$BUTTON_CLICK.coupons"
    const val bcStoreFinderCouponsWithInfo = "$BUTTON_CLICK.couponsWithInfo"
    const val bcStorePin = "$BUTTON_CLICK.pin"
    const val bcTakeAlternativeAddress = "$BUTTON_CLICK.takeAlternativeAddress"
    const val bcToLogin = "$BUTTON_CLICK.toLogin"
    const val bcToLoginHeader = "$BUTTON_CLICK.header.toLogin"
    const val bcToMiniGame = "$BUTTON_CLICK.toMiniGame"
    const val bcTurnInVoucher = "$BUTTON_CLICK.turnInVoucher"
    /**
     * One placeholder after the fixed "send" part, so ("x") gives "buttonClick.send.x".
     */
    const val btSendText = "$BUTTON_CLICK.send.%s"
    const val btText = "$BUTTON_CLICK.%s"

    // page tracking parameters
    private val ptpDashboard = PageTrackingParameter("home", MAIN_AREA_DASHBOARD, PAGE_TYPE_OVERVIEW)
    /**
     * Each entry takes a page name, then one `MAIN_AREA_` value and one `PAGE_TYPE_` value. These
     * are plain vals, not consts, because `PageTrackingParameter` is not a primitive or `String`.
     * They are built once, when this object is first initialised.
     */
    private val ptpDashboardAdvertisement = PageTrackingParameter("home", MAIN_AREA_DASHBOARD, PAGE_TYPE_DETAIL)
    private val ptpStart = PageTrackingParameter("start", MAIN_AREA_START, PAGE_TYPE_OVERVIEW)
    /**
     * Same main area and page type as `ptpStart`; only the page name tells the two apart.
     */
    private val ptpOffline = PageTrackingParameter("offline", MAIN_AREA_START, PAGE_TYPE_OVERVIEW)

    private val ptpLogin = PageTrackingParameter("login", MAIN_AREA_LOGIN, PAGE_TYPE_FORMULAR)
    /**
     * The scanner inside login uses the overview page type, not formular like the login form
     * itself.
     */
    private val ptpLoginScanner = PageTrackingParameter("login.scanner", MAIN_AREA_LOGIN, PAGE_TYPE_OVERVIEW)
    private val ptpLoginError = PageTrackingParameter("login.fehler", MAIN_AREA_LOGIN, PAGE_TYPE_ERROR)

    private val ptpRegistration = PageTrackingParameter("registrierung", MAIN_AREA_REGISTRATION, PAGE_TYPE_OVERVIEW)
    private val ptpRegistrationScanner = PageTrackingParameter("registration.scanner", MAIN_AREA_REGISTRATION, PAGE_TYPE_OVERVIEW)
    private val ptpRegistrationError = PageTrackingParameter("registrierung.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)

    /**
     * Card ordering during registration uses the "karte-beantragen" path; registering an existing
     * card uses "karte-registrieren" below.
     */
    private val ptpRegistrationSelectCard = PageTrackingParameter("registrierung.karte-beantragen.motiv", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    private val ptpRegistrationSelectCardName = PageTrackingParameter("registrierung.karte-beantragen.name", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    private val ptpRegistrationSelectCardNameError = PageTrackingParameter("registrierung.karte-beantragen.name.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)
    private val ptpRegistrationSelectCardAddress = PageTrackingParameter("registrierung.karte-beantragen.adresse", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    private val ptpRegistrationSelectCardAddressError = PageTrackingParameter("registrierung.karte-beantragen.addresse.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)
    private val ptpRegistrationSelectCardAlternativeAddress = PageTrackingParameter("registrierung.karte-beantragen.alternativeAdresse", MAIN_AREA_REGISTRATION, PAGE_TYPE_DIALOG)
    private val ptpRegistrationSelectCardDataProtectionDialog = PageTrackingParameter("registrierung.karte-beantragen.individualisierte-Werbung", MAIN_AREA_REGISTRATION, PAGE_TYPE_DIALOG)

    private val ptpRegistrationRegisterCardName = PageTrackingParameter("registrierung.karte-registrieren.name", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    private val ptpRegistrationRegisterCardNameError = PageTrackingParameter("registrierung.karte-registrieren.name.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)
    private val ptpRegistrationRegisterCardAddress = PageTrackingParameter("registrierung.karte-registrieren.adresse", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    private val ptpRegistrationRegisterCardAddressError = PageTrackingParameter("registrierung.karte-registrieren.addresse.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)
    private val ptpRegistrationRegisterCardAlternativeAddress = PageTrackingParameter("registrierung.karte-registrieren.alternativeAdresse", MAIN_AREA_REGISTRATION, PAGE_TYPE_DIALOG)
    private val ptpRegistrationRegisterCardDataProtectionDialog = PageTrackingParameter("registratrierung.karte-registrieren.individualisierte-Werbung", MAIN_AREA_REGISTRATION, PAGE_TYPE_DIALOG)

    /**
     * The page names below are dot-separated paths, with the first segment naming the screen
     * group.
     */
    private val ptpCouponCenter = PageTrackingParameter("coupon-center", MAIN_AREA_COUPONS, PAGE_TYPE_OVERVIEW)
    private val ptpCouponCenterInfo = PageTrackingParameter("coupon-center.info", MAIN_AREA_COUPONS, PAGE_TYPE_INFO)
    private val ptpCouponCenterFilter = PageTrackingParameter("coupon-center.filter", MAIN_AREA_COUPONS, PAGE_TYPE_FILTER)
    private val ptpCouponCenterList = PageTrackingParameter("coupon-center", MAIN_AREA_COUPONS, PAGE_TYPE_OVERVIEW)
    private val ptpCouponCenterTriggerExternalID = PageTrackingParameter("coupon-center.triggerExternalID", MAIN_AREA_COUPONS, PAGE_TYPE_OVERVIEW)

    private val ptpPoints = PageTrackingParameter("punktestand", MAIN_AREA_MY_DC, PAGE_TYPE_OVERVIEW)
    private val ptpPointsInfo = PageTrackingParameter("punktestand.info", MAIN_AREA_MY_DC, PAGE_TYPE_INFO)

    private val ptpOnlineShops = PageTrackingParameter("online-shops", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_OVERVIEW)
    private val ptpOnlineShopsInfo = PageTrackingParameter("online-shops.info", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_INFO)
    private val ptpOnlineShopsFilter = PageTrackingParameter("online-shops.filter", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_FILTER)
    private val ptpOnlineShopsSearch = PageTrackingParameter("online-shops", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_OVERVIEW)
    /**
     * Takes two placeholders. Filled with `String.format` and only one argument, it throws
     * `MissingFormatArgumentException`. With ("a", "b") the name becomes "online-shops.a.b".
     */
    private val ptpOnlineShopsDetailCoupon = PageTrackingParameter("online-shops.%s.%s", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_DETAIL)

    private val ptpShopping = PageTrackingParameter("shopping", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    private val ptpShoppingInfo = PageTrackingParameter("shopping.info", MAIN_AREA_SHOPPING, PAGE_TYPE_INFO)
    private val ptpShoppingOnlineShops = PageTrackingParameter("shopping.online-shops", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    /**
     * One placeholder appended to "shopping.online-shops". ("x") gives "shopping.online-shops.x".
     */
    private val ptpShoppingOnlineShopsDetail = PageTrackingParameter("shopping.online-shops.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    private val ptpShoppingSearchResult = PageTrackingParameter("shopping.suchergebnisse", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    private val ptpShoppingCategory = PageTrackingParameter("shopping.kategorien", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    /**
     * One placeholder appended to "shopping.kategorien".
     */
    private val ptpShoppingCategoryDetail = PageTrackingParameter("shopping.kategorien.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    private val ptpShoppingProductDetail = PageTrackingParameter("shopping.produktdetail.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    private val ptpShoppingProductDetailCoupon = PageTrackingParameter("shopping.produktdetail.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    private val ptpShoppingProductDetailData = PageTrackingParameter("shopping.produktdetail.daten", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    private val ptpShoppingProductDetailOffer = PageTrackingParameter("shopping.produktdetail.angebote", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    /**
     * One placeholder. `ptpShoppingProductDetailOfferPartnerCoupon` below takes two.
     */
    private val ptpShoppingProductDetailOfferCoupon = PageTrackingParameter("shopping.produktdetail.angebote.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    private val ptpShoppingProductDetailOfferPartnerCoupon = PageTrackingParameter("shopping.produktdetail.angebote.%s.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    private val ptpShoppingBookmarks = PageTrackingParameter("shopping.merkliste", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    private val ptpShoppingLastSeen = PageTrackingParameter("shopping.last-seen", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)

    private val ptpBonusShop = PageTrackingParameter("praemienshop", MAIN_AREA_BONUS_SHOP, PAGE_TYPE_OVERVIEW)

    private val ptpInbox = PageTrackingParameter("inbox", MAIN_AREA_INBOX, PAGE_TYPE_OVERVIEW)

    private val ptpDigitalCard = PageTrackingParameter("digitale-karte-kacheln", MAIN_AREA_DIGITAL_CARD, PAGE_TYPE_OVERVIEW)
    /**
     * Both info pages extend the "digitale-karte-kacheln" path. The location page adds one more
     * segment.
     */
    private val ptpDigitalCardInstruction = PageTrackingParameter("digitale-karte-kacheln.info", MAIN_AREA_DIGITAL_CARD, PAGE_TYPE_INFO)
    private val ptpDigitalCardLocation = PageTrackingParameter("digitale-karte-kacheln.info.location-data", MAIN_AREA_DIGITAL_CARD, PAGE_TYPE_INFO)

    private val ptpMenu = PageTrackingParameter("menu", MAIN_AREA_MY_DC, PAGE_TYPE_OVERVIEW)

    /**
     * One placeholder. ("summer") gives "seasonal-campaign.summer".
     */
    private val ptpLandingPage = PageTrackingParameter("seasonal-campaign.%s", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
}
