/*
 * Holds the app's catalogue of analytics keys and passes tracking calls on to the tracker classes.
 * A screen takes a PageTrackingParameter (page name, main area, page type) and an action string
 * from here, fills any %s placeholders, and hands both to trackPage, trackAction or one of their
 * siblings. Those functions forward the values to DCWebtrekkTracker and, for actions, to
 * FirebaseTracker. Page views read the shared SessionManager.isDeeplinkTracking flag and clear it
 * when it is set. Stored parameters are shared mutable objects, while getters that build a new
 * instance give each caller its own copy. TrackingPage ties one fixed parameter to helper calls
 * for Compose screens and the shopping list screens.
 */
package de.zennofen.app.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import de.zennofen.app.utils.SessionManager
import java.io.Serializable

/**
 * Being a Kotlin object, it exists once per process. Every stored PageTrackingParameter field
 * below is created when the object is first accessed, and from then on the same instance is handed
 * to every caller that reads that field.
 */
object DCTrackingManager {

    /**
     * Main area values fill the second constructor argument of PageTrackingParameter. Public ones
     * can be read from other classes, while private ones serve the entries inside this object.
     * Many entries further down write the same strings as literals instead of naming these
     * constants. Changing a constant's value therefore leaves those literal entries unchanged, and
     * they have to be edited by hand to stay in line.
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
    /**
     * Holds the same string as MAIN_AREA_INFO. The shopping list screens at the end write that
     * string as a literal rather than going through this constant.
     */
    private const val MAIN_AREA_SHOPPING_LIST = "informieren-service"
    private const val MAIN_AREA_ONE_CLICK = "oneclick"
    private const val MAIN_AREA_UPDATE = "update"
    private const val MAIN_AREA_RATING = "bewerten"
    private const val MAIN_AREA_SYSTEM = "system"

    /**
     * Page type values fill the third constructor argument. The "wecker" value of PAGE_TYPE_ALARM
     * also appears as a literal in the ptpGluecksdreh2025NotificationAlert entries. Editing this
     * constant does not reach those lines.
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
     * Private prefixes for action names. The public keys below join a prefix, a dot and a suffix
     * through string templates, so scProducts resolves to "switchChange.products". Kotlin accepts
     * these templates in a const val only because every part is itself a compile-time constant.
     * Replacing one of these prefixes with a plain val would stop the dependent keys from
     * compiling as const.
     */
    private const val BUTTON_CLICK = "buttonClick"
    private const val CLICK = "click"
    private const val SWITCH_CHANGE = "switchChange"
    private const val LINK_CLICK = "linkClick"
    private const val VIEW = "view"
    private const val DELETE = "delete"
    private const val GESTURE = "gesture"

    /**
     * Used bare by bcMarkerClick, with no dot and no suffix, so the action name sent for a marker
     * tap is just "markerClick".
     */
    private const val ACTION_TYPE_MARKER_CLICK = "markerClick"

    /**
     * Switch keys come in add/remove pairs. The new state of a switch is therefore carried in the
     * action name itself rather than in a parameter map, and the caller picks the key that matches
     * the state it switched to.
     */
    const val scProducts = "$SWITCH_CHANGE.products"
    const val scBrochures = "$SWITCH_CHANGE.brochures"
    const val scShops ="$SWITCH_CHANGE.online-shops"
    const val scWatchlistAdd = "$SWITCH_CHANGE.watchlist.add"
    const val scWatchlistRemove = "$SWITCH_CHANGE.watchlist.remove"
    const val scFavoriteAdd = "$SWITCH_CHANGE.favorite.add"
    const val scFavoriteRemove = "$SWITCH_CHANGE.favorite.remove"

    const val bcSearchHere = "$BUTTON_CLICK.searchHere"

    /**
     * The autoLogin, favorites and saveCardNumber keys end in enabled or disabled. The
     * couponStatus keys cover three states: activated, all and notActivated.
     */
    const val scAutoLoginEnabled = "$SWITCH_CHANGE.autoLogin.enabled"
    const val scAutoLoginDisabled = "$SWITCH_CHANGE.autoLogin.disabled"
    const val scFavoritesEnabled = "$SWITCH_CHANGE.favorites.enabled"
    const val scFavoritesDisabled = "$SWITCH_CHANGE.favorites.disabled"
    const val scSaveCardNumberEnabled = "$SWITCH_CHANGE.saveCardNumber.enabled"
    const val scSaveCardNumberDisabled = "$SWITCH_CHANGE.saveCardNumber.disabled"
    const val scCouponStatusActivated = "$SWITCH_CHANGE.couponStatus.activated"
    const val scCouponStatusAll = "$SWITCH_CHANGE.couponStatus.all"
    const val scCouponStatusNotActivated = "$SWITCH_CHANGE.couponStatus.notActivated"

    /**
     * Unlike the keys around it, this one carries no action prefix, so its value is the plain
     * "webview.advertisement".
     */
    const val VIEW_WEBVIEW_ADVERTISEMENT = "webview.advertisement"
    const val adClick = "$CLICK.ad"
    const val adView = "$VIEW.ad"
    const val topShopClick = "$CLICK.topShop"
    const val optUpBannerClick = "$BUTTON_CLICK.optupBanner"
    const val optUpBannerView = "$VIEW.optupBanner"
    const val gestureShakeToScan = "$GESTURE.toBonScanner"
    /**
     * Format template with one placeholder: String.format(linkClick, "imprint") yields
     * "linkClick.imprint". Passing the key without formatting sends the literal "%s" as part of
     * the action name.
     */
    const val linkClick = "$LINK_CLICK.%s"

    // format patterns
    const val apClickAdNoPrefix = "%s.%s.%s"
    /**
     * Bare templates with no action prefix. viewModul and apClickAdNoPrefix each take three
     * arguments, and viewModulOH takes two. String.format throws MissingFormatArgumentException
     * when it gets fewer arguments than placeholders, and it ignores extra arguments.
     */
    const val viewModul = "%s.%s.%s"
    const val viewModulOH = "%s.%s"

    // login types
    const val apLoginCardPassword = "cardPassword"
    /**
     * Login type values are plain words without a prefix, unlike the bc keys that follow.
     */
    const val apLoginCardZipDob = "cardZipDob"
    const val apLoginMailPassword = "mailPassword"
    const val apLoginPassword = "password"
    const val apLoginPin = "pin"
    const val apLoginZipDob = "zipDob"

    /**
     * Button keys are sorted by name, but the bc start of a constant's name does not fix the
     * prefix of its value. bcCallCustomerService, bcChatBot and bcPasswordRecovery start with
     * "linkClick.". bcClick is BUTTON_CLICK alone, bcDelete is the bare "delete" and bcMarkerClick
     * is "markerClick". Check the right-hand side before relying on a prefix in a report filter.
     */
    const val bcAccept = "$BUTTON_CLICK.accept"
    const val bcActivate = "$BUTTON_CLICK.activate"
    const val bcAdditionalInfo = "$BUTTON_CLICK.additionalInfos"
    const val bcBonusShopOffer = "$BUTTON_CLICK.toBonusShopOffer"
    const val bcBonusshop = "$BUTTON_CLICK.Praemienshop"
    const val bcCallCustomerService = "$LINK_CLICK.callCustomerService"
    const val bcCancelRegistration = "$BUTTON_CLICK.cancelRegistration"
    const val bcChatBot = "$LINK_CLICK.chatBot"
    const val bcClick = BUTTON_CLICK
    /**
     * bcClose and bcLotteryClose resolve to the same "buttonClick.close" string. The action name
     * alone does not tell them apart; the page parameter sent with it does.
     */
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
    /**
     * The legal-dialog keys form positive/negative pairs, with a separate pair for the
     * mandatory-ewe dialog. bcLegalPositive and bcLegalNewsletterPositive cover the legal and
     * legal-newsletter pages, which have no negative key in this list.
     */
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
    /**
     * Close, negative and positive keys for the same start dialog. Each one appends its own word
     * after "buttonClick.start-dialog.".
     */
    const val bcLotteryInfoClose = "$BUTTON_CLICK.start-dialog.close"
    const val bcLotteryInfoNegative = "$BUTTON_CLICK.start-dialog.negative"
    const val bcLotteryInfoPositive = "$BUTTON_CLICK.start-dialog.positive"
    const val bcMarkerClick = ACTION_TYPE_MARKER_CLICK
    /**
     * bcMessage and btText hold the same template, "buttonClick.%s", and each needs one argument
     * before it is sent.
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
    const val bcPasswordRecovery = "$LINK_CLICK.passwordRecovery"
    const val bcPersonalData = "$BUTTON_CLICK.toPersonalData"
    const val bcPlay = "$BUTTON_CLICK.play"
    const val bcPlayAgain = "$BUTTON_CLICK.playAgain"
    const val bcPlayVideo = "$BUTTON_CLICK.playVideo"
    const val bcPositive = "$BUTTON_CLICK.positive"
    const val bcRanking = "$BUTTON_CLICK.ranking"
    const val bcRedeem = "$BUTTON_CLICK.redeem"
    const val bcRegisterQAE = "$BUTTON_CLICK.registerQAE"
    /**
     * The header variants insert "header." after the prefix, giving
     * "buttonClick.header.registerQAE" and "buttonClick.header.toLogin". Header buttons can
     * therefore be counted apart from the in-page buttons that have the same suffix.
     */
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
     * One placeholder after "send.": formatting it with "foo" gives "buttonClick.send.foo".
     */
    const val btSendText = "$BUTTON_CLICK.send.%s"
    const val btText = "$BUTTON_CLICK.%s"

    // page tracking parameters
    val ptpDashboard = PageTrackingParameter("home", MAIN_AREA_DASHBOARD, PAGE_TYPE_OVERVIEW)
    /**
     * Shares page name "home" and main area with ptpDashboard and differs only in page type,
     * detail instead of uebersicht. Stored entries like these are built once and shared. Because
     * PageTrackingParameter has var fields, setting pageName or errorMessage on one of them
     * changes what every later user of the same field sends.
     */
    val ptpDashboardAdvertisement = PageTrackingParameter("home", MAIN_AREA_DASHBOARD, PAGE_TYPE_DETAIL)
    val ptpStart = PageTrackingParameter("start", MAIN_AREA_START, PAGE_TYPE_OVERVIEW)
    /**
     * The offline screen is filed under the start main area with the same page type as ptpStart.
     * Only the page name separates the two in reports.
     */
    val ptpOffline = PageTrackingParameter("offline", MAIN_AREA_START, PAGE_TYPE_OVERVIEW)

    /**
     * The form, scanner and error pages share MAIN_AREA_LOGIN and differ in suffix and type. The
     * error entry is also returned by getPtpLoginError further down, so both routes give the same
     * shared instance.
     */
    val ptpLogin = PageTrackingParameter("login", MAIN_AREA_LOGIN, PAGE_TYPE_FORMULAR)
    val ptpLoginScanner = PageTrackingParameter("login.scanner", MAIN_AREA_LOGIN, PAGE_TYPE_OVERVIEW)
    val ptpLoginError = PageTrackingParameter("login.fehler", MAIN_AREA_LOGIN, PAGE_TYPE_ERROR)

    /**
     * Registration entries use MAIN_AREA_REGISTRATION throughout. The error variant switches the
     * page type to fehler while keeping the main area.
     */
    val ptpRegistration = PageTrackingParameter("registrierung", MAIN_AREA_REGISTRATION, PAGE_TYPE_OVERVIEW)
    val ptpRegistrationScanner = PageTrackingParameter("registration.scanner", MAIN_AREA_REGISTRATION, PAGE_TYPE_OVERVIEW)
    val ptpRegistrationError = PageTrackingParameter("registrierung.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)

    /**
     * Start of two parallel flows: karte-beantragen in this block and karte-registrieren in the
     * next. Each flow has name and address forms with error variants, an alternative address
     * dialog and a data protection dialog. Only the karte-beantragen flow has the motiv page.
     */
    val ptpRegistrationSelectCard = PageTrackingParameter("registrierung.karte-beantragen.motiv", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    val ptpRegistrationSelectCardName = PageTrackingParameter("registrierung.karte-beantragen.name", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    val ptpRegistrationSelectCardNameError = PageTrackingParameter("registrierung.karte-beantragen.name.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)
    val ptpRegistrationSelectCardAddress = PageTrackingParameter("registrierung.karte-beantragen.adresse", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    val ptpRegistrationSelectCardAddressError = PageTrackingParameter("registrierung.karte-beantragen.addresse.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)
    val ptpRegistrationSelectCardAlternativeAddress = PageTrackingParameter("registrierung.karte-beantragen.alternativeAdresse", MAIN_AREA_REGISTRATION, PAGE_TYPE_DIALOG)
    val ptpRegistrationSelectCardDataProtectionDialog = PageTrackingParameter("registrierung.karte-beantragen.individualisierte-Werbung", MAIN_AREA_REGISTRATION, PAGE_TYPE_DIALOG)

    val ptpRegistrationRegisterCardName = PageTrackingParameter("registrierung.karte-registrieren.name", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    val ptpRegistrationRegisterCardNameError = PageTrackingParameter("registrierung.karte-registrieren.name.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)
    val ptpRegistrationRegisterCardAddress = PageTrackingParameter("registrierung.karte-registrieren.adresse", MAIN_AREA_REGISTRATION, PAGE_TYPE_FORMULAR)
    val ptpRegistrationRegisterCardAddressError = PageTrackingParameter("registrierung.karte-registrieren.addresse.fehler", MAIN_AREA_REGISTRATION, PAGE_TYPE_ERROR)
    val ptpRegistrationRegisterCardAlternativeAddress = PageTrackingParameter("registrierung.karte-registrieren.alternativeAdresse", MAIN_AREA_REGISTRATION, PAGE_TYPE_DIALOG)
    val ptpRegistrationRegisterCardDataProtectionDialog = PageTrackingParameter("registrierung.karte-registrieren.individualisierte-Werbung", MAIN_AREA_REGISTRATION, PAGE_TYPE_DIALOG)

    /**
     * ptpCouponCenter and ptpCouponCenterList are separate objects with identical strings, so
     * either one reports the same page. They are not equal under ==, since PageTrackingParameter
     * does not override equals.
     */
    val ptpCouponCenter = PageTrackingParameter("coupon-center", MAIN_AREA_COUPONS, PAGE_TYPE_OVERVIEW)
    val ptpCouponCenterInfo = PageTrackingParameter("coupon-center.info", MAIN_AREA_COUPONS, PAGE_TYPE_INFO)
    val ptpCouponCenterFilter = PageTrackingParameter("coupon-center.filter", MAIN_AREA_COUPONS, PAGE_TYPE_FILTER)
    val ptpCouponCenterList = PageTrackingParameter("coupon-center", MAIN_AREA_COUPONS, PAGE_TYPE_OVERVIEW)
    val ptpCouponCenterTriggerExternalID = PageTrackingParameter("coupon-center.triggerExternalID", MAIN_AREA_COUPONS, PAGE_TYPE_OVERVIEW)

    /**
     * Points pages sit under MAIN_AREA_MY_DC, the same main area as ptpMenu and the legal web view
     * entries further down.
     */
    val ptpPoints = PageTrackingParameter("punktestand", MAIN_AREA_MY_DC, PAGE_TYPE_OVERVIEW)
    val ptpPointsInfo = PageTrackingParameter("punktestand.info", MAIN_AREA_MY_DC, PAGE_TYPE_INFO)

    val ptpOnlineShops = PageTrackingParameter("online-shops", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_OVERVIEW)
    val ptpOnlineShopsInfo = PageTrackingParameter("online-shops.info", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_INFO)
    val ptpOnlineShopsFilter = PageTrackingParameter("online-shops.filter", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_FILTER)
    val ptpOnlineShopsSearch = PageTrackingParameter("online-shops", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_OVERVIEW)
    /**
     * Two placeholders: String.format(pageName, "shopA", "c1") gives "online-shops.shopA.c1". This
     * is a stored field, so writing the formatted name back into its pageName would change it for
     * every later caller. A formatted name belongs in a new instance.
     */
    val ptpOnlineShopsDetailCoupon = PageTrackingParameter("online-shops.%s.%s", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_DETAIL)

    val ptpShopping = PageTrackingParameter("shopping", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    val ptpShoppingInfo = PageTrackingParameter("shopping.info", MAIN_AREA_SHOPPING, PAGE_TYPE_INFO)
    val ptpShoppingOnlineShops = PageTrackingParameter("shopping.online-shops", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    /**
     * The shopping templates with %s are stored fields, unlike ptpLamaCouponsListDetail and the
     * getters near the end. They are shared in the same way as the plain entries, so the same care
     * with formatting applies.
     */
    val ptpShoppingOnlineShopsDetail = PageTrackingParameter("shopping.online-shops.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    val ptpShoppingSearchResult = PageTrackingParameter("shopping.suchergebnisse", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    val ptpShoppingCategory = PageTrackingParameter("shopping.kategorien", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    val ptpShoppingCategoryDetail = PageTrackingParameter("shopping.kategorien.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    /**
     * ptpShoppingProductDetail and ptpShoppingProductDetailCoupon hold identical strings.
     * Whichever one a screen uses, reports show the same page.
     */
    val ptpShoppingProductDetail = PageTrackingParameter("shopping.produktdetail.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    val ptpShoppingProductDetailCoupon = PageTrackingParameter("shopping.produktdetail.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    val ptpShoppingProductDetailData = PageTrackingParameter("shopping.produktdetail.daten", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    val ptpShoppingProductDetailOffer = PageTrackingParameter("shopping.produktdetail.angebote", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    val ptpShoppingProductDetailOfferCoupon = PageTrackingParameter("shopping.produktdetail.angebote.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    /**
     * Two placeholders after "angebote.". Supplying only one argument makes String.format throw
     * instead of producing a name.
     */
    val ptpShoppingProductDetailOfferPartnerCoupon = PageTrackingParameter("shopping.produktdetail.angebote.%s.%s", MAIN_AREA_SHOPPING, PAGE_TYPE_DETAIL)
    val ptpShoppingBookmarks = PageTrackingParameter("shopping.merkliste", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)
    val ptpShoppingLastSeen = PageTrackingParameter("shopping.last-seen", MAIN_AREA_SHOPPING, PAGE_TYPE_OVERVIEW)

    val ptpBonusShop = PageTrackingParameter("praemienshop", MAIN_AREA_BONUS_SHOP, PAGE_TYPE_OVERVIEW)

    /**
     * Inbox list page. Its detail page is ptpInboxDetail, a getter near the end that adds one
     * placeholder under the same main area value.
     */
    val ptpInbox = PageTrackingParameter("inbox", MAIN_AREA_INBOX, PAGE_TYPE_OVERVIEW)

    /**
     * The digital card pages share the "digitale-karte-kacheln" root. The instruction and location
     * pages are both typed as info and differ in suffix.
     */
    val ptpDigitalCard = PageTrackingParameter("digitale-karte-kacheln", MAIN_AREA_DIGITAL_CARD, PAGE_TYPE_OVERVIEW)
    val ptpDigitalCardInstruction = PageTrackingParameter("digitale-karte-kacheln.info", MAIN_AREA_DIGITAL_CARD, PAGE_TYPE_INFO)
    val ptpDigitalCardLocation = PageTrackingParameter("digitale-karte-kacheln.info.location-data", MAIN_AREA_DIGITAL_CARD, PAGE_TYPE_INFO)

    val ptpMenu = PageTrackingParameter("menu", MAIN_AREA_MY_DC, PAGE_TYPE_OVERVIEW)

    /**
     * The page name needs one argument after "seasonal-campaign." before tracking, and the main
     * area is MAIN_AREA_CAMPAIGN.
     */
    val ptpLandingPage = PageTrackingParameter("seasonal-campaign.%s", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)

    // Screens of the 2020 and 2021 campaigns, the restaurants, the store finder groups, the tutorial and the legal web views
    val ptpRealSpin = PageTrackingParameter("202003-realspin", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    /**
     * Campaign entries follow one naming scheme. The root is a numeric prefix plus a campaign
     * slug, followed by suffixes such as .info, .fehler, .overlay, .prizes or .legal-dialog. The
     * second argument stays the campaign main area, and the page type matches the kind of suffix.
     */
    val ptpRealSpinInfo = PageTrackingParameter("202003-realspin.info", MAIN_AREA_CAMPAIGN, PAGE_TYPE_INFO)
    val ptpRealSpinError = PageTrackingParameter("202003-realspin.fehler", MAIN_AREA_CAMPAIGN, PAGE_TYPE_ERROR)
    val ptpLuckySwing = PageTrackingParameter("202011-lucky-swing", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpLuckySwingInfo = PageTrackingParameter("202011-lucky-swing.info", MAIN_AREA_CAMPAIGN, PAGE_TYPE_INFO)
    val ptpLuckySwingError = PageTrackingParameter("202011-lucky-swing.fehler", MAIN_AREA_CAMPAIGN, PAGE_TYPE_ERROR)
    val ptpBallpit = PageTrackingParameter("202102-ball-pit", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpLama = PageTrackingParameter("202104-lama", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpLamaInfo = PageTrackingParameter("202104-lama.info", MAIN_AREA_CAMPAIGN, PAGE_TYPE_INFO)
    val ptpLamaWardrobe = PageTrackingParameter("202104-lama.kleiderschrank", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpLamaCoupons = PageTrackingParameter("202104-lama.coupons", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpLamaCouponsList = PageTrackingParameter("202104-lama.coupon-liste", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    /**
     * Declared with a getter, so every read builds a new instance. A caller can format its
     * pageName or set errorMessage without affecting what other callers read.
     */
    val ptpLamaCouponsListDetail: PageTrackingParameter
        get() = PageTrackingParameter("202104-lama.coupon-liste.%s", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DETAIL)
    val ptpLamaLegalWebView = PageTrackingParameter("202104-lama.legal-dialog", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpLamaLegalWebViewNL = PageTrackingParameter("202104-lama.legal-dialog.mandatory-newsletter", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpLucky2021 = PageTrackingParameter("202105-gluecksmomente", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpLucky2021LegalWebView = PageTrackingParameter("202105-gluecksmomente.legal-dialog", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpLucky2021LegalWebViewNL = PageTrackingParameter("202105-gluecksmomente.legal-dialog.mandatory-newsletter", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpSpring = PageTrackingParameter("202105-fruehling", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpSpringInfo = PageTrackingParameter("202105-fruehling.info", MAIN_AREA_CAMPAIGN, PAGE_TYPE_INFO)
    val ptpSpringWardrobe = PageTrackingParameter("202105-fruehling.kleiderschrank", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpSpringCouponDialog = PageTrackingParameter("202105-fruehling.overlay.coupon", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpSpringCouponsList = PageTrackingParameter("202105-fruehling.coupon-liste", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpSpringCouponsListDetail: PageTrackingParameter
        get() = PageTrackingParameter("202105-fruehling.coupon-liste.%s", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DETAIL)
    val ptpSpringLegalWebView = PageTrackingParameter("202105-fruehling.legal-dialog", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpSpringLegalWebViewNL = PageTrackingParameter("202105-fruehling.legal-dialog.mandatory-newsletter", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpEm2021 = PageTrackingParameter("202106-em", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpEm2021Info = PageTrackingParameter("202106-em.info", MAIN_AREA_CAMPAIGN, PAGE_TYPE_INFO)
    val ptpEm2021ChanceDialog = PageTrackingParameter("202106-em.overlay.chance", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpEm2021CouponDialog = PageTrackingParameter("202106-em.overlay.coupon", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpEm2021WinList = PageTrackingParameter("202106-em.prizes", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    /**
     * Also a getter with one placeholder. The coupon detail entries of the Lama, Spring and Em2021
     * groups are built this way, while their parent list entries are stored fields.
     */
    val ptpEm2021WinListCoupon: PageTrackingParameter
        get() = PageTrackingParameter("202106-em.prizes.%s", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DETAIL)
    val ptpEm2021LegalWebView = PageTrackingParameter("202106-em.legal-dialog", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpEm2021LegalWebViewNL = PageTrackingParameter("202106-em.legal-dialog.mandatory-newsletter", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpBalloon2021 = PageTrackingParameter("202107-gluecksballon", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpBalloon2021Info = PageTrackingParameter("202107-gluecksballon.info", MAIN_AREA_CAMPAIGN, PAGE_TYPE_INFO)
    val ptpBalloon2021PrizeDialog = PageTrackingParameter("202107-gluecksballon.overlay", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpBalloon2021WinList = PageTrackingParameter("202107-gluecksballon.prizes", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpBalloon2021LegalWebView = PageTrackingParameter("202107-gluecksballon.legal-dialog", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpBalloon2021LegalWebViewNL = PageTrackingParameter("202107-gluecksballon.legal-dialog.mandatory-newsletter", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpGluecksdreh2021 = PageTrackingParameter("202109-gluecksdreh", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpGluecksdreh2021Info = PageTrackingParameter("202109-gluecksdreh.info", MAIN_AREA_CAMPAIGN, PAGE_TYPE_INFO)
    /**
     * The participated and notParticipated variants differ only in the suffix. They report which
     * state the campaign's main screen was shown in.
     */
    val ptpGluecksdreh2021Participated = PageTrackingParameter("202109-gluecksdreh.main-Participated", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpGluecksdreh2021NotParticipated = PageTrackingParameter("202109-gluecksdreh.main-notParticipated", MAIN_AREA_CAMPAIGN, PAGE_TYPE_OVERVIEW)
    val ptpGluecksdreh2021PrizeDialog = PageTrackingParameter("202109-gluecksdreh.overlay", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpGluecksdreh2021LegalWebView = PageTrackingParameter("202109-gluecksdreh.legal-dialog", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    val ptpGluecksdreh2021LegalWebViewNL = PageTrackingParameter("202109-gluecksdreh.legal-dialog.mandatory-newsletter", MAIN_AREA_CAMPAIGN, PAGE_TYPE_DIALOG)
    /**
     * Quiz info page. Its overview, ptpQuizOverview, appears later in the FAQ section with the
     * same "kampagne" main area written as a literal.
     */
    val ptpQuizInfo = PageTrackingParameter("quiz-fuchs.info", MAIN_AREA_CAMPAIGN, PAGE_TYPE_INFO)
    /**
     * Differs from ptpCouponCenterInfo by the plural suffix "infos". ptpOnlineShopsInfos stands
     * next to ptpOnlineShopsInfo in the same way.
     */
    val ptpCouponCenterInfos = PageTrackingParameter("coupon-center.infos", MAIN_AREA_COUPONS, PAGE_TYPE_INFO)
    val ptpOnlineShopsInfos = PageTrackingParameter("online-shops.infos", MAIN_AREA_ONLINE_SHOPS, PAGE_TYPE_INFO)
    val ptpSharing = PageTrackingParameter("teilen", MAIN_AREA_INFO, PAGE_TYPE_DIALOG)
    /**
     * Restaurant pages are filed under MAIN_AREA_INFO. The scanner result splits into erfolg,
     * typed detail, and fehler, typed as an error page.
     */
    val ptpRestaurantsOverview = PageTrackingParameter("restaurants", MAIN_AREA_INFO, PAGE_TYPE_OVERVIEW)
    val ptpRestaurantsInfo = PageTrackingParameter("restaurants.info", MAIN_AREA_INFO, PAGE_TYPE_INFO)
    val ptpRestaurantsScanner = PageTrackingParameter("restaurants.scanner", MAIN_AREA_INFO, PAGE_TYPE_OVERVIEW)
    val ptpRestaurantsScannerSuccess = PageTrackingParameter("restaurants.scanner.erfolg", MAIN_AREA_INFO, PAGE_TYPE_DETAIL)
    val ptpRestaurantsScannerError = PageTrackingParameter("restaurants.scanner.fehler", MAIN_AREA_INFO, PAGE_TYPE_ERROR)
    /**
     * The bakery and gastro groups share MAIN_AREA_STOREFINDER with the map, list and filter
     * entries declared later, which pass "filialfinder" as a literal.
     */
    val ptpStoreFinderBakery = PageTrackingParameter("filialfinder.baecker", MAIN_AREA_STOREFINDER, PAGE_TYPE_OVERVIEW)
    val ptpStoreFinderGastro = PageTrackingParameter("filialfinder.gastro", MAIN_AREA_STOREFINDER, PAGE_TYPE_OVERVIEW)
    /**
     * One placeholder for the partner name; a new instance is built on each read.
     */
    val ptpStoreFinderCoupons: PageTrackingParameter
        get() = PageTrackingParameter("filialfinder.%s.coupons", MAIN_AREA_STOREFINDER, PAGE_TYPE_OVERVIEW)
    /**
     * Onboarding steps here are typed as info. More onboarding entries appear later with the main
     * area written as the literal "onboarding".
     */
    val ptpTutorialWelcome = PageTrackingParameter("onboarding.willkommen", MAIN_AREA_ONBOARDING, PAGE_TYPE_INFO)
    val ptpTutorialBurn = PageTrackingParameter("onboarding.punkte-einloesen", MAIN_AREA_ONBOARDING, PAGE_TYPE_INFO)
    val ptpTutorial5_1 = PageTrackingParameter("onboarding.push.info", MAIN_AREA_ONBOARDING, PAGE_TYPE_INFO)
    /**
     * Legal web view pages use the rechtliches root under MAIN_AREA_MY_DC. ptpRightsPageOverview
     * and ptpRightsOverview later use the same root with literal arguments.
     */
    val ptpWebViewImprint = PageTrackingParameter("rechtliches.impressum", MAIN_AREA_MY_DC, PAGE_TYPE_INFO)
    val ptpWebViewTerms = PageTrackingParameter("rechtliches.agb", MAIN_AREA_MY_DC, PAGE_TYPE_INFO)
    val ptpWebViewLicenses = PageTrackingParameter("rechtliches.lizenzen", MAIN_AREA_MY_DC, PAGE_TYPE_INFO)
    val ptpWebViewPrivacyTermsApp = PageTrackingParameter("rechtliches.datenschutz-app.webview", MAIN_AREA_MY_DC, PAGE_TYPE_INFO)
    val ptpWebViewDataProtectionRights = PageTrackingParameter("rechtliches.datenschutz-programm", MAIN_AREA_MY_DC, PAGE_TYPE_INFO)

    // Page tracking parameters of the content, Offerista and campaign screens.

    // PTPageTypes
    const val PTPAGE_TYPE_CAMPAIGN = "kampagne"

    // Content pages
    val ptpContentPage = PageTrackingParameter("content-page.%s", PTPAGE_TYPE_CAMPAIGN, "uebersicht")

    // Offerista
    val ptpOfferista = PageTrackingParameter("prospektwelt", "angebotswelt", "uebersicht")
    /**
     * The main area here is the literal "angebotswelt", the value of MAIN_AREA_OFFERISTA. The
     * location and search pages are forms. The detail page with two placeholders is the
     * ptpOfferistaDetail getter near the end.
     */
    val ptpOfferistaInstruction = PageTrackingParameter("prospektwelt.info", "angebotswelt", "info")
    val ptpOfferistaLocation = PageTrackingParameter("prospektwelt-standort", "angebotswelt", "formular")
    val ptpOfferistaSearch = PageTrackingParameter("prospektwelt-suche", "angebotswelt", "formular")
    val ptpOfferistaSearchResult = PageTrackingParameter("prospektwelt.suchergebnisse", "angebotswelt", "uebersicht")
    val ptpOfferistaFilter = PageTrackingParameter("prospektwelt.filter", "angebotswelt", "filter")

    // Campaigns
    val ptpLottery = PageTrackingParameter("kampagne", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    /**
     * PTPAGE_TYPE_CAMPAIGN holds "kampagne", the same string as MAIN_AREA_CAMPAIGN. Despite its
     * name, it is passed as the second argument, the main area, not as the page type. The page
     * types in this part are literals.
     */
    val ptpMystery = PageTrackingParameter("code-eingabe", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpMysteryInfo = PageTrackingParameter("code-eingabe.info", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpMysteryError = PageTrackingParameter("code-eingabe.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")
    val ptpMysteryPrize = PageTrackingParameter("code-eingabe.", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpMysteryScanner = PageTrackingParameter("code-eingabe.scanner", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpMysteryScannerError = PageTrackingParameter("code-eingabe.scanner.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")

    // Bingo
    private const val BINGO_V = "202210"
    /**
     * Bingo entries build their root from BINGO_V through templates, so the group changes together
     * when that value changes, and ptpBingoBlackWeekInfo further down uses it too. The getter
     * ptpBingoWinListCouponDetail writes the same prefix as a literal and would not follow such a
     * change.
     */
    val ptpBingo = PageTrackingParameter("$BINGO_V-puep.gate", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpBingoCode = PageTrackingParameter("$BINGO_V-puep.code-eingabe", PTPAGE_TYPE_CAMPAIGN, "formular")
    val ptpBingoCodeError = PageTrackingParameter("$BINGO_V-puep.code-eingabe.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")
    val ptpBingoCodeScanner = PageTrackingParameter("$BINGO_V-puep.code-eingabe.scanner", PTPAGE_TYPE_CAMPAIGN, "formular")
    val ptpBingoTicketOverview = PageTrackingParameter("$BINGO_V-puep.spielschein", PTPAGE_TYPE_CAMPAIGN, "formular")
    /**
     * Five fixed ticket overview pages, one for each suffix from G1 to G5. There is no template
     * form, so another ticket group needs its own entry.
     */
    val ptpBingoTicketsG1 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G1", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpBingoTicketsG2 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G2", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpBingoTicketsG3 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G3", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpBingoTicketsG4 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G4", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpBingoTicketsG5 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G5", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpBingoWinListCoupon = PageTrackingParameter("$BINGO_V-puep.prizes", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpBingoInfo = PageTrackingParameter("$BINGO_V-puep.info", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpBingoLegalWebView = PageTrackingParameter("$BINGO_V-puep.LegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpBingoLegalWebViewNL = PageTrackingParameter("202203-puep.NewsletterLegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")

    /**
     * Private prefix constants, each feeding one campaign group below through templates.
     * GLUECKSDREH_V_2 feeds the Savings block, while the Gluecksdreh block further down uses
     * GLUECKSDREH_V.
     */
    private const val GLUECKSDREH_V = "202205"
    private const val GLUECKSDREH_V_2 = "202304"    // Savings dreh campaign
    private const val PSM_V = "202306"
    private const val LOTTERY_INIT_V = "202302"

    private const val PUEP_SAVINGS_V = "202402"

    // Savings
    val ptpSavings = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpSavingsParticipated = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpSavingsNotParticipated = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.main-notParticipated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpSavingsPrizeDialog = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.overlay", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpSavingsLegalWebView = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpSavingsLegalWebViewNL = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Piggy Bank
    private const val PIGGY_BANK_V = "202302"
    /**
     * PIGGY_BANK_V and LOTTERY_INIT_V hold the same value but are separate constants. Either one
     * can change without affecting the other group.
     */
    val ptpPiggyBank = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPiggyBankParticipated = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPiggyBankNotParticipated = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.main-notParticipated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPiggyBankTermsNl = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPiggyBankInfo = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.info", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpPiggyBankPrizeDialog = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPiggyBankPrizeCouponDialog = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay.coupon", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPiggyBankPrizeBonusDialog = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay.bonusShopOffer", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPiggyBankLegalWebView = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPiggyBankLegalWebViewNL = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")
    /**
     * ptpPiggyBankPrizeLayerCoupon and ptpPiggyBankPrizeLayerPraemie repeat the strings of
     * ptpPiggyBankPrizeCouponDialog and ptpPiggyBankPrizeBonusDialog. Each pair reports as one
     * page.
     */
    val ptpPiggyBankPrizeLayerCoupon = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay.coupon", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPiggyBankPrizeLayerPraemie = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay.bonusShopOffer", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Puep 2024
    val ptpPuep = PageTrackingParameter("$PUEP_SAVINGS_V-puep", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    /**
     * This group is built on PUEP_SAVINGS_V. ptpPuepPrizeDialog carries a %s that must be filled
     * before tracking, while the other entries are complete names.
     */
    val ptpPuepIntro = PageTrackingParameter("$PUEP_SAVINGS_V-puep.intro", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPuepGlueckslos = PageTrackingParameter("$PUEP_SAVINGS_V-puep.gluecks-los", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPuepCodeError = PageTrackingParameter("$PUEP_SAVINGS_V-puep.code-eingabe.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")
    val ptpPuepCodeScanner = PageTrackingParameter("$PUEP_SAVINGS_V-puep.scanner", PTPAGE_TYPE_CAMPAIGN, "formular")
    val ptpPuepPrizeDialog = PageTrackingParameter("$PUEP_SAVINGS_V-puep.prize-dialog.%s", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPuepPrizeList = PageTrackingParameter("$PUEP_SAVINGS_V-puep.prizes", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPuepPrizeListEmpty = PageTrackingParameter("$PUEP_SAVINGS_V-puep.prizes-empty", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPuepEnd = PageTrackingParameter("$PUEP_SAVINGS_V-puep.main-ended", PTPAGE_TYPE_CAMPAIGN, "uebersicht")

    private const val PUEP_SAVINGS_V_2 = "202411"
    /**
     * This group mirrors the one above suffix for suffix on PUEP_SAVINGS_V_2, and it keeps its
     * info and legal pages inside the block. The info and legal entries of the first group follow
     * after it.
     */
    val ptpPuepSaveAndWin = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPuepSaveAndWinIntro = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.intro", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPuepSaveAndWinGlueckslos = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.gluecks-los", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPuepSaveAndWinCodeError = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.code-eingabe.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")
    val ptpPuepSaveAndWinCodeScanner = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.scanner", PTPAGE_TYPE_CAMPAIGN, "formular")
    val ptpPuepSaveAndWinPrizeDialog = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.prize-dialog.%s", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPuepSaveAndWinPrizeList = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.prizes", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPuepSaveAndWinPrizeListEmpty = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.prizes-empty", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPuepSaveAndWinEnd = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.main-ended", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPuepSaveAndWinInfo = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.info", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpPuepSaveAndWinLegalWebView = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPuepSaveAndWinLegalWebViewNL = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

    val ptpPuepInfo = PageTrackingParameter("$PUEP_SAVINGS_V-puep.info", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpPuepLegalWebView = PageTrackingParameter("$PUEP_SAVINGS_V-puep.LegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPuepLegalWebViewNL = PageTrackingParameter("$PUEP_SAVINGS_V-puep.NewsletterLegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Inspirationswelt
    val ptpInspirationsWelt = PageTrackingParameter("inspirationswelt", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    /**
     * Inspirationswelt entries use no prefix constant. Its intro is typed as an overview here,
     * whereas the Puep intros are dialogs.
     */
    val ptpInspirationsWeltIntro = PageTrackingParameter("inspirationswelt.intro", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpInspirationsWeltInfo = PageTrackingParameter("inspirationswelt.info", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpInspirationsWeltOrganicLink = PageTrackingParameter("inspirationswelt.webview", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpInspirationsWeltLegalWebView = PageTrackingParameter("inspirationswelt.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Lottery init info
    val ptpLotteryInitInfo = PageTrackingParameter("$LOTTERY_INIT_V-stylisch-sparen.start-dialog", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpLotteryInitInfoLegalWebView = PageTrackingParameter("$LOTTERY_INIT_V-stylisch-sparen.LegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpLotteryInitInfoLegalWebViewNL = PageTrackingParameter("$LOTTERY_INIT_V-stylisch-sparen.NewsletterLegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")

    /**
     * Declared apart from the Bingo block but built on the same BINGO_V, with ".blackweek"
     * appended to the Bingo info name.
     */
    val ptpBingoBlackWeekInfo = PageTrackingParameter("$BINGO_V-puep.info.blackweek", PTPAGE_TYPE_CAMPAIGN, "info")

    // Wimmelbild (Safari)
    private const val WIMMELSAFARI_V = "202206"
    /**
     * Safari entries are built on WIMMELSAFARI_V. The search and chances pages each have a .prizes
     * sub page typed as an overview.
     */
    val ptpSafariLegal = PageTrackingParameter("$WIMMELSAFARI_V-safari.legal", PTPAGE_TYPE_CAMPAIGN, "formular")
    val ptpSafariIntro = PageTrackingParameter("$WIMMELSAFARI_V-safari.intro", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpSafariGate = PageTrackingParameter("$WIMMELSAFARI_V-safari.gate", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpSafariWimmel = PageTrackingParameter("$WIMMELSAFARI_V-safari.search", PTPAGE_TYPE_CAMPAIGN, "formular")
    val ptpSafariWimmelPrizes = PageTrackingParameter("$WIMMELSAFARI_V-safari.search.prizes", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpSafariChances = PageTrackingParameter("$WIMMELSAFARI_V-safari.chances", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpSafariChancesPrizes = PageTrackingParameter("$WIMMELSAFARI_V-safari.chances.prizes", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpSafariReminder = PageTrackingParameter("$WIMMELSAFARI_V-safari.reminder-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Gluecksdreh
    val ptpGluecksdreh = PageTrackingParameter("$GLUECKSDREH_V-grillen", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpGluecksdrehParticipated = PageTrackingParameter("$GLUECKSDREH_V-grillen.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpGluecksdrehNotParticipated = PageTrackingParameter("$GLUECKSDREH_V-grillen.main-notParticipated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpGluecksdrehInfo = PageTrackingParameter("$GLUECKSDREH_V-grillen.info", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpGluecksdrehLegalWebView = PageTrackingParameter("$GLUECKSDREH_V-grillen.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpGluecksdrehLegalWebViewNL = PageTrackingParameter("$GLUECKSDREH_V-grillen.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Slot machine 2022
    val ptpSlotMachine2022 = PageTrackingParameter("202204-esso-slotmachine", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    /**
     * The slot machine 2022 overlays split by prize kind: coupon, points or blank. The main entry
     * is public. The two legal web view entries below are private and reach other classes only
     * through the getter functions near the end.
     */
    val ptpSlotMachine2022WinList = PageTrackingParameter("202204-esso-slotmachine.prizes", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpSlotMachine2022OverlayCoupon = PageTrackingParameter("202204-esso-slotmachine.overlay.coupon", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpSlotMachine2022OverlayPoints = PageTrackingParameter("202204-esso-slotmachine.overlay.points", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpSlotMachine2022OverlayBlank = PageTrackingParameter("202204-esso-slotmachine.overlay.blank", PTPAGE_TYPE_CAMPAIGN, "dialog")
    private val ptpSlotMachine2022LegalWebView = PageTrackingParameter("202204-esso-slotmachine.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    private val ptpSlotMachine2022LegalWebViewNL = PageTrackingParameter("202204-esso-slotmachine.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Esso Danke
    val ptpEssoDanke = PageTrackingParameter("202212-esso-danke", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpEssoDankeLegalWebView = PageTrackingParameter("202212-esso-danke.LegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpEssoDankeLegalWebViewNL = PageTrackingParameter("202212-esso-danke.NewsletterLegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Esso OMV
    val ptpEssoOMV = PageTrackingParameter("esso-bw3", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    /**
     * This group has success and failure dialogs plus an overview page shown for missing location
     * permission, all on the "esso-bw3" root without a numeric prefix.
     */
    val ptpEssoOMVDialogSuccess = PageTrackingParameter("esso-bw3.success-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpEssoOMVDialogFailure = PageTrackingParameter("esso-bw3.failure-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpEssoOMVLocationPermission = PageTrackingParameter("esso-bw3.noLocationPermission", PTPAGE_TYPE_CAMPAIGN, "uebersicht")

    // Schatztruhe
    private val ptpPSM = PageTrackingParameter("$PSM_V-schatztruhe", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    /**
     * ptpPSM, one line up, is private and is read through getPtpPSM. The entries from here on are
     * public, and the two legal web view entries are also returned by getPtpPSMLegalWebView and
     * getPtpPSMLegalWebViewNL.
     */
    val ptpPSMParticipated = PageTrackingParameter("$PSM_V-schatztruhe.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPSMNotParticipated = PageTrackingParameter("$PSM_V-schatztruhe.main-notParticipated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpPSMInfo = PageTrackingParameter("$PSM_V-schatztruhe.info", PTPAGE_TYPE_CAMPAIGN, "info")
    val ptpPSMLegal = PageTrackingParameter("$PSM_V-schatztruhe.legal", PTPAGE_TYPE_CAMPAIGN, "formular")
    val ptpPSMLegalWebView = PageTrackingParameter("$PSM_V-schatztruhe.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpPSMLegalWebViewNL = PageTrackingParameter("$PSM_V-schatztruhe.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

    // Esso Treue
    val ptpEssoFrequenz = PageTrackingParameter("202405-esso-treue", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpEssoFrequenzParticipated = PageTrackingParameter("202405-esso-treue.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
    val ptpEssoFrequenzLegalWebView = PageTrackingParameter("202405-esso-treue.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
    /**
     * The .legal and .legal-newsletter entries are dialogs of their own, distinct from the
     * .legal-dialog web view entries next to them.
     */
    val ptpEssoFrequenzLegal = PageTrackingParameter("202405-esso-treue.legal", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpEssoFrequenzLegalNL = PageTrackingParameter("202405-esso-treue.legal-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")
    val ptpEssoFrequenzLegalWebViewNL = PageTrackingParameter("202405-esso-treue.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

    /*** Tracking keys for all DC functionality - Campaign ***/

    // ESSO loyalty holder query
    val ptpEssoFrequenzInfo = PageTrackingParameter("202405-esso-treue.info", "kampagne", "info")
    /**
     * Arguments follow the order page name, main area, page type. Swapping two strings still
     * compiles, because all three are strings, so check the order when adding a line.
     */
    val ptpEssoFrequenzStatus = PageTrackingParameter("202405-esso-treue.status-dialog", "kampagne", "dialog")

    /**
     * From here on, main area and page type are literal strings. "kampagne" equals both
     * MAIN_AREA_CAMPAIGN and PTPAGE_TYPE_CAMPAIGN, but editing either constant does not reach
     * these lines.
     */
    val ptpWinniDreht = PageTrackingParameter("202309-winnidreht", "kampagne", "uebersicht")
    val ptpWinniDrehtParticipated = PageTrackingParameter("202309-winnidreht.main-Participated", "kampagne", "uebersicht")
    val ptpWinniDrehtOver = PageTrackingParameter("202309-winnidreht.main-ended", "kampagne", "uebersicht")
    val ptpWinniDrehtLegal = PageTrackingParameter("202309-winnidreht.legal", "kampagne", "dialog")
    val ptpWinniDrehtLegalNL = PageTrackingParameter("202309-winnidreht.legal-newsletter", "kampagne", "dialog")
    val ptpWinniDrehtLegalWebViewNL = PageTrackingParameter("202309-winnidreht.legal-dialog.mandatory-newsletter", "kampagne", "dialog")
    val ptpWinniDrehtLegalWebView = PageTrackingParameter("202309-winnidreht.legal-dialog", "kampagne", "dialog")
    val ptpWinniDrehtWinList = PageTrackingParameter("202309-winnidreht.prizes", "kampagne", "uebersicht")
    val ptpWinniDrehtInfo = PageTrackingParameter("202309-winnidreht.info", "kampagne", "info")

    // Gluecks-Los
    val ptpGluecksLos = PageTrackingParameter("gluecks-los", "kampagne", "uebersicht")
    val ptpGluecksLosError = PageTrackingParameter("gluecks-los.fehler", "kampagne", "fehler")

    // Slot Machine 2024
    val ptpSlotMachine2024Participated = PageTrackingParameter("202502-3-gewinnt.main-participated", "kampagne", "uebersicht")
    val ptpSlotMachine2024AlreadyPlayed = PageTrackingParameter("202502-3-gewinnt.main-already.played", "kampagne", "uebersicht")
    val ptpSlotMachine2024Over = PageTrackingParameter("202502-3-gewinnt.main-ended", "kampagne", "uebersicht")
    val ptpSlotMachine2024Legal = PageTrackingParameter("202502-3-gewinnt.legal", "kampagne", "dialog")
    val ptpSlotMachine2024LegalWebView = PageTrackingParameter("202502-3-gewinnt.legal-dialog", "kampagne", "dialog")
    val ptpSlotMachine2024LegalNL = PageTrackingParameter("202502-3-gewinnt.legal-newsletter", "kampagne", "dialog")
    val ptpSlotMachine2024LegalWebViewNL = PageTrackingParameter("202502-3-gewinnt.legal-dialog.mandatory-newsletter", "kampagne", "dialog")

    /**
     * Info page of the "202502-3-gewinnt" group. It is declared after that block and its name
     * omits the 2024 used by its siblings.
     */
    val ptpSlotMachineInfo = PageTrackingParameter("202502-3-gewinnt.info", "kampagne", "info")

    // Digital Lotterie Ticket
    val ptpDigitalLotteryTicket2024LegalNL = PageTrackingParameter("202406-lossparen.legal-newsletter", "kampagne", "dialog")
    val ptpDigitalLotteryTicket2024LegalWebViewNL = PageTrackingParameter("202406-lossparen.legal-dialog.mandatory-newsletter", "kampagne", "dialog")
    /**
     * Each state of the main screen is a separate entry: participated, already pulled and ended.
     */
    val ptpDigitalLotteryTicket2024Participated = PageTrackingParameter("202406-lossparen.main-participated", "kampagne", "uebersicht")
    val ptpDigitalLotteryTicket2024AlreadyPulled = PageTrackingParameter("202406-lossparen.main-already.pulled", "kampagne", "uebersicht")
    val ptpDigitalLotteryTicket2024Over = PageTrackingParameter("202406-lossparen.main-ended", "kampagne", "uebersicht")
    val ptpDigitalLotteryTicket2024Legal = PageTrackingParameter("202406-lossparen.legal", "kampagne", "dialog")
    val ptpDigitalLotteryTicket2024LegalWebView = PageTrackingParameter("202406-lossparen.legal-dialog", "kampagne", "dialog")
    val ptpDigitalLotteryTicket2024Info = PageTrackingParameter("202406-lossparen.info", "kampagne", "info")
    val ptpDigitalLotteryTicket2024CouponWin = PageTrackingParameter("202406-lossparen.overlay.coupon", "kampagne", "dialog")

    // Win Code 2024
    val ptpWinCode2024LotteryLegalWebViewNL = PageTrackingParameter("202406-gewinncode.legal-dialog.mandatory-newsletter", "kampagne", "dialog")
    val ptpWinCode2024LotteryLegalWebView = PageTrackingParameter("202406-gewinncode.legal-newsletter", "kampagne", "dialog")
    val ptpWinCode2024WinLayer = PageTrackingParameter("202406-gewinncode.overlay.chance", "kampagne", "dialog")
    val ptpWinCode2024Main = PageTrackingParameter("202406-gewinncode.main", "kampagne", "uebersicht")
    val ptpWinCode2024Info = PageTrackingParameter("202406-gewinncode.info",  "kampagne", "info")

    // Lucky Spin 2024
    val ptpGluecksdreh2024 = PageTrackingParameter("202409-gluecksdreh", "kampagne", "uebersicht")
    val ptpGluecksdreh2024Participated = PageTrackingParameter("202409-gluecksdreh.main-participated", "kampagne", "uebersicht")
    val ptpGluecksdreh2024Over = PageTrackingParameter("202409-gluecksdreh.main-ended", "kampagne", "uebersicht")
    val ptpGluecksdreh2024Info = PageTrackingParameter("202409-gluecksdreh.info", "kampagne", "info")
    val ptpGluecksdreh2024Legal = PageTrackingParameter("202409-gluecksdreh.legal", "kampagne", "dialog")
    val ptpGluecksdreh2024LegalNL = PageTrackingParameter("202409-gluecksdreh.legal-newsletter", "kampagne", "dialog")
    val ptpGluecksdreh2024LegalWebView = PageTrackingParameter("202409-gluecksdreh.legal-dialog.mandatory-newsletter", "kampagne", "dialog")

    // Lucky Spin 2025
    val ptpGluecksdreh2025 = PageTrackingParameter("202504-gluecksdreh", "kampagne", "uebersicht")
    val ptpGluecksdreh2025Participated = PageTrackingParameter("202504-gluecksdreh.main-participated", "kampagne", "uebersicht")
    /**
     * The suffix "main-participated-already-played" starts with "main-participated". A report that
     * filters by that prefix counts both pages together.
     */
    val ptpGluecksdreh2025AlreadyPlayed = PageTrackingParameter("202504-gluecksdreh.main-participated-already-played", "kampagne", "uebersicht")
    val ptpGluecksdreh2025Over = PageTrackingParameter("202504-gluecksdreh.main-ended", "kampagne", "uebersicht")
    val ptpGluecksdreh2025Info = PageTrackingParameter("202504-gluecksdreh.info", "kampagne", "info")
    val ptpGluecksdreh2025Legal = PageTrackingParameter("202504-gluecksdreh.legal", "kampagne", "dialog")
    val ptpGluecksdreh2025LegalNL = PageTrackingParameter("202504-gluecksdreh.legal-newsletter", "kampagne", "dialog")
    val ptpGluecksdreh2025LegalWebView = PageTrackingParameter("202504-gluecksdreh.legal-dialog", "kampagne", "dialog")
    val ptpGluecksdreh2025LegalWebViewNL = PageTrackingParameter("202504-gluecksdreh.legal-dialog.mandatory-newsletter", "kampagne", "dialog")
    /**
     * The alert entries pass "wecker", the value of PAGE_TYPE_ALARM, as a literal page type. The
     * Advent alert entries below use dialog instead.
     */
    val ptpGluecksdreh2025NotificationAlert = PageTrackingParameter("202504-gluecksdreh.wecker-dialog", "kampagne", "wecker")
    val ptpGluecksdreh2025NotificationAlertActive = PageTrackingParameter("202504-gluecksdreh.wecker-dialog.active", "kampagne", "wecker")
    val ptpGluecksdreh2025NotificationAlertInactive = PageTrackingParameter("202504-gluecksdreh.wecker-dialog.inactive", "kampagne", "wecker")

    // Advent 2025
    val ptpAdventNotificationAlert = PageTrackingParameter("202512-advent.alarm", "kampagne", "dialog")
    val ptpAdventNotificationAlertActive = PageTrackingParameter("202512-advent.alarm.active", "kampagne", "dialog")
    val ptpAdventNotificationAlertInactive = PageTrackingParameter("202512-advent.alarm.inactive", "kampagne", "dialog")

    // Hero Lottery
    val ptpHeroLotteryMain = PageTrackingParameter("202503-bon100.main", "kampagne", "uebersicht")
    /**
     * The hero lottery main screen has four states: plain main, bons-available, post and ended.
     * Its prize coupon detail is the ptpHeroWinListCouponDetail getter near the end.
     */
    val ptpHeroLotteryMainBonsAvailable = PageTrackingParameter("202503-bon100.main.bons-available", "kampagne", "uebersicht")
    val ptpHeroLotteryAfterAction = PageTrackingParameter("202503-bon100.main.post", "kampagne", "uebersicht")
    val ptpHeroLotteryOver = PageTrackingParameter("202503-bon100.main.ended", "kampagne", "uebersicht")
    val ptpHeroLotteryCouponWin = PageTrackingParameter("202503-bon100.overlay.coupon", "kampagne", "dialog")
    val ptpHeroLotterLegalWebView = PageTrackingParameter("202503-bon100.legal-dialog", "kampagne", "dialog")
    val ptpHeroLotterLegal = PageTrackingParameter("202503-bon100.legal", "kampagne", "dialog")
    val ptpHeroLotterLegalNL = PageTrackingParameter("202503-bon100.legal-newsletter", "kampagne", "dialog")
    val ptpHeroLotterLegalWebViewNL = PageTrackingParameter("202503-bon100.legal-dialog.mandatory-newsletter", "kampagne", "dialog")

    // Bon Scan Frequency
    val ptpBonScanFrequency = PageTrackingParameter("202506-bon-challenge", "kampagne", "uebersicht")
    val ptpBonScanFrequencyTerms = PageTrackingParameter("202506-bon-challenge.main-legal", "kampagne", "uebersicht")
    val ptpBonScanFrequencyParticipated = PageTrackingParameter("202506-bon-challenge.main-Participated", "kampagne", "uebersicht")
    val ptpBonScanFrequencyOver = PageTrackingParameter("202506-bon-challenge.main-ended", "kampagne", "uebersicht")
    val ptpBonScanFrequencyInfo = PageTrackingParameter("202506-bon-challenge.info", "kampagne", "info")
    val ptpBonScanFrequencyLegalWebView = PageTrackingParameter("202506-bon-challenge.legal-dialog", "kampagne", "dialog")
    val ptpBonScanFrequencyLegalWebViewNL = PageTrackingParameter("202506-bon-challenge.legal-dialog.mandatory-newsletter", "kampagne", "dialog")

    // Advent 2025 (Kalender)
    val ptpAdvent2025Participated = PageTrackingParameter("202512-advent.main-participated", "kampagne", "uebersicht")
    /**
     * Advent calendar entries share the "202512-advent" root with the alert entries above. The NL
     * legal web view here ends in mandatory-ewe rather than mandatory-newsletter.
     */
    val ptpAdvent2025LegalWebViewNL = PageTrackingParameter("202512-advent.legal-dialog.mandatory-ewe", "kampagne", "dialog")
    val ptpAdvent2025 = PageTrackingParameter("202512-advent", "kampagne", "uebersicht")
    val ptpAdvent2025Terms = PageTrackingParameter("202512-advent.main-legal", "kampagne", "uebersicht")
    val ptpAdvent2025Over = PageTrackingParameter("202512-advent.main-ended", "kampagne", "uebersicht")
    val ptpAdvent2025Info = PageTrackingParameter("202512-advent.info", "kampagne", "info")
    val ptpAdvent2025LegalWebView = PageTrackingParameter("202512-advent.legal-dialog", "kampagne", "dialog")

    // Gluecks Los 2025 (Rubbellos)
    val ptpGlueckslos2025IntialInfo = PageTrackingParameter("202504-rubbellos.start-dialog", "kampagne", "dialog")
    val ptpGlueckslos2025Main = PageTrackingParameter("2025_rubbellos.main-participated", "kampagne", "uebersicht")

    // Black Week 2023
    val ptpBlackWeekInitialInfo = PageTrackingParameter("2023_11_blackweek.start-dialog", "kampagne", "dialog")

    /*** Tracking keys for all DC functionality - System ***/

    val ptpPlayServicesDialogError = PageTrackingParameter("playservices-dialog", "system", "fehler")

    /*** Tracking keys for all DC functionality - My Account ***/

    val ptpMyAccountLogin = PageTrackingParameter("mein-profil.login", "meine-zennofen", "formular")
    /**
     * Account entries pass "meine-zennofen", the value of MAIN_AREA_MY_DC, as a literal. Error
     * pages switch the page type to fehler.
     */
    val ptpMyAccountLoginError = PageTrackingParameter("persoenliche-daten.login.fehler", "meine-zennofen", "fehler")
    val ptpMyAccountOverview = PageTrackingParameter("persoenliche-daten.uebersicht", "meine-zennofen", "uebersicht")
    val ptpMyAccountPersonalData = PageTrackingParameter("persoenliche-daten", "meine-zennofen", "formular")
    val ptpMyAccountPersonalDataError = PageTrackingParameter("persoenliche-daten.persoenliche-daten.fehler", "meine-zennofen", "fehler")
    val ptpMyAccountPersonalDataAlternativeAddresse = PageTrackingParameter("persoenliche-daten.persoenliche-daten.alternativeAdresse", "meine-zennofen", "dialog")
    val ptpMyAccountChangePin = PageTrackingParameter("pin-aendern", "meine-zennofen", "formular")
    val ptpMyAccountChangePassword = PageTrackingParameter("passwort-aendern", "meine-zennofen", "formular")
    val ptpMyAccountChangePasswordError = PageTrackingParameter("passwort-aendern.fehler", "meine-zennofen", "fehler")
    val ptpMyAccountCreatePassword = PageTrackingParameter("passwort-erstellen", "meine-zennofen", "formular")
    val ptpMyAccountCreatePasswordError = PageTrackingParameter("passwort-erstellen.fehler", "meine-zennofen", "fehler")
    val ptpMyAccountChangeLogin = PageTrackingParameter("login-sicherheit", "meine-zennofen", "formular")
    val ptpMyAccountPermissionsOverview = PageTrackingParameter("einwilligungen", "meine-zennofen", "uebersicht")
    val ptpMyAccountPermissionOnlineMarketing = PageTrackingParameter("einwilligungen.personalisierung-werbevermarktung", "meine-zennofen", "formular")
    val ptpMyAccountPermissionCustomizedAdverts = PageTrackingParameter("einwilligungen.individualisierte-werbung", "meine-zennofen", "formular")
    val ptpMyAccountPermissionPush = PageTrackingParameter("einwilligungen.push", "meine-zennofen", "formular")
    val ptpMyAccountPermissionPrivacyApp = PageTrackingParameter("persoenliche-daten.datenschutz-einstellungen.datenschutz-app", "meine-zennofen", "info")
    val ptpMyAccountPermissionBonScan = PageTrackingParameter("einwilligungen.bon-scanner", "meine-zennofen", "formular")
    /**
     * The kategorie here is "informieren-service", not "meine-zennofen". This page is
     * grouped with the service pages although it is declared among the account keys.
     */
    val ptpMyAccountReplacementCard = PageTrackingParameter("ersatzkarte-beantragen", "informieren-service", "formular")
    val ptpMyAccountDelete = PageTrackingParameter("kuendigung", "meine-zennofen", "formular")
    /**
     * The storno page takes "informieren-service", while the "kuendigung" page it extends takes
     * "meine-zennofen". Prefix and kategorie are set independently.
     */
    val ptpMyAccountDeleteStorno = PageTrackingParameter("kuendigung.storno", "informieren-service", "formular")
    val ptpMyProfileOverview = PageTrackingParameter("mein-profil", "meine-zennofen", "uebersicht")
    val ptpMyAccount2FA = PageTrackingParameter("2fa-code", "meine-zennofen", "formular")

    /*** Tracking keys for all DC functionality - Scanner ***/

    val ptpScanner = PageTrackingParameter("scanner", "scanner", "uebersicht")
    /**
     * A successful scan stays an overview page. Only the failure entry changes the type to fehler.
     */
    val ptpScannerSuccess = PageTrackingParameter("scanner.success", "scanner", "uebersicht")
    val ptpScannerError = PageTrackingParameter("scanner.fehler", "scanner", "fehler")

    /*** Tracking keys for all DC functionality - StoreFinder ***/

    val ptpStoreFinderMap = PageTrackingParameter("filialfinder.karte", "filialfinder", "uebersicht")
    val ptpStoreFinderList = PageTrackingParameter("filialfinder.liste", "filialfinder", "uebersicht")
    val ptpStoreFinderFilter = PageTrackingParameter("filialfinder.filter", "filialfinder", "filter")

    /*** Tracking keys for all DC functionality - Rating ***/

    val ptpRating = PageTrackingParameter("bewerten", "bewerten", "uebersicht")

    /*** Tracking keys for all DC functionality - FAQ ***/

    val ptpContactFaq = PageTrackingParameter("nachricht-schreiben", "informieren-service", "formular")
    /**
     * This error page name is not the form's name plus ".fehler". It starts with "kontakt-faq-",
     * so in reports the form and its error page do not share a prefix.
     */
    val ptpContactFaqError = PageTrackingParameter("kontakt-faq-nachricht-schreiben.fehler", "informieren-service", "fehler")
    val ptpContactFaqFaq = PageTrackingParameter("faq", "informieren-service", "info")

    val ptpContactImprint = PageTrackingParameter("impressum", "informieren-service", "info")
    /**
     * Help screens 0 to 3 are fixed entries, each with its own hilfe sub name.
     */
    val ptpContactFaqHelpScreen0 = PageTrackingParameter("hilfe.startseite", "informieren-service", "info")
    val ptpContactFaqHelpScreen1 = PageTrackingParameter("hilfe.willkommen.mitKarte", "informieren-service", "info")
    val ptpContactFaqHelpScreen2 = PageTrackingParameter("hilfe.onlineShops", "informieren-service", "info")
    val ptpContactFaqHelpScreen3 = PageTrackingParameter("hilfe.praemienshop", "informieren-service", "info")
    /**
     * ptpRightsPageOverview and ptpRightsPageInfo share a page name and differ only in page type,
     * uebersicht versus formular.
     */
    val ptpRightsPageOverview = PageTrackingParameter("rechtliches.datenschutz-app", "meine-zennofen", "uebersicht")
    val ptpRightsPageInfo = PageTrackingParameter("rechtliches.datenschutz-app", "meine-zennofen", "formular")
    val ptpRightsOverview = PageTrackingParameter("rechtliches", "meine-zennofen", "uebersicht")
    val ptpWebViewDataProtectionNewsletter = PageTrackingParameter("datenschutz-newsletter", "meine-zennofen", "info")
    val ptpWebViewDataProtectionNewsletterError = PageTrackingParameter("datenschutz-newsletter.fehler", "meine-zennofen", "fehler")
    /**
     * Generic web view entries. The SSO variant has its own page name, so its views are counted
     * apart from plain web views.
     */
    val ptpWebView = PageTrackingParameter("webview", "informieren-service", "info")
    val ptpWebViewSSO = PageTrackingParameter("webview-sso", "informieren-service", "info")
    val ptpQuizOverview = PageTrackingParameter("quiz-fuchs", "kampagne", "uebersicht")
    val ptpTutorialHome = PageTrackingParameter("onboarding.home", "onboarding", "info")
    val ptpTutorialCoupons = PageTrackingParameter("onboarding.coupons", "onboarding", "info")
    val ptpTutorialOnlineShops = PageTrackingParameter("onboarding.onlineShops", "onboarding", "info")
    val ptpTutorialBonusshop = PageTrackingParameter("onboarding.praemienshop", "onboarding", "info")
    val ptpTutorialPush = PageTrackingParameter("onboarding.push", "onboarding", "info")
    val ptpTutorialStep1 = PageTrackingParameter("onboarding.layer01", "onboarding", "info")
    val ptpTutorialStep2 = PageTrackingParameter("onboarding.layer02", "onboarding", "info")
    val ptpTutorialStep3 = PageTrackingParameter("onboarding.layer03", "onboarding", "info")
    val ptpUpdateDialog = PageTrackingParameter("update-dialog", "update", "dialog")
    /**
     * Both fallback dialogs sit under startseite with type fehler. Only the numeric part of the
     * page name tells them apart.
     */
    val ptpMaintenanceDialog = PageTrackingParameter("503-error-fallback", "startseite", "fehler")
    val ptpMaintenanceCardDialog = PageTrackingParameter("429-error-fallback", "startseite", "fehler")
    val ptpRegistrationDisabledDialog = PageTrackingParameter("registrierung.webview", "registrierung", "fehler")
    val ptpGames = PageTrackingParameter("spiele", "kampagne", "uebersicht")
    val ptpGameWorld = PageTrackingParameter("spielewelt", "kampagne", "uebersicht")
    val ptpGameWorldInfo = PageTrackingParameter("spielewelt.info", "kampagne", "info")
    val ptpGameWorldError = PageTrackingParameter("spielewelt.fehler", "kampagne", "fehler")
    /**
     * The game world layer and its error layer differ in type: dialog for the layer, fehler for
     * its error.
     */
    val ptpGameWorldLayer = PageTrackingParameter("spielewelt.applike-layer", "kampagne", "dialog")
    val ptpGameWorldErrorLayer = PageTrackingParameter("spielewelt.applike-layer.fehler", "kampagne", "fehler")
    val ptpSudoku = PageTrackingParameter("punkte-sudoku", "kampagne", "uebersicht")
    /**
     * This screen uses "meine-zennofen" as its second argument, unlike the game entries
     * around it, which use "kampagne".
     */
    val ptpEWEUpdateDialog = PageTrackingParameter("ewe-optup", "meine-zennofen", "dialog")
    val ptpGameWorldUnity = PageTrackingParameter("spieleweltUnity", "kampagne", "uebersicht")
    val ptpNewsletterNotSubscripted = PageTrackingParameter("newsletter.notSubscripted", "kampagne", "formular")
    val ptpNewsletterPendingSubscription = PageTrackingParameter("newsletter.pendingSubscription", "kampagne", "uebersicht")
    val ptpNewsletterSubscripted = PageTrackingParameter("newsletter.subscripted", "kampagne", "uebersicht")
    /**
     * Deeplink fallback dialogs use the update main area. The guest variant has its own page name,
     * so the two are counted separately.
     */
    val ptpDeeplinkFallback = PageTrackingParameter("deeplink-fallback", "update", "dialog")
    val ptpDeeplinkFallbackGuest = PageTrackingParameter("deeplink-fallback-guestmode", "update", "dialog")
    /**
     * All Lanrelix entries use "oneclick" as the second argument and "deutschlandticket" as the
     * root of the first. Only ptpLanrelixInfo and ptpLanrelixError change the third argument.
     */
    val ptpLanrelix = PageTrackingParameter("deutschlandticket", "oneclick", "uebersicht")
    val ptpLanrelixTicket = PageTrackingParameter("deutschlandticket.ticket", "oneclick", "uebersicht")
    val ptpLanrelixBuy = PageTrackingParameter("deutschlandticket.kaufen", "oneclick", "uebersicht")
    val ptpLanrelixActivate = PageTrackingParameter("deutschlandticket.aktivieren", "oneclick", "uebersicht")
    val ptpLanrelixManage = PageTrackingParameter("deutschlandticket.verwalten", "oneclick", "uebersicht")
    val ptpLanrelixRestore = PageTrackingParameter("deutschlandticket.wiederherstellen", "oneclick", "uebersicht")
    val ptpLanrelixArchive = PageTrackingParameter("deutschlandticket.archiv", "oneclick", "uebersicht")
    val ptpLanrelixInfo = PageTrackingParameter("deutschlandticket.info", "oneclick", "info")
    val ptpLanrelixError = PageTrackingParameter("deutschlandticket.fehler", "oneclick", "fehler")
    /**
     * Receipt scanner entries use "bon-scanner" as both root and main area.
     * ptpReceiptScannerShakeToScan further down repeats this entry's three strings, so the two
     * report the same page.
     */
    val ptpReceiptScannerOverview = PageTrackingParameter("bon-scanner", "bon-scanner", "uebersicht")
    val ptpReceiptScannerEweAccept = PageTrackingParameter("bon-scanner.ewe", "bon-scanner", "formular")
    val ptpReceiptScannerScansOverview = PageTrackingParameter("bon-scanner.bon-uebersicht", "bon-scanner", "uebersicht")
    /**
     * Scan detail has one entry per state suffix: detailBearbeitung, detailVerbucht,
     * detailVerarbeitet and detailAbgelehnt, all typed detail.
     */
    val ptpReceiptScannerScanDetailsPending = PageTrackingParameter("bon-scanner.bon-uebersicht.detailBearbeitung", "bon-scanner", "detail")
    val ptpReceiptScannerScanDetailsBooked = PageTrackingParameter("bon-scanner.bon-uebersicht.detailVerbucht", "bon-scanner", "detail")
    val ptpReceiptScannerScanDetailsProcessed = PageTrackingParameter("bon-scanner.bon-uebersicht.detailVerarbeitet", "bon-scanner", "detail")
    val ptpReceiptScannerScanDetailsRejected = PageTrackingParameter("bon-scanner.bon-uebersicht.detailAbgelehnt", "bon-scanner", "detail")
    val ptpReceiptScannerOverviewInfo = PageTrackingParameter("bon-scanner.info", "bon-scanner", "info")
    val ptpReceiptScannerCouponFilter = PageTrackingParameter("bon-scanner.filter", "bon-scanner", "filter")
    val ptpReceiptScannerScanDetail = PageTrackingParameter("bon-scanner.bon-uebersicht.scanGallerie", "bon-scanner", "detail")
    val ptpReceiptScannerTutorial = PageTrackingParameter("bon-scanner.tutorial", "bon-scanner", "uebersicht")
    val ptpReceiptScannerShakeToScan = PageTrackingParameter("bon-scanner", "bon-scanner", "uebersicht")
    /**
     * Six fixed camera tutorial steps typed as info, numbered 01 to 06 in the page name.
     */
    val ptpReceiptScannerTutorialStep1 = PageTrackingParameter("bon-scanner.kamera-tutorial01", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep2 = PageTrackingParameter("bon-scanner.kamera-tutorial02", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep3 = PageTrackingParameter("bon-scanner.kamera-tutorial03", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep4 = PageTrackingParameter("bon-scanner.kamera-tutorial04", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep5 = PageTrackingParameter("bon-scanner.kamera-tutorial05", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep6 = PageTrackingParameter("bon-scanner.kamera-tutorial06", "bon-scanner", "info")
    val ptpReceiptScannerCamera = PageTrackingParameter("bon-scanner.kamera", "bon-scanner", "detail")
    val ptpReceiptScannerPreview = PageTrackingParameter("bon-scanner.vorschau", "bon-scanner", "detail")
    val ptpReceiptScannerPreviewShare = PageTrackingParameter("bon-scanner.vorschau.share", "bon-scanner", "detail")
    val ptpReceiptScannerPreviewTipps = PageTrackingParameter("bon-scanner.vorschau.tipps", "bon-scanner", "info")
    val ptpReceiptScannerEdit = PageTrackingParameter("bon-scanner.bearbeiten", "bon-scanner", "detail")
    val ptpReceiptScannerCrop = PageTrackingParameter("bon-scanner.zuschneiden", "bon-scanner", "detail")
    val ptpReceiptScannerUploadDialogSuccess = PageTrackingParameter("bon-scanner.erfolg", "bon-scanner", "detail")
    val ptpReceiptScannerUploadDialogFailure = PageTrackingParameter("bon-scanner.upload.fehler", "bon-scanner", "detail")

    // Getters that build a new parameter on each call hold %s placeholders in the page name
    val ptpDashboardCouponsDetails: PageTrackingParameter get() {
        // The getter body builds a fresh instance on each read, so two reads give two objects. A
        // caller must keep the instance it formats, because reading the property again returns the
        // unformatted template.
        return PageTrackingParameter(
            "home.%s",
            "home",
            "detail"
        )
    }
    // Coupon Details
    val ptpCouponCenterDetails: PageTrackingParameter get() {
        return PageTrackingParameter(
            "coupon-center.%s",
            "coupons-und-aktionen",
            "detail"
        )
    }
    // Coupon Burn Details
    val ptpCouponBurnDetails: PageTrackingParameter get() {
        // The burn detail root is "coupon-detail" rather than "coupon-center", although the main
        // area is the same.
        return PageTrackingParameter(
            "coupon-detail.%s",
            "coupons-und-aktionen",
            "detail"
        )
    }

    // Coupon List Detail
    val ptpDashboardCouponsListDetails: PageTrackingParameter get() {
        // Two placeholders: formatting with "top" and "42" gives "coupon-liste.top.42".
        return PageTrackingParameter(
            "coupon-liste.%s.%s",
            "coupons-und-aktionen",
            "detail"
        )
    }

    // Coupon Detail
    val ptpBingoWinListCouponDetail: PageTrackingParameter get() {
        // The prefix is a literal equal to BINGO_V's value. It does not follow if that constant
        // changes.
        return PageTrackingParameter(
            "202210-puep.prizes.%s",
            "kampagne",
            "detail"
        )
    }

    val ptpHeroWinListCouponDetail: PageTrackingParameter get() {
        return PageTrackingParameter(
            "202503-bon100.prizes.%s",
            "kampagne",
            "detail"
        )
    }

    val ptpInboxDetail: PageTrackingParameter get() {
        // The main area is "nachrichten", the value of the private MAIN_AREA_INBOX, written here
        // as a literal.
        return PageTrackingParameter(
            "inbox.%s",
            "nachrichten",
            "detail"
        )
    }

    /**
     * ptpLoginError already has a public JVM getter named getPtpLoginError, so this function needs
     * another JVM name to avoid a clash. Kotlin callers still write getPtpLoginError(), while Java
     * callers see getPtpLoginErrorFun().
     */
    @JvmName("getPtpLoginErrorFun")
    fun getPtpLoginError(): PageTrackingParameter {
        return ptpLoginError
    }

    fun getPtpPSM(): PageTrackingParameter {
        return ptpPSM
    }

    /**
     * ptpPSMLegalWebView is public, so its generated getter already takes the name
     * getPtpPSMLegalWebView, hence the Fun suffix. The same holds for the NL variant below.
     */
    @JvmName("getPtpPSMLegalWebViewFun")
    fun getPtpPSMLegalWebView(): PageTrackingParameter {
        return ptpPSMLegalWebView
    }

    @JvmName("getPtpPSMLegalWebViewNLFun")
    fun getPtpPSMLegalWebViewNL(): PageTrackingParameter {
        return ptpPSMLegalWebViewNL
    }

    /**
     * The same clash arises here because ptpSlotMachine2022 is public.
     */
    @JvmName("getPtpSlotMachine2022Fun")
    fun getPtpSlotMachine2022(): PageTrackingParameter {
        return ptpSlotMachine2022
    }

    fun getPtpSlotMachine2022LegalWebView(): PageTrackingParameter {
        return ptpSlotMachine2022LegalWebView
    }

    fun getPtpSlotMachine2022LegalWebViewNL(): PageTrackingParameter {
        return ptpSlotMachine2022LegalWebViewNL
    }

    @JvmName("getPtpSudokuFun")
    fun getPtpSudoku(): PageTrackingParameter {
        return ptpSudoku
    }

    // Detail pages carry %s placeholders, so every access creates a fresh instance
    val ptpPuepWinListCouponDetail: PageTrackingParameter
        get() = PageTrackingParameter(
            "202402-puep.prizes.%s", "kampagne", "detail"
        )

    /**
     * Builds "202411-puep.prizes.%s" on each read. The prefix is a literal that matches
     * PUEP_SAVINGS_V_2 but is not tied to it.
     */
    val ptpPuepSaveAndWinWinListCouponDetail: PageTrackingParameter
        get() = PageTrackingParameter(
            "202411-puep.prizes.%s", "kampagne", "detail"
        )

    /**
     * Two placeholders after "prospektwelt.". The stored Offerista entries above have none.
     */
    val ptpOfferistaDetail: PageTrackingParameter
        get() = PageTrackingParameter(
            "prospektwelt.%s.%s", "angebotswelt", "detail"
        )

    /**
     * The main area "online-punkten" matches MAIN_AREA_ONLINE_SHOPS. ptpOnlineShopsDetailCoupon is
     * the stored variant with two placeholders.
     */
    val ptpOnlineShopsDetail: PageTrackingParameter
        get() = PageTrackingParameter(
            "online-shops.%s", "online-punkten", "detail"
        )

    /**
     * Page type uebersicht even though the name is a template, unlike the detail type of the other
     * getters in this part.
     */
    val ptpReceiptScannerOverviewCoupon: PageTrackingParameter
        get() = PageTrackingParameter(
            "bon-scanner.%s", "bon-scanner", "uebersicht"
        )

    // Returns a new instance on each call; the page name is a format template
    fun getPtpStoreFinderCouponDetails(): PageTrackingParameter
    {
        // Two placeholders, so String.format needs two arguments: "b" and "c" give
        // "filialfinder.b.c".
        return PageTrackingParameter("filialfinder.%s.%s", "filialfinder", "detail")
    }

    fun setTrackingAppsFlyerEnabled(value: Boolean)
    {
        // Forwards the flag to AppsFlyerTracker alone. DCWebtrekkTracker has its own switch, set
        // through the next function.
        AppsFlyerTracker.setTrackingEnabled(value)
    }

    fun setTrackingWebtrekkEnabled(value: Boolean)
    {
        DCWebtrekkTracker.setTrackingEnabled(value)
    }

    // MARK: - Page Tracking

    /**
     * Tracks a page view on all active providers.
     *
     * @param parameter The page tracking parameters
     */
    fun trackPage(pageTrackingParameter: PageTrackingParameter?) {
        // A null parameter still goes through this check, so when the flag is set a null call also
        // uses it up, and the next real page view is tracked. This function calls
        // DCWebtrekkTracker and not FirebaseTracker.
        if (!SessionManager.isDeeplinkTracking) {
            pageTrackingParameter?.let { DCWebtrekkTracker.trackPage(it) }
        } else {
            // The page view is skipped once and deeplink tracking is reset
            SessionManager.isDeeplinkTracking = false
        }
    }

    // MARK: - Action Tracking

    /**
     * Tracks an action on all active providers.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter A map of additional action parameters
     */
    @JvmOverloads
    fun trackAction(parameter: PageTrackingParameter?, actionName: String, actionParameter: HashMap<String, String>? = null) {
        // FirebaseTracker gets main area, action name and page name as separate values, while
        // DCWebtrekkTracker gets the whole object, so only the latter has access to errorMessage
        // and incentiveType. A null parameter skips both calls. @JvmOverloads gives Java callers a
        // two-argument form with a null map.
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, actionName, it.pageName, actionParameter)
            DCWebtrekkTracker.trackAction(it, actionName, actionParameter)
        }
    }

    /**
     * Tracks an action on all active providers.
     *
     * @param parameter The page tracking parameters
     * @param actionParameter A map of additional action parameters
     */
    fun trackDeeplinkNonAction(parameter: PageTrackingParameter?, actionParameter: HashMap<String, String>? = null) {
        // The action name sent to FirebaseTracker is the fixed "deeplink", and DCWebtrekkTracker
        // gets its own deeplink method instead of trackAction. Without @JvmOverloads, Java callers
        // pass the map or null explicitly.
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, "deeplink", it.pageName, actionParameter)
            DCWebtrekkTracker.trackDeeplinkNonAction(it, actionParameter)
        }
    }

    /**
     * Tracks an action on all active providers with additional parameters.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter Additional action parameters
     */
    fun trackParamsAction(parameter: PageTrackingParameter?, actionName: String, vararg actionParameter: Pair<String, String>?)
        = trackParamsAction(parameter, actionName, hashMapOf(*actionParameter.filterNotNull().toTypedArray()))

    /**
     * Tracks an action on all active providers with additional parameters.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter Additional action parameters
     */
    fun trackParamsAction(parameter: PageTrackingParameter?, actionName: String, actionParameter: HashMap<String, String>? = null) {
        // Both trackParamsAction overloads end here. The vararg form drops null pairs and builds a
        // HashMap in which a later duplicate key replaces an earlier one: ("a" to "1", null, "a"
        // to "2") gives {a=2}. A call with just parameter and action name resolves to this
        // non-vararg form with a null map, because Kotlin prefers it over the vararg one. The body
        // matches trackAction.
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, actionName, it.pageName, actionParameter)
            DCWebtrekkTracker.trackAction(it, actionName, actionParameter)
        }
    }

    /**
     * Tracks a product detail action on all active providers.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter Additional action parameters
     */
    fun trackProductDetail(parameter: PageTrackingParameter?, actionName: String, actionParameter: HashMap<String, String>? = null) {
        // Same Firebase call as trackAction. Only the Webtrekk side differs, going to its product
        // detail method.
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, actionName, it.pageName, actionParameter)
            DCWebtrekkTracker.trackProductDetail(it, actionName, actionParameter)
        }
    }

    /**
     * Tracks a search action on all active providers.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter Additional action parameters
     */
    fun trackSearch(parameter: PageTrackingParameter?, actionName: String, actionParameter: HashMap<String, String>? = null) {
        // The search is sent to FirebaseTracker as an ordinary action event.
        // TrackingPage.trackSearch passes the search term itself as actionName here.
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, actionName, it.pageName, actionParameter)
            DCWebtrekkTracker.trackSearch(it, actionName, actionParameter)
        }
    }

    /**
     * A plain open class, not a data class: equals and hashCode are identity-based and there is no
     * copy(), so a modified copy is made by calling the constructor again. Serializable lets
     * instances go through Java serialization.
     */
    open class PageTrackingParameter(
            var pageName: String,
            var mainArea: String,
            var pageType: String): Serializable {

        /**
         * Optional extras, not part of the constructor, starting as null. Set on a stored entry,
         * they stay set for later users until reset to null.
         */
        var errorMessage: String? = null
        var incentiveType: String? = null
    }

    /**
     * Base for screen objects that expose one page parameter. Its methods call the outer object's
     * functions with that parameter, after passing it through an optional transform.
     */
    abstract class TrackingPage {
        abstract val page: PageTrackingParameter

        /**
         * LaunchedEffect keyed on Unit runs once when TrackPage enters the composition, not on
         * recomposition, and it runs again after the composable leaves and re-enters the
         * composition. A new transform lambda passed on recomposition is not used, because the key
         * does not change.
         */
        @Composable
        fun TrackPage(transform: (PageTrackingParameter) -> PageTrackingParameter = { it }) {
            LaunchedEffect(Unit) {
                trackPage(transform)
            }
        }

        fun trackPage(transform: (PageTrackingParameter) -> PageTrackingParameter = { it }) {
            // The argument is a PageTrackingParameter, not a function, so this resolves to the
            // outer DCTrackingManager.trackPage and passes through its deeplink flag check. If
            // transform mutates the object it receives, the change stays in the screen's stored
            // parameter.
            trackPage(transform(page))
        }
        fun trackAction(
            actionName: String,
            transformPtp: (PageTrackingParameter) -> PageTrackingParameter = { it },
            params: HashMap<String, String>? = null,
        ) {
            // Unlike the outer trackAction, this calls DCWebtrekkTracker.trackActionRaw directly,
            // does not call FirebaseTracker itself, and replaces a null map with an empty one.
            DCWebtrekkTracker.trackActionRaw(transformPtp(page), actionName, params ?: hashMapOf())
        }
        /**
         * Resolves to the outer trackSearch with the screen's page, the search term in the
         * actionName position and no extra map.
         */
        fun trackSearch(searchTerm: String) = trackSearch(page, searchTerm)
    }

    /**
     * An abstract class with a private constructor cannot be created or subclassed from outside.
     * It groups the shopping list screen objects, which extend TrackingPage rather than this
     * class.
     */
    abstract class ShoppingList private constructor() {
        object ChangeSortOrderScreen: TrackingPage() {
            /**
             * Stored once per screen object and returned by page. The main area
             * "informieren-service" is written as a literal, the value shared by MAIN_AREA_INFO
             * and MAIN_AREA_SHOPPING_LIST.
             */
            private val pageParameter = PageTrackingParameter("einkaufsliste.kategorien-sortieren",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            /**
             * The action keys of these screens are full literals starting with "buttonClick.sl.",
             * not built from BUTTON_CLICK.
             */
            const val bcSlCategoryOrder = "buttonClick.sl.categoryOrder"

        }
        object ChangeDisplayScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.ansicht-aendern",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            /**
             * One key for each combination of list or tiles with grouped or ungrouped, four in
             * all, plus a separate save key.
             */
            const val bcSlListLayoutListUngrouped = "buttonClick.sl.listLayout.list-ungrouped"
            const val bcSlListLayoutListGrouped = "buttonClick.sl.listLayout.list-grouped"
            const val bcSlListLayoutTilesUngrouped = "buttonClick.sl.listLayout.tiles-ungrouped"
            const val bcSlListLayoutTilesGrouped = "buttonClick.sl.listLayout.tiles-grouped"
            const val bcSlSaveListLayout = "buttonClick.sl.saveListLayout"

        }
        object EntryDetailsScreen: TrackingPage() {
            /**
             * A template with one placeholder held in a stored field. The transform passed to
             * trackPage or trackAction has to supply the formatted name. It should return a new
             * instance, since writing into this one changes the page for later calls.
             */
            private val pageParameter = PageTrackingParameter("einkaufsliste.artikeldetail.%s",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            /**
             * Priority keys for default, urgent, optional and sale, followed by the save and
             * delete keys of the detail form.
             */
            const val bcSlPriorityDefault = "buttonClick.sl.priority.default"
            const val bcSlPriorityUrgent = "buttonClick.sl.priority.urgent"
            const val bcSlPriorityOptional = "buttonClick.sl.priority.optional"
            const val bcSlPrioritySale = "buttonClick.sl.priority.sale"

            const val bcSlSaveArticleDetails = "buttonClick.sl.saveArticleDetails"
            /**
             * bcSlDeleteItem has the same value here, in ListScreen and in EditListScreen. Only
             * the page parameter sent with it tells the screens apart.
             */
            const val bcSlDeleteItem = "buttonClick.sl.deleteItem"
        }
        object AddProductsScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.artikel-hinzufuegen",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlAddItemSearch = "buttonClick.sl.addItem.search"
            const val bcSlAddItemCategories = "buttonClick.sl.addItem.categories"
            const val bcSlAddItemLastAddedEntries = "buttonClick.sl.addItem.lastAddedEntries"

        }

        /**
         * ListScreen is the one shopping list screen with page type uebersicht; the others are
         * forms.
         */
        object ListScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste",
                "informieren-service", "uebersicht")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlSwitchList = "buttonClick.sl.switchList"
            const val bcSlMyLists = "buttonClick.sl.myLists"
            const val bcSlEmptyListOpenItemPage = "buttonClick.sl.emptyList.openItemPage"
            const val bcSlDeleteItem = "buttonClick.sl.deleteItem"
            const val bcSlClearItem = "buttonClick.sl.clearItem"
            const val bcSlAddItemCleared = "buttonClick.sl.addItem.cleared"
            const val bcSlDeleteAllItems = "buttonClick.sl.deleteAllItems"
            const val bcSlInspiration = "buttonClick.sl.inspiration"
            const val bcSlInspirationBrochures = "buttonClick.sl.inspiration.brochures"
            const val bcSlInspirationRecipes = "buttonClick.sl.inspiration.recipes"

            const val bcSlListOptions = "buttonClick.sl.listOptions"
            const val bcSlCreateNewList = "buttonClick.sl.createNewList"
            const val bcSlDeleteList = "buttonClick.sl.deleteList"

            const val bcSlOpenBonScanner = "buttonClick.sl.openBon-scanner"
            const val bcSlOpenItemPage = "buttonClick.sl.openItemPage"
        }

        object CreateListScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.liste-erstellen",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlSaveNewList = "buttonClick.sl.saveNewList"

        }

        object EditListScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.liste-bearbeiten",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlDeleteItem = "buttonClick.sl.deleteItem"

        }

        object RenameListScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.liste-umbenennen",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlRenameList = "buttonClick.sl.renameList"

        }

    }
}
