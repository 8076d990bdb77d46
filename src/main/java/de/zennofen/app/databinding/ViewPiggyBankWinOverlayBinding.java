/*
 * Binding type for the view_piggy_bank_win_overlay layout, holding its root ConstraintLayout, one
 * ImageView and two TextViews as public final fields. The non-deprecated inflate and bind methods
 * add DataBindingUtil's default component and delegate. The deprecated ones call inflateInternal
 * or the base bind with R.layout.view_piggy_bank_win_overlay, so every way in resolves through
 * that layout id.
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

import de.zennofen.app.R;

public abstract class ViewPiggyBankWinOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWinOverlay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Subclasses pass the located views in this order; the root container comes first and is stored
   * as clWinOverlay.
   */
  protected ViewPiggyBankWinOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWinOverlay, ImageView ivArrow, TextView tvText1,
      TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWinOverlay = clWinOverlay;
    this.ivArrow = ivArrow;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ViewPiggyBankWinOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPiggyBankWinOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPiggyBankWinOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_piggy_bank_win_overlay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPiggyBankWinOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_piggy_bank_win_overlay, null, false, component);
  }

  /**
   * view must be the root of a view_piggy_bank_win_overlay layout.
   */
  public static ViewPiggyBankWinOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPiggyBankWinOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns the binding for this layout id.
    return (ViewPiggyBankWinOverlayBinding)bind(component, view, R.layout.view_piggy_bank_win_overlay);
  }
}
