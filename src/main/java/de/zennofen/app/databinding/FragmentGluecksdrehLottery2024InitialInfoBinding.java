/*
 * Abstract base binding for the fragment_gluecksdreh_lottery_2024_initial_info layout, exposing a
 * MaterialButton, a plain View, a FrameLayout, an ImageView and a Lottie animation view as
 * non-null fields. The component-less inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads inflate or bind the fixed layout resource
 * through ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentGluecksdrehLottery2024InitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHereWeGo;

  /**
   * Typed only as View, so callers get no scrolling methods from this field without a cast.
   */
  @NonNull
  public final android.view.View horizontalScrollView;

  @NonNull
  public final android.widget.FrameLayout imageContainer;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  /**
   * The subclass passes the views in this exact parameter order; each is stored without checks.
   */
  protected FragmentGluecksdrehLottery2024InitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHereWeGo,
      android.view.View horizontalScrollView,
      android.widget.FrameLayout imageContainer,
      android.widget.ImageView ivClose,
      com.airbnb.lottie.LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.horizontalScrollView = horizontalScrollView;
    this.imageContainer = imageContainer;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
  }

  @NonNull
  public static FragmentGluecksdrehLottery2024InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGluecksdrehLottery2024InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return ViewDataBinding.<FragmentGluecksdrehLottery2024InitialInfoBinding>inflateInternal(inflater, R.layout.fragment_gluecksdreh_lottery_2024_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGluecksdrehLottery2024InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGluecksdrehLottery2024InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentGluecksdrehLottery2024InitialInfoBinding>inflateInternal(inflater, R.layout.fragment_gluecksdreh_lottery_2024_initial_info, null, false, component);
  }

  public static FragmentGluecksdrehLottery2024InitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGluecksdrehLottery2024InitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (FragmentGluecksdrehLottery2024InitialInfoBinding)bind(component, view, R.layout.fragment_gluecksdreh_lottery_2024_initial_info);
  }
}
