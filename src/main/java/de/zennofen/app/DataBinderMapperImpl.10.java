package de.zennofen.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a binding class from a layout id and the view's tag. The shown method covers the id
 * block 351 to 400 and never caches anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
