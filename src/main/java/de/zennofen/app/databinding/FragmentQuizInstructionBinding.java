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
  public final androidx.appcompat.widget.Toolbar field6;

  @NonNull
  public final android.widget.TextView field3;

  @NonNull
  public final android.widget.TextView field4;

  @NonNull
  public final android.widget.TextView field1;

  @NonNull
  public final android.widget.TextView field2;

  @NonNull
  public final de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager field7;

  @Bindable
  protected de.zennofen.app.ui.quiz.QuizInstructionViewModel mViewModel;

  protected FragmentQuizInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar field6,
      android.widget.TextView field3,
      android.widget.TextView field4,
      android.widget.TextView field1,
      android.widget.TextView field2,
      de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager field7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field6 = field6;
    this.field3 = field3;
    this.field4 = field4;
    this.field1 = field1;
    this.field2 = field2;
    this.field7 = field7;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.quiz.QuizInstructionViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.quiz.QuizInstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuizInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizInstructionBinding>inflateInternal(inflater, R.layout.fragment_quiz_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizInstructionBinding>inflateInternal(inflater, R.layout.fragment_quiz_instruction, null, false, component);
  }

  public static FragmentQuizInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuizInstructionBinding)bind(component, view, R.layout.fragment_quiz_instruction);
  }
}
