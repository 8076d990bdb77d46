package de.zennofen.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a numeric layout id plus the tag on the layout's root view to the matching binding class. A
 * wrong tag for a known id is an error, while an id this class does not list is a miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
