package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.R;
import de.zennofen.app.ui.coupons.viewmodel.BannerViewModel;

/**
 * Holds the view_advertisement layout's image view and the BannerViewModel it is bound to.
 */
public abstract class ViewAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView adImageView;

  /**
   * Null until setViewModel runs. The implementation keeps it in step with the model it observes.
   */
  protected BannerViewModel mViewModel;

  protected ViewAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView adImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted and
   * leaves the image without a click handler.
   */
  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root Optional view to be the parent of the generated hierarchy.
   * @param attachToRoot True to attach the generated hierarchy to root.
   * @param component The DataBindingComponent to use.
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ViewAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdvertisementBinding>inflateInternal(inflater, R.layout.view_advertisement, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to use.
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ViewAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdvertisementBinding>inflateInternal(inflater, R.layout.view_advertisement, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_advertisement layout, because the result is cast
   * to this type.
   */
  public static ViewAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to retrieve the default implementation.
   * @param view The view to bind to.
   * @param component The DataBindingComponent to use.
   * @return The binding.
   */
  @Deprecated
  public static ViewAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdvertisementBinding)bind(component, view, R.layout.view_advertisement);
  }
}
