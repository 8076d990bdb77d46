package de.zennofen.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps the layout ids 101 through 150 to their binding classes. Each id is paired with exactly one
 * tag string and one binding type. Renumbering a case without moving its tag and constructor along
 * with it either hands a view to the wrong binding or makes every binding of that layout throw.
 * Every successful lookup builds a new binding; nothing here is cached or reused between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
