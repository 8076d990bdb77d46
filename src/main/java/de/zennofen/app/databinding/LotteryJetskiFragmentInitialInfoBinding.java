/*
 * Declares typed handles for the jet-ski info screen: an ImageButton, a MaterialButton, nine image
 * views and a LinearLayout, each passed in once by a subclass constructor and exposed as public
 * final fields. The static inflate overloads build R.layout.lottery_jetski_fragment_initial_info
 * and return the binding for it. The bind overloads attach a binding to a view that was already
 * inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so every path ends in
 * inflateInternal or the base bind with the same layout id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LotteryJetskiFragmentInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivEdeka;

  @NonNull
  public final ImageView ivEdekaWaves;

  @NonNull
  public final ImageView ivGrill;

  @NonNull
  public final ImageView ivGrillWaves;

  @NonNull
  public final ImageView ivIphone;

  @NonNull
  public final ImageView ivIphoneWaves;

  @NonNull
  public final ImageView ivJetski;

  @NonNull
  public final ImageView ivNetto;

  @NonNull
  public final ImageView ivNettoWaves;

  @NonNull
  public final LinearLayout llText;

  /**
   * _localFieldCount goes straight to the base class as the number of observed fields. The view
   * arguments are positional, and nine of them share the type ImageView, so swapping two still
   * compiles but stores the wrong view in a field.
   */
  protected LotteryJetskiFragmentInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose,
      MaterialButton btnHereWeGo,
      ImageView ivEdeka,
      ImageView ivEdekaWaves,
      ImageView ivGrill,
      ImageView ivGrillWaves,
      ImageView ivIphone,
      ImageView ivIphoneWaves,
      ImageView ivJetski,
      ImageView ivNetto,
      ImageView ivNettoWaves,
      LinearLayout llText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnHereWeGo = btnHereWeGo;
    this.ivEdeka = ivEdeka;
    this.ivEdekaWaves = ivEdekaWaves;
    this.ivGrill = ivGrill;
    this.ivGrillWaves = ivGrillWaves;
    this.ivIphone = ivIphone;
    this.ivIphoneWaves = ivIphoneWaves;
    this.ivJetski = ivJetski;
    this.ivNetto = ivNetto;
    this.ivNettoWaves = ivNettoWaves;
    this.llText = llText;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; when it is false, root,
   * which may be null, only supplies layout parameters.
   */
  @NonNull
  public static LotteryJetskiFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryJetskiFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id with the component and returns the binding
    // typed to this class.
    return ViewDataBinding.<LotteryJetskiFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_jetski_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryJetskiFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryJetskiFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back attached to no parent.
    return ViewDataBinding.<LotteryJetskiFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_jetski_fragment_initial_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static LotteryJetskiFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryJetskiFragmentInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast back to this type.
    return (LotteryJetskiFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_jetski_fragment_initial_info);
  }
}
