/*
 * Declares the views of the lottery ticket initial info screen as public final references: a close
 * icon, a partner logos image, a Lottie animation and a start button. It also provides the static
 * ways to obtain an instance. Each inflate overload ends in inflateInternal with the same layout
 * resource, and the overloads without a component argument pass the default component from
 * DataBindingUtil. bind attaches to a view that is already inflated instead of inflating a new
 * one.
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

public abstract class FragmentDigitalLotteryTicket2024InitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartnerlogos;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Only subclasses create instances, passing views already found in the layout; the parent
   * constructor also receives the count of observed fields.
   */
  protected FragmentDigitalLotteryTicket2024InitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivPartnerlogos,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartnerlogos = ivPartnerlogos;
    this.lottieView = lottieView;
  }

  @NonNull
  public static FragmentDigitalLotteryTicket2024InitialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent so the root's layout params come from it; attachToRoot decides
    // whether the root is added to it now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalLotteryTicket2024InitialInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLotteryTicket2024InitialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLotteryTicket2024InitialInfoBinding>inflateInternal(inflater, R.layout.fragment_digital_lottery_ticket_2024_initial_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLotteryTicket2024InitialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLotteryTicket2024InitialInfoBinding>inflateInternal(inflater, R.layout.fragment_digital_lottery_ticket_2024_initial_info, root, attachToRoot, component);
  }

  /**
   * Looks up or creates the binding for view against this layout id; the cast in the two-argument
   * form assumes the view was inflated from that layout.
   */
  public static FragmentDigitalLotteryTicket2024InitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLotteryTicket2024InitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDigitalLotteryTicket2024InitialInfoBinding)bind(component, view, R.layout.fragment_digital_lottery_ticket_2024_initial_info);
  }
}
