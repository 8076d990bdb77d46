/*
 * Typed binding for the activity_content_page_video layout. Its close ImageView and PlayerView are
 * final fields, each filled once by the constructor. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil's default component on to the deprecated ones, which hand this layout's id
 * to ViewDataBinding.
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
import androidx.media3.ui.PlayerView;
import de.zennofen.app.R;

public abstract class ActivityContentPageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PlayerView playerView;

  /**
   * The subclass passes 0 for _localFieldCount, and the two views come from its mapped bindings
   * array.
   */
  protected ActivityContentPageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityContentPageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentPageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal yields the typed result without a cast.
    return ViewDataBinding.<ActivityContentPageVideoBinding>inflateInternal(inflater, R.layout.activity_content_page_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentPageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot set to false, the layout is inflated without a parent.
    return ViewDataBinding.<ActivityContentPageVideoBinding>inflateInternal(inflater, R.layout.activity_content_page_video, null, false, component);
  }

  public static ActivityContentPageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentPageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is why the result is cast to this type.
    return (ActivityContentPageVideoBinding)bind(component, view, R.layout.activity_content_page_video);
  }
}
