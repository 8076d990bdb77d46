/*
 * Abstract binding for the lottery_safari_fragment_participated layout, giving typed access to its
 * bonus shop button, online shop button and close image. It has no bindable variables. The inflate
 * overloads create the tree through ViewDataBinding.inflateInternal and the bind overloads wrap an
 * inflated view, with the short forms passing DataBindingUtil.getDefaultComponent() along.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LotterySafariFragmentParticipatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBonusshop;

  @NonNull
  public final MaterialButton btnOnlineShop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Arguments arrive in slot order from the subclass: the bonus shop button, then the online shop
   * button, then the close image. Both buttons share a type, so a swap would not be caught at
   * compile time.
   */
  protected LotterySafariFragmentParticipatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBonusshop,
      MaterialButton btnOnlineShop,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBonusshop = btnBonusshop;
    this.btnOnlineShop = btnOnlineShop;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LotterySafariFragmentParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed, and then attachToRoot has nothing to attach to.
    return ViewDataBinding.<LotterySafariFragmentParticipatedBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_participated, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySafariFragmentParticipatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentParticipatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LotterySafariFragmentParticipatedBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_participated, null, false, component);
  }

  public static LotterySafariFragmentParticipatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariFragmentParticipatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binder can produce the binding for that layout, which is then
    // cast to this type.
    return (LotterySafariFragmentParticipatedBinding)bind(component, view, R.layout.lottery_safari_fragment_participated);
  }
}
