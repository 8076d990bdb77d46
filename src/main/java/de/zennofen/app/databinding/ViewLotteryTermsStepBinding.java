/*
 * Declares the binding for the lottery terms step layout, holding its container, image and text
 * views. Static factories inflate that layout or attach to a view that is already inflated. The
 * short factories pass the default binding component to the deprecated overloads, which take the
 * component explicitly and hand the layout id to ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewLotteryTermsStepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvStep;

  /**
   * The subclass supplies the views it located in the layout; _localFieldCount is the number of
   * observable slots it needs.
   */
  protected ViewLotteryTermsStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStep, ImageView ivStep, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStep = clStep;
    this.ivStep = ivStep;
    this.tvStep = tvStep;
  }

  @NonNull
  public static ViewLotteryTermsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLotteryTermsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLotteryTermsStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLotteryTermsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lottery_terms_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLotteryTermsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lottery_terms_step, null, false, component);
  }

  @Deprecated
  public static ViewLotteryTermsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of view_lottery_terms_step, because the result is cast
    // to this type.
    return (ViewLotteryTermsStepBinding)ViewDataBinding.bind(component, view, R.layout.view_lottery_terms_step);
  }
}
