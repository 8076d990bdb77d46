package de.zennofen.app.tracking

/**
 * Instances hold no state of their own. Every shared value lives in the companion object, so every
 * DCTrackingManager returns the same objects from the plain getters.
 */
class DCTrackingManager {

    /**
     * These values are created once, on first use of the class. Each is built from three strings:
     * a dotted page name, a value that groups screens of one area, and a page kind such as
     * "uebersicht", "info", "detail", "dialog", "formular" or "fehler".
     */
    companion object {

        // Screen Home
        private val ptpDashboard = PageTrackingParameter(
            "home",
            "home",
            "uebersicht",
        )

        /**
         * The first two values match ptpDashboard, and only the page kind differs. Tracking can
         * tell the two screens apart only by that third value.
         */
        private val ptpDashboardAdvertisement = PageTrackingParameter(
            "home",
            "home",
            "detail",
        )

        // Screen Coupon Center
        private val ptpCouponCenter = PageTrackingParameter(
            "coupon-center",
            "coupons-und-aktionen",
            "uebersicht",
        )

        /**
         * Dotted suffixes on "coupon-center" mark sub-screens, while the grouping value stays
         * "coupons-und-aktionen" for the whole area.
         */
        private val ptpCouponCenterInfo = PageTrackingParameter(
            "coupon-center.info",
            "coupons-und-aktionen",
            "info",
        )

        private val ptpCouponCenterFilter = PageTrackingParameter(
            "coupon-center.filter",
            "coupons-und-aktionen",
            "filter",
        )

        /**
         * All three values equal those of ptpCouponCenter, so reports cannot tell the list from
         * the coupon center screen. Changing one without the other makes them distinct.
         */
        private val ptpCouponCenterList = PageTrackingParameter(
            "coupon-center",
            "coupons-und-aktionen",
            "uebersicht",
        )

        /**
         * This shares the grouping value and page kind with the coupon center overview and differs
         * only in its page name suffix.
         */
        private val ptpCouponCenterTriggerExternalID = PageTrackingParameter(
            "coupon-center.triggerExternalID",
            "coupons-und-aktionen",
            "uebersicht",
        )

        private val ptpBonusShop = PageTrackingParameter(
            "praemienshop",
            "punkte-einloesen",
            "uebersicht",
        )

        // Screen Content Page
        // %s is filled in with the content page
        private val ptpContentPage = PageTrackingParameter(
            "content-page.%s",
            "kampagne",
            "uebersicht",
        )

        // Bingo
        private val ptpBingoWinListCoupon = PageTrackingParameter(
            "202210-puep.prizes",
            "kampagne",
            "info"
        )

        // Bon Scan Frequency
        private val ptpBonScanFrequency = PageTrackingParameter(
            "202506-bon-challenge",
            "kampagne",
            "uebersicht"
        )

        /**
         * The bon challenge screens all extend the page name "202506-bon-challenge". The suffix
         * names the state, and most keep the page kind "uebersicht".
         */
        private val ptpBonScanFrequencyTerms = PageTrackingParameter(
            "202506-bon-challenge.main-legal",
            "kampagne",
            "uebersicht"
        )

        private val ptpBonScanFrequencyParticipated = PageTrackingParameter(
            "202506-bon-challenge.main-Participated",
            "kampagne",
            "uebersicht"
        )

        private val ptpBonScanFrequencyOver = PageTrackingParameter(
            "202506-bon-challenge.main-ended",
            "kampagne",
            "uebersicht"
        )

        private val ptpBonScanFrequencyInfo = PageTrackingParameter(
            "202506-bon-challenge.info",
            "kampagne",
            "info"
        )

        private val ptpBonScanFrequencyLegalWebView = PageTrackingParameter(
            "202506-bon-challenge.legal-dialog",
            "kampagne",
            "dialog"
        )

        /**
         * This differs from ptpBonScanFrequencyLegalWebView only by the ".mandatory-newsletter"
         * suffix on the page name. The other two values must stay equal to keep both under the
         * same dialog kind.
         */
        private val ptpBonScanFrequencyLegalWebViewNL = PageTrackingParameter(
            "202506-bon-challenge.legal-dialog.mandatory-newsletter",
            "kampagne",
            "dialog"
        )

        private val ptpBlackWeekInitialInfo = PageTrackingParameter(
            "2023_11_blackweek.start-dialog",
            "kampagne",
            "dialog"
        )

        // Screen Contact
        private val ptpContactFaq = PageTrackingParameter(
            "nachricht-schreiben",
            "informieren-service",
            "formular"
        )

        /**
         * This page name does not start with the form's own page name "nachricht-schreiben", so it
         * cannot be derived from ptpContactFaq by adding ".fehler".
         */
        private val ptpContactFaqError = PageTrackingParameter(
            "kontakt-faq-nachricht-schreiben.fehler",
            "informieren-service",
            "fehler"
        )

        private val ptpContactFaqFaq = PageTrackingParameter(
            "faq",
            "informieren-service",
            "info"
        )

        // Screen Imprint
        private val ptpContactImprint = PageTrackingParameter(
            "impressum",
            "informieren-service",
            "info"
        )
        // Screen Imprint - end

        // Screen FAQ Contact Help
        private val ptpContactFaqHelpScreen0 = PageTrackingParameter(
            "hilfe.startseite",
            "informieren-service",
            "info"
        )

        /**
         * The number in each help screen field matches the number in its getter name, 0 to 3.
         */
        private val ptpContactFaqHelpScreen1 = PageTrackingParameter(
            "hilfe.willkommen.mitKarte",
            "informieren-service",
            "info"
        )

        private val ptpContactFaqHelpScreen2 = PageTrackingParameter(
            "hilfe.onlineShops",
            "informieren-service",
            "info"
        )

        private val ptpContactFaqHelpScreen3 = PageTrackingParameter(
            "hilfe.praemienshop",
            "informieren-service",
            "info"
        )
        // Screen FAQ Contact Help - end

        // Screen Deeplink Fallback
        private val ptpDeeplinkFallback = PageTrackingParameter(
            "deeplink-fallback",
            "update",
            "dialog"
        )

        /**
         * This differs from ptpDeeplinkFallback only in its page name. The guest case shares the
         * "update" grouping and the dialog kind.
         */
        private val ptpDeeplinkFallbackGuest = PageTrackingParameter(
            "deeplink-fallback-guestmode",
            "update",
            "dialog"
        )
        // Screen Deeplink Fallback - end
    }

    // Screen Home
    fun getPtpDashboard(): PageTrackingParameter {
        // This returns the same shared instance on every call, as do the other getters that return
        // a companion field.
        return ptpDashboard
    }
    fun getPtpDashboardAdvertisement(): PageTrackingParameter {
        return ptpDashboardAdvertisement
    }
    // Getters that build a new parameter on each call hold %s placeholders in the page name
    fun getPtpDashboardCouponsDetails(): PageTrackingParameter {
        // The page name holds one %s. With String.format and the argument "abc", "home.%s" becomes
        // "home.abc".
        return PageTrackingParameter(
            "home.%s",
            "home",
            "detail"
        )
    }
    // Coupon Screen
    fun getPtpCouponCenter(): PageTrackingParameter {
        return ptpCouponCenter
    }
    // Coupon Center Info
    fun getPtpCouponCenterInfo(): PageTrackingParameter {
        return ptpCouponCenterInfo
    }
    // Coupon Center Filter-View
    fun getPtpCouponCenterFilter(): PageTrackingParameter {
        return ptpCouponCenterFilter
    }
    // Coupon Center
    fun getPtpCouponCenterList(): PageTrackingParameter {
        return ptpCouponCenterList
    }
    fun getPtpCouponCenterTriggerExternalID(): PageTrackingParameter {
        return ptpCouponCenterTriggerExternalID
    }
    // Coupon Details
    fun getPtpCouponCenterDetails(): PageTrackingParameter {
        // The prefix "coupon-center." keeps these detail pages apart from the burn details below,
        // which share the grouping value and page kind.
        return PageTrackingParameter(
            "coupon-center.%s",
            "coupons-und-aktionen",
            "detail"
        )
    }
    // Coupon Burn Details
    fun getPtpCouponBurnDetails(): PageTrackingParameter {
        // The placeholder takes one value. For example, "coupon-detail.%s" with "42" gives
        // "coupon-detail.42".
        return PageTrackingParameter(
            "coupon-detail.%s",
            "coupons-und-aktionen",
            "detail"
        )
    }
    // Coupon Screen - end

    // Bonus Shop
    fun getPtpBonusShop(): PageTrackingParameter {
        return ptpBonusShop
    }

    // Coupon List Detail
    fun getPtpDashboardCouponsListDetails(): PageTrackingParameter {
        // The page name holds two %s placeholders, filled in order, so a fill needs two arguments.
        // With String.format, "a" and "b" give "coupon-liste.a.b", and with only one argument
        // String.format throws MissingFormatArgumentException.
        return PageTrackingParameter(
            "coupon-liste.%s.%s",
            "coupons-und-aktionen",
            "detail"
        )
    }

    // Screen Contact
    fun getPtpContactFaq(): PageTrackingParameter {
        return ptpContactFaq
    }
    fun getPtpContactFaqError(): PageTrackingParameter {
        return ptpContactFaqError
    }
    fun getPtpContactFaqFaq(): PageTrackingParameter {
        return ptpContactFaqFaq
    }
    fun getPtpContactImprint(): PageTrackingParameter {
        return ptpContactImprint
    }
    // Screen Contact - end

    // Screen FAQ Contact Help
    fun getPtpContactFaqHelpScreen0(): PageTrackingParameter {
        return ptpContactFaqHelpScreen0
    }
    fun getPtpContactFaqHelpScreen1(): PageTrackingParameter {
        return ptpContactFaqHelpScreen1
    }
    fun getPtpContactFaqHelpScreen2(): PageTrackingParameter {
        return ptpContactFaqHelpScreen2
    }
    fun getPtpContactFaqHelpScreen3(): PageTrackingParameter {
        return ptpContactFaqHelpScreen3
    }

    // Screen Deeplink Fallback
    fun getPtpDeeplinkFallback(): PageTrackingParameter {
        return ptpDeeplinkFallback
    }
    fun getPtpDeeplinkFallbackGuest(): PageTrackingParameter {
        return ptpDeeplinkFallbackGuest
    }

    // Screen Content Page
    fun getPtpContentPage(): PageTrackingParameter {
        // Unlike the other placeholder getters, this returns one shared instance on every call,
        // though its page name "content-page.%s" holds a placeholder.
        return ptpContentPage
    }

    // Bingo
    fun getPtpBingoWinListCoupon(): PageTrackingParameter {
        return ptpBingoWinListCoupon
    }

    // Coupon Detail
    fun getPtpBingoWinListCouponDetail(): PageTrackingParameter {
        // The page name extends the bingo list page "202210-puep.prizes" by one placeholder
        // segment, so a filled detail name such as "202210-puep.prizes.7" sits under the list in
        // the dotted hierarchy.
        return PageTrackingParameter(
            "202210-puep.prizes.%s",
            "kampagne",
            "detail"
        )
    }


    // Bon-Scan Frequency
    fun getPtpBonScanFrequency(): PageTrackingParameter {
        return ptpBonScanFrequency
    }

    // Mit Bedingungen beschäftigen
    fun getPtpBonScanFrequencyTerms(): PageTrackingParameter {
        return ptpBonScanFrequencyTerms
    }

    // An Aktion teilgenommen
    fun getPtpBonScanFrequencyParticipated(): PageTrackingParameter {
        return ptpBonScanFrequencyParticipated
    }

    // Aktion bereits vorbei
    fun getPtpBonScanFrequencyOver(): PageTrackingParameter {
        return ptpBonScanFrequencyOver
    }

    // Info Dialog
    fun getPtpBonScanFrequencyInfo(): PageTrackingParameter {
        return ptpBonScanFrequencyInfo
    }

    // Aktionsbedingungen
    fun getPtpBonScanFrequencyLegalWebView(): PageTrackingParameter {
        return ptpBonScanFrequencyLegalWebView
    }

    fun getPtpBonScanFrequencyLegalWebViewNL(): PageTrackingParameter {
        return ptpBonScanFrequencyLegalWebViewNL
    }

    // Black Week
    fun getPtpBlackWeekInitialInfo(): PageTrackingParameter {
        return ptpBlackWeekInitialInfo
    }

    // Digital Lottery Ticket 2024
    fun getPtpDigitalLotteryTicket2024AlreadyPulled(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024AlreadyPulled
    }

    fun getPtpDigitalLotteryTicket2024CouponWin(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024CouponWin
    }

    fun getPtpDigitalLotteryTicket2024Info(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024Info
    }

    fun getPtpDigitalLotteryTicket2024Legal(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024Legal
    }

    fun getPtpDigitalLotteryTicket2024LegalNL(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024LegalNL
    }

    fun getPtpDigitalLotteryTicket2024LegalWebView(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024LegalWebView
    }

    fun getPtpDigitalLotteryTicket2024LegalWebViewNL(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024LegalWebViewNL
    }

    fun getPtpDigitalLotteryTicket2024Over(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024Over
    }

    fun getPtpDigitalLotteryTicket2024Participated(): PageTrackingParameter {
        return ptpDigitalLotteryTicket2024Participated
    }


    // Screen Landing Page
    fun getPtpLandingPage(): PageTrackingParameter {
        return ptpLandingPage
    }
    // Screen Landing Page - end

    // Screen Gluecksdreh 2025
    fun getPtpGluecksdreh2025(): PageTrackingParameter {
        return ptpGluecksdreh2025
    }

    fun getPtpGluecksdreh2025AlreadyPlayed(): PageTrackingParameter {
        return ptpGluecksdreh2025AlreadyPlayed
    }

    // Bereits teilgenommen
    fun getPtpGluecksdreh2025Participated(): PageTrackingParameter {
        return ptpGluecksdreh2025Participated
    }

    // Aktion vorbei
    fun getPtpGluecksdreh2025Over(): PageTrackingParameter {
        return ptpGluecksdreh2025Over
    }

    // Info Dialog
    fun getPtpGluecksdreh2025Info(): PageTrackingParameter {
        return ptpGluecksdreh2025Info
    }

    // Legal Dialog
    fun getPtpGluecksdreh2025Legal(): PageTrackingParameter {
        return ptpGluecksdreh2025Legal
    }

    fun getPtpGluecksdreh2025LegalNL(): PageTrackingParameter {
        return ptpGluecksdreh2025LegalNL
    }

    // Legal WebView
    fun getPtpGluecksdreh2025LegalWebView(): PageTrackingParameter {
        return ptpGluecksdreh2025LegalWebView
    }

    fun getPtpGluecksdreh2025LegalWebViewNL(): PageTrackingParameter {
        return ptpGluecksdreh2025LegalWebViewNL
    }

    // Notification Alert
    fun getPtpGluecksdreh2025NotificationAlert(): PageTrackingParameter {
        return ptpGluecksdreh2025NotificationAlert
    }

    fun getPtpGluecksdreh2025NotificationAlertActive(): PageTrackingParameter {
        return ptpGluecksdreh2025NotificationAlertActive
    }

    fun getPtpGluecksdreh2025NotificationAlertInactive(): PageTrackingParameter {
        return ptpGluecksdreh2025NotificationAlertInactive
    }


    // Screen Digital Card
    fun getPtpDigitalCard(): PageTrackingParameter {
        return ptpDigitalCard
    }

    // Screen Digital Card Instructions
    fun getPtpDigitalCardInstruction(): PageTrackingParameter {
        return ptpDigitalCardInstruction
    }

    // Screen Digital Card Location
    fun getPtpDigitalCardLocation(): PageTrackingParameter {
        return ptpDigitalCardLocation
    }

    // Esso Frequenz Legal
    fun getPtpEssoFrequenzLegal(): PageTrackingParameter {
        return ptpEssoFrequenzLegal
    }
    fun getPtpEssoFrequenzLegalNL(): PageTrackingParameter {
        return ptpEssoFrequenzLegalNL
    }

    // Esso Frequenz Legal WebView
    fun getPtpEssoFrequenzLegalWebView(): PageTrackingParameter {
        return ptpEssoFrequenzLegalWebView
    }
    fun getPtpEssoFrequenzLegalWebViewNL(): PageTrackingParameter {
        return ptpEssoFrequenzLegalWebViewNL
    }

    // Screen Esso Frequenz
    fun getPtpEssoFrequenz(): PageTrackingParameter {
        return ptpEssoFrequenz
    }
    // Status
    fun getPtpEssoFrequenzStatus(): PageTrackingParameter {
        return ptpEssoFrequenzStatus
    }

    // Info
    fun getPtpEssoFrequenzInfo(): PageTrackingParameter {
        return ptpEssoFrequenzInfo
    }

    fun getPtpEssoFrequenzParticipated(): PageTrackingParameter {
        return ptpEssoFrequenzParticipated
    }

    // Esso Danke
    fun getPtpEssoDanke(): PageTrackingParameter {
        return ptpEssoDanke
    }

    fun getPtpEssoDankeLegalWebView(): PageTrackingParameter {
        return ptpEssoDankeLegalWebView
    }

    fun getPtpEssoDankeLegalWebViewNL(): PageTrackingParameter {
        return ptpEssoDankeLegalWebViewNL
    }

    // Esso OMV
    fun getPtpEssoOMV(): PageTrackingParameter {
        return ptpEssoOMV
    }

    fun getPtpEssoOMVDialogFailure(): PageTrackingParameter {
        return ptpEssoOMVDialogFailure
    }

    fun getPtpEssoOMVDialogSuccess(): PageTrackingParameter {
        return ptpEssoOMVDialogSuccess
    }

    fun getPtpEssoOMVLocationPermission(): PageTrackingParameter {
        return ptpEssoOMVLocationPermission
    }

    // EWE Update Dialog
    fun getPtpEWEUpdateDialog(): PageTrackingParameter {
        return ptpEWEUpdateDialog
    }

    // Gluecksdreh
    fun getPtpGluecksdreh(): PageTrackingParameter {
        return ptpGluecksdreh
    }

    // Info
    fun getPtpGluecksdrehInfo(): PageTrackingParameter {
        return ptpGluecksdrehInfo
    }

    // Legal Dialog Parameter
    fun getPtpGluecksdrehLegalWebView(): PageTrackingParameter {
        return ptpGluecksdrehLegalWebView
    }

    fun getPtpGluecksdrehLegalWebViewNL(): PageTrackingParameter {
        return ptpGluecksdrehLegalWebViewNL
    }

    fun getPtpGluecksdrehParticipated(): PageTrackingParameter {
        return ptpGluecksdrehParticipated
    }

    fun getPtpGluecksdrehNotParticipated(): PageTrackingParameter {
        return ptpGluecksdrehNotParticipated
    }

    //End Gluecksdreh

    // Gluecksdreh 2024
    fun getPtpGluecksdreh2024(): PageTrackingParameter {
        return ptpGluecksdreh2024
    }

    fun getPtpGluecksdreh2024Info(): PageTrackingParameter {
        return ptpGluecksdreh2024Info
    }

    fun getPtpGluecksdreh2024Legal(): PageTrackingParameter {
        return ptpGluecksdreh2024Legal
    }

    fun getPtpGluecksdreh2024LegalNL(): PageTrackingParameter {
        return ptpGluecksdreh2024LegalNL
    }

    fun getPtpGluecksdreh2024LegalWebView(): PageTrackingParameter {
        return ptpGluecksdreh2024LegalWebView
    }

    fun getPtpGluecksdreh2024Over(): PageTrackingParameter {
        return ptpGluecksdreh2024Over
    }

    fun getPtpGluecksdreh2024Participated(): PageTrackingParameter {
        return ptpGluecksdreh2024Participated
    }

    // GluecksLos
    fun getPtpGluecksLos(): PageTrackingParameter {
        return ptpGluecksLos
    }

    // Glueckslos 2025
    fun getPtpGlueckslos2025IntialInfo(): PageTrackingParameter {
        return ptpGlueckslos2025IntialInfo
    }

    fun getPtpGlueckslos2025Main(): PageTrackingParameter {
        return ptpGlueckslos2025Main
    }

    //Game World
    fun getPtpGameWorld(): PageTrackingParameter {
        return ptpGameWorld
    }

    // Screen Unity
    fun getPtpGameWorldUnity(): PageTrackingParameter {
        return ptpGameWorldUnity
    }

    fun getPtpGameWorldLayer(): PageTrackingParameter {
        return ptpGameWorldLayer
    }

    fun getPtpGameWorldError(): PageTrackingParameter {
        return ptpGameWorldError
    }

    fun getPtpGameWorldErrorLayer(): PageTrackingParameter {
        return ptpGameWorldErrorLayer
    }

    fun getPtpGameWorldInfo(): PageTrackingParameter {
        return ptpGameWorldInfo
    }

    fun getPtpGames(): PageTrackingParameter {
        return ptpGames
    }

    // End Game World

    fun getPtpGluecksLosError(): PageTrackingParameter {
        return ptpGluecksLosError
    }

    // Hero Lottery
    fun getPtpHeroLotterLegal(): PageTrackingParameter {
        return ptpHeroLotterLegal
    }

    fun getPtpHeroLotterLegalNL(): PageTrackingParameter {
        return ptpHeroLotterLegalNL
    }

    fun getPtpHeroLotterLegalWebView(): PageTrackingParameter {
        return ptpHeroLotterLegalWebView
    }

    fun getPtpHeroLotterLegalWebViewNL(): PageTrackingParameter {
        return ptpHeroLotterLegalWebViewNL
    }

    fun getPtpHeroLotteryAfterAction(): PageTrackingParameter {
        return ptpHeroLotteryAfterAction
    }

    fun getPtpHeroLotteryCouponWin(): PageTrackingParameter {
        return ptpHeroLotteryCouponWin
    }

    fun getPtpHeroLotteryMain(): PageTrackingParameter {
        return ptpHeroLotteryMain
    }

    fun getPtpHeroLotteryMainBonsAvailable(): PageTrackingParameter {
        return ptpHeroLotteryMainBonsAvailable
    }

    fun getPtpHeroLotteryOver(): PageTrackingParameter {
        return ptpHeroLotteryOver
    }

    fun getPtpHeroWinListCouponDetail(): PageTrackingParameter {
        // This follows the same pattern as the bingo prize detail: "202503-bon100.prizes.%s" with
        // "7" gives "202503-bon100.prizes.7". A new instance is built on each call.
        return PageTrackingParameter(
            "202503-bon100.prizes.%s",
            "kampagne",
            "detail"
        )
    }

    // Inbox
    fun getPtpInbox(): PageTrackingParameter {
        return ptpInbox
    }

    fun getPtpInboxDetail(): PageTrackingParameter {
        // A new instance is built on every call. With "15", "inbox.%s" becomes "inbox.15", grouped
        // under "nachrichten" as a detail page.
        return PageTrackingParameter(
            "inbox.%s",
            "nachrichten",
            "detail"
        )
    }

    // Inspirationswelt
    fun getPtpInspirationsWelt(): PageTrackingParameter {
        return ptpInspirationsWelt
    }

    fun getPtpInspirationsWeltInfo(): PageTrackingParameter {
        return ptpInspirationsWeltInfo
    }

    fun getPtpInspirationsWeltIntro(): PageTrackingParameter {
        return ptpInspirationsWeltIntro
    }

    fun getPtpInspirationsWeltLegalWebView(): PageTrackingParameter {
        return ptpInspirationsWeltLegalWebView
    }

    fun getPtpInspirationsWeltOrganicLink(): PageTrackingParameter {
        return ptpInspirationsWeltOrganicLink
    }

    // Login
    fun getPtpLogin(): PageTrackingParameter {
        return ptpLogin
    }

    fun getPtpLoginError(): PageTrackingParameter {
        return ptpLoginError
    }

}
