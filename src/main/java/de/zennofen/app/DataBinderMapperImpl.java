package de.zennofen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.databinding.ActivityBottomNavigationBindingImpl;
import de.zennofen.app.databinding.ActivityBottomNavigationGuestBindingImpl;
import de.zennofen.app.databinding.ActivityContentPageBindingImpl;
import de.zennofen.app.databinding.ActivityContentPageVideoBindingImpl;
import de.zennofen.app.databinding.ActivityCouponListBindingImpl;
import de.zennofen.app.databinding.ActivityDefaultBindingImpl;
import de.zennofen.app.databinding.ActivityDefaultHandlerBindingImpl;
import de.zennofen.app.databinding.ActivityDefaultToolbarBindingImpl;
import de.zennofen.app.databinding.ActivityDevelopmentBindingImpl;
import de.zennofen.app.databinding.ActivityDigitalCardBindingImpl;
import de.zennofen.app.databinding.ActivityLanrelixBindingImpl;
import de.zennofen.app.databinding.ActivityLocationBindingImpl;
import de.zennofen.app.databinding.ActivityMyAccountBindingImpl;
import de.zennofen.app.databinding.ActivityMyPointsBindingImpl;
import de.zennofen.app.databinding.ActivityMyProfileBindingImpl;
import de.zennofen.app.databinding.ActivityOnboardingBindingImpl;
import de.zennofen.app.databinding.ActivityQuizBindingImpl;
import de.zennofen.app.databinding.ActivityReceiptScannerBindingImpl;
import de.zennofen.app.databinding.ActivityReceiptScannerWebViewBindingImpl;
import de.zennofen.app.databinding.ActivityScannerBindingImpl;
import de.zennofen.app.databinding.ActivityShoppingListBindingImpl;
import de.zennofen.app.databinding.ActivityStoreFinderBindingImpl;
import de.zennofen.app.databinding.ActivityWebBindingImpl;
import de.zennofen.app.databinding.ActivityWebCampaignBindingImpl;
import de.zennofen.app.databinding.ActivityWebCmsBindingImpl;
import de.zennofen.app.databinding.AnimationButtonBindingImpl;
import de.zennofen.app.databinding.AnimationButtonOutlineBindingImpl;
import de.zennofen.app.databinding.BottomSheetCouponFilterBindingImpl;
import de.zennofen.app.databinding.BottomSheetGuestModeBindingImpl;
import de.zennofen.app.databinding.BottomSheetOfferistaCategoryBindingImpl;
import de.zennofen.app.databinding.BottomSheetReceiptFilterBindingImpl;
import de.zennofen.app.databinding.BottomSheetReceiptScannerBindingImpl;
import de.zennofen.app.databinding.BottomSheetShoppingCouponBindingImpl;
import de.zennofen.app.databinding.BottomSheetShoppingFilterBindingImpl;
import de.zennofen.app.databinding.BottomSheetShoppingPriceAlarmBindingImpl;
import de.zennofen.app.databinding.BottomSheetShoppingPropertyBindingImpl;
import de.zennofen.app.databinding.BottomSheetShoppingShopsSortBindingImpl;
import de.zennofen.app.databinding.BottomSheetShoppingSortBindingImpl;
import de.zennofen.app.databinding.BottomSheetShoppingVariantsBindingImpl;
import de.zennofen.app.databinding.BottomSheetShopsCategoryBindingImpl;
import de.zennofen.app.databinding.CouponButtonBindingImpl;
import de.zennofen.app.databinding.DevelopmentQuickLoginBindingImpl;
import de.zennofen.app.databinding.DialogAdventLotteryNotificationBindingImpl;
import de.zennofen.app.databinding.DialogDataProtectionBindingImpl;
import de.zennofen.app.databinding.DialogDigitalLotteryTicketPrizeBindingImpl;
import de.zennofen.app.databinding.DialogEnterTextBindingImpl;
import de.zennofen.app.databinding.DialogGlueckslos2025WinLayerBindingImpl;
import de.zennofen.app.databinding.DialogHeroWinLayerBindingImpl;
import de.zennofen.app.databinding.DialogImprovedAddressBindingImpl;
import de.zennofen.app.databinding.DialogLotteryBindingImpl;
import de.zennofen.app.databinding.DialogLotteryNotificationBindingImpl;
import de.zennofen.app.databinding.DialogLotteryPrizeBindingImpl;
import de.zennofen.app.databinding.DialogLotteryTermsBindingImpl;
import de.zennofen.app.databinding.DialogLotteryTextBindingImpl;
import de.zennofen.app.databinding.DialogMaintenanceBindingImpl;
import de.zennofen.app.databinding.DialogOfflineBindingImpl;
import de.zennofen.app.databinding.DialogSimpleBindingImpl;
import de.zennofen.app.databinding.EmptyBindingImpl;
import de.zennofen.app.databinding.FragmentBaseNewTutorialBindingImpl;
import de.zennofen.app.databinding.FragmentBingoCodeBindingImpl;
import de.zennofen.app.databinding.FragmentBingoInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentBingoOutroLastChanceBindingImpl;
import de.zennofen.app.databinding.FragmentBingoOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentBingoPrizeBindingImpl;
import de.zennofen.app.databinding.FragmentBingoPrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentBingoScannerBindingImpl;
import de.zennofen.app.databinding.FragmentBingoScratchBindingImpl;
import de.zennofen.app.databinding.FragmentBingoTicketBindingImpl;
import de.zennofen.app.databinding.FragmentBingoTicketOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentBlackweekInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentBonScanFrequencyOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentBonusShopBindingImpl;
import de.zennofen.app.databinding.FragmentChangeLoginBindingImpl;
import de.zennofen.app.databinding.FragmentChangePasswordBindingImpl;
import de.zennofen.app.databinding.FragmentChangePinBindingImpl;
import de.zennofen.app.databinding.FragmentComposeBindingImpl;
import de.zennofen.app.databinding.FragmentContactBindingImpl;
import de.zennofen.app.databinding.FragmentContentPageBindingImpl;
import de.zennofen.app.databinding.FragmentCouponDetailsBindingImpl;
import de.zennofen.app.databinding.FragmentCouponListBindingImpl;
import de.zennofen.app.databinding.FragmentCouponcenterBindingImpl;
import de.zennofen.app.databinding.FragmentCouponsTriggeredBindingImpl;
import de.zennofen.app.databinding.FragmentCreatePasswordBindingImpl;
import de.zennofen.app.databinding.FragmentDashboardDcpBindingImpl;
import de.zennofen.app.databinding.FragmentDashboardDcpGuestBindingImpl;
import de.zennofen.app.databinding.FragmentDeeplinkFallbackBindingImpl;
import de.zennofen.app.databinding.FragmentDeeplinkGuestModeFallbackBindingImpl;
import de.zennofen.app.databinding.FragmentDeleteAccountBindingImpl;
import de.zennofen.app.databinding.FragmentDevelopmentBindingImpl;
import de.zennofen.app.databinding.FragmentDigitalCardInstructionBindingImpl;
import de.zennofen.app.databinding.FragmentDigitalCardLocationBindingImpl;
import de.zennofen.app.databinding.FragmentDigitalLotteryTicket2024InitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentDigitalLotteryTicket2024OverviewBindingImpl;
import de.zennofen.app.databinding.FragmentDigitalLotteryTicket2024PrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentEditAccountBindingImpl;
import de.zennofen.app.databinding.FragmentEmptyBindingImpl;
import de.zennofen.app.databinding.FragmentEssoCodeBindingImpl;
import de.zennofen.app.databinding.FragmentEssoDankePrizeBindingImpl;
import de.zennofen.app.databinding.FragmentEssoFrequenzOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentEssoFrequenzStatusLayerBindingImpl;
import de.zennofen.app.databinding.FragmentEssoOvmOverlayBindingImpl;
import de.zennofen.app.databinding.FragmentEssoOvmOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentEssoScannerBindingImpl;
import de.zennofen.app.databinding.FragmentFeelGoodInfoBindingImpl;
import de.zennofen.app.databinding.FragmentGluecksDrehLottery2024PrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentGluecksdreh2024OverviewBindingImpl;
import de.zennofen.app.databinding.FragmentGluecksdreh2025LotteryOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentGluecksdrehLottery2024InitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentGlueckslosErrorBindingImpl;
import de.zennofen.app.databinding.FragmentGlueckslosInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentGlueckslosOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentGlueckslosScratchBindingImpl;
import de.zennofen.app.databinding.FragmentHeroLotteryInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentHeroLotteryOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentHeroPrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentInboxBindingImpl;
import de.zennofen.app.databinding.FragmentInitialLotteryInfoBindingImpl;
import de.zennofen.app.databinding.FragmentInspirationBindingImpl;
import de.zennofen.app.databinding.FragmentJeder100EinkaufInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentLanrelixOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentLanrelixTicketArchiveBindingImpl;
import de.zennofen.app.databinding.FragmentLanrelixWebviewBindingImpl;
import de.zennofen.app.databinding.FragmentLoadingDialogBindingImpl;
import de.zennofen.app.databinding.FragmentLoginBindingImpl;
import de.zennofen.app.databinding.FragmentLoginInitBindingImpl;
import de.zennofen.app.databinding.FragmentLostCardBindingImpl;
import de.zennofen.app.databinding.FragmentLostCardDigitalBindingImpl;
import de.zennofen.app.databinding.FragmentLotteryDeutschlandTicketInfoBindingImpl;
import de.zennofen.app.databinding.FragmentLotteryDigitalLotteryTicketPrizeBindingImpl;
import de.zennofen.app.databinding.FragmentLotteryInitial2InfoBindingImpl;
import de.zennofen.app.databinding.FragmentLotteryInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentLotteryOverBindingImpl;
import de.zennofen.app.databinding.FragmentLotteryPreBindingImpl;
import de.zennofen.app.databinding.FragmentLotteryTermsBindingImpl;
import de.zennofen.app.databinding.FragmentMessageBindingImpl;
import de.zennofen.app.databinding.FragmentMessageCenterBindingImpl;
import de.zennofen.app.databinding.FragmentMyAccountProfileBindingImpl;
import de.zennofen.app.databinding.FragmentMyPointsInfoBindingImpl;
import de.zennofen.app.databinding.FragmentMyPointsScoreBindingImpl;
import de.zennofen.app.databinding.FragmentMysteryCouponOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentMysteryCouponPrizeBindingImpl;
import de.zennofen.app.databinding.FragmentNearestStoreBindingImpl;
import de.zennofen.app.databinding.FragmentNewsletterBindingImpl;
import de.zennofen.app.databinding.FragmentNewsletterSuccessBindingImpl;
import de.zennofen.app.databinding.FragmentNoEmailBindingImpl;
import de.zennofen.app.databinding.FragmentOfferistaBindingImpl;
import de.zennofen.app.databinding.FragmentOfferistaDetailBindingImpl;
import de.zennofen.app.databinding.FragmentOfferistaDetailBottomSheetCouponListBindingImpl;
import de.zennofen.app.databinding.FragmentOfferistaInstructionBindingImpl;
import de.zennofen.app.databinding.FragmentOfferistaListBindingImpl;
import de.zennofen.app.databinding.FragmentOfferistaLocationBindingImpl;
import de.zennofen.app.databinding.FragmentOfferistaSearchResultBindingImpl;
import de.zennofen.app.databinding.FragmentOnboardingBindingImpl;
import de.zennofen.app.databinding.FragmentOnboardingStepLottieBindingImpl;
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep1BindingImpl;
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep2BindingImpl;
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep3BindingImpl;
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep4BindingImpl;
import de.zennofen.app.databinding.FragmentOnlineShopDetailsBindingImpl;
import de.zennofen.app.databinding.FragmentOnlineShopsRedirectBindingImpl;
import de.zennofen.app.databinding.FragmentOnlineShopsRedirectCookieBindingImpl;
import de.zennofen.app.databinding.FragmentPermissionDetailsBindingImpl;
import de.zennofen.app.databinding.FragmentPermissionLayerBindingImpl;
import de.zennofen.app.databinding.FragmentPermissionOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentPrivacyPolicyBindingImpl;
import de.zennofen.app.databinding.FragmentPrivonorOfferwallBindingImpl;
import de.zennofen.app.databinding.FragmentPsmInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentPsmOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentPsmPrizeBindingImpl;
import de.zennofen.app.databinding.FragmentPsmPrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentPuepDigitalCouponBindingImpl;
import de.zennofen.app.databinding.FragmentPuepInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentPuepOutroLastChanceBindingImpl;
import de.zennofen.app.databinding.FragmentPuepOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentPuepPrizeBindingImpl;
import de.zennofen.app.databinding.FragmentPuepPrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentPuepSaveAndWinInfoBindingImpl;
import de.zennofen.app.databinding.FragmentPuepSaveAndWinPrizeBindingImpl;
import de.zennofen.app.databinding.FragmentPuepScannerBindingImpl;
import de.zennofen.app.databinding.FragmentPuepScratchBindingImpl;
import de.zennofen.app.databinding.FragmentPuepTicketBindingImpl;
import de.zennofen.app.databinding.FragmentPuepTicketOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentPuepWinAndSaveOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentPuepWinAndSaveScannerBindingImpl;
import de.zennofen.app.databinding.FragmentPunkteJagdInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentQuizInstantWinBindingImpl;
import de.zennofen.app.databinding.FragmentQuizOnboardingBindingImpl;
import de.zennofen.app.databinding.FragmentQuizOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentQuizPrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentQuizQuestionBindingImpl;
import de.zennofen.app.databinding.FragmentQuizQuestionContainerBindingImpl;
import de.zennofen.app.databinding.FragmentQuizRankingBindingImpl;
import de.zennofen.app.databinding.FragmentQuizResultBindingImpl;
import de.zennofen.app.databinding.FragmentRatingBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerCropBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerDetailsBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerEditBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerPreviewBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerScansBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerSnapshotBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerTutorialBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerTutorialStepBindingImpl;
import de.zennofen.app.databinding.FragmentReceiptScannerUploadDialogBindingImpl;
import de.zennofen.app.databinding.FragmentRegistrationContainerBindingImpl;
import de.zennofen.app.databinding.FragmentRegistrationMethodBindingImpl;
import de.zennofen.app.databinding.FragmentRegistrationPersonalData1BindingImpl;
import de.zennofen.app.databinding.FragmentRegistrationPersonalData2BindingImpl;
import de.zennofen.app.databinding.FragmentRegistrationSelectCardBindingImpl;
import de.zennofen.app.databinding.FragmentRodelnPrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentSafariChancesBindingImpl;
import de.zennofen.app.databinding.FragmentSafariOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentSavingsInitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentSavingsOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentSavingsPrizeBindingImpl;
import de.zennofen.app.databinding.FragmentSavingsPrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentShoppingBindingImpl;
import de.zennofen.app.databinding.FragmentShoppingBookmarksBindingImpl;
import de.zennofen.app.databinding.FragmentShoppingDefaultBindingImpl;
import de.zennofen.app.databinding.FragmentShoppingProductPropertyBindingImpl;
import de.zennofen.app.databinding.FragmentShoppingResultBindingImpl;
import de.zennofen.app.databinding.FragmentShoppingShopsBindingImpl;
import de.zennofen.app.databinding.FragmentShoppingTopShopsBindingImpl;
import de.zennofen.app.databinding.FragmentShoppingTopShopsListBindingImpl;
import de.zennofen.app.databinding.FragmentSlotMachine2024InitialInfoBindingImpl;
import de.zennofen.app.databinding.FragmentSlotMachine2024OverviewBindingImpl;
import de.zennofen.app.databinding.FragmentSlotMachine2024PrizeBindingImpl;
import de.zennofen.app.databinding.FragmentSlotMachine2024PrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentSlotMachinePrizeListBindingImpl;
import de.zennofen.app.databinding.FragmentSlotMachineStatusLayerBindingImpl;
import de.zennofen.app.databinding.FragmentStoreFinderDetailBindingImpl;
import de.zennofen.app.databinding.FragmentStoreFinderListBindingImpl;
import de.zennofen.app.databinding.FragmentStoreFinderMapBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialBonusshopBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialCouponsBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialCouponsRegistrationBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialDashboardBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialDashboardWithoutCardBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialOnlineshopsBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialPushInfoBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialRegisterWithCardBindingImpl;
import de.zennofen.app.databinding.FragmentTutorialStep1BindingImpl;
import de.zennofen.app.databinding.FragmentTutorialStep2BindingImpl;
import de.zennofen.app.databinding.FragmentTutorialStep3BindingImpl;
import de.zennofen.app.databinding.FragmentTutorialToolbarBindingImpl;
import de.zennofen.app.databinding.FragmentTwoFactorCodeBindingImpl;
import de.zennofen.app.databinding.FragmentWebViewGameBindingImpl;
import de.zennofen.app.databinding.FragmentWebviewDcBindingImpl;
import de.zennofen.app.databinding.FragmentWinCodeOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentWinCodePrizeBindingImpl;
import de.zennofen.app.databinding.FragmentWinniDrehtOverviewBindingImpl;
import de.zennofen.app.databinding.ItemShoppingSearchSuggestViewBindingImpl;
import de.zennofen.app.databinding.LandingpageBonusBindingImpl;
import de.zennofen.app.databinding.LandingpageDefaultBindingImpl;
import de.zennofen.app.databinding.LandingpageFragmentBindingImpl;
import de.zennofen.app.databinding.LandingpageHeadlineBindingImpl;
import de.zennofen.app.databinding.LandingpageMultiImageBindingImpl;
import de.zennofen.app.databinding.LandingpageNumbersBindingImpl;
import de.zennofen.app.databinding.LandingpageNumbersRowBindingImpl;
import de.zennofen.app.databinding.LandingpageNumbersRowListBindingImpl;
import de.zennofen.app.databinding.LandingpagePagesBindingImpl;
import de.zennofen.app.databinding.LandingpagePartnersBindingImpl;
import de.zennofen.app.databinding.LandingpageStepsBindingImpl;
import de.zennofen.app.databinding.LandingpageStepsRowBindingImpl;
import de.zennofen.app.databinding.LandingpageTermsBindingImpl;
import de.zennofen.app.databinding.LandingpageVideoBindingImpl;
import de.zennofen.app.databinding.LanrelixTicketViewBindingImpl;
import de.zennofen.app.databinding.LauncherActivityBindingImpl;
import de.zennofen.app.databinding.LotteryActivityBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeBonusshopBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeChanceBindingImpl;
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeCouponBindingImpl;
import de.zennofen.app.databinding.LotteryBingoTicketItemBindingImpl;
import de.zennofen.app.databinding.LotteryBingoViewWinItemBindingImpl;
import de.zennofen.app.databinding.LotteryFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentPrizeBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentPrizeListBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehGameFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryGluecksdrehGameFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryInitialInfoFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryJeder100EinkaufFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankFragmentPrizeBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankFragmentPrizeListBindingImpl;
import de.zennofen.app.databinding.LotteryPiggyBankWinItemBindingImpl;
import de.zennofen.app.databinding.LotteryPuepTicketItemBindingImpl;
import de.zennofen.app.databinding.LotteryPuepViewWinItemBindingImpl;
import de.zennofen.app.databinding.LotteryPuepWinAndSaveViewWinItemBindingImpl;
import de.zennofen.app.databinding.LotteryRodelnFragmentOverviewBindingImpl;
import de.zennofen.app.databinding.LotterySafariAlbumItemBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentBottomSheetBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentInitialInfoBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentParticipatedBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentPrizeBonusshopBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentPrizeCouponBindingImpl;
import de.zennofen.app.databinding.LotterySafariFragmentReminderBindingImpl;
import de.zennofen.app.databinding.LotterySafariHiddenObjectFragmentBindingImpl;
import de.zennofen.app.databinding.LotterySafariViewHiddenObjectBindingImpl;
import de.zennofen.app.databinding.LotteryViewWinItemBindingImpl;
import de.zennofen.app.databinding.ToastBindingImpl;
import de.zennofen.app.databinding.ToastShoppingListBindingImpl;
import de.zennofen.app.databinding.ToolbarStoresBindingImpl;
import de.zennofen.app.databinding.ToolbarWebviewBindingImpl;
import de.zennofen.app.databinding.ViewAdventOverBindingImpl;
import de.zennofen.app.databinding.ViewAdvertisementBannerBindingImpl;
import de.zennofen.app.databinding.ViewAdvertisementBindingImpl;
import de.zennofen.app.databinding.ViewAdvertisementCouponBindingImpl;
import de.zennofen.app.databinding.ViewAdvertisementDashboardBindingImpl;
import de.zennofen.app.databinding.ViewAdvertisementPageBindingImpl;
import de.zennofen.app.databinding.ViewAdvertisementPointsBindingImpl;
import de.zennofen.app.databinding.ViewAdvertisementShoppingBindingImpl;
import de.zennofen.app.databinding.ViewBannerAdvertisementBindingImpl;
import de.zennofen.app.databinding.ViewBannerLocalBindingImpl;
import de.zennofen.app.databinding.ViewBingoPrizeBonusBindingImpl;
import de.zennofen.app.databinding.ViewBingoPrizePointsBindingImpl;
import de.zennofen.app.databinding.ViewBonScanFrequencyActiveBindingImpl;
import de.zennofen.app.databinding.ViewBonScanFrequencyOverBindingImpl;
import de.zennofen.app.databinding.ViewBonScanFrequencyParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewBonScanFrequencyTermsBindingImpl;
import de.zennofen.app.databinding.ViewBonusItemBindingImpl;
import de.zennofen.app.databinding.ViewBonusItemRightBindingImpl;
import de.zennofen.app.databinding.ViewCardBindingImpl;
import de.zennofen.app.databinding.ViewComposeBindingImpl;
import de.zennofen.app.databinding.ViewCouponBindingImpl;
import de.zennofen.app.databinding.ViewCouponFilterBindingImpl;
import de.zennofen.app.databinding.ViewCouponNewBindingImpl;
import de.zennofen.app.databinding.ViewCouponOldBindingImpl;
import de.zennofen.app.databinding.ViewCouponPseudoBindingImpl;
import de.zennofen.app.databinding.ViewCouponSliderBindingImpl;
import de.zennofen.app.databinding.ViewDashboardAdvertisementBindingImpl;
import de.zennofen.app.databinding.ViewDashboardBurnBindingImpl;
import de.zennofen.app.databinding.ViewDashboardCampaignBindingImpl;
import de.zennofen.app.databinding.ViewDashboardCampaignsBindingImpl;
import de.zennofen.app.databinding.ViewDashboardCouonShimmerBindingImpl;
import de.zennofen.app.databinding.ViewDashboardCouponBindingImpl;
import de.zennofen.app.databinding.ViewDashboardCouponStoresBindingImpl;
import de.zennofen.app.databinding.ViewDashboardCouponStoresLargeBindingImpl;
import de.zennofen.app.databinding.ViewDashboardDeveloperBindingImpl;
import de.zennofen.app.databinding.ViewDashboardGamesBindingImpl;
import de.zennofen.app.databinding.ViewDashboardGamesItemBindingImpl;
import de.zennofen.app.databinding.ViewDashboardGamesShimmerBindingImpl;
import de.zennofen.app.databinding.ViewDashboardGuestModeBindingImpl;
import de.zennofen.app.databinding.ViewDashboardHeaderBindingImpl;
import de.zennofen.app.databinding.ViewDashboardHeaderGuestBindingImpl;
import de.zennofen.app.databinding.ViewDashboardOnlineshopsBindingImpl;
import de.zennofen.app.databinding.ViewDashboardPraemienBindingImpl;
import de.zennofen.app.databinding.ViewDashboardStatisticBindingImpl;
import de.zennofen.app.databinding.ViewDcpBurnItemBindingImpl;
import de.zennofen.app.databinding.ViewDcpContentPageCountdownBindingImpl;
import de.zennofen.app.databinding.ViewDcpContentPageCouponsBindingImpl;
import de.zennofen.app.databinding.ViewDcpContentPageDefaultBindingImpl;
import de.zennofen.app.databinding.ViewDcpContentPagePageBindingImpl;
import de.zennofen.app.databinding.ViewDcpContentPageStepBindingImpl;
import de.zennofen.app.databinding.ViewDcpContentPageTermsBindingImpl;
import de.zennofen.app.databinding.ViewDcpCouponSliderBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeAdServerBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeBurnBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeCouponBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeOutbrainBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeTeaserBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeToggleBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeToggleItemBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeToggleItemLastBindingImpl;
import de.zennofen.app.databinding.ViewDcpHomeWelcomeBindingImpl;
import de.zennofen.app.databinding.ViewDcpPartnerBindingImpl;
import de.zennofen.app.databinding.ViewDigitalCardCouponBindingImpl;
import de.zennofen.app.databinding.ViewDigitalLotteryTicket2024OverviewEventOverBindingImpl;
import de.zennofen.app.databinding.ViewDigitalLotteryTicket2024OverviewEventParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewDigitalLotteryTicket2024TermsBindingImpl;
import de.zennofen.app.databinding.ViewDigitalLotteryTicketOverviewActiveBindingImpl;
import de.zennofen.app.databinding.ViewDigitalLotteryTicketWinOverlayBindingImpl;
import de.zennofen.app.databinding.ViewEmptyReceiptScanCouponsSectionBindingImpl;
import de.zennofen.app.databinding.ViewEssoFrequenzOverviewEventActiveBindingImpl;
import de.zennofen.app.databinding.ViewEssoFrequenzOverviewEventOverBindingImpl;
import de.zennofen.app.databinding.ViewEssoFrequenzOverviewEventOverNotParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewEssoFrequenzOverviewTermsBindingImpl;
import de.zennofen.app.databinding.ViewEssoFrequenzSpeedometerBindingImpl;
import de.zennofen.app.databinding.ViewFilterItemCouponBindingImpl;
import de.zennofen.app.databinding.ViewFilterItemOfferistaCategoryBindingImpl;
import de.zennofen.app.databinding.ViewFilterSectionHeaderBindingImpl;
import de.zennofen.app.databinding.ViewGenericSectionHeaderBindingImpl;
import de.zennofen.app.databinding.ViewGleucksdreh2024LotteryTermsBindingImpl;
import de.zennofen.app.databinding.ViewGluecksdreh2024OverviewActiveBindingImpl;
import de.zennofen.app.databinding.ViewGluecksdreh2024OverviewEventOverBindingImpl;
import de.zennofen.app.databinding.ViewGluecksdreh2024OverviewEventParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewGlueckslos2025RubellosBindingImpl;
import de.zennofen.app.databinding.ViewGlueckslos2025ScratchBindingImpl;
import de.zennofen.app.databinding.ViewHeroLotteryAfterActionNoWinsBindingImpl;
import de.zennofen.app.databinding.ViewHeroLotteryBongScannedBindingImpl;
import de.zennofen.app.databinding.ViewHeroLotteryNoBongScannedBindingImpl;
import de.zennofen.app.databinding.ViewHeroLotteryOverBindingImpl;
import de.zennofen.app.databinding.ViewHeroLotteryWinInfoBindingImpl;
import de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableBindingImpl;
import de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableOverBindingImpl;
import de.zennofen.app.databinding.ViewInboxMessageItemBindingImpl;
import de.zennofen.app.databinding.ViewInfoSectionBindingImpl;
import de.zennofen.app.databinding.ViewInitialInfoHeroBindingImpl;
import de.zennofen.app.databinding.ViewLanrelixDevMenuViewBindingImpl;
import de.zennofen.app.databinding.ViewLanrelixTicketItemBindingImpl;
import de.zennofen.app.databinding.ViewLanrelixTicketItemVerticalBindingImpl;
import de.zennofen.app.databinding.ViewLocationItemBindingImpl;
import de.zennofen.app.databinding.ViewLotteryPrizeApiBindingImpl;
import de.zennofen.app.databinding.ViewLotteryPrizeBindingImpl;
import de.zennofen.app.databinding.ViewLotteryTermsStepBindingImpl;
import de.zennofen.app.databinding.ViewMatch3InstructionBindingImpl;
import de.zennofen.app.databinding.ViewMenuItemBindingImpl;
import de.zennofen.app.databinding.ViewMenuItemDevBindingImpl;
import de.zennofen.app.databinding.ViewMenuItemLargeBindingImpl;
import de.zennofen.app.databinding.ViewMyPointsDetailBindingImpl;
import de.zennofen.app.databinding.ViewMyPointsDetailLargeBindingImpl;
import de.zennofen.app.databinding.ViewMyProfileBannerBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaCategoryChipBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaCategoryFilterBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaCategorySliderBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaDebugBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaDetailPageBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaDetailPreviewPageBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaEmptyBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaFavoritesBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaFilterChipsBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaFilterEmptyBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaHeaderBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaIncentiveBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaLeafletSliderBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaProductBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaProductRowBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaRowBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaSearchResultBottomBarBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaSearchResultInfoBindingImpl;
import de.zennofen.app.databinding.ViewOfferistaShimmerBindingImpl;
import de.zennofen.app.databinding.ViewOnlineShopBindingImpl;
import de.zennofen.app.databinding.ViewOnlineShopCategoryChipsBindingImpl;
import de.zennofen.app.databinding.ViewOnlineShopDetailsBindingImpl;
import de.zennofen.app.databinding.ViewOnlineShopFilterBindingImpl;
import de.zennofen.app.databinding.ViewOnlineShopRowBindingImpl;
import de.zennofen.app.databinding.ViewOnlineShopSuggestBindingImpl;
import de.zennofen.app.databinding.ViewOnlineShopsSectionHeaderBindingImpl;
import de.zennofen.app.databinding.ViewOnlineShopsTeaserBindingImpl;
import de.zennofen.app.databinding.ViewPiggyBankGameBindingImpl;
import de.zennofen.app.databinding.ViewPiggyBankPlayLimitBindingImpl;
import de.zennofen.app.databinding.ViewPiggyBankSwipeTutorialBindingImpl;
import de.zennofen.app.databinding.ViewPiggyBankTermsBindingImpl;
import de.zennofen.app.databinding.ViewPiggyBankTryAgainBindingImpl;
import de.zennofen.app.databinding.ViewPiggyBankWinOverlayBindingImpl;
import de.zennofen.app.databinding.ViewPointsDetailRowBindingImpl;
import de.zennofen.app.databinding.ViewPointsLottieDialogBindingImpl;
import de.zennofen.app.databinding.ViewPsmOverviewEventActiveBindingImpl;
import de.zennofen.app.databinding.ViewPsmOverviewEventActivePreBindingImpl;
import de.zennofen.app.databinding.ViewPsmOverviewEventParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewPsmOverviewEventPostBindingImpl;
import de.zennofen.app.databinding.ViewPsmOverviewTermsBindingImpl;
import de.zennofen.app.databinding.ViewPsmPrizeBindingImpl;
import de.zennofen.app.databinding.ViewPuepCodeEntryBindingImpl;
import de.zennofen.app.databinding.ViewPuepEndBindingImpl;
import de.zennofen.app.databinding.ViewPuepInstructionBindingImpl;
import de.zennofen.app.databinding.ViewPuepOverviewBindingImpl;
import de.zennofen.app.databinding.ViewPuepPrizeBonusBindingImpl;
import de.zennofen.app.databinding.ViewPuepPrizePointsBindingImpl;
import de.zennofen.app.databinding.ViewPuepSaveAndWinCodeEntryBindingImpl;
import de.zennofen.app.databinding.ViewPuepSaveAndWinInstructionBindingImpl;
import de.zennofen.app.databinding.ViewPuepStoryItemBindingImpl;
import de.zennofen.app.databinding.ViewPuepWinAndSaveOverviewBindingImpl;
import de.zennofen.app.databinding.ViewPuepWinHintOverlayBindingImpl;
import de.zennofen.app.databinding.ViewQuizAnswerItemBindingImpl;
import de.zennofen.app.databinding.ViewQuizPrizeItemBindingImpl;
import de.zennofen.app.databinding.ViewQuizRankingItemBindingImpl;
import de.zennofen.app.databinding.ViewQuizWinPrizeItemBindingImpl;
import de.zennofen.app.databinding.ViewReceiptIntroBindingImpl;
import de.zennofen.app.databinding.ViewReceiptScanButtonTileBindingImpl;
import de.zennofen.app.databinding.ViewReceiptScanTippsTricksBindingImpl;
import de.zennofen.app.databinding.ViewReceiptScannerSdkPreviewAddBindingImpl;
import de.zennofen.app.databinding.ViewReceiptScannerSdkPreviewImageBindingImpl;
import de.zennofen.app.databinding.ViewRodelnGameBindingImpl;
import de.zennofen.app.databinding.ViewRodelnGameOverBindingImpl;
import de.zennofen.app.databinding.ViewRodelnOverBindingImpl;
import de.zennofen.app.databinding.ViewRodelnParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewRodelnTutorialBindingImpl;
import de.zennofen.app.databinding.ViewSavingsOverviewEventActiveBindingImpl;
import de.zennofen.app.databinding.ViewSavingsOverviewEventParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewSavingsOverviewEventPostBindingImpl;
import de.zennofen.app.databinding.ViewSavingsOverviewTermsBindingImpl;
import de.zennofen.app.databinding.ViewSavingsPrizeBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBannerBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBonusshopItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBookmarkBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBookmarkEmptyBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBookmarkInfoBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBookmarkProductBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBookmarkSortingBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBookmarksBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBookmarksEmptyProductBindingImpl;
import de.zennofen.app.databinding.ViewShoppingBookmarksEmptyShopBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCategoryBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCategoryChipsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCategoryItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCategoryListBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCategoryListItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCategorySearchItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCouponItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCouponsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingFilterBindingImpl;
import de.zennofen.app.databinding.ViewShoppingFilterPropertyItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingHeadlineBindingImpl;
import de.zennofen.app.databinding.ViewShoppingLastSeenBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductDataBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductImageSliderBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductImageSliderItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductInfoBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductPriceAlarmBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductPropertyBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductPropertyItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductShopItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductShopsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingPropertyChipItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingPropertyItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingResultToggleBindingImpl;
import de.zennofen.app.databinding.ViewShoppingShimmerBindingImpl;
import de.zennofen.app.databinding.ViewShoppingTopDealBindingImpl;
import de.zennofen.app.databinding.ViewShoppingTopDealsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingTopShopBindingImpl;
import de.zennofen.app.databinding.ViewShoppingTopShopsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingVariantsItemBindingImpl;
import de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventOverBindingImpl;
import de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewSlotMachine2024TermsBindingImpl;
import de.zennofen.app.databinding.ViewSlotMachineOverviewActiveBindingImpl;
import de.zennofen.app.databinding.ViewStoreBindingImpl;
import de.zennofen.app.databinding.ViewStoreClusterBindingImpl;
import de.zennofen.app.databinding.ViewToolbarPointsBindingImpl;
import de.zennofen.app.databinding.ViewToolbarTextBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerCategoryBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerDashboardBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerPagerBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerPagerCategoryBindingImpl;
import de.zennofen.app.databinding.ViewWinniDrehtOverviewActiveBindingImpl;
import de.zennofen.app.databinding.ViewWinniDrehtOverviewEventOverBindingImpl;
import de.zennofen.app.databinding.ViewWinniDrehtOverviewTermsBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Numeric identifiers for each data binding layout.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values run from 1 to 543 with no gaps or repeats, one per layout, and 0 is never used.
   * Because each is a private static final int set from a literal, it is a compile-time constant:
   * it can serve as a switch case label, and only this class can refer to it by name.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 1;

  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATIONGUEST = 2;

  private static final int LAYOUT_ACTIVITYCONTENTPAGE = 3;

  private static final int LAYOUT_ACTIVITYCONTENTPAGEVIDEO = 4;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 5;

  private static final int LAYOUT_ACTIVITYDEFAULT = 6;

  private static final int LAYOUT_ACTIVITYDEFAULTHANDLER = 7;

  private static final int LAYOUT_ACTIVITYDEFAULTTOOLBAR = 8;

  private static final int LAYOUT_ACTIVITYDEVELOPMENT = 9;

  private static final int LAYOUT_ACTIVITYDIGITALCARD = 10;

  private static final int LAYOUT_ACTIVITYLOCATION = 11;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYMYPOINTS = 13;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYQUIZ = 16;

  private static final int LAYOUT_ACTIVITYRECEIPTSCANNER = 17;

  private static final int LAYOUT_ACTIVITYRECEIPTSCANNERWEBVIEW = 18;

  private static final int LAYOUT_ACTIVITYSCANNER = 19;

  private static final int LAYOUT_ACTIVITYSHOPPINGLIST = 20;

  private static final int LAYOUT_ACTIVITYSTOREFINDER = 21;

  private static final int LAYOUT_ACTIVITYVESPUTI = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  private static final int LAYOUT_ACTIVITYWEBCAMPAIGN = 24;

  private static final int LAYOUT_ACTIVITYWEBCMS = 25;

  /**
   * These two constants share a prefix but are separate entries with their own values. A new
   * constant needs its own number even when its name differs only by a suffix.
   */
  private static final int LAYOUT_ANIMATIONBUTTON = 26;

  private static final int LAYOUT_ANIMATIONBUTTONOUTLINE = 27;

  private static final int LAYOUT_BOTTOMSHEETCOUPONFILTER = 28;

  private static final int LAYOUT_BOTTOMSHEETGUESTMODE = 29;

  private static final int LAYOUT_BOTTOMSHEETOFFERISTACATEGORY = 30;

  private static final int LAYOUT_BOTTOMSHEETRECEIPTFILTER = 31;

  private static final int LAYOUT_BOTTOMSHEETRECEIPTSCANNER = 32;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGCOUPON = 33;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGFILTER = 34;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGPRICEALARM = 35;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGPROPERTY = 36;

  /**
   * The list does not follow strict alphabetical order by constant name (COUPONLIST 81 comes
   * before COUPONCENTER 82). What matters is the number itself, not the constant's position in the
   * list.
   */
  private static final int LAYOUT_BOTTOMSHEETSHOPPINGSHOPSSORT = 37;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGSORT = 38;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGVARIANTS = 39;

  private static final int LAYOUT_BOTTOMSHEETSHOPSCATEGORY = 40;

  private static final int LAYOUT_COUPONBUTTON = 41;

  private static final int LAYOUT_DEVELOPMENTQUICKLOGIN = 42;

  private static final int LAYOUT_DIALOGADVENTLOTTERYNOTIFICATION = 43;

  private static final int LAYOUT_DIALOGDATAPROTECTION = 44;

  private static final int LAYOUT_DIALOGDIGITALLOTTERYTICKETPRIZE = 45;

  private static final int LAYOUT_DIALOGENTERTEXT = 46;

  /**
   * Digits inside a constant name are part of the name. They have no link to the assigned value.
   */
  private static final int LAYOUT_DIALOGGLUECKSLOS2025WINLAYER = 47;

  private static final int LAYOUT_DIALOGHEROWINLAYER = 48;

  private static final int LAYOUT_DIALOGIMPROVEDADDRESS = 49;

  private static final int LAYOUT_DIALOGLOTTERY = 50;

  private static final int LAYOUT_DIALOGLOTTERYNOTIFICATION = 51;

  private static final int LAYOUT_DIALOGLOTTERYPRIZE = 52;

  private static final int LAYOUT_DIALOGLOTTERYTERMS = 53;

  private static final int LAYOUT_DIALOGLOTTERYTEXT = 54;

  private static final int LAYOUT_DIALOGMAINTENANCE = 55;

  private static final int LAYOUT_DIALOGOFFLINE = 56;

  private static final int LAYOUT_DIALOGSIMPLE = 57;

  /**
   * LAYOUT_EMPTY (58) and LAYOUT_FRAGMENTEMPTY (97) are separate identifiers. Don't merge or swap
   * them just because their names look alike.
   */
  private static final int LAYOUT_EMPTY = 58;

  private static final int LAYOUT_FRAGMENTADJOEOFFERWALL = 59;

  private static final int LAYOUT_FRAGMENTBASENEWTUTORIAL = 60;

  private static final int LAYOUT_FRAGMENTBINGOCODE = 61;

  private static final int LAYOUT_FRAGMENTBINGOINITIALINFO = 62;

  private static final int LAYOUT_FRAGMENTBINGOOUTROLASTCHANCE = 63;

  private static final int LAYOUT_FRAGMENTBINGOOVERVIEW = 64;

  private static final int LAYOUT_FRAGMENTBINGOPRIZE = 65;

  private static final int LAYOUT_FRAGMENTBINGOPRIZELIST = 66;

  private static final int LAYOUT_FRAGMENTBINGOSCANNER = 67;

  private static final int LAYOUT_FRAGMENTBINGOSCRATCH = 68;

  private static final int LAYOUT_FRAGMENTBINGOTICKET = 69;

  private static final int LAYOUT_FRAGMENTBINGOTICKETOVERVIEW = 70;

  private static final int LAYOUT_FRAGMENTBLACKWEEKINITIALINFO = 71;

  private static final int LAYOUT_FRAGMENTBONSCANFREQUENCYOVERVIEW = 72;

  private static final int LAYOUT_FRAGMENTBONUSSHOP = 73;

  private static final int LAYOUT_FRAGMENTCHANGELOGIN = 74;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 75;

  private static final int LAYOUT_FRAGMENTCHANGEPIN = 76;

  private static final int LAYOUT_FRAGMENTCOMPOSE = 77;

  private static final int LAYOUT_FRAGMENTCONTACT = 78;

  private static final int LAYOUT_FRAGMENTCONTENTPAGE = 79;

  private static final int LAYOUT_FRAGMENTCOUPONDETAILS = 80;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 81;

  private static final int LAYOUT_FRAGMENTCOUPONCENTER = 82;

  private static final int LAYOUT_FRAGMENTCOUPONSTRIGGERED = 83;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 84;

  private static final int LAYOUT_FRAGMENTDASHBOARDDCP = 85;

  private static final int LAYOUT_FRAGMENTDASHBOARDDCPGUEST = 86;

  private static final int LAYOUT_FRAGMENTDEEPLINKFALLBACK = 87;

  private static final int LAYOUT_FRAGMENTDEEPLINKGUESTMODEFALLBACK = 88;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 89;

  private static final int LAYOUT_FRAGMENTDEVELOPMENT = 90;

  private static final int LAYOUT_FRAGMENTDIGITALCARDINSTRUCTION = 91;

  private static final int LAYOUT_FRAGMENTDIGITALCARDLOCATION = 92;

  /**
   * Every number from here to the end is one higher than the previous one. Inserting a new
   * constant in the middle and renumbering would shift all later values. Any code that compares
   * against these numbers would then need the same update.
   */
  private static final int LAYOUT_FRAGMENTDIGITALLOTTERYTICKET2024INITIALINFO = 93;

  private static final int LAYOUT_FRAGMENTDIGITALLOTTERYTICKET2024OVERVIEW = 94;

  private static final int LAYOUT_FRAGMENTDIGITALLOTTERYTICKET2024PRIZELIST = 95;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 96;

  private static final int LAYOUT_FRAGMENTEMPTY = 97;

  private static final int LAYOUT_FRAGMENTESSOCODE = 98;

  private static final int LAYOUT_FRAGMENTESSODANKEPRIZE = 99;

  private static final int LAYOUT_FRAGMENTESSOFREQUENZOVERVIEW = 100;

  private static final int LAYOUT_FRAGMENTESSOFREQUENZSTATUSLAYER = 101;

  private static final int LAYOUT_FRAGMENTESSOOVMOVERLAY = 102;

  private static final int LAYOUT_FRAGMENTESSOOVMOVERVIEW = 103;

  private static final int LAYOUT_FRAGMENTESSOSCANNER = 104;

  private static final int LAYOUT_FRAGMENTFEELGOODINFO = 105;

  /**
   * Several shopping-related constants have nearly identical names (SHOPS, TOPSHOPS,
   * TOPSHOPSLIST). Each one still has its own number, and a rename must not reuse one of the
   * others' values.
   */
  private static final int LAYOUT_FRAGMENTGLUECKSDREHLOTTERY2024PRIZELIST = 106;

  /**
   * Neighbouring constants are a single step apart. For example, TOPSHOPS is 220 and TOPSHOPSLIST
   * is 221, so no spare values exist between entries.
   */
  private static final int LAYOUT_FRAGMENTGLUECKSDREH2024OVERVIEW = 107;

  private static final int LAYOUT_FRAGMENTGLUECKSDREH2025LOTTERYOVERVIEW = 108;

  private static final int LAYOUT_FRAGMENTGLUECKSDREHLOTTERY2024INITIALINFO = 109;

  private static final int LAYOUT_FRAGMENTGLUECKSLOSERROR = 110;

  private static final int LAYOUT_FRAGMENTGLUECKSLOSINITIALINFO = 111;

  private static final int LAYOUT_FRAGMENTGLUECKSLOSOVERVIEW = 112;

  private static final int LAYOUT_FRAGMENTGLUECKSLOSSCRATCH = 113;

  private static final int LAYOUT_FRAGMENTHEROLOTTERYINITIALINFO = 114;

  private static final int LAYOUT_FRAGMENTHEROLOTTERYOVERVIEW = 115;

  private static final int LAYOUT_FRAGMENTHEROPRIZELIST = 116;

  private static final int LAYOUT_FRAGMENTINBOX = 117;

  private static final int LAYOUT_FRAGMENTINITIALLOTTERYINFO = 118;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 119;

  private static final int LAYOUT_FRAGMENTJEDER100EINKAUFINITIALINFO = 120;

  private static final int LAYOUT_FRAGMENTLOADINGDIALOG = 121;

  private static final int LAYOUT_FRAGMENTLOGIN = 122;

  private static final int LAYOUT_FRAGMENTLOGININIT = 123;

  private static final int LAYOUT_FRAGMENTLOSTCARD = 124;

  private static final int LAYOUT_FRAGMENTLOSTCARDDIGITAL = 125;

  private static final int LAYOUT_FRAGMENTLOTTERYDEUTSCHLANDTICKETINFO = 126;

  private static final int LAYOUT_FRAGMENTLOTTERYDIGITALLOTTERYTICKETPRIZE = 127;

  private static final int LAYOUT_FRAGMENTLOTTERYINITIAL2INFO = 128;

  private static final int LAYOUT_FRAGMENTLOTTERYINITIALINFO = 129;

  private static final int LAYOUT_FRAGMENTLOTTERYOVER = 130;

  private static final int LAYOUT_FRAGMENTLOTTERYPRE = 131;

  private static final int LAYOUT_FRAGMENTLOTTERYTERMS = 132;

  private static final int LAYOUT_FRAGMENTMESSAGE = 133;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 134;

  private static final int LAYOUT_FRAGMENTMYACCOUNTPROFILE = 135;

  private static final int LAYOUT_FRAGMENTMYPOINTSINFO = 136;

  private static final int LAYOUT_FRAGMENTMYPOINTSSCORE = 137;

  private static final int LAYOUT_FRAGMENTMYSTERYCOUPONOVERVIEW = 138;

  private static final int LAYOUT_FRAGMENTMYSTERYCOUPONPRIZE = 139;

  private static final int LAYOUT_FRAGMENTNEARESTSTORE = 140;

  private static final int LAYOUT_FRAGMENTNEWSLETTER = 141;

  private static final int LAYOUT_FRAGMENTNEWSLETTERSUCCESS = 142;

  private static final int LAYOUT_FRAGMENTNOEMAIL = 143;

  private static final int LAYOUT_FRAGMENTOFFERISTA = 144;

  private static final int LAYOUT_FRAGMENTOFFERISTADETAIL = 145;

  private static final int LAYOUT_FRAGMENTOFFERISTADETAILBOTTOMSHEETCOUPONLIST = 146;

  private static final int LAYOUT_FRAGMENTOFFERISTAINSTRUCTION = 147;

  private static final int LAYOUT_FRAGMENTOFFERISTALIST = 148;

  private static final int LAYOUT_FRAGMENTOFFERISTALOCATION = 149;

  private static final int LAYOUT_FRAGMENTOFFERISTASEARCHRESULT = 150;

  private static final int LAYOUT_FRAGMENTONBOARDING = 151;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPLOTTIE = 152;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSTEP1 = 153;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSTEP2 = 154;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSTEP3 = 155;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSTEP4 = 156;

  private static final int LAYOUT_FRAGMENTONLINESHOPDETAILS = 157;

  private static final int LAYOUT_FRAGMENTONLINESHOPSREDIRECT = 158;

  private static final int LAYOUT_FRAGMENTONLINESHOPSREDIRECTCOOKIE = 159;

  private static final int LAYOUT_FRAGMENTPERMISSIONDETAILS = 160;

  private static final int LAYOUT_FRAGMENTPERMISSIONLAYER = 161;

  private static final int LAYOUT_FRAGMENTPERMISSIONOVERVIEW = 162;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 163;

  private static final int LAYOUT_FRAGMENTPSMINITIALINFO = 164;

  private static final int LAYOUT_FRAGMENTPSMOVERVIEW = 165;

  private static final int LAYOUT_FRAGMENTPSMPRIZE = 166;

  private static final int LAYOUT_FRAGMENTPSMPRIZELIST = 167;

  private static final int LAYOUT_FRAGMENTPUEPDIGITALCOUPON = 168;

  private static final int LAYOUT_FRAGMENTPUEPINITIALINFO = 169;

  private static final int LAYOUT_FRAGMENTPUEPOUTROLASTCHANCE = 170;

  private static final int LAYOUT_FRAGMENTPUEPOVERVIEW = 171;

  private static final int LAYOUT_FRAGMENTPUEPPRIZE = 172;

  private static final int LAYOUT_FRAGMENTPUEPPRIZELIST = 173;

  private static final int LAYOUT_FRAGMENTPUEPSAVEANDWININFO = 174;

  private static final int LAYOUT_FRAGMENTPUEPSAVEANDWINPRIZE = 175;

  private static final int LAYOUT_FRAGMENTPUEPSCANNER = 176;

  private static final int LAYOUT_FRAGMENTPUEPSCRATCH = 177;

  private static final int LAYOUT_FRAGMENTPUEPTICKET = 178;

  private static final int LAYOUT_FRAGMENTPUEPTICKETOVERVIEW = 179;

  private static final int LAYOUT_FRAGMENTPUEPWINANDSAVEOVERVIEW = 180;

  private static final int LAYOUT_FRAGMENTPUEPWINANDSAVESCANNER = 181;

  private static final int LAYOUT_FRAGMENTPUNKTEJAGDINITIALINFO = 182;

  private static final int LAYOUT_FRAGMENTQUIZINSTANTWIN = 183;

  private static final int LAYOUT_FRAGMENTQUIZONBOARDING = 184;

  private static final int LAYOUT_FRAGMENTQUIZOVERVIEW = 185;

  private static final int LAYOUT_FRAGMENTQUIZPRIZELIST = 186;

  private static final int LAYOUT_FRAGMENTQUIZQUESTION = 187;

  private static final int LAYOUT_FRAGMENTQUIZQUESTIONCONTAINER = 188;

  private static final int LAYOUT_FRAGMENTQUIZRANKING = 189;

  private static final int LAYOUT_FRAGMENTQUIZRESULT = 190;

  private static final int LAYOUT_FRAGMENTRATING = 191;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERCROP = 192;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERDETAILS = 193;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNEREDIT = 194;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNEROVERVIEW = 195;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERPREVIEW = 196;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERSCANS = 197;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERSNAPSHOT = 198;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERTUTORIAL = 199;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERTUTORIALSTEP = 200;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERUPLOADDIALOG = 201;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCONTAINER = 202;

  private static final int LAYOUT_FRAGMENTREGISTRATIONMETHOD = 203;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPERSONALDATA1 = 204;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPERSONALDATA2 = 205;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSELECTCARD = 206;

  private static final int LAYOUT_FRAGMENTRODELNPRIZELIST = 207;

  private static final int LAYOUT_FRAGMENTSAFARICHANCES = 208;

  private static final int LAYOUT_FRAGMENTSAFARIOVERVIEW = 209;

  private static final int LAYOUT_FRAGMENTSAVINGSINITIALINFO = 210;

  private static final int LAYOUT_FRAGMENTSAVINGSOVERVIEW = 211;

  private static final int LAYOUT_FRAGMENTSAVINGSPRIZE = 212;

  private static final int LAYOUT_FRAGMENTSAVINGSPRIZELIST = 213;

  private static final int LAYOUT_FRAGMENTSHOPPING = 214;

  private static final int LAYOUT_FRAGMENTSHOPPINGBOOKMARKS = 215;

  private static final int LAYOUT_FRAGMENTSHOPPINGDEFAULT = 216;

  private static final int LAYOUT_FRAGMENTSHOPPINGPRODUCTPROPERTY = 217;

  private static final int LAYOUT_FRAGMENTSHOPPINGRESULT = 218;

  private static final int LAYOUT_FRAGMENTSHOPPINGSHOPS = 219;

  private static final int LAYOUT_FRAGMENTSHOPPINGTOPSHOPS = 220;

  private static final int LAYOUT_FRAGMENTSHOPPINGTOPSHOPSLIST = 221;

  private static final int LAYOUT_FRAGMENTSLOTMACHINE2024INITIALINFO = 222;

  private static final int LAYOUT_FRAGMENTSLOTMACHINE2024OVERVIEW = 223;

  private static final int LAYOUT_FRAGMENTSLOTMACHINE2024PRIZE = 224;

  private static final int LAYOUT_FRAGMENTSLOTMACHINE2024PRIZELIST = 225;

  private static final int LAYOUT_FRAGMENTSLOTMACHINEPRIZELIST = 226;

  private static final int LAYOUT_FRAGMENTSLOTMACHINESTATUSLAYER = 227;

  private static final int LAYOUT_FRAGMENTSTOREFINDERDETAIL = 228;

  private static final int LAYOUT_FRAGMENTSTOREFINDERLIST = 229;

  private static final int LAYOUT_FRAGMENTSTOREFINDERMAP = 230;

  private static final int LAYOUT_FRAGMENTTUTORIALBONUSSHOP = 231;

  private static final int LAYOUT_FRAGMENTTUTORIALCOUPONS = 232;

  private static final int LAYOUT_FRAGMENTTUTORIALCOUPONSREGISTRATION = 233;

  private static final int LAYOUT_FRAGMENTTUTORIALDASHBOARD = 234;

  private static final int LAYOUT_FRAGMENTTUTORIALDASHBOARDWITHOUTCARD = 235;

  private static final int LAYOUT_FRAGMENTTUTORIALONLINESHOPS = 236;

  private static final int LAYOUT_FRAGMENTTUTORIALPUSHINFO = 237;

  private static final int LAYOUT_FRAGMENTTUTORIALREGISTERWITHCARD = 238;

  private static final int LAYOUT_FRAGMENTTUTORIALSTEP1 = 239;

  private static final int LAYOUT_FRAGMENTTUTORIALSTEP2 = 240;

  private static final int LAYOUT_FRAGMENTTUTORIALSTEP3 = 241;

  private static final int LAYOUT_FRAGMENTTUTORIALTOOLBAR = 242;

  private static final int LAYOUT_FRAGMENTTWOFACTORCODE = 243;

  private static final int LAYOUT_FRAGMENTVESPUTIOVERVIEW = 244;

  private static final int LAYOUT_FRAGMENTVESPUTITICKETARCHIVE = 245;

  private static final int LAYOUT_FRAGMENTVESPUTIWEBVIEW = 246;

  private static final int LAYOUT_FRAGMENTWEBVIEWGAME = 247;

  private static final int LAYOUT_FRAGMENTWEBVIEWDC = 248;

  private static final int LAYOUT_FRAGMENTWINCODEOVERVIEW = 249;

  private static final int LAYOUT_FRAGMENTWINCODEPRIZE = 250;

  private static final int LAYOUT_FRAGMENTWINNIDREHTOVERVIEW = 251;

  private static final int LAYOUT_ITEMSHOPPINGSEARCHSUGGESTVIEW = 252;

  private static final int LAYOUT_LANDINGPAGEBONUS = 253;

  private static final int LAYOUT_LANDINGPAGEDEFAULT = 254;

  private static final int LAYOUT_LANDINGPAGEFRAGMENT = 255;

  private static final int LAYOUT_LANDINGPAGEHEADLINE = 256;

  private static final int LAYOUT_LANDINGPAGEMULTIIMAGE = 257;

  private static final int LAYOUT_LANDINGPAGENUMBERS = 258;

  private static final int LAYOUT_LANDINGPAGENUMBERSROW = 259;

  private static final int LAYOUT_LANDINGPAGENUMBERSROWLIST = 260;

  private static final int LAYOUT_LANDINGPAGEPAGES = 261;

  private static final int LAYOUT_LANDINGPAGEPARTNERS = 262;

  private static final int LAYOUT_LANDINGPAGESTEPS = 263;

  private static final int LAYOUT_LANDINGPAGESTEPSROW = 264;

  private static final int LAYOUT_LANDINGPAGETERMS = 265;

  private static final int LAYOUT_LANDINGPAGEVIDEO = 266;

  private static final int LAYOUT_LAUNCHERACTIVITY = 267;

  private static final int LAYOUT_LOTTERYACTIVITY = 268;

  private static final int LAYOUT_LOTTERYADVENTFRAGMENTINITIALINFO = 269;

  private static final int LAYOUT_LOTTERYADVENTFRAGMENTOVERVIEW = 270;

  private static final int LAYOUT_LOTTERYADVENTFRAGMENTPRIZEBONUSSHOP = 271;

  private static final int LAYOUT_LOTTERYADVENTFRAGMENTPRIZECHANCE = 272;

  private static final int LAYOUT_LOTTERYADVENTFRAGMENTPRIZECOUPON = 273;

  private static final int LAYOUT_LOTTERYBINGOTICKETITEM = 274;

  private static final int LAYOUT_LOTTERYBINGOVIEWWINITEM = 275;

  private static final int LAYOUT_LOTTERYFRAGMENTINITIALINFO = 276;

  private static final int LAYOUT_LOTTERYGLUECKSDREHFRAGMENTINITIALINFO = 277;

  private static final int LAYOUT_LOTTERYGLUECKSDREHFRAGMENTOVERVIEW = 278;

  private static final int LAYOUT_LOTTERYGLUECKSDREHFRAGMENTPRIZE = 279;

  private static final int LAYOUT_LOTTERYGLUECKSDREHFRAGMENTPRIZELIST = 280;

  private static final int LAYOUT_LOTTERYGLUECKSDREHGAMEFRAGMENTINITIALINFO = 281;

  private static final int LAYOUT_LOTTERYGLUECKSDREHGAMEFRAGMENTOVERVIEW = 282;

  private static final int LAYOUT_LOTTERYINITIALINFOFRAGMENTOVERVIEW = 283;

  private static final int LAYOUT_LOTTERYJEDER100EINKAUFFRAGMENTOVERVIEW = 284;

  private static final int LAYOUT_LOTTERYPIGGYBANKFRAGMENTINITIALINFO = 285;

  private static final int LAYOUT_LOTTERYPIGGYBANKFRAGMENTOVERVIEW = 286;

  private static final int LAYOUT_LOTTERYPIGGYBANKFRAGMENTPRIZE = 287;

  private static final int LAYOUT_LOTTERYPIGGYBANKFRAGMENTPRIZELIST = 288;

  private static final int LAYOUT_LOTTERYPIGGYBANKWINITEM = 289;

  private static final int LAYOUT_LOTTERYPUEPTICKETITEM = 290;

  private static final int LAYOUT_LOTTERYPUEPVIEWWINITEM = 291;

  private static final int LAYOUT_LOTTERYPUEPWINANDSAVEVIEWWINITEM = 292;

  private static final int LAYOUT_LOTTERYRODELNFRAGMENTOVERVIEW = 293;

  private static final int LAYOUT_LOTTERYSAFARIALBUMITEM = 294;

  private static final int LAYOUT_LOTTERYSAFARIFRAGMENTBOTTOMSHEET = 295;

  private static final int LAYOUT_LOTTERYSAFARIFRAGMENTINITIALINFO = 296;

  private static final int LAYOUT_LOTTERYSAFARIFRAGMENTPARTICIPATED = 297;

  private static final int LAYOUT_LOTTERYSAFARIFRAGMENTPRIZEBONUSSHOP = 298;

  private static final int LAYOUT_LOTTERYSAFARIFRAGMENTPRIZECOUPON = 299;

  private static final int LAYOUT_LOTTERYSAFARIFRAGMENTREMINDER = 300;

  private static final int LAYOUT_LOTTERYSAFARIHIDDENOBJECTFRAGMENT = 301;

  private static final int LAYOUT_LOTTERYSAFARIVIEWHIDDENOBJECT = 302;

  private static final int LAYOUT_LOTTERYVIEWWINITEM = 303;

  private static final int LAYOUT_TOAST = 304;

  private static final int LAYOUT_TOASTSHOPPINGLIST = 305;

  private static final int LAYOUT_TOOLBARSTORES = 306;

  private static final int LAYOUT_TOOLBARWEBVIEW = 307;

  private static final int LAYOUT_LANRELIXTICKETVIEW = 308;

  private static final int LAYOUT_VIEWADVENTOVER = 309;

  private static final int LAYOUT_VIEWADVERTISEMENT = 310;

  private static final int LAYOUT_VIEWADVERTISEMENTBANNER = 311;

  private static final int LAYOUT_VIEWADVERTISEMENTCOUPON = 312;

  private static final int LAYOUT_VIEWADVERTISEMENTDASHBOARD = 313;

  private static final int LAYOUT_VIEWADVERTISEMENTPAGE = 314;

  private static final int LAYOUT_VIEWADVERTISEMENTPOINTS = 315;

  private static final int LAYOUT_VIEWADVERTISEMENTSHOPPING = 316;

  private static final int LAYOUT_VIEWBANNERADVERTISEMENT = 317;

  private static final int LAYOUT_VIEWBANNERLOCAL = 318;

  private static final int LAYOUT_VIEWBINGOPRIZEBONUS = 319;

  private static final int LAYOUT_VIEWBINGOPRIZEPOINTS = 320;

  private static final int LAYOUT_VIEWBONSCANFREQUENCYACTIVE = 321;

  private static final int LAYOUT_VIEWBONSCANFREQUENCYOVER = 322;

  private static final int LAYOUT_VIEWBONSCANFREQUENCYPARTICIPATED = 323;

  private static final int LAYOUT_VIEWBONSCANFREQUENCYTERMS = 324;

  private static final int LAYOUT_VIEWBONUSITEM = 325;

  private static final int LAYOUT_VIEWBONUSITEMRIGHT = 326;

  private static final int LAYOUT_VIEWCARD = 327;

  private static final int LAYOUT_VIEWCOMPOSE = 328;

  private static final int LAYOUT_VIEWCOUPON = 329;

  private static final int LAYOUT_VIEWCOUPONFILTER = 330;

  private static final int LAYOUT_VIEWCOUPONNEW = 331;

  private static final int LAYOUT_VIEWCOUPONOLD = 332;

  private static final int LAYOUT_VIEWCOUPONPSEUDO = 333;

  private static final int LAYOUT_VIEWCOUPONSLIDER = 334;

  private static final int LAYOUT_VIEWDASHBOARDADVERTISEMENT = 335;

  private static final int LAYOUT_VIEWDASHBOARDBURN = 336;

  private static final int LAYOUT_VIEWDASHBOARDCAMPAIGN = 337;

  private static final int LAYOUT_VIEWDASHBOARDCAMPAIGNS = 338;

  private static final int LAYOUT_VIEWDASHBOARDCOUONSHIMMER = 339;

  private static final int LAYOUT_VIEWDASHBOARDCOUPON = 340;

  private static final int LAYOUT_VIEWDASHBOARDCOUPONSTORES = 341;

  private static final int LAYOUT_VIEWDASHBOARDCOUPONSTORESLARGE = 342;

  private static final int LAYOUT_VIEWDASHBOARDDEVELOPER = 343;

  private static final int LAYOUT_VIEWDASHBOARDGAMES = 344;

  private static final int LAYOUT_VIEWDASHBOARDGAMESITEM = 345;

  private static final int LAYOUT_VIEWDASHBOARDGAMESSHIMMER = 346;

  private static final int LAYOUT_VIEWDASHBOARDGUESTMODE = 347;

  private static final int LAYOUT_VIEWDASHBOARDHEADER = 348;

  private static final int LAYOUT_VIEWDASHBOARDHEADERGUEST = 349;

  private static final int LAYOUT_VIEWDASHBOARDONLINESHOPS = 350;

  private static final int LAYOUT_VIEWDASHBOARDPRAEMIEN = 351;

  private static final int LAYOUT_VIEWDASHBOARDSTATISTIC = 352;

  private static final int LAYOUT_VIEWDCPBURNITEM = 353;

  private static final int LAYOUT_VIEWDCPCONTENTPAGECOUNTDOWN = 354;

  private static final int LAYOUT_VIEWDCPCONTENTPAGECOUPONS = 355;

  private static final int LAYOUT_VIEWDCPCONTENTPAGEDEFAULT = 356;

  private static final int LAYOUT_VIEWDCPCONTENTPAGEPAGE = 357;

  private static final int LAYOUT_VIEWDCPCONTENTPAGESTEP = 358;

  private static final int LAYOUT_VIEWDCPCONTENTPAGETERMS = 359;

  private static final int LAYOUT_VIEWDCPCOUPONSLIDER = 360;

  private static final int LAYOUT_VIEWDCPHOMEADSERVER = 361;

  private static final int LAYOUT_VIEWDCPHOMEBURN = 362;

  private static final int LAYOUT_VIEWDCPHOMECOUPON = 363;

  private static final int LAYOUT_VIEWDCPHOMEOUTBRAIN = 364;

  private static final int LAYOUT_VIEWDCPHOMETEASER = 365;

  private static final int LAYOUT_VIEWDCPHOMETOGGLE = 366;

  private static final int LAYOUT_VIEWDCPHOMETOGGLEITEM = 367;

  private static final int LAYOUT_VIEWDCPHOMETOGGLEITEMLAST = 368;

  private static final int LAYOUT_VIEWDCPHOMEWELCOME = 369;

  private static final int LAYOUT_VIEWDCPPARTNER = 370;

  private static final int LAYOUT_VIEWDIGITALCARDCOUPON = 371;

  private static final int LAYOUT_VIEWDIGITALLOTTERYTICKET2024OVERVIEWEVENTOVER = 372;

  private static final int LAYOUT_VIEWDIGITALLOTTERYTICKET2024OVERVIEWEVENTPARTICIPATED = 373;

  private static final int LAYOUT_VIEWDIGITALLOTTERYTICKET2024TERMS = 374;

  private static final int LAYOUT_VIEWDIGITALLOTTERYTICKETOVERVIEWACTIVE = 375;

  private static final int LAYOUT_VIEWDIGITALLOTTERYTICKETWINOVERLAY = 376;

  private static final int LAYOUT_VIEWEMPTYRECEIPTSCANCOUPONSSECTION = 377;

  private static final int LAYOUT_VIEWESSOFREQUENZOVERVIEWEVENTACTIVE = 378;

  private static final int LAYOUT_VIEWESSOFREQUENZOVERVIEWEVENTOVER = 379;

  private static final int LAYOUT_VIEWESSOFREQUENZOVERVIEWEVENTOVERNOTPARTICIPATED = 380;

  private static final int LAYOUT_VIEWESSOFREQUENZOVERVIEWTERMS = 381;

  private static final int LAYOUT_VIEWESSOFREQUENZSPEEDOMETER = 382;

  private static final int LAYOUT_VIEWFILTERITEMCOUPON = 383;

  private static final int LAYOUT_VIEWFILTERITEMOFFERISTACATEGORY = 384;

  private static final int LAYOUT_VIEWFILTERSECTIONHEADER = 385;

  private static final int LAYOUT_VIEWGENERICSECTIONHEADER = 386;

  private static final int LAYOUT_VIEWGLEUCKSDREH2024LOTTERYTERMS = 387;

  private static final int LAYOUT_VIEWGLUECKSDREH2024OVERVIEWACTIVE = 388;

  private static final int LAYOUT_VIEWGLUECKSDREH2024OVERVIEWEVENTOVER = 389;

  private static final int LAYOUT_VIEWGLUECKSDREH2024OVERVIEWEVENTPARTICIPATED = 390;

  private static final int LAYOUT_VIEWGLUECKSLOS2025RUBELLOS = 391;

  private static final int LAYOUT_VIEWGLUECKSLOS2025SCRATCH = 392;

  private static final int LAYOUT_VIEWHEROLOTTERYAFTERACTIONNOWINS = 393;

  private static final int LAYOUT_VIEWHEROLOTTERYBONGSCANNED = 394;

  private static final int LAYOUT_VIEWHEROLOTTERYNOBONGSCANNED = 395;

  private static final int LAYOUT_VIEWHEROLOTTERYOVER = 396;

  private static final int LAYOUT_VIEWHEROLOTTERYWININFO = 397;

  private static final int LAYOUT_VIEWHEROLOTTERYWINSAVAILABLE = 398;

  private static final int LAYOUT_VIEWHEROLOTTERYWINSAVAILABLEOVER = 399;

  private static final int LAYOUT_VIEWINBOXMESSAGEITEM = 400;

  private static final int LAYOUT_VIEWINFOSECTION = 401;

  private static final int LAYOUT_VIEWINITIALINFOHERO = 402;

  private static final int LAYOUT_VIEWLOCATIONITEM = 403;

  private static final int LAYOUT_VIEWLOTTERYPRIZE = 404;

  private static final int LAYOUT_VIEWLOTTERYPRIZEAPI = 405;

  private static final int LAYOUT_VIEWLOTTERYTERMSSTEP = 406;

  private static final int LAYOUT_VIEWMATCH3INSTRUCTION = 407;

  private static final int LAYOUT_VIEWMENUITEM = 408;

  private static final int LAYOUT_VIEWMENUITEMDEV = 409;

  private static final int LAYOUT_VIEWMENUITEMLARGE = 410;

  private static final int LAYOUT_VIEWMYPOINTSDETAIL = 411;

  private static final int LAYOUT_VIEWMYPOINTSDETAILLARGE = 412;

  private static final int LAYOUT_VIEWMYPROFILEBANNER = 413;

  private static final int LAYOUT_VIEWOFFERISTACATEGORYCHIP = 414;

  private static final int LAYOUT_VIEWOFFERISTACATEGORYFILTER = 415;

  private static final int LAYOUT_VIEWOFFERISTACATEGORYSLIDER = 416;

  private static final int LAYOUT_VIEWOFFERISTADEBUG = 417;

  private static final int LAYOUT_VIEWOFFERISTADETAILPAGE = 418;

  private static final int LAYOUT_VIEWOFFERISTADETAILPREVIEWPAGE = 419;

  private static final int LAYOUT_VIEWOFFERISTAEMPTY = 420;

  private static final int LAYOUT_VIEWOFFERISTAFAVORITES = 421;

  private static final int LAYOUT_VIEWOFFERISTAFILTERCHIPS = 422;

  private static final int LAYOUT_VIEWOFFERISTAFILTEREMPTY = 423;

  private static final int LAYOUT_VIEWOFFERISTAHEADER = 424;

  private static final int LAYOUT_VIEWOFFERISTAINCENTIVE = 425;

  private static final int LAYOUT_VIEWOFFERISTALEAFLETSLIDER = 426;

  private static final int LAYOUT_VIEWOFFERISTAPRODUCT = 427;

  private static final int LAYOUT_VIEWOFFERISTAPRODUCTROW = 428;

  private static final int LAYOUT_VIEWOFFERISTAROW = 429;

  private static final int LAYOUT_VIEWOFFERISTASEARCHRESULTBOTTOMBAR = 430;

  private static final int LAYOUT_VIEWOFFERISTASEARCHRESULTINFO = 431;

  private static final int LAYOUT_VIEWOFFERISTASHIMMER = 432;

  private static final int LAYOUT_VIEWONLINESHOP = 433;

  private static final int LAYOUT_VIEWONLINESHOPCATEGORYCHIPS = 434;

  private static final int LAYOUT_VIEWONLINESHOPDETAILS = 435;

  private static final int LAYOUT_VIEWONLINESHOPFILTER = 436;

  private static final int LAYOUT_VIEWONLINESHOPROW = 437;

  private static final int LAYOUT_VIEWONLINESHOPSUGGEST = 438;

  private static final int LAYOUT_VIEWONLINESHOPSSECTIONHEADER = 439;

  private static final int LAYOUT_VIEWONLINESHOPSTEASER = 440;

  private static final int LAYOUT_VIEWPIGGYBANKGAME = 441;

  private static final int LAYOUT_VIEWPIGGYBANKPLAYLIMIT = 442;

  private static final int LAYOUT_VIEWPIGGYBANKSWIPETUTORIAL = 443;

  private static final int LAYOUT_VIEWPIGGYBANKTERMS = 444;

  private static final int LAYOUT_VIEWPIGGYBANKTRYAGAIN = 445;

  private static final int LAYOUT_VIEWPIGGYBANKWINOVERLAY = 446;

  private static final int LAYOUT_VIEWPOINTSDETAILROW = 447;

  private static final int LAYOUT_VIEWPOINTSLOTTIEDIALOG = 448;

  private static final int LAYOUT_VIEWPSMOVERVIEWEVENTACTIVE = 449;

  private static final int LAYOUT_VIEWPSMOVERVIEWEVENTACTIVEPRE = 450;

  private static final int LAYOUT_VIEWPSMOVERVIEWEVENTPARTICIPATED = 451;

  private static final int LAYOUT_VIEWPSMOVERVIEWEVENTPOST = 452;

  private static final int LAYOUT_VIEWPSMOVERVIEWTERMS = 453;

  private static final int LAYOUT_VIEWPSMPRIZE = 454;

  private static final int LAYOUT_VIEWPUEPCODEENTRY = 455;

  private static final int LAYOUT_VIEWPUEPEND = 456;

  private static final int LAYOUT_VIEWPUEPINSTRUCTION = 457;

  private static final int LAYOUT_VIEWPUEPOVERVIEW = 458;

  private static final int LAYOUT_VIEWPUEPPRIZEBONUS = 459;

  private static final int LAYOUT_VIEWPUEPPRIZEPOINTS = 460;

  private static final int LAYOUT_VIEWPUEPSAVEANDWINCODEENTRY = 461;

  private static final int LAYOUT_VIEWPUEPSAVEANDWININSTRUCTION = 462;

  private static final int LAYOUT_VIEWPUEPSTORYITEM = 463;

  private static final int LAYOUT_VIEWPUEPWINANDSAVEOVERVIEW = 464;

  private static final int LAYOUT_VIEWPUEPWINHINTOVERLAY = 465;

  private static final int LAYOUT_VIEWQUIZANSWERITEM = 466;

  private static final int LAYOUT_VIEWQUIZPRIZEITEM = 467;

  private static final int LAYOUT_VIEWQUIZRANKINGITEM = 468;

  private static final int LAYOUT_VIEWQUIZWINPRIZEITEM = 469;

  private static final int LAYOUT_VIEWRECEIPTINTRO = 470;

  private static final int LAYOUT_VIEWRECEIPTSCANBUTTONTILE = 471;

  private static final int LAYOUT_VIEWRECEIPTSCANTIPPSTRICKS = 472;

  private static final int LAYOUT_VIEWRECEIPTSCANNERSDKPREVIEWADD = 473;

  private static final int LAYOUT_VIEWRECEIPTSCANNERSDKPREVIEWIMAGE = 474;

  private static final int LAYOUT_VIEWRODELNGAME = 475;

  private static final int LAYOUT_VIEWRODELNGAMEOVER = 476;

  private static final int LAYOUT_VIEWRODELNOVER = 477;

  private static final int LAYOUT_VIEWRODELNPARTICIPATED = 478;

  private static final int LAYOUT_VIEWRODELNTUTORIAL = 479;

  private static final int LAYOUT_VIEWSAVINGSOVERVIEWEVENTACTIVE = 480;

  private static final int LAYOUT_VIEWSAVINGSOVERVIEWEVENTPARTICIPATED = 481;

  private static final int LAYOUT_VIEWSAVINGSOVERVIEWEVENTPOST = 482;

  private static final int LAYOUT_VIEWSAVINGSOVERVIEWTERMS = 483;

  private static final int LAYOUT_VIEWSAVINGSPRIZE = 484;

  private static final int LAYOUT_VIEWSHOPPINGBANNER = 485;

  private static final int LAYOUT_VIEWSHOPPINGBONUSSHOPITEM = 486;

  private static final int LAYOUT_VIEWSHOPPINGBOOKMARK = 487;

  private static final int LAYOUT_VIEWSHOPPINGBOOKMARKEMPTY = 488;

  private static final int LAYOUT_VIEWSHOPPINGBOOKMARKINFO = 489;

  private static final int LAYOUT_VIEWSHOPPINGBOOKMARKPRODUCT = 490;

  private static final int LAYOUT_VIEWSHOPPINGBOOKMARKSORTING = 491;

  private static final int LAYOUT_VIEWSHOPPINGBOOKMARKS = 492;

  private static final int LAYOUT_VIEWSHOPPINGBOOKMARKSEMPTYPRODUCT = 493;

  private static final int LAYOUT_VIEWSHOPPINGBOOKMARKSEMPTYSHOP = 494;

  private static final int LAYOUT_VIEWSHOPPINGCATEGORY = 495;

  private static final int LAYOUT_VIEWSHOPPINGCATEGORYCHIPS = 496;

  private static final int LAYOUT_VIEWSHOPPINGCATEGORYITEM = 497;

  /**
   * Maps each data-bound layout to its generated binding class. Every layout gets a small internal
   * id from one unbroken run: the constants below cover 498 to 543, and the switch further down
   * covers 1 to 50. Each id must stay unique. If two layouts shared a number, the lookup and the
   * switch could not tell them apart.
   */
  /**
   * Each constant is exactly one more than the one before it. Inserting a layout in the middle
   * shifts every later value, so all places that key on these numbers must move with them.
   */
  private static final int LAYOUT_VIEWSHOPPINGCATEGORYLIST = 498;

  private static final int LAYOUT_VIEWSHOPPINGCATEGORYLISTITEM = 499;

  private static final int LAYOUT_VIEWSHOPPINGCATEGORYSEARCHITEM = 500;

  private static final int LAYOUT_VIEWSHOPPINGCOUPONITEM = 501;

  private static final int LAYOUT_VIEWSHOPPINGCOUPONS = 502;

  private static final int LAYOUT_VIEWSHOPPINGFILTER = 503;

  private static final int LAYOUT_VIEWSHOPPINGFILTERPROPERTYITEM = 504;

  private static final int LAYOUT_VIEWSHOPPINGHEADLINE = 505;

  private static final int LAYOUT_VIEWSHOPPINGLASTSEEN = 506;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTDATA = 507;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTIMAGESLIDER = 508;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTIMAGESLIDERITEM = 509;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTINFO = 510;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTPRICEALARM = 511;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTPROPERTY = 512;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTPROPERTYITEM = 513;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTSHOPITEM = 514;

  private static final int LAYOUT_VIEWSHOPPINGPRODUCTSHOPS = 515;

  private static final int LAYOUT_VIEWSHOPPINGPROPERTYCHIPITEM = 516;

  private static final int LAYOUT_VIEWSHOPPINGPROPERTYITEM = 517;

  private static final int LAYOUT_VIEWSHOPPINGRESULTTOGGLE = 518;

  private static final int LAYOUT_VIEWSHOPPINGSHIMMER = 519;

  private static final int LAYOUT_VIEWSHOPPINGTOPDEAL = 520;

  private static final int LAYOUT_VIEWSHOPPINGTOPDEALS = 521;

  private static final int LAYOUT_VIEWSHOPPINGTOPSHOP = 522;

  private static final int LAYOUT_VIEWSHOPPINGTOPSHOPS = 523;

  private static final int LAYOUT_VIEWSHOPPINGVARIANTSITEM = 524;

  /**
   * These three slot machine ids sit apart from the plain slot machine id at 528. Names that look
   * alike still get their own values, so none of them can stand in for another.
   */
  private static final int LAYOUT_VIEWSLOTMACHINE2024OVERVIEWEVENTOVER = 525;

  private static final int LAYOUT_VIEWSLOTMACHINE2024OVERVIEWEVENTPARTICIPATED = 526;

  private static final int LAYOUT_VIEWSLOTMACHINE2024TERMS = 527;

  private static final int LAYOUT_VIEWSLOTMACHINEOVERVIEWACTIVE = 528;

  private static final int LAYOUT_VIEWSTORE = 529;

  private static final int LAYOUT_VIEWSTORECLUSTER = 530;

  private static final int LAYOUT_VIEWTOOLBARPOINTS = 531;

  private static final int LAYOUT_VIEWTOOLBARTEXT = 532;

  private static final int LAYOUT_VIEWTOPPARTNER = 533;

  private static final int LAYOUT_VIEWTOPPARTNERCATEGORY = 534;

  private static final int LAYOUT_VIEWTOPPARTNERDASHBOARD = 535;

  private static final int LAYOUT_VIEWTOPPARTNERPAGER = 536;

  private static final int LAYOUT_VIEWTOPPARTNERPAGERCATEGORY = 537;

  private static final int LAYOUT_VIEWVESPUTIDEVMENUVIEW = 538;

  private static final int LAYOUT_VIEWVESPUTITICKETITEM = 539;

  private static final int LAYOUT_VIEWVESPUTITICKETITEMVERTICAL = 540;

  private static final int LAYOUT_VIEWWINNIDREHTOVERVIEWACTIVE = 541;

  private static final int LAYOUT_VIEWWINNIDREHTOVERVIEWEVENTOVER = 542;

  private static final int LAYOUT_VIEWWINNIDREHTOVERVIEWTERMS = 543;

  /**
   * The capacity of 543 equals the highest id. If each id from 1 to 543 is put exactly once, the
   * array never has to grow while it is filled. The capacity only presizes storage: a larger id
   * still fits, at the cost of a reallocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(543);

  static {
    // This field's initializer appears above the static block, and static initializers run in
    // textual order. If the declaration moved below this block, these calls would see a null
    // array.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  // Builds the binding for internal layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 1 to 50 fall through to the final return instead of throwing. So null here means
    // this method does not handle that id. An id inside the range with the wrong tag is treated as
    // an error instead.
    switch(internalId) {
      // In each case the number, the tag string and the binding class must stay in step. Moving a
      // case to another number without changing the other two would build the wrong binding class
      // for a valid tag, or reject a valid view.
      case  1: {
        // The string literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException. A view with no tag therefore reaches the throw below with
        // "Received: null". A tag that is not a String never matches either.
        if ("layout/activity_bottom_navigation_0".equals(tag)) {
          return new ActivityBottomNavigationBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from this layout in the form this
        // binding expects. Throwing stops the binding class from being built over a different view
        // tree. The message names the expected layout and echoes the tag actually received.
        throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
      }
      // The match is exact, not by prefix. "layout/activity_bottom_navigation_0" and
      // "layout/activity_bottom_navigation_guest_0" share a prefix, yet each case accepts only its
      // own string. So a guest-layout view given id 1 throws instead of binding as the plain
      // layout.
      case  2: {
        // The trailing "_0" is part of the string that must match. A tag with any other suffix
        // fails this check even when the layout name before it is right.
        if ("layout/activity_bottom_navigation_guest_0".equals(tag)) {
          return new ActivityBottomNavigationGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_navigation_guest is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_content_page_0".equals(tag)) {
          return new ActivityContentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_page is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_content_page_video_0".equals(tag)) {
          return new ActivityContentPageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_page_video is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_default_0".equals(tag)) {
          return new ActivityDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_default_handler_0".equals(tag)) {
          return new ActivityDefaultHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_handler is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_default_toolbar_0".equals(tag)) {
          return new ActivityDefaultToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_toolbar is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_development_0".equals(tag)) {
          return new ActivityDevelopmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_development is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_digital_card_0".equals(tag)) {
          return new ActivityDigitalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_card is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_my_points_0".equals(tag)) {
          return new ActivityMyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_points is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_receipt_scanner_0".equals(tag)) {
          return new ActivityReceiptScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_scanner is invalid. Received: " + tag);
      }
      // This tag extends the receipt scanner tag at case 17 by one segment. Because equals
      // compares the whole string, each of the two cases accepts only its own tag.
      case  18: {
        if ("layout/activity_receipt_scanner_web_view_0".equals(tag)) {
          return new ActivityReceiptScannerWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_scanner_web_view is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_shopping_list_0".equals(tag)) {
          return new ActivityShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_store_finder_0".equals(tag)) {
          return new ActivityStoreFinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_finder is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_lanrelix_0".equals(tag)) {
          return new ActivityLanrelixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lanrelix is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_web_campaign_0".equals(tag)) {
          return new ActivityWebCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_campaign is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_web_cms_0".equals(tag)) {
          return new ActivityWebCmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_cms is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/animation_button_0".equals(tag)) {
          return new AnimationButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for animation_button is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/animation_button_outline_0".equals(tag)) {
          return new AnimationButtonOutlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for animation_button_outline is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/bottom_sheet_coupon_filter_0".equals(tag)) {
          return new BottomSheetCouponFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_coupon_filter is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/bottom_sheet_guest_mode_0".equals(tag)) {
          return new BottomSheetGuestModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_guest_mode is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/bottom_sheet_offerista_category_0".equals(tag)) {
          return new BottomSheetOfferistaCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_offerista_category is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/bottom_sheet_receipt_filter_0".equals(tag)) {
          return new BottomSheetReceiptFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_receipt_filter is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/bottom_sheet_receipt_scanner_0".equals(tag)) {
          return new BottomSheetReceiptScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_receipt_scanner is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/bottom_sheet_shopping_coupon_0".equals(tag)) {
          return new BottomSheetShoppingCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shopping_coupon is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/bottom_sheet_shopping_filter_0".equals(tag)) {
          return new BottomSheetShoppingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shopping_filter is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/bottom_sheet_shopping_price_alarm_0".equals(tag)) {
          return new BottomSheetShoppingPriceAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shopping_price_alarm is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/bottom_sheet_shopping_property_0".equals(tag)) {
          return new BottomSheetShoppingPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shopping_property is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/bottom_sheet_shopping_shops_sort_0".equals(tag)) {
          return new BottomSheetShoppingShopsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shopping_shops_sort is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/bottom_sheet_shopping_sort_0".equals(tag)) {
          return new BottomSheetShoppingSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shopping_sort is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/bottom_sheet_shopping_variants_0".equals(tag)) {
          return new BottomSheetShoppingVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shopping_variants is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/bottom_sheet_shops_category_0".equals(tag)) {
          return new BottomSheetShopsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shops_category is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/coupon_button_0".equals(tag)) {
          return new CouponButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_button is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/development_quick_login_0".equals(tag)) {
          return new DevelopmentQuickLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for development_quick_login is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_advent_lottery_notification_0".equals(tag)) {
          return new DialogAdventLotteryNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advent_lottery_notification is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_data_protection_0".equals(tag)) {
          return new DialogDataProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_protection is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_digital_lottery_ticket_prize_0".equals(tag)) {
          return new DialogDigitalLotteryTicketPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_digital_lottery_ticket_prize is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_enter_text_0".equals(tag)) {
          return new DialogEnterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_text is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_glueckslos_2025_win_layer_0".equals(tag)) {
          return new DialogGlueckslos2025WinLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_glueckslos_2025_win_layer is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_hero_win_layer_0".equals(tag)) {
          return new DialogHeroWinLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hero_win_layer is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_improved_address_0".equals(tag)) {
          return new DialogImprovedAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_improved_address is invalid. Received: " + tag);
      }
      // Case 50 is the last id this method handles. Internal id 51 and above must be dealt with by
      // whatever reads the lookup and routes the id. Here such an id just returns null.
      case  50: {
        if ("layout/dialog_lottery_0".equals(tag)) {
          return new DialogLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not among the case labels, for example 0, a negative number
    // or anything above 50. Every matched case either returns a new binding or throws, so a valid
    // id with the wrong tag never gets here.
    return null;
  }

  /**
   * Maps a layout id, together with the tag on that layout's root view, to the generated binding
   * class for that layout. Each case pairs one id with exactly one tag string and one binding class.
   * If you renumber a case, rename a tag or swap a class without changing the other two, every
   * inflation of that layout will throw.
   */
  /**
   * Builds the binding for layout ids 51 to 100 after checking the view's tag;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a binding or throws, so no case can fall through into the next.
    // Only an id with no case here reaches the null return at the end.
    switch(layoutId) {
      // Lowest id handled by this method. Ids counted down from here belong to no case in this
      // switch and return null.
      case  51: {
        // equals is called on the string literal rather than on tag. A null tag therefore compares
        // as false instead of raising a NullPointerException, and goes on to the throw below.
        if ("layout/dialog_lottery_notification_0".equals(tag)) {
          return new DialogLotteryNotificationBindingImpl(component, view);
        }
        // Throwing here is how a known id with the wrong tag is kept apart from an unknown id,
        // which returns null. The message ends with the received value, and a null tag prints as
        // "Received: null".
        throw new IllegalArgumentException("The tag for dialog_lottery_notification is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_lottery_prize_0".equals(tag)) {
          return new DialogLotteryPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_prize is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_lottery_terms_0".equals(tag)) {
          return new DialogLotteryTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_terms is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_lottery_text_0".equals(tag)) {
          return new DialogLotteryTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_text is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_maintenance_0".equals(tag)) {
          return new DialogMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_maintenance is invalid. Received: " + tag);
      }
      case  56: {
        // Worked example for id 56. The tag "layout/dialog_offline_0" builds a
        // DialogOfflineBindingImpl. The same id with the tag "layout/dialog_simple_0" throws "The
        // tag for dialog_offline is invalid. Received: layout/dialog_simple_0". Id 57 is the only
        // one that accepts that second tag.
        if ("layout/dialog_offline_0".equals(tag)) {
          return new DialogOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_simple_0".equals(tag)) {
          return new DialogSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
      }
      case  58: {
        // This tag belongs to the layout named empty. The layout fragment_empty at id 97 has its
        // own tag and its own binding class, so the two are not interchangeable.
        if ("layout/empty_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
      }
      case  59: {
        // The match is an exact, case-sensitive comparison of the whole string, including the
        // "layout/" prefix and the "_0" suffix. Any other spelling of the same layout name throws.
        if ("layout/fragment_privonor_offerwall_0".equals(tag)) {
          return new FragmentPrivonorOfferwallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privonor_offerwall is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_base_new_tutorial_0".equals(tag)) {
          return new FragmentBaseNewTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_new_tutorial is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_bingo_code_0".equals(tag)) {
          return new FragmentBingoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_code is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_bingo_initial_info_0".equals(tag)) {
          return new FragmentBingoInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_initial_info is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_bingo_outro_last_chance_0".equals(tag)) {
          return new FragmentBingoOutroLastChanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_outro_last_chance is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_bingo_overview_0".equals(tag)) {
          return new FragmentBingoOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_overview is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_bingo_prize_0".equals(tag)) {
          return new FragmentBingoPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_prize is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_bingo_prize_list_0".equals(tag)) {
          return new FragmentBingoPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_prize_list is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_bingo_scanner_0".equals(tag)) {
          return new FragmentBingoScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_scanner is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_bingo_scratch_0".equals(tag)) {
          return new FragmentBingoScratchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_scratch is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_bingo_ticket_0".equals(tag)) {
          return new FragmentBingoTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_ticket is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_bingo_ticket_overview_0".equals(tag)) {
          return new FragmentBingoTicketOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_ticket_overview is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_blackweek_initial_info_0".equals(tag)) {
          return new FragmentBlackweekInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blackweek_initial_info is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_bon_scan_frequency_overview_0".equals(tag)) {
          return new FragmentBonScanFrequencyOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bon_scan_frequency_overview is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_bonus_shop_0".equals(tag)) {
          return new FragmentBonusShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_shop is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_change_login_0".equals(tag)) {
          return new FragmentChangeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_login is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_change_pin_0".equals(tag)) {
          return new FragmentChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_compose_0".equals(tag)) {
          return new FragmentComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compose is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_content_page_0".equals(tag)) {
          return new FragmentContentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_page is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_coupon_details_0".equals(tag)) {
          return new FragmentCouponDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_details is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_couponcenter_0".equals(tag)) {
          return new FragmentCouponcenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couponcenter is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_coupons_triggered_0".equals(tag)) {
          return new FragmentCouponsTriggeredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons_triggered is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_create_password_0".equals(tag)) {
          return new FragmentCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
      }
      case  85: {
        // This tag and the one at id 86 differ only by the _guest suffix. Each id accepts only its
        // own string, so a swapped id fails with an exception rather than quietly building the
        // other dashboard binding.
        if ("layout/fragment_dashboard_dcp_0".equals(tag)) {
          return new FragmentDashboardDcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_dcp is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_dashboard_dcp_guest_0".equals(tag)) {
          return new FragmentDashboardDcpGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_dcp_guest is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_deeplink_fallback_0".equals(tag)) {
          return new FragmentDeeplinkFallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplink_fallback is invalid. Received: " + tag);
      }
      case  88: {
        // Same pattern as ids 85 and 86: only the _guest_mode part separates this tag from id
        // 87's. Each fallback layout keeps its own id and binding class.
        if ("layout/fragment_deeplink_guest_mode_fallback_0".equals(tag)) {
          return new FragmentDeeplinkGuestModeFallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplink_guest_mode_fallback is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_development_0".equals(tag)) {
          return new FragmentDevelopmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_development is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_digital_card_instruction_0".equals(tag)) {
          return new FragmentDigitalCardInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_card_instruction is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_digital_card_location_0".equals(tag)) {
          return new FragmentDigitalCardLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_card_location is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_digital_lottery_ticket_2024_initial_info_0".equals(tag)) {
          return new FragmentDigitalLotteryTicket2024InitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_lottery_ticket_2024_initial_info is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_digital_lottery_ticket_2024_overview_0".equals(tag)) {
          return new FragmentDigitalLotteryTicket2024OverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_lottery_ticket_2024_overview is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_digital_lottery_ticket_2024_prize_list_0".equals(tag)) {
          return new FragmentDigitalLotteryTicket2024PrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_lottery_ticket_2024_prize_list is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_edit_account_0".equals(tag)) {
          return new FragmentEditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
      }
      case  97: {
        // Must stay distinct from "layout/empty_0" at id 58. A view carrying that tag under id 97
        // throws here and does not build EmptyBindingImpl.
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_esso_code_0".equals(tag)) {
          return new FragmentEssoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esso_code is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_esso_danke_prize_0".equals(tag)) {
          return new FragmentEssoDankePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esso_danke_prize is invalid. Received: " + tag);
      }
      // Highest id handled by this method. A case added outside 51 to 100 would also need the
      // range in the method's Javadoc changed to match.
      case  100: {
        if ("layout/fragment_esso_frequenz_overview_0".equals(tag)) {
          return new FragmentEssoFrequenzOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esso_frequenz_overview is invalid. Received: " + tag);
      }
    }
    // This null means the id is not handled by this method. It is different from the exception
    // above, which means the id is handled but the view's tag does not match. Code reading the
    // result has to check for null before using it.
    return null;
  }

  /**
   * Maps the layout ids 101 through 150 to their binding classes. Each id is paired with exactly one
   * tag string and one binding type. Renumbering a case without moving its tag and constructor along
   * with it either hands a view to the wrong binding or makes every binding of that layout throw.
   * Every successful lookup builds a new binding; nothing here is cached or reused between calls.
   */
  /**
   * Maps a layout id to the matching generated binding for that layout, checking the
   * supplied tag on the way.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The id picks the case, and the tag then has to agree with it. A view whose tag names a
    // different layout is rejected with an exception instead of being bound by a class built for
    // another view hierarchy.
    switch(localizedLayoutId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException. It simply fails the match and falls to the throw below, whose
        // message then reads "Received: null". The match is exact: a tag with any other prefix,
        // letter case or suffix than "_0" is refused, not bound by a near match.
        if ("layout/fragment_esso_frequenz_status_layer_0".equals(tag)) {
          return new FragmentEssoFrequenzStatusLayerBindingImpl(component, view);
        }
        // Thrown rather than returning null, so that a tag mismatch for a known id stays distinct
        // from an id this method does not cover. The message drops the "layout/" prefix and the
        // "_0" suffix from the name and appends the tag as received, converted by string
        // concatenation.
        throw new IllegalArgumentException("The tag for fragment_esso_frequenz_status_layer is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_esso_ovm_overlay_0".equals(tag)) {
          return new FragmentEssoOvmOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esso_ovm_overlay is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_esso_ovm_overview_0".equals(tag)) {
          return new FragmentEssoOvmOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esso_ovm_overview is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_esso_scanner_0".equals(tag)) {
          return new FragmentEssoScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esso_scanner is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_feel_good_info_0".equals(tag)) {
          return new FragmentFeelGoodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feel_good_info is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_gluecks_dreh_lottery_2024_prize_list_0".equals(tag)) {
          return new FragmentGluecksDrehLottery2024PrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gluecks_dreh_lottery_2024_prize_list is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_gluecksdreh_2024_overview_0".equals(tag)) {
          // The tag here is spelled "gluecks_dreh", with an underscore, while ids 107 to 109 use
          // "gluecksdreh" as one word. Each string has to match its layout name exactly as
          // written, so making the spelling uniform in this switch alone would stop that layout
          // from matching and make it throw.
          return new FragmentGluecksdreh2024OverviewBindingImpl(component, view);
        }
        // The year in the tag is part of the exact string. A 2024 tag arriving under this id
        // throws, even though the layout names are otherwise similar.
        throw new IllegalArgumentException("The tag for fragment_gluecksdreh_2024_overview is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_gluecksdreh_2025_lottery_overview_0".equals(tag)) {
          return new FragmentGluecksdreh2025LotteryOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gluecksdreh_2025_lottery_overview is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_gluecksdreh_lottery_2024_initial_info_0".equals(tag)) {
          return new FragmentGluecksdrehLottery2024InitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gluecksdreh_lottery_2024_initial_info is invalid. Received: " + tag);
      }
      // "fragment_login" and "fragment_login_init" are separate ids with separate classes. The
      // shorter name is not a prefix match for the longer one, and the same holds for message and
      // message_center, and for newsletter and newsletter_success.
      case  110: {
        if ("layout/fragment_glueckslos_error_0".equals(tag)) {
          // The tags for ids 124 and 125 share the "fragment_lost_card" prefix. Because the
          // comparison is exact equality, only "layout/fragment_lost_card_0" selects this binding,
          // and the digital variant needs its own full tag.
          return new FragmentGlueckslosErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glueckslos_error is invalid. Received: " + tag);
      }
      // Ids 128 and 129 differ only by the "_2" inside the name. A tag with the wrong one of the
      // two throws here rather than being bound to the neighbouring layout.
      case  111: {
        if ("layout/fragment_glueckslos_initial_info_0".equals(tag)) {
          return new FragmentGlueckslosInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glueckslos_initial_info is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_glueckslos_overview_0".equals(tag)) {
          return new FragmentGlueckslosOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glueckslos_overview is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_glueckslos_scratch_0".equals(tag)) {
          return new FragmentGlueckslosScratchBindingImpl(component, view);
        }
        // Ids 144 to 150 all share the "fragment_offerista" prefix, yet each needs its own full
        // tag. Adding another layout with that prefix requires a new id and case, not a looser
        // comparison on the shared part.
        throw new IllegalArgumentException("The tag for fragment_glueckslos_scratch is invalid. Received: " + tag);
      }
      // This is the longest tag in the range. A truncated or reworded tag for it falls to the
      // throw like any other mismatch.
      case  114: {
        if ("layout/fragment_hero_lottery_initial_info_0".equals(tag)) {
          return new FragmentHeroLotteryInitialInfoBindingImpl(component, view);
        }
        // Upper end of the range handled here. An id of 151 or above skips every case and returns
        // null below, as does any id of 100 or less.
        throw new IllegalArgumentException("The tag for fragment_hero_lottery_initial_info is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_hero_lottery_overview_0".equals(tag)) {
          return new FragmentHeroLotteryOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hero_lottery_overview is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_hero_prize_list_0".equals(tag)) {
          return new FragmentHeroPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hero_prize_list is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_initial_lottery_info_0".equals(tag)) {
          return new FragmentInitialLotteryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_lottery_info is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_inspiration_0".equals(tag)) {
          return new FragmentInspirationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_jeder_100_einkauf_initial_info_0".equals(tag)) {
          return new FragmentJeder100EinkaufInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jeder_100_einkauf_initial_info is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_loading_dialog_0".equals(tag)) {
          return new FragmentLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_dialog is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_login_init_0".equals(tag)) {
          return new FragmentLoginInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_init is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_lost_card_0".equals(tag)) {
          return new FragmentLostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lost_card is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_lost_card_digital_0".equals(tag)) {
          return new FragmentLostCardDigitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lost_card_digital is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_lottery_deutschland_ticket_info_0".equals(tag)) {
          return new FragmentLotteryDeutschlandTicketInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_deutschland_ticket_info is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_lottery_digital_lottery_ticket_prize_0".equals(tag)) {
          return new FragmentLotteryDigitalLotteryTicketPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_digital_lottery_ticket_prize is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_lottery_initial_2_info_0".equals(tag)) {
          return new FragmentLotteryInitial2InfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_initial_2_info is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_lottery_initial_info_0".equals(tag)) {
          return new FragmentLotteryInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_initial_info is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_lottery_over_0".equals(tag)) {
          return new FragmentLotteryOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_over is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_lottery_pre_0".equals(tag)) {
          return new FragmentLotteryPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_pre is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_lottery_terms_0".equals(tag)) {
          return new FragmentLotteryTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_terms is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_my_account_profile_0".equals(tag)) {
          return new FragmentMyAccountProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_profile is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_my_points_info_0".equals(tag)) {
          return new FragmentMyPointsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points_info is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_my_points_score_0".equals(tag)) {
          return new FragmentMyPointsScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points_score is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_mystery_coupon_overview_0".equals(tag)) {
          return new FragmentMysteryCouponOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mystery_coupon_overview is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_mystery_coupon_prize_0".equals(tag)) {
          return new FragmentMysteryCouponPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mystery_coupon_prize is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_nearest_store_0".equals(tag)) {
          return new FragmentNearestStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_store is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_newsletter_0".equals(tag)) {
          return new FragmentNewsletterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newsletter is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_newsletter_success_0".equals(tag)) {
          return new FragmentNewsletterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newsletter_success is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_no_email_0".equals(tag)) {
          return new FragmentNoEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_email is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_offerista_0".equals(tag)) {
          return new FragmentOfferistaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offerista is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_offerista_detail_0".equals(tag)) {
          return new FragmentOfferistaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offerista_detail is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_offerista_detail_bottom_sheet_coupon_list_0".equals(tag)) {
          return new FragmentOfferistaDetailBottomSheetCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offerista_detail_bottom_sheet_coupon_list is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_offerista_instruction_0".equals(tag)) {
          return new FragmentOfferistaInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offerista_instruction is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_offerista_list_0".equals(tag)) {
          return new FragmentOfferistaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offerista_list is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_offerista_location_0".equals(tag)) {
          return new FragmentOfferistaLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offerista_location is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_offerista_search_result_0".equals(tag)) {
          return new FragmentOfferistaSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offerista_search_result is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId lies outside 101 to 150, since every case in that range
    // either returns or throws. Null therefore means the id is not handled here, not that a tag
    // was bad, and the caller must check for it before using the result.
    return null;
  }

  /**
   * Maps a numeric layout id plus the tag on the layout's root view to the matching binding class. A
   * wrong tag for a known id is an error, while an id this class does not list is a miss.
   */
  // Creates the binding for the layout ids 151 to 200, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through to the next. Only
    // an id outside 151 to 200 leaves the switch and reaches the final return.
    switch (localizedLayoutId) {
      // The ids run from 151 to 200 without gaps and follow the alphabetical order of the layout
      // names, from fragment_onboarding to fragment_receipt_scanner_tutorial_step. In every case
      // the id, the tag literal, the layout name in the message and the binding class must all
      // refer to the same layout. A new case has to keep all four in step.
      case 151: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // compares false and reaches the throw below instead of causing a NullPointerException.
        // The message then reads "Received: null" or shows the other object.
        if ("layout/fragment_onboarding_0".equals(tag)) {
          // A new binding object is built on every call. Nothing is cached per view or per id, so
          // calling twice for the same view yields two separate bindings.
          return new FragmentOnboardingBindingImpl(component, view);
        }
        // A known id with a mismatched tag throws, while an unknown id returns null, so the two
        // failures stay distinct. The received tag is put in the message to show which layout the
        // view actually came from.
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case 152: {
        // A tag must match "layout/<layout name>_0" exactly. The same layout name with another
        // suffix, or without the "layout/" prefix, is rejected like any other wrong tag.
        if ("layout/fragment_onboarding_step_lottie_0".equals(tag)) {
          return new FragmentOnboardingStepLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_step_lottie is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_onboarding_tutorial_step1_0".equals(tag)) {
          return new FragmentOnboardingTutorialStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tutorial_step1 is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_onboarding_tutorial_step2_0".equals(tag)) {
          return new FragmentOnboardingTutorialStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tutorial_step2 is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_onboarding_tutorial_step3_0".equals(tag)) {
          return new FragmentOnboardingTutorialStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tutorial_step3 is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_onboarding_tutorial_step4_0".equals(tag)) {
          return new FragmentOnboardingTutorialStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tutorial_step4 is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_online_shop_details_0".equals(tag)) {
          return new FragmentOnlineShopDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_shop_details is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_online_shops_redirect_0".equals(tag)) {
          return new FragmentOnlineShopsRedirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_shops_redirect is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_online_shops_redirect_cookie_0".equals(tag)) {
          return new FragmentOnlineShopsRedirectCookieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_shops_redirect_cookie is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_permission_details_0".equals(tag)) {
          return new FragmentPermissionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_details is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_permission_layer_0".equals(tag)) {
          return new FragmentPermissionLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_layer is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_permission_overview_0".equals(tag)) {
          return new FragmentPermissionOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_overview is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_psm_initial_info_0".equals(tag)) {
          return new FragmentPsmInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_psm_initial_info is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_psm_overview_0".equals(tag)) {
          return new FragmentPsmOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_psm_overview is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_psm_prize_0".equals(tag)) {
          return new FragmentPsmPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_psm_prize is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_psm_prize_list_0".equals(tag)) {
          return new FragmentPsmPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_psm_prize_list is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_puep_digital_coupon_0".equals(tag)) {
          return new FragmentPuepDigitalCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_digital_coupon is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_puep_initial_info_0".equals(tag)) {
          return new FragmentPuepInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_initial_info is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_puep_outro_last_chance_0".equals(tag)) {
          return new FragmentPuepOutroLastChanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_outro_last_chance is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_puep_overview_0".equals(tag)) {
          return new FragmentPuepOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_overview is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_puep_prize_0".equals(tag)) {
          return new FragmentPuepPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_prize is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_puep_prize_list_0".equals(tag)) {
          return new FragmentPuepPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_prize_list is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_puep_save_and_win_info_0".equals(tag)) {
          return new FragmentPuepSaveAndWinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_save_and_win_info is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_puep_save_and_win_prize_0".equals(tag)) {
          return new FragmentPuepSaveAndWinPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_save_and_win_prize is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_puep_scanner_0".equals(tag)) {
          return new FragmentPuepScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_scanner is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_puep_scratch_0".equals(tag)) {
          return new FragmentPuepScratchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_scratch is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_puep_ticket_0".equals(tag)) {
          return new FragmentPuepTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_ticket is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_puep_ticket_overview_0".equals(tag)) {
          return new FragmentPuepTicketOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_ticket_overview is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_puep_win_and_save_overview_0".equals(tag)) {
          return new FragmentPuepWinAndSaveOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_win_and_save_overview is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_puep_win_and_save_scanner_0".equals(tag)) {
          return new FragmentPuepWinAndSaveScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puep_win_and_save_scanner is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_punkte_jagd_initial_info_0".equals(tag)) {
          return new FragmentPunkteJagdInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_punkte_jagd_initial_info is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_quiz_instant_win_0".equals(tag)) {
          return new FragmentQuizInstantWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_instant_win is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_quiz_onboarding_0".equals(tag)) {
          return new FragmentQuizOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_onboarding is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_quiz_overview_0".equals(tag)) {
          return new FragmentQuizOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_overview is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_quiz_prize_list_0".equals(tag)) {
          return new FragmentQuizPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_prize_list is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_quiz_question_0".equals(tag)) {
          return new FragmentQuizQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_question is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_quiz_question_container_0".equals(tag)) {
          return new FragmentQuizQuestionContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_question_container is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_quiz_ranking_0".equals(tag)) {
          return new FragmentQuizRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_ranking is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_quiz_result_0".equals(tag)) {
          return new FragmentQuizResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_result is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new FragmentRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_receipt_scanner_crop_0".equals(tag)) {
          return new FragmentReceiptScannerCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_crop is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_receipt_scanner_details_0".equals(tag)) {
          return new FragmentReceiptScannerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_details is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_receipt_scanner_edit_0".equals(tag)) {
          return new FragmentReceiptScannerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_edit is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_receipt_scanner_overview_0".equals(tag)) {
          return new FragmentReceiptScannerOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_overview is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_receipt_scanner_preview_0".equals(tag)) {
          return new FragmentReceiptScannerPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_preview is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_receipt_scanner_scans_0".equals(tag)) {
          return new FragmentReceiptScannerScansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_scans is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_receipt_scanner_snapshot_0".equals(tag)) {
          return new FragmentReceiptScannerSnapshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_snapshot is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_receipt_scanner_tutorial_0".equals(tag)) {
          return new FragmentReceiptScannerTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_tutorial is invalid. Received: " + tag);
      }
      // This is the highest id handled here. If a case is added after it, the range stated in the
      // method comment has to change too.
      case 200: {
        if ("layout/fragment_receipt_scanner_tutorial_step_0".equals(tag)) {
          return new FragmentReceiptScannerTutorialStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_tutorial_step is invalid. Received: " + tag);
      }
    }
    // An id outside 151 to 200 gives null rather than an exception. A caller must treat null as
    // "not handled here" and must not treat it as an invalid tag.
    return null;
  }

  /**
   * The ids in the switch below form the contiguous block 201 to 250, with one layout per id and no
   * gaps. A caller can therefore treat null as "outside this block" and an exception as "inside this
   * block but tagged wrongly".
   */
  // Checks the view tag for layout ids 201 through 250 and returns the matching binding
  // implementation, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case below either returns a binding or throws, so none of them falls through and no
    // break is needed. Adding a case without one of these two exits would run on into the next
    // id's check and fail with that layout's message instead.
    switch(internalId) {
      // Each case number is tied to exactly one tag string and one binding class. If any one of
      // the three changes without the other two, the switch either builds the wrong binding for a
      // view or rejects a tag that should be accepted.
      case  201: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw, and string concatenation prints it as
        // "Received: null". A tag that is not a String never equals the literal and is rejected
        // the same way.
        if ("layout/fragment_receipt_scanner_upload_dialog_0".equals(tag)) {
          // A new binding is built on every call that matches. The same component and view are
          // passed straight to the constructor without any check here, so any null handling for
          // them happens inside the binding class.
          return new FragmentReceiptScannerUploadDialogBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. A null return is kept
        // for ids outside 201 to 250, so a mismatch between a view and its expected layout is
        // reported rather than passed over. For example, id 214 with tag
        // "layout/fragment_shopping_default_0" fails here with "The tag for fragment_shopping is
        // invalid. Received: layout/fragment_shopping_default_0".
        throw new IllegalArgumentException("The tag for fragment_receipt_scanner_upload_dialog is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_registration_container_0".equals(tag)) {
          return new FragmentRegistrationContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_container is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_registration_method_0".equals(tag)) {
          return new FragmentRegistrationMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_method is invalid. Received: " + tag);
      }
      case  204: {
        // The digit in the layout name is part of the name ("personal_data_1"), and "_0" is then
        // added like every other tag. So the full tag is
        // "layout/fragment_registration_personal_data_1_0". Case 205 differs from this one only in
        // that digit, so mixing up the two tags gives a binding for the other page.
        if ("layout/fragment_registration_personal_data_1_0".equals(tag)) {
          return new FragmentRegistrationPersonalData1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_personal_data_1 is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_registration_personal_data_2_0".equals(tag)) {
          return new FragmentRegistrationPersonalData2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_personal_data_2 is invalid. Received: " + tag);
      }
      // Cases 202 to 206 all begin with "fragment_registration". The tag has to name the exact
      // page, because a view carrying another registration page's tag throws even though both
      // belong to the same group.
      case  206: {
        if ("layout/fragment_registration_select_card_0".equals(tag)) {
          return new FragmentRegistrationSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_select_card is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_rodeln_prize_list_0".equals(tag)) {
          return new FragmentRodelnPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rodeln_prize_list is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_safari_chances_0".equals(tag)) {
          return new FragmentSafariChancesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safari_chances is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_safari_overview_0".equals(tag)) {
          return new FragmentSafariOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safari_overview is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_savings_initial_info_0".equals(tag)) {
          return new FragmentSavingsInitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_savings_initial_info is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_savings_overview_0".equals(tag)) {
          return new FragmentSavingsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_savings_overview is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_savings_prize_0".equals(tag)) {
          return new FragmentSavingsPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_savings_prize is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_savings_prize_list_0".equals(tag)) {
          return new FragmentSavingsPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_savings_prize_list is invalid. Received: " + tag);
      }
      case  214: {
        // The match is exact and case-sensitive on the whole string, prefix and suffix included. A
        // tag for a layout whose name only begins with "fragment_shopping" does not satisfy this
        // case and throws.
        if ("layout/fragment_shopping_0".equals(tag)) {
          return new FragmentShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_shopping_bookmarks_0".equals(tag)) {
          return new FragmentShoppingBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_bookmarks is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_shopping_default_0".equals(tag)) {
          return new FragmentShoppingDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_default is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_shopping_product_property_0".equals(tag)) {
          return new FragmentShoppingProductPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_product_property is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_shopping_result_0".equals(tag)) {
          return new FragmentShoppingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_result is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_shopping_shops_0".equals(tag)) {
          return new FragmentShoppingShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_shops is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_shopping_top_shops_0".equals(tag)) {
          return new FragmentShoppingTopShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_top_shops is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_shopping_top_shops_list_0".equals(tag)) {
          return new FragmentShoppingTopShopsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_top_shops_list is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_slot_machine_2024_initial_info_0".equals(tag)) {
          return new FragmentSlotMachine2024InitialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_machine_2024_initial_info is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_slot_machine_2024_overview_0".equals(tag)) {
          return new FragmentSlotMachine2024OverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_machine_2024_overview is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_slot_machine_2024_prize_0".equals(tag)) {
          return new FragmentSlotMachine2024PrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_machine_2024_prize is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_slot_machine_2024_prize_list_0".equals(tag)) {
          return new FragmentSlotMachine2024PrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_machine_2024_prize_list is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_slot_machine_prize_list_0".equals(tag)) {
          return new FragmentSlotMachinePrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_machine_prize_list is invalid. Received: " + tag);
      }
      case  227: {
        // The cases run in ascending order of layout name, compared character by character. That
        // is why the four slot_machine_2024 layouts (222 to 225) come before
        // slot_machine_prize_list (226): '2' sorts before 'p'. A new layout placed by that order
        // takes a number among these ids, which moves every id after it.
        if ("layout/fragment_slot_machine_status_layer_0".equals(tag)) {
          return new FragmentSlotMachineStatusLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_machine_status_layer is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_store_finder_detail_0".equals(tag)) {
          return new FragmentStoreFinderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_finder_detail is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_store_finder_list_0".equals(tag)) {
          return new FragmentStoreFinderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_finder_list is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_store_finder_map_0".equals(tag)) {
          return new FragmentStoreFinderMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_finder_map is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_tutorial_bonusshop_0".equals(tag)) {
          return new FragmentTutorialBonusshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_bonusshop is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_tutorial_coupons_0".equals(tag)) {
          return new FragmentTutorialCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_coupons is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_tutorial_coupons_registration_0".equals(tag)) {
          return new FragmentTutorialCouponsRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_coupons_registration is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_tutorial_dashboard_0".equals(tag)) {
          return new FragmentTutorialDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_dashboard is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_tutorial_dashboard_without_card_0".equals(tag)) {
          return new FragmentTutorialDashboardWithoutCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_dashboard_without_card is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_tutorial_onlineshops_0".equals(tag)) {
          return new FragmentTutorialOnlineshopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_onlineshops is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_tutorial_push_info_0".equals(tag)) {
          return new FragmentTutorialPushInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_push_info is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_tutorial_register_with_card_0".equals(tag)) {
          return new FragmentTutorialRegisterWithCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_register_with_card is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_tutorial_step1_0".equals(tag)) {
          return new FragmentTutorialStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_step1 is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_tutorial_step2_0".equals(tag)) {
          return new FragmentTutorialStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_step2 is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_tutorial_step3_0".equals(tag)) {
          return new FragmentTutorialStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_step3 is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_tutorial_toolbar_0".equals(tag)) {
          return new FragmentTutorialToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_toolbar is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_two_factor_code_0".equals(tag)) {
          return new FragmentTwoFactorCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_code is invalid. Received: " + tag);
      }
      case  244: {
        // The lanrelix cases (244 to 246) are kept together only because their names share a prefix
        // and the cases are in name order. The code does not otherwise link the three bindings.
        if ("layout/fragment_lanrelix_overview_0".equals(tag)) {
          return new FragmentLanrelixOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lanrelix_overview is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_lanrelix_ticket_archive_0".equals(tag)) {
          return new FragmentLanrelixTicketArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lanrelix_ticket_archive is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_lanrelix_webview_0".equals(tag)) {
          return new FragmentLanrelixWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lanrelix_webview is invalid. Received: " + tag);
      }
      case  247: {
        // Here too the order is by character, not by word. "web_view_game" (247) comes before
        // "webview_dc" (248) because '_' sorts before 'v'. In the same way, "tutorial_toolbar"
        // (242) comes before "two_factor_code" (243) because 'u' sorts before 'w'.
        if ("layout/fragment_web_view_game_0".equals(tag)) {
          return new FragmentWebViewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_game is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_webview_dc_0".equals(tag)) {
          return new FragmentWebviewDcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_dc is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_win_code_overview_0".equals(tag)) {
          return new FragmentWinCodeOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_win_code_overview is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fragment_win_code_prize_0".equals(tag)) {
          return new FragmentWinCodePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_win_code_prize is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 250 reach this line, because every id inside that range has returned
    // or thrown above. The null tells the caller that this method holds no mapping for the id; it
    // does not mean the tag was checked and found wrong.
    return null;
  }

  /**
   * Maps the internal layout ids of the data-binding layouts to their generated binding classes. The
   * ids in this range follow the alphabetical order of the layout names, as the case list and
   * imports show.
   */
  // For layout ids 251 to 300: checks the layout tag and returns the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. An
    // internalId outside 251 to 300 matches no case and reaches the null return below.
    switch(internalId) {
        // Id 251 is the lower bound of this method's range. Id 250 and below get null from this
        // method.
        case  251: {
          // The literal is the receiver of equals, so a null tag yields false and ends in the
          // IllegalArgumentException below rather than a NullPointerException. The match is exact
          // and case-sensitive, and only the "_0" form of the tag is accepted.
          if ("layout/fragment_winni_dreht_overview_0".equals(tag)) {
            return new FragmentWinniDrehtOverviewBindingImpl(component, view);
          }
          // A mismatched tag throws instead of returning null. The caller can then tell a known id
          // with the wrong view from an unknown id. For example, a view tagged
          // "layout/landingpage_bonus_0" under id 251 fails here with "Received:
          // layout/landingpage_bonus_0".
          throw new IllegalArgumentException("The tag for fragment_winni_dreht_overview is invalid. Received: " + tag);
        }
        case  252: {
          // This case is an item layout and can be bound once per row or item view. A wrong tag
          // therefore throws at the point of binding each item, not once per screen.
          if ("layout/item_shopping_search_suggest_view_0".equals(tag)) {
            return new ItemShoppingSearchSuggestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_search_suggest_view is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/landingpage_bonus_0".equals(tag)) {
            return new LandingpageBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_bonus is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/landingpage_default_0".equals(tag)) {
            return new LandingpageDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_default is invalid. Received: " + tag);
        }
        case  255: {
          // The tag text, the class name and the layout name in the message must all name the same
          // layout. Changing one without the others turns every inflation of this layout into an
          // IllegalArgumentException.
          if ("layout/landingpage_fragment_0".equals(tag)) {
            return new LandingpageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_fragment is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/landingpage_headline_0".equals(tag)) {
            return new LandingpageHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_headline is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/landingpage_multi_image_0".equals(tag)) {
            return new LandingpageMultiImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_multi_image is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/landingpage_numbers_0".equals(tag)) {
            return new LandingpageNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_numbers is invalid. Received: " + tag);
        }
        case  259: {
          // Ids 258, 259 and 260 are distinct layouts that share the name prefix
          // "landingpage_numbers". Each case compares the full tag, so "landingpage_numbers_row_0"
          // never matches case 258.
          if ("layout/landingpage_numbers_row_0".equals(tag)) {
            return new LandingpageNumbersRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_numbers_row is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/landingpage_numbers_row_list_0".equals(tag)) {
            return new LandingpageNumbersRowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_numbers_row_list is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/landingpage_pages_0".equals(tag)) {
            return new LandingpagePagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_pages is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/landingpage_partners_0".equals(tag)) {
            return new LandingpagePartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_partners is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/landingpage_steps_0".equals(tag)) {
            return new LandingpageStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_steps is invalid. Received: " + tag);
        }
        case  264: {
          // Case 263 and this case differ only by the "_row" suffix. The exact equals comparison
          // keeps a row view from being bound as the parent layout, and the reverse.
          if ("layout/landingpage_steps_row_0".equals(tag)) {
            return new LandingpageStepsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_steps_row is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/landingpage_terms_0".equals(tag)) {
            return new LandingpageTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_terms is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/landingpage_video_0".equals(tag)) {
            return new LandingpageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landingpage_video is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/launcher_activity_0".equals(tag)) {
            return new LauncherActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_activity is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/lottery_activity_0".equals(tag)) {
            return new LotteryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_activity is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/lottery_advent_fragment_initial_info_0".equals(tag)) {
            return new LotteryAdventFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_initial_info is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/lottery_advent_fragment_overview_0".equals(tag)) {
            return new LotteryAdventFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_overview is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/lottery_advent_fragment_prize_bonusshop_0".equals(tag)) {
            return new LotteryAdventFragmentPrizeBonusshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_prize_bonusshop is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/lottery_advent_fragment_prize_chance_0".equals(tag)) {
            return new LotteryAdventFragmentPrizeChanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_prize_chance is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/lottery_advent_fragment_prize_coupon_0".equals(tag)) {
            return new LotteryAdventFragmentPrizeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_advent_fragment_prize_coupon is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/lottery_bingo_ticket_item_0".equals(tag)) {
            return new LotteryBingoTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_bingo_ticket_item is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/lottery_bingo_view_win_item_0".equals(tag)) {
            return new LotteryBingoViewWinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_bingo_view_win_item is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/lottery_fragment_initial_info_0".equals(tag)) {
            return new LotteryFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_fragment_initial_info is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/lottery_gluecksdreh_fragment_initial_info_0".equals(tag)) {
            return new LotteryGluecksdrehFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_fragment_initial_info is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/lottery_gluecksdreh_fragment_overview_0".equals(tag)) {
            return new LotteryGluecksdrehFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_fragment_overview is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/lottery_gluecksdreh_fragment_prize_0".equals(tag)) {
            return new LotteryGluecksdrehFragmentPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_fragment_prize is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/lottery_gluecksdreh_fragment_prize_list_0".equals(tag)) {
            return new LotteryGluecksdrehFragmentPrizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_fragment_prize_list is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/lottery_gluecksdreh_game_fragment_initial_info_0".equals(tag)) {
            return new LotteryGluecksdrehGameFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_game_fragment_initial_info is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/lottery_gluecksdreh_game_fragment_overview_0".equals(tag)) {
            return new LotteryGluecksdrehGameFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_gluecksdreh_game_fragment_overview is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/lottery_initial_info_fragment_overview_0".equals(tag)) {
            return new LotteryInitialInfoFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_initial_info_fragment_overview is invalid. Received: " + tag);
        }
        case  284: {
          // The digits in this layout name are part of the name. They are not related to the case
          // id.
          if ("layout/lottery_jeder_100_einkauf_fragment_overview_0".equals(tag)) {
            return new LotteryJeder100EinkaufFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_jeder_100_einkauf_fragment_overview is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/lottery_piggy_bank_fragment_initial_info_0".equals(tag)) {
            return new LotteryPiggyBankFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_fragment_initial_info is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/lottery_piggy_bank_fragment_overview_0".equals(tag)) {
            return new LotteryPiggyBankFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_fragment_overview is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/lottery_piggy_bank_fragment_prize_0".equals(tag)) {
            return new LotteryPiggyBankFragmentPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_fragment_prize is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/lottery_piggy_bank_fragment_prize_list_0".equals(tag)) {
            return new LotteryPiggyBankFragmentPrizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_fragment_prize_list is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/lottery_piggy_bank_win_item_0".equals(tag)) {
            return new LotteryPiggyBankWinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_piggy_bank_win_item is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/lottery_puep_ticket_item_0".equals(tag)) {
            return new LotteryPuepTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_puep_ticket_item is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/lottery_puep_view_win_item_0".equals(tag)) {
            return new LotteryPuepViewWinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_puep_view_win_item is invalid. Received: " + tag);
        }
        case  292: {
          // This tag begins with "lottery_puep_", like cases 290 and 291. Only the full string
          // decides the match, so shared prefixes cannot select the wrong binding.
          if ("layout/lottery_puep_win_and_save_view_win_item_0".equals(tag)) {
            return new LotteryPuepWinAndSaveViewWinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_puep_win_and_save_view_win_item is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/lottery_rodeln_fragment_overview_0".equals(tag)) {
            return new LotteryRodelnFragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_rodeln_fragment_overview is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/lottery_safari_album_item_0".equals(tag)) {
            return new LotterySafariAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_album_item is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/lottery_safari_fragment_bottom_sheet_0".equals(tag)) {
            return new LotterySafariFragmentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  296: {
          // Cases 295 to 300 all begin with "lottery_safari_fragment_". Reordering or renaming
          // them must keep each id paired with its own tag and class, because a swapped pair
          // throws on every inflation.
          if ("layout/lottery_safari_fragment_initial_info_0".equals(tag)) {
            return new LotterySafariFragmentInitialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_initial_info is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/lottery_safari_fragment_participated_0".equals(tag)) {
            return new LotterySafariFragmentParticipatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_participated is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/lottery_safari_fragment_prize_bonusshop_0".equals(tag)) {
            return new LotterySafariFragmentPrizeBonusshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_prize_bonusshop is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/lottery_safari_fragment_prize_coupon_0".equals(tag)) {
            return new LotterySafariFragmentPrizeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_prize_coupon is invalid. Received: " + tag);
        }
        // Id 300 is the upper bound of this method's range. A layout id above 300 gets null from
        // this method, so a new id needs a case outside this switch.
        case  300: {
          if ("layout/lottery_safari_fragment_reminder_0".equals(tag)) {
            return new LotterySafariFragmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_safari_fragment_reminder is invalid. Received: " + tag);
        }
    }
    // This is reached only for an id with no case in this method. Callers must treat null as "not
    // in this range" rather than as a failed tag match, because a failed match always throws.
    return null;
  }

  /**
   * Maps a layout id plus the tag on the view's root to the binding class for that layout. Each id
   * accepts exactly one tag string. The tag check stops a view inflated from one layout from being
   * bound with another layout's binding class when the ids get out of step.
   */
  // Creates the binding for layout ids 301 to 350 after checking the view's tag; null for any other id.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
       View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. Only an id with no case at all reaches the null return at the end. The ids run without
    // gaps from 301 to 350, one case per layout.
    switch(localizedLayoutId) {
      // Each case ties four things together: the id, the tag literal, the binding class and the
      // layout name in the message. Changing one of them without the others makes that id throw on
      // every call.
      case  301: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException. It then reaches the throw below, with "Received: null" in the
        // message. The comparison is exact and case-sensitive, and only the "_0" form of the tag
        // is accepted here. A view tagged with any other suffix for the same layout throws.
        if ("layout/lottery_safari_hidden_object_fragment_0".equals(tag)) {
          // A fresh binding object is built on every call. Nothing is cached or reused in this
          // method, so two calls for the same view give two separate instances.
          return new LotterySafariHiddenObjectFragmentBindingImpl(component, view);
        }
        // An id that is known but has a wrong or missing tag throws instead of returning null.
        // This keeps it apart from an id outside this range. The message names the expected layout
        // and echoes the received tag, so the mismatch can be traced from the log alone.
        throw new IllegalArgumentException("The tag for lottery_safari_hidden_object_fragment is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/lottery_safari_view_hidden_object_0".equals(tag)) {
          return new LotterySafariViewHiddenObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_safari_view_hidden_object is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/lottery_view_win_item_0".equals(tag)) {
          return new LotteryViewWinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_view_win_item is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/toast_0".equals(tag)) {
          return new ToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/toast_shopping_list_0".equals(tag)) {
          return new ToastShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_shopping_list is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/toolbar_stores_0".equals(tag)) {
          return new ToolbarStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_stores is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/toolbar_webview_0".equals(tag)) {
          return new ToolbarWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_webview is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/lanrelix_ticket_view_0".equals(tag)) {
          return new LanrelixTicketViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lanrelix_ticket_view is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/view_advent_over_0".equals(tag)) {
          return new ViewAdventOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advent_over is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/view_advertisement_0".equals(tag)) {
          return new ViewAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advertisement is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/view_advertisement_banner_0".equals(tag)) {
          return new ViewAdvertisementBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advertisement_banner is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/view_advertisement_coupon_0".equals(tag)) {
          return new ViewAdvertisementCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advertisement_coupon is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/view_advertisement_dashboard_0".equals(tag)) {
          return new ViewAdvertisementDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advertisement_dashboard is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/view_advertisement_page_0".equals(tag)) {
          return new ViewAdvertisementPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advertisement_page is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/view_advertisement_points_0".equals(tag)) {
          return new ViewAdvertisementPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advertisement_points is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/view_advertisement_shopping_0".equals(tag)) {
          return new ViewAdvertisementShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advertisement_shopping is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/view_banner_advertisement_0".equals(tag)) {
          return new ViewBannerAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_advertisement is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/view_banner_local_0".equals(tag)) {
          return new ViewBannerLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_local is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/view_bingo_prize_bonus_0".equals(tag)) {
          return new ViewBingoPrizeBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bingo_prize_bonus is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/view_bingo_prize_points_0".equals(tag)) {
          return new ViewBingoPrizePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bingo_prize_points is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_bon_scan_frequency_active_0".equals(tag)) {
          return new ViewBonScanFrequencyActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bon_scan_frequency_active is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/view_bon_scan_frequency_over_0".equals(tag)) {
          return new ViewBonScanFrequencyOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bon_scan_frequency_over is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/view_bon_scan_frequency_participated_0".equals(tag)) {
          return new ViewBonScanFrequencyParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bon_scan_frequency_participated is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/view_bon_scan_frequency_terms_0".equals(tag)) {
          return new ViewBonScanFrequencyTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bon_scan_frequency_terms is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/view_bonus_item_0".equals(tag)) {
          return new ViewBonusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bonus_item is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_bonus_item_right_0".equals(tag)) {
          return new ViewBonusItemRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bonus_item_right is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/view_card_0".equals(tag)) {
          return new ViewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_compose_0".equals(tag)) {
          return new ViewComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_compose is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_coupon_0".equals(tag)) {
          return new ViewCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_coupon_filter_0".equals(tag)) {
          return new ViewCouponFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_filter is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/view_coupon_new_0".equals(tag)) {
          return new ViewCouponNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_new is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/view_coupon_old_0".equals(tag)) {
          return new ViewCouponOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_old is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/view_coupon_pseudo_0".equals(tag)) {
          return new ViewCouponPseudoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_pseudo is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/view_coupon_slider_0".equals(tag)) {
          return new ViewCouponSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_slider is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/view_dashboard_advertisement_0".equals(tag)) {
          return new ViewDashboardAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_advertisement is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/view_dashboard_burn_0".equals(tag)) {
          return new ViewDashboardBurnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_burn is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/view_dashboard_campaign_0".equals(tag)) {
          return new ViewDashboardCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_campaign is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/view_dashboard_campaigns_0".equals(tag)) {
          return new ViewDashboardCampaignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_campaigns is invalid. Received: " + tag);
      }
      case  339: {
        // The tag literal and the binding class both keep the spelling "couon" as it stands. The
        // tag must match the view's tag character for character. Correcting the spelling in the
        // literal alone, or in the class alone, makes id 339 throw or stop compiling.
        if ("layout/view_dashboard_couon_shimmer_0".equals(tag)) {
          return new ViewDashboardCouonShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_couon_shimmer is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/view_dashboard_coupon_0".equals(tag)) {
          return new ViewDashboardCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_coupon is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_dashboard_coupon_stores_0".equals(tag)) {
          return new ViewDashboardCouponStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_coupon_stores is invalid. Received: " + tag);
      }
      case  342: {
        // Ids 310 to 317 cover the advertisement layouts. Each has its own tag and class even
        // where the names differ only by suffix, so a view tagged for one cannot be bound by a
        // neighbouring id.
        if ("layout/view_dashboard_coupon_stores_large_0".equals(tag)) {
          return new ViewDashboardCouponStoresLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_coupon_stores_large is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/view_dashboard_developer_0".equals(tag)) {
          return new ViewDashboardDeveloperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_developer is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/view_dashboard_games_0".equals(tag)) {
          return new ViewDashboardGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_games is invalid. Received: " + tag);
      }
      case  345: {
        // Ids 329 to 334 are separate coupon layouts with distinct tags. A view carrying the tag
        // of view_coupon is rejected under id 331, even though the names share a prefix.
        if ("layout/view_dashboard_games_item_0".equals(tag)) {
          return new ViewDashboardGamesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_games_item is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/view_dashboard_games_shimmer_0".equals(tag)) {
          return new ViewDashboardGamesShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_games_shimmer is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/view_dashboard_guest_mode_0".equals(tag)) {
          return new ViewDashboardGuestModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_guest_mode is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/view_dashboard_header_0".equals(tag)) {
          return new ViewDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_header is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/view_dashboard_header_guest_0".equals(tag)) {
          return new ViewDashboardHeaderGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_header_guest is invalid. Received: " + tag);
      }
      case  350: {
        // Id 350 is the upper end of this method's range. Any id above it falls through the switch
        // to the null return.
        if ("layout/view_dashboard_onlineshops_0".equals(tag)) {
          return new ViewDashboardOnlineshopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_onlineshops is invalid. Received: " + tag);
      }
    }
    // Null is returned only for ids outside 301 to 350. Every id inside the range either returns a
    // binding or throws, so a null result always means the id was not handled here, never that the
    // tag was bad.
    return null;
  }

  /**
   * Resolves a binding class from a layout id and the view's tag. The shown method covers the id
   * block 351 to 400 and never caches anything.
   */
  /*
   * Maps layout ids 351 to 400 to their binding implementation classes, checking the layout tag
   * for each and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns or throws, so no case falls through to the next. The only way to
    // reach the final return is an id with no case here.
    switch (internalId) {
      // Ids in this block rise with the alphabetical order of the layout names, from
      // view_dashboard_praemien at 351 to view_inbox_message_item at 400. Each id must stay paired
      // with the tag, class and name in its own case, because a caller that holds the id gets
      // exactly that layout's binding.
      case 351: {
        // The constant is on the left, so a null tag does not throw NullPointerException. It fails
        // the check and is reported as "Received: null" below. The match is exact: a tag with any
        // other folder prefix or number suffix is rejected, as is the tag of another layout.
        if ("layout/view_dashboard_praemien_0".equals(tag)) {
          // A new binding is built on every call, and the component and view are handed through
          // unchanged. Two calls for the same view give two separate instances.
          return new ViewDashboardPraemienBindingImpl(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. That keeps "null" meaning
        // only "this id is not handled here", and it stops a view from being bound with a class
        // built for a different layout. The message shows the bare layout name, without the
        // "layout/" prefix or the "_0" suffix.
        throw new IllegalArgumentException("The tag for view_dashboard_praemien is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/view_dashboard_statistic_0".equals(tag)) {
          return new ViewDashboardStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_statistic is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/view_dcp_burn_item_0".equals(tag)) {
          return new ViewDcpBurnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_burn_item is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/view_dcp_content_page_countdown_0".equals(tag)) {
          return new ViewDcpContentPageCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_content_page_countdown is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/view_dcp_content_page_coupons_0".equals(tag)) {
          return new ViewDcpContentPageCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_content_page_coupons is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/view_dcp_content_page_default_0".equals(tag)) {
          return new ViewDcpContentPageDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_content_page_default is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/view_dcp_content_page_page_0".equals(tag)) {
          return new ViewDcpContentPagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_content_page_page is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/view_dcp_content_page_step_0".equals(tag)) {
          return new ViewDcpContentPageStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_content_page_step is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/view_dcp_content_page_terms_0".equals(tag)) {
          return new ViewDcpContentPageTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_content_page_terms is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/view_dcp_coupon_slider_0".equals(tag)) {
          return new ViewDcpCouponSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_coupon_slider is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/view_dcp_home_ad_server_0".equals(tag)) {
          return new ViewDcpHomeAdServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_ad_server is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/view_dcp_home_burn_0".equals(tag)) {
          return new ViewDcpHomeBurnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_burn is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/view_dcp_home_coupon_0".equals(tag)) {
          return new ViewDcpHomeCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_coupon is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/view_dcp_home_outbrain_0".equals(tag)) {
          return new ViewDcpHomeOutbrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_outbrain is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/view_dcp_home_teaser_0".equals(tag)) {
          return new ViewDcpHomeTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_teaser is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/view_dcp_home_toggle_0".equals(tag)) {
          return new ViewDcpHomeToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_toggle is invalid. Received: " + tag);
      }
      // view_dcp_home_toggle_item is a prefix of view_dcp_home_toggle_item_last at 368. Only the
      // exact equals check keeps the two apart, so a startsWith or contains test here would bind
      // the wrong class.
      case 367: {
        if ("layout/view_dcp_home_toggle_item_0".equals(tag)) {
          return new ViewDcpHomeToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_toggle_item is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/view_dcp_home_toggle_item_last_0".equals(tag)) {
          return new ViewDcpHomeToggleItemLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_toggle_item_last is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/view_dcp_home_welcome_0".equals(tag)) {
          return new ViewDcpHomeWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_home_welcome is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/view_dcp_partner_0".equals(tag)) {
          return new ViewDcpPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dcp_partner is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/view_digital_card_coupon_0".equals(tag)) {
          return new ViewDigitalCardCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_card_coupon is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/view_digital_lottery_ticket_2024_overview_event_over_0".equals(tag)) {
          return new ViewDigitalLotteryTicket2024OverviewEventOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_lottery_ticket_2024_overview_event_over is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/view_digital_lottery_ticket_2024_overview_event_participated_0".equals(tag)) {
          return new ViewDigitalLotteryTicket2024OverviewEventParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_lottery_ticket_2024_overview_event_participated is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/view_digital_lottery_ticket_2024_terms_0".equals(tag)) {
          return new ViewDigitalLotteryTicket2024TermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_lottery_ticket_2024_terms is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/view_digital_lottery_ticket_overview_active_0".equals(tag)) {
          return new ViewDigitalLotteryTicketOverviewActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_lottery_ticket_overview_active is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/view_digital_lottery_ticket_win_overlay_0".equals(tag)) {
          return new ViewDigitalLotteryTicketWinOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_lottery_ticket_win_overlay is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/view_empty_receipt_scan_coupons_section_0".equals(tag)) {
          return new ViewEmptyReceiptScanCouponsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_receipt_scan_coupons_section is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/view_esso_frequenz_overview_event_active_0".equals(tag)) {
          return new ViewEssoFrequenzOverviewEventActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_esso_frequenz_overview_event_active is invalid. Received: " + tag);
      }
      // view_esso_frequenz_overview_event_over is a prefix of the name at 380, which adds
      // "_not_participated". The cases must stay separate, each comparing its full tag.
      case 379: {
        if ("layout/view_esso_frequenz_overview_event_over_0".equals(tag)) {
          return new ViewEssoFrequenzOverviewEventOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_esso_frequenz_overview_event_over is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/view_esso_frequenz_overview_event_over_not_participated_0".equals(tag)) {
          return new ViewEssoFrequenzOverviewEventOverNotParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_esso_frequenz_overview_event_over_not_participated is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/view_esso_frequenz_overview_terms_0".equals(tag)) {
          return new ViewEssoFrequenzOverviewTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_esso_frequenz_overview_terms is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/view_esso_frequenz_speedometer_0".equals(tag)) {
          return new ViewEssoFrequenzSpeedometerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_esso_frequenz_speedometer is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/view_filter_item_coupon_0".equals(tag)) {
          return new ViewFilterItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_item_coupon is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/view_filter_item_offerista_category_0".equals(tag)) {
          return new ViewFilterItemOfferistaCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_item_offerista_category is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/view_filter_section_header_0".equals(tag)) {
          return new ViewFilterSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_section_header is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/view_generic_section_header_0".equals(tag)) {
          return new ViewGenericSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_generic_section_header is invalid. Received: " + tag);
      }
      // This tag and class are spelled "gleucksdreh", while 388 to 390 use "gluecksdreh". Each
      // string must match its own layout exactly as written. A change to the spelling on one side
      // only would make this case throw for every view of that layout.
      case 387: {
        if ("layout/view_gleucksdreh_2024_lottery_terms_0".equals(tag)) {
          return new ViewGleucksdreh2024LotteryTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gleucksdreh_2024_lottery_terms is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/view_gluecksdreh_2024_overview_active_0".equals(tag)) {
          return new ViewGluecksdreh2024OverviewActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gluecksdreh_2024_overview_active is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/view_gluecksdreh_2024_overview_event_over_0".equals(tag)) {
          return new ViewGluecksdreh2024OverviewEventOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gluecksdreh_2024_overview_event_over is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/view_gluecksdreh_2024_overview_event_participated_0".equals(tag)) {
          return new ViewGluecksdreh2024OverviewEventParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gluecksdreh_2024_overview_event_participated is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/view_glueckslos_2025_rubellos_0".equals(tag)) {
          return new ViewGlueckslos2025RubellosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_glueckslos_2025_rubellos is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/view_glueckslos_2025_scratch_0".equals(tag)) {
          return new ViewGlueckslos2025ScratchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_glueckslos_2025_scratch is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/view_hero_lottery_after_action_no_wins_0".equals(tag)) {
          return new ViewHeroLotteryAfterActionNoWinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_lottery_after_action_no_wins is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/view_hero_lottery_bong_scanned_0".equals(tag)) {
          return new ViewHeroLotteryBongScannedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_lottery_bong_scanned is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/view_hero_lottery_no_bong_scanned_0".equals(tag)) {
          return new ViewHeroLotteryNoBongScannedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_lottery_no_bong_scanned is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/view_hero_lottery_over_0".equals(tag)) {
          return new ViewHeroLotteryOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_lottery_over is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/view_hero_lottery_win_info_0".equals(tag)) {
          return new ViewHeroLotteryWinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_lottery_win_info is invalid. Received: " + tag);
      }
      // view_hero_lottery_wins_available is a prefix of view_hero_lottery_wins_available_over at
      // 399. As with the other prefix pairs, only the full tag tells them apart.
      case 398: {
        if ("layout/view_hero_lottery_wins_available_0".equals(tag)) {
          return new ViewHeroLotteryWinsAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_lottery_wins_available is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/view_hero_lottery_wins_available_over_0".equals(tag)) {
          return new ViewHeroLotteryWinsAvailableOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_lottery_wins_available_over is invalid. Received: " + tag);
      }
      // 400 is the top of this block. An id above it, or below 351, reaches the null return at the
      // end rather than any case.
      case 400: {
        if ("layout/view_inbox_message_item_0".equals(tag)) {
          return new ViewInboxMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_message_item is invalid. Received: " + tag);
      }
    }
    // Any id outside 351 to 400 ends here. Null tells the caller that this block does not handle
    // the id. It does not mean the tag was wrong, because a wrong tag for a handled id has already
    // thrown.
    return null;
  }

  /**
   * Maps numeric layout ids to generated binding implementations through DataBinderMapper. The
   * returned binding is tied to the view and component passed in.
   */
  // Creates the view data binding for the internal layout ids 401 to 450, checking the supplied tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No default branch: an id outside 401 to 450 leaves the switch and reaches the null return
    // below. Every case either returns or throws, so the missing breaks never let one case fall
    // into the next.
    switch(internalId) {
      // Each case pairs one id with one layout name and one binding class. The cases run in
      // alphabetical order of layout name, so the id, the tag literal and the constructed class
      // must be changed together.
      case 401: {
        // The id alone picks the binding class. The tag check makes sure the view was really
        // inflated from that layout before a binding is built over its view tree. The call is made
        // on the literal, so a null tag gives false and reaches the throw below rather than a
        // NullPointerException.
        if ("layout/view_info_section_0".equals(tag)) {
          return new ViewInfoSectionBindingImpl(component, view);
        }
        // An unchecked exception, so a wrong tag fails at binding time instead of returning a
        // binding for the wrong layout. String concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for view_info_section is invalid. Received: " + tag);
      }
      case 402: {
        // The expected tag is "layout/" plus the layout name plus "_0". A tag for the same layout
        // with any other suffix is rejected.
        if ("layout/view_initial_info_hero_0".equals(tag)) {
          return new ViewInitialInfoHeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_initial_info_hero is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/view_location_item_0".equals(tag)) {
          return new ViewLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_location_item is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/view_lottery_prize_0".equals(tag)) {
          return new ViewLotteryPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lottery_prize is invalid. Received: " + tag);
      }
      // Tags are matched exactly, not by prefix. "layout/view_lottery_prize_api_0" therefore never
      // satisfies case 404, and "layout/view_lottery_prize_0" never satisfies this case.
      case 405: {
        if ("layout/view_lottery_prize_api_0".equals(tag)) {
          return new ViewLotteryPrizeApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lottery_prize_api is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/view_lottery_terms_step_0".equals(tag)) {
          return new ViewLotteryTermsStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lottery_terms_step is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/view_match3_instruction_0".equals(tag)) {
          return new ViewMatch3InstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_match3_instruction is invalid. Received: " + tag);
      }
      // Cases 408 to 410 share the "view_menu_item" stem. Only the exact tag string separates
      // them, so renaming one layout means changing both its tag literal and its error text.
      case 408: {
        if ("layout/view_menu_item_0".equals(tag)) {
          return new ViewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/view_menu_item_dev_0".equals(tag)) {
          return new ViewMenuItemDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_item_dev is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/view_menu_item_large_0".equals(tag)) {
          return new ViewMenuItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_item_large is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/view_my_points_detail_0".equals(tag)) {
          return new ViewMyPointsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_points_detail is invalid. Received: " + tag);
      }
      // Like 404 and 405, this differs from case 411 only by a suffix. A view tagged for the plain
      // layout is rejected here even though the names overlap.
      case 412: {
        if ("layout/view_my_points_detail_large_0".equals(tag)) {
          return new ViewMyPointsDetailLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_points_detail_large is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/view_my_profile_banner_0".equals(tag)) {
          return new ViewMyProfileBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_profile_banner is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/view_offerista_category_chip_0".equals(tag)) {
          return new ViewOfferistaCategoryChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_category_chip is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/view_offerista_category_filter_0".equals(tag)) {
          return new ViewOfferistaCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_category_filter is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/view_offerista_category_slider_0".equals(tag)) {
          return new ViewOfferistaCategorySliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_category_slider is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/view_offerista_debug_0".equals(tag)) {
          return new ViewOfferistaDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_debug is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/view_offerista_detail_page_0".equals(tag)) {
          return new ViewOfferistaDetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_detail_page is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/view_offerista_detail_preview_page_0".equals(tag)) {
          return new ViewOfferistaDetailPreviewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_detail_preview_page is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/view_offerista_empty_0".equals(tag)) {
          return new ViewOfferistaEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_empty is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/view_offerista_favorites_0".equals(tag)) {
          return new ViewOfferistaFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_favorites is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/view_offerista_filter_chips_0".equals(tag)) {
          return new ViewOfferistaFilterChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_filter_chips is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/view_offerista_filter_empty_0".equals(tag)) {
          return new ViewOfferistaFilterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_filter_empty is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/view_offerista_header_0".equals(tag)) {
          return new ViewOfferistaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_header is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/view_offerista_incentive_0".equals(tag)) {
          return new ViewOfferistaIncentiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_incentive is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/view_offerista_leaflet_slider_0".equals(tag)) {
          return new ViewOfferistaLeafletSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_leaflet_slider is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/view_offerista_product_0".equals(tag)) {
          return new ViewOfferistaProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_product is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/view_offerista_product_row_0".equals(tag)) {
          return new ViewOfferistaProductRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_product_row is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/view_offerista_row_0".equals(tag)) {
          return new ViewOfferistaRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_row is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/view_offerista_search_result_bottom_bar_0".equals(tag)) {
          return new ViewOfferistaSearchResultBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_search_result_bottom_bar is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/view_offerista_search_result_info_0".equals(tag)) {
          return new ViewOfferistaSearchResultInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_search_result_info is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/view_offerista_shimmer_0".equals(tag)) {
          return new ViewOfferistaShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offerista_shimmer is invalid. Received: " + tag);
      }
      // "view_online_shop..." (cases 433 to 438) and "view_online_shops..." (cases 439 and 440)
      // differ by a single letter. The tag must match that spelling exactly.
      case 433: {
        if ("layout/view_online_shop_0".equals(tag)) {
          return new ViewOnlineShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_online_shop is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/view_online_shop_category_chips_0".equals(tag)) {
          return new ViewOnlineShopCategoryChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_online_shop_category_chips is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/view_online_shop_details_0".equals(tag)) {
          return new ViewOnlineShopDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_online_shop_details is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/view_online_shop_filter_0".equals(tag)) {
          return new ViewOnlineShopFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_online_shop_filter is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/view_online_shop_row_0".equals(tag)) {
          return new ViewOnlineShopRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_online_shop_row is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/view_online_shop_suggest_0".equals(tag)) {
          return new ViewOnlineShopSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_online_shop_suggest is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/view_online_shops_section_header_0".equals(tag)) {
          return new ViewOnlineShopsSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_online_shops_section_header is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/view_online_shops_teaser_0".equals(tag)) {
          return new ViewOnlineShopsTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_online_shops_teaser is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/view_piggy_bank_game_0".equals(tag)) {
          return new ViewPiggyBankGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_piggy_bank_game is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/view_piggy_bank_play_limit_0".equals(tag)) {
          return new ViewPiggyBankPlayLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_piggy_bank_play_limit is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/view_piggy_bank_swipe_tutorial_0".equals(tag)) {
          return new ViewPiggyBankSwipeTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_piggy_bank_swipe_tutorial is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/view_piggy_bank_terms_0".equals(tag)) {
          return new ViewPiggyBankTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_piggy_bank_terms is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/view_piggy_bank_try_again_0".equals(tag)) {
          return new ViewPiggyBankTryAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_piggy_bank_try_again is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/view_piggy_bank_win_overlay_0".equals(tag)) {
          return new ViewPiggyBankWinOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_piggy_bank_win_overlay is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/view_points_detail_row_0".equals(tag)) {
          return new ViewPointsDetailRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_points_detail_row is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/view_points_lottie_dialog_0".equals(tag)) {
          return new ViewPointsLottieDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_points_lottie_dialog is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/view_psm_overview_event_active_0".equals(tag)) {
          return new ViewPsmOverviewEventActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_psm_overview_event_active is invalid. Received: " + tag);
      }
      // The last id handled by this method. Its tag extends the tag of case 449, and exact
      // matching keeps the two apart.
      case 450: {
        if ("layout/view_psm_overview_event_active_pre_0".equals(tag)) {
          return new ViewPsmOverviewEventActivePreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_psm_overview_event_active_pre is invalid. Received: " + tag);
      }
  }
  // Reached only for ids this switch does not list. Null means no binding was created here, not
  // that the view is invalid, so callers must handle it instead of using the result directly.
  return null;
  }

  /**
   * Cases 451..500 follow the alphabetical order of the layout names, from view_psm_* to
   * view_shopping_*. Inserting a layout in the middle therefore shifts the id of every later layout.
   */
  // Given a layout id in the range 451..500, checks the layout tag and returns the matching view binding.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ties one id, one tag literal and one binding class together. Changing any one of
    // the three without the others makes that layout throw on every inflation. Ids must stay
    // unique across the switch: a duplicate case label does not compile.
    switch(internalId) {
      // The case body is braced and ends in a return or throw, so control never falls into the
      // next case.
      case  451: {
        // The literal is the receiver of equals, so a null tag or a non-String tag compares false
        // and reaches the throw below instead of raising a NullPointerException. The match is
        // exact, including the "_0" suffix, so "layout/view_psm_overview_event_participated_1" is
        // rejected.
        if ("layout/view_psm_overview_event_participated_0".equals(tag)) {
          // A new binding is constructed on every matching call. This method does not cache or
          // reuse instances for the same view.
          return new ViewPsmOverviewEventParticipatedBindingImpl(component, view);
        }
        // A known id with the wrong tag throws, while an unknown id returns null at the end. These
        // are two separate outcomes. String concatenation turns a null tag into "Received: null",
        // so building the message cannot fail.
        throw new IllegalArgumentException("The tag for view_psm_overview_event_participated is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/view_psm_overview_event_post_0".equals(tag)) {
          return new ViewPsmOverviewEventPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_psm_overview_event_post is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/view_psm_overview_terms_0".equals(tag)) {
          return new ViewPsmOverviewTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_psm_overview_terms is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/view_psm_prize_0".equals(tag)) {
          return new ViewPsmPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_psm_prize is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/view_puep_code_entry_0".equals(tag)) {
          return new ViewPuepCodeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_code_entry is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/view_puep_end_0".equals(tag)) {
          return new ViewPuepEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_end is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/view_puep_instruction_0".equals(tag)) {
          return new ViewPuepInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_instruction is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/view_puep_overview_0".equals(tag)) {
          return new ViewPuepOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_overview is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/view_puep_prize_bonus_0".equals(tag)) {
          return new ViewPuepPrizeBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_prize_bonus is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/view_puep_prize_points_0".equals(tag)) {
          return new ViewPuepPrizePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_prize_points is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/view_puep_save_and_win_code_entry_0".equals(tag)) {
          return new ViewPuepSaveAndWinCodeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_save_and_win_code_entry is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/view_puep_save_and_win_instruction_0".equals(tag)) {
          return new ViewPuepSaveAndWinInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_save_and_win_instruction is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/view_puep_story_item_0".equals(tag)) {
          return new ViewPuepStoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_story_item is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/view_puep_win_and_save_overview_0".equals(tag)) {
          return new ViewPuepWinAndSaveOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_win_and_save_overview is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/view_puep_win_hint_overlay_0".equals(tag)) {
          return new ViewPuepWinHintOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_puep_win_hint_overlay is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/view_quiz_answer_item_0".equals(tag)) {
          return new ViewQuizAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_answer_item is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/view_quiz_prize_item_0".equals(tag)) {
          return new ViewQuizPrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_prize_item is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/view_quiz_ranking_item_0".equals(tag)) {
          return new ViewQuizRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_ranking_item is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/view_quiz_win_prize_item_0".equals(tag)) {
          return new ViewQuizWinPrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_win_prize_item is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/view_receipt_intro_0".equals(tag)) {
          return new ViewReceiptIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_intro is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/view_receipt_scan_button_tile_0".equals(tag)) {
          return new ViewReceiptScanButtonTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_scan_button_tile is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/view_receipt_scan_tipps_tricks_0".equals(tag)) {
          return new ViewReceiptScanTippsTricksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_scan_tipps_tricks is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/view_receipt_scanner_sdk_preview_add_0".equals(tag)) {
          return new ViewReceiptScannerSdkPreviewAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_scanner_sdk_preview_add is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/view_receipt_scanner_sdk_preview_image_0".equals(tag)) {
          return new ViewReceiptScannerSdkPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_scanner_sdk_preview_image is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/view_rodeln_game_0".equals(tag)) {
          return new ViewRodelnGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rodeln_game is invalid. Received: " + tag);
      }
      // "layout/view_rodeln_game_over_0" starts with the "view_rodeln_game" text used in case 475.
      // Only the exact full string selects this case, so a prefix or contains check here would
      // confuse the two.
      case  476: {
        if ("layout/view_rodeln_game_over_0".equals(tag)) {
          return new ViewRodelnGameOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rodeln_game_over is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/view_rodeln_over_0".equals(tag)) {
          return new ViewRodelnOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rodeln_over is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/view_rodeln_participated_0".equals(tag)) {
          return new ViewRodelnParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rodeln_participated is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/view_rodeln_tutorial_0".equals(tag)) {
          return new ViewRodelnTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rodeln_tutorial is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/view_savings_overview_event_active_0".equals(tag)) {
          return new ViewSavingsOverviewEventActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_savings_overview_event_active is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/view_savings_overview_event_participated_0".equals(tag)) {
          return new ViewSavingsOverviewEventParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_savings_overview_event_participated is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/view_savings_overview_event_post_0".equals(tag)) {
          return new ViewSavingsOverviewEventPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_savings_overview_event_post is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/view_savings_overview_terms_0".equals(tag)) {
          return new ViewSavingsOverviewTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_savings_overview_terms is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/view_savings_prize_0".equals(tag)) {
          return new ViewSavingsPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_savings_prize is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/view_shopping_banner_0".equals(tag)) {
          return new ViewShoppingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_banner is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/view_shopping_bonusshop_item_0".equals(tag)) {
          return new ViewShoppingBonusshopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bonusshop_item is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/view_shopping_bookmark_0".equals(tag)) {
          return new ViewShoppingBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bookmark is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/view_shopping_bookmark_empty_0".equals(tag)) {
          return new ViewShoppingBookmarkEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bookmark_empty is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/view_shopping_bookmark_info_0".equals(tag)) {
          return new ViewShoppingBookmarkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bookmark_info is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/view_shopping_bookmark_product_0".equals(tag)) {
          return new ViewShoppingBookmarkProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bookmark_product is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/view_shopping_bookmark_sorting_0".equals(tag)) {
          return new ViewShoppingBookmarkSortingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bookmark_sorting is invalid. Received: " + tag);
      }
      // This tag differs from the one in case 487 ("view_shopping_bookmark_0") only by an "s".
      // Exact equality keeps the two layouts apart, so a bookmarks view never gets the
      // single-bookmark binding.
      case  492: {
        if ("layout/view_shopping_bookmarks_0".equals(tag)) {
          return new ViewShoppingBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bookmarks is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/view_shopping_bookmarks_empty_product_0".equals(tag)) {
          return new ViewShoppingBookmarksEmptyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bookmarks_empty_product is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/view_shopping_bookmarks_empty_shop_0".equals(tag)) {
          return new ViewShoppingBookmarksEmptyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bookmarks_empty_shop is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/view_shopping_category_0".equals(tag)) {
          return new ViewShoppingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_category is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/view_shopping_category_chips_0".equals(tag)) {
          return new ViewShoppingCategoryChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_category_chips is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/view_shopping_category_item_0".equals(tag)) {
          return new ViewShoppingCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_category_item is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/view_shopping_category_list_0".equals(tag)) {
          return new ViewShoppingCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_category_list is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/view_shopping_category_list_item_0".equals(tag)) {
          return new ViewShoppingCategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_category_list_item is invalid. Received: " + tag);
      }
      // 500 is the last id handled here. Any id above it falls through to the null return.
      case  500: {
        if ("layout/view_shopping_category_search_item_0".equals(tag)) {
          return new ViewShoppingCategorySearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_category_search_item is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 451..500, because every case either returns
    // or throws. Null here means "no binding for this id in this range", which is distinct from
    // the exception for a bad tag.
    return null;
  }

  /**
   * Maps a numeric layout id plus the root view's tag to the matching generated binding class. This
   * file holds the block of ids 501 to 543, and each id is paired with exactly one layout name and
   * one binding class.
   */
  /*
   * Creates the binding for a layout id in the range 501 to 543, checking the
   * layout tag before creating it. Returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids in this block run in the alphabetical order of their layout names, from
    // view_shopping_coupon_item at 501 to view_winni_dreht_overview_terms at 543. A new or renamed
    // case must keep the id, the tag literal, the binding class and the error text all naming the
    // same layout, or a view gets bound to the wrong class.
    switch(internalId) {
      // Every case ends in either a return or a throw, so no case can fall through to the next one
      // even though there is no break. A new case that neither returns nor throws would silently
      // run into the case below it.
      case  501: {
        // The literal goes on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends up in the throw below with "Received: null". Only the
        // exact string with the "layout/" prefix and the "_0" suffix is accepted. For id 529,
        // "layout/view_store_0" creates a ViewStoreBindingImpl, while "view_store_0" or
        // "layout/view_store_1" throws.
        if ("layout/view_shopping_coupon_item_0".equals(tag)) {
          return new ViewShoppingCouponItemBindingImpl(component, view);
        }
        // A known id with an unexpected tag is treated as a hard error and throws instead of
        // returning null. This keeps a view whose tag does not match the layout registered for
        // this id from being bound to that layout's class. The message repeats the received tag so
        // the mismatch can be traced.
        throw new IllegalArgumentException("The tag for view_shopping_coupon_item is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/view_shopping_coupons_0".equals(tag)) {
          return new ViewShoppingCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_coupons is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/view_shopping_filter_0".equals(tag)) {
          return new ViewShoppingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_filter is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/view_shopping_filter_property_item_0".equals(tag)) {
          return new ViewShoppingFilterPropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_filter_property_item is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/view_shopping_headline_0".equals(tag)) {
          return new ViewShoppingHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_headline is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/view_shopping_last_seen_0".equals(tag)) {
          return new ViewShoppingLastSeenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_last_seen is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/view_shopping_product_data_0".equals(tag)) {
          return new ViewShoppingProductDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_data is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/view_shopping_product_image_slider_0".equals(tag)) {
          return new ViewShoppingProductImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_image_slider is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/view_shopping_product_image_slider_item_0".equals(tag)) {
          return new ViewShoppingProductImageSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_image_slider_item is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/view_shopping_product_info_0".equals(tag)) {
          return new ViewShoppingProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_info is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/view_shopping_product_price_alarm_0".equals(tag)) {
          return new ViewShoppingProductPriceAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_price_alarm is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/view_shopping_product_property_0".equals(tag)) {
          return new ViewShoppingProductPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_property is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/view_shopping_product_property_item_0".equals(tag)) {
          return new ViewShoppingProductPropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_property_item is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/view_shopping_product_shop_item_0".equals(tag)) {
          return new ViewShoppingProductShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_shop_item is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/view_shopping_product_shops_0".equals(tag)) {
          return new ViewShoppingProductShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_shops is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/view_shopping_property_chip_item_0".equals(tag)) {
          return new ViewShoppingPropertyChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_property_chip_item is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/view_shopping_property_item_0".equals(tag)) {
          return new ViewShoppingPropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_property_item is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/view_shopping_result_toggle_0".equals(tag)) {
          return new ViewShoppingResultToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_result_toggle is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/view_shopping_shimmer_0".equals(tag)) {
          return new ViewShoppingShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_shimmer is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/view_shopping_top_deal_0".equals(tag)) {
          return new ViewShoppingTopDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_top_deal is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/view_shopping_top_deals_0".equals(tag)) {
          return new ViewShoppingTopDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_top_deals is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/view_shopping_top_shop_0".equals(tag)) {
          return new ViewShoppingTopShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_top_shop is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/view_shopping_top_shops_0".equals(tag)) {
          return new ViewShoppingTopShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_top_shops is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/view_shopping_variants_item_0".equals(tag)) {
          return new ViewShoppingVariantsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_variants_item is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/view_slot_machine_2024_overview_event_over_0".equals(tag)) {
          return new ViewSlotMachine2024OverviewEventOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slot_machine_2024_overview_event_over is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/view_slot_machine_2024_overview_event_participated_0".equals(tag)) {
          return new ViewSlotMachine2024OverviewEventParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slot_machine_2024_overview_event_participated is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/view_slot_machine_2024_terms_0".equals(tag)) {
          return new ViewSlotMachine2024TermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slot_machine_2024_terms is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/view_slot_machine_overview_active_0".equals(tag)) {
          // This one layout has no 2024 in its name, unlike the three slot-machine layouts before
          // it. It therefore creates its own binding class, and is not interchangeable with
          // ViewSlotMachine2024OverviewEventOverBindingImpl or the other 2024 classes.
          return new ViewSlotMachineOverviewActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slot_machine_overview_active is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/view_store_0".equals(tag)) {
          return new ViewStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/view_store_cluster_0".equals(tag)) {
          return new ViewStoreClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_cluster is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/view_toolbar_points_0".equals(tag)) {
          return new ViewToolbarPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_points is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/view_toolbar_text_0".equals(tag)) {
          return new ViewToolbarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_text is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/view_top_partner_0".equals(tag)) {
          return new ViewTopPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/view_top_partner_category_0".equals(tag)) {
          return new ViewTopPartnerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner_category is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/view_top_partner_dashboard_0".equals(tag)) {
          return new ViewTopPartnerDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner_dashboard is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/view_top_partner_pager_0".equals(tag)) {
          return new ViewTopPartnerPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner_pager is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/view_top_partner_pager_category_0".equals(tag)) {
          return new ViewTopPartnerPagerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner_pager_category is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/view_lanrelix_dev_menu_view_0".equals(tag)) {
          return new ViewLanrelixDevMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lanrelix_dev_menu_view is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/view_lanrelix_ticket_item_0".equals(tag)) {
          return new ViewLanrelixTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lanrelix_ticket_item is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/view_lanrelix_ticket_item_vertical_0".equals(tag)) {
          return new ViewLanrelixTicketItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lanrelix_ticket_item_vertical is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/view_winni_dreht_overview_active_0".equals(tag)) {
          return new ViewWinniDrehtOverviewActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_winni_dreht_overview_active is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/view_winni_dreht_overview_event_over_0".equals(tag)) {
          return new ViewWinniDrehtOverviewEventOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_winni_dreht_overview_event_over is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/view_winni_dreht_overview_terms_0".equals(tag)) {
          return new ViewWinniDrehtOverviewTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_winni_dreht_overview_terms is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 501 to 543. A null result means this block has no binding for
    // the id, which is different from the exception thrown for a known id with a bad tag.
    return null;
  }

  /**
   * Maps R.layout ids to local ids 1 to 543. No layout may be given 0, because 0 is the "not
   * found" value. Fills local ids 1 to 500.
   */
  private static void internalPopulateLayoutIdLookup0() {
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    array.put(R.layout.activity_bottom_navigation, 1);
    array.put(R.layout.activity_bottom_navigation_guest, 2);
    array.put(R.layout.activity_content_page, 3);
    array.put(R.layout.activity_content_page_video, 4);
    array.put(R.layout.activity_coupon_list, 5);
    array.put(R.layout.activity_default, 6);
    array.put(R.layout.activity_default_handler, 7);
    array.put(R.layout.activity_default_toolbar, 8);
    array.put(R.layout.activity_development, 9);
    array.put(R.layout.activity_digital_card, 10);
    array.put(R.layout.activity_location, 11);
    array.put(R.layout.activity_my_account, 12);
    array.put(R.layout.activity_my_points, 13);
    array.put(R.layout.activity_my_profile, 14);
    array.put(R.layout.activity_onboarding, 15);
    array.put(R.layout.activity_quiz, 16);
    array.put(R.layout.activity_receipt_scanner, 17);
    array.put(R.layout.activity_receipt_scanner_web_view, 18);
    array.put(R.layout.activity_scanner, 19);
    array.put(R.layout.activity_shopping_list, 20);
    array.put(R.layout.activity_store_finder, 21);
    array.put(R.layout.activity_lanrelix, 22);
    array.put(R.layout.activity_web, 23);
    array.put(R.layout.activity_web_campaign, 24);
    array.put(R.layout.activity_web_cms, 25);
    array.put(R.layout.animation_button, 26);
    array.put(R.layout.animation_button_outline, 27);
    array.put(R.layout.bottom_sheet_coupon_filter, 28);
    array.put(R.layout.bottom_sheet_guest_mode, 29);
    array.put(R.layout.bottom_sheet_offerista_category, 30);
    array.put(R.layout.bottom_sheet_receipt_filter, 31);
    array.put(R.layout.bottom_sheet_receipt_scanner, 32);
    array.put(R.layout.bottom_sheet_shopping_coupon, 33);
    array.put(R.layout.bottom_sheet_shopping_filter, 34);
    array.put(R.layout.bottom_sheet_shopping_price_alarm, 35);
    array.put(R.layout.bottom_sheet_shopping_property, 36);
    array.put(R.layout.bottom_sheet_shopping_shops_sort, 37);
    array.put(R.layout.bottom_sheet_shopping_sort, 38);
    array.put(R.layout.bottom_sheet_shopping_variants, 39);
    array.put(R.layout.bottom_sheet_shops_category, 40);
    array.put(R.layout.coupon_button, 41);
    array.put(R.layout.development_quick_login, 42);
    array.put(R.layout.dialog_advent_lottery_notification, 43);
    array.put(R.layout.dialog_data_protection, 44);
    array.put(R.layout.dialog_digital_lottery_ticket_prize, 45);
    array.put(R.layout.dialog_enter_text, 46);
    array.put(R.layout.dialog_glueckslos_2025_win_layer, 47);
    array.put(R.layout.dialog_hero_win_layer, 48);
    array.put(R.layout.dialog_improved_address, 49);
    array.put(R.layout.dialog_lottery, 50);
    array.put(R.layout.dialog_lottery_notification, 51);
    array.put(R.layout.dialog_lottery_prize, 52);
    array.put(R.layout.dialog_lottery_terms, 53);
    array.put(R.layout.dialog_lottery_text, 54);
    array.put(R.layout.dialog_maintenance, 55);
    array.put(R.layout.dialog_offline, 56);
    array.put(R.layout.dialog_simple, 57);
    array.put(R.layout.empty, 58);
    array.put(R.layout.fragment_privonor_offerwall, 59);
    array.put(R.layout.fragment_base_new_tutorial, 60);
    array.put(R.layout.fragment_bingo_code, 61);
    array.put(R.layout.fragment_bingo_initial_info, 62);
    array.put(R.layout.fragment_bingo_outro_last_chance, 63);
    array.put(R.layout.fragment_bingo_overview, 64);
    array.put(R.layout.fragment_bingo_prize, 65);
    array.put(R.layout.fragment_bingo_prize_list, 66);
    array.put(R.layout.fragment_bingo_scanner, 67);
    array.put(R.layout.fragment_bingo_scratch, 68);
    array.put(R.layout.fragment_bingo_ticket, 69);
    array.put(R.layout.fragment_bingo_ticket_overview, 70);
    array.put(R.layout.fragment_blackweek_initial_info, 71);
    array.put(R.layout.fragment_bon_scan_frequency_overview, 72);
    array.put(R.layout.fragment_bonus_shop, 73);
    array.put(R.layout.fragment_change_login, 74);
    array.put(R.layout.fragment_change_password, 75);
    array.put(R.layout.fragment_change_pin, 76);
    array.put(R.layout.fragment_compose, 77);
    array.put(R.layout.fragment_contact, 78);
    array.put(R.layout.fragment_content_page, 79);
    array.put(R.layout.fragment_coupon_details, 80);
    array.put(R.layout.fragment_coupon_list, 81);
    array.put(R.layout.fragment_couponcenter, 82);
    array.put(R.layout.fragment_coupons_triggered, 83);
    array.put(R.layout.fragment_create_password, 84);
    array.put(R.layout.fragment_dashboard_dcp, 85);
    array.put(R.layout.fragment_dashboard_dcp_guest, 86);
    array.put(R.layout.fragment_deeplink_fallback, 87);
    array.put(R.layout.fragment_deeplink_guest_mode_fallback, 88);
    array.put(R.layout.fragment_delete_account, 89);
    array.put(R.layout.fragment_development, 90);
    array.put(R.layout.fragment_digital_card_instruction, 91);
    array.put(R.layout.fragment_digital_card_location, 92);
    array.put(R.layout.fragment_digital_lottery_ticket_2024_initial_info, 93);
    array.put(R.layout.fragment_digital_lottery_ticket_2024_overview, 94);
    array.put(R.layout.fragment_digital_lottery_ticket_2024_prize_list, 95);
    array.put(R.layout.fragment_edit_account, 96);
    array.put(R.layout.fragment_empty, 97);
    array.put(R.layout.fragment_esso_code, 98);
    array.put(R.layout.fragment_esso_danke_prize, 99);
    array.put(R.layout.fragment_esso_frequenz_overview, 100);
    array.put(R.layout.fragment_esso_frequenz_status_layer, 101);
    array.put(R.layout.fragment_esso_ovm_overlay, 102);
    array.put(R.layout.fragment_esso_ovm_overview, 103);
    array.put(R.layout.fragment_esso_scanner, 104);
    array.put(R.layout.fragment_feel_good_info, 105);
    array.put(R.layout.fragment_gluecks_dreh_lottery_2024_prize_list, 106);
    array.put(R.layout.fragment_gluecksdreh_2024_overview, 107);
    array.put(R.layout.fragment_gluecksdreh_2025_lottery_overview, 108);
    array.put(R.layout.fragment_gluecksdreh_lottery_2024_initial_info, 109);
    array.put(R.layout.fragment_glueckslos_error, 110);
    array.put(R.layout.fragment_glueckslos_initial_info, 111);
    array.put(R.layout.fragment_glueckslos_overview, 112);
    array.put(R.layout.fragment_glueckslos_scratch, 113);
    array.put(R.layout.fragment_hero_lottery_initial_info, 114);
    array.put(R.layout.fragment_hero_lottery_overview, 115);
    array.put(R.layout.fragment_hero_prize_list, 116);
    array.put(R.layout.fragment_inbox, 117);
    array.put(R.layout.fragment_initial_lottery_info, 118);
    array.put(R.layout.fragment_inspiration, 119);
    array.put(R.layout.fragment_jeder_100_einkauf_initial_info, 120);
    array.put(R.layout.fragment_loading_dialog, 121);
    array.put(R.layout.fragment_login, 122);
    array.put(R.layout.fragment_login_init, 123);
    array.put(R.layout.fragment_lost_card, 124);
    array.put(R.layout.fragment_lost_card_digital, 125);
    array.put(R.layout.fragment_lottery_deutschland_ticket_info, 126);
    array.put(R.layout.fragment_lottery_digital_lottery_ticket_prize, 127);
    array.put(R.layout.fragment_lottery_initial_2_info, 128);
    array.put(R.layout.fragment_lottery_initial_info, 129);
    array.put(R.layout.fragment_lottery_over, 130);
    array.put(R.layout.fragment_lottery_pre, 131);
    array.put(R.layout.fragment_lottery_terms, 132);
    array.put(R.layout.fragment_message, 133);
    array.put(R.layout.fragment_message_center, 134);
    array.put(R.layout.fragment_my_account_profile, 135);
    array.put(R.layout.fragment_my_points_info, 136);
    array.put(R.layout.fragment_my_points_score, 137);
    array.put(R.layout.fragment_mystery_coupon_overview, 138);
    array.put(R.layout.fragment_mystery_coupon_prize, 139);
    array.put(R.layout.fragment_nearest_store, 140);
    array.put(R.layout.fragment_newsletter, 141);
    array.put(R.layout.fragment_newsletter_success, 142);
    array.put(R.layout.fragment_no_email, 143);
    array.put(R.layout.fragment_offerista, 144);
    array.put(R.layout.fragment_offerista_detail, 145);
    array.put(R.layout.fragment_offerista_detail_bottom_sheet_coupon_list, 146);
    array.put(R.layout.fragment_offerista_instruction, 147);
    array.put(R.layout.fragment_offerista_list, 148);
    array.put(R.layout.fragment_offerista_location, 149);
    array.put(R.layout.fragment_offerista_search_result, 150);
    array.put(R.layout.fragment_onboarding, 151);
    array.put(R.layout.fragment_onboarding_step_lottie, 152);
    array.put(R.layout.fragment_onboarding_tutorial_step1, 153);
    array.put(R.layout.fragment_onboarding_tutorial_step2, 154);
    array.put(R.layout.fragment_onboarding_tutorial_step3, 155);
    array.put(R.layout.fragment_onboarding_tutorial_step4, 156);
    array.put(R.layout.fragment_online_shop_details, 157);
    array.put(R.layout.fragment_online_shops_redirect, 158);
    array.put(R.layout.fragment_online_shops_redirect_cookie, 159);
    array.put(R.layout.fragment_permission_details, 160);
    array.put(R.layout.fragment_permission_layer, 161);
    array.put(R.layout.fragment_permission_overview, 162);
    array.put(R.layout.fragment_privacy_policy, 163);
    array.put(R.layout.fragment_psm_initial_info, 164);
    array.put(R.layout.fragment_psm_overview, 165);
    array.put(R.layout.fragment_psm_prize, 166);
    array.put(R.layout.fragment_psm_prize_list, 167);
    array.put(R.layout.fragment_puep_digital_coupon, 168);
    array.put(R.layout.fragment_puep_initial_info, 169);
    array.put(R.layout.fragment_puep_outro_last_chance, 170);
    array.put(R.layout.fragment_puep_overview, 171);
    array.put(R.layout.fragment_puep_prize, 172);
    array.put(R.layout.fragment_puep_prize_list, 173);
    array.put(R.layout.fragment_puep_save_and_win_info, 174);
    array.put(R.layout.fragment_puep_save_and_win_prize, 175);
    array.put(R.layout.fragment_puep_scanner, 176);
    array.put(R.layout.fragment_puep_scratch, 177);
    array.put(R.layout.fragment_puep_ticket, 178);
    array.put(R.layout.fragment_puep_ticket_overview, 179);
    array.put(R.layout.fragment_puep_win_and_save_overview, 180);
    array.put(R.layout.fragment_puep_win_and_save_scanner, 181);
    array.put(R.layout.fragment_punkte_jagd_initial_info, 182);
    array.put(R.layout.fragment_quiz_instant_win, 183);
    array.put(R.layout.fragment_quiz_onboarding, 184);
    array.put(R.layout.fragment_quiz_overview, 185);
    array.put(R.layout.fragment_quiz_prize_list, 186);
    array.put(R.layout.fragment_quiz_question, 187);
    array.put(R.layout.fragment_quiz_question_container, 188);
    array.put(R.layout.fragment_quiz_ranking, 189);
    array.put(R.layout.fragment_quiz_result, 190);
    array.put(R.layout.fragment_rating, 191);
    array.put(R.layout.fragment_receipt_scanner_crop, 192);
    array.put(R.layout.fragment_receipt_scanner_details, 193);
    array.put(R.layout.fragment_receipt_scanner_edit, 194);
    array.put(R.layout.fragment_receipt_scanner_overview, 195);
    array.put(R.layout.fragment_receipt_scanner_preview, 196);
    array.put(R.layout.fragment_receipt_scanner_scans, 197);
    array.put(R.layout.fragment_receipt_scanner_snapshot, 198);
    array.put(R.layout.fragment_receipt_scanner_tutorial, 199);
    array.put(R.layout.fragment_receipt_scanner_tutorial_step, 200);
    array.put(R.layout.fragment_receipt_scanner_upload_dialog, 201);
    array.put(R.layout.fragment_registration_container, 202);
    array.put(R.layout.fragment_registration_method, 203);
    array.put(R.layout.fragment_registration_personal_data_1, 204);
    array.put(R.layout.fragment_registration_personal_data_2, 205);
    array.put(R.layout.fragment_registration_select_card, 206);
    array.put(R.layout.fragment_rodeln_prize_list, 207);
    array.put(R.layout.fragment_safari_chances, 208);
    array.put(R.layout.fragment_safari_overview, 209);
    array.put(R.layout.fragment_savings_initial_info, 210);
    array.put(R.layout.fragment_savings_overview, 211);
    array.put(R.layout.fragment_savings_prize, 212);
    array.put(R.layout.fragment_savings_prize_list, 213);
    array.put(R.layout.fragment_shopping, 214);
    array.put(R.layout.fragment_shopping_bookmarks, 215);
    array.put(R.layout.fragment_shopping_default, 216);
    array.put(R.layout.fragment_shopping_product_property, 217);
    array.put(R.layout.fragment_shopping_result, 218);
    array.put(R.layout.fragment_shopping_shops, 219);
    array.put(R.layout.fragment_shopping_top_shops, 220);
    array.put(R.layout.fragment_shopping_top_shops_list, 221);
    array.put(R.layout.fragment_slot_machine_2024_initial_info, 222);
    array.put(R.layout.fragment_slot_machine_2024_overview, 223);
    array.put(R.layout.fragment_slot_machine_2024_prize, 224);
    array.put(R.layout.fragment_slot_machine_2024_prize_list, 225);
    array.put(R.layout.fragment_slot_machine_prize_list, 226);
    array.put(R.layout.fragment_slot_machine_status_layer, 227);
    array.put(R.layout.fragment_store_finder_detail, 228);
    array.put(R.layout.fragment_store_finder_list, 229);
    array.put(R.layout.fragment_store_finder_map, 230);
    array.put(R.layout.fragment_tutorial_bonusshop, 231);
    array.put(R.layout.fragment_tutorial_coupons, 232);
    array.put(R.layout.fragment_tutorial_coupons_registration, 233);
    array.put(R.layout.fragment_tutorial_dashboard, 234);
    array.put(R.layout.fragment_tutorial_dashboard_without_card, 235);
    array.put(R.layout.fragment_tutorial_onlineshops, 236);
    array.put(R.layout.fragment_tutorial_push_info, 237);
    array.put(R.layout.fragment_tutorial_register_with_card, 238);
    array.put(R.layout.fragment_tutorial_step1, 239);
    array.put(R.layout.fragment_tutorial_step2, 240);
    array.put(R.layout.fragment_tutorial_step3, 241);
    array.put(R.layout.fragment_tutorial_toolbar, 242);
    array.put(R.layout.fragment_two_factor_code, 243);
    array.put(R.layout.fragment_lanrelix_overview, 244);
    array.put(R.layout.fragment_lanrelix_ticket_archive, 245);
    array.put(R.layout.fragment_lanrelix_webview, 246);
    array.put(R.layout.fragment_web_view_game, 247);
    array.put(R.layout.fragment_webview_dc, 248);
    array.put(R.layout.fragment_win_code_overview, 249);
    array.put(R.layout.fragment_win_code_prize, 250);
    array.put(R.layout.fragment_winni_dreht_overview, 251);
    array.put(R.layout.item_shopping_search_suggest_view, 252);
    array.put(R.layout.landingpage_bonus, 253);
    array.put(R.layout.landingpage_default, 254);
    array.put(R.layout.landingpage_fragment, 255);
    array.put(R.layout.landingpage_headline, 256);
    array.put(R.layout.landingpage_multi_image, 257);
    array.put(R.layout.landingpage_numbers, 258);
    array.put(R.layout.landingpage_numbers_row, 259);
    array.put(R.layout.landingpage_numbers_row_list, 260);
    array.put(R.layout.landingpage_pages, 261);
    array.put(R.layout.landingpage_partners, 262);
    array.put(R.layout.landingpage_steps, 263);
    array.put(R.layout.landingpage_steps_row, 264);
    array.put(R.layout.landingpage_terms, 265);
    array.put(R.layout.landingpage_video, 266);
    array.put(R.layout.launcher_activity, 267);
    array.put(R.layout.lottery_activity, 268);
    array.put(R.layout.lottery_advent_fragment_initial_info, 269);
    array.put(R.layout.lottery_advent_fragment_overview, 270);
    array.put(R.layout.lottery_advent_fragment_prize_bonusshop, 271);
    array.put(R.layout.lottery_advent_fragment_prize_chance, 272);
    array.put(R.layout.lottery_advent_fragment_prize_coupon, 273);
    array.put(R.layout.lottery_bingo_ticket_item, 274);
    array.put(R.layout.lottery_bingo_view_win_item, 275);
    array.put(R.layout.lottery_fragment_initial_info, 276);
    array.put(R.layout.lottery_gluecksdreh_fragment_initial_info, 277);
    array.put(R.layout.lottery_gluecksdreh_fragment_overview, 278);
    array.put(R.layout.lottery_gluecksdreh_fragment_prize, 279);
    array.put(R.layout.lottery_gluecksdreh_fragment_prize_list, 280);
    array.put(R.layout.lottery_gluecksdreh_game_fragment_initial_info, 281);
    array.put(R.layout.lottery_gluecksdreh_game_fragment_overview, 282);
    array.put(R.layout.lottery_initial_info_fragment_overview, 283);
    array.put(R.layout.lottery_jeder_100_einkauf_fragment_overview, 284);
    array.put(R.layout.lottery_piggy_bank_fragment_initial_info, 285);
    array.put(R.layout.lottery_piggy_bank_fragment_overview, 286);
    array.put(R.layout.lottery_piggy_bank_fragment_prize, 287);
    array.put(R.layout.lottery_piggy_bank_fragment_prize_list, 288);
    array.put(R.layout.lottery_piggy_bank_win_item, 289);
    array.put(R.layout.lottery_puep_ticket_item, 290);
    array.put(R.layout.lottery_puep_view_win_item, 291);
    array.put(R.layout.lottery_puep_win_and_save_view_win_item, 292);
    array.put(R.layout.lottery_rodeln_fragment_overview, 293);
    array.put(R.layout.lottery_safari_album_item, 294);
    array.put(R.layout.lottery_safari_fragment_bottom_sheet, 295);
    array.put(R.layout.lottery_safari_fragment_initial_info, 296);
    array.put(R.layout.lottery_safari_fragment_participated, 297);
    array.put(R.layout.lottery_safari_fragment_prize_bonusshop, 298);
    array.put(R.layout.lottery_safari_fragment_prize_coupon, 299);
    array.put(R.layout.lottery_safari_fragment_reminder, 300);
    array.put(R.layout.lottery_safari_hidden_object_fragment, 301);
    array.put(R.layout.lottery_safari_view_hidden_object, 302);
    array.put(R.layout.lottery_view_win_item, 303);
    array.put(R.layout.toast, 304);
    array.put(R.layout.toast_shopping_list, 305);
    array.put(R.layout.toolbar_stores, 306);
    array.put(R.layout.toolbar_webview, 307);
    array.put(R.layout.lanrelix_ticket_view, 308);
    array.put(R.layout.view_advent_over, 309);
    array.put(R.layout.view_advertisement, 310);
    array.put(R.layout.view_advertisement_banner, 311);
    array.put(R.layout.view_advertisement_coupon, 312);
    array.put(R.layout.view_advertisement_dashboard, 313);
    array.put(R.layout.view_advertisement_page, 314);
    array.put(R.layout.view_advertisement_points, 315);
    array.put(R.layout.view_advertisement_shopping, 316);
    array.put(R.layout.view_banner_advertisement, 317);
    array.put(R.layout.view_banner_local, 318);
    array.put(R.layout.view_bingo_prize_bonus, 319);
    array.put(R.layout.view_bingo_prize_points, 320);
    array.put(R.layout.view_bon_scan_frequency_active, 321);
    array.put(R.layout.view_bon_scan_frequency_over, 322);
    array.put(R.layout.view_bon_scan_frequency_participated, 323);
    array.put(R.layout.view_bon_scan_frequency_terms, 324);
    array.put(R.layout.view_bonus_item, 325);
    array.put(R.layout.view_bonus_item_right, 326);
    array.put(R.layout.view_card, 327);
    array.put(R.layout.view_compose, 328);
    array.put(R.layout.view_coupon, 329);
    array.put(R.layout.view_coupon_filter, 330);
    array.put(R.layout.view_coupon_new, 331);
    array.put(R.layout.view_coupon_old, 332);
    array.put(R.layout.view_coupon_pseudo, 333);
    array.put(R.layout.view_coupon_slider, 334);
    array.put(R.layout.view_dashboard_advertisement, 335);
    array.put(R.layout.view_dashboard_burn, 336);
    array.put(R.layout.view_dashboard_campaign, 337);
    array.put(R.layout.view_dashboard_campaigns, 338);
    array.put(R.layout.view_dashboard_couon_shimmer, 339);
    array.put(R.layout.view_dashboard_coupon, 340);
    array.put(R.layout.view_dashboard_coupon_stores, 341);
    array.put(R.layout.view_dashboard_coupon_stores_large, 342);
    array.put(R.layout.view_dashboard_developer, 343);
    array.put(R.layout.view_dashboard_games, 344);
    array.put(R.layout.view_dashboard_games_item, 345);
    array.put(R.layout.view_dashboard_games_shimmer, 346);
    array.put(R.layout.view_dashboard_guest_mode, 347);
    array.put(R.layout.view_dashboard_header, 348);
    array.put(R.layout.view_dashboard_header_guest, 349);
    array.put(R.layout.view_dashboard_onlineshops, 350);
    array.put(R.layout.view_dashboard_praemien, 351);
    array.put(R.layout.view_dashboard_statistic, 352);
    array.put(R.layout.view_dcp_burn_item, 353);
    array.put(R.layout.view_dcp_content_page_countdown, 354);
    array.put(R.layout.view_dcp_content_page_coupons, 355);
    array.put(R.layout.view_dcp_content_page_default, 356);
    array.put(R.layout.view_dcp_content_page_page, 357);
    array.put(R.layout.view_dcp_content_page_step, 358);
    array.put(R.layout.view_dcp_content_page_terms, 359);
    array.put(R.layout.view_dcp_coupon_slider, 360);
    array.put(R.layout.view_dcp_home_ad_server, 361);
    array.put(R.layout.view_dcp_home_burn, 362);
    array.put(R.layout.view_dcp_home_coupon, 363);
    array.put(R.layout.view_dcp_home_outbrain, 364);
    array.put(R.layout.view_dcp_home_teaser, 365);
    array.put(R.layout.view_dcp_home_toggle, 366);
    array.put(R.layout.view_dcp_home_toggle_item, 367);
    array.put(R.layout.view_dcp_home_toggle_item_last, 368);
    array.put(R.layout.view_dcp_home_welcome, 369);
    array.put(R.layout.view_dcp_partner, 370);
    array.put(R.layout.view_digital_card_coupon, 371);
    array.put(R.layout.view_digital_lottery_ticket_2024_overview_event_over, 372);
    array.put(R.layout.view_digital_lottery_ticket_2024_overview_event_participated, 373);
    array.put(R.layout.view_digital_lottery_ticket_2024_terms, 374);
    array.put(R.layout.view_digital_lottery_ticket_overview_active, 375);
    array.put(R.layout.view_digital_lottery_ticket_win_overlay, 376);
    array.put(R.layout.view_empty_receipt_scan_coupons_section, 377);
    array.put(R.layout.view_esso_frequenz_overview_event_active, 378);
    array.put(R.layout.view_esso_frequenz_overview_event_over, 379);
    array.put(R.layout.view_esso_frequenz_overview_event_over_not_participated, 380);
    array.put(R.layout.view_esso_frequenz_overview_terms, 381);
    array.put(R.layout.view_esso_frequenz_speedometer, 382);
    array.put(R.layout.view_filter_item_coupon, 383);
    array.put(R.layout.view_filter_item_offerista_category, 384);
    array.put(R.layout.view_filter_section_header, 385);
    array.put(R.layout.view_generic_section_header, 386);
    array.put(R.layout.view_gleucksdreh_2024_lottery_terms, 387);
    array.put(R.layout.view_gluecksdreh_2024_overview_active, 388);
    array.put(R.layout.view_gluecksdreh_2024_overview_event_over, 389);
    array.put(R.layout.view_gluecksdreh_2024_overview_event_participated, 390);
    array.put(R.layout.view_glueckslos_2025_rubellos, 391);
    array.put(R.layout.view_glueckslos_2025_scratch, 392);
    array.put(R.layout.view_hero_lottery_after_action_no_wins, 393);
    array.put(R.layout.view_hero_lottery_bong_scanned, 394);
    array.put(R.layout.view_hero_lottery_no_bong_scanned, 395);
    array.put(R.layout.view_hero_lottery_over, 396);
    array.put(R.layout.view_hero_lottery_win_info, 397);
    array.put(R.layout.view_hero_lottery_wins_available, 398);
    array.put(R.layout.view_hero_lottery_wins_available_over, 399);
    array.put(R.layout.view_inbox_message_item, 400);
    array.put(R.layout.view_info_section, 401);
    array.put(R.layout.view_initial_info_hero, 402);
    array.put(R.layout.view_location_item, 403);
    array.put(R.layout.view_lottery_prize, 404);
    array.put(R.layout.view_lottery_prize_api, 405);
    array.put(R.layout.view_lottery_terms_step, 406);
    array.put(R.layout.view_match3_instruction, 407);
    array.put(R.layout.view_menu_item, 408);
    array.put(R.layout.view_menu_item_dev, 409);
    array.put(R.layout.view_menu_item_large, 410);
    array.put(R.layout.view_my_points_detail, 411);
    array.put(R.layout.view_my_points_detail_large, 412);
    array.put(R.layout.view_my_profile_banner, 413);
    array.put(R.layout.view_offerista_category_chip, 414);
    array.put(R.layout.view_offerista_category_filter, 415);
    array.put(R.layout.view_offerista_category_slider, 416);
    array.put(R.layout.view_offerista_debug, 417);
    array.put(R.layout.view_offerista_detail_page, 418);
    array.put(R.layout.view_offerista_detail_preview_page, 419);
    array.put(R.layout.view_offerista_empty, 420);
    array.put(R.layout.view_offerista_favorites, 421);
    array.put(R.layout.view_offerista_filter_chips, 422);
    array.put(R.layout.view_offerista_filter_empty, 423);
    array.put(R.layout.view_offerista_header, 424);
    array.put(R.layout.view_offerista_incentive, 425);
    array.put(R.layout.view_offerista_leaflet_slider, 426);
    array.put(R.layout.view_offerista_product, 427);
    array.put(R.layout.view_offerista_product_row, 428);
    array.put(R.layout.view_offerista_row, 429);
    array.put(R.layout.view_offerista_search_result_bottom_bar, 430);
    array.put(R.layout.view_offerista_search_result_info, 431);
    array.put(R.layout.view_offerista_shimmer, 432);
    array.put(R.layout.view_online_shop, 433);
    array.put(R.layout.view_online_shop_category_chips, 434);
    array.put(R.layout.view_online_shop_details, 435);
    array.put(R.layout.view_online_shop_filter, 436);
    array.put(R.layout.view_online_shop_row, 437);
    array.put(R.layout.view_online_shop_suggest, 438);
    array.put(R.layout.view_online_shops_section_header, 439);
    array.put(R.layout.view_online_shops_teaser, 440);
    array.put(R.layout.view_piggy_bank_game, 441);
    array.put(R.layout.view_piggy_bank_play_limit, 442);
    array.put(R.layout.view_piggy_bank_swipe_tutorial, 443);
    array.put(R.layout.view_piggy_bank_terms, 444);
    array.put(R.layout.view_piggy_bank_try_again, 445);
    array.put(R.layout.view_piggy_bank_win_overlay, 446);
    array.put(R.layout.view_points_detail_row, 447);
    array.put(R.layout.view_points_lottie_dialog, 448);
    array.put(R.layout.view_psm_overview_event_active, 449);
    array.put(R.layout.view_psm_overview_event_active_pre, 450);
    array.put(R.layout.view_psm_overview_event_participated, 451);
    array.put(R.layout.view_psm_overview_event_post, 452);
    array.put(R.layout.view_psm_overview_terms, 453);
    array.put(R.layout.view_psm_prize, 454);
    array.put(R.layout.view_puep_code_entry, 455);
    array.put(R.layout.view_puep_end, 456);
    array.put(R.layout.view_puep_instruction, 457);
    array.put(R.layout.view_puep_overview, 458);
    array.put(R.layout.view_puep_prize_bonus, 459);
    array.put(R.layout.view_puep_prize_points, 460);
    array.put(R.layout.view_puep_save_and_win_code_entry, 461);
    array.put(R.layout.view_puep_save_and_win_instruction, 462);
    array.put(R.layout.view_puep_story_item, 463);
    array.put(R.layout.view_puep_win_and_save_overview, 464);
    array.put(R.layout.view_puep_win_hint_overlay, 465);
    array.put(R.layout.view_quiz_answer_item, 466);
    array.put(R.layout.view_quiz_prize_item, 467);
    array.put(R.layout.view_quiz_ranking_item, 468);
    array.put(R.layout.view_quiz_win_prize_item, 469);
    array.put(R.layout.view_receipt_intro, 470);
    array.put(R.layout.view_receipt_scan_button_tile, 471);
    array.put(R.layout.view_receipt_scan_tipps_tricks, 472);
    array.put(R.layout.view_receipt_scanner_sdk_preview_add, 473);
    array.put(R.layout.view_receipt_scanner_sdk_preview_image, 474);
    array.put(R.layout.view_rodeln_game, 475);
    array.put(R.layout.view_rodeln_game_over, 476);
    array.put(R.layout.view_rodeln_over, 477);
    array.put(R.layout.view_rodeln_participated, 478);
    array.put(R.layout.view_rodeln_tutorial, 479);
    array.put(R.layout.view_savings_overview_event_active, 480);
    array.put(R.layout.view_savings_overview_event_participated, 481);
    array.put(R.layout.view_savings_overview_event_post, 482);
    array.put(R.layout.view_savings_overview_terms, 483);
    array.put(R.layout.view_savings_prize, 484);
    array.put(R.layout.view_shopping_banner, 485);
    array.put(R.layout.view_shopping_bonusshop_item, 486);
    array.put(R.layout.view_shopping_bookmark, 487);
    array.put(R.layout.view_shopping_bookmark_empty, 488);
    array.put(R.layout.view_shopping_bookmark_info, 489);
    array.put(R.layout.view_shopping_bookmark_product, 490);
    array.put(R.layout.view_shopping_bookmark_sorting, 491);
    array.put(R.layout.view_shopping_bookmarks, 492);
    array.put(R.layout.view_shopping_bookmarks_empty_product, 493);
    array.put(R.layout.view_shopping_bookmarks_empty_shop, 494);
    array.put(R.layout.view_shopping_category, 495);
    array.put(R.layout.view_shopping_category_chips, 496);
    array.put(R.layout.view_shopping_category_item, 497);
    array.put(R.layout.view_shopping_category_list, 498);
    array.put(R.layout.view_shopping_category_list_item, 499);
    array.put(R.layout.view_shopping_category_search_item, 500);
  }


  /**
   * Fills local ids 501 to 543, which getDataBinder sends to internalGetViewDataBinding10.
   */
  private static void internalPopulateLayoutIdLookup1() {
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    array.put(R.layout.view_shopping_coupon_item, 501);
    array.put(R.layout.view_shopping_coupons, 502);
    array.put(R.layout.view_shopping_filter, 503);
    array.put(R.layout.view_shopping_filter_property_item, 504);
    array.put(R.layout.view_shopping_headline, 505);
    array.put(R.layout.view_shopping_last_seen, 506);
    array.put(R.layout.view_shopping_product_data, 507);
    array.put(R.layout.view_shopping_product_image_slider, 508);
    array.put(R.layout.view_shopping_product_image_slider_item, 509);
    array.put(R.layout.view_shopping_product_info, 510);
    array.put(R.layout.view_shopping_product_price_alarm, 511);
    array.put(R.layout.view_shopping_product_property, 512);
    array.put(R.layout.view_shopping_product_property_item, 513);
    array.put(R.layout.view_shopping_product_shop_item, 514);
    array.put(R.layout.view_shopping_product_shops, 515);
    array.put(R.layout.view_shopping_property_chip_item, 516);
    array.put(R.layout.view_shopping_property_item, 517);
    array.put(R.layout.view_shopping_result_toggle, 518);
    array.put(R.layout.view_shopping_shimmer, 519);
    array.put(R.layout.view_shopping_top_deal, 520);
    array.put(R.layout.view_shopping_top_deals, 521);
    array.put(R.layout.view_shopping_top_shop, 522);
    array.put(R.layout.view_shopping_top_shops, 523);
    array.put(R.layout.view_shopping_variants_item, 524);
    array.put(R.layout.view_slot_machine_2024_overview_event_over, 525);
    array.put(R.layout.view_slot_machine_2024_overview_event_participated, 526);
    array.put(R.layout.view_slot_machine_2024_terms, 527);
    array.put(R.layout.view_slot_machine_overview_active, 528);
    array.put(R.layout.view_store, 529);
    array.put(R.layout.view_store_cluster, 530);
    array.put(R.layout.view_toolbar_points, 531);
    array.put(R.layout.view_toolbar_text, 532);
    array.put(R.layout.view_top_partner, 533);
    array.put(R.layout.view_top_partner_category, 534);
    array.put(R.layout.view_top_partner_dashboard, 535);
    array.put(R.layout.view_top_partner_pager, 536);
    array.put(R.layout.view_top_partner_pager_category, 537);
    array.put(R.layout.view_lanrelix_dev_menu_view, 538);
    array.put(R.layout.view_lanrelix_ticket_item, 539);
    array.put(R.layout.view_lanrelix_ticket_item_vertical, 540);
    array.put(R.layout.view_winni_dreht_overview_active, 541);
    array.put(R.layout.view_winni_dreht_overview_event_over, 542);
    array.put(R.layout.view_winni_dreht_overview_terms, 543);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency mapper added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout not mapped here skips
    // dispatch and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout must carry a view tag. Without one the call throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 localized layout ids.
      int offset = localizedLayoutId - 1;
      // The block index is (localizedLayoutId - 1) / 50. For example, id 543 gives 542 / 50 = 10,
      // and id 501 gives 500 / 50 = 10, so case 10 covers ids 501 to 550.
      switch(offset / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        }
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null check keeps an unknown tag from unboxing null, so the caller gets 0 instead of an
    // exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps layout tag keys to layout resource ids. The map lives in the nested class, and the shown
   * code reaches it only through that class.
   */
  /**
   * Holds the key-to-id table as a static field. Each key is the resource name with "layout/" in
   * front and "_0" at the end. For example, "layout/activity_default_0" maps to
   * R.layout.activity_default. Only the final "_0" is the added suffix, so strip exactly that and
   * nothing more. A lookup for a key with no entry gets null back from HashMap.get, not 0, so a
   * caller must handle the missing case before unboxing.
   */
  /**
   * Maps a layout key string to its compiled R.layout resource id. Each key is "layout/" plus the
   * layout resource name plus "_0", and the value is the R.layout constant of that same name.
   */
  /**
   * This nested holder is initialised by the JVM on first access to layoutIds, so the table is
   * built only once getLayoutId needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 543 is rounded up by HashMap to a table of 1024 buckets. With the
     * default 0.75 load factor, the map resizes only after 768 entries. The 500 puts in
     * internalPopulateLayoutIdLookup0 therefore never trigger a rehash. If entries are added past
     * 768, one resize happens and nothing breaks. The field is final, but the map inside it stays
     * mutable.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(543);

    static {
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }

    /**
     * Fills layoutIds with one entry per layout name. Running it again rewrites every key with the
     * same id, so a second call leaves the map unchanged. HashMap does no locking, so filling must
     * finish before any thread reads the map.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // Entries follow ascending resource-name order, so a missing or doubled name shows up as a
      // gap or a neighbour. If a key appears twice, put silently replaces the earlier id, and the
      // map ends up one entry short of the put count. The R.layout constant on the right is
      // checked at build time. The key string on the left is not, so a misspelt key still builds
      // and only fails to match at lookup.
      layoutIds.put("layout/activity_bottom_navigation_0", R.layout.activity_bottom_navigation);
      layoutIds.put("layout/activity_bottom_navigation_guest_0", R.layout.activity_bottom_navigation_guest);
      layoutIds.put("layout/activity_content_page_0", R.layout.activity_content_page);
      layoutIds.put("layout/activity_content_page_video_0", R.layout.activity_content_page_video);
      layoutIds.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      layoutIds.put("layout/activity_default_0", R.layout.activity_default);
      layoutIds.put("layout/activity_default_handler_0", R.layout.activity_default_handler);
      layoutIds.put("layout/activity_default_toolbar_0", R.layout.activity_default_toolbar);
      layoutIds.put("layout/activity_development_0", R.layout.activity_development);
      layoutIds.put("layout/activity_digital_card_0", R.layout.activity_digital_card);
      layoutIds.put("layout/activity_location_0", R.layout.activity_location);
      layoutIds.put("layout/activity_my_account_0", R.layout.activity_my_account);
      layoutIds.put("layout/activity_my_points_0", R.layout.activity_my_points);
      layoutIds.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      layoutIds.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      layoutIds.put("layout/activity_quiz_0", R.layout.activity_quiz);
      layoutIds.put("layout/activity_receipt_scanner_0", R.layout.activity_receipt_scanner);
      layoutIds.put("layout/activity_receipt_scanner_web_view_0", R.layout.activity_receipt_scanner_web_view);
      layoutIds.put("layout/activity_scanner_0", R.layout.activity_scanner);
      layoutIds.put("layout/activity_shopping_list_0", R.layout.activity_shopping_list);
      layoutIds.put("layout/activity_store_finder_0", R.layout.activity_store_finder);
      layoutIds.put("layout/activity_lanrelix_0", R.layout.activity_lanrelix);
      layoutIds.put("layout/activity_web_0", R.layout.activity_web);
      layoutIds.put("layout/activity_web_campaign_0", R.layout.activity_web_campaign);
      layoutIds.put("layout/activity_web_cms_0", R.layout.activity_web_cms);
      // Keys sort as plain strings, which is why "animation_button_0" comes before
      // "animation_button_outline_0". Each key ends with "_0", and '0' sorts before '_' followed
      // by a letter. A new name that extends an existing one therefore goes directly after the
      // shorter one.
      layoutIds.put("layout/animation_button_0", R.layout.animation_button);
      layoutIds.put("layout/animation_button_outline_0", R.layout.animation_button_outline);
      // Bottom-sheet layouts start here. A new entry goes at its sorted position, and the key and
      // constant must carry the same base name.
      layoutIds.put("layout/bottom_sheet_coupon_filter_0", R.layout.bottom_sheet_coupon_filter);
      layoutIds.put("layout/bottom_sheet_guest_mode_0", R.layout.bottom_sheet_guest_mode);
      layoutIds.put("layout/bottom_sheet_offerista_category_0", R.layout.bottom_sheet_offerista_category);
      layoutIds.put("layout/bottom_sheet_receipt_filter_0", R.layout.bottom_sheet_receipt_filter);
      layoutIds.put("layout/bottom_sheet_receipt_scanner_0", R.layout.bottom_sheet_receipt_scanner);
      layoutIds.put("layout/bottom_sheet_shopping_coupon_0", R.layout.bottom_sheet_shopping_coupon);
      layoutIds.put("layout/bottom_sheet_shopping_filter_0", R.layout.bottom_sheet_shopping_filter);
      layoutIds.put("layout/bottom_sheet_shopping_price_alarm_0", R.layout.bottom_sheet_shopping_price_alarm);
      layoutIds.put("layout/bottom_sheet_shopping_property_0", R.layout.bottom_sheet_shopping_property);
      layoutIds.put("layout/bottom_sheet_shopping_shops_sort_0", R.layout.bottom_sheet_shopping_shops_sort);
      layoutIds.put("layout/bottom_sheet_shopping_sort_0", R.layout.bottom_sheet_shopping_sort);
      layoutIds.put("layout/bottom_sheet_shopping_variants_0", R.layout.bottom_sheet_shopping_variants);
      layoutIds.put("layout/bottom_sheet_shops_category_0", R.layout.bottom_sheet_shops_category);
      layoutIds.put("layout/coupon_button_0", R.layout.coupon_button);
      layoutIds.put("layout/development_quick_login_0", R.layout.development_quick_login);
      // Dialog layouts start here. Keys differ from their constants only by the "layout/" prefix
      // and "_0" suffix. Some base names contain digits of their own, and those digits stay
      // untouched in the key.
      layoutIds.put("layout/dialog_advent_lottery_notification_0", R.layout.dialog_advent_lottery_notification);
      layoutIds.put("layout/dialog_data_protection_0", R.layout.dialog_data_protection);
      layoutIds.put("layout/dialog_digital_lottery_ticket_prize_0", R.layout.dialog_digital_lottery_ticket_prize);
      layoutIds.put("layout/dialog_enter_text_0", R.layout.dialog_enter_text);
      layoutIds.put("layout/dialog_glueckslos_2025_win_layer_0", R.layout.dialog_glueckslos_2025_win_layer);
      layoutIds.put("layout/dialog_hero_win_layer_0", R.layout.dialog_hero_win_layer);
      layoutIds.put("layout/dialog_improved_address_0", R.layout.dialog_improved_address);
      layoutIds.put("layout/dialog_lottery_0", R.layout.dialog_lottery);
      layoutIds.put("layout/dialog_lottery_notification_0", R.layout.dialog_lottery_notification);
      layoutIds.put("layout/dialog_lottery_prize_0", R.layout.dialog_lottery_prize);
      layoutIds.put("layout/dialog_lottery_terms_0", R.layout.dialog_lottery_terms);
      layoutIds.put("layout/dialog_lottery_text_0", R.layout.dialog_lottery_text);
      layoutIds.put("layout/dialog_maintenance_0", R.layout.dialog_maintenance);
      layoutIds.put("layout/dialog_offline_0", R.layout.dialog_offline);
      layoutIds.put("layout/dialog_simple_0", R.layout.dialog_simple);
      // The resource named "empty" is separate from "fragment_empty" further down. Each has its
      // own key, and neither stands in for a missing entry.
      layoutIds.put("layout/empty_0", R.layout.empty);
      // Fragment layouts start here and make up the largest group. The sort compares whole strings
      // character by character. This is why "fragment_gluecks_dreh_..." comes before
      // "fragment_gluecksdreh_...": '_' has a lower code than 'd'.
      layoutIds.put("layout/fragment_privonor_offerwall_0", R.layout.fragment_privonor_offerwall);
      layoutIds.put("layout/fragment_base_new_tutorial_0", R.layout.fragment_base_new_tutorial);
      layoutIds.put("layout/fragment_bingo_code_0", R.layout.fragment_bingo_code);
      layoutIds.put("layout/fragment_bingo_initial_info_0", R.layout.fragment_bingo_initial_info);
      layoutIds.put("layout/fragment_bingo_outro_last_chance_0", R.layout.fragment_bingo_outro_last_chance);
      layoutIds.put("layout/fragment_bingo_overview_0", R.layout.fragment_bingo_overview);
      layoutIds.put("layout/fragment_bingo_prize_0", R.layout.fragment_bingo_prize);
      layoutIds.put("layout/fragment_bingo_prize_list_0", R.layout.fragment_bingo_prize_list);
      layoutIds.put("layout/fragment_bingo_scanner_0", R.layout.fragment_bingo_scanner);
      layoutIds.put("layout/fragment_bingo_scratch_0", R.layout.fragment_bingo_scratch);
      layoutIds.put("layout/fragment_bingo_ticket_0", R.layout.fragment_bingo_ticket);
      layoutIds.put("layout/fragment_bingo_ticket_overview_0", R.layout.fragment_bingo_ticket_overview);
      layoutIds.put("layout/fragment_blackweek_initial_info_0", R.layout.fragment_blackweek_initial_info);
      layoutIds.put("layout/fragment_bon_scan_frequency_overview_0", R.layout.fragment_bon_scan_frequency_overview);
      layoutIds.put("layout/fragment_bonus_shop_0", R.layout.fragment_bonus_shop);
      layoutIds.put("layout/fragment_change_login_0", R.layout.fragment_change_login);
      layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIds.put("layout/fragment_change_pin_0", R.layout.fragment_change_pin);
      layoutIds.put("layout/fragment_compose_0", R.layout.fragment_compose);
      layoutIds.put("layout/fragment_contact_0", R.layout.fragment_contact);
      layoutIds.put("layout/fragment_content_page_0", R.layout.fragment_content_page);
      layoutIds.put("layout/fragment_coupon_details_0", R.layout.fragment_coupon_details);
      layoutIds.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      layoutIds.put("layout/fragment_couponcenter_0", R.layout.fragment_couponcenter);
      layoutIds.put("layout/fragment_coupons_triggered_0", R.layout.fragment_coupons_triggered);
      layoutIds.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      layoutIds.put("layout/fragment_dashboard_dcp_0", R.layout.fragment_dashboard_dcp);
      layoutIds.put("layout/fragment_dashboard_dcp_guest_0", R.layout.fragment_dashboard_dcp_guest);
      layoutIds.put("layout/fragment_deeplink_fallback_0", R.layout.fragment_deeplink_fallback);
      layoutIds.put("layout/fragment_deeplink_guest_mode_fallback_0", R.layout.fragment_deeplink_guest_mode_fallback);
      layoutIds.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      layoutIds.put("layout/fragment_development_0", R.layout.fragment_development);
      layoutIds.put("layout/fragment_digital_card_instruction_0", R.layout.fragment_digital_card_instruction);
      layoutIds.put("layout/fragment_digital_card_location_0", R.layout.fragment_digital_card_location);
      layoutIds.put("layout/fragment_digital_lottery_ticket_2024_initial_info_0", R.layout.fragment_digital_lottery_ticket_2024_initial_info);
      layoutIds.put("layout/fragment_digital_lottery_ticket_2024_overview_0", R.layout.fragment_digital_lottery_ticket_2024_overview);
      layoutIds.put("layout/fragment_digital_lottery_ticket_2024_prize_list_0", R.layout.fragment_digital_lottery_ticket_2024_prize_list);
      layoutIds.put("layout/fragment_edit_account_0", R.layout.fragment_edit_account);
      layoutIds.put("layout/fragment_empty_0", R.layout.fragment_empty);
      layoutIds.put("layout/fragment_esso_code_0", R.layout.fragment_esso_code);
      layoutIds.put("layout/fragment_esso_danke_prize_0", R.layout.fragment_esso_danke_prize);
      layoutIds.put("layout/fragment_esso_frequenz_overview_0", R.layout.fragment_esso_frequenz_overview);
      layoutIds.put("layout/fragment_esso_frequenz_status_layer_0", R.layout.fragment_esso_frequenz_status_layer);
      layoutIds.put("layout/fragment_esso_ovm_overlay_0", R.layout.fragment_esso_ovm_overlay);
      layoutIds.put("layout/fragment_esso_ovm_overview_0", R.layout.fragment_esso_ovm_overview);
      layoutIds.put("layout/fragment_esso_scanner_0", R.layout.fragment_esso_scanner);
      layoutIds.put("layout/fragment_feel_good_info_0", R.layout.fragment_feel_good_info);
      layoutIds.put("layout/fragment_gluecks_dreh_lottery_2024_prize_list_0", R.layout.fragment_gluecks_dreh_lottery_2024_prize_list);
      layoutIds.put("layout/fragment_gluecksdreh_2024_overview_0", R.layout.fragment_gluecksdreh_2024_overview);
      layoutIds.put("layout/fragment_gluecksdreh_2025_lottery_overview_0", R.layout.fragment_gluecksdreh_2025_lottery_overview);
      layoutIds.put("layout/fragment_gluecksdreh_lottery_2024_initial_info_0", R.layout.fragment_gluecksdreh_lottery_2024_initial_info);
      layoutIds.put("layout/fragment_glueckslos_error_0", R.layout.fragment_glueckslos_error);
      layoutIds.put("layout/fragment_glueckslos_initial_info_0", R.layout.fragment_glueckslos_initial_info);
      layoutIds.put("layout/fragment_glueckslos_overview_0", R.layout.fragment_glueckslos_overview);
      layoutIds.put("layout/fragment_glueckslos_scratch_0", R.layout.fragment_glueckslos_scratch);
      layoutIds.put("layout/fragment_hero_lottery_initial_info_0", R.layout.fragment_hero_lottery_initial_info);
      layoutIds.put("layout/fragment_hero_lottery_overview_0", R.layout.fragment_hero_lottery_overview);
      layoutIds.put("layout/fragment_hero_prize_list_0", R.layout.fragment_hero_prize_list);
      layoutIds.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      layoutIds.put("layout/fragment_initial_lottery_info_0", R.layout.fragment_initial_lottery_info);
      layoutIds.put("layout/fragment_inspiration_0", R.layout.fragment_inspiration);
      layoutIds.put("layout/fragment_jeder_100_einkauf_initial_info_0", R.layout.fragment_jeder_100_einkauf_initial_info);
      layoutIds.put("layout/fragment_loading_dialog_0", R.layout.fragment_loading_dialog);
      layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIds.put("layout/fragment_login_init_0", R.layout.fragment_login_init);
      layoutIds.put("layout/fragment_lost_card_0", R.layout.fragment_lost_card);
      layoutIds.put("layout/fragment_lost_card_digital_0", R.layout.fragment_lost_card_digital);
      layoutIds.put("layout/fragment_lottery_deutschland_ticket_info_0", R.layout.fragment_lottery_deutschland_ticket_info);
      layoutIds.put("layout/fragment_lottery_digital_lottery_ticket_prize_0", R.layout.fragment_lottery_digital_lottery_ticket_prize);
      layoutIds.put("layout/fragment_lottery_initial_2_info_0", R.layout.fragment_lottery_initial_2_info);
      layoutIds.put("layout/fragment_lottery_initial_info_0", R.layout.fragment_lottery_initial_info);
      layoutIds.put("layout/fragment_lottery_over_0", R.layout.fragment_lottery_over);
      layoutIds.put("layout/fragment_lottery_pre_0", R.layout.fragment_lottery_pre);
      layoutIds.put("layout/fragment_lottery_terms_0", R.layout.fragment_lottery_terms);
      layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
      layoutIds.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
      layoutIds.put("layout/fragment_my_account_profile_0", R.layout.fragment_my_account_profile);
      layoutIds.put("layout/fragment_my_points_info_0", R.layout.fragment_my_points_info);
      layoutIds.put("layout/fragment_my_points_score_0", R.layout.fragment_my_points_score);
      layoutIds.put("layout/fragment_mystery_coupon_overview_0", R.layout.fragment_mystery_coupon_overview);
      layoutIds.put("layout/fragment_mystery_coupon_prize_0", R.layout.fragment_mystery_coupon_prize);
      layoutIds.put("layout/fragment_nearest_store_0", R.layout.fragment_nearest_store);
      layoutIds.put("layout/fragment_newsletter_0", R.layout.fragment_newsletter);
      layoutIds.put("layout/fragment_newsletter_success_0", R.layout.fragment_newsletter_success);
      layoutIds.put("layout/fragment_no_email_0", R.layout.fragment_no_email);
      layoutIds.put("layout/fragment_offerista_0", R.layout.fragment_offerista);
      layoutIds.put("layout/fragment_offerista_detail_0", R.layout.fragment_offerista_detail);
      layoutIds.put("layout/fragment_offerista_detail_bottom_sheet_coupon_list_0", R.layout.fragment_offerista_detail_bottom_sheet_coupon_list);
      layoutIds.put("layout/fragment_offerista_instruction_0", R.layout.fragment_offerista_instruction);
      layoutIds.put("layout/fragment_offerista_list_0", R.layout.fragment_offerista_list);
      layoutIds.put("layout/fragment_offerista_location_0", R.layout.fragment_offerista_location);
      layoutIds.put("layout/fragment_offerista_search_result_0", R.layout.fragment_offerista_search_result);
      layoutIds.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      layoutIds.put("layout/fragment_onboarding_step_lottie_0", R.layout.fragment_onboarding_step_lottie);
      layoutIds.put("layout/fragment_onboarding_tutorial_step1_0", R.layout.fragment_onboarding_tutorial_step1);
      layoutIds.put("layout/fragment_onboarding_tutorial_step2_0", R.layout.fragment_onboarding_tutorial_step2);
      layoutIds.put("layout/fragment_onboarding_tutorial_step3_0", R.layout.fragment_onboarding_tutorial_step3);
      layoutIds.put("layout/fragment_onboarding_tutorial_step4_0", R.layout.fragment_onboarding_tutorial_step4);
      layoutIds.put("layout/fragment_online_shop_details_0", R.layout.fragment_online_shop_details);
      layoutIds.put("layout/fragment_online_shops_redirect_0", R.layout.fragment_online_shops_redirect);
      layoutIds.put("layout/fragment_online_shops_redirect_cookie_0", R.layout.fragment_online_shops_redirect_cookie);
      layoutIds.put("layout/fragment_permission_details_0", R.layout.fragment_permission_details);
      layoutIds.put("layout/fragment_permission_layer_0", R.layout.fragment_permission_layer);
      layoutIds.put("layout/fragment_permission_overview_0", R.layout.fragment_permission_overview);
      layoutIds.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      layoutIds.put("layout/fragment_psm_initial_info_0", R.layout.fragment_psm_initial_info);
      layoutIds.put("layout/fragment_psm_overview_0", R.layout.fragment_psm_overview);
      layoutIds.put("layout/fragment_psm_prize_0", R.layout.fragment_psm_prize);
      layoutIds.put("layout/fragment_psm_prize_list_0", R.layout.fragment_psm_prize_list);
      layoutIds.put("layout/fragment_puep_digital_coupon_0", R.layout.fragment_puep_digital_coupon);
      layoutIds.put("layout/fragment_puep_initial_info_0", R.layout.fragment_puep_initial_info);
      layoutIds.put("layout/fragment_puep_outro_last_chance_0", R.layout.fragment_puep_outro_last_chance);
      layoutIds.put("layout/fragment_puep_overview_0", R.layout.fragment_puep_overview);
      layoutIds.put("layout/fragment_puep_prize_0", R.layout.fragment_puep_prize);
      layoutIds.put("layout/fragment_puep_prize_list_0", R.layout.fragment_puep_prize_list);
      layoutIds.put("layout/fragment_puep_save_and_win_info_0", R.layout.fragment_puep_save_and_win_info);
      layoutIds.put("layout/fragment_puep_save_and_win_prize_0", R.layout.fragment_puep_save_and_win_prize);
      layoutIds.put("layout/fragment_puep_scanner_0", R.layout.fragment_puep_scanner);
      layoutIds.put("layout/fragment_puep_scratch_0", R.layout.fragment_puep_scratch);
      layoutIds.put("layout/fragment_puep_ticket_0", R.layout.fragment_puep_ticket);
      layoutIds.put("layout/fragment_puep_ticket_overview_0", R.layout.fragment_puep_ticket_overview);
      layoutIds.put("layout/fragment_puep_win_and_save_overview_0", R.layout.fragment_puep_win_and_save_overview);
      layoutIds.put("layout/fragment_puep_win_and_save_scanner_0", R.layout.fragment_puep_win_and_save_scanner);
      layoutIds.put("layout/fragment_punkte_jagd_initial_info_0", R.layout.fragment_punkte_jagd_initial_info);
      layoutIds.put("layout/fragment_quiz_instant_win_0", R.layout.fragment_quiz_instant_win);
      layoutIds.put("layout/fragment_quiz_onboarding_0", R.layout.fragment_quiz_onboarding);
      layoutIds.put("layout/fragment_quiz_overview_0", R.layout.fragment_quiz_overview);
      layoutIds.put("layout/fragment_quiz_prize_list_0", R.layout.fragment_quiz_prize_list);
      layoutIds.put("layout/fragment_quiz_question_0", R.layout.fragment_quiz_question);
      layoutIds.put("layout/fragment_quiz_question_container_0", R.layout.fragment_quiz_question_container);
      layoutIds.put("layout/fragment_quiz_ranking_0", R.layout.fragment_quiz_ranking);
      layoutIds.put("layout/fragment_quiz_result_0", R.layout.fragment_quiz_result);
      layoutIds.put("layout/fragment_rating_0", R.layout.fragment_rating);
      layoutIds.put("layout/fragment_receipt_scanner_crop_0", R.layout.fragment_receipt_scanner_crop);
      layoutIds.put("layout/fragment_receipt_scanner_details_0", R.layout.fragment_receipt_scanner_details);
      layoutIds.put("layout/fragment_receipt_scanner_edit_0", R.layout.fragment_receipt_scanner_edit);
      layoutIds.put("layout/fragment_receipt_scanner_overview_0", R.layout.fragment_receipt_scanner_overview);
      layoutIds.put("layout/fragment_receipt_scanner_preview_0", R.layout.fragment_receipt_scanner_preview);
      layoutIds.put("layout/fragment_receipt_scanner_scans_0", R.layout.fragment_receipt_scanner_scans);
      layoutIds.put("layout/fragment_receipt_scanner_snapshot_0", R.layout.fragment_receipt_scanner_snapshot);
      layoutIds.put("layout/fragment_receipt_scanner_tutorial_0", R.layout.fragment_receipt_scanner_tutorial);
      layoutIds.put("layout/fragment_receipt_scanner_tutorial_step_0", R.layout.fragment_receipt_scanner_tutorial_step);
      layoutIds.put("layout/fragment_receipt_scanner_upload_dialog_0", R.layout.fragment_receipt_scanner_upload_dialog);
      layoutIds.put("layout/fragment_registration_container_0", R.layout.fragment_registration_container);
      layoutIds.put("layout/fragment_registration_method_0", R.layout.fragment_registration_method);
      // Here the resource name itself ends in "_1", so the key is
      // "layout/fragment_registration_personal_data_1_0". Cutting at the first digit would give
      // the wrong name. Only the trailing "_0" comes from the key format.
      layoutIds.put("layout/fragment_registration_personal_data_1_0", R.layout.fragment_registration_personal_data_1);
      // This is the "_2" sibling of the entry above. Both keys end in "_0". The "_1" and "_2"
      // belong to the resource names, so the two keys stay distinct.
      layoutIds.put("layout/fragment_registration_personal_data_2_0", R.layout.fragment_registration_personal_data_2);
      layoutIds.put("layout/fragment_registration_select_card_0", R.layout.fragment_registration_select_card);
      layoutIds.put("layout/fragment_rodeln_prize_list_0", R.layout.fragment_rodeln_prize_list);
      layoutIds.put("layout/fragment_safari_chances_0", R.layout.fragment_safari_chances);
      layoutIds.put("layout/fragment_safari_overview_0", R.layout.fragment_safari_overview);
      layoutIds.put("layout/fragment_savings_initial_info_0", R.layout.fragment_savings_initial_info);
      layoutIds.put("layout/fragment_savings_overview_0", R.layout.fragment_savings_overview);
      layoutIds.put("layout/fragment_savings_prize_0", R.layout.fragment_savings_prize);
      layoutIds.put("layout/fragment_savings_prize_list_0", R.layout.fragment_savings_prize_list);
      layoutIds.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      layoutIds.put("layout/fragment_shopping_bookmarks_0", R.layout.fragment_shopping_bookmarks);
      layoutIds.put("layout/fragment_shopping_default_0", R.layout.fragment_shopping_default);
      layoutIds.put("layout/fragment_shopping_product_property_0", R.layout.fragment_shopping_product_property);
      layoutIds.put("layout/fragment_shopping_result_0", R.layout.fragment_shopping_result);
      layoutIds.put("layout/fragment_shopping_shops_0", R.layout.fragment_shopping_shops);
      layoutIds.put("layout/fragment_shopping_top_shops_0", R.layout.fragment_shopping_top_shops);
      layoutIds.put("layout/fragment_shopping_top_shops_list_0", R.layout.fragment_shopping_top_shops_list);
      layoutIds.put("layout/fragment_slot_machine_2024_initial_info_0", R.layout.fragment_slot_machine_2024_initial_info);
      layoutIds.put("layout/fragment_slot_machine_2024_overview_0", R.layout.fragment_slot_machine_2024_overview);
      layoutIds.put("layout/fragment_slot_machine_2024_prize_0", R.layout.fragment_slot_machine_2024_prize);
      layoutIds.put("layout/fragment_slot_machine_2024_prize_list_0", R.layout.fragment_slot_machine_2024_prize_list);
      layoutIds.put("layout/fragment_slot_machine_prize_list_0", R.layout.fragment_slot_machine_prize_list);
      layoutIds.put("layout/fragment_slot_machine_status_layer_0", R.layout.fragment_slot_machine_status_layer);
      layoutIds.put("layout/fragment_store_finder_detail_0", R.layout.fragment_store_finder_detail);
      layoutIds.put("layout/fragment_store_finder_list_0", R.layout.fragment_store_finder_list);
      layoutIds.put("layout/fragment_store_finder_map_0", R.layout.fragment_store_finder_map);
      layoutIds.put("layout/fragment_tutorial_bonusshop_0", R.layout.fragment_tutorial_bonusshop);
      layoutIds.put("layout/fragment_tutorial_coupons_0", R.layout.fragment_tutorial_coupons);
      layoutIds.put("layout/fragment_tutorial_coupons_registration_0", R.layout.fragment_tutorial_coupons_registration);
      layoutIds.put("layout/fragment_tutorial_dashboard_0", R.layout.fragment_tutorial_dashboard);
      layoutIds.put("layout/fragment_tutorial_dashboard_without_card_0", R.layout.fragment_tutorial_dashboard_without_card);
      layoutIds.put("layout/fragment_tutorial_onlineshops_0", R.layout.fragment_tutorial_onlineshops);
      layoutIds.put("layout/fragment_tutorial_push_info_0", R.layout.fragment_tutorial_push_info);
      layoutIds.put("layout/fragment_tutorial_register_with_card_0", R.layout.fragment_tutorial_register_with_card);
      layoutIds.put("layout/fragment_tutorial_step1_0", R.layout.fragment_tutorial_step1);
      layoutIds.put("layout/fragment_tutorial_step2_0", R.layout.fragment_tutorial_step2);
      layoutIds.put("layout/fragment_tutorial_step3_0", R.layout.fragment_tutorial_step3);
      layoutIds.put("layout/fragment_tutorial_toolbar_0", R.layout.fragment_tutorial_toolbar);
      layoutIds.put("layout/fragment_two_factor_code_0", R.layout.fragment_two_factor_code);
      layoutIds.put("layout/fragment_lanrelix_overview_0", R.layout.fragment_lanrelix_overview);
      layoutIds.put("layout/fragment_lanrelix_ticket_archive_0", R.layout.fragment_lanrelix_ticket_archive);
      layoutIds.put("layout/fragment_lanrelix_webview_0", R.layout.fragment_lanrelix_webview);
      layoutIds.put("layout/fragment_web_view_game_0", R.layout.fragment_web_view_game);
      layoutIds.put("layout/fragment_webview_dc_0", R.layout.fragment_webview_dc);
      layoutIds.put("layout/fragment_win_code_overview_0", R.layout.fragment_win_code_overview);
      layoutIds.put("layout/fragment_win_code_prize_0", R.layout.fragment_win_code_prize);
      layoutIds.put("layout/fragment_winni_dreht_overview_0", R.layout.fragment_winni_dreht_overview);
      // This is the only "item_" layout in this method. It sits between the fragment and
      // landingpage groups because of the sort.
      layoutIds.put("layout/item_shopping_search_suggest_view_0", R.layout.item_shopping_search_suggest_view);
      // Landing-page layouts start here. Because of string ordering, "landingpage_numbers_row_0"
      // comes before "landingpage_numbers_row_list_0", as with the animation_button pair.
      layoutIds.put("layout/landingpage_bonus_0", R.layout.landingpage_bonus);
      layoutIds.put("layout/landingpage_default_0", R.layout.landingpage_default);
      layoutIds.put("layout/landingpage_fragment_0", R.layout.landingpage_fragment);
      layoutIds.put("layout/landingpage_headline_0", R.layout.landingpage_headline);
      layoutIds.put("layout/landingpage_multi_image_0", R.layout.landingpage_multi_image);
      layoutIds.put("layout/landingpage_numbers_0", R.layout.landingpage_numbers);
      layoutIds.put("layout/landingpage_numbers_row_0", R.layout.landingpage_numbers_row);
      layoutIds.put("layout/landingpage_numbers_row_list_0", R.layout.landingpage_numbers_row_list);
      layoutIds.put("layout/landingpage_pages_0", R.layout.landingpage_pages);
      layoutIds.put("layout/landingpage_partners_0", R.layout.landingpage_partners);
      layoutIds.put("layout/landingpage_steps_0", R.layout.landingpage_steps);
      layoutIds.put("layout/landingpage_steps_row_0", R.layout.landingpage_steps_row);
      layoutIds.put("layout/landingpage_terms_0", R.layout.landingpage_terms);
      layoutIds.put("layout/landingpage_video_0", R.layout.landingpage_video);
      // This is the only "launcher_" entry. It goes before the "lottery_" group because "la" sorts
      // before "lo".
      layoutIds.put("layout/launcher_activity_0", R.layout.launcher_activity);
      // Layouts whose names start with "lottery_" begin here. Some "lottery_..." names appear
      // here, while names with a different first word, such as "fragment_lottery_...", stay in the
      // fragment group.
      layoutIds.put("layout/lottery_activity_0", R.layout.lottery_activity);
      layoutIds.put("layout/lottery_advent_fragment_initial_info_0", R.layout.lottery_advent_fragment_initial_info);
      layoutIds.put("layout/lottery_advent_fragment_overview_0", R.layout.lottery_advent_fragment_overview);
      layoutIds.put("layout/lottery_advent_fragment_prize_bonusshop_0", R.layout.lottery_advent_fragment_prize_bonusshop);
      layoutIds.put("layout/lottery_advent_fragment_prize_chance_0", R.layout.lottery_advent_fragment_prize_chance);
      layoutIds.put("layout/lottery_advent_fragment_prize_coupon_0", R.layout.lottery_advent_fragment_prize_coupon);
      layoutIds.put("layout/lottery_bingo_ticket_item_0", R.layout.lottery_bingo_ticket_item);
      layoutIds.put("layout/lottery_bingo_view_win_item_0", R.layout.lottery_bingo_view_win_item);
      layoutIds.put("layout/lottery_fragment_initial_info_0", R.layout.lottery_fragment_initial_info);
      layoutIds.put("layout/lottery_gluecksdreh_fragment_initial_info_0", R.layout.lottery_gluecksdreh_fragment_initial_info);
      layoutIds.put("layout/lottery_gluecksdreh_fragment_overview_0", R.layout.lottery_gluecksdreh_fragment_overview);
      layoutIds.put("layout/lottery_gluecksdreh_fragment_prize_0", R.layout.lottery_gluecksdreh_fragment_prize);
      layoutIds.put("layout/lottery_gluecksdreh_fragment_prize_list_0", R.layout.lottery_gluecksdreh_fragment_prize_list);
      layoutIds.put("layout/lottery_gluecksdreh_game_fragment_initial_info_0", R.layout.lottery_gluecksdreh_game_fragment_initial_info);
      layoutIds.put("layout/lottery_gluecksdreh_game_fragment_overview_0", R.layout.lottery_gluecksdreh_game_fragment_overview);
      layoutIds.put("layout/lottery_initial_info_fragment_overview_0", R.layout.lottery_initial_info_fragment_overview);
      layoutIds.put("layout/lottery_jeder_100_einkauf_fragment_overview_0", R.layout.lottery_jeder_100_einkauf_fragment_overview);
      layoutIds.put("layout/lottery_piggy_bank_fragment_initial_info_0", R.layout.lottery_piggy_bank_fragment_initial_info);
      layoutIds.put("layout/lottery_piggy_bank_fragment_overview_0", R.layout.lottery_piggy_bank_fragment_overview);
      layoutIds.put("layout/lottery_piggy_bank_fragment_prize_0", R.layout.lottery_piggy_bank_fragment_prize);
      layoutIds.put("layout/lottery_piggy_bank_fragment_prize_list_0", R.layout.lottery_piggy_bank_fragment_prize_list);
      layoutIds.put("layout/lottery_piggy_bank_win_item_0", R.layout.lottery_piggy_bank_win_item);
      layoutIds.put("layout/lottery_puep_ticket_item_0", R.layout.lottery_puep_ticket_item);
      layoutIds.put("layout/lottery_puep_view_win_item_0", R.layout.lottery_puep_view_win_item);
      layoutIds.put("layout/lottery_puep_win_and_save_view_win_item_0", R.layout.lottery_puep_win_and_save_view_win_item);
      layoutIds.put("layout/lottery_rodeln_fragment_overview_0", R.layout.lottery_rodeln_fragment_overview);
      layoutIds.put("layout/lottery_safari_album_item_0", R.layout.lottery_safari_album_item);
      layoutIds.put("layout/lottery_safari_fragment_bottom_sheet_0", R.layout.lottery_safari_fragment_bottom_sheet);
      layoutIds.put("layout/lottery_safari_fragment_initial_info_0", R.layout.lottery_safari_fragment_initial_info);
      layoutIds.put("layout/lottery_safari_fragment_participated_0", R.layout.lottery_safari_fragment_participated);
      layoutIds.put("layout/lottery_safari_fragment_prize_bonusshop_0", R.layout.lottery_safari_fragment_prize_bonusshop);
      layoutIds.put("layout/lottery_safari_fragment_prize_coupon_0", R.layout.lottery_safari_fragment_prize_coupon);
      layoutIds.put("layout/lottery_safari_fragment_reminder_0", R.layout.lottery_safari_fragment_reminder);
      layoutIds.put("layout/lottery_safari_hidden_object_fragment_0", R.layout.lottery_safari_hidden_object_fragment);
      layoutIds.put("layout/lottery_safari_view_hidden_object_0", R.layout.lottery_safari_view_hidden_object);
      layoutIds.put("layout/lottery_view_win_item_0", R.layout.lottery_view_win_item);
      // The key for resource "toast" is "layout/toast_0". It sorts before "toast_shopping_list"
      // for the same reason given at the animation_button pair.
      layoutIds.put("layout/toast_0", R.layout.toast);
      layoutIds.put("layout/toast_shopping_list_0", R.layout.toast_shopping_list);
      // There are two toolbar entries, placed by their second word.
      layoutIds.put("layout/toolbar_stores_0", R.layout.toolbar_stores);
      layoutIds.put("layout/toolbar_webview_0", R.layout.toolbar_webview);
      // This single "lanrelix_" entry sits before the "view_" group because "ve" sorts before "vi".
      layoutIds.put("layout/lanrelix_ticket_view_0", R.layout.lanrelix_ticket_view);
      // View layouts start here. A key lookup works only when the string matches exactly, so names
      // keep whatever spelling the resource has, including unusual ones further down.
      layoutIds.put("layout/view_advent_over_0", R.layout.view_advent_over);
      layoutIds.put("layout/view_advertisement_0", R.layout.view_advertisement);
      layoutIds.put("layout/view_advertisement_banner_0", R.layout.view_advertisement_banner);
      layoutIds.put("layout/view_advertisement_coupon_0", R.layout.view_advertisement_coupon);
      layoutIds.put("layout/view_advertisement_dashboard_0", R.layout.view_advertisement_dashboard);
      layoutIds.put("layout/view_advertisement_page_0", R.layout.view_advertisement_page);
      layoutIds.put("layout/view_advertisement_points_0", R.layout.view_advertisement_points);
      layoutIds.put("layout/view_advertisement_shopping_0", R.layout.view_advertisement_shopping);
      layoutIds.put("layout/view_banner_advertisement_0", R.layout.view_banner_advertisement);
      layoutIds.put("layout/view_banner_local_0", R.layout.view_banner_local);
      layoutIds.put("layout/view_bingo_prize_bonus_0", R.layout.view_bingo_prize_bonus);
      layoutIds.put("layout/view_bingo_prize_points_0", R.layout.view_bingo_prize_points);
      layoutIds.put("layout/view_bon_scan_frequency_active_0", R.layout.view_bon_scan_frequency_active);
      layoutIds.put("layout/view_bon_scan_frequency_over_0", R.layout.view_bon_scan_frequency_over);
      layoutIds.put("layout/view_bon_scan_frequency_participated_0", R.layout.view_bon_scan_frequency_participated);
      layoutIds.put("layout/view_bon_scan_frequency_terms_0", R.layout.view_bon_scan_frequency_terms);
      layoutIds.put("layout/view_bonus_item_0", R.layout.view_bonus_item);
      layoutIds.put("layout/view_bonus_item_right_0", R.layout.view_bonus_item_right);
      layoutIds.put("layout/view_card_0", R.layout.view_card);
      layoutIds.put("layout/view_compose_0", R.layout.view_compose);
      layoutIds.put("layout/view_coupon_0", R.layout.view_coupon);
      layoutIds.put("layout/view_coupon_filter_0", R.layout.view_coupon_filter);
      layoutIds.put("layout/view_coupon_new_0", R.layout.view_coupon_new);
      layoutIds.put("layout/view_coupon_old_0", R.layout.view_coupon_old);
      layoutIds.put("layout/view_coupon_pseudo_0", R.layout.view_coupon_pseudo);
      layoutIds.put("layout/view_coupon_slider_0", R.layout.view_coupon_slider);
      layoutIds.put("layout/view_dashboard_advertisement_0", R.layout.view_dashboard_advertisement);
      layoutIds.put("layout/view_dashboard_burn_0", R.layout.view_dashboard_burn);
      layoutIds.put("layout/view_dashboard_campaign_0", R.layout.view_dashboard_campaign);
      layoutIds.put("layout/view_dashboard_campaigns_0", R.layout.view_dashboard_campaigns);
      // The key repeats the resource name letter for letter. If the resource is renamed, the key
      // string must change with it or lookups will miss. The compiler flags only the R.layout
      // side.
      layoutIds.put("layout/view_dashboard_couon_shimmer_0", R.layout.view_dashboard_couon_shimmer);
      layoutIds.put("layout/view_dashboard_coupon_0", R.layout.view_dashboard_coupon);
      layoutIds.put("layout/view_dashboard_coupon_stores_0", R.layout.view_dashboard_coupon_stores);
      layoutIds.put("layout/view_dashboard_coupon_stores_large_0", R.layout.view_dashboard_coupon_stores_large);
      layoutIds.put("layout/view_dashboard_developer_0", R.layout.view_dashboard_developer);
      layoutIds.put("layout/view_dashboard_games_0", R.layout.view_dashboard_games);
      layoutIds.put("layout/view_dashboard_games_item_0", R.layout.view_dashboard_games_item);
      layoutIds.put("layout/view_dashboard_games_shimmer_0", R.layout.view_dashboard_games_shimmer);
      layoutIds.put("layout/view_dashboard_guest_mode_0", R.layout.view_dashboard_guest_mode);
      layoutIds.put("layout/view_dashboard_header_0", R.layout.view_dashboard_header);
      layoutIds.put("layout/view_dashboard_header_guest_0", R.layout.view_dashboard_header_guest);
      layoutIds.put("layout/view_dashboard_onlineshops_0", R.layout.view_dashboard_onlineshops);
      layoutIds.put("layout/view_dashboard_praemien_0", R.layout.view_dashboard_praemien);
      layoutIds.put("layout/view_dashboard_statistic_0", R.layout.view_dashboard_statistic);
      layoutIds.put("layout/view_dcp_burn_item_0", R.layout.view_dcp_burn_item);
      layoutIds.put("layout/view_dcp_content_page_countdown_0", R.layout.view_dcp_content_page_countdown);
      layoutIds.put("layout/view_dcp_content_page_coupons_0", R.layout.view_dcp_content_page_coupons);
      layoutIds.put("layout/view_dcp_content_page_default_0", R.layout.view_dcp_content_page_default);
      layoutIds.put("layout/view_dcp_content_page_page_0", R.layout.view_dcp_content_page_page);
      layoutIds.put("layout/view_dcp_content_page_step_0", R.layout.view_dcp_content_page_step);
      layoutIds.put("layout/view_dcp_content_page_terms_0", R.layout.view_dcp_content_page_terms);
      layoutIds.put("layout/view_dcp_coupon_slider_0", R.layout.view_dcp_coupon_slider);
      layoutIds.put("layout/view_dcp_home_ad_server_0", R.layout.view_dcp_home_ad_server);
      layoutIds.put("layout/view_dcp_home_burn_0", R.layout.view_dcp_home_burn);
      layoutIds.put("layout/view_dcp_home_coupon_0", R.layout.view_dcp_home_coupon);
      layoutIds.put("layout/view_dcp_home_outbrain_0", R.layout.view_dcp_home_outbrain);
      layoutIds.put("layout/view_dcp_home_teaser_0", R.layout.view_dcp_home_teaser);
      layoutIds.put("layout/view_dcp_home_toggle_0", R.layout.view_dcp_home_toggle);
      layoutIds.put("layout/view_dcp_home_toggle_item_0", R.layout.view_dcp_home_toggle_item);
      layoutIds.put("layout/view_dcp_home_toggle_item_last_0", R.layout.view_dcp_home_toggle_item_last);
      layoutIds.put("layout/view_dcp_home_welcome_0", R.layout.view_dcp_home_welcome);
      layoutIds.put("layout/view_dcp_partner_0", R.layout.view_dcp_partner);
      layoutIds.put("layout/view_digital_card_coupon_0", R.layout.view_digital_card_coupon);
      layoutIds.put("layout/view_digital_lottery_ticket_2024_overview_event_over_0", R.layout.view_digital_lottery_ticket_2024_overview_event_over);
      layoutIds.put("layout/view_digital_lottery_ticket_2024_overview_event_participated_0", R.layout.view_digital_lottery_ticket_2024_overview_event_participated);
      layoutIds.put("layout/view_digital_lottery_ticket_2024_terms_0", R.layout.view_digital_lottery_ticket_2024_terms);
      layoutIds.put("layout/view_digital_lottery_ticket_overview_active_0", R.layout.view_digital_lottery_ticket_overview_active);
      layoutIds.put("layout/view_digital_lottery_ticket_win_overlay_0", R.layout.view_digital_lottery_ticket_win_overlay);
      layoutIds.put("layout/view_empty_receipt_scan_coupons_section_0", R.layout.view_empty_receipt_scan_coupons_section);
      layoutIds.put("layout/view_esso_frequenz_overview_event_active_0", R.layout.view_esso_frequenz_overview_event_active);
      layoutIds.put("layout/view_esso_frequenz_overview_event_over_0", R.layout.view_esso_frequenz_overview_event_over);
      layoutIds.put("layout/view_esso_frequenz_overview_event_over_not_participated_0", R.layout.view_esso_frequenz_overview_event_over_not_participated);
      layoutIds.put("layout/view_esso_frequenz_overview_terms_0", R.layout.view_esso_frequenz_overview_terms);
      layoutIds.put("layout/view_esso_frequenz_speedometer_0", R.layout.view_esso_frequenz_speedometer);
      layoutIds.put("layout/view_filter_item_coupon_0", R.layout.view_filter_item_coupon);
      layoutIds.put("layout/view_filter_item_offerista_category_0", R.layout.view_filter_item_offerista_category);
      layoutIds.put("layout/view_filter_section_header_0", R.layout.view_filter_section_header);
      layoutIds.put("layout/view_generic_section_header_0", R.layout.view_generic_section_header);
      // The spelling of this name differs from its neighbours. The key still matches its own
      // resource, and sorting places it before the "view_gluecksdreh_..." entries.
      layoutIds.put("layout/view_gleucksdreh_2024_lottery_terms_0", R.layout.view_gleucksdreh_2024_lottery_terms);
      layoutIds.put("layout/view_gluecksdreh_2024_overview_active_0", R.layout.view_gluecksdreh_2024_overview_active);
      layoutIds.put("layout/view_gluecksdreh_2024_overview_event_over_0", R.layout.view_gluecksdreh_2024_overview_event_over);
      layoutIds.put("layout/view_gluecksdreh_2024_overview_event_participated_0", R.layout.view_gluecksdreh_2024_overview_event_participated);
      layoutIds.put("layout/view_glueckslos_2025_rubellos_0", R.layout.view_glueckslos_2025_rubellos);
      layoutIds.put("layout/view_glueckslos_2025_scratch_0", R.layout.view_glueckslos_2025_scratch);
      layoutIds.put("layout/view_hero_lottery_after_action_no_wins_0", R.layout.view_hero_lottery_after_action_no_wins);
      layoutIds.put("layout/view_hero_lottery_bong_scanned_0", R.layout.view_hero_lottery_bong_scanned);
      layoutIds.put("layout/view_hero_lottery_no_bong_scanned_0", R.layout.view_hero_lottery_no_bong_scanned);
      layoutIds.put("layout/view_hero_lottery_over_0", R.layout.view_hero_lottery_over);
      layoutIds.put("layout/view_hero_lottery_win_info_0", R.layout.view_hero_lottery_win_info);
      layoutIds.put("layout/view_hero_lottery_wins_available_0", R.layout.view_hero_lottery_wins_available);
      layoutIds.put("layout/view_hero_lottery_wins_available_over_0", R.layout.view_hero_lottery_wins_available_over);
      layoutIds.put("layout/view_inbox_message_item_0", R.layout.view_inbox_message_item);
      layoutIds.put("layout/view_info_section_0", R.layout.view_info_section);
      layoutIds.put("layout/view_initial_info_hero_0", R.layout.view_initial_info_hero);
      layoutIds.put("layout/view_location_item_0", R.layout.view_location_item);
      layoutIds.put("layout/view_lottery_prize_0", R.layout.view_lottery_prize);
      layoutIds.put("layout/view_lottery_prize_api_0", R.layout.view_lottery_prize_api);
      layoutIds.put("layout/view_lottery_terms_step_0", R.layout.view_lottery_terms_step);
      layoutIds.put("layout/view_match3_instruction_0", R.layout.view_match3_instruction);
      layoutIds.put("layout/view_menu_item_0", R.layout.view_menu_item);
      layoutIds.put("layout/view_menu_item_dev_0", R.layout.view_menu_item_dev);
      layoutIds.put("layout/view_menu_item_large_0", R.layout.view_menu_item_large);
      layoutIds.put("layout/view_my_points_detail_0", R.layout.view_my_points_detail);
      layoutIds.put("layout/view_my_points_detail_large_0", R.layout.view_my_points_detail_large);
      layoutIds.put("layout/view_my_profile_banner_0", R.layout.view_my_profile_banner);
      layoutIds.put("layout/view_offerista_category_chip_0", R.layout.view_offerista_category_chip);
      layoutIds.put("layout/view_offerista_category_filter_0", R.layout.view_offerista_category_filter);
      layoutIds.put("layout/view_offerista_category_slider_0", R.layout.view_offerista_category_slider);
      layoutIds.put("layout/view_offerista_debug_0", R.layout.view_offerista_debug);
      layoutIds.put("layout/view_offerista_detail_page_0", R.layout.view_offerista_detail_page);
      layoutIds.put("layout/view_offerista_detail_preview_page_0", R.layout.view_offerista_detail_preview_page);
      layoutIds.put("layout/view_offerista_empty_0", R.layout.view_offerista_empty);
      layoutIds.put("layout/view_offerista_favorites_0", R.layout.view_offerista_favorites);
      layoutIds.put("layout/view_offerista_filter_chips_0", R.layout.view_offerista_filter_chips);
      layoutIds.put("layout/view_offerista_filter_empty_0", R.layout.view_offerista_filter_empty);
      layoutIds.put("layout/view_offerista_header_0", R.layout.view_offerista_header);
      layoutIds.put("layout/view_offerista_incentive_0", R.layout.view_offerista_incentive);
      layoutIds.put("layout/view_offerista_leaflet_slider_0", R.layout.view_offerista_leaflet_slider);
      layoutIds.put("layout/view_offerista_product_0", R.layout.view_offerista_product);
      layoutIds.put("layout/view_offerista_product_row_0", R.layout.view_offerista_product_row);
      layoutIds.put("layout/view_offerista_row_0", R.layout.view_offerista_row);
      layoutIds.put("layout/view_offerista_search_result_bottom_bar_0", R.layout.view_offerista_search_result_bottom_bar);
      layoutIds.put("layout/view_offerista_search_result_info_0", R.layout.view_offerista_search_result_info);
      layoutIds.put("layout/view_offerista_shimmer_0", R.layout.view_offerista_shimmer);
      layoutIds.put("layout/view_online_shop_0", R.layout.view_online_shop);
      layoutIds.put("layout/view_online_shop_category_chips_0", R.layout.view_online_shop_category_chips);
      layoutIds.put("layout/view_online_shop_details_0", R.layout.view_online_shop_details);
      layoutIds.put("layout/view_online_shop_filter_0", R.layout.view_online_shop_filter);
      layoutIds.put("layout/view_online_shop_row_0", R.layout.view_online_shop_row);
      layoutIds.put("layout/view_online_shop_suggest_0", R.layout.view_online_shop_suggest);
      layoutIds.put("layout/view_online_shops_section_header_0", R.layout.view_online_shops_section_header);
      layoutIds.put("layout/view_online_shops_teaser_0", R.layout.view_online_shops_teaser);
      layoutIds.put("layout/view_piggy_bank_game_0", R.layout.view_piggy_bank_game);
      layoutIds.put("layout/view_piggy_bank_play_limit_0", R.layout.view_piggy_bank_play_limit);
      layoutIds.put("layout/view_piggy_bank_swipe_tutorial_0", R.layout.view_piggy_bank_swipe_tutorial);
      layoutIds.put("layout/view_piggy_bank_terms_0", R.layout.view_piggy_bank_terms);
      layoutIds.put("layout/view_piggy_bank_try_again_0", R.layout.view_piggy_bank_try_again);
      layoutIds.put("layout/view_piggy_bank_win_overlay_0", R.layout.view_piggy_bank_win_overlay);
      layoutIds.put("layout/view_points_detail_row_0", R.layout.view_points_detail_row);
      layoutIds.put("layout/view_points_lottie_dialog_0", R.layout.view_points_lottie_dialog);
      layoutIds.put("layout/view_psm_overview_event_active_0", R.layout.view_psm_overview_event_active);
      layoutIds.put("layout/view_psm_overview_event_active_pre_0", R.layout.view_psm_overview_event_active_pre);
      layoutIds.put("layout/view_psm_overview_event_participated_0", R.layout.view_psm_overview_event_participated);
      layoutIds.put("layout/view_psm_overview_event_post_0", R.layout.view_psm_overview_event_post);
      layoutIds.put("layout/view_psm_overview_terms_0", R.layout.view_psm_overview_terms);
      layoutIds.put("layout/view_psm_prize_0", R.layout.view_psm_prize);
      layoutIds.put("layout/view_puep_code_entry_0", R.layout.view_puep_code_entry);
      layoutIds.put("layout/view_puep_end_0", R.layout.view_puep_end);
      layoutIds.put("layout/view_puep_instruction_0", R.layout.view_puep_instruction);
      layoutIds.put("layout/view_puep_overview_0", R.layout.view_puep_overview);
      layoutIds.put("layout/view_puep_prize_bonus_0", R.layout.view_puep_prize_bonus);
      layoutIds.put("layout/view_puep_prize_points_0", R.layout.view_puep_prize_points);
      layoutIds.put("layout/view_puep_save_and_win_code_entry_0", R.layout.view_puep_save_and_win_code_entry);
      layoutIds.put("layout/view_puep_save_and_win_instruction_0", R.layout.view_puep_save_and_win_instruction);
      layoutIds.put("layout/view_puep_story_item_0", R.layout.view_puep_story_item);
      layoutIds.put("layout/view_puep_win_and_save_overview_0", R.layout.view_puep_win_and_save_overview);
      layoutIds.put("layout/view_puep_win_hint_overlay_0", R.layout.view_puep_win_hint_overlay);
      layoutIds.put("layout/view_quiz_answer_item_0", R.layout.view_quiz_answer_item);
      layoutIds.put("layout/view_quiz_prize_item_0", R.layout.view_quiz_prize_item);
      layoutIds.put("layout/view_quiz_ranking_item_0", R.layout.view_quiz_ranking_item);
      layoutIds.put("layout/view_quiz_win_prize_item_0", R.layout.view_quiz_win_prize_item);
      layoutIds.put("layout/view_receipt_intro_0", R.layout.view_receipt_intro);
      layoutIds.put("layout/view_receipt_scan_button_tile_0", R.layout.view_receipt_scan_button_tile);
      layoutIds.put("layout/view_receipt_scan_tipps_tricks_0", R.layout.view_receipt_scan_tipps_tricks);
      layoutIds.put("layout/view_receipt_scanner_sdk_preview_add_0", R.layout.view_receipt_scanner_sdk_preview_add);
      layoutIds.put("layout/view_receipt_scanner_sdk_preview_image_0", R.layout.view_receipt_scanner_sdk_preview_image);
      layoutIds.put("layout/view_rodeln_game_0", R.layout.view_rodeln_game);
      layoutIds.put("layout/view_rodeln_game_over_0", R.layout.view_rodeln_game_over);
      layoutIds.put("layout/view_rodeln_over_0", R.layout.view_rodeln_over);
      layoutIds.put("layout/view_rodeln_participated_0", R.layout.view_rodeln_participated);
      layoutIds.put("layout/view_rodeln_tutorial_0", R.layout.view_rodeln_tutorial);
      layoutIds.put("layout/view_savings_overview_event_active_0", R.layout.view_savings_overview_event_active);
      layoutIds.put("layout/view_savings_overview_event_participated_0", R.layout.view_savings_overview_event_participated);
      layoutIds.put("layout/view_savings_overview_event_post_0", R.layout.view_savings_overview_event_post);
      layoutIds.put("layout/view_savings_overview_terms_0", R.layout.view_savings_overview_terms);
      layoutIds.put("layout/view_savings_prize_0", R.layout.view_savings_prize);
      layoutIds.put("layout/view_shopping_banner_0", R.layout.view_shopping_banner);
      layoutIds.put("layout/view_shopping_bonusshop_item_0", R.layout.view_shopping_bonusshop_item);
      layoutIds.put("layout/view_shopping_bookmark_0", R.layout.view_shopping_bookmark);
      layoutIds.put("layout/view_shopping_bookmark_empty_0", R.layout.view_shopping_bookmark_empty);
      layoutIds.put("layout/view_shopping_bookmark_info_0", R.layout.view_shopping_bookmark_info);
      layoutIds.put("layout/view_shopping_bookmark_product_0", R.layout.view_shopping_bookmark_product);
      layoutIds.put("layout/view_shopping_bookmark_sorting_0", R.layout.view_shopping_bookmark_sorting);
      layoutIds.put("layout/view_shopping_bookmarks_0", R.layout.view_shopping_bookmarks);
      layoutIds.put("layout/view_shopping_bookmarks_empty_product_0", R.layout.view_shopping_bookmarks_empty_product);
      layoutIds.put("layout/view_shopping_bookmarks_empty_shop_0", R.layout.view_shopping_bookmarks_empty_shop);
      layoutIds.put("layout/view_shopping_category_0", R.layout.view_shopping_category);
      layoutIds.put("layout/view_shopping_category_chips_0", R.layout.view_shopping_category_chips);
      layoutIds.put("layout/view_shopping_category_item_0", R.layout.view_shopping_category_item);
      layoutIds.put("layout/view_shopping_category_list_0", R.layout.view_shopping_category_list);
      layoutIds.put("layout/view_shopping_category_list_item_0", R.layout.view_shopping_category_list_item);
      // This is the last put in this method. After it runs, the map holds 500 entries, provided
      // every key above is distinct. That is still under the 768-entry resize threshold that
      // follows from the capacity of 543.
      layoutIds.put("layout/view_shopping_category_search_item_0", R.layout.view_shopping_category_search_item);
    }

    /**
     * HashMap rounds the requested capacity of 543 up to a power of two, 1024 buckets. At the
     * default load factor of 0.75 it first rehashes above 768 entries, so up to 768 keys fit
     * without a resize.
     */

    /**
     * Adds 43 entries, ordered by layout name. All keys in this block are distinct. A repeated key
     * would silently replace the earlier resource id, because HashMap.put overwrites.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // The key text must match the layout file name exactly. A renamed layout file changes its
      // R.layout constant, and the string here must be changed with it, or lookups by the old key
      // return null.
      layoutIds.put("layout/view_shopping_coupon_item_0", R.layout.view_shopping_coupon_item);
      layoutIds.put("layout/view_shopping_coupons_0", R.layout.view_shopping_coupons);
      layoutIds.put("layout/view_shopping_filter_0", R.layout.view_shopping_filter);
      layoutIds.put("layout/view_shopping_filter_property_item_0", R.layout.view_shopping_filter_property_item);
      layoutIds.put("layout/view_shopping_headline_0", R.layout.view_shopping_headline);
      layoutIds.put("layout/view_shopping_last_seen_0", R.layout.view_shopping_last_seen);
      layoutIds.put("layout/view_shopping_product_data_0", R.layout.view_shopping_product_data);
      layoutIds.put("layout/view_shopping_product_image_slider_0", R.layout.view_shopping_product_image_slider);
      layoutIds.put("layout/view_shopping_product_image_slider_item_0", R.layout.view_shopping_product_image_slider_item);
      layoutIds.put("layout/view_shopping_product_info_0", R.layout.view_shopping_product_info);
      layoutIds.put("layout/view_shopping_product_price_alarm_0", R.layout.view_shopping_product_price_alarm);
      layoutIds.put("layout/view_shopping_product_property_0", R.layout.view_shopping_product_property);
      layoutIds.put("layout/view_shopping_product_property_item_0", R.layout.view_shopping_product_property_item);
      layoutIds.put("layout/view_shopping_product_shop_item_0", R.layout.view_shopping_product_shop_item);
      layoutIds.put("layout/view_shopping_product_shops_0", R.layout.view_shopping_product_shops);
      layoutIds.put("layout/view_shopping_property_chip_item_0", R.layout.view_shopping_property_chip_item);
      layoutIds.put("layout/view_shopping_property_item_0", R.layout.view_shopping_property_item);
      layoutIds.put("layout/view_shopping_result_toggle_0", R.layout.view_shopping_result_toggle);
      layoutIds.put("layout/view_shopping_shimmer_0", R.layout.view_shopping_shimmer);
      layoutIds.put("layout/view_shopping_top_deal_0", R.layout.view_shopping_top_deal);
      layoutIds.put("layout/view_shopping_top_deals_0", R.layout.view_shopping_top_deals);
      layoutIds.put("layout/view_shopping_top_shop_0", R.layout.view_shopping_top_shop);
      layoutIds.put("layout/view_shopping_top_shops_0", R.layout.view_shopping_top_shops);
      layoutIds.put("layout/view_shopping_variants_item_0", R.layout.view_shopping_variants_item);
      // Digits sort before letters, so the "view_slot_machine_2024_..." layouts come before
      // "view_slot_machine_overview_active".
      layoutIds.put("layout/view_slot_machine_2024_overview_event_over_0", R.layout.view_slot_machine_2024_overview_event_over);
      layoutIds.put("layout/view_slot_machine_2024_overview_event_participated_0", R.layout.view_slot_machine_2024_overview_event_participated);
      layoutIds.put("layout/view_slot_machine_2024_terms_0", R.layout.view_slot_machine_2024_terms);
      layoutIds.put("layout/view_slot_machine_overview_active_0", R.layout.view_slot_machine_overview_active);
      // "view_store" precedes "view_store_cluster" because a name sorts ahead of any longer name
      // it is a prefix of.
      layoutIds.put("layout/view_store_0", R.layout.view_store);
      layoutIds.put("layout/view_store_cluster_0", R.layout.view_store_cluster);
      layoutIds.put("layout/view_toolbar_points_0", R.layout.view_toolbar_points);
      layoutIds.put("layout/view_toolbar_text_0", R.layout.view_toolbar_text);
      layoutIds.put("layout/view_top_partner_0", R.layout.view_top_partner);
      layoutIds.put("layout/view_top_partner_category_0", R.layout.view_top_partner_category);
      layoutIds.put("layout/view_top_partner_dashboard_0", R.layout.view_top_partner_dashboard);
      layoutIds.put("layout/view_top_partner_pager_0", R.layout.view_top_partner_pager);
      layoutIds.put("layout/view_top_partner_pager_category_0", R.layout.view_top_partner_pager_category);
      // "lanrelix" names are kept as they stand. They sort between "view_top_partner_..." and
      // "view_winni_..." because 'v' comes after 't' and before 'w'.
      layoutIds.put("layout/view_lanrelix_dev_menu_view_0", R.layout.view_lanrelix_dev_menu_view);
      layoutIds.put("layout/view_lanrelix_ticket_item_0", R.layout.view_lanrelix_ticket_item);
      layoutIds.put("layout/view_lanrelix_ticket_item_vertical_0", R.layout.view_lanrelix_ticket_item_vertical);
      layoutIds.put("layout/view_winni_dreht_overview_active_0", R.layout.view_winni_dreht_overview_active);
      layoutIds.put("layout/view_winni_dreht_overview_event_over_0", R.layout.view_winni_dreht_overview_event_over);
      layoutIds.put("layout/view_winni_dreht_overview_terms_0", R.layout.view_winni_dreht_overview_terms);
    }
  }

  // Two nested lookup tables: one mapping layout names to layout resource ids
  // and one mapping binding ids to binding names.
  /**
   * Binding ids 0 to 299 map to binding property names. The ids are dense and contiguous, and the
   * names run in code-point order. A new name inserted anywhere but the end would move every id
   * after it.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 300 equals the number of entries below, so the backing arrays are
     * sized once and never grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(300);

    static {
        // "_all" sorts ahead of every other name because '_' comes before all lowercase letters in
        // code-point order. Id 0 is therefore held by it and not by a property.
        sKeys.put(0, "_all");
        // Keys are put in strictly ascending order. Each put lands at the end of the SparseArray
        // after its binary search, so no existing entries shift. Putting the same key twice would
        // overwrite the earlier name, leaving one id without a name.
        sKeys.put(1, "actionImageUrl");
        sKeys.put(2, "actionImageVisible");
        sKeys.put(3, "androidVersion");
        sKeys.put(4, "anonymousTracking");
        sKeys.put(5, "answer");
        sKeys.put(6, "answerPosition");
        sKeys.put(7, "answers");
        sKeys.put(8, "appCheckTokenExpireDate");
        sKeys.put(9, "appVersion");
        sKeys.put(10, "autoLogin");
        sKeys.put(11, "available");
        sKeys.put(12, "background");
        sKeys.put(13, "backgroundDrawable");
        sKeys.put(14, "backgroundTextColor");
        sKeys.put(15, "badgeDescription");
        sKeys.put(16, "badgeDrawable");
        sKeys.put(17, "badgeTextColor");
        sKeys.put(18, "banner");
        sKeys.put(19, "bestDeal");
        sKeys.put(20, "bestOfferInCent");
        sKeys.put(21, "birthdate");
        sKeys.put(22, "bonusShop");
        sKeys.put(23, "bonusShopButtonVisible");
        sKeys.put(24, "bookingListEmpty");
        sKeys.put(25, "bookingText");
        sKeys.put(26, "bottomNavigationHandler");
        sKeys.put(27, "bubbleDimension");
        sKeys.put(28, "buildFlavor");
        sKeys.put(29, "buildType");
        sKeys.put(30, "burnPoints");
        sKeys.put(31, "button");
        sKeys.put(32, "buttonDeeplink");
        sKeys.put(33, "buttonEnabled");
        sKeys.put(34, "buttonLabel");
        sKeys.put(35, "buttonNegative");
        sKeys.put(36, "buttonPositive");
        sKeys.put(37, "buttonPrimaryVisible");
        sKeys.put(38, "buttonSecondaryVisible");
        sKeys.put(39, "buttonText");
        sKeys.put(40, "buttonVisibility");
        sKeys.put(41, "canRotate");
        sKeys.put(42, "cardNumber");
        sKeys.put(43, "cardText");
        sKeys.put(44, "categoryId");
        sKeys.put(45, "categoryName");
        sKeys.put(46, "channelId");
        sKeys.put(47, "companyTitle");
        sKeys.put(48, "contextMenuVisible");
        sKeys.put(49, "contingentStatusBarColor");
        sKeys.put(50, "contingentStatusText");
        sKeys.put(51, "contingentStatusTextColor");
        sKeys.put(52, "copyButtonVisible");
        sKeys.put(53, "copyTextVisible");
        sKeys.put(54, "count");
        sKeys.put(55, "couponCounterText");
        sKeys.put(56, "couponCounterVisible");
        sKeys.put(57, "couponFallbackVisible");
        sKeys.put(58, "couponIncentivesText");
        sKeys.put(59, "couponInfoVisible");
        sKeys.put(60, "couponListSize");
        sKeys.put(61, "couponSizeVisible");
        sKeys.put(62, "couponSubline");
        sKeys.put(63, "couponSublineMaxLine");
        sKeys.put(64, "couponTag");
        sKeys.put(65, "couponTitle");
        sKeys.put(66, "couponVisible");
        sKeys.put(67, "date");
        sKeys.put(68, "dateOfNextExpiryString");
        sKeys.put(69, "debugVersion");
        sKeys.put(70, "defTime");
        sKeys.put(71, "defTimeDate");
        sKeys.put(72, "deliveryInfo");
        sKeys.put(73, "descriptionHeadline");
        sKeys.put(74, "descriptionText");
        sKeys.put(75, "deviceInfo");
        sKeys.put(76, "dialogModel");
        sKeys.put(77, "digCardBarCode");
        sKeys.put(78, "digCardCardNumber");
        sKeys.put(79, "digitalDataInfoText");
        sKeys.put(80, "digitalDataInfoTextVisible");
        sKeys.put(81, "discountPrice");
        sKeys.put(82, "discountPriceVisible");
        sKeys.put(83, "emailEditTextVisible");
        sKeys.put(84, "emailVisibility");
        sKeys.put(85, "errorImageVisible");
        sKeys.put(86, "expiringPoints");
        sKeys.put(87, "expiringPointsTxt");
        sKeys.put(88, "favorite");
        sKeys.put(89, "favoriteStatus");
        sKeys.put(90, "favoriteStatusDrawable");
        sKeys.put(91, "favoriteVisible");
        sKeys.put(92, "filterTitle");
        sKeys.put(93, "firstOnlineShopViewModel");
        sKeys.put(94, "firstOnlineShopVisibility");
        sKeys.put(95, "firstViewModel");
        sKeys.put(96, "firstVisibility");
        sKeys.put(97, "foregroundTextColor");
        sKeys.put(98, "formattedExpiringPoints");
        sKeys.put(99, "formattedPendingPoints");
        sKeys.put(100, "formattedPoints");
        sKeys.put(101, "gtin");
        sKeys.put(102, "guestMode");
        sKeys.put(103, "handler");
        sKeys.put(104, "hasAddress");
        sKeys.put(105, "hasBonus");
        sKeys.put(106, "hasContingent");
        sKeys.put(107, "hasCoupons");
        // Uppercase sorts before lowercase, so "hasEWE" (id 108) precedes "hasEmail" (id 109). The
        // order is by code point, not case-insensitive.
        sKeys.put(108, "hasEWE");
        sKeys.put(109, "hasEmail");
        sKeys.put(110, "hasIncentive");
        sKeys.put(111, "hasIncentiveAmount");
        sKeys.put(112, "hasIncentiveReached");
        sKeys.put(113, "hasLocation");
        sKeys.put(114, "hasMoreOffer");
        sKeys.put(115, "hasNewsletter");
        sKeys.put(116, "hasNewsletterUnconfirmed");
        sKeys.put(117, "hasOffer");
        sKeys.put(118, "hasPassword");
        sKeys.put(119, "hasPush");
        sKeys.put(120, "hasTracking");
        sKeys.put(121, "hdl");
        sKeys.put(122, "headerImage");
        sKeys.put(123, "headerTitle");
        sKeys.put(124, "headline");
        sKeys.put(125, "highlightEntry");
        sKeys.put(126, "howToTitle");
        sKeys.put(127, "iconUrl");
        sKeys.put(128, "iconX");
        sKeys.put(129, "id");
        sKeys.put(130, "image");
        sKeys.put(131, "imageBackground");
        sKeys.put(132, "imageLocal");
        sKeys.put(133, "imageResId");
        sKeys.put(134, "imageUrl");
        sKeys.put(135, "imageVisible");
        // A name that is a prefix of another sorts first. "localPartnerSize" (152) comes before
        // "localPartnerSize2" (153), and the same holds for "onlinePartnerSize" (176) and
        // "onlinePartnerSize2" (177).
        sKeys.put(136, "inboxMessageListEmpty");
        sKeys.put(137, "incentiveAmount");
        sKeys.put(138, "incentivesText");
        sKeys.put(139, "infoText");
        sKeys.put(140, "infoVisible");
        sKeys.put(141, "itemBackground");
        sKeys.put(142, "itemHdl");
        sKeys.put(143, "itemIcon");
        sKeys.put(144, "itemTxt");
        sKeys.put(145, "localCMSInitialLayerSeenSize");
        sKeys.put(146, "localCMSInitialLayerSize");
        sKeys.put(147, "localContentPagesSize");
        sKeys.put(148, "localCouponSize");
        sKeys.put(149, "localDashboardBannerSize");
        sKeys.put(150, "localDashboardSize");
        sKeys.put(151, "localFavoriteSize");
        sKeys.put(152, "localPartnerSize");
        sKeys.put(153, "localPartnerSize2");
        sKeys.put(154, "localStoresSize");
        // "localhostTracking" follows "localStoresSize" because 'S' precedes 'h' in code-point
        // order. Re-sorting case-insensitively would change ids 154 and 155.
        sKeys.put(155, "localhostTracking");
        sKeys.put(156, "location");
        sKeys.put(157, "loginButtonEnabled");
        sKeys.put(158, "loginTokenExpireDate");
        sKeys.put(159, "loginType");
        sKeys.put(160, "lotteryPrize");
        sKeys.put(161, "menuEntry");
        sKeys.put(162, "message");
        sKeys.put(163, "name");
        sKeys.put(164, "newDigitalCardEnabledCardSeen");
        sKeys.put(165, "newMessage");
        sKeys.put(166, "newsletterSwitchVisibility");
        sKeys.put(167, "newsletterVisibility");
        sKeys.put(168, "nextStoreVisible");
        sKeys.put(169, "nickname");
        sKeys.put(170, "nonAcquiringPartnerLayerAndroid");
        sKeys.put(171, "nonAcquiringPartnerLayerEnabledAndroid");
        sKeys.put(172, "numberOfShops");
        sKeys.put(173, "offlineCouponActionText");
        sKeys.put(174, "onboardingLogin");
        sKeys.put(175, "onlineCouponActionText");
        sKeys.put(176, "onlinePartnerSize");
        sKeys.put(177, "onlinePartnerSize2");
        sKeys.put(178, "onlineShopLogoUrl");
        sKeys.put(179, "onlineShopsSectionHeaderTitle");
        sKeys.put(180, "openingHours");
        sKeys.put(181, "openingHoursVisibility");
        sKeys.put(182, "optOutTracking");
        sKeys.put(183, "outlet");
        sKeys.put(184, "overrideWebtrekkConsent");
        sKeys.put(185, "participated");
        sKeys.put(186, "partner");
        sKeys.put(187, "partnerLogoDescription");
        sKeys.put(188, "partnerLogoUrl");
        sKeys.put(189, "partnerSubline");
        sKeys.put(190, "partnerTitle");
        sKeys.put(191, "pendingPoints");
        sKeys.put(192, "permissionCameraStatusText");
        sKeys.put(193, "permissionCustomizedAdvertsStatusText");
        sKeys.put(194, "permissionLocationDataStatusText");
        sKeys.put(195, "permissionNewsletterStatusText");
        sKeys.put(196, "permissionOnlineMarketingStatusText");
        sKeys.put(197, "permissionPushStatusText");
        sKeys.put(198, "permissionReceiptScannerStatusText");
        sKeys.put(199, "permissionTrackingStatusText");
        sKeys.put(200, "points");
        sKeys.put(201, "previewText");
        sKeys.put(202, "previewTime");
        sKeys.put(203, "price");
        sKeys.put(204, "prizeVisible");
        sKeys.put(205, "prizesHeadline");
        sKeys.put(206, "prizesText");
        sKeys.put(207, "publicPromotionId");
        sKeys.put(208, "question");
        sKeys.put(209, "quizPrize");
        sKeys.put(210, "quizWin");
        sKeys.put(211, "ranking");
        sKeys.put(212, "redeemablePoints");
        sKeys.put(213, "reducedSize");
        sKeys.put(214, "registrationMethod");
        sKeys.put(215, "registrationStepText");
        sKeys.put(216, "rememberCardNumber");
        sKeys.put(217, "rotationButtonEnabled");
        sKeys.put(218, "rotationsEnabled");
        sKeys.put(219, "rotationsText");
        sKeys.put(220, "score");
        sKeys.put(221, "secondOnlineShopViewModel");
        sKeys.put(222, "secondOnlineShopVisibility");
        sKeys.put(223, "secondViewModel");
        sKeys.put(224, "secondVisibility");
        sKeys.put(225, "showBackIcon");
        sKeys.put(226, "showCameraIcon");
        sKeys.put(227, "showCardNumberInfo");
        sKeys.put(228, "showChange");
        sKeys.put(229, "showCreate");
        sKeys.put(230, "showLoginToggle");
        sKeys.put(231, "showNewAppFeatures");
        sKeys.put(232, "showSpecialFeature");
        sKeys.put(233, "standardUser");
        sKeys.put(234, "storeAddress");
        sKeys.put(235, "storeCouponsCount");
        sKeys.put(236, "storeDisplayType");
        sKeys.put(237, "storeDistance");
        sKeys.put(238, "storeDistanceVisibility");
        sKeys.put(239, "storeLogo");
        sKeys.put(240, "storeTitle");
        sKeys.put(241, "storeViewModel");
        sKeys.put(242, "subline");
        sKeys.put(243, "temporarySessionId");
        sKeys.put(244, "text");
        sKeys.put(245, "textColor");
        sKeys.put(246, "textNewsletter");
        sKeys.put(247, "textVisible");
        sKeys.put(248, "thirdOnlineShopViewModel");
        sKeys.put(249, "thirdOnlineShopVisibility");
        // The "trackingIdFuer..." names are read as they are. Ids 266 to 272 follow code-point
        // order among them.
        sKeys.put(250, "title");
        sKeys.put(251, "toggleImage");
        sKeys.put(252, "toggleText");
        sKeys.put(253, "toolbarCardNumber");
        sKeys.put(254, "toolbarTitle");
        sKeys.put(255, "toolbarViewModel");
        sKeys.put(256, "topShopsBackgroundColor");
        sKeys.put(257, "topShopsBackgroundColorInt");
        sKeys.put(258, "topShopsPointsColor");
        sKeys.put(259, "topShopsPointsColorInt");
        sKeys.put(260, "topShopsTitle");
        sKeys.put(261, "topShopsTitleColor");
        sKeys.put(262, "topShopsTitleColorInt");
        sKeys.put(263, "trackingAirship");
        sKeys.put(264, "trackingAppsFlyer");
        sKeys.put(265, "trackingFirebase");
        sKeys.put(266, "trackingIdFuerAdServer");
        sKeys.put(267, "trackingIdFuerAirship");
        sKeys.put(268, "trackingIdFuerAppsFlyer");
        sKeys.put(269, "trackingIdFuerChatBot");
        sKeys.put(270, "trackingIdFuerOfferista");
        sKeys.put(271, "trackingIdFuerOls");
        sKeys.put(272, "trackingIdFuerWebTrack");
        sKeys.put(273, "trackingWebtrekk");
        sKeys.put(274, "transactionDate");
        sKeys.put(275, "txt");
        sKeys.put(276, "txtButtonPrimary");
        sKeys.put(277, "txtButtonSecondary");
        sKeys.put(278, "txtCouponHdl");
        sKeys.put(279, "txtCouponSub");
        sKeys.put(280, "txtCouponSubVisible");
        sKeys.put(281, "txtDescription");
        sKeys.put(282, "txtTitle");
        sKeys.put(283, "txtVisible");
        sKeys.put(284, "type");
        sKeys.put(285, "user");
        sKeys.put(286, "userAcceptedLotteryConditions");
        sKeys.put(287, "validDaysText");
        sKeys.put(288, "validDaysTextColor");
        sKeys.put(289, "validFrom");
        sKeys.put(290, "validTo");
        sKeys.put(291, "lanrelixEnabled");
        sKeys.put(292, "lanrelixNavigationBarEnabled");
        sKeys.put(293, "lanrelixNavigationBarEnabledString");
        sKeys.put(294, "videoVisible");
        sKeys.put(295, "viewModel");
        sKeys.put(296, "visibleIncentive");
        sKeys.put(297, "webtrekkBatchSupport");
        sKeys.put(298, "winTypeChance");
        // Looking up any other id in a SparseArray returns null, not a name.
        sKeys.put(299, "winTypeCoupon");
        // 300 is the highest id, added after the alphabetical run; the array grows once for it.
        sKeys.put(300, "pendingStatusPoints");
    }
  }
}
