/*
 * Declares the typed binding for the quiz onboarding layout. It holds eight final references to
 * that layout's views, including the nickname field and the register button, plus the view model
 * the layout is bound to, while a concrete subclass supplies setViewModel and the binding logic.
 * The static inflate overloads inflate the layout resource and return the binding, and bind wraps
 * a view already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.quiz.QuizOnboardingViewModel;
import de.zennofen.app.utils.loading.LogoProgress;
import de.renrifen.tools.views.HMTEditText;

public abstract class FragmentQuizOnboardingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final HMTEditText etNickname;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LogoProgress logoProgress;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  protected QuizOnboardingViewModel mViewModel;

  protected FragmentQuizOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegister, HMTEditText etNickname, LinearLayout llBottom,
      LogoProgress logoProgress, RelativeLayout rlNickname, Toolbar toolbar, TextView tvHdl,
      TextView tvInfo) {
    // The base class receives the binding component, the root view and the number of observable
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etNickname = etNickname;
    this.llBottom = llBottom;
    this.logoProgress = logoProgress;
    this.rlNickname = rlNickname;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvInfo = tvInfo;
  }

  public abstract void setViewModel(@Nullable QuizOnboardingViewModel viewModel);

  @Nullable
  public QuizOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuizOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root straight away; root also
    // supplies the layout parameters for it.
    return ViewDataBinding.<FragmentQuizOnboardingBinding>inflateInternal(inflater, R.layout.fragment_quiz_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view, and the root's own layout
    // attributes that need a parent are not applied.
    return ViewDataBinding.<FragmentQuizOnboardingBinding>inflateInternal(inflater, R.layout.fragment_quiz_onboarding, null, false, component);
  }

  public static FragmentQuizOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout so that the returned binding can be cast to this
    // type.
    return (FragmentQuizOnboardingBinding)bind(component, view, R.layout.fragment_quiz_onboarding);
  }
}
