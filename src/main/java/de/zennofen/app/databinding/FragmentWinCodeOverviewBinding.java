/*
 * Abstract binding for the fragment_win_code_overview layout that holds direct references to
 * eleven of its views, so callers reach them as fields instead of looking each one up by id. The
 * static bind and inflate methods are the entry points. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload passes the layout id to ViewDataBinding's bind or inflateInternal and casts the result
 * back to this type. A subclass such as FragmentWinCodeOverviewBindingImpl supplies the
 * constructor arguments after mapping the views, so every field is set once.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.CodeEditText;

public abstract class FragmentWinCodeOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final CodeEditText etCodeLeft;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ConstraintLayout mystery;

  @NonNull
  public final ImageView participatedImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvHdl;

  @NonNull
  public final TextView tvSubline;

  /**
   * The component, root and local field count go up to ViewDataBinding before the views are
   * stored; because the fields are final, this is the only place they can be assigned.
   */
  protected FragmentWinCodeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRedeemCode, ConstraintLayout clCode, CodeEditText etCodeLeft,
      FrameLayout flFullscreenContainer, ImageView ivArrow, LinearLayout llCode,
      ConstraintLayout mystery, ImageView participatedImageView, Toolbar toolbar, ImageView tvHdl,
      TextView tvSubline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemCode = btnRedeemCode;
    this.clCode = clCode;
    this.etCodeLeft = etCodeLeft;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivArrow = ivArrow;
    this.llCode = llCode;
    this.mystery = mystery;
    this.participatedImageView = participatedImageView;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvSubline = tvSubline;
  }

  /**
   * Binds a view that is already inflated; the view must come from fragment_win_code_overview,
   * because the layout id passed on below decides which binding is built.
   */
  public static FragmentWinCodeOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWinCodeOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding creates, and the cast relies on
    // that class being this type.
    return (FragmentWinCodeOverviewBinding)bind(component, view, R.layout.fragment_win_code_overview);
  }

  @NonNull
  public static FragmentWinCodeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWinCodeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWinCodeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, which this cast narrows
    // to the concrete screen type.
    return (FragmentWinCodeOverviewBinding)inflateInternal(inflater, R.layout.fragment_win_code_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWinCodeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWinCodeOverviewBinding)inflateInternal(inflater, R.layout.fragment_win_code_overview, null, false, component);
  }
}
