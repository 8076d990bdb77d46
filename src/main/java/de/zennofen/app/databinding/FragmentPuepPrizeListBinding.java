/*
 * Exposes views from fragment_puep_prize_list: the clCoupons ConstraintLayout, the rvPrizes
 * RecyclerView, a toolbar and a text view, plus a nested binding for the included ilChances row.
 * The static factories inflate or bind that layout and return the concrete subclass, which builds
 * the nested binding itself. No variables are declared, so callers set these views directly.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;

public abstract class FragmentPuepPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupons;

  /**
   * Holds a binding object for the included row, not its root view. The subclass creates it with
   * ViewPuepPrizeListChanceItemBinding.bind.
   */
  @NonNull
  public final ViewPuepPrizeListChanceItemBinding ilChances;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrizes;

  /**
   * Parameters follow the same order as the subclass's bindings slots 1 to 5.
   */
  protected FragmentPuepPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupons,
      ViewPuepPrizeListChanceItemBinding ilChances,
      RecyclerView rvPrizes,
      Toolbar toolbar,
      TextView tvPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupons = clCoupons;
    this.ilChances = ilChances;
    this.rvPrizes = rvPrizes;
    this.toolbar = toolbar;
    this.tvPrizes = tvPrizes;
  }

  @NonNull
  public static FragmentPuepPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The nested row binding is created during this call, while the concrete binding is
    // constructed.
    return ViewDataBinding.<FragmentPuepPrizeListBinding>inflateInternal(inflater, R.layout.fragment_puep_prize_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPuepPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuepPrizeListBinding>inflateInternal(inflater, R.layout.fragment_puep_prize_list, null, false, component);
  }

  public static FragmentPuepPrizeListBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a fragment_puep_prize_list tree for
    // the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPuepPrizeListBinding)bind(component, view, R.layout.fragment_puep_prize_list);
  }
}
