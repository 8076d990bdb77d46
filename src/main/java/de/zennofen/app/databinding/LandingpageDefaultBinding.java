/*
 * Wraps the landingpage_default layout, a column with headline images, top and bottom texts, a
 * main image and three MaterialButtons. Its static factories inflate that layout or bind to an
 * existing view, and all of them end in ViewDataBinding helpers given the layout id. The public
 * final fields are filled once by the protected constructor and let callers reach each view
 * directly.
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
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class LandingpageDefaultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final MaterialButton btnMessageOutline;

  @NonNull
  public final WrapContentDraweeView ivHeadlineImage;

  @NonNull
  public final ImageView ivHeadlineImageBtn;

  @NonNull
  public final WrapContentDraweeView ivImage;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Although named like a text view, this field is typed MaterialButton, so button-specific APIs
   * apply to it.
   */
  @NonNull
  public final MaterialButton tvLink;

  @NonNull
  public final TextView tvTop;

  /**
   * Nine views arrive in the parameter order shown, and the subclass must cast each one from the
   * slot its id holds in the lookup table.
   */
  protected LandingpageDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMessage, MaterialButton btnMessageOutline,
      WrapContentDraweeView ivHeadlineImage, ImageView ivHeadlineImageBtn,
      WrapContentDraweeView ivImage, TextView tvBottom, TextView tvHeadline, MaterialButton tvLink,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.btnMessageOutline = btnMessageOutline;
    this.ivHeadlineImage = ivHeadlineImage;
    this.ivHeadlineImageBtn = ivHeadlineImageBtn;
    this.ivImage = ivImage;
    this.tvBottom = tvBottom;
    this.tvHeadline = tvHeadline;
    this.tvLink = tvLink;
    this.tvTop = tvTop;
  }

  /**
   * The two-argument and three-argument inflate overloads forward to the overloads that take a
   * component, passing DataBindingUtil's default component.
   */
  @NonNull
  public static LandingpageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandingpageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LandingpageDefaultBinding>inflateInternal(inflater, R.layout.landingpage_default, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller places the returned
   * root.
   */
  @Deprecated
  @NonNull
  public static LandingpageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandingpageDefaultBinding>inflateInternal(inflater, R.layout.landingpage_default, null, false, component);
  }

  public static LandingpageDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper is told the layout id so that the view it receives is treated as the root of
    // landingpage_default before the cast.
    return (LandingpageDefaultBinding)ViewDataBinding.bind(component, view, R.layout.landingpage_default);
  }
}
