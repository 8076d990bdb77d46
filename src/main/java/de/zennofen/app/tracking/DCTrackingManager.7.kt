package de.zennofen.app.tracking

/**
 * Singleton holding the page parameters for each screen. The first string is a dotted page name.
 * The second and third are shared by all pages of one area and one kind. All vals are built once,
 * when the object is first accessed, and shared by every caller.
 */
object DCTrackingManager {
val ptpUpdateDialog = PageTrackingParameter("artikel.aktualisieren", "common", "dialog")
    val ptpStart = PageTrackingParameter("start", "common", "start")
    val ptpRegistration = PageTrackingParameter("registrierung", "registrierung", "uebersicht")
    val ptpRegistrationScanner = PageTrackingParameter("registration.scanner", "registrierung", "uebersicht")
    val ptpRegistrationError = PageTrackingParameter("registrierung.fehler", "registrierung", "fehler")

    /**
     * Card-request pages ("karte-beantragen") mirror the card-registration pages
     * ("karte-registrieren") below. Each flow has its own address, error and alternative-address
     * entries.
     */
    val ptpRegistrationSelectCard = PageTrackingParameter(
        "registrierung.karte-beantragen.motiv", "registrierung", "formular"
    )
    val ptpRegistrationSelectCardAddress = PageTrackingParameter(
        "registrierung.karte-beantragen.adresse", "registrierung", "formular"
    )

    /**
     * Error pages use the kind "fehler", while their form pages use "formular".
     */
    val ptpRegistrationSelectCardAddressError = PageTrackingParameter(
        "registrierung.karte-beantragen.addresse.fehler", "registrierung", "fehler"
    )

    val ptpRegistrationSelectCardAlternativeAddress = PageTrackingParameter(
        "registrierung.karte-beantragen.alternativeAdresse", "registrierung", "dialog"
    )

    val ptpRegistrationRegisterCardName = PageTrackingParameter(
        "registrierung.karte-registrieren.name", "registrierung", "formular"
    )
    val ptpRegistrationRegisterCardNameError = PageTrackingParameter(
        "registrierung.karte-registrieren.name.fehler", "registrierung", "fehler"
    )
    val ptpRegistrationRegisterCardAddress = PageTrackingParameter(
        "registrierung.karte-registrieren.adresse", "registrierung", "formular"
    )
    val ptpRegistrationRegisterCardAddressError = PageTrackingParameter(
        "registrierung.karte-registrieren.addresse.fehler", "registrierung", "fehler"
    )
    val ptpRegistrationRegisterCardAlternativeAddress = PageTrackingParameter(
        "registrierung.karte-registrieren.alternativeAdresse", "registrierung", "dialog"
    )
    /**
     * Reported under the "registrierung" group, though its page name starts with a different
     * prefix.
     */
    val ptpRegistrationRegisterCardDataProtectionDialog = PageTrackingParameter(
        "registratrierung.karte-registrieren.individualisierte-Werbung", "registrierung", "dialog"
    )

    /**
     * Reported as an error page even though the page name refers to a web view.
     */
    val ptpRegistrationDisabledDialog =
        PageTrackingParameter("registrierung.webview", "registrierung", "fehler")

    val ptpWebView = PageTrackingParameter("webview", "common", "webview")
    val ptpWebViewSSO = PageTrackingParameter("ssowebview", "common", "ssowebview")
    val ptpWebViewDataProtectionNewsletter = PageTrackingParameter(
        "persoenliches-marketing", "common", "dialog"
    )
    val ptpWebViewDataProtectionNewsletterError = PageTrackingParameter(
        "persoenliches-marketing-fehler", "common", "fehler"
    )
    /**
     * Tutorial steps number 1 to 7 inside the page name. Only the first three use the StepN naming
     * in Kotlin.
     */
    val ptpTutorialHome = PageTrackingParameter("tutorial.home", "tutorial", "kacheluebersicht")
    val ptpTutorialStep1 = PageTrackingParameter("tutorial.1.createaccount", "tutorial", "info")
    val ptpTutorialStep2 = PageTrackingParameter("tutorial.2.savings", "tutorial", "info")
    val ptpTutorialStep3 = PageTrackingParameter("tutorial.3.rewards", "tutorial", "info")
    val ptpTutorialOnlineShops =
        PageTrackingParameter("tutorial.4.onlineshops", "tutorial", "info")
    val ptpTutorialPush = PageTrackingParameter("tutorial.5.push", "tutorial", "info")
    val ptpTutorialBonusshop = PageTrackingParameter("tutorial.6.bonusshop", "tutorial", "info")
    val ptpTutorialCoupons = PageTrackingParameter("tutorial.7.coupons", "tutorial", "info")

    val ptpScanner = PageTrackingParameter("scanner", "scanner", "uebersicht")
    val ptpScannerSuccess = PageTrackingParameter("scanner.erfolg", "scanner", "detail")
    val ptpScannerError = PageTrackingParameter("scanner.fehler", "scanner", "fehler")
    val ptpStoreFinderList =
        PageTrackingParameter("filialfinder.liste", "filialfinder", "uebersicht")
    val ptpStoreFinderMap = PageTrackingParameter("filialfinder.map", "filialfinder", "uebersicht")
    val ptpStoreFinderFilter =
        PageTrackingParameter("filialfinder.filter", "filialfinder", "uebersicht")

    // Returns a new instance on each call; the page name is a format template
    fun getPtpStoreFinderCouponDetails(): PageTrackingParameter
    {
        // Two plain %s placeholders, filled in order. Formatting this with "a" and "b" gives
        // "filialfinder.a.b".
        return PageTrackingParameter("filialfinder.%s.%s", "filialfinder", "detail")
    }

    val ptpShopping = PageTrackingParameter("deals", "shoppen", "uebersicht")
    val ptpShoppingBookmarks = PageTrackingParameter("deals.gemerkte-coupons", "shoppen", "uebersicht")
    val ptpShoppingOnlineShops = PageTrackingParameter("deals.online-shops", "shoppen", "uebersicht")
    val ptpShoppingOnlineShopsDetail =
        PageTrackingParameter("deals.online-shop-detail", "shoppen", "detail")
    val ptpShoppingCategory = PageTrackingParameter("deals.bonusthemen", "shoppen", "uebersicht")
    val ptpShoppingCategoryDetail =
        PageTrackingParameter("deals.bonusthemen-detail", "shoppen", "detail")
    val ptpShoppingLastSeen =
        PageTrackingParameter("deals.zuletzt-angesehen", "shoppen", "uebersicht")
    val ptpShoppingInfo = PageTrackingParameter("deals.info", "shoppen", "uebersicht")
    /**
     * Takes exactly one argument. A value containing dots adds extra segments to the reported page
     * name.
     */
    val ptpShoppingProductDetail =
        PageTrackingParameter("deals.partner-coupon.detail.%s", "shoppen", "detail")
    val ptpShoppingSearchResult = PageTrackingParameter("deals.suche", "shoppen", "uebersicht")
    /**
     * Positional placeholders. The backslash only escapes Kotlin's string template, so the runtime
     * text is "%1$s.%2$s". String.format with "x" and "y" gives "deals.angebot.detail.x.y". The
     * argument order is fixed by the index, not by position in the text.
     */
    val ptpShoppingProductDetailOffer =
        PageTrackingParameter("deals.angebot.detail.%1\$s.%2\$s", "shoppen", "detail")
    /**
     * One placeholder, like the partner coupon detail, with an extra "daten" segment to keep the
     * two pages apart.
     */
    val ptpShoppingProductDetailData =
        PageTrackingParameter("deals.partner-coupon.daten.detail.%s", "shoppen", "detail")
    /**
     * One placeholder. "active" is literal text here, not a placeholder.
     */
    val ptpShoppingProductDetailOfferCoupon =
        PageTrackingParameter("deals.angebot.coupon.detail.active.%s", "shoppen", "detail")
    val ptpShoppingProductDetailCoupon =
        PageTrackingParameter("deals.coupon.detail.active.%s", "shoppen", "detail")
    /**
     * Same two positional placeholders as the offer detail page, under the online-shop prefix.
     */
    val ptpShoppingProductDetailOfferPartnerCoupon = PageTrackingParameter(
        "deals.online-shop.angebot.coupon.detail.%1\$s.%2\$s",
        "shoppen",
        "detail"
    )

    val ptpLanrelix = PageTrackingParameter("lanrelix", "prebook", "start")
    val ptpLanrelixInfo = PageTrackingParameter("lanrelix.info", "prebook", "info")
    val ptpLanrelixBuy = PageTrackingParameter("lanrelix.buy", "prebook", "formular")
    val ptpLanrelixActivate = PageTrackingParameter("lanrelix.activate", "prebook", "formular")
    val ptpLanrelixRestore = PageTrackingParameter("lanrelix.restore", "prebook", "formular")
    val ptpLanrelixArchive = PageTrackingParameter("lanrelix.archive", "prebook", "detail")
    val ptpLanrelixManage = PageTrackingParameter("lanrelix.manage", "prebook", "detail")
    val ptpLanrelixError = PageTrackingParameter("lanrelix.error", "prebook", "fehler")
    val ptpLanrelixTicket = PageTrackingParameter("lanrelix.ticket", "prebook", "detail")

    val ptpRightsOverview =
        PageTrackingParameter("mehrwertmeldungen", "mehrwertmeldungen", "uebersicht")
    val ptpRightsPageInfo =
        PageTrackingParameter("mehrwertmeldungen.weitere-seiten", "mehrwertmeldungen", "uebersicht")
    val ptpRightsPageOverview =
        PageTrackingParameter("mehrwertmeldungen.strukturieren", "mehrwertmeldungen", "uebersicht")
    /**
     * ptpSavings and the game pages below are all grouped under "gluecksspiele".
     */
    val ptpWinniDreht = PageTrackingParameter("gluecksrad", "gluecksspiele", "start")
    val ptpWinniDrehtParticipated =
        PageTrackingParameter("gluecksrad.formular", "gluecksspiele", "formular")
    val ptpWinniDrehtOver = PageTrackingParameter("gluecksrad.over", "gluecksspiele", "ergebnis")
    val ptpWinniDrehtInfo = PageTrackingParameter("gluecksrad.info", "gluecksspiele", "info")
    val ptpWinniDrehtWinList =
        PageTrackingParameter("gluecksrad.gewinne", "gluecksspiele", "uebersichtdetail")
    val ptpWinniDrehtLegal =
        PageTrackingParameter("gluecksrad.teilnahmebedingungen", "gluecksspiele", "detail")
    val ptpWinniDrehtLegalNL =
        PageTrackingParameter("gluecksrad.teilnahmebedingungen-niederlande", "gluecksspiele", "detail")
    val ptpWinniDrehtLegalWebView =
        PageTrackingParameter("gluecksrad.teilnahmebedingungen.webview", "gluecksspiele", "detail")
    val ptpWinniDrehtLegalWebViewNL =
        PageTrackingParameter("gluecksrad.teilnahmebedingungen-niederlande.webview", "gluecksspiele", "detail")

    val ptpSavings = PageTrackingParameter("aktion", "gluecksspiele", "start")
    val ptpSavingsPrizeDialog = PageTrackingParameter("aktion.geschenk", "gluecksspiele", "formular")
    val ptpSavingsParticipated = PageTrackingParameter("aktion.formular", "gluecksspiele", "formular")
    val ptpSavingsNotParticipated =
        PageTrackingParameter("aktion.nicht-teilgenommen", "gluecksspiele", "ergebnis")
    val ptpSavingsLegalWebView =
        PageTrackingParameter("aktion.teilnahmebedingungen.webview", "gluecksspiele", "detail")
    val ptpSavingsLegalWebViewNL =
        PageTrackingParameter("aktion.teilnahmebedingungen-niederlande.webview", "gluecksspiele", "detail")

    /**
     * The 2024 slot machine pages share the "spadeul" prefix with the 2022 ones. Only the suffix
     * separates them.
     */
    val ptpSlotMachine2024AlreadyPlayed = PageTrackingParameter("spadeul.vorher-eingeloest", "gluecksspiele", "ergebnis")
    val ptpSlotMachine2024Legal = PageTrackingParameter("spadeul.teilnahmebedingungen", "gluecksspiele", "detail")
    val ptpSlotMachine2024LegalNL = PageTrackingParameter("spadeul.teilnahmebedingungen-niederlande", "gluecksspiele", "detail")
    /**
     * Same page name, group and kind as ptpSlotMachine2022LegalWebView. Pages tracked with either
     * value cannot be told apart by these strings.
     */
    val ptpSlotMachine2024LegalWebView =
        PageTrackingParameter("spadeul.teilnahmebedingungen.webview", "gluecksspiele", "detail")
    /**
     * Identical strings to ptpSlotMachine2022LegalWebViewNL, so both report as one page.
     */
    val ptpSlotMachine2024LegalWebViewNL =
        PageTrackingParameter("spadeul.teilnahmebedingungen-niederlande.webview", "gluecksspiele", "detail")
    val ptpSlotMachine2024Over = PageTrackingParameter("spadeul.over", "gluecksspiele", "ergebnis")
    val ptpSlotMachine2024Participated = PageTrackingParameter("spadeul.formular", "gluecksspiele", "formular")

    val ptpSlotMachine2022WinList =
        PageTrackingParameter("spadeul.gewinne", "gluecksspiele", "uebersichtdetail")
    val ptpSlotMachine2022OverlayBlank =
        PageTrackingParameter("spadeul.over.hightlight", "gluecksspiele", "dialog")
    val ptpSlotMachine2022OverlayCoupon =
        PageTrackingParameter("spadeul.over.coupon", "gluecksspiele", "dialog")
    val ptpSlotMachine2022OverlayPoints = PageTrackingParameter("spadeul.over.punkte", "gluecksspiele", "dialog")
    val ptpSlotMachine2022 = PageTrackingParameter("spadeul", "gluecksspiele", "start")
    val ptpSlotMachine2022LegalWebView =
        PageTrackingParameter("spadeul.teilnahmebedingungen.webview", "gluecksspiele", "detail")
    val ptpSlotMachine2022LegalWebViewNL =
        PageTrackingParameter("spadeul.teilnahmebedingungen-niederlande.webview", "gluecksspiele", "detail")

    val ptpSlotMachineInfo = PageTrackingParameter("spadeul.info", "gluecksspiele", "info")

    /**
     * Start, info, legal and win-list pages follow the same suffix pattern as the wheel and slot
     * machine pages.
     */
    val ptpWinCode2024Main = PageTrackingParameter("wincode", "gluecksspiele", "start")

    val ptpWinCode2024Info = PageTrackingParameter("wincode.info", "gluecksspiele", "info")
    val ptpWinCode2024LotteryLegalWebView =
        PageTrackingParameter("wincode.teilnahmebedingungen.webview", "gluecksspiele", "detail")
    val ptpWinCode2024LotteryLegalWebViewNL =
        PageTrackingParameter("wincode.teilnahmebedingungen-niederlande.webview", "gluecksspiele", "detail")
    val ptpWinCode2024WinLayer =
        PageTrackingParameter("wincode.gewinne", "gluecksspiele", "uebersichtdetail")

    val ptpSudoku = PageTrackingParameter("upscore", "gluecksspiele", "start")

    //------------------------------------------------------------------------------
    // Scanner
    //------------------------------------------------------------------------------
    // Bon-Scanner
    /**
     * Bon-Übersicht
     */
    val ptpReceiptScannerScansOverview = PageTrackingParameter("bon-scanner.bon-uebersicht", "bon-scanner", "uebersicht")
    val ptpReceiptScannerTutorial = PageTrackingParameter("bon-scanner.tutorial", "bon-scanner", "uebersicht")
    /**
     * Shake to Scan
     */
    val ptpReceiptScannerShakeToScan = PageTrackingParameter("bon-scanner", "bon-scanner", "uebersicht")
    /**
     * Tracking Tutorial Step 1-6
     */
    val ptpReceiptScannerTutorialStep1 = PageTrackingParameter("bon-scanner.kamera-tutorial01", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep2 = PageTrackingParameter("bon-scanner.kamera-tutorial02", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep3 = PageTrackingParameter("bon-scanner.kamera-tutorial03", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep4 = PageTrackingParameter("bon-scanner.kamera-tutorial04", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep5 = PageTrackingParameter("bon-scanner.kamera-tutorial05", "bon-scanner", "info")
    val ptpReceiptScannerTutorialStep6 = PageTrackingParameter("bon-scanner.kamera-tutorial06", "bon-scanner", "info")
    /**
     * Upload Dialog
     */
    val ptpReceiptScannerUploadDialogSuccess = PageTrackingParameter("bon-scanner.erfolg", "bon-scanner", "detail")
    val ptpReceiptScannerUploadDialogFailure = PageTrackingParameter("bon-scanner.upload.fehler", "bon-scanner", "detail")

    /**
     * Affects AppsFlyer only. Webtrekk keeps its own setting, so turning all tracking off needs
     * both calls.
     */
    fun setTrackingAppsFlyerEnabled(value: Boolean)
    {
        AppsFlyerTracker.setTrackingEnabled(value)
    }

    /**
     * Affects Webtrekk only and leaves the AppsFlyer setting unchanged.
     */
    fun setTrackingWebtrekkEnabled(value: Boolean)
    {
        DCWebtrekkTracker.setTrackingEnabled(value)
    }

}
