/*
 * Gives typed access to nine views of the lottery_ballpit_landingpage_fragment layout: a toolbar,
 * a FrameLayout, a VideoView, a close icon, two headline images, a LinearLayout, a terms text and
 * a message button. Each view sits in a final field that the protected constructor sets once. The
 * inflate overloads create the view tree along with its binding, and the bind overloads wrap an
 * existing tree. The overloads lacking a component argument forward
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LotteryBallpitLandingpageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadlineImage;

  @NonNull
  public final ImageView ivHeadlineImageBtn;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final VideoView videoView;

  /**
   * Subclasses pass the views in this fixed order; _localFieldCount tells the parent how many
   * observable fields it must keep listeners for.
   */
  protected LotteryBallpitLandingpageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMessage,
      FrameLayout flVideo,
      ImageView ivClose,
      ImageView ivHeadlineImage,
      ImageView ivHeadlineImageBtn,
      LinearLayout llMain,
      Toolbar toolbar,
      TextView tvTerms,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.ivHeadlineImage = ivHeadlineImage;
    this.ivHeadlineImageBtn = ivHeadlineImageBtn;
    this.llMain = llMain;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
    this.videoView = videoView;
  }

  @NonNull
  public static LotteryBallpitLandingpageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, in which case the inflater ignores attachToRoot and returns the tree
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryBallpitLandingpageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through the library so that the returned object is the binding registered for
    // this layout id.
    return ViewDataBinding.<LotteryBallpitLandingpageFragmentBinding>inflateInternal(inflater, R.layout.lottery_ballpit_landingpage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryBallpitLandingpageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryBallpitLandingpageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unparented inflation: layout parameters from the layout's root element are not applied,
    // because there is no parent to build them.
    return ViewDataBinding.<LotteryBallpitLandingpageFragmentBinding>inflateInternal(inflater, R.layout.lottery_ballpit_landingpage_fragment, null, false, component);
  }

  public static LotteryBallpitLandingpageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryBallpitLandingpageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from this layout for the library to map it to this
    // binding; the cast narrows the base-type result.
    return (LotteryBallpitLandingpageFragmentBinding)bind(component, view, R.layout.lottery_ballpit_landingpage_fragment);
  }
}
