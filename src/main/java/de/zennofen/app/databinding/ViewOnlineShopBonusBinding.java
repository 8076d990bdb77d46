/*
 * Gives typed access to a bonus layout's recycler view, root linear layout, headline and show-all
 * text views. The static factories inflate the layout resource or wrap a view inflated elsewhere,
 * always through the data binding library, which builds the concrete subclass. Overloads without a
 * component supply the default one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class ViewOnlineShopBonusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView infiniteViewPager;

  @NonNull
  public final LinearLayout llBonusshop;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  /**
   * The fields are assigned once here and are final, so replacing a view means creating a new
   * binding.
   */
  protected ViewOnlineShopBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView infiniteViewPager, LinearLayout llBonusshop, TextView tvHeadline,
      TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infiniteViewPager = infiniteViewPager;
    this.llBonusshop = llBonusshop;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
  }

  @NonNull
  public static ViewOnlineShopBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so adapters registered via
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates under root, attaching only if attachToRoot is true, and the cast relies
    // on it creating this layout's binding class.
    return (ViewOnlineShopBonusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnlineShopBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlineShopBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a hierarchy, and no
    // parent layout params are applied.
    return (ViewOnlineShopBonusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_online_shop_bonus, null, false, component);
  }

  public static ViewOnlineShopBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnlineShopBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for a view inflated elsewhere.
    return (ViewOnlineShopBonusBinding)ViewDataBinding.bind(component, view, R.layout.view_online_shop_bonus);
  }
}
