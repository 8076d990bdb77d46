/*
 * Declares the view references and view model slot for the quiz question container layout (a frame
 * for the question, a quiz progress view and a toolbar), plus static helpers that inflate or bind
 * that layout. Subclasses supply setViewModel and the binding logic. The helpers without a
 * component argument fall back to DataBindingUtil's default component and then delegate to the
 * overloads that take one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.quiz.QuizQuestionContainerViewModel;
import de.zennofen.app.views.quiz.QuizProgress;

public abstract class FragmentQuizQuestionContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQuestionContainer;

  @NonNull
  public final QuizProgress quizProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value a subclass stored in setViewModel; getViewModel reads it back.
   */
  protected QuizQuestionContainerViewModel viewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * registration slots the subclass uses.
   */
  protected FragmentQuizQuestionContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flQuestionContainer, QuizProgress quizProgress,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQuestionContainer = flQuestionContainer;
    this.quizProgress = quizProgress;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model here and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable QuizQuestionContainerViewModel viewModel);

  @Nullable
  public QuizQuestionContainerViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, which may be null.
   */
  @NonNull
  public static FragmentQuizQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuizQuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentQuizQuestionContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating R.layout.fragment_quiz_question_container with the
    // given component.
    return ViewDataBinding.<FragmentQuizQuestionContainerBinding>inflateInternal(inflater, R.layout.fragment_quiz_question_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuizQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizQuestionContainerBinding>inflateInternal(inflater, R.layout.fragment_quiz_question_container, null, false, component);
  }

  @Deprecated
  public static FragmentQuizQuestionContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast to this class.
    return (FragmentQuizQuestionContainerBinding)bind(component, view, R.layout.fragment_quiz_question_container);
  }
}
