/*
 * Declares typed access to the three views of one steps row layout, together with the static ways
 * to obtain that binding. A caller can inflate R.layout.landingpage_steps_row into a parent,
 * inflate it detached, or bind a view that already exists. Each overload without a component
 * argument looks up DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one, and that overload calls into ViewDataBinding. The concrete subclass supplies the
 * view instances through the protected constructor.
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

public abstract class LandingpageStepsRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView icoStep;

  @NonNull
  public final TextView tvIconText;

  /**
   * The subclass passes views it has already cast from its bindings array. The fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected LandingpageStepsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStep,
      com.facebook.drawee.view.SimpleDraweeView icoStep,
      TextView tvIconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStep = clStep;
    this.icoStep = icoStep;
    this.tvIconText = tvIconText;
  }

  @NonNull
  public static LandingpageStepsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageStepsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandingpageStepsRowBinding>inflateInternal(inflater, R.layout.landingpage_steps_row, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageStepsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageStepsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<LandingpageStepsRowBinding>inflateInternal(inflater, R.layout.landingpage_steps_row, null, false, component);
  }

  public static LandingpageStepsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageStepsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the steps row layout.
    return (LandingpageStepsRowBinding)bind(component, view, R.layout.landingpage_steps_row);
  }
}
