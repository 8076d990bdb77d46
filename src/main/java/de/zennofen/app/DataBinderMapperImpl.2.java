package de.zennofen.app;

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
import de.zennofen.app.databinding.ActivityLanrelixBindingImpl;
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

/**
 * Maps each data-bound layout to its generated binding class. Every layout gets a small internal
 * id from one unbroken run: the constants below cover 498 to 543, and the switch further down
 * covers 1 to 50. Each id must stay unique. If two layouts shared a number, the lookup and the
 * switch could not tell them apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
}
