/*
 * Binds one prize row: it holds the prize image view, the description text view and the QuizPrize,
 * and offers factory methods that either inflate view_quiz_prize_item or bind a view already
 * inflated from it. The setter is abstract, so a subclass stores the prize and updates the views.
 * The getter returns whatever was stored last.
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
import de.zennofen.app.repositories.quiz.models.QuizPrize;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class ViewQuizPrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersImageView ivPrize;

  @NonNull
  public final TextView tvPrize;

  protected QuizPrize quizPrize;

  /**
   * The subclass passes in the views it found and its count of observable fields; the view
   * references are final.
   */
  protected ViewQuizPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornersImageView ivPrize, TextView tvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrize = ivPrize;
    this.tvPrize = tvPrize;
  }

  public abstract void setQuizPrize(@Nullable QuizPrize quizPrize);

  @Nullable
  public QuizPrize getQuizPrize() {
    return quizPrize;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller adds the returned
   * root view to the parent.
   */
  @NonNull
  public static ViewQuizPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuizPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_quiz_prize_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewQuizPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuizPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewQuizPrizeItemBinding>inflateInternal(inflater, R.layout.view_quiz_prize_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from view_quiz_prize_item; the result is cast to this
   * binding type.
   */
  public static ViewQuizPrizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuizPrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewQuizPrizeItemBinding)bind(component, view, R.layout.view_quiz_prize_item);
  }
}
