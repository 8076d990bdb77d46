/*
 * Abstract binding for the fragment_win_code_prize layout that exposes seven of its views as final
 * fields, including clContainer, which the subclass takes from the layout root. Callers get an
 * instance through the static bind or inflate methods. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones that take it, which pass the layout
 * id to ViewDataBinding and cast the result to this type.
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

public abstract class FragmentWinCodePrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLottery;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clWinni;

  @NonNull
  public final ImageView ivWinni;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTxt;

  /**
   * The component, root and local field count go to ViewDataBinding first; each view is then
   * stored once in its final field.
   */
  protected FragmentWinCodePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLottery, ConstraintLayout clBottom, ConstraintLayout clContainer,
      ConstraintLayout clWinni, ImageView ivWinni, TextView tvHeadline, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLottery = btnLottery;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.clWinni = clWinni;
    this.ivWinni = ivWinni;
    this.tvHeadline = tvHeadline;
    this.tvTxt = tvTxt;
  }

  /**
   * The view must be the root of an inflated fragment_win_code_prize, because the layout id
   * forwarded below selects the binding that is built.
   */
  public static FragmentWinCodePrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWinCodePrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding building this type for the given layout id.
    return (FragmentWinCodePrizeBinding)bind(component, view, R.layout.fragment_win_code_prize);
  }

  @NonNull
  public static FragmentWinCodePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWinCodePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWinCodePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns its binding, which the cast narrows.
    return (FragmentWinCodePrizeBinding)inflateInternal(inflater, R.layout.fragment_win_code_prize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWinCodePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree detached and without parent layout parameters.
    return (FragmentWinCodePrizeBinding)inflateInternal(inflater, R.layout.fragment_win_code_prize, null, false, component);
  }
}
