/*
 * Holds the views of the flower-power instruction layout. These are a page indicator, a toolbar, a
 * terms text view and a DynamicHeightViewPager named vpPrizes, each set once in the constructor.
 * The layout declares no bindable variables, so after inflate or bind a caller reaches these views
 * only through the fields. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call into ViewDataBinding with the
 * instruction layout id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager;

public abstract class LotteryFlowerPowerFragmentInstructionBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final DynamicHeightViewPager vpPrizes;

  /**
   * Parameters follow the field names alphabetically, not the view order in the layout. The
   * implementation picks array slots 3, 1, 4, 2 to fill them, so both sides must change together.
   */
  protected LotteryFlowerPowerFragmentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageIndicatorView pageIndicatorView, Toolbar toolbar, TextView tvTerms,
      DynamicHeightViewPager vpPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
    this.vpPrizes = vpPrizes;
  }

  /**
   * Uses the default component and no parent, so the inflated root is left unattached.
   */
  @NonNull
  public static LotteryFlowerPowerFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryFlowerPowerFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; it is then only absent as a parent, and attachToRoot must be false in that
   * case.
   */
  @Deprecated
  @NonNull
  public static LotteryFlowerPowerFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryFlowerPowerFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_flower_power_fragment_instruction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryFlowerPowerFragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryFlowerPowerFragmentInstructionBinding>inflateInternal(inflater, R.layout.lottery_flower_power_fragment_instruction, null, false, component);
  }

  /**
   * The view must come from the instruction layout, since the returned binding is cast to this
   * type.
   */
  public static LotteryFlowerPowerFragmentInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryFlowerPowerFragmentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryFlowerPowerFragmentInstructionBinding)bind(component, view, R.layout.lottery_flower_power_fragment_instruction);
  }
}
