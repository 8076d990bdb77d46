/*
 * Exposes the views of the landingpage_bonus layout as final typed fields: a headline area, a
 * RecyclerView, a bottom copy text and a show-all text. It also gives static inflate and bind
 * entry points that all resolve to that layout id. The two-argument and three-argument inflate
 * overloads add the default binding component and forward to the matching overloads that take a
 * component. The subclass supplies the view instances through the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class LandingpageBonusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadline;

  @NonNull
  public final RecyclerView infiniteViewPager;

  @NonNull
  public final LinearLayout llBonusshop;

  @NonNull
  public final TextView tvCopyBottom;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Each argument must already be the view found for its id in landingpage_bonus; the constructor
   * only stores them and never looks anything up.
   */
  protected LandingpageBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadline, RecyclerView infiniteViewPager, LinearLayout llBonusshop,
      TextView tvCopyBottom, TextView tvHeadline, TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadline = clHeadline;
    this.infiniteViewPager = infiniteViewPager;
    this.llBonusshop = llBonusshop;
    this.tvCopyBottom = tvCopyBottom;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root as part of this call, so it
   * must not be added a second time.
   */
  @NonNull
  public static LandingpageBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandingpageBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandingpageBonusBinding>inflateInternal(inflater, R.layout.landingpage_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the result is a detached view tree ready to
   * be added anywhere.
   */
  @Deprecated
  @NonNull
  public static LandingpageBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandingpageBonusBinding>inflateInternal(inflater, R.layout.landingpage_bonus, null, false, component);
  }

  public static LandingpageBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the binding helper to this type, using the layout id
    // landingpage_bonus.
    return (LandingpageBonusBinding)ViewDataBinding.bind(component, view, R.layout.landingpage_bonus);
  }
}
