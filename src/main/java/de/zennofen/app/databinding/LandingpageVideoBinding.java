/*
 * Gives typed access to the seven views of the video landing page layout: a message button,
 * headline image and image button, a notifyChange view, and three text views. Static inflate and
 * bind overloads create the binding from R.layout.landingpage_video. Each overload without a
 * component resolves DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * component-taking version, which calls ViewDataBinding. The concrete subclass fills the final
 * fields through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LandingpageVideoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final de.zennofen.app.views.WrapContentDraweeView ivHeadlineImage;

  @NonNull
  public final android.widget.ImageView ivHeadlineImageBtn;

  @NonNull
  public final View notifyChange;

  @NonNull
  public final TextView tvCopyBottom;

  @NonNull
  public final TextView tvCopyTop;

  @NonNull
  public final TextView tvHeadline;

  /**
   * The parameter order defines the order in which the subclass must pass its cast views, and it
   * differs from the slot numbering used in the subclass.
   */
  protected LandingpageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMessage,
      de.zennofen.app.views.WrapContentDraweeView ivHeadlineImage,
      android.widget.ImageView ivHeadlineImageBtn,
      View notifyChange,
      TextView tvCopyBottom,
      TextView tvCopyTop,
      TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.ivHeadlineImage = ivHeadlineImage;
    this.ivHeadlineImageBtn = ivHeadlineImageBtn;
    this.notifyChange = notifyChange;
    this.tvCopyBottom = tvCopyBottom;
    this.tvCopyTop = tvCopyTop;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static LandingpageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandingpageVideoBinding>inflateInternal(inflater, R.layout.landingpage_video, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached layout that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<LandingpageVideoBinding>inflateInternal(inflater, R.layout.landingpage_video, null, false, component);
  }

  public static LandingpageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast requires the view to come from the video layout.
    return (LandingpageVideoBinding)bind(component, view, R.layout.landingpage_video);
  }
}
