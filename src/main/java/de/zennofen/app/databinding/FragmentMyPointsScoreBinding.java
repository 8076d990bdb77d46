/*
 * Declares the typed binding for the points-score layout. It holds the layout's frame,
 * RecyclerView and empty-state TextView as final fields, plus the current
 * MyPointsScoreFragmentViewModel, which the implementation stores through the abstract
 * setViewModel. Static bind and inflate methods create instances. The overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones pass the given
 * component to ViewDataBinding together with R.layout.fragment_my_points_score.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.ui.points.MyPointsScoreFragmentViewModel;

public abstract class FragmentMyPointsScoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPointsScore;

  @NonNull
  public final RecyclerView rvPointsScore;

  @NonNull
  public final TextView tvPointsScoreNoPoints;

  /**
   * Set by setViewModel in the implementation; getViewModel returns null until then.
   */
  protected MyPointsScoreFragmentViewModel viewModel;

  protected FragmentMyPointsScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPointsScore, RecyclerView rvPointsScore, TextView tvPointsScoreNoPoints) {
    // _localFieldCount is the number of observed slots the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPointsScore = flPointsScore;
    this.rvPointsScore = rvPointsScore;
    this.tvPointsScoreNoPoints = tvPointsScoreNoPoints;
  }

  public static FragmentMyPointsScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPointsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable MyPointsScoreFragmentViewModel viewModel);

  @Nullable
  public MyPointsScoreFragmentViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static FragmentMyPointsScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view, and the result
    // is cast to this type.
    return (FragmentMyPointsScoreBinding)bind(component, view, R.layout.fragment_my_points_score);
  }

  @Deprecated
  @NonNull
  public static FragmentMyPointsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyPointsScoreBinding)inflateInternal(inflater, R.layout.fragment_my_points_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPointsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPointsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return (FragmentMyPointsScoreBinding)inflateInternal(inflater, R.layout.fragment_my_points_score, null, false, component);
  }
}
