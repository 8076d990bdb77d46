package de.zennofen.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Cases 451..500 follow the alphabetical order of the layout names, from view_psm_* to
 * view_shopping_*. Inserting a layout in the middle therefore shifts the id of every later layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
