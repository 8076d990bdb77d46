/*
 * Typed access to the three views of the last-chance outro layout, an action button and two
 * images, plus a view model of a specific type. The static inflate methods build the layout, and
 * the bind methods attach to an existing view. The overloads without a component fall back to the
 * default component and the deprecated variants. A subclass implements the view model setter, and
 * getViewModel returns what it stored.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingOutroLastChanceFragmentViewModel;

public abstract class FragmentLuckySwingOutroLastChanceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  /**
   * Written by the subclass setter. It is null until a view model is set.
   */
  @Bindable
  protected LuckySwingOutroLastChanceFragmentViewModel mViewModel;

  /**
   * The binding infrastructure supplies the three views in this order.
   */
  protected FragmentLuckySwingOutroLastChanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivBadge,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
  }

  /**
   * A subclass marks the binding dirty and requests a rebind. Null clears the model.
   */
  public abstract void setViewModel(@Nullable LuckySwingOutroLastChanceFragmentViewModel viewModel);

  @Nullable
  public LuckySwingOutroLastChanceFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLuckySwingOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lucky_swing_outro_last_chance and casts the binding it produces.
    return ViewDataBinding.<FragmentLuckySwingOutroLastChanceBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_outro_last_chance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckySwingOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckySwingOutroLastChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless and unattached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentLuckySwingOutroLastChanceBinding>inflateInternal(inflater, R.layout.fragment_lucky_swing_outro_last_chance, null, false, component);
  }

  public static FragmentLuckySwingOutroLastChanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckySwingOutroLastChanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (FragmentLuckySwingOutroLastChanceBinding)bind(component, view, R.layout.fragment_lucky_swing_outro_last_chance);
  }
}
