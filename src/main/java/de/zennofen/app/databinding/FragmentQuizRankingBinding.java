/*
 * Declares the view references and view model slot for the quiz ranking layout (a ranking list, a
 * toolbar and text views for nickname, rank and score), plus static helpers that inflate or bind
 * that layout. Subclasses supply setViewModel and the binding logic. Helpers without a component
 * argument use DataBindingUtil's default component and delegate to the overloads that take one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.ui.quiz.QuizRankingViewModel;

public abstract class FragmentQuizRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  /**
   * Set by the subclass in setViewModel and returned by getViewModel.
   */
  protected QuizRankingViewModel viewModel;

  /**
   * Views come in already located; _localFieldCount is how many observable registration slots the
   * subclass uses.
   */
  protected FragmentQuizRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRanking, Toolbar toolbar, TextView tvNickname, TextView tvRanking,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRanking = rvRanking;
    this.toolbar = toolbar;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable QuizRankingViewModel viewModel);

  @Nullable
  public QuizRankingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the result is added to root, which may be null.
   */
  @NonNull
  public static FragmentQuizRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuizRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentQuizRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.fragment_quiz_ranking.
    return ViewDataBinding.<FragmentQuizRankingBinding>inflateInternal(inflater, R.layout.fragment_quiz_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuizRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizRankingBinding>inflateInternal(inflater, R.layout.fragment_quiz_ranking, null, false, component);
  }

  @Deprecated
  public static FragmentQuizRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast.
    return (FragmentQuizRankingBinding)bind(component, view, R.layout.fragment_quiz_ranking);
  }
}
