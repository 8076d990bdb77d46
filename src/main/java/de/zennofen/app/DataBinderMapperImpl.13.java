package de.zennofen.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to local ids 1 to 543. No layout may be given 0, because 0 is the "not
   * found" value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(543);

  /**
   * Fills local ids 501 to 543, which getDataBinder sends to internalGetViewDataBinding10.
   */
  private static void internalPopulateLayoutIdLookup1() {
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    array.put(R.layout.view_shopping_coupon_item, 501);
    array.put(R.layout.view_shopping_coupons, 502);
    array.put(R.layout.view_shopping_filter, 503);
    array.put(R.layout.view_shopping_filter_property_item, 504);
    array.put(R.layout.view_shopping_headline, 505);
    array.put(R.layout.view_shopping_last_seen, 506);
    array.put(R.layout.view_shopping_product_data, 507);
    array.put(R.layout.view_shopping_product_image_slider, 508);
    array.put(R.layout.view_shopping_product_image_slider_item, 509);
    array.put(R.layout.view_shopping_product_info, 510);
    array.put(R.layout.view_shopping_product_price_alarm, 511);
    array.put(R.layout.view_shopping_product_property, 512);
    array.put(R.layout.view_shopping_product_property_item, 513);
    array.put(R.layout.view_shopping_product_shop_item, 514);
    array.put(R.layout.view_shopping_product_shops, 515);
    array.put(R.layout.view_shopping_property_chip_item, 516);
    array.put(R.layout.view_shopping_property_item, 517);
    array.put(R.layout.view_shopping_result_toggle, 518);
    array.put(R.layout.view_shopping_shimmer, 519);
    array.put(R.layout.view_shopping_top_deal, 520);
    array.put(R.layout.view_shopping_top_deals, 521);
    array.put(R.layout.view_shopping_top_shop, 522);
    array.put(R.layout.view_shopping_top_shops, 523);
    array.put(R.layout.view_shopping_variants_item, 524);
    array.put(R.layout.view_slot_machine_2024_overview_event_over, 525);
    array.put(R.layout.view_slot_machine_2024_overview_event_participated, 526);
    array.put(R.layout.view_slot_machine_2024_terms, 527);
    array.put(R.layout.view_slot_machine_overview_active, 528);
    array.put(R.layout.view_store, 529);
    array.put(R.layout.view_store_cluster, 530);
    array.put(R.layout.view_toolbar_points, 531);
    array.put(R.layout.view_toolbar_text, 532);
    array.put(R.layout.view_top_partner, 533);
    array.put(R.layout.view_top_partner_category, 534);
    array.put(R.layout.view_top_partner_dashboard, 535);
    array.put(R.layout.view_top_partner_pager, 536);
    array.put(R.layout.view_top_partner_pager_category, 537);
    array.put(R.layout.view_lanrelix_dev_menu_view, 538);
    array.put(R.layout.view_lanrelix_ticket_item, 539);
    array.put(R.layout.view_lanrelix_ticket_item_vertical, 540);
    array.put(R.layout.view_winni_dreht_overview_active, 541);
    array.put(R.layout.view_winni_dreht_overview_event_over, 542);
    array.put(R.layout.view_winni_dreht_overview_terms, 543);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency mapper added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) InnerBrLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout not mapped here skips
    // dispatch and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout must carry a view tag. Without one the call throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 localized layout ids.
      int offset = localizedLayoutId - 1;
      // The block index is (localizedLayoutId - 1) / 50. For example, id 543 gives 542 / 50 = 10,
      // and id 501 gives 500 / 50 = 10, so case 10 covers ids 501 to 550.
      switch(offset / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        }
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null check keeps an unknown tag from unboxing null, so the caller gets 0 instead of an
    // exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This nested holder is initialised by the JVM on first access to layoutIds, so the table is
   * built only once getLayoutId needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(543);

    static {
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
