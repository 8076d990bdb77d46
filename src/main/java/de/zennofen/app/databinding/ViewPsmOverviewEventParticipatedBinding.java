/*
 * Gives typed access to the ten views of the view_psm_overview_event_participated layout: a
 * MaterialButton, two ConstraintLayouts (the container and clWinInfo), four ImageViews and three
 * TextViews. Callers inflate the layout through inflate or wrap an existing view of it through
 * bind. Both routes reach ViewDataBinding helpers that construct the concrete subclass, whose
 * constructor assigns every final field. Overloads without a component argument forward with
 * DataBindingUtil's default component.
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

public abstract class ViewPsmOverviewEventParticipatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A second ConstraintLayout nested inside the layout, separate from the clContainer root.
   */
  @NonNull
  public final ConstraintLayout clWinInfo;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivHdl;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final ImageView ivWinInfoArrow;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTxt;

  /**
   * The parameters run in field order. The subclass reorders its slot array to match, so adding a
   * view means changing both this signature and that call.
   */
  protected ViewPsmOverviewEventParticipatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGameWorld, ConstraintLayout clContainer,
      ConstraintLayout clWinInfo, ImageView ivCoins, ImageView ivHdl, ImageView ivTreasure,
      ImageView ivWinInfoArrow, TextView tvText1, TextView tvText2, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.clContainer = clContainer;
    this.clWinInfo = clWinInfo;
    this.ivCoins = ivCoins;
    this.ivHdl = ivHdl;
    this.ivTreasure = ivTreasure;
    this.ivWinInfoArrow = ivWinInfoArrow;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewPsmOverviewEventParticipatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPsmOverviewEventParticipatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, while root alone still supplies
    // its layout params.
    return ViewDataBinding.<ViewPsmOverviewEventParticipatedBinding>inflateInternal(inflater, R.layout.view_psm_overview_event_participated, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPsmOverviewEventParticipatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPsmOverviewEventParticipatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the caller is responsible for placing the returned
    // view.
    return ViewDataBinding.<ViewPsmOverviewEventParticipatedBinding>inflateInternal(inflater, R.layout.view_psm_overview_event_participated, null, false, component);
  }

  public static ViewPsmOverviewEventParticipatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPsmOverviewEventParticipatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_psm_overview_event_participated.
    return (ViewPsmOverviewEventParticipatedBinding)bind(component, view, R.layout.view_psm_overview_event_participated);
  }
}
