/*
 * Declares the binding for the balloon initial info layout with two typed views, a MaterialButton
 * and an ImageView, and no variables. inflate overloads load
 * R.layout.fragment_balloon_initial_info through the runtime's inflateInternal, using the default
 * binding component when none is supplied. bind wraps a view tree already inflated from that
 * layout. A concrete subclass supplies both views through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentBalloonInitialInfoBinding extends ViewDataBinding {
  /**
   * Both view fields are non-null, final and fixed when the constructor runs.
   */
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  protected FragmentBalloonInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentBalloonInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalloonInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only informs layout parameters.
    return ViewDataBinding.<FragmentBalloonInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_balloon_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalloonInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalloonInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<FragmentBalloonInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_balloon_initial_info, null, false, component);
  }

  public static FragmentBalloonInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalloonInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for this layout to this type.
    return (FragmentBalloonInitialInfoBinding)bind(component, view, R.layout.fragment_balloon_initial_info);
  }
}
