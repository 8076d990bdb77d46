package de.zennofen.app.tracking

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DCTrackingManager {
    /**
     * Each shared page parameter is created once and kept here. Being private, it is reached only
     * through the matching instance getter below, so every DCTrackingManager hands out the same
     * object.
     */
    companion object {
        /**
         * This is the only page in the "login" group. The login form itself is tracked under
         * "meine-zennofen".
         */
        private val ptpLoginScanner = PageTrackingParameter(
            "login.scanner", "login", "uebersicht"
        )

        // Menu
        private val ptpMenu = PageTrackingParameter(
            "menu", "meine-zennofen", "uebersicht"
        )

        // Kampagne
        private val ptpLottery = PageTrackingParameter(
            "kampagne", "kampagne", "uebersicht"
        )

        /**
         * The start dialog's kind is "uebersicht", while its two legal views below use "dialog".
         * All three share one page-name prefix, so renaming the campaign means changing all three
         * together.
         */
        private val ptpLotteryInitInfo = PageTrackingParameter(
            "202302-stylisch-sparen.start-dialog", "kampagne", "uebersicht"
        )

        private val ptpLotteryInitInfoLegalWebView = PageTrackingParameter(
            "202302-stylisch-sparen.LegalWebView", "kampagne", "dialog"
        )

        /**
         * Differs from ptpLotteryInitInfoLegalWebView only in the last page-name segment. The
         * group and kind are identical.
         */
        private val ptpLotteryInitInfoLegalWebViewNL = PageTrackingParameter(
            "202302-stylisch-sparen.NewsletterLegalWebView", "kampagne", "dialog"
        )

        // Login
        private val ptpMyAccountLogin = PageTrackingParameter(
            "mein-profil.login", "meine-zennofen", "formular"
        )

        // Mein Konto
        private val ptpMyAccountLoginError = PageTrackingParameter(
            "persoenliche-daten.login.fehler", "meine-zennofen", "fehler"
        )

        /**
         * Like the login error page above, the overview's page name starts with
         * "persoenliche-daten", not "mein-profil" as on the login page.
         */
        private val ptpMyAccountOverview = PageTrackingParameter(
            "persoenliche-daten.uebersicht", "meine-zennofen", "uebersicht"
        )

        private val ptpMyAccountChangePin = PageTrackingParameter(
            "pin-aendern", "meine-zennofen", "formular"
        )

        private val ptpMyAccountChangePassword = PageTrackingParameter(
            "passwort-aendern", "meine-zennofen", "formular"
        )

        /**
         * Error pages pair with their form page by adding ".fehler" to its page name and switching
         * the kind from "formular" to "fehler".
         */
        private val ptpMyAccountChangePasswordError = PageTrackingParameter(
            "passwort-aendern.fehler", "meine-zennofen", "fehler"
        )

        private val ptpMyAccountCreatePassword = PageTrackingParameter(
            "passwort-erstellen", "meine-zennofen", "formular"
        )

        /**
         * Same pairing as the change-password error: the form page name plus ".fehler", with kind
         * "fehler".
         */
        private val ptpMyAccountCreatePasswordError = PageTrackingParameter(
            "passwort-erstellen.fehler", "meine-zennofen", "fehler"
        )

        private val ptpMyAccountChangeLogin = PageTrackingParameter(
            "login-sicherheit", "meine-zennofen", "formular"
        )

        /**
         * The overview uses kind "uebersicht". The single consent pages below extend
         * "einwilligungen." and use "formular".
         */
        private val ptpMyAccountPermissionsOverview = PageTrackingParameter(
            "einwilligungen", "meine-zennofen", "uebersicht"
        )

        private val ptpMyAccountPermissionOnlineMarketing = PageTrackingParameter(
            "einwilligungen.personalisierung-werbevermarktung", "meine-zennofen", "formular"
        )

        private val ptpMyAccountPermissionCustomizedAdverts = PageTrackingParameter(
            "einwilligungen.individualisierte-werbung", "meine-zennofen", "formular"
        )

        private val ptpMyAccountPermissionPush = PageTrackingParameter(
            "einwilligungen.push", "meine-zennofen", "formular"
        )

        /**
         * Although named as a permission, this page name sits under "persoenliche-daten", not
         * "einwilligungen". Its kind is "info", not "formular".
         */
        private val ptpMyAccountPermissionPrivacyApp = PageTrackingParameter(
            "persoenliche-daten.datenschutz-einstellungen.datenschutz-app", "meine-zennofen", "info"
        )

        private val ptpMyAccountPermissionBonScan = PageTrackingParameter(
            "einwilligungen.bon-scanner", "meine-zennofen", "formular"
        )

        private val ptpMyAccountDelete = PageTrackingParameter(
            "kuendigung", "meine-zennofen", "formular"
        )

        /**
         * This is the only account page in the "informieren-service" group rather than
         * "meine-zennofen". Moving it would change how it is grouped alongside the
         * "kuendigung" page.
         */
        private val ptpMyAccountDeleteStorno = PageTrackingParameter(
            "kuendigung.storno", "informieren-service", "formular"
        )

        /**
         * The 2FA code page is tracked as a form in the account group.
         */
        private val ptpMyAccount2FA = PageTrackingParameter(
            "2fa-code", "meine-zennofen", "formular"
        )

        /**
         * Both fallback dialogs are in the "startseite" group with kind "fehler". Only the leading
         * code in the page name tells them apart.
         */
        private val ptpMaintenanceDialog = PageTrackingParameter(
            "503-error-fallback", "startseite", "fehler"
        )

        /**
         * Shares group and kind with ptpMaintenanceDialog. Only the page name differs.
         */
        private val ptpMaintenanceCardDialog = PageTrackingParameter(
            "429-error-fallback", "startseite", "fehler"
        )
    }

    // Detail pages carry %s placeholders, so every access creates a fresh instance
    val ptpPuepWinListCouponDetail: PageTrackingParameter
        get() = PageTrackingParameter(
            "202402-puep.prizes.%s", "kampagne", "detail"
        )

    /**
     * Same group and kind as ptpPuepWinListCouponDetail. Only the campaign prefix before
     * ".prizes.%s" differs, so the getter must match the campaign shown. Like the other templates,
     * each read builds a new instance.
     */
    val ptpPuepSaveAndWinWinListCouponDetail: PageTrackingParameter
        get() = PageTrackingParameter(
            "202411-puep.prizes.%s", "kampagne", "detail"
        )

    /**
     * Plain forwarding getter. Every read, from any DCTrackingManager, returns the one companion
     * instance, so it is identical across calls. The getters below follow the same pattern.
     */
    val ptpLoginScanner: PageTrackingParameter
        get() = Companion.ptpLoginScanner

    val ptpMenu: PageTrackingParameter
        get() = Companion.ptpMenu

    val ptpLottery: PageTrackingParameter
        get() = Companion.ptpLottery

    val ptpLotteryInitInfo: PageTrackingParameter
        get() = Companion.ptpLotteryInitInfo

    val ptpLotteryInitInfoLegalWebView: PageTrackingParameter
        get() = Companion.ptpLotteryInitInfoLegalWebView

    val ptpLotteryInitInfoLegalWebViewNL: PageTrackingParameter
        get() = Companion.ptpLotteryInitInfoLegalWebViewNL

    val ptpMyAccountLogin: PageTrackingParameter
        get() = Companion.ptpMyAccountLogin

    val ptpMyAccountLoginError: PageTrackingParameter
        get() = Companion.ptpMyAccountLoginError

    val ptpMyAccountOverview: PageTrackingParameter
        get() = Companion.ptpMyAccountOverview

    val ptpMyAccountChangePin: PageTrackingParameter
        get() = Companion.ptpMyAccountChangePin

    val ptpMyAccountChangePassword: PageTrackingParameter
        get() = Companion.ptpMyAccountChangePassword

    val ptpMyAccountChangePasswordError: PageTrackingParameter
        get() = Companion.ptpMyAccountChangePasswordError

    val ptpMyAccountCreatePassword: PageTrackingParameter
        get() = Companion.ptpMyAccountCreatePassword

    val ptpMyAccountCreatePasswordError: PageTrackingParameter
        get() = Companion.ptpMyAccountCreatePasswordError

    val ptpMyAccountChangeLogin: PageTrackingParameter
        get() = Companion.ptpMyAccountChangeLogin

    val ptpMyAccountPermissionsOverview: PageTrackingParameter
        get() = Companion.ptpMyAccountPermissionsOverview

    val ptpMyAccountPermissionOnlineMarketing: PageTrackingParameter
        get() = Companion.ptpMyAccountPermissionOnlineMarketing

    val ptpMyAccountPermissionCustomizedAdverts: PageTrackingParameter
        get() = Companion.ptpMyAccountPermissionCustomizedAdverts

    val ptpMyAccountPermissionPush: PageTrackingParameter
        get() = Companion.ptpMyAccountPermissionPush

    val ptpMyAccountPermissionPrivacyApp: PageTrackingParameter
        get() = Companion.ptpMyAccountPermissionPrivacyApp

    val ptpMyAccountPermissionBonScan: PageTrackingParameter
        get() = Companion.ptpMyAccountPermissionBonScan

    val ptpMyAccountDelete: PageTrackingParameter
        get() = Companion.ptpMyAccountDelete

    val ptpMyAccountDeleteStorno: PageTrackingParameter
        get() = Companion.ptpMyAccountDeleteStorno

    val ptpMyAccount2FA: PageTrackingParameter
        get() = Companion.ptpMyAccount2FA

    val ptpMaintenanceDialog: PageTrackingParameter
        get() = Companion.ptpMaintenanceDialog

    val ptpMaintenanceCardDialog: PageTrackingParameter
        get() = Companion.ptpMaintenanceCardDialog

    val ptpMyAccountPersonalData: PageTrackingParameter
        get() = Companion.ptpMyAccountPersonalData

    val ptpMyAccountPersonalDataAlternativeAddresse: PageTrackingParameter
        get() = Companion.ptpMyAccountPersonalDataAlternativeAddresse

    val ptpMyAccountPersonalDataError: PageTrackingParameter
        get() = Companion.ptpMyAccountPersonalDataError

    val ptpMyAccountReplacementCard: PageTrackingParameter
        get() = Companion.ptpMyAccountReplacementCard

    val ptpMyProfileOverview: PageTrackingParameter
        get() = Companion.ptpMyProfileOverview

    val ptpMystery: PageTrackingParameter
        get() = Companion.ptpMystery

    val ptpMysteryError: PageTrackingParameter
        get() = Companion.ptpMysteryError

    val ptpMysteryInfo: PageTrackingParameter
        get() = Companion.ptpMysteryInfo

    val ptpMysteryPrize: PageTrackingParameter
        get() = Companion.ptpMysteryPrize

    val ptpMysteryScanner: PageTrackingParameter
        get() = Companion.ptpMysteryScanner

    val ptpMysteryScannerError: PageTrackingParameter
        get() = Companion.ptpMysteryScannerError

    val ptpNewsletterNotSubscripted: PageTrackingParameter
        get() = Companion.ptpNewsletterNotSubscripted

    val ptpNewsletterPendingSubscription: PageTrackingParameter
        get() = Companion.ptpNewsletterPendingSubscription

    val ptpNewsletterSubscripted: PageTrackingParameter
        get() = Companion.ptpNewsletterSubscripted

    val ptpOfferista: PageTrackingParameter
        get() = Companion.ptpOfferista

    /**
     * This template has two %s placeholders, so it needs two values, filled in order. For example,
     * formatting with "a" and "b" gives "prospektwelt.a.b". With only one value, a
     * String.format-style call throws MissingFormatArgumentException.
     */
    val ptpOfferistaDetail: PageTrackingParameter
        get() = PageTrackingParameter(
            "prospektwelt.%s.%s", "angebotswelt", "detail"
        )

    val ptpOfferistaFilter: PageTrackingParameter
        get() = Companion.ptpOfferistaFilter

    val ptpOfferistaInstruction: PageTrackingParameter
        get() = Companion.ptpOfferistaInstruction

    val ptpOfferistaLocation: PageTrackingParameter
        get() = Companion.ptpOfferistaLocation

    val ptpOfferistaSearch: PageTrackingParameter
        get() = Companion.ptpOfferistaSearch

    val ptpOfferistaSearchResult: PageTrackingParameter
        get() = Companion.ptpOfferistaSearchResult

    val ptpOffline: PageTrackingParameter
        get() = Companion.ptpOffline

    val ptpOnlineShops: PageTrackingParameter
        get() = Companion.ptpOnlineShops

    /**
     * One %s placeholder. For example, "shop" makes the page name "online-shops.shop".
     */
    val ptpOnlineShopsDetail: PageTrackingParameter
        get() = PageTrackingParameter(
            "online-shops.%s", "online-punkten", "detail"
        )

    val ptpOnlineShopsDetailCoupon: PageTrackingParameter
        get() = Companion.ptpOnlineShopsDetailCoupon

    val ptpOnlineShopsFilter: PageTrackingParameter
        get() = Companion.ptpOnlineShopsFilter

    val ptpOnlineShopsInfo: PageTrackingParameter
        get() = Companion.ptpOnlineShopsInfo

    val ptpOnlineShopsSearch: PageTrackingParameter
        get() = Companion.ptpOnlineShopsSearch

    val ptpPSM: PageTrackingParameter
        get() = Companion.ptpPSM

    val ptpPSMInfo: PageTrackingParameter
        get() = Companion.ptpPSMInfo

    val ptpPSMLegal: PageTrackingParameter
        get() = Companion.ptpPSMLegal

    val ptpPSMLegalWebView: PageTrackingParameter
        get() = Companion.ptpPSMLegalWebView

    val ptpPSMLegalWebViewNL: PageTrackingParameter
        get() = Companion.ptpPSMLegalWebViewNL

    val ptpPSMNotParticipated: PageTrackingParameter
        get() = Companion.ptpPSMNotParticipated

    val ptpPSMParticipated: PageTrackingParameter
        get() = Companion.ptpPSMParticipated

    val ptpPiggyBank: PageTrackingParameter
        get() = Companion.ptpPiggyBank

    val ptpPiggyBankInfo: PageTrackingParameter
        get() = Companion.ptpPiggyBankInfo

    val ptpPiggyBankLegalWebView: PageTrackingParameter
        get() = Companion.ptpPiggyBankLegalWebView

    val ptpPiggyBankLegalWebViewNL: PageTrackingParameter
        get() = Companion.ptpPiggyBankLegalWebViewNL

    val ptpPiggyBankNotParticipated: PageTrackingParameter
        get() = Companion.ptpPiggyBankNotParticipated

    val ptpPiggyBankParticipated: PageTrackingParameter
        get() = Companion.ptpPiggyBankParticipated

    val ptpPiggyBankPrizeBonusDialog: PageTrackingParameter
        get() = Companion.ptpPiggyBankPrizeBonusDialog

    val ptpPiggyBankPrizeCouponDialog: PageTrackingParameter
        get() = Companion.ptpPiggyBankPrizeCouponDialog

    val ptpPiggyBankPrizeDialog: PageTrackingParameter
        get() = Companion.ptpPiggyBankPrizeDialog

    val ptpPiggyBankPrizeLayerCoupon: PageTrackingParameter
        get() = Companion.ptpPiggyBankPrizeLayerCoupon

    val ptpPiggyBankPrizeLayerPraemie: PageTrackingParameter
        get() = Companion.ptpPiggyBankPrizeLayerPraemie

    val ptpPiggyBankTermsNl: PageTrackingParameter
        get() = Companion.ptpPiggyBankTermsNl

    val ptpPlayServicesDialogError: PageTrackingParameter
        get() = Companion.ptpPlayServicesDialogError

    val ptpPoints: PageTrackingParameter
        get() = Companion.ptpPoints

    val ptpPointsInfo: PageTrackingParameter
        get() = Companion.ptpPointsInfo

    val ptpPuep: PageTrackingParameter
        get() = Companion.ptpPuep

    val ptpPuepCodeError: PageTrackingParameter
        get() = Companion.ptpPuepCodeError

    val ptpPuepCodeScanner: PageTrackingParameter
        get() = Companion.ptpPuepCodeScanner

    val ptpPuepEnd: PageTrackingParameter
        get() = Companion.ptpPuepEnd

    val ptpPuepGlueckslos: PageTrackingParameter
        get() = Companion.ptpPuepGlueckslos

    val ptpPuepInfo: PageTrackingParameter
        get() = Companion.ptpPuepInfo

    val ptpPuepIntro: PageTrackingParameter
        get() = Companion.ptpPuepIntro

    val ptpPuepLegalWebView: PageTrackingParameter
        get() = Companion.ptpPuepLegalWebView

    val ptpPuepLegalWebViewNL: PageTrackingParameter
        get() = Companion.ptpPuepLegalWebViewNL

    val ptpPuepPrizeDialog: PageTrackingParameter
        get() = Companion.ptpPuepPrizeDialog

    val ptpPuepPrizeList: PageTrackingParameter
        get() = Companion.ptpPuepPrizeList

    val ptpPuepPrizeListEmpty: PageTrackingParameter
        get() = Companion.ptpPuepPrizeListEmpty

    val ptpPuepSaveAndWin: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWin

    val ptpPuepSaveAndWinCodeError: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinCodeError

    val ptpPuepSaveAndWinCodeScanner: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinCodeScanner

    val ptpPuepSaveAndWinEnd: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinEnd

    val ptpPuepSaveAndWinGlueckslos: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinGlueckslos

    val ptpPuepSaveAndWinInfo: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinInfo

    val ptpPuepSaveAndWinIntro: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinIntro

    val ptpPuepSaveAndWinLegalWebView: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinLegalWebView

    val ptpPuepSaveAndWinLegalWebViewNL: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinLegalWebViewNL

    val ptpPuepSaveAndWinPrizeDialog: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinPrizeDialog

    val ptpPuepSaveAndWinPrizeList: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinPrizeList

    val ptpPuepSaveAndWinPrizeListEmpty: PageTrackingParameter
        get() = Companion.ptpPuepSaveAndWinPrizeListEmpty

    val ptpQuizOverview: PageTrackingParameter
        get() = Companion.ptpQuizOverview

    val ptpRating: PageTrackingParameter
        get() = Companion.ptpRating

    val ptpReceiptScannerCamera: PageTrackingParameter
        get() = Companion.ptpReceiptScannerCamera

    val ptpReceiptScannerCouponFilter: PageTrackingParameter
        get() = Companion.ptpReceiptScannerCouponFilter

    val ptpReceiptScannerCrop: PageTrackingParameter
        get() = Companion.ptpReceiptScannerCrop

    val ptpReceiptScannerEdit: PageTrackingParameter
        get() = Companion.ptpReceiptScannerEdit

    val ptpReceiptScannerEweAccept: PageTrackingParameter
        get() = Companion.ptpReceiptScannerEweAccept

    val ptpReceiptScannerOverview: PageTrackingParameter
        get() = Companion.ptpReceiptScannerOverview

    /**
     * This is the only template here whose third value is "uebersicht" rather than "detail". Its
     * page name takes one %s value after "bon-scanner.".
     */
    val ptpReceiptScannerOverviewCoupon: PageTrackingParameter
        get() = PageTrackingParameter(
            "bon-scanner.%s", "bon-scanner", "uebersicht"
        )

    val ptpReceiptScannerOverviewInfo: PageTrackingParameter
        get() = Companion.ptpReceiptScannerOverviewInfo

    val ptpReceiptScannerPreview: PageTrackingParameter
        get() = Companion.ptpReceiptScannerPreview

    val ptpReceiptScannerPreviewShare: PageTrackingParameter
        get() = Companion.ptpReceiptScannerPreviewShare

    val ptpReceiptScannerPreviewTipps: PageTrackingParameter
        get() = Companion.ptpReceiptScannerPreviewTipps

    val ptpReceiptScannerScanDetail: PageTrackingParameter
        get() = Companion.ptpReceiptScannerScanDetail

    val ptpReceiptScannerScanDetailsBooked: PageTrackingParameter
        get() = Companion.ptpReceiptScannerScanDetailsBooked

    val ptpReceiptScannerScanDetailsPending: PageTrackingParameter
        get() = Companion.ptpReceiptScannerScanDetailsPending

    val ptpReceiptScannerScanDetailsProcessed: PageTrackingParameter
        get() = Companion.ptpReceiptScannerScanDetailsProcessed

    val ptpReceiptScannerScanDetailsRejected: PageTrackingParameter
        get() = Companion.ptpReceiptScannerScanDetailsRejected
}
