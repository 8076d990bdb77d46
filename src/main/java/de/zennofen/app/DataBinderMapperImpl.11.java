package de.zennofen.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.databinding.ViewInfoSectionBindingImpl;
import de.zennofen.app.databinding.ViewInitialInfoHeroBindingImpl;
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

/**
 * Maps numeric layout ids to generated binding implementations through DataBinderMapper. The
 * returned binding is tied to the view and component passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
