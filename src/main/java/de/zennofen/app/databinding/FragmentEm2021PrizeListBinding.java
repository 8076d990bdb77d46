/*
 * Abstract holder for the views of the fragment_em2021_prize_list layout: a bingo-codes button, a
 * game-codes radio button, the prize list and a toolbar. It offers static methods that inflate the
 * layout or bind an existing view to it. The layout has no data variable, so the class has no
 * view-model accessors. Overloads without a component argument pass DataBindingUtil's default
 * component on.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentEm2021PrizeListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBingoCodes;

  /**
   * Typed as a RadioButton; the subclass casts slot 2 to this type, so the layout must declare
   * that view as a RadioButton.
   */
  @NonNull
  public final RadioButton btnGameCodes;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentEm2021PrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBingoCodes,
      RadioButton btnGameCodes,
      RecyclerView rvPrizes,
      Toolbar toolbar) {
    // _localFieldCount is the number of observed fields the subclass needs; the prize-list
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBingoCodes = btnBingoCodes;
    this.btnGameCodes = btnGameCodes;
    this.rvPrizes = rvPrizes;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentEm2021PrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEm2021PrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root; returns the typed binding for
    // fragment_em2021_prize_list.
    return ViewDataBinding.<FragmentEm2021PrizeListBinding>inflateInternal(inflater, R.layout.fragment_em2021_prize_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEm2021PrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEm2021PrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentEm2021PrizeListBinding>inflateInternal(inflater, R.layout.fragment_em2021_prize_list, null, false, component);
  }

  public static FragmentEm2021PrizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEm2021PrizeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_em2021_prize_list, the layout id passed to the
    // library's bind.
    return (FragmentEm2021PrizeListBinding)bind(component, view, R.layout.fragment_em2021_prize_list);
  }
}
