package de.zennofen.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.databinding.ViewShoppingCouponItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingCouponsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingFilterBindingImpl;
import de.zennofen.app.databinding.ViewShoppingFilterPropertyItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingHeadlineBindingImpl;
import de.zennofen.app.databinding.ViewShoppingLastSeenBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductDataBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductImageSliderBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductImageSliderItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductInfoBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductPriceAlarmBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductPropertyBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductPropertyItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductShopItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingProductShopsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingPropertyChipItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingPropertyItemBindingImpl;
import de.zennofen.app.databinding.ViewShoppingResultToggleBindingImpl;
import de.zennofen.app.databinding.ViewShoppingShimmerBindingImpl;
import de.zennofen.app.databinding.ViewShoppingTopDealBindingImpl;
import de.zennofen.app.databinding.ViewShoppingTopDealsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingTopShopBindingImpl;
import de.zennofen.app.databinding.ViewShoppingTopShopsBindingImpl;
import de.zennofen.app.databinding.ViewShoppingVariantsItemBindingImpl;
import de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventOverBindingImpl;
import de.zennofen.app.databinding.ViewSlotMachine2024OverviewEventParticipatedBindingImpl;
import de.zennofen.app.databinding.ViewSlotMachine2024TermsBindingImpl;
import de.zennofen.app.databinding.ViewSlotMachineOverviewActiveBindingImpl;
import de.zennofen.app.databinding.ViewStoreBindingImpl;
import de.zennofen.app.databinding.ViewStoreClusterBindingImpl;
import de.zennofen.app.databinding.ViewToolbarPointsBindingImpl;
import de.zennofen.app.databinding.ViewToolbarTextBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerCategoryBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerDashboardBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerPagerBindingImpl;
import de.zennofen.app.databinding.ViewTopPartnerPagerCategoryBindingImpl;
import de.zennofen.app.databinding.ViewLanrelixDevMenuViewBindingImpl;
import de.zennofen.app.databinding.ViewLanrelixTicketItemBindingImpl;
import de.zennofen.app.databinding.ViewLanrelixTicketItemVerticalBindingImpl;
import de.zennofen.app.databinding.ViewWinniDrehtOverviewActiveBindingImpl;
import de.zennofen.app.databinding.ViewWinniDrehtOverviewEventOverBindingImpl;
import de.zennofen.app.databinding.ViewWinniDrehtOverviewTermsBindingImpl;

/**
 * Maps a numeric layout id plus the root view's tag to the matching generated binding class. This
 * file holds the block of ids 501 to 543, and each id is paired with exactly one layout name and
 * one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Creates the binding for a layout id in the range 501 to 543, checking the
   * layout tag before creating it. Returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids in this block run in the alphabetical order of their layout names, from
    // view_shopping_coupon_item at 501 to view_winni_dreht_overview_terms at 543. A new or renamed
    // case must keep the id, the tag literal, the binding class and the error text all naming the
    // same layout, or a view gets bound to the wrong class.
    switch(internalId) {
      // Every case ends in either a return or a throw, so no case can fall through to the next one
      // even though there is no break. A new case that neither returns nor throws would silently
      // run into the case below it.
      case  501: {
        // The literal goes on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends up in the throw below with "Received: null". Only the
        // exact string with the "layout/" prefix and the "_0" suffix is accepted. For id 529,
        // "layout/view_store_0" creates a ViewStoreBindingImpl, while "view_store_0" or
        // "layout/view_store_1" throws.
        if ("layout/view_shopping_coupon_item_0".equals(tag)) {
          return new ViewShoppingCouponItemBindingImpl(component, view);
        }
        // A known id with an unexpected tag is treated as a hard error and throws instead of
        // returning null. This keeps a view whose tag does not match the layout registered for
        // this id from being bound to that layout's class. The message repeats the received tag so
        // the mismatch can be traced.
        throw new IllegalArgumentException("The tag for view_shopping_coupon_item is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/view_shopping_coupons_0".equals(tag)) {
          return new ViewShoppingCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_coupons is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/view_shopping_filter_0".equals(tag)) {
          return new ViewShoppingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_filter is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/view_shopping_filter_property_item_0".equals(tag)) {
          return new ViewShoppingFilterPropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_filter_property_item is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/view_shopping_headline_0".equals(tag)) {
          return new ViewShoppingHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_headline is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/view_shopping_last_seen_0".equals(tag)) {
          return new ViewShoppingLastSeenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_last_seen is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/view_shopping_product_data_0".equals(tag)) {
          return new ViewShoppingProductDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_data is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/view_shopping_product_image_slider_0".equals(tag)) {
          return new ViewShoppingProductImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_image_slider is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/view_shopping_product_image_slider_item_0".equals(tag)) {
          return new ViewShoppingProductImageSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_image_slider_item is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/view_shopping_product_info_0".equals(tag)) {
          return new ViewShoppingProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_info is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/view_shopping_product_price_alarm_0".equals(tag)) {
          return new ViewShoppingProductPriceAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_price_alarm is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/view_shopping_product_property_0".equals(tag)) {
          return new ViewShoppingProductPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_property is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/view_shopping_product_property_item_0".equals(tag)) {
          return new ViewShoppingProductPropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_property_item is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/view_shopping_product_shop_item_0".equals(tag)) {
          return new ViewShoppingProductShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_shop_item is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/view_shopping_product_shops_0".equals(tag)) {
          return new ViewShoppingProductShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_product_shops is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/view_shopping_property_chip_item_0".equals(tag)) {
          return new ViewShoppingPropertyChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_property_chip_item is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/view_shopping_property_item_0".equals(tag)) {
          return new ViewShoppingPropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_property_item is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/view_shopping_result_toggle_0".equals(tag)) {
          return new ViewShoppingResultToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_result_toggle is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/view_shopping_shimmer_0".equals(tag)) {
          return new ViewShoppingShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_shimmer is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/view_shopping_top_deal_0".equals(tag)) {
          return new ViewShoppingTopDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_top_deal is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/view_shopping_top_deals_0".equals(tag)) {
          return new ViewShoppingTopDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_top_deals is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/view_shopping_top_shop_0".equals(tag)) {
          return new ViewShoppingTopShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_top_shop is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/view_shopping_top_shops_0".equals(tag)) {
          return new ViewShoppingTopShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_top_shops is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/view_shopping_variants_item_0".equals(tag)) {
          return new ViewShoppingVariantsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_variants_item is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/view_slot_machine_2024_overview_event_over_0".equals(tag)) {
          return new ViewSlotMachine2024OverviewEventOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slot_machine_2024_overview_event_over is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/view_slot_machine_2024_overview_event_participated_0".equals(tag)) {
          return new ViewSlotMachine2024OverviewEventParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slot_machine_2024_overview_event_participated is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/view_slot_machine_2024_terms_0".equals(tag)) {
          return new ViewSlotMachine2024TermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slot_machine_2024_terms is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/view_slot_machine_overview_active_0".equals(tag)) {
          // This one layout has no 2024 in its name, unlike the three slot-machine layouts before
          // it. It therefore creates its own binding class, and is not interchangeable with
          // ViewSlotMachine2024OverviewEventOverBindingImpl or the other 2024 classes.
          return new ViewSlotMachineOverviewActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slot_machine_overview_active is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/view_store_0".equals(tag)) {
          return new ViewStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/view_store_cluster_0".equals(tag)) {
          return new ViewStoreClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_cluster is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/view_toolbar_points_0".equals(tag)) {
          return new ViewToolbarPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_points is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/view_toolbar_text_0".equals(tag)) {
          return new ViewToolbarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_text is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/view_top_partner_0".equals(tag)) {
          return new ViewTopPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/view_top_partner_category_0".equals(tag)) {
          return new ViewTopPartnerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner_category is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/view_top_partner_dashboard_0".equals(tag)) {
          return new ViewTopPartnerDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner_dashboard is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/view_top_partner_pager_0".equals(tag)) {
          return new ViewTopPartnerPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner_pager is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/view_top_partner_pager_category_0".equals(tag)) {
          return new ViewTopPartnerPagerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_partner_pager_category is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/view_lanrelix_dev_menu_view_0".equals(tag)) {
          return new ViewLanrelixDevMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lanrelix_dev_menu_view is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/view_lanrelix_ticket_item_0".equals(tag)) {
          return new ViewLanrelixTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lanrelix_ticket_item is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/view_lanrelix_ticket_item_vertical_0".equals(tag)) {
          return new ViewLanrelixTicketItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lanrelix_ticket_item_vertical is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/view_winni_dreht_overview_active_0".equals(tag)) {
          return new ViewWinniDrehtOverviewActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_winni_dreht_overview_active is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/view_winni_dreht_overview_event_over_0".equals(tag)) {
          return new ViewWinniDrehtOverviewEventOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_winni_dreht_overview_event_over is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/view_winni_dreht_overview_terms_0".equals(tag)) {
          return new ViewWinniDrehtOverviewTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_winni_dreht_overview_terms is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 501 to 543. A null result means this block has no binding for
    // the id, which is different from the exception thrown for a known id with a bad tag.
    return null;
  }

}
