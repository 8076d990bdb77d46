package de.zennofen.app.tracking

/**
 * Kotlin creates this singleton once, on first access, and every val is built at that point.
 * Reading any one parameter therefore constructs all of them. The entries from ptpBingo to
 * ptpAdvent2025LegalWebView are public. Everything from ptpContactImprint onward is private and
 * can only be reached from inside DCTrackingManager.
 */
object DCTrackingManager {

    /**
     * The first string is a dot-separated path. Entries for the same area extend a shared prefix,
     * for example "202210-puep.code-eingabe" and "202210-puep.code-eingabe.fehler".
     */
    val ptpBingo = PageTrackingParameter("202210-puep.gate", "kampagne", "uebersicht")
    val ptpBingoCode = PageTrackingParameter("202210-puep.code-eingabe", "kampagne", "formular")
    val ptpBingoCodeError = PageTrackingParameter("202210-puep.code-eingabe.fehler", "kampagne", "fehler")
    val ptpBingoCodeScanner = PageTrackingParameter("202210-puep.code-eingabe.scanner", "kampagne", "formular")
    val ptpBingoTicketOverview = PageTrackingParameter("202210-puep.spielschein", "kampagne", "formular")
    /**
     * The five entries differ only in the last segment, G1 to G5. A sixth would need its own val,
     * because nothing here builds these strings from a number.
     */
    val ptpBingoTicketsG1 = PageTrackingParameter("202210-puep.spielschein-uebersicht.G1", "kampagne", "uebersicht")
    val ptpBingoTicketsG2 = PageTrackingParameter("202210-puep.spielschein-uebersicht.G2", "kampagne", "uebersicht")
    val ptpBingoTicketsG3 = PageTrackingParameter("202210-puep.spielschein-uebersicht.G3", "kampagne", "uebersicht")
    val ptpBingoTicketsG4 = PageTrackingParameter("202210-puep.spielschein-uebersicht.G4", "kampagne", "uebersicht")
    val ptpBingoTicketsG5 = PageTrackingParameter("202210-puep.spielschein-uebersicht.G5", "kampagne", "uebersicht")
    val ptpBingoInfo = PageTrackingParameter("202210-puep.info", "kampagne", "info")
    val ptpBingoLegalWebView = PageTrackingParameter("202210-puep.LegalWebView", "kampagne", "dialog")
    val ptpBingoLegalWebViewNL = PageTrackingParameter("202203-puep.NewsletterLegalWebView", "kampagne", "dialog")
    val ptpBingoBlackWeekInfo = PageTrackingParameter("202210-puep.info.blackweek", "kampagne", "info")
    /**
     * Every Advent entry starts its first string with "202512-advent". ptpAdvent2025 holds that
     * bare prefix, and the others extend it with dot-separated segments. Renaming the prefix means
     * changing every one of them together.
     */
    val ptpAdventNotificationAlert = PageTrackingParameter("202512-advent.alarm", "kampagne", "dialog")
    val ptpAdventNotificationAlertActive = PageTrackingParameter("202512-advent.alarm.active", "kampagne", "dialog")
    val ptpAdventNotificationAlertInactive = PageTrackingParameter("202512-advent.alarm.inactive", "kampagne", "dialog")
    val ptpAdvent2025Participated = PageTrackingParameter("202512-advent.main-participated", "kampagne", "uebersicht")
    val ptpAdvent2025LegalWebViewNL = PageTrackingParameter("202512-advent.legal-dialog.mandatory-ewe", "kampagne", "dialog")
    val ptpAdvent2025 = PageTrackingParameter("202512-advent", "kampagne", "uebersicht")
    val ptpAdvent2025Terms = PageTrackingParameter("202512-advent.main-legal", "kampagne", "uebersicht")
    val ptpAdvent2025Over = PageTrackingParameter("202512-advent.main-ended", "kampagne", "uebersicht")
    val ptpAdvent2025Info = PageTrackingParameter("202512-advent.info", "kampagne", "info")
    val ptpAdvent2025LegalWebView = PageTrackingParameter("202512-advent.legal-dialog", "kampagne", "dialog")
    /**
     * The third argument comes from a small fixed set: "uebersicht", "formular", "fehler", "info",
     * "dialog", "detail" and "filter". New entries reuse one of these rather than adding a
     * spelling of their own.
     */
    private val ptpContactImprint = PageTrackingParameter("impressum", "informieren-service", "info")
    private val ptpContactFaqHelpScreen0 = PageTrackingParameter("hilfe.startseite", "informieren-service", "info")
    private val ptpContactFaqHelpScreen1 = PageTrackingParameter("hilfe.willkommen.mitKarte", "informieren-service", "info")
    private val ptpContactFaqHelpScreen2 = PageTrackingParameter("hilfe.onlineShops", "informieren-service", "info")
    private val ptpContactFaqHelpScreen3 = PageTrackingParameter("hilfe.praemienshop", "informieren-service", "info")
    private val ptpRightsPageOverview = PageTrackingParameter("rechtliches.datenschutz-app", "meine-zennofen", "uebersicht")
    /**
     * This shares its first string with ptpRightsPageOverview. Only the third argument ("formular"
     * versus "uebersicht") separates the two.
     */
    private val ptpRightsPageInfo = PageTrackingParameter("rechtliches.datenschutz-app", "meine-zennofen", "formular")
    private val ptpRightsOverview = PageTrackingParameter("rechtliches", "meine-zennofen", "uebersicht")
    private val ptpWebViewDataProtectionNewsletter = PageTrackingParameter("datenschutz-newsletter", "meine-zennofen", "info")
    private val ptpWebViewDataProtectionNewsletterError = PageTrackingParameter("datenschutz-newsletter.fehler", "meine-zennofen", "fehler")
    private val ptpWebView = PageTrackingParameter("webview", "informieren-service", "info")
    private val ptpWebViewSSO = PageTrackingParameter("webview-sso", "informieren-service", "info")
    private val ptpQuizOverview = PageTrackingParameter("quiz-fuchs", "kampagne", "uebersicht")
    private val ptpTutorialHome = PageTrackingParameter("onboarding.home", "onboarding", "info")
    private val ptpTutorialCoupons = PageTrackingParameter("onboarding.coupons", "onboarding", "info")
    private val ptpTutorialOnlineShops = PageTrackingParameter("onboarding.onlineShops", "onboarding", "info")
    private val ptpTutorialBonusshop = PageTrackingParameter("onboarding.praemienshop", "onboarding", "info")
    private val ptpTutorialPush = PageTrackingParameter("onboarding.push", "onboarding", "info")
    /**
     * Step numbers are zero-padded to two digits. A further step continues as
     * "onboarding.layer04", not "onboarding.layer4".
     */
    private val ptpTutorialStep1 = PageTrackingParameter("onboarding.layer01", "onboarding", "info")
    private val ptpTutorialStep2 = PageTrackingParameter("onboarding.layer02", "onboarding", "info")
    private val ptpTutorialStep3 = PageTrackingParameter("onboarding.layer03", "onboarding", "info")
    private val ptpUpdateDialog = PageTrackingParameter("update-dialog", "update", "dialog")
    private val ptpMaintenanceDialog = PageTrackingParameter("503-error-fallback", "startseite", "fehler")
    private val ptpMaintenanceCardDialog = PageTrackingParameter("429-error-fallback", "startseite", "fehler")
    private val ptpRegistrationDisabledDialog = PageTrackingParameter("registrierung.webview", "registrierung", "fehler")
    private val ptpGames = PageTrackingParameter("spiele", "kampagne", "uebersicht")
    private val ptpGameWorld = PageTrackingParameter("spielewelt", "kampagne", "uebersicht")
    private val ptpGameWorldInfo = PageTrackingParameter("spielewelt.info", "kampagne", "info")
    private val ptpGameWorldError = PageTrackingParameter("spielewelt.fehler", "kampagne", "fehler")
    private val ptpGameWorldLayer = PageTrackingParameter("spielewelt.applike-layer", "kampagne", "dialog")
    private val ptpGameWorldErrorLayer = PageTrackingParameter("spielewelt.applike-layer.fehler", "kampagne", "fehler")
    private val ptpSudoku = PageTrackingParameter("punkte-sudoku", "kampagne", "uebersicht")
    /**
     * This screen uses "meine-zennofen" as its second argument, unlike the game entries
     * around it, which use "kampagne".
     */
    private val ptpEWEUpdateDialog = PageTrackingParameter("ewe-optup", "meine-zennofen", "dialog")
    private val ptpGameWorldUnity = PageTrackingParameter("spieleweltUnity", "kampagne", "uebersicht")
    private val ptpNewsletterNotSubscripted = PageTrackingParameter("newsletter.notSubscripted", "kampagne", "formular")
    private val ptpNewsletterPendingSubscription = PageTrackingParameter("newsletter.pendingSubscription", "kampagne", "uebersicht")
    private val ptpNewsletterSubscripted = PageTrackingParameter("newsletter.subscripted", "kampagne", "uebersicht")
    private val ptpDeeplinkFallback = PageTrackingParameter("deeplink-fallback", "update", "dialog")
    private val ptpDeeplinkFallbackGuest = PageTrackingParameter("deeplink-fallback-guestmode", "update", "dialog")
    /**
     * All Lanrelix entries use "oneclick" as the second argument and "deutschlandticket" as the
     * root of the first. Only ptpLanrelixInfo and ptpLanrelixError change the third argument.
     */
    private val ptpLanrelix = PageTrackingParameter("deutschlandticket", "oneclick", "uebersicht")
    private val ptpLanrelixTicket = PageTrackingParameter("deutschlandticket.ticket", "oneclick", "uebersicht")
    private val ptpLanrelixBuy = PageTrackingParameter("deutschlandticket.kaufen", "oneclick", "uebersicht")
    private val ptpLanrelixActivate = PageTrackingParameter("deutschlandticket.aktivieren", "oneclick", "uebersicht")
    private val ptpLanrelixManage = PageTrackingParameter("deutschlandticket.verwalten", "oneclick", "uebersicht")
    private val ptpLanrelixRestore = PageTrackingParameter("deutschlandticket.wiederherstellen", "oneclick", "uebersicht")
    private val ptpLanrelixArchive = PageTrackingParameter("deutschlandticket.archiv", "oneclick", "uebersicht")
    private val ptpLanrelixInfo = PageTrackingParameter("deutschlandticket.info", "oneclick", "info")
    private val ptpLanrelixError = PageTrackingParameter("deutschlandticket.fehler", "oneclick", "fehler")
    /**
     * The receipt scanner entries all use "bon-scanner" as the second argument. Their first
     * strings branch below "bon-scanner." into groups such as "bon-uebersicht", "vorschau" and
     * "kamera-tutorial".
     */
    private val ptpReceiptScannerOverview = PageTrackingParameter("bon-scanner", "bon-scanner", "uebersicht")
    private val ptpReceiptScannerEweAccept = PageTrackingParameter("bon-scanner.ewe", "bon-scanner", "formular")
    private val ptpReceiptScannerScansOverview = PageTrackingParameter("bon-scanner.bon-uebersicht", "bon-scanner", "uebersicht")
    private val ptpReceiptScannerScanDetailsPending = PageTrackingParameter("bon-scanner.bon-uebersicht.detailBearbeitung", "bon-scanner", "detail")
    private val ptpReceiptScannerScanDetailsBooked = PageTrackingParameter("bon-scanner.bon-uebersicht.detailVerbucht", "bon-scanner", "detail")
    private val ptpReceiptScannerScanDetailsProcessed = PageTrackingParameter("bon-scanner.bon-uebersicht.detailVerarbeitet", "bon-scanner", "detail")
    private val ptpReceiptScannerScanDetailsRejected = PageTrackingParameter("bon-scanner.bon-uebersicht.detailAbgelehnt", "bon-scanner", "detail")
    private val ptpReceiptScannerOverviewInfo = PageTrackingParameter("bon-scanner.info", "bon-scanner", "info")
    private val ptpReceiptScannerCouponFilter = PageTrackingParameter("bon-scanner.filter", "bon-scanner", "filter")
    private val ptpReceiptScannerScanDetail = PageTrackingParameter("bon-scanner.bon-uebersicht.scanGallerie", "bon-scanner", "detail")
    private val ptpReceiptScannerTutorial = PageTrackingParameter("bon-scanner.tutorial", "bon-scanner", "uebersicht")
    /**
     * This holds the same three strings as ptpReceiptScannerOverview, so whatever consumes the
     * values sees no difference between the two screens.
     */
    private val ptpReceiptScannerShakeToScan = PageTrackingParameter("bon-scanner", "bon-scanner", "uebersicht")
    /**
     * The camera tutorial runs from 01 to 06 with two-digit padding, matching the onboarding layer
     * numbering.
     */
    private val ptpReceiptScannerTutorialStep1 = PageTrackingParameter("bon-scanner.kamera-tutorial01", "bon-scanner", "info")
    private val ptpReceiptScannerTutorialStep2 = PageTrackingParameter("bon-scanner.kamera-tutorial02", "bon-scanner", "info")
    private val ptpReceiptScannerTutorialStep3 = PageTrackingParameter("bon-scanner.kamera-tutorial03", "bon-scanner", "info")
    private val ptpReceiptScannerTutorialStep4 = PageTrackingParameter("bon-scanner.kamera-tutorial04", "bon-scanner", "info")
    private val ptpReceiptScannerTutorialStep5 = PageTrackingParameter("bon-scanner.kamera-tutorial05", "bon-scanner", "info")
    private val ptpReceiptScannerTutorialStep6 = PageTrackingParameter("bon-scanner.kamera-tutorial06", "bon-scanner", "info")
    private val ptpReceiptScannerCamera = PageTrackingParameter("bon-scanner.kamera", "bon-scanner", "detail")
    private val ptpReceiptScannerPreview = PageTrackingParameter("bon-scanner.vorschau", "bon-scanner", "detail")
    private val ptpReceiptScannerPreviewShare = PageTrackingParameter("bon-scanner.vorschau.share", "bon-scanner", "detail")
    private val ptpReceiptScannerPreviewTipps = PageTrackingParameter("bon-scanner.vorschau.tipps", "bon-scanner", "info")
    private val ptpReceiptScannerEdit = PageTrackingParameter("bon-scanner.bearbeiten", "bon-scanner", "detail")
    private val ptpReceiptScannerCrop = PageTrackingParameter("bon-scanner.zuschneiden", "bon-scanner", "detail")
    private val ptpReceiptScannerUploadDialogSuccess = PageTrackingParameter("bon-scanner.erfolg", "bon-scanner", "detail")
    private val ptpReceiptScannerUploadDialogFailure = PageTrackingParameter("bon-scanner.upload.fehler", "bon-scanner", "detail")

}
