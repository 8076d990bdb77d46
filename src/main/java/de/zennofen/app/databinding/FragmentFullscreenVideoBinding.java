/*
 * Abstract base binding for the fragment_fullscreen_video layout; its one public field is the
 * VideoView. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which inflate or bind this fixed layout
 * resource through ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentFullscreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  protected FragmentFullscreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    // The count of locally observed fields comes from the subclass and is handed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullscreenVideoBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the view to a
    // container.
    return ViewDataBinding.<FragmentFullscreenVideoBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_video, null, false, component);
  }

  public static FragmentFullscreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullscreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an already inflated view of this layout, cast to this type.
    return (FragmentFullscreenVideoBinding)bind(component, view, R.layout.fragment_fullscreen_video);
  }
}
