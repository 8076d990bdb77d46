/*
 * Gives typed access to the three views of the lottery_safari_fragment_reminder layout: a
 * MaterialButton, a close ImageView and a Lottie animation view. It binds no variables. Instances
 * come from inflating through a static inflate overload or from attaching with bind to an already
 * inflated view. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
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
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

/**
 * Declares only view fields. The Impl subclass handles construction from the mapped view array and
 * the empty rebind cycle.
 */
public abstract class LotterySafariFragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieAv;

  /**
   * Each view argument arrives from the subclass already cast to its declared type and is stored
   * once.
   */
  protected LotterySafariFragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      LottieAnimationView lottieAv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.lottieAv = lottieAv;
  }

  @NonNull
  public static LotterySafariFragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates lottery_safari_fragment_reminder. With attachToRoot true the tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LotterySafariFragmentReminderBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySafariFragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the root view's layout parameters are left unset.
    return ViewDataBinding.<LotterySafariFragmentReminderBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_reminder, null, false, component);
  }

  public static LotterySafariFragmentReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariFragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes it came from the reminder layout.
    return (LotterySafariFragmentReminderBinding)bind(component, view, R.layout.lottery_safari_fragment_reminder);
  }
}
