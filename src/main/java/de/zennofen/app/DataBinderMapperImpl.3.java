package de.zennofen.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.databinding.DialogLotteryNotificationBindingImpl;
import de.zennofen.app.databinding.DialogLotteryPrizeBindingImpl;
import de.zennofen.app.databinding.DialogLotteryTermsBindingImpl;
import de.zennofen.app.databinding.DialogLotteryTextBindingImpl;
import de.zennofen.app.databinding.DialogMaintenanceBindingImpl;
import de.zennofen.app.databinding.DialogOfflineBindingImpl;
import de.zennofen.app.databinding.DialogSimpleBindingImpl;
import de.zennofen.app.databinding.EmptyBindingImpl;
import de.zennofen.app.databinding.FragmentPrivonorOfferwallBindingImpl;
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

/**
 * Maps a layout id, together with the tag on that layout's root view, to the generated binding
 * class for that layout. Each case pairs one id with exactly one tag string and one binding class.
 * If you renumber a case, rename a tag or swap a class without changing the other two, every
 * inflation of that layout will throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
