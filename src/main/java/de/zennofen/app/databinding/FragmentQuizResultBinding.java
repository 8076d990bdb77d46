/*
 * Abstract binding for the fragment_quiz_result layout. It exposes two buttons, a LogoProgress
 * view and the score text view, and it declares a bindable QuizResultViewModel.
 * FragmentQuizResultBindingImpl implements setViewModel and drives the buttons from the model. The
 * static factories inflate or bind this layout and return that concrete type.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.ui.quiz.QuizResultViewModel;

public abstract class FragmentQuizResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNextQuestion;

  @NonNull
  public final MaterialButton btnRanking;

  /**
   * A custom view type from the app's loading package, held like the platform views.
   */
  @NonNull
  public final de.zennofen.app.utils.loading.LogoProgress logoProgress;

  @NonNull
  public final TextView tvScore;

  @Bindable
  protected QuizResultViewModel mViewModel;

  /**
   * The two buttons come first, matching slots 1 and 2 of the array that the subclass passes in.
   */
  protected FragmentQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNextQuestion, MaterialButton btnRanking,
      de.zennofen.app.utils.loading.LogoProgress logoProgress,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextQuestion = btnNextQuestion;
    this.btnRanking = btnRanking;
    this.logoProgress = logoProgress;
    this.tvScore = tvScore;
  }

  /**
   * The subclass sets dirty bit 0x4 here, so the next pass re-reads the observables and rebuilds
   * both click listeners.
   */
  public abstract void setViewModel(@Nullable QuizResultViewModel viewModel);

  /**
   * Null until a model is set.
   */
  @Nullable
  public QuizResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_result, null, false, component);
  }

  /**
   * The view must belong to fragment_quiz_result.
   */
  public static FragmentQuizResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuizResultBinding)bind(component, view, R.layout.fragment_quiz_result);
  }
}
