/*
 * Exposes the two views of the partner slider layout, a rounded-corner logo image and a text view,
 * together with the bindable view model that feeds them. Callers get an instance from inflate,
 * which builds the view tree from R.layout.view_partner_slider, or from bind, which wraps a view
 * tree that already exists. The overloads without a component argument pass DataBindingUtil's
 * default component. setViewModel is abstract, so a subclass stores the model and schedules the
 * refresh, while getViewModel only returns the stored field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2021_05_spring.ui.SliderPartnerViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class ViewPartnerSliderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersImageView ivPartnerSliderLogo;

  @NonNull
  public final TextView tvPartnerSliderTxt;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected SliderPartnerViewModel mViewModel;

  /**
   * The view references arrive already cast by the subclass that mapped the layout;
   * _localFieldCount is the number of observable objects that subclass registers for change
   * callbacks.
   */
  protected ViewPartnerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornersImageView ivPartnerSliderLogo, TextView tvPartnerSliderTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnerSliderLogo = ivPartnerSliderLogo;
    this.tvPartnerSliderTxt = tvPartnerSliderTxt;
  }

  public abstract void setViewModel(@Nullable SliderPartnerViewModel viewModel);

  @Nullable
  public SliderPartnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPartnerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPartnerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPartnerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached; with it true, the view is added to root.
    return ViewDataBinding.<ViewPartnerSliderBinding>inflateInternal(inflater, R.layout.view_partner_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPartnerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPartnerSliderBinding>inflateInternal(inflater, R.layout.view_partner_slider, null, false, component);
  }

  public static ViewPartnerSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartnerSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base class so the existing tree is mapped as this layout, then
    // narrows the result to this type.
    return (ViewPartnerSliderBinding)bind(component, view, R.layout.view_partner_slider);
  }
}
