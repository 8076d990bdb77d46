package de.zennofen.app.tracking

// Page tracking parameters of the content, Offerista and campaign screens.
class DCTrackingManager {

    /**
     * Every entry is created once, when the companion object is first used. Apart from
     * PTPAGE_TYPE_CAMPAIGN, all entries are private, so code outside this class cannot reach the
     * individual parameters directly.
     */
    companion object {

        // PTPageTypes
        const val PTPAGE_TYPE_CAMPAIGN = "kampagne"

        // Content pages
        private val ptpContentPage = PageTrackingParameter("content-page.%s", PTPAGE_TYPE_CAMPAIGN, "uebersicht")

        // Offerista
        private val ptpOfferista = PageTrackingParameter("prospektwelt", "angebotswelt", "uebersicht")
        /**
         * Every entry in this group shares the second argument "angebotswelt", while the third
         * argument varies with the kind of screen ("info", "formular", "uebersicht", "filter").
         */
        private val ptpOfferistaInstruction = PageTrackingParameter("prospektwelt.info", "angebotswelt", "info")
        private val ptpOfferistaLocation = PageTrackingParameter("prospektwelt-standort", "angebotswelt", "formular")
        private val ptpOfferistaSearch = PageTrackingParameter("prospektwelt-suche", "angebotswelt", "formular")
        private val ptpOfferistaSearchResult = PageTrackingParameter("prospektwelt.suchergebnisse", "angebotswelt", "uebersicht")
        private val ptpOfferistaFilter = PageTrackingParameter("prospektwelt.filter", "angebotswelt", "filter")

        // Campaigns
        private val ptpLottery = PageTrackingParameter("kampagne", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        /**
         * The code entry names have no version prefix, so they stay the same across campaigns
         * unless edited here.
         */
        private val ptpMystery = PageTrackingParameter("code-eingabe", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpMysteryInfo = PageTrackingParameter("code-eingabe.info", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpMysteryError = PageTrackingParameter("code-eingabe.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")
        private val ptpMysteryPrize = PageTrackingParameter("code-eingabe.", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpMysteryScanner = PageTrackingParameter("code-eingabe.scanner", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpMysteryScannerError = PageTrackingParameter("code-eingabe.scanner.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")

        // Bingo
        private const val BINGO_V = "202210"
        /**
         * "$BINGO_V-puep.gate" expands to "202210-puep.gate". Because the constant is a
         * compile-time const, these templates resolve to fixed strings.
         */
        private val ptpBingo = PageTrackingParameter("$BINGO_V-puep.gate", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpBingoCode = PageTrackingParameter("$BINGO_V-puep.code-eingabe", PTPAGE_TYPE_CAMPAIGN, "formular")
        private val ptpBingoCodeError = PageTrackingParameter("$BINGO_V-puep.code-eingabe.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")
        private val ptpBingoCodeScanner = PageTrackingParameter("$BINGO_V-puep.code-eingabe.scanner", PTPAGE_TYPE_CAMPAIGN, "formular")
        private val ptpBingoTicketOverview = PageTrackingParameter("$BINGO_V-puep.spielschein", PTPAGE_TYPE_CAMPAIGN, "formular")
        /**
         * The five ticket overviews differ only in the G1 to G5 suffix. A sixth one would need its
         * own entry, since nothing here builds the suffix from a number.
         */
        private val ptpBingoTicketsG1 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G1", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpBingoTicketsG2 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G2", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpBingoTicketsG3 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G3", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpBingoTicketsG4 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G4", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpBingoTicketsG5 = PageTrackingParameter("$BINGO_V-puep.spielschein-uebersicht.G5", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpBingoWinListCoupon = PageTrackingParameter("$BINGO_V-puep.prizes", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpBingoInfo = PageTrackingParameter("$BINGO_V-puep.info", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpBingoLegalWebView = PageTrackingParameter("$BINGO_V-puep.LegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")
        /**
         * This name is a literal and does not use BINGO_V. Changing BINGO_V moves every other
         * Bingo page but leaves this one at "202203-puep.NewsletterLegalWebView".
         */
        private val ptpBingoLegalWebViewNL = PageTrackingParameter("202203-puep.NewsletterLegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")

        /**
         * Each version constant is put in front of a page name by a string template, e.g.
         * "$GLUECKSDREH_V-grillen" becomes "202205-grillen". Changing one constant renames every
         * page built from it at once.
         */
        private const val GLUECKSDREH_V = "202205"
        /**
         * Used only by the savings entries below: "$GLUECKSDREH_V_2-gluecksdreh" gives
         * "202304-gluecksdreh", while GLUECKSDREH_V stays with the grillen entries.
         */
        private const val GLUECKSDREH_V_2 = "202304"    // Savings dreh campaign
        private const val PSM_V = "202306"
        /**
         * Holds the same value as PIGGY_BANK_V but is a separate constant, so the lottery init
         * pages and the piggy bank pages can be re-dated independently. For example,
         * "$LOTTERY_INIT_V-stylisch-sparen.start-dialog" gives
         * "202302-stylisch-sparen.start-dialog".
         */
        private const val LOTTERY_INIT_V = "202302"

        private const val PUEP_SAVINGS_V = "202402"

        // Savings
        private val ptpSavings = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        /**
         * The Participated and notParticipated variants share the same second and third arguments
         * and differ only in the name suffix. The piggy bank, grillen and schatztruhe groups
         * follow the same pattern.
         */
        private val ptpSavingsParticipated = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpSavingsNotParticipated = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.main-notParticipated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpSavingsPrizeDialog = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.overlay", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpSavingsLegalWebView = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpSavingsLegalWebViewNL = PageTrackingParameter("$GLUECKSDREH_V_2-gluecksdreh.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")


        // Piggy Bank
        private const val PIGGY_BANK_V = "202302"
        private val ptpPiggyBank = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPiggyBankParticipated = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPiggyBankNotParticipated = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.main-notParticipated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPiggyBankTermsNl = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPiggyBankInfo = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.info", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpPiggyBankPrizeDialog = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPiggyBankPrizeCouponDialog = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay.coupon", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPiggyBankPrizeBonusDialog = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay.bonusShopOffer", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPiggyBankLegalWebView = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPiggyBankLegalWebViewNL = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPiggyBankPrizeLayerCoupon = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay.coupon", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPiggyBankPrizeLayerPraemie = PageTrackingParameter("$PIGGY_BANK_V-Sparschwein.overlay.bonusShopOffer", PTPAGE_TYPE_CAMPAIGN, "dialog")

        // Puep 2024
        private val ptpPuep = PageTrackingParameter("$PUEP_SAVINGS_V-puep", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepIntro = PageTrackingParameter("$PUEP_SAVINGS_V-puep.intro", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPuepGlueckslos = PageTrackingParameter("$PUEP_SAVINGS_V-puep.gluecks-los", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepCodeError = PageTrackingParameter("$PUEP_SAVINGS_V-puep.code-eingabe.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")
        private val ptpPuepCodeScanner = PageTrackingParameter("$PUEP_SAVINGS_V-puep.scanner", PTPAGE_TYPE_CAMPAIGN, "formular")
        /**
         * The name keeps a literal %s placeholder, so this string is not a finished page name by
         * itself. A value has to be filled in before it names a single prize dialog.
         */
        private val ptpPuepPrizeDialog = PageTrackingParameter("$PUEP_SAVINGS_V-puep.prize-dialog.%s", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPuepPrizeList = PageTrackingParameter("$PUEP_SAVINGS_V-puep.prizes", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepPrizeListEmpty = PageTrackingParameter("$PUEP_SAVINGS_V-puep.prizes-empty", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepEnd = PageTrackingParameter("$PUEP_SAVINGS_V-puep.main-ended", PTPAGE_TYPE_CAMPAIGN, "uebersicht")

        /**
         * Second puep prefix: "$PUEP_SAVINGS_V_2-puep.intro" gives "202411-puep.intro", next to
         * "202402-puep.intro" from PUEP_SAVINGS_V, so the two campaigns keep distinct names.
         */
        private const val PUEP_SAVINGS_V_2 = "202411"
        private val ptpPuepSaveAndWin = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepSaveAndWinIntro = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.intro", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPuepSaveAndWinGlueckslos = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.gluecks-los", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepSaveAndWinCodeError = PageTrackingParameter("$PUEP_SAVINGS_V-puep.code-eingabe.fehler", PTPAGE_TYPE_CAMPAIGN, "fehler")
        private val ptpPuepSaveAndWinCodeScanner = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.scanner", PTPAGE_TYPE_CAMPAIGN, "formular")
        private val ptpPuepSaveAndWinPrizeDialog = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.prize-dialog.%s", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPuepSaveAndWinPrizeList = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.prizes", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepSaveAndWinPrizeListEmpty = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.prizes-empty", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepSaveAndWinEnd = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.main-ended", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPuepSaveAndWinInfo = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.info", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpPuepSaveAndWinLegalWebView = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.legal-dialog\t", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPuepSaveAndWinLegalWebViewNL = PageTrackingParameter("$PUEP_SAVINGS_V_2-puep.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

        /**
         * These three still build on PUEP_SAVINGS_V, so their names match the 2024 entries above
         * ("202402-puep.info") even though they are declared after the PUEP_SAVINGS_V_2 block.
         */
        private val ptpPuepInfo = PageTrackingParameter("$PUEP_SAVINGS_V-puep.info", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpPuepLegalWebView = PageTrackingParameter("$PUEP_SAVINGS_V-puep.LegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPuepLegalWebViewNL = PageTrackingParameter("$PUEP_SAVINGS_V-puep.NewsletterLegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")

        // Inspirationswelt
        private val ptpInspirationsWelt = PageTrackingParameter("inspirationswelt", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpInspirationsWeltIntro = PageTrackingParameter("inspirationswelt.intro", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpInspirationsWeltInfo = PageTrackingParameter("inspirationswelt.info", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpInspirationsWeltOrganicLink = PageTrackingParameter("inspirationswelt.webview", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpInspirationsWeltLegalWebView = PageTrackingParameter("inspirationswelt.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")

        // Lottery init info
        private val ptpLotteryInitInfo = PageTrackingParameter("$LOTTERY_INIT_V-stylisch-sparen.start-dialog", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpLotteryInitInfoLegalWebView = PageTrackingParameter("$LOTTERY_INIT_V-stylisch-sparen.LegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpLotteryInitInfoLegalWebViewNL = PageTrackingParameter("$LOTTERY_INIT_V-stylisch-sparen.NewsletterLegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")

        /**
         * Built on BINGO_V, so it reads "202210-puep.info.blackweek" and follows any change to
         * that constant, even though it sits apart from the Bingo block.
         */
        private val ptpBingoBlackWeekInfo = PageTrackingParameter("$BINGO_V-puep.info.blackweek", PTPAGE_TYPE_CAMPAIGN, "info")

        // Wimmelbild (Safari)
        private const val WIMMELSAFARI_V = "202206"
        /**
         * "$WIMMELSAFARI_V-safari.legal" gives "202206-safari.legal"; every safari name moves with
         * WIMMELSAFARI_V.
         */
        private val ptpSafariLegal = PageTrackingParameter("$WIMMELSAFARI_V-safari.legal", PTPAGE_TYPE_CAMPAIGN, "formular")
        private val ptpSafariIntro = PageTrackingParameter("$WIMMELSAFARI_V-safari.intro", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpSafariGate = PageTrackingParameter("$WIMMELSAFARI_V-safari.gate", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpSafariWimmel = PageTrackingParameter("$WIMMELSAFARI_V-safari.search", PTPAGE_TYPE_CAMPAIGN, "formular")
        private val ptpSafariWimmelPrizes = PageTrackingParameter("$WIMMELSAFARI_V-safari.search.prizes", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpSafariChances = PageTrackingParameter("$WIMMELSAFARI_V-safari.chances", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpSafariChancesPrizes = PageTrackingParameter("$WIMMELSAFARI_V-safari.chances.prizes", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpSafariReminder = PageTrackingParameter("$WIMMELSAFARI_V-safari.reminder-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")

        // Gluecksdreh
        private val ptpGluecksdreh = PageTrackingParameter("$GLUECKSDREH_V-grillen", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpGluecksdrehParticipated = PageTrackingParameter("$GLUECKSDREH_V-grillen.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpGluecksdrehNotParticipated = PageTrackingParameter("$GLUECKSDREH_V-grillen.main-notParticipated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpGluecksdrehInfo = PageTrackingParameter("$GLUECKSDREH_V-grillen.info", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpGluecksdrehLegalWebView = PageTrackingParameter("$GLUECKSDREH_V-grillen.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpGluecksdrehLegalWebViewNL = PageTrackingParameter("$GLUECKSDREH_V-grillen.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

        // Slot machine 2022
        private val ptpSlotMachine2022 = PageTrackingParameter("202204-esso-slotmachine", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpSlotMachine2022WinList = PageTrackingParameter("202204-esso-slotmachine.prizes", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpSlotMachine2022OverlayCoupon = PageTrackingParameter("202204-esso-slotmachine.overlay.coupon", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpSlotMachine2022OverlayPoints = PageTrackingParameter("202204-esso-slotmachine.overlay.points", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpSlotMachine2022OverlayBlank = PageTrackingParameter("202204-esso-slotmachine.overlay.blank", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpSlotMachine2022LegalWebView = PageTrackingParameter("202204-esso-slotmachine.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpSlotMachine2022LegalWebViewNL = PageTrackingParameter("202204-esso-slotmachine.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

        // Esso Danke
        private val ptpEssoDanke = PageTrackingParameter("202212-esso-danke", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpEssoDankeLegalWebView = PageTrackingParameter("202212-esso-danke.LegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpEssoDankeLegalWebViewNL = PageTrackingParameter("202212-esso-danke.NewsletterLegalWebView", PTPAGE_TYPE_CAMPAIGN, "dialog")

        // Esso OMV
        private val ptpEssoOMV = PageTrackingParameter("esso-bw3", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpEssoOMVDialogSuccess = PageTrackingParameter("esso-bw3.success-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpEssoOMVDialogFailure = PageTrackingParameter("esso-bw3.failure-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpEssoOMVLocationPermission = PageTrackingParameter("esso-bw3.noLocationPermission", PTPAGE_TYPE_CAMPAIGN, "uebersicht")

        // Schatztruhe
        private val ptpPSM = PageTrackingParameter("$PSM_V-schatztruhe", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPSMParticipated = PageTrackingParameter("$PSM_V-schatztruhe.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPSMNotParticipated = PageTrackingParameter("$PSM_V-schatztruhe.main-notParticipated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpPSMInfo = PageTrackingParameter("$PSM_V-schatztruhe.info", PTPAGE_TYPE_CAMPAIGN, "info")
        private val ptpPSMLegal = PageTrackingParameter("$PSM_V-schatztruhe.legal", PTPAGE_TYPE_CAMPAIGN, "formular")
        private val ptpPSMLegalWebView = PageTrackingParameter("$PSM_V-schatztruhe.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpPSMLegalWebViewNL = PageTrackingParameter("$PSM_V-schatztruhe.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")

        // Esso Treue
        private val ptpEssoFrequenz = PageTrackingParameter("202405-esso-treue", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpEssoFrequenzParticipated = PageTrackingParameter("2202405-esso-treue.main-Participated", PTPAGE_TYPE_CAMPAIGN, "uebersicht")
        private val ptpEssoFrequenzLegalWebView = PageTrackingParameter("202405-esso-treue.legal-dialog", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpEssoFrequenzLegal = PageTrackingParameter("202405-esso-treue.legal", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpEssoFrequenzLegalNL = PageTrackingParameter("202405-esso-treue.legal-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")
        private val ptpEssoFrequenzLegalWebViewNL = PageTrackingParameter("202405-esso-treue.legal-dialog.mandatory-newsletter", PTPAGE_TYPE_CAMPAIGN, "dialog")
    }
}
