/*
 * Binds the landingpage_fragment layout, which holds a toolbar, a main LinearLayout, a video frame
 * with a VideoView and a close image, and two further FrameLayouts, one of them a fullscreen
 * container. The static factories inflate or bind that layout through ViewDataBinding. The
 * subclass hands the found views to the protected constructor, which stores them in final public
 * fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class LandingpageFragmentBinding extends ViewDataBinding {
  /**
   * flContainer and flFullscreenContainer are separate FrameLayouts, so content placed in one does
   * not appear in the other.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView;

  /**
   * Arguments come in field order, which differs from their slot numbers in the concrete class, so
   * each must be matched by type and id.
   */
  protected LandingpageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout flFullscreenContainer, FrameLayout flVideo,
      ImageView ivClose, LinearLayout llMain, Toolbar toolbar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  /**
   * Delegates with the default component; set attachToRoot false to add the view yourself.
   */
  @NonNull
  public static LandingpageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandingpageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandingpageFragmentBinding>inflateInternal(inflater, R.layout.landingpage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static LandingpageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandingpageFragmentBinding>inflateInternal(inflater, R.layout.landingpage_fragment, null, false, component);
  }

  public static LandingpageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding helper that the view is the root of landingpage_fragment
    // before the cast to this type.
    return (LandingpageFragmentBinding)ViewDataBinding.bind(component, view, R.layout.landingpage_fragment);
  }
}
