package de.zennofen.app.tracking

/**
 * A single instance, created on first access under JVM class-initialisation rules. Every key below
 * is a private val, so it is fixed from then on and only code inside this object can read it.
 */
object DCTrackingManager {

    /*** Tracking keys for all DC functionality - Campaign ***/

    // ESSO loyalty holder query
    private val ptpEssoFrequenzInfo = PageTrackingParameter("202405-esso-treue.info", "kampagne", "info")
    /**
     * Positional arguments follow the order name, kategorie, type, as the named-argument lines
     * show. Swapping two strings still compiles, because all three are strings, so check the order
     * when adding a positional line.
     */
    private val ptpEssoFrequenzStatus = PageTrackingParameter("202405-esso-treue.status-dialog", "kampagne", "dialog")

    /**
     * The bare campaign prefix, with no dotted suffix, is the entry page. The variants below add
     * ".main-…", ".legal…" or ".info" to the same prefix.
     */
    private val ptpWinniDreht = PageTrackingParameter("202309-winnidreht", "kampagne", "uebersicht")
    /**
     * The participated, ended and already-played states are each their own key of type
     * "uebersicht". The main screen is recorded under a different key depending on which state it
     * shows.
     */
    private val ptpWinniDrehtParticipated = PageTrackingParameter("202309-winnidreht.main-Participated", "kampagne", "uebersicht")
    private val ptpWinniDrehtOver = PageTrackingParameter("202309-winnidreht.main-ended", "kampagne", "uebersicht")
    /**
     * Legal keys come in up to four forms: plain ".legal", ".legal-newsletter", ".legal-dialog",
     * and ".legal-dialog.mandatory-newsletter". The val suffixes Legal, LegalNL, LegalWebView and
     * LegalWebViewNL are only labels here, so read the name string to see which form a key is.
     */
    private val ptpWinniDrehtLegal = PageTrackingParameter("202309-winnidreht.legal", "kampagne", "dialog")
    private val ptpWinniDrehtLegalNL = PageTrackingParameter("202309-winnidreht.legal-newsletter", "kampagne", "dialog")
    private val ptpWinniDrehtLegalWebViewNL = PageTrackingParameter("2202309-winnidreht.legal-dialog.mandatory-newsletter", "kampagne", "dialog")
    private val ptpWinniDrehtLegalWebView = PageTrackingParameter("202309-winnidreht.legal-dialog", "kampagne", "dialog")
    private val ptpWinniDrehtWinList = PageTrackingParameter("202309-winnidreht.prizes", "kampagne", "uebersicht")
    private val ptpWinniDrehtInfo = PageTrackingParameter("202309-winnidreht.info", "kampagne", "info")

    // Gluecks-Los
    private val ptpGluecksLos = PageTrackingParameter(name = "gluecks-los", kategorie = "kampagne", type = "uebersicht")
    /**
     * Error screens take type "fehler" but keep the kategorie of the area they belong to. Here
     * that is "kampagne", not "system".
     */
    private val ptpGluecksLosError = PageTrackingParameter(name = "gluecks-los.fehler", kategorie = "kampagne", type = "fehler")

    // Slot Machine 2024
    private val ptpSlotMachine2024Participated = PageTrackingParameter(name = "202502-3-gewinnt.main-participated", kategorie = "kampagne", type = "uebersicht")
    private val ptpSlotMachine2024AlreadyPlayed = PageTrackingParameter(name = "202502-3-gewinnt.main-already.played", kategorie = "kampagne", type = "uebersicht")
    private val ptpSlotMachine2024Over = PageTrackingParameter(name = "202502-3-gewinnt.main-ended", kategorie = "kampagne", type = "uebersicht")
    private val ptpSlotMachine2024Legal = PageTrackingParameter(name = "202502-3-gewinnt.legal", kategorie = "kampagne", type = "dialog")
    private val ptpSlotMachine2024LegalWebView = PageTrackingParameter(name = "202502-3-gewinnt.legal-dialog", kategorie = "kampagne", type = "dialog")
    private val ptpSlotMachine2024LegalNL = PageTrackingParameter(name = "202502-3-gewinnt.legal-newsletter", kategorie = "kampagne", type = "dialog")
    private val ptpSlotMachine2024LegalWebViewNL = PageTrackingParameter(name = "202502-3-gewinnt.legal-dialog.mandatory-newsletter", kategorie = "kampagne", type = "dialog")

    /**
     * The campaign prefix here matches the Slot Machine 2024 keys above, although this key sits
     * outside that group and uses positional arguments.
     */
    private val ptpSlotMachineInfo = PageTrackingParameter("202502-3-gewinnt.info", "kampagne", "info")

    // Digital Lotterie Ticket
    private val ptpDigitalLotteryTicket2024LegalNL = PageTrackingParameter(name = "202406-lossparen.legal-newsletter", kategorie = "kampagne", type = "dialog")
    private val ptpDigitalLotteryTicket2024LegalWebViewNL = PageTrackingParameter(name = "202406-lossparen.legal-dialog.mandatory-newsletter", kategorie = "kampagne", type = "dialog")
    private val ptpDigitalLotteryTicket2024Participated = PageTrackingParameter(name = "202406-lossparen.main-participated", kategorie = "kampagne", type = "uebersicht")
    private val ptpDigitalLotteryTicket2024AlreadyPulled = PageTrackingParameter(name = "202406-lossparen.main-already.pulled", kategorie = "kampagne", type = "uebersicht")
    private val ptpDigitalLotteryTicket2024Over = PageTrackingParameter(name = "202406-lossparen.main-ended", kategorie = "kampagne", type = "uebersicht")
    private val ptpDigitalLotteryTicket2024Legal = PageTrackingParameter(name = "202406-lossparen.legal", kategorie = "kampagne", type = "dialog")
    private val ptpDigitalLotteryTicket2024LegalWebView = PageTrackingParameter(name = "202406-lossparen.legal-dialog", kategorie = "kampagne", type = "dialog")
    private val ptpDigitalLotteryTicket2024Info = PageTrackingParameter("202406-lossparen.info", "kampagne", "info")
    /**
     * Coupon overlays are typed "dialog", the same as the coupon overlay at the Hero Lottery keys.
     */
    private val ptpDigitalLotteryTicket2024CouponWin = PageTrackingParameter("202406-lossparen.overlay.coupon", "kampagne", "dialog")

    // Win Code 2024
    private val ptpWinCode2024LotteryLegalWebViewNL = PageTrackingParameter(name = "202406-gewinncode.legal-dialog.mandatory-newsletter", kategorie = "kampagne", type = "dialog")
    private val ptpWinCode2024LotteryLegalWebView = PageTrackingParameter(name = "202406-gewinncode.legal-newsletter", kategorie = "kampagne", type = "dialog")
    private val ptpWinCode2024WinLayer = PageTrackingParameter(name = "202406-gewinncode.overlay.chance", kategorie = "kampagne", type = "dialog")
    private val ptpWinCode2024Main = PageTrackingParameter(name = "202406-gewinncode.main", kategorie = "kampagne", type = "uebersicht")
    /**
     * All campaign ".info" pages use type "info", not "dialog".
     */
    private val ptpWinCode2024Info = PageTrackingParameter("202406-gewinncode.info",  "kampagne", "info")

    // Lucky Spin 2024
    private val ptpGluecksdreh2024 = PageTrackingParameter(name = "202409-gluecksdreh", kategorie = "kampagne", type = "uebersicht")
    private val ptpGluecksdreh2024Participated = PageTrackingParameter(name = "202409-gluecksdreh.main-participated", kategorie = "kampagne", type = "uebersicht")
    private val ptpGluecksdreh2024Over = PageTrackingParameter(name = "202409-gluecksdreh.main-ended", kategorie = "kampagne", type = "uebersicht")
    private val ptpGluecksdreh2024Info = PageTrackingParameter(name = "2202409-gluecksdreh.info", kategorie = "kampagne", type = "info")
    private val ptpGluecksdreh2024Legal = PageTrackingParameter(name = "02409-gluecksdreh.legal", kategorie = "kampagne", type = "dialog")
    private val ptpGluecksdreh2024LegalNL = PageTrackingParameter(name = "02409-gluecksdreh.legal-newsletter", kategorie = "kampagne", type = "dialog")
    private val ptpGluecksdreh2024LegalWebView = PageTrackingParameter(name = "202409-gluecksdreh.legal-dialog.mandatory-newsletter", kategorie = "kampagne", type = "dialog")

    // Lucky Spin 2025
    private val ptpGluecksdreh2025 = PageTrackingParameter(name = "202504-gluecksdreh", kategorie = "kampagne", type = "uebersicht")
    private val ptpGluecksdreh2025Participated = PageTrackingParameter(name = "202504-gluecksdreh.main-participated", kategorie = "kampagne", type = "uebersicht")
    private val ptpGluecksdreh2025AlreadyPlayed = PageTrackingParameter(name = "202504-glueksdreh.main-participated-already-played", kategorie = "kampagne", type = "uebersicht")
    private val ptpGluecksdreh2025Over = PageTrackingParameter(name = "202504-gluecksdreh.main-ended", kategorie = "kampagne", type = "uebersicht")
    private val ptpGluecksdreh2025Info = PageTrackingParameter(name = "202504-gluecksdreh.info", kategorie = "kampagne", type = "info")
    private val ptpGluecksdreh2025Legal = PageTrackingParameter(name = "202504-gluecksdreh.legal", kategorie = "kampagne", type = "dialog")
    private val ptpGluecksdreh2025LegalNL = PageTrackingParameter(name = "202504-gluecksdreh.legal-newsletter", kategorie = "kampagne", type = "dialog")
    private val ptpGluecksdreh2025LegalWebView = PageTrackingParameter(name = "202504-gluecksdreh.legal-dialog", kategorie = "kampagne", type = "dialog")
    private val ptpGluecksdreh2025LegalWebViewNL = PageTrackingParameter(name = "202504-gluecksdreh.legal-dialog.mandatory-newsletter", kategorie = "kampagne", type = "dialog")
    /**
     * Type "wecker" is used only by these three notification keys. The Advent notification keys
     * further down use "dialog" for the same active and inactive pattern.
     */
    private val ptpGluecksdreh2025NotificationAlert = PageTrackingParameter(name = "202504-gluecksdreh.wecker-dialog", kategorie = "kampagne", type = "wecker")
    private val ptpGluecksdreh2025NotificationAlertActive = PageTrackingParameter(name = "202504-gluecksdreh.wecker-dialog.active", kategorie = "kampagne", type = "wecker")
    private val ptpGluecksdreh2025NotificationAlertInactive = PageTrackingParameter(name = "202504-gluecksdreh.wecker-dialog.inactive", kategorie = "kampagne", type = "wecker")

    // Advent 2025
    private val ptpAdventNotificationAlert = PageTrackingParameter(name = "202512-advent.alarm", kategorie = "kampagne", type = "dialog")
    /**
     * The ".active" and ".inactive" keys are separate pages, so each toggle state is recorded
     * under its own name and not as a parameter.
     */
    private val ptpAdventNotificationAlertActive = PageTrackingParameter(name = "202512-advent.alarm.active", kategorie = "kampagne", type = "dialog")
    private val ptpAdventNotificationAlertInactive = PageTrackingParameter(name = "202512-advent.alarm.inactive", kategorie = "kampagne", type = "dialog")

    // Hero Lottery
    private val ptpHeroLotteryMain = PageTrackingParameter(name = "202503-bon100.main", kategorie = "kampagne", type = "uebersicht")
    /**
     * This key extends the ".main" key by one more dotted segment. The two remain distinct keys,
     * not a parent and child in this code.
     */
    private val ptpHeroLotteryMainBonsAvailable = PageTrackingParameter(name = "202503-bon100.main.bons-available", kategorie = "kampagne", type = "uebersicht")
    private val ptpHeroLotteryAfterAction = PageTrackingParameter(name = "202503-bon100.main.post", kategorie = "kampagne", type = "uebersicht")
    private val ptpHeroLotteryOver = PageTrackingParameter(name = "202503-bon100.main.ended", kategorie = "kampagne", type = "uebersicht")
    private val ptpHeroLotteryCouponWin = PageTrackingParameter(name = "202503-bon100.overlay.coupon", kategorie = "kampagne", type = "dialog")
    private val ptpHeroLotterLegalWebView = PageTrackingParameter(name = "202503-bon100.legal-dialog", kategorie = "kampagne", type = "dialog")
    private val ptpHeroLotterLegal = PageTrackingParameter(name = "202503-bon100.legal", kategorie = "kampagne", type = "dialog")
    private val ptpHeroLotterLegalNL = PageTrackingParameter(name = "202503-bon100.legal-newsletter", kategorie = "kampagne", type = "dialog")
    private val ptpHeroLotterLegalWebViewNL = PageTrackingParameter(name = "202503-bon100.legal-dialog.mandatory-newsletter", kategorie = "kampagne", type = "dialog")

    // Bon Scan Frequency
    private val ptpBonScanFrequency = PageTrackingParameter(name = "202506-bon-challenge", kategorie = "kampagne", type = "uebersicht")
    /**
     * This ".main-legal" page is typed "uebersicht", not "dialog", the same as the Advent 2025
     * terms key.
     */
    private val ptpBonScanFrequencyTerms = PageTrackingParameter(name = "202506-bon-challenge.main-legal", kategorie = "kampagne", type = "uebersicht")
    private val ptpBonScanFrequencyParticipated = PageTrackingParameter(name = "202506-bon-challenge.main-Participated", kategorie = "kampagne", type = "uebersicht")
    private val ptpBonScanFrequencyOver = PageTrackingParameter(name = "202506-bon-challenge.main-ended", kategorie = "kampagne", type = "uebersicht")
    private val ptpBonScanFrequencyInfo = PageTrackingParameter(name = "202506-bon-challenge.info", kategorie = "kampagne", type = "info")
    private val ptpBonScanFrequencyLegalWebView = PageTrackingParameter(name = "202506-bon-challenge.legal-dialog", kategorie = "kampagne", type = "dialog")
    private val ptpBonScanFrequencyLegalWebViewNL = PageTrackingParameter(name = "202506-bon-challenge.legal-dialog.mandatory-newsletter", kategorie = "kampagne", type = "dialog")

    // Advent 2025 (Kalender)
    private val ptpAdvent2025Participated = PageTrackingParameter(name = "202512-advent.main-participated", kategorie = "kampagne", type = "uebersicht")
    private val ptpAdvent2025LegalWebViewNL = PageTrackingParameter(name = "202512-advent.legal-dialog.mandatory-ewe", kategorie = "kampagne", type = "dialog")
    /**
     * The bare campaign prefix is the entry page. The ".alarm" keys above share this prefix but
     * use type "dialog".
     */
    private val ptpAdvent2025 = PageTrackingParameter(name = "202512-advent", kategorie = "kampagne", type = "uebersicht")
    private val ptpAdvent2025Terms = PageTrackingParameter(name = "202512-advent.main-legal", kategorie = "kampagne", type = "uebersicht")
    private val ptpAdvent2025Over = PageTrackingParameter(name = "202512-advent.main-ended", kategorie = "kampagne", type = "uebersicht")
    private val ptpAdvent2025Info = PageTrackingParameter(name = "202512-advent.info", kategorie = "kampagne", type = "info")
    private val ptpAdvent2025LegalWebView = PageTrackingParameter(name = "202512-advent.legal-dialog", kategorie = "kampagne", type = "dialog")

    // Gluecks Los 2025 (Rubbellos)
    private val ptpGlueckslos2025IntialInfo = PageTrackingParameter(name = "202504-rubbellos.start-dialog", kategorie = "kampagne", type = "dialog")
    private val ptpGlueckslos2025Main = PageTrackingParameter(name = "2025_rubbellos.main-participated", kategorie = "kampagne", type = "uebersicht")

    // Black Week 2023
    private val ptpBlackWeekInitialInfo = PageTrackingParameter(name = "2023_11_blackweek.start-dialog", kategorie = "kampagne", type = "dialog")

    /*** Tracking keys for all DC functionality - System ***/

    private val ptpPlayServicesDialogError = PageTrackingParameter(name = "playservices-dialog", kategorie = "system", type = "fehler")

    /*** Tracking keys for all DC functionality - My Account ***/

    private val ptpMyAccountLogin = PageTrackingParameter(name = "mein-profil.login", kategorie = "meine-zennofen", type = "formular")
    /**
     * The login error key uses the "persoenliche-daten" prefix, while the login screen key above
     * uses "mein-profil". Neither name is derived from the other.
     */
    private val ptpMyAccountLoginError = PageTrackingParameter(name = "persoenliche-daten.login.fehler", kategorie = "meine-zennofen", type = "fehler")
    private val ptpMyAccountOverview = PageTrackingParameter(name = "persoenliche-daten.uebersicht", kategorie = "meine-zennofen", type = "uebersicht")
    private val ptpMyAccountPersonalData = PageTrackingParameter(name = "persoenliche-daten", kategorie = "meine-zennofen", type = "formular")
    private val ptpMyAccountPersonalDataError = PageTrackingParameter(name = "persoenliche-daten.persoenliche-daten.fehler", kategorie = "meine-zennofen", type = "fehler")
    /**
     * The alternative-address dialog is typed "dialog", although the other personal-data keys here
     * are "formular" or "fehler".
     */
    private val ptpMyAccountPersonalDataAlternativeAddresse = PageTrackingParameter(name = "persoenliche-daten.persoenliche-daten.alternativeAdresse", kategorie = "meine-zennofen", type = "dialog")
    private val ptpMyAccountChangePin = PageTrackingParameter(name = "pin-aendern", kategorie = "meine-zennofen", type = "formular")
    private val ptpMyAccountChangePassword = PageTrackingParameter(name = "passwort-aendern", kategorie = "meine-zennofen", type = "formular")
    private val ptpMyAccountChangePasswordError = PageTrackingParameter(name = "passwort-aendern.fehler", kategorie = "meine-zennofen", type = "fehler")
    private val ptpMyAccountCreatePassword = PageTrackingParameter(name = "passwort-erstellen", kategorie = "meine-zennofen", type = "formular")
    private val ptpMyAccountCreatePasswordError = PageTrackingParameter(name = "passwort-erstellen.fehler", kategorie = "meine-zennofen", type = "fehler")
    private val ptpMyAccountChangeLogin = PageTrackingParameter(name = "login-sicherheit", kategorie = "meine-zennofen", type = "formular")
    private val ptpMyAccountPermissionsOverview = PageTrackingParameter(name = "einwilligungen", kategorie = "meine-zennofen", type = "uebersicht")
    private val ptpMyAccountPermissionOnlineMarketing = PageTrackingParameter(name = "einwilligungen.personalisierung-werbevermarktung", kategorie = "meine-zennofen", type = "formular")
    private val ptpMyAccountPermissionCustomizedAdverts = PageTrackingParameter(name = "einwilligungen.individualisierte-werbung", kategorie = "meine-zennofen", type = "formular")
    private val ptpMyAccountPermissionPush = PageTrackingParameter(name = "einwilligungen.push", kategorie = "meine-zennofen", type = "formular")
    /**
     * This is the only "info" key in this group. The other consent keys under "einwilligungen" are
     * typed "formular".
     */
    private val ptpMyAccountPermissionPrivacyApp = PageTrackingParameter(name = "persoenliche-daten.datenschutz-einstellungen.datenschutz-app", kategorie = "meine-zennofen", type = "info")
    private val ptpMyAccountPermissionBonScan = PageTrackingParameter("einwilligungen.bon-scanner", "meine-zennofen", "formular")
    /**
     * The kategorie here is "informieren-service", not "meine-zennofen". This page is
     * grouped with the service pages although it is declared among the account keys.
     */
    private val ptpMyAccountReplacementCard = PageTrackingParameter(name = "ersatzkarte-beantragen", kategorie = "informieren-service", type = "formular")
    private val ptpMyAccountDelete = PageTrackingParameter(name = "kuendigung", kategorie = "meine-zennofen", type = "formular")
    /**
     * The storno page takes "informieren-service", while the "kuendigung" page it extends takes
     * "meine-zennofen". Prefix and kategorie are set independently.
     */
    private val ptpMyAccountDeleteStorno = PageTrackingParameter(name = "kuendigung.storno", kategorie = "informieren-service", type = "formular")
    private val ptpMyProfileOverview = PageTrackingParameter(name = "mein-profil", kategorie = "meine-zennofen", type = "uebersicht")
    /**
     * This key uses positional arguments: name, kategorie, type.
     */
    private val ptpMyAccount2FA = PageTrackingParameter("2fa-code", "meine-zennofen", "formular")

    /*** Tracking keys for all DC functionality - Scanner ***/

    private val ptpScanner = PageTrackingParameter(name = "scanner", kategorie = "scanner", type = "uebersicht")
    /**
     * A successful scan is typed "uebersicht" like the scanner screen itself. Only the error key
     * takes "fehler".
     */
    private val ptpScannerSuccess = PageTrackingParameter(name = "scanner.success", kategorie = "scanner", type = "uebersicht")
    private val ptpScannerError = PageTrackingParameter(name = "scanner.fehler", kategorie = "scanner", type = "fehler")

    /*** Tracking keys for all DC functionality - StoreFinder ***/

    private val ptpStoreFinderMap = PageTrackingParameter(name = "filialfinder.karte", kategorie = "filialfinder", type = "uebersicht")
    private val ptpStoreFinderList = PageTrackingParameter(name = "filialfinder.liste", kategorie = "filialfinder", type = "uebersicht")
    /**
     * Type "filter" is used only by this key.
     */
    private val ptpStoreFinderFilter = PageTrackingParameter(name = "filialfinder.filter", kategorie = "filialfinder", type = "filter")

    /*** Tracking keys for all DC functionality - Rating ***/

    private val ptpRating = PageTrackingParameter(name = "bewerten", kategorie = "bewerten", type = "uebersicht")

    /*** Tracking keys for all DC functionality - FAQ ***/

    private val ptpContactFaq = PageTrackingParameter(name = "nachricht-schreiben", kategorie = "informieren-service", type = "formular")
    /**
     * The error key's name does not share the prefix of the form it belongs to. The link between
     * them exists only in the kategorie, "informieren-service".
     */
    private val ptpContactFaqError = PageTrackingParameter(name = "kontakt-faq-nachricht-schreiben.fehler", kategorie = "informieren-service", type = "fehler")
    /**
     * The FAQ page is typed "info", while the message form above is typed "formular".
     */
    private val ptpContactFaqFaq = PageTrackingParameter(name = "faq", kategorie = "informieren-service", type = "info")

}
