/*
 * Gives typed access to the single Lottie animation view in the launcher activity layout, plus
 * static inflate and bind entry points for R.layout.launcher_activity. Overloads without a
 * component resolve DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking versions, which call ViewDataBinding. The concrete subclass supplies the view
 * through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import de.zennofen.app.R;

public abstract class LauncherActivityBinding extends ViewDataBinding {
  /**
   * The only view exposed. The root layout stays inside the subclass.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * The subclass passes the animation view it has cast from slot 1 of its bindings array.
   */
  protected LauncherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LauncherActivityBinding>inflateInternal(inflater, R.layout.launcher_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached layout, for example for handing straight to
    // setContentView.
    return ViewDataBinding.<LauncherActivityBinding>inflateInternal(inflater, R.layout.launcher_activity, null, false, component);
  }

  public static LauncherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The cast requires the view to come from the
    // launcher layout.
    return (LauncherActivityBinding)bind(component, view, R.layout.launcher_activity);
  }
}
