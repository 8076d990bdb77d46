package de.zennofen.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import de.zennofen.app.databinding.FragmentLanrelixOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentLanrelixTicketArchiveBindingImpl;
import de.zennofen.app.databinding.FragmentLanrelixWebviewBindingImpl;
import de.zennofen.app.databinding.FragmentWebViewGameBindingImpl;
import de.zennofen.app.databinding.FragmentWebviewDcBindingImpl;
import de.zennofen.app.databinding.FragmentWinCodeOverviewBindingImpl;
import de.zennofen.app.databinding.FragmentWinCodePrizeBindingImpl;

/**
 * The ids in the switch below form the contiguous block 201 to 250, with one layout per id and no
 * gaps. A caller can therefore treat null as "outside this block" and an exception as "inside this
 * block but tagged wrongly".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
