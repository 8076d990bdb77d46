/*
 * Binds one ranking row: it holds the nickname, ranking and score text views and a divider, along
 * with the QuizUser and a nullable highlight flag, and offers factory methods that either inflate
 * view_quiz_ranking_item or bind a view already inflated from it. The setters are abstract, so a
 * subclass stores the values and updates the views. The getters return whatever was stored last.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.repositories.quiz.models.QuizUser;

public abstract class ViewQuizRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vDivider;

  protected QuizUser user;

  /**
   * This is a boxed Boolean, so it may be null as well as true or false.
   */
  protected Boolean highlightEntry;

  /**
   * The subclass passes in the four views it found and its count of observable fields; the view
   * references are final.
   */
  protected ViewQuizRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNickname, TextView tvRanking, TextView tvScore, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
    this.vDivider = vDivider;
  }

  public abstract void setUser(@Nullable QuizUser user);

  @Nullable
  public QuizUser getUser() {
    return user;
  }

  public abstract void setHighlightEntry(@Nullable Boolean highlightEntry);

  @Nullable
  public Boolean getHighlightEntry() {
    return highlightEntry;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller adds the returned
   * root view to the parent.
   */
  @NonNull
  public static ViewQuizRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuizRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_quiz_ranking_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewQuizRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuizRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewQuizRankingItemBinding>inflateInternal(inflater, R.layout.view_quiz_ranking_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from view_quiz_ranking_item; the result is cast to this
   * binding type.
   */
  public static ViewQuizRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuizRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewQuizRankingItemBinding)bind(component, view, R.layout.view_quiz_ranking_item);
  }
}
