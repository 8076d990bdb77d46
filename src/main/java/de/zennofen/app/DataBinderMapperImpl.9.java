package de.zennofen.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.databinding.LotterySafariHiddenObjectFragmentBindingImpl;
import de.zennofen.app.databinding.LotterySafariViewHiddenObjectBindingImpl;
import de.zennofen.app.databinding.LotteryViewWinItemBindingImpl;
import de.zennofen.app.databinding.ToastBindingImpl;
import de.zennofen.app.databinding.ToastShoppingListBindingImpl;
import de.zennofen.app.databinding.ToolbarStoresBindingImpl;
import de.zennofen.app.databinding.ToolbarWebviewBindingImpl;
import de.zennofen.app.databinding.LanrelixTicketViewBindingImpl;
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

/**
 * Maps a layout id plus the tag on the view's root to the binding class for that layout. Each id
 * accepts exactly one tag string. The tag check stops a view inflated from one layout from being
 * bound with another layout's binding class when the ids get out of step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
