/*
 * Declares the views and the view-model slot of the invoice result screen's binding, and provides
 * the ways to create one from its layout. Subclasses supply setViewModel. Every static inflate and
 * bind method ends in the library's inflateInternal or bind with
 * R.layout.fragment_restaurants_invoice_result, and the short overloads pass DataBindingUtil's
 * default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.restaurants.RestaurantsInvoiceResultFragmentViewModel;

public abstract class FragmentRestaurantsInvoiceResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCompleted;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  @Bindable
  protected RestaurantsInvoiceResultFragmentViewModel mViewModel;

  /**
   * The view references arrive already resolved from the layout; _localFieldCount tells the base
   * class how many observable objects a subclass may register.
   */
  protected FragmentRestaurantsInvoiceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCompleted, FrameLayout flFullscreenContainer,
      ImageView ivResult, TextView tvHdl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleted = btnCompleted;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivResult = ivResult;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable RestaurantsInvoiceResultFragmentViewModel viewModel);

  @Nullable
  public RestaurantsInvoiceResultFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRestaurantsInvoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRestaurantsInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout resource id being tied to this binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentRestaurantsInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRestaurantsInvoiceResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurants_invoice_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRestaurantsInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no container's layout parameters are applied
    // to the root.
    return (FragmentRestaurantsInvoiceResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurants_invoice_result, null, false, component);
  }

  public static FragmentRestaurantsInvoiceResultBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestaurantsInvoiceResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; for the cast to succeed, the view
    // must come from the invoice result layout.
    return (FragmentRestaurantsInvoiceResultBinding)bind(component, view, R.layout.fragment_restaurants_invoice_result);
  }
}
