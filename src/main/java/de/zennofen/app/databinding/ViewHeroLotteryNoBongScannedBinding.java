/*
 * Holds typed references to the five views of the R.layout.view_hero_lottery_no_bong_scanned
 * layout and offers static factories that produce such a binding. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and pass it on to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and cast the result to this type. A subclass
 * constructor sets each view field once, from views it has already looked up.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewHeroLotteryNoBongScannedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView participatedImageView;

  @NonNull
  public final TextView tvGameWorld;

  @NonNull
  public final ImageView tvHdl;

  /**
   * The view parameters come in a fixed order, and a subclass must pass its looked-up views in
   * that same order; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ViewHeroLotteryNoBongScannedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGameWorld, ConstraintLayout clContainer,
      ImageView participatedImageView, TextView tvGameWorld, ImageView tvHdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
    this.participatedImageView = participatedImageView;
    this.tvGameWorld = tvGameWorld;
    this.tvHdl = tvHdl;
  }

  @NonNull
  public static ViewHeroLotteryNoBongScannedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeroLotteryNoBongScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryNoBongScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a binding of this type.
    return (ViewHeroLotteryNoBongScannedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_no_bong_scanned, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeroLotteryNoBongScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHeroLotteryNoBongScannedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_lottery_no_bong_scanned, null, false, component);
  }

  public static ViewHeroLotteryNoBongScannedBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; only the default component is
    // added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeroLotteryNoBongScannedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHeroLotteryNoBongScannedBinding)ViewDataBinding.bind(component, view, R.layout.view_hero_lottery_no_bong_scanned);
  }
}
