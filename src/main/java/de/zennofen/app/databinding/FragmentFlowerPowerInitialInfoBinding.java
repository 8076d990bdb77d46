/*
 * Abstract base binding for the fragment_flower_power_initial_info layout, exposing its
 * MaterialButton, close icon and four partner image views as non-null public fields. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind this fixed layout resource through
 * ViewDataBinding, and a concrete subclass supplies the views to the protected constructor.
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

public abstract class FragmentFlowerPowerInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerBlume2000;

  @NonNull
  public final ImageView ivPartnerEdeka;

  @NonNull
  public final ImageView ivPartnerGrill;

  @NonNull
  public final ImageView ivPartnerNetto;

  /**
   * Called by the subclass with views it found in the layout; they are stored as given, so the
   * non-null contract rests on that caller.
   */
  protected FragmentFlowerPowerInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      ImageView ivPartnerBlume2000,
      ImageView ivPartnerEdeka,
      ImageView ivPartnerGrill,
      ImageView ivPartnerNetto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartnerBlume2000 = ivPartnerBlume2000;
    this.ivPartnerEdeka = ivPartnerEdeka;
    this.ivPartnerGrill = ivPartnerGrill;
    this.ivPartnerNetto = ivPartnerNetto;
  }

  @NonNull
  public static FragmentFlowerPowerInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowerPowerInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentFlowerPowerInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_flower_power_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowerPowerInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowerPowerInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<FragmentFlowerPowerInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_flower_power_initial_info, null, false, component);
  }

  public static FragmentFlowerPowerInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowerPowerInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which binding to build, and
    // the result is cast to this type.
    return (FragmentFlowerPowerInitialInfoBinding)bind(component, view, R.layout.fragment_flower_power_initial_info);
  }
}
