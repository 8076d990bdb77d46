/*
 * Binds one quiz answer row: it holds the row's two text views, the QuizAnswer and the answer's
 * position label, and offers factory methods that either inflate the view_quiz_answer_item layout
 * or bind a view already inflated from it. The setters are abstract, so a subclass stores the
 * values and refreshes the views. The getters only return what the last setter stored.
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
import de.zennofen.app.repositories.quiz.models.QuizAnswer;

public abstract class ViewQuizAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvBackground;

  protected QuizAnswer answer;

  protected String answerPosition;

  /**
   * The subclass passes in the views it found in the layout and the number of observable fields it
   * tracks; the view references are final and stay fixed for the binding's lifetime.
   */
  protected ViewQuizAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer, TextView tvBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvBackground = tvBackground;
  }

  public abstract void setAnswer(@Nullable QuizAnswer answer);

  @Nullable
  public QuizAnswer getAnswer() {
    return answer;
  }

  public abstract void setAnswerPosition(@Nullable String answerPosition);

  @Nullable
  public String getAnswerPosition() {
    return answerPosition;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false the caller
   * must add the returned root view to the parent itself.
   */
  @NonNull
  public static ViewQuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_quiz_answer_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root view wherever
   * it is needed.
   */
  @NonNull
  public static ViewQuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewQuizAnswerItemBinding>inflateInternal(inflater, R.layout.view_quiz_answer_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from view_quiz_answer_item; the result is cast to this
   * binding type.
   */
  public static ViewQuizAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuizAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewQuizAnswerItemBinding)bind(component, view, R.layout.view_quiz_answer_item);
  }
}
