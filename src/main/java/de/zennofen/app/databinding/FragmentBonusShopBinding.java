/*
 * Holds typed references to the two views of the bonus shop layout, a container frame and an
 * offline panel, and offers static entry points for that layout. The inflate overloads fill in
 * DataBindingUtil's default component and end in inflateInternal with fragment_bonus_shop. bind
 * wraps a view that is already inflated. There is no data variable, so only the view fields are
 * shared.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentBonusShopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBonusShopContainer;

  @NonNull
  public final LinearLayout llOffline;

  /**
   * Only stores the two views it is given. The subclass resolves them from the view tree first.
   */
  protected FragmentBonusShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBonusShopContainer, LinearLayout llOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBonusShopContainer = flBonusShopContainer;
    this.llOffline = llOffline;
  }

  @NonNull
  public static FragmentBonusShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBonusShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusShopBinding>inflateInternal(inflater, R.layout.fragment_bonus_shop, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBonusShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above with fragment_bonus_shop, so both
    // must change together if the layout changes.
    return ViewDataBinding.<FragmentBonusShopBinding>inflateInternal(inflater, R.layout.fragment_bonus_shop, root, attachToRoot, component);
  }

  public static FragmentBonusShopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_bonus_shop. It does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBonusShopBinding)bind(component, view, R.layout.fragment_bonus_shop);
  }
}
