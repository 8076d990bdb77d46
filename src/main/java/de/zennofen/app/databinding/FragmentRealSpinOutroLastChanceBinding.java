/*
 * Holds typed references to the views of the fragment_real_spin_outro_last_chance layout, along
 * with the RealSpinOutroLastChanceFragmentViewModel set on it. The views are one button, five
 * image views and one text view. The inflate and bind methods ask ViewDataBinding for the binding
 * that matches this layout. That binding supplies the views to the protected constructor, which
 * copies each into a final field. A subclass implements setViewModel, and getViewModel returns
 * whatever it stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinOutroLastChanceFragmentViewModel;

public abstract class FragmentRealSpinOutroLastChanceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDirk;

  @NonNull
  public final ImageView ivWhirl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Null until a model is set. It is marked Bindable so a change can be announced by property id.
   */
  @Bindable
  protected RealSpinOutroLastChanceFragmentViewModel viewModel;

  /**
   * _localFieldCount goes to the base class as the number of observables the subclass watches.
   */
  protected FragmentRealSpinOutroLastChanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivBadge, ImageView ivCircle,
      ImageView ivClose, ImageView ivDirk, ImageView ivWhirl, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivBadge = ivBadge;
    this.ivCircle = ivCircle;
    this.ivClose = ivClose;
    this.ivDirk = ivDirk;
    this.ivWhirl = ivWhirl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentRealSpinOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads fill in the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealSpinOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealSpinOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding. root may be null, in which case nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_spin_outro_last_chance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealSpinOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload, with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_spin_outro_last_chance, null, false, component);
  }

  public static FragmentRealSpinOutroLastChanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealSpinOutroLastChanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout.
    return (FragmentRealSpinOutroLastChanceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_real_spin_outro_last_chance);
  }

  @Nullable
  public RealSpinOutroLastChanceFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so what storing a model triggers is up to the subclass.
   */
  public abstract void setViewModel(@Nullable RealSpinOutroLastChanceFragmentViewModel viewModel);
}
