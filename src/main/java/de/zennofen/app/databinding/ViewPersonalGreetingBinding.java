/*
 * Exposes the greeting and name text views of the personal greeting layout and the bindable view
 * model behind them. Instances come from inflate, which builds R.layout.view_personal_greeting, or
 * from bind, which wraps a view tree that already exists. Overloads without a component argument
 * use DataBindingUtil's default component. The subclass implements setViewModel, storing the model
 * for getViewModel to return and scheduling a refresh of the views.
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
import de.zennofen.app.ui.coupons.viewmodel.PersonalGreetingViewModel;

public abstract class ViewPersonalGreetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvName;

  /**
   * Set by the subclass's setViewModel and read back unchanged by getViewModel; null until a model
   * is given.
   */
  @Bindable
  protected PersonalGreetingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches; the
   * two text views are stored for direct access.
   */
  protected ViewPersonalGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGreeting, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGreeting = tvGreeting;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable PersonalGreetingViewModel viewModel);

  @Nullable
  public PersonalGreetingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPersonalGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPersonalGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonalGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPersonalGreetingBinding>inflateInternal(inflater, R.layout.view_personal_greeting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPersonalGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout's own root layout parameters are not applied, and the view comes
    // back unattached.
    return ViewDataBinding.<ViewPersonalGreetingBinding>inflateInternal(inflater, R.layout.view_personal_greeting, null, false, component);
  }

  public static ViewPersonalGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPersonalGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base class map the existing tree as this layout; the result is then
    // narrowed to this type.
    return (ViewPersonalGreetingBinding)bind(component, view, R.layout.view_personal_greeting);
  }
}
