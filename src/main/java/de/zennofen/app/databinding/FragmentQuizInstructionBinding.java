/*
 * Abstract binding for the fragment_quiz_instruction layout. It exposes a toolbar, four text views
 * and a DynamicHeightViewPager, and it declares one bindable QuizInstructionViewModel. A concrete
 * subclass must implement setViewModel; getViewModel returns the stored field. Instances come from
 * the inflate overloads, which build the view tree, or from bind, which wraps an existing tree
 * from the same layout.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentQuizInstructionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvPrizesHdl;

  @NonNull
  public final android.widget.TextView tvPrizesTxt;

  @NonNull
  public final android.widget.TextView tvQuizHdl;

  @NonNull
  public final android.widget.TextView tvQuizTxt;

  /**
   * Typed as the app's DynamicHeightViewPager rather than a platform pager, so callers can use
   * that class's own API.
   */
  @NonNull
  public final de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager vpPrizes;

  @Bindable
  protected de.zennofen.app.ui.quiz.QuizInstructionViewModel mViewModel;

  /**
   * Each view argument is stored in a final field. _localFieldCount goes to ViewDataBinding to
   * size the observable slots.
   */
  protected FragmentQuizInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvPrizesHdl,
      android.widget.TextView tvPrizesTxt,
      android.widget.TextView tvQuizHdl,
      android.widget.TextView tvQuizTxt,
      de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager vpPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvPrizesHdl = tvPrizesHdl;
    this.tvPrizesTxt = tvPrizesTxt;
    this.tvQuizHdl = tvQuizHdl;
    this.tvQuizTxt = tvQuizTxt;
    this.vpPrizes = vpPrizes;
  }

  /**
   * Abstract here, so how a model reaches the views depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.ui.quiz.QuizInstructionViewModel viewModel);

  /**
   * Null when no model has been set.
   */
  @Nullable
  public de.zennofen.app.ui.quiz.QuizInstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuizInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_quiz_instruction with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit binding component.
    return ViewDataBinding.<FragmentQuizInstructionBinding>inflateInternal(inflater, R.layout.fragment_quiz_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view is neither attached to a parent nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizInstructionBinding>inflateInternal(inflater, R.layout.fragment_quiz_instruction, null, false, component);
  }

  public static FragmentQuizInstructionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_quiz_instruction; another layout fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuizInstructionBinding)bind(component, view, R.layout.fragment_quiz_instruction);
  }
}
