package de.zennofen.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Two nested lookup tables: one mapping layout names to layout resource ids
// and one mapping binding ids to binding names.
public class DataBinderMapperImpl extends DataBinderMapper {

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
        // 299 is the highest id, which gives 300 entries in total and matches the capacity above.
        // Looking up any other id in a SparseArray returns null, not a name.
        sKeys.put(299, "winTypeCoupon");
    }
  }

  /**
   * Maps a layout key string to its compiled R.layout resource id. Each key is "layout/" plus the
   * layout resource name plus "_0", and the value is the R.layout constant of that same name.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 543 up to a power of two, 1024 buckets. At the
     * default load factor of 0.75 it first rehashes above 768 entries, so up to 768 keys fit
     * without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(543);

    /**
     * Adds 43 entries, ordered by layout name. All keys in this block are distinct. A repeated key
     * would silently replace the earlier resource id, because HashMap.put overwrites.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // The key text must match the layout file name exactly. A renamed layout file changes its
      // R.layout constant, and the string here must be changed with it, or lookups by the old key
      // return null.
      sKeys.put("layout/view_shopping_coupon_item_0", R.layout.view_shopping_coupon_item);
      sKeys.put("layout/view_shopping_coupons_0", R.layout.view_shopping_coupons);
      sKeys.put("layout/view_shopping_filter_0", R.layout.view_shopping_filter);
      sKeys.put("layout/view_shopping_filter_property_item_0", R.layout.view_shopping_filter_property_item);
      sKeys.put("layout/view_shopping_headline_0", R.layout.view_shopping_headline);
      sKeys.put("layout/view_shopping_last_seen_0", R.layout.view_shopping_last_seen);
      sKeys.put("layout/view_shopping_product_data_0", R.layout.view_shopping_product_data);
      sKeys.put("layout/view_shopping_product_image_slider_0", R.layout.view_shopping_product_image_slider);
      sKeys.put("layout/view_shopping_product_image_slider_item_0", R.layout.view_shopping_product_image_slider_item);
      sKeys.put("layout/view_shopping_product_info_0", R.layout.view_shopping_product_info);
      sKeys.put("layout/view_shopping_product_price_alarm_0", R.layout.view_shopping_product_price_alarm);
      sKeys.put("layout/view_shopping_product_property_0", R.layout.view_shopping_product_property);
      sKeys.put("layout/view_shopping_product_property_item_0", R.layout.view_shopping_product_property_item);
      sKeys.put("layout/view_shopping_product_shop_item_0", R.layout.view_shopping_product_shop_item);
      sKeys.put("layout/view_shopping_product_shops_0", R.layout.view_shopping_product_shops);
      sKeys.put("layout/view_shopping_property_chip_item_0", R.layout.view_shopping_property_chip_item);
      sKeys.put("layout/view_shopping_property_item_0", R.layout.view_shopping_property_item);
      sKeys.put("layout/view_shopping_result_toggle_0", R.layout.view_shopping_result_toggle);
      sKeys.put("layout/view_shopping_shimmer_0", R.layout.view_shopping_shimmer);
      sKeys.put("layout/view_shopping_top_deal_0", R.layout.view_shopping_top_deal);
      sKeys.put("layout/view_shopping_top_deals_0", R.layout.view_shopping_top_deals);
      sKeys.put("layout/view_shopping_top_shop_0", R.layout.view_shopping_top_shop);
      sKeys.put("layout/view_shopping_top_shops_0", R.layout.view_shopping_top_shops);
      sKeys.put("layout/view_shopping_variants_item_0", R.layout.view_shopping_variants_item);
      // Digits sort before letters, so the "view_slot_machine_2024_..." layouts come before
      // "view_slot_machine_overview_active".
      sKeys.put("layout/view_slot_machine_2024_overview_event_over_0", R.layout.view_slot_machine_2024_overview_event_over);
      sKeys.put("layout/view_slot_machine_2024_overview_event_participated_0", R.layout.view_slot_machine_2024_overview_event_participated);
      sKeys.put("layout/view_slot_machine_2024_terms_0", R.layout.view_slot_machine_2024_terms);
      sKeys.put("layout/view_slot_machine_overview_active_0", R.layout.view_slot_machine_overview_active);
      // "view_store" precedes "view_store_cluster" because a name sorts ahead of any longer name
      // it is a prefix of.
      sKeys.put("layout/view_store_0", R.layout.view_store);
      sKeys.put("layout/view_store_cluster_0", R.layout.view_store_cluster);
      sKeys.put("layout/view_toolbar_points_0", R.layout.view_toolbar_points);
      sKeys.put("layout/view_toolbar_text_0", R.layout.view_toolbar_text);
      sKeys.put("layout/view_top_partner_0", R.layout.view_top_partner);
      sKeys.put("layout/view_top_partner_category_0", R.layout.view_top_partner_category);
      sKeys.put("layout/view_top_partner_dashboard_0", R.layout.view_top_partner_dashboard);
      sKeys.put("layout/view_top_partner_pager_0", R.layout.view_top_partner_pager);
      sKeys.put("layout/view_top_partner_pager_category_0", R.layout.view_top_partner_pager_category);
      // "lanrelix" names are kept as they stand. They sort between "view_top_partner_..." and
      // "view_winni_..." because 'v' comes after 't' and before 'w'.
      sKeys.put("layout/view_lanrelix_dev_menu_view_0", R.layout.view_lanrelix_dev_menu_view);
      sKeys.put("layout/view_lanrelix_ticket_item_0", R.layout.view_lanrelix_ticket_item);
      sKeys.put("layout/view_lanrelix_ticket_item_vertical_0", R.layout.view_lanrelix_ticket_item_vertical);
      sKeys.put("layout/view_winni_dreht_overview_active_0", R.layout.view_winni_dreht_overview_active);
      sKeys.put("layout/view_winni_dreht_overview_event_over_0", R.layout.view_winni_dreht_overview_event_over);
      sKeys.put("layout/view_winni_dreht_overview_terms_0", R.layout.view_winni_dreht_overview_terms);
    }
  }

}
